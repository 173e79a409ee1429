/*
 * Screen that shows the disciplinary-rules layout under a header titled 中小学教育惩戒规则.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.ui;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia_student.R;

public class DisciplinaryRulesAty extends BaseActivity {

    @Override
    protected void initView() {
        super.initView();

        HeadLayoutModel headLayoutModel=new HeadLayoutModel(this);
        headLayoutModel.setTitle("中小学教育惩戒规则");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.stu_aty_disciplinary_rule;
    }
}
