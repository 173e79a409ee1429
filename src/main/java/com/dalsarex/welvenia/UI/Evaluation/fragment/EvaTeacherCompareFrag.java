/*
 * Runs a teacher-versus-course score comparison inside EvaDataCompareAty. The user first picks one
 * teacher through EvaTeacherSelectAty, then one or more of that teacher's courses through
 * EvaCourseSelectAty. The fragment posts the teacher id and the course ids to a score endpoint and
 * lists the CompareDataBean rows that come back. onClick starts both pickers for a result, and
 * onActivityResult stores their picks in mTeacherBean and mCourseBeanList, which feed two
 * horizontal tag lists. Picking a new teacher or removing a teacher tag clears the course tags,
 * the picked courses and the score rows, and the course button shows only while a teacher tag
 * exists.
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

/**
 * description :  老师对比
 */
public class EvaTeacherCompareFrag extends BaseLazyFragment<EvaDataCompareAty> implements View.OnClickListener
{
    @BindView(R.id.tv_select_teacher)       TextView tvSelectTeacher;
    @BindView(R.id.tv_select_course)        TextView tvSelectCourse;
    @BindView(R.id.lv_teacher)              RecyclerView lvTeacher;
    @BindView(R.id.lv_course)               RecyclerView lvCourse;
    @BindView(R.id.lv_course_detail)        RecyclerView lvCourseDetail;
    /**
     * All three adapters are created in initView, so the click listeners and onActivityResult rely
     * on initView having run first.
     */
    private EvaCompareAdp mTeacherCompareAdp;
    private EvaCompareAdp mCourseCompareAdp;
    private EvaStatisticalResultsAdp mEvaStatisticalResultsAdp;
    /**
     * The teacher picked last. getParamTids and the course picker launch both read its tid, so it
     * must be non-null before a course is chosen or scores are requested.
     */
    private TeacherSelectDataBean mTeacherBean;
    private CourseSelectDataBean mCourseBean;
    private List<TeacherSelectDataBean> mTeacherBeanList;
    /**
     * Courses returned by the course picker. They go back to that picker as echo_data and become
     * the courids of the score request, and removing a course tag deletes entries here by course
     * name.
     */
    private List<CourseSelectDataBean> mCourseBeanList;
    /**
     * Backing lists handed to the tag adapters through setNewData; on each pick they are cleared
     * and refilled rather than replaced.
     */
    private List<String>    mShowTeacher=new ArrayList<>();
    private List<String>    mShowCourse=new ArrayList<>();
    private List<String>    mParamTeacherId=new ArrayList<>();
    private List<String>    mParamCourseId=new ArrayList<>();

    @Override
    protected int getLayoutId()
    {
        return R.layout.frag_eva_teacher_compare;
    }

    @Override
    protected void initView()
    {
      tvSelectTeacher.setOnClickListener(this);
      tvSelectCourse.setOnClickListener(this);
      mTeacherCompareAdp=new EvaCompareAdp(R.layout.item_eva_teacher_compare);
      mCourseCompareAdp=new EvaCompareAdp(R.layout.item_eva_teacher_compare);
      // Both tag lists scroll horizontally with CommonItemDecoration(24,0) spacing, while the
      // score list below uses the default vertical layout.
      lvTeacher.setLayoutManager(new LinearLayoutManager(getAttachActivity(),RecyclerView.HORIZONTAL,false));
      lvTeacher.addItemDecoration(new CommonItemDecoration(24,0));
      lvCourse.setLayoutManager(new LinearLayoutManager(getAttachActivity(),RecyclerView.HORIZONTAL,false));
      lvCourse.addItemDecoration(new CommonItemDecoration(24,0));
      lvTeacher.setAdapter(mTeacherCompareAdp);
      lvCourse.setAdapter(mCourseCompareAdp);
      mEvaStatisticalResultsAdp=new EvaStatisticalResultsAdp(R.layout.item_eva_statistical_results);
      lvCourseDetail.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
      lvCourseDetail.setAdapter(mEvaStatisticalResultsAdp);
      // Tapping a teacher tag's tv_tag removes that teacher and empties everything derived from
      // it: the course tags, the score rows and the picked courses; mTeacherBean itself is kept.
      mTeacherCompareAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            switch (view.getId())
            {
                case R.id.tv_tag:
                 String str= (String) adapter.getItem(position);
                 // Removing straight from the data list skips the adapter's own item notification,
                 // so notifyDataSetChanged is called to redraw.
                 adapter.getData().remove(position);
                 mTeacherCompareAdp.notifyDataSetChanged();
                 if(mCourseCompareAdp.getData().size()!=0)
                     mCourseCompareAdp.setNewData(null);
                 if(mEvaStatisticalResultsAdp.getData().size()!=0)
                     mEvaStatisticalResultsAdp.setNewData(null);
                 // With no teacher tag left, the course button hides so no course can be picked
                 // without a teacher.
                 if( mTeacherCompareAdp.getData().size()==0)
                    tvSelectCourse.setVisibility(View.GONE);
                 if(mCourseBeanList!=null&&mCourseBeanList.size()!=0)
                 {
                     mCourseBeanList.clear();
                 }
                    break;
                default:
                    break;
            }
        }
      });
      // Removing a course tag also drops every picked course whose getCourn equals the tag text,
      // so two courses with the same name both go.
      mCourseCompareAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            switch (view.getId())
            {
                case R.id.tv_tag:
                    String str= (String) adapter.getItem(position);
                    adapter.getData().remove(position);
                    if(mCourseBeanList!=null&&mCourseBeanList.size()!=0)
                    {
                        // An explicit iterator is used because removing inside a for-each loop
                        // would throw ConcurrentModificationException.
                        Iterator<CourseSelectDataBean> iterator = mCourseBeanList.iterator();
                        while (iterator.hasNext()) {
                            CourseSelectDataBean next = iterator.next();
                            if (next.getCourn().equals(str)) {
                                iterator.remove();
                            }
                        }
                    }
                    mCourseCompareAdp.notifyDataSetChanged();
                    // With a teacher tag present and no course tags left, the results are only
                    // emptied; every other case refetches scores for the remaining courses.
                    // Example: with tags A and B, removing A sends a request with B's courid, and
                    // then removing B clears the rows with no request.
                    if(mTeacherCompareAdp.getData().size()!=0
                            &&adapter.getData().size() ==0)//不加老师的选中的tag为空时才置空
                            mEvaStatisticalResultsAdp.setNewData(null);
                    else
                     getEvaScorseFromNet(true);
                    break;
                default:
                    break;
            }
        }
    });
    }

    @Override
    protected void initData()
    {

    }

    /**
     * Posts evalid (the activity's teaching id), type "1", a one-element tids list and the courids
     * of mCourseBeanList as JSON, so both mTeacherBean and mCourseBeanList must be non-null. Both
     * callback paths go through runOnUiThread before touching the dialog or the adapters.
     */
    private void getEvaScorseFromNet(boolean isShowDailog)
    {
        // The dialog is optional here, but both callbacks call dissMissDialog either way.
        if(isShowDailog)
            showProgDialog();
        Map<String,Object> map=new HashMap<>();
        map.put("evalid",getAttachActivity().getTeachingId());
        map.put("type",String.valueOf(1));
        map.put("tids",getParamTids(mTeacherBean));
        map.put("courids",getParamCourids(mCourseBeanList));
        ToolsUtil.postToJson(getAttachActivity(), "https://server.example:32070/eva/get/avg/scorse", gson.toJson(map), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
           Log.d("xxxfff","login: "+returnStr);
            getAttachActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                  dissMissDialog();
                    CompareBean compareBean= gson.fromJson(returnStr,CompareBean.class);
                    List<CompareDataBean> data = compareBean.getData();
                   // An empty or missing data list leaves the previous rows in place instead of
                   // clearing them.
                   if(data!=null&&data.size()!=0)
                       mEvaStatisticalResultsAdp.setNewData(data);
                }
            });

            }

            @Override
            public void onFailure(String err) {
                getAttachActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        // On failure the error text is shown as a toast and the current rows stay
                        // as they are.
                        MyApp.getInstance().ShowToast(err);
                    }
                });

            }
        });
    }

    /**
     * Wraps the picked teacher's tid in a list, which is the shape the request's tids field takes;
     * bean must not be null.
     */
    private List<String> getParamTids(TeacherSelectDataBean bean)
    {
        List<String> tids=new ArrayList<>();
        tids.add(bean.getTid());
        return tids;
    }

    /**
     * Maps each picked course to its courid in list order; an empty list gives an empty list.
     */
    private List<String> getParamCourids(List<CourseSelectDataBean> list)
    {
        List<String>    courids=new ArrayList<>();
        for(int i=0;i<list.size();i++)
        {
            String courid = list.get(i).getCourid();
            courids.add(courid);
        }
        return courids;
    }

    @Override
    public void onClick(View v)
    {
     switch (v.getId())
        {
            // Request code 601 with select_type 1 opens the teacher picker for the current
            // teaching id, and onActivityResult pairs 601 with result code 1.
            case R.id.tv_select_teacher:
             Bundle bundle1 = new Bundle();
             bundle1.putInt("select_type",1);
             bundle1.putString("teaching_id",getAttachActivity().getTeachingId());
             NewIntentUtil.haveResultNewActivity(getAttachActivity(), EvaTeacherSelectAty.class,601,bundle1);
                break;
            // The course picker gets the chosen teacher's tid and, when courses are already
            // picked, those beans as echo_data so it can show them; onActivityResult pairs 701
            // with result code 2.
            case R.id.tv_select_course:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("select_type",2);
                bundle2.putString("teaching_id",getAttachActivity().getTeachingId());
                bundle2.putString("tid",getParamTids(mTeacherBean).get(0));
                if(mCourseBeanList!=null&&mCourseBeanList.size()!=0)
                    bundle2.putSerializable("echo_data",(Serializable) mCourseBeanList);
                NewIntentUtil.haveResultNewActivity(getAttachActivity(), EvaCourseSelectAty.class,701,bundle2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==601&&resultCode==1)
        {
            // A missing Intent or result_data ends handling here, before anything is cleared.
            if(data==null||data.getExtras().get("result_data")==null)return;
            if(mShowTeacher.size()!=0)
            {
                mShowTeacher.clear();
            }
            if(mParamTeacherId.size()!=0)
            {
                mParamTeacherId.clear();
            }
             TeacherSelectDataBean tempBean = (TeacherSelectDataBean) data.getExtras().get("result_data");
            // The stored teacher is replaced only when both name and tid differ from the new pick;
            // if either one matches, the existing bean stays and is shown again.
            if(mTeacherBean!=null)
            {
                if(!mTeacherBean.getName().equals(tempBean.getName())
                        &&!mTeacherBean.getTid().equals(tempBean.getTid()))
                    mTeacherBean=tempBean;
            }
            else
                mTeacherBean=tempBean;
            // The tag list is rebuilt with exactly one teacher, so a later pick replaces the tag
            // instead of adding one.
            mShowTeacher.add(mTeacherBean.getName());
            mParamTeacherId.add(mTeacherBean.getTid());
            mTeacherCompareAdp.setNewData(mShowTeacher);
            if(mTeacherCompareAdp.getData().size()!=0)
                tvSelectCourse.setVisibility(View.VISIBLE);
            // A new teacher makes the earlier course tags, score rows and picked courses stale, so
            // all three are emptied.
            if(mCourseCompareAdp.getData().size()!=0)
                mCourseCompareAdp.setNewData(null);
            if(mEvaStatisticalResultsAdp.getData().size()!=0)
                mEvaStatisticalResultsAdp.setNewData(null);
            if(mCourseBeanList!=null&&mCourseBeanList.size()!=0)
                mCourseBeanList.clear();
        }
        else if(requestCode==701&&resultCode==2)
        {
           if(data==null||data.getExtras().get("result_data")==null)return;
            // The returned list replaces mCourseBeanList outright; tag names and ids are rebuilt
            // from it in order, and scores are fetched right away.
            mCourseBeanList = (List<CourseSelectDataBean>) data.getExtras().get("result_data");
            if(mShowCourse.size()!=0)
            {
                mShowCourse.clear();
            }
            if(mParamCourseId.size()!=0)
            {
                mParamCourseId.clear();
            }
            for(int i=0;i<mCourseBeanList.size();i++)
            {
                String name = mCourseBeanList.get(i).getCourn();
                String courid = mCourseBeanList.get(i).getCourid();
                mShowCourse.add(name);
                mParamCourseId.add(courid);
            }
             mCourseCompareAdp.setNewData(mShowCourse);
             getEvaScorseFromNet(true);
        }
    }
}
