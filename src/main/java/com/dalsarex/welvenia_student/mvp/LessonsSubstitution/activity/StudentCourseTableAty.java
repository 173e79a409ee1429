/*
 * Shows one Monday-to-Sunday week of courses as seven CourseTableFrag pages under a TabLayout,
 * loading from one of several endpoints chosen by the REQUEST_CODE in the launching bundle.
 * initView reads the bundle and runs initTime, which builds seven empty pages titled with the
 * current week's dates. getData then relies on that REQUEST_CODE to pick a loader and create the
 * week picker, whose confirm callback retitles the tabs and reloads for the chosen day. Each
 * loader parses a CourseTableBean, stamps every course with its day's dayStr, and then updates the
 * pages. mDataMap and mTotalSelectStateMap are filled only through their public getters and read
 * back by setResultAndFinish.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.qqtheme.framework.picker.DatePicker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.popwindows.WheelBottomPopNewStyleWeekWindow;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.adapter.TabFragmentAdp;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.CourseTableBean;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.CourseTableDataBean;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.CoursesBean;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.TabLayoutTitleBean;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.fragment.CourseTableFrag;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.net.Api;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * ARouter route for opening this screen by path; the caller must supply REQUEST_CODE either in the
 * extras or in a nested Bundle under the key "bundle".
 */
@Route(name = "课程表",path = "/studentModule/lessonsSubstitution/CourseTableAty")
public class StudentCourseTableAty extends BaseRequActivity {

    @BindView(R.id.img_date)
    ImageView imgDate;
    @BindView(R.id.tabTime)
    TabLayout tabTime;
    @BindView(R.id.vp_course)
    ViewPager vpCourse;
    @BindView(R.id.tvdate)
    TextView tvdate;
    @BindView(R.id.ll_date)
    LinearLayout llDate;

    private HeadLayoutModel mHeadLayoutModel;
    /**
     * Either the intent's extras or the nested "bundle" extra, whichever initView picked; getData
     * reads required_bean and cid from it.
     */
    Bundle bundle;
    /**
     * Stays empty except in the class timetable mode, which reads cid from the bundle and sends it
     * as classId.
     */
    private String mClassId = "";
    private DatePicker picker;
    private String[] weekLabels = {"1\n周一","2\n周二","3\n周三","4\n周四","5\n周五","6\n周六","7\n周日"};
    /**
     * Chooses the loader, the picker's isFuture flag and the result key; read once in initView,
     * and a bundle without it yields 0, which matches none of the modes.
     */
    private int REQUEST_CODE;
    /**
     * Pages in Monday-to-Sunday order: index i holds the page for day key i + 1, which the update
     * loops rely on when they pass "" + (i + 1).
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Always in yyyy-MM-dd form; initTime sets it to today and the picker to the chosen day, and
     * every loader sends it as dateStr.
     */
    private String mRequestParameterDate = ""; // 请求参数，当前时间
    public static final int GET_TRANSFER_COURSE_REQUEST_CODE = 1113; // 获取转让课
    /**
     * The course chosen earlier by the caller. In transfer and substitute modes it is re-marked as
     * selected when found at its saved day and index, and in exchange mode it supplies the request
     * parameters.
     */
    private CoursesBean mRequiredBean;
    public static final int GET_EXCHANGE_COURSE_REQUEST_CODE = 1114; // 获取调课
    /**
     * The exchange target picked earlier; the exchange loader re-marks it as selected in the
     * freshly loaded table.
     */
    private CoursesBean mExchangeBean;
    public static final int GET_REQUEST_SUBSTITUTE_COURSE_REQUEST_CODE = 2223; // 获取代课
    public static final int GET_MY_TIEMTABLE_REQUEST_CODE = 3333; // 获取课程表
    private static final int GET_CLASS_TIEMTABLE_REQUEST_CODE = 4444; // 获取班级课程表
    /**
     * Keyed by the day key "1" to "7"; createFragment overwrites the entry when a page for the
     * same day is created again, so only the newest fragment per day is kept.
     */
    private HashMap<String, Fragment> mFragmentMap = new HashMap<>();
    /**
     * Day key to that day's course list; getSelectItem uses it to turn a selected index back into
     * a course.
     */
    private HashMap<String, List<CoursesBean>> mDataMap = new HashMap<>();
    /**
     * Day key to a map of course index and selected flag; getSelectItem takes the first day that
     * contains a true flag.
     */
    private HashMap<String, HashMap<Integer, Boolean>> mTotalSelectStateMap = new HashMap<>();
    /**
     * Null until getData calls createDatePop, so a tap on llDate before then does nothing.
     */
    private WheelBottomPopNewStyleWeekWindow wheelBottomPopWeekWindow;
    private List<TabLayoutTitleBean> mTitlesList = new ArrayList<>();
    private TabFragmentAdp mTabFragmentAdapter;
    /**
     * Replaced on every load that returns data, and the same list is handed to all seven pages.
     */
    private List<CourseTableDataBean> mCourseTableData;

    @Override
    public int setContentView() {
        return R.layout.aty_course_table;
    }

    @Override
    public void initView() {
        bundle = getIntent().getExtras();
        // If the extras carry a "bundle" entry, the nested Bundle replaces them, so callers may
        // pass their arguments at either level.
        if (bundle == null || bundle.containsKey("bundle"))
            bundle = getIntent().getBundleExtra("bundle");
        REQUEST_CODE = bundle.getInt("REQUEST_CODE");
        // initTime must run here, before getData, because it creates the pages and adapter that
        // every loader later updates.
        initTitleBar();
        initTime();

        llDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The window exists only after getData has run, hence the null check.
                if(wheelBottomPopWeekWindow!=null){
                    wheelBottomPopWeekWindow.showPopWindow(llDate);
                }
            }
        });
    }

    @Override
    public void getData() {

        // Transfer mode reads required_bean from the nested bundle directly, while the substitute
        // branch below reads it from whichever bundle initView chose.
        if (REQUEST_CODE == GET_TRANSFER_COURSE_REQUEST_CODE) { // 获取转让课程
            if (getIntent().getBundleExtra("bundle") != null) {
                mRequiredBean = (CoursesBean) getIntent().getBundleExtra("bundle").getSerializable("required_bean");
            }
            // Passing true shows the loading dialog while the request runs.
            getTransferCourseFromNet(true);
        } else if (REQUEST_CODE == GET_EXCHANGE_COURSE_REQUEST_CODE) { // 获取调换课程
            // required_bean is mandatory in this mode, because getExchangeCourseFromNet builds its
            // request from that course's classid, col, start, end and courseid.
            mRequiredBean = (CoursesBean) bundle.getSerializable("required_bean");
            if (getIntent().getBundleExtra("bundle") != null) {
                mExchangeBean = (CoursesBean) getIntent().getBundleExtra("bundle").getSerializable("exchange_bean");
            }
            getExchangeCourseFromNet(true, mRequiredBean);
        } else if (REQUEST_CODE == GET_REQUEST_SUBSTITUTE_COURSE_REQUEST_CODE) { // 获取代课
            // When the extra is missing, mRequiredBean keeps its earlier value instead of being
            // cleared.
            CoursesBean coursesBean = (CoursesBean) bundle.getSerializable("required_bean");
            if (coursesBean != null) {
                mRequiredBean = coursesBean;
            }
            if (bundle == null || bundle.containsKey("bundle"))
                bundle = getIntent().getBundleExtra("bundle");
            getTransferCourseFromNet(true);
        } else if (REQUEST_CODE == GET_MY_TIEMTABLE_REQUEST_CODE) { // 获取课程表
            getMyTiemtableFromNet(true);
        } else if (REQUEST_CODE == GET_CLASS_TIEMTABLE_REQUEST_CODE) { // 获取班级课程表
            // cid must be present in the bundle for this mode, because it becomes the classId
            // request parameter.
            mClassId = bundle.getString("cid");
            getClassTiemtableFromNet(true);
        }

        // Only the two timetable modes create the week picker with false; the three course-picking
        // modes pass true.
        if (REQUEST_CODE == GET_MY_TIEMTABLE_REQUEST_CODE || REQUEST_CODE == GET_CLASS_TIEMTABLE_REQUEST_CODE) {
            createDatePop(false);
        } else {
            createDatePop(true);
        }

    }

    private void createDatePop(final boolean isFuture) {
        // Created once per getData call and then reused on every tap of llDate.
        wheelBottomPopWeekWindow = new WheelBottomPopNewStyleWeekWindow<>(this,isFuture, new PopActionCallBack() {
            @Override
            public void Confirm(Object data) {
                // The confirmed value is a string whose first space-separated token is a
                // yyyy-MM-dd date and whose second is weekday text, shaped like "yyyy-MM-dd 周三".
                String tdata = (String) data;
                String[] t = tdata.split(" ");
                // Stored first, so the reload at the end sends the chosen day as dateStr.
                mRequestParameterDate=t[0];
                Date d = DateUtils.parseDate(t[0],"yyyy-MM-dd");
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                String str = simpleDateFormat.format(d);

                // Titles are rebuilt for the week that contains the chosen day and pushed into the
                // existing adapter instead of a new one.
                mTitlesList = getWeekDay(mRequestParameterDate);
                mTabFragmentAdapter.updateTitles(mTitlesList);
                // Takes the part after the last hyphen, for example "-07" gives "07", which
                // matches the two-digit dd format getWeekDay uses for titles.
                String day = mRequestParameterDate.substring(mRequestParameterDate.lastIndexOf("-") + 1, mRequestParameterDate.length());
                setSelectTabLayout(day);
                // t[1] is shown as given, so the header shows whatever weekday text the picker
                // supplied.
                tvdate.setText("今天是" + t[1] + " " + str);

                // Reloads with the same loader getData chose for this mode, now for the picked
                // date.
                if (REQUEST_CODE == GET_TRANSFER_COURSE_REQUEST_CODE ||
                        REQUEST_CODE == GET_REQUEST_SUBSTITUTE_COURSE_REQUEST_CODE) {// 获取转让课程
                    getTransferCourseFromNet(true);
                } else if (REQUEST_CODE == GET_EXCHANGE_COURSE_REQUEST_CODE) {  // 获取调换课程
                    getExchangeCourseFromNet(true, mRequiredBean);
                } else if (REQUEST_CODE == GET_MY_TIEMTABLE_REQUEST_CODE) { // 获取课程表
                    getMyTiemtableFromNet(true);
                } else if (REQUEST_CODE == GET_CLASS_TIEMTABLE_REQUEST_CODE) { // 获取班级课程表
                    getClassTiemtableFromNet(true);
                }


            }

            @Override
            public void Cancle() {

            }
        });
    }

    /**
     * Loads the class timetable for mClassId in the week of mRequestParameterDate; the flag only
     * decides whether the loading dialog appears.
     */
    private void getClassTiemtableFromNet(boolean isCacheNeed) {
        if (isCacheNeed) {
            showDialog();
        }

        Map<String, Object> map = new HashMap<>();
        map.put("classId", mClassId);
        map.put("dateStr", mRequestParameterDate);
        // These callbacks touch views directly, unlike the exchange loader's postToJson callbacks,
        // which wrap their work in runOnUiThread.
        ToolsUtil.needLogicIsLoginForPost(this, Api.GET_CLASS_COURSE, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                Log.d("xxxfff", "login: " + json);
                dissMissDialog();
                // gson comes from the base activity, since it is not declared in this class.
                CourseTableBean courseTableBean = gson.fromJson(json, CourseTableBean.class);
                List<CourseTableDataBean> data = courseTableBean.getData();
                // When data is null, mCourseTableData keeps its previous list and only pages that
                // already exist are given null.
                if (data != null) {

                    mCourseTableData = courseTableBean.getData();

                    // Copies each day's dayStr onto every course of that day, so a CoursesBean
                    // carries its own day even when handled on its own.
                    for (int i = 0; i < mCourseTableData.size(); i++) {

                        CourseTableDataBean bean = mCourseTableData.get(i);
                        String dayStr = bean.getDayStr();

                        List<CoursesBean> courses = bean.getCourses();
                        for (int j = 0; j < courses.size(); j++) {
                            courses.get(j).setDayStr(dayStr);
                        }
                    }

                    // initTime installs an adapter over the seven pages, so once that adapter
                    // reports a nonzero count, each load updates the existing pages in place.
                    if (vpCourse.getAdapter() != null && vpCourse.getAdapter().getCount() != 0) {
                        for (int i = 0; i < mFragments.size(); i++) {
                            CourseTableFrag fragment = (CourseTableFrag) mFragments.get(i);
                            // Each page gets the whole week plus its own day key; for example
                            // index 2 gets "3", the Wednesday page.
                            fragment.updateFragment("" + (i + 1), mCourseTableData);
                        }

                    } else {
                        // Pages are built here only when there is no adapter or it is empty;
                        // querydata then re-selects today's tab.
                        mFragments.add(createFragment(REQUEST_CODE, "1", mCourseTableData));
                        mFragments.add(createFragment(REQUEST_CODE, "2", mCourseTableData));
                        mFragments.add(createFragment(REQUEST_CODE, "3", mCourseTableData));
                        mFragments.add(createFragment(REQUEST_CODE, "4", mCourseTableData));
                        mFragments.add(createFragment(REQUEST_CODE, "5", mCourseTableData));
                        mFragments.add(createFragment(REQUEST_CODE, "6", mCourseTableData));
                        mFragments.add(createFragment(REQUEST_CODE, "7", mCourseTableData));
                        querydata();
                    }

                } else {

                    if (vpCourse.getAdapter() != null && vpCourse.getAdapter().getCount() != 0) {
                        for (int i = 0; i < mFragments.size(); i++) {
                            CourseTableFrag fragment = (CourseTableFrag) mFragments.get(i);
                            fragment.updateFragment("" + (i + 1), null);
                        }
                    }
                }

            }

            @Override
            public void noLogin() {
                // On noLogin the dialog is closed and the pages keep what they last showed.
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                // The dialog is closed before the toast, so a failed load doesn't leave the
                // spinner up.
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Same flow as the class timetable load, but it calls GET_MY_COURSE and sends only dateStr,
     * with no classId.
     */
    private void getMyTiemtableFromNet(boolean isCacheNeed) {
        if (isCacheNeed) {
            showDialog();
        }

        Map<String, Object> map = new HashMap<>();
        map.put("dateStr", mRequestParameterDate);
        ToolsUtil.needLogicIsLoginForPost(this, Api.GET_MY_COURSE, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                Log.d("xxxfff", "login: " + json);
                dissMissDialog();
                CourseTableBean courseTableBean = gson.fromJson(json, CourseTableBean.class);
                List<CourseTableDataBean> data = courseTableBean.getData();
                if (data != null) {

                    // The list is saved before the dayStr loop so the fragments created below
                    // receive the annotated courses.
                    mCourseTableData = courseTableBean.getData();

                    for (int i = 0; i < mCourseTableData.size(); i++) {

                        CourseTableDataBean bean = mCourseTableData.get(i);
                        String dayStr = bean.getDayStr();

                        List<CoursesBean> courses = bean.getCourses();
                        for (int j = 0; j < courses.size(); j++) {
                            courses.get(j).setDayStr(dayStr);
                        }
                    }

                    // Existing pages are updated in place instead of being recreated, which keeps
                    // the ViewPager's adapter unchanged.
                    if (vpCourse.getAdapter() != null && vpCourse.getAdapter().getCount() != 0) {
                        for (int i = 0; i < mFragments.size(); i++) {
                            CourseTableFrag fragment = (CourseTableFrag) mFragments.get(i);
                            fragment.updateFragment("" + (i + 1), mCourseTableData);
                        }

                    } else {
                        mFragments.add(createFragment(REQUEST_CODE, "1", mCourseTableData));
                        mFragments.add(createFragment(REQUEST_CODE, "2", mCourseTableData));
                        mFragments.add(createFragment(REQUEST_CODE, "3", mCourseTableData));
                        mFragments.add(createFragment(REQUEST_CODE, "4", mCourseTableData));
                        mFragments.add(createFragment(REQUEST_CODE, "5", mCourseTableData));
                        mFragments.add(createFragment(REQUEST_CODE, "6", mCourseTableData));
                        mFragments.add(createFragment(REQUEST_CODE, "7", mCourseTableData));
                        querydata();
                    }

                } else {

                    if (vpCourse.getAdapter() != null && vpCourse.getAdapter().getCount() != 0) {
                        for (int i = 0; i < mFragments.size(); i++) {
                            CourseTableFrag fragment = (CourseTableFrag) mFragments.get(i);
                            // A null payload reaches every existing page, so no page keeps the
                            // previous week's courses after an empty response.
                            fragment.updateFragment("" + (i + 1), null);
                        }
                    }
                }

            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Serves both the transfer and the substitute modes: it loads GET_TEACHER_COURSE for the week
     * of mRequestParameterDate and marks the course held in mRequiredBean as selected.
     */
    private void getTransferCourseFromNet(boolean isCacheNeed) {
        if (isCacheNeed) {
            showDialog();
        }

        Map<String, Object> map = new HashMap<>();
        map.put("dateStr", mRequestParameterDate);
        ToolsUtil.needLogicIsLoginForPost(this, Api.GET_TEACHER_COURSE, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                Log.d("xxxfff", "login: " + json);
                dissMissDialog();
                CourseTableBean courseTableBean = gson.fromJson(json, CourseTableBean.class);
                List<CourseTableDataBean> data = courseTableBean.getData();
                if (data != null) {

                    mCourseTableData = courseTableBean.getData();

                    // -1 matches no day index, so nothing is marked when there is no required
                    // course or its typeId is empty.
                    int dayOfWeek = -1;
                    if (mRequiredBean != null && !TextUtils.isEmpty(mRequiredBean.getTypeId())) {
                        // typeId is a 1-based day number, as the minus one shows: "3" becomes day
                        // index 2. A typeId that is not numeric throws NumberFormatException here.
                        dayOfWeek = Integer.parseInt(mRequiredBean.getTypeId()) - 1; // 需要调课的周几
                    }

                    for (int i = 0; i < mCourseTableData.size(); i++) {

                        CourseTableDataBean bean = mCourseTableData.get(i);
                        String dayStr = bean.getDayStr();

                        List<CoursesBean> courses = bean.getCourses();
                        for (int j = 0; j < courses.size(); j++) {

                            CoursesBean coursesBean = courses.get(j);
                            // A course is marked only when day index, position within the day and
                            // courseid all match, so the same course sitting in another slot stays
                            // unselected.
                            if (mRequiredBean != null && i == dayOfWeek &&
                                    j == mRequiredBean.getCourseIndex() &&
                                    coursesBean.getCourseid().equals(mRequiredBean.getCourseid())) {
                                coursesBean.setSelect(true);
                            }
                            // dayStr is set on every course, selected or not.
                            coursesBean.setDayStr(dayStr);
                        }
                    }

                    if (vpCourse.getAdapter() != null && vpCourse.getAdapter().getCount() != 0) {
                        for (int i = 0; i < mFragments.size(); i++) {
                            CourseTableFrag fragment = (CourseTableFrag) mFragments.get(i);
                            fragment.updateFragment("" + (i + 1), mCourseTableData);
                        }

                    } else {
                        mFragments.add(createFragment(REQUEST_CODE, "1", mCourseTableData));
                        mFragments.add(createFragment(REQUEST_CODE, "2", mCourseTableData));
                        mFragments.add(createFragment(REQUEST_CODE, "3", mCourseTableData));
                        mFragments.add(createFragment(REQUEST_CODE, "4", mCourseTableData));
                        mFragments.add(createFragment(REQUEST_CODE, "5", mCourseTableData));
                        mFragments.add(createFragment(REQUEST_CODE, "6", mCourseTableData));
                        mFragments.add(createFragment(REQUEST_CODE, "7", mCourseTableData));
                        querydata();
                    }

                } else {

                    if (vpCourse.getAdapter() != null && vpCourse.getAdapter().getCount() != 0) {
                        for (int i = 0; i < mFragments.size(); i++) {
                            CourseTableFrag fragment = (CourseTableFrag) mFragments.get(i);
                            fragment.updateFragment("" + (i + 1), null);
                        }
                    }
                }

            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });

    }

    /**
     * Posts a JSON body built from the required course to GET_EXCHANGE_COURSE. In the response,
     * the course marked as selected is mExchangeBean, not the coursesBean passed in.
     */
    private void getExchangeCourseFromNet(boolean isCacheNeed, CoursesBean coursesBean) {
        if (isCacheNeed) {
            showDialog();
        }

        Map<String, Object> map = new HashMap<>();
        // classId and oclassId below are both filled from the required course's classid.
        map.put("classId", coursesBean.getClassid());
        map.put("col", coursesBean.getCol());
        map.put("dateStr", mRequestParameterDate);
        map.put("oclassId", coursesBean.getClassid());
        map.put("courseId", coursesBean.getCourseid());
        List<Object> rows = new ArrayList<>();
        // row is a one-element list when the course starts and ends on the same row, otherwise a
        // two-element list: start 3 and end 4 give [3, 4].
        if (coursesBean.getStart().equals(coursesBean.getEnd())) {
            rows.add(coursesBean.getStart());
            map.put("row", rows);
        } else {
            rows.add(coursesBean.getStart());
            rows.add(coursesBean.getEnd());
            map.put("row", rows);
        }

        // The whole map, row list included, is serialized with gson and posted as JSON text.
        ToolsUtil.postToJson(this, Api.GET_EXCHANGE_COURSE, gson.toJson(map), new UpLoadPicCallback() {
            @Override
            public void onSuccess(final String returnStr) {
                Log.d("xxxfff", "login: " + returnStr);
                // All parsing, dialog and fragment work is moved onto the main thread through
                // runOnUiThread, because it updates views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        CourseTableBean courseTableBean = gson.fromJson(returnStr, CourseTableBean.class);
                        List<CourseTableDataBean> data = courseTableBean.getData();
                        if (data != null) {

                            mCourseTableData = courseTableBean.getData();

                            // Same 1-based typeId to index conversion as the transfer loader, but
                            // taken from mExchangeBean.
                            int selectDayOfWeek = -1;
                            if (mExchangeBean != null && !TextUtils.isEmpty(mExchangeBean.getTypeId())) {
                                selectDayOfWeek = Integer.parseInt(mExchangeBean.getTypeId()) - 1; // 需要调课的周几
                            }

                            for (int i = 0; i < mCourseTableData.size(); i++) {

                                CourseTableDataBean bean = mCourseTableData.get(i);
                                String dayStr = bean.getDayStr();

                                List<CoursesBean> courses = bean.getCourses();
                                for (int j = 0; j < courses.size(); j++) {

                                    // This local shadows the method's parameter, so the comparison
                                    // below checks each loaded course, not the required one.
                                    CoursesBean coursesBean = courses.get(j);

                                    if (mExchangeBean != null && i == selectDayOfWeek &&
                                            j == mExchangeBean.getCourseIndex() &&
                                            coursesBean.getCourseid().equals(mExchangeBean.getCourseid())) {
                                        coursesBean.setSelect(true);
                                    }

                                    coursesBean.setDayStr(dayStr);
                                }
                            }

                            if (vpCourse.getAdapter() != null && vpCourse.getAdapter().getCount() != 0) {
                                for (int i = 0; i < mFragments.size(); i++) {
                                    CourseTableFrag fragment = (CourseTableFrag) mFragments.get(i);
                                    fragment.updateFragment("" + (i + 1), mCourseTableData);
                                }

                            } else {
                                mFragments.add(createFragment(REQUEST_CODE, "1", mCourseTableData));
                                mFragments.add(createFragment(REQUEST_CODE, "2", mCourseTableData));
                                mFragments.add(createFragment(REQUEST_CODE, "3", mCourseTableData));
                                mFragments.add(createFragment(REQUEST_CODE, "4", mCourseTableData));
                                mFragments.add(createFragment(REQUEST_CODE, "5", mCourseTableData));
                                mFragments.add(createFragment(REQUEST_CODE, "6", mCourseTableData));
                                mFragments.add(createFragment(REQUEST_CODE, "7", mCourseTableData));
                                querydata();
                            }

                        } else {

                            if (vpCourse.getAdapter() != null && vpCourse.getAdapter().getCount() != 0) {
                                for (int i = 0; i < mFragments.size(); i++) {
                                    CourseTableFrag fragment = (CourseTableFrag) mFragments.get(i);
                                    fragment.updateFragment("" + (i + 1), null);
                                }
                            }
                        }

                    }
                });

            }

            @Override
            public void onFailure(final String err) {

                // The failure toast is also posted to the main thread together with dismissing the
                // dialog.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(err);
                    }
                });
            }
        });
    }

    /**
     * Builds the page for one day key and records it in mFragmentMap under that key; the caller
     * still has to add it to mFragments.
     */
    private CourseTableFrag createFragment(int requestCode, String dayOfWeek, List<CourseTableDataBean> coursesBeanList) {
        CourseTableFrag courseTableFragment = CourseTableFrag.newFragment(requestCode, dayOfWeek, coursesBeanList);
        mFragmentMap.put(dayOfWeek, courseTableFragment);
        return courseTableFragment;
    }

    /**
     * Back only finishes the activity, so no result is set on that path.
     */
    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("课程表");
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
    }


    /**
     * Sets today's header and request date, then builds seven empty pages, the adapter, the tab
     * wiring and today's tab selection, all before any data arrives.
     */
    private void initTime() {
        Calendar calendar = Calendar.getInstance();//使用日历类
        String year = String.valueOf(calendar.get(Calendar.YEAR));
        String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);//获取月份，0表示1月份
        String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));//获取当前天数
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        String mWay = new String("日一二三四五六");
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so week - 1 indexes the string
        // starting with 日: Sunday gives index 0 and 日, Wednesday (4) gives index 3 and 三.
        mWay = mWay.substring(week - 1, week);

        // ------- 获取当前日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date currDate = calendar.getTime();
        // Stores today in yyyy-MM-dd form, so the first load asks for the current week.
        mRequestParameterDate = sdf.format(currDate);
        SimpleDateFormat ymd = new SimpleDateFormat("yyyy年MM月dd日");
        String dayYmd = ymd.format(currDate);
        tvdate.setText("今天是周" + mWay + " " + dayYmd);

        mTitlesList = getWeekDay(mRequestParameterDate);

        // Pages start with null data; the loaders later fill them through updateFragment.
        mFragments.add(createFragment(REQUEST_CODE, "1", null));
        mFragments.add(createFragment(REQUEST_CODE, "2", null));
        mFragments.add(createFragment(REQUEST_CODE, "3", null));
        mFragments.add(createFragment(REQUEST_CODE, "4", null));
        mFragments.add(createFragment(REQUEST_CODE, "5", null));
        mFragments.add(createFragment(REQUEST_CODE, "6", null));
        mFragments.add(createFragment(REQUEST_CODE, "7", null));

        mTabFragmentAdapter = new TabFragmentAdp(mFragments, mTitlesList, getSupportFragmentManager(), this);
        // A limit equal to the page count keeps every page alive, so the loaders can update pages
        // that are off screen.
        vpCourse.setOffscreenPageLimit(mFragments.size());
        vpCourse.setAdapter(mTabFragmentAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter, which is why custom tab views are
        // applied afterwards in setSelectTabLayout.
        tabTime.setupWithViewPager(vpCourse);
        onTabClick();
        // querydata styles the chosen tab by hand, because setCurrentItem fires no selection event
        // when that tab is already selected, for example when today is Monday at index 0.
        querydata();

    }

    private void initP() {
        Calendar calendar = Calendar.getInstance();
        picker = new DatePicker(this, 0);
        MyApp myApp = MyApp.getInstance();
        int height = myApp.getScreenHeight();
        picker.setHeight(height / 3);
        picker.setCancelTextColor(myApp.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(myApp.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(myApp.getResources().getColor(R.color.date_pick_top_bg));

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setRangeStart(1990, 1, 1);
        picker.setRangeEnd(year, 12, day);
        picker.setSelectedItem(year, month, day);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                long date = Long.parseLong(year + month + day);
                String myDate = ToolsUtil.getWeek(year + "-" + month + "-" + day);
            }
        });
    }

    /**
     * 获取当前时间所在周的日期
     *
     * @return
     */
    private static List<TabLayoutTitleBean> getWeekDay(String currentDate) {
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);//确定是从周一开始计算

        // An empty or null date leaves the calendar at the current time.
        if (TextUtils.isEmpty(currentDate)) {//默认是当前的日期
            currentDate = new Date(System.currentTimeMillis()) + "";
        } else {//根据给定获取是哪一天
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date parse = null;
            try {
                // A parse failure is only logged, and the calendar stays at now, so the titles
                // fall back to the current week.
                parse = sdf.parse(currentDate);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (parse != null) {
                cal.setTime(new Date(parse.getTime()));
            }
        }

        // Despite its name, month holds the first day of the week, Calendar.MONDAY (2).
        int month = cal.getFirstDayOfWeek();
        List<TabLayoutTitleBean> listDate = new ArrayList<>();
        for (int j = 0; j < 7; j++) {
            // MONDAY + j walks through 2 to 7 for Monday to Saturday and then 8; with Monday as
            // the first day, the lenient calendar resolves 8 to the Sunday that ends the same
            // week.
            cal.set(Calendar.DAY_OF_WEEK, month + j); //DAY_OF_WEEK是已周日为第一天
            TabLayoutTitleBean tabLayoutTitleBean = new TabLayoutTitleBean();
            tabLayoutTitleBean.week = cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.CHINA);
            String daily = cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH);
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd");
            // day is the two-digit day of month, the value setSelectTabLayout matches against.
            tabLayoutTitleBean.day = sdf1.format(cal.getTime());
            listDate.add(tabLayoutTitleBean);
        }

        return listDate;
    }

    /**
     * 取得当前日期所在周的第一天
     *
     * @param date
     * @return
     */
    public static Date getFirstDayOfWeek(Date date) {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setTime(date);
        // Returns Monday of the Monday-to-Sunday week that contains date, so a Sunday input
        // returns the Monday six days earlier.
        c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek()); // Monday
        return c.getTime();
    }

    /**
     * 取得当前日期所在周的最后一天
     *
     * @param date
     * @return
     */
    public static Date getLastDayOfWeek(Date date) {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setTime(date);
        // MONDAY + 6 is 8, outside 1 to 7; the lenient calendar rolls it to the Sunday that closes
        // the same week, so a Wednesday input returns the following Sunday.
        c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek() + 6); // Sunday
        return c.getTime();
    }

    /**
     * 获取当前日期的前几天或者后几天  正 值 是后几天  负值是前几天
     *
     * @return
     */
    public static String getOldDate(int distanceDay) {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        // Adding to DATE lets the lenient calendar carry over month and year ends: day 31 plus 1
        // becomes day 1 of the next month.
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date endDate = null;
        try {
            // Formatting and parsing again truncates the time to midnight of that day.
            endDate = dft.parse(dft.format(date.getTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dft.format(endDate);
    }

    /**
     * 获取当前日期的前几天或者后几天  正 值 是后几天  负值是前几天
     *
     * @param olddate
     * @return
     */
    public static String getOldDate(Date olddate, int distanceDay) {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        Calendar date = Calendar.getInstance();
        // Same arithmetic as the one-argument overload, but it counts from olddate instead of now,
        // so olddate must not be null.
        date.setTime(olddate);
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date endDate = null;
        try {
            endDate = dft.parse(dft.format(date.getTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dft.format(endDate);
    }


    /**
     * 获取这个日期是星期几
     *
     * @param currentDate
     */
    private int getDayofWeek(String currentDate) {

        Calendar cal = Calendar.getInstance();
        if (currentDate.equals("")) {//默认是当前的日期
            currentDate = new Date(System.currentTimeMillis()) + "";
        } else {//根据给定获取是哪一天
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date parse = null;
            try {
                parse = sdf.parse(currentDate);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (parse != null) {
                cal.setTime(new Date(parse.getTime()));
            }
        }

        return cal.get(Calendar.DAY_OF_WEEK);

    }


    /**
     * 获取这个日期是星期几
     *
     * @param currentDate
     */
    private int getDayofWeek(Date currentDate) {

        Calendar cal = Calendar.getInstance();
        if (currentDate == null) {//默认是当前的日期
            currentDate = new Date(System.currentTimeMillis());
        } else {//根据给定获取是哪一天
            cal.setTime(new Date(currentDate.getTime()));
        }

        return cal.get(Calendar.DAY_OF_WEEK);

    }

    /**
     * Always selects by today's day of month, whatever mRequestParameterDate says; if today isn't
     * in the shown week, setSelectTabLayout falls back to the first tab.
     */
    private void querydata() {

        //初始化选择
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat ymd = new SimpleDateFormat("dd");
        String dayYmd = ymd.format(calendar.getTime());
        setSelectTabLayout(dayYmd);
    }

    private void setSelectTabLayout(String day) {
        for (int i = 0; i < tabTime.getTabCount(); i++) {
            TabLayout.Tab tab = tabTime.getTabAt(i);
            if (tab != null) {
                // Every tab's custom view is replaced with the adapter's view for that position
                // before the chosen tab is highlighted.
                tab.setCustomView(mTabFragmentAdapter.getTabView(i));
            }
        }

        int index = 0;
        // Compares only the two-digit day of month; within one seven-day week every day number is
        // different, so at most one tab matches and index stays 0 when none does.
        for (int i = 0; i < mTitlesList.size(); i++) {
            if (mTitlesList.get(i).getDay().equals(day)) {
                index = i;
            }
        }
        vpCourse.setCurrentItem(index);
        // Safe to dereference because the loop above has just given every tab a custom view.
        TextView t = tabTime.getTabAt(index).getCustomView().findViewById(R.id.tab_layout_text_black);
        t.setTextColor(getResources().getColor(R.color.white));
        t.setBackgroundResource(R.drawable.syllabus);
    }

    private void onTabClick() {
        // The selected tab gets white text on the syllabus background and an unselected one
        // returns to the normal style; the null checks skip tabs that have no custom view yet.
        tabTime.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView t = tab.getCustomView().findViewById(R.id.tab_layout_text_black);
                    t.setTextColor(getResources().getColor(R.color.white));
                    t.setBackgroundResource(R.drawable.syllabus);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView t = tab.getCustomView().findViewById(R.id.tab_layout_text_black);
                    t.setTextColor(getResources().getColor(R.color.main_text));
                    t.setBackgroundResource(R.drawable.teach_tablayout_item_normal2);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Returns the live map, not a copy, so holders of it edit this activity's state directly.
     */
    public HashMap<String, Fragment> getFragmentMap() {
        return mFragmentMap;
    }

    /**
     * Live map: entries put through it are what getSelectItem reads when building the result.
     */
    public HashMap<String, List<CoursesBean>> getDataMap() {
        return mDataMap;
    }

    /**
     * Live map of per-day selection flags that getSelectItem scans to find the chosen course.
     */
    public HashMap<String, HashMap<Integer, Boolean>> getTotalSelectStateMap() {
        return mTotalSelectStateMap;
    }

    /**
     * Takes the first day with a true flag and, within that day, the first true index. HashMap
     * order is unspecified, so the code assumes only one course is selected, as the comment inside
     * notes.
     */
    private CoursesBean getSelectItem() {
        CoursesBean result = null;
        for (String dayOfWeek : mTotalSelectStateMap.keySet()) {
            HashMap<Integer, Boolean> integerBooleanHashMap = mTotalSelectStateMap.get(dayOfWeek);
            if (integerBooleanHashMap.containsValue(true)) { // 包含选中的
                List<CoursesBean> coursesBeanList = mDataMap.get(dayOfWeek);
                // 只有一个值
                for (int i : integerBooleanHashMap.keySet()) {
                    if (integerBooleanHashMap.get(i) == true) {
                        // The chosen course is tagged with its day key as typeId and its index as
                        // courseIndex, the two values the transfer and exchange loaders compare
                        // when re-marking it later.
                        coursesBeanList.get(i).setTypeId(dayOfWeek);
                        coursesBeanList.get(i).setSelect(true);
                        coursesBeanList.get(i).setCourseIndex(i);
                        result = coursesBeanList.get(i);
                        break;
                    }
                }
                break;
            }
        }

        // Null when no flag is true, in which case the result extra is null.
        return result;
    }

    public void setResultAndFinish() {
        Intent intent = new Intent();
        // The result key depends on the mode: required_bean, exchange_bean or substitute_bean. The
        // two timetable modes return an Intent with no extra.
        if (REQUEST_CODE == GET_TRANSFER_COURSE_REQUEST_CODE) {
            intent.putExtra("required_bean", getSelectItem());
        } else if (REQUEST_CODE == GET_EXCHANGE_COURSE_REQUEST_CODE) {
            intent.putExtra("exchange_bean", getSelectItem());
        } else if (REQUEST_CODE == GET_REQUEST_SUBSTITUTE_COURSE_REQUEST_CODE) {
            intent.putExtra("substitute_bean", getSelectItem());
        }
        // Result code 1 is used in every mode, including when nothing was selected.
        setResult(1, intent);
        finish();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }


}
