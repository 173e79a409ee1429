/*
 * Shows each BelowBean item as a row with its sid on the left and its sname on the right, and
 * hides the row's bottom divider on the last row only. onCreateRecyclerViewHolder inflates the row
 * layout into a Viewhoulder. bindData then casts that holder and the item at the position, and
 * fills the text and line views that findView assigned.
 */
package com.dalsarex.welvenia.UI.ArchivesManager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.ArchivesManager.bean.UpdateedSTdata;
import com.dalsarex.welvenia.Widget.BaseRecyclerAdapter;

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
         Viewhoulder viewhoulder=(Viewhoulder) holder;
         // Items in this adapter must be BelowBean, or this cast throws ClassCastException.
         UpdateedSTdata.DataBean.BelowBean  belowBean=(UpdateedSTdata.DataBean.BelowBean ) getItemData(position);
         viewhoulder.text_view.setText(belowBean.getSid());
         viewhoulder.right_view.setText(belowBean.getSname());
        int pos=getItemCount();
        // the last item has no bottom line
        if(position==(pos-1)){
            viewhoulder.view.setVisibility(View.GONE);
        }else{
            // Setting VISIBLE again is needed because a recycled holder may have been the last row
            // before and still have its line hidden.
            viewhoulder.view.setVisibility(View.VISIBLE);
        }
    }

    class Viewhoulder extends BaseRecyclerAdapter.BaseRecyclerViewHolder{
        TextView text_view;
        TextView right_view;
        private View view;

        public Viewhoulder(View itemView) {
          super(itemView);
        }

        @Override
        public void findView(View v) {
             text_view=(TextView)v.findViewById(R.id.text_view);
             right_view=(TextView) v.findViewById(R.id.right_text);
            // This divider is the view that bindData hides on the final row.
            view=(View) v.findViewById(R.id.account_bottom_line);

        }
    }
}
