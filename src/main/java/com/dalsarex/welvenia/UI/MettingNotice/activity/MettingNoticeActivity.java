/*
 * Supplies only the aty_metting_notice layout; initView and getData are empty, so it shows that
 * layout's contents and loads nothing.
 */
package com.dalsarex.welvenia.UI.MettingNotice.activity;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.R;

public class MettingNoticeActivity extends BaseRequActivity {

    @Override
    public int setContentView() {
        return R.layout.aty_metting_notice;
    }

    @Override
    public void initView() {

    }

    @Override
    public void getData() {

    }
}
