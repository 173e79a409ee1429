package com.welvenia.teach.android.teachmanage.Utils;

import android.view.View;

import java.util.Map;

/**
 * The module's view helpers: the click guard and input filters of basic's ViewUtil, plus clearing
 * the focus of the edit fields an adapter keeps by position.
 */
public class ViewUtil extends com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil {

    /**
     * A null map, or null entries for positions not yet bound, are skipped.
     */
    public static void cleanEtMapFocus(Map<Integer, ? extends View> viewMap) {
        if (viewMap == null) {
            return;
        }
        for (View view : viewMap.values()) {
            if (view != null) {
                view.clearFocus();
            }
        }
    }
}
