package com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.view;

import android.text.TextUtils;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.SharedPreUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.DepartmentTenLevelSelectorContract;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorOneBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorThreeBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorTwoBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.utils.DepartmentTenLevelSelectorUtil;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.bean.AllDatasBean;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.utils.HomepageUtils;

import java.util.ArrayList;
import java.util.List;

public class DepartmentTenLevelSelectorAty extends BaseActivity<DepartmentTenLevelSelectorContract.Presenter> implements DepartmentTenLevelSelectorContract.View {

    /**
     *  选择身份
     */
    private int objectType = HomepageUtils.ObjectTypeEnum.TEACHER.getType();

    /**
     *  二级类型 部门 班级
     */
    private int childType = HomepageUtils.ChildTypeEnum.DEPARTMENT.getType();

    /**
     *  事件选择结果
     */
    private AllDatasBean allDatasBean;

    /**
     * 刚打开进入页面人员全选项结果
     */
    private List<DepartmentTenLevelSelectorOneBean> currentCheckedPersonList;


    /**
     * Result of evaluating one department for its parent. departmentNum is 0 or 1, and isChildHalf
     * marks a partial selection.
     */
    private class ChildSelectInfoBean {
        private int departmentNum;
        private boolean isChildHalf = false;

        public ChildSelectInfoBean(int departmentNum, boolean isChildHalf) {
            this.departmentNum = departmentNum;
            this.isChildHalf = isChildHalf;
        }

        public int getDepartmentNum() {
            return departmentNum;
        }

        public boolean isChildHalf() {
            return isChildHalf;
        }
    }


    /**
     * Recomputes the first-level parent after a change below it, without toggling anyone. tBean is
     * the changed second-level item and must not be null, because it is dereferenced for every
     * child.
     */
    public void setTwoParentCheckStatus(DepartmentTenLevelSelectorOneBean parentBean, DepartmentTenLevelSelectorTwoBean tBean, ChildSelectInfoBean childSelectInfoBean, int status) {
        // 递归查找所有第2层数据
        if (parentBean == null || ToolsUtil.isListNull(parentBean.data)) {
            return;
        }

        int checkTwoDataCount = 0;
        int checkTwoDataDepartmentCount = 0;
        List<Boolean> checkTwoDataList = new ArrayList<>();
        for (DepartmentTenLevelSelectorTwoBean entity : parentBean.data) {
            if (entity == null) {
                continue;
            }
            if (entity.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()) {
                // A person counts if already checked, or if it is the same person as tBean and
                // tBean is now checked. This covers the case where the list entry is not yet
                // updated.
                if (entity.isChecked || (DepartmentTenLevelSelectorUtil.equalsCheckedPeople(entity.type, entity.userid, entity.pid, entity.sid, tBean.userid, tBean.pid, tBean.sid) && tBean.isChecked)) {
                    checkTwoDataCount++;
                }
            } else {
                // A department is matched to tBean by pid and name. The result the caller already
                // computed is used here instead of recounting that branch.
                if (TextUtils.equals(entity.pid, tBean.pid) && TextUtils.equals(entity.name, tBean.name)) {
                    if (childSelectInfoBean != null) {
                        checkTwoDataDepartmentCount += childSelectInfoBean.getDepartmentNum();
                        checkTwoDataList.add(childSelectInfoBean.isChildHalf());
                    }
                } else {
                    // isParentNone true only counts the checked state of this sibling's people and
                    // leaves them unchanged.
                    ChildSelectInfoBean childSelectInfoBean2 = clickTwoItem_childs(entity, true, status);
                    if (childSelectInfoBean2 != null) {
                        checkTwoDataDepartmentCount += childSelectInfoBean2.getDepartmentNum();
                        checkTwoDataList.add(childSelectInfoBean2.isChildHalf());
                    }
                }
            }
        }

        if (isCheckbox) {
            boolean isTwoHalf = false;
            if (!ToolsUtil.isListNull(checkTwoDataList)) {
                for (boolean twoHalf : checkTwoDataList) {
                    if (twoHalf) {
                        isTwoHalf = true;
                        break;
                    }
                }
            }
            int count = checkTwoDataCount + checkTwoDataDepartmentCount;
            // 如果啥都没选中
            if (count == 0) {
                parentBean.isChecked = false;
                parentBean.checkCount = 0;
                // 考虑到半选的情况
                if (isTwoHalf) {
                    parentBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                } else {
                    parentBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                }
            } else {
                // 全部选中
                if (parentBean.data.size() == count) {
                    parentBean.isChecked = true;
                    parentBean.checkCount = count;
                    parentBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                } else {
                    parentBean.isChecked = true;
                    parentBean.checkCount = count;
                    parentBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                }
            }
            YLWLog.d("setTwoParentCheckStatus", " ::: isTwoHalf = " + isTwoHalf + " ::: count = " + count
                    + " ::: checkTwoDataCount = " + checkTwoDataCount
                    + " ::: checkTwoDataDepartmentCount = " + checkTwoDataDepartmentCount
                    + " ::: oneBean.checkState = " + parentBean.checkState);
        }
    }


    /**
     * 判断第2层是否全部被选中(共计多少人)
     */
    public ChildSelectInfoBean clickTwoItem_childs(DepartmentTenLevelSelectorTwoBean oneBean, boolean isParentNone, int status) {
        // 递归查找所有第2层数据
        if (oneBean == null || ToolsUtil.isListNull(oneBean.data)) {
            return null;
        }

        int checkTwoDataCount = 0;
        int checkTwoDataDepartmentCount = 0;
        List<Boolean> checkTwoDataList = new ArrayList<>();
        for (DepartmentTenLevelSelectorThreeBean entity : oneBean.data) {
            if (entity == null) {
                continue;
            }
            if (entity.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()) {
                // Count-only mode, used when recomputing a parent. No person is added, removed or
                // limited here.
                if (isParentNone) {
                    if (entity.isChecked) {
                        checkTwoDataCount++;
                    }
                } else {
                    List<DepartmentTenLevelSelectorOneBean> allSelectPeopleDataNumber = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean, objectType, childType, currentCheckedPersonList);
                    // 多选时已选人数达到上限, 跳过未选中的人员
                    if (isCheckbox && !entity.isChecked && maxNum >= 1 && (allSelectPeopleDataNumber == null ? 0 : allSelectPeopleDataNumber.size()) >= maxNum) {
                        continue;
                    }

                    int checkSamePerson = -1;
                    if (!entity.isChecked) {
                        // 获取相同人员的位置下标
                        checkSamePerson = mPresenter.checkSamePerson(allSelectPeopleDataNumber, entity);
                    }

                    if (!isCheckSamePeople && checkSamePerson != -1) {
                        // A skipped duplicate keeps this department out of the ALL state, and its
                        // parent then counts it as half.
                        if (oneBean.checkState == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus()) {
                            oneBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                        }
                    } else {
                        if (!isParentNone) {
                            // The same rule as at the top level: a NONE status checks a person and
                            // any other status unchecks them.
                            entity.isChecked = status == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                        }
                        if (entity.isChecked) {
                            // The selection list holds first-level beans, so the person is copied
                            // into that form before it is added.
                            DepartmentTenLevelSelectorOneBean departmentTenLevelSelectorOneBean = mPresenter.checkNewOneBean(entity.checkState, entity.isChecked, entity.checkCount, entity.sid, entity.userid, entity.type, entity.name, entity.num, entity.img, entity.pid,entity.pname);
                            checkTwoDataCount++;
                            add(departmentTenLevelSelectorOneBean);
                        } else {
                            // Unchecking removes the person from the shared selection list as well
                            // as from the tree.
                            delete(entity);
                        }
                    }
                }
            } else {
                ChildSelectInfoBean childSelectInfoBean = clickThreeItem_childs(entity, isParentNone, status);
                if (childSelectInfoBean != null) {
                    checkTwoDataDepartmentCount += childSelectInfoBean.getDepartmentNum();
                    checkTwoDataList.add(childSelectInfoBean.isChildHalf());
                }
            }
        }

        // 全选时计为1个部门, 半选时标记为半选
        int departmentNum = 0;
        boolean isChildHalf = false;
        // In single-select mode this returns 0 and false, so parents never count this branch.
        if (isCheckbox) {
            boolean isTwoHalf = false;
            if (!ToolsUtil.isListNull(checkTwoDataList)) {
                for (boolean twoHalf : checkTwoDataList) {
                    if (twoHalf) {
                        isTwoHalf = true;
                        break;
                    }
                }
            }
            int count = checkTwoDataCount + checkTwoDataDepartmentCount;
            // 如果啥都没选中
            if (count == 0) {
                oneBean.isChecked = false;
                oneBean.checkCount = 0;
                // 考虑到半选的情况
                if (isTwoHalf) {
                    oneBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                    isChildHalf = true;
                } else {
                    oneBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                }
            } else {
                // 全部选中
                if (oneBean.data.size() == count) {
                    oneBean.isChecked = true;
                    oneBean.checkCount = count;
                    oneBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                    // Only a fully selected department adds 1 to its parent's count. A half one
                    // adds 0 and sets isChildHalf instead.
                    departmentNum = 1;
                } else {
                    oneBean.isChecked = true;
                    oneBean.checkCount = count;
                    oneBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                    isChildHalf = true;
                }
            }
            YLWLog.i("clickTwoItem", " ::: isThreeHalf = " + isTwoHalf + " ::: count = " + count
                    + " ::: checkThreeDataCount = " + checkTwoDataCount
                    + " ::: checkThreeDataDepartmentCount = " + checkTwoDataDepartmentCount
                    + " ::: twoBean.checkState = " + oneBean.checkState);
        }
        return new ChildSelectInfoBean(departmentNum, isChildHalf);

    }

    /**
     * 点击第1层的child
     *
     * @param oneBean
     */
    public void clickOneItem_childs(DepartmentTenLevelSelectorOneBean oneBean) {
        // 递归查找所有第1层数据
        if (oneBean == null || ToolsUtil.isListNull(oneBean.data)) {
            return;
        }
        // Capture the state before the loop. The loop can downgrade oneBean.checkState from ALL to
        // HALF when it skips a duplicate, and every child must be toggled by the state the user
        // actually clicked. A NONE parent checks all its children, and an ALL or HALF parent
        // unchecks them.
        int status = oneBean.checkState;
        int checkOneDataCount = 0;
        int checkOneDataDepartmentCount = 0;
        List<Boolean> checkOneDataList = new ArrayList<>();
        for (DepartmentTenLevelSelectorTwoBean twoBean : oneBean.data) {
            if (twoBean == null) {
                continue;
            }
            if (twoBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()) {
                // Recomputed for each person because add and delete in earlier iterations change
                // the selected total. The limit check and the duplicate check need the current
                // figure.
                List<DepartmentTenLevelSelectorOneBean> allSelectPeopleDataNumber = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean, objectType, childType, currentCheckedPersonList);
                // 多选时已选人数达到上限, 跳过未选中的人员
                if (isCheckbox && !twoBean.isChecked && maxNum >= 1 && (allSelectPeopleDataNumber == null ? 0 : allSelectPeopleDataNumber.size()) >= maxNum) {
                    continue;
                }

                int checkSamePerson = -1;
                if (!twoBean.isChecked) {
                    // 获取相同人员的位置下标
                    checkSamePerson = mPresenter.checkSamePerson(allSelectPeopleDataNumber, twoBean);
                }

                // When duplicates are not allowed, a person already picked under another node is
                // left out. The parent can then no longer be fully selected, so ALL drops to HALF.
                if (!isCheckSamePeople && checkSamePerson != -1) {
                    // 全选状态下跳过了重复人员
                    if (oneBean.checkState == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus()) {
                        // 修改为半选
                        oneBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                    }
                } else {
                    twoBean.isChecked = status == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                    if (twoBean.isChecked) {
                        DepartmentTenLevelSelectorOneBean departmentTenLevelSelectorOneBean = mPresenter.checkNewOneBean(twoBean.checkState, twoBean.isChecked, twoBean.checkCount, twoBean.sid, twoBean.userid, twoBean.type, twoBean.name, twoBean.num, twoBean.img, twoBean.pid,twoBean.pname);
                        checkOneDataCount++;
                        add(departmentTenLevelSelectorOneBean);
                    } else {
                        delete(twoBean);
                    }
                }
            } else {
                // Passing false makes the sub-department toggle its own people with the same
                // status, all the way down through clickThreeItem_childs.
                ChildSelectInfoBean childSelectInfoBean = clickTwoItem_childs(twoBean, false, status);
                if (childSelectInfoBean != null) {
                    checkOneDataDepartmentCount += childSelectInfoBean.getDepartmentNum();
                    checkOneDataList.add(childSelectInfoBean.isChildHalf());
                }
            }
        }

        // In single-select mode no parent state or count is recomputed here.
        if (isCheckbox) {
            boolean isTwoHalf = false;
            if (!ToolsUtil.isListNull(checkOneDataList)) {
                for (boolean twoHalf : checkOneDataList) {
                    if (twoHalf) {
                        isTwoHalf = true;
                        break;
                    }
                }
            }
            // A sub-department counts as 1 only when it is fully selected. For example, 4 children
            // made of 2 checked people, 1 full sub-department and 1 half one give count 3, which
            // is not 4, so the result is HALF. If the half one were full, count would be 4 and the
            // result ALL.
            int count = checkOneDataCount + checkOneDataDepartmentCount;
            // 如果啥都没选中
            if (count == 0) {
                oneBean.isChecked = false;
                oneBean.checkCount = 0;
                // 考虑到半选的情况
                if (isTwoHalf) {
                    oneBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                } else {
                    oneBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                }
            } else {
                // 全部选中
                if (oneBean.data.size() == count) {
                    oneBean.isChecked = true;
                    oneBean.checkCount = count;
                    oneBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                } else {
                    oneBean.isChecked = true;
                    oneBean.checkCount = count;
                    oneBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                }
            }
            YLWLog.i("clickOneItem", " ::: isTwoHalf = " + isTwoHalf + " ::: count = " + count
                    + " ::: checkTwoDataCount = " + checkOneDataCount
                    + " ::: checkTwoDataDepartmentCount = " + checkOneDataDepartmentCount
                    + " ::: oneBean.checkState = " + oneBean.checkState);
        }
    }

    /**
     * When false (single select), the parent state is not recomputed and the maxNum limit is not
     * applied.
     */
    private boolean isCheckbox = true;

    /**
     * Upper bound on selected people in multi-select. Integer.MAX_VALUE effectively means
     * unlimited.
     */
    private int maxNum = Integer.MAX_VALUE;

    /**
     * When false, a person already selected elsewhere cannot be selected again.
     */
    private boolean isCheckSamePeople = true;
    /**
     * Returns RESULT_CANCELED, so the caller receives no selection.
     */
    private void goBack() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Stores the current identity and child type with the selection, keyed by the AllDatasBean
     * simple class name, so they can be read back together. Nothing is written when there is no
     * selection object.
     */
    private void updateSaveDeviceData() {
        if (allDatasBean != null) {
            allDatasBean.setObjectType(objectType);
            allDatasBean.setChildType(childType);
            SharedPreUtils.saveDeviceData(DepartmentTenLevelSelectorAty.this, AllDatasBean.class.getSimpleName(), allDatasBean);
        }
    }

}
