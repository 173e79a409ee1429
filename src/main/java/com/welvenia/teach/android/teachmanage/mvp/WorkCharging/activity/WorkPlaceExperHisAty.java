/*
 * Hosts the workplace-experience history list: initView sets the header title and back action,
 * then places one WorkPlaceExHisFrag in fl_container and shows it. Back from the header or the
 * hardware key finishes the activity, and activity results are passed on to that fragment.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.TransFragmentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.fragment.WorkPlaceExHisFrag;

/**
 * getData is left empty because the fragment does the loading.
 */
public class WorkPlaceExperHisAty extends BaseRequActivity {

    private TransFragmentUtil mTransFragmentUtil;
    private WorkPlaceExHisFrag evaluationFrag;

    @Override
    public void getData() {

    }

    @Override
    public int setContentView() {
        return R.layout.aty_workplace_exp_his;
    }

    @Override
    public void initView() {
        initTitle();
        initData();
    }

    private void initTitle() {
        // The header model is built on this activity and used only to set its title and back
        // callback.
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("职场心得发布记录");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
    }

    private void initData() {
        mTransFragmentUtil = new TransFragmentUtil(WorkPlaceExperHisAty.this);
        // The fragment is kept in a field so onActivityResult can reach it later. The argument 1
        // goes to newInstance as is.
        evaluationFrag = (WorkPlaceExHisFrag) WorkPlaceExHisFrag.newInstance(1);
        // The fragment must be added to the container before showFragment can display it.
        mTransFragmentUtil.addFragment(R.id.fl_container, evaluationFrag);
        mTransFragmentUtil.showFragment(evaluationFrag);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Returning true consumes the back key, so the default back handling does not also run
            // after Goback.
            case KeyEvent.KEYCODE_BACK:
                Goback();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    private void Goback() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result can arrive before initData has created the fragment, and the null check skips
        // forwarding in that case.
        if(evaluationFrag!=null) {
            evaluationFrag.onActivityResult(requestCode, resultCode, data);
        }
    }
}
