/*
 * Result type of the logout call in SettingActivity, where only message is read.
 */
package com.velroto.goodmaterial.domain;

/**
 * 操作类接口的返回（关注、购买、验证码等）：message 为给用户看的提示
 */
public class BaseListBack {
    private String message;

    public String getMessage() { return message; }
}
