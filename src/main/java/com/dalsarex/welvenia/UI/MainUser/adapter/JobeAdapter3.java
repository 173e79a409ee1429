/*
 * Binds StudentClubManagement records into the same six-text jobroleviewhoulder layout used for
 * job roles. The list is taken in the constructor and kept by reference. Each bind writes name,
 * department number and department, maps the numeric type 0, 1 or 2 to one of three fixed labels,
 * and puts fixed captions before the upper and lower values. The row count is read straight from
 * the list, so the list must not be null once the RecyclerView starts asking for items.
 */
package com.dalsarex.welvenia.UI.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.MainUser.StudentClubManagement;
import com.dalsarex.welvenia.R;

import java.util.List;

public class JobeAdapter3 extends RecyclerView.Adapter<JobeAdapter3.viewHoulder> {
    private Context context;
    private LayoutInflater inflater;
    private List<StudentClubManagement> studentClubManagementlist;

    public JobeAdapter3(Context context, List<StudentClubManagement> posts) {
        this.studentClubManagementlist = posts;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public viewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHoulder(inflater.inflate(R.layout.jobroleviewhoulder, parent, false));
    }

    @Override
    public void onBindViewHolder(viewHoulder holder, int position) {
        studentClubManagementlist.get(position).getType();
        holder.tetx1.setText(studentClubManagementlist.get(position).getName());
        holder.tetx2.setText(studentClubManagementlist.get(position).getDepartNum());
        holder.tetx3.setText(studentClubManagementlist.get(position).getDepart());
        // A type outside 0 to 2 matches no branch, and tetx4 is left with whatever text it already
        // had.
        if (studentClubManagementlist.get(position).getType()==0){
            holder.tetx4.setText("专职");
        }else if (studentClubManagementlist.get(position).getType()==1){
            holder.tetx4.setText("兼职");
        }else if (studentClubManagementlist.get(position).getType()==2){
            holder.tetx4.setText("替代");
        }
        // Concatenation turns a null upper or lower value into the text "null" after the prefix.
        holder.tetx5.setText("直接上级·"+studentClubManagementlist.get(position).getUpper());
        holder.tetx6.setText("间接上级·"+studentClubManagementlist.get(position).getLower());
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so a null list throws as soon as the RecyclerView queries
        // the count.
        return studentClubManagementlist.size();
    }

    /**
     * The holder finds the six text views once per inflated row, by the same ids used in the
     * job-role layout.
     */
    class viewHoulder extends RecyclerView.ViewHolder {
        private TextView tetx1;
        private TextView tetx2;
        private TextView tetx3;
        private TextView tetx4;
        private TextView tetx5;
        private TextView tetx6;

        public viewHoulder(View itemView) {
            super(itemView);
            tetx1 = (TextView) itemView.findViewById(R.id.tetx1);
            tetx2 = (TextView) itemView.findViewById(R.id.tetx2);
            tetx3 = (TextView) itemView.findViewById(R.id.tetx3);
            tetx4 = (TextView) itemView.findViewById(R.id.tetx4);
            tetx5 = (TextView) itemView.findViewById(R.id.tetx5);
            tetx6 = (TextView) itemView.findViewById(R.id.tetx6);
        }
    }
}
