/*
 * Shows a list of TeacherTimeDataList records as rows, each with subject, score, time, type and
 * name text plus a PerforsubjectBar whose fill follows the score and whose label is the record's
 * level. The list is held by reference as given to the constructor and read at each bind, so
 * changes to it appear only when the RecyclerView rebinds rows. A tap on a row's lineas layout is
 * passed, with that row's position, to the OnCLickLinstenter set through setOnCLickLinstenter.
 */
package com.welvenia.teach.android.course.mvp.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.PerforsubjectBar;
import com.welvenia.teach.android.course.Model.MainUser.TeacherTimeDataList;
import com.welvenia.teach.android.course.R;

import java.util.List;

public class PerformTimeAdapter  extends RecyclerView.Adapter<PerformTimeAdapter.viewHoulder>{
    private Context context;
    private List<TeacherTimeDataList>  dataLists;
    private LayoutInflater layoutInflater;
    public OnCLickLinstenter onCLickLinstenter;

    /**
     * Callback for a tap on a row; posion is the adapter position the row had when it was last
     * bound.
     */
    public interface OnCLickLinstenter{
        public void  onCLick(int posion);
    }
    public  void setOnCLickLinstenter(OnCLickLinstenter onCLickLinstenter){
        this.onCLickLinstenter = onCLickLinstenter;
    }

    /**
     * The list is kept, not copied; a null list gives zero rows.
     */
    public PerformTimeAdapter(Context context, List<TeacherTimeDataList>  dataLists) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.dataLists = dataLists;
    }

    @Override
    public viewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout. perforsubtime_viewhoulder, parent, false);
        viewHoulder viewHoulder = new viewHoulder(view);
        return viewHoulder;
    }

    @Override
    public void onBindViewHolder( viewHoulder holder, final int position) {
        holder.report_subject.setText(dataLists.get(position).getSn());
        holder.report_score.setText(dataLists.get(position).getScore());
        holder.report_time.setText(dataLists.get(position).getTime());
        holder.repoet_ceshi.setText(dataLists.get(position).getType());
        holder.report_name.setText(dataLists.get(position).getTn());
        // The bar runs from 0 to 100, and the score below is set against that range, so it reads
        // as a share of 100.
        holder.report_progress.setMax(100);
        // The fraction is dropped, so "87.6" fills the bar to 87 of 100; a blank, missing or
        // non-numeric score (not yet graded) leaves the bar empty.
        int score = 0;
        try {
            score = Double.valueOf(dataLists.get(position).getScore()).intValue();
        } catch (NumberFormatException | NullPointerException e) {
        }
        holder.report_progress.setProgressWithAnim(score);
        holder.report_progress.setTexts(dataLists.get(position).getLevel());
        // The listener field is read at tap time, so a listener set after binding is still used,
        // while the position is the one captured at this bind.
        holder.lineas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCLickLinstenter.onCLick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataLists == null?0:dataLists.size();
    }

    /**
     * Holds the views of one perforsubtime_viewhoulder row, looked up once when the row is
     * inflated so binding need not search the view tree again.
     */
    class viewHoulder extends RecyclerView.ViewHolder{
        private  TextView report_subject,report_score,report_time,repoet_ceshi,report_name;
        private  LinearLayout lineas;
        private  PerforsubjectBar report_progress;
        public viewHoulder( View itemView) {
            super(itemView);
            report_subject  = itemView.findViewById(R.id.report_subject);
            report_score  = itemView.findViewById(R.id.report_score);
            report_time = itemView.findViewById(R.id.report_time);
            repoet_ceshi = itemView.findViewById(R.id.repoet_ceshi);
            report_name = itemView.findViewById(R.id.report_name);
            report_progress = itemView.findViewById(R.id.report_progress);
            lineas  = itemView.findViewById(R.id.lineas);
        }
    }
}
