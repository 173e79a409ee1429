/*
 * Shows education background entries. Each entry's type code is mapped to a school-level label,
 * and the entry's name and a study-period line are added. The list is stored by reference through
 * setdataedubgs, and getItemCount treats a null list as zero rows. There is no placeholder row
 * type: each bind hides the nulldata view and shows the linears container.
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
import com.welvenia.teach.android.teachmanage.Model.MainUser.Edubg;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

public class ExperienceAdapter1 extends RecyclerView.Adapter<ExperienceAdapter1.experienceviewhoulder>{
    private String typepass;
    private Context  context;
    private List<Edubg> edubgList;
    public ExperienceAdapter1(Context context){
        this.context=context;
    }
    /**
     * Only stores the reference and sends no notification, so the rows change after the adapter is
     * next notified or rebound.
     */
    public void setdataedubgs(List<Edubg> datas) {
        this.edubgList=datas;
        }
    @Override
    public experienceviewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.experienceviewhoulder,parent,false);
        experienceviewhoulder holder=new experienceviewhoulder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(experienceviewhoulder holder, int position) {
        // Both visibilities are set on each bind so a recycled holder always shows the record
        // container.
        holder.nulldata.setVisibility(View.GONE);
        holder.linears.setVisibility(View.VISIBLE);
        // Codes "1" to "10" pick a label from primary school up to postdoctoral. Any other code
        // leaves the title as it was set by the holder's previous bind.
        switch (edubgList.get(position).getType()){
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
        }
        holder.jibie.setText(edubgList.get(position).getName());
        // For start S and end E the line reads "就读时间:S/E".
        holder.renzhitime.setText("就读时间:"+  edubgList.get(position).getStartTimeStr() + "/"+edubgList.get(position).getEndTimeStr());
    }



    @Override
    public int getItemCount() {
        // A null list, as before the first setdataedubgs call, gives zero rows.
        return edubgList==null?0:edubgList.size();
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
