/*
 * Shows RegisterGradeDatalist entries as KeyValueView rows keyed by either grade name or major
 * name, chosen by the type string, and reports each row tap by its position to one registered
 * callback. Both setType and setOnClick need to have been called before rows are bound or tapped.
 */
package com.dalsarex.welvenia.UI.StuPerformanceRegister.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.RegisterGradeData;
import com.dalsarex.welvenia.Widget.KeyValueView;

import java.util.List;

public class Registergradeadapter extends RecyclerView.Adapter<Registergradeadapter.viewHoulder> {
    private Context context ;
    private List<RegisterGradeData.RegisterGradeDatalist> performaceDataLists;
    private LayoutInflater layoutInflater;
    private onClickListenter onClick;
    /**
     * "1" keys rows by grade name and "2" by major name; for any other value this adapter sets no
     * key.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public Registergradeadapter(Context context, List<RegisterGradeData.RegisterGradeDatalist> performaceDataLists) {
        this.context = context;
        this.performaceDataLists = performaceDataLists;
        layoutInflater=LayoutInflater.from(context);
    }

    /**
     * Does not call notifyDataSetChanged, so the caller has to refresh the view after replacing
     * the list.
     */
    public void setPerformaceDataLists(List<RegisterGradeData.RegisterGradeDatalist> performaceDataLists){
        this.performaceDataLists=performaceDataLists;
    }


    @Override
    public viewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHoulder(layoutInflater.inflate(R.layout.performace_vh,parent,false));
    }

    @Override
    public void onBindViewHolder(viewHoulder holder, final int position) {
        // type.equals is called on the field, so type must be non-null by the time rows bind.
        if(type.equals("1")){
            holder.keyValueView.setKey(performaceDataLists.get(position).getGradeName());
        }else if(type.equals("2")){
            holder.keyValueView.setKey(performaceDataLists.get(position).getMajorName());
        }
        // position is captured at bind time, so the callback gets the index the row had when it
        // was last bound.
        holder.keyValueView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows bind until data is supplied.
        return performaceDataLists ==null?0: performaceDataLists.size();
    }

    class viewHoulder extends RecyclerView.ViewHolder {
        KeyValueView keyValueView;
        public viewHoulder(View itemView) {
            super(itemView);
            keyValueView= itemView.findViewById(R.id.kl_teacher_number);
        }
    }
    //对外提供的点击接口
    public interface onClickListenter{
        void onClick(int position);
    }
    //对外提供的接口
    public void setOnClick(onClickListenter onClick) {
        this.onClick = onClick;
    }
}
