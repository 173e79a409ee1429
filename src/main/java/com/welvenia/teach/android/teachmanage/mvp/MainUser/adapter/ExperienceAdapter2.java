/*
 * Shows Nvq records as rows of title, name and a date line headed "获证日期". When there are no
 * records it falls back to one placeholder row from the nullrelative layout. Data enters only
 * through setdatanvplist, which copies records into the final mData list and sets mEmptyType.
 * getItemCount adds that flag to the record count, and getItemViewType uses it to send every
 * position to the placeholder layout. The notify calls are ordered so each one matches the count
 * change it reports.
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
import com.welvenia.teach.android.teachmanage.Model.MainUser.Nvq;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.List;

public class ExperienceAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context  context;
    private LayoutInflater inflater;
    private final List<Nvq> mData;
    public ExperienceAdapter2(Context context){
        this.context=context;
        this.inflater= LayoutInflater.from(context);
         mData = new ArrayList<>();
    }

    /**
     * Removal is reported before insertion. With 4 old records and a null argument, rows 0 to 3
     * are removed and then one placeholder is inserted at 0, leaving getItemCount at 1.
     */
    public void setdatanvplist(List<Nvq> data) {
        if (!mData.isEmpty()) {
            int currentLength = mData.size();
            mData.clear();
            notifyItemRangeRemoved(0, currentLength);
        }
        if (data == null || data.isEmpty()) {
            if (mEmptyType !=EMPLY_VIEW){
                mEmptyType = EMPLY_VIEW;
                notifyItemInserted(0);
            }
        }else{
            // Leaving the empty state removes the placeholder row before the new records are
            // inserted at 0, so positions stay consistent.
            if (mEmptyType == EMPLY_VIEW) {
                mEmptyType = 0;
                notifyItemRemoved(0);
            }
            mData.addAll(data);
            notifyItemRangeInserted(0, data.size());
        }
    }


    /**
     * View type of the placeholder row. It differs from the default type 0 that getItemViewType
     * returns for records.
     */
    private final int EMPLY_VIEW=1;
    private int mEmptyType=0;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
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
            // The date line needs both strings; for start S and end E it reads "获证日期:S/E". If
            // either is missing the line is blanked, so it does not keep a recycled row's text.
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
                myholder.renzhitime.setText("获证日期:"+  mData.get(position).getStartTimeStr() + "/"+mData.get(position).getEndTimeStr());
            }
        }
    }




    @Override
    public int getItemViewType(int position) {
        if (mEmptyType == EMPLY_VIEW) {
            return EMPLY_VIEW;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // The count is the record count plus the flag: 0 before any data, 1 for the placeholder,
        // and n for n records.
        return mData != null ? mData.size()+mEmptyType : mEmptyType;
    }
    class ItemViewHolder extends  RecyclerView.ViewHolder{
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
