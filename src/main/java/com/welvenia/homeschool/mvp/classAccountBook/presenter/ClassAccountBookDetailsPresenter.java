/*
 * Updates or deletes an existing account book record and loads the record types for the details
 * screen. None of the three calls shows a loading indicator. Update and delete report success
 * through their view callbacks on status 200 and otherwise toast the server message. A non-200
 * type fetch is ignored. Thrown errors are left to ResultObserver's onError.
 */
package com.welvenia.homeschool.mvp.classAccountBook.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.classAccountBook.IClassAccountBookDetailsContract;
import com.welvenia.homeschool.mvp.classAccountBook.bean.SemesterSummarizingRecordUpdateSubmitBean;
import com.welvenia.homeschool.mvp.classAccountBook.bean.SemesterSummarizingType;

import java.util.List;

/**
 * 学期交易记录修改、删除
 */
public class ClassAccountBookDetailsPresenter extends BasePresenter<IClassAccountBookDetailsContract.View> implements IClassAccountBookDetailsContract.Presenter {

	/**
	 * Sends the whole submit bean; updateSemesterSummarizingRecordSuccess fires only when the
	 * server answers 200.
	 */
	@Override
	public void updateSemesterSummarizingRecord(SemesterSummarizingRecordUpdateSubmitBean submitBean) {

		XRetrofit.create(MyApiService.class)
				.updateSemesterSummarizingRecord(submitBean)
				.compose(RxSchedulers.<BaseResponse>observable())
				.compose(mView.bindToLife())
				.subscribe(new ResultObserver<BaseResponse>(true, true) {
					@Override
					protected void onResult(BaseResponse response) {
						if (response.status == 200) {
							mView.updateSemesterSummarizingRecordSuccess();
						}else{
							// The server's msg is shown as a toast via the view's activity, so the
							// screen stays open with its current data.
							ToastUtil.showLogToast(mView.getActivity(),response.msg);
						}
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
					}
				});

	}

	/**
	 * Deletes by class id and record id; both are passed straight through to the request.
	 */
	@Override
	public void deleteSemesterSummarizingRecord(String cid, String id) {

		XRetrofit.create(MyApiService.class)
				.deleteSemesterSummarizingRecord(cid, id)
				.compose(RxSchedulers.<BaseResponse>observable())
				.compose(mView.bindToLife())
				.subscribe(new ResultObserver<BaseResponse>(true, true) {
					@Override
					protected void onResult(BaseResponse response) {
						if (response.status == 200) {
							// After a 200 response the view is notified, and any follow-up such as
							// closing the screen is up to the view.
							mView.deleteSemesterSummarizingRecordSuccess();
						}else{
							ToastUtil.showLogToast(mView.getActivity(),response.msg);
						}
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
					}
				});

	}

	/**
	 * This is the same request and handling as the create presenter's type fetch: results go to
	 * the view on 200 and are otherwise dropped.
	 */
	@Override
	public void getSemesterSummarizingTypes() {

		XRetrofit.create(MyApiService.class)
				.getSemesterSummarizingTypes()
				.compose(RxSchedulers.<BaseResponse<List<SemesterSummarizingType>>>observable())
				.compose(mView.bindToLife())
				.subscribe(new ResultObserver<BaseResponse<List<SemesterSummarizingType>>>(true,true) {
					@Override
					protected void onResult(BaseResponse<List<SemesterSummarizingType>> response) {
						if (response.status == 200) {
							mView.getSemesterSummarizingTypesSuccess(response.data);
						}
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
					}
				});

	}
}
