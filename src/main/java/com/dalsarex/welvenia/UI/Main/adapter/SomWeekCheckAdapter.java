/*
 * RecyclerView adapter for Hiscomparlist rows, showing dname, total, submitTotal and finish in
 * four text columns. setData supplies the list; until then it is null and the adapter reports no
 * rows. The caller must notify the adapter after replacing the list. An optional
 * OnItemClickListenner receives the tapped item itself rather than its position.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.Hiscomparlist;

import java.util.List;

public class SomWeekCheckAdapter extends RecyclerView.Adapter<SomWeekCheckAdapter.ViewHoulder> {
    public Context context;
    List<Hiscomparlist> hiscomparlists;
    public LayoutInflater inflater;
    private SomWeekCheckAdapter.OnItemClickListenner mOnItemClickListenner;
    public SomWeekCheckAdapter(Context context) {
        this.context=context;
        this.inflater= LayoutInflater.from(context);
    }

    /**
     * Keeps the given reference without notifying; rows refresh only after the caller calls a
     * notify method.
     */
    public void setData(List<Hiscomparlist> hiscomparlists) {
        this.hiscomparlists = hiscomparlists;
    }

    @Override
    public ViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHoulder(inflater.inflate(R.layout.som_week_check_viewhoulder,null));
    }

    @Override
    public void onBindViewHolder(ViewHoulder holder, int position) {
        final  Hiscomparlist item = hiscomparlists.get(position);
        holder.text_1.setText(item.getDname());
        // Concatenating with "" turns the value into a String, e.g. a numeric total of 30 becomes
        // "30". An int passed straight to setText would be read as a string resource id.
        holder.text_2.setText(item.getTotal()+"");
        holder.text_3.setText(item.getSubmitTotal()+"");
        holder.text_4.setText(item.getFinish()+"");
        // The item is captured as final, so the click reports the object bound here until the row
        // is rebound, even if positions shift.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListenner != null) {
                    mOnItemClickListenner.click(item);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Returns 0 while no data has been set, so binding never runs on a null list.
        return hiscomparlists == null ? 0 : hiscomparlists.size();
    }
    class ViewHoulder extends RecyclerView.ViewHolder{

        private final TextView text_1;
        private final TextView text_2;
        private final TextView text_3;
        private final TextView text_4;
        private final LinearLayout ll_item;

        public ViewHoulder(View itemView) {
            super(itemView);
            text_1=(TextView)itemView.findViewById(R.id.text_1);
            text_2=(TextView)itemView.findViewById(R.id.text_2);
            text_3=(TextView)itemView.findViewById(R.id.text_3);
            text_4=(TextView)itemView.findViewById(R.id.text_4);
            ll_item=(LinearLayout)itemView.findViewById(R.id.ll_item);

        }
    }


    /**
     * Callback that gets the whole Hiscomparlist of the tapped row, so the listener needs no list
     * lookup.
     */
    public interface OnItemClickListenner {
        void click(Hiscomparlist itemData);
    }

    public void setOnItemClickListenner(SomWeekCheckAdapter.OnItemClickListenner onItemClickListenner) {
        mOnItemClickListenner = onItemClickListenner;
    }
}
