/*
 * Lists a teacher's class roles, one row per ClassTeacher. Each row shows a role label chosen from
 * the type code, the name, and the start time after a fixed label.
 */
package com.dalsarex.welvenia.UI.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.MainUser.ClassTeacher;
import com.dalsarex.welvenia.R;

import java.util.List;

public class SchoolOfInforAdapter extends RecyclerView.Adapter<SchoolOfInforAdapter.viewHoulder> {
    private Context context;
    private LayoutInflater layoutInflater;
     private String CLASSTEACHER;

    private List<ClassTeacher> lists;
    public SchoolOfInforAdapter(Context context, List<ClassTeacher> lists) {
        this.context = context;
        this.lists=lists;
        layoutInflater= LayoutInflater.from(context);
    }

    @Override
    public viewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHoulder(layoutInflater.inflate(R.layout.information_school,parent,false));
    }

    @Override
    public void onBindViewHolder(viewHoulder holder, int position) {

        // Type "1" labels the row as homeroom teacher and "2" as subject teacher. Other codes set
        // no label text.
        if (lists.get(position).getType().equals("1")){
              holder.text_banzhuren.setText("担任班主任");
        }else if (lists.get(position).getType().equals("2")){
              holder.text_banzhuren.setText("担任授课教师");
        }

        holder.teachercharge_1.setText(lists.get(position).getName());
        // The start-time string is appended after the fixed tenure-time label and a space.
        holder.teachercharge_2.setText("担任时间 "+lists.get(position).getEntertimeStr());

    }

    @Override
    public int getItemCount() {
        // A null list from the constructor gives zero rows.
        return lists==null?0:lists.size();
    }

    /**
     * Holds the role label, name and time views for one row, looked up once when the row is
     * inflated.
     */
    class  viewHoulder extends RecyclerView.ViewHolder{
        private TextView text_banzhuren;
        private TextView teachercharge_1;
        private TextView teachercharge_2;
        public viewHoulder(View itemView) {
            super(itemView);
            text_banzhuren= (TextView) itemView.findViewById(R.id.text_banzhuren);
            teachercharge_1= (TextView) itemView.findViewById(R.id.teachercharge_1);
            teachercharge_2= (TextView) itemView.findViewById(R.id.teachercharge_2);
        }
    }
}
