/*
 * RecyclerView adapter that inflates the same row layout as RecordStAdapter, and whose holder
 * looks up the left and right text views once in its constructor. With getItemCount returning 0,
 * no rows are created and onBindViewHolder is not reached.
 */
package com.dalsarex.welvenia.UI.ArchivesManager.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;

public class RecordStItemAdapter extends RecyclerView.Adapter<RecordStItemAdapter.Viewhoulder> {
    private Context context;

    public RecordStItemAdapter(Context context) {
        this.context = context;
    }


    @Override
    public Viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Viewhoulder(LayoutInflater.from(context).inflate(R.layout.record_item_viewhoulder, parent, false));
    }

    @Override
    public void onBindViewHolder(Viewhoulder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }


    class Viewhoulder extends RecyclerView.ViewHolder {
        private final TextView text_view;
        private final TextView right_view;

        public Viewhoulder(View itemView) {
            super(itemView);
            // Views are found here at construction, instead of through a separate findView
            // callback.
            text_view = (TextView) itemView.findViewById(R.id.text_view);
            right_view = (TextView) itemView.findViewById(R.id.right_text);
        }

    }
}
