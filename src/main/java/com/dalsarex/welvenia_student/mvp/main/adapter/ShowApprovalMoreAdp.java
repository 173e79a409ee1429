/*
 * Shows SomStatementItemReport items as left and right text rows in the adp_show_approval_more
 * layout, with the data and the binding calls handled by BaseRecyclerAdapter. When the value given
 * to getShowAuthority is 1, each bound row also routes a tap to a general-approval screen and
 * passes the item's rid as "approveid".
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.SomStatementItemReport;

public class ShowApprovalMoreAdp extends BaseRecyclerAdapter {
    private Context context;
    private LayoutInflater inflater;
    private int type;
    /**
     * Defaults to 0, so rows get no tap action until getShowAuthority(1) is called.
     */
    private int isShow;
    public ShowApprovalMoreAdp(Context context){
        this.context=context;
        inflater=LayoutInflater.from(this.context);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.adp_show_approval_more,null)) ;
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        ViewHolder viewHolder= (ViewHolder) holder;
        // Every item in the base adapter's data must be a SomStatementItemReport, or the cast
        // throws.
        final SomStatementItemReport itemData = (SomStatementItemReport) getItemData(position);
        viewHolder.right_text.setText(itemData.getRight());
        viewHolder.textView.setText(itemData.getLeft());
        // Checked at bind time, so rows bound before the flag is set to 1 stay without a listener
        // until they are bound again.
        if(isShow==1){
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle=new Bundle();
                    bundle.putString("approveid",itemData.getRid());
                    ARouterHelper.getInstance().build("/teachManage/GmApproval/GeneralApprovalActivity",bundle);
                }
            });
        }
    }

    class ViewHolder extends BaseRecyclerViewHolder {
        private TextView textView,right_text;
        public ViewHolder(View itemView) {
            super(itemView);
        }
        @Override
        public void findView(View itemView) {
            textView=itemView.findViewById(R.id.text_view);
            right_text=itemView.findViewById(R.id.right_text);
        }
    }


    /**
     * Despite its name, this only stores the flag that bindData tests.
     */
    public void getShowAuthority(int isShow) {
        this.isShow=isShow;
    }
}
