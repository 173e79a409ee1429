/*
 * Shows one check record per row, with its content, type name and date, and score, bound from a
 * ClassmentRecordMoldReport list. Once getroles has stored the role, each bind checks it. For "1"
 * or "2", the row's image opens StudentsOfQuantitativeAty with the record id in a Bundle under
 * "id". For any other role, no handler is set.
 */
package com.dalsarex.welvenia.UI.MainUser.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.MainUser.ClassmentRecordMoldReport;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.activity.StudentsOfQuantitativeAty;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

import java.util.List;

public class ClassAssessmentRecordTotalAdapterList extends RecyclerView.Adapter<ClassAssessmentRecordTotalAdapterList.Viewhouler>{

    private Context context;
    private List<ClassmentRecordMoldReport> classmlist;
    private LayoutInflater inflater;
    String classrole;
    private String id;

    public ClassAssessmentRecordTotalAdapterList(Context context, List<ClassmentRecordMoldReport> classmlist) {
        this.context = context;
        // The list is kept by reference and must not be null, since getItemCount reads its size.
        this.classmlist = classmlist;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public Viewhouler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Viewhouler(inflater.inflate(R.layout.class_adapter_list,parent,false));
    }
    /**
     * Call this with a non-null role before rows bind, as onBindViewHolder calls equals on it; the
     * value is returned unchanged.
     */
    public String getroles(String role) {
        this.classrole=role;
        return classrole;
    }

    @Override
    public void onBindViewHolder(Viewhouler holder, int position) {
        ClassmentRecordMoldReport classmentRecordMoldReport= classmlist.get(position);
        holder.text_tilte.setText(classmentRecordMoldReport.getCheckContent());
        // The type name and the date are joined by three tab characters.
        holder.text_time.setText(classmentRecordMoldReport.getCheckTypeName()+"\t"+"\t"+"\t"+classmentRecordMoldReport.getCheckDate());
        holder.text_score.setText(classmentRecordMoldReport.getScore());
        // Overwritten on every bind, so the field only ever holds the id of the last row bound.
        id = classmentRecordMoldReport.getId();
        // each row opens its own record, not the last one bound
        final String itemId = id;
        // Unlike ClassAssessmentRecordTotalAdapterL, role "3" gets no handler here.
        if (classrole.equals("1") || classrole.equals("2")) {
            holder.image_tiaozhuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("id", itemId);
                    NewIntentUtil.ParamtoNewActivity(context, StudentsOfQuantitativeAty.class, bundle);
                }
            });
        }
    }
    @Override
    public int getItemCount() {
        return classmlist.size();
    }
    /**
     * Keeps the four views each row fills or listens on, found once per inflated row.
     */
    class Viewhouler extends RecyclerView.ViewHolder {
        private final TextView text_tilte;
        private final ImageView image_tiaozhuan;
        private final TextView text_time;
        private final TextView text_score;
        public Viewhouler(View itemView) {
            super(itemView);
            text_tilte = itemView.findViewById(R.id.text_title);
            text_time = itemView.findViewById(R.id.text_time);
            text_score = itemView.findViewById(R.id.text_score_1);
            image_tiaozhuan = itemView.findViewById(R.id.image_tiaozhuan);
        }
    }
}
