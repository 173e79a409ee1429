/*
 * Shows the statistics description layout and closes itself when its only bound view, the image
 * iv, is tapped.
 */
package com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.ui;

import android.view.View;
import android.widget.ImageView;

import com.welvenia.basic.Base.BaseActivity;
import com.dalsarex.welvenia_student.R;

/**
 * Describe:班级自治勤力度的详情描述
 */
public class Stu_StatisticDescDailogActivity extends BaseActivity {

    protected ImageView iv;


    @Override
    protected int getLayoutId() {
        return R.layout.stu_statistic_desc_dailog;
    }

    @Override
    protected void initView() {
        initId();
        initEvent();
    }

    private void initId() {
        iv = (ImageView) findViewById(R.id.iv);
    }

    private void initEvent() {
        // Tapping the image is the only way to close the screen that this class handles itself.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
