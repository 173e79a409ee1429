/*
 * Renders approval-flow stages, each as a collapsible section holding a nested HeaderListView of
 * reviewers. On every bind, convert uses the stage count and the row position to set visibility.
 * It stores the collapse state on the bound ApprovalFlowBean and attaches an arrow listener that
 * flips that state. It then builds a fresh ApprovalFlowAdp from the stage's users and crusers.
 * With several stages only the last starts expanded; a lone stage is always expanded with no title
 * or arrow.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.teach.android.teachmanage.Model.AttReport.AttReportInfoReviewerMold;
import com.welvenia.teach.android.teachmanage.Model.AttReport.SimpleBean;
import com.welvenia.teach.android.teachmanage.Model.MainData.AttReportCdata;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.ApprovalFlowBean;

import java.util.ArrayList;
import java.util.List;

public class MultipleApprovalFlowAdp extends BaseQuickAdapter<ApprovalFlowBean,BaseViewHolder> {

    boolean isArrowUp;

    public MultipleApprovalFlowAdp(@Nullable List<ApprovalFlowBean> data) {
        super(R.layout.teach_item_multi_approval_flow, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ApprovalFlowBean item) {
        final TextView approvalNameView = helper.getView(R.id.tv_approval_name);
        List<ApprovalFlowBean> array = getData();
        final ImageView ivArrow = helper.getView(R.id.iv_arrow);
        final HeaderListView listProgress = helper.getView(R.id.review_progress_hlv);

        // The title and arrow appear only with at least two stages; with one stage the arrow is
        // hidden, so its list can never be collapsed.
        if (array.size()>1) {
            approvalNameView.setText(item.title);
            approvalNameView.setVisibility(View.VISIBLE);
            ivArrow.setVisibility(View.VISIBLE);
        } else {
            approvalNameView.setVisibility(View.GONE);
            ivArrow.setVisibility(View.GONE);
        }

        // isArrowUp true pairs with a hidden list and the down arrow. Example: with 3 stages,
        // positions 0 and 1 bind collapsed and position 2 binds expanded. The flag is reset on
        // every bind, so a user toggle lasts only until the row is rebound.
        if (array.size() > 1 && helper.getLayoutPosition() != array.size()-1) {
            item.isArrowUp = true;
            listProgress.setVisibility(View.GONE);
            ivArrow.setImageResource(R.drawable.ic_arrow_small_down_999999_12_12);
        } else {
            item.isArrowUp = false;
            listProgress.setVisibility(View.VISIBLE);
            ivArrow.setImageResource(R.drawable.ic_arrow_small_up_999999_12_12);
        }

        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isArrowUp) {
                    item.isArrowUp = false;
                    listProgress.setVisibility(View.VISIBLE);
                    ivArrow.setImageResource(R.drawable.ic_arrow_small_up_999999_12_12);
                } else {
                    item.isArrowUp = true;
                    listProgress.setVisibility(View.GONE);
                    ivArrow.setImageResource(R.drawable.ic_arrow_small_down_999999_12_12);
                }
            }
        });

        List<AttReportInfoReviewerMold> users = item.users;
        List<SimpleBean> mData = new ArrayList<>();
        // Copying into a List<SimpleBean> compiles because AttReportInfoReviewerMold is assignable
        // to SimpleBean; users must be non-null, since ArrayList.addAll throws
        // NullPointerException on null.
        mData.addAll(users);

        ApprovalFlowAdp mReviewProgressAdapter = new ApprovalFlowAdp(mContext,mData);

        // The raw cast needs crusers to be an ArrayList at runtime or it throws
        // ClassCastException; setCdata is skipped when StringUtils.isNotNull rejects the list.
        ArrayList<AttReportCdata> crusers = (ArrayList) item.crusers;
        if (StringUtils.isNotNull(crusers)){
            mReviewProgressAdapter.setCdata(crusers);
        }
        listProgress.setAdapter(mReviewProgressAdapter);
    }


}
