/*
 * Lists Hiscomparlist entries in som_week_check_viewhoulder rows, showing dname and three counts:
 * total, submitTotal and finish. Data comes from setData, and a null list counts as zero rows. A
 * tap passes the row's item object itself to the listener from setOnItemClickListenner, and
 * nothing happens while no listener is set.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.Hiscomparlist;

import java.util.List;

public class SomWeekCheckAdapter extends RecyclerView.Adapter<SomWeekCheckAdapter.ViewHoulder>{


    public Context context;
    public LayoutInflater inflater;
    /**
     * Only the reference is kept, so the caller notifies the adapter after replacing or changing
     * it.
     */
    List<Hiscomparlist>  hiscomparlists;

    public SomWeekCheckAdapter(Context context) {
        this.context=context;
        inflater = LayoutInflater.from(context);
    }
    
    public void setData(List<Hiscomparlist> hiscomparlists) {
        this.hiscomparlists = hiscomparlists;
    }

    @Override
    public SomWeekCheckAdapter.ViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row's root layout attributes from XML are not applied.
        View view = inflater.inflate(R.layout.som_week_check_viewhoulder, null);
        return new ViewHoulder(view);
    }

    @Override
    public void onBindViewHolder(SomWeekCheckAdapter.ViewHoulder holder, int position) {
        final Hiscomparlist hiscomparlist = hiscomparlists.get(position);
        holder.text_1.setText(hiscomparlist.getDname());
        // The +"" turns the count into text. If the value is an int, passing it bare would select
        // TextView.setText(int), which treats the number as a string resource id.
        holder.text_2.setText(hiscomparlist.getTotal()+""); 
        holder.text_3.setText(hiscomparlist.getSubmitTotal()+"");
        holder.text_4.setText(hiscomparlist.getFinish()+"");
        // The click hands over the item captured at bind time rather than a position, so the
        // receiver needs no list lookup.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListenner!=null){
                    mOnItemClickListenner.click(hiscomparlist);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setData.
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
            text_1=itemView.findViewById(R.id.text_1);
            text_2=itemView.findViewById(R.id.text_2);
            text_3=itemView.findViewById(R.id.text_3);
            text_4=itemView.findViewById(R.id.text_4);
            ll_item=itemView.findViewById(R.id.ll_item);
        }
    }
    /**
     * Read at tap time, so it may be set after rows are bound. While it is null, taps are ignored.
     */
    private SomWeekCheckAdapter.OnItemClickListenner mOnItemClickListenner;
    public interface OnItemClickListenner{

        void click(Hiscomparlist item);
    }
    public void setOnItemClickListenner(OnItemClickListenner onItemClickListenner){
        this.mOnItemClickListenner=onItemClickListenner;
    }
}
