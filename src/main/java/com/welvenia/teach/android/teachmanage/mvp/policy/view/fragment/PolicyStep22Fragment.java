/*
 * Shows one fixed picture in an ImageView. Tapping it opens PreviewLocalPhotoAty with that same
 * picture's resource id in the bundle.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.PreviewLocalPhotoAty;

public class PolicyStep22Fragment extends BaseFragment {

    @BindView(R.id.img)
    ImageView img;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_regu_step22;
    }

    /**
     * Sets an empty Bundle as arguments; nothing in this class reads it back.
     */
    public static PolicyStep22Fragment newInstance() {
        PolicyStep22Fragment policyStepFragment = new PolicyStep22Fragment();
        Bundle bundle = new Bundle();
        policyStepFragment.setArguments(bundle);
        return policyStepFragment;
    }

    @Override
    protected void initView(View view) {
        // Uses the same resource as onViewClicked sends, so the preview matches the picture on
        // screen. Changing one without the other would make them differ.
        img.setImageResource(R.mipmap.teach_polick_pcbg_22);
    }

    @OnClick(R.id.img)
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.img:
                Bundle bundle = new Bundle();
                bundle.putInt("imgResId", R.mipmap.teach_polick_pcbg_22);
                NewIntentUtil.ParamtoNewActivity(getActivity(), PreviewLocalPhotoAty.class, bundle);
                break;
            default:
                break;
        }
    }

}
