/*
 * Binds each PratesBean to a row with an optional icon, a type name, a name and a count line, then
 * colours one character of that count line.
 */
package com.dalsarex.welvenia.UI.PerformWorkbench.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.PratesBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;

import java.util.List;

public class DutyPerformDutiesAdp extends BaseQuickAdapter<PratesBean, BaseViewHolder> {
    public DutyPerformDutiesAdp(@LayoutRes int layoutResId, @Nullable List<PratesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PratesBean item) {
        ImageView imgIcon = helper.getView(R.id.img_icon);
        // Loading is skipped when there is no icon, so a recycled row keeps whatever image it last
        // showed.
        if (!TextUtils.isEmpty(item.getIcon())) {
            ImageLoadUtils.load(mContext, imgIcon, item.getIcon());
        }
        helper.setText(R.id.tv_check_type, item.getAname())
                .setText(R.id.tv_pname, item.getPname())
                .setText(R.id.tv_complete_cout, item.getFront() + item.getCount() + item.getBehind() + item.getFrequency());

        TextView tvCompleteCout=helper.getView(R.id.tv_complete_cout);
        // Reads back the text just set, so the span works on the joined front, count, behind and
        // frequency string.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tvCompleteCout.getText().toString());
        ForegroundColorSpan buldspan=new ForegroundColorSpan(Color.parseColor("#00ccff"));
        // Colours only the character at index 3, the fourth one; for "abc5xy" that is "5". The
        // text must be at least four characters long, or setSpan throws.
        spannableStringBuilder.setSpan(buldspan,3,4,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvCompleteCout.setText(spannableStringBuilder);
    }
}
