/*
 * Submits a new account book record and fetches the selectable record types for the create screen.
 * Neither call shows a loading indicator. A successful add calls
 * addSemesterSummarizingRecordSuccess, while a failed status shows the server message in a toast.
 * A non-200 type fetch is dropped without notice. Thrown errors are handled only by
 * ResultObserver's own onError.
 */
package com.welvenia.homeschool.mvp.classAccountBook.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.classAccountBook.IClassAccountBookCreateContract;
import com.welvenia.homeschool.mvp.classAccountBook.bean.SemesterSummarizingRecordAddSubmitBean;
import com.welvenia.homeschool.mvp.classAccountBook.bean.SemesterSummarizingType;

import java.util.List;

public class ClassAccountBookCreatePresenter extends BasePresenter<IClassAccountBookCreateContract.View> implements IClassAccountBookCreateContract.Presenter {

	@Override
	public void addSemesterSummarizingRecord(SemesterSummarizingRecordAddSubmitBean submitBean) {

		XRetrofit.create(MyApiService.class)
				.addSemesterSummarizingRecord(submitBean)
				.compose(RxSchedulers.<BaseResponse>observable())
				.compose(mView.bindToLife())
				.subscribe(new ResultObserver<BaseResponse>(true, true) {
					@Override
					protected void onResult(BaseResponse response) {
						// Only status 200 counts as saved; any other status shows response.msg
						// through the view's activity, and the success callback is not called.
						if (response.status == 200) {
							mView.addSemesterSummarizingRecordSuccess();
						}else{
							ToastUtil.showLogToast(mView.getActivity(),response.msg);
						}
					}

					@Override
					public void onError(Throwable e) {
						// The override only delegates, so network failures get the base observer's
						// handling and no view callback.
						super.onError(e);
					}
				});

	}

	@Override
	public void getSemesterSummarizingTypes() {

		XRetrofit.create(MyApiService.class)
				.getSemesterSummarizingTypes()
				.compose(RxSchedulers.<BaseResponse<List<SemesterSummarizingType>>>observable())
				.compose(mView.bindToLife())
				.subscribe(new ResultObserver<BaseResponse<List<SemesterSummarizingType>>>(true,true) {
					@Override
					protected void onResult(BaseResponse<List<SemesterSummarizingType>> response) {
						// Types reach the view only on status 200; other statuses give no
						// feedback.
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
