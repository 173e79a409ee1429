/*
 * Shows a read-only copy of an interview scoring form. initView reads the form id from the launch
 * intent, builds the adapter and then requests the scores through the TeachApiService
 * queryInterviewScore call. A 200 response is flattened into the shared list as the
 * ScoreResultBean header followed by its ScoreItemBean sections. No submit footer is added, so
 * nothing is sent back from this screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.adapter.InterviewScoreAdp;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.ScoreItemBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.ScoreResultBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.List;

/**
 * 面试评分表 (查看)
 */
public class InterviewScoreAty extends BaseActivity {


    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    private InterviewScoreAdp adapter;
    /**
     * The adapter is built on this list and setNewData receives the same instance.
     */
    List<MultiItemEntity> allList = new ArrayList<>();


    @Override
    protected int getLayoutId() {

        return R.layout.aty_interview_score;
    }

    @Override
    protected void initView() {
        super.initView();

        Bundle bundle = getIntent().getBundleExtra("bundle");
        // The launcher must supply a Bundle under "bundle" holding "fid"; a missing bundle makes
        // this line throw.
        String fid = bundle.getString("fid");

        initTitle();
        // The adapter must exist before the request starts, because onResult writes through it.
        initAdapter();

        requestData(fid);
    }

    private void requestData(String fid) {

        XRetrofit.create(TeachApiService.class)
                .queryInterviewScore(fid)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<ScoreResultBean>>() {
                    @Override
                    protected void onResult(BaseResponse<ScoreResultBean> scoreResultBeanBaseResponse) {

                        // Only status 200 fills the list; any other status leaves the screen empty
                        // and shows no message.
                        if (scoreResultBeanBaseResponse.status == 200) {
                            ScoreResultBean bean = scoreResultBeanBaseResponse.data;
                            if (bean != null) {
                                allList.add(bean);
                                List<ScoreItemBean> childs = bean.data;
                                // A null or empty section list still shows the header on its own.
                                if (StringUtils.isNotNull(childs)) {
                                    allList.addAll(childs);
                                }
                                adapter.setNewData(allList);
                            }
                        }
                    }
                });
    }

    private void initAdapter() {

        adapter = new InterviewScoreAdp(allList);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("面试评分表");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                InterviewScoreAty.this.finish();
            }
        });
    }


}
