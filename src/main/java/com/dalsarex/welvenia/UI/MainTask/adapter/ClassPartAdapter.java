package com.dalsarex.welvenia.UI.MainTask.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.MainTask.ClassMeetingExperienceStudentMold;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTask.activity.ClassMeetingExperienceActivity;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

import java.util.List;

/**
 * Rows for meeting records; tapping a row opens ClassMeetingExperienceActivity for that row's
 * relation id.
 */
public class ClassPartAdapter extends RecyclerView.Adapter<ClassPartAdapter.ViewHoulder>{

    private List<ClassMeetingExperienceStudentMold> classMeetingExperienceStudentMolds;
    private LayoutInflater layoutInflater;
    private Context context;

    /**
     * The list is used as given; a null list makes getItemCount throw.
     */
    public ClassPartAdapter(Context context,List<ClassMeetingExperienceStudentMold> classMeetingExperienceStudentMolds) {
        this.classMeetingExperienceStudentMolds = classMeetingExperienceStudentMolds;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);

    }

    @Override
    public ViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= layoutInflater.inflate(R.layout.meetingrecord_viewhoulder,parent,false);
        ViewHoulder viewHoulder = new ViewHoulder(view);
        return viewHoulder;
    }

    @Override
    public void onBindViewHolder(ViewHoulder holder, final int position) {
        final ClassMeetingExperienceStudentMold classMeetingExperienceStudentMold = classMeetingExperienceStudentMolds.get(position);
        holder.text_title.setText(classMeetingExperienceStudentMold.getName());
        holder.item_finish.setText(classMeetingExperienceStudentMold.getFinishTime());
        holder.item_content.setText(classMeetingExperienceStudentMold.getOptime());
        // The unreviewed count comes as a string; Integer.parseInt throws on null, empty or
        // non-numeric text, which would crash binding.
        String count = classMeetingExperienceStudentMold.getUnReviewedCount();
        int countun = Integer.parseInt(count);
        // Zero hides the badge; 99 or more shows "99+" (e.g. 150 becomes "99+"); anything else
        // shows the raw string. Negative values fall into the last branch.
        if(countun == 0){
            holder.shehe.setVisibility(View.GONE);
        }else if(countun >=99){
            holder.shehe.setVisibility(View.VISIBLE);
            holder.shehe.setText("99+");
        }else{
            holder.shehe.setVisibility(View.VISIBLE);
            holder.shehe.setText(classMeetingExperienceStudentMold.getUnReviewedCount());
        }
        // A new listener is made on each bind; it captures this row's model, so the id sent is the
        // one shown on screen.
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The target activity reads this relation id under the "cid" key.
                    bundle.putString ("cid", classMeetingExperienceStudentMold.getRelationid());
                NewIntentUtil.ParamtoNewActivity(context, ClassMeetingExperienceActivity.class,bundle);
            }
        });
    }
    @Override
    public int getItemCount() {
        return classMeetingExperienceStudentMolds.size();
    }
    class ViewHoulder extends RecyclerView.ViewHolder{

        private RelativeLayout relativeLayout;
        private TextView text_title;

        private TextView item_finish;

        private TextView shehe;
        private TextView item_content;
        public ViewHoulder(View itemView) {
            super(itemView);
            relativeLayout = itemView.findViewById(R.id.linears);
            text_title = itemView.findViewById(R.id.tetx_title);
            item_finish = itemView.findViewById(R.id.time_finisha);
            shehe = itemView.findViewById(R.id.shenhe);
            item_content = itemView.findViewById(R.id.text_content);
        }
    }
}
