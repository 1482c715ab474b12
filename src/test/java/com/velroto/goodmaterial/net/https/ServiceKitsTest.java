/*
 * Calls ServiceKits against the stub server after the login in @Before: the on-sale and history
 * lists, kit detail before and after purchase, orders filtered by result, the cash log, and an
 * HTML error page. Helpers block on await and unwrap the data.
 */
package com.velroto.goodmaterial.net.https;

import com.velroto.goodmaterial.ServerTest;
import com.velroto.goodmaterial.domain.BaseListBack;
import com.velroto.goodmaterial.domain.main.KitsBean;
import com.velroto.goodmaterial.domain.main.KitsDetailBean;
import com.velroto.goodmaterial.domain.main.KitsOrderBean;
import com.velroto.goodmaterial.domain.mine.AccountsListBean;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ServiceKitsTest extends ServerTest {
    private final ServiceKits service = ServiceKits.getInstance();

    @Before
    public void login() {
        logIn();
    }

    private List<KitsBean.DataBean> list(int which) {
        Answer<KitsBean> list = new Answer<>();
        service.getKitsList(context, which, list);
        return list.await().value.getData();
    }

    private KitsDetailBean.DetailBean detail(int id) {
        Answer<KitsDetailBean> detail = new Answer<>();
        service.getKitsDetail(context, id, detail);
        return detail.await().value.getData().getDetail();
    }

    private Answer<BaseListBack> buy(int id, int coupon) {
        Answer<BaseListBack> buy = new Answer<>();
        service.getBuyKits(context, id, coupon, buy);
        return buy.await();
    }

    private List<KitsOrderBean.DataBean> orders(int type) {
        Answer<KitsOrderBean> orders = new Answer<>();
        service.getKitsOrders(context, type, orders);
        return orders.await().value.getData();
    }

    @Test
    public void kitsListSplitsOnSaleAndHistory() {
        // List 0 holds the two kits on sale (status 0); list 1 holds the two settled ones, status
        // 1 then 2.
        List<KitsBean.DataBean> onSale = list(0);
        assertEquals(2, onSale.size());
        assertEquals(0, onSale.get(0).getStatus());
        assertEquals("阿森纳", onSale.get(0).getMatch().getHomesxname());
        List<KitsBean.DataBean> history = list(1);
        assertEquals(2, history.size());
        assertEquals(1, history.get(0).getStatus());
        assertEquals(2, history.get(1).getStatus());
    }

    @Test
    public void kitDetailGivesItsTipToABuyerOnly() {
        KitsDetailBean.DetailBean before = detail(1);
        assertEquals(18, before.getPrice());
        assertEquals(4, before.getStar());
        // Before purchase the tip content is null, while price and star are already shown.
        assertNull(before.getContent());

        server.credit(MOBILE, 20);
        // With 20 credited, kit 2 is still refused with 400; kit 1 at 18 succeeds and leaves 2.
        assertEquals("400", buy(2, 0).error.code);
        assertEquals("操作成功", buy(1, 0).value.getMessage());
        KitsDetailBean.DetailBean after = detail(1);
        assertEquals("锦囊：阿森纳主胜，比分 2:1", after.getContent());
        assertEquals(2, after.getUser_details().getRice());
        // Buying kit 1 again answers no value.
        assertNull(buy(1, 0).value);
    }

    @Test
    public void ordersAreFilteredByResultAndLogged() {
        server.credit(MOBILE, 18);
        buy(3, 0);
        // Kit 3 uses the 18 credited; kit 4 uses the granted coupon.
        buy(4, server.giveCoupon(MOBILE, 1, "2099-01-01"));
        // Filter 0 returns both orders, filter 1 only kit 3 and filter 2 only kit 4.
        assertEquals(2, orders(0).size());
        assertEquals(3, orders(1).get(0).getId());
        assertEquals(4, orders(2).get(0).getId());
        assertEquals(1, orders(2).size());

        Answer<AccountsListBean> log = new Answer<>();
        ServiceUser.getInstance().getPlayerCashLog(context, log);
        // The log lists the later coupon purchase first, with type 6, then the balance purchase,
        // with type 5 and -18.
        assertEquals(6, log.await().value.getData().get(0).getType());
        assertEquals(5, log.value.getData().get(1).getType());
        assertEquals(-18, log.value.getData().get(1).getRice());
    }

    @Test
    public void aPurchaseAnsweredByAnHtmlPageFailsOnceWithTheGenericMessage() throws Exception {
        htmlServer(502);
        Answer<BaseListBack> error = buy(1, 0);
        assertEquals("502", error.error.code);
        assertEquals("请求失败，请稍后再试", error.error.msg);

        htmlServer(200);
        // A 200 HTML page counts as exactly one failure.
        assertEquals(1, buy(1, 0).failures);
    }
}
