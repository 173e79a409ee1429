/*
 * Activity that only names activity_rotating_order as its layout; all other behavior comes from
 * BaseActivity.
 */
package com.welvenia.homeschool.mvp.familyMeeting.view;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.homeschool.R;

public class RotatingOrderAty extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_rotating_order;
    }
}
