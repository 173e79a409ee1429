/*
 * Shows one day's course list (typeId "1" to "7", data index 0 to 6) inside a host
 * StudentCourseTableAty and lets the user pick a single course across all days. newFragment stores
 * the request code, day and data in the arguments, and onViewCreated reads them back.
 * onViewCreated also takes two maps from the activity, builds the adapter and chooses between the
 * list and a placeholder. updateFragment later swaps in new data for a day. Each shown list is
 * written to the shared data map and the per-day selection state lives in the shared state map, so
 * one fragment can reload another day's adapter through the activity's fragment map.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.activity.CourseExchangeAty;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.activity.DetailsOfCourseReviewAty;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.activity.RequestSubstituteAty;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.activity.StudentCourseTableAty;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.adapter.CourseTableAdp;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.CourseTableDataBean;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.CoursesBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class CourseTableFrag extends BasicFragment {

    /**
     * Null until onViewCreated runs; updateFragment and callers of getCourseTableAdp must allow
     * for that.
     */
    private CourseTableAdp mCourseTableAdp;
    /**
     * Expected to hold one entry per day, so day "n" reads index n-1; with fewer entries the get
     * calls throw IndexOutOfBoundsException.
     */
    private List<CourseTableDataBean> mDataBeans;
    /**
     * Day key "1" to "7"; also the key under which this fragment writes into both shared maps.
     */
    private String mTypeId;
    /**
     * 4444 and 3333 choose which screen a row tap opens; any other value only shows conflict
     * toasts.
     */
    private int mRequestCode;
    /**
     * Taken from the host activity: day key to (row position to selected), read and written by
     * every fragment of that activity.
     */
    private HashMap<String, HashMap<Integer, Boolean>> mTotalSelectStateMap;
    private int mSelectPosition;
    /**
     * Also taken from the activity: day key to the course list last shown for it, which
     * restOtherSelect uses to reload another day.
     */
    private HashMap<String, List<CoursesBean>> mDataMap;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Placeholder shown in place of recyclerView when a day has no courses; every visibility
     * change here sets both views together.
     */
    @BindView(R.id.liner_2)
    LinearLayout linear_2;

    /**
     * Packs the arguments that onViewCreated reads back. The cast needs dataBeans to be a
     * Serializable list such as ArrayList, otherwise it throws ClassCastException.
     */
    public static CourseTableFrag newFragment(int request_code, String typeId, List<CourseTableDataBean> dataBeans){

        CourseTableFrag fragment = new CourseTableFrag();
        Bundle bundle = new Bundle();
        // These keys must match the ones read in onViewCreated.
        bundle.putInt("request_code", request_code);
        bundle.putString("typeId", typeId);
        bundle.putSerializable("syllabus", (Serializable) dataBeans);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_course_table;
    }

    @Override
    protected void initView(View rootView) {
        // Fills recyclerView and linear_2 by id; they are null until this has run.
        ButterKnife.bind(this,rootView);
    }

    /**
     * typeId 为1～7, 对应 dataBeans 下标 0～6
     */
    public void updateFragment(String typeId, List<CourseTableDataBean> dataBeans) {

        // With no data the early return clears the list once onViewCreated has built the
        // adapter. It records under the old mTypeId, because typeId has not been stored yet.
        if (dataBeans == null || dataBeans.size() == 0) {

            // The adapter is null before onViewCreated, so an empty update that arrives earlier is
            // dropped and nothing is stored.
            if (mCourseTableAdp != null) {
                // initView(false) tests the old mTypeId, so the placeholder is shown for the day
                // already on screen.
                initView(false);
                // The adapter receives the new typeId with an empty list and the shared selection
                // map.
                mCourseTableAdp.updateCourList(new ArrayList<>(), String.valueOf(typeId), mTotalSelectStateMap);
                mDataMap.put(mTypeId, new ArrayList<>());
            }
            return;
        }

        // Stored even if the adapter is not built yet; in that case the method returns right after
        // and nothing is shown.
        mDataBeans = dataBeans;
        mTypeId = typeId;

        if (mCourseTableAdp == null)
            return;

        // typeId must be non-null here, because a switch on a null String throws
        // NullPointerException. Each case passes the zero-based index and the day number, e.g. "3"
        // gives setUpdateShowView(2, 3); any other value leaves the view as it was.
        switch (mTypeId) {

            case "1":
                setUpdateShowView(0, 1);
                break;
            case "2":
                setUpdateShowView(1, 2);
                break;
            case "3":
                setUpdateShowView(2, 3);
                break;
            case "4":
                setUpdateShowView(3, 4);
                break;
            case "5":
                setUpdateShowView(4, 5);
                break;
            case "6":
                setUpdateShowView(5, 6);
                break;
            case "7":
                setUpdateShowView(6, 7);
                break;
            default:
                break;
        }
    }

    /**
     * Unlike initView, this passes the list to the adapter even when it is empty, and it records
     * it in mDataMap in both cases.
     */
    private void setUpdateShowView(int index, int num) {

        if (mDataBeans.get(index).getCourses().size() == 0) {

            linear_2.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {

            linear_2.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }


        // num is the day number sent as a string, always index + 1.
        mCourseTableAdp.updateCourList(mDataBeans.get(index).getCourses(), String.valueOf(num), mTotalSelectStateMap);
        // Records what is now shown, so that restOtherSelect can restore this day later.
        mDataMap.put(mTypeId, mDataBeans.get(index).getCourses());
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // getArguments() returns null unless the fragment came from newFragment or was given
        // arguments another way, and then this line throws.
        mTypeId = getArguments().getString("typeId");
        mRequestCode = getArguments().getInt("request_code");
        mDataBeans = (List<CourseTableDataBean>) getArguments().getSerializable("syllabus");

        // The host must be a StudentCourseTableAty, otherwise these casts throw
        // ClassCastException.
        mDataMap = ((StudentCourseTableAty) mAct).getDataMap();
        mTotalSelectStateMap = ((StudentCourseTableAty) mAct).getTotalSelectStateMap();

        // Built before initView runs, because initView calls setCourList on it.
        mCourseTableAdp = new CourseTableAdp(R.layout.item_course_table);
        mCourseTableAdp.setRequestCode(mRequestCode);
        // Null data means no list was passed in the arguments, and only the placeholder is shown.
        if (mDataBeans != null) {
            initView(true);
        } else {

            initView(false);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(mAct));
        recyclerView.setAdapter(mCourseTableAdp);



        // Handles taps on two child views of a row: a tap on the row opens a screen or shows a
        // toast depending on the request code, and a tap on the checkbox changes the single course
        // selection.
        mCourseTableAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {

                    case R.id.root_view:

                        // The row's bean carries the conflict code and the data each branch passes
                        // on.
                        CoursesBean coursesBean = (CoursesBean)adapter.getItem(position);
                        String conflict = coursesBean.getConflict(); // 1 课结数不一致 2对调时间有课  3课室被占用 4分班课程 5合班课程 6调课申请待审批
                        // In mode 4444, codes 1 and 2 open request screens started for a result
                        // with request code 1; other codes do nothing.
                        if (4444 == mRequestCode) {
                            if ("1".equals(conflict)) {
                                // 临时调课
                              Bundle bundle = new Bundle();
                              bundle.putString("title", "临时调课");
                              bundle.putSerializable("courses_inner_bean", coursesBean.getConflictInfo());
                              NewIntentUtil.haveResultNewActivity(mAct, CourseExchangeAty.class, 1, bundle);

                            } else if ("2".equals(conflict)) {
                                // 临时代课
                                Bundle bundle = new Bundle();
                                bundle.putString("title", "临时代课");
                                bundle.putSerializable("courses_inner_bean", coursesBean.getConflictInfo());
                                NewIntentUtil.haveResultNewActivity(mAct, RequestSubstituteAty.class, 1, bundle);

                            }

                        } else if (3333 == mRequestCode) {

                            // Both codes open the same review detail screen with the bean's
                            // detaichanid.
                            if ("1".equals(conflict)) {

                                DetailsOfCourseReviewAty.startDetailAty(mAct, coursesBean.getDetaichanid(), 1);
                            } else if ("2".equals(conflict)) {

                                DetailsOfCourseReviewAty.startDetailAty(mAct, coursesBean.getDetaichanid(), 1);
                            }

                        } else {
                            // In the default mode a tap only explains why a row cannot be
                            // exchanged; codes outside 1 to 6, including null, show nothing.
                            if ("1".equals(conflict)) {
                                // 课结数不一致
                                MyApp.getInstance().ShowToast("课结数不一致,不支持课程调换");
                            }else if ("2".equals(conflict)) {
                                // 2对调时间有课
                                MyApp.getInstance().ShowToast("对调时间,您需上其他课程,不支持课程调换");
                            }else if ("3".equals(conflict)) {
                                // 3课室被占用
                                MyApp.getInstance().ShowToast("对调时间,课室被占用,不支持课程调换");
                            }else if ("4".equals(conflict)) {
                                // 4分班课程
                                MyApp.getInstance().ShowToast("分班课程暂不支持课程调换");
                            }
                           else if ("5".equals(conflict)) {
                                // 5合班课程
                                MyApp.getInstance().ShowToast("合班上课暂不支持课程调换");
                            }else if ("6".equals(conflict)) {
                                // 调课申请待审批
                                MyApp.getInstance().ShowToast("该课程正在调课申请待审批,不可选择");
                            }
                        }

                        break;

                    case R.id.cb_select:


                        // The selection spans all days: a pick here first reloads any other day
                        // that still holds a selection.
                        if (isOtherHaveSelect(mTypeId)) {

                            restOtherSelect();
                        }

                        // Within this day only one row may be selected. For example, with position
                        // 2 selected, a tap on 5 sees getHaveSelectPositon() == 2, unticks box 5
                        // and returns; a tap on 2 falls through and deselects it.
                        if (mCourseTableAdp.isHaveSelect()) {

                            if (mCourseTableAdp.getHaveSelectPositon()!=-1&&mCourseTableAdp.getHaveSelectPositon()!=position) {
                                // view is the tapped CheckBox, which may already show as ticked,
                                // so it is reset by hand before returning.
                                CheckBox cb = (CheckBox)view;
                                if (cb.isChecked())
                                    cb.setChecked(false);
                                return;
                            }

                        }

                        CoursesBean coursesBean1 = (CoursesBean)adapter.getItem(position);
                        // Bean and adapter are flipped together so their states match; after
                        // either branch, including a deselect, the activity's setResultAndFinish
                        // runs.
                        if (coursesBean1.isSelect()) { // 已经选中

                            coursesBean1.setSelect(false);
                            mCourseTableAdp.setSelect(position, false);
                        } else {

                            coursesBean1.setSelect(true);
                            mCourseTableAdp.setSelect(position, true);
                        }

                        ((StudentCourseTableAty)mAct).setResultAndFinish();

                        break;
                    default:
                        break;

                }

            }
        });
    }

    /**
     * With data, an empty day shows the placeholder and leaves the adapter and mDataMap untouched.
     * A non-empty day fills the adapter, notifies it and records the list in mDataMap. Without
     * data it only shows the placeholder. A null or unknown mTypeId changes nothing. Day "n" reads
     * index n-1, e.g. "5" reads index 4.
     */
    private void initView(boolean isData) {

        if (isData) {

            if (mTypeId != null && mTypeId.equals("1")) {

                if (mDataBeans.get(0).getCourses().size() == 0) {

                    linear_2.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                else {

                    linear_2.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    mCourseTableAdp.setCourList(mDataBeans.get(0).getCourses(), "1", mTotalSelectStateMap);
                    mCourseTableAdp.notifyDataSetChanged();
                    mDataMap.put(mTypeId, mDataBeans.get(0).getCourses());
                }
            } else if (mTypeId != null && mTypeId.equals("2")){

                if (mDataBeans.get(1).getCourses().size() == 0) {

                    linear_2.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                else {

                    linear_2.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    mCourseTableAdp.setCourList(mDataBeans.get(1).getCourses(), "2", mTotalSelectStateMap);
                    mCourseTableAdp.notifyDataSetChanged();
                    mDataMap.put(mTypeId, mDataBeans.get(1).getCourses());
                }
            } else if (mTypeId != null && mTypeId.equals("3")){

                if (mDataBeans.get(2).getCourses().size() == 0) {

                    linear_2.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                else if (mDataBeans.get(2).getCourses().size()>0){

                    linear_2.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    mCourseTableAdp.setCourList(mDataBeans.get(2).getCourses(), "3", mTotalSelectStateMap);
                    mCourseTableAdp.notifyDataSetChanged();
                    mDataMap.put(mTypeId, mDataBeans.get(2).getCourses());
                }
            } else if (mTypeId != null && mTypeId.equals("4")){

                if (mDataBeans.get(3).getCourses().size() == 0) {

                    linear_2.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                else {

                    linear_2.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    mCourseTableAdp.setCourList(mDataBeans.get(3).getCourses(), "4", mTotalSelectStateMap);
                    mCourseTableAdp.notifyDataSetChanged();
                    mDataMap.put(mTypeId, mDataBeans.get(3).getCourses());
                }

            } else if (mTypeId != null && mTypeId.equals("5")){

                if (mDataBeans.get(4).getCourses().size() == 0) {

                    linear_2.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                else {
                    linear_2.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    mCourseTableAdp.setCourList(mDataBeans.get(4).getCourses(), "5", mTotalSelectStateMap);
                    mCourseTableAdp.notifyDataSetChanged();
                    mDataMap.put(mTypeId, mDataBeans.get(4).getCourses());
                }

            } else if (mTypeId != null && mTypeId.equals("6")){

                if (mDataBeans.get(5).getCourses().size() == 0) {

                    linear_2.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                else {

                    linear_2.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    mCourseTableAdp.setCourList(mDataBeans.get(5).getCourses(), "6", mTotalSelectStateMap);
                    mCourseTableAdp.notifyDataSetChanged();
                    mDataMap.put(mTypeId, mDataBeans.get(5).getCourses());
                }

            } else if (mTypeId != null && mTypeId.equals("7")){

                if (mDataBeans.get(6).getCourses().size() == 0) {

                    linear_2.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                else {

                    linear_2.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    mCourseTableAdp.setCourList(mDataBeans.get(6).getCourses(), "7", mTotalSelectStateMap);
                    mCourseTableAdp.notifyDataSetChanged();
                    mDataMap.put(mTypeId, mDataBeans.get(6).getCourses());
                }
            }

        } else {

            // Each day 1 to 7 gets the same placeholder; the branches differ only in the key they
            // test.
            if (mTypeId != null && mTypeId.equals("1")) {

                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);

            } else if (mTypeId != null && mTypeId.equals("2")){

                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);

            } else if (mTypeId != null && mTypeId.equals("3")){

                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);

            } else if (mTypeId != null && mTypeId.equals("4")){

                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);

            } else if (mTypeId != null && mTypeId.equals("5")){

                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);

            } else if (mTypeId != null && mTypeId.equals("6")){

                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);

            } else if (mTypeId != null && mTypeId.equals("7")){

                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Builds a map from each day other than typeId to whether any of its rows is true, then
     * reports whether any entry is true. For example, {"1":{3=true}, "2":{}} with typeId "2" gives
     * {"1"=true} and returns true, and an empty map returns false. typeId and every stored inner
     * map must be non-null.
     */
    private boolean isOtherHaveSelect(String typeId) {

        HashMap<String, Boolean> temp = new HashMap<>();
        Set<String> keys = mTotalSelectStateMap.keySet();
        for (String key : keys) {

            if (typeId.equals(key))
                continue;

            if (mTotalSelectStateMap.get(key).containsValue(true))
                temp.put(key, true);
            else
                temp.put(key, false);
        }

        if (temp.containsValue(true))
            return true;

        return false;
    }

    /**
     * Reloads the adapter of every day whose state map holds a true, the current day included,
     * using the list recorded for that day in mDataMap. Each such key needs a CourseTableFrag in
     * the activity's fragment map whose adapter already exists.
     */
    private void restOtherSelect() {

        Set<String> keys = mTotalSelectStateMap.keySet();
        for (String key : keys) {

            if (!mTotalSelectStateMap.get(key).containsValue(true))
                continue;

            CourseTableFrag fragment = (CourseTableFrag) ((StudentCourseTableAty) mAct).getFragmentMap().get(key);
            CourseTableAdp courseTableAdp = fragment.getCourseTableAdp();

            // Data is only replaced when that adapter reports the same day, so an adapter that is
            // showing another day keeps its rows.
            if (key.equals(courseTableAdp.getTypeId())) {

                List<CoursesBean> data = mDataMap.get(key);
                courseTableAdp.replaceData(data);
            }
        }

    }

    /**
     * Null until onViewCreated, or updateFragment with non-empty data, sets it.
     */
    public String getTypeId() {
        return mTypeId;
    }

    /**
     * Null before onViewCreated; restOtherSelect calls methods on this for other fragments.
     */
    public CourseTableAdp getCourseTableAdp() {
        return mCourseTableAdp;
    }
}
