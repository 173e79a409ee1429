/*
 * Backs tag management: submitting a tag, listing tags and deleting a tag. Submit and delete both
 * report through operateResult(boolean, msg), which is true only for status 200, and the server's
 * msg is passed through either way. The list call passes data to setSchoolTagList only on status
 * 200. No method shows a loading indicator or overrides onError, so transport failures never reach
 * operateResult.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.ITagManageContract;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.CategorysBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.TagManageBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

import retrofit2.http.Body;

public class TagManagePresenter extends BasePresenter<ITagManageContract.View> implements ITagManageContract.Presenter {


    @Override
    public void submitSchoolTag(@Body TagManageBean params) {
        // The tag bean is sent unchanged as the request body defined by
        // TeachApiService.submitSchoolTag.
        XRetrofit.create(TeachApiService.class).submitSchoolTag(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse result) {
                        // The message is forwarded on both branches, so the view chooses what to
                        // show. It may be null or empty.
                        if (result != null && result.status == 200) {
                            mView.operateResult(true,result.msg);
                        }else{
                            mView.operateResult(false,result.msg);
                        }

                    }
                });
    }



    @Override
    public void getSchoolTagList() {
        XRetrofit.create(TeachApiService.class).getSchoolTagList()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CategorysBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<CategorysBean>> result) {
                        // A non-200 status is silently ignored and the view keeps its existing tag
                        // list.
                        if (result != null && result.status == 200) {
                            List<CategorysBean> data = result.data;
                            mView.setSchoolTagList(data);
                        }

                    }
                });
    }

    @Override
    public void deleteSchoolTag(String id) {

        // The id is forwarded unchanged to the delete endpoint.
        XRetrofit.create(TeachApiService.class).deleteSchoolTag(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse result) {
                        // Uses the same operateResult callback as submitSchoolTag, with no
                        // argument naming the operation. The view cannot tell a delete result from
                        // a submit result by this call alone.
                        if (result != null && result.status == 200) {
                            mView.operateResult(true,result.msg);
                        }else{
                            mView.operateResult(false,result.msg);
                        }

                    }
                });
    }
}
