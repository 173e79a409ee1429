/*
 * Shows one fixed image for a step. Tapping it opens PreviewLocalPhotoAty, passing the drawable's
 * resource id under the key "imgResId".
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.PreviewLocalPhotoAty;

public class ReguStep21Fragment extends BaseFragment {
    @BindView(R.id.img)
    ImageView img;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_regu_step21;
    }

    /**
     * Sets an empty Bundle as the arguments, since the fragment reads no arguments.
     */
    public static ReguStep21Fragment newInstance() {
        ReguStep21Fragment fragment = new ReguStep21Fragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Nothing to set up: the layout is static and the click is bound by annotation.
     */
    @Override
    protected void initView(View view) {
    }

    @OnClick(R.id.img)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img:
                Bundle bundle = new Bundle();
                // The preview screen receives a resource id rather than a file, so the image comes
                // from app resources.
                bundle.putInt("imgResId", R.mipmap.teach_pcbg_2);
                NewIntentUtil.ParamtoNewActivity(getActivity(), PreviewLocalPhotoAty.class, bundle);
                break;
        }
    }
}
