/*
 * Hosts a single AfterClsChargeHisFrag inside the fl_container of its layout, under a header whose
 * back action closes the screen. initView sets up the header and then adds and shows the fragment;
 * getData does nothing. The header back button and the hardware back key both finish the activity,
 * and activity results are passed on to the fragment.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.TransFragmentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.fragment.AfterClsChargeHisFrag;

/**
 * 课后充电发布记录
 */
public class AfterClsChargeHisAty extends BaseRequActivity {

    private TransFragmentUtil mTransFragmentUtil;
    /**
     * Stays null until initData runs; onActivityResult checks for that.
     */
    private AfterClsChargeHisFrag evaluationFrag;

    @Override
    public int setContentView() {
        return R.layout.aty_workplace_exp_his;
    }
    @Override
    public void initView() {
        initTitle();
        initData();
    }

    @Override
    public void getData() {

    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(AfterClsChargeHisAty.this);
        headLayoutModel.setTitle("课后充电发布记录");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
    }

    private void initData() {
        mTransFragmentUtil = new TransFragmentUtil(this);
        evaluationFrag = (AfterClsChargeHisFrag)AfterClsChargeHisFrag.newInstance();
        mTransFragmentUtil.addFragment(R.id.fl_container, evaluationFrag);
        mTransFragmentUtil.showFragment(evaluationFrag);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Consumes the back key so the default handling does not also run; other keys go to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super, so the fragment also sees results for requests made through this
        // activity.
        if (evaluationFrag != null)
            evaluationFrag.onActivityResult(requestCode, resultCode, data);
    }
}
