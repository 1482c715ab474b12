/*
 * Opens RegisterActivity from the login screen's register button and asks for an SMS code for a
 * new number. A wrong code must show the server's message, and the issued code must register and
 * log in, judged by LoginActivityTest's assertLoggedIn.
 */
package com.velroto.goodmaterial.activity.login;

import android.content.Intent;
import android.widget.EditText;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Register with an SMS code, opened from the login screen. */
public class RegisterActivityTest extends ServerTest {

    @Test
    public void registerWithTheSentCodeLogsInAndAWrongCodeShowsTheServersMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.btn_register));
        Intent open = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), open.getComponent().getClassName());
        // The register screen is built from the intent the login screen started, so it gets
        // whatever extras that tap put on it.
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, open).setup().get();

        String mobile = "13700137000";
        ((EditText) activity.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) activity.findViewById(R.id.et_psw)).setText("pass12");
        click(activity.findViewById(R.id.tv_code));
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        String code = server.code(mobile, 2);
        EditText etCode = activity.findViewById(R.id.et_code);
        // Picks a code that surely differs from the issued one: if the server sent 000000 the test
        // types 111111, otherwise it types 000000.
        etCode.setText(code.equals("000000") ? "111111" : "000000");
        click(activity.findViewById(R.id.btn_register));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        etCode.setText(code);
        click(activity.findViewById(R.id.btn_register));
        waitFor(activity::isFinishing);
        LoginActivityTest.assertLoggedIn(activity, context);
    }
}
