/*
 * Loads a class's semester list and a semester's month breakdown, then hands each result to the
 * view. Both requests show a loading indicator first and hide it in the result callback and in the
 * error callback alike, so it is dismissed whether the call succeeds or fails. Data reaches the
 * view only on status 200; any other status just hides the indicator with no view callback.
 */
package com.welvenia.homeschool.mvp.classAccountBook.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.classAccountBook.ICABookSemesterSummarizingContract;
import com.welvenia.homeschool.mvp.classAccountBook.bean.SemesterBean;
import com.welvenia.homeschool.mvp.classAccountBook.bean.SemesterSummarizingBean;

import java.util.List;

public class CABookSemesterSummarizingPresenter extends BasePresenter<ICABookSemesterSummarizingContract.View> implements ICABookSemesterSummarizingContract.Presenter {

	@Override
	public void getSemesterSummarizingTimeList(String cid) {
		mView.showLoading(null);
		// The request goes through the shared scheduler transformer and the view's bindToLife
		// transformer before it is subscribed.
		XRetrofit.create(MyApiService.class)
				.getSemesterSummarizingList(cid)
				.compose(RxSchedulers.observable())
				.compose(mView.bindToLife())
				.subscribe(new ResultObserver<BaseResponse<List<SemesterBean>>>(true,true) {
					@Override
					protected void onResult(BaseResponse<List<SemesterBean>> response) {
						mView.hideLoading();
						// A non-200 response ends here silently, and the view gets no failure
						// callback.
						if (response.status == 200) {
							mView.getSemesterSummarizingTimeListSuccess(response.data);
						}
					}

					@Override
					public void onError(Throwable e) {
						// The base error handling runs first, and then the indicator is hidden.
						super.onError(e);
						mView.hideLoading();
					}
				});

	}

	@Override
	public void getSemesterSummarizingMonthsData(String cid, String time) {
		mView.showLoading(null);
		XRetrofit.create(MyApiService.class)
				.getSemesterSummarizingMonthsData(cid,time)
				.compose(RxSchedulers.observable())
				.compose(mView.bindToLife())
				.subscribe(new ResultObserver<BaseResponse<SemesterSummarizingBean>>(true,true) {
					@Override
					protected void onResult(BaseResponse<SemesterSummarizingBean> response) {
						mView.hideLoading();
						if (response.status == 200) {
							mView.getSemesterSummarizingMonthsDataSuccess(response.data);
						}
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
						mView.hideLoading();
					}
				});
	}
}
