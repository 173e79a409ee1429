/*
 * Displays training records in a RecyclerView, or a single placeholder row when there are none.
 * setdatatrainingrecords swaps the contents and sends item-level change events, switching
 * mEmptyType between 0 and EMPLY_VIEW. getItemCount adds mEmptyType to the record count, so the
 * placeholder sits at position 0, and getItemViewType reports EMPLY_VIEW for it.
 * onCreateViewHolder picks the layout from that view type, and onBindViewHolder fills only record
 * rows.
 */
package com.dalsarex.welvenia_student.mvp.main_user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia_student.Model.MainUser.Trainingrecord;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.view.NullDataRelative;

import java.util.ArrayList;
import java.util.List;

/**
 * 培训经历的适配器
 */
public class ExperienceAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private  final int EMPLY_VIEW=1;
    /**
     * 0 while records are shown and EMPLY_VIEW (1) while the placeholder is shown; because the
     * placeholder type is 1, the same value is the number of extra rows added in getItemCount.
     */
    private int mEmptyType=0;
    private Context context;
    private LayoutInflater inflater;
    private final List<Trainingrecord> mData;
    public ExperienceAdapter3(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        mData = new ArrayList<Trainingrecord>();
    }

    /**
     * Old rows are cleared and announced before new ones are inserted, so each notification
     * matches the count at that moment; e.g. 3 old and 2 new records give remove 0..2, then insert
     * 0..1.
     */
    public void setdatatrainingrecords(List<Trainingrecord> data) {
        if (!mData.isEmpty()) {
            int size = mData.size();
            mData.clear();
            notifyItemRangeRemoved(0, size);
        }
        if (data != null && !data.isEmpty()) {
            // The placeholder leaves position 0 before records are inserted there, keeping the
            // count consistent during the insert.
            if (mEmptyType==EMPLY_VIEW){
            mEmptyType=0;
            notifyItemRemoved(0);}
            mData.addAll(data);
            notifyItemRangeInserted(0, data.size());
        } else {
            if (mEmptyType!=EMPLY_VIEW){
                mEmptyType=EMPLY_VIEW;
                notifyItemInserted(0);}
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (EMPLY_VIEW!=viewType){
            return new experienceviewhoulder(inflater.inflate(R.layout.experienceviewhoulder, parent, false));
        }else {
            return new ItemViewHolder(inflater.inflate(R.layout.nullrelative, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Placeholder rows skip binding, since mData is empty then and get(position) would throw.
        if (EMPLY_VIEW!=getItemViewType(position)){
            ((experienceviewhoulder)holder).title.setText(mData.get(position).getTitle());
            ((experienceviewhoulder)holder).jibie.setText(mData.get(position).getName());


            // Together these checks show "培训时间:start/end" only when both times are non-null and
            // clear the text otherwise, which also wipes text left from an earlier bind of a
            // recycled holder.
            if(mData.get(position).getStartTimeStr()==null&&mData.get(position).getEndTimeStr()==null){

                ((experienceviewhoulder)holder).renzhitime.setText("");
            }

            if (mData.get(position).getStartTimeStr()==null){

                ((experienceviewhoulder)holder).renzhitime.setText("");
            }

            if (mData.get(position).getEndTimeStr()==null){

                ((experienceviewhoulder)holder).renzhitime.setText("");
            }

            if (mData.get(position).getStartTimeStr()!=null&&mData.get(position).getEndTimeStr()!=null){
                ((experienceviewhoulder)holder).renzhitime.setText("培训时间:"+mData.get(position).getStartTimeStr()+"/"+mData.get(position).getEndTimeStr());
            }

        }

    }
    @Override
    public int getItemViewType(int position) {

        if (mEmptyType==EMPLY_VIEW)
            return EMPLY_VIEW;

        return super.getItemViewType(position);

    }
    @Override
    public int getItemCount() {


        if (mData!=null){
            // For example, 4 records with no placeholder give 4, and no records with the
            // placeholder give 1.
            return mData.size()+mEmptyType;
        } else {
            return mEmptyType;
        }
    }


    class experienceviewhoulder extends RecyclerView.ViewHolder{
        private TextView title;
        private TextView jibie;
        private TextView renzhitime;
        private LinearLayout linears;
        private NullDataRelative nulldata;

        public experienceviewhoulder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            jibie = (TextView) itemView.findViewById(R.id.jibie);
            renzhitime = (TextView) itemView.findViewById(R.id.renzhitime);
            linears=itemView.findViewById(R.id.linears);
            nulldata=itemView.findViewById(R.id.nulldata);

        }
    }
    /**
     * Holder for the placeholder row; nothing is bound into it.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
