/*
 * Binds per-subject score records to a RecyclerView, one subviewhoulder row per
 * TeacherSubjectDataList item. Each bind writes the subject label, the score and the time, and
 * fills a MyPerBar from the numeric score with a level caption. It also shows four part scores,
 * and every score text gets the 分 suffix. The holder caches all view lookups made when the row is
 * inflated.
 */
package com.dalsarex.welvenia.UI.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.MainUser.TeacherSubjectDataList;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.MyPerBar;

import java.util.List;

public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.subjectViewHoulder> {
    private Context context;
    private LayoutInflater inflater;
    private List<TeacherSubjectDataList> teacherSubjectDataLists;
    private  boolean isfasle;
    public SubjectAdapter(Context context, List<TeacherSubjectDataList> teacherSubjectDataLists) {
        this.context = context;
        this.inflater=LayoutInflater.from(context);
        this.teacherSubjectDataLists=teacherSubjectDataLists;
    }

    @Override
    public subjectViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new subjectViewHoulder(inflater.inflate(R.layout.subviewhoulder,parent,false));
    }

    @Override
    public void onBindViewHolder(subjectViewHoulder holder, int position) {
        TeacherSubjectDataList dataList = teacherSubjectDataLists.get(position);
        holder.text_yuwen.setText(dataList.getSn());
        holder.fenshu.setText(dataList.getScore()+"分");
        holder.time_subhect.setText(dataList.getTime());
        // The score string is both the displayed text and the bar value: it is parsed as a double
        // and truncated toward zero, so "87.5" becomes 87 and "-0.5" becomes 0. A null or
        // non-numeric score makes Double.valueOf throw before the bar is set.
        String mount = dataList.getScore();
        int mounts = Double.valueOf(mount).intValue();
        // The maximum is set to 100 on every bind, so the score is drawn as a share of 100: a
        // score of 87 fills 87 of 100 steps.
        holder.subjectbar.setMax(100);
        holder.subjectbar.setProgress(mounts);
        holder.subjectbar.setText(dataList.getLevel());
        // A1 to A4 are written in fixed order to the unit-test, real-time-test, examination and
        // endorm views, each with the same 分 suffix.
        holder.unittest.setText(dataList.getA1()+"分");
        holder.realtimetest.setText(dataList.getA2()+"分");
        holder.examination.setText(dataList.getA3()+"分");
        holder.endorm.setText(dataList.getA4()+"分");
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows.
        return teacherSubjectDataLists==null?0:teacherSubjectDataLists.size();
    }

    class subjectViewHoulder extends RecyclerView.ViewHolder {
        private TextView text_yuwen;
        private final TextView fenshu;
        private final TextView time_subhect;
        private final MyPerBar subjectbar;
        private final TextView unittest;
        private final TextView realtimetest;
        private final TextView examination;
        private final TextView endorm;
        private LinearLayout linea_s;
        private LinearLayout linear;
        public subjectViewHoulder(View itemView) {
            super(itemView);
            text_yuwen = (TextView) itemView.findViewById(R.id.text_yuwen1);
            fenshu = (TextView) itemView.findViewById(R.id.fenshu);
            time_subhect = (TextView) itemView.findViewById(R.id.time_subhect);
            subjectbar = (MyPerBar) itemView.findViewById(R.id.subjectbar);
            unittest = (TextView) itemView.findViewById(R.id.Unittest);
            realtimetest = (TextView) itemView.findViewById(R.id.realtimetest);
            examination = (TextView) itemView.findViewById(R.id.examination);
            endorm = (TextView) itemView.findViewById(R.id.endorm);
            linear = itemView.findViewById(R.id.linea);
            linea_s = itemView.findViewById(R.id.linea_s);
        }
    }
}
