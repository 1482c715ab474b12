/*
 * Checks input formats, here a mainland mobile number.
 */
package com.velroto.goodmaterial.utils;

import java.util.regex.Pattern;

/**
 * 常用校验
 */
public class Util {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 大陆手机号：1 开头，第二位 3-9，共 11 位
     */
    public static boolean isMobileValid(String mobile) {
        // A null number returns false instead of throwing; matches needs the whole string to fit,
        // so spaces or a +86 prefix also fail.
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
