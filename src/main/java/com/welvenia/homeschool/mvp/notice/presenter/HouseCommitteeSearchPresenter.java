/*
 * Loads committee data for an id and flattens its three nesting levels (committees, their items
 * and each item's members) into one member list for the view. When members were already checked,
 * each fetched member is replaced by the matching checked object that isCheckNode finds, so the
 * earlier selection state carries over. Only a status of 200 reaches setDataList.
 */
package com.welvenia.homeschool.mvp.notice.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.contactsbook.bean.CommitteeData;
import com.welvenia.homeschool.mvp.contactsbook.bean.CommitteeItemBean;
import com.welvenia.homeschool.mvp.notice.IHouseCommitteeSearchContract;

import java.util.ArrayList;
import java.util.List;

public class HouseCommitteeSearchPresenter extends BasePresenter<IHouseCommitteeSearchContract.View>
        implements IHouseCommitteeSearchContract.Presenter {

    @Override
    public void queryCommitteeList(String fid, List<CommitteeChildBean> currentCheckedPersonList) {
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class).queryFamilyCommittee2(fid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CommitteeData>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<CommitteeData>> data) {
                        if (data.status == 200) {
                            List<CommitteeChildBean> dataList = new ArrayList<>();
                            for (CommitteeData committee : data.data) {
                                for (CommitteeItemBean childCommittee : committee.getList()) {
                                    for (int x = 0; x < childCommittee.getList().size(); x++) {
                                        CommitteeChildBean bean = childCommittee.getList().get(x);
                                        // A null or empty checked list skips the lookup and keeps
                                        // every fetched member as it is.
                                        if (currentCheckedPersonList != null && currentCheckedPersonList.size() != 0) {
                                            // With justFid false, a match needs both pid and fid
                                            // to be equal. For example, a fetched member with pid
                                            // "p1" and fid "f1" is replaced by a checked bean with
                                            // the same pair, but not by one with pid "p2" and fid
                                            // "f1".
                                            CommitteeChildBean temp = isCheckNode(bean, currentCheckedPersonList, false);
                                            if (temp != null) {
                                                bean = temp;
                                            }
                                        }
                                        dataList.add(bean);
                                    }
                                }
                            }
                            mView.setDataList(dataList);
                        }
                    }
                });
    }

    @Override
    public CommitteeChildBean isCheckNode(CommitteeChildBean bean, List<CommitteeChildBean> dataList, boolean justFid) {
        for (CommitteeChildBean cBean : dataList) {
            if (justFid) {
                if (bean.getFid().equals(cBean.getFid())) {
                    return cBean;
                }
            } else {
                if (bean.getPid().equals(cBean.getPid()) && bean.getFid().equals(cBean.getFid())) {
                    return cBean;
                }
            }
        }
        return null;
    }
}
