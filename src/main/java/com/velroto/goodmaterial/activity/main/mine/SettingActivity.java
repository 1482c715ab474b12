/*
 * onCreate shows the installed version name, and clicks on the back and logout views arrive at one
 * handler that switches on the view id. Logout asks the server to end the session. Only on success
 * does it wipe the stored login from the database and preferences, post "clearSign" on the default
 * EventBus, reopen MainActivity and close this screen. A failed request leaves everything in place
 * and shows the error text.
 */
package com.velroto.goodmaterial.activity.main.mine;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.activity.MainActivity;
import com.velroto.goodmaterial.base.BaseActivity;
import com.velroto.goodmaterial.db.MyDbUtils;
import com.velroto.goodmaterial.domain.BaseListBack;
import com.velroto.goodmaterial.domain.ErrorMsg;
import com.velroto.goodmaterial.net.https.ServiceABase;
import com.velroto.goodmaterial.net.https.ServiceUser;
import com.velroto.goodmaterial.utils.PreferenceUtil;
import com.velroto.goodmaterial.utils.ToastUtils;

import de.greenrobot.event.EventBus;

/**
 * 设置：当前版本和退出登录
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        title.setText("设置");
        tvVersion.setText(getCurrentVersionName());
    }

    /**
     * 获取当前应用的版本
     */
    private String getCurrentVersionName() {
        // Stays "1.0" when the package lookup throws NameNotFoundException.
        String versionName = "1.0";
        try {
            // Flag 0 requests no extra package details, since only versionName is read.
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    private void logout() {
        ServiceUser.getInstance().logout(mContext, new ServiceABase.CallBack<BaseListBack>() {
            @Override
            public void onSuccess(BaseListBack back) {
                ToastUtils.showShort(mContext, back.getMessage());
                //清除数据
                MyDbUtils.removeLoginAll();
                PreferenceUtil.clearLoginAll(mContext);
                EventBus.getDefault().post("clearSign");
                startActivity(new Intent(mContext, MainActivity.class));
                finish();
            }

            @Override
            public void onFailure(ErrorMsg errorMsg) {
                // The stored login is untouched here, so the user remains signed in.
                ToastUtils.showShort(mContext, errorMsg.msg);
            }
        });
    }

    @OnClick({R.id.back, R.id.btn_logout})
    public void onViewClicked(View view) {
        // Both ids reach this one method through the binding, which passes the tapped view.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_logout:
                logout();
                break;
        }
    }
}
