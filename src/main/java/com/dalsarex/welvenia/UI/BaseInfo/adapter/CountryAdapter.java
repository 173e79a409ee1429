/*
 * Shows a list of strings in a RecyclerView using the item_country layout, one TextView per row. A
 * tap on a row's LinearLayout passes the string and its position to the listener registered with
 * setOnItemClickListener. setDataList replaces the list and refreshes every row.
 */
package com.dalsarex.welvenia.UI.BaseInfo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;

import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.ViewHolder> {
    private List<String> dataList;
    private Context mcontext;
    private CountryAdapter.OnItemClickListener onItemClickListener;

    public CountryAdapter(Context context, List<String> datas) {
        this.mcontext = context;
        dataList = datas;
    }

    @NonNull
    @Override
    public CountryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself, while the
        // parent still supplies the layout params.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_country, viewGroup, false);
        CountryAdapter.ViewHolder holder = new CountryAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CountryAdapter.ViewHolder viewHolder, int position) {
        String country = dataList.get(position);
        viewHolder.tvCountry.setText(country);
        // The click listener is replaced on every bind, so a recycled row reports the string and
        // position of its latest binding, not an earlier one.
        viewHolder.ll_country_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so a listener must be set before the first tap.
                onItemClickListener.onItemClick(country, position);
            }
        });
    }

    public void setDataList(List<String> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_country_item;
        private TextView tvCountry;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_country_item = itemView.findViewById(R.id.ll_country_item);
            tvCountry = itemView.findViewById(R.id.tvCountry);
        }
    }

    public void setOnItemClickListener(CountryAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * Receives the exact string from the list and the position it had when its row was bound.
         */
        void onItemClick(String cityBean, int pos);
    }

}
