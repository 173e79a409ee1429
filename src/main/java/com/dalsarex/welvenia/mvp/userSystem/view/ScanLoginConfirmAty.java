/*
 * Confirms or cancels a login that was started by scanning a code, keyed by a temporary token.
 * startScanLoginConfirmAty puts the token in a bundle and opens the screen, and initView reads it
 * back into mTmptoken. The ok button sends scanCheckCode with 0. Cancel always sends it with 1,
 * while the header back action and a scroll event send 1 only while isClickCancel is unset. The
 * presenter answers through setData, which sets isClickCancel, shows a success toast for status 0
 * and closes the screen.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.IScanLoginConfirmContract;
import com.dalsarex.welvenia.mvp.userSystem.presenter.ScanLoginConfirmPresenter;

public class ScanLoginConfirmAty extends BaseActivity<IScanLoginConfirmContract.Presenter> implements IScanLoginConfirmContract.View{
    /**
     * Passed to every scanCheckCode call, so it has to be read in initView before any click can
     * arrive.
     */
    String mTmptoken;
    @BindView(R.id.tv_login_from_by)
    TextView mTvLoginFromBy;

    /**
     * Becomes true once the presenter has answered, so later back or scroll events stop sending
     * another cancel request.
     */
    boolean isClickCancel;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_scan_login_confirm;
    }

    @Override
    protected void initView() {
        super.initView();

        WelveniaHeadLayout headLayout = new WelveniaHeadLayout(this);
        headLayout.setTitle("");

        headLayout.setBackListener(new WelveniaHeadLayout.BackListener() {
            @Override
            public void onClick(View v) {
                setQrCancel();

            }
        });
         // The keys "bundle" and "tmptoken" must match the ones startScanLoginConfirmAty writes.
         Bundle bundle = getIntent().getBundleExtra("bundle");
        mTmptoken = bundle.getString("tmptoken");



    }

    private void setQrCancel() {
        if(!isClickCancel) {
            // Sends 1, the same value as the cancel button; confirm uses 0.
            mPresenter.scanCheckCode(mTmptoken, 1);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A scroll action triggers the same cancel request as the back button, and the event is
        // still passed on to the normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_SCROLL) {
            setQrCancel();
        }
        return super.dispatchTouchEvent(ev);
    }


    @OnClick({R.id.tv_scanLogin_ok, R.id.tv_scanLogin_cancel})
    public void click(View v) {
        if(v.getId() == R.id.tv_scanLogin_ok) {
            mPresenter.scanCheckCode(mTmptoken, 0);
        }
        else if(v.getId() == R.id.tv_scanLogin_cancel) {
            mPresenter.scanCheckCode(mTmptoken, 1);
        }
    }


    public static void startScanLoginConfirmAty(Context context, String tmptoken) {
        Bundle bundle = new Bundle();
        bundle.putString("tmptoken", tmptoken);
        NewIntentUtil.ParamtoNewActivity(context, ScanLoginConfirmAty.class, bundle);
    }


    @Override
    protected IScanLoginConfirmContract.Presenter setPresenter() {
        return new ScanLoginConfirmPresenter();
    }

    @Override
    public void setData(int status) {
        // Called for either request; the toast appears only for status 0, but the screen finishes
        // in every case.
        isClickCancel = true;
        if(status == 0) {
            ToastUtil.showLogToast(this, getString(R.string.str_login_succ));
        }
        finish();
    }
}
