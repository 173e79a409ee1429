/*
 * Lets the user pick staff members or parent-committee members on two tabs that share one
 * selection state. A sticky CommitteeAndTeacherStickyEvents supplies the candidate lists, the maps
 * of chosen entries and the selection limit. initView hands those objects to both fragments.
 * Results from other activities are passed on to the fragments that are visible. A
 * CommitteTeacherResultEvents closes the screen. Tabs are switched through the radio group, which
 * stays in step with the pager.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.view.activity;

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
import com.dalsarex.welvenia_student.R;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.CommitteTeacherResultEvents;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.CommitteeAndTeacherStickyEvents;
import com.dalsarex.welvenia_student.mvp.selector_channel.view.fragment.ParentCommitteeFragment;
import com.dalsarex.welvenia_student.mvp.selector_channel.view.fragment.TeacherChooseFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择教职工或家委人员
 */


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

    private BaseFragmentAdapter<Fragment> mPagerAdapter;
    TeacherChooseFragment mFacultyFragment;
    ParentCommitteeFragment mCommitteeFragment;

    /**
     * Request code used by startFacultyAndCommitteeSelectAty when this screen is opened for a
     * result.
     */
    public final static int REQUST_CODE_OBJ = 1002;
    private List<MultiItemEntity> mCommitteeList;
    /**
     * The constructor starts both maps empty. The sticky event handler may later replace them with
     * the event's maps.
     */
    private Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap;
    private List<MultiItemEntity> mTeacherList;
    private Map<String, StaffBean> mChooseTeacherMap;
    /**
     * The default of Integer.MAX_VALUE means no practical limit unless the sticky event supplies
     * one.
     */
    private int MAX_NUM = Integer.MAX_VALUE;   //最大选中数量

    public FacultyAndCommitteeChooseAty() {
        mCommitteeMap = new HashMap<>();
        mChooseTeacherMap = new HashMap<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_faculty_committee_select;
    }

    /**
     * The bundle is empty; all input comes from the sticky event instead.
     */
    public static void startFacultyAndCommitteeSelectAty(Context mContext) {
        Bundle bundle = new Bundle();
        NewIntentUtil.haveResultNewActivity(mContext, FacultyAndCommitteeChooseAty.class, REQUST_CODE_OBJ, bundle);
    }

    /**
     * The lists, maps and limit used here are whatever the sticky event handler stored before this
     * runs. If no event came, both lists are null, the maps are the empty ones from the
     * constructor, and the limit is Integer.MAX_VALUE. Both fragments receive the same list and
     * map objects.
     */
    @Override
    protected void initView() {
        mFacultyFragment = new TeacherChooseFragment();
        mCommitteeFragment = new ParentCommitteeFragment();

        YLWLog.i( "最大选中数量init：" + MAX_NUM);
        mFacultyFragment.setData(mCommitteeList, mCommitteeMap, mTeacherList, mChooseTeacherMap,MAX_NUM);
        mCommitteeFragment.setData(mCommitteeList, mCommitteeMap, mTeacherList, mChooseTeacherMap,MAX_NUM);

        // Page 0 is staff and page 1 is the committee. The titles and radio labels follow the same
        // order.
        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        mPagerAdapter.addFragment(mFacultyFragment);
        mPagerAdapter.addFragment(mCommitteeFragment);
        mPagerAdapter.addTitle("教职工");
        mPagerAdapter.addTitle("家委");
        rbLeft.setText("教职工");
        rbRight.setText("家委");

        viewpager.setAdapter(mPagerAdapter);
        // The limit equals the page count, so both fragments stay alive while the user switches
        // tabs.
        viewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        viewpager.addOnPageChangeListener(this);
        viewpager.setAllowedSwipeDirection(SwipeDirection.none);

        // The first check is made before the listener is attached, so it does not call
        // setCurrentItem. The pager already starts on page 0.
        rg.check(R.id.rb_left);
        rg.setOnCheckedChangeListener(this);
    }

    /**
     * img_back, rg and viewpager are all routed here, but only img_back has a case. Clicks on the
     * other two do nothing.
     */
    @OnClick({R.id.img_back, R.id.rg, R.id.viewpager})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;

        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Syncs the radio group to the page. Positions other than 0 and 1 are ignored.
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
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Moves the pager to the page that matches the checked button.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_left) {
            viewpager.setCurrentItem(0, true);
        } else if (checkedId == R.id.rb_right) {
            viewpager.setCurrentItem(1, true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each fragment's onActivityResult is called directly, but only when that fragment is not
        // null and reports isVisible. The two checks are independent of each other.
        super.onActivityResult(requestCode, resultCode, data);

        //选人回调

        if (mCommitteeFragment != null && mCommitteeFragment.isVisible())
            mCommitteeFragment.onActivityResult(requestCode, resultCode, data);

        if (mFacultyFragment != null && mFacultyFragment.isVisible())
            mFacultyFragment.onActivityResult(requestCode, resultCode,data);

    }

    /**
     * Closes the screen when a CommitteTeacherResultEvents is posted. The call is delivered on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(CommitteTeacherResultEvents events) {
        finish();
    }

    /**
     * Because sticky is true, an event posted before this activity registered is still delivered.
     * This handler only stores the values; the fragments see them only if they arrive before
     * initView passes them on.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void EventCallBack(CommitteeAndTeacherStickyEvents events) {
        mCommitteeList = events.getCommitteeList();
        mCommitteeMap = events.getCommitteeMap();
        mTeacherList = events.getTeacherList();
        mChooseTeacherMap = events.getChooseTeacherMap();
        // The event's limit replaces the default Integer.MAX_VALUE.
        MAX_NUM = events.getMaxNum();
        YLWLog.i( "最大选中数量evev：" + MAX_NUM);
    }


}
