/*
 * Shows country names as clickable rows, and setDataList swaps in a new list and redraws. Each
 * bind sets a click handler that passes the country string and its position to the registered
 * OnItemClickListener. The item count is the current list's size.
 */
package com.dalsarex.welvenia.mvp.userSystem.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;

import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.ViewHolder> {
    private Context mcontext;
    private List<String> dataList;
    /**
     * Must be set before any row is tapped, because the click handler calls it without a null
     * check.
     */
    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener{
        void onItemClick(String country, int pos);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }
    /**
     * Stores the given list itself, so the list and any later replacement must be non-null for
     * getItemCount.
     */
    public CountryAdapter(Context context, List<String> list){
        this. mcontext=context;
        this.dataList=list;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView= LayoutInflater.from(mcontext).inflate(R.layout.item_country,parent,false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int pos) {
        // Captured as final so the click handler reports the name bound here.
        final String country=dataList.get(pos);
        holder.tvCountry.setText(country);
        // A new handler is set on each bind, so a recycled row reports the country it currently
        // shows.
        holder.ll_country_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(country,pos);
            }
        });
    }
    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound from
     * the new data, for example a narrower list after a search.
     */
    public void setDataList(List<String> dataList){
        this.dataList=dataList;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // Counts the list set by the constructor or the latest setDataList.
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_country_item;
        private TextView tvCountry;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_country_item=(LinearLayout) itemView.findViewById(R.id.ll_country_item);
            tvCountry=(TextView) itemView. findViewById(R.id.tvCountry);
        }
    }
}
