/*
 * Renders label and value pairs from Postlist items, one per row, with a separator view shown
 * under every row except the last. The list given to the constructor or to setData is used by
 * reference, and setData sends no notification, so the caller must refresh the adapter afterwards.
 */
package com.welvenia.teach.android.course.mvp.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.course.Model.MainUser.Postlist;
import com.welvenia.teach.android.course.R;

import java.util.List;

public class InformationAdapter extends RecyclerView.Adapter<InformationAdapter.viewhoulder> {
    private Context context;
    private LayoutInflater inflater;
    private List<Postlist> postlists;


    public InformationAdapter(Context context , List<Postlist> postlist){
        this.context  = context;
        inflater = LayoutInflater.from(context);
        postlists = postlist;

    }

    @Override
    public viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
         return new viewhoulder(inflater.inflate(R.layout.informationviewhoulder,parent,false));
     }

    @Override
    public void onBindViewHolder(viewhoulder holder, int position) {
        holder.text_name.setText(postlists.get(position).getLabel());

        holder.text_value.setText(postlists.get(position).getValue());

        // Hides the separator only on the final row. With 4 items, positions 0-2 show it and
        // position 3 hides it. The else branch restores it on a holder reused from that final row.
        if(  position==postlists.size()-1 ){
            holder.view.setVisibility(View.GONE);
        } else {
            holder.view.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Swaps the reference only, so the new pairs appear after the caller refreshes the adapter.
     */
    public void setData(List<Postlist> postlist){
        postlists = postlist;
    }


    @Override
    public int getItemCount() {
        // Reads the list's size directly, so a list has to be set before the RecyclerView asks for
        // rows.
        return postlists.size();
    }


    class viewhoulder extends RecyclerView.ViewHolder {

        private KeyValueView kl_name;
        private final TextView text_name;
        private final TextView text_value;
        private final View view;


        public viewhoulder(final View itemView) {
            super(itemView);
            text_name = (TextView) itemView.findViewById(R.id.text_name);
            text_value = (TextView) itemView.findViewById(R.id.text_value);
            view = itemView.findViewById(R.id.view);

        }


    }
}
