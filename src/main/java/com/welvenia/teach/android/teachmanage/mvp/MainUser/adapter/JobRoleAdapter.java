/*
 * Binds one of four kinds of job-role records into the same row layout of six text fields, with
 * the kind chosen by the JOBROLETYPE string passed to the constructor. onBindViewHolder casts the
 * generic list to all four model list types. It then compares JOBROLETYPE against "1" to "4" to
 * pick which of them to read: administrative jobs, exchanges, student club management or student
 * management. Every branch fills the same fields: name, department number, department, a job-kind
 * label taken from getType(), and the direct and indirect superiors. The row count comes from the
 * generic list alone.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.Model.MainUser.Administrativejobs;
import com.welvenia.teach.android.teachmanage.Model.MainUser.Exchange;
import com.welvenia.teach.android.teachmanage.Model.MainUser.StudentClubManagement;
import com.welvenia.teach.android.teachmanage.Model.MainUser.StudentManagement;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

public class JobRoleAdapter<T> extends RecyclerView.Adapter<JobRoleAdapter<T>.viewHoulder>{
    private Context context;
    /**
     * Source of every bound row. Its elements must be of the model class that matches JOBROLETYPE,
     * because the casts in onBindViewHolder are unchecked and a mismatch only surfaces when an
     * element is read.
     */
    private List<T> lists;
    private LayoutInflater inflater;
    private List<Administrativejobs> administrativejobses;
    /**
     * Selects the binding branch. A value outside "1" to "4" leaves the row's text views
     * unchanged.
     */
    private String JOBROLETYPE;
    private List<Exchange> exchangeList;
    private List<StudentClubManagement> studentClubManagementList;
    private List<StudentManagement> studentManagements;

    public  JobRoleAdapter(Context context,List<T> lists,String JOBROLE_TYPE){
        this.context=context;
        this.lists=lists;
        inflater=LayoutInflater.from(context);
        this.JOBROLETYPE=JOBROLE_TYPE;
    }
    @Override
    public viewHoulder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every kind of record uses the same layout, so the view-type argument is ignored.
        viewHoulder viewHoulder=new viewHoulder(inflater.inflate(R.layout.jobroleviewhoulder,viewGroup,false));
        return viewHoulder;
    }

    //行政任职
    public void setData(List<Administrativejobs> administrativejobses){
        this.administrativejobses=administrativejobses;
        }

    //调动
    public void setData1(List<Exchange> exchangeList){
        this.exchangeList=exchangeList;
    }

    //社团管理
    public void setData2(List<StudentClubManagement> studentClubManagementList){
        this.studentClubManagementList=studentClubManagementList;
    }

    //学生管理
    public void setData3(List<StudentManagement> studentManagements){
        this.studentManagements=studentManagements;
    }

    @Override
    public void onBindViewHolder(@NonNull viewHoulder viewHoulder, int i) {
        // All four casts refer to the same list object. The compiler cannot check them, so only
        // the branch that matches JOBROLETYPE should read from it.
        administrativejobses= (List<Administrativejobs>) lists;
        exchangeList= (List<Exchange>) lists;
        studentClubManagementList=(List<StudentClubManagement>) lists;
        studentManagements=(List<StudentManagement>)lists;

        // Administrative jobs branch. getType() maps 0 to 专职, 1 to 兼职 and 2 to 替代. Any other value
        // sets no text, so a reused holder keeps the label it showed last.
        if(JOBROLETYPE=="1"){
            int type=administrativejobses.get(i).getType();
            viewHoulder.tetx1.setText(administrativejobses.get(i).getName());
            viewHoulder.tetx2.setText(administrativejobses.get(i).getDepartNum());
            viewHoulder.tetx3.setText(administrativejobses.get(i).getDepart());
            if (administrativejobses.get(i).getType()==0){
                viewHoulder.tetx4.setText("专职");
            }else if(administrativejobses.get(i).getType()==1){
                viewHoulder.tetx4.setText("兼职");
            }else if(administrativejobses.get(i).getType()==2){
                viewHoulder.tetx4.setText("替代");
            }
            // The superiors are shown after a fixed prefix joined with a middle dot. For example,
            // if getUpper() returns X, the text is "直接上级·X".
            viewHoulder.tetx5.setText("直接上级·"+administrativejobses.get(i).getUpper());
            viewHoulder.tetx6.setText("间接上级·"+administrativejobses.get(i).getLower());
        }else  if(JOBROLETYPE=="2"){
            int type=exchangeList.get(i).getType();
            viewHoulder.tetx1.setText(exchangeList.get(i).getName());
            viewHoulder.tetx2.setText(exchangeList.get(i).getDepartNum());
            viewHoulder.tetx3.setText(exchangeList.get(i).getDepart());
            if (exchangeList.get(i).getType()==0){
                viewHoulder.tetx4.setText("专职");
            }else if(exchangeList.get(i).getType()==1){
                viewHoulder.tetx4.setText("兼职");
            }else if(exchangeList.get(i).getType()==2){
                viewHoulder.tetx4.setText("替代");
            }
            viewHoulder.tetx5.setText("直接上级·"+exchangeList.get(i).getUpper());
            viewHoulder.tetx6.setText("间接上级·"+exchangeList.get(i).getLower());
        }else  if(JOBROLETYPE=="3"){
            int type=studentClubManagementList.get(i).getType();
            viewHoulder.tetx1.setText(studentClubManagementList.get(i).getName());
            viewHoulder.tetx2.setText(studentClubManagementList.get(i).getDepartNum());
            viewHoulder.tetx3.setText(studentClubManagementList.get(i).getDepart());
            if (studentClubManagementList.get(i).getType()==0){
                viewHoulder.tetx4.setText("专职");
            }else if(studentClubManagementList.get(i).getType()==1){
                viewHoulder.tetx4.setText("兼职");
            }else if(studentClubManagementList.get(i).getType()==2){
                viewHoulder.tetx4.setText("替代");
            }
            viewHoulder.tetx5.setText("直接上级·"+studentClubManagementList.get(i).getUpper());
            viewHoulder.tetx6.setText("间接上级·"+studentClubManagementList.get(i).getLower());
        }else if(JOBROLETYPE=="4"){
            int type=studentManagements.get(i).getType();
            viewHoulder.tetx1.setText(studentManagements.get(i).getName());
            viewHoulder.tetx2.setText(studentManagements.get(i).getDepartNum());
            viewHoulder.tetx3.setText(studentManagements.get(i).getDepart());
            if (studentManagements.get(i).getType()==0){
                viewHoulder.tetx4.setText("专职");
            }else if(studentManagements.get(i).getType()==1){
                viewHoulder.tetx4.setText("兼职");
            }else if(studentManagements.get(i).getType()==2){
                viewHoulder.tetx4.setText("替代");
            }
            viewHoulder.tetx5.setText("直接上级·"+studentManagements.get(i).getUpper());
            viewHoulder.tetx6.setText("间接上级·"+studentManagements.get(i).getLower());
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never reached in that case.
        return lists == null?0:lists.size();
    }

    /**
     * Holds the six text views of jobroleviewhoulder. onBindViewHolder fills tetx1 to tetx6 in the
     * order name, department number, department, job kind, direct superior, indirect superior.
     */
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
