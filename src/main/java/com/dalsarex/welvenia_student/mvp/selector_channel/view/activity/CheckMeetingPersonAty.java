/*
 * Activity for choosing meeting participants. It shows either a staff tab, a student tab and, for
 * type 0, a frequent-group tab, or a single staff tab under a title. The static start methods
 * clone the caller's lists and maps into an EventConfereeList, post it as a sticky EventBus event,
 * and launch the activity with only position and type in a bundle. Single-tab settings travel
 * through static fields, so singleTabStart must set them before launching and the multi-tab start
 * clears titleStr. In multi-tab mode the radio group and the pager are kept in step through the
 * two listener methods.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.CloneObjectUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.CheckPersonBean;
import com.welvenia.basic.mvp.common.bean.MeetingGroupDataBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.mvp.common.event.EventConfereeList;
import com.welvenia.basic.mvp.common.view.fragment.MeetingGroupFragment;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.selector_channel.utils.CopyUtils;
import com.dalsarex.welvenia_student.mvp.selector_channel.view.fragment.CheckMeetingStudentFragment;
import com.dalsarex.welvenia_student.mvp.selector_channel.view.fragment.CheckMeetingTeacherFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择人员
 */


public class CheckMeetingPersonAty extends BaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {


    /**
     * These views are filled in by CheckMeetingPersonAty_ViewBinding, which finds them by id.
     */
    @BindView(R.id.rb_left)
    RadioButton mRbLeft;
    @BindView(R.id.rb_middle)
    RadioButton mRbMiddle;
    @BindView(R.id.rb_right)
    RadioButton mRbRight;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewpager;

    private CheckMeetingTeacherFragment mTeacherFragment;
    private CheckMeetingStudentFragment mStudentFragment;
    private MeetingGroupFragment mGroupFragment;
    //分页
    private int mPosition = 0;
    private BaseFragmentAdapter<Fragment> mPagerAdapter;
    /**
     * Type 0 adds the frequent-group tab; any other value shows only the staff and student tabs.
     */
    private int mType;
    /**
     * These statics outlive the activity, so a launch sees whatever a previous launch left here
     * unless the caller overwrites it; singleTabStart sets all of them, while the multi-tab start
     * resets only titleStr.
     */
    public static boolean isSingleSel;
    public static boolean isDepartSel;
    public static String searchStr="";
    public static List<String> dids;
    public static List<String>pids;
    public static List<String>uids;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    public static String titleStr="";


    public static void start(Context context, List<MultiItemEntity> mCommitteeList, Map<String, StaffBean> mCommitteeMap,
                             List<MultiItemEntity> mTeacherList,Map<String,StaffBean>mChooseTeacherMap,int position,int type,
                             List<MeetingGroupDataBean> datas, String tag){
        // Multi-tab entry: clears titleStr so a title left by a previous singleTabStart does not
        // switch initView to single-tab mode.
        titleStr = "";
        // Delegates with mReceiveShow false and no conferee list, so the event's confereeList is
        // the clone of null.
        start(context,mCommitteeList, mCommitteeMap,
                mTeacherList, mChooseTeacherMap, position, type, false,null,datas,tag);
    }


    /**
     * 单独一个tab进入
     */
    public static void singleTabStart(Context context,String titleStr,String searchStr,CheckPersonBean checkPersonBean,String tag,boolean isSingleSel,boolean isDepartSel) {
        // All the statics must be assigned before start, because initView reads them only after
        // the activity is created. checkPersonBean must be non-null.
        CheckMeetingPersonAty.titleStr = titleStr;
        CheckMeetingPersonAty.searchStr = searchStr;
        CheckMeetingPersonAty.isSingleSel = isSingleSel;
        CheckMeetingPersonAty.isDepartSel = isDepartSel;
        CheckMeetingPersonAty.dids = checkPersonBean.getDids();
        CheckMeetingPersonAty.pids = checkPersonBean.getPids();
        CheckMeetingPersonAty.uids = checkPersonBean.getUids();
        // The committee list and map are null here, so the event's studentList is null
        // (getCopyTeacherList returns null) and chooseStudentMap is null (deepCopy of null).
        start(context,null, null,
                checkPersonBean.getTeacherList(), checkPersonBean.getChooseTeacherMap(), 0, 0, false,null,null,tag);
    }

    /**
     * @param confereeList  参会人员列表label筛选数据
     */
    public static void start(Context context, List<MultiItemEntity> mCommitteeList, Map<String, StaffBean> mCommitteeMap,
                             List<MultiItemEntity> mTeacherList, Map<String, StaffBean> mChooseTeacherMap, int position, int type, boolean mReceiveShow,
                             List<StaffBean>confereeList,List<MeetingGroupDataBean> datas,String tag) {
        // Only position and type travel in the bundle, which initView reads from the "bundle"
        // extra. Everything else goes through the sticky event, so the caller's objects are never
        // handed over directly.
        Bundle bnd = new Bundle();
        bnd.putInt("current_position", position);
        bnd.putInt("current_type", type);
        EventConfereeList data = new EventConfereeList();
        data.confereeList = CloneObjectUtil.cloneList(confereeList);//拷贝挑选过的
        //注意这里map key是字符串值传递
        data.chooseTeacherMap=CopyUtils.deepCopy(mChooseTeacherMap);
        data.chooseStudentMap=CopyUtils.deepCopy(mCommitteeMap);
        // Both lists pass through getCopyTeacherList, so only DepartmentBean rows, plus the
        // children of expanded ones, reach the event.
        data.studentList = getCopyTeacherList(mCommitteeList);
        data.teacherList = getCopyTeacherList(mTeacherList);
        data.datas = CloneObjectUtil.cloneList(datas);
        data.type=type;
        data.tag = tag;
        // A sticky post stays available, so a subscriber that registers after the new activity
        // starts still receives this event.
        EventBus.getDefault().postSticky(data);
        NewIntentUtil.ParamtoNewActivity(context, CheckMeetingPersonAty.class, bnd);

    }

    /**
     * Flattens the list the same way as CopyUtils.copyTeacherList, except that it returns null
     * instead of an empty list when StringUtils.isNotNull rejects the input.
     */
    private static List<MultiItemEntity> getCopyTeacherList(List<MultiItemEntity>mRealList){
        List<MultiItemEntity> mCloneCheckStudentList = new ArrayList<>();
        if(StringUtils.isNotNull(mRealList)) {
            for (MultiItemEntity entity : CloneObjectUtil.cloneList(mRealList)) {
                if (entity instanceof DepartmentBean) {
                    DepartmentBean bean = (DepartmentBean) entity;
                    mCloneCheckStudentList.add(bean);
                    if (bean.isExpanded()) {
                        mCloneCheckStudentList.addAll(bean.getSubItems());
                    }
                }
            }
            return mCloneCheckStudentList;
        }
        return null;

    }




    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_person;
    }

    @Override
    protected void initView() {
        super.initView();
        // mPosition chooses the page shown first and the radio button checked for it.
        mPosition = getIntent().getBundleExtra("bundle").getInt("current_position");
        mType = getIntent().getBundleExtra("bundle").getInt("current_type");
        // An empty titleStr selects the multi-tab layout; a non-empty one shows a single staff
        // page with that title.
        if(TextUtils.isEmpty(titleStr)) {
            mRg.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
            mTeacherFragment = new CheckMeetingTeacherFragment();
            mStudentFragment = new CheckMeetingStudentFragment();
            mTeacherFragment.setType(mType);
            mStudentFragment.setType(mType);
            // Fragments, titles and radio labels are added in the same order, so page indexes 0, 1
            // and 2 line up with rb_left, rb_middle and rb_right.
            if (mType == 0) {
                mGroupFragment = new MeetingGroupFragment();
                mRbRight.setVisibility(View.VISIBLE);
            } else {
                mRbRight.setVisibility(View.GONE);
            }
            mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
            mPagerAdapter.addFragment(mTeacherFragment);
            mPagerAdapter.addFragment(mStudentFragment);
            if (mType == 0) {
                mPagerAdapter.addFragment(mGroupFragment);
            }

            mPagerAdapter.addTitle(getResources().getString(R.string.str_staff));
            mPagerAdapter.addTitle(getResources().getString(R.string.str_student_title));
            if (mType == 0) {
                mPagerAdapter.addTitle(getResources().getString(R.string.str_frequent_group));
            }

            mRbLeft.setText(getResources().getString(R.string.str_staff));
            mRbMiddle.setText(getResources().getString(R.string.str_student_title));
            if (mType == 0) {
                mRbRight.setText(getResources().getString(R.string.str_frequent_group));
            }

            mViewpager.setAdapter(mPagerAdapter);
            // The limit equals the page count, so every tab's fragment stays alive while the user
            // switches between tabs.
            mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
            mViewpager.setCurrentItem(mPosition);
            mViewpager.addOnPageChangeListener(this);
            // Swiping is turned off, so pages change only through the radio group.
            mViewpager.setAllowedSwipeDirection(SwipeDirection.none);
            YLWLog.i("详细数据：Type" + mType + " mPosition:" + mPosition);
            if (mPosition == 0) {
                mRg.check(R.id.rb_left);
            } else if (mPosition == 1) {
                mRg.check(R.id.rb_middle);
            } else if (mPosition == 2) {
                mRg.check(R.id.rb_right);
            }
            // The listener is attached after the initial check, so that check does not call back
            // into setCurrentItem.
            mRg.setOnCheckedChangeListener(this);
        }


        else{

            // The single staff fragment is configured entirely from the statics set by
            // singleTabStart.
            mTeacherFragment = new CheckMeetingTeacherFragment();
            mTeacherFragment.setType(mType);
            mTeacherFragment.setSingleSel(isSingleSel);
            mTeacherFragment.setSearchStr(searchStr);
            mTeacherFragment.setDids(dids);
            mTeacherFragment.setPids(pids);
            mTeacherFragment.setUids(uids);
            mTeacherFragment.setDepartSel(isDepartSel);


            mRg.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(titleStr);
            mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
            mPagerAdapter.addFragment(mTeacherFragment);
            mPagerAdapter.addTitle(titleStr);


            mViewpager.setAdapter(mPagerAdapter);
            mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
            mViewpager.setCurrentItem(mPosition);
            mViewpager.addOnPageChangeListener(this);
            mViewpager.setAllowedSwipeDirection(SwipeDirection.none);

        }



    }


    @OnClick(R.id.iv_back)
    public void onMIvBackClicked() {
        finish();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Keeps the radio group in step with the page shown when the page is changed in code.
        switch (i) {
            case 0:
                mRg.check(R.id.rb_left);
                break;
            case 1:
                mRg.check(R.id.rb_middle);
                break;
            case 2:
                mRg.check(R.id.rb_right);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Maps each radio button to its page index, matching the order in which the fragments were
        // added in initView.
        if (i == R.id.rb_left) {
            mViewpager.setCurrentItem(0, true);
        } else if (i == R.id.rb_middle) {
            mViewpager.setCurrentItem(1, true);
        } else if (i == R.id.rb_right) {
            mViewpager.setCurrentItem(2, true);
        }
    }

}
