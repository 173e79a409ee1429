package com.welvenia.teach.android.teachmanage.mvp.regulation.utils;

import android.content.Context;

import com.welvenia.teach.android.teachmanage.mvp.regulation.view.SearchRegulationStatisticsUsersAty;

/**
 * Holds only static helpers; nothing here keeps state between calls.
 */
public class RegulationSearchUtil {

    /**
     * Opens the member search of the regulation statistics with no department filter; a found
     * member opens his regulation statistics.
     */
    public static void toSearchUser(Context context) {
        SearchRegulationStatisticsUsersAty.startAty(context, "");
    }
}
