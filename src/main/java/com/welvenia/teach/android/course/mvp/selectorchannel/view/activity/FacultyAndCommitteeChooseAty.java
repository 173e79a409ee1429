/*
 * Hosts a two-page chooser with staff on page 0 and the parent committee on page 1. Swiping is
 * off, so pages change only through the radio group, and the radio group and pager keep each other
 * in step. Selection state (both lists, both maps and the max count) comes from a sticky
 * CommitteeAndTeacherStickyEvents and is passed by reference to both fragments in initView, so the
 * two fragments share the same objects. A CommitteTeacherResultEvents closes the screen, and
 * activity results are forwarded to whichever fragment is visible.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.view.activity;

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
import com.welvenia.teach.android.course.R;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.CommitteTeacherResultEvents;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.CommitteeAndTeacherStickyEvents;
import com.welvenia.teach.android.course.mvp.selectorchannel.view.fragment.ParentCommitteeFragment;
import com.welvenia.teach.android.course.mvp.selectorchannel.view.fragment.TeacherChooseFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @package:教职工和家委的选择界面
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

    /**
     * Stays Integer.MAX_VALUE unless a sticky event supplies a count; the log calls it the maximum
     * number selectable.
     */
    private  int MAX_NUM= Integer.MAX_VALUE;
    TeacherChooseFragment mFacultyFragment; //教职工选择的fragment

    ParentCommitteeFragment mCommitteeFragment; //家委选择的fragment

    private BaseFragmentAdapter<Fragment> mPagerAdapter;

    private List<MultiItemEntity> mCommitteeList; //家委选中列表

    /**
     * Starts empty so the fragments get a map even without a sticky event; an event replaces it
     * with the event's own map.
     */
    private Map<String,ParentCommitteeLevelThreeBean> mCommitteeMap=new HashMap<>();

    private List<MultiItemEntity> mTeacherList;

    private Map<String,StaffBean> mChooseTeacherMap=new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_faculty_committee_select;
    }

    public static final int REQUST_CODE_OBJ=1002;
    /**
     * Opens the chooser for a result under REQUST_CODE_OBJ with an empty bundle; the input arrives
     * through the sticky event instead.
     */
    public static void startFacultyAndCommitteeSelectAty(Context context){
        NewIntentUtil.haveResultNewActivity(context,FacultyAndCommitteeChooseAty.class,REQUST_CODE_OBJ,new Bundle());
    }

    @Override
    protected void initView() {

        mFacultyFragment=new TeacherChooseFragment();
        mCommitteeFragment=new ParentCommitteeFragment();
        YLWLog.i("最大选中数量init："+MAX_NUM);
        // Both fragments receive the fields' values as they are now, so the sticky event must be
        // delivered before initView for its lists, maps and count to reach them. A later event
        // only changes these fields.
        mFacultyFragment.setData(mCommitteeList,mCommitteeMap,mTeacherList,mChooseTeacherMap,MAX_NUM);

        mCommitteeFragment.setData(mCommitteeList,mCommitteeMap,mTeacherList,mChooseTeacherMap,MAX_NUM);

        mPagerAdapter= new BaseFragmentAdapter<>(getSupportFragmentManager());
        mPagerAdapter.addFragment(mFacultyFragment);
        mPagerAdapter.addFragment(mCommitteeFragment);
        mPagerAdapter.addTitle("教职工");
        mPagerAdapter.addTitle("家委");

        rbLeft.setText("教职工");
        rbRight.setText("家委");

        viewpager.setAdapter(mPagerAdapter);

        // A limit equal to the page count keeps both fragments' views alive while the user
        // switches tabs.
        viewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        viewpager.addOnPageChangeListener(this);

        viewpager.setAllowedSwipeDirection(SwipeDirection.none);

        // Checking the left button before the listener is set selects it without running
        // onCheckedChanged.
        rg.check(R.id.rb_left);
        rg.setOnCheckedChangeListener(this);

    }

    @OnClick({R.id.img_back, R.id.rg, R.id.viewpager})
    public void onViewClicked(View view) {
        // Only the back image acts; the rg and viewpager ids reach this switch without a matching
        // case.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the button in step with the page; the onCheckedChanged that follows asks for the
        // page that is already shown.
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
        super.onActivityResult(requestCode, resultCode, data);
        // Results go only to a fragment that is visible at that moment.
        if (null != mCommitteeFragment && mCommitteeFragment.isVisible()) {
            mCommitteeFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (null != mFacultyFragment && mFacultyFragment.isVisible()) {
            mFacultyFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(CommitteTeacherResultEvents events) {
        // Any result event ends this screen; the event's contents are not read here.
        finish();
    }


    /**
     * Sticky delivery gives this screen the latest event even if it was posted before the screen
     * subscribed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void EventCallBack(CommitteeAndTeacherStickyEvents events) {

        mCommitteeList = events.getCommitteeList();
        mCommitteeMap=events.getCommitteeMap();
        mTeacherList=events.getTeacherList();
        mChooseTeacherMap=events.getChooseTeacherMap();
        MAX_NUM=events.getMaxNum();
        YLWLog.i("最大选中数量evev："+MAX_NUM);

    }

}
