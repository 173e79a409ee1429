/*
 * Displays a list of SOMPeopleChangerItemChild entries in a RecyclerView, writing each entry's
 * left, middle and right values into three text views of its row. Data is supplied through setdata
 * and read by position in onBindViewHolder.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SOMPeopleChangerItemChild;

import java.util.List;

public class AttendanceAdapter extends RecyclerView.Adapter<AttendanceAdapter.Viewhoulder> {
    private Context context;
    private LayoutInflater inflater;
    private List<SOMPeopleChangerItemChild> somPeopleChangerItemChildren;
    public AttendanceAdapter(Context context) {
        this.context=context;
        inflater= LayoutInflater.from(context);
    }
    /**
     * Stores the list without any notify call, so the caller must refresh the adapter for a new
     * list to appear.
     */
    public void setdata(List<SOMPeopleChangerItemChild> somPeopleChangerItemChildren){
        this.somPeopleChangerItemChildren=somPeopleChangerItemChildren;
    }
    @Override
    public Viewhoulder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AttendanceAdapter.Viewhoulder(inflater.inflate(R.layout.attendance_viewhoulder,null));
    }
    @Override
    public void onBindViewHolder(Viewhoulder viewhoulder, int i) {
        SOMPeopleChangerItemChild somPeopleChangerItemChild = somPeopleChangerItemChildren.get(i);
        viewhoulder.attendance_name.setText(somPeopleChangerItemChild.getLeft());
        viewhoulder.attendance_value.setText(somPeopleChangerItemChild.getRight());
        viewhoulder.middle.setText(somPeopleChangerItemChild.getMiddle());
    }
    @Override
    public int getItemCount() {
        // Reports zero rows before setdata has been called or after it has been given null.
        return somPeopleChangerItemChildren==null?0:somPeopleChangerItemChildren.size();
    }
    class Viewhoulder extends RecyclerView.ViewHolder{
        private final TextView attendance_name;
        private final TextView attendance_value;
        private final TextView middle;
        /**
         * The three views are found once per holder and reused on every bind.
         */
        public Viewhoulder(View itemView) {
            super(itemView);
            attendance_name=itemView.findViewById(R.id.attendance_name);
            attendance_value=itemView.findViewById(R.id.attendance_value);
            middle=itemView.findViewById(R.id.middle);
        }

    }

}
