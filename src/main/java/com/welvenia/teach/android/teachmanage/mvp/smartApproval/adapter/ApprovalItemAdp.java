/*
 * Grid adapter for selectable filter chips. Each row shows a FilterBean's name and reports taps on
 * its text as a child click. A row is drawn selected when its bean is selected or when it is the
 * row chosen through setSelectPosition.
 */
package com.welvenia.teach.android.teachmanage.mvp.smartApproval.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.bean.FilterBean;

import java.util.List;

public class ApprovalItemAdp extends BaseQuickAdapter<FilterBean, BaseViewHolder> {

    /**
     * -1 matches no layout position, so until setSelectPosition is called, only beans already
     * marked selected appear selected.
     */
    int position = -1;

    public ApprovalItemAdp(int layoutResId, @Nullable List<FilterBean> data) {
        super(layoutResId, data);

    }
    @Override
    protected void convert(BaseViewHolder helper, FilterBean item) {
        TextView textView = helper.getView(R.id.tv_context);
        textView.setText(item.getName());
        helper.addOnClickListener(R.id.tv_context);
        textView.setSelected(item.isSelect());

        // 已选中的保持选中；否则仅选定位置的条目作为单选项
        if(item.isSelect()) {
            textView.setSelected(true);
        }else if (position == helper.getLayoutPosition()){
            textView.setSelected(true);
            item.setSingleSelect(true);
        }else {
            textView.setSelected(false);
            item.setSingleSelect(false);
        }
    }

    public void setSelectPosition(int position) {
        this.position = position;
    }

}
