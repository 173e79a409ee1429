/*
 * RecyclerView adapter for a notice list in which each row shows an operation time, a description
 * and a name, and its error section is always hidden. The content area and the detail area both
 * open the class meeting experience screen through ARouterHelper, passing the item's relation id
 * as "cid" in a Bundle.
 */
package com.dalsarex.welvenia_student.mvp.main_task.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.arouter.base.ARouterHelper;
import com.dalsarex.welvenia_student.Model.MainTask.ClassMeetingExperienceStudentMold;
import com.dalsarex.welvenia_student.R;

import java.util.List;

public class InformListAdapter extends RecyclerView.Adapter<InformListAdapter.viewHoulder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Used as given and never null-checked, and getItemCount calls size() on it.
     */
    private List<ClassMeetingExperienceStudentMold> appealistDataLists;

    public InformListAdapter(Context context, List<ClassMeetingExperienceStudentMold> appealistDataLists) {
        this.context = context;
        this.appealistDataLists = appealistDataLists;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public viewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.appeaviewhoulder, parent, false);
        return new viewHoulder(view);
    }

    @Override
    public void onBindViewHolder(final viewHoulder houlder, int position) {

        final ClassMeetingExperienceStudentMold item = appealistDataLists.get(position);
        // The error section is hidden on every bind, so a recycled row never shows it.
        houlder.linError.setVisibility(View.GONE);
        houlder.times.setText(item.getOptime());
        houlder.textview1.setText(item.getDescription());
        houlder.textView2.setText(item.getName());
        // New listeners are created on each bind and capture this row's item, so after recycling
        // the id routed always belongs to the current row.
        houlder.linContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String  cid = item.getRelationid();
                Bundle bundle = new Bundle();
                bundle.putString("cid",cid);
                ARouterHelper.getInstance().build("/studentModule/main_task/ClassMeetingExperienceActivity",bundle);
            }
        });
        // Uses the same route and payload as the content area, so both areas lead to the same
        // screen for the same item.
        houlder.linDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String  cid = item.getRelationid();
                Bundle bundle = new Bundle();
                bundle.putString("cid",cid);
                ARouterHelper.getInstance().build("/studentModule/main_task/ClassMeetingExperienceActivity",bundle);
            }
        });
    }
    public OnClick onClick;

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }
    public interface OnClick{
        void OnClick(int cid);
    }
    @Override
    public int getItemCount() {
        return appealistDataLists.size();
    }

    /**
     * Caches the row's views once per holder so they are not looked up again at each bind.
     */
    class viewHoulder extends RecyclerView.ViewHolder {

        private LinearLayout linContent;
        private LinearLayout linDetail;
        private TextView textview1;
        private TextView textView2;
        private LinearLayout linError;
        private TextView times;

        public viewHoulder(View itemView) {
            super(itemView);
            times = itemView.findViewById(R.id.times);
            linContent = itemView.findViewById(R.id.linear);
            linDetail = itemView.findViewById(R.id.linDetail);
            textview1 =itemView.findViewById(R.id.textview1);
            textView2 = itemView.findViewById(R.id.textview2);
           linError = itemView.findViewById(R.id.linError);

        }
    }
}
