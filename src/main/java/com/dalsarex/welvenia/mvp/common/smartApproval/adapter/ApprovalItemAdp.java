/*
 * Binds each filter option as a selectable label. The highlight comes from the item's own select
 * flag or, failing that, from one adapter-wide chosen position. Taps on the label are passed to
 * the owner as child clicks.
 */
package com.dalsarex.welvenia.mvp.common.smartApproval.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Widget.commonFormExt.bean.FilterBean;
import com.dalsarex.welvenia.R;

import java.util.List;

/**
 * @ClassName: ApprovalItemAdp
 */
public class ApprovalItemAdp extends BaseQuickAdapter<FilterBean, BaseViewHolder> {

    /**
     * Layout position to highlight when the item itself is not selected; -1 matches no row.
     */
    int position = -1;

    public ApprovalItemAdp(int layoutResId, @Nullable List<FilterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterBean item) {
        TextView tv = helper.getView(R.id.tv_context);
        tv.setText(item.getName());
        helper.addOnClickListener(R.id.tv_context);
        tv.setSelected(item.isSelect());
        if(item.isSelect()){
            tv.setSelected(true);
        }else {
            // Only reached for unselected items; the single-select flag is rewritten on every bind
            // so it follows the current position.
            if(position == helper.getLayoutPosition()){
                tv.setSelected(true);
                item.setSingleSelect(true);
            }else {
                tv.setSelected(false);
                item.setSingleSelect(false);
            }
        }
    }

    public void setSelectPosition(int position){
        this.position = position;
    }
}
