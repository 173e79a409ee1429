/*
 * Shows a class's account book for one month: expenditure, income and balance totals in the
 * header, and two fragments (expenditure, income) in a pager that cannot be swiped. initView
 * builds the month picker and the pager, then asks the presenter for a class id in a way that
 * depends on the user type. The presenter's success callbacks set cid and call
 * requestDataExpenditure and requestDataIncome. Each response then fills the header and refreshes
 * the matching fragment. The month picker, the teacher class popup and event-bus messages all
 * update the shared cid or date fields and refetch both sides, so cid and date must be set before
 * any request.
 */
package com.welvenia.homeschool.mvp.classAccountBook.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.CloneObjectUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.classAccountBook.IClassAccountBookHomeContract;
import com.welvenia.homeschool.mvp.classAccountBook.bean.SemesterSummarizingHomeBean;
import com.welvenia.homeschool.mvp.classAccountBook.eventbus.ClassAccountBookHomeEventBus;
import com.welvenia.homeschool.mvp.classAccountBook.presenter.ClassAccountBookHomePresenter;
import com.welvenia.homeschool.mvp.classAccountBook.utils.ClassAccountBookTypeUtils;
import com.welvenia.homeschool.mvp.classAccountBook.view.fragment.CABookHomeExpenditureFragment;
import com.welvenia.homeschool.mvp.classAccountBook.view.fragment.CABookHomeIncomeFragment;
import com.welvenia.homeschool.mvp.old.bean.TeacherClassBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

@Route(path = "/homeschool/classAccountBook/CABookHomeAty", name = "班级账本首页")
public class CABookHomeAty extends BaseActivity<IClassAccountBookHomeContract.Presenter> implements IClassAccountBookHomeContract.View {

    @BindView(R.id.rl_headForm_left)
    LinearLayout rl_headForm_left;

    @BindView(R.id.iv_headForm_back)
    ImageView iv_headForm_back;

    @BindView(R.id.tv_headForm_title)
    TextView tv_headForm_title;

    @BindView(R.id.iv_headForm_right)
    ImageView iv_headForm_right;

    @BindView(R.id.tv_classAccountBook_classname)
    TextView tv_classAccountBook_classname;

    @BindView(R.id.tv_classAccountBook_month)
    TextView tv_classAccountBook_month;

    @BindView(R.id.tv_classAccountBook_monthExpenditure)
    TextView tv_classAccountBook_monthExpenditure;

    @BindView(R.id.tv_classAccountBook_monthIncome)
    TextView tv_classAccountBook_monthIncome;

    @BindView(R.id.tv_classAccountBook_monthBalance)
    TextView tv_classAccountBook_monthBalance;

    @BindView(R.id.rgroup_classAccountBook)
    RadioGroup rgroup_classAccountBook;

    @BindView(R.id.rbtn_classAccountBook_expenditure)
    RadioButton rbtn_classAccountBook_expenditure;

    @BindView(R.id.rbtn_classAccountBook_income)
    RadioButton rbtn_classAccountBook_income;

    @BindView(R.id.viewpager_classAccountBook)
    ExtendedViewPager viewpager_classAccountBook;

    @BindView(R.id.tv_classAccountBook_home_create)
    TextView tv_classAccountBook_home_create;


    /**
     * Year-month picker, created once in initDatePicker; picking a month rewrites date and the
     * month label.
     */
    private DatePicker picker;
    private BaseFragmentAdapter<BaseFragment> mPagerAdapter;

    /**
     * Built only in queryTeacherClassSuccess, so it stays null for non-teacher users and the
     * class-name click checks for null.
     */
    private WheelBottomPopWindow teacherPop;

    /**
     * Holds the moment the activity was created; it gives the picker's last selectable month and
     * the default month.
     */
    public Calendar calendar = Calendar.getInstance();
    /**
     * Year-month text sent with every request, such as year plus "-03" for month 3; initDatePicker
     * sets it before the fragments are created.
     */
    private String date = "";
    /**
     * Current pager page: 0 is expenditure, 1 is income, matching the order the fragments are
     * added.
     */
    private int mPosition = 0;
    /**
     * Class id for requests; it stays empty until a presenter callback, the teacher popup or an
     * event bus message sets it.
     */
    private String cid = "";
    private boolean isTeacher = false;
    /**
     * Copy of the teacher's classes, used to fill the class selection popup.
     */
    private List<TeacherClassBean> teacherCids = new ArrayList<>();

    /**
     * Passes an empty bundle, so cid always starts empty and initView always looks up the class
     * id.
     */
    public static void startActivity(Context context) {
        NewIntentUtil.ParamtoNewActivity(context, CABookHomeAty.class, new Bundle());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_class_account_book_home;
    }

    @Override
    protected IClassAccountBookHomeContract.Presenter setPresenter() {
        return new ClassAccountBookHomePresenter();
    }

    @Override
    protected void initView() {
        tv_headForm_title.setText(getResources().getString(R.string.str_class_account_book_home_title));

        // Must run before the fragments are created, because it sets date; otherwise the fragments
        // would receive an empty date.
        initDatePicker();

        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());

        // Adding order fixes the indexes: expenditure is 0 and income is 1, which the casts in
        // getSemesterSummarizingHomeMonthStatisticsDataSuccess depend on.
        mPagerAdapter.addFragment(CABookHomeExpenditureFragment.newInstance(cid,date));
        mPagerAdapter.addFragment(CABookHomeIncomeFragment.newInstance(cid,date));

        // Titles are added in the same order as the fragments so each title matches its page.
        mPagerAdapter.addTitle(getResources().getString(R.string.str_class_account_book_home_expenditure));
        rbtn_classAccountBook_expenditure.setText(getResources().getString(R.string.str_class_account_book_home_expenditure));

        rbtn_classAccountBook_income.setText(getResources().getString(R.string.str_class_account_book_home_income));
        mPagerAdapter.addTitle(getResources().getString(R.string.str_class_account_book_home_income));

        viewpager_classAccountBook.setAdapter(mPagerAdapter);
        // Swiping is off, so pages change only through the radio buttons calling setCurrentItem.
        viewpager_classAccountBook.setAllowedSwipeDirection(SwipeDirection.none);
        // The limit equals the fragment count (2), so the hidden fragment is kept alive and can
        // still be refreshed when its response arrives.
        viewpager_classAccountBook.setOffscreenPageLimit(mPagerAdapter.getAllFragment().size());
        viewpager_classAccountBook.setCurrentItem(mPosition);

        viewpager_classAccountBook.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the radio group in step with the page; the page itself is changed by the
                // radio buttons in click.
                mPosition = i;
                switch (i) {
                    case 0:
                        rgroup_classAccountBook.check(R.id.rbtn_classAccountBook_expenditure);
                        break;
                    case 1:
                        rgroup_classAccountBook.check(R.id.rbtn_classAccountBook_income);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The listener is attached after setCurrentItem, so it was not told about the first page;
        // this checks the matching radio button by hand.
        if (mPosition == 0) {
            rgroup_classAccountBook.check(R.id.rbtn_classAccountBook_expenditure);
        } else if (mPosition == 1) {
            rgroup_classAccountBook.check(R.id.rbtn_classAccountBook_income);
        }

        // User types 1 and 21 get their single class from the presenter, and type 2 gets the
        // teacher's class list. Any other type makes no request, so cid stays empty and nothing
        // loads.
        if (TextUtils.isEmpty(cid)) {
            // user types 1 and 21 have a single class; type 2 picks from the teacher's classes
            if (MyApplication.getInstance().getUserType().intValue() == 1){
                mPresenter.getUserClassId();
                isTeacher = false;
            }else if (MyApplication.getInstance().getUserType().intValue() == 21){
                mPresenter.getUserClassId();
                isTeacher = false;
            }else if (MyApplication.getInstance().getUserType().intValue() == 2){
                mPresenter.queryTeacherClass();
                isTeacher = true;
            }
        }
    }

    /**
     * Sets up the picker's look, limits it from 2010 to the current month, and writes the first
     * date and month label before any request is made.
     */
    private void initDatePicker() {
        // mode 1: year and month only
        picker = new DatePicker(this, 1);
        MyApp myApp = MyApplication.getInstance();
        // The picker's height is a third of the screen height.
        picker.setHeight(myApp.getScreenHeight() / 3);
        picker.setCancelTextColor(myApp.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(myApp.getResources().getColor(R.color.main_color));

        //设置头部背景
        picker.setTopBackgroundColor(myApp.getResources().getColor(R.color.date_pick_top_bg));
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;

        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);

        //设置年份范围
        picker.setRangeStart(2010, 1, 1);
        // The end is the current month, so future months cannot be picked.
        picker.setRangeEnd(currentYear, currentMonth);
        //设置初始选中日期
        picker.setSelectedItem(currentYear, currentMonth);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {

                // Uses the year and month strings as the picker returns them, then reloads both
                // sides for the new month.
                date = year + "-" + month;
                tv_classAccountBook_month.setText(year + getResources().getString(R.string.pickerview_year) + month + getResources().getString(R.string.pickerview_month));
                requestDataExpenditure();
                requestDataIncome();
            }
        });

        // Pads months below 10 to two digits: month 3 gives "-03" in date and "03" in the label,
        // while month 11 is used as is.
        if (currentMonth < 10) {
            date = currentYear + "-0" + currentMonth;
            tv_classAccountBook_month.setText(currentYear + getResources().getString(R.string.pickerview_year) + "0" + currentMonth + getResources().getString(R.string.pickerview_month));
        } else {
            date = currentYear + "-" + currentMonth;
            tv_classAccountBook_month.setText(currentYear + getResources().getString(R.string.pickerview_year) + currentMonth + getResources().getString(R.string.pickerview_month));
        }

    }

    /**
     * 控件点击回调
     */
    @OnClick({R.id.tv_classAccountBook_month,
            R.id.rbtn_classAccountBook_expenditure,
            R.id.rbtn_classAccountBook_income,
            R.id.rl_headForm_left,
            R.id.iv_headForm_back,
            R.id.iv_headForm_right,
            R.id.tv_classAccountBook_home_create,
            R.id.tv_classAccountBook_classname
    })
    void click(View view) {
        // Both the header's left area and its back icon close the screen.
        if (view.getId() == R.id.rl_headForm_left
                || view.getId() == R.id.iv_headForm_back) {
            finish();
        } else if (view.getId() == R.id.iv_headForm_right) {
            // Hands over the current cid, which is still empty if no class has been resolved yet.
            CABookSemesterSummarizingAty.startActivity(this, cid);
        } else if (view.getId() == R.id.tv_classAccountBook_month) {
            if (picker != null) {
                picker.show();
            }
        } else if (view.getId() == R.id.rbtn_classAccountBook_expenditure) {
            // Changing the page fires onPageSelected, which checks the same radio button again;
            // this keeps page and buttons consistent.
            viewpager_classAccountBook.setCurrentItem(0, true);
        } else if (view.getId() == R.id.rbtn_classAccountBook_income) {
            viewpager_classAccountBook.setCurrentItem(1, true);
        } else if (view.getId() == R.id.tv_classAccountBook_home_create) {//点击添加
            CABookCreateAty.startActivity(this, cid);
        } else if (view.getId() == R.id.tv_classAccountBook_classname){
            // The class name only opens the popup for teachers, and only once
            // queryTeacherClassSuccess has built it.
            if (isTeacher && null != teacherPop) {
                teacherPop.showPopWindow(view, getResources().getString(R.string.str_class_account_book_home_teacher_class_select_title));
            }
        }
    }

    /**
     * Single-class users cannot switch classes, so the name is made unclickable and its arrow is
     * removed. An empty cid keeps the old value and makes no request.
     */
    @Override
    public void getUserClassIdSuccess(String cid) {
        isTeacher = false;
        tv_classAccountBook_classname.setClickable(false);
        tv_classAccountBook_classname.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        if (!TextUtils.isEmpty(cid)) {
            this.cid = cid;
            // Also stores the class id on the app-wide MyApp instance.
            MyApp.getInstance().setUserCid(cid);
            requestDataExpenditure();
            requestDataIncome();
        }
    }

    /**
     * Makes the class name clickable with a down arrow, then loads the first class in the list by
     * default. The popup is built even when the list is empty, and in that case it shows no
     * entries.
     */
    @Override
    public void queryTeacherClassSuccess(List<TeacherClassBean> classList) {
        isTeacher = true;

        tv_classAccountBook_classname.setClickable(true);
        Drawable arrowDrawable = getResources().getDrawable(R.drawable.ic_arrow_small_down_999999);
        tv_classAccountBook_classname.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);
        if (!ToolsUtil.isListNull(classList)) {
            // The stored list is a clone, so the popup is built from its own copy rather than the
            // caller's list.
            teacherCids = CloneObjectUtil.cloneList(classList);
            cid = classList.get(0).getCid();
            MyApp.getInstance().setUserCid(classList.get(0).getCid());

            tv_classAccountBook_classname.setText(classList.get(0).getCname());
            requestDataExpenditure();
            requestDataIncome();
        }
        initTeacherClassDialog();
    }

    /**
     * Turns each non-null class into a GradeTarget of id and name. Choosing one sets cid from its
     * sid, shows its name, and reloads both sides.
     */
    private void initTeacherClassDialog() {
        List<GradeTarget> teacherClassList = new ArrayList<>();
        if (!ToolsUtil.isListNull(teacherCids)) {
            for (TeacherClassBean teacherClassBean : teacherCids) {
                if (teacherClassBean == null) {
                    continue;
                }
                GradeTarget gradeTarget = new GradeTarget(teacherClassBean.getCid(), teacherClassBean.getCname());
                teacherClassList.add(gradeTarget);
            }
        }
        teacherPop = new WheelBottomPopWindow<GradeTarget>(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object mData) {
                // The popup only holds GradeTarget items, so the cast matches what setData is
                // given below.
                GradeTarget target = (GradeTarget) mData;
                cid = target.getSid();
                tv_classAccountBook_classname.setText(target.sname);
                requestDataExpenditure();
                requestDataIncome();
            }

            @Override
            public void Cancle() {

            }
        });
        teacherPop.setData(teacherClassList);
    }

    /**
     * Called once for each request type. Both responses write the same header totals and class
     * name, so whichever response arrives last sets them. Empty or null values show "0.00", or
     * "--" for the name. The create button shows only when enable is 1. Any type other than
     * expenditure refreshes the income fragment at index 1.
     */
    @Override
    public void getSemesterSummarizingHomeMonthStatisticsDataSuccess(int type, SemesterSummarizingHomeBean bean) {
        tv_classAccountBook_monthExpenditure.setText(bean != null && !TextUtils.isEmpty(bean.getExpenditure()) ? bean.getExpenditure() : "0.00");
        tv_classAccountBook_monthIncome.setText(bean != null && !TextUtils.isEmpty(bean.getRevenue()) ? bean.getRevenue() : "0.00");
        tv_classAccountBook_monthBalance.setText(bean != null && !TextUtils.isEmpty(bean.getBalance()) ? bean.getBalance() : "0.00");
        tv_classAccountBook_classname.setText(bean != null && !TextUtils.isEmpty(bean.getCname()) ? bean.getCname() : "--");
        tv_classAccountBook_home_create.setVisibility(bean != null && bean.getEnable() == 1 ? View.VISIBLE : View.GONE);
        // Uses the class id from the response when there is one; otherwise it falls back to the
        // activity's cid.
        String beanCid = bean != null ? bean.getCid() : cid;
        if (type == ClassAccountBookTypeUtils.IncomeOrExpenditureTypeEnum.EXPENDITURE.getType()) {
            ((CABookHomeExpenditureFragment) mPagerAdapter.getAllFragment().get(0)).refresh(beanCid, date, bean);
        } else {
            ((CABookHomeIncomeFragment) mPagerAdapter.getAllFragment().get(1)).refresh(beanCid, date, bean);
        }
    }

    /**
     * Only non-empty fields in the message override cid, date and the month label, and both sides
     * are always reloaded.
     */
    @Subscribe
    public void onClassAccountBookHomeEventBusMessge(ClassAccountBookHomeEventBus eventBus) {
        if (eventBus != null) {
            if (!TextUtils.isEmpty(eventBus.getCid())) {
                cid = eventBus.getCid();
            }
            if (!TextUtils.isEmpty(eventBus.getTime1())) {
                // time1 becomes the date sent with requests, while time2 below only changes the
                // displayed month text.
                date = eventBus.getTime1();
            }
            if (!TextUtils.isEmpty(eventBus.getTime2())) {
                tv_classAccountBook_month.setText(eventBus.getTime2());
            }

            requestDataExpenditure();
            requestDataIncome();
        }
    }

    /**
     * Requests the expenditure statistics for the current cid and date, with the ALL cost type and
     * the fixed arguments 1 and 10.
     */
    private void requestDataExpenditure() {
        mPresenter.getSemesterSummarizingHomeMonthStatisticsData(cid, date, ClassAccountBookTypeUtils.IncomeOrExpenditureTypeEnum.EXPENDITURE.getType(), ClassAccountBookTypeUtils.IncomeOrExpenditureCostTypeEnum.ALL.getFtype(), 1, 10);
    }

    /**
     * Same request as requestDataExpenditure, but for the income type; its response goes to the
     * income fragment.
     */
    private void requestDataIncome() {
        mPresenter.getSemesterSummarizingHomeMonthStatisticsData(cid, date, ClassAccountBookTypeUtils.IncomeOrExpenditureTypeEnum.INCOME.getType(), ClassAccountBookTypeUtils.IncomeOrExpenditureCostTypeEnum.ALL.getFtype(), 1, 10);
    }
}
