/*
 * Maps a dialog gravity to its slide-in or slide-out animation resource.
 */
package com.dalsarex.welvenia.Widget.pickerview.utils;

import android.view.Gravity;

import com.dalsarex.welvenia.R;

public class PickerViewAnimateUtil {

    private static final int INVALID = -1;


    /**
     * 获取Dialog 进入或退出动画
     *
     * @param gravity       Dialog Gravity
     * @param isInAnimation 是否为进入动画
     * @return 动画资源id
     */
    public static int getAnimationResource(int gravity, boolean isInAnimation) {
        // Only BOTTOM has animations; any other gravity returns -1, which is not a valid resource
        // id.
        switch (gravity) {
            case Gravity.BOTTOM:
                return isInAnimation ? R.anim.slide_in_bottom : R.anim.slide_out_bottom;
        }

        return INVALID;
    }
}
