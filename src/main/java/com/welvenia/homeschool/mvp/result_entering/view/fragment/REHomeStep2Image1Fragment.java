/*
 * Page 0 of the step 2 pager, showing one image. Tapping the image opens PreviewLocalPhotoAty and
 * passes the resource id of img_result_entering_step2_image1 in a Bundle.
 */
package com.welvenia.homeschool.mvp.result_entering.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.activity.PreviewLocalPhotoAty;
import com.welvenia.homeschool.mvp.result_entering.REHomeStepContract;
import com.welvenia.homeschool.mvp.result_entering.presenter.REHomeStepPresenter;

/**
 * 成绩浏览 步骤2-1 Fragment
 */

public class REHomeStep2Image1Fragment extends BaseFragment<REHomeStepContract.Presenter> implements REHomeStepContract.View {

    public REHomeStep2Image1Fragment() {
        // Required empty public constructor
    }

    public static REHomeStep2Image1Fragment newInstance() {
        REHomeStep2Image1Fragment fragment = new REHomeStep2Image1Fragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Package-private so the binding class can assign it; the same view also carries the click
     * handler.
     */
    @BindView(R.id.iv_resultEntering_step2_image1)
    ImageView iv_resultEntering_step2_image1;

    @Override
    protected REHomeStepContract.Presenter setPresenter() {
        return new REHomeStepPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_result_entering_home_step2_image1;
    }

    @Override
    protected void initView(View view) {
    }

    /**
     * Reached through the binding class's click listener. Only the image id is handled; any other
     * id falls through the switch and does nothing. The Bundle holds the drawable's resource id
     * under the key imgResId, so the reading side must use that exact key.
     */
    @OnClick({R.id.iv_resultEntering_step2_image1})
    void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_resultEntering_step2_image1:
                Bundle bundle = new Bundle();
                bundle.putInt("imgResId", R.mipmap.img_result_entering_step2_image1);
                NewIntentUtil.ParamtoNewActivity(getActivity(), PreviewLocalPhotoAty.class, bundle);
                break;
        }
    }
}
