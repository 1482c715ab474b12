package com.velroto.goodmaterial.net.https;

import com.velroto.goodmaterial.ServerTest;
import com.velroto.goodmaterial.domain.BaseListBack;
import com.velroto.goodmaterial.domain.login.UserBean;
import com.velroto.goodmaterial.domain.login.UserLogin;
import com.velroto.goodmaterial.utils.PreferenceUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The account jobs through ServiceUser, against the stub server. */
public class ServiceUserAccountTest extends ServerTest {
    private final ServiceUser service = ServiceUser.getInstance();

    private String login() {
        Answer<UserLogin> login = new Answer<>();
        service.login(context, MOBILE, PASSWORD, login);
        assertNull(login.await().error);
        return login.value.getData().getToken();
    }

    private Answer<UserBean> accountDetail() {
        Answer<UserBean> detail = new Answer<>();
        service.getAccountDetail(context, detail);
        return detail.await();
    }

    @Test
    public void loginStoresTheTokenThatAccountDetailSends() {
        String token = login();
        assertEquals(token, PreferenceUtil.getString(context, "token"));
        UserBean.DetailBean detail = accountDetail().value.getData().getDetail();
        assertEquals("好料用户", detail.getNickname());
        assertEquals(MOBILE, detail.getMobile());
        assertEquals(0, detail.getDetail().getRice());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessageAndCode() {
        Answer<UserLogin> login = new Answer<>();
        service.login(context, MOBILE, "wrong", login);
        login.await();
        assertNull(login.value);
        assertTrue(login.error.code.startsWith("4"));
        assertEquals("密码错误", login.error.msg);
        assertEquals("", PreferenceUtil.getString(context, "token"));
    }

    @Test
    public void smsCodeLogsInOnlyWithTheCodeSentToThatNumber() {
        Answer<BaseListBack> sent = new Answer<>();
        service.getMobileCode(context, MOBILE, 1, sent);
        assertNull(sent.await().error);
        String code = server.code(MOBILE, 1);
        assertNotNull(code);

        Answer<UserLogin> other = new Answer<>();
        service.codeLogin(context, "13900139000", code, other);
        assertEquals("验证码错误", other.await().error.msg);

        Answer<UserLogin> login = new Answer<>();
        service.codeLogin(context, MOBILE, code, login);
        assertNull(login.await().error);
        assertEquals(login.value.getData().getToken(), PreferenceUtil.getString(context, "token"));
    }

    @Test
    public void registerWithTheSentCodeLogsTheNewUserIn() {
        String mobile = "13700137000";
        Answer<UserLogin> wrong = new Answer<>();
        service.register(context, mobile, "000000", "pass12", "test", wrong);
        assertEquals("验证码错误", wrong.await().error.msg);

        Answer<BaseListBack> sent = new Answer<>();
        service.getMobileCode(context, mobile, 2, sent);
        sent.await();
        Answer<UserLogin> register = new Answer<>();
        service.register(context, mobile, server.code(mobile, 2), "pass12", "test", register);
        assertNull(register.await().error);
        assertEquals(mobile, accountDetail().value.getData().getDetail().getMobile());

        Answer<UserLogin> login = new Answer<>();
        service.login(context, mobile, "pass12", login);
        assertNull(login.await().error);
    }

    @Test
    public void logoutClearsTheTokenAndTheServerRefusesTheOldOne() {
        String token = login();
        Answer<BaseListBack> logout = new Answer<>();
        service.logout(context, logout);
        assertNull(logout.await().error);
        assertEquals("", PreferenceUtil.getString(context, "token"));
        assertTrue(accountDetail().error.code.startsWith("4"));

        PreferenceUtil.putString(context, "token", token);
        Answer<UserBean> old = accountDetail();
        assertNull(old.value);
        assertEquals("401", old.error.code);
    }

    @Test
    public void aLogoutAnsweredByAnHtmlPageFailsOnceWithTheGenericMessage() throws Exception {
        login();
        htmlServer(502);
        Answer<BaseListBack> error = new Answer<>();
        service.logout(context, error);
        assertEquals("502", error.await().error.code);
        assertEquals("请求失败，请稍后再试", error.error.msg);

        htmlServer(200);
        Answer<BaseListBack> unreadable = new Answer<>();
        service.logout(context, unreadable);
        assertEquals(1, unreadable.await().failures);
    }
}
