/*
 * Lets the user pick one course and then several teachers, shows each pick as a removable tag in a
 * horizontal list, and loads comparison scores into a vertical list. A course result (request 701)
 * sets mCourseBean, clears teacher tags, chosen teachers and scores, and shows the teacher button.
 * A teacher result (request 601) sets mTeacherBeanList and calls getEvaScorseFromNet, whose reply
 * fills the score list on the UI thread. Removing the course tag clears the teacher state, and
 * removing a teacher tag refetches scores for the teachers left. Both the teacher screen and the
 * score request read mCourseBean, so a course must be chosen first.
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

public class EvaCourseCompareFrag extends BaseLazyFragment<EvaDataCompareAty> implements View.OnClickListener {

    /**
     * tv_select_teacher : 选择教师
     * tv_select_course : 选择课程
     * lv_teacher : 教师
     * lv_course : 课程
     * lv_course_detail : 列表
     */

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

    /**
     * Both tag adapters use the same item layout; the teacher one is filled from mShowTeacher and
     * the course one from mShowCourse, which is rebuilt with a single name on each course pick.
     */
    private EvaCompareAdp mTeacherCompareAdp;
    private EvaCompareAdp mCourseCompareAdp;
    /**
     * Holds the score rows returned by getEvaScorseFromNet; it is cleared whenever the chosen
     * course or teacher set changes.
     */
    private EvaStatisticalResultsAdp mEvaStatisticalResultsAdp;

    /**
     * Names and ids are rebuilt together from each picker result in the same order, so index i in
     * a name list and in its id list come from the same bean.
     */
    private List<String> mShowTeacher = new ArrayList<>();
    private List<String> mShowCourse = new ArrayList<>();
    private List<String> mParamTeacherId = new ArrayList<>();
    private List<String> mParamCourseId = new ArrayList<>();

    /**
     * The single chosen course; its courid is sent as courids and passed to the teacher picker, so
     * it must be set before either of those runs.
     */
    private CourseSelectDataBean mCourseBean;
    /**
     * Teachers last returned by the teacher picker; they are sent as tids, echoed back to that
     * picker as echo_data, and pruned by name when a teacher tag is removed.
     */
    private List<TeacherSelectDataBean> mTeacherBeanList;
    private List<CourseSelectDataBean> mCourseBeanList;
    private TeacherSelectDataBean mTeacherBean;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_eva_course_compare;
    }

    @Override
    protected void initView() {
        tvSelectTeacher.setOnClickListener(this);
        tvSelectCourse.setOnClickListener(this);
        mTeacherCompareAdp =new EvaCompareAdp(R.layout.item_eva_teacher_compare);
        mCourseCompareAdp =new EvaCompareAdp(R.layout.item_eva_teacher_compare);
        // Both tag lists scroll sideways, while the score list below keeps the default vertical
        // orientation.
        lvTeacher.setLayoutManager(new LinearLayoutManager(getAttachActivity(), LinearLayoutManager.HORIZONTAL,false));
        lvTeacher.addItemDecoration(new CommonItemDecoration(24,0));
        lvCourse.setLayoutManager(new LinearLayoutManager(getAttachActivity(),LinearLayoutManager.HORIZONTAL,false));
        lvCourse.addItemDecoration(new CommonItemDecoration(24,0));
        lvTeacher.setAdapter(mTeacherCompareAdp);
        lvCourse.setAdapter(mCourseCompareAdp);
        mEvaStatisticalResultsAdp = new EvaStatisticalResultsAdp(R.layout.item_eva_statistical_results);
        lvCourseDetail.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        lvCourseDetail.setAdapter(mEvaStatisticalResultsAdp);

        //删除标签
        mCourseCompareAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removing the course tag clears everything chosen for it. Teacher tags and score
                // rows are cleared, the teacher button is hidden once no course tag is left, and
                // mTeacherBeanList is emptied so the next teacher picker opens without echo data;
                // mCourseBean itself stays set.
                int id = view.getId();
                if (id == R.id.tv_tag){
                    String item = (String) adapter.getItem(position);
                    mCourseCompareAdp.getData().remove(position);
                    mCourseCompareAdp.notifyDataSetChanged();
                    if(mTeacherCompareAdp.getData().size()!=0){
                        mTeacherCompareAdp.setNewData(null);
                    }
                    if (mEvaStatisticalResultsAdp.getData().size()!=0){
                        mEvaStatisticalResultsAdp.setNewData(null);
                    }
                    if (mCourseCompareAdp.getData().size()==0){
                        tvSelectTeacher.setVisibility(View.GONE);
                    }
                    if (mTeacherBeanList!=null&&mTeacherBeanList.size()!=0){
                        mTeacherBeanList.clear();
                    }
                }
            }
        });
        //删除标签
        mTeacherCompareAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A removed teacher tag leaves the shown list by position and leaves
                // mTeacherBeanList by name, so every bean whose name equals the tag goes, e.g. two
                // beans both named "A" are both dropped when one "A" tag is removed.
                int id = view.getId();
                if (id == R.id.tv_tag){
                    String item = (String) adapter.getItem(position);
                    mTeacherCompareAdp.getData().remove(position);
                    mTeacherCompareAdp.notifyDataSetChanged();
                    if (mTeacherBeanList !=null&&mTeacherBeanList.size()!=0){
                        Iterator<TeacherSelectDataBean> it =mTeacherBeanList.iterator();
                        while (it.hasNext()){
                            TeacherSelectDataBean x = it.next();
                            if(x.getName().equals(item)){
                                it.remove();
                            }
                        }
                    }
                    // With a course tag present and no teacher tags left, the old score rows are
                    // only cleared; otherwise scores are fetched again for the teachers still in
                    // mTeacherBeanList.
                    if (mCourseCompareAdp.getData().size()!=0&&adapter.getData().size()==0){
                        mEvaStatisticalResultsAdp.setNewData(null);
                    }else{
                        getEvaScorseFromNet(true);
                    }
                }
            }
        });
    }

    /**
     * Posts a JSON body to GET_EVA_SCORSE with evalid from the host activity's teaching id, type
     * "2", tids from mTeacherBeanList and courids as a one-element list. For example, teachers
     * with tids t1 and t2 under course c1 give tids ["t1","t2"] and courids ["c1"]. Both callbacks
     * post to the UI thread before dismissing the dialog or touching the adapter.
     */
    private void getEvaScorseFromNet(boolean showDialog) {
        Map<String,Object> map = new HashMap<>();
        map.put("evalid",getAttachActivity().getTeachingId());
        map.put("type",String.valueOf(2));
        map.put("tids",getParamTids(mTeacherBeanList));
        map.put("courids",getParamCourid(mCourseBean));
        ToolsUtil.postToJson(getAttachActivity(), HttpUrlUtil.GET_EVA_SCORSE, gson.toJson(map), new UpLoadPicCallback() {
            @Override
            public void onSuccess(final String returnStr) {
                Log.d("xxxfff", "login: "+returnStr);
                getAttachActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        CompareBean compareBean = gson.fromJson(returnStr , CompareBean.class);
                        List<CompareDataBean> data = compareBean.getData();
                        // A missing or empty data list returns early and leaves whatever score
                        // rows are already shown.
                        if (data==null||data.size()==0){
                            return;
                        }
                        mEvaStatisticalResultsAdp.setNewData(data);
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
     * Wraps the course id in a new one-element list; a null course throws here, which is why a
     * course must be chosen before this is called.
     */
    private List<String> getParamCourid(CourseSelectDataBean courseId) {
        List<String> courseIdList = new ArrayList<>();
        courseIdList.add(courseId.getCourid());
        return courseIdList;
    }

    /**
     * Maps each teacher bean to its tid in list order; an empty list gives an empty tids array,
     * and a null list throws.
     */
    private List<String> getParamTids(List<TeacherSelectDataBean> teacherIdList) {
        List<String> tidList = new ArrayList<>();
        for (int i = 0;i<teacherIdList.size();i++){
            String tid = teacherIdList.get(i).getTid();
            tidList.add(tid);
        }
        return tidList;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // Each button opens a picker for a result: teachers with select_type 2 and request 601,
        // courses with select_type 1 and request 701. onActivityResult matches on these request
        // codes.
        switch (v.getId()){
            case R.id.tv_select_teacher:
                Bundle bt = new Bundle();
                bt.putInt("select_type",2);
                bt.putString("teaching_id",getAttachActivity().getTeachingId());
                bt.putString("courid",getParamCourid(mCourseBean).get(0));
                // The current teachers are passed as echo_data only when the list is non-empty.
                if (mTeacherBeanList!=null&&mTeacherBeanList.size()!=0){
                    bt.putSerializable("echo_data", (Serializable) mTeacherBeanList);
                }
                NewIntentUtil.haveResultNewActivity(getAttachActivity(), EvaTeacherSelectAty.class,601, bt);
                break;
            case R.id.tv_select_course:
                Bundle bc = new Bundle();
                bc.putInt("select_type",1);
                bc.putString("teaching_id",getAttachActivity().getTeachingId());
                NewIntentUtil.haveResultNewActivity(getAttachActivity(), EvaCourseSelectAty.class,701, bc);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Teacher picks are accepted only with result code SELECT_TYPE_MULTIPLE and course picks
        // only with SELECT_TYPE_SINGLE. These are the two mode constants of EvaCourseSelectAty,
        // used here as result codes.
        if (requestCode == 601&&resultCode == EvaCourseSelectAty.SELECT_TYPE_MULTIPLE){
            if (data!=null&&data.getExtras().get("result_data")!=null){
                // The returned list replaces mTeacherBeanList outright, and names and tids are
                // then rebuilt from it in order before the tags are shown and scores fetched.
                mTeacherBeanList = (List<TeacherSelectDataBean>)data.getExtras().get("result_data");
                if(mShowTeacher.size()!=0){
                 mShowTeacher.clear();
                }
                if(mParamTeacherId.size()!=0){
                    mParamTeacherId.clear();
                }
                for (int i = 0;i < mTeacherBeanList.size();i++){
                    String name = mTeacherBeanList.get(i).getName();
                    String tid = mTeacherBeanList.get(i).getTid();
                    mShowTeacher.add(name);
                    mParamTeacherId.add(tid);
                }
                mTeacherCompareAdp.setNewData(mShowTeacher);
                getEvaScorseFromNet(true);
            }
        }else if (requestCode == 701&&resultCode == EvaCourseSelectAty.SELECT_TYPE_SINGLE){
            // Both course lists are cleared before the result extra is checked, so a 701 result
            // without result_data still empties mShowCourse and mParamCourseId.
            if (mShowCourse.size()!=0){
                mShowCourse.clear();
            }
            if (mParamCourseId.size()!=0){
                mParamCourseId.clear();
            }
            if(data!=null&&data.getExtras().get("result_data")!=null){
                CourseSelectDataBean bean = (CourseSelectDataBean)data.getExtras().get("result_data");
                if (mCourseBean!=null){
                    // The stored course is replaced when either the name or the id differs.
                    if (!(mCourseBean.getCourn().equals(bean.getCourn())) || !mCourseBean.getCourid().equals(bean.getCourid()))
                        mCourseBean = bean;
                }else{
                    mCourseBean = bean;
                }
                // Only one course tag is ever built, from mCourseBean alone.
                mShowCourse.add(mCourseBean.getCourn());
                mParamCourseId.add(mCourseBean.getCourid());
                mCourseCompareAdp.setNewData(mShowCourse);
                // A new course makes earlier teacher picks stale, so teacher tags, score rows and
                // mTeacherBeanList are cleared and the teacher button is shown for the new course.
                if (mTeacherCompareAdp.getData().size()!=0){
                    mTeacherCompareAdp.setNewData(null);
                }
                if (mEvaStatisticalResultsAdp.getData().size()!=0){
                    mEvaStatisticalResultsAdp.setNewData(null);
                }
                if (mTeacherBeanList !=null&&mTeacherBeanList.size()!=0){
                    mTeacherBeanList.clear();
                }
                if(mCourseCompareAdp.getData().size()!=0){
                    tvSelectTeacher.setVisibility(View.VISIBLE);
                }
            }
        }

    }
}
