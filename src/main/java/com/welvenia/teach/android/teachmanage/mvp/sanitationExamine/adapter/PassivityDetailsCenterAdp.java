/*
 * Binds one label/value row per item, with the name from getSp and the content from getSt. An
 * extra time line, filled from getSt2, appears only when that value is non-empty. The nested time
 * list in the row layout is always hidden.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsChildBean;

import java.util.List;

public class PassivityDetailsCenterAdp extends BaseQuickAdapter<PassDetailsChildBean, BaseViewHolder> {

    public PassivityDetailsCenterAdp(int layoutResId, @Nullable List<PassDetailsChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PassDetailsChildBean item) {

        TextView text_name = helper.getView(R.id.text_name);
        TextView text_content = helper.getView(R.id.text_content);

        RecyclerView recy_time = helper.getView(R.id.recy_time);

        // Hidden on every bind; this adapter never fills the nested list.
        recy_time.setVisibility(View.GONE);

        final TextView text_time = helper.getView(R.id.text_time);
        // A null or empty st2 hides the time line, so a recycled row cannot keep a previous item's
        // value visible.
        if (!TextUtils.isEmpty(item.getSt2())){
            text_time.setVisibility(View.VISIBLE);

            String text_time_str = item.getSt2();

            text_time.setText(text_time_str);
        }else {
            text_time.setVisibility(View.GONE);
        }

        text_name.setText(item.getSp());
        text_content.setText(item.getSt());
    }
}
