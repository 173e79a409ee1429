/*
 * Fills a two-level foldable list built on FoldableRecyclerViewAdapter, with the data passed in as
 * Unit pairings of group and child beans. onBindView branches on the holder kind. Group rows show
 * a PayRstauebottombean's base name and three paid-status counts, and hide their top or bottom
 * divider at the list's ends. Child rows show the class name and the same three counts from a
 * PayRstauebottomChildbean, and have no dividers.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Utils.FoldableRecyclerViewAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PayRstauebottomChildbean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PayRstauebottombean;

import java.util.List;

public class PayRegisterStatisticsBottomAdapter extends FoldableRecyclerViewAdapter<PayRstauebottombean,PayRstauebottomChildbean> {

    /**
     * The context, the separate group and child layout ids and the data units are all handed
     * straight to the base adapter.
     */
    public PayRegisterStatisticsBottomAdapter(Context context,int groupLayout ,int childLayout,List<Unit<PayRstauebottombean, PayRstauebottomChildbean>> datas) {
            super(context,groupLayout, childLayout, datas);
    }
    @Override
    public void onBindView(FoldableViewHolder holder, int position) {
            if (holder instanceof GroupViewHolder) {
                    TextView text_one  = holder.getView(R.id.text_one);
                    TextView text_two = holder.getView(R.id.text_two);
                    TextView text_three  = holder.getView(R.id.text_thress);
                    TextView text_four  = holder.getView(R.id.text_four);
                    View view_top=holder.getView(R.id.view_top);
                    View view_bottom=holder.getView(R.id.view_bottom);
                    // The item at this position is read as a group bean, so the data there must
                    // match the group holder kind.
                    PayRstauebottombean item= getItem(position);

                    text_one.setText(item.getBasename());
                    text_two.setText(String.valueOf(item.getFullpaidtotal()));
                    text_three.setText(String.valueOf(item.getPartpaidtotal()));
                    text_four.setText(String.valueOf(item.getAllunpaidtotal()));
                    // This uses the adapter position, unlike the flat adapter's tagposition rule.
                    // Only a group row at position 0 hides its top divider.
                    if(position==0){
                            view_top.setVisibility(View.GONE);
                    }
                // If the last row is a child row, no group row hides its bottom divider.
                if(position == getItemCount()-1){
                    view_bottom.setVisibility(View.GONE);
                }
            }
            // This is a separate if, so each holder is tested against both kinds. The child layout
            // uses its own view ids, distinct from the group ones.
            if (holder instanceof ChildViewHolder) {
                    TextView text_one  = holder.getView(R.id.text_child_one);
                    TextView text_two = holder.getView(R.id.text_child_two);
                    TextView text_three  = holder.getView(R.id.text_child_thress);
                    TextView text_four  = holder.getView(R.id.text_child_four);
                    PayRstauebottomChildbean item= getItem(position);

                    text_one.setText(item.getCname());
                    text_two.setText(String.valueOf(item.getCfullpaidtotal()));
                    text_three.setText(String.valueOf(item.getCpartpaidtotal()));
                    text_four.setText(String.valueOf(item.getCallunpaidtotal()));

            }



    }


}
