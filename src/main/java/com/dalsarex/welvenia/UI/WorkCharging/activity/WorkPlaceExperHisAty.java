/*
 * Shows a screen with a back-action title bar and a single history-list fragment, placed into the
 * fl_container slot at start-up. The fragment is kept in a field so that activity results can be
 * handed to that same instance.
 */
package com.dalsarex.welvenia.UI.WorkCharging.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkCharging.fragment.WorkPlaceExHisFrag;
import com.dalsarex.welvenia.Utils.TransFragmentUtil;

/**
 * 职场心得界面 (发布记录)
 */

public class WorkPlaceExperHisAty extends BaseRequActivity {

    private WorkPlaceExHisFrag evaluationFrag;
    private TransFragmentUtil mTransFragmentUtil;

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
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("职场心得发布记录");
        // The header's back arrow and the hardware back key both end in Goback, so they close the
        // screen the same way.
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });

    }

    private void initData() {
        mTransFragmentUtil = new TransFragmentUtil(this);
        // The cast assumes newInstance returns this fragment type; any other type would throw a
        // ClassCastException here.
        evaluationFrag = (WorkPlaceExHisFrag) WorkPlaceExHisFrag.newInstance(1);
        mTransFragmentUtil.addFragment(R.id.fl_container,evaluationFrag);
        mTransFragmentUtil.showFragment(evaluationFrag);
    }
    @Override
    public void getData() {

    }
    /**
     * 返回键-返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            // Returning true consumes the back key so the default handling does not also run;
            // other keys go to the superclass.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    private void Goback() {
        finish();
    }

    /**
     * 将返回结果转交给Fragment处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Skips forwarding if initData has not yet created the fragment.
        if (evaluationFrag != null){
            evaluationFrag.onActivityResult(requestCode, resultCode, data);
        }
    }
}
