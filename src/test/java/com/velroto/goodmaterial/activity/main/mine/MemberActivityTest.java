/*
 * Checks MemberActivity opened from the level buttons on the personal page of MainActivity. open()
 * turns the intent returned by MineFragmentTest.clickOn into a started screen and waits until the
 * first price shows. The purchase test credits exactly the one-month gold price and expects a
 * return to MainActivity, a zero balance and the new level. The other test shows that prices
 * follow the chosen level, and that buying needs a chosen duration and enough balance.
 */
package com.velroto.goodmaterial.activity.main.mine;

import android.content.Intent;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.ServerTest;
import com.velroto.goodmaterial.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.velroto.goodmaterial.activity.main.mine.MineFragmentTest.clickOn;
import static com.velroto.goodmaterial.activity.main.mine.MineFragmentTest.openMine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Membership: MemberActivity opened from the level buttons of the personal page. */
public class MemberActivityTest extends ServerTest {

    private MemberActivity open(ActivityController<MainActivity> main, int button) {
        // clickOn returns null while user data is still loading, so open() must only be called
        // once it has loaded.
        MemberActivity member = Robolectric.buildActivity(MemberActivity.class, clickOn(main.get(), button)).setup().get();
        waitFor(() -> text(member, R.id.tv_price1).length() > 0);
        return member;
    }

    private void assertPrices(MemberActivity member, String... prices) {
        assertEquals(prices[0], text(member, R.id.tv_price1));
        assertEquals(prices[1], text(member, R.id.tv_price2));
        assertEquals(prices[2], text(member, R.id.tv_price3));
    }

    @Test
    public void buyingWithEnoughBalanceAnswersTheServerAndReturnsToMain() {
        logIn();
        // 30 equals the first price of the gold level, so buying ll_item1 leaves 30 − 30 = 0.
        server.credit(MOBILE, 30);
        ActivityController<MainActivity> main = openMine();
        MemberActivity member = open(main, R.id.btn_gold);
        assertEquals("开通会员", text(member, R.id.title));
        assertEquals("好料用户", text(member, R.id.tv_name));
        assertEquals("普通用户", text(member, R.id.tv_vip));
        assertPrices(member, "30", "80", "298");

        click(member.findViewById(R.id.ll_item1));
        click(member.findViewById(R.id.btn_open));
        // The next screen is read only after the wait sees it started, which lets the purchase
        // round trip finish.
        waitFor(() -> shadowOf(member).peekNextStartedActivity() != null);
        Intent next = shadowOf(member).getNextStartedActivity();
        assertEquals("开通成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("yes", next.getStringExtra("hasLogin"));

        // The main screen is paused and resumed so it loads the balance again, now 0.
        main.pause().resume();
        waitFor(() -> text(main.get(), R.id.tv_drill).equals("0"));
        // The diamond button's page now shows the gold level just bought as the user's level.
        assertEquals("黄金会员", text(open(main, R.id.btn_diamond), R.id.tv_vip));
    }

    @Test
    public void pricesFollowTheLevelAndBuyingNeedsMonthsAndBalance() {
        logIn();
        // Built directly rather than through openMine, so the user data has not arrived when the
        // first button is clicked.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().setView(4);
        // setView(4) switches to the personal page, and running the pending transactions attaches
        // its fragment at once, so its buttons can be found.
        main.get().getSupportFragmentManager().executePendingTransactions();
        // Before the user data loads, the click yields no intent and only a toast.
        assertNull(clickOn(main.get(), R.id.btn_platinum));
        assertEquals("数据获取中，请稍候", ShadowToast.getTextOfLatestToast());
        waitFor(() -> text(main.get(), R.id.tv_user).length() > 0);

        MemberActivity member = open(main, R.id.btn_platinum);
        assertPrices(member, "50", "135", "498");
        // Picking diamond switches to the diamond prices; here each is about double the platinum
        // price.
        click(member.findViewById(R.id.rb_diamond));
        assertPrices(member, "100", "270", "998");

        click(member.findViewById(R.id.btn_open));
        // Opening with no duration chosen is refused with a toast.
        assertEquals("请选择要购买的时长", ShadowToast.getTextOfLatestToast());
        click(member.findViewById(R.id.ll_item1));
        click(member.findViewById(R.id.btn_open));
        // With item 1 chosen but nothing credited, the server refuses with a toast and no screen
        // is started.
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(member).getNextStartedActivity());
    }
}
