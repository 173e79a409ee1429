/*
 * Feeds a RecyclerView with job-role rows, each inflated from the jobroleviewhoulder layout into
 * six text views. The constructor takes one generic list and a string code. At every bind, the
 * code "1" to "4" picks which of four model types the list elements are read as, and the same six
 * values are copied into the row: name, department number, department, type, upper and lower. The
 * row count always comes from the generic list, so the list the caller passes must hold the
 * element type its code selects.
 */
package com.welvenia.teach.android.course.mvp.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.course.Model.MainUser.Administrativejobs;
import com.welvenia.teach.android.course.Model.MainUser.Exchange;
import com.welvenia.teach.android.course.Model.MainUser.StudentClubManagement;
import com.welvenia.teach.android.course.Model.MainUser.StudentManagement;
import com.welvenia.teach.android.course.R;

import java.util.List;

/**
 * T has no bound, and elements are only ever read through the casts in onBindViewHolder, so T
 * effectively has to be the model type that JOBROLETYPE names.
 */
public class JobRoleAdapter<T> extends RecyclerView.Adapter<JobRoleAdapter<T>.viewHoulder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Only the strings "1", "2", "3" and "4" select a branch. Null or any other value binds
     * nothing, and the row keeps whatever text its views already hold.
     */
    private String JOBROLETYPE;
    /**
     * Kept by reference rather than copied, so its current size is the item count and its elements
     * are what each bind reads.
     */
    private List<T> lists;
    private List<Administrativejobs> administrativejobses;
    private List<Exchange> exchangeList;
    private List<StudentClubManagement> studentClubManagementList;
    private List<StudentManagement> studentManagements;

    public JobRoleAdapter(Context context, List<T> lists, String JOBROLETYPE) {
        this.context=context;
        this.lists=lists;
        // Built once from the context and reused for every row created in onCreateViewHolder.
        inflater=LayoutInflater.from(context);
        this.JOBROLETYPE=JOBROLETYPE;
    }

    @Override
    public JobRoleAdapter<T>.viewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout parameters resolve against it.
        return new viewHoulder(inflater.inflate(R.layout.jobroleviewhoulder,parent,false));
    }
    public void setData(List<Administrativejobs> administrativejobses) {
        this.administrativejobses = administrativejobses;
    }
    public void setData1(List<Exchange> exchangeList) {
        this.exchangeList = exchangeList;
    }
    public void setData2(List<StudentClubManagement> studentClubManagementList) {
        this.studentClubManagementList = studentClubManagementList;
    }
    public void setData3(List<StudentManagement> studentManagements) {
        this.studentManagements = studentManagements;
    }

    @Override
    public void onBindViewHolder(JobRoleAdapter<T>.viewHoulder holder, int position) {
        // all four typed views share the same list; JOBROLETYPE decides which element type it holds
       administrativejobses= (List<Administrativejobs>) lists;
        // Under erasure these casts are unchecked, so nothing fails here. If the elements don't
        // match the chosen branch's type, a ClassCastException comes only when get(position) is
        // used as that type below.
        exchangeList= (List<Exchange>) lists;
        studentClubManagementList= (List<StudentClubManagement>) lists;
        studentManagements= (List<StudentManagement>) lists;


        // Calling equals on the literal lets a null JOBROLETYPE fall through every branch instead
        // of throwing.
        if("1".equals(JOBROLETYPE)){
            int job=administrativejobses.get(position).getType();
            holder.tetx1.setText(administrativejobses.get(position).getName());
            holder.tetx2.setText(administrativejobses.get(position).getDepartNum());
            holder.tetx3.setText(administrativejobses.get(position).getDepart());
            // Type 0, 1 and 2 each pick one of three fixed labels; for example, type 1 shows "兼职".
            // Any other value leaves tetx4 untouched, so a recycled holder still shows the label
            // of the row it last displayed.
            if(administrativejobses.get(position).getType()==0){
                holder.tetx4.setText("专职");
            }else if(administrativejobses.get(position).getType()==1){
                holder.tetx4.setText("兼职");
            }else if(administrativejobses.get(position).getType()==2){
                holder.tetx4.setText("替代");
            }
            // Upper and lower are appended to fixed prefixes ending in a middle dot, so an upper
            // of "D1" shows as "直接上级·D1". If the getter returns a null reference, string
            // concatenation renders it as "null".
            holder.tetx5.setText("直接上级·"+administrativejobses.get(position).getUpper());
            holder.tetx6.setText("间接上级·"+administrativejobses.get(position).getLower());
        }else if("2".equals(JOBROLETYPE)){
            int job=exchangeList.get(position).getType();
            holder.tetx1.setText(exchangeList.get(position).getName());
            holder.tetx2.setText(exchangeList.get(position).getDepartNum());
            holder.tetx3.setText(exchangeList.get(position).getDepart());
            if(exchangeList.get(position).getType()==0){
                holder.tetx4.setText("专职");
            }else if(exchangeList.get(position).getType()==1){
                holder.tetx4.setText("兼职");
            }else if(exchangeList.get(position).getType()==2){
                holder.tetx4.setText("替代");
            }
            holder.tetx5.setText("直接上级·"+exchangeList.get(position).getUpper());
            holder.tetx6.setText("间接上级·"+exchangeList.get(position).getLower());
        }else if("3".equals(JOBROLETYPE)){
           // This branch reads studentClubManagementList, which at this point is the same list
           // object as administrativejobses.
           int job=studentClubManagementList.get(position).getType();
            holder.tetx1.setText( studentClubManagementList.get(position).getName());
            holder.tetx2.setText( studentClubManagementList.get(position).getDepartNum());
            holder.tetx3.setText( studentClubManagementList.get(position).getDepart());
            if(studentClubManagementList.get(position).getType()==0){
                holder.tetx4.setText("专职");
            }else if(studentClubManagementList.get(position).getType()==1){
                holder.tetx4.setText("兼职");
            }else if(studentClubManagementList.get(position).getType()==2){
                holder.tetx4.setText("替代");
            }
            holder.tetx5.setText("直接上级·"+ studentClubManagementList.get(position).getUpper());
            holder.tetx6.setText("间接上级·"+ studentClubManagementList.get(position).getLower());
        }else if("4".equals(JOBROLETYPE)){
            int job=studentManagements.get(position).getType();
            holder.tetx1.setText(studentManagements.get(position).getName());
            holder.tetx2.setText( studentManagements.get(position).getDepartNum());
            holder.tetx3.setText( studentManagements.get(position).getDepart());
            if(studentManagements.get(position).getType()==0){
                holder.tetx4.setText("专职");
            }else if(studentManagements.get(position).getType()==1){
                holder.tetx4.setText("兼职");
            }else if(studentManagements.get(position).getType()==2){
                holder.tetx4.setText("替代");
            }
            holder.tetx5.setText("直接上级·"+ studentManagements.get(position).getUpper());
            holder.tetx6.setText("间接上级·"+studentManagements.get(position).getLower());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called while lists is
        // null.
        return lists==null ? 0 : lists.size();
    }

   /**
    * Finds the six text views once per inflated row, so binding a recycled row does not search the
    * view tree again.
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
