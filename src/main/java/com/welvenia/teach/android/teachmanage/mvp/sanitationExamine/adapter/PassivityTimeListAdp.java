/*
 * Shows each string of its list as a single line in the time text view; PassivityDetailsTopAdp
 * creates one of these for every type-"2" row it binds.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

public class PassivityTimeListAdp extends BaseQuickAdapter<String, BaseViewHolder> {

    public PassivityTimeListAdp(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        TextView text_time = helper.getView(R.id.text_time);
        text_time.setText(item);
    }
}
