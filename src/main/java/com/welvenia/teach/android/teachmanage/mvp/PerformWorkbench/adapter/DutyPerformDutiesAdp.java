/*
 * Binds a PratesBean into a row with an icon, two labels and a count sentence. The sentence is
 * front, count, behind and frequency joined in that order. After setting that text, the adapter
 * reads it back and colours only the count part, using the string lengths of front and count to
 * find where it sits.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.adapter;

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
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PratesBean;

import java.util.List;

public class DutyPerformDutiesAdp extends BaseQuickAdapter<PratesBean, BaseViewHolder>{
    public DutyPerformDutiesAdp(@LayoutRes int layoutResId, @Nullable List<PratesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PratesBean item) {
        ImageView imgIcon = helper.getView(R.id.img_icon);
        // An empty icon value skips loading and leaves the image view as it was.
        if(!TextUtils.isEmpty(item.getIcon())){
            ImageLoadUtils.load(mContext,imgIcon,item.getIcon());
        }
        helper.setText(R.id.tv_check_type, item.getAname())
                .setText(R.id.tv_pname,item.getPname())
                .setText(R.id.tv_complete_cout,item.getFront()+item.getCount()+item.getBehind()+item.getFrequency());
        // The span is built on the text read back from the view, so its offsets match exactly what
        // the concatenation above produced.
        TextView textView = helper.getView(R.id.tv_complete_cout);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(textView.getText().toString());
        // Colours the characters of count, which follow the front text.
        int countStart = String.valueOf(item.getFront()).length();
        // Example: a front of "Done " (5 characters) and a count of 12 give a span from 5 to 7,
        // covering just "12".
        int countEnd = countStart + String.valueOf(item.getCount()).length();
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#002fa7")),countStart,countEnd,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);
    }
}
