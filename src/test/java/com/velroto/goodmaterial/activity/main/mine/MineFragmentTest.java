package com.velroto.goodmaterial.activity.main.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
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
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> text(main.get(), R.id.tv_user).length() > 0);
        return main;
    }

    /** Clicks the view and answers the Intent it started. */
    static Intent clickOn(Activity activity, int id) {
        click(activity.findViewById(id));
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
        assertEquals("1张", text(main.get(), R.id.tv_card));

        server.credit(MOBILE, 20);
        server.giveCoupon(MOBILE, 1, "2099-01-01");
        main.pause().resume();
        waitFor(() -> text(main.get(), R.id.tv_drill).equals("70"));
        assertEquals("2张", text(main.get(), R.id.tv_card));
    }

    @Test
    public void loggedOutMineGoesToLoginAndLogoutReturnsToHome() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), clickOn(main.get(), R.id.tv_mine).getComponent().getClassName());
        assertTrue(main.get().findViewById(R.id.tv_home).isSelected());

        logIn();
        main = openMine();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, clickOn(main.get(), R.id.btn_more)).setup().get();
        click(setting.findViewById(R.id.btn_logout));
        waitFor(setting::isFinishing);
        main.newIntent(shadowOf(setting).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.get().findViewById(R.id.tv_home).isSelected());
        assertFalse(main.get().findViewById(R.id.tv_user).isShown());
    }
}
