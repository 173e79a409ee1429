/*
 * Shows one fixed image for step 3 and, when it is tapped, opens PreviewLocalPhotoAty with that
 * image's mipmap id so it can be viewed large. The ImageView field and the click handler are wired
 * by REHomeStep3Image1Fragment_ViewBinding, so both work only between that binding's constructor
 * and its unbind call.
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
 * 第3步中的图片1
 */
public class REHomeStep3Image1Fragment extends BaseFragment<REHomeStepContract.Presenter> implements REHomeStepContract.View {

    /**
     * Null until the binding class assigns it, and set back to null by unbind.
     */
    @BindView(R.id.iv_resultEntering_step3_image1)
    ImageView iv_resultEntering_step3_image1;

    /**
     * Attaches an empty argument Bundle; nothing in this class reads arguments.
     */
    public static REHomeStep3Image1Fragment newInstance() {
        REHomeStep3Image1Fragment fragment = new REHomeStep3Image1Fragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected REHomeStepContract.Presenter setPresenter() {
        return new REHomeStepPresenter();
    }

    @Override
    protected void initView(View v) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_result_entering_home_step3_image1;
    }

    @OnClick({R.id.iv_resultEntering_step3_image1})
    void clickView(View view) {
        // Only the image's id is handled; a click from any other view falls through the switch and
        // does nothing.
        switch (view.getId()) {
            case R.id.iv_resultEntering_step3_image1://点击查看大图
                {
                    Bundle bundle = new Bundle();
                    // The preview gets just an int resource id under the key imgResId, so the
                    // image comes from app resources, not from a file.
                    bundle.putInt("imgResId", R.mipmap.img_result_entering_step3_image1);
                    NewIntentUtil.ParamtoNewActivity(getActivity(), PreviewLocalPhotoAty.class, bundle);
                }
                break;
        }
    }
}
