/*
 * Shows Trackrecord entries, or a single placeholder row when the list passed in is null or empty.
 * setdatatrackrecords copies the data into the internal mData list and sends item-level change
 * notifications instead of a full refresh. mEmptyType is both the extra row count (0 or 1) and the
 * flag that getItemViewType checks, so mData and mEmptyType must only change together inside that
 * method. Whenever the placeholder is shown, mData is empty, so the count is exactly 1.
 */
package com.dalsarex.welvenia_student.mvp.main_user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia_student.Model.MainUser.Trackrecord;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.view.NullDataRelative;

import java.util.ArrayList;
import java.util.List;

public class ExperienceAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //空视图
    private final int EMPLY_VIEW =1;

    private Context context;
    private LayoutInflater inflater;
    private final List<Trackrecord> mData;


    public ExperienceAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        mData = new ArrayList<>();

    }

    private String typepass;
    /**
     * Old rows are removed first, then either the placeholder is inserted or it is removed and the
     * new rows are inserted. This keeps each notify call in step with the positions. For example,
     * with 3 old items and 2 new ones it removes range 0..3 and then inserts range 0..2. Calling
     * it again with an empty list sends no further notification once the placeholder is already
     * shown.
     */
    public void setdatatrackrecords(List<Trackrecord> dates){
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

       // Any view type other than EMPLY_VIEW gets the data row layout; the placeholder uses the
       // nullrelative layout.
       if (EMPLY_VIEW != viewType){
            holder = new experienceviewhoulder(inflater.inflate(R.layout.experienceviewhoulder, parent, false));
        }else{
            holder = new ItemViewHolder(inflater.inflate(R.layout.nullrelative,parent,false));
        }

        return holder ;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder rows need no binding.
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
            // This assignment runs last on every bind, so its text is what the row shows; string
            // concatenation renders a null time as the text null.
            viewHolder.renzhitime.setText("任职时间:" + mData.get(position).getStartTimeStr() + "/" + mData.get(position).getEndTimeStr());
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mEmptyType == EMPLY_VIEW){
            return EMPLY_VIEW;
        }
        // The default type is 0, which differs from EMPLY_VIEW, so data rows use the row layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // mData is final and created in the constructor, so this is size plus 0 while data is
        // shown, or 0 plus 1 for the placeholder.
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
    public void setEmpty() {

    }

    /**
     * Holds the placeholder view and binds nothing.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);



        }
    }
}
