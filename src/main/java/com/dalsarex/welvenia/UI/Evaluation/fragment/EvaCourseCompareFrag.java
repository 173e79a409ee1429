/*
 * Lets the user pick one course, then one or more teachers for it, and shows the average
 * evaluation scores for that pairing. Tapping a plus label opens a picker for a result (701 for
 * course, 601 for teacher), and onActivityResult stores the picks in mCourseBean and
 * mTeacherBeanList and puts their display names into the two horizontal tag lists. A teacher pick
 * or a teacher removal calls getEvaScorseFromNet, which posts the course id and teacher ids and
 * fills the results list on the UI thread. Choosing or removing a course resets the teacher picks
 * and results, because the teacher picker is opened with the current course id.
 */
package com.dalsarex.welvenia.UI.Evaluation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.View.CommonItemDecoration;
import com.dalsarex.welvenia.UI.Evaluation.activity.EvaCourseSelectAty;
import com.dalsarex.welvenia.UI.Evaluation.activity.EvaDataCompareAty;
import com.dalsarex.welvenia.UI.Evaluation.activity.EvaTeacherSelectAty;
import com.dalsarex.welvenia.UI.Evaluation.adapter.EvaCompareAdp;
import com.dalsarex.welvenia.UI.Evaluation.adapter.EvaStatisticalResultsAdp;
import com.dalsarex.welvenia.UI.Evaluation.bean.CompareBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.CompareDataBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.CourseSelectDataBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.TeacherSelectDataBean;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EvaCourseCompareFrag extends BaseLazyFragment<EvaDataCompareAty> implements View.OnClickListener {
    @BindView(R.id.tv_select_teacher) TextView tvSelectTeacher;
    @BindView(R.id.tv_select_course) TextView tvSelectCourse;
    @BindView(R.id.lv_teacher) RecyclerView lvTeacher;
    @BindView(R.id.lv_course) RecyclerView lvCourse;
    @BindView(R.id.lv_course_detail) RecyclerView lvCourseDetail;
    private EvaCompareAdp         mCourseCompareAdp;  /*课程对比Adapter*/
    private EvaCompareAdp         mTeacherCompareAdp; /*老师对比Adapter*/
    private EvaStatisticalResultsAdp mEvaStatisticalResultsAdp;
    /**
     * The single course being compared, set only from the 701 result; both the teacher-picker
     * bundle and the score request read it, so those paths need it non-null.
     */
    private CourseSelectDataBean  mCourseBean  ;  /*对比的课程*/
    private TeacherSelectDataBean mTeacherBean ;
    /**
     * Teacher picks returned by the 601 result; their tids form the score request, and the list is
     * cleared whenever the course changes or its tag is removed.
     */
    private List<TeacherSelectDataBean> mTeacherBeanList;  /*对比的老师--加号后面*/
    private List<CourseSelectDataBean>  mCourseBeanList ;
    /**
     * Label lists handed to the tag adapters; the tag click handlers cast adapter items back to
     * String, so these must hold names only.
     */
    private List<String> mShowTeacher = new ArrayList<>();
    private List<String> mShowCourse  = new ArrayList<>();
    private List<String> mParamTeacherId = new ArrayList<>(); //选中的老师id
    private List<String> mParamCourseId  = new ArrayList<>(); //选中的课程id

    @Override
    protected int getLayoutId() {
        return R.layout.frag_eva_course_compare;
    }

    @Override
    protected void initView() {
        tvSelectTeacher.setOnClickListener(this);
        tvSelectCourse.setOnClickListener(this);
        // Both tag lists share one item layout, whose tv_tag child is the remove target handled by
        // the listeners below.
        mTeacherCompareAdp = new EvaCompareAdp(R.layout.item_eva_teacher_compare);
        mCourseCompareAdp  = new EvaCompareAdp(R.layout.item_eva_teacher_compare);
        // Horizontal rows so the picked tags run side by side, each list with the same
        // CommonItemDecoration(24, 0) spacing.
        lvTeacher.setLayoutManager(new LinearLayoutManager(getAttachActivity(), LinearLayoutManager.HORIZONTAL, false));
        lvTeacher.addItemDecoration(new CommonItemDecoration(24, 0));
        lvCourse.setLayoutManager(new LinearLayoutManager(getAttachActivity(), LinearLayoutManager.HORIZONTAL, false));
        lvCourse.addItemDecoration(new CommonItemDecoration(24, 0));
        lvTeacher.setAdapter(mTeacherCompareAdp);
        lvCourse.setAdapter(mCourseCompareAdp);
        /*统计结果列表*/
        mEvaStatisticalResultsAdp=new EvaStatisticalResultsAdp(R.layout.item_eva_statistical_results);
        lvCourseDetail.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        lvCourseDetail.setAdapter(mEvaStatisticalResultsAdp);
        // Removing the course tag invalidates everything that depended on it: teacher tags, score
        // rows and teacher beans are cleared, and the teacher plus label is hidden once no course
        // tag remains.
        mCourseCompareAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_tag:
                        String item = (String) adapter.getItem(position);
                        // The item is removed from the adapter's data list directly, so
                        // notifyDataSetChanged is needed to redraw the row.
                        adapter.getData().remove(position);
                        mCourseCompareAdp.notifyDataSetChanged();
                        if (mTeacherCompareAdp.getData().size()!=0){
                            mTeacherCompareAdp.setNewData(null);
                        }
                        if (mEvaStatisticalResultsAdp.getData().size()!=0){
                            mEvaStatisticalResultsAdp.setNewData(null);
                        }
                        if (mCourseCompareAdp.getData().size() == 0) {
                            tvSelectTeacher.setVisibility(View.GONE);
                        }
                        if (mTeacherBeanList != null && mTeacherBeanList.size() != 0) {
                            mTeacherBeanList.clear();
                        }
                        break;
                }
            }
        });
        // Removing one teacher tag drops the matching beans, then either clears the scores or
        // reloads them for the teachers that remain.
        mTeacherCompareAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_tag:
                        //移除选中的老师
                        String item = (String) adapter.getItem(position);
                        adapter.getData().remove(position);
                        mTeacherCompareAdp.notifyDataSetChanged();
                        // Beans are matched by display name, so every bean sharing the removed
                        // name goes; two teachers both named A are removed by one tap.
                        if (mTeacherBeanList != null && mTeacherBeanList.size() != 0) {
                            Iterator<TeacherSelectDataBean> iterator = mTeacherBeanList.iterator();
                            while (iterator.hasNext()) {
                                TeacherSelectDataBean next = iterator.next();
                                if (next.getName().equals(item)) {
                                    iterator.remove();
                                }
                            }
                        }
                        // Example: course X with teachers A and B; removing A leaves [B] and
                        // reloads scores for B's tid alone, while removing the last teacher while
                        // X is still shown just empties the results.
                        if (mCourseCompareAdp.getData().size() != 0 && adapter.getData().size() == 0) {
                            mEvaStatisticalResultsAdp.setNewData(null);
                        } else {
                            getEvaScorseFromNet(true);
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * Sends evalid (the activity's teaching id), type "2", tids from mTeacherBeanList and a
     * one-element courids list as JSON, so both mCourseBean and mTeacherBeanList must be non-null
     * when this runs.
     */
    private void getEvaScorseFromNet(boolean isShowDailog) {
        Map<String, Object> map = new HashMap<>();
        map.put("evalid", getAttachActivity().getTeachingId());
        map.put("type", String.valueOf(2));
        map.put("tids", getParamTids(mTeacherBeanList));
        map.put("courids", getParamCourid(mCourseBean));
        // Each callback switches to the UI thread with runOnUiThread before closing the dialog,
        // touching adapters or showing the toast.
        ToolsUtil.postToJson(getAttachActivity(), "https://server.example:32070/eva/get/avg/scorse", gson.toJson(map), new UpLoadPicCallback() {
            @Override
            public void onSuccess(final String returnStr) {
                Log.d("xxxfff", "login: " + returnStr);
                getAttachActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        CompareBean compareBean = gson.fromJson(returnStr, CompareBean.class);
                        List<CompareDataBean> data = compareBean.getData();
                        // An empty or missing data list leaves the current result rows as they
                        // were rather than clearing them.
                        if (data != null && data.size() != 0) {
                            mEvaStatisticalResultsAdp.setNewData(data);
                        }
                    }
                });
            }

            @Override
            public void onFailure(final String err) {
                getAttachActivity().runOnUiThread(new Runnable() {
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
     * 拿到select的课程id
     */
    private List<String> getParamCourid(CourseSelectDataBean bean) {
        // Wraps the single course id in a list because the courids request field takes a list; a
        // null bean throws NullPointerException.
        List<String> courid = new ArrayList<>();
        courid.add(bean.getCourid());
        return courid;
    }

    /**
     * 根据老师的list.拿到老师的id
     */
    private List<String> getParamTids(List<TeacherSelectDataBean> list) {
        // Collects tids in list order; a null list throws, so callers need a prior teacher result.
        List<String> tids = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String tid = list.get(i).getTid();
            tids.add(tid);
        }
        return tids;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The course result makes this label visible after storing mCourseBean, which
            // getParamCourid below needs non-null.
            case R.id.tv_select_teacher:  /*选择老师--加号*/
                Bundle bundle1 = new Bundle();
                bundle1.putInt("select_type", 2); /*2表示老师*/
                bundle1.putString("teaching_id", getAttachActivity().getTeachingId());
                bundle1.putString("courid", getParamCourid(mCourseBean).get(0));// 课程的id只能单个传递，不是list
                // Passes the current picks as echo_data so the picker can start with them; a null
                // or empty list sends no such key.
                if (mTeacherBeanList != null && mTeacherBeanList.size() != 0) {
                    bundle1.putSerializable("echo_data", (Serializable) mTeacherBeanList);
                }
                // Request code 601 is matched with result code 2 in onActivityResult.
                NewIntentUtil.haveResultNewActivity(getAttachActivity(), EvaTeacherSelectAty.class, 601, bundle1);
                break;
            case R.id.tv_select_course:  /*选择课程--加号*/
                Bundle bundle2 = new Bundle();
                bundle2.putInt("select_type", 1);  //1 课程 2 老师
                bundle2.putString("teaching_id", getAttachActivity().getTeachingId());
                // Request code 701 is matched with result code 1 in onActivityResult.
                NewIntentUtil.haveResultNewActivity(getAttachActivity(), EvaCourseSelectAty.class, 701, bundle2);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the picker's result code must match; any other pairing, such
        // as a pick that returns another code, is ignored.
        if (requestCode == 601 && resultCode == 2) {                   /*选择老师--加号 返回*/
            if ((data != null && data.getExtras().get("result_data") != null)) {
                // Replaces the teacher picks wholesale rather than merging, then rebuilds the name
                // and id lists in the same order as the beans.
                mTeacherBeanList = (List<TeacherSelectDataBean>) data.getExtras().get("result_data");
                if (mShowTeacher.size() != 0) {
                    mShowTeacher.clear();
                }
                if (mParamTeacherId.size() != 0) {
                    mParamTeacherId.clear();
                }
                for (int i = 0; i < mTeacherBeanList.size(); i++) {
                    String name = mTeacherBeanList.get(i).getName();
                    String tid = mTeacherBeanList.get(i).getTid();
                    mShowTeacher.add(name);
                    mParamTeacherId.add(tid);
                }
                mTeacherCompareAdp.setNewData(mShowTeacher);
                // Scores are reloaded right away for the new teacher set.
                getEvaScorseFromNet(true); //网络请求拿到数据，填充老师的统计结果列表
            }
        } else if (requestCode == 701 && resultCode == 1) { /*选择课程--加号 返回*/
            // Both lists are emptied before a new course is added, so at most one course label is
            // shown at a time.
            if (mShowCourse.size() != 0) {
                mShowCourse.clear();
            }
            if (mParamCourseId.size() != 0) {
                mParamCourseId.clear();
            }
            if ((data != null && data.getExtras().get("result_data") != null)) {
                CourseSelectDataBean tempBean = (CourseSelectDataBean) data.getExtras().get("result_data");
                // When the new pick has the same name and id, the existing bean is kept; either
                // way mCourseBean ends up matching the pick.
                if (mCourseBean != null) {
                    // The stored course is replaced when either the name or the id differs.
                    if (!mCourseBean.getCourn().equals(tempBean.getCourn()) ||
                            !mCourseBean.getCourid().equals(tempBean.getCourid())) {
                        mCourseBean = tempBean;
                    }
                } else {
                    mCourseBean = tempBean;
                }
                mShowCourse.add(mCourseBean.getCourn());
                mParamCourseId.add(mCourseBean.getCourid());
                mCourseCompareAdp.setNewData(mShowCourse);
                // A new course makes the earlier teacher picks and scores stale, so teacher tags,
                // results and beans are reset and teachers must be picked again.
                if (mTeacherCompareAdp.getData().size()!=0){
                    mTeacherCompareAdp.setNewData(null);
                }
                if (mEvaStatisticalResultsAdp.getData().size()!=0){
                    mEvaStatisticalResultsAdp.setNewData(null);
                }
                if (mTeacherBeanList != null && mTeacherBeanList.size() != 0) {
                    mTeacherBeanList.clear();
                }
                // Shows the teacher label now that a course id exists to open its picker with.
                if (mCourseCompareAdp.getData().size() != 0) {
                    tvSelectTeacher.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
