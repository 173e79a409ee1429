/*
 * Loads teacher filter groups and runs teacher searches for the vote-user screen. queryCombinData
 * takes the groups ready-made from the server and passes them to updateView, queryVoteUser
 * forwards the search and paging arguments unchanged and passes the result to updateSearchView,
 * and getTypeCode maps a tab position to a fixed code. Neither request opens a loading message,
 * and a non-200 reply only shows the server message.
 */
package com.welvenia.homeschool.mvp.vote.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.CombinData;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.vote.ISearchTeacherContract;
import com.welvenia.homeschool.mvp.vote.bean.SubmitVoteUserBean;

import java.util.List;

public class SearchTeacherPresenter extends BasePresenter<ISearchTeacherContract.View> implements ISearchTeacherContract.Presenter {
    @Override
    public void queryCombinData() {
        XRetrofit.create(MyApiService.class)
                .queryCombinData()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CombinData>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<CombinData>> o) {
                        // Unlike the student screen, the groups come back already built, so the
                        // list goes to the view without being rebuilt here.
                        if (o.status == 200) {
                            List<CombinData> list = o.data;
                            mView.updateView(list);
                        }else{
                            MyApplication.getInstance().ShowToast(o.msg);
                        }
                    }
                });
    }

    @Override
    public void queryVoteUser(String keyWords, int type, int pid, int cate, int rid, String index, String isalone, String check_stuid, int p, int per_page) {
        XRetrofit.create(MyApiService.class)
                .queryVoteUser(keyWords, type, pid, cate,rid,index,isalone,check_stuid,p,per_page)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SubmitVoteUserBean>>() {
                    @Override
                    protected void onResult(BaseResponse<SubmitVoteUserBean> o) {
                        // The reply's data is passed on as is; for any other status the view is
                        // not updated.
                        if (o.status == 200) {
                            SubmitVoteUserBean submitVoteUserBean = o.data;
                            mView.updateSearchView(submitVoteUserBean);
                        }else{
                            MyApplication.getInstance().ShowToast(o.msg);
                        }
                    }
                });
    }

    @Override
    public int getTypeCode(int position) {
        int typeCode = 0;
        if (position == 0) {
            typeCode = 101;
        } else if (position == 1) {
            typeCode = 102;
        } else if (position == 2) {
            typeCode = 103;
        } else if (position == 3) {
            typeCode = 104;
        } else if (position == 4) {
            typeCode = 105;
        }
        return typeCode;
    }
}
