/*
 * Shows a list of Postlist entries as label/value rows in a RecyclerView, with one
 * informationviewhoulder layout inflated per entry. The constructor keeps the caller's list by
 * reference. onBindViewHolder copies each entry's label and value into the row's two text views
 * and hides the separator view on the final entry. setData swaps that list but does not notify the
 * RecyclerView, so the caller must trigger a refresh afterwards.
 */
package com.dalsarex.welvenia.UI.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.MainUser.Postlist;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.KeyValueView;

import java.util.List;

public class InformationAdapter extends RecyclerView.Adapter<InformationAdapter.viewhoulder> {
    private LayoutInflater inflater;
    private Context context;
    private List<Postlist> postlists;

    public InformationAdapter(Context context, List<Postlist> postlists) {
        this.context = context;
        inflater = LayoutInflater.from(context);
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
        // The last index is size minus one; for example, 4 entries give index 3, so only the
        // bottom row loses its separator view.
        int pos=postlists.size()-1;
        if (position==pos){
            holder.view.setVisibility(View.GONE);
        }
    }

    public void setData(List<Postlist> postlist) {
        this.postlists = postlist;
    }


    @Override
    public int getItemCount() {
        return postlists.size();
    }

    /**
     * The holder looks up the two text views and the separator by id once, when the row is
     * inflated.
     */
    class viewhoulder extends RecyclerView.ViewHolder {
        private final TextView text_name;
        private final TextView text_value;
        private KeyValueView kl_name;
        private final View view;


        public viewhoulder(View itemView) {
            super(itemView);
            text_name = (TextView) itemView.findViewById(R.id.text_name);
            text_value=(TextView) itemView.findViewById(R.id.text_value);
            view=(View)itemView.findViewById(R.id.view);
        }

    }
}
