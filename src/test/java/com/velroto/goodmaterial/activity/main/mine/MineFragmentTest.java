/*
 * Drives the personal page of MainActivity against the stub server: each test logs in, sets
 * balance and coupons on the server, opens the 我的 tab and reads the views. openMine, clickOn, row
 * and buy are imported by other tests in this package, so their waits and return values are
 * shared. Robolectric does not launch the activities a click starts; a test takes the started
 * Intent and builds the next activity from it, or hands it back to MainActivity with newIntent.
 */
package com.velroto.goodmaterial.activity.main.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.ServerTest;
import com.velroto.goodmaterial.activity.MainActivity;
import com.velroto.goodmaterial.activity.login.LoginActivity;
import com.velroto.goodmaterial.domain.BaseListBack;
import com.velroto.goodmaterial.net.https.ServiceArticle;
import com.velroto.goodmaterial.net.https.ServiceKits;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The personal page (MineFragment on MainActivity) against the stub server. */
public class MineFragmentTest extends ServerTest {

    /** MainActivity with the 我的 tab clicked; waits until the account has loaded. */
    static ActivityController<MainActivity> openMine() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get().findViewById(R.id.tv_mine));
        // Running the queued main-looper tasks lets work posted by the tab click happen before
        // polling starts.
        shadowOf(Looper.getMainLooper()).idle();
        // A non-empty nickname is taken as the sign that the account answer has arrived; callers
        // read tv_drill and tv_card straight after, with no wait of their own.
        waitFor(() -> text(main.get(), R.id.tv_user).length() > 0);
        return main;
    }

    /** Clicks the view and answers the Intent it started. */
    static Intent clickOn(Activity activity, int id) {
        click(activity.findViewById(id));
        // getNextStartedActivity removes the Intent from the shadow's queue, so it answers null
        // when the click started nothing, and each Intent is returned only once.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits until the list has rows, then answers row i as the list draws it. */
    static View row(ListView list, int i) {
        waitFor(() -> list.getAdapter().getCount() > 0);
        return list.getAdapter().getView(i, null, list);
    }

    /** Buys an article or a kit through its service, as the sale screens do. */
    static void buy(Context context, boolean kit, int id, int coupon) {
        Answer<BaseListBack> bought = new Answer<>();
        if (kit) {
            ServiceKits.getInstance().getBuyKits(context, id, coupon, bought);
        } else {
            ServiceArticle.getInstance().getBuyArticle(context, id, coupon, bought);
        }
        // Only the absence of an error is checked; the purchase's message is not.
        assertNull(bought.await().error);
    }

    @Test
    public void showsNicknameBalanceAndCouponsAndReloadsOnResume() {
        logIn();
        server.credit(MOBILE, 50);
        server.giveCoupon(MOBILE, 0, "2099-01-01");
        ActivityController<MainActivity> main = openMine();
        assertEquals("好料用户", text(main.get(), R.id.tv_user));
        assertEquals("50", text(main.get(), R.id.tv_drill));
        // With 50 credited and one coupon granted, the page shows "50" and "1张".
        assertEquals("1张", text(main.get(), R.id.tv_card));

        server.credit(MOBILE, 20);
        server.giveCoupon(MOBILE, 1, "2099-01-01");
        // Going through pause and resume must fetch the account again: 50 + 20 gives "70", and the
        // second coupon makes "2张".
        main.pause().resume();
        waitFor(() -> text(main.get(), R.id.tv_drill).equals("70"));
        assertEquals("2张", text(main.get(), R.id.tv_card));
    }

    @Test
    public void loggedOutMineGoesToLoginAndLogoutReturnsToHome() {
        MainActivity loggedOut = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), clickOn(loggedOut, R.id.tv_mine).getComponent().getClassName());
        // While logged out, the click only starts LoginActivity; the home tab stays selected.
        assertTrue(loggedOut.findViewById(R.id.tv_home).isSelected());

        logIn();
        ActivityController<MainActivity> main = openMine();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, clickOn(main.get(), R.id.btn_more)).setup().get();
        click(setting.findViewById(R.id.btn_logout));
        waitFor(setting::isFinishing);
        // Clearing the logout toast lets the no-toast check below see only toasts raised after
        // this point.
        ShadowToast.reset();
        // The Intent that SettingActivity started is handed to the existing MainActivity, which
        // must switch back to the home tab and show the ad view.
        main.pause().newIntent(shadowOf(setting).getNextStartedActivity()).resume();
        assertTrue(main.get().findViewById(R.id.tv_home).isSelected());
        assertTrue(main.get().findViewById(R.id.ad_view).isShown());
        // A reload of the old account would be refused (请先登录) within milliseconds.
        main.pause().resume();
        assertNoToastForASecond();

        // Another user logs in from 我的, gets a fresh personal page, then leaves the app.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, clickOn(main.get(), R.id.tv_mine)).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText("13900139000");
        ((EditText) login.findViewById(R.id.et_psw)).setText("654321");
        click(login.findViewById(R.id.btn_login));
        waitFor(login::isFinishing);
        // After the second login, delivering LoginActivity's Intent must reload the page with the
        // new account's nickname rather than the old one.
        main.pause().newIntent(shadowOf(login).getNextStartedActivity()).resume();
        waitFor(() -> text(main.get(), R.id.tv_user).equals("球迷小王"));
        main.get().onBackPressed();
        assertTrue(main.get().isFinishing());
        main.pause().stop().destroy();
    }

    @Test
    public void leavingBeforeTheAccountArrivesDoesNotCrash() throws Exception {
        logIn();
        // holdingAnswers wraps the whole open-and-destroy, so, as the test name says, the activity
        // is gone before the account arrives; the check below expects no toast from that late
        // answer.
        holdingAnswers(() -> {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            click(main.get().findViewById(R.id.tv_mine));
            main.pause().stop().destroy();
        });
        assertNoToastForASecond();
    }
}
