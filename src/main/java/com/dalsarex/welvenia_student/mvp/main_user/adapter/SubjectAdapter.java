/*
 * Shows one row per subject score from TeacherSubjectDataList: the subject name, the total score
 * with a 分 (points) suffix, and the time. A bar is filled by the score and labelled with the
 * level, followed by four part scores, A1 to A4. The list is used as given, and a null list shows
 * no rows.
 */
package com.dalsarex.welvenia_student.mvp.main_user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.MyPerBar;
import com.dalsarex.welvenia_student.Model.MainUser.TeacherSubjectDataList;
import com.dalsarex.welvenia_student.R;

import java.util.List;

/**
*考试
*/
public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.subjectViewHoulder> {
    private List<TeacherSubjectDataList>teacherSubjectDataLists;
    private Context context;
    private LayoutInflater inflater;
    private boolean isfasle=false;
    public SubjectAdapter(Context context, List<TeacherSubjectDataList> teacherSubjectDataLists) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.teacherSubjectDataLists = teacherSubjectDataLists;}
    @Override
    public subjectViewHoulder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.subviewhoulder,
                viewGroup, false);
        subjectViewHoulder subviewHourl = new subjectViewHoulder(view);
        return subviewHourl;
    }
    @Override
    public void onBindViewHolder(subjectViewHoulder viewHoulder, int i) {
        TeacherSubjectDataList teacherSubjectDataList=teacherSubjectDataLists.get(i);
        // getSn supplies the subject title shown in the text_yuwen1 field.
        viewHoulder.text_yuwen.setText(teacherSubjectDataList.getSn());
        viewHoulder.fenshu.setText(teacherSubjectDataList.getScore()+"分");
        viewHoulder.time_subhect.setText(teacherSubjectDataList.getTime());
        // The score becomes a whole number for the bar by dropping the fraction. For example, 87.5
        // gives a progress of 87 against the maximum of 100 set on the next line.
        int  progress=Double.valueOf(teacherSubjectDataList.getScore()).intValue();
        viewHoulder.subjectbar.setMax(100);
        viewHoulder.subjectbar.setProgress(progress);
        // The bar's own text shows the level string rather than the numeric score.
        viewHoulder.subjectbar.setText(teacherSubjectDataList.getLevel());
        // A1 to A4 fill the part-score fields in the order unittest, realtimetest, examination,
        // endorm, each with the 分 suffix.
        viewHoulder.unittest.setText(teacherSubjectDataList.getA1()+"分");
        viewHoulder.realtimetest.setText(teacherSubjectDataList.getA2()+"分");
        viewHoulder.examination.setText(teacherSubjectDataList.getA3()+"分");
        viewHoulder.endorm.setText(teacherSubjectDataList.getA4()+"分");
    }
    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before data arrives.
        return teacherSubjectDataLists == null ? 0: teacherSubjectDataLists.size();
    }
    class subjectViewHoulder extends RecyclerView.ViewHolder {
        private TextView text_yuwen,fenshu,time_subhect,unittest,realtimetest,examination,endorm;
        private LinearLayout linea_s,linear;
        private MyPerBar subjectbar;
        public subjectViewHoulder(View itemView) {
            super(itemView);
            text_yuwen=(TextView) itemView.findViewById(R.id.text_yuwen1);
            fenshu=(TextView) itemView.findViewById(R.id.fenshu);
            time_subhect=(TextView) itemView.findViewById(R.id.time_subhect);
            subjectbar=(MyPerBar) itemView.findViewById(R.id.subjectbar);
            unittest=(TextView) itemView.findViewById(R.id.Unittest);
            realtimetest=(TextView) itemView.findViewById(R.id.realtimetest);
            examination=(TextView) itemView.findViewById(R.id.examination);
            endorm=(TextView) itemView.findViewById(R.id.endorm);
            linear=(LinearLayout) itemView.findViewById(R.id.linea);
            linea_s=(LinearLayout) itemView.findViewById(R.id.linea_s);
        }
    }
}
