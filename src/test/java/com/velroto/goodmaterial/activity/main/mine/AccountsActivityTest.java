/*
 * Checks the balance log screen after purchases made outside it through MineFragmentTest.buy.
 * Article 1 is bought at its full price of 18, and kit 3 with a kit coupon. The newest purchase is
 * listed first, and tapping a row opens the bought article or kit. With no purchases, the empty
 * view replaces the list. A screen torn down before its log arrives must show no toast.
 */
package com.velroto.goodmaterial.activity.main.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.ServerTest;
import com.velroto.goodmaterial.activity.main.home.article.ArticleDetailActivity;
import com.velroto.goodmaterial.activity.main.home.kits.KitsDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.velroto.goodmaterial.activity.main.mine.MineFragmentTest.buy;
import static com.velroto.goodmaterial.activity.main.mine.MineFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The balance log (红钻明细): one row per purchase, newest first. */
public class AccountsActivityTest extends ServerTest {

    /**
     * Taps row i with position and id both set to i, and returns the screen that the tap started.
     */
    private Intent clickRow(AccountsActivity accounts, ListView list, int i) {
        list.performItemClick(row(list, i), i, i);
        return shadowOf(accounts).getNextStartedActivity();
    }

    @Test
    public void oneRowPerPurchaseOpeningItsArticleOrKit() {
        logIn();
        server.credit(MOBILE, 18);
        // 18 covers article 1 at full price. Kit 3 is bought with coupon type 1, which
        // CouponsListActivityTest shows as a kit coupon, so that row costs 0.
        buy(context, false, 1, 0);
        buy(context, true, 3, server.giveCoupon(MOBILE, 1, "2099-01-01"));
        AccountsActivity accounts = Robolectric.buildActivity(AccountsActivity.class).setup().get();
        ListView list = accounts.findViewById(R.id.rl_listview);
        // Row 0 is the coupon-paid kit, the later of the two purchases.
        assertEquals("0红钻", text(row(list, 0), R.id.tv_money));
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("购买 曼城主场稳胜", text(row(list, 1), R.id.tv_name));
        assertEquals("-18红钻", text(row(list, 1), R.id.tv_money));

        Intent kit = clickRow(accounts, list, 0);
        assertEquals(KitsDetailActivity.class.getName(), kit.getComponent().getClassName());
        assertEquals(3, kit.getIntExtra("id", 0));
        Intent article = clickRow(accounts, list, 1);
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(1, article.getIntExtra("id", 0));
    }

    @Test
    public void noPurchasesShowTheEmptyView() {
        logIn();
        AccountsActivity accounts = Robolectric.buildActivity(AccountsActivity.class).setup().get();
        waitFor(() -> accounts.findViewById(R.id.nodataview).getVisibility() == View.VISIBLE);
        // When empty, the list itself is hidden and nodataview is shown.
        assertEquals(View.GONE, accounts.findViewById(R.id.rl_listview).getVisibility());
    }

    @Test
    public void leavingBeforeTheLogArrivesShowsNoError() throws Exception {
        logIn();
        // The whole lifecycle, down to destroy, runs inside holdingAnswers before the log reply is
        // let through.
        holdingAnswers(() -> Robolectric.buildActivity(AccountsActivity.class).setup().pause().stop().destroy());
        assertNoToastForASecond();
    }
}
