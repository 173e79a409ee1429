package com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.view;
import android.text.TextUtils;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.DepartmentTenLevelSelectorContract;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorFiveBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorFourBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorOneBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorThreeBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorTwoBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.utils.DepartmentTenLevelSelectorUtil;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.bean.AllDatasBean;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.utils.HomepageUtils;

import java.util.ArrayList;
import java.util.List;

public class DepartmentTenLevelSelectorAty extends BaseActivity<DepartmentTenLevelSelectorContract.Presenter>
        implements DepartmentTenLevelSelectorContract.View {

    	/** Object type of the selector. **/
    	private int objectType = HomepageUtils.ObjectTypeEnum.TEACHER.getType();
    	/** Selected department/post. **/
    	private int childType = HomepageUtils.ChildTypeEnum.DEPARTMENT.getType();
    	/** Single/multiple choice. false: Single choice; true: multiple choices. **/
    	private boolean isCheckbox = true;
    	/** Max number people you can select. **/
    	private int maxNum = Integer.MAX_VALUE;
    	/** Whether a person can be selected repeatedly. **/
    	private boolean isCheckSamePeople = true;
    	/** All data **/
    	private AllDatasBean allDatasBean;
       /** Currently checked people data. **/
        private List<DepartmentTenLevelSelectorOneBean> currentCheckedPersonList;

    /** Records whether a child department node is fully selected and whether it is half-selected. **/
    private class ChildSelectInfoBean {
        /** 1 when the department and all of its children are checked, otherwise 0. **/
        private int departmentNum;
        /** Whether the node is half-selected. **/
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

    /** The method of clicking a checkbox in the fourth layer. **/
    public ChildSelectInfoBean clickFourItem_childs(DepartmentTenLevelSelectorFourBean fourBean, boolean isNoRefresh, int parentCheckStatus) {
        if (fourBean == null || ToolsUtil.isListNull(fourBean.data)) {
            return null;
        }
        List<Boolean> checkFiveIsHalfStatusList = new ArrayList<>();
        int checkFiveDataCount = 0; // Record the number of selected people.
        int checkFiveDataDepartmentCount = 0; // Record the number of selected department nodes.
        for (DepartmentTenLevelSelectorFiveBean fiveBean : fourBean.data) { // Loop through all the data in the fifth layer.
            if (fiveBean == null) {
                continue;
            }
            // Current iteration data is of the people type.
            if (fiveBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()) {
            	// When isNoRefresh is true the current isChecked values are only counted. No state
            	// changes and the selected list is not touched, which is how the parent-status
            	// methods recount sibling branches.
            	if(isNoRefresh) {
            		if(fiveBean.isChecked) {
            			checkFiveDataCount++;
            		}
            	}else {
                     // All people currently selected.
                     List<DepartmentTenLevelSelectorOneBean> checkOnePersonList = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean, objectType, childType, currentCheckedPersonList);
                     if(isCheckbox) {
                       int currentCheckNum = checkOnePersonList == null ? 0 : checkOnePersonList.size(); // Currently checked people data.
                       // The limit counts people already selected anywhere, so one click can fill
                       // the remaining slots partway through the list and leave later children
                       // unchecked. A maxNum of 0 or less disables the limit.
                       if(!fiveBean.isChecked && maxNum >= 1 && currentCheckNum >= maxNum) { // Reach the upper limit.
                         // Skipped people are not counted, so the node ends up HALF rather than
                         // ALL.
                         continue; // When the upper limit is reached, only ones that have been checked can be deselected. No new data can be selected.
                       }
                     }
                        // Check whether a person can be selected repeatedly.
                        int samePersonIndex = -1;
                    	// A duplicate is only looked up for a person who is not yet checked, so an
                    	// already checked person can always be unchecked even when a duplicate
                    	// exists.
                    	if(!fiveBean.isChecked) {
                    		samePersonIndex = mPresenter.checkSamePerson(checkOnePersonList, fiveBean);
                    	}
                        // A person blocked as a duplicate keeps its current state. A parent that
                        // was ALL is dropped to HALF because not every child can now be checked.
                        if(!isCheckSamePeople && samePersonIndex != -1) {
                            // Unable to select a person repeatedly. There is a same person in the selected list and the current person is not currently selected.
                            if(fourBean.checkState == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus()) {
                                // This only changes the stored state. The summary after the loop
                                // overwrites checkState whenever isCheckbox is true.
                                fourBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                            }
                            continue;
                        }
                        if(!isNoRefresh) {
                        	// Change the selection status.
                            fiveBean.isChecked = parentCheckStatus == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                        }
                     if(fiveBean.isChecked) {
                       // Add the checked person.
                       DepartmentTenLevelSelectorOneBean oneBean = mPresenter.checkNewOneBean(fiveBean.checkState, fiveBean.isChecked, fiveBean.checkCount, fiveBean.sid, fiveBean.userid, fiveBean.type, fiveBean.name, fiveBean.num, fiveBean.img, fiveBean.pid, fiveBean.pname);
                       checkFiveDataCount++;
                       // add and delete keep the shared selected-people list in step with the tree
                       // flags, and the next iteration reads that list.
                       add(oneBean);
                     } else {
                        delete(fiveBean);
                     }
                }
            } else {
                // Current iteration data is of the department type.
                /** Record the selected, unit department data. **/
                ChildSelectInfoBean infoBean = clickFiveItem_childs(fiveBean, isNoRefresh, parentCheckStatus);
                if(infoBean != null) {
                    checkFiveDataDepartmentCount += infoBean.departmentNum;
                    checkFiveIsHalfStatusList.add(infoBean.isChildHalf);
                }
            }
        }
        // Counts and half states are only summarised in multiple-choice mode. In single-choice
        // mode the node's state is left unchanged and it reports "not fully checked, not half".
        if(isCheckbox) {
            boolean isFiveHalf = false;
            if(!ToolsUtil.isListNull(checkFiveIsHalfStatusList)) {
                for(Boolean checkFiveIsHalf : checkFiveIsHalfStatusList) {
                    if(checkFiveIsHalf) {
                        isFiveHalf = true;
                        break;
                    }
                }
            }

            int count = checkFiveDataCount + checkFiveDataDepartmentCount; // The current number of objects and unit department objects selected in the hierarchical structure.
            int allCheckedNum = 0; // 1 when every child of this node is checked.
            boolean isHalf;
            // No checked child can still mean HALF: a child department that is itself
            // half-selected contributes 0 to count but marks this node HALF through isFiveHalf.
            if(count == 0) {
                fourBean.isChecked = false;
                fourBean.checkCount = 0;
                if(isFiveHalf) {
                    fourBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                    isHalf = true;
                }else {
                    fourBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                    isHalf = false;
                }
            } else {
                // A node is ALL only when count equals the number of children, counting a child
                // department only if it returned 1. Example: 3 children, 2 checked people and 1
                // half-selected department give count 2, so the node is HALF with checkCount 2.
                if(fourBean.data.size() != count) {
                    fourBean.isChecked = true;
                    fourBean.checkCount = count;
                    fourBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                    isHalf = true;
                } else {
                    fourBean.isChecked = true;
                    fourBean.checkCount = count;
                    fourBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                    isHalf = false;
                    allCheckedNum = 1;
                }
            }
            YLWLog.i("clickFourItem", " ::: isFiveHalf = " + isFiveHalf + " ::: count = " + count + " ::: checkFiveDataCount = " + checkFiveDataCount + " ::: checkFiveDataDepartmentCount = " + checkFiveDataDepartmentCount + " ::: fourBean.checkState = " + fourBean.checkState);

            // The parent adds departmentNum to its own count, so a child department counts toward
            // the parent's total only when it is fully checked.
            return new ChildSelectInfoBean(allCheckedNum, isHalf);
        }

        return new ChildSelectInfoBean(0, false);
    }

    /** Select the data in the third layer and display the information of the parent nodes after the data in the fourth layer is selected. **/
    public ChildSelectInfoBean setFourParentCheckStatus(DepartmentTenLevelSelectorThreeBean threeBean, DepartmentTenLevelSelectorFourBean fourParentBean, ChildSelectInfoBean infoBean, int parentCheckStatus) {
        if(threeBean == null || ToolsUtil.isListNull(threeBean.data)) {
            return null;
        }
        List<Boolean> checkFourIsHalfStatusList = new ArrayList<>();
        int checkFourDataCount = 0; // Record the number of selected people.
        int checkFourDataDepartmentCount = 0; // Record the number of selected department nodes.
        for(DepartmentTenLevelSelectorFourBean fourBean : threeBean.data) {
            if(fourBean == null) {
                continue;
            }
            // Current iteration data is of the people type.
            if(fourBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()) {
                 // Object.
                 if(fourBean.isChecked ||
                        (DepartmentTenLevelSelectorUtil.equalsCheckedPeople(fourBean.type, fourBean.userid, fourBean.pid, fourBean.sid,
                                                    fourParentBean.userid, fourParentBean.pid, fourParentBean.sid) && fourParentBean.isChecked)) {
                     checkFourDataCount++;
                 }
            } else {
                // Current iteration data is of the department type.
                if(TextUtils.equals(fourBean.pid, fourParentBean.pid) && TextUtils.equals(fourBean.name, fourParentBean.name)) {
                    // This node was processed in the previous recursion and no longer needs to be processed.
                    if(infoBean != null) {
                        // A null infoBean means the changed child had no children. It then adds
                        // nothing to the count, so the parent cannot become ALL.
                        checkFourDataDepartmentCount += infoBean.departmentNum;
                        checkFourIsHalfStatusList.add(infoBean.isChildHalf);
                    }
                    continue;
                }
                /** Record the selected, unit department data. **/
                ChildSelectInfoBean fourFourBean = clickFourItem_childs(fourBean, true, parentCheckStatus);
                if(fourFourBean != null) {
                    checkFourDataDepartmentCount += fourFourBean.departmentNum;
                    checkFourIsHalfStatusList.add(fourFourBean.isChildHalf);
                }
            }
        }
        if(isCheckbox) {
            boolean isFourHalf = false;
            if(!ToolsUtil.isListNull(checkFourIsHalfStatusList)) {
                for(Boolean checkFourIsHalf : checkFourIsHalfStatusList) {
                    if(checkFourIsHalf) {
                        isFourHalf = true;
                        break;
                    }
                }
            }
            int count = checkFourDataCount + checkFourDataDepartmentCount; // The current number of objects and unit department objects selected in the hierarchical structure.
            int allCheckedNum = 0; // 1 when every child of this node is checked.
            boolean isHalf;
            if(count == 0) {
                threeBean.isChecked = false;
                threeBean.checkCount = 0;
                if(isFourHalf) {
                    threeBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                    isHalf = true;
                } else {
                    threeBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                    isHalf = false;
                }
            } else {
                if(threeBean.data.size() != count) {
                    threeBean.isChecked = true;
                    threeBean.checkCount = count;
                    threeBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                    isHalf = true;
                } else {
                    threeBean.isChecked = true;
                    threeBean.checkCount = count;
                    threeBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                    isHalf = false;
                    allCheckedNum = 1;
                }
            }
            YLWLog.d("setFourParentCheckStatus", " ::: isFourHalf = " + isFourHalf + " ::: count = " + count + " ::: checkFourDataCount = " + checkFourDataCount + " ::: checkFourDataDepartmentCount = " + checkFourDataDepartmentCount + " ::: threeBean.checkState = " + threeBean.checkState);
            return new ChildSelectInfoBean(allCheckedNum, isHalf);
        }
        return new ChildSelectInfoBean(0, false);
    }

    /** Select the data in the third layer and display the information of the child nodes. **/
    public ChildSelectInfoBean clickThreeItem_childs(DepartmentTenLevelSelectorThreeBean threeBean, boolean isNoRefresh, int parentCheckStatus) {
        if(threeBean == null || ToolsUtil.isListNull(threeBean.data)) {
            return null;
        }
        List<Boolean> checkFourIsHalfStatusList = new ArrayList<>();
        int checkFourDataCount = 0; // Record the number of selected people.
        int checkFourDataDepartmentCount = 0; // Record the number of selected department nodes.
        for(DepartmentTenLevelSelectorFourBean fourBean : threeBean.data) { // Loop through all the data in the fourth layer.
            if(fourBean == null) {
                continue;
            }
            // Current iteration data is of the people type.
            if(fourBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()) {
            	if(isNoRefresh) {
            		if(fourBean.isChecked) {
            			checkFourDataCount++;
            		}
            	}else {
                    // All people currently selected.
                    List<DepartmentTenLevelSelectorOneBean> checkOnePersonList = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean, objectType, childType, currentCheckedPersonList);
                    if(isCheckbox) {
                        int currentCheckNum = checkOnePersonList == null ? 0 : checkOnePersonList.size(); // Currently checked people data.
                        // Example: with maxNum 5 and 5 already selected, an unchecked person here
                        // is skipped, while a checked one can still be cleared.
                        if(!fourBean.isChecked && maxNum >= 1 && currentCheckNum >= maxNum) { // Reach the upper limit.
                            continue; // When the upper limit is reached, only ones that have been checked can be deselected. No new data can be selected.
                        }
                    }
                    // Check whether a person can be selected repeatedly.
                    int samePersonIndex = -1;
                	if(!fourBean.isChecked) {
                		samePersonIndex = mPresenter.checkSamePerson(checkOnePersonList, fourBean);
                    }
                    if(!isCheckSamePeople && samePersonIndex != -1) {
                        // Unable to select a person repeatedly. There is a same person in the selected list and the current person is not currently selected.
                        if(threeBean.checkState == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus()) {
                            threeBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                        }
                        continue;
                    }
                    if(!isNoRefresh) {
                    	// Change the selection status.
                        fourBean.isChecked = parentCheckStatus == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                    }
                    if(fourBean.isChecked) {
                        // Add the checked person.
                        DepartmentTenLevelSelectorOneBean oneBean = mPresenter.checkNewOneBean(fourBean.checkState, fourBean.isChecked, fourBean.checkCount, fourBean.sid, fourBean.userid, fourBean.type, fourBean.name, fourBean.num, fourBean.img, fourBean.pid, fourBean.pname);
                        checkFourDataCount++;
                        add(oneBean);
                    } else {
                    	delete(fourBean);
                    }
                }
            } else {
                // Current iteration data is of the department type.
                /** Record the selected, unit department data. **/
                ChildSelectInfoBean fourFourBean = clickFourItem_childs(fourBean, isNoRefresh, parentCheckStatus);
                if(fourFourBean != null) {
                    checkFourDataDepartmentCount += fourFourBean.departmentNum;
                    checkFourIsHalfStatusList.add(fourFourBean.isChildHalf);
                }
            }
        }
        if(isCheckbox) {
            boolean isFourHalf = false;
            if(!ToolsUtil.isListNull(checkFourIsHalfStatusList)) {
                for(Boolean checkFourIsHalf : checkFourIsHalfStatusList) {
                    if(checkFourIsHalf) {
                        isFourHalf = true;
                        break;
                    }
                }
            }
            int count = checkFourDataCount + checkFourDataDepartmentCount; // The current number of objects and unit department objects selected in the hierarchical structure.
            int allCheckedNum = 0; // 1 when every child of this node is checked.
            boolean isHalf;
            if(count == 0) {
                threeBean.isChecked = false;
                threeBean.checkCount = 0;
                if(isFourHalf) {
                    threeBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                    isHalf = true;
                }else {
                    threeBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                    isHalf = false;
                }
            } else {
                // Same rule one level up: count must equal the number of third-layer children for
                // ALL, otherwise HALF.
                if(threeBean.data.size() != count) {
                    threeBean.isChecked = true;
                    threeBean.checkCount = count;
                    threeBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                    isHalf = true;
                } else {
                    threeBean.isChecked = true;
                    threeBean.checkCount = count;
                    threeBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                    isHalf = false;
                    allCheckedNum = 1;
                }
            }
            YLWLog.i("clickThreeItem", " ::: isFourHalf = " + isFourHalf + " ::: count = " + count + " ::: checkFourDataCount = " + checkFourDataCount + " ::: checkFourDataDepartmentCount = " + checkFourDataDepartmentCount + " ::: threeBean.checkState = " + threeBean.checkState);
            return new ChildSelectInfoBean(allCheckedNum, isHalf);
        }
        return new ChildSelectInfoBean(0, false);
    }

    /** Select the data in the second layer and return the information of the parent node after the data in the third layer is selected. **/
    public ChildSelectInfoBean setThreeParentCheckStatus(DepartmentTenLevelSelectorTwoBean twoBean, DepartmentTenLevelSelectorThreeBean threeParentBean, ChildSelectInfoBean threeChildBean, int parentCheckStatus) {
        if(twoBean == null || ToolsUtil.isListNull(twoBean.data)) {
            return null;
        }
        List<Boolean> checkThreeIsHalfStatusList = new ArrayList<>();
        int checkThreeDataCount = 0; // Record the number of selected people.
        int checkThreeDataDepartmentCount = 0; // Record the number of selected department nodes.
        for(DepartmentTenLevelSelectorThreeBean threeBean : twoBean.data) {
            if(threeBean == null) {
                continue;
            }
            // Current iteration data is of the people type.
            if(threeBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()) {
                // Object.
                if(threeBean.isChecked ||
                        (DepartmentTenLevelSelectorUtil.equalsCheckedPeople(threeBean.type, threeBean.userid, threeBean.pid, threeBean.sid,
                                threeParentBean.userid, threeParentBean.pid, threeParentBean.sid) && threeParentBean.isChecked)) {
                    checkThreeDataCount++;
                }
            } else {
                // Current iteration data is of the department type.
                if(TextUtils.equals(threeBean.pid, threeParentBean.pid) && TextUtils.equals(threeBean.name, threeParentBean.name)) {
                    // This node was processed in the previous recursion and no longer needs to be processed.
                    if(threeChildBean != null) {
                        checkThreeDataDepartmentCount += threeChildBean.departmentNum;
                        checkThreeIsHalfStatusList.add(threeChildBean.isChildHalf);
                    }
                    continue;
                }
                /** Record the selected, unit department data. **/
                ChildSelectInfoBean threeThreeBean = clickThreeItem_childs(threeBean, true, parentCheckStatus);
                if(threeThreeBean != null) {
                    checkThreeDataDepartmentCount += threeThreeBean.departmentNum;
                    checkThreeIsHalfStatusList.add(threeThreeBean.isChildHalf);
                }
            }
        }
        if(isCheckbox) {
            boolean isThreeHalf = false;
            if(!ToolsUtil.isListNull(checkThreeIsHalfStatusList)) {
                for(Boolean checkThreeIsHalf : checkThreeIsHalfStatusList) {
                    if(checkThreeIsHalf) {
                        isThreeHalf = true;
                        break;
                    }
                }
            }
            int count = checkThreeDataCount + checkThreeDataDepartmentCount; // The current number of objects and unit department objects selected in the hierarchical structure.
            int allCheckedNum = 0; // 1 when every child of this node is checked.
            boolean isHalf;
            if(count == 0) {
                twoBean.isChecked = false;
                twoBean.checkCount = 0;
                if(isThreeHalf) {
                    twoBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                    isHalf = true;
                }else {
                    twoBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                    isHalf = false;
                }
            } else {
                // With count above zero, twoBean is ALL only if every child is a checked person or
                // a fully checked department.
                if(twoBean.data.size() != count) {
                    twoBean.isChecked = true;
                    twoBean.checkCount = count;
                    twoBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                    isHalf = true;
                } else {
                    twoBean.isChecked = true;
                    twoBean.checkCount = count;
                    twoBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                    isHalf = false;
                    allCheckedNum = 1;
                }
            }
            YLWLog.d("setThreeParentCheckStatus", " ::: isThreeHalf = " + isThreeHalf + " ::: count = " + count + " ::: checkThreeDataCount = " + checkThreeDataCount + " ::: checkThreeDataDepartmentCount = " + checkThreeDataDepartmentCount + " ::: twoBean.checkState = " + twoBean.checkState);
            return new ChildSelectInfoBean(allCheckedNum, isHalf);
        }
        return new ChildSelectInfoBean(0, false);
    }

}
