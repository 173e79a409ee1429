/*
 * Binds SinceItemInner rows: the icon comes from url, and name and pname fill the title and office
 * labels. A hint built with SpanUtils joins fixed text, the completed count num, more fixed text
 * and message. The count is coloured color_ff4c4c when num is exactly "0" and main_color
 * otherwise.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.SpanUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.SinceItemInner;

import java.util.List;

public class SinceItemInnerAdapter extends BaseQuickAdapter<SinceItemInner,BaseViewHolder> {
    public SinceItemInnerAdapter(int layoutResId, @Nullable List<SinceItemInner> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SinceItemInner item) {
        ImageView imgIcon = helper.getView(R.id.img_icon);

        ImageLoadUtils.load(mContext,imgIcon,item.getUrl());
        helper.setText(R.id.tv_title,item.getName())
                .setText(R.id.tv_office,item.getPname());

        TextView tvHint = helper.getView(R.id.tv_hint);
        // Putting the literal first means a null num takes the main_color branch instead of
        // throwing.
        if("0".equals(item.getNum())){
            // Both branches build the same text; only the colour given after num differs.
            tvHint.setText(new SpanUtils().append("已完成").append(item.getNum()).setForegroundColor(mContext.getResources().getColor(R.color.color_ff4c4c)).append("次/").append(item.getMessage()).create());
        }else {
            tvHint.setText(new SpanUtils().append("已完成").append(item.getNum()).setForegroundColor(mContext.getResources().getColor(R.color.main_color)).append("次/").append(item.getMessage()).create());
        }

    }
}
