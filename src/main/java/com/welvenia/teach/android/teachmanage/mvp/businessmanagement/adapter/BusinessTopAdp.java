/*
 * Lists areas as tappable cells with at most one selected and reports which area is selected. A
 * tap clears all flags, selects the tapped item and redraws before calling the listener.
 * getSelectedArea scans the same flags.
 */
package com.welvenia.teach.android.teachmanage.mvp.businessmanagement.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.businessmanagement.bean.AreaSelectBean;

import java.util.List;

public class BusinessTopAdp extends BaseQuickAdapter<AreaSelectBean, BaseViewHolder> {

    private OnItemSelectedListener mListener;

    public BusinessTopAdp(int layoutResId, OnItemSelectedListener listener) {
        super(layoutResId);
        mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaSelectBean item) {
        TextView tvArea = helper.getView(R.id.tv);
        tvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetSelectState();
                item.setSelected(true);
                notifyDataSetChanged();
                // The listener is called after notifyDataSetChanged, with the adapter position of
                // the tapped cell.
                if (mListener != null) mListener.setOnItemSelectedListener(helper.getAdapterPosition(), item);
            }
        });
        tvArea.setText(item.getAreaText());
        tvArea.setSelected(item.isSelected());
    }

    private void resetSelectState() {
        List<AreaSelectBean> datas = getData();
        if (datas == null || datas.size() == 0) return;
        for (int i = 0; i < datas.size(); i++) {
            AreaSelectBean bean = datas.get(i);
            bean.setSelected(false);
        }
    }

    /**
     * Returns the area code of the first selected item, or -1 when the data is null or empty or
     * nothing is selected. For example, if only the third item is selected and its area is 7, the
     * result is 7.
     */
    public int getSelectedArea() {
        List<AreaSelectBean> datas = getData();
        if (datas == null || datas.size() == 0) return -1;
        for (int i = 0; i < datas.size(); i++) {
            AreaSelectBean bean = datas.get(i);
            if (bean.isSelected()) return bean.getArea();
        }
        return -1;
    }

    public interface OnItemSelectedListener {
        void setOnItemSelectedListener(int position, AreaSelectBean bean);
    }
}
