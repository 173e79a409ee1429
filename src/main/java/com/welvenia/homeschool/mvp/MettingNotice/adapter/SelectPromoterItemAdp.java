/*
 * Forms the leaf level of the selection list. Each PromoterDataItem row shows getPname as the
 * name, getContent as the second text, a loaded picture and a checkbox. Check states are kept in a
 * SparseBooleanArray keyed by adapter position. The checkbox listener writes them and every bind
 * reads them back, so a recycled row shows the state of the position it now displays. The states
 * live only in this adapter instance and are never written to the data items.
 */
package com.welvenia.homeschool.mvp.MettingNotice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.old.bean.PromoterDataItem;

import java.util.ArrayList;
import java.util.List;

public class SelectPromoterItemAdp extends RecyclerView.Adapter<SelectPromoterItemAdp.ViewHolder> {

    Context context;
    List<PromoterDataItem> dataList = new ArrayList<>();
    private final LayoutInflater inflater;
    /**
     * Positions never toggled read as false from SparseBooleanArray.get, so every row starts
     * unchecked.
     */
    private final SparseBooleanArray checkedStates = new SparseBooleanArray();

    public SelectPromoterItemAdp(Context context, List<PromoterDataItem> dataList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.foldable_child_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        PromoterDataItem dataItem = dataList.get(position);

        Log.d("SIZE", dataList.size() + "");

        holder.tvName.setText(dataItem.getPname());
        holder.tvClassName.setText(dataItem.getContent());

        String url = dataItem.getImg();
        ImageLoadUtils.load(context,holder.ivPic,url);

        // The old listener is removed before the state is restored. Without this, a holder that
        // showed position 3 and is reused for position 7 would fire its old listener during
        // setChecked and write position 7's state into the entry for 3.
        holder.cbCheck.setOnCheckedChangeListener(null);
        holder.cbCheck.setChecked(checkedStates.get(position));
        holder.cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkedStates.put(position, isChecked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvClassName;
        ImageView ivPic;
        /**
         * The check box state is bound from the adapter's per-position checked states.
         */
        CheckBox cbCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.children_name);
            tvClassName = itemView.findViewById(R.id.text_class_name);
            ivPic = itemView.findViewById(R.id.iv_pic);
            cbCheck = itemView.findViewById(R.id.children_cb);
        }
    }
}
