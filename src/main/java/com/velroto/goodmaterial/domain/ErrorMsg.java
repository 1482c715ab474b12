package com.velroto.goodmaterial.domain;

/**
 * 请求失败：code 为 HTTP 状态码（本地错误为 "-1"），msg 为给用户看的信息
 */
public class ErrorMsg {
    /**
     * code is a String, so compare with equals("-1"), not as a number.
     */
    public String code;
    public String msg;

    public ErrorMsg(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
