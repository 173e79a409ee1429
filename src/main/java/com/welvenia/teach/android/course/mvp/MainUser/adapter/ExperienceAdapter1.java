/*
 * Shows education records in a RecyclerView, one row per Edubg, with a level label, a name and a
 * study period. The caller hands the list in through setdataedubgs and must then refresh the
 * adapter itself, because the setter only swaps the reference. getItemCount reads that same list
 * and returns 0 while it is null, so no row is bound before data arrives.
 */
package com.welvenia.teach.android.course.mvp.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Widget.NullDataRelative;
import com.welvenia.teach.android.course.Model.MainUser.Edubg;
import com.welvenia.teach.android.course.R;

import java.util.List;

public class ExperienceAdapter1 extends RecyclerView.Adapter<ExperienceAdapter1.experienceviewhoulder>  {
    private Context context;
    private List<Edubg> edubgList;
    private String typepass;

    public ExperienceAdapter1(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference and sends no notification, so a new list or later edits
     * to it appear only after the caller refreshes the adapter.
     */
    public void setdataedubgs(List<Edubg> edubgs){
       edubgList = edubgs;
   }


    @Override
    public experienceviewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.experienceviewhoulder, parent, false);
        return new experienceviewhoulder(view);
        }


    @Override
    public void onBindViewHolder(experienceviewhoulder holder, int position) {

        // Each bind hides the placeholder view and shows the content block, so every row here
        // renders as content.
        holder.nulldata.setVisibility(View.GONE);
        holder.linears.setVisibility(View.VISIBLE);

        // The type code is a string; the switch below compares it by value.
        String type = edubgList.get(position).getType();

        //学历类型编码转为学历名称
        switch (type){
            case "1" :
                holder.title.setText("小学");
                break;
            case "2" :
                holder.title.setText("初中");
                break;
            case "3" :
                holder.title.setText("高中");
                break;
            case "4" :
                holder.title.setText("中职");
                break;
            case "5" :
                holder.title.setText("高职");
                break;
            case "6" :
                holder.title.setText("大专");
                break;
            case "7" :
                holder.title.setText("本科");
                break;
            case "8" :
                holder.title.setText("研究生");
                break;
            case "9" :
                holder.title.setText("博士");
                break;
            case "10" :
                holder.title.setText("博士后");
                break;
        }

        holder.jibie.setText(edubgList.get(position).getName());

        // A start of "2010" and an end of "2014" give 就读时间:2010/2014. A null getter result is
        // concatenated as the text null.
        holder.renzhitime.setText("就读时间:" + edubgList.get(position).getStartTimeStr() + "/" + edubgList.get(position).getEndTimeStr());




    }

    @Override
    public int getItemCount() {

        return edubgList ==null? 0: edubgList.size();

    }

    /**
     * Looks up the row's child views once per inflation, so binds do not search the layout again.
     */
    class experienceviewhoulder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView jibie;
        private TextView renzhitime;
        private LinearLayout linears;
        private NullDataRelative nulldata;

        public experienceviewhoulder(final View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(R.id.title);
            jibie = (TextView) itemView.findViewById(R.id.jibie);
            renzhitime = (TextView) itemView.findViewById(R.id.renzhitime);
            linears = (LinearLayout) itemView.findViewById(R.id.linears);
            nulldata = itemView.findViewById(R.id.nulldata);



        }
    }

}
