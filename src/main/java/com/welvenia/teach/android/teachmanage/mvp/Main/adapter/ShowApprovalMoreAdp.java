/*
 * Feeds SomStatementItemReport items from BaseRecyclerAdapter's data into adp_show_approval_more
 * rows, putting the item's left text and right text in the two TextViews. Rows become tappable
 * only after getShowAuthority(1) is called: a tap then starts GeneralApprovalActivity for a
 * result, passing the item's rid as "approveid". That setter affects only rows bound after it is
 * called, so it should run before data is shown.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.activity.GeneralApprovalActivity;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomStatementItemReport;

public class ShowApprovalMoreAdp extends BaseRecyclerAdapter {

    private LayoutInflater inflater;
    private Context context;
    private int type;
    /**
     * Stays 0 until getShowAuthority is called. Only the value 1 attaches a click listener.
     */
    private int isShow;

    public void setType(int type) {
        this.type = type;
    }

    public ShowApprovalMoreAdp(Context context){
        this.context=context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row's root layout attributes from XML are not applied
        // and the layout manager's defaults are used.
        return new ShowApprovalMoreAdp.ViewHolder(inflater.inflate(R.layout.adp_show_approval_more,null));
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        ShowApprovalMoreAdp.ViewHolder viewHolder = (ViewHolder) holder;
        // Every item must be a SomStatementItemReport, or this cast throws ClassCastException.
        final SomStatementItemReport statementItemReport = (SomStatementItemReport) getItemData(position);
        viewHolder.right_text.setText(statementItemReport.getRight());
        viewHolder.textView.setText(statementItemReport.getLeft());

        if (isShow==1){
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle =new Bundle();
                    bundle.putString("approveid",statementItemReport.getRid());
                    // Request code 1 identifies this launch when the result comes back to the
                    // context.
                    NewIntentUtil.haveResultNewActivity(context,GeneralApprovalActivity.class,1,bundle);
                }
            });
        }

    }

    /**
     * Despite its name, it stores the value rather than returning it. 1 enables taps and any other
     * value leaves rows without a listener.
     */
    public void getShowAuthority(int isShow) {
        this.isShow=isShow;
    }

    class ViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder{

        private TextView textView;
        private TextView right_text;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void findView(View view) {
            // Resolves the two TextViews by id inside the row view.
            textView=view.findViewById(R.id.text_view);
            right_text=view.findViewById(R.id.right_text);
        }
    }
}
