/*
 * Opens a screen that shows a fixed layout and sets the title "出车信息" on a header built for it.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.view;

import android.content.Context;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;

public class TheCarInformationAty extends BaseActivity {
    /**
     * Starts this activity with no extras through NewIntentUtil.
     */
    public static void startTheCarInformationAty(Context context){
        NewIntentUtil.noParamtoNewActivity(context, TheCarInformationAty.class);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_the_car_information;
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleView();

    }

    private void initTitleView() {
        // A new WelveniaHeadLayout is created for this activity and given the title.
        WelveniaHeadLayout mElv = new WelveniaHeadLayout(this);
        mElv.setTitle("出车信息");
    }


}
