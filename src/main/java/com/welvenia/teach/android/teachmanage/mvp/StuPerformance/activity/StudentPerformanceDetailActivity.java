/*
 * Shows a student performance detail screen as one list: a header entry describing the student,
 * the registering person, class and time, followed by three plain entries. initView sets up the
 * title bar, builds the whole list, then attaches the adapter with a vertical linear layout. The
 * screen shares its layout and its three view ids with the review detail screen. Both bottom
 * buttons go through one click method keyed on view id.
 */
package com.welvenia.teach.android.teachmanage.mvp.StuPerformance.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.ReviewStudentHeadBean;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.ReviewStudentNomalBean;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.adapter.ReviewStudentPerformAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 学生表现登记详情页面
 */
public class StudentPerformanceDetailActivity extends BaseRequActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.btn_cancle)
    TextView btnCancle;

    /**
     * Filled completely before the adapter is created, so unlike the review screen no later
     * refresh call is needed.
     */
    List<MultiItemEntity> list;

    private ReviewStudentPerformAdapter adapter;


    @Override
    public int setContentView() {
        // Same layout as ReviewDetailsClassActvity, with recyclerview, btn_ok and btn_cancle.
        return R.layout.acitivity_student_performance;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("学生表现登记详情");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {

            }
        });

        list = new ArrayList<>();

        // Header entry, added first so it is the top row.
        ReviewStudentHeadBean  bean = new ReviewStudentHeadBean();
        bean.setStudentIconUrl("http://pic39.nipic.com/20140307/13928177_195158772185_2.jpg");
        bean.setStudentName("王大锤");
        bean.setTitle("王大锤态度不端正问题");
        bean.setState("未审核");
        bean.setResultState(1);
        bean.setTarget("上课睡觉");
        bean.setRegisteredIconUrl("http://pic39.nipic.com/20140307/13928177_195158772185_2.jpg");
        bean.setRegisterName("王小锤");
        bean.setGrade("2016级");
        bean.setMajor("软件工程");
        bean.setClassNum("1903班");
        bean.setRegisterTime("2019-7-29 第一节课");
        bean.setIntro("王大锤同学在上课的时候吹牛逼");
        // The header entry gets an empty picture list rather than null, so it carries no image
        // addresses.
        bean.setUrlList(new ArrayList<>());

        list.add(bean);

        // Three default plain entries follow the header, giving four entries in total.
        for(int i = 0;i<3;i++)
            list.add(new ReviewStudentNomalBean());

        // The adapter is built after the list is complete, so it starts with all four entries.
        adapter = new ReviewStudentPerformAdapter(list);
        // A LinearLayoutManager stacks the entries vertically.
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void getData() {

    }

    /**
     * Both buttons call this method; the switch tells them apart by view id.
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
