/*
 * Shows SomStatementItemReport items as label and value rows. When the flag set by
 * getShowAuthority is 1, each row opens the general approval route through ARouterHelper with the
 * item's rid as "approveid". The flag is read at bind time, so it must be set before rows are
 * bound, or the list refreshed after setting it.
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

public class CustomMeetingAdapter extends BaseRecyclerAdapter {
    private Context context;
    private LayoutInflater inflater;
    private int isShow;
    private int type;
    public void setType(int type){
        this.type = type;
    }
    public CustomMeetingAdapter(Context context){
        this.context=context;
        inflater=LayoutInflater.from(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent,int viewType) {
        // Inflated against the parent without attaching, so the row layout's own layout parameters
        // apply.
        return new ViewHoulder(inflater.inflate(R.layout.metting_adapter_item,parent,false));
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        ViewHoulder houlder= (ViewHoulder) holder;
        final SomStatementItemReport somStatementItemReport = (SomStatementItemReport) getItemData(position);
        // The item must be a non-null SomStatementItemReport, since nothing checks it before use.
        houlder.right_text.setText(somStatementItemReport.getRight());
        houlder.textView.setText(somStatementItemReport.getLeft());
        // With any isShow other than 1 no listener is set on this bind, so only rows bound while
        // the flag was 1 respond to taps.
        if (isShow == 1){
            houlder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("approveid",somStatementItemReport.getRid());
                    // Builds navigation to the fixed route path, with the bundle holding the
                    // item's rid.
                    ARouterHelper.getInstance().build("/teachManage/GmApproval/GeneralApprovalActivity",bundle);
                }
            });
        }
    }

    class ViewHoulder  extends BaseRecyclerAdapter.BaseRecyclerViewHolder{

        private TextView textView;
        private TextView right_text;
        public ViewHoulder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(View itemView) {
            textView = itemView.findViewById(R.id.text_view);
            right_text=itemView.findViewById(R.id.right_text);
        }
    }
    /**
     * Stores the flag; a value of 1 enables row taps on later binds.
     */
    public void getShowAuthority(int isShow){
        this.isShow = isShow;
    }

}
