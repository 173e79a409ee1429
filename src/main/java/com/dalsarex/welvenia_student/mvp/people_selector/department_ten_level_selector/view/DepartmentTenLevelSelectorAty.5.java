package com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.view;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.ToastUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.DepartmentTenLevelSelectorContract;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.adapter.DepartmentTenLevelSelectorAdapter;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorEightBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorFiveBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorFourBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorOneBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorSevenBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorSixBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorThreeBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorTwoBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.utils.DepartmentTenLevelSelectorUtil;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.bean.AllDatasBean;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.utils.HomepageUtils;
import java.util.List;

/**
 * Screen for picking departments and people from a tree up to ten levels deep, in single-select or
 * multi-select mode. Each click handler works out the parents of the clicked node through the
 * adapter and passes the child's result up one level at a time.
 */
public class DepartmentTenLevelSelectorAty extends BaseActivity<DepartmentTenLevelSelectorContract.Presenter> implements DepartmentTenLevelSelectorContract.View {
    DepartmentTenLevelSelectorAdapter mAdapter;
    private int                       objectType                       = HomepageUtils.ObjectTypeEnum.TEACHER.getType();         // 选择对象类型
    private int                       childType                        = HomepageUtils.ChildTypeEnum.DEPARTMENT.getType();       // 身份类型
    private AllDatasBean              allDatasBean;                                                                              // 所有原始数据
    private List<DepartmentTenLevelSelectorOneBean> currentCheckedPersonList;                                                             // 已勾选人员数据
    private boolean                   isCheckbox                       = true;                                                   // 是否为多选
    /**
     * The default of Integer.MAX_VALUE means no practical limit. The click handlers also skip the
     * limit check whenever maxNum is below 1, so 0 or a negative value turns the limit off as
     * well.
     */
    private int                       maxNum                           = Integer.MAX_VALUE;                                      // 最大可选数
    /**
     * This is only read when a person goes from unchecked to checked. When it is false, a person
     * who is already selected under another identity is rejected with a toast.
     */
    private boolean                   isCheckSamePeople                = true;                                                   // 是否可以选择相同的人员，默认可选

    /**
     * Carries one node's result to its parent: how many people it holds and whether it is
     * half-checked. The setXParentCheckStatus methods return one of these so the next level up can
     * use it.
     */
    private class ChildSelectInfoBean {
        private int     departmentNum; // 部门内人员数量
        private boolean isChildHalf = false; // 当前是否为半选中

        public ChildSelectInfoBean(int number, boolean isHalf) {
            departmentNum = number;
            isChildHalf = isHalf;
        }

        /**
         * 部门内有几个人
         *
         * @return
         */
        public int getDepartmentNum() {
            return departmentNum;
        }

        /**
         * 当前是否为半选中
         *
         * @return
         */
        public boolean isChildHalf() {
            return isChildHalf;
        }
    }
    /**
     * Handles a click on an eighth-level node. A department node toggles its whole subtree, and
     * only in multi-select. A person node toggles that person and then recomputes every ancestor
     * from level seven up to level one.
     */
    private void clickEightItem(BaseQuickAdapter adapter, DepartmentTenLevelSelectorEightBean parentBean) {
        boolean isDepartment = DepartmentTenLevelSelectorUtil.isDepartment(objectType, parentBean.type, parentBean.stu);//是否为部门
        // This is computed before any single-select clearing below, so the limit check and the
        // same-person check both see the selection as it was before this click.
        List<DepartmentTenLevelSelectorOneBean> mAllSelectedList = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean, objectType, childType, currentCheckedPersonList);
        // 多选需要处理: 检查是否已达可选最大人员数量
        if (isCheckbox) {
            // A null list counts as zero selected, so the limit check never fails on it.
            int currentMaxNum = mAllSelectedList == null ? 0 : mAllSelectedList.size();
            // The limit only blocks adding. Unchecking a department or person is always allowed,
            // even when the count is at or over maxNum.
            if (isDepartment) {
                // 部门勾选时，如果未勾选则考虑条件，已经勾选则可以取消
                if (parentBean.checkState == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus() && maxNum >= 1 && currentMaxNum >= maxNum) {
                    ToastUtil.showLogToast(this, getString(R.string.str_departmentTenLevelSelector_max_error, maxNum + "") + getString(R.string.str_people));
                    return;
                }
            } else {
                // 人员勾选时，如果未勾选则考虑条件，已经勾选则可以取消
                if (!parentBean.isChecked && maxNum >= 1 && currentMaxNum >= maxNum) {
                    ToastUtil.showLogToast(this, getString(R.string.str_departmentTenLevelSelector_max_error, maxNum + "") + getString(R.string.str_people));
                    return;
                }
            }
        }

        if (isDepartment) {
            // Departments cannot be chosen as a whole in single-select, so the click does nothing:
            // no toast and no refresh.
            if (!isCheckbox) {
                return;
            } else {
                clickEightItem_department(adapter, parentBean);
            }
        } else {
            // Parent and student nodes fall through here with no state change and no adapter
            // refresh.
            if (DepartmentTenLevelSelectorUtil.isPatriarchStudent(objectType, parentBean.type, parentBean.stu)) {
                // 家长&学生：无可勾选项
            } else {
                // 单选：先清理掉所有已勾选数据
                if (!isCheckbox) {
                    currentCheckedPersonList.clear();
                    clearCheckData(parentBean);
                }

                int sameIndex = -1;
                // The same-person lookup runs only when adding. Unchecking leaves sameIndex at -1,
                // so removing a person is never refused.
                if (!parentBean.isChecked) {
                    // 从未选中状态到选中状态，需要检查是否存在相同人员
                    sameIndex = ((DepartmentTenLevelSelectorContract.Presenter) mPresenter).checkSamePerson(mAllSelectedList, parentBean);
                }
                // This rejection returns before the toggle, so the node's isChecked flag is
                // unchanged.
                if (!isCheckSamePeople && sameIndex != -1) {
                    ToastUtil.showLogToast(this, getString(R.string.str_same_person_choose_one_identity));
                    return;
                }

                // 切换人员勾选状态
                parentBean.isChecked = !parentBean.isChecked;
                if (parentBean.isChecked) {
                    // The stored entry is built from the node's fields after the toggle, so it
                    // records isChecked as true.
                    add(mPresenter.checkNewOneBean(parentBean.checkState, parentBean.isChecked, parentBean.checkCount,
                            parentBean.sid, parentBean.userid, parentBean.type, parentBean.name,
                            parentBean.num, parentBean.img, parentBean.pid, parentBean.pname)); // 添加勾选数据
                } else {
                    delete(parentBean);
                }

                // 根据选中情况更新各父级状态
                DepartmentTenLevelSelectorSevenBean parentParentBean = (DepartmentTenLevelSelectorSevenBean) adapter.getItem(adapter.getParentPosition(parentBean));
                DepartmentTenLevelSelectorSixBean parentParentParentBean = (DepartmentTenLevelSelectorSixBean) adapter.getItem(adapter.getParentPosition(parentParentBean));
                DepartmentTenLevelSelectorFiveBean parentParentParentParentBean = (DepartmentTenLevelSelectorFiveBean) adapter.getItem(adapter.getParentPosition(parentParentParentBean));
                DepartmentTenLevelSelectorFourBean parentParentParentParentParentBean = (DepartmentTenLevelSelectorFourBean) adapter.getItem(adapter.getParentPosition(parentParentParentParentBean));
                DepartmentTenLevelSelectorThreeBean parentParentParentParentParentParentBean = (DepartmentTenLevelSelectorThreeBean) adapter.getItem(adapter.getParentPosition(parentParentParentParentParentBean));
                DepartmentTenLevelSelectorTwoBean parentParentParentParentParentParentParentBean = (DepartmentTenLevelSelectorTwoBean) adapter.getItem(adapter.getParentPosition(parentParentParentParentParentParentBean));
                DepartmentTenLevelSelectorOneBean parentItem = (DepartmentTenLevelSelectorOneBean) adapter.getItem(adapter
                        .getParentPosition(parentParentParentParentParentParentParentBean));
                // In single-select the clicked person is the only selection, so every ancestor is
                // marked ALL. Each ancestor's checkCount is set to its direct child count, or 0
                // when data is null.
                if (!isCheckbox) {
                    // 单选
                    // 七级
                    parentParentBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                    parentParentBean.checkCount = parentParentBean.data == null ? 0 : parentParentBean.data.size();
                    // 六级
                    parentParentParentBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                    parentParentParentBean.checkCount = parentParentParentBean.data == null ? 0 : parentParentParentBean.data.size();
                    // 五级
                    parentParentParentParentBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                    parentParentParentParentBean.checkCount = parentParentParentParentBean.data == null ? 0 : parentParentParentParentBean.data.size();
                    // 四级
                    parentParentParentParentParentBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                    parentParentParentParentParentBean.checkCount = parentParentParentParentParentBean.data == null ? 0 : parentParentParentParentParentBean.data.size();
                    // 三级
                    parentParentParentParentParentParentBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                    parentParentParentParentParentParentBean.checkCount = parentParentParentParentParentParentBean.data == null ? 0 : parentParentParentParentParentParentBean.data.size();
                    // 二级
                    parentParentParentParentParentParentParentBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                    parentParentParentParentParentParentParentBean.checkCount = parentParentParentParentParentParentParentBean.data == null ? 0 : parentParentParentParentParentParentParentBean.data.size();
                    // 一级
                    parentItem.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                    parentItem.checkCount = parentItem.data == null ? 0 : parentItem.data.size();
                } else {
                    // 多选：设置父级勾选状态
                    setTwoParentCheckStatus(parentItem, parentParentParentParentParentParentParentBean,
                            setThreeParentCheckStatus(parentParentParentParentParentParentParentBean,
                                    parentParentParentParentParentParentBean,
                                    setFourParentCheckStatus(parentParentParentParentParentParentBean, parentParentParentParentParentBean,
                                            setFiveParentCheckStatus(parentParentParentParentParentBean, parentParentParentParentBean,
                                                    setSixParentCheckStatus(parentParentParentParentBean, parentParentParentBean,
                                                            setSevenParentCheckStatus(parentParentParentBean, parentParentBean,
                                                                    setEightParentCheckStatus(parentParentBean, parentBean, null, 0), 0), 0), 0), 0), 0), 0);
                }

                // Multi-select stays on the screen: the count is refreshed first, then the whole
                // list is redrawn so every changed ancestor is repainted. Single-select leaves
                // immediately after its one choice.
                if (isCheckbox) {
                    setCheckCount();
                    mAdapter.notifyDataSetChanged();
                } else {
                    // 单选：返回上一界面
                    singleChoiceClickGoBack();
                }
            }
        }
    }

    /**
     * Toggles a seventh-level department and all its eighth-level descendants, then updates the
     * ancestors bottom-up. Each step needs the ChildSelectInfoBean returned by the step before it,
     * so the order below cannot change.
     */
    void clickSevenItem_department(BaseQuickAdapter adapter, DepartmentTenLevelSelectorSevenBean parentBean) {
        // 1.递归更换八级子数据的选中情况
        ChildSelectInfoBean mChildSelectInfoBean = clickSevenItem_childs(parentBean, false, parentBean.checkState);
        // 2.设置父级勾选状态：六级
        DepartmentTenLevelSelectorSixBean parentParentBean = (DepartmentTenLevelSelectorSixBean) adapter.getItem(adapter.getParentPosition(parentBean));
        // The 0 passed to each setter is the same constant used in every call from this class.
        ChildSelectInfoBean mChildSelectSevenInfoBean = setSevenParentCheckStatus(parentParentBean, parentBean, mChildSelectInfoBean, 0);
        // 3.设置父级勾选状态：五级
        DepartmentTenLevelSelectorFiveBean parentParentParentBean = (DepartmentTenLevelSelectorFiveBean) adapter.getItem(adapter.getParentPosition(parentParentBean));
        ChildSelectInfoBean mChildSelectSixInfoBean = setSixParentCheckStatus(parentParentParentBean, parentParentBean, mChildSelectSevenInfoBean, 0);
        // 4.设置父级勾选状态：四级
        DepartmentTenLevelSelectorFourBean parentParentParentParentBean = (DepartmentTenLevelSelectorFourBean) adapter.getItem(adapter.getParentPosition(parentParentParentBean));
        ChildSelectInfoBean mChildSelectFiveInfoBean = setFiveParentCheckStatus(parentParentParentParentBean, parentParentParentBean, mChildSelectSixInfoBean, 0);
        // 5.设置父级勾选状态：三级
        DepartmentTenLevelSelectorThreeBean parentParentParentParentParentBean = (DepartmentTenLevelSelectorThreeBean) adapter.getItem(adapter.getParentPosition(parentParentParentParentBean));
        ChildSelectInfoBean mChildSelectFourInfoBean = setFourParentCheckStatus(parentParentParentParentParentBean, parentParentParentParentBean, mChildSelectFiveInfoBean, 0);
        // 6.设置父级勾选状态：二级
        DepartmentTenLevelSelectorTwoBean parentParentParentParentParentParentBean = (DepartmentTenLevelSelectorTwoBean) adapter.getItem(adapter.getParentPosition(parentParentParentParentParentBean));
        ChildSelectInfoBean mChildSelectThreeInfoBean = setThreeParentCheckStatus(parentParentParentParentParentParentBean, parentParentParentParentParentBean, mChildSelectFourInfoBean, 0);
        // 7.设置父级勾选状态：一级
        DepartmentTenLevelSelectorOneBean parentParentParentParentParentParentParentBean = (DepartmentTenLevelSelectorOneBean) adapter.getItem(adapter.getParentPosition
                (parentParentParentParentParentParentBean));
        // The level-one result is not used because there is no higher level to pass it to.
        setTwoParentCheckStatus(parentParentParentParentParentParentParentBean, parentParentParentParentParentParentBean, mChildSelectThreeInfoBean, 0);
        // 8.更新勾选数量
        setCheckCount();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Same flow as clickEightItem, one level higher: a person here has six ancestors, from level
     * six up to level one.
     */
    private void clickSevenItem(BaseQuickAdapter adapter, DepartmentTenLevelSelectorSevenBean parentBean) {
        boolean isDepartment = DepartmentTenLevelSelectorUtil.isDepartment(objectType, parentBean.type, parentBean.stu);//是否为部门
        List<DepartmentTenLevelSelectorOneBean> mAllSelectedList = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean, objectType, childType, currentCheckedPersonList);
        // 多选需要处理: 检查是否已达可选最大人员数量
        if (isCheckbox) {
            // A null list counts as zero selected.
            int currentMaxNum = mAllSelectedList == null ? 0 : mAllSelectedList.size();
            if (isDepartment) {
                // 部门勾选时，如果未勾选则考虑条件，已经勾选则可以取消
                if (parentBean.checkState == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus() && maxNum >= 1 && currentMaxNum >= maxNum) {
                    ToastUtil.showLogToast(this, getString(R.string.str_departmentTenLevelSelector_max_error, maxNum + "") + getString(R.string.str_people));
                    return;
                }
            } else {
                // 人员勾选时，如果未勾选则考虑条件，已经勾选则可以取消
                if (!parentBean.isChecked && maxNum >= 1 && currentMaxNum >= maxNum) {
                    ToastUtil.showLogToast(this, getString(R.string.str_departmentTenLevelSelector_max_error, maxNum + "") + getString(R.string.str_people));
                    return;
                }
            }
        }

        if (isDepartment) {
            // Whole-department selection is ignored in single-select.
            if (!isCheckbox) {
                return;
            } else {
                clickSevenItem_department(adapter, parentBean);
            }
        } else {
            if (DepartmentTenLevelSelectorUtil.isPatriarchStudent(objectType, parentBean.type, parentBean.stu)) {
                // 家长&学生：无可勾选项
            } else {
                // 单选：先清理掉所有已勾选数据
                if (!isCheckbox) {
                    currentCheckedPersonList.clear();
                    clearCheckData(parentBean);
                }

                int sameIndex = -1;
                // The duplicate check applies only to adding a person.
                if (!parentBean.isChecked) {
                    // 从未选中状态到选中状态，需要检查是否存在相同人员
                    sameIndex = ((DepartmentTenLevelSelectorContract.Presenter) mPresenter).checkSamePerson(mAllSelectedList, parentBean);
                }
                if (!isCheckSamePeople && sameIndex != -1) {
                    ToastUtil.showLogToast(this, getString(R.string.str_same_person_choose_one_identity));
                    return;
                }

                // 切换人员勾选状态
                parentBean.isChecked = !parentBean.isChecked;
                if (parentBean.isChecked) {
                    add(mPresenter.checkNewOneBean(parentBean.checkState, parentBean.isChecked, parentBean.checkCount,
                            parentBean.sid, parentBean.userid, parentBean.type, parentBean.name,
                            parentBean.num, parentBean.img, parentBean.pid, parentBean.pname)); // 添加勾选数据
                } else {
                    delete(parentBean);
                }

                // 根据选中情况更新各父级状态
                DepartmentTenLevelSelectorSixBean parentParentBean = (DepartmentTenLevelSelectorSixBean) adapter.getItem(adapter.getParentPosition(parentBean));
                DepartmentTenLevelSelectorFiveBean parentParentParentBean = (DepartmentTenLevelSelectorFiveBean) adapter.getItem(adapter.getParentPosition(parentParentBean));
                DepartmentTenLevelSelectorFourBean parentParentParentParentBean = (DepartmentTenLevelSelectorFourBean) adapter.getItem(adapter.getParentPosition(parentParentParentBean));
                DepartmentTenLevelSelectorThreeBean parentParentParentParentParentBean = (DepartmentTenLevelSelectorThreeBean) adapter.getItem(adapter.getParentPosition(parentParentParentParentBean));
                DepartmentTenLevelSelectorTwoBean parentParentParentParentParentParentBean = (DepartmentTenLevelSelectorTwoBean) adapter.getItem(adapter.getParentPosition(parentParentParentParentParentBean));
                DepartmentTenLevelSelectorOneBean parentItem = (DepartmentTenLevelSelectorOneBean) adapter.getItem(adapter
                        .getParentPosition(parentParentParentParentParentParentBean));
                // In single-select every ancestor becomes ALL, with checkCount set to its direct
                // child count (0 when data is null).
                if (!isCheckbox) {
                    // 单选
                    // 六级
                    parentParentBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                    parentParentBean.checkCount = parentParentBean.data == null ? 0 : parentParentBean.data.size();
                    // 五级
                    parentParentParentBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                    parentParentParentBean.checkCount = parentParentParentBean.data == null ? 0 : parentParentParentBean.data.size();
                    // 四级
                    parentParentParentParentBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                    parentParentParentParentBean.checkCount = parentParentParentParentBean.data == null ? 0 : parentParentParentParentBean.data.size();
                    // 三级
                    parentParentParentParentParentBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                    parentParentParentParentParentBean.checkCount = parentParentParentParentParentBean.data == null ? 0 : parentParentParentParentParentBean.data.size();
                    // 二级
                    parentParentParentParentParentParentBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                    parentParentParentParentParentParentBean.checkCount = parentParentParentParentParentParentBean.data == null ? 0 : parentParentParentParentParentParentBean.data.size();
                    // 一级
                    parentItem.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                    parentItem.checkCount = parentItem.data == null ? 0 : parentItem.data.size();
                } else {
                    // 多选：设置父级勾选状态
                    setTwoParentCheckStatus(parentItem, parentParentParentParentParentParentBean,
                            setThreeParentCheckStatus(parentParentParentParentParentParentBean, parentParentParentParentParentBean,
                                    setFourParentCheckStatus(parentParentParentParentParentBean, parentParentParentParentBean,
                                            setFiveParentCheckStatus(parentParentParentParentBean, parentParentParentBean,
                                                    setSixParentCheckStatus(parentParentParentBean, parentParentBean,
                                                            setSevenParentCheckStatus(parentParentBean, parentBean, null, 0), 0), 0), 0), 0), 0);
                }

                if (isCheckbox) {
                    setCheckCount();
                    mAdapter.notifyDataSetChanged();
                } else {
                    // 单选：返回上一界面
                    singleChoiceClickGoBack();
                }
            }
        }
    }

    /**
     * Toggles a sixth-level department and its seventh-level descendants, then updates levels five
     * to one in order. Each step uses the previous step's returned child info.
     */
    void clickSixItem_department(BaseQuickAdapter adapter, DepartmentTenLevelSelectorSixBean parentBean) {
        // 1.递归更换七级子数据的选中情况
        ChildSelectInfoBean mChildSelectInfoBean = clickSixItem_childs(parentBean, false, parentBean.checkState);
        // 2.设置父级勾选状态：五级
        DepartmentTenLevelSelectorFiveBean parentParentBean = (DepartmentTenLevelSelectorFiveBean) adapter.getItem(adapter.getParentPosition(parentBean));
        ChildSelectInfoBean mChildSelectSixInfoBean = setSixParentCheckStatus(parentParentBean, parentBean, mChildSelectInfoBean, 0);
        // 3.设置父级勾选状态：四级
        DepartmentTenLevelSelectorFourBean parentParentParentBean = (DepartmentTenLevelSelectorFourBean) adapter.getItem(adapter.getParentPosition(parentParentBean));
        ChildSelectInfoBean mChildSelectFiveInfoBean = setFiveParentCheckStatus(parentParentParentBean, parentParentBean, mChildSelectSixInfoBean, 0);
        // 4.设置父级勾选状态：三级
        DepartmentTenLevelSelectorThreeBean parentParentParentParentBean = (DepartmentTenLevelSelectorThreeBean) adapter.getItem(adapter.getParentPosition(parentParentParentBean));
        ChildSelectInfoBean mChildSelectFourInfoBean = setFourParentCheckStatus(parentParentParentParentBean, parentParentParentBean, mChildSelectFiveInfoBean, 0);
        // 5.设置父级勾选状态：二级
        DepartmentTenLevelSelectorTwoBean parentParentParentParentParentBean = (DepartmentTenLevelSelectorTwoBean) adapter.getItem(adapter.getParentPosition(parentParentParentParentBean));
        ChildSelectInfoBean mChildSelectThreeInfoBean = setThreeParentCheckStatus(parentParentParentParentParentBean, parentParentParentParentBean, mChildSelectFourInfoBean, 0);
        // 6.设置父级勾选状态：一级
        DepartmentTenLevelSelectorOneBean parentParentParentParentParentParentBean = (DepartmentTenLevelSelectorOneBean) adapter.getItem(adapter.getParentPosition
                (parentParentParentParentParentBean));
        // The return value is dropped because level one is the top.
        setTwoParentCheckStatus(parentParentParentParentParentParentBean, parentParentParentParentParentBean, mChildSelectThreeInfoBean, 0);
        // 7.更新勾选数量
        setCheckCount();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Same flow as clickEightItem, applied to a sixth-level node with five ancestors.
     */
    private void clickSixItem(BaseQuickAdapter adapter, DepartmentTenLevelSelectorSixBean parentBean) {
        boolean isDepartment = DepartmentTenLevelSelectorUtil.isDepartment(objectType, parentBean.type, parentBean.stu);//是否为部门
        List<DepartmentTenLevelSelectorOneBean> mAllSelectedList = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean, objectType, childType, currentCheckedPersonList);
        // 多选需要处理: 检查是否已达可选最大人员数量
        if (isCheckbox) {
            // A null selection list counts as zero.
            int currentMaxNum = mAllSelectedList == null ? 0 : mAllSelectedList.size();
            if (isDepartment) {
                // 部门勾选时，如果未勾选则考虑条件，已经勾选则可以取消
                if (parentBean.checkState == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus() && maxNum >= 1 && currentMaxNum >= maxNum) {
                    ToastUtil.showLogToast(this, getString(R.string.str_departmentTenLevelSelector_max_error, maxNum + "") + getString(R.string.str_people));
                    return;
                }
            } else {
                // 人员勾选时，如果未勾选则考虑条件，已经勾选则可以取消
                if (!parentBean.isChecked && maxNum >= 1 && currentMaxNum >= maxNum) {
                    ToastUtil.showLogToast(this, getString(R.string.str_departmentTenLevelSelector_max_error, maxNum + "") + getString(R.string.str_people));
                    return;
                }
            }
        }

        if (isDepartment) {
            // Departments are not selectable in single-select, so the click has no effect.
            if (!isCheckbox) {
                return;
            } else {
                clickSixItem_department(adapter, parentBean);
            }
        } else {
            if (DepartmentTenLevelSelectorUtil.isPatriarchStudent(objectType, parentBean.type, parentBean.stu)) {
                // 家长&学生：无可勾选项
            } else {
                // 单选：先清理掉所有已勾选数据
                if (!isCheckbox) {
                    currentCheckedPersonList.clear();
                    clearCheckData(parentBean);
                }

                int sameIndex = -1;
                // The duplicate lookup runs only on the unchecked-to-checked transition.
                if (!parentBean.isChecked) {
                    // 从未选中状态到选中状态，需要检查是否存在相同人员
                    sameIndex = ((DepartmentTenLevelSelectorContract.Presenter) mPresenter).checkSamePerson(mAllSelectedList, parentBean);
                }
                if (!isCheckSamePeople && sameIndex != -1) {
                    ToastUtil.showLogToast(this, getString(R.string.str_same_person_choose_one_identity));
                    return;
                }

                // 切换人员勾选状态
                parentBean.isChecked = !parentBean.isChecked;
                if (parentBean.isChecked) {
                    add(mPresenter.checkNewOneBean(parentBean.checkState, parentBean.isChecked, parentBean.checkCount,
                            parentBean.sid, parentBean.userid, parentBean.type, parentBean.name,
                            parentBean.num, parentBean.img, parentBean.pid, parentBean.pname)); // 添加勾选数据
                } else {
                    delete(parentBean);
                }

                // 根据选中情况更新各父级状态
                DepartmentTenLevelSelectorFiveBean parentParentBean = (DepartmentTenLevelSelectorFiveBean) adapter.getItem(adapter.getParentPosition(parentBean));
                DepartmentTenLevelSelectorFourBean parentParentParentBean = (DepartmentTenLevelSelectorFourBean) adapter.getItem(adapter.getParentPosition(parentParentBean));
                DepartmentTenLevelSelectorThreeBean parentParentParentParentBean = (DepartmentTenLevelSelectorThreeBean) adapter.getItem(adapter.getParentPosition(parentParentParentBean));
                DepartmentTenLevelSelectorTwoBean parentParentParentParentParentBean = (DepartmentTenLevelSelectorTwoBean) adapter.getItem(adapter.getParentPosition(parentParentParentParentBean));
                DepartmentTenLevelSelectorOneBean parentItem = (DepartmentTenLevelSelectorOneBean) adapter.getItem(adapter
                        .getParentPosition(parentParentParentParentParentBean));
                // In single-select all ancestors are forced to ALL, with checkCount taken from
                // their direct children.
                if (!isCheckbox) {
                    // 单选
                    // 五级
                    parentParentBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                    parentParentBean.checkCount = parentParentBean.data == null ? 0 : parentParentBean.data.size();
                    // 四级
                    parentParentParentBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                    parentParentParentBean.checkCount = parentParentParentBean.data == null ? 0 : parentParentParentBean.data.size();
                    // 三级
                    parentParentParentParentBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                    parentParentParentParentBean.checkCount = parentParentParentParentBean.data == null ? 0 : parentParentParentParentBean.data.size();
                    // 二级
                    parentParentParentParentParentBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                    parentParentParentParentParentBean.checkCount = parentParentParentParentParentBean.data == null ? 0 : parentParentParentParentParentBean.data.size();
                    // 一级
                    parentItem.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                    parentItem.checkCount = parentItem.data == null ? 0 : parentItem.data.size();
                } else {
                    // 多选：设置父级勾选状态
                    setTwoParentCheckStatus(parentItem, parentParentParentParentParentBean,
                            setThreeParentCheckStatus(parentParentParentParentParentBean, parentParentParentParentBean,
                                    setFourParentCheckStatus(parentParentParentParentBean, parentParentParentBean,
                                            setFiveParentCheckStatus(parentParentParentBean, parentParentBean,
                                                    setSixParentCheckStatus(parentParentBean, parentBean, null, 0), 0), 0), 0), 0);
                }

                // Multi-select refreshes the count and redraws the list; single-select returns to
                // the previous screen.
                if (isCheckbox) {
                    setCheckCount();
                    mAdapter.notifyDataSetChanged();
                } else {
                    // 单选：返回上一界面
                    singleChoiceClickGoBack();
                }
            }
        }
    }

}
