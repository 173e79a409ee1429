/*
 * Lists SomStatementItemReport entries in metting_adapter_item rows, showing left and right text.
 * When the flag passed to getShowAuthority is 1, each row opens GeneralApprovalActivity for a
 * result with request code 1, passing the item's rid under "approveid". The flag is checked in
 * bindData, so it must be set before rows bind, or the list must be refreshed afterwards.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.GmApproval.activity.GeneralApprovalActivity;
import com.dalsarex.welvenia.UI.Main.Model.SomStatementItemReport;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Widget.BaseRecyclerAdapter;

public class CustomMeetingAdapter extends BaseRecyclerAdapter {
    private Context context;
    private LayoutInflater inflater;
    private int type ;
    private int isShow;
    public CustomMeetingAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }
public  void setType(int type){
       this.type = type;
}
    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false keeps the root's XML layout params and
        // leaves adding the view to the RecyclerView.
        return new ViewHoulder(inflater.inflate(R.layout.metting_adapter_item, parent,false));
    }

    @Override
    public void bindData(final BaseRecyclerViewHolder holder, final int position) {
        ViewHoulder viewHoulder = (ViewHoulder) holder;
        // A non-null item is expected at every position, because its getters are called without a
        // guard.
        final SomStatementItemReport somStatementItemReport = (SomStatementItemReport) getItemData(position);

        viewHoulder.right_text.setText(somStatementItemReport.getRight());

        viewHoulder.textView.setText(somStatementItemReport.getLeft());
        // Only a value of exactly 1 attaches a tap handler. Other values leave whatever listener
        // the recycled view already had.
        if(isShow ==1){
            viewHoulder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("approveid", somStatementItemReport.getRid());
                    // The rid is read when the tap happens, from the item captured at bind time.
                    NewIntentUtil.haveResultNewActivity(context, GeneralApprovalActivity.class,1,bundle );
                }
            });
        }


    }
  /**
   * Stores the flag consulted in bindData; 1 enables opening the approval screen.
   */
  public void getShowAuthority(int isShow){
      this.isShow = isShow;
}
    class ViewHoulder extends BaseRecyclerViewHolder {
        private TextView textView;
        private TextView right_text;
        public ViewHoulder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(View v) {
            textView = (TextView) v.findViewById(R.id.text_view);
            right_text = (TextView) v.findViewById(R.id.right_text);
        }
    }

}
