/*
 * Lists association roles, one card per AssociAtions record, using the same card layout as the
 * school role list. Only the role caption depends on the record type; the name and entry time go
 * straight into the other two lines. The list is kept by reference and only read.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.Model.MainUser.AssociAtions;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

/*
 * 社团 管理老师
 * */
public class SchoolOfInforCommunityAdapter extends RecyclerView.Adapter<SchoolOfInforCommunityAdapter.viewHoulder> {


      private  Context context;
      private LayoutInflater layoutInflater;
      private List<AssociAtions> lists;
    public SchoolOfInforCommunityAdapter(Context context, List<AssociAtions>lists) {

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
         // Values other than "1" and "2", null included, leave the previous label of a
         // recycled holder in place.
         if("1".equals(lists.get(position).getType())){
             holder.text_banzhuren.setText("管理老师");
         }else if("2".equals(lists.get(position).getType())){
             holder.text_banzhuren.setText("协管老师");
         }
         // The name and time are set on every bind, so they never carry over from a recycled
         // holder.
         holder.teachercharge_1.setText(lists.get(position).getName());
         // The time string is shown alone, with no caption before it.
         holder.teachercharge_2.setText(lists.get(position).getEntertimeStr());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows.
        return lists==null?0:lists.size();
    }

    /**
     * Looks up the three text views of the shared card layout once per holder.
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
