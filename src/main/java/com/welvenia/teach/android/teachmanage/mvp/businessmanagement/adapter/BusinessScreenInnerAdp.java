/*
 * Shows one choice per cell and keeps a single selection. Tapping a cell clears every item's flag
 * and sets the tapped one. It then passes the adapter position and bean to the listener and
 * redraws all cells so the highlight moves.
 */
package com.welvenia.teach.android.teachmanage.mvp.businessmanagement.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.businessmanagement.bean.ScreenSelectBean;

import java.util.List;

public class BusinessScreenInnerAdp extends BaseQuickAdapter<ScreenSelectBean, BaseViewHolder> {

    private OnItemSelectedListener mListener;

    public BusinessScreenInnerAdp(int layoutResId, @Nullable List<ScreenSelectBean> data, OnItemSelectedListener listener) {
        super(layoutResId, data);
        mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ScreenSelectBean item) {
        // The click handler is reattached on each bind, so it always acts on the item currently
        // bound to this holder.
        TextView tvContext = helper.getView(R.id.tv_context);
        tvContext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetSelectState();
                item.setSelected(true);
                if (mListener != null) {
                    mListener.setOnItemSelectedListener(helper.getAdapterPosition(), item);
                }
                notifyDataSetChanged();
            }
        });
        tvContext.setText(item.getOpt());
        // On each bind, the view's selected state is taken from the bean flag.
        tvContext.setSelected(item.isSelected());
    }

    public interface OnItemSelectedListener {
        void setOnItemSelectedListener(int position, ScreenSelectBean bean);
    }

    private void resetSelectState() {
        List<ScreenSelectBean> datas = getData();
        // With null or empty data there are no flags to clear.
        if (datas == null || datas.size() == 0) return;
        for (int i = 0; i < datas.size(); i++) {
            ScreenSelectBean bean = datas.get(i);
            bean.setSelected(false);
        }
    }
}
