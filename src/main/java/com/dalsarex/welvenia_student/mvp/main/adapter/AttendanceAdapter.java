/*
 * Plain RecyclerView adapter that shows a list of SOMPeopleChangerItemChild rows, each filling
 * three text views with the item's left, middle and right strings. The list is supplied through
 * setdata and read on each bind. Nothing here calls a notify method, so the caller must refresh
 * the adapter after replacing the list.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.SOMPeopleChangerItemChild;

import java.util.List;

public class AttendanceAdapter extends RecyclerView.Adapter<AttendanceAdapter.Viewhoulder> {
    private Context context;
    private LayoutInflater inflater;
    private  List<SOMPeopleChangerItemChild> somPeopleChangerItemChildren;
    public AttendanceAdapter(Context context){
        this.context=context;
        inflater= LayoutInflater.from(context);
    }
    /**
     * Keeps the caller's list reference as given. A null list gives an empty adapter through
     * getItemCount.
     */
    public void setdata( List<SOMPeopleChangerItemChild> somPeopleChangerItemChildren){
        this.somPeopleChangerItemChildren=somPeopleChangerItemChildren;
    }
    @Override
    public AttendanceAdapter.Viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row is not attached here; RecyclerView attaches it
        // when laying it out.
        return new Viewhoulder(inflater.inflate(R.layout.attendance_viewhoulder,null));
    }

    @Override
    public void onBindViewHolder(AttendanceAdapter.Viewhoulder viewhoulder, int position) {
            // position always lies in 0..size-1 because getItemCount bounds it, so get cannot run
            // past the list.
            SOMPeopleChangerItemChild somPeopleChangerItemChild = somPeopleChangerItemChildren.get(position);
          viewhoulder.attendance_name.setText(somPeopleChangerItemChild.getLeft());
        viewhoulder.attendance_value.setText(somPeopleChangerItemChild.getRight());
        viewhoulder.middle.setText(somPeopleChangerItemChild.getMiddle());
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so no row is bound before setdata is given data.
        return somPeopleChangerItemChildren==null?0:somPeopleChangerItemChildren.size();
    }
    /**
     * Looks up its three text views once at creation, so binding only sets text.
     */
    class Viewhoulder extends RecyclerView.ViewHolder{

        private final TextView attendance_value;
        private final TextView attendance_name;
        private final TextView middle;


        public Viewhoulder(View itemView) {
            super(itemView);
            attendance_name = itemView.findViewById(R.id.attendance_name);
            attendance_value = itemView.findViewById(R.id.attendance_value);
            middle = itemView.findViewById(R.id.middle);

        }
    }
}
