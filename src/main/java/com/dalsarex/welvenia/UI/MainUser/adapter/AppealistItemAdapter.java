/*
 * RecyclerView adapter that lists appeal entries as title and content pairs from a list given at
 * construction. Each bound row's linear container forwards its position to the OnClick callback,
 * so that callback must be set through setOnClick or the public field before any row is tapped.
 */
package com.dalsarex.welvenia.UI.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.MainUser.AppealistDataList;
import com.dalsarex.welvenia.R;

import java.util.List;

public class AppealistItemAdapter extends RecyclerView.Adapter<AppealistItemAdapter.viewhoulder> {

    private Context context;
    private LayoutInflater inflater;
    private List<AppealistDataList> appealistDataLists;
    public AppealistItemAdapter(Context context, List<AppealistDataList> appealistDataLists) {
        this.context=context;
        this.appealistDataLists=appealistDataLists;
        inflater=LayoutInflater.from(context);
    }
    /**
     * Public and also written by setOnClick; both refer to the same single callback.
     */
    public OnClick onClick;

    @Override
    public viewhoulder onCreateViewHolder( ViewGroup viewGroup,  int i) {
        return new viewhoulder(inflater.inflate(R.layout.appitemviewhoulder,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(viewhoulder viewHolder, final int position) {
        viewHolder.textview1.setText(appealistDataLists.get(position).getTitle());
        viewHolder.textView2.setText(appealistDataLists.get(position).getContent());
        viewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick.OnClick(position);
            }
        });
    }

    public void setOnClick(OnClick onClick){
        this.onClick=onClick;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before data arrives.
        return appealistDataLists == null ?  0 : appealistDataLists.size();
    }
    /**
     * Looks up the title, content and clickable container once per created row.
     */
    class viewhoulder extends RecyclerView.ViewHolder{
        private TextView textview1;
        private TextView textView2;
        private LinearLayout linearLayout;
        public viewhoulder(View itemView) {
            super(itemView);
            textview1=itemView.findViewById(R.id.textview1);
            textView2=itemView.findViewById(R.id.textview2);
            linearLayout=itemView.findViewById(R.id.linear);
        }
    }
    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnClick{
        void OnClick(int position);
    }
}
