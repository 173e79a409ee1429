/*
 * Shows the rating rules layout under a header titled "评定规则". Both the header's back action and
 * the hardware back key close the screen through Goback. getData has nothing to load.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

import android.view.KeyEvent;
import android.view.View;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;

public class AssessmentRuleAty extends BaseRequActivity {

        @Override
    public int setContentView() {
        return R.layout.aty_assessment_rule;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel=new HeadLayoutModel(this);
        headLayoutModel.setTitle("评定规则");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });

    }

    @Override
    public void getData() {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Goback();
                // Returning true consumes the back key, so only Goback's finish runs and the
                // default handling is skipped.
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }

    }

    private void Goback(){
        this.finish();
    }
}
