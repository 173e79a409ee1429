/*
 * Shows ClassTeacher records in information_school rows: a role line chosen from the record's
 * type, the name, and the time text after a fixed label. The list is kept by reference, so changes
 * show when the RecyclerView rebinds, and a null list shows no rows.
 */
package com.welvenia.teach.android.course.mvp.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.course.Model.MainUser.ClassTeacher;
import com.welvenia.teach.android.course.R;

import java.util.List;

public class SchoolOfInforAdapter  extends  RecyclerView.Adapter<SchoolOfInforAdapter.viewHoulder> {
    private Context context;
    private List<ClassTeacher> lists;
    private LayoutInflater layoutInflater;
    private String CLASSTEACHER;

    public SchoolOfInforAdapter(Context context, List<ClassTeacher> lists) {
        this.context = context;
        this.lists = lists;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public SchoolOfInforAdapter.viewHoulder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view  = layoutInflater.inflate(R.layout.information_school,parent,false);
        viewHoulder houlder = new viewHoulder(view);
        return houlder;
    }

    @Override
    public void onBindViewHolder(SchoolOfInforAdapter.viewHoulder holder, int position) {
          // Types "1" and "2" pick one of two fixed role texts; any other value sets none, so the
          // row keeps the text it already had, either from the layout or from an earlier bind.
          if (lists.get(position).getType().equals("1")){
              holder.text_banzhuren.setText("担任班主任");
          }else if (lists.get(position).getType().equals("2")){
              holder.text_banzhuren.setText("担任授课教师");
          }
           holder.teachercharge_1.setText(lists.get(position).getName());
           // The time text is appended after the fixed label and a space.
           holder.teachercharge_2.setText("担任时间 "+lists.get(position).getEntertimeStr());
    }

    @Override
    public int getItemCount() {
        return lists == null?0:lists.size();
    }

     /**
      * Caches the three text views of a row so binding does not look them up again.
      */
     class viewHoulder extends RecyclerView.ViewHolder{
        private TextView text_banzhuren,teachercharge_1,teachercharge_2;
        public viewHoulder(View itemView) {
            super(itemView);
            text_banzhuren = itemView.findViewById(R.id.text_banzhuren);
            teachercharge_1 = itemView.findViewById(R.id.teachercharge_1);
            teachercharge_2 = itemView.findViewById(R.id.teachercharge_2);
        }
    }
}
