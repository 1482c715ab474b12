/*
 * Keeps a small local cache in the xUtils database "goodmaterial.db". Home banners and broadcasts
 * are stored by replacing their whole table with the latest list, then read back wrapped in a new
 * HomeAdsData, and the saved login row is read or deleted. Every method catches DbException and
 * prints it, so callers see null, stale or missing rows, never an exception.
 */
package com.velroto.goodmaterial.db;

import com.velroto.goodmaterial.domain.login.UserLogin;
import com.velroto.goodmaterial.domain.main.BannerBeanInfo;
import com.velroto.goodmaterial.domain.main.BroadcastBeanInfo;
import com.velroto.goodmaterial.domain.main.HomeAdsData;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地数据库：最近一次加载的首页轮播图、广播，以及登录信息
 */
public class MyDbUtils {
    /**
     * One shared config, through which every call opens the database.
     */
    private static final DbManager.DaoConfig config = new DbManager.DaoConfig()
            .setDbName("goodmaterial.db")
            .setDbVersion(1);

    private static DbManager getDb() throws DbException {
        return x.getDb(config);
    }

    /**
     * 用新数据替换表里的全部记录
     */
    private static void replaceAll(Class<?> table, List<?> list) {
        // Delete runs first, so a null or empty list leaves the table empty, and if save fails
        // afterwards the old rows are already gone.
        try {
            getDb().delete(table);
            if (list != null && list.size() > 0) {
                getDb().save(list);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static void saveHomeAdsData(HomeAdsData data) {
        // data must be non-null; when its data part is null the banner table is just cleared.
        replaceAll(BannerBeanInfo.class, data.getData() == null ? null : data.getData().getBanner());
    }

    public static void saveHomeBroadcastData(HomeAdsData data) {
        replaceAll(BroadcastBeanInfo.class, data.getData() == null ? null : data.getData().getBroadcast());
    }

    /**
     * 没有保存过轮播图时返回 null
     */
    public static HomeAdsData getHomeAdsData() {
        List<BannerBeanInfo> list = null;
        try {
            list = getDb().findAll(BannerBeanInfo.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
        // An empty table and a failed query both return null.
        if (list == null || list.size() == 0) {
            return null;
        }
        HomeAdsData.DataBean bean = new HomeAdsData.DataBean();
        bean.setBanner(new ArrayList<>(list));
        HomeAdsData data = new HomeAdsData();
        data.setData(bean);
        return data;
    }

    /**
     * 总是返回对象，没有保存过广播时 broadcast 为 null
     */
    public static HomeAdsData getHomeBroadcastData() {
        // A failed query leaves broadcast unset, so the result itself is never null but its
        // broadcast can be.
        HomeAdsData.DataBean bean = new HomeAdsData.DataBean();
        try {
            List<BroadcastBeanInfo> list = getDb().findAll(BroadcastBeanInfo.class);
            if (list != null) {
                bean.setBroadcast(new ArrayList<>(list));
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        HomeAdsData data = new HomeAdsData();
        data.setData(bean);
        return data;
    }

    /**
     * 保存的登录信息，没有时返回 null
     */
    public static UserLogin.DataBean getCurrentUser() {
        try {
            // Returns the first stored row, while removeLoginAll deletes every row of the same
            // table.
            return getDb().findFirst(UserLogin.DataBean.class);
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void removeLoginAll() {
        try {
            getDb().delete(UserLogin.DataBean.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
