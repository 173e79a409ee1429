package com.welvenia.basic.Widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The ViewPager the workbench analysis pages are shown in; the pages keep a reference to it.
 */
public class PersonalViewpager extends ViewPager {

    public PersonalViewpager(Context context) {
        super(context);
    }

    public PersonalViewpager(Context context, AttributeSet attrs) {
        // Used when inflated from XML; it adds nothing to ViewPager.
        super(context, attrs);
    }
}
