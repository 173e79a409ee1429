/*
 * Lists timed performance records, one row per TeacherTimeDataList entry, showing subject, score,
 * time, type and name along with an animated PerforsubjectBar. The score string is reused as the
 * bar's value, and the level becomes the bar's label. Row taps report only the position to the
 * OnCLickLinstenter set through setOnCLickLinstenter, so the receiver gets no entry object.
 */
package com.dalsarex.welvenia.UI.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.MainUser.TeacherTimeDataList;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.PerforsubjectBar;

import java.util.List;

public class PerformTimeAdapter extends RecyclerView.Adapter<PerformTimeAdapter.viewHoulder>{
    private Context context;
    private LayoutInflater layoutInflater;
    private List<TeacherTimeDataList> dataLists;

    public  OnCLickLinstenter onCLickLinstenter;
    public PerformTimeAdapter(Context context, List<TeacherTimeDataList> dataLists) {
        this.context = context;
        this.layoutInflater= LayoutInflater.from(context);
        // The list is kept as given. A null list is allowed and reads as zero rows in
        // getItemCount.
        this.dataLists=dataLists;
    }

    public void setOnCLickLinstenter(OnCLickLinstenter onCLickLinstenter) {
        this.onCLickLinstenter = onCLickLinstenter;
    }

    @Override
    public viewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHoulder(layoutInflater.inflate(R.layout.perforsubtime_viewhoulder,parent,false));
    }

    @Override
    public void onBindViewHolder(viewHoulder holder, final int position) {
         holder.report_subject.setText(dataLists.get(position).getSn());
         holder.report_score.setText(dataLists.get(position).getScore());
         holder.report_time.setText(dataLists.get(position).getTime());
         holder.repoet_ceshi.setText(dataLists.get(position).getType());
         holder.report_name.setText(dataLists.get(position).getTn());
         // Fixes the bar scale at 0 to 100 before the value is applied.
         holder.report_progress.setMax(100);
        String s = dataLists.get(position).getScore();
        // The score text is parsed as a double and truncated, so 87.5 gives 87. Text that is not a
        // number throws NumberFormatException, and a null score throws NullPointerException.
        int sb = Double.valueOf(s).intValue();
         holder.report_progress.setProgressWithAnim(sb);
         holder.report_progress.setTexts(dataLists.get(position).getLevel());

        holder.lineas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // A listener must be set before any row is tapped. The position is the one
                 // captured when this row was bound.
                 onCLickLinstenter.onCLick(position);
            }
        });
    }
    @Override
    public int getItemCount() {
        return dataLists==null?0:dataLists.size();
    }

   class  viewHoulder extends RecyclerView.ViewHolder{
       private TextView report_subject;
       private TextView report_score;
       private TextView report_time;
       private TextView repoet_ceshi;
       private TextView report_name;
       private PerforsubjectBar report_progress;
       private LinearLayout lineas;
        public viewHoulder(View itemView) {
            super(itemView);
            report_subject= (TextView) itemView.findViewById(R.id.report_subject);
            report_score= (TextView) itemView.findViewById(R.id.report_score);
            report_time= (TextView) itemView.findViewById(R.id.report_time);
            repoet_ceshi= (TextView) itemView.findViewById(R.id.repoet_ceshi);
            report_name= (TextView) itemView.findViewById(R.id.report_name);
            report_progress= (PerforsubjectBar) itemView.findViewById(R.id.report_progress);
            lineas=(LinearLayout)itemView.findViewById(R.id.lineas);
        }
    }



    /**
     * Callback for a tapped row, given the adapter position the row was bound at.
     */
    public interface  OnCLickLinstenter{
        void  onCLick(int position);
    }
}
