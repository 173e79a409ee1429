/*
 * Hosts a two-page picker for staff and parent-committee members. Selection lists, maps and a
 * selection cap arrive through a sticky EventBus event and are handed to both fragments when the
 * views are built. A radio group and the pager mirror each other: each one's listener drives the
 * other. Activity results are passed on to the fragments. Any CommitteTeacherResultEvents closes
 * the screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.CommitteTeacherResultEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.CommitteeAndTeacherStickyEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.fragment.ParentCommitteeFragment;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.fragment.TeacherChooseFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FacultyAndCommitteeChooseAty extends BaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rb_left)
    RadioButton rbLeft;
    @BindView(R.id.rb_right)
    RadioButton rbRight;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.viewpager)
    ExtendedViewPager viewpager;

    /**
     * Null until the sticky CommitteeAndTeacherStickyEvents handler assigns them; the two maps
     * start empty and that handler replaces them wholesale.
     */
    private List<MultiItemEntity> mCommitteeList;
    private List<MultiItemEntity> mTeacherList;

    private Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap = new HashMap<>();
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();
    /**
     * Selection cap passed to both fragments; it stays Integer.MAX_VALUE unless the sticky event
     * supplies a value through getMaxNum().
     */
    private int MAX_NUM = Integer.MAX_VALUE;

    private BaseFragmentAdapter<Fragment> mPagerAdapter;
    TeacherChooseFragment mFacultyFragment;
    ParentCommitteeFragment mCommitteeFragment;

    /**
     * Request code the picker is started with. Callers match it in their own onActivityResult.
     */
    public static final int REQUST_CODE_OBJ = 1002;

    /**
     * Starts this activity through NewIntentUtil with request code REQUST_CODE_OBJ (1002) and an
     * empty Bundle, so it opens expecting a result.
     */
    public static void startFacultyAndCommitteeSelectAty(Context context) {
        NewIntentUtil.haveResultNewActivity(context, FacultyAndCommitteeChooseAty.class, REQUST_CODE_OBJ, new Bundle());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_faculty_committee_select;
    }

    @Override
    protected void initView() {
        mFacultyFragment = new TeacherChooseFragment();
        mCommitteeFragment = new ParentCommitteeFragment();

        YLWLog.i("最大选中数量init：" + MAX_NUM);
        // Both fragments receive the same list and map references as they stand at this moment. A
        // later sticky event reassigns only this activity's fields, so the fragments keep whatever
        // was passed here.
        mFacultyFragment.setData(mCommitteeList, mCommitteeMap, mTeacherList, mChooseTeacherMap, MAX_NUM);
        mCommitteeFragment.setData(mCommitteeList, mCommitteeMap, mTeacherList, mChooseTeacherMap, MAX_NUM);

        // Page order fixes the index mapping used below: page 0 is the staff fragment behind
        // rb_left, and page 1 is the committee fragment behind rb_right.
        mPagerAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        mPagerAdapter.addFragment(mFacultyFragment);
        mPagerAdapter.addFragment(mCommitteeFragment);
        mPagerAdapter.addTitle("教职工");
        mPagerAdapter.addTitle("家委");

        rbLeft.setText("教职工");
        rbRight.setText("家委");

        viewpager.setAdapter(mPagerAdapter);
        // With the limit equal to the page count (2), neither fragment is torn down when the other
        // page is shown, so both keep their state.
        viewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        viewpager.addOnPageChangeListener(this);
        viewpager.setAllowedSwipeDirection(SwipeDirection.none);

        // Checking rb_left before the listener is attached keeps this first selection from calling
        // setCurrentItem.
        rg.check(R.id.rb_left);
        rg.setOnCheckedChangeListener(this);
    }

    /**
     * Only the back image acts. Clicks on the radio group and the pager are bound but ignored,
     * because tab switching goes through onCheckedChanged.
     */
    @OnClick({R.id.img_back, R.id.rg, R.id.viewpager})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;

            case R.id.rg:
                break;

            case R.id.viewpager:
                break;
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Keeps the radio group in step with the page. The resulting onCheckedChanged call asks for
     * the page already shown, and RadioGroup.check ignores an id that is already checked, so the
     * two listeners do not loop.
     */
    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                rg.check(R.id.rb_left);
                break;
            case 1:
                rg.check(R.id.rb_right);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Maps the checked button to its page with a smooth scroll. Any other id is ignored.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.rb_left:
                viewpager.setCurrentItem(0, true);
                break;
            case R.id.rb_right:
                viewpager.setCurrentItem(1, true);
                break;
            default:
                break;
        }
    }

    /**
     * Hands the result to each of the two fragments whose isVisible() is true. If both report
     * visible, both get the call, committee fragment first.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mCommitteeFragment != null && mCommitteeFragment.isVisible()) {
            mCommitteeFragment.onActivityResult(requestCode, requestCode, data);
        }
        if (mFacultyFragment != null && mFacultyFragment.isVisible()) {
            mFacultyFragment.onActivityResult(requestCode, requestCode, data);
        }
    }

    /**
     * Any CommitteTeacherResultEvents posted to the bus closes this screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(CommitteTeacherResultEvents events) {
        finish();
    }

    /**
     * Sticky, so the last posted CommitteeAndTeacherStickyEvents is delivered as soon as this
     * activity subscribes, even if it was posted earlier. It overwrites all five selection fields.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void EventCallBack(CommitteeAndTeacherStickyEvents events) {
        mCommitteeList = events.getCommitteeList();
        mCommitteeMap = events.getCommitteeMap();
        mTeacherList = events.getTeacherList();
        mChooseTeacherMap = events.getChooseTeacherMap();
        MAX_NUM = events.getMaxNum();
        YLWLog.i("最大选中数量evev：" + MAX_NUM);
    }
}
