/*
 * Shows one fixed picture in an ImageView. A tap opens PreviewLocalPhotoAty, passing that
 * picture's resource id so the preview shows the same image.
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

public class PolicyStep31Fragment extends BaseFragment {

    @BindView(R.id.img)
    ImageView img;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_regu_step31;
    }

    /**
     * The arguments bundle is empty, and nothing in this class reads from it.
     */
    public static PolicyStep31Fragment newInstance() {
        PolicyStep31Fragment policyStepFragment = new PolicyStep31Fragment();
        Bundle bundle = new Bundle();
        policyStepFragment.setArguments(bundle);
        return policyStepFragment;
    }

    @Override
    protected void initView(View view) {
        // This resource must stay the same as the one onViewClicked sends, or the preview would
        // show a different picture from the screen.
        img.setImageResource(R.mipmap.teach_polick_pcbg_31);
    }

    @OnClick(R.id.img)
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.img:
                Bundle bundle = new Bundle();
                bundle.putInt("imgResId", R.mipmap.teach_polick_pcbg_31);
                NewIntentUtil.ParamtoNewActivity(getActivity(), PreviewLocalPhotoAty.class, bundle);

                break;
            default:
                break;
        }
    }
}
