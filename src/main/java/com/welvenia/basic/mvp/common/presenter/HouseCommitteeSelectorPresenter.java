/*
 * Fetches family committee data and builds a two-level selection list for the view, then
 * re-applies people chosen earlier and reports how many are checked. Each CommitteeData becomes a
 * CommitteeTransformData whose list holds either its CommitteeItemBean subgroups or, for an
 * unnamed first subgroup with zid 1, that subgroup's members directly. dealDataList marks chosen
 * people and updates counts and check states (0 none, 1 some, 2 all). It uses the
 * mCheckedPersonList and checkCount fields, which onResult resets and then passes to setDataList.
 * checkSamePerson finds a person by fid, and setNotCheck clears check state on raw or transformed
 * data.
 */
package com.welvenia.basic.mvp.common.presenter;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.mvp.common.IHouseCommitteeSelectorContract;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;
import com.welvenia.basic.mvp.common.bean.CommitteeData;
import com.welvenia.basic.mvp.common.bean.CommitteeItemBean;
import com.welvenia.basic.mvp.common.bean.CommitteeTransformData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class HouseCommitteeSelectorPresenter extends BasePresenter<IHouseCommitteeSelectorContract.View> implements IHouseCommitteeSelectorContract.Presenter {

    /**
     * These fields are reset for each query result, so a repeated query starts from fresh counts.
     */
    List<CommitteeChildBean> mCheckedPersonList = new ArrayList<>();
    /**
     * Total number of members checked while re-applying the earlier choice; it always equals the
     * number of entries added to mCheckedPersonList, since both change together.
     */
    int checkCount;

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
                        // The whole response is serialised to JSON with Gson for the log on every
                        // result.
                        YLWLog.i("返回的家委数据：" + new Gson().toJson(resultData));
                        if (resultData.status == 200) {
                            mCheckedPersonList = new ArrayList<>();
                            checkCount = 0;
                            List<MultiItemEntity> dataList = new ArrayList<>();
                            for (CommitteeData data : resultData.data) {
                                // 只有一个无名称且zid为1的分组时，直接展示其成员
                                if (data.getList() != null && data.getList().size() != 0
                                        && TextUtils.isEmpty(data.getList().get(0).getName())
                                        && data.getList().get(0).getZid().equals(String.valueOf(1))) {
                                    // The zid is compared as the string "1"; when the first
                                    // subgroup has no name and that zid, only that subgroup's
                                    // members become the group's list.
                                    List<CommitteeChildBean> childBeans = data.getList().get(0).getList();
                                    CommitteeTransformData transformData = new CommitteeTransformData();
                                    // The group's name and counters are copied from the
                                    // CommitteeData in both branches, so a flattened group keeps
                                    // its own title.
                                    transformData.checkCount = data.checkCount;
                                    transformData.checkState = data.checkState;
                                    transformData.name = data.getName();
                                    transformData.list.addAll(childBeans);
                                    dataList.add(transformData);
                                } else {
                                    CommitteeTransformData transformData = new CommitteeTransformData();
                                    transformData.checkCount = data.checkCount;
                                    transformData.checkState = data.checkState;
                                    transformData.name = data.getName();
                                    transformData.list.addAll(data.getList());
                                    dataList.add(transformData);
                                }

                                // dealDataList runs after each group is appended, so earlier
                                // groups are scanned again; members already checked are skipped by
                                // isChecked and checkSamePerson, which keeps counts from being
                                // raised twice. currentCheckedPersonList must not be null here.
                                if (currentCheckedPersonList.size() != 0) {
                                    dealDataList(dataList, currentCheckedPersonList);
                                }
                            }
                            // The view receives the list together with the totals gathered while
                            // building it.
                            mView.setDataList(dataList, checkCount, mCheckedPersonList);
                        }
                    }
                });
    }

    private void setParentChecked(CommitteeTransformData parentData) {
        // A group is full when every entry of its list is counted (state 2) and partial when some
        // are (state 1); a count of 0 leaves the state as it was, so the value copied from the
        // response stays.
        if (parentData.checkCount == parentData.list.size()) {
            parentData.checkState = 2;
        } else if (parentData.checkCount != 0) {
            parentData.checkState = 1;
        }
    }

    /**
     * 处理数据跟已选数据，更新choose list
     */
    private void dealDataList(List<MultiItemEntity> dataList, List<CommitteeChildBean> currentCheckedPersonList) {
        // Each chosen person is matched to the first unchecked member, not yet in
        // mCheckedPersonList, whose fid and pid equal theirs; TextUtils.equals treats two nulls as
        // equal. The scan stops at the first match, so one chosen person checks at most one
        // member.
        for (CommitteeChildBean person : currentCheckedPersonList) {
            if (dataList == null || dataList.size() == 0) {
                return;
            }

            boolean iscontinue = false;
            for (MultiItemEntity entity : dataList) {
                // The cast holds for lists built in queryCommitteeList, which only adds
                // CommitteeTransformData.
                CommitteeTransformData transformData = (CommitteeTransformData) entity;
                // The type of a group's first entry decides whether it holds subgroups or members
                // directly.
                if (transformData.list.size() != 0 && transformData.list.get(0) instanceof CommitteeItemBean) {
                    for (MultiItemEntity entity1 : transformData.list) {
                        CommitteeItemBean item = (CommitteeItemBean) entity1;
                        if (item.getList() != null && item.getList().size() != 0) {
                            for (CommitteeChildBean childBean : item.getList()) {
                                if (!childBean.isChecked && checkSamePerson(mCheckedPersonList, childBean) == -1) {
                                    if (TextUtils.equals(person.getFid(), childBean.getFid()) && TextUtils.equals(person.getPid(), childBean.getPid())) {
                                        childBean.isChecked = true;
                                        item.checkCount++;
                                        checkCount++;
                                        mCheckedPersonList.add(childBean);
                                        iscontinue = true;
                                        break;
                                    }
                                }
                            }

                            if (iscontinue) {
                                // A subgroup is full when every member is checked, else partial.
                                if (item.checkCount == item.getList().size()){
                                    item.checkState = 2;
                                }else if (item.checkCount != 0){
                                    item.checkState = 1;
                                }

                                // The parent counts subgroups that have at least one checked
                                // member, so it is raised only when a subgroup gets its first.
                                // Example: with subgroups A and B, checks in A, A and then B give
                                // A.checkCount 1 then 2 and B 1, and the parent 1, 1 and 2;
                                // setParentChecked then moves the parent to state 2.
                                if (item.checkCount==1){
                                    transformData.checkCount++;
                                }
                            }
                        }

                        if (iscontinue) {
                            break;
                        }
                    }

                } else if (transformData.list.size() != 0 && transformData.list.get(0) instanceof CommitteeChildBean) {
                    for (MultiItemEntity entity1 : transformData.list) {
                        CommitteeChildBean childBean = (CommitteeChildBean) entity1;
                        if (!childBean.isChecked && checkSamePerson(mCheckedPersonList, childBean) == -1) {
                            if (TextUtils.equals(person.getFid(), childBean.getFid()) && TextUtils.equals(person.getPid(), childBean.getPid())) {
                                childBean.isChecked = true;
                                // For a flattened group, the parent counts members directly, so
                                // state 2 means every member is checked.
                                transformData.checkCount++;
                                checkCount++;
                                mCheckedPersonList.add(childBean);
                                iscontinue = true;
                                break;
                            }
                        }
                    }
                }

                // Runs for every group visited, matched or not; with a zero count it changes
                // nothing.
                setParentChecked(transformData);

                if (iscontinue) {
                    break;
                }
            }
        }
    }

    /**
     * 相同人员返回下标，无则返回-1
     */
    @Override
    public int checkSamePerson(List<CommitteeChildBean> mCheckedPersonList, CommitteeChildBean childBean) {
        // Identity here is fid alone, whereas matching in dealDataList also needs pid, so once a
        // person with a given fid is checked, no other member with that fid is checked.
        int index = -1;
        for (int i = 0; i < mCheckedPersonList.size(); i++) {
            CommitteeChildBean data = mCheckedPersonList.get(i);
            if (childBean.getFid().equals(data.getFid())) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * 将所有数据都重置为未选状态
     */
    @Override
    public void setNotCheck(List<MultiItemEntity> data) {
        // Handles both raw CommitteeData and the CommitteeTransformData built by
        // queryCommitteeList; other entity types are left untouched.
        for (MultiItemEntity entity : data) {
            if (entity instanceof CommitteeData) {
                CommitteeData dataBean = (CommitteeData) entity;
                // A raw group already at state 0 is skipped whole, and inside other groups only
                // subgroups flagged isChecked are descended into and cleared.
                if (dataBean.checkState != 0) {
                    dataBean.checkState = 0;
                    dataBean.checkCount = 0;
                    for (CommitteeItemBean data1 : dataBean.getList()) {
                        if (data1.isChecked) {
                            data1.isChecked = false;
                            data1.checkCount = 0;
                            for (CommitteeChildBean childBean : data1.getList()) {
                                if (childBean.isChecked) {
                                    childBean.isChecked = false;
                                }
                            }
                        }
                    }
                }
            } else if (entity instanceof CommitteeTransformData) {
                CommitteeTransformData dataBean = (CommitteeTransformData) entity;
                // Transformed groups are reset unconditionally, along with every subgroup's
                // counters and every member's isChecked flag.
                dataBean.checkCount = 0;
                dataBean.checkState = 0;
                for (MultiItemEntity entity1 : dataBean.list) {
                    if (entity1 instanceof CommitteeItemBean) {
                        CommitteeItemBean item = (CommitteeItemBean) entity1;
                        item.checkCount = 0;
                        item.checkState = 0;
                        if (item.getList() != null) {
                            for (CommitteeChildBean childBean : item.getList()) {
                                childBean.isChecked = false;
                            }
                        }
                    } else if (entity1 instanceof CommitteeChildBean) {
                        CommitteeChildBean item1 = (CommitteeChildBean) entity1;
                        item1.isChecked = false;
                    }
                }
            }
        }
    }
}
