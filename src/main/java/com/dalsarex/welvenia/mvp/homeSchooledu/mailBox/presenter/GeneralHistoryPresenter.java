/*
 * Loads one page of history records for the history screen. getHistoryData picks an endpoint from
 * the type string, and every branch runs the same chain through the shared scheduler transformer
 * and the view's bindToLife before handing response.data to setHistoryData. The view, held as
 * mView by BasePresenter, must be attached when a request starts, and it receives each page as one
 * list, which can be null. The presenter keeps no paging state; page and size always come from the
 * caller.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.presenter;

import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.IGeneralHistoryContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.bean.HistoryBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

import java.util.List;

public class GeneralHistoryPresenter extends BasePresenter<IGeneralHistoryContract.View> implements IGeneralHistoryContract.Presenter{

    @Override
    public void getHistoryData(String type, int hisType, int page, int size) {
         if("letter_history".equals(type)){
             getLetterHistory( hisType, page, size);
         }else if("seat_adjust_history".equals(type)){
             getSeatAdjust(page, size);
         }else if("parent_bulletin_history".equals(type)){
             getParentBulletin(page, size);
         }else if("parent_experience_history".equals(type)){
             getParentExperience(page, size);
         }else if("parent_charge_publish_history".equals(type)){
             getParentChargePublish(page, size);
         }else if("parent_charge_exp_history".equals(type)){
             getParentChargeExp(page, size);
         }
    }

    /**
     * Loads experience entries for the parent-charge tab with hisType 1; like every loader here it
     * passes response.data on unchanged, null included, and leaves empty-page handling to the
     * view.
     */
    private void getParentChargeExp(int page, int size) {
        XRetrofit.create(ApiService.class)
                .familyChargeExpHisList(page, size)
                .compose(RxSchedulers.<BaseResponse<List<HistoryBean>>>observable())
                .compose(mView.<BaseResponse<List<HistoryBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<HistoryBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<HistoryBean>> response) {
                        mView.setHistoryData(response.data);
                    }
                });
    }

    /**
     * Loads publish entries for the parent-charge tab with hisType 0.
     */
    private void getParentChargePublish(int page, int size) {
        XRetrofit.create(ApiService.class)
                .familyChargeHisList(page, size)
                .compose(RxSchedulers.<BaseResponse<List<HistoryBean>>>observable())
                .compose(mView.<BaseResponse<List<HistoryBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<HistoryBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<HistoryBean>> response) {
                        mView.setHistoryData(response.data);
                    }
                });
    }

    /**
     * Serves parent_experience_history; the view later sends each row's rid as the aid extra of a
     * detail screen.
     */
    private void getParentExperience(int page, int size) {
        XRetrofit.create(ApiService.class)
                .familyExperienceHistoryList(page, size)
                .compose(RxSchedulers.<BaseResponse<List<HistoryBean>>>observable())
                .compose(mView.<BaseResponse<List<HistoryBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<HistoryBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<HistoryBean>> response) {
                        mView.setHistoryData(response.data);
                    }
                });
    }


    /**
     * Serves parent_bulletin_history; the view opens ParentNoticeDetailAty from these rows using
     * their rid.
     */
    private void getParentBulletin(int page, int size) {
        XRetrofit.create(ApiService.class)
                .familyParentHistoryList(page, size)
                .compose(RxSchedulers.<BaseResponse<List<HistoryBean>>>observable())
                .compose(mView.<BaseResponse<List<HistoryBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<HistoryBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<HistoryBean>> response) {
                        mView.setHistoryData(response.data);
                    }
                });
    }

    /**
     * Seat adjustment history passes a fixed 1 as the endpoint's first argument ahead of page and
     * size, and the view pairs each returned row with the row after it as its previous adjustment.
     */
    private void getSeatAdjust(int page, int size) {
        XRetrofit.create(ApiService.class)
                .seatAdjustNotifyList(1, page, size)
                .compose(RxSchedulers.<BaseResponse<List<HistoryBean>>>observable())
                .compose(mView.<BaseResponse<List<HistoryBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<HistoryBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<HistoryBean>> response) {
                        mView.setHistoryData(response.data);
                    }
                });
    }

    /**
     * Letter history is the only branch that forwards the caller's hisType, as the endpoint's
     * first argument.
     */
    private void getLetterHistory(int type, int page, int size) {
        XRetrofit.create(ApiService.class)
                .getLetterHistoryList(type, page, size)
                .compose(RxSchedulers.<BaseResponse<List<HistoryBean>>>observable())
                .compose(mView.<BaseResponse<List<HistoryBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<HistoryBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<HistoryBean>> response) {
                        mView.setHistoryData(response.data);
                    }
                });
    }
}
