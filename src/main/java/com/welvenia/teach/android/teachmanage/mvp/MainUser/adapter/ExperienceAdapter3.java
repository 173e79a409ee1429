/*
 * Shows training records as rows of title, name and a training-period line. It shows a single
 * nullrelative placeholder row instead when setdatatrainingrecords receives null or an empty list.
 * The mEmptyType flag is shared state: setdatatrainingrecords sets it, getItemCount adds it to the
 * record count, and getItemViewType and onCreateViewHolder use it to choose the layout. The
 * adapter has zero rows until the first set call.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Widget.NullDataRelative;
import com.welvenia.teach.android.teachmanage.Model.MainUser.Trainingrecord;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.List;

public class ExperienceAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context  context;
    private LayoutInflater inflater;
    private final List<Trainingrecord> mData;
    public ExperienceAdapter3(Context context){
        this.context=context;
        this.inflater= LayoutInflater.from(context);
        mData = new ArrayList<>();
    }

    /**
     * Each call fully replaces the rows. With 2 old records and 5 new, it reports 2 removed from 0
     * and then 5 inserted at 0, copying the new records into mData.
     */
    public void setdatatrainingrecords(List<Trainingrecord> data) {
        if (!mData.isEmpty()) {
            int currentLength = mData.size();
            mData.clear();
            notifyItemRangeRemoved(0, currentLength);
        }
        if (data == null || data.isEmpty()) {
            // The placeholder is inserted only once; a second empty call finds the flag already
            // set and sends no notification.
            if (mEmptyType !=EMPLY_VIEW){
                mEmptyType = EMPLY_VIEW;
                notifyItemInserted(0);
            }
        }else{
            if (mEmptyType == EMPLY_VIEW) {
                mEmptyType = 0;
                notifyItemRemoved(0);
            }
            mData.addAll(data);
            notifyItemRangeInserted(0, data.size());
        }
    }


    private final int EMPLY_VIEW=1;
    private int mEmptyType=0;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Record rows use the experienceviewhoulder layout. Only EMPLY_VIEW gets the placeholder,
        // held by an ItemViewHolder with no bound fields.
        if (EMPLY_VIEW != viewType) {
            return new experienceviewhoulder(inflater.inflate(R.layout.experienceviewhoulder,parent,false));
        } else {
            return new ItemViewHolder(inflater.inflate(R.layout.nullrelative, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (EMPLY_VIEW != getItemViewType(position)) {//不是空布局时加载本来的view
            experienceviewhoulder myholder = (experienceviewhoulder) holder;
            myholder.title.setText(mData.get(position).getTitle());
            myholder.jibie.setText(mData.get(position).getName());
            // The line reads "培训时间:S/E" for start S and end E only when both are non-null.
            // Otherwise it is set to empty text so recycled rows are cleared.
            if (mData.get(position).getStartTimeStr()==null&&mData.get(position).getEndTimeStr()==null){
                myholder.renzhitime.setText("");
            }
            else if (mData.get(position).getStartTimeStr()==null){
                myholder.renzhitime.setText("");
            }
            else if (mData.get(position).getEndTimeStr()==null){
                myholder.renzhitime.setText("");
            }
            else {
                myholder.renzhitime.setText("培训时间:"+  mData.get(position).getStartTimeStr() + "/"+mData.get(position).getEndTimeStr());
            }
        }
    }
    @Override
    public int getItemViewType(int position) {
        // With the flag set, the single row is the placeholder; without it, every record uses the
        // default type 0.
        if (mEmptyType == EMPLY_VIEW) {
            return EMPLY_VIEW;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size()+mEmptyType : mEmptyType;
    }
    public   class ItemViewHolder extends  RecyclerView.ViewHolder{
        public ItemViewHolder(View itemView) {
            super(itemView);

        }

    }
    class experienceviewhoulder extends RecyclerView.ViewHolder{

        private TextView title,jibie,renzhitime;
        private LinearLayout linears;
        private NullDataRelative nulldata;
        public experienceviewhoulder(View inflate) {
            super(inflate);
            title=inflate.findViewById(R.id.title);
            jibie=inflate.findViewById(R.id.jibie);
            renzhitime=inflate.findViewById(R.id.renzhitime);
            linears=inflate.findViewById(R.id.linears);
            nulldata=inflate.findViewById(R.id.nulldata);
        }
    }
}
