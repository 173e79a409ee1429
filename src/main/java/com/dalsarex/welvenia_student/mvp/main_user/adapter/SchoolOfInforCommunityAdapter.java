/*
 * Lists the teachers of school clubs, one row per AssociAtions record, using the same
 * information_school layout and view ids as SchoolOfInforAdapter. Each row shows a managing
 * ("管理老师") or assisting ("协管老师") teacher label, the name and the start time. The list passed to
 * the constructor is used directly, and a null list yields no rows.
 */
package com.dalsarex.welvenia_student.mvp.main_user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia_student.Model.MainUser.AssociAtions;
import com.dalsarex.welvenia_student.R;

import java.util.List;

/**
*社团适配器
*/
public class SchoolOfInforCommunityAdapter extends RecyclerView.Adapter<SchoolOfInforCommunityAdapter.viewHoulder> {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<AssociAtions>lists;
    public SchoolOfInforCommunityAdapter(Context context, List<AssociAtions> associAtions) {
        this.context = context;
        this.lists = associAtions;
        layoutInflater = LayoutInflater.from(context);
    }
    @Override
    public viewHoulder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The layout is shared with the school teacher list, so changing its ids affects both
        // adapters.
        View view = layoutInflater.inflate(R.layout.information_school,
                viewGroup, false);
        viewHoulder viewHoulder=new viewHoulder(view);
        return viewHoulder;
    }
    @Override
    public void onBindViewHolder(viewHoulder viewHoulder, int i) {
        // Type "1" is the managing teacher and "2" the assisting one. Both tests accept a
        // null type; other values, null included, leave the
        // old label in place.
        if("1".equals(lists.get(i).getType())){
            viewHoulder.text_banzhuren.setText("管理老师");
        }else if("2".equals(lists.get(i).getType())){
            viewHoulder.text_banzhuren.setText("协管老师");
        }
        viewHoulder.teachercharge_1.setText(lists.get(i).getName());
        // Unlike the school teacher list, the time is shown with no prefix label.
        viewHoulder.teachercharge_2.setText(lists.get(i).getEntertimeStr());
    }
    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before data arrives.
        return lists == null ?0: lists.size();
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
