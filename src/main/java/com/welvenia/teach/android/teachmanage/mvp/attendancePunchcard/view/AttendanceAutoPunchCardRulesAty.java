/*
 * Shows the automatic punch-card rules screen: the base activity inflates the rules layout,
 * initView adds a header titled with the rules string, and both the header's back action and the
 * hardware Back key close the screen through GoBack.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.view.KeyEvent;
import android.view.View;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.teach.android.teachmanage.R;

public class AttendanceAutoPunchCardRulesAty extends BaseActivity{
    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_attendance_punchcard_rules;
    }

    @Override
    protected void initView() {
        super.initView();
        initTitle();
    }

    private void initTitle() {
        HeadLayoutModel model = new HeadLayoutModel( this );
        model.setTitle( getString( R.string.str_auto_pushcard_rules ) );
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                GoBack();
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if( keyCode == KeyEvent.KEYCODE_BACK){

            GoBack();
            // Returning true consumes Back so the default handling does not run as well; every
            // other key goes to the superclass.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void GoBack(){
        finish();
    }
}
