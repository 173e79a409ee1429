/*
 * Lists plain strings and marks the row at mSelePosition as selected. It also registers tv_item as
 * a child-click view, so taps arrive through the adapter's item-child click callback.
 */
package com.welvenia.teach.android.teachmanage.mvp.Dialogs.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

public class SelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 matches no row, so nothing starts selected.
     */
    private int mSelePosition=-1;


    public SelectAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);

    }

    /**
     * This setter does not notify the adapter. The caller must refresh the list for the new
     * selection to appear.
     */
    public void setmSelePosition(int selePosition) {
        this.mSelePosition = selePosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_item,item);
        TextView tv_item = helper.getView(R.id.tv_item);
        helper.addOnClickListener(R.id.tv_item);
        tv_item.setSelected(mSelePosition == helper.getAdapterPosition());
    }
}
