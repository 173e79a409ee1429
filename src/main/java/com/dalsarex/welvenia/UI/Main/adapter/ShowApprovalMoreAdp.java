/*
 * Shows SomStatementItemReport items from the BaseRecyclerAdapter's data, with a left and a right
 * text on each row. If getShowAuthority(1) was called before binding, tapping a row opens
 * GeneralApprovalActivity for a result with request code 1 and passes the item's rid under
 * "approveid". The type stored by setType is not read in this class.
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

public class ShowApprovalMoreAdp extends BaseRecyclerAdapter {

    private Context context;
    private LayoutInflater inflater;
    private int type;
    /**
     * 1 enables row taps. Any other value, including the default 0, means bindData sets no click
     * listener.
     */
    private int isShow;
    public ShowApprovalMoreAdp(Context mContext) {
        this.context = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    public void setType(int type){
        this.type = type;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.adp_show_approval_more, null));
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        ViewHolder viewHoulder = (ViewHolder)holder;
        // The cast expects every item in the base adapter's data to be a SomStatementItemReport;
        // any other type throws ClassCastException here.
        final SomStatementItemReport somStatementItemReport = (SomStatementItemReport) getItemData(position);
        viewHoulder.right_text.setText(somStatementItemReport.getRight());
        viewHoulder.textView.setText(somStatementItemReport.getLeft());
        // The listener captures this row's report, so the "approveid" sent always belongs to the
        // row that was tapped.
        if (isShow==1){
            viewHoulder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //跳转到详情
                    Bundle bundle=new Bundle();
                    bundle.putString("approveid",somStatementItemReport.getRid());
                    NewIntentUtil.haveResultNewActivity(context, GeneralApprovalActivity.class,1,bundle);
                }
            });
        }


    }
    /**
     * Despite its name, this only stores the flag. It must run before rows are bound to have any
     * effect on them.
     */
    public void getShowAuthority(int isShow){
        this.isShow=isShow;
    }
    class ViewHolder extends BaseRecyclerViewHolder {

        private TextView textView;
        private  TextView  right_text;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Called by the base holder to look up views; it fills both text fields used by bindData.
         */
        @Override
        public void findView(View v) {
            this.textView = (TextView) v.findViewById(R.id.text_view);
            this.right_text = (TextView) v.findViewById(R.id.right_text);
        }
    }
}
