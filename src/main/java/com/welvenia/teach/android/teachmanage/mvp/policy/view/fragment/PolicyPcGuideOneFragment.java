/*
 * Shows a single guide page whose text view displays a string resource with one fixed substring
 * passed to TextSpanUtil for colouring.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.TextSpanUtil;
import com.welvenia.teach.android.teachmanage.R;

public class PolicyPcGuideOneFragment extends BaseFragment {

    @BindView(R.id.tvUrl)
    TextView tvUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_regulation_pc_guide_one;
    }

    /**
     * Factory that attaches an empty argument bundle; no arguments are read.
     */
    public static PolicyPcGuideOneFragment newInstance() {
        PolicyPcGuideOneFragment fragment = new PolicyPcGuideOneFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View mRootView) {
        String strComplete = getString(R.string.teach_str_regulation_guide_tips2);

        // Passes the whole resource string, the substring to highlight and a colour to
        // TextSpanUtil, and shows the returned text.
        tvUrl.setText(TextSpanUtil.getInstant().setColor(strComplete, "campus-portal.example", "#163BAA"));
    }
}
