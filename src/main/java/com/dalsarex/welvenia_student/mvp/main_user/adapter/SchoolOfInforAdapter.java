/*
 * Lists the teachers linked to a school, one information_school row per ClassTeacher, showing a
 * role label, the name and the start time. The constructor's list is used directly, and a null
 * list shows no rows.
 */
package com.dalsarex.welvenia_student.mvp.main_user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia_student.Model.MainUser.ClassTeacher;
import com.dalsarex.welvenia_student.R;

import java.util.List;

/**
*学校信息适配器
*/
public class SchoolOfInforAdapter extends RecyclerView.Adapter<SchoolOfInforAdapter.viewHoulder> {
    private Context context;
    private LayoutInflater layoutInflater;
    private String CLASSTEACHER;
    private List<ClassTeacher> lists;
    public SchoolOfInforAdapter(Context context, List<ClassTeacher> classTeacherList) {
        this.context = context;
        this.lists = classTeacherList;
        layoutInflater = LayoutInflater.from(context);
    }
    @Override
    public viewHoulder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.information_school,
                viewGroup, false);
        viewHoulder viewHoulder=new viewHoulder(view);
        return viewHoulder;
    }
    @Override
    public void onBindViewHolder(viewHoulder viewHoulder, int i) {
        // Type "1" labels the row as head teacher ("担任班主任") and "2" as subject teacher ("担任授课教师").
        // Any other type leaves the label as the recycled view last had it.
        if(lists.get(i).getType().equals("1")){
            viewHoulder.text_banzhuren.setText("担任班主任");
        }else if(lists.get(i).getType().equals("2")){
            viewHoulder.text_banzhuren.setText("担任授课教师");
        }
        viewHoulder.teachercharge_1.setText(lists.get(i).getName());
        // The start time is shown after the label "担任时间 " (time in post), with its trailing space.
        viewHoulder.teachercharge_2.setText("担任时间 "+lists.get(i).getEntertimeStr());
    }
    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before data arrives.
        return lists == null ?0:lists.size();
    }
    class viewHoulder extends RecyclerView.ViewHolder{
        private TextView text_banzhuren,teachercharge_1,teachercharge_2;
        public viewHoulder(View itemView) {
            super(itemView);
            text_banzhuren=(TextView)itemView.findViewById(R.id.text_banzhuren);
            teachercharge_1=(TextView)itemView.findViewById(R.id.teachercharge_1);
            teachercharge_2=(TextView)itemView.findViewById(R.id.teachercharge_2);

        }
    }
}
