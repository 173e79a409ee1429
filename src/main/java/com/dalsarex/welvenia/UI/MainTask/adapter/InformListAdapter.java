/*
 * Shows a RecyclerView list of notice entries, each with an operation time, a description and a
 * name taken from a ClassMeetingExperienceStudentMold. Tapping either the content area or the
 * detail area of a row opens ClassMeetingExperienceActivity. The entry's relation id is passed to
 * it under the key "cid" in a Bundle. The list given to the constructor is used directly and read
 * on every bind, so it must not be null, and the adapter must be notified after the list changes.
 */
package com.dalsarex.welvenia.UI.MainTask.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.MainTask.ClassMeetingExperienceStudentMold;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTask.activity.ClassMeetingExperienceActivity;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

import java.util.List;

public class InformListAdapter extends RecyclerView.Adapter<InformListAdapter.viewHoulder>{
    private List<ClassMeetingExperienceStudentMold> appealistDataLists;
    private LayoutInflater inflater;
    private Context context;
    public OnClick onClick;

    public InformListAdapter(Context context , List<ClassMeetingExperienceStudentMold> appealistDataLists){
        this.context = context;
        this.appealistDataLists = appealistDataLists;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Holds the row's views. linError is looked up here but hidden on every bind.
     */
    class viewHoulder extends RecyclerView.ViewHolder{

        private TextView times;
        private LinearLayout linContent;
        private LinearLayout linDetail;

        private TextView textview1;

        private TextView textView2;
        private LinearLayout linError;

        public viewHoulder(View itemView) {
            super(itemView);
            times = itemView.findViewById(R.id.times);
            linContent = itemView.findViewById(R.id.linear);
            linDetail = itemView.findViewById(R.id.linDetail);
            textview1 = itemView.findViewById(R.id.textview1);
            textView2 = itemView.findViewById(R.id.textview2);
            linError = itemView.findViewById(R.id.linError);
        }
    }

    @Override
    public viewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHoulder(inflater.inflate(R.layout.appeaviewhoulder,parent,false));
    }

    @Override
    public void onBindViewHolder(viewHoulder holder, final int position) {
        // item and position are final so the anonymous click listeners below can capture them.
        final ClassMeetingExperienceStudentMold item = appealistDataLists.get(position);
        // Hidden on each bind so a recycled row never shows the error area.
        holder.linError.setVisibility(View.GONE);
        holder.times.setText(item.getOptime());
        holder.textview1.setText(item.getDescription());
        holder.textView2.setText(item.getName());
        // A new listener is created on each bind and replaces the one from the row's previous
        // item, so a recycled row opens the entry it now shows.
        holder.linContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String cid = item.getRelationid();
                Bundle bundle = new Bundle();
                // The relation id is sent under the key cid; a null relation id is stored as a
                // null string value.
                bundle.putString("cid", cid);
                NewIntentUtil.ParamtoNewActivity(context, ClassMeetingExperienceActivity.class,bundle);
            }
        });

        // Does the same as the content-area click, so both parts of the row lead to the same
        // screen.
        holder.linDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String cid = item.getRelationid();
                Bundle bundle = new Bundle();
                bundle.putString("cid", cid);
                NewIntentUtil.ParamtoNewActivity(context, ClassMeetingExperienceActivity.class,bundle);
            }
        });
    }

    /**
     * Stores the callback in the public onClick field. The handlers bound in onBindViewHolder
     * start the activity themselves and do not call it.
     */
    public void setOnClick(OnClick onClick){
        this.onClick = onClick;
    }

    @Override
    public int getItemCount() {
        return appealistDataLists.size();
    }

    public interface OnClick{
        void OnClick(int position);
    }
}
