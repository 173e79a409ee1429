/*
 * Builds the family-committee contact list as group and member rows for the view.
 * queryCommitteeList requests committees matching the search text. On status 200 it emits one
 * group row (type 0) per committee, followed by member rows (type 1) taken from that committee's
 * first item only. Both row kinds carry the committee's index as groupPosition. The view receives
 * the flat row list together with the original committee list, and any other status shows the
 * server message as a toast.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.presenter;

import android.text.TextUtils;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.IFamilyCommitteeContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.CommitteeChildBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.CommitteeData;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.CommitteeItemBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.ContactsBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

import java.util.ArrayList;
import java.util.List;

public class FamilyCommitteePresenter extends BasePresenter<IFamilyCommitteeContract.View> implements IFamilyCommitteeContract.Presenter {
    @Override
    public void queryCommitteeList(String search) {

        XRetrofit.create(ApiService.class).queryFamilyCommittee(search)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CommitteeData>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<CommitteeData>> response) {

                        if (response.status == 200) {
                            List<CommitteeData> committeeDataList = response.data;


                            List<ContactsBean> listGroups = new ArrayList<>();

                            // On status 200 the data list must be non-null, since it is iterated
                            // without a check.
                            for (int i = 0; i < committeeDataList.size(); i++) {
                                CommitteeData committeeData = committeeDataList.get(i);
                                ContactsBean groupBean = new ContactsBean();
                                groupBean.setRname(committeeData.getName());
                                groupBean.setType(0);
                                // groupPosition is the committee's index in the response list,
                                // which lets a row be mapped back to committeeDataList, also
                                // passed to the view.
                                groupBean.setGroupPosition(i);
                                listGroups.add(groupBean);

                                List<CommitteeItemBean> childList = committeeData.getList();
                                if (childList != null && childList.size() > 0) {
                                    // multi is set only when the committee has two or more items,
                                    // even though only the first item supplies members here.
                                    if (childList.size() > 1) {
                                        groupBean.setMulti(true);

                                    }
                                    CommitteeItemBean committeeItemBean = childList.get(0);
                                    String name = committeeItemBean.getName();
                                    if (!TextUtils.isEmpty(name)) {
                                        // The first item's name is appended in parentheses:
                                        // committee "A" with item "B" is shown as "A(B)", while an
                                        // empty name keeps the plain committee name.
                                        groupBean.setRname(committeeData.getName() + "(" + name + ")");

                                    }
                                    List<CommitteeChildBean> pItemList = committeeItemBean.getList();

                                    // The first item's member list must be non-null; an empty one
                                    // leaves the group with no member rows.
                                    for (int k = 0; k < pItemList.size(); k++) {
                                        CommitteeChildBean pBean = pItemList.get(k);
                                        ContactsBean beanChild = new ContactsBean();
                                        beanChild.setRname(pBean.getFname());
                                        // Member rows use the member's fname for both rname and
                                        // pname.
                                        beanChild.setPname(pBean.getFname());
                                        beanChild.setUserimg(pBean.getFimg());
                                        beanChild.setExtra(pBean.getExtra());
                                        beanChild.setFid(pBean.getFid());
                                        // userid is set to an empty string rather than left unset.
                                        beanChild.setUserid("");
                                        beanChild.setType(1);
                                        beanChild.setGroupPosition(i);

                                        listGroups.add(beanChild);

                                    }
                                }
                            }

                            // 更新界面数据(listGroups顺序不要打乱)
                            mView.updateView(listGroups, committeeDataList);
                        } else {
                            // A non-200 status adds no rows and shows the server's msg as a toast.
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }
}
