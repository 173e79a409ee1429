/*
 * Shows the parent search screen with its own layout and the same title as the parent picker,
 * after passing the ll_patriarch_search view to ToolsUtil.setStatusHeight.
 */
package com.dalsarex.welvenia.mvp.common.view;

import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.mvp.common.IPatriarchSearchContract;

public class PatriarchSearchActivtiy extends BaseActivity<IPatriarchSearchContract.Presenter> implements IPatriarchSearchContract.View {
    @Override
    protected int getLayoutId() {
        return R.layout.act_patriarch_search;
    }

    @Override
    protected void initView() {
        super.initView();
        ToolsUtil.setStatusHeight(this, R.id.ll_patriarch_search);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getString(R.string.str_choose_patriarch));
    }
}
