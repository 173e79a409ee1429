/*
 * Shows label/value pairs from a Postlist, one row each, with a divider view under every row but
 * the last. setData only swaps the list reference and sends no change notification, so
 * RecyclerView shows the new rows only after a notify call or rebind triggered elsewhere. Neither
 * the constructor nor setData replaces a null list, and getItemCount calls size() on it.
 */
package com.dalsarex.welvenia_student.mvp.main_user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Widget.KeyValueView;
import com.dalsarex.welvenia_student.Model.MainUser.Postlist;
import com.dalsarex.welvenia_student.R;

import java.util.List;

public class InformationAdapter extends RecyclerView.Adapter<InformationAdapter.viewhoulder> {
    private Context context;
    private LayoutInflater inflater;
    private List<Postlist> postlists;

    public InformationAdapter(Context context, List<Postlist> postlists) {
        this.context=context;
        inflater=LayoutInflater.from(context);
        this.postlists = postlists;
    }

    @Override
    public viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewhoulder(inflater.inflate(R.layout.informationviewhoulder, parent, false));
    }

    @Override
    public void onBindViewHolder(viewhoulder holder, int position) {
        holder.text_name.setText(postlists.get(position).getLabel());
        holder.text_value.setText(postlists.get(position).getValue());
        // The divider is set in both branches because a recycled holder may carry the other state;
        // with 4 rows, only position 3 hides it.
        if (position == postlists.size() - 1) {
            holder.view.setVisibility(View.GONE);//隐藏
        } else {
            holder.view.setVisibility(View.VISIBLE);
        }

    }

    public void setData(List<Postlist> postlist) {
        this.postlists = postlist;

    }

    @Override
    public int getItemCount() {
        return postlists.size();
    }

    class viewhoulder extends RecyclerView.ViewHolder{
        private final TextView text_name;
        private KeyValueView kl_name;
        private final View view;
        private final TextView text_value;

        public viewhoulder(View itemView) {
            super(itemView);

            text_name = (TextView) itemView.findViewById(R.id.text_name);
            text_value = (TextView) itemView.findViewById(R.id.text_value);
            view = itemView.findViewById(R.id.view);
        }
    }



}
