/*
 * Decides whether a message may be shown as a toast, hiding empty text and a fixed set of token or
 * login error messages.
 */
package com.welvenia.basic.Utils;

import android.text.TextUtils;

import java.util.Arrays;

public class ToastFilterUtil {

    private static String[] flters = {"token错误","token不存在","not login"};

    /***
     *
     * @param message
     * @return true 显示  false 不显示
     */
    public static boolean toastFilter(String message){
        if(TextUtils.isEmpty(message))
            return false;


        // Matching is exact and case-sensitive: only a whole-message match is hidden.
        return  !Arrays.asList(flters).contains(message);
    }

}
