/*
 * Profile response in which data wraps a user detail that in turn wraps account figures. The
 * nested DataBean, DetailBean and AccountBean implement Parcelable so a DataBean can travel inside
 * an Intent, as SafeCenterActivity reads it from the "bean" extra. Each class writes its fields to
 * a Parcel, and its CREATOR rebuilds them through the protected Parcel constructor, reading in the
 * same order.
 */
package com.velroto.goodmaterial.domain.login;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 个人信息：data.detail 为用户，data.detail.detail 为账户（红钻、会员）
 */
public class UserBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean implements Parcelable {
        private DetailBean detail;

        public DetailBean getDetail() { return detail; }

        /**
         * Reads the nested detail with DetailBean's class loader so its CREATOR can be found; a
         * null detail written by writeParcelable comes back as null.
         */
        protected DataBean(Parcel in) {
            detail = in.readParcelable(DetailBean.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(detail, flags);
        }

        /**
         * Returns 0 because none of the fields are file descriptors.
         */
        @Override
        public int describeContents() { return 0; }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) { return new DataBean(in); }

            // Used by Parcel when an array of these is unmarshalled.
            @Override
            public DataBean[] newArray(int size) { return new DataBean[size]; }
        };
    }

    public static class DetailBean implements Parcelable {
        private String nickname;
        private String mobile;
        private int coupons_count;
        private AccountBean detail;

        public String getNickname() { return nickname; }
        public String getMobile() { return mobile; }
        public int getCoupons_count() { return coupons_count; }
        public AccountBean getDetail() { return detail; }

        /**
         * Read order must mirror writeToParcel exactly: nickname, mobile, coupons_count, then the
         * account. A field added to one side must be added to the other at the same place.
         */
        protected DetailBean(Parcel in) {
            nickname = in.readString();
            mobile = in.readString();
            coupons_count = in.readInt();
            detail = in.readParcelable(AccountBean.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(nickname);
            dest.writeString(mobile);
            dest.writeInt(coupons_count);
            dest.writeParcelable(detail, flags);
        }

        @Override
        public int describeContents() { return 0; }

        public static final Creator<DetailBean> CREATOR = new Creator<DetailBean>() {
            @Override
            public DetailBean createFromParcel(Parcel in) { return new DetailBean(in); }

            @Override
            public DetailBean[] newArray(int size) { return new DetailBean[size]; }
        };
    }

    public static class AccountBean implements Parcelable {
        private int rice;
        private int vip;
        private String vip_expire;

        public int getRice() { return rice; }
        public int getVip() { return vip; }
        public String getVip_expire() { return vip_expire; }

        /**
         * Same rule for the account: two ints, then the expiry string, in the order writeToParcel
         * emits them.
         */
        protected AccountBean(Parcel in) {
            rice = in.readInt();
            vip = in.readInt();
            vip_expire = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(rice);
            dest.writeInt(vip);
            dest.writeString(vip_expire);
        }

        @Override
        public int describeContents() { return 0; }

        public static final Creator<AccountBean> CREATOR = new Creator<AccountBean>() {
            @Override
            public AccountBean createFromParcel(Parcel in) { return new AccountBean(in); }

            @Override
            public AccountBean[] newArray(int size) { return new AccountBean[size]; }
        };
    }
}
