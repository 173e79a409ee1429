/*
 * Shows Edubg education-history entries, each with a level label decoded from its type code, a
 * name, and a study period. setdataedubgs only stores the list reference and sends no change
 * notification. The caller must therefore set the list before the adapter is attached, or refresh
 * the adapter itself.
 */
package com.dalsarex.welvenia_student.mvp.main_user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia_student.Model.MainUser.Edubg;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.view.NullDataRelative;

import java.util.List;

public class ExperienceAdapter1 extends RecyclerView.Adapter<ExperienceAdapter1.experienceviewhoulder> {

    private Context context;
    private List<Edubg> edubgList;
    private String typepass;

    public ExperienceAdapter1(Context context) {
        this.context = context;
    }
    /**
     * Replaces the list reference only; the RecyclerView is not told about the change.
     */
    public void setdataedubgs(List<Edubg> edubgList){
        this.edubgList=edubgList;
    }
    @Override
    public experienceviewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A LayoutInflater is obtained from the context on every call, because this class keeps
        // none.
        View view = LayoutInflater.from(context).inflate(R.layout.experienceviewhoulder, parent, false);
        experienceviewhoulder houlder = new experienceviewhoulder(view);
        return houlder;
    }


    @Override
    public void onBindViewHolder(experienceviewhoulder experienceviewhoulders,int position) {
         // The shared row layout contains both a placeholder and the content, so each bind hides
         // the placeholder and shows the content.
         experienceviewhoulders.nulldata.setVisibility(View.GONE);
         experienceviewhoulders.linears.setVisibility(View.VISIBLE);
        String s=edubgList.get(position).getType();
        // A switch on a String compares with equals and throws NullPointerException when getType()
        // returns null. Codes "1" to "10" map to levels from 小学 (primary school) up to 博士后
        // (postdoctoral); for example "7" shows 本科 (bachelor's). Other codes leave the title
        // untouched.
        switch (s){
            case "1":
                experienceviewhoulders.title.setText("小学");
                break;
            case "2":
                experienceviewhoulders.title.setText("初中");
                break;
            case "3":
                experienceviewhoulders.title.setText("高中");
                break;
            case "4":
                experienceviewhoulders.title.setText("中职");
                break;
            case "5":
                experienceviewhoulders.title.setText("高职");
                break;
            case "6":
                experienceviewhoulders.title.setText("大专");
                break;
            case "7":
                experienceviewhoulders.title.setText("本科");
                break;
            case "8":
                experienceviewhoulders.title.setText("研究生");
                break;
            case "9":
                experienceviewhoulders.title.setText("博士");
                break;
            case "10":
                experienceviewhoulders.title.setText("博士后");
                break;
        }
        experienceviewhoulders.jibie.setText(edubgList.get(position).getName());
        // 就读时间 means period of study, with the start and end strings joined by a slash.
        experienceviewhoulders.renzhitime.setText("就读时间:" + edubgList.get(position).getStartTimeStr()+"/"+edubgList.get(position).getEndTimeStr());

    }

    @Override
    public int getItemCount() {
        // A null list, including before setdataedubgs is called, gives zero rows.
        return edubgList==null? 0: edubgList.size();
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
            linears=(LinearLayout)view.findViewById(R.id.linears);
            nulldata=(NullDataRelative)view.findViewById(R.id.nulldata);

        }
    }



}
