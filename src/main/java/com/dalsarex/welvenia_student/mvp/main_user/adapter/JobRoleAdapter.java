/*
 * Shows job records of one of four model types (Administrativejobs, Exchange,
 * StudentClubManagement or StudentManagement) in a shared six-field row layout. The constructor
 * receives the records and a JOBROLETYPE string. On each bind, the list is cast to all four list
 * types and JOBROLETYPE selects which one is read. Every branch fills the same views the same way:
 * name, department number, department, a label for type codes 0 to 2, and the direct and indirect
 * superiors. getItemCount counts the constructor's list and reads 0 when it is null.
 */
package com.dalsarex.welvenia_student.mvp.main_user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia_student.Model.MainUser.Administrativejobs;
import com.dalsarex.welvenia_student.Model.MainUser.Exchange;
import com.dalsarex.welvenia_student.Model.MainUser.StudentClubManagement;
import com.dalsarex.welvenia_student.Model.MainUser.StudentManagement;
import com.dalsarex.welvenia_student.R;

import java.util.List;

/**
 * T is unconstrained; it has to be the model type that JOBROLETYPE names, since binding reads
 * elements as that type.
 */
public class JobRoleAdapter<T>  extends RecyclerView.Adapter<JobRoleAdapter<T>.viewHoulder> {
    private Context context;
    private List<T> lists;
    private LayoutInflater inflater;
    private List<Administrativejobs> administrativejobses;
    // 决定 lists 中元素的类型："1" ~ "4"
    private String JOBROLETYPE;
    private List<Exchange> exchangeList;
    private List<StudentClubManagement> studentClubManagementList;
    private List<StudentManagement> studentManagements;
    public JobRoleAdapter(Context context, List<T> lists,String JOBROLETYPE) {
       this.context=context;
       this.lists=lists;
       this.inflater=LayoutInflater.from(context);
       this.JOBROLETYPE=JOBROLETYPE;
    }

    @Override
    public JobRoleAdapter<T>.viewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHoulder(inflater.inflate(R.layout.jobroleviewhoulder, parent, false));
    }

    public void setData(List<Administrativejobs> administrativejobses) {
       this.administrativejobses=administrativejobses;

    }

    public void setData1(List<Exchange> exchangeList) {
        this.exchangeList=exchangeList;

    }

    public void setData2(List<StudentClubManagement> studentClubManagementList) {
        this.studentClubManagementList=studentClubManagementList;
    }

    public void setData3(List<StudentManagement> studentManagements) {
        this.studentManagements=studentManagements;
    }

    @Override
    public void onBindViewHolder(JobRoleAdapter<T>.viewHoulder holder, int position) {
        // These casts are unchecked and succeed at runtime whatever T is; an element of the wrong
        // class only throws ClassCastException when a getter is called on it in the chosen branch.
        administrativejobses= (List<Administrativejobs>) lists;
        exchangeList= (List<Exchange>) lists;
        studentClubManagementList= (List<StudentClubManagement>) lists;
        studentManagements= (List<StudentManagement>) lists;

        // == compares String references: a caller passing the literal "1" matches because literals
        // are interned, while an equal string built at runtime matches no branch and leaves the
        // row's views with the text they held before.
        if (JOBROLETYPE=="1") {
          administrativejobses.get(position).getType();


                holder.tetx1.setText(administrativejobses.get(position).getName());
                holder.tetx2.setText(administrativejobses.get(position).getDepartNum());
                holder.tetx3.setText(administrativejobses.get(position).getDepart());
                // Type codes map 0 to 专职, 1 to 兼职 and 2 to 替代; any other code leaves tetx4
                // unchanged, which on a recycled holder is the previous row's label.
                if (administrativejobses.get(position).getType()==0){
                  holder.tetx4.setText("专职");
                }else if (administrativejobses.get(position).getType()==1){
                    holder.tetx4.setText("兼职");
                }else if (administrativejobses.get(position).getType()==2){
                holder.tetx4.setText("替代");
                }
                // Superiors get fixed prefixes, e.g. an upper value X renders as "直接上级·X".
                holder.tetx5.setText("直接上级·"+administrativejobses.get(position).getUpper());
                holder.tetx6.setText("间接上级·"+administrativejobses.get(position).getLower());

        }else if (JOBROLETYPE=="2"){

            // Same field mapping as branch "1", reading Exchange records.
            exchangeList.get(position).getType();
            holder.tetx1.setText(exchangeList.get(position).getName());
            holder.tetx2.setText(exchangeList.get(position).getDepartNum());
            holder.tetx3.setText(exchangeList.get(position).getDepart());
            if (exchangeList.get(position).getType()==0) {
                holder.tetx4.setText("专职");
            }else if (exchangeList.get(position).getType()==1){
                holder.tetx4.setText("兼职");
            }else if (exchangeList.get(position).getType()==2){
               holder.tetx4.setText("替代");
            }
            holder.tetx5.setText("直接上级·"+exchangeList.get(position).getUpper());
            holder.tetx6.setText("间接上级·"+exchangeList.get(position).getLower());
        }  else if (JOBROLETYPE=="3"){
            // Same mapping, reading StudentClubManagement records.
            studentClubManagementList.get(position).getType();
            holder.tetx1.setText(studentClubManagementList.get(position).getName());
            holder.tetx2.setText(studentClubManagementList.get(position).getDepartNum());
            holder.tetx3.setText(studentClubManagementList.get(position).getDepart());
            if (studentClubManagementList.get(position).getType()==0) {
              holder.tetx4.setText("专职");
            } else if (studentClubManagementList.get(position).getType()==1){
                holder.tetx4.setText("兼职");
            }else if (studentClubManagementList.get(position).getType()==2){
                holder.tetx4.setText("替代");
            }
            holder.tetx5.setText("直接上级·"+studentClubManagementList.get(position).getUpper());
            holder.tetx6.setText("间接上级·"+studentClubManagementList.get(position).getLower());
        }else if (JOBROLETYPE=="4"){
            // Same mapping, reading StudentManagement records.
            studentManagements.get(position).getType();
            holder.tetx1.setText(studentManagements.get(position).getName());
            holder.tetx2.setText(studentManagements.get(position).getDepartNum());
            holder.tetx3.setText(studentManagements.get(position).getDepart());
            if (studentManagements.get(position).getType()==0){
                holder.tetx4.setText("专职");
            }else if (studentManagements.get(position).getType()==1){
                holder.tetx4.setText("兼职");
            }else if (studentManagements.get(position).getType()==2){
                holder.tetx4.setText("替代");
            }
            holder.tetx5.setText("直接上级·"+studentManagements.get(position).getUpper());
            holder.tetx6.setText("间接上级·"+studentManagements.get(position).getLower());
        }


    }






    @Override
    public int getItemCount() {
        // A null list shows no rows, so binding never runs for it.
        return lists==null?0:lists.size();
    }

    /**
     * Looks up tetx1 to tetx6 once per inflated row, so binding only has to set text.
     */
    class viewHoulder extends RecyclerView.ViewHolder {
        private TextView tetx1,tetx2,tetx3,tetx4,tetx5,tetx6;
        public viewHoulder(View itemView) {
            super(itemView);
            tetx1 = (TextView) itemView.findViewById(R.id.tetx1);
            tetx2 = (TextView) itemView.findViewById(R.id.tetx2);
            tetx3 = (TextView) itemView.findViewById(R.id.tetx3);
            tetx4=(TextView) itemView.findViewById(R.id.tetx4);
            tetx5=(TextView) itemView.findViewById(R.id.tetx5);
            tetx6=(TextView) itemView.findViewById(R.id.tetx6);
        }
    }
}
