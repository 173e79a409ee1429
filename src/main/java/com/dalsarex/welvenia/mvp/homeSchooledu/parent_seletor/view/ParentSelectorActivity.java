/*
 * Screen for choosing parents. It gives its layout resource to BaseActivity, gets its view fields
 * filled by ParentSelectorActivity_ViewBinding, and handles taps on the empty-state area and the
 * submit button in one shared click handler. The view fields stay null until that binding runs,
 * and its unbind sets them back to null.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.parent_seletor.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.homeSchooledu.parent_seletor.IParentSelector;

public class ParentSelectorActivity extends BaseActivity<IParentSelector.Presenter>
        implements IParentSelector.View {

    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.img_cc)
    ImageView mImgCc;
    @BindView(R.id.rel_null)
    RelativeLayout mRelNull;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.tvSeleNum)
    TextView mTvSeleNum;
    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;
    @BindView(R.id.lin_bottom)
    LinearLayout mLinBottom;

    @Override
    protected int getLayoutId() {
        // Every id bound by ParentSelectorActivity_ViewBinding must exist in this layout, because
        // the binding throws when a required view is missing.
        return R.layout.activity_parent_selector;
    }

    @Override
    protected void initView() {
        // Keeps whatever setup BaseActivity performs in initView before any screen-specific work.
        super.initView();


    }

    /**
     * Both ids reach this method through the binding's debounced listeners, so the switch on the
     * view id tells which of the two views was tapped.
     */
    @OnClick({R.id.rel_null, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_null:
                // Tapping the empty-state layout shows a fixed toast through the application
                // singleton.
                MyApp.getInstance().ShowToast("搜索啦啦啦");
                break;
            case R.id.tvSubmit:
                break;
        }
    }
}
