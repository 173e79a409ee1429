/*
 * Binds each string to the tv_title text view of a row and marks only the row whose adapter
 * position equals mSelePos as selected, so the first row is selected by default. Title taps go
 * through the base adapter's child-click listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

public class TitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int mSelePos = 0;

    public TitleAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Only stores the index; rows read it on their next bind, so the list must be refreshed for
     * the highlight to move.
     */
    public void setSelePos(int mSelePos) {
        this.mSelePos = mSelePos;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView itemView = (TextView) helper.getView(R.id.tv_title);
        helper.setText(R.id.tv_title, item);

        if(helper.getAdapterPosition() == mSelePos){
            itemView.setSelected(true);
        }else{
            itemView.setSelected(false);
        }

        helper.addOnClickListener(R.id.tv_title);

    }
}
