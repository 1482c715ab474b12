/*
 * Drives LoginActivity against the stub server that ServerTest starts, through password login,
 * code login, the back key and the QQ link. Each test types into the fields, taps with the
 * looper-idling click, and waits for the exact toast it expects. A successful login is judged by
 * the intent MainActivity receives and by the saved preferences. backToMain and assertLoggedIn are
 * package-visible so that RegisterActivityTest can check its own login the same way.
 */
package com.velroto.goodmaterial.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.ServerTest;
import com.velroto.goodmaterial.activity.MainActivity;
import com.velroto.goodmaterial.utils.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login by password and by SMS code, the back key and the QQ link. */
public class LoginActivityTest extends ServerTest {
    private LoginActivity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void type(String username, String psw) {
        ((EditText) activity.findViewById(R.id.et_username)).setText(username);
        ((EditText) activity.findViewById(R.id.et_psw)).setText(psw);
    }

    /**
     * Looks the view up in this test's activity and hands it to ServerTest's click, so the main
     * looper also runs what the tap posted.
     */
    private void click(int id) {
        click(activity.findViewById(id));
    }

    /**
     * Waits until the latest toast is exactly this text, then resets the toast record so a later
     * call cannot match a toast left over from an earlier step.
     */
    private void toasts(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    /** MainActivity (singleTask) behind the screen, as it takes the screen's intent to it. */
    static MainActivity backToMain(Activity screen, String hasLogin) {
        Intent main = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(hasLogin, main.getStringExtra("hasLogin"));
        assertTrue(screen.isFinishing());
        // A new MainActivity is set up first and then handed the screen's intent through
        // newIntent, so the test sees how the running activity handles the returned intent, not
        // how it handles a fresh launch.
        return Robolectric.buildActivity(MainActivity.class).setup().newIntent(main).get();
    }

    /** Logged in: token and hasLogin kept, back on MainActivity with "yes", which shows 我的. */
    static void assertLoggedIn(Activity screen, Context context) {
        assertTrue(backToMain(screen, "yes").findViewById(R.id.tv_mine).isSelected());
        assertTrue(PreferenceUtil.getBoolean(context, "hasLogin"));
        assertFalse(PreferenceUtil.getString(context, "token").isEmpty());
    }

    @Test
    public void passwordLoginChecksTheFieldsShowsTheServersRefusalAndLogsIn() {
        // With both fields empty the password message is the one shown, so the password is checked
        // before the account name.
        click(R.id.btn_login);
        toasts("亲，密码不能为空哟！");
        type("", PASSWORD);
        click(R.id.btn_login);
        toasts("亲，账户名不能为空哟！");
        type(MOBILE, "wrong");
        // A well-formed but wrong password reaches the server, whose refusal text is toasted, and
        // hasLogin stays false.
        click(R.id.btn_login);
        toasts("密码错误");
        assertFalse(PreferenceUtil.getBoolean(context, "hasLogin"));

        type(MOBILE, PASSWORD);
        click(R.id.btn_login);
        waitFor(activity::isFinishing);
        assertLoggedIn(activity, context);
    }

    @Test
    public void codeLoginChecksTheNumberCountsDownAndTakesOnlyTheCodeOfTheAskedNumber() {
        click(R.id.code);
        click(R.id.tv_code);
        toasts("手机号码不能为空");
        // Ten digits, one short of a mobile number, fail the format check both on the code button
        // and on the login button.
        type("1380013800", "");
        click(R.id.tv_code);
        toasts("手机号格式不正确");
        click(R.id.btn_login);
        toasts("手机号格式不正确");

        type(MOBILE, "");
        click(R.id.tv_code);
        toasts("验证码已发送");
        TextView tvCode = activity.findViewById(R.id.tv_code);
        assertEquals("60秒", tvCode.getText().toString());
        // Reads the code the stub server issued for this number; typed under another number it is
        // refused with 请获取验证码, so a code counts only for the number it was asked for.
        String code = server.code(MOBILE, 1);
        type("13900139000", code);
        click(R.id.btn_login);
        toasts("请获取验证码");

        type(MOBILE, code);
        click(R.id.btn_login);
        waitFor(activity::isFinishing);
        assertLoggedIn(activity, context);
    }

    @Test
    public void backKeyReturnsToMainWithCancelAndQqWithoutQqToasts() {
        shadowOf(activity.getApplication()).checkActivities(true); // no app here takes mqqwpa://
        click(R.id.kefu);
        assertEquals("本机未安装QQ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Both the down and the up event are sent, as a real key press delivers them; the screen
        // then finishes and hands MainActivity cancel, which selects the home tab.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(backToMain(activity, "cancel").findViewById(R.id.tv_home).isSelected());
    }
}
