/*
 * Shows one course type's courses in a RecyclerView, or a placeholder layout when that type has
 * none, and turns taps on a course into navigation, toasts or a single selection. onViewCreated
 * reads the arguments packed by newFragment, builds the adapter, fills it through
 * initView(boolean) and records the shown list in the data map fetched from the host
 * CourseTableAty. updateFragment later swaps in new lists the same way. Types "1" to "7" map to
 * indexes 0 to 6 of the syllabus list. Selection state is kept per type in a map from the same
 * host, and checking a course first re-fills the adapters of the other types that hold a
 * selection, then calls the host's setResultAndFinish.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.fragment;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity.CourseExchangeAty;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity.CourseTableAty;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity.DetailsOfCourseReviewAty;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity.RequestSubstituteAty;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.adapter.CourseTableAdp;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.CourseTableDataBean;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.CoursesBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CourseTableFrag extends BasicFragment {

    /**
     * Filled by ButterKnife.bind in initView(View), through the generated
     * CourseTableFrag_ViewBinding.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Placeholder shown instead of the list whenever the current type has no courses.
     */
    @BindView(R.id.liner_2)
    LinearLayout linear_2;
    /**
     * Built in onViewCreated and null before that, which is how updateFragment tells whether the
     * view is ready.
     */
    private CourseTableAdp mCourseTableAdp;
    private int mSelectPosition;
    /**
     * One entry per type: type "n" reads index n-1, so the list needs an entry for every type that
     * is shown.
     */
    private List<CourseTableDataBean> mDataBeans;
    private CoursesBean mRequiredBean;
    /**
     * Course type string; only "1" to "7" change what is shown.
     */
    private String mTypeId;
    /**
     * 4444 and 3333 choose the navigation branches in the row click handler; any other value shows
     * toasts instead.
     */
    private int mRequestCode;

    //每个fragment的数据数据（key=Type）
    private HashMap<String, List<CoursesBean>> mDataMap;
    //总的fragment选择状态（key=Type）
    private HashMap<String, HashMap<Integer, Boolean>> mTotalSelectStateMap;

    /**
     * Packs the arguments that onViewCreated reads back; the list is cast to Serializable, so a
     * list class that isn't Serializable throws ClassCastException here.
     */
    public static CourseTableFrag newFragment(int request_code, String typeId, List<CourseTableDataBean> mDataBeans) {
        CourseTableFrag mFrag = new CourseTableFrag();
        Bundle mBundle = new Bundle();
        mBundle.putInt("request_code", request_code);
        mBundle.putString("typeId", typeId);
        mBundle.putSerializable("syllabus", (Serializable) mDataBeans);
        mFrag.setArguments(mBundle);
        return mFrag;
    }

    /**
     * Replaces this fragment's data with the list for typeId; before onViewCreated has built the
     * adapter, the view is left alone.
     */
    public void updateFragment(String typeId, List<CourseTableDataBean> mDataBeans) {

        // An empty or null list shows the placeholder and empties the adapter, but mTypeId and
        // mDataBeans are not replaced, so the empty list is recorded under the current mTypeId
        // rather than under the typeId argument.
        if (mDataBeans == null || mDataBeans.size() == 0) {
            if (mCourseTableAdp != null) {
                initView(false);
                mCourseTableAdp.updateCourList(new ArrayList(), String.valueOf(typeId), mTotalSelectStateMap);
                mDataMap.put(mTypeId, new ArrayList<CoursesBean>());
            }
            return;
        }
        // Before onViewCreated, these two fields are overwritten there from the arguments.
        this.mDataBeans = mDataBeans;
        this.mTypeId = typeId;
        if (mCourseTableAdp != null) {
            // Type "n" reads syllabus index n-1. For example, "4" shows mDataBeans.get(3) and tags
            // the adapter with "4". Types outside "1" to "7" leave the view unchanged.
            switch (typeId) {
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
            }
        }

    }

    /**
     * a is the syllabus index and b the type tag for the adapter; updateFragment always passes b =
     * a + 1. Unlike initView(true), an empty list is still handed to the adapter and recorded in
     * the data map.
     */
    private void setUpdateShowView(int a, int b) {
        if (mDataBeans.get(a).getCourses().size() == 0) {
            linear_2.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            linear_2.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        mCourseTableAdp.updateCourList(mDataBeans.get(a).getCourses(), String.valueOf(b), mTotalSelectStateMap);
        mDataMap.put(mTypeId, mDataBeans.get(a).getCourses());

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_course_table;
    }

    /**
     * Overrides BasicFragment's view hook; distinct from the private initView(boolean) overload
     * that fills the list.
     */
    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments come from newFragment; without them getArguments() returns null and this line
        // throws.
        mTypeId = getArguments().getString("typeId");
        mRequestCode = getArguments().getInt("request_code");
        mDataBeans = (List<CourseTableDataBean>) getArguments().getSerializable("syllabus");
        // The host must be CourseTableAty or these casts fail; restOtherSelect later reaches other
        // types' fragments through the same host.
        mDataMap = ((CourseTableAty) mAct).getDataMap();
        mTotalSelectStateMap = ((CourseTableAty) mAct).getTotalSelectStateMap();
        mCourseTableAdp = new CourseTableAdp(R.layout.item_course_table);
        mCourseTableAdp.setRequestCode(mRequestCode);
        // A null syllabus only shows the placeholder; a non-null one must hold the index for this
        // type, or initView(true) throws on get.
        if (mDataBeans != null) {
            initView(true);
        } else {
            initView(false);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mAct));
        recyclerView.setAdapter(mCourseTableAdp);
        mCourseTableAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.root_view: //一般点击事件
                        CoursesBean item = (CoursesBean) adapter.getItem(position);
                        String conflict = item.getConflict();
                        // 4444: conflict "1" opens the temporary swap screen and "2" the temporary
                        // substitute request, each with the row's conflict info and request code
                        // 1; other conflict values do nothing.
                        if (4444 == mRequestCode) {//代课调课
                            if ("1".equals(conflict)) {//可调课
                                Bundle bundle = new Bundle();
                                bundle.putString("title", "临时调课");
                                bundle.putSerializable("courses_inner_bean", item.getConflictInfo());
                                NewIntentUtil.haveResultNewActivity(mAct, CourseExchangeAty.class, 1, bundle);
                            } else if ("2".equals(conflict)) {//可代课
                                Bundle bundle = new Bundle();
                                bundle.putString("title", "临时代课");
                                bundle.putSerializable("courses_inner_bean", item.getConflictInfo());
                                NewIntentUtil.haveResultNewActivity(mAct, RequestSubstituteAty.class, 1, bundle);
                            }
                        } else if (3333 == mRequestCode) {
                            if ("1".equals(conflict)) {
                                DetailsOfCourseReviewAty.startDetailAty(mAct, item.getDetaichanid(), 1);
                            } else if ("2".equals(conflict)) {
                                DetailsOfCourseReviewAty.startDetailAty(mAct, item.getDetaichanid(), 1);
                            }

                        } else {
                            // Other request codes only explain by toast why conflicts "1" to "6"
                            // block a swap: mismatched lesson counts, the teacher busy at that
                            // time, the room occupied, a split class, a combined class, or a swap
                            // request pending approval.
                            if ("1".equals(conflict)) {
                                MyApp.getInstance().ShowToast("课结数不一致,不支持课程调换");
                            } else if ("2".equals(conflict)) {
                                MyApp.getInstance().ShowToast("对调时间,您需上其他课程,不支持课程调换");
                            } else if ("3".equals(conflict)) {
                                MyApp.getInstance().ShowToast("对调时间,课室被占用,不支持课程调换");
                            } else if ("4".equals(conflict)) {
                                MyApp.getInstance().ShowToast("分班课程暂不支持课程调换");
                            } else if ("5".equals(conflict)) {
                                MyApp.getInstance().ShowToast("合班上课暂不支持课程调换");
                            } else if ("6".equals(conflict)) {
                                MyApp.getInstance().ShowToast("该课程正在调课申请待审批,不可选择");
                            }
                        }

                        break;
                    case R.id.cb_select:
                        //首先判断否全部的fragmentMap中是否存在有选择的
                        if (isOtherHaveSelect(mTypeId)) {
                            //把所有选择的课程回归初始状态，页面和集合数据
                            restOtherSelect();
                        }

                        // Only one course per list may be held: a tap on a second row is undone by
                        // unchecking its box, and the method returns without touching the data or
                        // the host.
                        if (mCourseTableAdp.isHaveSelect() && mCourseTableAdp.getHaveSelectPositon() != -1 && mCourseTableAdp.getHaveSelectPositon() != position) {
                            CheckBox checkBox = (CheckBox) view;
                            if (checkBox.isChecked()) {
                                checkBox.setChecked(false);
                            }
                            return;
                        }
                        CoursesBean coursesBean = (CoursesBean) adapter.getItem(position);
                        // Toggle: selecting tags the bean with this fragment's type, and
                        // deselecting sets the tag to the empty string.
                        if (coursesBean.isSelect()) {
                            coursesBean.setTypeId("");
                            coursesBean.setSelect(false);
                            mCourseTableAdp.setSelect(position, false);
                        } else {
                            coursesBean.setSelect(true);
                            coursesBean.setTypeId(mTypeId);
                            mCourseTableAdp.setSelect(position, true);

                        }
                        ((CourseTableAty) mAct).setResultAndFinish();
                        break;

                    default:
                        break;
                }
            }
        });
    }

    /**
     * With isData true, type "n" shows syllabus index n-1: an empty list only shows the
     * placeholder and leaves the adapter and data map unset, while a non-empty one goes into the
     * adapter and is recorded under mTypeId. With isData false, types "1" to "7" show the
     * placeholder. Any other type changes nothing in either branch.
     */
    private void initView(boolean isData) {
        if (isData) {
            if (mTypeId != null && mTypeId.equals("1")) {
                if (mDataBeans.get(0).getCourses().size() == 0) {
                    linear_2.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    linear_2.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    mCourseTableAdp.setCourList(mDataBeans.get(0).getCourses(), "1", mTotalSelectStateMap);
                    mDataMap.put(mTypeId, mDataBeans.get(0).getCourses());
                }
            } else if (mTypeId != null && mTypeId.equals("2")) {
                if (mDataBeans.get(1).getCourses().size() == 0) {
                    linear_2.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    linear_2.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    mCourseTableAdp.setCourList(mDataBeans.get(1).getCourses(), "2", mTotalSelectStateMap);
                    mDataMap.put(mTypeId, mDataBeans.get(1).getCourses());
                }
            } else if (mTypeId != null && mTypeId.equals("3")) {
                if (mDataBeans.get(2).getCourses().size() == 0) {
                    linear_2.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else if (mDataBeans.get(2).getCourses().size() > 0) {
                    linear_2.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    mCourseTableAdp.setCourList(mDataBeans.get(2).getCourses(), "3", mTotalSelectStateMap);
                    mDataMap.put(mTypeId, mDataBeans.get(2).getCourses());
                }

            } else if (mTypeId != null && mTypeId.equals("4")) {
                if (mDataBeans.get(3).getCourses().size() == 0) {
                    linear_2.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    linear_2.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    mCourseTableAdp.setCourList(mDataBeans.get(3).getCourses(), "4", mTotalSelectStateMap);
                    mDataMap.put(mTypeId, mDataBeans.get(3).getCourses());

                }
            } else if (mTypeId != null && mTypeId.equals("5")) {
                if (mDataBeans.get(4).getCourses().size() == 0) {
                    linear_2.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    linear_2.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    mCourseTableAdp.setCourList(mDataBeans.get(4).getCourses(), "5", mTotalSelectStateMap);
                    mDataMap.put(mTypeId, mDataBeans.get(4).getCourses());

                }
            } else if (mTypeId != null && mTypeId.equals("6")) {
                if (mDataBeans.get(5).getCourses().size() == 0) {
                    linear_2.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    linear_2.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    mCourseTableAdp.setCourList(mDataBeans.get(5).getCourses(), "6", mTotalSelectStateMap);
                    mDataMap.put(mTypeId, mDataBeans.get(5).getCourses());

                }
            } else if (mTypeId != null && mTypeId.equals("7")) {
                if (mDataBeans.get(6).getCourses().size() == 0) {
                    linear_2.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    linear_2.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    mCourseTableAdp.setCourList(mDataBeans.get(6).getCourses(), "7", mTotalSelectStateMap);
                    mDataMap.put(mTypeId, mDataBeans.get(6).getCourses());

                }
            }
        } else {
            if (mTypeId != null && mTypeId.equals("1")) {
                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else if (mTypeId != null && mTypeId.equals("2")) {
                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else if (mTypeId != null && mTypeId.equals("3")) {
                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else if (mTypeId != null && mTypeId.equals("4")) {
                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else if (mTypeId != null && mTypeId.equals("5")) {
                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else if (mTypeId != null && mTypeId.equals("6")) {
                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else if (mTypeId != null && mTypeId.equals("7")) {
                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 判断其他选修种类的课程是否有选择情况
     *
     * @param typeId 该课程的选修种类
     * @return true 有被选择
     */
    private boolean isOtherHaveSelect(String typeId) {
        // Records, for every type except typeId, whether its position map holds a true. For
        // example, {"1":{0:false},"2":{3:true}} gives true for typeId "1" and false for typeId
        // "2". typeId must be non-null, and every key must map to a non-null map.
        HashMap<String, Boolean> otherSelectStateMap = new HashMap<>();
        for (String keyTypeId : mTotalSelectStateMap.keySet()) {
            if (typeId.equals(keyTypeId)) continue;
            HashMap<Integer, Boolean> keyTypeSelectStateMap = mTotalSelectStateMap.get(keyTypeId);
            if (keyTypeSelectStateMap.containsValue(true)) {
                otherSelectStateMap.put(keyTypeId, true);
            } else {
                otherSelectStateMap.put(keyTypeId, false);
            }
        }

        if (otherSelectStateMap.containsValue(true)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 重置其他所有选择的数据源
     */
    private void restOtherSelect() {
        // Loops over every type, the current one included. Each type holding a true entry must
        // have a fragment in the host's fragment map. That fragment's adapter is re-filled with
        // the list recorded in mDataMap only when the adapter still carries the same type.
        for (String typeId : mTotalSelectStateMap.keySet()) {
            HashMap<Integer, Boolean> keyTypeSelectStateMap = mTotalSelectStateMap.get(typeId);
            if (keyTypeSelectStateMap.containsValue(true)) {
                CourseTableFrag fragment = (CourseTableFrag) ((CourseTableAty) mAct).getFragmentMap().get(typeId);
                if (typeId.equals(fragment.getCourseTableAdp().getTypeId())) {
                    List<CoursesBean> coursesBeans = mDataMap.get(typeId);
                    fragment.getCourseTableAdp().replaceData(coursesBeans);
                }
            }
        }
    }

    public String getTypeId() {
        return mTypeId;
    }

    /**
     * Used by restOtherSelect on other types' fragments; null before onViewCreated.
     */
    public CourseTableAdp getCourseTableAdp() {
        return mCourseTableAdp;
    }
}
