/*
 * Shows a static notes screen using layout aty_work_plan_note, with a header titled in initView.
 * Both the header back action and the hardware back key lead to Goback, which only finishes the
 * activity; getData loads nothing.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.view.KeyEvent;
import android.view.View;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.teach.android.teachmanage.R;

/**
 * 注意事项
 */


public class WorkPlanNoteAty extends BaseRequActivity {


    @Override
    public void getData() {

    }

    @Override
    public int setContentView() {
        return R.layout.aty_work_plan_note;
    }

    @Override
    public void initView() {
        HeadLayoutModel headMode = new HeadLayoutModel(this);
        headMode.setTitle("注意事项");
        headMode.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so Goback alone handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return  true ;
        }
        return super.onKeyDown(keyCode, event);
    }

    private  void  Goback(){

        finish();
    }

}
