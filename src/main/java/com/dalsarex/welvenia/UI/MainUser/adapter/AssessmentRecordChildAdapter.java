/*
 * RecyclerView adapter for the child rows of an assessment record, each showing a rule name, the
 * target name with a time, and a score. Rows whose state is 1 become clickable and open
 * StudentsOfQuantitativeAty through NewIntentUtil, with the row's id put in a Bundle under "idNo";
 * other rows get no listener. setData replaces the list and redraws every row.
 */
package com.dalsarex.welvenia.UI.MainUser.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.MainUser.AssessmentRecordChildMold;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.activity.StudentsOfQuantitativeAty;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

import java.util.ArrayList;
import java.util.List;

public class AssessmentRecordChildAdapter extends RecyclerView.Adapter<AssessmentRecordChildAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private Context mContext;
    private List<AssessmentRecordChildMold> datas;

    /**
     * Both fields are overwritten on every bind with the values of the row bound last; the click
     * handler reads the id from datas instead.
     */
    private int state;
    private String idNO;

    public AssessmentRecordChildAdapter(Context context,List<AssessmentRecordChildMold> data) {
        // A null list becomes empty so getItemCount works before data arrives; setData has no such
        // guard.
        this.datas = data == null ? new ArrayList<AssessmentRecordChildMold>() : data;
        this.mContext=context;
        this.inflater = LayoutInflater.from(mContext);
    }

    public void setData(List<AssessmentRecordChildMold> data){
        this.datas=data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        AssessmentRecordChildMold bean=datas.get(i);
        viewHolder.text_tilte.setText(bean.getTarrulename());
        // E.g. tarname "Class 2" and time "10:00" show as "Class 2", three tab characters, then
        // "10:00".
        viewHolder.text_time.setText(bean.getTarname()+"\t\t\t"+bean.getTime());
        viewHolder.text_score.setText(bean.getScore());
        idNO = datas.get(i).getId();
        state = datas.get(i).getState();

        // Only state 1 attaches a listener, and the id is read from datas when the click happens,
        // using the index of this bind.
        if(state == 1){
            viewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("idNo",datas.get(i).getId());
                    NewIntentUtil.ParamtoNewActivity(mContext, StudentsOfQuantitativeAty.class, bundle);
                }
            });
        }

    }

    /**
     * Returning the position gives every row its own view type, so a holder is only rebound at the
     * position it was made for; the state-1 listener set during binding therefore stays with that
     * one row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view=inflater.inflate(R.layout.item_acc_record_child,viewGroup,false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private LinearLayout linearLayout;
        private TextView text_tilte;
        private TextView text_time;
        private TextView text_score;
        public ViewHolder(View itemView) {
                super(itemView);
                linearLayout=itemView.findViewById(R.id.liners_1);
                text_tilte=itemView.findViewById(R.id.text_title);
                text_time=itemView.findViewById(R.id.text_time);
                text_score=itemView.findViewById(R.id.text_score_1);
        }
    }

}
