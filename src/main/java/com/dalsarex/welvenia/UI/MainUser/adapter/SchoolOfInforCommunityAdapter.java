/*
 * Feeds a RecyclerView with rows built from a list of AssociAtions items, one information_school
 * layout per item. Each row shows a role label picked from the item's type code, the item's name
 * and its entry-time string. Views are found once per inflated row and then reused on each bind.
 */
package com.dalsarex.welvenia.UI.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.MainUser.AssociAtions;
import com.dalsarex.welvenia.R;

import java.util.List;

public class SchoolOfInforCommunityAdapter extends RecyclerView.Adapter<SchoolOfInforCommunityAdapter.viewHoulder> {
    private  List<AssociAtions> lists;
    private   LayoutInflater  layoutInflater;
    private   Context context;
    public SchoolOfInforCommunityAdapter(Context context, List<AssociAtions> lists) {
          this.context = context;
          this.lists=lists;
          this.layoutInflater=LayoutInflater.from(context);
    }

    @Override
    public viewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHoulder(layoutInflater.inflate(R.layout.information_school,parent,false));
    }

    @Override
    public void onBindViewHolder(viewHoulder holder, int position) {
           // The type code picks the label text: "1" gives 管理老师 and "2" gives 协管老师.
           if("1".equals(lists.get(position).getType())){
               holder.text_banzhuren.setText("管理老师");
           }else if(lists.get(position).getType().equals("2")){
               holder.text_banzhuren.setText("协管老师");
           }
           holder.teachercharge_1.setText(lists.get(position).getName());
           holder.teachercharge_2.setText(lists.get(position).getEntertimeStr());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return lists==null?0:lists.size();
    }
    /**
     * Holds the three TextViews of one row, so onBindViewHolder can set text without repeating the
     * lookups.
     */
    class  viewHoulder extends RecyclerView.ViewHolder{
        private TextView text_banzhuren,teachercharge_1,teachercharge_2;
        public viewHoulder(View itemView) {
            super(itemView);
            text_banzhuren = itemView.findViewById(R.id.text_banzhuren);
            teachercharge_1 = itemView.findViewById(R.id.teachercharge_1);
            teachercharge_2 = itemView.findViewById(R.id.teachercharge_2);
        }
    }
}
