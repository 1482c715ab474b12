/*
 * Logs in, checks the version text on the settings page, then logs out and confirms that both the
 * local preferences and the server session are cleared.
 */
package com.velroto.goodmaterial.activity.main.mine;

import android.content.Intent;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.ServerTest;
import com.velroto.goodmaterial.activity.MainActivity;
import com.velroto.goodmaterial.domain.login.UserBean;
import com.velroto.goodmaterial.net.https.ServiceUser;
import com.velroto.goodmaterial.utils.PreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Settings: the version name, and logout ending the session on the server too. */
public class SettingActivityTest extends ServerTest {

    @Test
    public void showsTheVersionAndLogoutEndsTheSession() {
        logIn();
        // The token is saved before logout so that it can be replayed afterwards.
        String token = PreferenceUtil.getString(context, "token");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("1.0.0", text(setting, R.id.tv_version));

        click(setting.findViewById(R.id.btn_logout));
        waitFor(setting::isFinishing);
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", PreferenceUtil.getString(context, "token"));
        assertFalse(PreferenceUtil.getBoolean(context, "hasLogin"));
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Putting the old token back and querying the account must be refused with 请先登录, which
        // shows that logout ended the session on the server and not only on the device.
        PreferenceUtil.putString(context, "token", token);
        Answer<UserBean> account = new Answer<>();
        ServiceUser.getInstance().getAccountDetail(context, account);
        assertEquals("请先登录", account.await().error.msg);
    }
}
