/*
 * RecyclerView adapter for class meeting records. Each row shows a name, a finish time, an
 * operation time and a badge with the number of unreviewed entries. Tapping a row puts the
 * record's relation id into a Bundle under the key "cid" and routes through ARouterHelper to the
 * class meeting experience screen. The list passed to the constructor is used directly, is never
 * replaced and must not be null.
 */
package com.dalsarex.welvenia_student.mvp.main_task.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.arouter.base.ARouterHelper;
import com.dalsarex.welvenia_student.Model.MainTask.ClassMeetingExperienceStudentMold;
import com.dalsarex.welvenia_student.R;

import java.util.List;

public class ClassPartAdapter extends RecyclerView.Adapter<ClassPartAdapter.ViewHoulder> {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<ClassMeetingExperienceStudentMold> classMeetingExperienceStudentMolds;

    public ClassPartAdapter(Context context, List<ClassMeetingExperienceStudentMold> classMeetingExperienceStudentMolds) {
        this.classMeetingExperienceStudentMolds = classMeetingExperienceStudentMolds;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.meetingrecord_viewhoulder, parent, false);
        return new ViewHoulder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHoulder houlder, int position) {
        final ClassMeetingExperienceStudentMold classMeetingExperienceStudentMold = classMeetingExperienceStudentMolds.get(position);
        houlder.text_title.setText(classMeetingExperienceStudentMold.getName());
        houlder.item_finish.setText(classMeetingExperienceStudentMold.getFinishTime());
        houlder.item_content.setText(classMeetingExperienceStudentMold.getOptime());
        // The count arrives as a string and is parsed here, so a null or non-numeric value makes
        // Integer.parseInt throw during binding.
        int size = Integer.parseInt(classMeetingExperienceStudentMold.getUnReviewedCount());
        // Badge rule: a count of 0 hides the badge, 99 or more shows "99+", and anything else
        // shows the raw string. For example, "5" shows 5, while "99" and "120" both show 99+.
        if (size == 0){
            houlder.shehe.setVisibility(View.GONE);
        }else if (size >= 99){
            houlder.shehe.setVisibility(View.VISIBLE);
            houlder.shehe.setText("99+");
        }else {
            houlder.shehe.setVisibility(View.VISIBLE);
            houlder.shehe.setText(classMeetingExperienceStudentMold.getUnReviewedCount());
        }
        // A new listener is attached on every bind and captures this row's model, so a recycled
        // row always routes with its current record's id.
        houlder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("cid",classMeetingExperienceStudentMold.getRelationid());
                ARouterHelper.getInstance().build("/studentModule/main_task/ClassMeetingExperienceActivity",bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return classMeetingExperienceStudentMolds.size();
    }

    /**
     * Looks up the row's views once per holder so that binding does not repeat findViewById.
     */
    class ViewHoulder extends RecyclerView.ViewHolder {
        private TextView text_title;
        private TextView item_finish;
        private TextView shehe;
        private TextView item_content;
        private RelativeLayout relativeLayout;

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
