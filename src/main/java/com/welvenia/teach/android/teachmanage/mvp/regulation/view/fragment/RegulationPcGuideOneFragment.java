/*
 * Shows the first guide page. Its only set-up step fills tvUrl with a string resource passed
 * through TextSpanUtil, together with the substring "portal.example" and a colour.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.TextSpanUtil;
import com.welvenia.teach.android.teachmanage.R;

/**
 * 常规检查  main  第1页
 */
public class RegulationPcGuideOneFragment extends BaseFragment {

    @BindView(R.id.tvUrl)
    TextView tvUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_regulation_pc_guide_one;
    }

    public RegulationPcGuideOneFragment() {
    }

    public static RegulationPcGuideOneFragment newInstance() {
        RegulationPcGuideOneFragment fragment = new RegulationPcGuideOneFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {

        String s = getString(R.string.teach_str_regulation_guide_tips2);
        // TextSpanUtil receives the whole text, the substring and a #RRGGBB colour. The
        // CharSequence it returns, not the plain string, is what tvUrl displays.
        CharSequence text = TextSpanUtil.getInstant().setColor(s, "portal.example", "#163BAA");
        tvUrl.setText(text);
    }

}
