/*
 * Club audit detail screen that binds a nested recycler view, a SmartRefreshLayout and a bottom
 * bar from activity_club_audit, and routes agree and refuse clicks to one handler.
 */
package com.dalsarex.welvenia.UI.OrganizationManage.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.VerticallyAndHorizontallyNestedRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 社团列表里面  详情 审批
 */

public class ClubAuditAty extends BaseRequActivity {

    @BindView(R.id.reclerview)
    VerticallyAndHorizontallyNestedRecyclerview mReclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.lin_bottom)
    LinearLayout mLLBottom;

    @Override
    public int setContentView() {
        return R.layout.activity_club_audit;
    }

    @Override
    public void initView() {

    }

    @Override
    public void getData() {

    }

    @OnClick({R.id.btn_agree, R.id.btn_refuse})
    public void onViewClicked(View view) {
        // A single handler serves both buttons and dispatches on the clicked view's id.
        switch (view.getId()) {
            case R.id.btn_agree:
                break;
            case R.id.btn_refuse:
                break;
        }
    }
}
