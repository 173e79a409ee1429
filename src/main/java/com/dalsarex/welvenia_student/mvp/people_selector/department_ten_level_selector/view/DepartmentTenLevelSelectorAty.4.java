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
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorNineBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorOneBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorSevenBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorSixBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorTenBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorThreeBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorTwoBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.utils.DepartmentTenLevelSelectorUtil;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.bean.AllDatasBean;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.utils.HomepageUtils;
import java.util.List;

/**
 * Screen for picking people or departments from a tree up to ten levels deep; a click at one level
 * must update every ancestor's check state and the selection count shown below the list.
 */
public class DepartmentTenLevelSelectorAty extends BaseActivity<DepartmentTenLevelSelectorContract.Presenter> implements DepartmentTenLevelSelectorContract.View {

    /**
     * Result one level's status setter hands to the next level up: how many departments are
     * counted and whether any child is only partly checked.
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
     * Toggles the node at pos: an expanded node is collapsed and a collapsed one expanded, so the
     * flag must be the current state, not the wanted one.
     */
    private void setExpanded(boolean isExpanded, int pos) {
        if (isExpanded) {
            mAdapter.collapse(pos);
        } else {
            mAdapter.expand(pos);
        }
    }


    DepartmentTenLevelSelectorAdapter mAdapter;
    private int objectType = HomepageUtils.ObjectTypeEnum.TEACHER.getType();
    private int childType = HomepageUtils.ChildTypeEnum.DEPARTMENT.getType();
    private AllDatasBean allDatasBean;//接口返回的数据，全数据
    //当前选择的人员
    private List<DepartmentTenLevelSelectorOneBean> currentCheckedPersonList;
    private boolean isCheckbox = true; //true-复选框 false-单选框
    /**
     * Limit checks below run only when maxNum >= 1, so a value of 0 or less turns the limit off
     * just as the default does.
     */
    private int maxNum = Integer.MAX_VALUE;//默认值无穷大
    private boolean isCheckSamePeople = true;//true允许同一个人多身份 false只能同一个人择一身份

    /**
     * Handles a click on a level-ten item. Departments here are only checked against the limit and
     * then ignored; people are toggled, added to or removed from the selection, and the state of
     * all nine ancestors is recomputed.
     */
    private void clickTenItem(BaseQuickAdapter adapter, DepartmentTenLevelSelectorTenBean tenBean) {

        boolean isDepartment = DepartmentTenLevelSelectorUtil.isDepartment(objectType, tenBean.type, tenBean.stu);
        //获取当前已选择的人员数量，需要加上已有的
        List<DepartmentTenLevelSelectorOneBean> allCheckList = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean, objectType, childType, currentCheckedPersonList);
        if (isCheckbox) {//复选框，检查已选择人数，超过最大值就不允许选择
            int curTotalSelectNum = allCheckList == null ? 0 : allCheckList.size();
            //如果是部门：并且状态从none到checked检查 。当前选择的部门人员大于最大值
            //如果是用户：并且状态从none到checked检查。当前选择的人员大于最大值
            if (isDepartment) {
                // Only a department going from none to checked is blocked; partly or fully checked
                // ones pass, so unchecking is never refused by the limit.
                if (tenBean.checkState == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus() && maxNum >= 1 && curTotalSelectNum >= maxNum) {
                    ToastUtil.showLogToast(this, getString(R.string.str_departmentTenLevelSelector_max_error, maxNum + "") + getString(R.string.str_people));
                    return;
                }
            } else {
                // Same rule for a person: unchecking is always allowed, checking is refused once
                // the total reaches maxNum, e.g. maxNum 5 with 5 chosen.
                if (!tenBean.isChecked && maxNum >= 1 && curTotalSelectNum >= maxNum) {
                    ToastUtil.showLogToast(this, getString(R.string.str_departmentTenLevelSelector_max_error, maxNum + "") + getString(R.string.str_people));
                    return;
                }
            }
        }

        if (isDepartment) {
            //点击部门什么也不处理
            return;

        } else {//不是部门，是人员，一个人可以拥有多个身份
            //家长对应的孩子不需要单选。
            boolean isPatriarch = DepartmentTenLevelSelectorUtil.isPatriarchStudent(objectType, tenBean.type, tenBean.stu);
            if (isPatriarch) {
                return;//家长下面的孩子不需要处理。
            }
            // Single choice keeps only the newest pick, so the old selection and check marks are
            // wiped before this item is toggled.
            if (!isCheckbox) {//单选框 例如从3级选择5级，之前选的要去掉，只保留最新的。所以先把身份清空
                currentCheckedPersonList.clear();
                clearCheckData(tenBean);
            }
            //检查同一个人是否已有其他身份被选中
            int samePersonCheckItemIndex = -1;
            // Same-person lookup only matters when checking; an uncheck keeps the index at -1 and
            // always toggles.
            if (!tenBean.isChecked) {
                samePersonCheckItemIndex = mPresenter.checkSamePerson(allCheckList, tenBean);
            }
            if (!isCheckSamePeople && samePersonCheckItemIndex != -1) {//不允许同一个人选择不同身份
                //有同一个身份-不可选，
                ToastUtil.showLogToast(this, getString(R.string.str_same_person_choose_one_identity));
                return;
            } else {//允许同一个人选择不同身份 或者 不允许但是samePersonCheckItemIndex == -1 状态置反
                tenBean.isChecked = !tenBean.isChecked;
            }
        }

        if (tenBean.isChecked) {//新增勾选的
            // Level-ten items carry no check state or count of their own, so 0 is passed for both.
            DepartmentTenLevelSelectorOneBean checkBean = mPresenter.checkNewOneBean(
                    0, tenBean.isChecked, 0, tenBean.sid, tenBean.userid, tenBean.type, tenBean.name, tenBean.num, tenBean.img, tenBean.pid, tenBean.pname);
            add(checkBean);
        } else {//取消勾选的去掉
            delete(tenBean);//取消勾选的去掉
        }

        //设置父级状态
        DepartmentTenLevelSelectorNineBean nineBean = (DepartmentTenLevelSelectorNineBean) adapter.getItem(adapter.getParentPosition(tenBean));
        DepartmentTenLevelSelectorEightBean eightBean = (DepartmentTenLevelSelectorEightBean) adapter.getItem(adapter.getParentPosition(nineBean));
        DepartmentTenLevelSelectorSevenBean sevenBean = (DepartmentTenLevelSelectorSevenBean) adapter.getItem(adapter.getParentPosition(eightBean));
        DepartmentTenLevelSelectorSixBean sixBean = (DepartmentTenLevelSelectorSixBean) adapter.getItem(adapter.getParentPosition(sevenBean));
        DepartmentTenLevelSelectorFiveBean fiveBean = (DepartmentTenLevelSelectorFiveBean) adapter.getItem(adapter.getParentPosition(sixBean));
        DepartmentTenLevelSelectorFourBean fourBean = (DepartmentTenLevelSelectorFourBean) adapter.getItem(adapter.getParentPosition(fiveBean));
        DepartmentTenLevelSelectorThreeBean threeBean = (DepartmentTenLevelSelectorThreeBean) adapter.getItem(adapter.getParentPosition(fourBean));
        DepartmentTenLevelSelectorTwoBean twoBean = (DepartmentTenLevelSelectorTwoBean) adapter.getItem(adapter.getParentPosition(threeBean));
        DepartmentTenLevelSelectorOneBean oneBean = (DepartmentTenLevelSelectorOneBean) adapter.getItem(adapter.getParentPosition(twoBean));
        if (isCheckbox) {//父级需要处理

            // Runs bottom-up: each setter takes the result from the level below, so the order
            // cannot change. The first call has no child result, so it gets null.
            ChildSelectInfoBean tenSBean = setTenParentCheckStatus(nineBean, tenBean, null, 0);
            ChildSelectInfoBean nineSBean = setNineParentCheckStatus(eightBean, nineBean, tenSBean, 0);
            ChildSelectInfoBean eightSBean = setEightParentCheckStatus(sevenBean, eightBean, nineSBean, 0);
            ChildSelectInfoBean sevenSBean = setSevenParentCheckStatus(sixBean, sevenBean, eightSBean, 0);
            ChildSelectInfoBean sixSBean = setSixParentCheckStatus(fiveBean, sixBean, sevenSBean, 0);
            ChildSelectInfoBean fiveSBean = setFiveParentCheckStatus(fourBean, fiveBean, sixSBean, 0);
            ChildSelectInfoBean fourSBean = setFourParentCheckStatus(threeBean, fourBean, fiveSBean, 0);
            ChildSelectInfoBean threeSBean = setThreeParentCheckStatus(twoBean, threeBean, fourSBean, 0);

            setTwoParentCheckStatus(oneBean, twoBean, threeSBean, 0);
        } else {//单选框
            // In single choice the path to the picked person is marked fully checked, with
            // checkCount set to the child list size, or 0 when data is null.
            nineBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
            nineBean.checkCount = nineBean.data == null ? 0 : nineBean.data.size();

            eightBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
            eightBean.checkCount = eightBean.data == null ? 0 : eightBean.data.size();

            sevenBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
            sevenBean.checkCount = sevenBean.data == null ? 0 : sevenBean.data.size();

            sixBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
            sixBean.checkCount = sixBean.data == null ? 0 : sixBean.data.size();

            fiveBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
            fiveBean.checkCount = fiveBean.data == null ? 0 : fiveBean.data.size();

            fourBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
            fourBean.checkCount = fourBean.data == null ? 0 : fourBean.data.size();

            threeBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
            threeBean.checkCount = threeBean.data == null ? 0 : threeBean.data.size();

            twoBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
            twoBean.checkCount = twoBean.data == null ? 0 : twoBean.data.size();

            oneBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
            oneBean.checkCount = oneBean.data == null ? 0 : oneBean.data.size();

        }

        //改变状态要改变下方文本
        if (isCheckbox) {
            // Count text is refreshed before the list is redrawn, so both show the same selection.
            setCheckCount();
            mAdapter.notifyDataSetChanged();
        } else {//单选需要需要保留当前选择的一个，并且返回
            // Single choice ends the screen at once with the one person kept.
            singleChoiceClickGoBack();
        }
    }

    /**
     * 点击第9级的部门时候
     */
    void clickNineItem_department(BaseQuickAdapter adapter, DepartmentTenLevelSelectorNineBean department) {
        // Checks or unchecks the whole department subtree from its current state, then pushes the
        // result up through levels eight to one.
        ChildSelectInfoBean nineBean = clickNineItem_childs(department, false, department.checkState);

        // Each ancestor is fetched just before its setter runs, because the setter for a level
        // needs the result from the level below.
        DepartmentTenLevelSelectorEightBean eightBean = (DepartmentTenLevelSelectorEightBean) adapter.getItem(adapter.getParentPosition(department));
        ChildSelectInfoBean eightSBean = setNineParentCheckStatus(eightBean, department, nineBean, 0);

        DepartmentTenLevelSelectorSevenBean sevenBean = (DepartmentTenLevelSelectorSevenBean) adapter.getItem(adapter.getParentPosition(eightBean));
        ChildSelectInfoBean sevenSBean = setEightParentCheckStatus(sevenBean, eightBean, eightSBean, 0);

        DepartmentTenLevelSelectorSixBean sixBean = (DepartmentTenLevelSelectorSixBean) adapter.getItem(adapter.getParentPosition(sevenBean));
        ChildSelectInfoBean sixSBean = setSevenParentCheckStatus(sixBean, sevenBean, sevenSBean, 0);

        DepartmentTenLevelSelectorFiveBean fiveBean = (DepartmentTenLevelSelectorFiveBean) adapter.getItem(adapter.getParentPosition(sixBean));
        ChildSelectInfoBean fiveSBean = setSixParentCheckStatus(fiveBean, sixBean, sixSBean, 0);

        DepartmentTenLevelSelectorFourBean fourBean = (DepartmentTenLevelSelectorFourBean) adapter.getItem(adapter.getParentPosition(fiveBean));
        ChildSelectInfoBean fourSBean = setFiveParentCheckStatus(fourBean, fiveBean, fiveSBean, 0);

        DepartmentTenLevelSelectorThreeBean threeBean = (DepartmentTenLevelSelectorThreeBean) adapter.getItem(adapter.getParentPosition(fourBean));
        ChildSelectInfoBean threeSBean = setFourParentCheckStatus(threeBean, fourBean, fourSBean, 0);

        DepartmentTenLevelSelectorTwoBean twoBean = (DepartmentTenLevelSelectorTwoBean) adapter.getItem(adapter.getParentPosition(threeBean));
        ChildSelectInfoBean twoSBean = setThreeParentCheckStatus(twoBean, threeBean, threeSBean, 0);

        DepartmentTenLevelSelectorOneBean oneBean = (DepartmentTenLevelSelectorOneBean) adapter.getItem(adapter.getParentPosition(twoBean));
        setTwoParentCheckStatus(oneBean, twoBean, twoSBean, 0);
        setCheckCount();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Level-nine counterpart of clickTenItem. A department in checkbox mode is passed to
     * clickNineItem_department; in single choice a department click does nothing.
     */
    private void clickNineItem(BaseQuickAdapter adapter, DepartmentTenLevelSelectorNineBean nineSBean) {
        boolean isDepartment = DepartmentTenLevelSelectorUtil.isDepartment(objectType, nineSBean.type, nineSBean.stu);

        //获取当前已选择的人员数量，需要加上已有的
        List<DepartmentTenLevelSelectorOneBean> allCheckList = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean, objectType, childType, currentCheckedPersonList);
        if (isCheckbox) {//复选框，检查已选择人数，超过最大值就不允许选择
            int curTotalSelectNum = allCheckList == null ? 0 : allCheckList.size();
            //如果是部门：并且状态从none到checked检查。当前选择的部门人员大于最大值
            //如果是用户：并且状态从none到checked检查。当前选择的人员大于最大值
            if (isDepartment) {
                // As at level ten, the limit stops only a department going from none to checked,
                // and only when maxNum >= 1.
                if (nineSBean.checkState == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus() && maxNum >= 1 && curTotalSelectNum >= maxNum) {
                    ToastUtil.showLogToast(this, getString(R.string.str_departmentTenLevelSelector_max_error, maxNum + "") + getString(R.string.str_people));
                    return;
                }
            } else {
                if (!nineSBean.isChecked && maxNum >= 1 && curTotalSelectNum >= maxNum) {
                    ToastUtil.showLogToast(this, getString(R.string.str_departmentTenLevelSelector_max_error, maxNum + "") + getString(R.string.str_people));
                    return;
                }
            }
        }


        if (isDepartment) {
            if (isCheckbox) {//复选框 点击的是部门，交给部门处理
                clickNineItem_department(adapter, nineSBean);
                return;
            } else {//单选框  点击部门什么也不处理
                return;
            }
        } else {//不是部门，是人员，一个人可以拥有多个身份
            //家长对应的孩子不需要单选。
            boolean isPatriarch = DepartmentTenLevelSelectorUtil.isPatriarchStudent(objectType, nineSBean.type, nineSBean.stu);
            if (isPatriarch) {
                return;//家长下面的孩子不需要处理。
            }
            if (!isCheckbox) {//单选框 例如从3级选择5级，之前选的要去掉，只保留最新的。所以先把身份清空
                // The selection is cleared before the toggle, so in single choice at most one
                // person stays picked.
                currentCheckedPersonList.clear();
                clearCheckData(nineSBean);
            }

            //检查同一个人是否已有其他身份被选中
            int samePersonCheckItemIndex = -1;
            // The same-person lookup uses allCheckList as it was taken before the clear above.
            if (!nineSBean.isChecked) {
                samePersonCheckItemIndex = mPresenter.checkSamePerson(allCheckList, nineSBean);
            }
            if (!isCheckSamePeople && samePersonCheckItemIndex != -1) {//不允许同一个人选择不同身份
                //有同一个身份-不可选，
                ToastUtil.showLogToast(this, getString(R.string.str_same_person_choose_one_identity));
                return;
            } else {//允许同一个人选择不同身份 或者 不允许但是samePersonCheckItemIndex == -1 状态置反
                nineSBean.isChecked = !nineSBean.isChecked;
            }
        }

        if (nineSBean.isChecked) {//新增勾选的
            // Unlike level ten, a level-nine node passes its own check state and count, because it
            // can also hold children.
            DepartmentTenLevelSelectorOneBean checkBean = mPresenter.checkNewOneBean(
                    nineSBean.checkState, nineSBean.isChecked, nineSBean.checkCount, nineSBean.sid, nineSBean.userid, nineSBean.type, nineSBean.name, nineSBean.num, nineSBean.img, nineSBean.pid, nineSBean.pname);
            add(checkBean);
        } else {//取消勾选的去掉
            delete(nineSBean);
        }


        //设置父级状态
        DepartmentTenLevelSelectorEightBean eightBean = (DepartmentTenLevelSelectorEightBean) adapter.getItem(adapter.getParentPosition(nineSBean));
        DepartmentTenLevelSelectorSevenBean sevenBean = (DepartmentTenLevelSelectorSevenBean) adapter.getItem(adapter.getParentPosition(eightBean));
        DepartmentTenLevelSelectorSixBean sixBean = (DepartmentTenLevelSelectorSixBean) adapter.getItem(adapter.getParentPosition(sevenBean));
        DepartmentTenLevelSelectorFiveBean fiveBean = (DepartmentTenLevelSelectorFiveBean) adapter.getItem(adapter.getParentPosition(sixBean));
        DepartmentTenLevelSelectorFourBean fourBean = (DepartmentTenLevelSelectorFourBean) adapter.getItem(adapter.getParentPosition(fiveBean));
        DepartmentTenLevelSelectorThreeBean threeBean = (DepartmentTenLevelSelectorThreeBean) adapter.getItem(adapter.getParentPosition(fourBean));
        DepartmentTenLevelSelectorTwoBean twoBean = (DepartmentTenLevelSelectorTwoBean) adapter.getItem(adapter.getParentPosition(threeBean));
        DepartmentTenLevelSelectorOneBean oneBean = (DepartmentTenLevelSelectorOneBean) adapter.getItem(adapter.getParentPosition(twoBean));
        if (isCheckbox) {//父级需要处理

            // The first setter gets null because the clicked person has no child result; each
            // later call takes the result of the one before it.
            ChildSelectInfoBean nineSBeanS = setNineParentCheckStatus(eightBean, nineSBean, null, 0);
            ChildSelectInfoBean eightSBean = setEightParentCheckStatus(sevenBean, eightBean, nineSBeanS, 0);
            ChildSelectInfoBean sevenSBean = setSevenParentCheckStatus(sixBean, sevenBean, eightSBean, 0);
            ChildSelectInfoBean sixSBean = setSixParentCheckStatus(fiveBean, sixBean, sevenSBean, 0);
            ChildSelectInfoBean fiveSBean = setFiveParentCheckStatus(fourBean, fiveBean, sixSBean, 0);
            ChildSelectInfoBean fourSBean = setFourParentCheckStatus(threeBean, fourBean, fiveSBean, 0);
            ChildSelectInfoBean threeSBean = setThreeParentCheckStatus(twoBean, threeBean, fourSBean, 0);

            setTwoParentCheckStatus(oneBean, twoBean, threeSBean, 0);

        } else {//单选框
            // The walk starts at level eight, since the clicked item is itself at level nine.
            eightBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
            eightBean.checkCount = eightBean.data == null ? 0 : eightBean.data.size();

            sevenBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
            sevenBean.checkCount = sevenBean.data == null ? 0 : sevenBean.data.size();

            sixBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
            sixBean.checkCount = sixBean.data == null ? 0 : sixBean.data.size();

            fiveBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
            fiveBean.checkCount = fiveBean.data == null ? 0 : fiveBean.data.size();

            fourBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
            fourBean.checkCount = fourBean.data == null ? 0 : fourBean.data.size();

            threeBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
            threeBean.checkCount = threeBean.data == null ? 0 : threeBean.data.size();

            twoBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
            twoBean.checkCount = twoBean.data == null ? 0 : twoBean.data.size();

            oneBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
            oneBean.checkCount = oneBean.data == null ? 0 : oneBean.data.size();

        }

        //改变状态要改变下方文本
        if (isCheckbox) {
            setCheckCount();
            mAdapter.notifyDataSetChanged();
        } else {//单选需要需要保留当前选择的一个，并且返回
            singleChoiceClickGoBack();
        }

    }


    /**
     * 点击第8级的部门时候
     */
    void clickEightItem_department(BaseQuickAdapter adapter, DepartmentTenLevelSelectorEightBean department) {

        // Level-eight counterpart of clickNineItem_department. The subtree is updated first, so
        // the level-seven setter sees the new counts.
        ChildSelectInfoBean eightBean = clickEightItem_childs(department, false, department.checkState);


        // From here up the chain runs through level one in the same bottom-up order as the other
        // handlers.
        DepartmentTenLevelSelectorSevenBean sevenBean = (DepartmentTenLevelSelectorSevenBean) adapter.getItem(adapter.getParentPosition(department));
        ChildSelectInfoBean sevenSBean = setEightParentCheckStatus(sevenBean, department, eightBean, 0);

        DepartmentTenLevelSelectorSixBean sixBean = (DepartmentTenLevelSelectorSixBean) adapter.getItem(adapter.getParentPosition(sevenBean));
        ChildSelectInfoBean sixSBean = setSevenParentCheckStatus(sixBean, sevenBean, sevenSBean, 0);

        DepartmentTenLevelSelectorFiveBean fiveBean = (DepartmentTenLevelSelectorFiveBean) adapter.getItem(adapter.getParentPosition(sixBean));
        ChildSelectInfoBean fiveSBean = setSixParentCheckStatus(fiveBean, sixBean, sixSBean, 0);

        DepartmentTenLevelSelectorFourBean fourBean = (DepartmentTenLevelSelectorFourBean) adapter.getItem(adapter.getParentPosition(fiveBean));
        ChildSelectInfoBean fourSBean = setFiveParentCheckStatus(fourBean, fiveBean, fiveSBean, 0);

        DepartmentTenLevelSelectorThreeBean threeBean = (DepartmentTenLevelSelectorThreeBean) adapter.getItem(adapter.getParentPosition(fourBean));
        ChildSelectInfoBean threeSBean = setFourParentCheckStatus(threeBean, fourBean, fourSBean, 0);

        DepartmentTenLevelSelectorTwoBean twoBean = (DepartmentTenLevelSelectorTwoBean) adapter.getItem(adapter.getParentPosition(threeBean));
        ChildSelectInfoBean twoSBean = setThreeParentCheckStatus(twoBean, threeBean, threeSBean, 0);

        DepartmentTenLevelSelectorOneBean oneBean = (DepartmentTenLevelSelectorOneBean) adapter.getItem(adapter.getParentPosition(twoBean));
        setTwoParentCheckStatus(oneBean, twoBean, twoSBean, 0);
        setCheckCount();
        mAdapter.notifyDataSetChanged();


    }


}
