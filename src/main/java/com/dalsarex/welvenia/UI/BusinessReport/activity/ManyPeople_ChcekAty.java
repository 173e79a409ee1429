/*
 * Multi-person report review screen that only supplies its layout; initView and getData are empty,
 * so nothing is bound or loaded.
 */
package com.dalsarex.welvenia.UI.BusinessReport.activity;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.R;

/*审核汇报---多人审核*/
public class ManyPeople_ChcekAty extends BaseRequActivity {
    @Override
    public int setContentView() {
        return R.layout.activity_many_people__chcek_aty;
    }

    @Override
    public void initView() {

    }

    @Override
    public void getData() {

    }
}
