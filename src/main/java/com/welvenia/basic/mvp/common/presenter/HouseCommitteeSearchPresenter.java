/*
 * Searches the family committee by a query string and shows every member as one flat list,
 * carrying over people already chosen. The response's CommitteeData groups, their
 * CommitteeItemBean subgroups and their CommitteeChildBean members are walked in order. For each
 * member, isCheckNode looks for a chosen entry with the same pid and fid, and when one is found,
 * that chosen object replaces the one parsed from the response in the list.
 */
package com.welvenia.basic.mvp.common.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.mvp.common.IHouseCommitteeSearchContract;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;
import com.welvenia.basic.mvp.common.bean.CommitteeData;
import com.welvenia.basic.mvp.common.bean.CommitteeItemBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;

import java.util.ArrayList;
import java.util.List;

public class HouseCommitteeSearchPresenter extends BasePresenter<IHouseCommitteeSearchContract.View> implements IHouseCommitteeSearchContract.Presenter {


    @Override
    public void queryCommitteeList(String query, List<CommitteeChildBean> currentCheckedPersonList) {
        mView.showLoading(null);
        XRetrofit.create(ApiService.class)
                .queryFamilyCommittee(query)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CommitteeData>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<CommitteeData>> resultData) {
                        // Only status 200 builds and delivers a list; any other status leaves the
                        // view unchanged.
                        if (resultData.status == 200) {
                            List<CommitteeChildBean> dataList = new ArrayList<>();
                            for (CommitteeData committeeData : resultData.data) {
                                for (CommitteeItemBean committeeItemBean : committeeData.getList()) {
                                    for (int j = 0; j < committeeItemBean.getList().size(); j++) {
                                        CommitteeChildBean childBean = committeeItemBean.getList().get(j);
                                        CommitteeChildBean dataBean = childBean;
                                        if (currentCheckedPersonList != null && currentCheckedPersonList.size() != 0) {
                                            CommitteeChildBean node = isCheckNode(childBean, currentCheckedPersonList, false);
                                            if (node != null) {
                                                // Putting the previously chosen object itself in the
                                                // list keeps whatever selection state it holds,
                                                // instead of the object parsed from this response.
                                                dataBean = node;
                                            }
                                        }
                                        dataList.add(dataBean);
                                    }
                                }
                            }
                            mView.setDataList(dataList);
                        }
                    }
                });
    }

    @Override
    public CommitteeChildBean isCheckNode(CommitteeChildBean node, List<CommitteeChildBean> list, boolean isVip) {
        CommitteeChildBean item = null;
        for (CommitteeChildBean data : list) {
            if (!isVip) {
                if (node.getPid().equals(data.getPid())) {
                    if (node.getFid().equals(data.getFid())) {
                        item = data;
                        break;
                    }
                }
            } else {
                if (node.getFid().equals(data.getFid())) {
                    item = data;
                    break;
                }
            }
        }
        return item;
    }
}
