/*
 * Shows teacher time records in a RecyclerView. Each row has the subject, score, time, type and
 * teacher name, plus a PerforsubjectBar whose progress follows the numeric score. The list passed
 * to the constructor is used directly and read on each bind. Taps on a row's lineas container are
 * reported to the OnCLickLinstenter by position, so a listener must be set through
 * setOnCLickLinstenter before rows are tapped.
 */
package com.dalsarex.welvenia_student.mvp.main_user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.PerforsubjectBar;
import com.dalsarex.welvenia_student.Model.MainUser.TeacherTimeDataList;
import com.dalsarex.welvenia_student.R;

import java.util.List;

public class PerformTimeAdapter extends RecyclerView.Adapter<PerformTimeAdapter.viewHoulder> {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<TeacherTimeDataList> dataLists;
    /**
     * Receives row taps. The field is public, so it can also be assigned directly instead of
     * through the setter.
     */
    public OnCLickLinstenter onCLickLinstenter;
    public PerformTimeAdapter(Context context, List<TeacherTimeDataList> dataList) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.dataLists = dataList;
    }

    public void setOnCLickLinstenter(OnCLickLinstenter onCLickLinstenter) {
        this.onCLickLinstenter = onCLickLinstenter;
    }

    @Override
    public viewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHoulder(layoutInflater.inflate(R.layout.perforsubtime_viewhoulder, parent, false));
    }

    @Override
    public void onBindViewHolder(viewHoulder houlder, final int position) {
        //report_subject    课程
        //report_score      总分
        //report_progress   进度条
        //report_time       开始时间点
        houlder.report_subject.setText(dataLists.get(position).getSn());
        // The score is shown as text here and parsed as a number below.
        houlder.report_score.setText(dataLists.get(position).getScore());
        houlder.report_time.setText(dataLists.get(position).getTime());
        houlder.repoet_ceshi.setText(dataLists.get(position).getType());
        houlder.report_name.setText(dataLists.get(position).getTn());
        // With a maximum of 100, the score is used as progress without scaling.
        houlder.report_progress.setMax(100);
        // A blank, missing or non-numeric score (not yet graded) leaves the bar empty.
        // Example: "86.5" gives progress 86.
        double score = 0;
        try {
            score = Double.valueOf(dataLists.get(position).getScore());
        } catch (NumberFormatException | NullPointerException e) {
        }
        int progress = (int) score;
        houlder.report_progress.setProgressWithAnim(progress);
        // The bar's text is the record's level, set separately from its progress.
        houlder.report_progress.setTexts(dataLists.get(position).getLevel());

        // Each bind attaches a new listener that captures the position from that bind; a tap calls
        // onCLick with it.
        houlder.lineas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCLickLinstenter.onCLick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataLists == null ? 0 : dataLists.size();
    }

    /**
     * Looks up the seven row views once, when the row is inflated.
     */
    class viewHoulder extends RecyclerView.ViewHolder {
        private TextView report_subject;
        private TextView report_score;
        private PerforsubjectBar report_progress;
        private TextView report_time;
        private TextView repoet_ceshi;
        private TextView report_name;
        private LinearLayout lineas;
        public viewHoulder(View view) {
            super(view);
            report_subject = view.findViewById(R.id.report_subject);
            report_score = view.findViewById(R.id.report_score);
            report_time = view.findViewById(R.id.report_time);
            repoet_ceshi = view.findViewById(R.id.repoet_ceshi);
            report_name = view.findViewById(R.id.report_name);
            report_progress = view.findViewById(R.id.report_progress);
            lineas = view.findViewById(R.id.lineas);
        }
    }

    /**
     * Callback for row taps, given the position that was bound to the tapped row.
     */
    public interface OnCLickLinstenter {
        void onCLick(int position);
    }
}
