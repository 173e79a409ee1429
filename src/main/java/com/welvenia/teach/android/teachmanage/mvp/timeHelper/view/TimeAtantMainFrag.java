/*
 * Shows one tab of the time helper inside TimeAtantMainAty, picking the entry of a
 * CourseTableDataBean list at index typeId minus one for typeIds "1" to "7". Data comes either
 * from newFragment's arguments, read in onViewCreated, or later from updateFragment. Either way
 * the chosen courses go into TimeAtantMainAdp together with the host activity's selection-state
 * map, and are written into the host's data map under mTypeId. An empty list shows linear_2 with
 * the "暂无计划" text and hides the RecyclerView. Tapping an item's header opens a detail screen
 * chosen by the item's type and state.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.CourseTableDataBean;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.CoursesBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.MeetingMinutesActivity;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.MeetingMinutesDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.MettingDetailActivity;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.PlanningIssuesActivity;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.adapter.TimeAtantMainAdp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能：TimeAtantMainAty子项
 */

public class TimeAtantMainFrag extends BasicFragment {

    /**
     * Filled by ButterKnife.bind in initView(View); the three views stay null until then.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.liner_2)
    LinearLayout linear_2;

    @BindView(R.id.text_null)
    TextView textNUll;

    /**
     * Created in onViewCreated, so updateFragment treats a null value as "view not built yet" and
     * only stores its arguments.
     */
    private TimeAtantMainAdp mCourseTableAdp;
    /**
     * Taken from the host activity's getDataMap() in onViewCreated; this fragment puts each shown
     * course list into it under mTypeId.
     */
    private HashMap<String, List<CoursesBean>> mDataMap;
    /**
     * Taken from the host activity in onViewCreated and passed to every setCourList and
     * updateCourList call.
     */
    private HashMap<String, HashMap<Integer, Boolean>> mTotalSelectStateMap; //选中状态 Map
    private int mSelectPosition;
    /**
     * Tab key "1" to "7". Once set it is kept, so onViewCreated reads the "typeId" argument only
     * when updateFragment has not set it first.
     */
    private String mTypeId;
    private int mRequestCode;
    /**
     * Indexed at typeId minus one by initView and setUpdateShowView, so typeId "7" needs at least
     * seven entries.
     */
    private List<CourseTableDataBean> mDataBeans;

    public TimeAtantMainFrag() {
    }

    /**
     * The list is cast to Serializable for the Bundle, so the List passed in must be serializable
     * or the cast throws ClassCastException.
     */
    public static TimeAtantMainFrag newFragment(int requestCode, String typeId, List<CourseTableDataBean> courseTableList) {
        TimeAtantMainFrag fragment = new TimeAtantMainFrag();
        Bundle bundle = new Bundle();
        bundle.putInt("request_code", requestCode);
        bundle.putString("typeId", typeId);
        bundle.putSerializable("syllabus", (Serializable) courseTableList);
        fragment.setArguments(bundle);
        return fragment;
    }

     /**
     * 刷新Fragment数据
     */

    public void updateFragment(String typeId, List<CourseTableDataBean> courseTableList) {
        // A non-empty list replaces mDataBeans and mTypeId even before the view exists, so a later
        // onViewCreated uses these values instead of the arguments.
        if (courseTableList != null && courseTableList.size() != 0) {
            mDataBeans = courseTableList;
            mTypeId=typeId;
            // The switch maps typeId "n" to index n-1 and type n; for example "3" shows
            // mDataBeans.get(2) with type 3. Any other string leaves the view as it was.
            if (mCourseTableAdp != null) {
                switch (typeId){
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
        } else {
            // This branch uses mCourseTableAdp and mDataMap directly, so it does nothing until
            // onViewCreated has run. The map entry is written under the previous mTypeId, because the
            // typeId argument is not stored on this path.
            if (mCourseTableAdp != null) {
                initView(false);
                //无数据时清空列表
                mCourseTableAdp.updateCourList(new ArrayList<CoursesBean>(), String.valueOf(typeId),mTotalSelectStateMap);
                mDataMap.put(mTypeId, new ArrayList<>());
            }
        }
    }

    /**
     * 按下标显示对应的数据
     */
    private void setUpdateShowView(int sum, int type) {
        // Unlike initView(true), this always hands the list to the adapter and records it in
        // mDataMap, even when it is empty, so stale rows are replaced. It needs bound views and an
        // entry at index sum.
        if (mDataBeans.get(sum).getCourses().size() == 0) {
            linear_2.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            linear_2.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        mCourseTableAdp.updateCourList(mDataBeans.get(sum).getCourses(), String.valueOf(type), mTotalSelectStateMap);
        // The key is the mTypeId that updateFragment has just stored.
        mDataMap.put(mTypeId, mDataBeans.get(sum).getCourses());
    }
    @Override
    protected int setLayoutId() {
        return R.layout.teach_fragment_course_table;
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        textNUll.setText("暂无计划");
        //Fragment传值
        if (mTypeId == null) {
            mTypeId = getArguments().getString("typeId");
        }
        mRequestCode = getArguments().getInt("request_code");
        if (mDataBeans == null) {
            mDataBeans= (List<CourseTableDataBean>) getArguments().getSerializable("syllabus");
        }
        // Casting mAct requires the host to be TimeAtantMainAty; any other host throws
        // ClassCastException.
        this.mDataMap = ((TimeAtantMainAty) mAct).getDataMap();
        this.mTotalSelectStateMap = ((TimeAtantMainAty) mAct).getTotalSelectStateMap();
        // Created after both shared maps are fetched, because initView(true) passes
        // mTotalSelectStateMap to the adapter and writes into mDataMap.
        mCourseTableAdp = new TimeAtantMainAdp(R.layout.time_atant_itemview);
        mCourseTableAdp.setRequestCode(mRequestCode);
        // Without data the placeholder is shown; with data, initView picks the entry for mTypeId.
        if (mDataBeans!=null){
            initView(true);

        }else {
            initView(false);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mAct));
        recyclerView.setAdapter(mCourseTableAdp);

        // Only a click on the child view linear_head is handled; i indexes the adapter's current
        // data list.
        mCourseTableAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                switch (view.getId()){
                    case R.id.linear_head:
                        CoursesBean item = mCourseTableAdp.getData().get(i);
                        int type = item.getType();
                        // Types 1, 2 and 3 all open ScheduleDetailAty with the item's type and rid
                        // and request code 1000; type 1 also logs.
                        if (type == 1) { //日程
                            YLWLog.i("xxxxxxxxx","日程");
                            ScheduleDetailAty.startScheduleDetailAty(getActivity(), item.getType(), item.getRid(), 1000);
                        } else if (type == 2) { //任务日程
                            ScheduleDetailAty.startScheduleDetailAty(getActivity(), item.getType(), item.getRid(), 1000);
                        } else if (type == 3) { //重要事项
                            ScheduleDetailAty.startScheduleDetailAty(getActivity(), item.getType(), item.getRid(), 1000);
                        } else if (type == 4) { //会议
                            // Meetings choose a screen by state. State 3 opens
                            // MeetingMinutesDetailAty as published with pageType 1 and stype, 12
                            // opens MeetingMinutesActivity as unpublished, and any other state
                            // opens MettingDetailActivity. All of them pass request code 1.
                            int status = item.getState();
                            Bundle bundle = new Bundle();
                            bundle.putString("meetingId", item.getRid());
                            bundle.putInt("state", status);
                            if (status == 3) {
                                bundle.putInt("isPublish", 1);
                                bundle.putInt("pageType", 1);
                                bundle.putInt("stype", item.getStype());
                                NewIntentUtil.haveResultNewActivity(getActivity(), MeetingMinutesDetailAty.class, 1, bundle);
                            } else if (status == 12) {
                                bundle.putInt("isPublish", 0);
                                NewIntentUtil.haveResultNewActivity(getActivity(), MeetingMinutesActivity.class, 1, bundle);
                            } else {
                                NewIntentUtil.haveResultNewActivity(getActivity(), MettingDetailActivity.class, 1, bundle);
                            }
                        } else if (type == 5) {//工作计划
                            // Work-plan items start PlanningIssuesActivity without a request code,
                            // passing rid as "taskId"; other types do nothing.
                            Intent intent = new Intent(getActivity(), PlanningIssuesActivity.class);
                            intent.putExtra("taskId",item.getRid() );
                            getActivity().startActivity(intent);
                        }
                        break;
                }
            }
        });
    }
    /**
     * Uses mDataBeans.get(n-1) for typeId "n". With show true, an empty list shows the placeholder
     * and leaves the adapter and mDataMap as they were, while a non-empty list is set into both.
     * With show false, every typeId "1".."7" only shows the placeholder. A null or unknown typeId
     * changes nothing.
     */
    private void initView(boolean show) {
        if (show){
            if (mTypeId != null && mTypeId.equals("1")) {
                if (mDataBeans.get(0).getCourses().size() == 0) {
                    linear_2.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    linear_2.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    mCourseTableAdp.setCourList(mDataBeans.get(0).getCourses(), "1", mTotalSelectStateMap);
                    mCourseTableAdp.notifyDataSetChanged();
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
                    mCourseTableAdp.notifyDataSetChanged();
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
                    mCourseTableAdp.notifyDataSetChanged();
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
                    mCourseTableAdp.notifyDataSetChanged();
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
                    mCourseTableAdp.notifyDataSetChanged();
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
                    mCourseTableAdp.notifyDataSetChanged();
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
                    mCourseTableAdp.notifyDataSetChanged();
                    mDataMap.put(mTypeId, mDataBeans.get(6).getCourses());
                }
            }
        }else {
            if (mTypeId != null && mTypeId.equals("1")){
                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }else if (mTypeId != null && mTypeId.equals("2")){
                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);

            }else if (mTypeId != null && mTypeId.equals("3")){
                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }else if (mTypeId != null && mTypeId.equals("4")){
                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }else if (mTypeId != null && mTypeId.equals("5")){
                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }else if (mTypeId != null && mTypeId.equals("6")){
                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }else if (mTypeId != null && mTypeId.equals("7")){
                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

        }

    }
    /**
     * 获取对应子类ID
     */
    public String getTypeId() {
        return mTypeId;
    }


    /**
     * Only forwards to super; results for request codes 1000 and 1 are not inspected here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initView(View view) {
        // onViewCreated sets textNUll at once, so the bound fields must be in place by then.
        ButterKnife.bind(this, view);
    }

}
