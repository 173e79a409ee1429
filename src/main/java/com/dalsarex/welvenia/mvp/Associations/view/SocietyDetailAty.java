/*
 * Inflates the aty_society_detial layout and nothing more. initView and getData are empty, so no
 * views are changed and no data is requested.
 */
package com.dalsarex.welvenia.mvp.Associations.view;

import com.welvenia.basic.Base.activity.BaseRequActivity;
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
