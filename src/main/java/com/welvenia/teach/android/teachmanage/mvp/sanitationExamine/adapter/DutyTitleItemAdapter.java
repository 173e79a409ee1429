/*
 * Binds title and content pairs into a left and a right text view, applies an optional colour from
 * the item to the content and reports taps on the content as child clicks.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.DutyTitleItemBean;

import java.util.List;

public class DutyTitleItemAdapter extends BaseQuickAdapter<DutyTitleItemBean,BaseViewHolder> {
    public DutyTitleItemAdapter(@Nullable List<DutyTitleItemBean> data) {
        super(R.layout.item_recycler_duty_title,data);
    }

    @Override
    protected void convert(BaseViewHolder help, DutyTitleItemBean item) {

        if(item!=null){
            String title = item.getTitle();
            help.setText(R.id.tv_left,title);
            help.setText(R.id.tv_right,item.getContent());

            // The colour is applied only when textcolor is non-empty; otherwise the right view
            // keeps its current colour, which can come from a recycled row. Color.parseColor
            // throws IllegalArgumentException for a string it cannot parse.
            if(!TextUtils.isEmpty(item.getTextcolor())) {
                int color = Color.parseColor(item.getTextcolor());
                help.setTextColor(R.id.tv_right,color);
            }

        }
        // Registered even when the item is null, so the host still gets taps on the content view.
        help.addOnClickListener(R.id.tv_right);
    }
}
