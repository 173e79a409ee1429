/*
 * Shows the detail statistics of one class for a time range, read from the launching intent as
 * stime, etime and cid. initView binds the views, attaches the back listener and creates three
 * adapters before it sends the request, so the presenter's answer always finds the lists ready.
 * The answer comes back through getClassStatisticsDetailsCallBack. setUi then writes the class
 * name, the total count and three group texts into the header. It fills three vertical lists: the
 * head teacher, the subject teachers and the cadres. All three lists use the same item layout.
 */
package com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.BaseActivity;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.Stu_IExamineStatisticDetailsContract;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.adapter.Stu_ExamineStatisticDetailsAdapter;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_ClassStatisticsDetailsBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_ClassStatisticsDetailsCommonBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.presenter.Stu_ExamStatisticDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:班级自治勤力度详情
 */
@Route(path = "/studentModule/examinestatistic/Stu_ExamineStatisticDetailsActivity",name = "班级自治勤力度详情")

public class Stu_ExamineStatisticDetailsActivity extends BaseActivity<Stu_IExamineStatisticDetailsContract.Presenter> implements Stu_IExamineStatisticDetailsContract.View, View.OnClickListener{

    protected ImageView ivBack;//返回按钮
    protected TextView tvTitle;
    protected LinearLayout llBack;//返回
    protected TextView tvCls;
    protected TextView tvAllNum;
    protected LinearLayout llRightTop;
    /**
     * tv1, tv2 and tv3 show the header text of each group, from getHteacher, getTeacher and
     * getCadre in that order.
     */
    protected TextView tv1;
    protected TextView tv2;
    protected TextView tv3;
    /**
     * rv1, rv2 and rv3 show the head teacher, subject teacher and cadre lists, each fed by the
     * matching adapter below.
     */
    protected RecyclerView rv1;
    protected RecyclerView rv2;
    protected RecyclerView rv3;

    /**
     * These defaults only hold when the intent has no extras. If extras exist but a key is
     * missing, getStringExtra returns null and overwrites the default.
     */
    private String mStime="";//开始时间
    private String mEtime="";//结束时间
    private String mCid="0";//班级id

    /**
     * There is one adapter per RecyclerView, so each group keeps its own data source.
     */
    private Stu_ExamineStatisticDetailsAdapter mAdapter1;
    private Stu_ExamineStatisticDetailsAdapter mAdapter2;
    private Stu_ExamineStatisticDetailsAdapter mAdapter3;


    @Override
    protected int getLayoutId() {
        return R.layout.stu_act_examine_statistic_details;
    }

    @Override
    protected Stu_IExamineStatisticDetailsContract.Presenter setPresenter() {
        return new Stu_ExamStatisticDetailsPresenter();
    }

    @Override
    protected void initView() {
        // initId must run first, because initEvent and initAdapter call methods on the views it
        // looks up.
        initId();
        initEvent();
        initAdapter();
        // Without extras no request is sent and the screen keeps its empty layout.
        if(getIntent().getExtras()!=null){
            mStime=getIntent().getStringExtra("stime");
            mEtime=getIntent().getStringExtra("etime");
            mCid=getIntent().getStringExtra("cid");
            // The result arrives asynchronously in getClassStatisticsDetailsCallBack, after the
            // adapters already exist.
            mPresenter.getClassStatisticsDetails(true,mStime,mEtime,mCid);
        }

    }

    private void initId() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        tvCls = (TextView) findViewById(R.id.tv_cls);
        tvAllNum = (TextView) findViewById(R.id.tv_all_num);
        llRightTop = (LinearLayout) findViewById(R.id.ll_right_top);
        tv1 = (TextView) findViewById(R.id.tv_1);
        tv2 = (TextView) findViewById(R.id.tv_2);
        tv3 = (TextView) findViewById(R.id.tv_3);
        rv1 = (RecyclerView) findViewById(R.id.rv_1);
        rv2 = (RecyclerView) findViewById(R.id.rv_2);
        rv3 = (RecyclerView) findViewById(R.id.rv_3);
    }


    private void initEvent() {
        ivBack.setOnClickListener(this);
    }

    private void initAdapter() {
        // 向RecyclerView中添加条目，设置布局方向
        rv1.setLayoutManager(new LinearLayoutManager(this));//垂直方向的列表
        rv2.setLayoutManager(new LinearLayoutManager(this));//垂直方向的列表
        rv3.setLayoutManager(new LinearLayoutManager(this));//垂直方向的列表
        // 为每个RecyclerView设置适配器，处理他们自己的数据源
        mAdapter1 = new Stu_ExamineStatisticDetailsAdapter(R.layout.stu_item_statistic_details);
        mAdapter2 = new Stu_ExamineStatisticDetailsAdapter(R.layout.stu_item_statistic_details);
        mAdapter3 = new Stu_ExamineStatisticDetailsAdapter(R.layout.stu_item_statistic_details);
        rv1.setAdapter(mAdapter1);
        rv2.setAdapter(mAdapter2);
        rv3.setAdapter(mAdapter3);
    }

    @Override
    public void onClick(View v) {
        // Either the back image or the ll_back container closes this screen.
        int id=v.getId();
        if (id == R.id.iv_back||
            id == R.id.ll_back) {
            finish();
        }
    }

    @Override
    public void getClassStatisticsDetailsCallBack(Stu_ClassStatisticsDetailsBean stu_classStatisticsDetailsBean) {
        // A null result leaves whatever is already on screen unchanged.
        if(stu_classStatisticsDetailsBean!=null){
            setUi(stu_classStatisticsDetailsBean);
        }

    }

    /**
     * Copies the header strings straight into the text views. Each list's items are then marked
     * before they reach the adapter. The beans belong to the response object and are changed in
     * place.
     */
    private void setUi(Stu_ClassStatisticsDetailsBean stu_classStatisticsDetailsBean){
        String cName=stu_classStatisticsDetailsBean.getName();
        String totalPerson=stu_classStatisticsDetailsBean.getDnum();
        String headMatserDeed=stu_classStatisticsDetailsBean.getHteacher();
        String teacherDeed=stu_classStatisticsDetailsBean.getTeacher();
        String cadreDeed=stu_classStatisticsDetailsBean.getCadre();
        tvCls.setText(cName);
        tvAllNum.setText(totalPerson);
        tv1.setText(headMatserDeed);
        tv2.setText(teacherDeed);
        tv3.setText(cadreDeed);
        Stu_ClassStatisticsDetailsCommonBean headMaster=stu_classStatisticsDetailsBean.getHteachers();
        List<Stu_ClassStatisticsDetailsCommonBean> mTeacherBeanList=stu_classStatisticsDetailsBean.getTeachers();
        List<Stu_ClassStatisticsDetailsCommonBean> mCadreBeanList=stu_classStatisticsDetailsBean.getCadres();
        // The single head teacher object is wrapped in a one-item list so it can share the list
        // adapter with the other two groups; a null getHteachers() yields an empty list.
        List<Stu_ClassStatisticsDetailsCommonBean> mHeadmasterBeanList=new ArrayList<>();
        if(headMaster!=null){
            mHeadmasterBeanList.add(headMaster);
        }
        //班主任：每项类型设为"1"
        if(mHeadmasterBeanList.size()!=0){
            // The outer loop repeats the whole inner pass. For a list of 3 items, setType runs 9
            // times and every item still ends as "1". For this one-item list it runs once.
            for(int i=0;i<mHeadmasterBeanList.size();i++){
                for(int j=0;j<mHeadmasterBeanList.size();j++){
                    mHeadmasterBeanList.get(j).setType("1");
                }
            }
        }
        // setNewData receives a new list on each call, so data from an earlier response is
        // replaced, not merged.
        mAdapter1.setNewData(mHeadmasterBeanList);
        //科任老师：每项类型设为"1"
        if(mTeacherBeanList.size()!=0){
            // The subject teacher list comes directly from getTeachers(). Its size is read here
            // without a null check.
            for(int i=0;i<mTeacherBeanList.size();i++){
                for(int j=0;j<mTeacherBeanList.size();j++){
                    mTeacherBeanList.get(j).setType("1");
                }
            }
        }
        mAdapter2.setNewData(mTeacherBeanList);

        // The cadres get the same treatment as the teachers, and every item is marked "1" before
        // it is handed to mAdapter3.
        if(mCadreBeanList.size()!=0){
            for(int i=0;i<mCadreBeanList.size();i++){
                for(int j=0;j<mCadreBeanList.size();j++){
                    mCadreBeanList.get(j).setType("1");
                }
            }
        }
        mAdapter3.setNewData(mCadreBeanList);
    }


}
