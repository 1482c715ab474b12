/*
 * Base for the app's screens; onCreate sets mContext to the activity itself, so subclasses must
 * call super.onCreate before using mContext.
 */
package com.velroto.goodmaterial.base;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * 所有页面的基类
 */
public class BaseActivity extends FragmentActivity {
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }
}
