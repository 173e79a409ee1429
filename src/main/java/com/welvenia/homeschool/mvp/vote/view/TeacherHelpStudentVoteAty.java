/*
 * Fetches the students' vote state for one issue and class with issueStudentList(rid, classId, 3)
 * and shows it in a multi-type list. initView reads rid and classId from the "bundle" extra, then
 * sets up the title bar, then an empty adapter, then makes the request. A non-null reply becomes
 * three rows in order: the head bean, a tips row, and a list row holding the submitted and
 * unsubmitted users. onRestart clears the rows and fetches again, so coming back to this screen
 * shows fresh data.
 */
package com.welvenia.homeschool.mvp.vote.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.vote.adapter.TeacherHelpStudentVoteAdp;
import com.welvenia.homeschool.mvp.vote.bean.TeacherHelpVoteHeadBean;
import com.welvenia.homeschool.mvp.vote.bean.TeacherHelpVoteListBean;
import com.welvenia.homeschool.mvp.vote.bean.TeacherHelpVoteTips;

import java.util.ArrayList;
import java.util.List;

/**
 * 老师帮助学生投票
 */
public class TeacherHelpStudentVoteAty extends BaseActivity {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    private String rid, classId;
    private TeacherHelpStudentVoteAdp adapter;
    /**
     * The rows in display order. They are shared with the adapter through setNewData and cleared
     * in onRestart before each new fetch.
     */
    List<MultiItemEntity> data = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.aty_teacher_help_student_vote;
    }

    @Override
    protected void initView() {
        super.initView();
        // The order matters: initAdapter must run before requestData, because the reply writes its
        // rows into the adapter.
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        classId = getIntent().getBundleExtra("bundle").getString("classId");
        initTitle();
        initAdapter();
        requestData();
    }

    private void requestData() {
        XRetrofit.create(MyApiService.class).issueStudentList(rid, classId, 3)
                .compose(RxSchedulers.observable())
                .compose(bindToLife())
                .subscribe(new ResultObserver<BaseResponse<TeacherHelpVoteHeadBean>>() {
                    @Override
                    protected void onResult(BaseResponse<TeacherHelpVoteHeadBean> response) {
                        // If data is null, nothing is added and the list stays empty. Otherwise
                        // three rows are appended in the order the adapter shows them.
                        if (response.data != null) {
                            TeacherHelpVoteHeadBean bean = response.data;
                            data.add(bean);
                            data.add(new TeacherHelpVoteTips());
                            TeacherHelpVoteListBean tahb = new TeacherHelpVoteListBean();
                            // The list row holds both user groups taken from the head bean, those
                            // who submitted and those who did not.
                            tahb.setSubmitVoteList(bean.getSubmitUsers());
                            tahb.setUnsubmitVoteBeanList(bean.getNoSubmitUsers());
                            data.add(tahb);
                            adapter.setNewData(data);

                        }
                    }
                });
    }

    private void initAdapter() {
        // The adapter is created with no data and gets its rows in requestData. It also gets the
        // vote id rid.
        adapter = new TeacherHelpStudentVoteAdp(null);
        adapter.setVoteId(rid);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);

    }

    private void initTitle() {
        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle("在线投票");
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Clearing data before requestData stops the three rows from being appended a second time
        // after the existing ones.
        data.clear();
        adapter.setNewData(null);
        requestData();
    }
}
