/*
 * Shows one row per PerForMaceItemData group, with the group name and a nested list of its
 * members. Each nested list is driven by a fresh PerForMaceEvaluateItemAdapter built at bind time
 * from the group's data and the type set through setType. DataRransmission returns the group list
 * passed to the constructor.
 */
package com.dalsarex.welvenia.UI.Examine.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.MainUser.PerForMaceItemData;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.HeaderListView;

import java.util.List;

/*
* 绩效考核  评价
* */
public class PerForMaceEvaluateAdapter extends RecyclerView.Adapter<PerForMaceEvaluateAdapter.viewhoulder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private List<PerForMaceItemData> perForMaceItemDatas;
    private int type;
    private View view;


    public PerForMaceEvaluateAdapter(Context context, List<PerForMaceItemData> perForMaceItemDatas) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.perForMaceItemDatas = perForMaceItemDatas;
        view = new View(context);
    }


    @Override
    public PerForMaceEvaluateAdapter.viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewhoulder(layoutInflater.inflate(R.layout.permaceevaluateviewhouler, parent, false));
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onBindViewHolder(viewhoulder holder, int position) {
        holder.class_name.setText(perForMaceItemDatas.get(position).getName());
        // A new layout manager and a new nested adapter are created on each bind, so a recycled
        // row drops its previous group's items.
        holder.recyvler.setLayoutManager(new LinearLayoutManager(context));
        PerForMaceEvaluateItemAdapter perForMaceEvaluateAdapter = new PerForMaceEvaluateItemAdapter(context, perForMaceItemDatas.get(position).getData());
        // Type is read when the row is bound, so setType must come before binding, or be followed
        // by a notify call, for nested rows to use it. The default 0 matches neither layout in the
        // nested adapter.
        perForMaceEvaluateAdapter.setType(type);
        holder.recyvler.setAdapter(perForMaceEvaluateAdapter);
    }


    public List<PerForMaceItemData> DataRransmission() {
        return perForMaceItemDatas;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return perForMaceItemDatas == null ? 0 : perForMaceItemDatas.size();
    }

    class viewhoulder extends RecyclerView.ViewHolder {
        private HeaderListView recyvler;
        private TextView class_name;

        public viewhoulder(View itemView) {
            super(itemView);
            recyvler = (HeaderListView) itemView.findViewById(R.id.recyvler);
            class_name = (TextView) itemView.findViewById(R.id.class_name);
        }
    }

}
