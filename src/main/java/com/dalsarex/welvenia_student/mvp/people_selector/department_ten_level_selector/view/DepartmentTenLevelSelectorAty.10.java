package com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.view;
import android.text.TextUtils;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.DepartmentTenLevelSelectorContract;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorFiveBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorFourBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorOneBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorSevenBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorSixBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.utils.DepartmentTenLevelSelectorUtil;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.bean.AllDatasBean;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.utils.HomepageUtils;

import java.util.ArrayList;
import java.util.List;

public class DepartmentTenLevelSelectorAty extends BaseActivity<DepartmentTenLevelSelectorContract.Presenter> implements DepartmentTenLevelSelectorContract.View {

    private int objectType = HomepageUtils.ObjectTypeEnum.TEACHER.getType();//群组类型
    private int childType = HomepageUtils.ChildTypeEnum.DEPARTMENT.getType();//架构群组子类型

    private AllDatasBean allDatasBean;//接口请求到的所有数据
    private List<DepartmentTenLevelSelectorOneBean> currentCheckedPersonList;//当前外部选中的人

    private boolean isCheckbox = true;//是否是多选类型
    /**
     * A value of true lets the same person be selected twice; false makes the click handlers skip
     * people who are already selected.
     */
    private boolean isCheckSamePeople = true;//是否过滤相同的人(默认true表示不过滤，false表示过滤)
    /**
     * Integer.MAX_VALUE means no limit on the number of people in multi-select mode.
     */
    private int maxNum = Integer.MAX_VALUE;

    /**
     * The result one department level passes up to its parent: departmentNum is 1 only when the
     * department became ALL, otherwise 0, and isChildHalf tells whether any part of it is partly
     * selected.
     */
    private class ChildSelectInfoBean{

        private int departmentNum;// 选中childs中部门数
        private boolean isChildHalf = false;//childs里的子类是否半选状态过

        public ChildSelectInfoBean(int departmentNum, boolean isChildHalf){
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
     * 设置第七层父节点的数据（包括六层及其下所有层级的数据）的状态
     */
    public ChildSelectInfoBean setSevenParentCheckStatus(DepartmentTenLevelSelectorSixBean sixBean, DepartmentTenLevelSelectorSevenBean sevenBean, ChildSelectInfoBean allSelectChildInfoBean, int checkState){
        if(sixBean != null && !ToolsUtil.isListNull(sixBean.data)){

            int departmentNum = 0;//返回的部门数（全选时为1）
            int checkSevenDataCount = 0; //七级数据中选中的人数
            int checkSevenDataDepartmentCount = 0; //头部七级数据中有几个部门
            boolean isSevenHalf = true;//判断是否是半选
            List<Boolean> halfList = new ArrayList<>();//判断子类是否是半选
            for (DepartmentTenLevelSelectorSevenBean dataBean: sixBean.data) {
                if(dataBean == null){
                    continue;
                }

                if(dataBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()){

                    if(dataBean.isChecked){//人员选中状态，就累加并不调处理方法

                        checkSevenDataCount++;
                    }else{//只有未选中处理，已选中就不处理

                        // A person who is not yet checked is still counted when it is the same
                        // person the user just toggled on, because that toggle has not yet reached
                        // this bean.
                        boolean isEquals = DepartmentTenLevelSelectorUtil.equalsCheckedPeople(dataBean.type, dataBean.userid, dataBean.pid, dataBean.sid,
                                sevenBean.userid, sevenBean.pid, sevenBean.sid);
                        if(isEquals){//和手动选择的是同一个人

                            if(sevenBean.isChecked){//手动选中状态

                                //只需数量累加，不作其它处理
                                checkSevenDataCount++;
                            }
                        }
                    }
                }else{

                    // The department that was just clicked is matched by pid and name rather than
                    // recursed into again; its already computed result comes in as
                    // allSelectChildInfoBean, so it is not walked a second time.
                    if(TextUtils.equals(dataBean.pid, sevenBean.pid) && TextUtils.equals(dataBean.name, sevenBean.name)){

                        if(allSelectChildInfoBean != null){
                            checkSevenDataDepartmentCount += allSelectChildInfoBean.departmentNum;

                            halfList.add(allSelectChildInfoBean.isChildHalf);
                        }
                    }else{

                        // Sibling departments are recomputed with isAll true, so people are only
                        // counted and never added or deleted; only their check state is refreshed.
                        ChildSelectInfoBean selectChildInfoBean = clickSevenItem_childs(dataBean, true, checkState);
                        if(selectChildInfoBean != null){

                            checkSevenDataDepartmentCount += selectChildInfoBean.departmentNum;

                            halfList.add(selectChildInfoBean.isChildHalf);
                        }
                    }
                }
            }

            if(isCheckbox){

                boolean isChildHalf = false;
                if(!ToolsUtil.isListNull(halfList)){
                    for (Boolean isHalf: halfList) {
                        if(isHalf){
                            isChildHalf = true;
                            break;
                        }
                    }
                }

                // A child department adds only 0 or 1 here (1 only when it was fully selected), so
                // count can equal data.size() only when every person is checked and every
                // sub-department is ALL. Example: 2 people checked plus 1 full sub-department out
                // of 3 entries gives 3, which is ALL.
                int count = checkSevenDataCount + checkSevenDataDepartmentCount;
                if(count == 0){
                    sixBean.isChecked = false;//数量为0，表示未选中状态
                    sixBean.checkCount = 0;

                    // A count of 0 can still show HALF when some deeper level is partly selected,
                    // so the half flag is passed upward even though nothing is fully selected at
                    // this level.
                    if(isChildHalf){
                        sixBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                    }else{
                        sixBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                        isSevenHalf = false;
                    }
                }else{
                    // A partial selection counts toward the parent's checkCount but reports
                    // departmentNum 0, so the level above sees this department as not fully
                    // selected. Example: 5 children with 3 counted gives checkCount 3 and HALF.
                    if(sixBean.data.size() != count){

                        sixBean.isChecked = true;
                        sixBean.checkCount = count;

                        sixBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                    }else{

                        sixBean.isChecked = true;
                        sixBean.checkCount = count;
                        sixBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();

                        departmentNum = 1;//全选时按一个部门计
                        isSevenHalf = false;
                    }
                }

                YLWLog.i("clickSixItem", " ::: isSevenHalf = "+isChildHalf+" ::: count = "+count+" ::: checkSevenDataCount = "+checkSevenDataCount+" ::: checkSevenDataDepartmentCount = "+checkSevenDataDepartmentCount+" ::: sixBean.checkState = "+sixBean.checkState);

                return new ChildSelectInfoBean(departmentNum, isSevenHalf);
            }

            // In single-select mode the parent's state is left untouched and the half flag is
            // always false.
            return new ChildSelectInfoBean(departmentNum, false);
        }

        // Returns null when the node or its child list is empty; callers skip null results, so an
        // empty department adds nothing to the parent's count.
        return null;
    }


    /**
     * 6级点击操作：按选中状态处理其下的人员和部门，并更新6级节点的选中状态
     */
    public ChildSelectInfoBean clickSixItem_childs(DepartmentTenLevelSelectorSixBean sixBean, boolean isAll, int checkState){
        if(sixBean != null && !ToolsUtil.isListNull(sixBean.data)){

            int departmentNum = 0;//返回的部门数（全选时为1）
            int checkSevenDataCount = 0; //七级数据中选中的人数
            int checkSevenDataDepartmentCount = 0; //七级数据中有几个部门
            boolean isSixHalf = true;//子节点是否是半选
            List<Boolean> halfList = new ArrayList<>();//判断子类是否是半选
            for (DepartmentTenLevelSelectorSevenBean dataBean: sixBean.data) {
                if(dataBean == null){
                    continue;
                }

                if(dataBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()){

                    if(isAll){//操作为全部时，不处理（只是数量累加而已）

                        if(dataBean.isChecked){
                            checkSevenDataCount++;
                        }
                    }else{

                        // The selected list is re-read for every person, so the maximum check
                        // below sees people added earlier in this same loop.
                        List<DepartmentTenLevelSelectorOneBean> currentCheckedPersonList = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean, objectType, childType, this.currentCheckedPersonList);
                        int checkedCount = currentCheckedPersonList == null ? 0 : currentCheckedPersonList.size();

                        //多选时的最大数判断
                        if(isCheckbox){
                            // Only a new selection is blocked once the limit is reached;
                            // unchecking still goes through. A maxNum below 1 turns the limit off.
                            if(!dataBean.isChecked && maxNum >= 1 && checkedCount >= maxNum){
                                continue;
                            }
                        }

                        //当前关心页已经选中的人：处理相同人员
                        int samePersonPosition = -1;
                        // The duplicate lookup runs only for people not yet checked, so
                        // deselecting is never stopped by the duplicate rule.
                        if(!dataBean.isChecked){

                            samePersonPosition = mPresenter.checkSamePerson(currentCheckedPersonList, dataBean);
                        }
                        //处理不允许相同人员，又是相同的人（只需要处理父节点状态，当选中时>当选全选时，需要改为半选）
                        if(!isCheckSamePeople && samePersonPosition != -1){

                            if(sixBean.checkState == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus()){

                                sixBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                            }
                            //不需要执行下面的内容
                        }else{

                            // The person's new state is the reverse of the clicked state: a click
                            // on a NONE node checks its people, and a click on HALF or ALL
                            // unchecks them.
                            if(!isAll){
                                dataBean.isChecked = checkState != DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus() ? false : true;
                            }

                            if(dataBean.isChecked){

                                // Each newly checked person is copied into a level-one bean before
                                // it is added, so the shared selected list holds a single bean
                                // type whatever the depth.
                                DepartmentTenLevelSelectorOneBean newOneBean = mPresenter.checkNewOneBean(dataBean.checkState, dataBean.isChecked, dataBean.checkCount, dataBean.sid, dataBean.userid, dataBean.type, dataBean.name, dataBean.num, dataBean.img, dataBean.pid, dataBean.pname);
                                checkSevenDataCount++;

                                add(newOneBean);
                            }else{
                                delete(dataBean);
                            }
                        }
                    }
                }else{

                    //递归处理子部门并累加
                    ChildSelectInfoBean selectChildInfoBean = clickSevenItem_childs(dataBean, isAll, checkState);
                    if(selectChildInfoBean != null){

                        checkSevenDataDepartmentCount += selectChildInfoBean.departmentNum;

                        halfList.add(selectChildInfoBean.isChildHalf);
                    }
                }

            }

            if(isCheckbox){

                boolean isChildHalf = false;
                if(!ToolsUtil.isListNull(halfList)){
                    for (Boolean isChild: halfList) {
                        if(isChild){
                            isChildHalf = true;
                            break;
                        }
                    }
                }

                int count = checkSevenDataCount + checkSevenDataDepartmentCount;
                if(count == 0){
                    sixBean.isChecked = false;//数量为0，表示未选中状态
                    sixBean.checkCount = 0;

                    if(isChildHalf){
                        sixBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                    }else{
                        sixBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                        isSixHalf = false;
                    }
                }else{
                    if(sixBean.data.size() != count){

                        sixBean.isChecked = true;
                        sixBean.checkCount = count;

                        sixBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                    }else{

                        sixBean.isChecked = true;
                        sixBean.checkCount = count;
                        sixBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();

                        departmentNum = 1;//全选时按一个部门计
                        isSixHalf = false;
                    }
                }

                YLWLog.i("clickSixItem", " ::: isSevenHalf = "+isChildHalf+" ::: count = "+count+" ::: checkSevenDataCount = "+checkSevenDataCount+" ::: checkSevenDataDepartmentCount = "+checkSevenDataDepartmentCount+" ::: sixBean.checkState = "+sixBean.checkState);
            }else{
                // In single-select mode the node's check state is not recalculated and the half
                // flag is always false.
                isSixHalf = false;
            }

            return new ChildSelectInfoBean(departmentNum, isSixHalf);
        }

        return null;
    }


    /**
     * 设置第六层父节点的数据（包括五层及其下所有层级的数据）的状态
     */
    public ChildSelectInfoBean setSixParentCheckStatus(DepartmentTenLevelSelectorFiveBean fiveBean, DepartmentTenLevelSelectorSixBean sixBean, ChildSelectInfoBean allSelectChildInfoBean, int checkState){
        if(fiveBean != null && !ToolsUtil.isListNull(fiveBean.data)){

            int departmentNum = 0;//返回的部门数（全选时为1）
            int checkSixDataCount = 0; //六级数据中选中的人数
            int checkSixDataDepartmentCount = 0; //头部六级数据中有几个部门
            boolean isSixHalf = true;//判断是否是半选
            List<Boolean> halfList = new ArrayList<>();//判断子类是否是半选
            for (DepartmentTenLevelSelectorSixBean dataBean: fiveBean.data) {
                if(dataBean == null){
                    continue;
                }

                if(dataBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()){

                    if(dataBean.isChecked){//人员选中状态，就累加并不调处理方法

                        checkSixDataCount++;
                    }else{//只有未选中处理，已选中就不处理

                        boolean isEquals = DepartmentTenLevelSelectorUtil.equalsCheckedPeople(dataBean.type, dataBean.userid, dataBean.pid, dataBean.sid,
                                sixBean.userid, sixBean.pid, sixBean.sid);
                        if(isEquals){//和手动选择的是同一个人

                            if(sixBean.isChecked){//手动选中状态

                                //只需数量累加，不作其它处理
                                checkSixDataCount++;
                            }
                        }
                    }
                }else{

                    if(TextUtils.equals(dataBean.pid, sixBean.pid) && TextUtils.equals(dataBean.name, sixBean.name)){

                        if(allSelectChildInfoBean != null){
                            checkSixDataDepartmentCount += allSelectChildInfoBean.departmentNum;

                            halfList.add(allSelectChildInfoBean.isChildHalf);
                        }
                    }else{

                        // Other departments on this level are recounted through
                        // clickSixItem_childs with isAll true, which changes no one's selection.
                        ChildSelectInfoBean selectChildInfoBean = clickSixItem_childs(dataBean, true, checkState);
                        if(selectChildInfoBean != null){

                            checkSixDataDepartmentCount += selectChildInfoBean.departmentNum;

                            halfList.add(selectChildInfoBean.isChildHalf);
                        }
                    }
                }
            }

            if(isCheckbox){

                boolean isChildHalf = false;
                if(!ToolsUtil.isListNull(halfList)){
                    for (Boolean isHalf: halfList) {
                        if(isHalf){
                            isChildHalf = true;
                            break;
                        }
                    }
                }

                int count = checkSixDataCount + checkSixDataDepartmentCount;
                if(count == 0){
                    fiveBean.isChecked = false;//数量为0，表示未选中状态
                    fiveBean.checkCount = 0;

                    if(isChildHalf){
                        fiveBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                    }else{
                        fiveBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                        // The NONE state is the only case with a count of 0 where the half flag is
                        // cleared for the parent.
                        isSixHalf = false;
                    }
                }else{
                    if(fiveBean.data.size() != count){

                        fiveBean.isChecked = true;
                        fiveBean.checkCount = count;

                        fiveBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                    }else{

                        fiveBean.isChecked = true;
                        fiveBean.checkCount = count;
                        fiveBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();

                        // The pattern is the same at every level: only a fully selected department
                        // counts as 1 at the level above, so ALL spreads upward only when every
                        // branch is full.
                        departmentNum = 1;//全选时按一个部门计
                        isSixHalf = false;
                    }
                }

                YLWLog.d("setSixParentCheckStatus", " ::: isSixHalf = "+isChildHalf+" ::: count = "+count+" ::: checkSixDataCount = "+checkSixDataCount+" ::: checkSixDataDepartmentCount = "+checkSixDataDepartmentCount+" ::: fiveBean.checkState = "+fiveBean.checkState);

                return new ChildSelectInfoBean(departmentNum, isSixHalf);
            }

            return new ChildSelectInfoBean(departmentNum, false);
        }

        return null;
    }

    /**
     * 5级点击操作：按选中状态处理其下的人员和部门，并更新5级节点的选中状态
     */
    public ChildSelectInfoBean clickFiveItem_childs(DepartmentTenLevelSelectorFiveBean fiveBean, boolean isAll, int checkState){
        if(fiveBean != null && !ToolsUtil.isListNull(fiveBean.data)){

            int departmentNum = 0;//返回的部门数（全选时为1）
            int checkSixDataCount = 0; //六级数据中选中的人数
            int checkSixDataDepartmentCount = 0; //六级数据中有几个部门
            boolean isFiveHalf = true;//子节点是否是半选
            List<Boolean> halfList = new ArrayList<>();//判断子类是否是半选
            for (DepartmentTenLevelSelectorSixBean dataBean: fiveBean.data) {
                if(dataBean == null){
                    continue;
                }

                if(dataBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()){

                    // When isAll is true a person is only counted and is never added, deleted or
                    // checked against the limit.
                    if(isAll){//操作为全部时，不处理（只是数量累加而已）

                        if(dataBean.isChecked){
                            checkSixDataCount++;
                        }
                    }else{

                        List<DepartmentTenLevelSelectorOneBean> currentCheckedPersonList = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean, objectType, childType, this.currentCheckedPersonList);
                        int checkedCount = currentCheckedPersonList == null ? 0 : currentCheckedPersonList.size();

                        //多选时的最大数判断
                        if(isCheckbox){
                            if(!dataBean.isChecked && maxNum >= 1 && checkedCount >= maxNum){
                                continue;
                            }
                        }

                        //当前关心页已经选中的人：处理相同人员
                        int samePersonPosition = -1;
                        if(!dataBean.isChecked){

                            samePersonPosition = mPresenter.checkSamePerson(currentCheckedPersonList, dataBean);
                        }
                        //处理不允许相同人员，又是相同的人（只需要处理父节点状态，当选中时>当选全选时，需要改为半选）
                        if(!isCheckSamePeople && samePersonPosition != -1){

                            if(fiveBean.checkState == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus()){

                                fiveBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                            }
                            //不需要执行下面的内容
                        }else{

                            // This inverts the clicked state in the same way as the level-six
                            // handler, so every level responds the same way to one click.
                            if(!isAll){
                                dataBean.isChecked = checkState != DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus() ? false : true;
                            }

                            if(dataBean.isChecked){

                                DepartmentTenLevelSelectorOneBean newOneBean = mPresenter.checkNewOneBean(dataBean.checkState, dataBean.isChecked, dataBean.checkCount, dataBean.sid, dataBean.userid, dataBean.type, dataBean.name, dataBean.num, dataBean.img, dataBean.pid, dataBean.pname);
                                checkSixDataCount++;

                                add(newOneBean);
                            }else{
                                delete(dataBean);
                            }
                        }
                    }
                }else{

                    //递归处理子部门并累加
                    ChildSelectInfoBean selectChildInfoBean = clickSixItem_childs(dataBean, isAll, checkState);
                    if(selectChildInfoBean != null){

                        checkSixDataDepartmentCount += selectChildInfoBean.departmentNum;

                        halfList.add(selectChildInfoBean.isChildHalf);
                    }
                }

            }

            if(isCheckbox){

                boolean isChildHalf = false;
                if(!ToolsUtil.isListNull(halfList)){
                    for (Boolean isChild: halfList) {
                        if(isChild){
                            isChildHalf = true;
                            break;
                        }
                    }
                }

                int count = checkSixDataCount + checkSixDataDepartmentCount;
                if(count == 0){
                    fiveBean.isChecked = false;//数量为0，表示未选中状态
                    fiveBean.checkCount = 0;

                    if(isChildHalf){
                        fiveBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                    }else{
                        fiveBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                        isFiveHalf = false;
                    }
                }else{
                    if(fiveBean.data.size() != count){

                        fiveBean.isChecked = true;
                        fiveBean.checkCount = count;

                        fiveBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                    }else{

                        fiveBean.isChecked = true;
                        fiveBean.checkCount = count;
                        fiveBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();

                        departmentNum = 1;//全选时按一个部门计
                        isFiveHalf = false;
                    }
                }

                YLWLog.i("clickFiveItem", " ::: isSixHalf = "+isChildHalf+" ::: count = "+count+" ::: checkSixDataCount = "+checkSixDataCount+" ::: checkSixDataDepartmentCount = "+checkSixDataDepartmentCount+" ::: fiveBean.checkState = "+fiveBean.checkState);
            }else{
                isFiveHalf = false;
            }

            return new ChildSelectInfoBean(departmentNum, isFiveHalf);
        }

        return null;
    }

    /**
     * 设置第五层父节点的数据（包括四层及其下所有层级的数据）的状态
     */
    public ChildSelectInfoBean setFiveParentCheckStatus(DepartmentTenLevelSelectorFourBean fourBean, DepartmentTenLevelSelectorFiveBean fiveBean, ChildSelectInfoBean allSelectChildInfoBean, int checkState){
        if(fourBean != null && !ToolsUtil.isListNull(fourBean.data)){

            int departmentNum = 0;//返回的部门数（全选时为1）
            int checkFiveDataCount = 0; //五级数据中选中的人数
            int checkFiveDataDepartmentCount = 0; //头部五级数据中有几个部门
            boolean isFiveHalf = true;//判断是否是半选
            List<Boolean> halfList = new ArrayList<>();//判断子类是否是半选
            for (DepartmentTenLevelSelectorFiveBean dataBean: fourBean.data) {
                if(dataBean == null){
                    continue;
                }

                if(dataBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()){

                    if(dataBean.isChecked){//人员选中状态，就累加并不调处理方法

                        checkFiveDataCount++;
                    }else{//只有未选中处理，已选中就不处理

                        boolean isEquals = DepartmentTenLevelSelectorUtil.equalsCheckedPeople(dataBean.type, dataBean.userid, dataBean.pid, dataBean.sid,
                                fiveBean.userid, fiveBean.pid, fiveBean.sid);
                        if(isEquals){//和手动选择的是同一个人

                            if(fiveBean.isChecked){//手动选中状态

                                //只需数量累加，不作其它处理
                                checkFiveDataCount++;
                            }
                        }
                    }
                }else{

                    if(TextUtils.equals(dataBean.pid, fiveBean.pid) && TextUtils.equals(dataBean.name, fiveBean.name)){

                        if(allSelectChildInfoBean != null){
                            checkFiveDataDepartmentCount += allSelectChildInfoBean.departmentNum;

                            halfList.add(allSelectChildInfoBean.isChildHalf);
                        }
                    }else{

                        // Other level-five departments under this node are refreshed in count-only
                        // mode, so the user's click affects only the clicked branch.
                        ChildSelectInfoBean selectChildInfoBean = clickFiveItem_childs(dataBean, true, checkState);
                        if(selectChildInfoBean != null){

                            checkFiveDataDepartmentCount += selectChildInfoBean.departmentNum;

                            halfList.add(selectChildInfoBean.isChildHalf);
                        }
                    }
                }
            }

            if(isCheckbox){

                boolean isChildHalf = false;
                if(!ToolsUtil.isListNull(halfList)){
                    for (Boolean isHalf: halfList) {
                        if(isHalf){
                            isChildHalf = true;
                            break;
                        }
                    }
                }

                int count = checkFiveDataCount + checkFiveDataDepartmentCount;
                if(count == 0){
                    fourBean.isChecked = false;//数量为0，表示未选中状态
                    fourBean.checkCount = 0;

                    if(isChildHalf){
                        fourBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                    }else{
                        fourBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                        isFiveHalf = false;
                    }
                }else{
                    if(fourBean.data.size() != count){

                        fourBean.isChecked = true;
                        fourBean.checkCount = count;

                        fourBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                    }else{

                        fourBean.isChecked = true;
                        fourBean.checkCount = count;
                        fourBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();

                        departmentNum = 1;//全选时按一个部门计
                        isFiveHalf = false;
                    }
                }

                YLWLog.d("setFiveParentCheckStatus", " ::: isFiveHalf = "+isChildHalf+" ::: count = "+count+" ::: checkFiveDataCount = "+checkFiveDataCount+" ::: checkFiveDataDepartmentCount = "+checkFiveDataDepartmentCount+" ::: fourBean.checkState = "+fourBean.checkState);

                return new ChildSelectInfoBean(departmentNum, isFiveHalf);
            }

            return new ChildSelectInfoBean(departmentNum, false);
        }

        return null;
    }


}
