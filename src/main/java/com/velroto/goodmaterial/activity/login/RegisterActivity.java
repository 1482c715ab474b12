/*
 * Registration screen. The user first asks for an SMS code for a phone number, then submits the
 * number, the code and a password. Success stores the hasLogin preference and opens MainActivity
 * with the hasLogin extra set to yes, so it lands on the mine tab. isTasking is shared by both
 * requests and blocks registering while either one is in flight. initMobile ties registration to
 * the number the code was sent to. Both network calls report back through callbacks that reset
 * isTasking.
 */
package com.velroto.goodmaterial.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

/**
 * 注册：手机号、验证码、密码，成功后即为登录
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.tv_code)
    TextView tvCode;

    /**
     * True while a code or register request is out; attemptRegister returns silently while it is
     * set.
     */
    private boolean isTasking = false;
    //获取到验证码的手机号
    private String initMobile;
    //验证码类型：注册
    private static final int CODE_TYPE = 2;
    private static final String CHANNEL = "android";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.tv_code, R.id.btn_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_register:
                attemptRegister();
                break;
            case R.id.tv_code:
                String mobile = etMobile.getText().toString().trim();
                if (checkMobile(mobile)) {
                    // Disable the code button before the request so it can't be tapped again until
                    // a callback enables it.
                    tvCode.setEnabled(false);
                    clickBtnVerIf(mobile);
                }
                break;
        }
    }

    /**
     * 手机号不为空且合法
     */
    private boolean checkMobile(String mobile) {
        // Shows only the first rule that fails; both failure cases then fall through to focus the
        // number field.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort(mContext, "手机号码不能为空");
        } else if (!Util.isMobileValid(mobile)) {
            ToastUtils.showShort(mContext, "手机号格式不正确");
        } else {
            return true;
        }
        etMobile.requestFocus();
        return false;
    }

    /**
     * 点击获取验证码
     */
    private void clickBtnVerIf(final String mobile) {
        isTasking = true;
        ServiceUser.getInstance().getMobileCode(mContext, mobile, CODE_TYPE, new ServiceABase.CallBack<BaseListBack>() {
            @Override
            public void onSuccess(BaseListBack rest) {
                ToastUtils.showShort(mContext, rest.getMessage());
                //验证码按钮倒计时
                new MyCountTime(mContext, 1000L * 60, 1000L, tvCode, "重新获取", "", null, false).start();
                isTasking = false;
                tvCode.setEnabled(true);
                // Only a number that got a code is remembered; a failed request keeps the previous
                // value.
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
     * 注册框
     */
    private void attemptRegister() {
        // Ignore taps while a request runs, so a double tap can't send two registrations.
        if (isTasking) {
            return;
        }
        String mobile = etMobile.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // Unlike the number and the code, the password is not trimmed, so spaces count as part of
        // it and a password of only spaces passes the empty check.
        String password = etPsw.getText().toString();

        if (!checkMobile(mobile)) {
            return;
        }
        // The number must match the one the last code went to, e.g. editing the field after
        // getting a code stops registration here.
        if (!mobile.equals(initMobile)) {
            ToastUtils.showShort(mContext, "请获取验证码");
            etMobile.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(mContext, "验证码不能为空");
            etCode.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(mContext, "亲，密码不能为空哟！");
            etPsw.requestFocus();
            return;
        }
        isTasking = true;
        ServiceUser.getInstance().register(mContext, mobile, code, password, CHANNEL, new ServiceABase.CallBack<UserLogin>() {
            @Override
            public void onSuccess(UserLogin rest) {
                ToastUtils.showShort(mContext, "注册成功！");
                isTasking = false;
                // Marks the user logged in before MainActivity's checkLogin reads the preference.
                PreferenceUtil.putBoolean(mContext, "hasLogin", true);
                Intent intent = new Intent(mContext, MainActivity.class);
                // yes makes MainActivity's checkLogin open the mine tab.
                intent.putExtra("hasLogin", "yes");
                startActivity(intent);
                // Removes the register screen from the back stack.
                finish();
            }

            @Override
            public void onFailure(ErrorMsg msg) {
                ToastUtils.showShort(mContext, msg.msg);
                PostHttpInfoUtils.doPostFail(mContext, msg, "注册失败");
                // Only isTasking is reset; the entered fields stay for a retry.
                isTasking = false;
            }
        });
    }
}
