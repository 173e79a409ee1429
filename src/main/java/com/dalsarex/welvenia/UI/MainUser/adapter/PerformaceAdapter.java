/*
 * Lists evaluation items as KeyValueView rows, with the item name as the key and a status text
 * chosen by type as the value. Taps on a row pass its position to the listener set with
 * setOnClick.
 */
package com.dalsarex.welvenia.UI.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsarex.welvenia.Model.MainUser.PerformaceDataList;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.KeyValueView;

import java.util.List;

public class PerformaceAdapter extends RecyclerView.Adapter<PerformaceAdapter.viewHoulder> {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<PerformaceDataList>  performaceDataLists;
    private  onClickListenter  onClick;
    public PerformaceAdapter(Context context, List<PerformaceDataList> performaceDataLists) {
        this.context = context;
        this.performaceDataLists=performaceDataLists;
        layoutInflater= LayoutInflater.from(context);
    }

    @Override
    public viewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHoulder(layoutInflater.inflate(R.layout.performace_vh,parent,false));
    }

    @Override
    public void onBindViewHolder(viewHoulder holder, final int position) {
      holder.keyValueView.setKey(performaceDataLists.get(position).getName());
        // Type 1 shows the prompt to evaluate in the default color. Type 2 shows the
        // already-evaluated text and type 3 the not-yet-time text, both in assist_text1. Any other
        // type sets no value.
        if(performaceDataLists.get(position).getType()==1){
            holder.keyValueView.setValue("去评价");
        }else if(performaceDataLists.get(position).getType()==2){
            holder.keyValueView.setValue("已评价",R.color.assist_text1);
        }else if (performaceDataLists.get(position).getType()==3){
            holder.keyValueView.setValue("未到评价时间",R.color.assist_text1);
        }


        holder.keyValueView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                   // A listener must be set with setOnClick before a row is tapped. It receives
                   // the position captured at bind time.
                   onClick.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, which the constructor accepts, gives zero rows.
        return performaceDataLists==null?0:performaceDataLists.size();
    }


    class viewHoulder extends RecyclerView.ViewHolder{
        KeyValueView keyValueView;
        public viewHoulder(View itemView) {
            super(itemView);
            keyValueView  =(KeyValueView) itemView.findViewById(R.id.kl_teacher_number);
        }
    }

    public void setOnClick(onClickListenter onClick) {
        this.onClick = onClick;
    }

    /**
     * Receives the tapped row's position as it was bound.
     */
    public  interface onClickListenter{
        void onClick(int position);
    }
}
