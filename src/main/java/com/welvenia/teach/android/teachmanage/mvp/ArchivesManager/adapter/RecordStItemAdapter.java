/*
 * Inflates the same row layout as RecordStAdapter and caches its two text views in a plain
 * RecyclerView.Adapter holder; the adapter itself keeps only the Context.
 */
package com.welvenia.teach.android.teachmanage.mvp.ArchivesManager.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;

public class RecordStItemAdapter extends RecyclerView.Adapter<RecordStItemAdapter.Viewhoulder> {
    private Context context;
    public RecordStItemAdapter(Context context) {
        this.context=context;
    }
    @Override
    public Viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new Viewhoulder(LayoutInflater.from(context).inflate(R.layout.record_item_viewhoulder,parent,false));
    }

    @Override
    public void onBindViewHolder(Viewhoulder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }
    /**
     * Both text views are looked up once at construction, so later binds can reuse them without
     * calling findViewById again. The layout must contain text_view and right_text.
     */
    class Viewhoulder extends RecyclerView.ViewHolder {
        private final TextView text_view;
        private final TextView right_view;

        public Viewhoulder(View itemView) {
            super(itemView);
            text_view=itemView.findViewById(R.id.text_view);
            right_view=itemView.findViewById(R.id.right_text);
        }


    }
}
