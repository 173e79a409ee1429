/*
 * Lists the individual assessment entries of one record in a RecyclerView, one row per
 * AssessmentRecordChildMold, showing rule name, target name with time, and score. Only entries
 * whose state is 1 get a click handler. That handler opens StudentsOfQuantitativeAty with the
 * entry id in a Bundle under "idNo". AssessmentRecordTotalAdapter builds one of these for each
 * parent row's expanded list.
 */
package com.dalsarex.welvenia_student.mvp.main_user.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.NewIntentUtil;
import com.dalsarex.welvenia_student.Model.MainUser.AssessmentRecordChildMold;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.view.StudentsOfQuantitativeAty;

import java.util.ArrayList;
import java.util.List;

public class AssessmentRecordChildAdapter extends RecyclerView.Adapter<AssessmentRecordChildAdapter.ViewHolder> {

    /**
     * Never null after construction, because a null list passed in is replaced with an empty one.
     */
    private List<AssessmentRecordChildMold> datas;
    private Context mContext;
    private LayoutInflater inflater;
    private String idNO;
    private int state;

    public AssessmentRecordChildAdapter(Context context, List<AssessmentRecordChildMold> infos) {
        if (infos == null)
        {
            infos = new ArrayList<AssessmentRecordChildMold>();
        }
        datas = infos;
        mContext = context;
        inflater = LayoutInflater.from(mContext);

    }

    public void setData(List<AssessmentRecordChildMold> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final AssessmentRecordChildMold info = datas.get(position);
        holder.text_tilte.setText(info.getTarrulename());
        // Three tab characters separate the target name from the time.
        holder.text_time.setText(info.getTarname()+"\t\t\t"+info.getTime());
        holder.text_score.setText(info.getScore());

        // These fields are overwritten on every bind, so they hold the last bound row's values,
        // not the tapped row's.
        idNO = datas.get(position).getId();
        state = datas.get(position).getState();
        // The listener is attached only for state 1. The id is read again at click time from datas
        // at the captured position.
        if (state==1){
            holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("idNo",datas.get(position).getId());
                    NewIntentUtil.ParamtoNewActivity(mContext, StudentsOfQuantitativeAty.class,bundle);
                }
            });
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_acc_record_child, parent,
                false));
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so a holder is only reused for
        // the same position.
        return position;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView text_tilte;
        private final TextView text_time;
        private final TextView text_score;
        private LinearLayout linearLayout;
        public ViewHolder(View view) {
            super(view);
            linearLayout= (LinearLayout) view.findViewById(R.id.liners_1);
            text_tilte= (TextView) view.findViewById(R.id.text_title);
            text_time= (TextView) view.findViewById(R.id.text_time);
            text_score= (TextView) view.findViewById(R.id.text_score_1);

        }
    }

}
