/*
 * Lists identity-certification adjustment records, each with the value before and after the change
 * and when it happened, and shows one placeholder row when there are none. Records enter only
 * through setData, which clears the previous rows, copies the new ones into mData and raises or
 * lowers the mEmptyType flag. getItemCount, getItemViewType and onCreateViewHolder all read that
 * flag, so the placeholder and real records are never mixed in one list.
 */
package com.dalsarex.welvenia_student.mvp.main_user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsarex.welvenia_student.Model.MainUser.MeCerExRecordMold;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心 认证信息中身份认证的认证记录中的数据list装适配器
 */

public class MeCertExRecAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<MeCerExRecordMold> datas;
    /**
     * Created empty in the constructor and changed only by setData.
     */
    private List<MeCerExRecordMold> mData;
    private final int EMPTY_VIEW = 1;
    private int mEmptyType = 0;     //0：存在数据；1：数据为空
    private LayoutInflater inflater;
    public MeCertExRecAdapter(Context context) {
        this.mContext = context;
        mData = new ArrayList<>();
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (EMPTY_VIEW != viewType) {
            return new ViewHolder(inflater.inflate(R.layout.item_me_certification, parent, false));
        }

        return new nullViewHoulder(inflater.inflate(R.layout.nullrelative, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Real records sit at positions equal to their mData indexes, since the placeholder
        // appears only when mData is empty.
        if (EMPTY_VIEW != getItemViewType(position)) {
            MeCerExRecordMold mold = mData.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            // Every record row gets this adapter's own icon on each bind.
            viewHolder.img.setImageResource(R.mipmap.me_cert_ex_re_icon);
            // The title comes from getCname, and the before and after values come from getSname
            // and getEname. The hints read before adjustment, after adjustment and adjustment
            // time.
            viewHolder.titleName.setText(mold.getCname());
            viewHolder.beforeHint.setText("调整前");
            viewHolder.rearHint.setText("调整后");
            viewHolder.dateHint.setText("调整时间");
            viewHolder.beforeName.setText(mold.getSname());
            viewHolder.rearName.setText(mold.getEname());
            viewHolder.dateName.setText(mold.getTime());
        }
    }

    /**
     * Example: with two records shown, setData(null) reports both rows removed, sets the flag to 1
     * and inserts a placeholder at 0, giving a count of 1. Calling setData(null) again changes
     * nothing, because mData is already empty and the flag is already set.
     */
    public void setData(List<MeCerExRecordMold> data) {
        if (!mData.isEmpty()) {     //如果数据不为空，则说明有数据，此时用户可能是在刷新动作
            int oldSize = mData.size();
            mData.clear();
            notifyItemRangeRemoved(0, oldSize);     //先清除原有数据
        }

        if (data != null && !data.isEmpty()) {     //数据不为空
            // Clearing the flag before notifyItemRemoved keeps getItemCount consistent with the
            // reported removal.
            if (mEmptyType == EMPTY_VIEW) {
                mEmptyType = 0;
                notifyItemRemoved(0);
            }
            mData.addAll(data);
            notifyItemRangeInserted(0, data.size());
        } else {            //数据为空
            if (mEmptyType != EMPTY_VIEW) {
                mEmptyType = EMPTY_VIEW;
                notifyItemInserted(0);      //显示空布局
            }

        }
    }


    @Override
    public int getItemCount() {
        return mData != null ? mData.size() + mEmptyType : mEmptyType;
    }

    @Override
    public int getItemViewType(int position) {
        if (mEmptyType == EMPTY_VIEW) {
            return EMPTY_VIEW;
        } else {
            return super.getItemViewType(position);
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView titleName;
        TextView beforeHint;
        TextView rearHint;
        TextView dateHint;
        TextView beforeName;
        TextView rearName;
        TextView dateName;
        public ViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.item_image);
            titleName = (TextView) itemView.findViewById(R.id.tv_title);
            beforeHint = (TextView) itemView.findViewById(R.id.item_value_before_hint);
            rearHint = (TextView) itemView.findViewById(R.id.item_value_rear_hint);
            dateHint = (TextView) itemView.findViewById(R.id.item_value_date_hint);
            beforeName = (TextView) itemView.findViewById(R.id.item_value_before);
            rearName = (TextView) itemView.findViewById(R.id.item_value_rear);
            dateName = (TextView) itemView.findViewById(R.id.item_value_date);
        }
    }

    class nullViewHoulder extends RecyclerView.ViewHolder {
        public nullViewHoulder(View view) {
            super(view);
        }
    }
}
