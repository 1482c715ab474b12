package com.velroto.goodmaterial.net.https;

import com.velroto.goodmaterial.ServerTest;
import com.velroto.goodmaterial.domain.BaseBack;
import com.velroto.goodmaterial.domain.BaseListBack;
import com.velroto.goodmaterial.domain.login.UserBean;
import com.velroto.goodmaterial.domain.main.OrderListBean;
import com.velroto.goodmaterial.domain.mine.CouponsBean;
import com.velroto.goodmaterial.domain.mine.MemberBean;
import com.velroto.goodmaterial.domain.mine.RechargeListBean;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The account-page calls of ServiceUser other than logging in and out. */
public class ServiceUserTest extends ServerTest {
    private final ServiceUser service = ServiceUser.getInstance();

    @Before
    public void login() {
        logIn();
    }

    private UserBean.DetailBean account() {
        Answer<UserBean> detail = new Answer<>();
        service.getAccountDetail(context, detail);
        return detail.await().value.getData().getDetail();
    }

    private void buyArticle(int id) {
        Answer<BaseListBack> buy = new Answer<>();
        ServiceArticle.getInstance().getBuyArticle(context, id, 0, buy);
        assertNull(buy.await().error);
    }

    private int orders(int type) {
        Answer<OrderListBean> orders = new Answer<>();
        service.getOrderList(context, type, orders);
        return orders.await().value.getData().size();
    }

    @Test
    public void ordersAreFilteredByResult() {
        server.credit(MOBILE, 100);
        buyArticle(1);
        buyArticle(8);
        buyArticle(5);
        assertEquals(3, orders(0));
        assertEquals(1, orders(1));
        assertEquals(1, orders(2));
    }

    @Test
    public void rechargeListsAmountsAndAnswersUnpaidWithoutCredit() {
        Answer<RechargeListBean> list = new Answer<>();
        service.getRechargeList(context, list);
        assertEquals(6, list.await().value.getData().get(0).getMoney());

        Answer<BaseBack> recharge = new Answer<>();
        service.recharge(context, 1, 30, recharge);
        assertEquals("订单已创建，尚未支付", recharge.await().value.getMessage());
        assertEquals(0, account().getDetail().getRice());
    }

    @Test
    public void couponsAreSplitIntoUsableUsedAndExpired() {
        server.giveCoupon(MOBILE, 0, "2099-01-01");
        server.giveCoupon(MOBILE, 1, "2000-01-01");
        Answer<BaseListBack> buy = new Answer<>();
        ServiceArticle.getInstance().getBuyArticle(context, 5, server.giveCoupon(MOBILE, 0, "2099-01-01"), buy);
        buy.await();
        Answer<CouponsBean> coupons = new Answer<>();
        service.getCoupons(context, coupons);
        CouponsBean.DataBean data = coupons.await().value.getData();
        assertEquals(1, data.getUsefull().size());
        assertEquals(1, data.getUsed().size());
        assertEquals(1, data.getExpired().size());
        assertEquals(1, data.getExpired().get(0).getType());
    }

    @Test
    public void vipIsListedByLevelAndBoughtWithTheBalance() {
        Answer<MemberBean> vips = new Answer<>();
        service.vipList(context, vips);
        MemberBean.DataBean gold = vips.await().value.getData().get(0);
        assertEquals(3, vips.value.getData().size());
        assertEquals(4, gold.getPrice().size());

        Answer<BaseListBack> refused = new Answer<>();
        service.buyVip(context, 1, 1, refused);
        assertEquals("余额不足", refused.await().error.msg);

        server.credit(MOBILE, 100);
        Answer<BaseListBack> bought = new Answer<>();
        service.buyVip(context, 1, 1, bought);
        assertEquals("开通成功", bought.await().value.getMessage());
        UserBean.DetailBean account = account();
        assertEquals(1, account.getDetail().getVip());
        assertEquals(100 - (int) gold.getPrice().get(1), account.getDetail().getRice());
    }
}
