/*
 * Binds each ResultRateBean to a teach_item_test_result_rate row, writing its title into tvNumSp
 * and its content into tvContentSt.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ResultRateBean;

import java.util.List;

public class TestResultRateAdp extends BaseQuickAdapter<ResultRateBean, BaseViewHolder> {


    public TestResultRateAdp(@Nullable List<ResultRateBean> data) {
        super(R.layout.teach_item_test_result_rate,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResultRateBean item) {
        // A null or empty title is shown as an empty string, while the content is passed on as it
        // is.
        helper.setText(R.id.tvNumSp, TextUtils.isEmpty(item.getTitle())? "" : item.getTitle());
        helper.setText(R.id.tvContentSt, item.getContent());
    }
}
