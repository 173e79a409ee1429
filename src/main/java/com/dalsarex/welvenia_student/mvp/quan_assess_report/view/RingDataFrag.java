/*
 * Fragment page that shows an average score both as a ring and as a number. onCreateView inflates
 * the layout once, keeps it in rootView and binds the three views. setData needs those bindings:
 * it clamps the score for the ring, prints the score as text and picks a caption for the period
 * type.
 */
package com.dalsarex.welvenia_student.mvp.quan_assess_report.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.fragment.ViewPagerFragment;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.CircularProgressView;
import com.dalsarex.welvenia_student.R;

/**
 * 功能：数据-环形布局
 */

public class RingDataFrag extends ViewPagerFragment {

    /**
     * Rounded score, clamped to 0–100, that drives the ring.
     */
    private int process=0;

    @BindView(R.id.tvProcess)
    TextView tvProcess;

    @BindView(R.id.tvProcessH)
    TextView tvProcessH;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is reused if the fragment's view is created again, but binding runs on
        // every call so the fields point at it.
        if (rootView == null ){
            rootView=inflater.inflate(R.layout.frag_report_ring,container,false);
        }
        ButterKnife.bind(this,rootView);

        return rootView;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    /**
     * Must be called after onCreateView has bound the views. A null or empty string counts as "0".
     * A type other than 1, 2 or 3 leaves the caption unchanged.
     */
    public void setData(String f_process,int type) {
        if (TextUtils.isEmpty(f_process))
            f_process="0";
        // For example, "104.6" rounds to 105 and is capped at 100 for the ring, while the text
        // still shows the unrounded value. "-3.4" rounds to -3 and becomes 0. A non-numeric string
        // makes Float.parseFloat throw NumberFormatException.
        process = Math.round(Float.parseFloat(f_process));
        if (process<=0)
            process = 0;
        else if (process>=100)
            process = 100;

        // The text is built from the original string, not from the clamped process value.
        tvProcess.setText(ToolsUtil.floatTwoDecimalFormat(Float.parseFloat(f_process)));
        circle_progress.startAnimProgress(process,1200);

//        1---周 2-----月 3----学期
        if (type == 1){
            tvProcessH.setText("本周平均成绩");
        }else if (type == 2){
            tvProcessH.setText("本月平均成绩");
        }else if (type == 3) {
            tvProcessH.setText("本学期平均成绩");
        }
    }

    @BindView(R.id.cirCleView)
    CircularProgressView circle_progress;


}
