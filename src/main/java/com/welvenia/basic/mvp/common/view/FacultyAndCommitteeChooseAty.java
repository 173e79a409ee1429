/*
 * Hosts two selection tabs, staff and parent committee, in a ViewPager kept in step with a
 * two-button RadioGroup. Its data does not come from the launch intent. It comes from a sticky
 * CommitteeAndTeacherStickyEvents, whose lists, selection maps and cap are copied into fields
 * while EventBus registration runs, then handed unchanged to both fragments. Activity results are
 * passed on to whichever fragment reports itself visible, and a posted CommitteTeacherResultEvents
 * closes the screen.
 */
package com.welvenia.basic.mvp.common.view;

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
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.mvp.common.event.CommitteTeacherResultEvents;
import com.welvenia.basic.mvp.common.event.CommitteeAndTeacherStickyEvents;
import com.welvenia.basic.mvp.common.view.fragment.ParentCommitteeFragment;
import com.welvenia.basic.mvp.common.view.fragment.TeacherChooseFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 家委和老师
 */
public class FacultyAndCommitteeChooseAty extends BaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {


    /**
     * Request code the launcher below uses, so the caller can match this screen's result.
     */
    public static final int REQUST_CODE_OBJ = 1002;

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
    ParentCommitteeFragment mCommitteeFragment;                 //家委
    TeacherChooseFragment mFacultyFragment;                     //教职工

    private BaseFragmentAdapter<Fragment> mPagerAdapter;
    /**
     * Keeps Integer.MAX_VALUE unless a sticky event supplies a cap.
     */
    private int MAX_NUM = Integer.MAX_VALUE;                    //最大选中数量

    private List<MultiItemEntity> mCommitteeList;
    /**
     * Replaced by the sticky event's map when one is delivered; otherwise this empty map is what
     * both fragments receive.
     */
    private Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap = new HashMap<>();      //存储当前所选家委
    private List<MultiItemEntity> mTeacherList;
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_faculty_committee_select;
    }

    /**
     * Starts this screen for a result with an empty bundle. The caller must post the sticky event
     * beforehand, since nothing else fills the lists and the cap.
     */
    public static void startFacultyAndCommitteeSelectAty(Context context) {
        NewIntentUtil.haveResultNewActivity(context, FacultyAndCommitteeChooseAty.class, REQUST_CODE_OBJ, new Bundle());
    }


    @Override
    protected void initView() {
        EventBus.getDefault().register(this); // the caller's sticky lists and limit, before the tabs get them

        mFacultyFragment = new TeacherChooseFragment();
        mCommitteeFragment = new ParentCommitteeFragment();

        YLWLog.i("最大选中数量init：" + MAX_NUM);

        // Both fragments get the same five arguments. If no sticky event was waiting, the lists
        // are null and the cap is Integer.MAX_VALUE.
        mFacultyFragment.setData(mCommitteeList, mCommitteeMap, mTeacherList, mChooseTeacherMap, MAX_NUM);
        mCommitteeFragment.setData(mCommitteeList, mCommitteeMap, mTeacherList, mChooseTeacherMap, MAX_NUM);

        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());

        // The order of adding sets the page indexes: 0 is staff and 1 is committee, which matches
        // rb_left and rb_right in onPageSelected and onCheckedChanged.
        mPagerAdapter.addFragment(mFacultyFragment);
        mPagerAdapter.addFragment(mCommitteeFragment);

        mPagerAdapter.addTitle("教职工");
        mPagerAdapter.addTitle("家委");

        rbLeft.setText("教职工");
        rbRight.setText("家委");

        viewpager.setAdapter(mPagerAdapter);
        // A limit equal to the page count (2) keeps both fragments alive while the other tab is
        // shown.
        viewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        viewpager.addOnPageChangeListener(this);
        // With swiping set to none, the pages change through the radio buttons.
        viewpager.setAllowedSwipeDirection(SwipeDirection.none);

        // The default tab is checked before the listener is attached, so this first check does not
        // call setCurrentItem.
        rg.check(R.id.rb_left);
        rg.setOnCheckedChangeListener(this);


    }


    @OnClick({R.id.img_back, R.id.rg, R.id.viewpager})
    public void onViewClicked(View view) {
        // Only the back button acts here; clicks on the radio group and on the pager are also
        // routed to this method and fall through.
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Mirrors a page change onto the radio group; any position other than 0 or 1 leaves the
        // group unchanged.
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


        // The two checks are independent, so every fragment that reports itself visible receives
        // the result.
        if (mCommitteeFragment != null && mCommitteeFragment.isVisible()) {
            mCommitteeFragment.onActivityResult(requestCode, resultCode, data);

        }

        if (mFacultyFragment != null && mFacultyFragment.isVisible()) {
            mFacultyFragment.onActivityResult(requestCode, resultCode, data);

        }


    }


    /**
     * Any posted result event closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(CommitteTeacherResultEvents event) {
        finish();
    }


    //粘性事件
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void EventCallBack(CommitteeAndTeacherStickyEvents event) {


        // Runs during registration in initView, so these assignments land before setData. A later
        // post changes only these fields, because setData is not called again.
        mCommitteeList = event.getCommitteeList();
        mCommitteeMap = event.getCommitteeMap();
        mTeacherList = event.getTeacherList();
        mChooseTeacherMap = event.getChooseTeacherMap();
        MAX_NUM = event.getMaxNum();

        YLWLog.i("最大选中数量evev：" + MAX_NUM);

    }


}
