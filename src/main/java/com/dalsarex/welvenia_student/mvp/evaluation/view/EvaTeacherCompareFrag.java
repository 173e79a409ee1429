/*
 * Shows evaluation statistics for one chosen teacher across the courses picked for that teacher.
 * onClick opens the teacher picker (request 601) or the course picker (request 701).
 * onActivityResult turns each picker's result into display lists and id lists, and a course result
 * triggers getEvaScorseFromNet, which posts the teacher id and course ids and fills the statistics
 * list. The three lists are chained: changing or removing the teacher clears the courses and
 * statistics, and removing a course refetches or clears the statistics.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.EvaCompareAdp;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.EvaStatisticalResultsAdp;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.CompareBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.CompareDataBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.CourseSelectDataBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.TeacherSelectDataBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * description:老师评教数据对比页面
 */
public class EvaTeacherCompareFrag extends BaseLazyFragment<EvaDataCompareAty> implements View.OnClickListener {

    @BindView(R.id.tv_select_teacher)
    TextView tvSelectTeacher;
    @BindView(R.id.tv_select_course)
    TextView tvSelectCourse;
    @BindView(R.id.lv_teacher)
    RecyclerView lvTeacher;
    @BindView(R.id.lv_course)
    RecyclerView lvCourse;
    @BindView(R.id.lv_course_detail)
    RecyclerView lvCourseDetail;

    private EvaCompareAdp mTeacherCompareAdp;
    private EvaCompareAdp mCourseCompareAdp;
    private EvaStatisticalResultsAdp mEvaStatisticalResultsAdp;
    //用于显示的数据
    private List<String> mShowTeacher = new ArrayList<>();
    private List<String> mShowCourse = new ArrayList<>();
    //用于接口的数据
    private List<String> mParamTeacherId = new ArrayList<>();
    private List<String> mParamCourseId = new ArrayList<>();
    private List<TeacherSelectDataBean> mTeacherBeanList;//老师列表
    private TeacherSelectDataBean mTeacherBean;//老师
    /**
     * Courses last returned by the course picker; sent back to it as echo data and used to build
     * the courid list for the statistics request. Created when a teacher tag is removed if it is
     * still null.
     */
    private List<CourseSelectDataBean> mCourseBeanList;
    private CourseSelectDataBean mCourseBean;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_eva_teacher_compare;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        tvSelectTeacher.setOnClickListener(this);
        tvSelectCourse.setOnClickListener(this);

        mTeacherCompareAdp = new EvaCompareAdp(R.layout.item_eva_teacher_compare);
        mCourseCompareAdp = new EvaCompareAdp(R.layout.item_eva_teacher_compare);

        // Both tag lists scroll horizontally; the statistics list below uses a vertical layout.
        lvTeacher.setLayoutManager(new LinearLayoutManager(getAttachActivity(),LinearLayoutManager.HORIZONTAL,false));
        lvTeacher.addItemDecoration(new CommonItemDecoration(24,0));
        lvCourse.setLayoutManager(new LinearLayoutManager(getAttachActivity(),LinearLayoutManager.HORIZONTAL,false));
        lvCourse.addItemDecoration(new CommonItemDecoration(24,0));

        lvTeacher.setAdapter(mTeacherCompareAdp);
        lvCourse.setAdapter(mCourseCompareAdp);

        mEvaStatisticalResultsAdp = new EvaStatisticalResultsAdp(R.layout.item_eva_statistical_results);
        lvCourseDetail.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        lvCourseDetail.setAdapter(mEvaStatisticalResultsAdp);

        // Tapping a tag's tv_tag child removes that teacher; the courses and statistics belong to
        // that teacher, so they are cleared, and the course selector is hidden once no teacher
        // remains.
        mTeacherCompareAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if(id == R.id.tv_tag){
                    //获得选中的item
                    String name = (String) adapter.getItem(position);
                    adapter.getData().remove(position);
                    //刷新课程老师比较list
                    mTeacherCompareAdp.notifyDataSetChanged();
                    //清空课程比较list和统计列表
                    if(mCourseCompareAdp.getData().size()!=0){
                        mCourseCompareAdp.setNewData(null);
                    }
                    if(mEvaStatisticalResultsAdp.getData().size()!=0){
                        mEvaStatisticalResultsAdp.setNewData(null);
                    }
                    if(mTeacherCompareAdp.getData().size()==0){
                        tvSelectCourse.setVisibility(View.GONE);

                    }
                    // Ensures the course list exists and is empty, so a later course-picker launch
                    // sends no echo data.
                    if(mCourseBeanList == null){
                        mCourseBeanList = new ArrayList<>();
                    }
                    if(mCourseBeanList.size()!=0){
                        mCourseBeanList.clear();
                    }
                }
            }
        });

        // Removing a course tag drops every selected course bean with the same name, then either
        // clears or refetches the statistics.
        mCourseCompareAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId() == R.id.tv_tag){
                    //获得选中的item
                    String courseName = (String) adapter.getItem(position);
                    adapter.getData().remove(position);

                    if(mCourseBeanList!=null && mCourseBeanList.size()!=0){
                        //从所选课程列表删掉所移除的课程
                        Iterator<CourseSelectDataBean> it = mCourseBeanList.iterator();
                        while(it.hasNext()){
                            CourseSelectDataBean str = it.next();
                            if(str.getCourn().equals(courseName)){
                                it.remove();
                            }
                        }
                    }
                    //刷新课程老师比较list
                    mCourseCompareAdp.notifyDataSetChanged();
                    // With a teacher still shown and no course tags left there is nothing to
                    // compare, so the statistics are cleared; otherwise the remaining courses are
                    // requested again. Example: teacher shown and courses [A, B]; removing A
                    // refetches for [B], then removing B clears the list.
                    if(mTeacherCompareAdp.getData() != null && mTeacherCompareAdp.getData().size()!= 0 && adapter.getData().size() == 0 ){
                        //清空
                        mEvaStatisticalResultsAdp.setNewData(null);
                    }else{
                        //删除课程后，需要重新获取统计结果列表数据
                        getEvaScorseFromNet(true);
                    }
                }
            }
        });

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.tv_select_teacher:
                //选择老师选中老师对比
                Bundle bundleTeacher = new Bundle();
                // Single mode makes the picker return one TeacherSelectDataBean with result code
                // 1, which onActivityResult expects for request 601.
                bundleTeacher.putInt("select_type",EvaTeacherSelectAty.SELECT_TYPE_SINGLE);
                bundleTeacher.putString("teaching_id",getAttachActivity().getTeachingId());
                NewIntentUtil.haveResultNewActivity(getAttachActivity(),EvaTeacherSelectAty.class,601,bundleTeacher);
                break;
            case R.id.tv_select_course:
                Bundle bundleCourse = new Bundle();
                // The course picker is given the current teacher's tid, plus the current course
                // selection as echo_data when that selection is non-empty.
                bundleCourse.putInt("select_type",2);
                bundleCourse.putString("teaching_id",getAttachActivity().getTeachingId());
                bundleCourse.putString("tid",getParamTids(mTeacherBean).get(0));
                if(mCourseBeanList!=null && mCourseBeanList.size() !=0){
                    bundleCourse.putSerializable("echo_data", (Serializable) mCourseBeanList);
                }
                NewIntentUtil.haveResultNewActivity(getAttachActivity(),EvaCourseSelectAty.class,701,bundleCourse);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /*如果requestCode=601,则是老师选择页面返回，701则为课程选择*/
        if(requestCode == 601 && resultCode == 1){
            if(data != null && data.getExtras().get("result_data")!=null){
                // Clearing first keeps at most one teacher tag shown.
                if(mShowTeacher.size()!=0){
                    mShowTeacher.clear();
                }
                if(mParamTeacherId.size()!=0){
                    mParamTeacherId.clear();
                }
                TeacherSelectDataBean teacherBean = (TeacherSelectDataBean) data.getExtras().get("result_data");
                // The bean is replaced when either name or tid differs. A result that matches
                // on both keeps the old bean.
                if(mTeacherBean!=null){
                    if(!mTeacherBean.getName().equals(teacherBean.getName()) || !mTeacherBean.getTid().equals(teacherBean.getTid())){
                        mTeacherBean = teacherBean;
                    }
                }else{
                    mTeacherBean = teacherBean;
                }

                String name = mTeacherBean.getName();
                String tid = mTeacherBean.getTid();
                mShowTeacher.add(name);
                mParamTeacherId.add(tid);
                mTeacherCompareAdp.setNewData(mShowTeacher);
                if(mTeacherCompareAdp.getData().size()!=0){
                    //设置可选择课程
                    tvSelectCourse.setVisibility(View.VISIBLE);
                }
                // A new teacher invalidates the previous course choices and statistics, so all
                // three are reset and courses must be picked again.
                if(mCourseCompareAdp.getData().size()!=0){
                    //清空所选课程显示
                    mCourseCompareAdp.setNewData(null);
                }
                if(mEvaStatisticalResultsAdp.getData().size()!=0){
                    //清空综合结果显示
                    mEvaStatisticalResultsAdp.setNewData(null);
                }
                if(mCourseBeanList!=null && mCourseBeanList.size()!=0){
                    mCourseBeanList.clear();
                }

            }
        }else if(requestCode == 701 && resultCode == 2){
            if(data != null && data.getExtras().get("result_data")!=null){

                // The returned list replaces the previous selection entirely rather than merging
                // with it.
                mCourseBeanList = (List<CourseSelectDataBean>) data.getExtras().get("result_data");

                if(mShowCourse.size()!=0){
                    mShowCourse.clear();
                }
                if(mParamCourseId.size()!=0){
                    mParamCourseId.clear();
                }
                // Rebuilds names and ids in parallel so index i of each list refers to the same
                // course.
                for(int i = 0; i< mCourseBeanList.size(); i++){
                    String name = mCourseBeanList.get(i).getCourn();
                    String courid = mCourseBeanList.get(i).getCourid();
                    mShowCourse.add(name);
                    mParamCourseId.add(courid);
                }
                //将所选课程加入显示列表
                mCourseCompareAdp.setNewData(mShowCourse);

                //课程数据得到后，给出综合统计数据
                getEvaScorseFromNet(true);
            }
        }
    }

    /*得到老师id列表*/
    private List<String> getParamTids(TeacherSelectDataBean teacherSelectDataBean){

        // Wraps the single teacher's tid in a list because the request sends tids as an array; tid
        // "t1" gives ["t1"].
        List<String> tidList = new ArrayList<>();
        tidList.add(teacherSelectDataBean.getTid());
        return tidList;
    }

    /*得到课程id列表*/
    private List<String> getParamCourids(List<CourseSelectDataBean> result){
        // Keeps the order of the course list; an empty course list gives an empty array.
        List<String> courIdList = new ArrayList<>();
        for(int i = 0; i< result.size(); i++){
            courIdList.add(result.get(i).getCourid());
        }
        return courIdList;
    }

    /*选择课程完成返回后，得到后台课程统计数据*/
    private void getEvaScorseFromNet(boolean isShow){
        // Both callers pass true, so the progress dialog is shown for every request.
        if(isShow){
            showProgDialog();
        }
        // Example body for teacher tid "t1" and courses "c1", "c2": evalid is the host activity's
        // teaching id, type "1", tids ["t1"], courids ["c1","c2"]; gson serializes the map before
        // posting.
        HashMap<String,Object> map = new HashMap<>();
        map.put("evalid", getAttachActivity().getTeachingId());
        map.put("type",String.valueOf(1));
        map.put("tids", getParamTids(mTeacherBean));
        map.put("courids",getParamCourids(mCourseBeanList));

        ToolsUtil.postToJson(getAttachActivity(), HttpUrlUtil.GET_EVA_SCORSE, gson.toJson(map), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                Log.d("xxxfff", "login: " + result);
                // The callback switches to the UI thread before touching the dialog or the
                // adapters.
                getAttachActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        CompareBean compareBean = gson.fromJson(result, CompareBean.class);
                        List<CompareDataBean> data = compareBean.getData();
                        // An empty or missing data list leaves the previously shown statistics in
                        // place.
                        if(data != null && data.size()!=0){
                            mEvaStatisticalResultsAdp.setNewData(data);
                        }
                    }
                });
            }

            @Override
            public void onFailure(String result) {
                // On failure the dialog is dismissed and the returned message is shown as a toast;
                // the list is left unchanged.
                getAttachActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(result);
                    }
                });
            }
        });
    }
}
