/*
 * Screen that loads the statistics description layout; its only behaviour is closing itself when
 * tv_know is tapped.
 */
package com.dalsarex.welvenia_student.mvp.statistic.flowpatrolstatistic.ui;

import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Base.BaseActivity;
import com.dalsarex.welvenia_student.R;

public class Stu_FlowStatisticDescDailogAty extends  BaseActivity{

    protected TextView tv_know;
    @Override
    protected int getLayoutId() {
        return R.layout.stu_flow_statistic_desc_dailog;
    }

    @Override
    protected void initView() {
           initId();
           initEvent();
    }

    private void initId(){
        tv_know = (TextView) findViewById(R.id.tv_know);
    }

    private void initEvent(){
        // Finishing is the only action this class wires up; apart from this, the screen closes
        // only through the system back action.
        tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
