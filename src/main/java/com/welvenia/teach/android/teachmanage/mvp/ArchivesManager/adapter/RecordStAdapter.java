/*
 * Shows a list of id/name pairs in a RecyclerView. Each holder inflates one row layout, and
 * bindData fills it from the item at its position, cast to UpdateedSTdata.DataBean.BelowBean.
 * Items come from the base adapter through getItemData, so every stored item must be of that type.
 */
package com.welvenia.teach.android.teachmanage.mvp.ArchivesManager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.ArchivesManager.bean.UpdateedSTdata;

public class RecordStAdapter extends BaseRecyclerAdapter {
    Context context;

    public RecordStAdapter(Context context) {
       this.context=context;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        return new Viewhoulder(LayoutInflater.from(context).inflate(R.layout.record_item_viewhoulder,parent,false));
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        Viewhoulder viewhoulder= (Viewhoulder) holder;
        // If an item of any other type was added to the base adapter, this cast throws
        // ClassCastException.
        UpdateedSTdata.DataBean.BelowBean data=(UpdateedSTdata.DataBean.BelowBean)getItemData(position);

        viewhoulder.text_view.setText(data.getSid());
        viewhoulder.right_view.setText(data.getSname());

        // Hides the bottom divider only on the final row. The else branch is needed because a
        // recycled holder keeps its GONE state. With 3 items, position 2 hides the divider, and
        // positions 0 and 1 show it.
        if (position==getItemCount()-1){
            viewhoulder.view.setVisibility(View.GONE);
        }else {
            viewhoulder.view.setVisibility(View.VISIBLE);
        }

    }

    //修改后的信息
    class Viewhoulder extends BaseRecyclerAdapter.BaseRecyclerViewHolder{


        private View view;
        TextView text_view;
        TextView right_view;

        public Viewhoulder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(View itemView) {

            // Looks up the three views that bindData writes to, including the divider that
            // bindData shows or hides.
            text_view=itemView.findViewById(R.id.text_view);
            right_view=itemView.findViewById(R.id.right_text);
            view=itemView.findViewById(R.id.account_bottom_line);

        }
    }



}
