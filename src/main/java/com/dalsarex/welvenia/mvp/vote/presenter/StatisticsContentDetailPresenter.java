/*
 * Drives the second-level detail page for one person's statistics. queryStatisticsDetail wraps the
 * id in a VoteQueryBean with fixed defaults and posts it as a request body. On status 200 it
 * passes the VoteGenaralSituationBean to updateViewDetail; on any other status it routes the
 * server message to showError rather than to a toast. getTypeText is a separate label lookup for
 * question types.
 */
package com.dalsarex.welvenia.mvp.vote.presenter;

import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.vote.IStatisticsContentDetailContract;
import com.dalsarex.welvenia.mvp.vote.bean.VoteGenaralSituationBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteQueryBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

/**
 * @Description: 显示当前人员统计详情二级页面
 *
 */

public class StatisticsContentDetailPresenter extends BasePresenter<IStatisticsContentDetailContract.View> implements IStatisticsContentDetailContract.Presenter {

    @Override
    public void queryStatisticsDetail(String id) {
        // Only the id varies per call: the date string is empty, range is 1 and special is 0 every
        // time. XRetrofit.getRequestBody then serializes the bean for the request.
        VoteQueryBean bean = new VoteQueryBean();
        bean.setDatestr("");
        bean.setId(id);
        bean.setRange(1);
        bean.setSpecial(0);
        XRetrofit.create(ApiService.class)
                .queryStatisticsDetail(XRetrofit.getRequestBody(bean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<VoteGenaralSituationBean>>(true, true) {

                    @Override
                    protected void onResult(BaseResponse<VoteGenaralSituationBean> response) {
                        if (response.status == 200) {
                            VoteGenaralSituationBean bean = response.data;
                            mView.updateViewDetail(bean);
                        } else {
                            mView.showError(response.msg);
                        }
                    }
                });
    }

    @Override
    public String getTypeText(int type) {
        // Codes 0 to 5 map to single choice, multiple choice, question and answer, fill in the
        // blank, true or false, and operation. Any other code returns the empty string.
        String text = "";
        switch (type) {
            case 0:
                text = "单选";
                break;
            case 1:
                text = "多选";
                break;
            case 2:
                text = "问答";
                break;
            case 3:
                text = "填空";
                break;
            case 4:
                text = "判断";
                break;
            case 5:
                text = "操作";
                break;
        }
        return text;
    }
}
