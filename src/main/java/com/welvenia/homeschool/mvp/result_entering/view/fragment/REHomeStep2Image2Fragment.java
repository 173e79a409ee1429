/*
 * Page 1 of the step 2 pager, showing one image. Tapping the image opens PreviewLocalPhotoAty and
 * passes the resource id of img_result_entering_step2_image2 in a Bundle.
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
 * 成绩浏览 步骤2-2 Fragment
 */

public class REHomeStep2Image2Fragment extends BaseFragment<REHomeStepContract.Presenter> implements REHomeStepContract.View {

    public REHomeStep2Image2Fragment() {
        // Required empty public constructor
    }

    public static REHomeStep2Image2Fragment newInstance() {
        REHomeStep2Image2Fragment fragment = new REHomeStep2Image2Fragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Package-private so the binding class can assign it; the same view also carries the click
     * handler.
     */
    @BindView(R.id.iv_resultEntering_step2_image2)
    ImageView iv_resultEntering_step2_image2;

    @Override
    protected REHomeStepContract.Presenter setPresenter() {
        return new REHomeStepPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_result_entering_home_step2_image2;
    }

    @Override
    protected void initView(View view) {

    }

    /**
     * Reached through the binding class's click listener. Only the image id is handled; any other
     * id falls through the switch and does nothing. The Bundle holds the drawable's resource id
     * under the key imgResId, so the reading side must use that exact key.
     */
    @OnClick({R.id.iv_resultEntering_step2_image2})
    void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_resultEntering_step2_image2:
                Bundle bundle = new Bundle();
                bundle.putInt("imgResId", R.mipmap.img_result_entering_step2_image2);
                NewIntentUtil.ParamtoNewActivity(getActivity(), PreviewLocalPhotoAty.class, bundle);
                break;
        }
    }
}
