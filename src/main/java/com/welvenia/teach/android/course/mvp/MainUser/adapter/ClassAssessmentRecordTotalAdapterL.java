/*
 * Binds the entries of one ClassmentRecordMoldReport list into rows of class_adapter_list, each
 * with a content title, a line of check type name, three tabs and check date, and a score.
 * ClassAssessmentRecordTotalAdapter creates one per card row and passes that row's list, then sets
 * the role through getroles before attaching it. A row's icon gets a click listener only when the
 * role is "1" or "2".
 */
package com.welvenia.teach.android.course.mvp.MainUser.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.teach.android.course.Model.MainUser.ClassmentRecordMoldReport;
import com.welvenia.teach.android.course.R;

import java.util.List;

public class ClassAssessmentRecordTotalAdapterL extends RecyclerView.Adapter<ClassAssessmentRecordTotalAdapterL.Viewhouler> {


    private Context context;
    private LayoutInflater inflater;
    /**
     * The parent card's entry list, used as passed without a copy, so its size is the row count.
     */
    private List<ClassmentRecordMoldReport> classmlist;
    private String id_2;
    String classrole;

    public ClassAssessmentRecordTotalAdapterL(Context context, List<ClassmentRecordMoldReport> classmlist) {
        this.context = context;
        this.classmlist = classmlist;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public Viewhouler onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Viewhouler(inflater.inflate(R.layout.class_adapter_list, viewGroup, false));
    }

    /**
     * Stores the role read by onBindViewHolder and returns it. It must be set before any row
     * binds, because the bind calls equals on it.
     */
    public String getroles(String role) {

        classrole = role;
        return classrole;
    }

    @Override
    public void onBindViewHolder(Viewhouler viewhouler, final int position) {
        ClassmentRecordMoldReport model = classmlist.get(position);
        viewhouler.text_tilte.setText(model.getCheckContent());
        viewhouler.text_time.setText(model.getCheckTypeName() + "\t\t\t" + model.getCheckDate());
        viewhouler.text_score.setText(model.getScore());
        // id_2 is one field shared by all rows, so each click uses a local copy of its own
        // row's id.
        id_2 = model.getId();
        final String rowId = id_2;
        // Roles "1" and "2" get a clickable icon; any other role leaves the icon without a
        // listener from this bind.
        if (classrole.equals("1") || classrole.equals("2")) {
            viewhouler.image_tiaozhuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("id", rowId);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return classmlist.size();
    }


    /**
     * text_score is looked up under the id text_score_1, and image_tiaozhuan is the icon that
     * receives the role-gated click.
     */
    class Viewhouler extends RecyclerView.ViewHolder {

        private final TextView text_tilte;
        private final TextView text_time;
        private final TextView text_score;
        private final ImageView image_tiaozhuan;

        public Viewhouler(View view) {
            super(view);
            text_tilte = (TextView) view.findViewById(R.id.text_title);
            text_time = (TextView) view.findViewById(R.id.text_time);
            text_score = (TextView) view.findViewById(R.id.text_score_1);
            image_tiaozhuan = (ImageView) view.findViewById(R.id.image_tiaozhuan);
        }
    }
}
