package com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.view;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.ToastUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.DepartmentTenLevelSelectorContract;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.adapter.DepartmentTenLevelSelectorAdapter;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorFiveBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorFourBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorOneBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorThreeBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorTwoBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.utils.DepartmentTenLevelSelectorUtil;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.bean.AllDatasBean;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.utils.HomepageUtils;
import java.util.List;

public class DepartmentTenLevelSelectorAty extends BaseActivity<DepartmentTenLevelSelectorContract.Presenter>
        implements DepartmentTenLevelSelectorContract.View {

    private AllDatasBean allDatasBean;

    /**
     * Holds the selections made on this screen; single choice clears it on each person click, and
     * the limit and duplicate checks read it together with allDatasBean.
     */
    private List<DepartmentTenLevelSelectorOneBean> currentCheckedPersonList;/*当前选中的所有数据*/

    DepartmentTenLevelSelectorAdapter mAdapter;

    private int objectType = HomepageUtils.ObjectTypeEnum.TEACHER.getType();
    private int childType = HomepageUtils.ChildTypeEnum.DEPARTMENT.getType();
    private boolean isCheckbox = true;/*是单选还是多选*/
    /**
     * Integer.MAX_VALUE means effectively no limit; any value below 1 also turns the limit check
     * off.
     */
    private int maxNum = Integer.MAX_VALUE;/*最大的选择数 单选和多选时候都可以限制*/
    private boolean isCheckSamePeople = true;/*是否可以选择同一个人多个身份*/

    /**
     * Result passed from one level to its parent: how many departments are selected below, and
     * whether the children are only partly selected so the parent can show a half state.
     */
    private class ChildSelectInfoBean{
        private int departmentNum;/*选择的所有部门个数*/
        private boolean isChildHalf = false;/*子选择状态，是不是有部分选中的状态*/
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
     * 点击第五层级的item，（点击checkbox）
     * @param item
     */
    void clickFiveItem_department(BaseQuickAdapter adapter, DepartmentTenLevelSelectorFiveBean item) {
        /*----------------------------------------------- 1.处理当前点击的部门，选中子，并获取到当前点击的子部门的数量 */
        int parentPosition = 0;
        // The department's own children are updated first, and the returned count is then passed
        // upward so every ancestor sees the new state before its own status is set.
        ChildSelectInfoBean beanFive = clickFiveItem_childs(item,false,item.checkState);

        /*---------------------------------------------- 2.设置上一级fatherItem全选状态，并获取到当前点击的子部门的数量 */
        parentPosition = adapter.getParentPosition(item);
        DepartmentTenLevelSelectorFourBean fatherFourItem = (DepartmentTenLevelSelectorFourBean) adapter.getItem(parentPosition);
        // Each step reuses the previous level's result, so these calls must stay in this order
        // from level four up to level one.
        ChildSelectInfoBean beanFour = setFiveParentCheckStatus(fatherFourItem, item, beanFive,0);

        /*------------------------------------------------ 3.设置上一级fatherItem全选状态，并获取到当前点击的子部门的数量 */
        parentPosition = adapter.getParentPosition(fatherFourItem);
        DepartmentTenLevelSelectorThreeBean fatherThreeItem = (DepartmentTenLevelSelectorThreeBean) adapter.getItem(parentPosition);
        ChildSelectInfoBean beanThree = setFourParentCheckStatus(fatherThreeItem, fatherFourItem, beanFour,0);

        /*------------------------------------------------ 4.设置上一级fatherItem全选状态，并获取到当前点击的子部门的数量 */
        parentPosition = adapter.getParentPosition(fatherThreeItem);
        DepartmentTenLevelSelectorTwoBean fatherTwoItem = (DepartmentTenLevelSelectorTwoBean) adapter.getItem(parentPosition);
        ChildSelectInfoBean beanTwo = setThreeParentCheckStatus(fatherTwoItem, fatherThreeItem, beanThree,0);

        /*------------------------------------------------ 5.设置上一级fatherItem全选状态，并获取到当前点击的子部门的数量 */
        parentPosition = adapter.getParentPosition(fatherTwoItem);
        DepartmentTenLevelSelectorOneBean fatherOneItem = (DepartmentTenLevelSelectorOneBean) adapter.getItem(parentPosition);
        setTwoParentCheckStatus(fatherOneItem, fatherTwoItem, beanTwo,0);

        /*------------------------------------------------ 6.设置选中的数量，并notify刷新 */
        setCheckCount();
        // setCheckCount comes after all levels are updated so the shown total matches the final
        // tree; notify is needed because states changed on rows other than the one clicked.
        mAdapter.notifyDataSetChanged();
    }


    private void clickFiveItem(BaseQuickAdapter adapter, DepartmentTenLevelSelectorFiveBean item) {
        // Computed once from objectType, type and stu; the same flag decides both the limit rule
        // used above and whether the click goes to the department handler below.
        boolean isDepartment = DepartmentTenLevelSelectorUtil.isDepartment(objectType,item.type,item.stu);

        /* ------------------------------------------------判断+1后是否超过设定的最大数字 */
        List<DepartmentTenLevelSelectorOneBean> checkedAllData = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean,objectType,childType,currentCheckedPersonList);
        // The limit check runs before the department branch and before the toggle, so a blocked
        // click changes no state. Only a click that would add is checked: a department still in
        // NONE state, or a person not yet checked; unchecking always passes. maxNum below 1 turns
        // the limit off.
        if(isCheckbox){/*在多选的时候，在点击一个item之前先判断 是否超过数量，超过则提示超过*/
            int currentNum = checkedAllData==null?0:checkedAllData.size();/*当前选中的数据*/
            if(isDepartment){
                /*点击没选择的状态才判断*/
                if(item.checkState==DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus()
                        && maxNum>=1){
                    // currentNum counts what is selected before this click, so with maxNum 3 and 3
                    // already chosen the fourth add is refused, while the third add (currentNum 2)
                    // is allowed.
                    if(currentNum>=maxNum){
                        ToastUtil.showLogToast(this, getString(R.string.str_departmentTenLevelSelector_max_error,""+maxNum)+getString(R.string.str_people));
                        return;
                    }
                }
            }else{
                /*点击的是没选择状态才判断*/
                if(!item.isChecked&&maxNum>=1){
                    if(currentNum>=maxNum){
                        ToastUtil.showLogToast(this, getString(R.string.str_departmentTenLevelSelector_max_error,""+maxNum)+getString(R.string.str_people));
                        return;
                    }
                }
            }
        }

        /* ------------------------------------------------点击的是部门选中全部的item（若单选不让选择部门） */
        if(isDepartment){
            // In single choice a department row is ignored without a toast, so only person rows
            // can end a single-choice session.
            if(!isCheckbox) return;/*若是单选的时候不让点击部门*/
            clickFiveItem_department(adapter,item);
            return;
        }

        /* ------------------------------------------------点击的是非部门选中的item（单选记录所有选择的数据，多选记录最后组装的数据）（当前item是单选checkbox状态） */
        if(DepartmentTenLevelSelectorUtil.isPatriarchStudent(objectType,item.type,item.stu)) return;
        // Single choice drops every earlier selection before the new one is recorded, so after
        // add() the list holds just this person.
        if(!isCheckbox) {
            /*单选的时候，需要清空当前选中的数据*/
            currentCheckedPersonList.clear();

            clearCheckData(item);
        }

        /*选择多个，判断是否有选择重复的人*/
        int checkHasSelectIndex = -1;
        // The duplicate lookup only runs when this click will select the item; deselecting never
        // searches, so checkHasSelectIndex stays -1 and removal is never blocked.
        if(!item.isChecked){/*判断当前的item点击也不是选择状态才判断重复*/
            /*判断人员是否已经选择过了，-1是没有重复的*/
            checkHasSelectIndex = ((DepartmentTenLevelSelectorContract.Presenter)mPresenter).checkSamePerson(checkedAllData,item);
        }
        // Same person under another identity is only refused when isCheckSamePeople is false; by
        // default (true) the duplicate index is computed but ignored.
        if(!isCheckSamePeople && checkHasSelectIndex!=-1) {
            ToastUtil.showLogToast(this, getString(R.string.str_same_person_choose_one_identity));
            return;
        }

        /* ------------------------------------------------  记录当前点击的状态为选中或者未选中（点击的是没选中，增加，点击的是选中去掉 ）（设置父item状态，多选） */
        item.isChecked = !item.isChecked;
        if(item.isChecked){/*表示当前点击后的状态是选中*/
            DepartmentTenLevelSelectorOneBean selectBean = mPresenter.checkNewOneBean(item.checkState,item.isChecked,item.checkCount,item.sid,item.userid,item.type,item.name,item.num,item.img,item.pid,item.pname);
            add(selectBean);
        }else{
            delete(item);
        }

        // Parents are looked up from the adapter by position after the toggle; each cast assumes a
        // five-level row always sits under a four-level row, and so on up to level one. A row with
        // a differently typed parent would throw ClassCastException here.
        DepartmentTenLevelSelectorFourBean fourBean = (DepartmentTenLevelSelectorFourBean) adapter.getItem(adapter.getParentPosition(item));
        DepartmentTenLevelSelectorThreeBean threeBean = (DepartmentTenLevelSelectorThreeBean) adapter.getItem(adapter.getParentPosition(fourBean));
        DepartmentTenLevelSelectorTwoBean twoBean = (DepartmentTenLevelSelectorTwoBean) adapter.getItem(adapter.getParentPosition(threeBean));
        DepartmentTenLevelSelectorOneBean oneBean = (DepartmentTenLevelSelectorOneBean) adapter.getItem(adapter.getParentPosition(twoBean));

        if(isCheckbox) {/*多选情况下的处理*/
            /* 设置当前(fiveBean)，父(折叠)的(itemSelectInfo)的选中数量,设置当前(fiveBean)，祖父(折叠)的(itemSelectInfo)的选中数量－－－》--》--》 */
            ChildSelectInfoBean beanFive = setFiveParentCheckStatus(fourBean, item, null,0);/*向上：五层传递给四层*/
            ChildSelectInfoBean beanFour = setFourParentCheckStatus(threeBean, fourBean, beanFive, 0);/*向上：四层传递给三层*/
            ChildSelectInfoBean beanThree = setThreeParentCheckStatus(twoBean, threeBean, beanFour, 0);/*向上：三层传递给二层*/
            setTwoParentCheckStatus(oneBean, twoBean,beanThree,0);/*向上：二层传递给一层*/
        }else{/*单选情况下的处理*/
            // In single choice the ancestors are marked ALL with checkCount equal to their child
            // list size (0 when data is null) instead of being recounted, since the screen closes
            // straight after.
            fourBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
            fourBean.checkCount = fourBean.data==null?0:fourBean.data.size();
            threeBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
            threeBean.checkCount = threeBean.data==null?0:threeBean.data.size();
            twoBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
            twoBean.checkCount = twoBean.data==null?0:twoBean.data.size();
            oneBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
            oneBean.checkCount = oneBean.data==null?0:oneBean.data.size();
        }

        /*-- 设置选中的数量，并notify刷新 */
        if(isCheckbox) {/*选择状态多选的时候，点击item刷新adapter*/
            setCheckCount();
            mAdapter.notifyDataSetChanged();
        }else{
            // Single choice skips setCheckCount and notify; the result goes back to the caller and
            // this screen closes.
            singleChoiceClickGoBack();/*单选的时候，点击item需要把数据传递到上一界面去，关闭当前界面*/
        }
    }
    /**
     * 点击第四层级的item，（点击checkbox）
     * @param item
     */
    void clickFourItem_department(BaseQuickAdapter adapter, DepartmentTenLevelSelectorFourBean item) {
        /*----------------------------------------------- 1.处理当前点击的部门，选中子，并获取到当前点击的子部门的数量 */
        int parentPosition = 0;
        // The level-four department version walks up three levels only; the local names keep the
        // five-level naming but hold level-four and level-three results.
        ChildSelectInfoBean beanFive = clickFourItem_childs(item,false,item.checkState);

        /*---------------------------------------------- 2.设置上一级fatherItem全选状态，并获取到当前点击的子部门的数量 */
        parentPosition = adapter.getParentPosition(item);
        // Despite its name, fatherFourItem here is the level-three parent of the clicked
        // level-four row.
        DepartmentTenLevelSelectorThreeBean fatherFourItem = (DepartmentTenLevelSelectorThreeBean) adapter.getItem(parentPosition);
        ChildSelectInfoBean beanFour = setFourParentCheckStatus(fatherFourItem, item, beanFive,0);

        /*------------------------------------------------ 3.设置上一级fatherItem全选状态，并获取到当前点击的子部门的数量 */
        parentPosition = adapter.getParentPosition(fatherFourItem);
        DepartmentTenLevelSelectorTwoBean fatherThreeItem = (DepartmentTenLevelSelectorTwoBean) adapter.getItem(parentPosition);
        ChildSelectInfoBean beanThree = setThreeParentCheckStatus(fatherThreeItem, fatherFourItem, beanFour,0);

        /*------------------------------------------------ 4.设置上一级fatherItem全选状态，并获取到当前点击的子部门的数量 */
        parentPosition = adapter.getParentPosition(fatherThreeItem);
        DepartmentTenLevelSelectorOneBean fatherTwoItem = (DepartmentTenLevelSelectorOneBean) adapter.getItem(parentPosition);
        setTwoParentCheckStatus(fatherTwoItem, fatherThreeItem, beanThree,0);

        /*------------------------------------------------ 5.设置选中的数量，并notify刷新*/
        setCheckCount();
        mAdapter.notifyDataSetChanged();
    }
    /**
     * Same flow as the level-five click, one level shorter: limit check, department branch,
     * single-choice reset, duplicate check, toggle, then parent update.
     */
    private void clickFourItem(BaseQuickAdapter adapter, DepartmentTenLevelSelectorFourBean item) {
        boolean isDepartment = DepartmentTenLevelSelectorUtil.isDepartment(objectType,item.type,item.stu);

        /* ------------------------------------------------判断+1后是否超过设定的最大数字 */
        List<DepartmentTenLevelSelectorOneBean> checkedAllData = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean,objectType,childType,currentCheckedPersonList);
        if(isCheckbox){/*在多选的时候，在点击一个item之前先判断 是否超过数量，超过则提示超过*/
            int currentNum = checkedAllData==null?0:checkedAllData.size();/*当前选中的数据*/
            if(isDepartment){
                /*点击没选择的状态才判断*/
                if(item.checkState==DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus()
                        && maxNum>=1){
                    if(currentNum>=maxNum){
                        ToastUtil.showLogToast(this, getString(R.string.str_departmentTenLevelSelector_max_error,""+maxNum)+getString(R.string.str_people));
                        return;
                    }
                }
            }else{
                /*点击的是没选择状态才判断*/
                if(!item.isChecked&&maxNum>=1){
                    if(currentNum>=maxNum){
                        ToastUtil.showLogToast(this, getString(R.string.str_departmentTenLevelSelector_max_error,""+maxNum)+getString(R.string.str_people));
                        return;
                    }
                }
            }
        }

        /* ------------------------------------------------点击的是部门选中全部的item（若单选不让选择部门） */
        if(isDepartment){
            if(!isCheckbox) return;/*若是单选的时候不让点击部门*/
            clickFourItem_department(adapter,item);
            return;
        }

        /* ------------------------------------------------点击的是非部门选中的item（单选记录所有选择的数据，多选记录最后组装的数据）（当前item是单选checkbox状态） */
        if(DepartmentTenLevelSelectorUtil.isPatriarchStudent(objectType,item.type,item.stu)) return;
        if(!isCheckbox) {
            /*单选的时候，需要清空当前选中的数据*/
            currentCheckedPersonList.clear();

            clearCheckData(item);
        }


        /*选择多个，判断是否有选择重复的人*/
        int checkHasSelectIndex = -1;
        if(!item.isChecked){/*判断当前的item点击也不是选择状态才判断重复*/
            /*判断人员是否已经选择过了，-1是没有重复的*/
            checkHasSelectIndex = ((DepartmentTenLevelSelectorContract.Presenter)mPresenter).checkSamePerson(checkedAllData,item);
        }
        if(!isCheckSamePeople && checkHasSelectIndex!=-1) {
            ToastUtil.showLogToast(this, getString(R.string.str_same_person_choose_one_identity));
            return;
        }

        /* ------------------------------------------------  记录当前点击的状态为选中或者未选中（点击的是没选中，增加，点击的是选中去掉 ）（设置父item状态，多选） */
        item.isChecked = !item.isChecked;
        if(item.isChecked){/*表示当前点击后的状态是选中*/
            DepartmentTenLevelSelectorOneBean selectBean = mPresenter.checkNewOneBean(item.checkState,item.isChecked,item.checkCount,item.sid,item.userid,item.type,item.name,item.num,item.img,item.pid,item.pname);
            add(selectBean);
        }else{
            delete(item);
        }

        // Three ancestors are resolved here; the casts assume the usual nesting of three under
        // four.
        DepartmentTenLevelSelectorThreeBean threeBean = (DepartmentTenLevelSelectorThreeBean) adapter.getItem(adapter.getParentPosition(item));
        DepartmentTenLevelSelectorTwoBean twoBean = (DepartmentTenLevelSelectorTwoBean) adapter.getItem(adapter.getParentPosition(threeBean));
        DepartmentTenLevelSelectorOneBean oneBean = (DepartmentTenLevelSelectorOneBean) adapter.getItem(adapter.getParentPosition(twoBean));

        if(isCheckbox) {/*多选情况下的处理*/
            /* 设置当前(fourBean)，父(折叠)的(itemSelectInfo)的选中数量,设置当前(fourBean)，祖父(折叠)的(itemSelectInfo)的选中数量－－－》--》－－－-》 */
            ChildSelectInfoBean beanFour = setFourParentCheckStatus(threeBean, item,null, 0);/*向上：四层传递给三层*/
            ChildSelectInfoBean beanThree = setThreeParentCheckStatus(twoBean, threeBean,beanFour,0);/*向上：三层传递给二层*/
            setTwoParentCheckStatus(oneBean, twoBean, beanThree,0);/*向上：二层传递给一层*/
        }else{/*单选情况下的处理*/
            // Single choice again sets each ancestor to ALL with its full child count, with 0 for
            // a null list.
            threeBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
            threeBean.checkCount = threeBean.data==null?0:threeBean.data.size();
            twoBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
            twoBean.checkCount = twoBean.data==null?0:twoBean.data.size();
            oneBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
            oneBean.checkCount = oneBean.data==null?0:oneBean.data.size();
        }

        /*-- 设置选中的数量，并notify刷新 */
        if(isCheckbox) {/*选择状态多选的时候，点击item刷新adapter*/
            setCheckCount();
            mAdapter.notifyDataSetChanged();
        }else{
            singleChoiceClickGoBack();/*单选的时候，点击item需要把数据传递到上一界面去，关闭当前界面*/
        }
    }
    /**
     * 点击第三层级的item，（点击checkbox）
     * @param item
     */
    void clickThreeItem_department(BaseQuickAdapter adapter, DepartmentTenLevelSelectorThreeBean item) {
        /*----------------------------------------------- 1.处理当前点击的部门，选中子，并获取到当前点击的子部门的数量 */
        int parentPosition = 0;
        // For a level-three department the child pass returns the level-four result, which then
        // updates level two and level one.
        ChildSelectInfoBean beanFour = clickThreeItem_childs(item,false,item.checkState);

        /*---------------------------------------------- 2.设置上一级fatherItem全选状态，并获取到当前点击的子部门的数量 */
        parentPosition = adapter.getParentPosition(item);
        DepartmentTenLevelSelectorTwoBean fatherThreeItem = (DepartmentTenLevelSelectorTwoBean) adapter.getItem(parentPosition);
        ChildSelectInfoBean beanThree = setThreeParentCheckStatus(fatherThreeItem, item, beanFour,0);

        /*------------------------------------------------ 3.设置上一级fatherItem全选状态，并获取到当前点击的子部门的数量 */
        parentPosition = adapter.getParentPosition(fatherThreeItem);
        DepartmentTenLevelSelectorOneBean fatherTwoItem = (DepartmentTenLevelSelectorOneBean) adapter.getItem(parentPosition);
        setTwoParentCheckStatus(fatherTwoItem, fatherThreeItem, beanThree,0);

        /*------------------------------------------------ 4.设置选中的数量，并notify刷新 */
        setCheckCount();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Level-three click: same checks and order as the deeper levels, with only two ancestors to
     * update.
     */
    private void clickThreeItem(BaseQuickAdapter adapter, DepartmentTenLevelSelectorThreeBean item) {
        boolean isDepartment = DepartmentTenLevelSelectorUtil.isDepartment(objectType,item.type,item.stu);

        /* ------------------------------------------------判断+1后是否超过设定的最大数字 */
        List<DepartmentTenLevelSelectorOneBean> checkedAllData = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean,objectType,childType,currentCheckedPersonList);
        if(isCheckbox){/*在多选的时候，在点击一个item之前先判断 是否超过数量，超过则提示超过*/
            int currentNum = checkedAllData==null?0:checkedAllData.size();/*当前选中的数据*/
            if(isDepartment){
                /*点击没选择的状态才判断*/
                if(item.checkState==DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus()
                        && maxNum>=1){
                    if(currentNum>=maxNum){
                        ToastUtil.showLogToast(this, getString(R.string.str_departmentTenLevelSelector_max_error,""+maxNum)+getString(R.string.str_people));
                        return;
                    }
                }
            }else{
                /*点击的是没选择状态才判断*/
                if(!item.isChecked&&maxNum>=1){
                    if(currentNum>=maxNum){
                        ToastUtil.showLogToast(this, getString(R.string.str_departmentTenLevelSelector_max_error,""+maxNum)+getString(R.string.str_people));
                        return;
                    }
                }
            }
        }

        /* ------------------------------------------------点击的是部门选中全部的item（若单选不让选择部门） */
        if(isDepartment){
            if(!isCheckbox) return;/*若是单选的时候不让点击部门*/
            clickThreeItem_department(adapter,item);
            return;
        }

        /* ------------------------------------------------点击的是非部门选中的item（单选记录所有选择的数据，多选记录最后组装的数据）（当前item是单选checkbox状态） */
        if(DepartmentTenLevelSelectorUtil.isPatriarchStudent(objectType,item.type,item.stu)) return;
        if(!isCheckbox) {
            /*单选的时候，需要清空当前选中的数据*/
            currentCheckedPersonList.clear();

            clearCheckData(item);
        }

        /*选择多个，判断是否有选择重复的人*/
        int checkHasSelectIndex = -1;
        if(!item.isChecked){/*判断当前的item点击也不是选择状态才判断重复*/
            /*判断人员是否已经选择过了，-1是没有重复的*/
            checkHasSelectIndex = ((DepartmentTenLevelSelectorContract.Presenter)mPresenter).checkSamePerson(checkedAllData,item);
        }
        if(!isCheckSamePeople && checkHasSelectIndex!=-1) {
            ToastUtil.showLogToast(this, getString(R.string.str_same_person_choose_one_identity));
            return;
        }

        /* ------------------------------------------------ 记录当前点击的状态为选中或者未选中（点击的是没选中，增加，点击的是选中去掉 ）（设置父item状态，多选） */
        item.isChecked = !item.isChecked;
        if(item.isChecked){/*表示当前点击后的状态是选中*/
            DepartmentTenLevelSelectorOneBean selectBean = mPresenter.checkNewOneBean(item.checkState,item.isChecked,item.checkCount,item.sid,item.userid,item.type,item.name,item.num,item.img,item.pid,item.pname);
            add(selectBean);
        }else{
            delete(item);
        }

        // Level-two and level-one parents are found by adapter position after the toggle and cast
        // directly.
        DepartmentTenLevelSelectorTwoBean twoBean = (DepartmentTenLevelSelectorTwoBean) adapter.getItem(adapter.getParentPosition(item));
        DepartmentTenLevelSelectorOneBean oneBean = (DepartmentTenLevelSelectorOneBean) adapter.getItem(adapter.getParentPosition(twoBean));

        if(isCheckbox) {/*多选情况下的处理*/
        /* 设置当前(threeBean)，父(折叠)的(itemSelectInfo)的选中数量,设置当前(threeBean)，祖父(折叠)的(itemSelectInfo)的选中数量－－－》－－－》 */
            ChildSelectInfoBean beanThree = setThreeParentCheckStatus(twoBean, item,null, 0);/*向上：三层传递给二层*/
            setTwoParentCheckStatus(oneBean, twoBean,beanThree, 0);/*向上：二层传递给一层*/
        }else{/*单选情况下的处理*/
            twoBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
            twoBean.checkCount = twoBean.data==null?0:twoBean.data.size();
            oneBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
            oneBean.checkCount = oneBean.data==null?0:oneBean.data.size();
        }

        /*-- 设置选中的数量，并notify刷新 */
        if(isCheckbox) {/*选择状态多选的时候，点击item刷新adapter*/
            setCheckCount();
            mAdapter.notifyDataSetChanged();
        }else{
            singleChoiceClickGoBack();/*单选的时候，点击item需要把数据传递到上一界面去，关闭当前界面*/
        }
    }
    /**
     * 点击第二层级的item，（点击checkbox）
     * @param item
     */
    void clickTwoItem_department(BaseQuickAdapter adapter, DepartmentTenLevelSelectorTwoBean item) {
        /*----------------------------------------------- 1.处理当前点击的部门，选中子，并获取到当前点击的子部门的数量 */
        int parentPosition = 0;
        // A level-two department updates its children, then only the level-one parent.
        ChildSelectInfoBean beanThree = clickTwoItem_childs(item,false,item.checkState);

        /*---------------------------------------------- 2.设置上一级fatherItem全选状态，并获取到当前点击的子部门的数量 */
        parentPosition = adapter.getParentPosition(item);
        DepartmentTenLevelSelectorOneBean fatherTwoItem = (DepartmentTenLevelSelectorOneBean) adapter.getItem(parentPosition);
        setTwoParentCheckStatus(fatherTwoItem, item, beanThree,0);

        /*------------------------------------------------ 3.设置选中的数量，并notify刷新 */
        setCheckCount();
        mAdapter.notifyDataSetChanged();
    }
    /**
     * Level-two click: same rules as the other levels, with a single parent to update.
     */
    private void clickTwoItem(BaseQuickAdapter adapter, DepartmentTenLevelSelectorTwoBean item) {
        boolean isDepartment = DepartmentTenLevelSelectorUtil.isDepartment(objectType,item.type,item.stu);

        /* ------------------------------------------------判断+1后是否超过设定的最大数字 */
        List<DepartmentTenLevelSelectorOneBean> checkedAllData = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean,objectType,childType,currentCheckedPersonList);
        if(isCheckbox){/*在多选的时候，在点击一个item之前先判断 是否超过数量，超过则提示超过*/
            int currentNum = checkedAllData==null?0:checkedAllData.size();/*当前选中的数据*/
            if(isDepartment){
                /*点击没选择的状态才判断*/
                if(item.checkState==DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus()
                        && maxNum>=1){
                    if(currentNum>=maxNum){
                        ToastUtil.showLogToast(this, getString(R.string.str_departmentTenLevelSelector_max_error,""+maxNum)+getString(R.string.str_people));
                        return;
                    }
                }
            }else{
                /*点击的是没选择状态才判断*/
                if(!item.isChecked&&maxNum>=1){
                    if(currentNum>=maxNum){
                        ToastUtil.showLogToast(this, getString(R.string.str_departmentTenLevelSelector_max_error,""+maxNum)+getString(R.string.str_people));
                        return;
                    }
                }
            }
        }


        /* ------------------------------------------------点击的是部门选中全部的item（若单选不让选择部门） */
        if(isDepartment){
            if(!isCheckbox) return;/*若是单选的时候不让点击部门*/
            clickTwoItem_department(adapter,item);
            return;
        }

        /* ------------------------------------------------点击的是非部门选中的item（单选记录所有选择的数据，多选记录最后组装的数据）（当前item是单选checkbox状态） */
        if(DepartmentTenLevelSelectorUtil.isPatriarchStudent(objectType,item.type,item.stu)) return;
        if(!isCheckbox) {
            /*单选的时候，需要清空当前选中的数据*/
            currentCheckedPersonList.clear();

            clearCheckData(item);
        }

        /*选择多个，判断是否有选择重复的人*/
        int checkHasSelectIndex = -1;
        if(!item.isChecked){/*判断当前的item点击也不是选择状态才判断重复*/
            /*判断人员是否已经选择过了，-1是没有重复的*/
            checkHasSelectIndex = ((DepartmentTenLevelSelectorContract.Presenter)mPresenter).checkSamePerson(checkedAllData,item);
        }
        if(!isCheckSamePeople && checkHasSelectIndex!=-1) {
            ToastUtil.showLogToast(this, getString(R.string.str_same_person_choose_one_identity));
            return;
        }

        /* ------------------------------------------------ 记录当前点击的状态为选中或者未选中（点击的是没选中，增加，点击的是选中去掉 ）（设置父item状态，多选） */
        item.isChecked = !item.isChecked;
        if(item.isChecked){/*表示当前点击后的状态是选中*/
            DepartmentTenLevelSelectorOneBean selectBean = mPresenter.checkNewOneBean(item.checkState,item.isChecked,item.checkCount,item.sid,item.userid,item.type,item.name,item.num,item.img,item.pid,item.pname);
            add(selectBean);
        }else{
            delete(item);
        }
        // The level-one parent is read after the toggle so its count reflects the new state.
        DepartmentTenLevelSelectorOneBean oneBean = (DepartmentTenLevelSelectorOneBean) adapter.getItem(adapter.getParentPosition(item));

        if(isCheckbox) {/*多选情况下的处理*/
            /* 设置当前(twoBean)，父(折叠)的(itemSelectInfo)的选中数量－－》 */
            setTwoParentCheckStatus(oneBean, item,null, 0);/*向上：二层传递给一层*/
        }else{/*单选情况下的处理*/
            // In single choice the level-one row is marked ALL with its child count, 0 when data
            // is null.
            oneBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
            oneBean.checkCount = oneBean.data!=null?oneBean.data.size():0;
        }

        /*-- 设置选中的数量，并notify刷新 */
        if(isCheckbox) {/*选择状态多选的时候，点击item刷新adapter*/
            setCheckCount();
            mAdapter.notifyDataSetChanged();
        }else{
            singleChoiceClickGoBack();/*单选的时候，点击item需要把数据传递到上一界面去，关闭当前界面*/
        }
    }
    /**
     * 点击第一层级的item，（点击checkbox）
     * @param item
     */
    void clickOneItem_department(BaseQuickAdapter adapter, DepartmentTenLevelSelectorOneBean item) {
        /*----------------------------------------------- 1.处理当前点击的部门，选中子 */
        clickOneItem_childs(item);

        /*------------------------------------------------ 2.设置选中的数量，并notify刷新 */
        setCheckCount();
        // Level one has no parent, so after updating its children only the total and the list
        // refresh remain.
        mAdapter.notifyDataSetChanged();
    }
}
