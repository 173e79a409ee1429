/*
 * Shows a three-page swipeable intro guide with a row of three radio-button dots that both follow
 * and drive the current page. initView makes the system bars transparent, links the pager and dot
 * group to each other, and asks the presenter for the step status. stepCallback turns that status
 * into jumpType. When the user drags past the last page, onPageScrolled opens the rules,
 * initiate-meeting or list screen according to jumpType, stores a preference flag and closes. The
 * back button steps one page back, and closes the screen only from the first page.
 */
package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.AppPreference;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyMeeting.IFamilyWelcomeContract;
import com.welvenia.homeschool.mvp.familyMeeting.adapter.FamilyWelcomePagerAdapter;
import com.welvenia.homeschool.mvp.familyMeeting.presenter.FamilyMeetingWelcomePresenter;

import java.util.List;

@Route(path = "/homeschool/familyMeeting/FamilyMeetingWelcomeAty", name = "家庭会议之引导页面")
public class FamilyMeetingWelcomeAty extends BaseActivity<IFamilyWelcomeContract.Presenter>
        implements IFamilyWelcomeContract.View, RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {
    @BindView(R.id.vp_family_meeting_wel)
    ViewPager mViewPager;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.ib_back)
    ImageView ibBack;
    private FamilyWelcomePagerAdapter mPagerAdapter;
    /**
     * Set in onPageSelected; it is true only while page index 2, the last of three, is shown.
     */
    private boolean isLastPage = false;
    /**
     * True only while the pager reports SCROLL_STATE_DRAGGING; together with isLastPage it detects
     * a pull beyond the end.
     */
    private boolean isDragPage = false;
    private int currentIndex;

    @BindView(R.id.rb_dot_01)
    RadioButton rbDot01;
    @BindView(R.id.rb_dot_02)
    RadioButton rbDot02;
    @BindView(R.id.rb_dot_03)
    RadioButton rbDot03;

    /**
     * onPageScrolled fires many times per gesture, so this flag makes the jump and finish run only
     * once.
     */
    private boolean canJumpPage = true;

    /**
     * Launches the guide with an empty Bundle, so it takes no parameters.
     */
    public static void starWelcomeAty(Context context) {
        NewIntentUtil.ParamtoNewActivity(context, FamilyMeetingWelcomeAty.class, new Bundle());
    }

    @Override
    public void accomplishCallback(BaseResponse baseResponse) {
    }

    @Override
    protected IFamilyWelcomeContract.Presenter setPresenter() {
        return new FamilyMeetingWelcomePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_meeting_welcome;
    }

    //0 是规则 1是发起会议 2是列表
    private int jumpType = 0;

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // Lay the content out behind the transparent system bars.
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(uiOptions);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        mPagerAdapter = new FamilyWelcomePagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);

        // The first dot is checked before the listener is attached, so this initial check does not
        // call setCurrentItem.
        mRadioGroup.check(R.id.rb_dot_01);
        mRadioGroup.setOnCheckedChangeListener(this);
        mViewPager.addOnPageChangeListener(this);

        // The response arrives in stepCallback; until it comes, jumpType stays 0 and an early
        // swipe past the end opens the rules screen.
        mPresenter.familyMeetingState();


    }


     @Override
    public void stepCallback(BaseResponse<List<Integer>> baseResponse) {
        if (baseResponse.status == 200) {
            // 根据步骤状态决定滑过最后一页后的跳转目标
            List<Integer> status = baseResponse.data;
            // Reads indices 1 and 2, so the list needs at least three non-null entries. For
            // example, [1,1,0] skips the first branch and gives jumpType 1, and [1,1,1] gives 2.
            if (status.get(1) == 0) {
                jumpType = 0;
            } else if (status.get(2) == 0) {
                jumpType = 1;
            } else {
                // 进入列表
                jumpType = 2;
            }

        } else {
            // An empty server message falls back to a generic network-error toast.
            if (TextUtils.isEmpty(baseResponse.msg)) {
                MyApplication.getInstance().ShowToast("网络异常");
            } else MyApplication.getInstance().ShowToast(baseResponse.msg);
        }
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        // Any page after the first moves back one page instead of closing.
        if (mViewPager.getCurrentItem() != 0) {
            int itemIndex = mViewPager.getCurrentItem();
            mViewPager.setCurrentItem(itemIndex - 1);
        } else {
            finish();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Jumps without animation; the resulting onPageSelected checks the same dot again, and
        // re-checking an already checked button does not fire this listener, so no loop forms.
        if (checkedId == R.id.rb_dot_01) {
            mViewPager.setCurrentItem(0, false);
        } else if (checkedId == R.id.rb_dot_02) {
            mViewPager.setCurrentItem(1, false);
        } else if (checkedId == R.id.rb_dot_03) {
            mViewPager.setCurrentItem(2, false);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Log.v("AAA", isLastPage + "   " + isDragPage + "   " + positionOffsetPixels);
        // On the last page the pager cannot move further right, so an offset of 0 pixels during a
        // drag means the user is pulling beyond the end. On earlier pages the offset grows as the
        // user drags, so this does not fire there.
        if (isLastPage && isDragPage && positionOffsetPixels == 0 && canJumpPage) {
            canJumpPage = false;
            // 0 是规则 1是发起会议 2是列表
            if (jumpType == 0) {
                RulesOfFamilyMeetingTypeAty.startRulesOfFamilyMeetingTypeAty(this);
            } else if (jumpType == 1) {
                jumpType = 1;
                InitiateMeetingTypeAty.startInitiateMeetingTypeAty(this);
            } else {
                // 进入列表
                jumpType = 2;
                FamilyMeetingListAty.startFamilyMeetingListAty(this);
            }
            // Records that the guide has been seen before the screen closes.
            AppPreference.setAppFlag("key_famiy_wel", true);
            finish();
        }
    }

    @Override
    public void onPageSelected(int position) {
        // position % 3 maps the page index to one of the three dots; with three pages this is the
        // index itself.
        isLastPage = position == 2;
        currentIndex = position;
        switch (position % 3) {
            case 0:
                mRadioGroup.check(R.id.rb_dot_01);
                break;
            case 1:
                mRadioGroup.check(R.id.rb_dot_02);
                break;
            case 2:
                mRadioGroup.check(R.id.rb_dot_03);
                break;
        }
    }

    /**
     * Only an active drag counts; settling after a fling does not trigger the end-of-guide jump.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        // Settling and idle both clear the flag.
        isDragPage = state == ViewPager.SCROLL_STATE_DRAGGING;
    }
}
