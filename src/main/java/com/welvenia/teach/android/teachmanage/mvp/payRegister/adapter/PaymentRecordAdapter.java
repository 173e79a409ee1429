/*
 * Shows a flat list of PaymentRecordsBean items, each as a title, one action icon and an inner
 * list of its children. getView inflates a row or reuses one, keeps a ButterKnife holder in the
 * row's tag, and picks a delete or edit icon from the item's updatestat. Taps go to the listener
 * passed to the constructor, with the position and the item.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PaymentRecordsBean;

public class PaymentRecordAdapter<T> extends BaseAdapter {
    /**
     * Kept here to inflate rows and to build the inner layout managers.
     */
    private Context mContext;
    /**
     * True hides the action icon on every row.
     */
    private boolean isHeadMaster;
    private OnDeleteOrEditListener mOnDeleteOrEditListener;

    public PaymentRecordAdapter(Context mContext, boolean isHeadMaster,
                                OnDeleteOrEditListener onDeleteOrEditListener) {
        super(mContext);
        this.mContext = mContext;
        this.isHeadMaster = isHeadMaster;
        mOnDeleteOrEditListener = onDeleteOrEditListener;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Every item in dataList must be a PaymentRecordsBean, or this cast fails.
        final PaymentRecordsBean item = (PaymentRecordsBean) dataList.get(position);
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_payment_record, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        String recordname = item.getRecordname();
        String updatestat = item.getUpdatestat();

        // Visibility is set in both branches because a recycled row keeps the state of its
        // previous item.
        if (isHeadMaster) {
            holder.btnHandle.setVisibility(View.GONE);
        } else {
            holder.btnHandle.setVisibility(View.VISIBLE);
        }

        // An updatestat of "1" shows a trash icon, and any other value, null included, shows an
        // edit icon. The listener gets no action code, so it must tell edit from delete by this
        // same field.
        if ("1".equals(updatestat)) {
            holder.btnHandle.setImageResource(R.drawable.ic_delete_trash_999999);
        } else {
            holder.btnHandle.setImageResource(R.drawable.ic_edit_999999_25_25);
        }

        // The listener is replaced on each bind so the captured position and item belong to the
        // current row.
        holder.btnHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnDeleteOrEditListener != null) {
                    mOnDeleteOrEditListener.setOnClickListener(position, item);
                }
            }
        });

        if (!TextUtils.isEmpty(recordname)) {
            holder.tvTitle.setText(recordname);
        } else {
            holder.tvTitle.setText("");
        }

        // A new inner adapter is made on each bind, so the inner list shows this item's children
        // rather than those of the recycled row.
        PaymentRecordInnerAdapter adapter = new PaymentRecordInnerAdapter(item.getChilds());
        holder.rvInner.setLayoutManager(new LinearLayoutManager(mContext));
        holder.rvInner.setAdapter(adapter);

        return view;
    }

    public interface OnDeleteOrEditListener {
        void setOnClickListener(int position, PaymentRecordsBean recordsBean);
    }

    //创建ViewHolder
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.btn_handle)
        ImageView btnHandle;
        @BindView(R.id.rv_inner)
        RecyclerView rvInner;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
