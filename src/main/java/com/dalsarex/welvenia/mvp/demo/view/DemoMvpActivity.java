/*
 * Demo screen with one button. Clicking it asks the presenter for a value, and the presenter calls
 * back setMvpButtonValue to show that value as the button text. getLayoutId and setPresenter
 * supply the layout and presenter to the base activity. mBtMvp is filled by the generated binding
 * class.
 */
package com.dalsarex.welvenia.mvp.demo.view;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.demo.IDemoMVpContract;
import com.dalsarex.welvenia.mvp.demo.presenter.DemoMVpPresenter;

public class DemoMvpActivity extends BaseActivity<IDemoMVpContract.Presenter> implements IDemoMVpContract.View{

    @BindView(R.id.bt_mvp)
    Button mBtMvp;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_mvp_demo;
    }

    @Override
    protected IDemoMVpContract.Presenter setPresenter() {
        return new DemoMVpPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        initEvent();


    }

    /**
     * mBtMvp must already be bound here, or setting the listener throws a NullPointerException.
     */
    private void initEvent() {
        mBtMvp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.setMvpButtonValue();
            }
        });
    }

    @Override
    public void setMvpButtonValue(final String s) {
        // Touches the button directly, so callers must be on the main thread; the presenter calls
        // it from within the click handler.
        mBtMvp.setText(s);
    }

}
