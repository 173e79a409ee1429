/*
 * Shows groups of PerForMaceItemData in a RecyclerView, each row holding the group name and a
 * nested HeaderListView driven by its own PerForMaceEvaluateItemAdapter over that group's data.
 * The type set through setType is handed to every inner adapter at bind time, so it should be set
 * before rows are bound. setData swaps the list and redraws all rows, and DataRransmission returns
 * the list the adapter currently holds.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Widget.HeaderListView;
import com.dalsarex.welvenia_student.Model.MainUser.PerForMaceItemData;
import com.dalsarex.welvenia_student.R;

import java.util.List;

public class PerForMaceEvaluateAdapter extends RecyclerView.Adapter<PerForMaceEvaluateAdapter.viewhoulder> {
    private Context context;
    private List<PerForMaceItemData> perForMaceItemDatas;
    private LayoutInflater layoutInflater;
    /**
     * Defaults to 0 when setType is never called; inner adapters then take neither of their type
     * branches.
     */
    private int type;//初始化类型

    public PerForMaceEvaluateAdapter(Context context, List<PerForMaceItemData> perForMaceItemDatas) {
        this.context = context;
        this.perForMaceItemDatas = perForMaceItemDatas;
        layoutInflater = LayoutInflater.from(context);

    }

    @NonNull
    @Override
    public viewhoulder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.permaceevaluateviewhouler, viewGroup, false);
        return new viewhoulder(view);
    }

    /**
     * Nothing is refreshed here, so rows already bound keep the old type until they are bound
     * again.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onBindViewHolder(@NonNull viewhoulder viewhoulder, int i) {
        PerForMaceItemData itemData=perForMaceItemDatas.get(i);
        viewhoulder.class_name.setText(itemData.getName());
        // A new layout manager and a new inner adapter are built on every bind, so the inner
        // adapter's own state, such as its list of rated items, starts empty each time a row is
        // rebound.
        viewhoulder.recyvler.setLayoutManager(new LinearLayoutManager(context));
        PerForMaceEvaluateItemAdapter evaluateItemAdapter = new PerForMaceEvaluateItemAdapter(context, itemData.getData());
        evaluateItemAdapter.setType(type);
        viewhoulder.recyvler.setAdapter(evaluateItemAdapter);
    }

    /**
     * Returns the adapter's own list reference, not a copy.
     */
    public List<PerForMaceItemData> DataRransmission() {
        return perForMaceItemDatas;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return perForMaceItemDatas == null ? 0 : perForMaceItemDatas.size();
    }

    public void setData(List<PerForMaceItemData> perForMaceItemDatas1) {
        // Replaces the whole list and redraws every row; a null argument simply shows no rows.
        this.perForMaceItemDatas = perForMaceItemDatas1;
        notifyDataSetChanged();

    }

    class viewhoulder extends RecyclerView.ViewHolder {
        private HeaderListView recyvler;
        private TextView class_name;

        public viewhoulder(@NonNull View itemView) {
            super(itemView);
            recyvler = (HeaderListView) itemView.findViewById(R.id.recyvler);
            class_name = (TextView) itemView.findViewById(R.id.class_name);
        }
    }
}
