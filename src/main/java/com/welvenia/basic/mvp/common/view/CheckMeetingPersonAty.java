/*
 * Hosts the person picker for meeting participants in one of two modes, chosen by the static
 * titleStr. The tabbed mode shows staff and student tabs, plus a frequent-group tab when type is
 * 0. singleTabStart instead stores its options in static fields and shows a single staff page
 * under a title. Both paths launch through the eleven-argument start, which sends the lists and
 * selections as a sticky EventConfereeList and puts only the start position and type in the
 * intent. The ViewPager and the RadioGroup mirror each other through onPageSelected and
 * onCheckedChanged.
 */
package com.welvenia.basic.mvp.common.view;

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
import com.welvenia.basic.R;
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
import com.welvenia.basic.mvp.common.view.fragment.CheckMeetingStudentFragment;
import com.welvenia.basic.mvp.common.view.fragment.CheckMeetingTeacherFragment;
import com.welvenia.basic.mvp.common.view.fragment.MeetingGroupFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CheckMeetingPersonAty extends BaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {

    private BaseFragmentAdapter<Fragment> mPagerAdapter;
    private MeetingGroupFragment mGroupFragment;
    private CheckMeetingTeacherFragment mTeacherFragment;
    private CheckMeetingStudentFragment mStudentFragment;
    /**
     * The initial page index and the tab set, read from the intent bundle in initView; type 0 adds
     * the frequent-group page.
     */
    private int mPosition = 0;
    private int mType;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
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

    /**
     * These static fields carry the single-tab setup into initView. The tabbed start() clears
     * titleStr so a value left by singleTabStart does not put it into single-tab mode.
     */
    public static String titleStr = "";
    public static String searchStr = "";
    public static boolean isSingleSel = false;
    public static boolean isDepartSel = false;
    public static List<String> dids;
    public static List<String> pids;
    public static List<String> uids;

    /**
     * 可以包含成员页面和常用群组页面
     * datas 常用群组才需要传入
     *
     * @param context
     * @param studentList
     * @param chooseStudentMap
     * @param teacherList
     * @param chooseTeacherMap
     * @param position
     * @param type
     * @param datas
     * @param tag
     */
    public static void start(Context context, List<MultiItemEntity> studentList, Map<String, StaffBean> chooseStudentMap,
                             List<MultiItemEntity> teacherList, Map<String, StaffBean> chooseTeacherMap, int position, int type,
                             List<MeetingGroupDataBean> datas, String tag) {
        titleStr = "";
        // Delegates with isMultiSel false and no conferee list.
        start(context, studentList, chooseStudentMap, teacherList, chooseTeacherMap, position, type, false, null, datas, tag);
    }

    /**
     * 只有成员页面
     *
     * @param context
     * @param titleStr
     * @param searchStr
     * @param bean
     * @param tag
     * @param isSingleSel
     * @param isDepartSel
     */
    public static void singleTabStart(Context context, String titleStr, String searchStr, CheckPersonBean bean,
                                      String tag, boolean isSingleSel, boolean isDepartSel) {
        // These statics outlive the activity and keep their values until the next singleTabStart,
        // except titleStr, which the nine-argument start also resets. bean must be non-null.
        CheckMeetingPersonAty.titleStr = titleStr;
        CheckMeetingPersonAty.searchStr = searchStr;
        CheckMeetingPersonAty.isSingleSel = isSingleSel;
        CheckMeetingPersonAty.isDepartSel = isDepartSel;
        CheckMeetingPersonAty.dids = bean.getDids();
        CheckMeetingPersonAty.pids = bean.getPids();
        CheckMeetingPersonAty.uids = bean.getUids();
        // Only the teacher list and its selection are forwarded; position 0 and type 0 open the
        // single staff page, and the static options above decide how that fragment behaves.
        start(context, null, null, bean.getTeacherList(),
                bean.getChooseTeacherMap(),
                0, 0, false,
                null, null, tag);
    }

    /**
     * @param context
     * @param studentList      初始化后的假数据
     * @param chooseStudentMap 选中的成员数据
     * @param teacherList      初始化后的假数据
     * @param chooseTeacherMap 选中的成员数据
     * @param position         打开的默认标签位置
     * @param type             0包括常用群组栏目，其他不包括
     * @param isMultiSel
     * @param confereeList     参会人真实数据
     * @param datas            常用群组展示所用
     */
    public static void start(Context context, List<MultiItemEntity> studentList, Map<String, StaffBean> chooseStudentMap,
                             List<MultiItemEntity> teacherList, Map<String, StaffBean> chooseTeacherMap, int position, int type,
                             boolean isMultiSel, List<StaffBean> confereeList, List<MeetingGroupDataBean> datas, String tag) {
        // The intent carries only position and type; everything else travels in the sticky event,
        // which is posted before the activity starts so a subscriber that registers after launch
        // still receives it.
        Bundle bundle = new Bundle();
        bundle.putInt("current_position", position);
        bundle.putInt("current_type", type);
        EventConfereeList events = new EventConfereeList();
        events.confereeList = CloneObjectUtil.cloneList(confereeList);  /*传入参会人数据*/
        events.chooseTeacherMap = StringUtils.deepCopy(chooseTeacherMap);/*选中的老师数据*/
        events.chooseStudentMap = StringUtils.deepCopy(chooseStudentMap);/*选中的学生数据*/
        // Both the student list and the teacher list go through getCopyTeacherList, which flattens
        // expanded departments.
        events.studentList = getCopyTeacherList(studentList); /*学生列表假数据*/
        events.teacherList = getCopyTeacherList(teacherList);/*老师列表假数据*/
        events.datas = CloneObjectUtil.cloneList(datas); /*常用群组数据*/
        events.type = type;
        events.tag = tag;  /*标记*/
        EventBus.getDefault().postSticky(events);
        NewIntentUtil.ParamtoNewActivity(context, CheckMeetingPersonAty.class, bundle);
    }

    /**
     * 把展开的选项全部拿出来放到一起
     */
    private static List<MultiItemEntity> getCopyTeacherList(List<MultiItemEntity> teacherList) {
        // Works on a clone of the input and keeps only DepartmentBean items, each followed
        // directly by its sub-items when it is expanded. For example, [A expanded with a1 and a2,
        // B collapsed] becomes [A, a1, a2, B]. Items of any other type are dropped, and null is
        // returned when StringUtils.isNotNull rejects the input.
        List<MultiItemEntity> showList = new ArrayList<>();
        if (StringUtils.isNotNull(teacherList)) {
            for (MultiItemEntity e : CloneObjectUtil.cloneList(teacherList)) {
                if (e instanceof DepartmentBean) {
                    DepartmentBean bean = (DepartmentBean) e;
                    showList.add(bean);
                    if (bean.isExpanded()) {
                        showList.addAll(bean.getSubItems());
                    }
                }
            }
            return showList;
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

        // Reads back what start put in the bundle; a missing int defaults to 0, which means the
        // staff tab with frequent groups included.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        mPosition = bundle.getInt("current_position");
        mType = bundle.getInt("current_type");

        // An empty titleStr selects the tabbed layout with radio buttons; a non-empty one, set by
        // singleTabStart, selects the single titled staff page.
        if (TextUtils.isEmpty(titleStr)) {
            mRg.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
            mTeacherFragment = new CheckMeetingTeacherFragment();
            mStudentFragment = new CheckMeetingStudentFragment();

            mTeacherFragment.setType(mType);
            mStudentFragment.setType(mType);

            if (mType == 0) {
                mGroupFragment = new MeetingGroupFragment();
                mRbRight.setVisibility(View.VISIBLE);
            } else {
                mRbRight.setVisibility(View.GONE);
            }

            // Fragments and titles are added in the same order (staff, student, then groups),
            // because the radio buttons and onPageSelected map to page indexes 0, 1 and 2.
            mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
            mPagerAdapter.addFragment(mTeacherFragment);
            mPagerAdapter.addFragment(mStudentFragment);
            if (mType == 0) mPagerAdapter.addFragment(mGroupFragment);

            mPagerAdapter.addTitle(getResources().getString(R.string.str_staff));
            mPagerAdapter.addTitle(getResources().getString(R.string.str_student_title));
            if (mType == 0) mPagerAdapter.addTitle(getResources().getString(R.string.str_frequent_group));

            mRbLeft.setText(getResources().getString(R.string.str_staff));
            mRbMiddle.setText(getResources().getString(R.string.str_student_title));

            if (mType == 0) mRbRight.setText(getResources().getString(R.string.str_frequent_group));

            mViewpager.setAdapter(mPagerAdapter);
            // The offscreen limit equals the page count, so every tab's fragment stays alive while
            // the user switches tabs.
            mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
            mViewpager.setCurrentItem(mPosition);
            mViewpager.addOnPageChangeListener(this);
            mViewpager.setAllowedSwipeDirection(SwipeDirection.none);

            YLWLog.i("详细数据：Type" + mType + " mPosition:" + mPosition);
            // The initial radio is checked before the listener is attached, so this check does not
            // call back into onCheckedChanged; a position outside 0 to 2 leaves no radio checked.
            if (mPosition == 0) {
                mRg.check(R.id.rb_left);
            } else if (mPosition == 1) {
                mRg.check(R.id.rb_middle);
            } else if (mPosition == 2) {
                mRg.check(R.id.rb_right);
            }

            mRg.setOnCheckedChangeListener(this);
        } else {
            // Single mode configures only the staff fragment, using the static fields set by
            // singleTabStart, and shows tvTitle in place of the radio group.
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
        // Closes the picker without posting any result from this class.
        finish();
    }

    //滑动页面监听
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    //回调当前页面  回调 当前的RadioButton
    @Override
    public void onPageSelected(int position) {
        // Keeps the radio group on the page being shown; case 2 only arises when the
        // frequent-group page exists.
        switch (position) {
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
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps each radio back to its page index with smooth scrolling; together with
        // onPageSelected this keeps the two controls in step.
        if (checkedId == R.id.rb_left) {
            mViewpager.setCurrentItem(0, true);
        } else if (checkedId == R.id.rb_middle) {
            mViewpager.setCurrentItem(1, true);
        } else if (checkedId == R.id.rb_right) {
            mViewpager.setCurrentItem(2, true);
        }
    }
}
