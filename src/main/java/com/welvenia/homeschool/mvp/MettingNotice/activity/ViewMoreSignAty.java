/*
 * Shows a meeting's sign-in lists, signed and not signed, as two MoreSignedFragment instances that
 * share one container and are switched by two tab TextViews. initView builds both fragments from
 * the launch Bundle and adds the signed one. It also removes any restored copies in the same
 * transaction. Later tab clicks hide the current fragment and show the other. The fragments report
 * their counts back through fragmentCallback, which relabels the tabs.
 */
package com.welvenia.homeschool.mvp.MettingNotice.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.fragment.MoreSignedFragment;

/**
 * 会议通知 查看更多签到
 */
public class ViewMoreSignAty extends BaseActivity implements MoreSignedFragment.FragmentInterface{

    /**
     * Meeting id and page type from the launch Bundle. Both default to an empty string when absent
     * and are passed unchanged to each MoreSignedFragment.
     */
    private String mid;
    private String pageType;
    /**
     * Starts as a plain Fragment that is not added, so the first switchFragment call hides it.
     * After that it points at the fragment last passed to switchFragment.
     */
    private Fragment currentFragment = new Fragment();
    private MoreSignedFragment signedFragment; //已签
    private MoreSignedFragment notSignedFragment; //未签
    @BindView(R.id.tv_signed) TextView tv_signed;
    @BindView(R.id.tv_not_signed) TextView tv_not_signed;

    /**
     * Sends mid and pageType in a Bundle through NewIntentUtil.haveResultNewActivity with request
     * code 1; initView reads them back from the Bundle extra named "bundle".
     */
    public static void startAty(Context context, String mid,String pageType) {
        Bundle bundle = new Bundle();
        bundle.putString("mid", mid);
        bundle.putString("pageType", pageType);
        NewIntentUtil.haveResultNewActivity(context, ViewMoreSignAty.class, 1, bundle);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.aty_view_more_signed;
    }
    @Override
    protected void initView() {
        super.initView();
        mid = getIntent().getBundleExtra("bundle").getString("mid","");
        pageType = getIntent().getBundleExtra("bundle").getString("pageType","");
        initTitleBar();
        // The second argument selects the list: 1 for the signed fragment, 2 for the not-signed
        // one.
        signedFragment = MoreSignedFragment.newInstance(mid,1,pageType);
        notSignedFragment = MoreSignedFragment.newInstance(mid,2,pageType);
        tv_signed.setSelected(true);
        tv_not_signed.setSelected(false);
        // The signed tab starts selected, so its fragment is added first. Lists restored with the
        // activity are removed so that only the new instances stay in the container.
        FragmentTransaction transaction = switchFragment(signedFragment);
        List<Fragment> restored = getSupportFragmentManager().getFragments();
        if (restored != null) {
            for (Fragment f : restored) {
                if (f instanceof MoreSignedFragment) transaction.remove(f);
            }
        }
        transaction.commit();

    }

    private void initTitleBar() {
        new HeadLayoutModel(this).setTitle(getString(R.string.str_more));
    }

    @OnClick({R.id.tv_signed, R.id.tv_not_signed})
    public void onClickEvent(View view) {
        // Each branch sets both selected states before switching, so only the clicked tab shows as
        // selected.
        switch (view.getId()) {
            case R.id.tv_signed:
                tv_signed.setSelected(true);
                tv_not_signed.setSelected(false);
                switchFragment(signedFragment).commit();
                break;
            case R.id.tv_not_signed:
                tv_signed.setSelected(false);
                tv_not_signed.setSelected(true);
                switchFragment(notSignedFragment).commit();
                break;
        }
    }

    @Override
    public void fragmentCallback(int bumber, int type) {
        // The first argument labels the signed tab and the second labels the unsigned tab; for
        // example (12, 3) gives 已签到 12 and 未签到 3.
        tv_signed.setText("已签到 " + bumber);
        tv_not_signed.setText("未签到 " + type);
    }


    /**
     * Returns the transaction uncommitted so that initView can add removals to it. The first call
     * for a fragment adds it to fm_container, tagged with its class name. Later calls hide the
     * current fragment and show the given one, so the fragment instance and its views are kept
     * instead of added again.
     */
    private FragmentTransaction switchFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!fragment.isAdded()) {    // 先判断是否被add过
            if (currentFragment != null) transaction.hide(currentFragment);
            String name = fragment.getClass().getName();
            transaction.add(R.id.fm_container, fragment, name);
        } else {
            transaction.hide(currentFragment).show(fragment);
        }
        currentFragment = fragment;
        return transaction;
    }


    @Override
    protected BaseContract.BasePresenter setPresenter() {
        return super.setPresenter();
    }

}
