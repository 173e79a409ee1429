package com.welvenia.homeschool.mvp.familyCommittee.adapter;

import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyCommittee.bean.LeftListBean;

import java.util.List;

/**
 * Renders the rows of a left-hand list and highlights the row whose layout position matches the
 * stored selection. The highlighted row is marked selected, is drawn in bold and shows its
 * tv_line; every other row is drawn in normal weight with the line gone.
 */
public class CommitteeLeftAdp extends BaseQuickAdapter<LeftListBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted until setSelectPosition is called.
     */
    private int position ;

    public CommitteeLeftAdp(int layoutResId, @Nullable List<LeftListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeftListBean item) {
        helper.setText(R.id.tv_context, item.dname);
        TextView tvContext = helper.getView(R.id.tv_context);
        TextView tvLine = helper.getView(R.id.tv_line);
        tvContext.setText(item.dname);

        // The selection is compared against the layout position at bind time; a row bound at
        // position 2 is highlighted only while the stored position is 2.
        boolean selected = position == helper.getLayoutPosition();
        tvContext.setSelected(selected);

        if (selected){
            tvContext.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tvContext.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        tvLine.setVisibility(selected ? View.VISIBLE : View.GONE);

    }

    /**
     * Only stores the index; rows already on screen keep their old look until the adapter binds
     * them again.
     */
    public void setSelectPosition(int position){
        this.position = position;
    }
}
