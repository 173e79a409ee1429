/*
 * Shows the screen for a failed scan: a header titled "扫描结果" and a rescan button. Its click, wired
 * by the generated binding, only finishes this activity.
 */
package com.dalsarex.welvenia.mvp.Associations.view;

import butterknife.OnClick;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;

public class ScanErrorActivity extends BaseRequActivity {


    private HeadLayoutModel mHeadLayoutModel;

    @Override
    public int setContentView() {
        return R.layout.host_aty_scan_error;
    }

    @Override
    public void initView() {
        initTitleBar();
    }

    /**
     * No request is made, because the screen shows only fixed layout content.
     */
    @Override
    public void getData() {

    }

    /**
     * 重新扫描按钮点击，关闭当前页面
     */
    @OnClick(R.id.btn_rescan)
    public void onApplyBtnClick() {
        finish();
    }


    /**
     * Creates the header helper from this activity's views, so it must run after the layout is
     * set, which is why initView calls it.
     */
    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("扫描结果");
    }
}
