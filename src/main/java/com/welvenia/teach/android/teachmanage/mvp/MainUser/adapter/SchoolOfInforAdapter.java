/*
 * Lists a teacher's roles in the school, one card per ClassTeacher record. The record type picks
 * the role caption. The name and the entry time, prefixed by a fixed caption and a space, fill the
 * other two lines. The list is held by reference and never changed here.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.Model.MainUser.ClassTeacher;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

/**
 * 校内 管理组
 * */
public class SchoolOfInforAdapter extends RecyclerView.Adapter<SchoolOfInforAdapter.viewHoulder> {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<ClassTeacher> lists;
    private String CLASSTEACHER;
    public SchoolOfInforAdapter(Context context, List<ClassTeacher>lists) {
        this.context=context;
        this.lists=lists;
        layoutInflater=LayoutInflater.from(context);
    }
    @Override
    public viewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {

        viewHoulder houlder=new viewHoulder(layoutInflater.inflate(R.layout.information_school,parent,false));

        return houlder;
    }

    @Override
    public void onBindViewHolder(viewHoulder holder, int position) {

              // Types "1" and "2" pick different captions. Any other value sets nothing, so a
              // recycled holder keeps the caption it showed before.
              if(lists.get(position).getType().equals("1")){
                  holder.text_banzhuren.setText("担任班主任");
              }else if(lists.get(position).getType().equals("2")){
                  holder.text_banzhuren.setText("担任授课教师");
              }
              holder.teachercharge_1.setText(lists.get(position).getName());
              // The caption and a single space come before the time string, whatever that string
              // holds.
              holder.teachercharge_2.setText("担任时间"+" "+lists.get(position).getEntertimeStr());
    }

    @Override
    public int getItemCount() {
         // A null list counts as empty, so no row is created or bound.
         return lists==null?0:lists.size();
    }
    /**
     * Finds the caption, name and time views once per inflated card.
     */
    class viewHoulder extends RecyclerView.ViewHolder{

        private TextView text_banzhuren,teachercharge_1,teachercharge_2;
        public viewHoulder(View itemView) {
            super(itemView);

            text_banzhuren=itemView.findViewById(R.id.text_banzhuren);
            teachercharge_1=itemView.findViewById(R.id.teachercharge_1);
            teachercharge_2=itemView.findViewById(R.id.teachercharge_2);
        }
    }
}
