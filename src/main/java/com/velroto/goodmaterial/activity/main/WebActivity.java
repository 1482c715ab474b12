/*
 * Shows a web page inside the app; the title and the address both come from the launching intent's
 * extras, and back closes the screen.
 */
package com.velroto.goodmaterial.activity.main;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velroto.goodmaterial.R;
import com.velroto.goodmaterial.base.BaseActivity;

/**
 * 内置浏览器：加载 "url"，标题取 "activityName"
 */
public class WebActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        // A missing extra yields null, which leaves the title empty.
        title.setText(getIntent().getStringExtra("activityName"));
        // 链接在本页面内打开
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        finish();
    }
}
