/*
 * Runs a paged search for users by name within a post and passes the resulting list to the view.
 * No loading indicator is shown, and nothing is kept between calls.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.ISearchUserContract;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.SearchUserBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.List;

public class SearchUserPresenter extends BasePresenter<ISearchUserContract.View>
        implements ISearchUserContract.Presenter {

    @Override
    public void searchUserByName(String name, String postId, int pageNum, int pageSize) {
        XRetrofit.create(TeachApiService.class)
                .searchUserByName(name, postId, pageNum, pageSize)
                .compose(RxSchedulers.<BaseResponse<List<SearchUserBean>>>observable())
                .compose(mView.<BaseResponse<List<SearchUserBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<SearchUserBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<SearchUserBean>> info) {
                        if (info == null || info.status != 200) {
                            return;
                        }
                        List<SearchUserBean> data = info.data;
                        if (data == null) {
                            data = new ArrayList<>();
                        }
                        mView.updateView(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        ;
    }

}
