/*
 * Shows a static page of evaluation rules with a header titled "评定规则". The header's back button
 * and the hardware back key both call Goback, which finishes the activity. getData is empty, so
 * the screen loads nothing.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.view.KeyEvent;
import android.view.View;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia_student.R;

//评价规则
public class AssessmentRuleAty extends BaseRequActivity
{

    @Override
    public int setContentView()
    {
        return R.layout.aty_assessment_rule;
    }

    @Override
    public void initView()
    {
        HeadLayoutModel headLayout = new HeadLayoutModel(this);
        headLayout.setTitle("评定规则");
        headLayout.setBackActionCallBack(new HeadLayoutModel.BackActionListener()
        {
            @Override
            public void back(View v)
            {

                Goback();

            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {

            Goback();

            // Returning true consumes the back key, so the default back handling does not run
            // after finish().
            return true;
        }

        return super.onKeyDown(keyCode,event);
    }



    private void Goback(){
        finish();
    }
    @Override
    public void getData()
    {

    }
}
