/*
 * Drives the account book home screen: it fetches the user's class id, the classes a teacher has,
 * and the statistics for a chosen period. Each call shows a loading indicator and hides it in both
 * the result and error callbacks. Data is forwarded to the matching view callback only when the
 * status is 200; other statuses just close the indicator.
 */
package com.welvenia.homeschool.mvp.classAccountBook.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.classAccountBook.IClassAccountBookHomeContract;
import com.welvenia.homeschool.mvp.classAccountBook.bean.SemesterSummarizingHomeBean;
import com.welvenia.homeschool.mvp.old.bean.TeacherClassBean;

import java.util.List;

public class ClassAccountBookHomePresenter extends BasePresenter<IClassAccountBookHomeContract.View> implements IClassAccountBookHomeContract.Presenter {

	@Override
	public void getUserClassId() {

		mView.showLoading(null);
		XRetrofit.create(MyApiService.class)
				.getUserClassId()
				.compose(RxSchedulers.<BaseResponse<String>>observable())
				.compose(mView.bindToLife())
				.subscribe(new ResultObserver<BaseResponse<String>>(true, true) {
					@Override
					protected void onResult(BaseResponse<String> response) {
						mView.hideLoading();
						if (response.status == 200) {
							// The payload is a bare string class id, passed to the view as-is.
							mView.getUserClassIdSuccess(response.data);
						}
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
						mView.hideLoading();
					}
				});

	}

	@Override
	public void queryTeacherClass() {

		mView.showLoading(null);
		XRetrofit.create(MyApiService.class)
				.queryTeacherClass()
				.compose(RxSchedulers.<BaseResponse<List<TeacherClassBean>>>observable())
				.compose(mView.bindToLife())
				.subscribe(new ResultObserver<BaseResponse<List<TeacherClassBean>>>(true, true) {
					@Override
					protected void onResult(BaseResponse<List<TeacherClassBean>> response) {
						mView.hideLoading();
						if (response.status == 200) {
							// The teacher's classes are forwarded as the response list, with no
							// filtering or sorting.
							mView.queryTeacherClassSuccess(response.data);
						}
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
						mView.hideLoading();
					}
				});

	}

	/**
	 * All six arguments go to the request, but only type is echoed back to the view. It is final
	 * so the anonymous observer can capture it.
	 */
	@Override
	public void getSemesterSummarizingHomeMonthStatisticsData(String cid, String time, final int type, final int dateType, final int changeDays, int changeMonth) {

		mView.showLoading(null);
		XRetrofit.create(MyApiService.class)
				.getSemesterSummarizingHomeMonthStatisticsData(cid, time, type, dateType, changeDays, changeMonth)
				.compose(RxSchedulers.<BaseResponse<SemesterSummarizingHomeBean>>observable())
				.compose(mView.bindToLife())
				.subscribe(new ResultObserver<BaseResponse<SemesterSummarizingHomeBean>>(true,true) {
					@Override
					protected void onResult(BaseResponse<SemesterSummarizingHomeBean> response) {
						mView.hideLoading();
						if (response.status == 200) {
							// Returning the captured type lets the view tell which kind of
							// statistics this payload answers when several requests are pending.
							mView.getSemesterSummarizingHomeMonthStatisticsDataSuccess(type, response.data);
						}
					}

					@Override
					public void onError(Throwable e) {
						// Base error handling runs before the indicator is hidden, and no view
						// callback follows a failure.
						super.onError(e);
						mView.hideLoading();
					}
				});

	}
}
