/*
 * Society detail screen that only inflates aty_society_detial; initView and getData are empty, so
 * it sets up no views or data.
 */
package com.dalsarex.welvenia.UI.OrganizationManage.activity;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.R;

/**
 * 社团详情
 */
public class SocietyDetailAty extends BaseRequActivity {
    @Override
    public int setContentView() {
        return R.layout.aty_society_detial;
    }

    @Override
    public void initView() {

    }

    @Override
    public void getData() {

    }
}
