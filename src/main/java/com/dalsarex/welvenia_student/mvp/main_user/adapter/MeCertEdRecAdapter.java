/*
 * Lists education certification records (school, enrollment time and graduation time) and falls
 * back to one placeholder row when the list is empty. mData and mEmptyType together define what
 * RecyclerView sees: the count is mData.size() + mEmptyType. setData keeps the two in step, so the
 * placeholder and real records are never shown at the same time. The view type from
 * getItemViewType decides both which layout onCreateViewHolder inflates and whether
 * onBindViewHolder binds anything.
 */
package com.dalsarex.welvenia_student.mvp.main_user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsarex.welvenia_student.Model.MainUser.MeCerEdRecordMold;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心 认证信息中学历认证的认证记录中的数据list装适配器
 */

public class MeCertEdRecAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<MeCerEdRecordMold> datas;
    private final List<MeCerEdRecordMold> mData;

    private final int EMPTY_VIEW = 1;
    private int mEmptyType = 0;     //0：存在数据；1：数据为空

    private LayoutInflater inflater;

    public MeCertEdRecAdapter(Context context) {
        this.mContext = context;
        mData = new ArrayList<>();
        inflater = LayoutInflater.from(mContext);
    }
    /**
     * Replaces the content in two stages, removal then insertion, and reports each stage with
     * ranged notify calls rather than a full refresh. A non-empty list is copied in with addAll,
     * while null or empty input shows the placeholder. Example: with the placeholder showing,
     * setData of 4 records removes row 0 and then inserts rows 0 to 3, so the count goes from 1 to
     * 4.
     */
    public void setData(List<MeCerEdRecordMold> data) {
        if (!mData.isEmpty()) {     //如果数据不为空，则说明有数据，此时用户可能是在刷新动作
            int oldSize = mData.size();
            mData.clear();
            notifyItemRangeRemoved(0, oldSize);     //先清除原有数据
        }

        if (data != null && !data.isEmpty()) {     //数据不为空
            if (mEmptyType == EMPTY_VIEW) {
                mEmptyType = 0;
                notifyItemRemoved(0);
            }
            mData.addAll(data);
            notifyItemRangeInserted(0, data.size());
        } else {            //数据为空
            // The guard means a repeated empty load does not report a second insertion for a
            // placeholder that is already present.
            if (mEmptyType != EMPTY_VIEW) {
                mEmptyType = EMPTY_VIEW;
                notifyItemInserted(0);      //显示空布局
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the placeholder type while the flag is set; otherwise the base
        // class's default type is returned.
        if (mEmptyType == EMPTY_VIEW) {
            return EMPTY_VIEW;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() + mEmptyType : mEmptyType;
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
        // The three hints are fixed texts (school name, enrollment time, graduation time) set on
        // each bind. The values come from getSname, getStarttime and getEndtime, and the title
        // comes from getName.
        if (EMPTY_VIEW != getItemViewType(position)) {
            MeCerEdRecordMold mold = mData.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.titleName.setText(mold.getName());
            viewHolder.beforeHint.setText("学校名称");
            viewHolder.rearHint.setText("入学时间");
            viewHolder.dateHint.setText("毕业时间");
            viewHolder.beforeName.setText(mold.getSname());
            viewHolder.rearName.setText(mold.getStarttime());
            viewHolder.dateName.setText(mold.getEndtime());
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

    /**
     * Bare holder for the placeholder row, which needs no view references.
     */
    class nullViewHoulder extends RecyclerView.ViewHolder {
        public nullViewHoulder(View view) {
            super(view);
        }
    }
}
