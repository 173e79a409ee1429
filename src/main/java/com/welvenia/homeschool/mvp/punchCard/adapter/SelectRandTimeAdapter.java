/*
 * Lists ClockRankTimeBean names as tappable text rows and highlights at most one of them: the row
 * whose adapter position equals the stored selected index.
 */
package com.welvenia.homeschool.mvp.punchCard.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.punchCard.bean.ClockRankTimeBean;

import java.util.List;

public class SelectRandTimeAdapter extends BaseQuickAdapter<ClockRankTimeBean,BaseViewHolder> {

    /**
     * -1 matches no adapter position, so nothing is highlighted until a selection is set.
     */
    private int mSelePosition = -1;

    public SelectRandTimeAdapter(int layoutResId, @Nullable List<ClockRankTimeBean> mdata) {
        super(layoutResId, mdata);
    }

    /**
     * Only stores the index; rows show the change when they are next bound, for example after
     * notifyDataSetChanged.
     */
    public void setmSelePosition(int position){
        this.mSelePosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClockRankTimeBean item) {
           helper.setText(R.id.tv_item,item.getName());
           TextView view = helper.getView(R.id.tv_item);
           // Taps on the text reach the adapter's item-child click listener with the row position.
           helper.addOnClickListener(R.id.tv_item);
           view.setSelected(mSelePosition == helper.getAdapterPosition());
    }
}
