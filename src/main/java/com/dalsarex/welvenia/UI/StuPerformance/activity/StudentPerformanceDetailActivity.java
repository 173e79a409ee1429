/*
 * Shows a student-performance registration detail as a vertical list driven by
 * ReviewStudentPerformAdapter. initView sets the header title and builds one ReviewStudentHeadBean
 * with the student, registrar, class and description fields. It then adds three
 * ReviewStudentNomalBean rows, and only after that creates the adapter over the list and attaches
 * it. Because the list is complete before the adapter exists, no later refresh call is needed.
 */
package com.dalsarex.welvenia.UI.StuPerformance.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ReviewStudentHeadBean;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ReviewStudentNomalBean;
import com.dalsarex.welvenia.UI.StuPerformance.adapter.ReviewStudentPerformAdapter;

import java.util.ArrayList;
import java.util.List;

public class StudentPerformanceDetailActivity extends BaseRequActivity {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.btn_cancle)
    TextView btnCancle;
    @BindView(R.id.btn_ok)
    TextView btnOk;

    private ReviewStudentPerformAdapter adapter;

    /**
     * Item list handed to the adapter. The head item sits at index 0 and the three normal items at
     * 1 to 3.
     */
    List<MultiItemEntity> list;


    @Override
    public int setContentView() {
        return R.layout.acitivity_student_performance;
    }

    @Override
    public void initView() {


        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("学生表现登记详情");
        headLayoutModel.setBackActionCallBack(v -> {
        });

        list = new ArrayList<>();
        ReviewStudentHeadBean headBean = new ReviewStudentHeadBean();
        headBean.setStudentIconUrl("http://pic39.nipic.com/20140307/13928177_195158772185_2.jpg");
        headBean.setStudentName("王大锤");
        headBean.setTitle("王大锤态度不端正问题");
        headBean.setState("未审核");
        // The result state is stored as the integer 1, alongside the text state set on the line
        // before.
        headBean.setResultState(1);
        headBean.setTarget("上课睡觉");
        headBean.setRegisteredIconUrl("http://pic39.nipic.com/20140307/13928177_195158772185_2.jpg");
        headBean.setRegisterName("王小锤");
        headBean.setGrade("2016级");
        headBean.setMajor("软件工程");
        headBean.setClassNum("1903班");
        headBean.setRegisterTime("2019-7-29 第一节课");

        headBean.setIntro("王大锤同学在上课的时候吹牛逼");
        // The head item gets a new ArrayList with no entries as its picture list, rather than
        // null.
        headBean.setUrlList(new ArrayList<>());

        list.add(headBean);
        // Appends three normal rows after the head, for four items in total.
        for (int i = 0; i < 3; i++) {
            list.add(new ReviewStudentNomalBean());

        }

        // The adapter is built after the list is filled, so it starts with all four items and
        // needs no notify call.
        adapter = new ReviewStudentPerformAdapter(list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);


    }

    @Override
    public void getData() {

    }

    @OnClick({R.id.btn_cancle, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancle:
                break;
            case R.id.btn_ok:
                break;
        }
    }
}
