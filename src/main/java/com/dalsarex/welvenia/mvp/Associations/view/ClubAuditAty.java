/*
 * Activity that shows the activity_club_audit layout, with a nested recycler view, a refresh
 * layout and a bottom bar. Its OK and cancel buttons both send their clicks to onViewClicked.
 */
package com.dalsarex.welvenia.mvp.Associations.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Widget.VerticallyAndHorizontallyNestedRecyclerview;
import com.dalsarex.welvenia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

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

    @OnClick({R.id.btn_ok, R.id.btn_cancle})
    public void onViewClicked(View view) {
        // Branches on the clicked view's id, so the two buttons can share one handler.
        switch (view.getId()) {
            case R.id.btn_ok:
                break;
            case R.id.btn_cancle:
                break;
        }
    }
}
