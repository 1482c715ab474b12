/*
 * Checks the on-sale kit screen: its match details, star rating and price, then the purchase flow
 * through the dialog shown by btn_pay. rice() and orders() ask the server for the account balance
 * and the kit order count, so a purchase is checked both on screen and on the server. With no
 * credit, the dialog leads to recharge. With 20 credited against the price of 18, cancelling
 * changes nothing, and confirming buys the kit and opens its detail.
 */
package com.velroto.goodmaterial.activity.main.home.kits;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.ServerTest;
import com.velroto.goodmaterial.activity.main.mine.RechargeCenterActivity;
import com.velroto.goodmaterial.domain.login.UserBean;
import com.velroto.goodmaterial.domain.main.KitsOrderBean;
import com.velroto.goodmaterial.net.https.ServiceKits;
import com.velroto.goodmaterial.net.https.ServiceUser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class KitsOnSaleDetailActivityTest extends ServerTest {

    private KitsOnSaleDetailActivity open(int id) {
        Intent intent = new Intent(context, KitsOnSaleDetailActivity.class).putExtra("id", id);
        final KitsOnSaleDetailActivity activity = Robolectric.buildActivity(KitsOnSaleDetailActivity.class, intent).setup().get();
        // The price label contains 红钻 only once the kit's price has been filled in, so the wait
        // marks a loaded screen.
        waitFor(() -> text(activity.getWindow().getDecorView(), R.id.btn_pay).contains("红钻"));
        return activity;
    }

    /** 点 btn_pay，返回弹出的提示框 */
    private Dialog pay(KitsOnSaleDetailActivity activity) {
        click(activity.findViewById(R.id.btn_pay));
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Reads the rice figure from the account detail; the purchase test treats it as the balance.
     */
    private int rice() {
        Answer<UserBean> user = new Answer<>();
        ServiceUser.getInstance().getAccountDetail(context, user);
        return user.await().value.getData().getDetail().getDetail().getRice();
    }

    /**
     * Counts the kit orders returned for the query argument 0.
     */
    private int orders() {
        Answer<KitsOrderBean> orders = new Answer<>();
        ServiceKits.getInstance().getKitsOrders(context, 0, orders);
        return orders.await().value.getData().size();
    }

    @Test
    public void showsTheKitsMatchStarsAndPrice() {
        // Runs logged out; only the displayed details are checked.
        KitsOnSaleDetailActivity activity = open(1);
        View screen = activity.getWindow().getDecorView();
        assertEquals("2030-06-01 20:00", text(screen, R.id.tv_time));
        assertEquals("英超", text(screen, R.id.tv_type));
        assertEquals("阿森纳", text(screen, R.id.tv_home));
        assertEquals("切尔西", text(screen, R.id.tv_away));
        assertEquals("18 红钻  查看", text(screen, R.id.btn_pay));
        int[] stars = {R.id.iv_star1, R.id.iv_star2, R.id.iv_star3, R.id.iv_star4, R.id.iv_star5};
        for (int i = 0; i < 5; i++) {
            int res = shadowOf(((ImageView) activity.findViewById(stars[i])).getDrawable()).getCreatedFromResId();
            // Four ic_star icons followed by one ic_star_c.
            assertEquals(i < 4 ? R.mipmap.ic_star : R.mipmap.ic_star_c, res);
        }
    }

    @Test
    public void tooLittleBalanceLeadsToRecharge() {
        logIn();
        KitsOnSaleDetailActivity activity = open(1);
        // Logged in with nothing credited, so the dialog offers recharge instead of purchase.
        Dialog dialog = pay(activity);
        assertEquals("余额不足", text(dialog.getWindow().getDecorView(), R.id.txt_msg));
        TextView recharge = dialog.findViewById(R.id.btn_pos);
        assertEquals("去充值", recharge.getText().toString());
        recharge.performClick();
        assertEquals(RechargeCenterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Going to recharge also finishes the kit screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void confirmingBuysTheKitAndCancelBuysNothing() {
        logIn();
        // 20 is credited against the price of 18, so the balance after buying should be 20 − 18 =
        // 2.
        server.credit(MOBILE, 20);
        final KitsOnSaleDetailActivity activity = open(1);
        Dialog dialog = pay(activity);
        assertEquals("确认购买此锦囊？", text(dialog.getWindow().getDecorView(), R.id.txt_msg));
        dialog.findViewById(R.id.btn_neg).performClick();
        // Idling the main looper runs anything posted by the cancel before the test checks that no
        // screen started and that the balance and orders are unchanged.
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(20, rice());
        assertEquals(0, orders());

        pay(activity).findViewById(R.id.btn_pos).performClick();
        // Confirming finishes the screen and opens the bought kit's detail. One order is recorded
        // and the balance drops to 2.
        waitFor(activity::isFinishing);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(KitsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("id", 0));
        assertEquals(2, rice());
        assertEquals(1, orders());
    }
}
