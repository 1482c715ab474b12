/*
 * Calls ServiceArticle directly against the stub server after the login in @Before, and checks
 * article detail, sale detail and buying. Each helper starts one request with an Answer callback
 * and blocks on await, so the tests read results in sequence. Article 9 is free and article 5
 * costs 28; purchases draw on the balance credited through server or on a coupon.
 */
package com.velroto.goodmaterial.net.https;

import com.velroto.goodmaterial.ServerTest;
import com.velroto.goodmaterial.domain.BaseListBack;
import com.velroto.goodmaterial.domain.main.ArticleDetailBean;
import com.velroto.goodmaterial.domain.main.ArticleSaleDetailBean;
import com.velroto.goodmaterial.domain.main.OrderListBean;
import com.velroto.goodmaterial.domain.mine.AccountsListBean;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ServiceArticleTest extends ServerTest {
    private final ServiceArticle service = ServiceArticle.getInstance();

    @Before
    public void login() {
        logIn();
    }

    private Answer<ArticleDetailBean.DataBean.DetailBean> detail(int id) {
        Answer<ArticleDetailBean.DataBean.DetailBean> detail = new Answer<>();
        service.getArticleDetail(context, id, detail);
        return detail.await();
    }

    private Answer<BaseListBack> buy(int id, int coupon) {
        Answer<BaseListBack> buy = new Answer<>();
        service.getBuyArticle(context, id, coupon, buy);
        return buy.await();
    }

    private ArticleSaleDetailBean.DataBean.DetailBean sale(int id) {
        Answer<ArticleSaleDetailBean.DataBean.DetailBean> sale = new Answer<>();
        service.getArticleSaleDetail(context, id, sale);
        // Answers the sale detail value without checking for an error.
        return sale.await().value;
    }

    @Test
    public void freeArticleDetailIsShownAndAPaidOneIsRefused() {
        ArticleDetailBean.DataBean.DetailBean free = detail(9).value;
        assertEquals("巴黎主胜免费看", free.getTitle());
        assertEquals("足坛鹰眼", free.getExpert().getNickname());
        assertEquals("巴黎", free.getMatch().getHomesxname());

        Answer<ArticleDetailBean.DataBean.DetailBean> paid = detail(5);
        assertNull(paid.value);
        // Before purchase, a paid article is refused with code 403 and no value.
        assertEquals("403", paid.error.code);
    }

    @Test
    public void saleDetailShowsThePriceBalanceAndUsableCoupon() {
        ArticleSaleDetailBean.DataBean.DetailBean before = sale(5);
        assertEquals(28, before.getPrice());
        assertEquals(0, before.getUser_details().getRice());
        // With no balance and no coupon, rice and coupon_id both read 0; after the grant they hold
        // 40 and the granted id.
        assertEquals(0, before.getUser_details().getCoupon_id());

        server.credit(MOBILE, 40);
        int coupon = server.giveCoupon(MOBILE, 0, "2099-01-01");
        ArticleSaleDetailBean.DataBean.DetailBean after = sale(5);
        assertEquals(40, after.getUser_details().getRice());
        assertEquals(coupon, after.getUser_details().getCoupon_id());
    }

    @Test
    public void buyingNeedsBalanceAndSucceedsOnceIntoOrdersAndCashLog() {
        // With no balance, the purchase is refused with code 400.
        assertEquals("400", buy(5, 0).error.code);

        server.credit(MOBILE, 30);
        assertEquals("操作成功", buy(5, 0).value.getMessage());
        assertEquals("阿森纳主场取胜", detail(5).value.getTitle());
        // The 30 credited, less the price of 28, leaves 2.
        assertEquals(2, sale(5).getUser_details().getRice());
        // A second purchase of the same article answers no value.
        assertNull(buy(5, 0).value);

        Answer<OrderListBean> orders = new Answer<>();
        ServiceUser.getInstance().getOrderList(context, 0, orders);
        assertEquals(1, orders.await().value.getData().size());
        Answer<AccountsListBean> log = new Answer<>();
        ServiceUser.getInstance().getPlayerCashLog(context, log);
        AccountsListBean.DataBean entry = log.await().value.getData().get(0);
        // The purchase adds exactly one order and one cash-log entry, of type 2, for article 5.
        assertEquals(1, log.value.getData().size());
        assertEquals(2, entry.getType());
        assertEquals(5, entry.getArticle_id());
    }

    @Test
    public void aCouponPaysInsteadOfTheBalanceOnce() {
        int coupon = server.giveCoupon(MOBILE, 0, "2099-01-01");
        assertEquals("操作成功", buy(12, coupon).value.getMessage());
        // The coupon was spent on article 12 and the balance is 0, so article 4 is refused with
        // 400.
        assertEquals("400", buy(4, coupon).error.code);
    }

    @Test
    public void anHtmlPageInsteadOfJsonFailsOnceWithTheGenericMessage() throws Exception {
        htmlServer(502);
        Answer<ArticleDetailBean.DataBean.DetailBean> error = detail(9);
        assertEquals("502", error.error.code);
        assertEquals("请求失败，请稍后再试", error.error.msg);

        htmlServer(200);
        // A 200 page that is not JSON is reported as exactly one failure.
        assertEquals(1, detail(9).failures);
    }
}
