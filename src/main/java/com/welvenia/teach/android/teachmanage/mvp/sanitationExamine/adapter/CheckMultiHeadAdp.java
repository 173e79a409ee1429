/*
 * Shows each ChildsBean as one row, with getSp() in text_name and getSt() in text_content, using
 * the layout the caller passes.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.mvp.common.bean.ChildsBean;

import java.util.List;

public class CheckMultiHeadAdp extends BaseQuickAdapter<ChildsBean, BaseViewHolder> {
    public CheckMultiHeadAdp(int layoutResId, @Nullable List<ChildsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildsBean item) {
        TextView textName= helper.getView(R.id.text_name);
        TextView text_content= helper.getView(R.id.text_content);
        textName.setText(item.getSp());
        text_content.setText(item.getSt());
    }
}
