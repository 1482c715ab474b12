/*
 * Login or register response whose DataBean doubles as the row of table "user_login", read and
 * deleted by MyDbUtils; only the token is exposed.
 */
package com.velroto.goodmaterial.domain.login;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 登录、注册返回
 */
public class UserLogin {
    private DataBean data;

    public DataBean getData() { return data; }

    @Table(name = "user_login")
    public static class DataBean {
        @Column(name = "_id", isId = true)
        private int dbId;
        @Column(name = "token")
        private String token;

        public String getToken() { return token; }
    }
}
