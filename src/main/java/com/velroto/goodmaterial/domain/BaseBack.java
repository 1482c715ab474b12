/*
 * Response holding only a message string, exposed read-only.
 */
package com.velroto.goodmaterial.domain;

/**
 * 通用返回：message 为给用户看的提示
 */
public class BaseBack {
    private String message;

    public String getMessage() { return message; }
}
