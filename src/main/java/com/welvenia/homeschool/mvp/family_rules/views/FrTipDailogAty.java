/*
 * Tip dialog screen: tapping the layout's button finishes the screen with result code 200 and no
 * data.
 */
package com.welvenia.homeschool.mvp.family_rules.views;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.homeschool.R;

public class FrTipDailogAty extends BaseActivity {

    @BindView(R.id.ll_btn)
    LinearLayout llBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fr_tip_dailog_pop;
    }

    @Override
    protected void initView() {
        super.initView();
        llBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the button sets a result. Leaving the screen any other way gives the caller
                // the default result.
                setResult(200);
                finish();
            }
        });
    }
}
