/*
 * Shows one TeacherSubjectDataList record per subviewhoulder row: the subject name, the total
 * score with "分" appended, the time, a MyPerBar filled by the score and labelled with the level,
 * and four part scores. The list is held as passed in and read at every bind, so edits to it show
 * only after a rebind, and a null list shows no rows. The total score string feeds both the text
 * and the bar, while the four part scores are text only.
 */
package com.welvenia.teach.android.course.mvp.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.MyPerBar;
import com.welvenia.teach.android.course.Model.MainUser.TeacherSubjectDataList;
import com.welvenia.teach.android.course.R;

import java.util.List;

public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.subjectViewHoulder> {
    private Context context;
    private List<TeacherSubjectDataList> teacherSubjectDataLists;
    private LayoutInflater inflater;
    private boolean isfasle;

    /**
     * The list is kept by reference, not copied.
     */
    public SubjectAdapter(Context context, List<TeacherSubjectDataList> teacherSubjectDataLists) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.teacherSubjectDataLists = teacherSubjectDataLists;
    }

    @Override
    public subjectViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.subviewhoulder, parent, false);
        subjectViewHoulder holder = new subjectViewHoulder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(subjectViewHoulder holder, final int position) {
        TeacherSubjectDataList teacherSubjectDataList = teacherSubjectDataLists.get(position);
        holder.text_yuwen.setText(teacherSubjectDataList.getSn());
        // The raw score string is shown with "分" appended, so "87.5" appears as "87.5分".
        holder.fenshu.setText(teacherSubjectDataList.getScore() + "分");
        holder.time_subhect.setText(teacherSubjectDataList.getTime());
        // The score string is parsed as a double and truncated for the bar, so "87.5" gives 87.
        int score = Double.valueOf(teacherSubjectDataList.getScore()).intValue();
        //上面柱状图的状态
        holder.subjectbar.setMax(100);
        // Progress is set after the maximum of 100, so the score fills the bar as a share of 100.
        holder.subjectbar.setProgress(score);
        holder.subjectbar.setText(teacherSubjectDataList.getLevel());
        // 底下各项分数
        holder.unittest.setText(teacherSubjectDataList.getA1() + "分");
        holder.realtimetest.setText(teacherSubjectDataList.getA2() + "分");
        holder.examination.setText(teacherSubjectDataList.getA3() + "分");
        holder.endorm.setText(teacherSubjectDataList.getA4() + "分");



    }

    @Override
    public int getItemCount() {
        return teacherSubjectDataLists == null ? 0 : teacherSubjectDataLists.size();
    }

    /**
     * Holds the row's views, found once when the row is inflated so each bind reuses them.
     */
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
            text_yuwen = itemView.findViewById(R.id.text_yuwen1);
            fenshu = itemView.findViewById(R.id.fenshu);
            time_subhect = itemView.findViewById(R.id.time_subhect);
            subjectbar = itemView.findViewById(R.id.subjectbar);

            unittest = itemView.findViewById(R.id.Unittest);
            realtimetest = itemView.findViewById(R.id.realtimetest);
            examination = itemView.findViewById(R.id.examination);
            endorm = itemView.findViewById(R.id.endorm);



            linear = itemView.findViewById(R.id.linea);
            linea_s = itemView.findViewById(R.id.linea_s);
        }
    }

}
