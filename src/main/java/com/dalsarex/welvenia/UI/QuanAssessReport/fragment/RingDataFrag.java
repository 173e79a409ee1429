/*
 * Shows an average score as a ring chart, a numeric label and a caption naming the period.
 * onCreateView inflates the layout and binds the three views, so setData works only after that,
 * because it writes into those views. The score string is rounded and clamped to 0..100 for the
 * ring, while the label shows the unclamped value.
 */
package com.dalsarex.welvenia.UI.QuanAssessReport.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainUser.fragment.ViewPagerFragment;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.CircularProgressView;

/**
 * Description :环形统计图
 */

public class RingDataFrag extends ViewPagerFragment {
    @BindView(R.id.tvProcess)
    TextView tvProcess;
    @BindView(R.id.tvProcessH)
    TextView tvProcessH;

    @BindView(R.id.cirCleView)
    CircularProgressView circle_progress;

    private int process=0;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is kept across onCreateView calls, so the layout is inflated only once, but
        // binding runs on every call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frag_report_ring, container, false);
        }
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }


    public void  setData(String avgScore, int atype) {
        if (TextUtils.isEmpty(avgScore))avgScore="0";
        // A null or empty score becomes "0"; other non-numeric text makes parseFloat throw.
        // Example: "87.6" rounds to 88.
        process=Math.round(Float.parseFloat(avgScore));

        // Clamps the rounded score for the ring: "123.4" gives 123, stored as 100, and "-5" gives
        // 0.
        if( process <=0 ){
            process=0;
        }else if(process>=100){
            process=100;
        }


        // Parses the original string again, so the label can show 123.4 while the ring stops at
        // 100.
        tvProcess.setText(ToolsUtil.floatTwoDecimalFormat(Float.parseFloat(avgScore)));
        circle_progress.startAnimProgress(process,1200);
        // A type of 1, 2 or 3 picks the week, month or semester caption; any other value leaves
        // the caption unchanged.
        if (atype == 1) tvProcessH.setText("本周平均成绩");
        else if (atype == 2) tvProcessH.setText("本月平均成绩");
        else if (atype == 3) tvProcessH.setText("本学期平均成绩");

    }


}
