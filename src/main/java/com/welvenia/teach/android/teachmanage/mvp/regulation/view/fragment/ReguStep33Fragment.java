/*
 * Shows one image in its layout and opens PreviewLocalPhotoAty on a tap, passing the drawable
 * teach_pcbg_33 in a bundle. The img view is the fragment's only state, filled and cleared by
 * ReguStep33Fragment_ViewBinding, which also routes the click to onViewClicked.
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

/***
 * 上传教学方案
 */
public class ReguStep33Fragment extends BaseFragment {

    @BindView(R.id.img)
    ImageView img;

    /***
     * 创建实例
     *
     * @return
     */
    public static ReguStep33Fragment newInstance() {
        ReguStep33Fragment fragment = new ReguStep33Fragment();
        Bundle bundle = new Bundle();

        // Arguments are empty but present, so getArguments() does not return null.
        fragment.setArguments(bundle);
        return fragment;
    }

    /***
     * 获取布局layout
     *
     * @return
     */
    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_regu_step33;
    }

    /***
     * 初始化view
     *
     * @param view
     */
    @Override
    protected void initView(View view) {

    }

    @OnClick(R.id.img)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img:
                Bundle bundle=new Bundle();
                // The preview receives a resource id, not a file path, under the key imgResId.
                bundle.putInt("imgResId",R.mipmap.teach_pcbg_33);
                NewIntentUtil.ParamtoNewActivity(getActivity(),PreviewLocalPhotoAty.class,bundle);
                break;
        }
    }
}
