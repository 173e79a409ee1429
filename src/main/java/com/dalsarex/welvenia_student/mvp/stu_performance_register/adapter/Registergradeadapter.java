/*
 * Lists grades or majors as KeyValueView rows and reports the tapped row's position to a callback.
 * setType chooses the label: "1" shows the grade name and "2" shows the major name. Both setType
 * and setOnClick need to be called before rows are bound and tapped. setPerformaceDataLists swaps
 * the list without refreshing the view.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvenia.basic.Widget.KeyValueView;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.bean.RegisterGradeData;

import java.util.List;

public class Registergradeadapter extends RecyclerView.Adapter<Registergradeadapter.viewHoulder> {
    private List<RegisterGradeData.RegisterGradeDatalist> performaceDataLists;
    private LayoutInflater layoutInflater;
    private Context context;
    private onClickListenter onClick;
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Does not notify the adapter; call notifyDataSetChanged afterwards to show the new list.
     */
    public void setPerformaceDataLists(List<RegisterGradeData.RegisterGradeDatalist> performaceDataLists) {
        this.performaceDataLists = performaceDataLists;
    }

    public Registergradeadapter(Context context, List<RegisterGradeData.RegisterGradeDatalist> performaceDataLists){
        this.context = context;
        this.performaceDataLists = performaceDataLists;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public viewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHoulder(layoutInflater.inflate(R.layout.performace_vh,parent,false));
    }

    @Override
    public void onBindViewHolder(viewHoulder holder,  final int position) {
        // type is the receiver of equals, so it must be set before the first bind; any value other
        // than "1" or "2" leaves the key as it was.
        if (type.equals("1")){
            holder.keyValueView.setKey(performaceDataLists.get(position).getGradeName());
        }else if (type.equals("2")){
            holder.keyValueView.setKey(performaceDataLists.get(position).getMajorName());

        }
        // A new listener per bind captures the position as it was at bind time and hands it to the
        // registered callback.
        holder.keyValueView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.onClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return performaceDataLists == null ? 0 : performaceDataLists.size();
    }


    class viewHoulder extends RecyclerView.ViewHolder{
        KeyValueView keyValueView;

        public viewHoulder(View itemView) {
            super(itemView);

            keyValueView = (KeyValueView) itemView.findViewById(R.id.kl_teacher_number);
        }
    }
    public interface onClickListenter{
        void onClick(int positon);
    }
    public void setOnClick(onClickListenter onClicks){
        onClick = onClicks;
    }

}
