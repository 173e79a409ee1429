/*
 * Shows label/value pairs, one per row, with a divider view under every row except the last.
 * setData only swaps the list reference and does not notify, so the caller has to request a
 * refresh afterwards for the change to appear.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.teachmanage.Model.MainUser.Postlist;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

public class InformationAdapter extends RecyclerView.Adapter<InformationAdapter.viewhoulder> {

    /**
     * Must be non-null whenever the list is laid out, because getItemCount and onBindViewHolder
     * call it directly.
     */
    private   List<Postlist> postlists;
    private  Context context;
    private LayoutInflater inflater;

    public InformationAdapter(Context context,List<Postlist> postlists){
        this.context=context;
        inflater=LayoutInflater.from(context);
        this.postlists = postlists;

    }
    @Override
    public viewhoulder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        viewhoulder viewhoulder =new viewhoulder(inflater.inflate(R.layout.informationviewhoulder,viewGroup,false));
        return viewhoulder;
    }

    @Override
    public void onBindViewHolder(@NonNull viewhoulder viewhoulder, int i) {
        viewhoulder.text_name.setText(postlists.get(i).getLabel());
        viewhoulder.text_value.setText(postlists.get(i).getValue());
        // Both branches set visibility, so a recycled holder does not keep a hidden divider. With
        // 4 rows, only i == 3 hides it.
        if(i==postlists.size()-1){
            viewhoulder.view.setVisibility(View.GONE);
        }else{
            viewhoulder.view.setVisibility(View.VISIBLE);
        }
    }

    public void setData(List<Postlist> postlists){
        this.postlists=postlists;
    }

    @Override
    public int getItemCount() {

        return postlists.size();
    }

    class viewhoulder extends RecyclerView.ViewHolder{
        private final TextView text_name;
        private final TextView text_value;
        private KeyValueView kl_name;
        private final View view;

        public viewhoulder(@NonNull View itemView) {
            super(itemView);
            text_name=itemView.findViewById(R.id.text_name);
            text_value=itemView.findViewById(R.id.text_value);
            view=itemView.findViewById(R.id.view);
        }
    }
}
