/*
 * Lists SomStatementItemReport entries in the metting_adapter_item row, showing each entry's left
 * and right texts. When the isShow flag is 1 at bind time, the row gets a handler that puts the
 * entry's rid under approveid and passes it with GeneralApprovalActivity and code 1 to
 * NewIntentUtil.haveResultNewActivity. The flag is set through getShowAuthority, and it only
 * affects rows bound after the call, so it should be set before the data is shown or followed by a
 * refresh.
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

public class CustomMeetingAdapter extends BaseRecyclerAdapter {
    private Context context;
    private LayoutInflater inflater;
    private int type;
    /**
     * 1 enables tap handling on rows bound afterwards; any other value attaches none.
     */
    private int isShow;

    public void setType(int type) {
        this.type = type;
    }

    public CustomMeetingAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching it lets the row's XML layout params
        // resolve against the RecyclerView. The RecyclerView adds the row itself.
        return new ViewHoulder(inflater.inflate(R.layout.metting_adapter_item, parent, false));

    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        ViewHoulder houlder = (ViewHoulder) holder;
        // No null check, so every position must hold a non-null entry.
        final SomStatementItemReport somStatementItemReport = (SomStatementItemReport) getItemData(position);
        houlder.right_text.setText(somStatementItemReport.getRight());
        houlder.textView.setText(somStatementItemReport.getLeft());
        // The flag is checked only here. With any other value, binding leaves itemView's existing
        // click handler in place.
        if (isShow == 1) {
            houlder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // rid is read when the tap happens from the captured entry, so a later change
                    // to that entry's rid is what gets sent.
                    bundle.putString("approveid", somStatementItemReport.getRid());
                    NewIntentUtil.haveResultNewActivity(context, GeneralApprovalActivity.class, 1, bundle);
                }
            });
        }

    }

    class ViewHoulder extends BaseRecyclerViewHolder {
        private TextView textView;
        private TextView right_text;


        public ViewHoulder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(View root) {
            textView = (TextView) root.findViewById(R.id.text_view);
            right_text = (TextView) root.findViewById(R.id.right_text);
        }
    }

    /**
     * Despite its name, this setter stores the flag read by bindData.
     */
    public void getShowAuthority(int isShow) {
        this.isShow = isShow;
    }


}
