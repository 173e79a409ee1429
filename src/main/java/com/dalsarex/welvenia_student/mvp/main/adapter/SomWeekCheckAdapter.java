/*
 * RecyclerView adapter that lists Hiscomparlist entries, each as a dname and three counts, with an
 * optional item-click callback. Data arrives through setData and the click handler through
 * setOnItemClickListenner. The two can be set in either order, because the listener field is
 * checked only when a click happens. setData just replaces the list reference, so the caller must
 * notify the adapter for the change to appear.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.Hiscomparlist;

import java.util.List;

/**
 * 周工作打分
 */

public class SomWeekCheckAdapter extends RecyclerView.Adapter<SomWeekCheckAdapter.ViewHoulder> {
    public Context context;
    public LayoutInflater inflater;
    List<Hiscomparlist> hiscomparlists;
    private OnItemClickListenner mOnItemClickListenner;

    public SomWeekCheckAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Stores the given list reference itself and does not call notifyDataSetChanged.
     */
    public void setData(List<Hiscomparlist> list) {
        hiscomparlists = list;
    }

    @Override
    public ViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHoulder(inflater.inflate(R.layout.som_week_check_viewhoulder, null));
    }

    @Override
    public void onBindViewHolder(ViewHoulder houlder, int position) {
        Hiscomparlist hiscomparlist = hiscomparlists.get(position);
        houlder.text_1.setText(hiscomparlist.getDname());
        // Appending "" turns the count into a String so it displays as digits; for example, a
        // total of 7 shows as "7".
        houlder.text_2.setText(hiscomparlist.getTotal() + "");
        houlder.text_3.setText(hiscomparlist.getSubmitTotal() + "");
        houlder.text_4.setText(hiscomparlist.getFinish() + "");
        // A new listener is set on every bind, so the captured hiscomparlist always matches the
        // row's current position after recycling.
        houlder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until a listener has been registered.
                if (mOnItemClickListenner != null) {
                    mOnItemClickListenner.click(hiscomparlist);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setData has been given a non-null list.
        return hiscomparlists == null ? 0 : hiscomparlists.size();
    }

    class ViewHoulder extends RecyclerView.ViewHolder {
        private final TextView text_1;
        private final TextView text_2;
        private final TextView text_3;
        private final TextView text_4;
        private final LinearLayout ll_item;

        public ViewHoulder(View itemView) {
            super(itemView);
            text_1 = itemView.findViewById(R.id.text_1);
            text_2 = itemView.findViewById(R.id.text_2);
            text_3 = itemView.findViewById(R.id.text_3);
            text_4 = itemView.findViewById(R.id.text_4);
            ll_item = itemView.findViewById(R.id.ll_item);
        }
    }

    public void setOnItemClickListenner(OnItemClickListenner onItemClickListenner) {
        mOnItemClickListenner = onItemClickListenner;
    }

    /**
     * Callback that receives the Hiscomparlist object of the clicked row.
     */
    public interface OnItemClickListenner {
        /**
         * 点击
         */
        void click(Hiscomparlist hiscomparlist);
    }
}
