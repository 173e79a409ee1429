/*
 * Publishes a vote. The CommitVoteBean is serialized to JSON and posted with the vote id while the
 * view shows a loading message, then the server's status and message are handed back to the view.
 * The full JSON and the filtered JSON are both logged for comparison.
 */
package com.welvenia.homeschool.mvp.vote.presenter;

import android.util.Log;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.vote.SettingVotePublicContract;
import com.welvenia.homeschool.mvp.vote.bean.CommitVoteBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CommitVotingPresenter extends BasePresenter<SettingVotePublicContract.View> implements SettingVotePublicContract.Presenter{


    @Override
    public void commitVote(String voteId ,CommitVoteBean commitVoteBean) {

        Log.i("TAG","发布投票："+new Gson().toJson( commitVoteBean));

        // 只序列化带 @Expose 注解的字段
   String s=new   GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(commitVoteBean);

        Log.i("TAG","发布投票(忽略字段后)："+s);


        MediaType type = MediaType.parse("application/json; charset=utf-8");
        // The body is sent as UTF-8 JSON, matching the media type parsed just above.
        RequestBody body = RequestBody.create(type,s);
        mView.showLoading("正在发布。。。");
        XRetrofit.create(MyApiService.class)
                .commitVote(voteId, body)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {
                    @Override
                    protected void onResult(BaseResponse response) {
                        Log.i("TAG","发布投票结果："+new Gson().toJson(response));
                        // Status and message are forwarded as received; the view decides what
                        // counts as success.
                        mView.commitResult( response.status,response.msg);
                    }
                });

    }

}
