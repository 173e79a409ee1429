/*
 * Shows a child's profile as five KeyValueView fields per row, read from TeacherChildrenDatalist:
 * name, birthday, sex, school and phone. Each field has its own callback interface, and tapping a
 * field passes the row position to that callback; the sex field also passes the tapped view. An
 * edited value comes back through setData, which writes it into a field of the most recently
 * created holder rather than into the list.
 */
package com.dalsarex.welvenia_student.mvp.main_user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvenia.basic.Widget.KeyValueView;
import com.dalsarex.welvenia_student.Model.MainUser.TeacherChildrenDatalist;
import com.dalsarex.welvenia_student.R;

import java.util.List;

/**
*孩子适配器
*/
public class theaChrenAdaper  extends RecyclerView.Adapter<theaChrenAdaper.ViewHoulder> {
    private Context context;
    /**
     * The five callbacks are public and are also set through the setOnClickListenter methods. Each
     * must be set before its field is tapped, since the click handlers call them with no null
     * check.
     */
    public onClickListenter onClickListenter;
    public onClickListenter1 onClickListenter1;
    public onClickListenter2 onClickListenter2;
    public onClickListenter3 onClickListenter3;
    public onClickListenter4 onClickListenter4;
    /**
     * Holds the holder created last by onCreateViewHolder, and setData writes into this one,
     * whatever row it is showing.
     */
    private ViewHoulder viewHoulder;
    private LayoutInflater layoutInflater;
    private List<TeacherChildrenDatalist> teacherChildrenDatalists;
    public theaChrenAdaper(Context context, List<TeacherChildrenDatalist> teacherChildrenDatalists) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.teacherChildrenDatalists = teacherChildrenDatalists; }
    @Override
    public ViewHoulder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every new holder replaces the stored one, so with several rows setData targets only the
        // last holder created.
        viewHoulder=new ViewHoulder(LayoutInflater.from(context).inflate(R.layout.childrenviewhoulder,
                viewGroup, false));
        return viewHoulder;
    }
    @Override
    public void onBindViewHolder(ViewHoulder viewHoulder, final int i) {
        final TeacherChildrenDatalist datalist=teacherChildrenDatalists.get(i);
        // Field to data mapping: kl_teacher_number shows the name, kl_teacher_induction_time the
        // birthday, kl_teacher_management the sex, kl_teacher_department the school name, and
        // kl_teacher_position_height the phone.
        viewHoulder.kl_teacher_number.setValue(datalist.getRealname());
        viewHoulder.kl_teacher_induction_time.setValue(datalist.getBirthdayStr());
        viewHoulder.kl_teacher_management.setValue(datalist.getSex());
        viewHoulder.kl_teacher_department.setValue(datalist.getSchoolname());
        viewHoulder.kl_teacher_position_height.setValue(datalist.getPhone());

        // Each tap handler captures the position i passed to this bind, and that value is what the
        // callback receives.
        viewHoulder.kl_teacher_number.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 onClickListenter.OnClick(i);
             }
         });
        viewHoulder.kl_teacher_induction_time.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 onClickListenter1.OnClick1(i);
             }
         });
        viewHoulder.kl_teacher_management.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 // Only the sex field hands its view to the callback as well as the position.
                 onClickListenter2.OnClick2(i,view);
             }
         });
         viewHoulder.kl_teacher_department.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 onClickListenter3.OnClick3(i);
             }
         });
        viewHoulder.kl_teacher_position_height.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 onClickListenter4.OnClick4(i);
             }
         });
    }
    /**
     * Here position selects a field, not a row: 1 name, 2 birthday, 3 sex, 4 school, 5 phone;
     * other numbers change nothing. The value is only put on screen, so the next rebind of that
     * holder shows the list's value again. viewHoulder stays null until the first holder is
     * created, so calling this earlier throws a NullPointerException.
     */
    public void setData(String data,int position){
        switch (position){
            case 1://姓名
                viewHoulder.kl_teacher_number.setValue(data);
                break;
            case 2://生日
                viewHoulder.kl_teacher_induction_time.setValue(data);
                break;
            case 3://性别
                viewHoulder.kl_teacher_management.setValue(data);
                break;
            case 4://学校
                viewHoulder.kl_teacher_department.setValue(data);
                break;
            case 5://电话
                viewHoulder.kl_teacher_position_height.setValue(data);
                break;
        }
    }

    public void setOnClickListenter(theaChrenAdaper.onClickListenter onClickListenter) {
        this.onClickListenter = onClickListenter;
    }
    public void setOnClickListenter1(theaChrenAdaper.onClickListenter1 onClickListenter) {
        this.onClickListenter1 = onClickListenter;  }
    public void setOnClickListenter2(theaChrenAdaper.onClickListenter2 onClickListenter) {
        this.onClickListenter2 = onClickListenter; }
    public void setOnClickListenter3(theaChrenAdaper.onClickListenter3 onClickListenter) {
        this.onClickListenter3 = onClickListenter;  }
    public void setOnClickListenter4(theaChrenAdaper.onClickListenter4 onClickListenter) {
        this.onClickListenter4 = onClickListenter;
    }
    @Override
    public int getItemCount() {
        // The constructor's list must not be null, since its size is read directly.
        return teacherChildrenDatalists.size();
    }
    class ViewHoulder extends RecyclerView.ViewHolder {
        private KeyValueView kl_teacher_number,kl_teacher_induction_time,kl_teacher_management,kl_teacher_department,kl_teacher_position_height;
        public ViewHoulder(View itemView) {
            super(itemView);
            kl_teacher_number=(KeyValueView) itemView.findViewById(R.id.kl_teacher_number);
            kl_teacher_induction_time=(KeyValueView) itemView.findViewById(R.id.kl_teacher_induction_time);
            kl_teacher_management=(KeyValueView) itemView.findViewById(R.id.kl_teacher_management);
            kl_teacher_department=(KeyValueView)itemView.findViewById(R.id.kl_teacher_department);
            kl_teacher_position_height =(KeyValueView) itemView.findViewById(R.id.kl_teacher_position_height);
        }
    }
    //回调的接口
    public interface onClickListenter {
        void OnClick(int position);
    }
    public interface onClickListenter1 {
        void OnClick1(int position);
    }
    public interface onClickListenter2 {
        void OnClick2(int position, View view);
    }
    public interface onClickListenter3 {
        void OnClick3(int position);
    }
    public interface onClickListenter4 {
        void OnClick4(int position);
    }
}
