/*
 * Searches the staff address book for a query string and turns the response into at most two
 * titled sections for the view. The response's adata list becomes a section titled with
 * R.string.str_contacts, and its bdata list becomes one titled with R.string.str_post, in that
 * order; a null or empty list adds no section. The request is composed with the shared scheduler
 * transformer and the view's bindToLife transformer, and the built list reaches the view only
 * through setData.
 */
package com.welvenia.basic.mvp.common.presenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.mvp.common.IFacultyAddressBookSearch;
import com.welvenia.basic.mvp.common.bean.FacultyAddressBookSearchTitleBean;
import com.welvenia.basic.mvp.common.bean.FaultyMembersBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;

import java.util.ArrayList;
import java.util.List;

public class FacultyAddressBookSearchPresenter extends BasePresenter<IFacultyAddressBookSearch.View> implements IFacultyAddressBookSearch.Presenter{


    @Override
    public void teacherAddressSearch(String queryStr) {
        XRetrofit.create(ApiService.class)
                .teacherAddressSearch(queryStr)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<FaultyMembersBean>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<FaultyMembersBean> resultData) {
                        // A response that is not successful produces no call to setData, so the
                        // view keeps whatever it showed before.
                        if (resultData.success()){
                            List<MultiItemEntity> list = new ArrayList<>();
                            if (resultData.data.adata!=null&&!resultData.data.adata.isEmpty()){
                                FacultyAddressBookSearchTitleBean constTitle = new FacultyAddressBookSearchTitleBean();
                                constTitle.name = mView.getActivity().getResources().getString(R.string.str_contacts);
                                constTitle.list.addAll(resultData.data.adata);
                                list.add(constTitle);
                            }
                            if (resultData.data.bdata!=null&&!resultData.data.bdata.isEmpty()){
                                FacultyAddressBookSearchTitleBean postTitle = new FacultyAddressBookSearchTitleBean();
                                postTitle.name = mView.getActivity().getResources().getString(R.string.str_post);
                                postTitle.list.addAll(resultData.data.bdata);
                                list.add(postTitle);
                            }
                            // Called even when both lists were empty, in which case the view
                            // receives an empty list; with only bdata present, the post section is
                            // the sole entry.
                            mView.setData(list);
                        }
                    }
                });
    }
}
