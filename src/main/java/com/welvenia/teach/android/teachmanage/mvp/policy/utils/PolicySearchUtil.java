/*
 * Opens SearchPolicyStatisticsUsersAty with an empty string as its second argument.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.utils;

import android.content.Context;

import com.welvenia.teach.android.teachmanage.mvp.policy.view.SearchPolicyStatisticsUsersAty;

public class PolicySearchUtil {

    public static void toSearchUser(Context context) {
        SearchPolicyStatisticsUsersAty.startAty(context, "");
    }
}
