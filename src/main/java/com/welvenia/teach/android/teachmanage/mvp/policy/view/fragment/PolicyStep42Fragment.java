/*
 * Shows one fixed policy image and, when it is tapped, opens PreviewLocalPhotoAty with that same
 * drawable passed under the "imgResId" key. initView reads the ButterKnife-bound img field, so
 * binding must already have happened by then.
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

public class PolicyStep42Fragment extends BaseFragment {


    @BindView(R.id.img)
    ImageView img;

    public static PolicyStep42Fragment newInstance() {

        PolicyStep42Fragment fragment = new PolicyStep42Fragment();
        // Attaches an empty argument bundle, so the fragment takes no parameters.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_regu_step42;
    }

    @Override
    protected void initView(View view) {
        // The resource set here and the one sent to the preview at the click must stay the same,
        // or the preview shows a different image.
        img.setImageResource(R.mipmap.teach_policy_pcbg_42);
    }

    @OnClick(R.id.img)
    public void onViewClicked(View view) {
        // Only R.id.img is wired to this handler, so any other id falls through and does nothing.
        switch (view.getId()){
            case R.id.img:
                Bundle bundle = new Bundle();
                bundle.putInt("imgResId", R.mipmap.teach_policy_pcbg_42);
                NewIntentUtil.ParamtoNewActivity(getActivity(), PreviewLocalPhotoAty.class, bundle);
                break;
        }
    }
}
