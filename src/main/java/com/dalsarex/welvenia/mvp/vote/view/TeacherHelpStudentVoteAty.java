/*
 * Shows a teacher's view of a student vote. initView reads the vote and class ids from the
 * launching intent, sets up the title bar and an empty adapter, then requests the student list.
 * The response becomes three rows in this order: the head bean, a tips item, and a list bean
 * holding submitted and unsubmitted users. These rows replace the adapter's data. The shared data
 * list is cleared and refilled on onRestart.
 */
package com.dalsarex.welvenia.mvp.vote.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.vote.adapter.TeacherHelpStudentVoteAdp;
import com.dalsarex.welvenia.mvp.vote.bean.TeacherHelpVoteHeadBean;
import com.dalsarex.welvenia.mvp.vote.bean.TeacherHelpVoteListBean;
import com.dalsarex.welvenia.mvp.vote.bean.TeacherHelpVoteTips;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

import java.util.ArrayList;
import java.util.List;

public class TeacherHelpStudentVoteAty extends BaseActivity {
     @BindView(R.id.recycleView)
     RecyclerView recycleView;
     private String rid;  //投票id
     private String classId;
     /**
      * Holds the rows given to the adapter; it is kept across requests, so it must be emptied
      * before each reload.
      */
     List<MultiItemEntity> data = new ArrayList<>();
     private TeacherHelpStudentVoteAdp adapter ;


    @Override
    protected int getLayoutId() {
        return R.layout.aty_teacher_help_student_vote;
    }

    @Override
    protected void initView() {
        super.initView();

        // The intent must carry a Bundle under "bundle", otherwise getBundleExtra returns null and
        // getString throws; missing keys give null ids.
        rid=getIntent().getBundleExtra("bundle").getString("rid");
        classId = getIntent().getBundleExtra("bundle").getString("classId");
        initTitle();
        // The adapter has to exist, with rid already read for setVoteId, before requestData runs,
        // because its callback calls adapter.setNewData.
        initAdapter();


        requestData();




    }

    private void requestData() {
        XRetrofit.create(ApiService.class)
                .issueStudentList(rid, classId,3)
                .compose(RxSchedulers.observable())
                .compose(this.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<TeacherHelpVoteHeadBean>>() {
                    @Override
                    protected void onResult(BaseResponse<TeacherHelpVoteHeadBean> response) {

                       // With no data nothing is added, and the list keeps whatever it showed
                       // before.
                       if (response.data != null) {
                           TeacherHelpVoteHeadBean bean = response.data;
                           data.add(bean);//头部数据
                           data.add(new TeacherHelpVoteTips());
                           TeacherHelpVoteListBean listBean = new TeacherHelpVoteListBean();
                           listBean.setSubmitVoteList(bean.getSubmitUsers());//已投票信息集合
                           listBean.setUnsubmitVoteBeanList(bean.getNoSubmitUsers());//未投票信息集合
                           data.add(listBean);

                           adapter.setNewData(data);
                       }
                    }
                });
    }

    private void initAdapter() {
        adapter=new TeacherHelpStudentVoteAdp(null);
        adapter.setVoteId(rid);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter( adapter);
    }

    private void initTitle() {
        HeadLayoutModel mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("在线投票");
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Without clearing, the reload would append a second head, tips and list row after the old
        // three; setNewData(null) also blanks the screen until the new result arrives.
        data.clear();
        adapter.setNewData(null);
        requestData();
    }
}
