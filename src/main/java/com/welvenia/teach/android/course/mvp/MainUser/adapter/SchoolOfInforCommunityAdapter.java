/*
 * Shows AssociAtions records using the same information_school row layout and view ids as
 * SchoolOfInforAdapter, filling in a role chosen from the type, the name and the time text. Unlike
 * that adapter, the time is shown with no label in front of it. A null list shows no rows.
 */
package com.welvenia.teach.android.course.mvp.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.course.Model.MainUser.AssociAtions;
import com.welvenia.teach.android.course.R;

import java.util.List;

public class SchoolOfInforCommunityAdapter  extends  RecyclerView.Adapter<SchoolOfInforCommunityAdapter.viewHoulder> {
    private Context context;
    private List<AssociAtions> lists;
    private LayoutInflater layoutInflater;


    /**
     * The list is held, not copied, so later changes to it show only when the RecyclerView
     * rebinds.
     */
    public SchoolOfInforCommunityAdapter(Context context, List<AssociAtions> lists) {
        this.context = context;
        this.lists = lists;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public SchoolOfInforCommunityAdapter.viewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the information_school layout, so the view ids looked up in viewHoulder must
        // exist in that layout.
        View view  = layoutInflater.inflate(R.layout.information_school,parent,false);
        viewHoulder houlder = new viewHoulder(view);
        return houlder;
    }

    @Override
    public void onBindViewHolder(SchoolOfInforCommunityAdapter.viewHoulder holder, int position) {
        // A type other than "1" or "2", null included, sets no role text, so a recycled
        // row keeps whatever role it showed before.
        if ("1".equals(lists.get(position).getType())){
            holder.text_banzhuren.setText("管理老师");
        }else if ("2".equals(lists.get(position).getType())){
            holder.text_banzhuren.setText("协管老师");
        }
        holder.teachercharge_1.setText(lists.get(position).getName());
        holder.teachercharge_2.setText(lists.get(position).getEntertimeStr());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return lists == null?0:lists.size();
    }

    /**
     * Holds the role, name and time views of one row, found once when the row is inflated.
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
