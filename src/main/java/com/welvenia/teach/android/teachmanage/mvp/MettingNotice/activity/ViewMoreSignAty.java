/*
 * Shows a meeting's signers in two lists, each a MoreSignedFragment, with two tabs to switch
 * between them. startAty packs the mid and pageType strings into a bundle, and initView reads them
 * back, builds both fragments and shows the first one. switchFragment adds each fragment once and
 * afterwards only hides or shows it, tracking the visible one in currentFragment. The fragments
 * report their counts through fragmentCallback, which writes them into the tab labels.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.fragment.MoreSignedFragment;

/**
 * 更多参会人员签名
 */
public class ViewMoreSignAty extends BaseActivity implements MoreSignedFragment.FragmentInterface {

    private MoreSignedFragment signedFragment;
    private MoreSignedFragment notSignedFragment;

    /**
     * Starts as an unattached placeholder so the first hide in switchFragment has a non-null
     * argument; afterwards it holds the fragment last passed to switchFragment.
     */
    private Fragment currentFragment = new Fragment();
    private String mid;
    private String pageType;

    @BindView(R.id.tv_signed)
    TextView tv_signed;
    @BindView(R.id.tv_not_signed)
    TextView tv_not_signed;

    /**
     * The bundle carries the keys "mid" and "pageType" that initView reads back; NewIntentUtil is
     * given request code 1.
     */
    public static void startAty(Context context, String mid, String pageType) {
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
    protected BaseContract.BasePresenter setPresenter() {
        return super.setPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // The activity must carry a "bundle" extra, because getBundleExtra returns null without
        // one; missing keys inside the bundle fall back to empty strings.
        mid = getIntent().getBundleExtra("bundle").getString("mid", "");
        pageType = getIntent().getBundleExtra("bundle").getString("pageType", "");
        initTitleBar();

        // Both fragments are created up front with the same mid and pageType and differ only in
        // the 1 or 2 argument, so switching tabs later needs no new instances.
        signedFragment = MoreSignedFragment.newInstance(mid, 1,pageType);
        notSignedFragment = MoreSignedFragment.newInstance(mid, 2,pageType);
        tv_signed.setSelected(true);
        tv_not_signed.setSelected(false);
        // Lists restored with the activity are removed so that only the new instances stay in
        // the container.
        FragmentTransaction transaction = switchFragment(signedFragment);
        List<Fragment> restored = getSupportFragmentManager().getFragments();
        if (restored != null) {
            for (Fragment f : restored) {
                // Only restored MoreSignedFragment instances are removed. The removals share the
                // transaction that adds signedFragment, so they commit together.
                if (f instanceof MoreSignedFragment) transaction.remove(f);
            }
        }
        transaction.commit();
    }

    private void initTitleBar() {
        new HeadLayoutModel(this).setTitle(getString(R.string.str_more));
    }

    /**
     * Each tab selects itself, clears the other tab and commits a switch. Tapping the tab already
     * shown hides and then shows the same fragment.
     */
    @OnClick({R.id.tv_signed,R.id.tv_not_signed})
    public void onClickEvent(View view){
        switch (view.getId()){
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

    /**
     * Example: counts of 5 and 3 give the labels "已签名 5" and "未签名 3".
     */
    @Override
    public void fragmentCallback(int signedSize, int notSignedSize) {
        tv_signed.setText("已签名 "+signedSize);
        tv_not_signed.setText("未签名 "+notSignedSize);
    }

    //创建，增加碎片
    private FragmentTransaction switchFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            // 隐藏当前的fragment，add下一个到Activity中
            if (currentFragment != null) {
                fragmentTransaction.hide(currentFragment);
            }
            String fragmentTag = fragment.getClass().getName();
            fragmentTransaction.add(R.id.fm_container, fragment, fragmentTag);
        } else {
            // 隐藏当前的fragment，显示下一个
            fragmentTransaction.hide(currentFragment)
                    .show(fragment);
        }
        // Updated before the caller commits, so currentFragment names the target even while the
        // transaction is still pending.
        currentFragment = fragment;
        return fragmentTransaction;
    }

}
