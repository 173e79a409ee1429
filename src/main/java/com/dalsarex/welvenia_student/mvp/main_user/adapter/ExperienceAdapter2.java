/*
 * Shows Nvq entries, or a single placeholder row when the list passed in is null or empty.
 * setdatanvplist copies the data into the internal mData list and sends item-level notifications
 * that match each change. mEmptyType is both the extra row count (0 or 1) and the flag that
 * getItemViewType checks. mData is emptied on every path that sets that flag, so the placeholder
 * is always the only row.
 */
package com.dalsarex.welvenia_student.mvp.main_user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia_student.Model.MainUser.Nvq;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.view.NullDataRelative;

import java.util.ArrayList;
import java.util.List;

public class ExperienceAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //空视图
    private final int EMPLY_VIEW =1;

    private Context context;
    private LayoutInflater inflater;
    private final List<Nvq> mData;

    public ExperienceAdapter2(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        mData = new ArrayList<>();

    }

    /**
     * The method removes the existing rows, then either inserts the placeholder at position 0 or
     * removes it before inserting the new rows from position 0. For example, with 2 old items and
     * a null list, it removes range 0..2 and then inserts the placeholder at 0. A second empty
     * call sends nothing because the flag is already set.
     */
    public void setdatanvplist(List<Nvq> dates){
        if (!mData.isEmpty()) {
            int count = mData.size();
            mData.clear();
            notifyItemRangeRemoved(0,count);
        }
        if (dates == null || dates.isEmpty()) {
            if (mEmptyType != EMPLY_VIEW) {
                mEmptyType = EMPLY_VIEW;
                notifyItemInserted(0);
            }
        }else{
            if (mEmptyType == EMPLY_VIEW){
                mEmptyType = 0;
                notifyItemRemoved(0);
            }
            mData.addAll(dates);
            notifyItemRangeInserted(0,dates.size());
        }
    }

    /**
     * This is 0 while data is shown and EMPLY_VIEW while the placeholder is shown.
     */
    private int mEmptyType = 0;//空数据的样式

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder=null;

       // Any view type other than EMPLY_VIEW inflates the data row layout; the placeholder uses
       // nullrelative.
       if (EMPLY_VIEW != viewType){
            holder = new experienceviewhoulder(inflater.inflate(R.layout.experienceviewhoulder, parent, false));
        }else{
            holder = new ItemViewHolder(inflater.inflate(R.layout.nullrelative,parent,false));
        }

        return holder ;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder rows have nothing to bind.
        if (EMPLY_VIEW != getItemViewType(position)){
            experienceviewhoulder viewHolder = (experienceviewhoulder) holder;
            viewHolder.title.setText(mData.get(position).getTitle());
            viewHolder.jibie.setText(mData.get(position).getName());
            // 判断时间是否为空
            if (mData.get(position).getStartTimeStr()==null&&mData.get(position).getEndTimeStr()==null){
                viewHolder.renzhitime.setText("");
            }
            if (mData.get(position).getStartTimeStr()==null) {
                    viewHolder.renzhitime.setText("");
            }
            if (mData.get(position).getEndTimeStr()==null){
                    viewHolder.renzhitime.setText("");
            }
            // This runs last on every bind, so the label always reads 获证日期 (certification date)
            // followed by start and end; string concatenation renders a null value as the text
            // null.
            viewHolder.renzhitime.setText("获证日期:" + mData.get(position).getStartTimeStr() + "/" + mData.get(position).getEndTimeStr());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // While the placeholder flag is set, every position reports the placeholder type.
        if (mEmptyType == EMPLY_VIEW){
            return EMPLY_VIEW;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // mData is final and never null after construction, so the count is the data size or 1 for
        // the placeholder.
        return mData != null ? mData.size() + mEmptyType : mEmptyType;
    }


    class experienceviewhoulder extends RecyclerView.ViewHolder {

        private TextView title, jibie, renzhitime;
        private LinearLayout linears;
        private NullDataRelative nulldata;


        public experienceviewhoulder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            jibie = (TextView) view.findViewById(R.id.jibie);
            renzhitime = (TextView) view.findViewById(R.id.renzhitime);
            linears = (LinearLayout) view.findViewById(R.id.linears);
            nulldata=(NullDataRelative)view.findViewById(R.id.nulldata);

        }
    }
    /**
     * Wraps the placeholder view and holds no fields.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View view) {
            super(view);



        }
    }
}
