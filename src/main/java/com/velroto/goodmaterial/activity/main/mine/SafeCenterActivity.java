/*
 * Shows the account's nickname and mobile. After the layout is set and bound, it fills both fields
 * from the UserBean.DataBean passed in the intent, and the back view closes the screen.
 */
package com.velroto.goodmaterial.activity.main.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.base.BaseActivity;
import com.velroto.goodmaterial.domain.login.UserBean;

/**
 * 安全中心：显示 "bean" 里账号的昵称和手机号
 */
public class SafeCenterActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_center);
        // Binding must follow setContentView, since the views are looked up in the window's
        // content.
        ButterKnife.bind(this);
        title.setText("安全中心");
        // The caller must put a "bean" extra with a non-null detail, because both are dereferenced
        // directly.
        UserBean.DataBean bean = getIntent().getParcelableExtra("bean");
        tvName.setText(bean.getDetail().getNickname());
        tvMobile.setText(bean.getDetail().getMobile());
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
