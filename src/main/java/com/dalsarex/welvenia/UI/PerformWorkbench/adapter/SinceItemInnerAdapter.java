/*
 * Binds each SinceItemInner to a row with an icon, a title, an office line and a hint. The hint
 * reads the completed count over a message, and the count's colour depends on whether it is zero.
 */
package com.dalsarex.welvenia.UI.PerformWorkbench.adapter;

import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.SinceItemInner;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.SpanUtils;

import java.util.List;

public class SinceItemInnerAdapter extends BaseQuickAdapter<SinceItemInner, BaseViewHolder> {
    public SinceItemInnerAdapter(int layoutResId, @Nullable List<SinceItemInner> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SinceItemInner item) {
        ImageView imgIcon=helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext,imgIcon,item.getUrl());
        helper.setText(R.id.tv_title,item.getName())
                .setText(R.id.tv_office,item.getPname());
        TextView tvHint= helper.getView(R.id.tv_hint);
        // Compares as text, so only the exact string "0" takes the red branch; a null or "00"
        // count takes the other one.
        if ("0".equals(item.getNum())){
            // For num "0" and message "M" the hint reads "已完成0次/M", with the colour set right
            // after the count is appended.
            SpannableStringBuilder builder = new SpanUtils()
                    .append("已完成")
                    .append(item.getNum())
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_ff4c4c))
                    .append("次/")
                    .append(item.getMessage())
                    .create();
            tvHint.setText(builder);
        }else{
            // Same text as the zero case, differing only in the colour resource used.
            SpannableStringBuilder builder = new SpanUtils()
                    .append("已完成")
                    .append(item.getNum())
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_00ccff))
                    .append("次/")
                    .append(item.getMessage())
                    .create();
            tvHint.setText(builder);
        }
    }
}
