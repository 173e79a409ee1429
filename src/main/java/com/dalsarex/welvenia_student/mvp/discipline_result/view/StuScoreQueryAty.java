/*
 * Lets a user narrow a student score search with phase, lesson, major and grade/class pickers, or
 * with a typed keyword, and lists matching students with a link to each report. On start the
 * presenter is asked for phases and lessons, and it answers through the callbacks below. Those
 * callbacks fill the next picker's data and show or hide its row. Choosing a phase or lesson leads
 * to majors, a major leads to grades with classes, and a class runs the score search. The ids
 * mSid, mRid, mMajorId and mClassId are shared by pickers and callbacks and are reset when a
 * higher level changes.
 */
package com.dalsarex.welvenia_student.mvp.discipline_result.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.KeyBoardUtils;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.ClearEditText;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.score_inquiry.IQueryScoreContract;
import com.dalsarex.welvenia_student.mvp.score_inquiry.adapter.StuScoreQueryAdapter;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.ClassBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.GradeBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.LessonBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.MajorBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.PhaseBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.StuScoreBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.presenter.QueryScorePresenter;

import java.util.ArrayList;
import java.util.List;

import pickerview.builder.OptionsPickerBuilder;
import pickerview.listener.OnOptionsSelectListener;
import pickerview.view.OptionsPickerView;

/**
 * 学生成绩查询
 */
public class StuScoreQueryAty extends BaseActivity<IQueryScoreContract.Presenter> implements
        IQueryScoreContract.View {
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_major)
    TextView tvMajor;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.ll_class)
    LinearLayout llClass;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.img_icon)
    ImageView imgIconSearch;

    //学科名称列表
    private List<LessonBean> mLessonList;
    //专业名称列表
    private List<MajorBean> mMajorList;
    //年级班级列表
    private List<GradeBean> mGradeList;
    /**
     * Set only by phaseCallback, so it stays null until the presenter answers; the type picker
     * reads it.
     */
    private List<PhaseBean> mPhaseList;

    // 年级
    private ArrayList<GradeBean> options1Items = new ArrayList<>();

    // 班级
    private ArrayList<ArrayList<ClassBean>> options2Items = new ArrayList<>();

    private StuScoreQueryAdapter mQueryAdapter;
    /**
     * mSid comes from the phase picker, mRid from the lesson picker, mMajorId from the major
     * picker and mClassId from the class picker; empty or null means nothing is chosen at that
     * level.
     */
    private String mRid,mMajorId,mClassId,mSid;
    @Override
    protected int getLayoutId() {
        return R.layout.stu_aty_stu_score_query;
    }

    @Override
    protected IQueryScoreContract.Presenter setPresenter() {
        return new QueryScorePresenter();
    }

    @Override
    protected void initView() {
        imgIconSearch.requestFocus();//让搜索图标先取得焦点
        mQueryAdapter=new StuScoreQueryAdapter(null);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(mQueryAdapter);
        // Both answers arrive later through phaseCallback and lessonCallback; until then the
        // lesson and phase lists are null.
        mPresenter.requestPhase();
        mPresenter.requestLesson();
        mQueryAdapter.setNewData(null);
        mQueryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_look_report:
                        StuScoreBean temp=mQueryAdapter.getItem(position);
                        Bundle bundle = new Bundle();
                        // The tapped row's sid fills both userId and uid, so the report opens for
                        // that student.
                        bundle.putInt("type", 34);
                        //查看谁的成绩学生Sid与 登录学生Uid
                        bundle.putString("userId", temp.getSid());
                        bundle.putString("uid", temp.getSid());
                        bundle.putString("classId", temp.getCid());
                        bundle.putString("cname", temp.getCname());
                        bundle.putString("username", temp.getSname());
                        // Opens the report page by route path with this bundle, using request code
                        // 1.
                        ARouterHelper.getInstance().build(StuScoreQueryAty.this.getActivity(),
                                "/studentModule/old_class/StuEduWebViewAty",
                                bundle, 1);
                        break;
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty keyword only shows the field's hint as a toast; returning true
                    // consumes the search key either way.
                    if (TextUtils.isEmpty(etSearch.getText())) {
                        MyApp.getInstance().ShowToast(etSearch.getHint().toString());
                        return true;
                    }
                    // The log shows mClassId before it is cleared below.
                    YLWLog.i("请求参数search："+etSearch.getText().toString()+" mClassId:"+mClassId);
                    // A keyword search drops the picker filters: it blanks the phase and lesson
                    // labels but keeps mSid and mRid, and it hides the major and class rows and
                    // clears their ids, so the search runs with an empty class id.
                    tvType.setText("");
                    tvDepartment.setText("");
                    llRight.setVisibility(View.GONE);
                    mMajorId="";
                    tvMajor.setText("");
                    llClass.setVisibility(View.GONE);
                    tvClass.setText("");
                    mClassId="";
                    KeyBoardUtils.closeKeybord(etSearch,StuScoreQueryAty.this);
                    mPresenter.searchScoreStu(etSearch.getText().toString(),mClassId);
                    return true;
                }
                // Other editor actions return false so the field handles them normally.
                return false;
            }
        });
    }
    @OnClick(R.id.ll_left)
    public void onLlLeftClicked() {
            /*
             * @description
             *选项选择器
             */
            KeyBoardUtils.closeKeybord(etSearch, this);
            // The picked position indexes mLessonList; the lesson id goes to the presenter with
            // the current phase id, and the answer arrives in majorCallback.
            OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = mLessonList.get(options1).getPickerViewText();
                    tvDepartment.setText(tx);
                    mRid=mLessonList.get(options1).getRid();
                    mPresenter.requestMajor(mRid,mSid);
                }
            }).build();
            pvNoLinkOptions.setPicker(mLessonList);
            pvNoLinkOptions.show();
    }
    @OnClick(R.id.ll_right)
    public void onLlRightClicked() {
            /*
             * @description
             *选项选择器
             */
            KeyBoardUtils.closeKeybord(etSearch, this);
            // Clears the shown results, then asks for the grades and classes of the chosen major,
            // which arrive in gradeAndClassCallback.
            OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = mMajorList.get(options1).getPickerViewText();
                    tvMajor.setText(tx);
                    mMajorId=mMajorList.get(options1).getRid();
                    mQueryAdapter.setNewData(null);
                    mPresenter.requestGradeAndClass(mMajorId,mSid);
                }
            }).build();
            pvNoLinkOptions.setPicker(mMajorList);
            pvNoLinkOptions.show();
    }
    @OnClick(R.id.ll_class)
    public void onViewClicked() {
            /*
             * @description
             *多条选择器
             */
            KeyBoardUtils.closeKeybord(etSearch, this);
            // options1 picks a grade and options2 a class within it, which works only while
            // options2Items stays aligned with options1Items.
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    ClassBean tx = options2Items.get(options1).get(options2);
                    mClassId=tx.getRid();
                    // Grade and class text are joined with no separator, for example grade "A" and
                    // class "3" give "A3".
                    String cname=options1Items.get(options1).getPickerViewText()+
                            tx.getPickerViewText();
                    tvClass.setText(cname);
                    // The keyword is cleared so the search that follows filters by class alone.
                    etSearch.setText("");
                    // An empty class id skips the search.
                    if(!TextUtils.isEmpty(mClassId)){
                        mPresenter.searchScoreStu(etSearch.getText().toString(),mClassId);
                    }
                }
            }).build();

            pvOptions.setPicker(options1Items, options2Items);//二级选择器
            pvOptions.show();
    }

    @OnClick(R.id.ll_type)
    public void onLlTypeClicked() {
            /*
             * @description
             *选项选择器
             */
            KeyBoardUtils.closeKeybord(etSearch, this);
            // Picking a phase clears the results, and majors are then fetched again for the new
            // phase.
            OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = mPhaseList.get(options1).getPickerViewText();
                    tvType.setText(tx);
                    mSid=mPhaseList.get(options1).getRid();
                    mQueryAdapter.setNewData(null);
                    // With no lesson list, majors depend on the phase alone and are requested even
                    // if mRid is unset; otherwise they are requested only once a lesson has been
                    // chosen.
                    if(!StringUtils.isNotNull(mLessonList)){//没有学科情况刷新专业
                        mPresenter.requestMajor(mRid,mSid);
                    }else if(!TextUtils.isEmpty(mRid)){
                        //是否选择了学科
                        mPresenter.requestMajor(mRid,mSid);
                    }
                }
            }).build();
            pvNoLinkOptions.setPicker(mPhaseList);
            pvNoLinkOptions.show();
    }
    @OnClick(R.id.img_back)
    public void onViewClickedBack() {
        finish();
    }

    @Override
    public void phaseCallback(List<PhaseBean> list) {
        // The phase row appears only with two or more phases. For example, a single phase leaves
        // the row hidden, and mSid unset, since nothing can be picked.
        if(StringUtils.isNotNull(list)&&list.size()>1){
            llType.setVisibility(View.VISIBLE);
        }else {
            llType.setVisibility(View.GONE);
        }
        mPhaseList=list;
    }

    @Override
    public void searchScoreCallback(List<StuScoreBean> list) {

        mQueryAdapter.setNewData(list);
    }

    @Override
    public void gradeAndClassCallback(List<GradeBean> list) {
        mGradeList=list;
        // Both picker lists are cleared before refilling, so a new major's answer replaces the old
        // grades; the loop keeps index i of options2Items holding the classes of grade i in
        // options1Items.
        options1Items.clear();
        options2Items.clear();
        options1Items.addAll(mGradeList);
        for (GradeBean item : mGradeList) {
            ArrayList<ClassBean> temp=new ArrayList<>();
            temp.addAll(item.getChilds());
            options2Items.add(temp);

        }
        if(StringUtils.isNotNull(mGradeList)){
            llClass.setVisibility(View.VISIBLE);
        }else {
            llClass.setVisibility(View.GONE);
        }
        // Any earlier class choice belonged to the previous grade list, so it is dropped.
        tvClass.setText("");
        mClassId="";
    }

    @Override
    public void majorCallback(List<MajorBean> list) {
        mMajorList=list;
        // The lesson row follows the lesson list. The major row shows when either majors or
        // lessons exist, so a user who has lessons but no majors still sees it.
        if(StringUtils.isNotNull(mLessonList)){
            llLeft.setVisibility(View.VISIBLE);
        }else {
            llLeft.setVisibility(View.GONE);
        }
        if(StringUtils.isNotNull(mMajorList)){
            llRight.setVisibility(View.VISIBLE);
        }else if(StringUtils.isNotNull(mLessonList)){
            llRight.setVisibility(View.VISIBLE);
        }else{
            llRight.setVisibility(View.GONE);
        }
        // In that case grades and classes are requested with mRid and mSid in place of a major id.
        if(!StringUtils.isNotNull(mLessonList)&&!StringUtils.isNotNull(mMajorList)){//都为空执行班级请求
            mPresenter.requestGradeAndClass(mRid,mSid);
        }
        // A new major list invalidates the results, the major label and the class choice. All of
        // them are reset, and the class row stays hidden until gradeAndClassCallback shows it.
        mQueryAdapter.setNewData(null);
        tvMajor.setText("");
        llClass.setVisibility(View.GONE);
        tvClass.setText("");
        mClassId="";
    }

    @Override
    public void lessonCallback(List<LessonBean> list) {
        mLessonList=list;
        // Only toggles the lesson row; majors are requested later from the lesson or phase picker.
        if(StringUtils.isNotNull(mLessonList)){
            llLeft.setVisibility(View.VISIBLE);
        }else {
            llLeft.setVisibility(View.GONE);
        }
    }
}
