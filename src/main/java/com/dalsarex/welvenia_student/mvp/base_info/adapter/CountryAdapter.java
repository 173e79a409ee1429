/*
 * Lists plain country strings in a RecyclerView using the item_country row. A tap on a row reports
 * the tapped string and its position to an OnItemClickListener. setDataList can swap the whole
 * list and then redraws every row. Binding and the item count read whichever list is current.
 */
package com.dalsarex.welvenia_student.mvp.base_info.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia_student.R;

import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.ViewHolder> {

    private Context mcontext;
    private List<String> dataList;
    private OnItemClickListener onItemClickListener;

    public CountryAdapter(Context context, List<String> list) {
        mcontext = context;
        this.dataList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mcontext).inflate(R.layout.item_country, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int pos) {
        final String country = dataList.get(pos);
        holder.tvCountry.setText(country);
        // Captures this row's string and its bind-time position; the listener field is read only
        // when the tap happens.
        holder.ll_country_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(country, pos);
            }
        });
    }

    /**
     * Replaces the list reference rather than copying its contents. notifyDataSetChanged then
     * makes RecyclerView rebind all rows, so positions and count match the new list.
     */
    public void setDataList(List<String> dataList) {
        this.dataList=dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvCountry;
        private LinearLayout ll_country_item;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_country_item = itemView.findViewById(R.id.ll_country_item);
            tvCountry = itemView.findViewById(R.id.tvCountry);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String bean, int pos);
    }
}
