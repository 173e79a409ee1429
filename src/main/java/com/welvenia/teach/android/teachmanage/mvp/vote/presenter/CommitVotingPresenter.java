/*
 * Publishes a vote. commitVote serializes the CommitVoteBean and logs it, then shows a loading
 * message. It posts the JSON to the commitVote endpoint under the given id and hands the response
 * status and message back to the view.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.presenter;

import android.util.Log;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.vote.SettingVotePublicContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.CommitVoteBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CommitVotingPresenter extends BasePresenter<SettingVotePublicContract.View> implements SettingVotePublicContract.Presenter {

    @Override
    public void commitVote(String id, CommitVoteBean bean) {
        // This full serialization is only for the log line; the request never uses beanStr.
        Gson gson = new Gson();
        String beanStr = gson.toJson(bean);
        Log.i("TAG", "发布投票：" + beanStr);
        //只序列化带@Expose注解的字段
        Gson gsonTemp = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // This Expose-only JSON is the request body, so a field added to CommitVoteBean reaches
        // the server only if it carries @Expose.
        String bToJson = gsonTemp.toJson(bean);
        Log.i("TAG", "发布投票(忽略字段后)：" + bToJson);

        mView.showLoading("正在发布。。。");

        XRetrofit.create(TeachApiService.class)
                .commitVote(id, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bToJson))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse res) {
                        Log.i("TAG", "发布投票结果："+new Gson().toJson(res));
                        // The status is passed on unchecked, and the view decides what success or
                        // failure means.
                        mView.commitResult(res.status, res.msg);
                    }
                });
    }
}
