/*
 * Screen that gives its layout to the base activity and sets up a header with a placeholder title
 * whose back arrow closes the screen. Taps on button2 go to onLogin, and the hardware back key
 * also closes the screen through Goback.
 */
package com.dalsarex.welvenia.CommonForm;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;

/**
 * 描述：Http框架网络请求
 */

public class TestHttpAty extends BaseRequActivity {
    @BindView(R.id.button2)
    Button button2;
    @BindView(R.id.tvResult)
    TextView tvResult;

    @Override
    public int setContentView() {
        // Layout id handed to the base class; the views bound above are looked up in this layout.
        return R.layout.aty_easy_http;
    }


    @Override
    public void initView() {
        HeadLayoutModel mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("XXXXX");
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });

    }

    @Override
    public void getData() {

    }

    public void onLogin() {

    }


    /**
     * Both button ids are bound here, but only button2 has a case; a tap on the other id reaches
     * default and does nothing.
     */
    @OnClick({R.id.button2, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button2:
                onLogin();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true, so the default back handling never runs; every other
        // key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void Goback() {
        finish();
    }
}
