/*
 * Binds a list of StudentClubManagement entries to RecyclerView rows built from the
 * jobroleviewhoulder layout, one row per entry in list order. Each row shows the entry's name,
 * department number and department, a label chosen from its numeric type, and its upper and lower
 * values after fixed prefixes. The field mapping is the same as the "3" branch of JobRoleAdapter.
 */
package com.welvenia.teach.android.course.mvp.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.course.Model.MainUser.StudentClubManagement;
import com.welvenia.teach.android.course.R;

import java.util.List;

public class JobeAdapter3 extends RecyclerView.Adapter<JobeAdapter3.viewHoulder> {
    private List<StudentClubManagement> studentClubManagementlist;
    private Context context;
    private LayoutInflater inflater;
    /**
     * The list is kept by reference and must not be null, because getItemCount calls size() on it
     * with no check.
     */
    public JobeAdapter3(Context context, List<StudentClubManagement> studentClubManagementlist) {
        this.studentClubManagementlist=studentClubManagementlist;
        this.context=context;
        inflater=LayoutInflater.from(context);
    }

    @Override
    public viewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHoulder(inflater.inflate(R.layout.jobroleviewhoulder,parent,false));
    }

    @Override
    public void onBindViewHolder(viewHoulder holder, int position) {
        int job=studentClubManagementlist.get(position).getType();
        holder.tetx1.setText(studentClubManagementlist.get(position).getName());
        holder.tetx2.setText(studentClubManagementlist.get(position).getDepartNum());
        holder.tetx3.setText(studentClubManagementlist.get(position).getDepart());
        // Types 0, 1 and 2 map to three fixed labels. Any other type leaves tetx4 as it was, which
        // on a recycled holder is the previous entry's label.
        if(studentClubManagementlist.get(position).getType()==0){
            holder.tetx4.setText("专职");
        }else if(studentClubManagementlist.get(position).getType()==1){
            holder.tetx4.setText("兼职");
        }else if(studentClubManagementlist.get(position).getType()==2){
            holder.tetx4.setText("替代");
        }
        // The prefix is fixed text joined by a middle dot. An upper value of "D1" displays as
        // "直接上级·D1".
        holder.tetx5.setText("直接上级·"+studentClubManagementlist.get(position).getUpper());
        holder.tetx6.setText("间接上级·"+studentClubManagementlist.get(position).getLower());
    }

    @Override
    public int getItemCount() {
        // Each element of the list is exactly one row; there is no placeholder row when the list
        // is empty.
        return studentClubManagementlist.size();
    }

   /**
    * Caches the six text views of one inflated row so that onBindViewHolder can set them directly.
    */
   class viewHoulder extends RecyclerView.ViewHolder{
        private TextView tetx1,tetx2,tetx3,tetx4,tetx5,tetx6;
        public viewHoulder(View itemView) {
            super(itemView);
            tetx1=itemView.findViewById(R.id.tetx1);
            tetx2=itemView.findViewById(R.id.tetx2);
            tetx3=itemView.findViewById(R.id.tetx3);
            tetx4=itemView.findViewById(R.id.tetx4);
            tetx5=itemView.findViewById(R.id.tetx5);
            tetx6=itemView.findViewById(R.id.tetx6);
        }
    }
}
