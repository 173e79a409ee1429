/*
 * Lists performance evaluation items as KeyValueView rows, with the item name as the key and an
 * evaluation status as the value. The status text depends on the item's type. Tapping a row passes
 * its position to the listener registered with setOnClick, which must be set before any tap.
 */
package com.dalsarex.welvenia_student.mvp.main_user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvenia.basic.Widget.KeyValueView;
import com.dalsarex.welvenia_student.Model.MainUser.PerformaceDataList;
import com.dalsarex.welvenia_student.R;

import java.util.List;

public class PerformaceAdapter extends RecyclerView.Adapter<PerformaceAdapter.viewHoulder> {
    private Context context;
    private List<PerformaceDataList> performaceDataLists;
    private LayoutInflater layoutInflater;
    private onClickListenter onClick;

    public PerformaceAdapter(Context context, List<PerformaceDataList> list) {
        this.context = context;
        this.performaceDataLists = list;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public viewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHoulder(layoutInflater.inflate(R.layout.performace_vh, parent, false));
    }

    @Override
    public void onBindViewHolder(viewHoulder houlder, final int position) {
        houlder.keyValueView.setKey(performaceDataLists.get(position).getName());
        // Type 1 shows go to evaluate in the default color, type 2 shows evaluated and type 3
        // shows not yet time to evaluate, both in assist_text1. Any other type leaves the value as
        // it was.
        if (performaceDataLists.get(position).getType() == 1) {
            houlder.keyValueView.setValue("去评价");
        } else if (performaceDataLists.get(position).getType() == 2) {
            houlder.keyValueView.setValue("已评价", R.color.assist_text1);
        } else if (performaceDataLists.get(position).getType() == 3) {
            houlder.keyValueView.setValue("未到评价时间", R.color.assist_text1);
        }
        // The whole KeyValueView is clickable for every type, and the listener tells types apart
        // by the position it receives.
        houlder.keyValueView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return performaceDataLists == null ? 0 : performaceDataLists.size();
    }

    class viewHoulder extends RecyclerView.ViewHolder {
        KeyValueView keyValueView;

        public viewHoulder(View view) {
            super(view);
            keyValueView = view.findViewById(R.id.kl_teacher_number);
        }
    }

    public void setOnClick(onClickListenter onClick) {
        this.onClick = onClick;
    }

    /**
     * Callback that receives the position of a tapped row.
     */
    public interface onClickListenter {
        void onClick(int position);
    }
}
