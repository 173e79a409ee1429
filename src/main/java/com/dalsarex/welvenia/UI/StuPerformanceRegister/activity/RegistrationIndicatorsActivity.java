/*
 * Shows a screen whose header is titled through HeadLayoutModel and whose back icon closes the
 * activity; the layout also holds a RecyclerView bound to a field.
 */
package com.dalsarex.welvenia.UI.StuPerformanceRegister.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;

public class RegistrationIndicatorsActivity extends BaseRequActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.data_registration_indicators)
    RecyclerView dataRegistrationIndicators;

    @Override
    public int setContentView() {
        return R.layout.activity_registration_indicators;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        // The header text reads "select registration indicators".
        headLayoutModel.setTitle("选择登记指标");
    }

    @Override
    public void getData() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Closes this screen and returns to the previous one on the back stack.
        finish();
    }
}
