/*
 * Screen shown when a scan fails: it inflates activity_scan_error, titles the header "扫描结果" and
 * loads no data. Tapping the rescan button finishes the activity; the click reaches
 * onApplyBtnClick through the generated binding class.
 */
package com.dalsarex.welvenia.UI.OrganizationManage.activity;

import butterknife.OnClick;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;

/**
 * 扫描错误界面
 */

public class ScanErrorActivity extends BaseRequActivity {


    private HeadLayoutModel mHeadLayoutModel;

    public ScanErrorActivity() {
    }

    @Override
    public int setContentView() {
        return R.layout.activity_scan_error;
    }

    @Override
    public void initView() {
        initTitleBar();
    }

    @Override
    public void getData() {

    }

    private void initTitleBar() {
        // The header model is built against this activity and kept in a field.
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("扫描结果");
    }

    @OnClick(R.id.btn_rescan)
    public void onApplyBtnClick() {
        finish();
    }

}
