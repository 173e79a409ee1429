/*
 * Binds a flat list of PayRstauebottombean rows, each showing the base name and three paid-status
 * counts as text. Top and bottom divider views are hidden by position rules.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PayRstauebottombean;

import java.util.List;

public class PayRegisterStaticsOneaadapter  extends BaseQuickAdapter<PayRstauebottombean, BaseViewHolder> {

    public PayRegisterStaticsOneaadapter(int layoutResId, @Nullable List<PayRstauebottombean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayRstauebottombean item) {
        TextView text_one  = helper.getView(R.id.text_one);
        TextView text_two = helper.getView(R.id.text_two);
        TextView text_three  = helper.getView(R.id.text_thress);
        TextView text_four  = helper.getView(R.id.text_four);
        View view_top=helper.getView(R.id.view_top);
        View view_bottom=helper.getView(R.id.view_bottom);

        text_one.setText(item.getBasename());
        // String.valueOf passes the count as text. A bare int given to TextView.setText would be
        // read as a string resource id.
        text_two.setText(String.valueOf(item.getFullpaidtotal()));
        text_three.setText(String.valueOf(item.getPartpaidtotal()));
        text_four.setText(String.valueOf(item.getAllunpaidtotal()));
        // This tests tagposition, not the adapter position. Values 0, 10 and 20 hide the top
        // divider; 5 keeps it.
        if(item.getTagposition()%10==0){
            view_top.setVisibility(View.GONE);
        }
        // Only the last adapter position loses its bottom divider. With five rows and nothing else
        // in the adapter, that is position 4.
        if(helper.getAdapterPosition()==getItemCount()-1){
            view_bottom.setVisibility(View.GONE);
        }
    }
}
