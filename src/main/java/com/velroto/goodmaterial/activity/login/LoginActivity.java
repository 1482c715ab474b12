/*
 * Runs a login screen with two modes, picked by isShowCode: username or phone with a password, or
 * phone with a verification code. Every bound click goes to onViewClicked. From there the user
 * switches mode through showCode, asks for a code through clickBtnVerIf, or logs in. Login input
 * is checked in attemptLogin or attemptCodeLogin before login or codeLogin calls ServiceUser. The
 * isTasking flag makes a second login tap do nothing while a request is pending, and every
 * callback clears it. A successful login stores a hasLogin preference, opens MainActivity and
 * closes this screen.
 */
package com.velroto.goodmaterial.activity.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.activity.MainActivity;
import com.velroto.goodmaterial.base.BaseActivity;
import com.velroto.goodmaterial.domain.BaseListBack;
import com.velroto.goodmaterial.domain.ErrorMsg;
import com.velroto.goodmaterial.domain.login.UserLogin;
import com.velroto.goodmaterial.net.https.ServiceABase;
import com.velroto.goodmaterial.net.https.ServiceUser;
import com.velroto.goodmaterial.utils.PostHttpInfoUtils;
import com.velroto.goodmaterial.utils.PreferenceUtil;
import com.velroto.goodmaterial.utils.ToastUtils;
import com.velroto.goodmaterial.utils.Util;
import com.velroto.goodmaterial.widget.MyCountTime;

public class LoginActivity extends BaseActivity{

    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.psw)
    TextView psw;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.tv_code)
    TextView tvCode;

    /**
     * True while a request is pending. attemptLogin and attemptCodeLogin return at once while it
     * is set, and each onSuccess and onFailure callback below resets it to false.
     */
    private boolean isTasking = false;
    /**
     * False means password mode and true means code mode. The screen opens in password mode
     * because initData calls showCode while this still holds its default.
     */
    private boolean isShowCode = false;
    private MyCountTime mMyCountTime;
    /**
     * The mobile number that last received a code. attemptCodeLogin rejects any other number, so
     * changing the number after asking for a code means asking again. It stays null until the
     * first success.
     */
    private String initMobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
       showCode();
    }

    /**
     * The same two fields serve both modes, and etPsw holds either the code or the password. Its
     * hint, input type and transformation method must therefore change together each time the mode
     * changes.
     */
    private void showCode() {
        if(isShowCode){
            code.setSelected(true);
            psw.setSelected(false);
            etUsername.setHint("请输入手机号");
            tvCode.setVisibility(View.VISIBLE);
            etPsw.setHint("请输入验证码");
            etPsw.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Shows the digits as typed, replacing the masking set in password mode.
            etPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            btnRegister.setVisibility(View.GONE);
        }else{
            psw.setSelected(true);
            code.setSelected(false);
            etUsername.setHint("请输入用户名或手机号");
            tvCode.setVisibility(View.GONE);
            etPsw.setHint("请输入密码");
            // A text field of the password variation; the PasswordTransformationMethod on the next
            // line masks the text.
            etPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // Masks the text again when the user switches back from code mode.
            etPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
            btnRegister.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.back, R.id.btn_register, R.id.psw, R.id.code, R.id.btn_login, R.id.tv_code, R.id.kefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_register:
                Intent intent = new Intent(mContext, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.psw:
                isShowCode = false;
                showCode();
                break;
            case R.id.code:
                isShowCode = true;
                showCode();
                break;
            case R.id.btn_login:
                if(isShowCode){
                    attemptCodeLogin();
                }else{
                    attemptLogin();
                }
                break;
            case R.id.kefu:
                toQQ();
                break;
            case R.id.tv_code:
                // The button is disabled before validation. Each early return below enables it
                // again, and both clickBtnVerIf callbacks enable it too.
                tvCode.setEnabled(false);
                String mobile = etUsername.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)){
                    ToastUtils.showShort(mContext,"手机号码不能为空");
                    etUsername.requestFocus();
                    tvCode.setEnabled(true);
                    return;
                }
                if(!Util.isMobileValid(mobile)){
                    ToastUtils.showShort(mContext,"手机号格式不正确");
                    etUsername.requestFocus();
                    tvCode.setEnabled(true);
                    return;
                }
                clickBtnVerIf(mobile);
                break;
        }
    }

    /**
     * 点击获取验证码
     */
    private void clickBtnVerIf(final String mobile){
        isTasking = true;

        ServiceUser.getInstance().getMobileCode(mContext, mobile, 1, new ServiceABase.CallBack<BaseListBack>() {
            @Override
            public void onSuccess(BaseListBack rest) {

                ToastUtils.showShort(mContext, rest.getMessage());
                //验证码按钮倒计时
                mMyCountTime = new MyCountTime(mContext, 1000L * 60, 1000L, tvCode, "重新获取", "", null, false);
                mMyCountTime.start();


                isTasking = false;
                tvCode.setEnabled(true);
                // Set only on success. After a failed request the previous number stays, so a code
                // login for the new number is still refused.
                initMobile = mobile;
            }

            @Override
            public void onFailure(ErrorMsg msg) {

                ToastUtils.showShort(mContext, msg.msg);
                PostHttpInfoUtils.doPostFail(mContext, msg, "获取失败");

                isTasking = false;
                tvCode.setEnabled(true);
            }
        });
    }

    /**
     * 登录框
     */
    public void attemptLogin() {

        // 已在登陆，不能重复登陆
        if (isTasking) {
            return;
        }

        // 获取用户名、密码
        String username = etUsername.getText().toString();
        String password = etPsw.getText().toString();

        // 密码不能为空
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(mContext, "亲，密码不能为空哟！");
            etPsw.requestFocus();
            return;
        }
        // 用户名不能为空
        if (TextUtils.isEmpty(username)) {
            ToastUtils.showShort(mContext, "亲，账户名不能为空哟！");
            etUsername.requestFocus();
            return;
        }
        // Set before the asynchronous call, so a quick second tap is stopped by the guard above.
        isTasking = true;
        login(username, password);

    }

    /**
     * 手机登录框
     */
    public void attemptCodeLogin() {

        // 已在登陆，不能重复登陆
        if (isTasking) {
            return;
        }
        // 获取手机号、验证码
        String mobile = etUsername.getText().toString().trim();
        String code = etPsw.getText().toString().trim();

        // 手机号不为空且合法验证
        if (TextUtils.isEmpty(mobile)){
            ToastUtils.showShort(mContext,"手机号码不能为空");
            etUsername.requestFocus();
            return;
        }
        if(!Util.isMobileValid(mobile)){
            ToastUtils.showShort(mContext,"手机号格式不正确");
            etUsername.requestFocus();
            return;
        }
        // mobile is never null here, so a null initMobile (no code requested yet) makes equals
        // return false and shows the prompt to get a code.
        if(!mobile.equals(initMobile)){
            ToastUtils.showShort(mContext,"请获取验证码");
            etUsername.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(code)){
            ToastUtils.showShort(mContext,"验证码不能为空");
            etPsw.requestFocus();
            return;
        }
        // Same ordering as in attemptLogin: the flag is raised before codeLogin starts the
        // request.
        isTasking = true;
        codeLogin(mobile, code);

    }

    /**
     * 登陆
     */
    private void login(String username, String password) {
        ServiceUser.getInstance().login(mContext, username, password, new ServiceABase.CallBack<UserLogin>() {
            @Override
            public void onSuccess(UserLogin rest) {
                ToastUtils.showShort(mContext, "登录成功！");
                isTasking = false;
                // The persisted flag and the "yes" extra mark a completed login. onKeyUp sends
                // "cancel" instead.
                PreferenceUtil.putBoolean(mContext, "hasLogin", true);
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("hasLogin", "yes");
                startActivity(intent);
                // Closes this screen so it is removed from the back stack behind MainActivity.
                finish();
            }

            @Override
            public void onFailure(ErrorMsg msg) {

                ToastUtils.showShort(mContext, msg.msg);
                PostHttpInfoUtils.doPostFail(mContext, msg, "登陆失败");

                isTasking = false;
            }
        });
    }

    /**
     * 验证码登录
     */
    private void codeLogin(String mobile, String code) {
        ServiceUser.getInstance().codeLogin(mContext, mobile, code, new ServiceABase.CallBack<UserLogin>() {
            @Override
            public void onSuccess(UserLogin rest) {
                ToastUtils.showShort(mContext, "登录成功！");
                isTasking = false;
                PreferenceUtil.putBoolean(mContext, "hasLogin", true);
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("hasLogin", "yes");
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(ErrorMsg msg) {
                ToastUtils.showShort(mContext, msg.msg);
                PostHttpInfoUtils.doPostFail(mContext, msg, "登录失败");
                isTasking = false;
            }
        });
    }

    //实体返回
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key closes this screen and then opens MainActivity with the "cancel"
                // extra. The key event is still passed to super afterwards.
                finish();
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("hasLogin", "cancel");
                startActivity(intent);
                break;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * 联系客服qq
     */
    private void toQQ() {
        // If no installed app can handle the URI, startActivity throws, and the catch shows a
        // toast in its place.
        try {
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=123456789&version=1";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            ToastUtils.show(mContext, "本机未安装QQ", Toast.LENGTH_SHORT);
        }
    }
}
