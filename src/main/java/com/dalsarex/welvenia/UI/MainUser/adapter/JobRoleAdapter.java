/*
 * Shows job-role records in a RecyclerView using the shared jobroleviewhoulder layout. The
 * JOBROLETYPE string passed to the constructor picks the record kind: "1" Administrativejobs, "2"
 * Exchange, "3" StudentClubManagement, "4" StudentManagement. The generic list given to the
 * constructor drives both the row count and the binding. onBindViewHolder views that list as each
 * of the four typed lists, but reads elements only through the one that matches JOBROLETYPE. Each
 * row shows name, department number and department, a label chosen from the numeric type, and the
 * upper and lower values behind fixed prefixes.
 */
package com.dalsarex.welvenia.UI.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.MainUser.Administrativejobs;
import com.dalsarex.welvenia.Model.MainUser.Exchange;
import com.dalsarex.welvenia.Model.MainUser.StudentClubManagement;
import com.dalsarex.welvenia.Model.MainUser.StudentManagement;
import com.dalsarex.welvenia.R;

import java.util.List;

/**
 * T must be the model class that matches JOBROLETYPE. The casts in onBindViewHolder are unchecked,
 * so a mismatch only appears as a ClassCastException when a getter is called on an element.
 */
public class JobRoleAdapter<T> extends RecyclerView.Adapter<JobRoleAdapter<T>.viewHoulder> {
    private Context context;
    private LayoutInflater inflater;
    private List<T> lists;
    private List<Administrativejobs> administrativejobses;
    private List<Exchange> exchangeList;
    /**
     * Compared against "1" to "4" on every bind. Any other value, including null, matches no
     * branch, and the inflated row keeps its layout defaults.
     */
    private String JOBROLETYPE;
    private List<StudentClubManagement> studentClubManagementList;
    private List<StudentManagement> studentManagements;

    /**
     * The list is stored by reference, so later changes the caller makes to it show up on the next
     * bind.
     */
    public JobRoleAdapter(Context context, List<T> lists,String JOBROLETYPE) {
        this.context = context;
        this.lists = lists;
        inflater = LayoutInflater.from(context);
        this.JOBROLETYPE=JOBROLETYPE;
    }

    @Override
    public JobRoleAdapter<T>.viewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHoulder(inflater.inflate(R.layout.jobroleviewhoulder, parent, false));
    }



    public void setData(List<Administrativejobs> administrativejobses) {
        this.administrativejobses = administrativejobses;
    }

    public void setData1(List<Exchange> administrativejobseses){
        this.exchangeList=administrativejobseses;
    }

    public void setData2(List<StudentClubManagement> posts){
        this.studentClubManagementList=posts;
    }

    public void setData3(List<StudentManagement> studentManagements){
        this.studentManagements=studentManagements;
    }


    @Override
    public void onBindViewHolder(JobRoleAdapter<T>.viewHoulder holder, int position) {
        // The generic erasure makes these casts succeed whatever the element type. All four fields
        // then point to the same list object as lists.
        administrativejobses=(List<Administrativejobs>)lists;
        exchangeList=(List<Exchange>)lists;
        studentClubManagementList=(List<StudentClubManagement>)lists;
        studentManagements=(List<StudentManagement>)lists;
        // Putting the literal first means a null JOBROLETYPE is simply compared as unequal instead
        // of throwing.
        if ("1".equals(JOBROLETYPE)){
            administrativejobses.get(position).getType();
            holder.tetx1.setText(administrativejobses.get(position).getName());
            holder.tetx2.setText(administrativejobses.get(position).getDepartNum());
            holder.tetx3.setText(administrativejobses.get(position).getDepart());
            // Type codes 0, 1 and 2 each get a fixed label. Any other code sets no text on tetx4.
            if (administrativejobses.get(position).getType()==0){
                holder.tetx4.setText("专职");
            }else if (administrativejobses.get(position).getType()==1){
                holder.tetx4.setText("兼职");
            }else if (administrativejobses.get(position).getType()==2){
                holder.tetx4.setText("替代");
            }
            // String concatenation with the fixed prefix turns a null upper or lower value into
            // the text "null".
            holder.tetx5.setText("直接上级·"+administrativejobses.get(position).getUpper());
            holder.tetx6.setText("间接上级·"+administrativejobses.get(position).getLower());
        }else if ("2".equals(JOBROLETYPE)) {
            exchangeList.get(position).getType();
            holder.tetx1.setText(exchangeList.get(position).getName());
            holder.tetx2.setText(exchangeList.get(position).getDepartNum());
            holder.tetx3.setText(exchangeList.get(position).getDepart());
            if (exchangeList.get(position).getType()==0){
                holder.tetx4.setText("专职");
            }else if (exchangeList.get(position).getType()==1){
                holder.tetx4.setText("兼职");
            }else if (exchangeList.get(position).getType()==2){
                holder.tetx4.setText("替代");
            }
            holder.tetx5.setText("直接上级·"+exchangeList.get(position).getUpper());
            holder.tetx6.setText("间接上级·"+exchangeList.get(position).getLower());
        }else if ("3".equals(JOBROLETYPE)) {
            studentClubManagementList.get(position).getType();
            holder.tetx1.setText(studentClubManagementList.get(position).getName());
            holder.tetx2.setText(studentClubManagementList.get(position).getDepartNum());
            holder.tetx3.setText(studentClubManagementList.get(position).getDepart());
            if (studentClubManagementList.get(position).getType()==0){
                holder.tetx4.setText("专职");
            }else if (studentClubManagementList.get(position).getType()==1){
                holder.tetx4.setText("兼职");
            }else if (studentClubManagementList.get(position).getType()==2){
                holder.tetx4.setText("替代");
            }
            holder.tetx5.setText("直接上级·"+studentClubManagementList.get(position).getUpper());
            holder.tetx6.setText("间接上级·"+studentClubManagementList.get(position).getLower());
        }else if ("4".equals(JOBROLETYPE)){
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
        // Only lists is counted, so the row count follows the constructor's list whatever
        // JOBROLETYPE is. A null list gives zero rows, so onBindViewHolder is never called.
        return lists == null ? 0 : lists.size();
    }

    /**
     * The holder caches the six text views by id once per inflated row, so binding does no view
     * lookups.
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
