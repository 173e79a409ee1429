/*
 * Builds the grouped family-committee tree for a multi-select screen and pre-checks people the
 * caller had already selected. queryCommitteeList turns each CommitteeData into a
 * CommitteeTransformData group, which is either two-level (children directly) or three-level
 * (family items holding children). After each group is added, it runs dealDataList over all groups
 * so far. dealDataList sets isChecked on matched children and raises the counters, and
 * setParentChecked then derives each group's checkState. The total count and the matched children
 * are kept in two fields that the view receives with the list.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.presenter;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;
import com.welvenia.basic.mvp.common.bean.CommitteeData;
import com.welvenia.basic.mvp.common.bean.CommitteeItemBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.IHouseCommitteeSelectorContract;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.CommitteeTransformData;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class HouseCommitteeSelectorPresenter extends BasePresenter<IHouseCommitteeSelectorContract.View> implements IHouseCommitteeSelectorContract.Presenter {

    /**
     * Holds the children that dealDataList has checked, in the order they were found, and doubles
     * as the duplicate guard through checkSamePerson. Entries are only ever added in this class.
     */
    List<CommitteeChildBean> mCheckedPersonList = new ArrayList<>();
    /**
     * Counts the children checked by dealDataList across both tree shapes; this class only ever
     * increases it.
     */
    int checkCount;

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
                        // The whole response is serialized to JSON with Gson for the info log on
                        // every reply.
                        YLWLog.i("返回的家委数据：" + new Gson().toJson(result));
                        if (result.status == 200) {
                            //将数据整合
                            List<MultiItemEntity> mDepartmentList = new ArrayList<>();
                            for (CommitteeData data : result.data) {
                                // A group whose first item has an empty name and a zid of "1" is
                                // flattened: that first item's children become the group's
                                // entries, giving a two-level group, and any further items in it
                                // are not copied. Other groups keep their CommitteeItemBean items
                                // and are three-level.
                                if (data.getList() != null && data.getList().size() != 0
                                        && TextUtils.isEmpty(data.getList().get(0).getName())
                                        && data.getList().get(0).getZid().equals(String.valueOf(1))) {
                                    List<CommitteeChildBean> childBeans = data.getList().get(0).getList();//是家长老师则直接取出家长数据
                                    CommitteeTransformData dataList = new CommitteeTransformData();
                                    // The counters and state are copied from the server object, so
                                    // they are the starting values that dealDataList adds to.
                                    dataList.checkCount = data.checkCount;
                                    dataList.checkState = data.checkState;
                                    dataList.name = data.getName();
                                    dataList.list.addAll(childBeans);
                                    mDepartmentList.add(dataList);
                                } else {
                                    CommitteeTransformData dataList = new CommitteeTransformData();
                                    dataList.checkCount = data.checkCount;
                                    dataList.checkState = data.checkState;
                                    dataList.name = data.getName();
                                    dataList.list.addAll(data.getList());
                                    mDepartmentList.add(dataList);
                                }
                                //将所选择的数据标记为选中状态
                                if (currentCheckedPersonList.size()!=0){
                                    dealDataList(mDepartmentList, currentCheckedPersonList);
                                }
                            }
                            // checkCount and mCheckedPersonList are the fields, passed as they
                            // stand after all groups were processed.
                            mView.setDataList(mDepartmentList, checkCount, mCheckedPersonList);
                        }
                    }
                });
    }

    /**
     * 处理已选中数据，将其标记为选中状态
     */
    private void dealDataList(List<MultiItemEntity> mDepartmentList, List<CommitteeChildBean> currentCheckedPersonList) {
        for (CommitteeChildBean checkPerson : currentCheckedPersonList) { //外部已选择人员
            if (mDepartmentList == null || mDepartmentList.size() == 0) {
                continue;
            }
            // Each selected person checks at most one child, because isFind ends both the family
            // scan and the group scan after the first match.
            boolean isFind = false;
            for (MultiItemEntity multiItemEntity : mDepartmentList) { //所在班级
                CommitteeTransformData data = (CommitteeTransformData) multiItemEntity;

                if (data.list.size() != 0 && data.list.get(0) instanceof CommitteeItemBean) { //三级
                    for (MultiItemEntity gradeItemEntity : data.list) {
                        CommitteeItemBean data1 = (CommitteeItemBean) gradeItemEntity;  //所在班级-》所在的family
                        if (data1.getList() != null && data1.getList().size() != 0) {
                            for (CommitteeChildBean childBean : data1.getList()) {
                                // A child that is already checked, or whose fid is already in
                                // mCheckedPersonList, is never matched again. Because
                                // checkSamePerson compares fid alone, once one child with a given
                                // fid is checked, other children with that fid are skipped.
                                if (childBean.isChecked) {
                                    continue;
                                } else if (checkSamePerson(mCheckedPersonList, childBean) != -1) {
                                    // 已经选中过了 则continue
                                    continue;
                                }
                                // A match needs both fid and pid equal. TextUtils.equals treats
                                // two nulls as equal and does not throw on null.
                                if (TextUtils.equals(checkPerson.getFid(), childBean.getFid())&&
                                        TextUtils.equals(checkPerson.getPid(),childBean.getPid())) {
                                    childBean.isChecked = true;
                                    data1.checkCount += 1;//看有几个人家委

                                    checkCount += 1;
                                    mCheckedPersonList.add(childBean);
                                    isFind = true;
                                    break;
                                }
                            }
                        }

                        if (isFind) {
                            // Example: a family of three children with one checked has checkCount
                            // 1 and state 1 (partly checked). When all three are checked, the
                            // count equals the size and the state becomes 2. A count of 0 leaves
                            // the state as it was.
                            if (data1.checkCount == data1.getList().size()) { //如果选中的家委个数和进行比对
                                data1.checkState = 2; //全选中
                            } else if (data1.checkCount != 0) {
                                data1.checkState = 1; //半选
                            }
                            if (data1.checkCount == 1) {
                                // The class counts checked families, not people, so this increases
                                // only when a family gets its first checked person.
                                data.checkCount = data.checkCount + 1;  //如果选中的人数不等于0，则父亲节点+1
                            }
                            // The family loop stops here only on a match; otherwise the next
                            // family of the same group is tried.
                            break;
                        }
                    }
                } else if (data.list.size() != 0 && data.list.get(0) instanceof CommitteeChildBean) { //2级
                    for (MultiItemEntity multiItemEntity1 : data.list) { //二级的child
                        CommitteeChildBean childBean = (CommitteeChildBean) multiItemEntity1;
                        if (childBean.isChecked) {
                            continue;
                        } else if (checkSamePerson(mCheckedPersonList, childBean) != -1) {
                            continue;
                        }
                        // Two-level groups count checked children directly on the group, with no
                        // family level in between.
                        if (TextUtils.equals(checkPerson.getFid(), childBean.getFid())&&
                                TextUtils.equals(checkPerson.getPid(),childBean.getPid())) {
                            childBean.isChecked = true;
                            data.checkCount += 1;
                            checkCount += 1;
                            mCheckedPersonList.add(childBean);
                            isFind = true;
                            break;
                        }
                    }
                }
                //for循环判断集合最表最外层
                setParentChecked(data);
                if (isFind){
                    break;
                }
            }
        }
    }

    private void setParentChecked(CommitteeTransformData data){
        // A group is fully checked (2) when its counter equals its entry count and partly checked
        // (1) when the counter is positive; a counter of 0 leaves checkState unchanged. Example: a
        // three-level group of four families, two of which have a checked child, has counter 2 and
        // state 1.
        if (data.checkCount == data.list.size()) { //如果选中的家委个数和进行比对
            data.checkState = 2; //全选中
        } else if (data.checkCount != 0) {
            data.checkState = 1; //半选
        }
    }

    /**
     * 判断集合中是否含有相同的
     *
     * @param data
     * @return 相同项的下标，没有则返回-1
     */
    @Override
    public int checkSamePerson(List<CommitteeChildBean> mCheckedPersonList, CommitteeChildBean data) {
        //判断是否存在
        for (int i = 0; i < mCheckedPersonList.size(); i++) {
            // Only fid is compared, and the first matching index is returned; -1 means no entry
            // shares the fid.
            CommitteeChildBean beanList = mCheckedPersonList.get(i);
            //要根据id判断是否一致
            if (data.getFid().equals(beanList.getFid())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Clears check flags and counters on the top-level entries in data, handling both the server's
     * CommitteeData tree and the CommitteeTransformData groups built by queryCommitteeList; other
     * entry types are ignored. It does not touch checkCount or mCheckedPersonList.
     */
    @Override
    public void setNotCheck(List<MultiItemEntity> data) {
        for (MultiItemEntity entity : data) {
            if (entity instanceof CommitteeData) {
                CommitteeData committeeData = (CommitteeData) entity;
                // Children are cleared only when the parent was checked and the item is checked or
                // partly checked. Checked children under an unchecked parent keep their state.
                if (committeeData.checkState != 0) {
                    committeeData.checkState = 0;
                    committeeData.checkCount = 0;
                    //如果一级选中，则遍历二级
                    List<CommitteeItemBean> itemBeans = committeeData.getList();
                    for (CommitteeItemBean itemBean : itemBeans) {
                        // A family is reset when it is checked itself or partly checked, and all
                        // its children are then unchecked. Families with state 0 and isChecked
                        // false keep their children as they are.
                        if (itemBean.isChecked || itemBean.checkState != 0) {
                            itemBean.isChecked = false;
                            itemBean.checkCount = 0;
                            itemBean.checkState = 0;
                            //如果二级选中，则遍历三级
                            List<CommitteeChildBean> childBeans = itemBean.getList();
                            for (CommitteeChildBean childBean : childBeans) {
                                if (childBean.isChecked) {
                                    childBean.isChecked = false;
                                }
                            }
                        }
                    }
                }
            }else if (entity instanceof CommitteeTransformData){
                CommitteeTransformData committeeData = (CommitteeTransformData) entity;
                // Converted groups are always reset, whatever their current state.
                committeeData.checkCount = 0;
                committeeData.checkState = 0;
                List<MultiItemEntity> itemBeans = committeeData.list;
                for (MultiItemEntity multiItemEntity : itemBeans) {
                    if (multiItemEntity instanceof CommitteeItemBean){
                        CommitteeItemBean itemBean = (CommitteeItemBean) multiItemEntity;
                        // In three-level groups the family counters and the children's isChecked
                        // flags below them are reset.
                        itemBean.checkCount = 0;
                        itemBean.checkState = 0;
                        if (itemBean.getList() != null) {
                            for (CommitteeChildBean childBean : itemBean.getList()) {
                                childBean.isChecked = false;
                            }
                        }
                    }else if (multiItemEntity instanceof CommitteeChildBean){
                        CommitteeChildBean childBean = (CommitteeChildBean) multiItemEntity;
                        // In two-level groups the entries are the children themselves, so only
                        // isChecked is cleared.
                        childBean.isChecked = false;
                    }
                }
            }
        }
    }
}
