package com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.view;

import android.text.TextUtils;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.DepartmentTenLevelSelectorContract;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorEightBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorNineBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorOneBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorSevenBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorTenBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.utils.DepartmentTenLevelSelectorUtil;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.bean.AllDatasBean;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.utils.HomepageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that cascades check state through levels seven to ten of the department selector tree
 * and keeps the picked-people result list in step with it.
 */
public class DepartmentTenLevelSelectorAty extends BaseActivity<DepartmentTenLevelSelectorContract.Presenter> implements DepartmentTenLevelSelectorContract.View {

    private AllDatasBean allDatasBean;
    private List<DepartmentTenLevelSelectorOneBean> currentCheckedPersonList;
    private int objectType = HomepageUtils.ObjectTypeEnum.TEACHER.getType();
    private int childType = HomepageUtils.ChildTypeEnum.DEPARTMENT.getType();
    private boolean isCheckbox = true ; // 是否是 checkbox，默认 checkbox。
    private int maxNum = Integer.MAX_VALUE;
    private boolean isCheckSamePeople = true ; // 是否可以重复勾选同一人，默认可以。

    /**
     * Applies a click on a ninth-level node to its tenth-level children, or only counts them when
     * isCheckAllStatus is true. Returns null when the node or its child list is null or empty, and
     * callers then skip it.
     */
    public ChildSelectInfoBean clickNineItem_childs(DepartmentTenLevelSelectorNineBean nineBean, boolean isCheckAllStatus, int checkAllStatusNew) {

        if (nineBean == null){
            return null ;
        }
        if (ToolsUtil.isListNull(nineBean.data)){
            return null;
        }

        // 本层的子集数据 是否全选。
        int checkTenDataCount = 0 ; // 第十层的勾选数量。不包括空数据。
        int checkTenDataDepartmentCount = 0 ; // 本层 + 第十层 是否全选。
        boolean isNineHalf = false ; // 第九层的子数据中是否有半选的。

        List<Integer> currentSelectDatas = new ArrayList<>();

        // Example: 4 person children with 4 checked gives ALL and departmentNum 1. With 2 checked
        // it gives HALF and departmentNum 0. With 0 checked it gives NONE.
        List<DepartmentTenLevelSelectorTenBean> childTenList = nineBean.data;

        for (DepartmentTenLevelSelectorTenBean tenBean : childTenList) {
            if (tenBean == null){
                continue;
            }
            // NO.6 - 第十层是否是人。
            if (tenBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()){

                // In count-only mode no state changes and add and delete are never called.
                // Parent-level methods rely on this when they re-total siblings.
                if (isCheckAllStatus) { // 只统计已勾选的人。
                    if (tenBean.isChecked) {
                        checkTenDataCount++;
                    }
                } else { // 按 checkAllStatusNew 勾选或取消勾选。

                    // 当前是否可以勾选。
                    List<DepartmentTenLevelSelectorOneBean> currentSelectList = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean, objectType, childType, currentCheckedPersonList);

                    // 是checkbox，判断总条数不可超过选择的最大值。
                    if (isCheckbox) {
                        int checkboxMax = maxNum ;

                        int selectedAllCount = currentSelectList == null ? 0 : currentSelectList.size();

                        // 只判断最后一层，职位不判断。
                        if (!tenBean.isChecked && checkboxMax >= 1 && selectedAllCount >= checkboxMax) {
                            continue;
                        }
                    }

                    // 勾选后是否可以重复勾选同一人。
                    int selectedPeopleIndex = -1;
                    if (!tenBean.isChecked){ // 点击勾选才需要检测重复；点击未选中属于取消勾选 不需要检测。
                       selectedPeopleIndex = mPresenter.checkSamePerson(currentSelectList, tenBean);
                    }
                    // A refused duplicate leaves the child unchanged. A parent that was ALL is
                    // lowered to HALF so it no longer shows as fully checked.
                    if (!isCheckSamePeople && selectedPeopleIndex != -1){ //已经存在，不能重复勾选。

                        // 恢复成就得状态。
                        if (nineBean.checkState == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus()){
                            nineBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                        }

                    }else { // 可以勾选 || 未重复

                         // 更改勾选状态。
                        tenBean.isChecked = checkAllStatusNew == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();

                        // 添加或者删除 选择结果。
                        if (tenBean.isChecked) {
                            // 勾选为人
                            DepartmentTenLevelSelectorOneBean oneBean = mPresenter.checkNewOneBean(0, tenBean.isChecked, 0, tenBean.sid, tenBean.userid, tenBean.type, tenBean.name, tenBean.num, tenBean.img, tenBean.pid, tenBean.pname);

                            checkTenDataCount++;

                            add(oneBean);
                        } else {  // 取消勾选为人

                            delete(tenBean);
                        }

                    }

                }

            }else { // 当前是职位，只改变第十层状态。
                // Position rows at the tenth level are reset and never counted. Any position child
                // therefore keeps checkTenDataCount below nineDataCount, and this node can reach
                // HALF at most.
                tenBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                tenBean.checkCount = 0 ;
            }

        }

        // 获取当前人数是否全选
        int nineDataCount = childTenList.size();
        // Parent state is recomputed only in checkbox mode. Otherwise the node keeps its old state
        // and the result is departmentNum 0 with no half flag.
        if (isCheckbox) {
            if (checkTenDataCount == 0) {
                checkTenDataDepartmentCount = 0;
                nineBean.isChecked = false;
                nineBean.checkCount = 0;
                nineBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();

            } else if (nineDataCount == checkTenDataCount) {
                // 全选 本层 + 第十层
                checkTenDataDepartmentCount = 1;
                nineBean.isChecked = true;
                nineBean.checkCount = checkTenDataCount;
                nineBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
            } else {
                checkTenDataDepartmentCount = 0;
                nineBean.isChecked = true;
                nineBean.checkCount = checkTenDataCount;
                nineBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                isNineHalf = true;
            }

            // isNineHalf is true only in the HALF branch. A NONE child therefore never marks its
            // parent half.
            YLWLog.i("clickNineItem", " ::: isNineHalf = " + isNineHalf + " ::: checkTenDataCount = " + checkTenDataCount + " ::: nineBean.checkState = " + nineBean.checkState );
        }

        return new ChildSelectInfoBean(checkTenDataDepartmentCount, isNineHalf) ;
    }

    /**
     * Carries a child's effect upward. departmentNum is 1 only when the child is fully checked,
     * and isChildHalf shows whether the child ended half-checked.
     */
    private class ChildSelectInfoBean {
        private boolean isChildHalf = false ; // 子集是否有半选的。
        private int departmentNum ; // 本层 + 下层全选的数量。

        /**
         * The constructor takes departmentNum first, then isChildHalf, which is the reverse of the
         * field order.
         */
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
     * 设置第九层对父级（第八层）数据的影响
     *
     * @return 第九层对父级的影响信息。 本层 是否全选 & 第九层的子数据中是否有半选的情况。
     */
    public ChildSelectInfoBean setNineParentCheckStatus(DepartmentTenLevelSelectorEightBean eightBean
            , DepartmentTenLevelSelectorNineBean nineBean, ChildSelectInfoBean childSelectInfoBean, int checkAllStatusNew) {

        if (eightBean == null){
            return null ;
        }
        if (ToolsUtil.isListNull(eightBean.data)){
            return null;
        }

        // 本层的子集数据 是否全选。
        boolean isNineHalf = false ; // 第九层的子数据中是否有半选的。
        int checkNineDataCount = 0 ;
        int checkNineDataDepartmentCount = 0 ; // 本层 + 第十层 是否全选。
        int allCheckedNum = 0 ; // 本层全选时为 1。
        boolean isHalf = false ; // 本层是否半选。
        List<Boolean> nineIsHalfList = new ArrayList<>();


        List<DepartmentTenLevelSelectorNineBean> childNineList = eightBean.data;

        for (DepartmentTenLevelSelectorNineBean nineChildBean : childNineList) {
            if (nineChildBean == null){
                continue;
            }


            if (nineChildBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()) { // 判断人，不是人不改变状态。

                // 查询是否为同一人。是同一人以此为标准 同步状态。
                if (nineChildBean.isChecked || (DepartmentTenLevelSelectorUtil.equalsCheckedPeople(nineChildBean.type, nineChildBean.userid, nineChildBean.pid, nineChildBean.sid, nineBean.userid, nineBean.pid, nineBean.sid) && nineBean.isChecked)){
                    checkNineDataCount++;
                }

            }else {
                // 是否是当层。
                if (TextUtils.equals(nineChildBean.pid, nineBean.pid) && TextUtils.equals(nineChildBean.name, nineBean.name)) {
                    if (childSelectInfoBean != null) {
                        int departmentNum1 = childSelectInfoBean.departmentNum;
                        checkNineDataDepartmentCount += departmentNum1; //记录第九层本层数据 + 第十层全选的数量。
                        nineIsHalfList.add(childSelectInfoBean.isChildHalf);
                    }

                } else {
                    // 统计子级的勾选状态。
                    ChildSelectInfoBean childSelectInfoBean_tab = clickNineItem_childs(nineChildBean, true, checkAllStatusNew);
                    if (childSelectInfoBean_tab != null) {
                        int departmentNum2 = childSelectInfoBean_tab.departmentNum;
                        checkNineDataDepartmentCount += departmentNum2;
                        nineIsHalfList.add(childSelectInfoBean_tab.isChildHalf);
                    }
                }
            }
        }

        // 判断本层的子级是否有半选的。
        if (isCheckbox) {
            if (!ToolsUtil.isListNull(nineIsHalfList)) {
                for (boolean isNineHalf_tab : nineIsHalfList) {
                    if (isNineHalf_tab) {
                        isNineHalf = true;
                        break;
                    }
                }
            }


            // The total adds checked people and fully checked departments. A half-checked
            // department adds 0. Example: 3 children with 1 checked person and 1 full department
            // gives count 2, which is not 3, so the result is HALF.
            int count = checkNineDataDepartmentCount + checkNineDataCount;

            if (count == 0) {
                eightBean.isChecked = false;
                eightBean.checkCount = 0;
                // With nothing fully checked, a half child still makes this node HALF while
                // isChecked stays false.
                if (isNineHalf) {
                    // 子集有半选的，当前半选。
                    eightBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                    isHalf = true;
                } else { // 子集有全未选的。
                    eightBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                }
            } else if (eightBean.data.size() != count) {
                isHalf = true;
                eightBean.isChecked = true;
                eightBean.checkCount = count;
                eightBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
            } else {
                // 全选 上一层。
                eightBean.isChecked = true;
                eightBean.checkCount = count;
                eightBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                allCheckedNum = 1;
            }

            YLWLog.i("clickEightItem", " ::: isNineHalf = " + isNineHalf + " ::: count = " + count +
                    " ::: checkNineDataCount = " + checkNineDataCount + " ::: checkNineDataDepartmentCount = " + checkNineDataDepartmentCount +
                    " ::: eightBean.checkState = " + eightBean.checkState);
        }


        // This returns this node's own full or half result, not the sibling totals, so the next
        // level up sees 1 only when this node is ALL.
        return new ChildSelectInfoBean(allCheckedNum, isHalf);
    }


    /**
     * This works one level above clickNineItem_childs: person rows are toggled or counted here,
     * and department rows are delegated to clickNineItem_childs with the same mode. Null or empty
     * data returns null.
     */
    public ChildSelectInfoBean clickEightItem_childs(DepartmentTenLevelSelectorEightBean eightBean, boolean isCheckAllStatus, int checkAllStatusNew) {

        if (eightBean == null){
            return null ;
        }
        if (ToolsUtil.isListNull(eightBean.data)){
            return null;
        }

        // 本层的子集数据 是否全选。
        boolean isNineHalf = false ; // 第九层的子数据中是否有半选的。
        int checkNineDataCount = 0 ; // 第九层的勾选数量。
        int checkNineDataDepartmentCount = 0 ; // 本层 + 第十层 是否全选。
        int allCheckedNum = 0 ; // 本层全选时为 1。
        boolean isHalf = false ; // 本层是否半选。


        List<DepartmentTenLevelSelectorNineBean> childDepartmentList_tab = eightBean.data;

        List<Boolean> nineIsHalfList = new ArrayList<>();
        for (DepartmentTenLevelSelectorNineBean nineBean : childDepartmentList_tab) {

            if (nineBean == null) continue;

            // NO.5 - 第九层是否是人。
            if (nineBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()) {

                if (isCheckAllStatus) { // 只统计已勾选的人。
                    if (nineBean.isChecked) {
                        checkNineDataCount++;
                    }
                } else { // 按 checkAllStatusNew 勾选或取消勾选。
                    // 当前是否可以勾选。
                    List<DepartmentTenLevelSelectorOneBean> currentSelectList = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean, objectType, childType, currentCheckedPersonList);

                    // 是checkbox，判断总条数不可超过选择的最大值。
                    if (isCheckbox) {
                        int checkboxMax = maxNum ;

                        int selectedAllCount = currentSelectList == null ? 0 : currentSelectList.size();

                        // 只判断最后一层，职位不判断。
                        if (!nineBean.isChecked && checkboxMax >= 1 && selectedAllCount >= checkboxMax) {
                            continue;
                        }
                    }

                    // 勾选后是否可以重复勾选同一人。
                    int selectedPeopleIndex = -1;
                    if (!nineBean.isChecked){ // 点击勾选才需要检测重复；点击未选中属于取消勾选 不需要检测。
                        selectedPeopleIndex = mPresenter.checkSamePerson(currentSelectList, nineBean);
                    }
                    if (!isCheckSamePeople && selectedPeopleIndex != -1){ //已经存在，不能重复勾选。

                        // 恢复成就得状态。
                        if (eightBean.checkState == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus()){
                            eightBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                        }

                    }else { // 可以勾选 || 未重复

                        // 更改勾选状态。
                        nineBean.isChecked = checkAllStatusNew == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();

                        // 添加或者删除 选择结果。
                        if (nineBean.isChecked) {
                            // 勾选为人
                            DepartmentTenLevelSelectorOneBean oneBean = mPresenter.checkNewOneBean(nineBean.checkState, nineBean.isChecked, nineBean.checkCount, nineBean.sid, nineBean.userid, nineBean.type, nineBean.name, nineBean.num, nineBean.img, nineBean.pid, nineBean.pname);

                            checkNineDataCount++;

                            add(oneBean);
                        } else {  // 取消勾选为人

                            delete(nineBean);
                        }

                    }

                }

            } else { // 第九层不是人，判断是否是职位。要判断职位的子集得到第九层的数据
                // 判断是否全选，并添加或删除结果内容。
                ChildSelectInfoBean childSelectInfoBean_tab = clickNineItem_childs(nineBean, isCheckAllStatus, checkAllStatusNew);
                if (childSelectInfoBean_tab != null) {
                    int count2 = childSelectInfoBean_tab.departmentNum;
                    checkNineDataDepartmentCount += count2;
                    boolean childHalf = childSelectInfoBean_tab.isChildHalf;
                    nineIsHalfList.add(childHalf);
                }
            }
        }


        // 判断本层的子级是否有半选的。
        if (isCheckbox) {
            if (!ToolsUtil.isListNull(nineIsHalfList)) {
                for (boolean isNineHalf_tab : nineIsHalfList) {
                    if (isNineHalf_tab) {
                        isNineHalf = true;
                        break;
                    }
                }
            }


            // The same totalling rule as one level down applies: fully checked children count 1,
            // half children 0, plus checked people.
            int count = checkNineDataDepartmentCount + checkNineDataCount;

            if (count == 0) {
                eightBean.isChecked = false;
                eightBean.checkCount = 0;
                if (isNineHalf) {
                    // 子集有半选的，当前半选。
                    eightBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                    isHalf = true;
                } else { // 子集有全未选的。
                    eightBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                }
            } else if (eightBean.data.size() != count) {
                isHalf = true;
                eightBean.isChecked = true;
                eightBean.checkCount = count;
                eightBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
            } else {
                // 全选 上一层。
                eightBean.isChecked = true;
                eightBean.checkCount = count;
                eightBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                allCheckedNum = 1;
            }

            YLWLog.i("clickEightItem", " ::: isNineHalf = " + isNineHalf + " ::: count = " + count +
                    " ::: checkNineDataCount = " + checkNineDataCount + " ::: checkNineDataDepartmentCount = " + checkNineDataDepartmentCount +
                    " ::: eightBean.checkState = " + eightBean.checkState);
        }


        return new ChildSelectInfoBean(allCheckedNum, isHalf);
    }

    /**
     * 设置第八层对父级（第七层）数据的影响
     *
     * @return 第八层对父级的影响信息。 本层 是否全选 & 第八层的子数据中是否有半选的情况。
     */
    public ChildSelectInfoBean setEightParentCheckStatus(DepartmentTenLevelSelectorSevenBean sevenBean
            , DepartmentTenLevelSelectorEightBean eightBean, ChildSelectInfoBean childSelectInfoBean, int checkAllStatusNew) {

        if (sevenBean == null){
            return null ;
        }
        if (ToolsUtil.isListNull(sevenBean.data)){
            return null;
        }

        // 本层的子集数据 是否全选。
        boolean isNineHalf = false ; // 第八层的子数据中是否有半选的。
        int checkNineDataCount = 0 ;
        int checkNineDataDepartmentCount = 0 ; // 本层 + 下层 全选的数量。
        int allCheckedNum = 0 ; // 本层全选时为 1。
        boolean isHalf = false ; // 本层是否半选。
        List<Boolean> nineIsHalfList = new ArrayList<>();


        List<DepartmentTenLevelSelectorEightBean> childNineList = sevenBean.data;

        for (DepartmentTenLevelSelectorEightBean eightChildBean : childNineList) {
            if (eightChildBean == null){
                continue;
            }


            if (eightChildBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()) { // 判断人，不是人不改变状态。

                // 查询是否为同一人。是同一人以此为标准 同步状态。
                if (eightChildBean.isChecked || (DepartmentTenLevelSelectorUtil.equalsCheckedPeople(eightChildBean.type, eightChildBean.userid, eightChildBean.pid, eightChildBean.sid, eightBean.userid, eightBean.pid, eightBean.sid) && eightBean.isChecked)){
                    checkNineDataCount++;
                }

            }else {
                // 是否是当层。
                if (TextUtils.equals(eightChildBean.pid, eightBean.pid) && TextUtils.equals(eightChildBean.name, eightBean.name)) {
                    if (childSelectInfoBean != null) {
                        int departmentNum1 = childSelectInfoBean.departmentNum;
                        checkNineDataDepartmentCount += departmentNum1; //记录第八层本层数据 + 下层全选的数量。
                        nineIsHalfList.add(childSelectInfoBean.isChildHalf);
                    }

                } else {
                    // 统计子级的勾选状态。
                    ChildSelectInfoBean childSelectInfoBean_tab = clickEightItem_childs(eightChildBean, true, checkAllStatusNew);
                    if (childSelectInfoBean_tab != null) {
                        int departmentNum2 = childSelectInfoBean_tab.departmentNum;
                        checkNineDataDepartmentCount += departmentNum2;
                        nineIsHalfList.add(childSelectInfoBean_tab.isChildHalf);
                    }
                }
            }
        }

        // 判断本层的子级是否有半选的。
        if (isCheckbox) { // checkbox
            if (!ToolsUtil.isListNull(nineIsHalfList)) {
                for (boolean isNineHalf_tab : nineIsHalfList) {
                    if (isNineHalf_tab) {
                        isNineHalf = true;
                        break;
                    }
                }
            }


            // Example: 2 children, both fully checked departments, gives count 2, which equals
            // size, so the result is ALL and allCheckedNum is 1.
            int count = checkNineDataDepartmentCount + checkNineDataCount;

            if (count == 0) {
                sevenBean.isChecked = false;
                sevenBean.checkCount = 0;
                if (isNineHalf) {
                    // 子集有半选的，当前半选。
                    sevenBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                    isHalf = true;
                } else { // 子集有全未选的。
                    sevenBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                }
            } else if (sevenBean.data.size() != count) {
                isHalf = true;
                sevenBean.isChecked = true;
                sevenBean.checkCount = count;
                sevenBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
            } else {
                // 全选 上一层。
                sevenBean.isChecked = true;
                sevenBean.checkCount = count;
                sevenBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                allCheckedNum = 1;
            }

            YLWLog.i("clickSevenItem", " ::: isEightHalf = " + isNineHalf + " ::: count = " + count +
                    " ::: checkEightDataCount = " + checkNineDataCount + " ::: checkEightDataDepartmentCount = " + checkNineDataDepartmentCount +
                    " ::: sevenBean.checkState = " + sevenBean.checkState);
        }


        return new ChildSelectInfoBean(allCheckedNum, isHalf);
    }


    /**
     * This is the top of the cascade shown here. It toggles or counts eighth-level people and
     * delegates departments to clickEightItem_childs, which in turn calls clickNineItem_childs.
     */
    public ChildSelectInfoBean clickSevenItem_childs(DepartmentTenLevelSelectorSevenBean sevenBean, boolean isCheckAllStatus, int checkAllStatusNew) {

        if (sevenBean == null){
            return null ;
        }
        if (ToolsUtil.isListNull(sevenBean.data)){
            return null;
        }

        // 本层的子集数据 是否全选。
        boolean isNineHalf = false ; // 第八层的子数据中是否有半选的。
        int checkNineDataCount = 0 ; // 第八层的勾选数量。
        int checkNineDataDepartmentCount = 0 ; // 本层 + 下层 全选的数量。
        int allCheckedNum = 0 ; // 本层全选时为 1。
        boolean isHalf = false ; // 本层是否半选。


        List<DepartmentTenLevelSelectorEightBean> childDepartmentList_tab = sevenBean.data;

        List<Boolean> nineIsHalfList = new ArrayList<>();
        for (DepartmentTenLevelSelectorEightBean eightBean : childDepartmentList_tab) {

            if (eightBean == null) continue;

            // NO.4 - 第八层是否是人。
            if (eightBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()) {

                if (isCheckAllStatus) { // 只统计已勾选的人。
                    if (eightBean.isChecked) {
                        checkNineDataCount++;
                    }
                } else { // 按 checkAllStatusNew 勾选或取消勾选。
                    // 当前是否可以勾选。
                    List<DepartmentTenLevelSelectorOneBean> currentSelectList = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean, objectType, childType, currentCheckedPersonList);

                    // 是checkbox，判断总条数不可超过选择的最大值。
                    if (isCheckbox) {
                        int checkboxMax = maxNum ;

                        int selectedAllCount = currentSelectList == null ? 0 : currentSelectList.size();

                        // 只判断最后一层，职位不判断。
                        if (!eightBean.isChecked && checkboxMax >= 1 && selectedAllCount >= checkboxMax) {
                            continue;
                        }
                    }


                    // 勾选后是否可以重复勾选同一人。
                    int selectedPeopleIndex = -1;
                    if (!eightBean.isChecked){ // 点击勾选才需要检测重复；点击未选中属于取消勾选 不需要检测。
                        selectedPeopleIndex = mPresenter.checkSamePerson(currentSelectList, eightBean);
                    }
                    // Duplicates are refused only when isCheckSamePeople is false. A refused row
                    // keeps its state, and an ALL parent drops to HALF.
                    if (!isCheckSamePeople && selectedPeopleIndex != -1){ //已经存在，不能重复勾选。

                        // 恢复成就得状态。
                        if (sevenBean.checkState == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus()){
                            sevenBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                        }

                    }else { // 可以勾选 || 未重复

                        // 更改勾选状态。
                        eightBean.isChecked = checkAllStatusNew == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();

                        // 添加或者删除 选择结果。
                        if (eightBean.isChecked) {

                            // 勾选为人
                            DepartmentTenLevelSelectorOneBean oneBean = mPresenter.checkNewOneBean(eightBean.checkState, eightBean.isChecked, eightBean.checkCount, eightBean.sid, eightBean.userid, eightBean.type, eightBean.name, eightBean.num, eightBean.img, eightBean.pid, eightBean.pname);

                            checkNineDataCount++;

                            add(oneBean);

                        } else {  // 取消勾选为人

                            delete(eightBean);
                        }

                    }

                }

            } else { // 第八层不是人，判断是否是职位。要判断职位的子集得到第八层的数据
                // 判断是否全选，并添加或删除结果内容。
                ChildSelectInfoBean childSelectInfoBean_tab = clickEightItem_childs(eightBean, isCheckAllStatus, checkAllStatusNew);
                if (childSelectInfoBean_tab != null) {
                    int count2 = childSelectInfoBean_tab.departmentNum;
                    checkNineDataDepartmentCount += count2;
                    boolean childHalf = childSelectInfoBean_tab.isChildHalf;
                    nineIsHalfList.add(childHalf);
                }

            }
        }


        // 判断本层的子级是否有半选的。
        if (isCheckbox) {
            if (!ToolsUtil.isListNull(nineIsHalfList)) {
                for (boolean isNineHalf_tab : nineIsHalfList) {
                    if (isNineHalf_tab) {
                        isNineHalf = true;
                        break;
                    }
                }
            }


            // Only the full or half result of each child department is used here, not its inner
            // people count.
            int count = checkNineDataDepartmentCount + checkNineDataCount;

            if (count == 0) {
                sevenBean.isChecked = false;
                sevenBean.checkCount = 0;
                if (isNineHalf) {
                    // 子集有半选的，当前半选。
                    sevenBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                    isHalf = true;
                } else { // 子集有全未选的。
                    sevenBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                }
            } else if (sevenBean.data.size() != count) {
                isHalf = true;
                sevenBean.isChecked = true;
                sevenBean.checkCount = count;
                sevenBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
            } else {
                // 全选 上一层。
                sevenBean.isChecked = true;
                sevenBean.checkCount = count;
                sevenBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                allCheckedNum = 1;
            }

            YLWLog.i("clickSevenItem", " ::: isEightHalf = " + isNineHalf + " ::: count = " + count +
                    " ::: checkEightDataCount = " + checkNineDataCount + " ::: checkEightDataDepartmentCount = " + checkNineDataDepartmentCount +
                    " ::: sevenBean.checkState = " + sevenBean.checkState);
        }


        return new ChildSelectInfoBean(allCheckedNum, isHalf);
    }

}
