/*
 * Stores the application context statically and initialises xUtils in onCreate; getmContext
 * returns null until onCreate has run.
 */
package com.velroto.goodmaterial.base;

import android.app.Application;
import android.content.Context;

import org.xutils.x;

/**
 * 应用入口：初始化 xUtils，保存全局 Context
 */
public class BaseApplication extends Application {
    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        x.Ext.init(this);
    }

    public static Context getmContext() {
        return mContext;
    }
}
