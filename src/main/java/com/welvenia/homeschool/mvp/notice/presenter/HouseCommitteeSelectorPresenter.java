/*
 * Builds the grouped, checkable committee list for a selector view, marks the members that were
 * already selected, and clears check marks. queryCommitteeList wraps each fetched committee in a
 * CommitteeTransformData whose list holds the committee's items, or, when the first item is an
 * unnamed wrapper with zid "1", that wrapper's members directly. dealDataList then ticks the
 * pre-selected members and updates counts and check states on members, items and groups. Each
 * ticked member is recorded in the shared checkCount and mCheckedPersonList fields, which
 * setDataList passes to the view. setNotCheck resets states for either committee shape.
 */
package com.welvenia.homeschool.mvp.notice.presenter;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.contactsbook.bean.CommitteeData;
import com.welvenia.homeschool.mvp.contactsbook.bean.CommitteeItemBean;
import com.welvenia.homeschool.mvp.notice.IHouseCommitteeSelectorContract;
import com.welvenia.basic.mvp.common.bean.CommitteeTransformData;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class HouseCommitteeSelectorPresenter extends BasePresenter<IHouseCommitteeSelectorContract.View>
        implements IHouseCommitteeSelectorContract.Presenter{

    /**
     * Running total of members ticked by dealDataList; as a field, it keeps its value between
     * calls.
     */
    int checkCount;
    /**
     * Members ticked so far. checkSamePerson looks here so that a person with the same fid is not
     * ticked twice.
     */
    List<CommitteeChildBean> mCheckedPersonList = new ArrayList<>();
    @Override
    public void queryCommitteeList(String typeZid, List<CommitteeChildBean> currentCheckedPersonList) {
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class).queryFamilyCommittee2(typeZid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CommitteeData>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<CommitteeData>> data) {

                        YLWLog.i("返回的家委数据：" + new Gson().toJson(data));

                        if (data.status == 200) {
                            List<MultiItemEntity> dataList = new ArrayList<>();
                            for (CommitteeData committeeData : data.data) {
                                // The wrapper case needs a non-empty list whose first item has an
                                // empty name and zid "1". In that case the wrapper's members
                                // become the group's entries, so the group list holds
                                // CommitteeChildBean rather than CommitteeItemBean.
                                if (committeeData.getList() != null && committeeData.getList().size() != 0 && TextUtils.isEmpty(committeeData.getList().get(0).getName()) && (committeeData.getList().get(0).getZid().equals(String.valueOf(1)))) {
                                    //不要第一层级“家长委员会数据”
                                    List<CommitteeChildBean> childList = committeeData.getList().get(0).getList();
                                    CommitteeTransformData tempData = new CommitteeTransformData();
                                    // checkCount and checkState start from the server values, and
                                    // dealDataList increments them from there.
                                    tempData.checkCount = committeeData.checkCount;
                                    tempData.checkState = committeeData.checkState;
                                    tempData.name = committeeData.getName();
                                    tempData.list.addAll(childList);
                                    dataList.add(tempData);
                                } else {
                                    CommitteeTransformData tempData = new CommitteeTransformData();
                                    tempData.checkCount = committeeData.checkCount;
                                    tempData.checkState = committeeData.checkState;
                                    tempData.name = committeeData.getName();
                                    tempData.list.addAll(committeeData.getList());
                                    dataList.add(tempData);
                                }
                                // currentCheckedPersonList must be non-null here. dealDataList
                                // runs after each group is added and walks every group built so
                                // far, so earlier groups are revisited. The isChecked and
                                // checkSamePerson guards stop a member from being ticked again.
                                if(currentCheckedPersonList.size() != 0){//选中从已选列表传过来的
                                    dealDataList(dataList, currentCheckedPersonList);
                                }
                            }

                            // Only status 200 updates the view; the running count and the list of
                            // ticked members are sent along with the data.
                            mView.setDataList(dataList, checkCount, mCheckedPersonList);
                        }
                    }
                });
    }

    /**
     * For each pre-selected person, searches the groups in order, ticks at most one matching
     * member, then moves on to the next person. A member matches when its fid and pid both equal
     * the person's and no ticked member already shares its fid. Each group's entry type is taken
     * from its first element, so a group is assumed to hold only one kind of entry.
     */
    private void dealDataList(List<MultiItemEntity> dataList, List<CommitteeChildBean> currentCheckedPersonList) {
        for (CommitteeChildBean childBean : currentCheckedPersonList){
            // An empty group list leaves nothing to match, so each person is skipped.
            if (dataList == null || dataList.size() == 0) {
                continue;
            }
            for (MultiItemEntity itemEntity : dataList){
                CommitteeTransformData committeeTransformData = (CommitteeTransformData) itemEntity;
                boolean isBreak = false;
                if (committeeTransformData.list.size() != 0
                        && committeeTransformData.list.get(0) instanceof CommitteeItemBean) {
                    for (MultiItemEntity bean : committeeTransformData.list) {
                        if (((CommitteeItemBean) bean).getList() == null
                                || ((CommitteeItemBean) bean).getList().size() == 0) {
                            continue;
                        }

                        boolean isChange = false;
                        for (CommitteeChildBean cBean : ((CommitteeItemBean) bean).getList()) {
                            if (cBean.isChecked) {
                                continue;
                            }
                            // -1 means no ticked member shares this fid yet.
                            int somePerson = checkSamePerson(mCheckedPersonList, cBean);
                            if (somePerson == -1) {
                                if (TextUtils.equals(childBean.getFid(), cBean.getFid()) &&
                                        TextUtils.equals(childBean.getPid(), cBean.getPid())) {
                                    //选中
                                    cBean.isChecked = true;
                                    ((CommitteeItemBean) bean).checkCount++;
                                    checkCount++;
                                    mCheckedPersonList.add(cBean);
                                    isBreak = true;
                                    isChange = true;
                                    break;
                                }
                            }
                        }

                        if (isChange) {
                            // Example: an item with 3 members gets its first tick, so checkCount
                            // is 1 and checkState becomes 1 (partial); at 3 ticks it becomes 2
                            // (all).
                            if (((CommitteeItemBean) bean).checkCount == ((CommitteeItemBean) bean).getList().size()) {
                                ((CommitteeItemBean) bean).checkState = 2;
                            } else if (((CommitteeItemBean) bean).checkCount != 0) {
                                ((CommitteeItemBean) bean).checkState = 1;
                            }

                            // The group counts sub groups, so its count goes up only when a sub
                            // group gets its first checked member.
                            if (((CommitteeItemBean) bean).checkCount == 1) {
                                committeeTransformData.checkCount++;
                            }
                        }

                        if (isBreak) {
                            break;
                        }
                    }
                } else if (committeeTransformData.list.size() != 0 && committeeTransformData.list.get(0) instanceof CommitteeChildBean) {

                    // Members sit directly in the group here, so only the group's count changes
                    // when one is ticked.
                    for (MultiItemEntity bean : committeeTransformData.list) {
                        if (((CommitteeChildBean) bean).isChecked) {
                            continue;
                        }

                        int somePerson = checkSamePerson(mCheckedPersonList, (CommitteeChildBean)bean);
                        if (somePerson == -1) {
                            if (TextUtils.equals(childBean.getFid(), ((CommitteeChildBean) bean).getFid()) &&
                                    TextUtils.equals(childBean.getPid(), ((CommitteeChildBean) bean).getPid())) {
                                //选中
                                ((CommitteeChildBean) bean).isChecked = true;
                                committeeTransformData.checkCount++;
                                checkCount++;
                                mCheckedPersonList.add(((CommitteeChildBean) bean));
                                isBreak = true;
                                break;
                            }
                        }
                    }

                }
                // Runs for every group visited, matched or not, and refreshes the group's state
                // from its count.
                setParentChecked(committeeTransformData);
                if(isBreak){
                    break;
                }
            }
        }
    }

    /**
     * Example: with 4 entries, a checkCount of 4 gives state 2 and a checkCount of 2 gives state
     * 1. A count of 0 leaves the state as it was.
     */
    private void setParentChecked(CommitteeTransformData committeeTransformData) {
        if (committeeTransformData.checkCount == committeeTransformData.list.size()) {
            committeeTransformData.checkState = 2;
        } else if (committeeTransformData.checkCount != 0) {
            committeeTransformData.checkState = 1;
        }
    }

    @Override
    public int checkSamePerson(List<CommitteeChildBean> checkedPersonList, CommitteeChildBean cBean) {
        for (int x = 0; x < checkedPersonList.size(); x++) {
            CommitteeChildBean person = checkedPersonList.get(x);
            if (cBean.getFid().equals(person.getFid())) {
                return x;
            }
        }
        return -1;
    }

    @Override
    public void setNotCheck(List<MultiItemEntity> dataList) {
        for (MultiItemEntity multiItemEntity : dataList) {
            if (multiItemEntity instanceof CommitteeData) {
                CommitteeData data = (CommitteeData) multiItemEntity;
                if (data.checkState != 0) {
                    data.checkState = 0;
                    data.checkCount = 0;
                    for (CommitteeItemBean bean : data.getList()) {
                        if (bean.isChecked || bean.checkState != 0) {
                            bean.isChecked = false;
                            bean.checkCount = 0;
                            bean.checkState = 0;
                            for (CommitteeChildBean cBean : bean.getList()) {
                                if (cBean.isChecked) {
                                    cBean.isChecked = false;
                                }
                            }

                        }
                    }

                }
            } else if (multiItemEntity instanceof CommitteeTransformData) {
                CommitteeTransformData committeeTransformData = (CommitteeTransformData) multiItemEntity;
                committeeTransformData.checkCount = 0;
                committeeTransformData.checkState = 0;

                for (MultiItemEntity itemEntity : committeeTransformData.list) {
                    // Sub groups get their counts and states reset, and the members under them
                    // their isChecked flag.
                    if (itemEntity instanceof CommitteeItemBean) {
                        ((CommitteeItemBean) itemEntity).checkCount = 0;
                        ((CommitteeItemBean) itemEntity).checkState = 0;
                        if (((CommitteeItemBean) itemEntity).getList() != null) {
                            for (CommitteeChildBean cBean : ((CommitteeItemBean) itemEntity).getList()) {
                                cBean.isChecked = false;
                            }
                        }
                    } else if (itemEntity instanceof CommitteeChildBean) {
                        ((CommitteeChildBean) itemEntity).isChecked = false;
                    }
                }

            }
        }
    }
}
