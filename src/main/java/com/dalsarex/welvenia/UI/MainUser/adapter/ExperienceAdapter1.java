/*
 * Shows Edubg records in a RecyclerView, one row per record, inflating each row from the
 * experienceviewhoulder layout. The caller passes the list through setdataedubgs, getItemCount
 * reads it, and onBindViewHolder fills each row. Binding turns the record's type code into a fixed
 * education-level label, then writes the name and the start/end dates. setdataedubgs sends no
 * change notification, so a new list shows only when the RecyclerView next rebinds.
 */
package com.dalsarex.welvenia.UI.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.MainUser.Edubg;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.View.NullDataRelative;

import java.util.List;

/**
 * 学历
 */

public class ExperienceAdapter1 extends RecyclerView.Adapter<ExperienceAdapter1.experienceviewhoulder> {
    private Context context;
    /**
     * Stays null until setdataedubgs is called; getItemCount counts a null list as zero rows.
     */
    private List<Edubg> edubgList;

    private String typepass;

    public ExperienceAdapter1(Context context) {
        this.context = context;
   }

    public void setdataedubgs(List<Edubg> data) {
        // Keeps the caller's list reference as it is, so the adapter reads whatever that list
        // holds at bind time.
        edubgList=data;
    }

    @Override
    public experienceviewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.experienceviewhoulder,parent,false);
        experienceviewhoulder experiehouldr=new experienceviewhoulder(view);
        return experiehouldr;
    }

    @Override
    public void onBindViewHolder( experienceviewhoulder holder, final int position) {
        // Both visibilities are reset on every bind, so a recycled row view always shows the
        // content block with the placeholder hidden.
        holder.nulldata.setVisibility(View.GONE);
        holder.linears.setVisibility(View.VISIBLE);
        String type = edubgList.get(position).getType();
        // The type is a string code from "1" to "10", and each code selects one label; for example
        // "7" writes the seventh label. Any other code falls to default and leaves the title
        // unchanged, so a recycled holder keeps the label it showed before.
        switch (type){
            case "1":
                holder.title.setText("小学");
                break;
            case "2":
                holder.title.setText("初中");
                break;
            case "3":
                holder.title.setText("高中");
                break;
            case "4":
                holder.title.setText("中职");
                break;
            case "5":
                holder.title.setText("高职");
                break;
            case "6":
                holder.title.setText("大专");
                break;
            case "7":
                holder.title.setText("本科");
                break;
            case "8":
                holder.title.setText("研究生");
                break;
            case "9":
                holder.title.setText("博士");
                break;
            case "10":
                holder.title.setText("博士后");
                break;
            default:break;
        }
        holder.jibie.setText(edubgList.get(position).getName());
        // Joins start and end with "/" after the prefix; a null date is concatenated as the text
        // "null".
        holder.renzhitime.setText("就读时间:"+edubgList.get(position).getStartTimeStr()+"/"+edubgList.get(position).getEndTimeStr());
    }

    @Override
    public int getItemCount() {
        return edubgList==null ? 0 : edubgList.size();
    }

    /**
     * Looks up each row's views once when it is inflated, so binding does not need findViewById.
     */
    class experienceviewhoulder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView jibie;
        private TextView renzhitime;
        private LinearLayout linears;
        private NullDataRelative nulldata;
        public experienceviewhoulder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            jibie = itemView.findViewById(R.id.jibie);
            renzhitime = itemView.findViewById(R.id.renzhitime);
            linears = itemView.findViewById(R.id.linears);
            nulldata = itemView.findViewById(R.id.nulldata);
        }
    }

}
