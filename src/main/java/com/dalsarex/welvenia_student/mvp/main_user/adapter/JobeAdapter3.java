/*
 * Shows a list of StudentClubManagement records in a RecyclerView, one jobroleviewhoulder row per
 * record. The caller's list is kept by reference and read again on every bind, so changes to it
 * appear only after the caller notifies the adapter. Each row shows the name, department number
 * and department, a label for the role type, and the direct and indirect superiors after fixed
 * prefixes.
 */
package com.dalsarex.welvenia_student.mvp.main_user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia_student.Model.MainUser.StudentClubManagement;
import com.dalsarex.welvenia_student.R;

import java.util.List;

public class JobeAdapter3 extends RecyclerView.Adapter<JobeAdapter3.viewHoulder> {
    private LayoutInflater inflater;
    private List<StudentClubManagement> studentClubManagementlist;
    private Context context;

    public JobeAdapter3(Context context, List<StudentClubManagement> studentClubManagementlist) {
        this.studentClubManagementlist = studentClubManagementlist;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public viewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHoulder(inflater.inflate(R.layout.jobroleviewhoulder, parent, false));
    }

    @Override
    public void onBindViewHolder(viewHoulder houlder, int position) {
        studentClubManagementlist.get(position).getType();
        houlder.tetx1.setText(studentClubManagementlist.get(position).getName());
        houlder.tetx2.setText(studentClubManagementlist.get(position).getDepartNum());
        houlder.tetx3.setText(studentClubManagementlist.get(position).getDepart());
        // Type codes map to labels: 0 is full-time, 1 is part-time and 2 is substitute. Any other
        // value leaves tetx4 with whatever text it already holds.
        if (studentClubManagementlist.get(position).getType() == 0) {
            houlder.tetx4.setText("专职");
        } else if (studentClubManagementlist.get(position).getType() == 1) {
            houlder.tetx4.setText("兼职");
        } else if (studentClubManagementlist.get(position).getType() == 2) {
            houlder.tetx4.setText("替代");
        }
        // The direct superior comes from getUpper and the indirect one from getLower, each after a
        // fixed label ending in a middle dot.
        houlder.tetx5.setText("直接上级·" + studentClubManagementlist.get(position).getUpper());
        houlder.tetx6.setText("间接上级·" + studentClubManagementlist.get(position).getLower());
    }

    @Override
    public int getItemCount() {
        return studentClubManagementlist.size();
    }

    /**
     * Looks up the six text views once per inflated row, so binding does no view searches.
     */
    class viewHoulder extends RecyclerView.ViewHolder {
        private TextView tetx1;
        private TextView tetx2;
        private TextView tetx3;
        private TextView tetx4;
        private TextView tetx5;
        private TextView tetx6;

        public viewHoulder(View view) {
            super(view);
            tetx1 = view.findViewById(R.id.tetx1);
            tetx2 = view.findViewById(R.id.tetx2);
            tetx3 = view.findViewById(R.id.tetx3);
            tetx4 = view.findViewById(R.id.tetx4);
            tetx5 = view.findViewById(R.id.tetx5);
            tetx6 = view.findViewById(R.id.tetx6);
        }
    }
}
