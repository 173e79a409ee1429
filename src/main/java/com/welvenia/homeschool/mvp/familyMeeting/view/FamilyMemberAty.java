/*
 * Plain activity that only shows the family-member layout, with no presenter or logic of its own.
 */
package com.welvenia.homeschool.mvp.familyMeeting.view;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.homeschool.R;

/**
 * desc 家庭成员
 */
public class FamilyMemberAty extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_member;

    }
}
