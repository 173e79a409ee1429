/*
 * Requests the family meeting list for the given cid, gid, search key, type and limit and hands
 * the full response to the view unchanged. No loading is shown, and the view's callback is the
 * only place where status or data are checked.
 */
package com.welvenia.homeschool.mvp.familyMeeting.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.familyMeeting.IFamilyMeetingContract;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FamilyMeetingBean;

import java.util.List;

/**
 * FM会议列表数据层
 * */
public class FamilyMeetingListPresenter extends BasePresenter<IFamilyMeetingContract.View> implements IFamilyMeetingContract.Presenter {

    @Override
    public void requetMeetingList(String cid, String gid, String searchkey, int type, int limit) {
        XRetrofit.create(MyApiService.class)
                .requetMeetingList(cid, gid, searchkey, type, limit)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<FamilyMeetingBean>>>() {
                    // Only onResult is overridden, so errors go through ResultObserver's own
                    // onError and listCallBack is not called for them.
                    @Override
                    protected void onResult(BaseResponse<List<FamilyMeetingBean>> result) {
                        mView.listCallBack(result);
                    }
                });

    }
}
