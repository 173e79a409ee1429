/*
 * Binds student club management records into the six-field jobroleviewhoulder row layout that
 * JobRoleAdapter also uses. For each position it fills the name, department number, department, a
 * job-kind label and both superiors. The list is kept as given, with no null check, and no method
 * here replaces it.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.Model.MainUser.StudentClubManagement;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

public class JobeAdapter3 extends RecyclerView.Adapter<JobeAdapter3.viewHoulder> {
    private List<StudentClubManagement> studentClubManagementlist;
    private Context context;
    private LayoutInflater inflater;

    public JobeAdapter3(Context context,List<StudentClubManagement> studentClubManagementlist){
        this.studentClubManagementlist=studentClubManagementlist;
        this.context=context;
        inflater=LayoutInflater.from(context);
    }
    @Override
    public viewHoulder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // One layout serves every row, so the view-type argument is unused.
        viewHoulder  viewHoulder=new viewHoulder(inflater.inflate(R.layout.jobroleviewhoulder,viewGroup,false));

        return viewHoulder;
    }

    @Override
    public void onBindViewHolder(@NonNull viewHoulder viewHoulder, int i) {
        int type=studentClubManagementlist.get(i).getType();
        viewHoulder.tetx1.setText(studentClubManagementlist.get(i).getName());
        viewHoulder.tetx2.setText(studentClubManagementlist.get(i).getDepartNum());
        viewHoulder.tetx3.setText(studentClubManagementlist.get(i).getDepart());
        // Types 0, 1 and 2 map to 专职, 兼职 and 替代. Any other type leaves tetx4 with whatever text it
        // already had, which for a recycled holder is the previous row's label.
        if (studentClubManagementlist.get(i).getType()==0){
            viewHoulder.tetx4.setText("专职");
        }else  if(studentClubManagementlist.get(i).getType()==1){
            viewHoulder.tetx4.setText("兼职");
        }else  if(studentClubManagementlist.get(i).getType()==2){
            viewHoulder.tetx4.setText("替代");
        }
        // The direct and indirect superiors follow fixed labels joined by a middle dot. For
        // example, if getUpper() returns X, the text is "直接上级·X".
        viewHoulder.tetx5.setText("直接上级·"+studentClubManagementlist.get(i).getUpper());
        viewHoulder.tetx6.setText("间接上级·"+studentClubManagementlist.get(i).getLower());

    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because size() is called on it directly.
        return studentClubManagementlist.size();
    }


    class viewHoulder extends RecyclerView.ViewHolder{

        private TextView tetx1;
        private TextView tetx2;
        private TextView tetx3;
        private TextView tetx4;
        private TextView tetx5;
        private TextView tetx6;

        public viewHoulder(@NonNull View itemView) {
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
