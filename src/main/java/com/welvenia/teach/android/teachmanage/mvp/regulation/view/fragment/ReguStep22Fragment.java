/*
 * Shows one fixed image for a step. Tapping it opens PreviewLocalPhotoAty with that image's
 * resource id under "imgResId", the key the preview screen reads.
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

public class ReguStep22Fragment extends BaseFragment {
    @BindView(R.id.img)
    ImageView img;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_regu_step22;
    }

    /**
     * Sets an empty Bundle as the arguments, since nothing is configurable.
     */
    public static ReguStep22Fragment newInstance() {
        ReguStep22Fragment fragment = new ReguStep22Fragment();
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
                // A different resource from the other step's fragment, under the same "imgResId"
                // key.
                bundle.putInt("imgResId", R.mipmap.teach_pcbg_22);
                NewIntentUtil.ParamtoNewActivity(getActivity(), PreviewLocalPhotoAty.class, bundle);
                break;
        }
    }
}
