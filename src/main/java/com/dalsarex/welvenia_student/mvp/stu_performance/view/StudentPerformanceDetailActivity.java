/*
 * Shows a student performance registration detail filled with fixed sample values. initView builds
 * one populated head bean and three default normal beans. These are shown through
 * ReviewStudentPerformAdapter in a vertical RecyclerView. The screen uses the same layout and
 * bound ids as ReviewDetailsClassActvity, and getData does no work.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ReviewStudentHeadBean;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ReviewStudentNomalBean;
import com.dalsarex.welvenia_student.mvp.stu_performance.adapter.ReviewStudentPerformAdapter;

import java.util.ArrayList;
import java.util.List;

public class StudentPerformanceDetailActivity extends BaseRequActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.btn_cancle)
    TextView btnCancle;
    private ReviewStudentPerformAdapter adapter;

    @Override
    public int setContentView() {
        return R.layout.acitivity_student_performance;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        // The header model sets the screen title and receives the back-action callback.
        headLayoutModel.setTitle("学生表现登记详情");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {

            }
        });
        list = new ArrayList<>();
        ReviewStudentHeadBean reviewStudentHeadBean = new ReviewStudentHeadBean();
        reviewStudentHeadBean.setStudentIconUrl("http://pic39.nipic.com/20140307/13928177_195158772185_2.jpg");
        reviewStudentHeadBean.setStudentName("王大锤");
        reviewStudentHeadBean.setTitle("王大锤态度不端正问题");
        reviewStudentHeadBean.setState("未审核");
        reviewStudentHeadBean.setResultState(1);
        reviewStudentHeadBean.setTarget("上课睡觉");
        reviewStudentHeadBean.setRegisteredIconUrl("http://pic39.nipic.com/20140307/13928177_195158772185_2.jpg");
        reviewStudentHeadBean.setRegisterName("王小锤");
        reviewStudentHeadBean.setGrade("2016级");
        reviewStudentHeadBean.setMajor("软件工程");
        reviewStudentHeadBean.setClassNum("1903班");
        reviewStudentHeadBean.setRegisterTime("2019-7-29 第一节课");
        reviewStudentHeadBean.setIntro("王大锤同学在上课的时候吹牛逼");
        // An empty list is given rather than null, so the head bean holds zero picture urls.
        reviewStudentHeadBean.setUrlList(new ArrayList<>());
        list.add(reviewStudentHeadBean);
        // Three default normal beans follow the head, giving four rows in total.
        for (int i = 0; i < 3; i++) {
            ReviewStudentNomalBean reviewStudentNomalBean = new ReviewStudentNomalBean();
            list.add(reviewStudentNomalBean);
        }
        // The adapter is created after the list is complete, so it starts with all four rows and
        // no later refresh call is needed.
        adapter = new ReviewStudentPerformAdapter(list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
    }

    /**
     * Holds the rows passed to the adapter. It is null until initView runs.
     */
    List<MultiItemEntity> list;

    @Override
    public void getData() {

    }

    /**
     * One handler serves both buttons, and the switch on the view id picks the branch.
     */
    @OnClick({R.id.btn_ok, R.id.btn_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                break;
            case R.id.btn_cancle:
                break;
        }
    }
}
