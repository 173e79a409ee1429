/*
 * Lists the records examined on the same day as lines of text; tapping a line opens
 * PublicHealthExamineRecordAty with that record's rid.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.SERegisterDetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view.PublicHealthExamineRecordAty;

import java.util.List;

public class SERegisterDetailsSameDayExaminedAdp extends BaseQuickAdapter<SERegisterDetailsBean.RecordBean, BaseViewHolder> {

    public SERegisterDetailsSameDayExaminedAdp(int layoutResId, @Nullable List<SERegisterDetailsBean.RecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SERegisterDetailsBean.RecordBean item) {
        final TextView tv_sanitationExamineRegisterDetails_sameDayExamined = helper.getView(R.id.tv_sanitationExamineRegisterDetails_sameDayExamined);
        tv_sanitationExamineRegisterDetails_sameDayExamined.setText(item.getContent());
        // A new listener is set on every bind and replaces the one from the view's previous item.
        // It captures the final item, so a tap opens the record the row is currently bound to.
        tv_sanitationExamineRegisterDetails_sameDayExamined.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicHealthExamineRecordAty.startActivity(mContext,item.getRid());
            }
        });
    }
}
