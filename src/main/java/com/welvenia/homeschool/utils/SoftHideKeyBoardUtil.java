package com.welvenia.homeschool.utils;

import android.app.Activity;

import com.welvenia.basic.Utils.WebViewBugUtil;

/**
 * Keeps the focused input above the soft keyboard in a full-screen activity: the content is
 * shrunk to the visible height while the keyboard shows (the shared WebViewBugUtil does this).
 */
public class SoftHideKeyBoardUtil {

    public static void assistActivity(Activity activity) {
        // This is a pure pass-through. Any change in behaviour belongs in the shared
        // WebViewBugUtil.
        WebViewBugUtil.assistActivity(activity);
    }
}
