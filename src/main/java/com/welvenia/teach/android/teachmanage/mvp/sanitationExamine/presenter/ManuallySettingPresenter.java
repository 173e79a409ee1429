/*
 * Loads the student list of a class and passes the view only the students not already in the
 * caller's checked list, matching on sid. The loading indicator is shown before the request, and
 * the request is tied to the view's lifecycle through bindToLife. A 200 status hands the view the
 * filtered list along with both flags unchanged. Any other status shows the server's message as a
 * toast, and a null response produces no visible result.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.IManuallySettingContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.ClassStudentBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class ManuallySettingPresenter extends BasePresenter<IManuallySettingContract.View> implements IManuallySettingContract.Presenter {

    @Override
    public void getGroupMebers(String cid, boolean isAddGroupLeader, List<ClassStudentBean> mCheckedMenbersList,boolean initRequest) {

        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getStudentList(cid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ClassStudentBean>>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<List<ClassStudentBean>> baseResponse) {
                        if(baseResponse!=null&&baseResponse.status==200){

                            if(baseResponse.data!=null&&baseResponse.data.size()!=0){
                                //等于空说明都是新添加的
                                if(mCheckedMenbersList!=null&&mCheckedMenbersList.size()!=0){
                                    for (int i = 0; i < mCheckedMenbersList.size(); i++) {
                                        for (int j = 0; j < baseResponse.data.size(); j++) {
                                            // For each checked member, the inner loop removes the
                                            // first response entry with the same sid and then
                                            // breaks, so it never reads past the index that just
                                            // shifted. Example: checked sids {A, C} and response
                                            // [A, B, C] leave [B, C] after A and [B] after C.
                                            if(mCheckedMenbersList.get(i).getSid().equals(baseResponse.data.get(j).getSid())){
                                                baseResponse.data.remove(j);
                                                break;
                                            }
                                        }
                                    }
                                }

                            }

                            // The filtering changes baseResponse.data in place, so this list is
                            // the filtered one. A null or empty list is passed on as it is.
                            mView.setGroupMebers(baseResponse.data,isAddGroupLeader,initRequest);

                        }else{
                            // This branch also runs when baseResponse is null, where no message
                            // is shown.
                            if(baseResponse!=null){
                                MyApp.getInstance().ShowToast(baseResponse.msg);
                            }
                        }
                    }
                });
    }
}
