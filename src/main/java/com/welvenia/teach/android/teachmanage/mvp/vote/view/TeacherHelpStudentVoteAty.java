/*
 * Lets a teacher submit a vote on behalf of students. It reads the vote id and class id from the
 * launch intent, sets up the title bar and a multi-type adapter, and then fetches the class's
 * submission status. The reply is shown as three rows in order: the head bean, a tips row, and a
 * list bean holding the submitted and unsubmitted users. Each onRestart clears the rows and
 * fetches again, so the screen shows the latest server data after another screen has been in
 * front.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.TeacherHelpStudentVoteAdp;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.TeacherHelpVoteHeadBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.TeacherHelpVoteListBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.TeacherHelpVoteTips;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/teachManage/vote/TeacherHelpStudentVoteAty", name = "老师帮学生提交")
public class TeacherHelpStudentVoteAty extends BaseActivity {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    private String rid;
    private String classId;
    /**
     * Holds the rows in display order. The adapter renders each row according to its item type.
     */
    List<MultiItemEntity> data = new ArrayList<>();
    private TeacherHelpStudentVoteAdp adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_teacher_help_student_vote;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getExtras();
        // If the extras are absent or contain a "bundle" entry, the values are read from that
        // nested bundle; otherwise they are read directly from the extras.
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        rid = bundle.getString("rid");
        classId = bundle.getString("classId");
        initTitle();
        initAdapter();
        requestData();
    }

    private void requestData() {
        XRetrofit.create(TeachApiService.class)
                .issueStudentList(rid, classId, 3)
                .compose(RxSchedulers.observable())
                .compose(bindToLife())
                .subscribe(new ResultObserver<BaseResponse<TeacherHelpVoteHeadBean>>() {
                    @Override
                    protected void onResult(BaseResponse<TeacherHelpVoteHeadBean> baseResponse) {
                        // A reply without data leaves the rows as they were.
                        if (baseResponse.data == null) {
                            return;
                        }
                        TeacherHelpVoteHeadBean data = baseResponse.data;
                        // Appends the three rows to the existing list. Only onRestart clears the
                        // list, so running this again without clearing would show each row twice.
                        TeacherHelpStudentVoteAty.this.data.add(data);
                        TeacherHelpStudentVoteAty.this.data.add(new TeacherHelpVoteTips());
                        TeacherHelpVoteListBean bean = new TeacherHelpVoteListBean();
                        bean.setSubmitVoteList(data.getSubmitUsers());
                        bean.setUnsubmitVoteBeanList(data.getNoSubmitUsers());
                        TeacherHelpStudentVoteAty.this.data.add(bean);
                        adapter.setNewData(TeacherHelpStudentVoteAty.this.data);
                    }
                });
    }

    private void initAdapter() {
        // The adapter starts with no data and is filled by setNewData. It is given the vote id.
        adapter = new TeacherHelpStudentVoteAdp(null);
        adapter.setVoteId(rid);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("在线投票");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Clearing both the field and the adapter before the refetch stops onResult from appending
        // a second set of three rows.
        data.clear();
        adapter.setNewData(null);
        requestData();
    }
}
