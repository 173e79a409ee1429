/*
 * Screen for approval notices that only gives its layout to the base activity, leaving view setup
 * and data loading empty.
 */
package com.dalsarex.welvenia.UI.GmApproval.activity;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.R;

/**
 * <pre>
 *     desc  : 审批消息
 * </pre>
 */

public class ApprovalNoticeActivity extends BaseRequActivity {


    @Override
    public int setContentView() {
        return R.layout.activity_approval_notice;
    }

    @Override
    public void initView() {

    }

    @Override
    public void getData() {

    }
}
