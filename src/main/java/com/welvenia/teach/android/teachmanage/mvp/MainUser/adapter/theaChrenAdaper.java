/*
 * Shows one card per child record with five key-value lines: name, birthday, sex, school and
 * phone. Tapping a line calls the matching one of five separately registered listeners with the
 * row position; the sex line also passes the tapped view. The caller writes a chosen value back
 * through setData with a flag from 1 to 5. setData does not look up a row: it writes into the
 * holder most recently created, which onCreateViewHolder keeps in the shared viewHoulder field.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.teachmanage.Model.MainUser.TeacherChildrenDatalist;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

/**
 *
 * 备注：子女
 */
public class theaChrenAdaper extends RecyclerView.Adapter<theaChrenAdaper.ViewHoulder> {
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Last holder made by onCreateViewHolder. setData writes through it, so it is null until the
     * first row is created.
     */
    private ViewHoulder viewHoulder;
    public onClickListenter onClickListenter;
    public onClickListenter1 onClickListenter1;
    public onClickListenter2 onClickListenter2;
    public onClickListenter3 onClickListenter3;
    public onClickListenter4 onClickListenter4;
    /**
     * Read without a null check in getItemCount and onBindViewHolder, so the constructor needs a
     * non-null list.
     */
    private List<TeacherChildrenDatalist>teacherChildrenDatalists;

    public theaChrenAdaper(Context context, List<TeacherChildrenDatalist>teacherChildrenDatalists) {
        this.context=context;
        layoutInflater=LayoutInflater.from(context);
        this.teacherChildrenDatalists=teacherChildrenDatalists;
    }

    @Override
    public ViewHoulder onCreateViewHolder(ViewGroup viewGroup, int position) {

           // Overwrites the shared field on each call, so after scrolling it points at whichever
           // card was created last, not at a tapped row.
           viewHoulder=new ViewHoulder(LayoutInflater.from(context).inflate(R.layout.childrenviewhoulder,viewGroup,false));
          return viewHoulder;
    }

    @Override
    public void onBindViewHolder(ViewHoulder viewHoulder, final int position) {
           TeacherChildrenDatalist datalist=teacherChildrenDatalists.get(position);

             viewHoulder.kl_teacher_number.setValue(datalist.getRealname());
             viewHoulder.kl_teacher_induction_time.setValue(datalist.getBirthdayStr());
             viewHoulder.kl_teacher_management.setValue(datalist.getSex());
             viewHoulder.kl_teacher_department.setValue(datalist.getSchoolname());
             viewHoulder.kl_teacher_position_height.setValue(datalist.getPhone());



           viewHoulder.kl_teacher_number.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   // Listeners are called without a null check, so each of the five must be
                   // registered before its line can be tapped.
                   onClickListenter.OnClick(position);
               }
           });

        viewHoulder.kl_teacher_induction_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                   onClickListenter1.OnClick1(position);
            }
        });
        viewHoulder.kl_teacher_management.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only this line passes the tapped view to its listener along with the position.
                onClickListenter2.OnClick2(position,view);
            }
        });

          viewHoulder.kl_teacher_department.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  onClickListenter3.OnClick3(position);
              }
          });
          viewHoulder.kl_teacher_position_height.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                      onClickListenter4.OnClick4(position);
              }
          });
    }

    /**
     * Flags 1 to 5 pick the name, birthday, sex, school or phone line, the same order as the five
     * listeners; any other flag changes nothing. Only the view text changes, while the record in
     * the list keeps its old value, so a later bind of that card shows the record's value again.
     * Example: setData("x", 3) sets the sex line of the newest holder to x.
     */
    public void setData(String data,int flag){

        switch (flag){

            case 1:
                viewHoulder.kl_teacher_number.setValue(data);
                break;
            case 2:
                viewHoulder.kl_teacher_induction_time.setValue(data);
                break;
            case 3:
                viewHoulder.kl_teacher_management.setValue(data);
                break;
            case 4:
                viewHoulder.kl_teacher_department.setValue(data);
                break;
            case 5:
                viewHoulder.kl_teacher_position_height.setValue(data);
                break;
        }


    }

    public interface onClickListenter{

           void OnClick(int position);

    }

    /**
     * Stores the listener for name taps; a later call replaces it, and handlers read the field
     * only when tapped.
     */
    public void setOnClickListenter(onClickListenter onClickListenter){
           this.onClickListenter=onClickListenter;
    }


    public interface onClickListenter1{

        void OnClick1(int position);

    }

    public void setOnClickListenter1(onClickListenter1 onClickListenter1){
        this.onClickListenter1=onClickListenter1;
    }

    public interface  onClickListenter2{
        void OnClick2(int position, View view);
    }


    public void setOnClickListenter2(onClickListenter2 onClickListenter2){
        this.onClickListenter2=onClickListenter2;
    }

    public interface  onClickListenter3{
        void OnClick3(int position);
    }


    public void setOnClickListenter3(onClickListenter3 onClickListenter3){
        this.onClickListenter3=onClickListenter3;
    }

    public interface onClickListenter4{
        void OnClick4(int position);
    }


    public void setOnClickListenter4(onClickListenter4 onClickListenter4){
        this.onClickListenter4=onClickListenter4;
    }

    @Override
    public int getItemCount() {
        // The count follows the list given to the constructor; this adapter never adds or removes
        // records.
        return teacherChildrenDatalists.size();
    }



    /**
     * Casts and caches the five key-value views once per inflated card.
     */
    class  ViewHoulder extends RecyclerView.ViewHolder
    {
        private KeyValueView kl_teacher_number,kl_teacher_induction_time,kl_teacher_management,kl_teacher_position_height;
        private  KeyValueView kl_teacher_department;
        public ViewHoulder(View view) {
            super(view);

            kl_teacher_number=(KeyValueView)view.findViewById(R.id.kl_teacher_number);
            kl_teacher_induction_time=(KeyValueView)view.findViewById(R.id.kl_teacher_induction_time);
            kl_teacher_management=(KeyValueView)view.findViewById(R.id.kl_teacher_management);
            kl_teacher_department=(KeyValueView)view.findViewById(R.id.kl_teacher_department);
            kl_teacher_position_height=(KeyValueView)view.findViewById(R.id.kl_teacher_position_height);
        }
    }
}
