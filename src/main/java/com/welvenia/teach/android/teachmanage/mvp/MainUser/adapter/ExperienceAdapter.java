/*
 * Shows Trackrecord entries as rows of title, name and a tenure line, and swaps in a single
 * placeholder row when there is nothing to show. setdatatrackrecords keeps mData and the
 * mEmptyType flag in step and sends fine-grained notify calls. getItemCount, getItemViewType and
 * onCreateViewHolder then read that state to choose between the record layout and the nullrelative
 * placeholder. mEmptyType doubles as the extra row count: it is 1 while the placeholder shows and
 * 0 otherwise.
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
import com.welvenia.teach.android.teachmanage.Model.MainUser.Trackrecord;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.List;

public class ExperienceAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private String typepass;
    private Context  context;
    private LayoutInflater inflater;
    private final List<Trackrecord> mData;
    public ExperienceAdapter(Context context){
        this.context=context;
        this.inflater= LayoutInflater.from(context);
         mData = new ArrayList<>();
    }

    /**
     * Clears the old rows first, then either shows the placeholder or inserts the new rows, so
     * each notified range matches the count getItemCount gives at that step. Example: with 3 old
     * rows and 2 new, it removes 3 rows from 0 and then inserts 2 at 0. The records are copied
     * into mData, so later changes to the passed list are not seen.
     */
    public void setdatatrackrecords(List<Trackrecord> data) {
        if (!mData.isEmpty()) {
            int currentLength = mData.size();
            mData.clear();
            notifyItemRangeRemoved(0, currentLength);
        }
        if (data == null || data.isEmpty()) {
            // Inserts the placeholder only when it is not already shown, so repeated empty calls
            // add no extra rows.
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
    public  void setEmpty(){

    }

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
            // The tenure text appears only when both the start and end strings are non-null; for
            // start S and end E it reads "任职时间:S/E". Otherwise the line is blanked so a recycled
            // row does not keep old text.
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
                myholder.renzhitime.setText("任职时间:"+  mData.get(position).getStartTimeStr() + "/"+mData.get(position).getEndTimeStr());
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // While the placeholder flag is set, every position reports EMPLY_VIEW; otherwise the
        // default type 0 is used, so there are only two view types.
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
