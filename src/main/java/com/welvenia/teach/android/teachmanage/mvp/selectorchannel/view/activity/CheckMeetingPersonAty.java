/*
 * Picks people across a staff page, a student page and, for type 0, a frequent-group page, hosted
 * in a ViewPager with a radio-button tab bar. Callers go through start, which copies the data,
 * posts it as a sticky EventConfereeList and launches the activity with page and type in a bundle;
 * singleTabStart first fills the public statics and then sets titleStr, which initView uses to
 * choose between the tabbed layout and a single staff page. Pager and radio group are kept in step
 * by onPageSelected and onCheckedChanged. The two subscribers relay the basic module's result
 * events under this module's event types.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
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
import com.welvenia.basic.mvp.common.bean.MeetingGroupDataBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.mvp.common.event.EventConfereeList;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.fragment.MeetingGroupFragment;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.CheckPersonBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.MeetCheckResultEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.MeetingGroupResultEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.utils.CopyUtils;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.fragment.CheckMeetingStudentFragment;
import com.welvenia.basic.mvp.common.view.fragment.CheckMeetingTeacherFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择人员
 */
public class CheckMeetingPersonAty extends BaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {


    /**
     * Read from the bundle key "current_type"; besides deciding whether the group page exists it
     * is handed to each fragment through setType.
     */
    private int mType;// 为 0 时显示常用组
    /**
     * Read from "current_position"; chooses the first page shown and the matching radio button (0
     * left, 1 middle, 2 right).
     */
    private int mPosition = 0;// 当前显示页面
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
    private BaseFragmentAdapter<Fragment> mPagerAdapter;
    @BindView(R.id.constTop)
    ConstraintLayout constTop;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * These statics carry the single-tab settings into initView; they persist between launches, and
     * start clears the title so later start calls open in multi-tab mode.
     */
    public static String titleStr ="";
    public static String searchStr ="";
    public static boolean isSingleSel ;//是单选还是多选
    public static List<String> dids;
    public static List<String> pids;
    public static List<String> uids;
    public static boolean isDepartSel  ;//是否按照部门的样式
    /**
     * @param context       上下文
     * @param studentList   学生全量数据
     * @param chooseStudentMap       班级选中数据
     * @param teacherList   教职工全量
     * @param chooseTeacherMap       选中教职工
     * @param currentPosition   当前显示页面
     * @param type  类型，为 0 时显示常用组
     * @param datas   常用组数据
     * @param tag   标记
     */
    public static void start(Context context, List<MultiItemEntity> studentList, Map<String, StaffBean> chooseStudentMap, List<MultiItemEntity> teacherList, Map<String, StaffBean> chooseTeacherMap, int currentPosition, int type, List<MeetingGroupDataBean> datas,String tag) {
        // Forwards to the full start with isDistribute false and no conferee list.
        start(context, studentList, chooseStudentMap, teacherList, chooseTeacherMap, currentPosition, type, false, null, datas,tag);
    }

    /**
     * 只显示一个教职工页面
     *
     * @param context       上下文
     * @param title   标题
     * @param search   搜索内容
     * @param checkPersonBean   教职工数据
     * @param tag   标记
     * @param isSin   是否单选
     * @param isDepart   是否按照部门的样式
     */
    public static void singleTabStart(Context context, String title, String search,
                                      CheckPersonBean checkPersonBean,String tag, boolean isSin,boolean isDepart) {
        // Statics must be set before initView reads them; the title is set after start, which clears
        // it, and the activity is only created after this call returns.
        searchStr =search;
        isSingleSel =isSin;
        isDepartSel = isDepart;

        //部门
        dids =checkPersonBean.getDids();
        pids = checkPersonBean.getPids();
        uids =checkPersonBean.getUids();
        // Student data is null and page and type are both 0; because titleStr becomes non-empty
        // right after, initView builds only the staff page and never creates the type-0 group
        // page.
        start(context, null, null, checkPersonBean.getTeacherList(),
                checkPersonBean.getChooseTeacherMap(), 0, 0, false, null, null,tag);
        titleStr = title;
    }

    /**
     * @param context       上下文
     * @param studentList   学生全量数据
     * @param chooseStudentMap       班级选中数据
     * @param teacherList   教职工全量
     * @param chooseTeacherMap       选中教职工
     * @param currentPosition   当前显示页面
     * @param type   类型，为 0 时显示常用组
     * @param isDistribute  未使用
     * @param conferteeList     参会人
     * @param datas   常用组数据
     * @param tag   标记
     */
    public static void start(Context context
            , List<MultiItemEntity> studentList
            , Map<String, StaffBean> chooseStudentMap
            , List<MultiItemEntity> teacherList
            , Map<String, StaffBean> chooseTeacherMap
            , int currentPosition
            , int type
            , boolean isDistribute
            , List<StaffBean> conferteeList
            , List<MeetingGroupDataBean> datas
            , String tag) {
        titleStr = "";
        // The keys "current_position" and "current_type" must match those read in initView; a
        // missing key reads back as 0, meaning the first page and the group-page type.
        Bundle bundle = new Bundle();
        bundle.putInt("current_position", currentPosition);
        bundle.putInt("current_type", type);
        EventConfereeList event = new EventConfereeList();
        // The maps are serialized copies and the lists come from CloneObjectUtil.cloneList, so the
        // event does not carry the caller's map objects; deepCopy gives an empty map if
        // serialization fails. The student list goes through the same DepartmentBean-only
        // flattening as the teacher list.
        event.confereeList = CloneObjectUtil.cloneList(conferteeList);
        event.chooseTeacherMap = CopyUtils.deepCopy(chooseTeacherMap);
        event.chooseStudentMap = CopyUtils.deepCopy(chooseStudentMap);
        event.studentList = getCopyTeacherList(studentList);
        event.teacherList = getCopyTeacherList(teacherList);
        event.datas = CloneObjectUtil.cloneList(datas);
        event.type = type;
        event.tag = tag;
        // Posted sticky and before the launch, so EventBus already holds it when subscribers in
        // the new screen register; a later sticky EventConfereeList replaces it.
        EventBus.getDefault().postSticky(event);
        NewIntentUtil.ParamtoNewActivity(context, CheckMeetingPersonAty.class, bundle);
    }

    /**
     * Unlike CopyUtils.copyTeacherList, this returns null rather than an empty list when the input
     * fails StringUtils.isNotNull, so the event's list fields may be null.
     */
    private static  List<MultiItemEntity> getCopyTeacherList(List<MultiItemEntity> teacherDataList){
        List<MultiItemEntity> teacherList = null;
        if(StringUtils.isNotNull(teacherDataList)){
            teacherList = new ArrayList<>();
            for(MultiItemEntity multiItemEntity : CloneObjectUtil.cloneList(teacherDataList)){
                if(multiItemEntity instanceof DepartmentBean){
                    DepartmentBean departmentBean = (DepartmentBean) multiItemEntity;
                    teacherList.add(departmentBean);

                    if(departmentBean.isExpanded()){
                        teacherList.addAll(departmentBean.getSubItems());
                    }
                }
            }
        }
        return teacherList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_activity_check_person;
    }

    @Override
    protected void initView() {
        super.initView();

        //mPosition当前显示页面
        mPosition = this.getIntent().getBundleExtra("bundle").getInt("current_position");
        mType = this.getIntent().getBundleExtra("bundle").getInt("current_type");
        //备注没有标题用这个
        if (TextUtils.isEmpty(titleStr)) {
            mRg.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
            mTeacherFragment = new CheckMeetingTeacherFragment();
            mStudentFragment = new CheckMeetingStudentFragment();
            mTeacherFragment.setType(mType);
            mStudentFragment.setType(mType);

            // Type 0 adds a third page and shows the right radio button; any other type leaves two
            // pages with that button hidden.
            if (mType == 0) {
                mGroupFragment = new MeetingGroupFragment();
                mRbRight.setVisibility(View.VISIBLE);
            } else {
                mRbRight.setVisibility(View.GONE);
            }


            //放到适配器
            mPagerAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
            mPagerAdapter.addFragment(mTeacherFragment);
            mPagerAdapter.addFragment(mStudentFragment);
            if (mType == 0) {
                mPagerAdapter.addFragment(mGroupFragment);
            }

            //标题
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

            //页面设置
            mViewpager.setAdapter(mPagerAdapter);
            // An offscreen limit equal to the page count keeps every page alive, so switching tabs
            // does not destroy and recreate fragments.
            mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
            mViewpager.setCurrentItem(mPosition);
            mViewpager.addOnPageChangeListener(this);
            // Swiping is turned off, so page changes are driven from the radio group through
            // onCheckedChanged.
            mViewpager.setAllowedSwipeDirection(SwipeDirection.none);

            //预设界面
            YLWLog.i("详细数据：" + "Type" + mType + " mPosition:" +mPosition);
            // The button is checked before setOnCheckedChangeListener below, so presetting it does
            // not call setCurrentItem a second time.
            if (mPosition == 0) {
                mRg.check(R.id.rb_left);
            } else if (mPosition == 1) {
                mRg.check(R.id.rb_middle);
            } else if (mPosition == 2) {
                mRg.check(R.id.rb_right);
            }
            mRg.setOnCheckedChangeListener(this);
        }else {
            //只有教师
            mTeacherFragment = new CheckMeetingTeacherFragment();
            mTeacherFragment.setType(mType);
            mTeacherFragment.setSingleSel(isSingleSel);
            mTeacherFragment.setSearchStr(searchStr);
            //部门
            mTeacherFragment.setDids(dids);
            mTeacherFragment.setPids(pids);
            mTeacherFragment.setUids(uids);
            mTeacherFragment.setDepartSel(isDepartSel);
            mRg.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(titleStr);

            //放到适配器
            mPagerAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
            mPagerAdapter.addFragment(mTeacherFragment);
            mPagerAdapter.addTitle(titleStr);

            //页面设置
            mViewpager.setAdapter(mPagerAdapter);
            mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
            // When opened by singleTabStart mPosition is 0, the only page.
            mViewpager.setCurrentItem(mPosition);
            mViewpager.addOnPageChangeListener(this);
            mViewpager.setAllowedSwipeDirection(SwipeDirection.none);
        }


    }

    /** The staff page answers with the basic module's event; the callers of this module hear this module's. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStaffChosen(com.welvenia.basic.mvp.common.event.MeetCheckResultEvents chosen) {
        // Every field, including current position and tag, is copied into this module's
        // MeetCheckResultEvents and posted non-sticky, so only subscribers registered at that
        // moment receive it.
        EventBus.getDefault().post(new MeetCheckResultEvents(chosen.getStudentList(), chosen.getChooseStudentMap(), chosen.getTeacherList(),
                chosen.getChooseTeacherMap(), chosen.getCurrentPosition(), chosen.getDatas(), chosen.getTag()));
    }

    /** The same for a meeting group's members (AddMeetingGroupAty hears this module's event). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupChosen(com.welvenia.basic.mvp.common.event.MeetingGroupResultEvents chosen) {
        // Unlike the staff relay, the last argument is a fixed 0 rather than a value taken from
        // the incoming event.
        EventBus.getDefault().post(new MeetingGroupResultEvents(chosen.getStudentList(), chosen.getChooseStudentMap(), chosen.getTeacherList(), chosen.getChooseTeacherMap(), 0));
    }

    @OnClick(R.id.iv_back)
    public void onMIvBackClicked() {
        finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


    }

    @Override
    public void onPageSelected(int position) {
        // Checking the button fires onCheckedChanged, which asks for the page already shown, so
        // the two listeners do not loop.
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
        // Maps each button back to its page index with a smooth scroll; rb_right is hidden unless
        // the group page exists.
        if (checkedId == R.id.rb_left) {
            mViewpager.setCurrentItem(0, true);
        } else if (checkedId == R.id.rb_middle) {
            mViewpager.setCurrentItem(1, true);
        } else if (checkedId == R.id.rb_right) {
            mViewpager.setCurrentItem(2, true);
        }
    }


}
