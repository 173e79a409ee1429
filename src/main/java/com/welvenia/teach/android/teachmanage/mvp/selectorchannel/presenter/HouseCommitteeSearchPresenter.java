/*
 * Searches the family committee by key and turns the nested reply into one flat list of child
 * entries for the view. Each CommitteeData holds CommitteeItemBean groups, and each group holds
 * CommitteeChildBean entries; every child is visited in order and appended. When the caller passes
 * a prior selection, isCheckNode swaps a child for the already-checked object with the same ids.
 * This way the view keeps working with the caller's instances and their state.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;
import com.welvenia.basic.mvp.common.bean.CommitteeData;
import com.welvenia.basic.mvp.common.bean.CommitteeItemBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.IHouseCommitteeSearchContract;

import java.util.ArrayList;
import java.util.List;

public class HouseCommitteeSearchPresenter extends BasePresenter<IHouseCommitteeSearchContract.View> implements IHouseCommitteeSearchContract.Presenter {

    @Override
    public void queryCommitteeList(String key, List<CommitteeChildBean> currentCheckedPersonList) {

        mView.showLoading(null);
        XRetrofit.create(ApiService.class)
                .queryFamilyCommittee(key)
                .compose(RxSchedulers.observable())//进行异步操作
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CommitteeData>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<CommitteeData>> result) {
                        // On any status other than 200 the view receives nothing. Example: two
                        // CommitteeData, each with two items of three children, yield a flat list
                        // of twelve.
                        if (result.status==200) {
                            final List<CommitteeChildBean> childBeanList = new ArrayList<>();
                            for (CommitteeData data : result.data) {
                                List<CommitteeItemBean> itemBeans = data.getList();
                                for (CommitteeItemBean itemBean : itemBeans) {
                                    for (int i = 0; i < itemBean.getList().size(); i++) {
                                        CommitteeChildBean childBean = itemBean.getList().get(i);
                                        if (currentCheckedPersonList!=null&&currentCheckedPersonList.size()!=0){
                                            // Passing false selects the pid-and-fid comparison,
                                            // and a child with no match is kept as the server sent
                                            // it.
                                            CommitteeChildBean checkNode = isCheckNode(childBean, currentCheckedPersonList, false);
                                            if (checkNode!=null) childBean = checkNode;
                                        }
                                        childBeanList.add(childBean);
                                    }
                                }
                            }
                            mView.setDataList(childBeanList);
                        }
                    }
                });
    }


    /**
     * 判断是否是勾选过的节点
     * @param data  待验证节点
     * @param mcheckedStudentList  已选节点list
     * @return  如果是返回勾选过的节点，否则返回null
     */
    @Override
    public CommitteeChildBean isCheckNode(CommitteeChildBean data, List<CommitteeChildBean> mcheckedStudentList, boolean isLevelTwo) {
        // The first matching selected entry is returned. In level-two mode only fid is compared,
        // so several entries that share an fid resolve to the earliest one.
        for (CommitteeChildBean beanList : mcheckedStudentList) {
            //要根据id判断是否一致
            if (!isLevelTwo){
                if (data.getPid().equals(beanList.getPid()) && data.getFid().equals(beanList.getFid())){
                    return beanList;
                }
            }else {
                if (data.getFid().equals(beanList.getFid())){
                    return beanList;
                }
            }
        }
        return null;
    }

}
