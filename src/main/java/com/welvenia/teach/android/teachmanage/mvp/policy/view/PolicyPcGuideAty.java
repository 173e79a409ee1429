/*
 * Shows four guide fragments in a swipeable pager, with a four-step progress strip of icons and
 * connecting lines above it. initView sets up the header and adds the fragments in order one to
 * four. It then calls switchPage(0) so the strip matches the first page. While the user scrolls,
 * onPageScrolled passes the current position to switchPage. switchPage paints steps before the
 * current one with imgYq icons and selected lines, the current step with an imgWq icon, and later
 * steps with imgHq icons. The icon arrays and the fragments share the same page indices, so the
 * page count and the strip must stay in step.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment.PolicyPcGuideFourFragment;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment.PolicyPcGuideOneFragment;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment.PolicyPcGuideThreeFragment;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment.PolicyPcGuideTwoFragment;

@Route(name = "政策宣贯Pc指引", path = "/teachManage/policy/PolicyPcGuideAty")
public class PolicyPcGuideAty extends BaseActivity implements ViewPager.OnPageChangeListener{

    @BindView(R.id.titleView1)
    TitleHeadView mTitleView;
    @BindView(R.id.iconQ1)
    ImageView iconQ1;
    @BindView(R.id.tvLine1)
    TextView tvLine1;
    @BindView(R.id.iconQ2)
    ImageView iconQ2;
    @BindView(R.id.tvLine2)
    TextView tvLine2;
    @BindView(R.id.iconQ3)
    ImageView iconQ3;
    @BindView(R.id.tvLine3)
    TextView tvLine3;
    @BindView(R.id.iconQ4)
    ImageView iconQ4;
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewpager;

    private BaseFragmentAdapter<Fragment> mPagerAdapter;
    /**
     * One icon per step for when that step is the current page, indexed by page from 0 to 3.
     */
    private int[] imgWq = new int[]{R.mipmap.icon_wq_1, R.mipmap.icon_wq_2, R.mipmap.icon_wq_3, R.mipmap.icon_wq_4};
    /**
     * Icons for steps already passed. switchPage reads only indices 0 to 2, because step 4 is
     * never behind the current page.
     */
    private int[] imgYq = new int[]{R.mipmap.icon_yq_1, R.mipmap.icon_yq_2, R.mipmap.icon_yq_3, R.mipmap.icon_yq_4};
    /**
     * Only three entries, because step 1 is never ahead of the current page. So imgHq[0] belongs
     * to step 2, imgHq[1] to step 3 and imgHq[2] to step 4.
     */
    private int[] imgHq = new int[]{R.mipmap.icon_hq_2, R.mipmap.icon_hq_3, R.mipmap.icon_hq_4};

    private PolicyPcGuideOneFragment oneFragment;
    private PolicyPcGuideTwoFragment twoFragment;
    private PolicyPcGuideThreeFragment thereFragment;
    private PolicyPcGuideFourFragment fourFragment;

    /**
     * The page shown first; it stays 0 in this code.
     */
    private int  mPosition=0;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_regulation_guide;
    }

    public static void startAty(Context context){
        Bundle bundle=new Bundle();
        NewIntentUtil.ParamtoNewActivity(context,PolicyPcGuideAty.class,bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        initTitle();

        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        oneFragment=PolicyPcGuideOneFragment.newInstance();
        twoFragment=PolicyPcGuideTwoFragment.newInstance();
        thereFragment=PolicyPcGuideThreeFragment.newInstance();
        fourFragment=PolicyPcGuideFourFragment.newInstance();

        mPagerAdapter.addFragment(oneFragment);
        mPagerAdapter.addFragment(twoFragment);
        mPagerAdapter.addFragment(thereFragment);
        mPagerAdapter.addFragment(fourFragment);

        mViewpager.setAdapter(mPagerAdapter);
        // An offscreen limit of 4 keeps all guide pages alive, so swiping back and forth never
        // recreates them.
        mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        mViewpager.setCurrentItem(mPosition);
        // The listener is added after setCurrentItem, and addOnPageChangeListener keeps any other
        // listeners in place.
        mViewpager.addOnPageChangeListener(this);
        mViewpager.setAllowedSwipeDirection(SwipeDirection.all);

        // The strip is painted for page 0 here, because the listener was added after the first
        // setCurrentItem call and no scroll has happened yet.
        switchPage(0);
    }

    private void initTitle() {
        mTitleView.setTitleViewBackground(R.mipmap.teach_zzxg_bg);
        mTitleView.setMainTitle(getString(R.string.teach_str_policy_main_title));
        mTitleView.setSecondTitle(getString(R.string.teach_str_policy_secend_title));
        mTitleView.setBottomSpaceHeight(17);
    }

    /**
     * For example, position 2 gives imgYq[0] and imgYq[1] on icons 1 and 2, imgWq[2] on icon 3 and
     * imgHq[2] on icon 4, with tvLine1 and tvLine2 selected and tvLine3 not. A position outside 0
     * to 3 leaves the strip unchanged.
     */
    private void switchPage(int position) {
        switch (position) {
            case 0:
                iconQ1.setImageResource(imgWq[0]);
                iconQ2.setImageResource(imgHq[0]);
                iconQ3.setImageResource(imgHq[1]);
                iconQ4.setImageResource(imgHq[2]);
                // Line n is selected only when step n+1 or a later step is current; at position 0
                // no line is selected.
                tvLine1.setSelected(false);
                tvLine2.setSelected(false);
                tvLine3.setSelected(false);
                break;
            case 1:
                iconQ1.setImageResource(imgYq[0]);
                iconQ2.setImageResource(imgWq[1]);
                iconQ3.setImageResource(imgHq[1]);
                iconQ4.setImageResource(imgHq[2]);
                tvLine1.setSelected(true);
                tvLine2.setSelected(false);
                tvLine3.setSelected(false);
                break;
            case 2:
                iconQ1.setImageResource(imgYq[0]);
                iconQ2.setImageResource(imgYq[1]);
                iconQ3.setImageResource(imgWq[2]);
                iconQ4.setImageResource(imgHq[2]);
                tvLine1.setSelected(true);
                tvLine2.setSelected(true);
                tvLine3.setSelected(false);
                break;
            case 3:
                iconQ1.setImageResource(imgYq[0]);
                iconQ2.setImageResource(imgYq[1]);
                iconQ3.setImageResource(imgYq[2]);
                iconQ4.setImageResource(imgWq[3]);
                tvLine1.setSelected(true);
                tvLine2.setSelected(true);
                tvLine3.setSelected(true);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // ViewPager reports as position the first page on screen. When dragging forward from index
        // 1, the strip keeps showing index 1 until index 2 fills the screen. When dragging back
        // from index 2, the strip switches to index 1 at once.
        switchPage(position);
    }

    /**
     * Nothing is done here; onPageScrolled alone keeps the strip updated.
     */
    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
