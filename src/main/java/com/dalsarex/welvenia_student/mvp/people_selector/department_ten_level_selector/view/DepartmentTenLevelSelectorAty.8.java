package com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.view;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ToolsUtil;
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

import java.util.ArrayList;
import java.util.List;

public class DepartmentTenLevelSelectorAty extends BaseActivity<DepartmentTenLevelSelectorContract.Presenter> implements DepartmentTenLevelSelectorContract.View {
    List<MultiItemEntity> mList;
    DepartmentTenLevelSelectorAdapter mAdapter;

    // 当前用户选择的人员参数
    private List<DepartmentTenLevelSelectorOneBean> currentCheckedPersonList;
    private AllDatasBean allDatasBean;
    private int objectType = HomepageUtils.ObjectTypeEnum.TEACHER.getType();
    private int childType = HomepageUtils.ChildTypeEnum.DEPARTMENT.getType();
    private boolean isCheckbox = true;
    /**
     * Integer.MAX_VALUE by default, which means no practical limit on how many people can be
     * checked.
     */
    private int maxNum = Integer.MAX_VALUE;

    @BindView(R.id.tv_department_ten_level_selector_selected_person)
    TextView mTvSelectedPerson;

    private void setCheckCount(String num) {
        // num must be a decimal integer string. Integer.valueOf throws NumberFormatException for
        // null, empty or non-numeric text.
        String text = getString(R.string.str_selected_person, Integer.valueOf(num));
        mTvSelectedPerson.setText(text);
    }

    private void clearCheckData(MultiItemEntity multiItemEntity) {
        if (ToolsUtil.isListNull(mList)) return;
        for (MultiItemEntity oneEntity : mList) {
            if (oneEntity instanceof DepartmentTenLevelSelectorOneBean) {
                DepartmentTenLevelSelectorOneBean oneBean = (DepartmentTenLevelSelectorOneBean) oneEntity;
                if (oneBean == null) continue;
                // Reset rule, repeated at every level: a node is cleared unless it is the same
                // class as multiItemEntity and matches its userid and pid and passes
                // equalsCheckedPeople. A null argument therefore clears every node in the tree.
                if (multiItemEntity == null ||
                        !(multiItemEntity instanceof DepartmentTenLevelSelectorOneBean) ||
                        (!TextUtils.equals(oneBean.userid, ((DepartmentTenLevelSelectorOneBean) multiItemEntity).userid)
                                || !TextUtils.equals(oneBean.pid, ((DepartmentTenLevelSelectorOneBean) multiItemEntity).pid)
                                || !DepartmentTenLevelSelectorUtil.equalsCheckedPeople(
                                ((DepartmentTenLevelSelectorOneBean) multiItemEntity).type, ((DepartmentTenLevelSelectorOneBean) multiItemEntity).userid, ((DepartmentTenLevelSelectorOneBean) multiItemEntity).pid, ((DepartmentTenLevelSelectorOneBean) multiItemEntity).sid, oneBean.userid, oneBean.pid, oneBean.sid))) {
                    oneBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                    oneBean.checkCount = 0;
                    oneBean.isChecked = false;
                }
                // A null or empty child list ends the walk down this branch; the loop moves on to
                // the next sibling at the same level.
                if (ToolsUtil.isListNull(oneBean.data)) continue;
                for (DepartmentTenLevelSelectorTwoBean twoBean : oneBean.data) {
                    if (twoBean == null) continue;
                    if (multiItemEntity == null ||
                            !(multiItemEntity instanceof DepartmentTenLevelSelectorTwoBean) ||
                            (!TextUtils.equals(twoBean.userid, ((DepartmentTenLevelSelectorTwoBean) multiItemEntity).userid)
                                    || !TextUtils.equals(twoBean.pid, ((DepartmentTenLevelSelectorTwoBean) multiItemEntity).pid)
                                    || !DepartmentTenLevelSelectorUtil.equalsCheckedPeople(
                                    ((DepartmentTenLevelSelectorTwoBean) multiItemEntity).type, ((DepartmentTenLevelSelectorTwoBean) multiItemEntity).userid, ((DepartmentTenLevelSelectorTwoBean) multiItemEntity).pid, ((DepartmentTenLevelSelectorTwoBean) multiItemEntity).sid, twoBean.userid, twoBean.pid, twoBean.sid))) {
                        twoBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                        twoBean.checkCount = 0;
                        twoBean.isChecked = false;
                    }
                    if (ToolsUtil.isListNull(twoBean.data)) continue;
                    for (DepartmentTenLevelSelectorThreeBean threeBean : twoBean.data) {
                        if (threeBean == null) continue;
                        if (multiItemEntity == null ||
                                !(multiItemEntity instanceof DepartmentTenLevelSelectorThreeBean) ||
                                (!TextUtils.equals(threeBean.userid, ((DepartmentTenLevelSelectorThreeBean) multiItemEntity).userid)
                                        || !TextUtils.equals(threeBean.pid, ((DepartmentTenLevelSelectorThreeBean) multiItemEntity).pid)
                                        || !DepartmentTenLevelSelectorUtil.equalsCheckedPeople(
                                        ((DepartmentTenLevelSelectorThreeBean) multiItemEntity).type, ((DepartmentTenLevelSelectorThreeBean) multiItemEntity).userid, ((DepartmentTenLevelSelectorThreeBean) multiItemEntity).pid, ((DepartmentTenLevelSelectorThreeBean) multiItemEntity).sid, threeBean.userid, threeBean.pid, threeBean.sid))) {
                            threeBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                            threeBean.checkCount = 0;
                            threeBean.isChecked = false;
                        }
                        if (ToolsUtil.isListNull(threeBean.data)) continue;
                        for (DepartmentTenLevelSelectorFourBean fourBean : threeBean.data) {
                            if (fourBean == null) continue;
                            if (multiItemEntity == null ||
                                    !(multiItemEntity instanceof DepartmentTenLevelSelectorFourBean) ||
                                    (!TextUtils.equals(fourBean.userid, ((DepartmentTenLevelSelectorFourBean) multiItemEntity).userid)
                                            || !TextUtils.equals(fourBean.pid, ((DepartmentTenLevelSelectorFourBean) multiItemEntity).pid)
                                            || !DepartmentTenLevelSelectorUtil.equalsCheckedPeople(
                                            ((DepartmentTenLevelSelectorFourBean) multiItemEntity).type, ((DepartmentTenLevelSelectorFourBean) multiItemEntity).userid, ((DepartmentTenLevelSelectorFourBean) multiItemEntity).pid, ((DepartmentTenLevelSelectorFourBean) multiItemEntity).sid, fourBean.userid, fourBean.pid, fourBean.sid))) {
                                fourBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                                fourBean.checkCount = 0;
                                fourBean.isChecked = false;
                            }
                            if (ToolsUtil.isListNull(fourBean.data)) continue;
                            for (DepartmentTenLevelSelectorFiveBean fiveBean : fourBean.data) {
                                if (fiveBean == null) continue;
                                if (multiItemEntity == null ||
                                        !(multiItemEntity instanceof DepartmentTenLevelSelectorFiveBean) ||
                                        (!TextUtils.equals(fiveBean.userid, ((DepartmentTenLevelSelectorFiveBean) multiItemEntity).userid)
                                                || !TextUtils.equals(fiveBean.pid, ((DepartmentTenLevelSelectorFiveBean) multiItemEntity).pid)
                                                || !DepartmentTenLevelSelectorUtil.equalsCheckedPeople(
                                                ((DepartmentTenLevelSelectorFiveBean) multiItemEntity).type, ((DepartmentTenLevelSelectorFiveBean) multiItemEntity).userid, ((DepartmentTenLevelSelectorFiveBean) multiItemEntity).pid, ((DepartmentTenLevelSelectorFiveBean) multiItemEntity).sid, fiveBean.userid, fiveBean.pid, fiveBean.sid))) {
                                    fiveBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                                    fiveBean.checkCount = 0;
                                    fiveBean.isChecked = false;
                                }
                                if (ToolsUtil.isListNull(fiveBean.data)) continue;
                                for (DepartmentTenLevelSelectorSixBean sixBean : fiveBean.data) {
                                    if (sixBean == null) continue;
                                    if (multiItemEntity == null ||
                                            !(multiItemEntity instanceof DepartmentTenLevelSelectorSixBean) ||
                                            (!TextUtils.equals(sixBean.userid, ((DepartmentTenLevelSelectorSixBean) multiItemEntity).userid)
                                                    || !TextUtils.equals(sixBean.pid, ((DepartmentTenLevelSelectorSixBean) multiItemEntity).pid)
                                                    || !DepartmentTenLevelSelectorUtil.equalsCheckedPeople(
                                                    ((DepartmentTenLevelSelectorSixBean) multiItemEntity).type, ((DepartmentTenLevelSelectorSixBean) multiItemEntity).userid, ((DepartmentTenLevelSelectorSixBean) multiItemEntity).pid, ((DepartmentTenLevelSelectorSixBean) multiItemEntity).sid, sixBean.userid, sixBean.pid, sixBean.sid))) {
                                        sixBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                                        sixBean.checkCount = 0;
                                        sixBean.isChecked = false;
                                    }
                                    if (ToolsUtil.isListNull(sixBean.data)) continue;
                                    for (DepartmentTenLevelSelectorSevenBean sevenBean : sixBean.data) {
                                        if (sevenBean == null) continue;
                                        if (multiItemEntity == null ||
                                                !(multiItemEntity instanceof DepartmentTenLevelSelectorSevenBean) ||
                                                (!TextUtils.equals(sevenBean.userid, ((DepartmentTenLevelSelectorSevenBean) multiItemEntity).userid)
                                                        || !TextUtils.equals(sevenBean.pid, ((DepartmentTenLevelSelectorSevenBean) multiItemEntity).pid)
                                                        || !DepartmentTenLevelSelectorUtil.equalsCheckedPeople(
                                                        ((DepartmentTenLevelSelectorSevenBean) multiItemEntity).type, ((DepartmentTenLevelSelectorSevenBean) multiItemEntity).userid, ((DepartmentTenLevelSelectorSevenBean) multiItemEntity).pid, ((DepartmentTenLevelSelectorSevenBean) multiItemEntity).sid, sevenBean.userid, sevenBean.pid, sevenBean.sid))) {
                                            sevenBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                                            sevenBean.checkCount = 0;
                                            sevenBean.isChecked = false;
                                        }
                                        if (ToolsUtil.isListNull(sevenBean.data)) continue;
                                        for (DepartmentTenLevelSelectorEightBean eightBean : sevenBean.data) {
                                            if (eightBean == null) continue;
                                            if (multiItemEntity == null ||
                                                    !(multiItemEntity instanceof DepartmentTenLevelSelectorEightBean) ||
                                                    (!TextUtils.equals(eightBean.userid, ((DepartmentTenLevelSelectorEightBean) multiItemEntity).userid)
                                                            || !TextUtils.equals(eightBean.pid, ((DepartmentTenLevelSelectorEightBean) multiItemEntity).pid)
                                                            || !DepartmentTenLevelSelectorUtil.equalsCheckedPeople(
                                                            ((DepartmentTenLevelSelectorEightBean) multiItemEntity).type, ((DepartmentTenLevelSelectorEightBean) multiItemEntity).userid, ((DepartmentTenLevelSelectorEightBean) multiItemEntity).pid, ((DepartmentTenLevelSelectorEightBean) multiItemEntity).sid, eightBean.userid, eightBean.pid, eightBean.sid))) {
                                                eightBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                                                eightBean.checkCount = 0;
                                                eightBean.isChecked = false;
                                            }
                                            if (ToolsUtil.isListNull(eightBean.data)) continue;
                                            for (DepartmentTenLevelSelectorNineBean nineBean : eightBean.data) {
                                                if (nineBean == null) continue;
                                                if (multiItemEntity == null ||
                                                        !(multiItemEntity instanceof DepartmentTenLevelSelectorNineBean) ||
                                                        (!TextUtils.equals(nineBean.userid, ((DepartmentTenLevelSelectorNineBean) multiItemEntity).userid)
                                                                || !TextUtils.equals(nineBean.pid, ((DepartmentTenLevelSelectorNineBean) multiItemEntity).pid)
                                                                || !DepartmentTenLevelSelectorUtil.equalsCheckedPeople(
                                                                ((DepartmentTenLevelSelectorNineBean) multiItemEntity).type, ((DepartmentTenLevelSelectorNineBean) multiItemEntity).userid, ((DepartmentTenLevelSelectorNineBean) multiItemEntity).pid, ((DepartmentTenLevelSelectorNineBean) multiItemEntity).sid, nineBean.userid, nineBean.pid, nineBean.sid))) {
                                                    nineBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                                                    nineBean.checkCount = 0;
                                                    nineBean.isChecked = false;
                                                }
                                                if (ToolsUtil.isListNull(nineBean.data)) continue;
                                                for (DepartmentTenLevelSelectorTenBean tenBean : nineBean.data) {
                                                    if (tenBean == null) continue;
                                                    if (multiItemEntity == null ||
                                                            !(multiItemEntity instanceof DepartmentTenLevelSelectorTenBean) ||
                                                            (!TextUtils.equals(tenBean.userid, ((DepartmentTenLevelSelectorTenBean) multiItemEntity).userid)
                                                                    || !TextUtils.equals(tenBean.pid, ((DepartmentTenLevelSelectorTenBean) multiItemEntity).pid)
                                                                    || !DepartmentTenLevelSelectorUtil.equalsCheckedPeople(
                                                                    ((DepartmentTenLevelSelectorTenBean) multiItemEntity).type, ((DepartmentTenLevelSelectorTenBean) multiItemEntity).userid, ((DepartmentTenLevelSelectorTenBean) multiItemEntity).pid, ((DepartmentTenLevelSelectorTenBean) multiItemEntity).sid, tenBean.userid, tenBean.pid, tenBean.sid))) {
                                                        tenBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                                                        tenBean.checkCount = 0;
                                                        tenBean.isChecked = false;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The walk changes the beans in place and never rebuilds mList, so this one notify is what
        // makes the rows redraw with the reset states.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * checkbox的添加
     */
    private void add(DepartmentTenLevelSelectorOneBean departmentTenLevelSelectorOneBeanArr) {
        if (departmentTenLevelSelectorOneBeanArr == null) return;
        // The count comes from allDatasBean together with the current list, not from
        // currentCheckedPersonList alone, so people chosen in other object or child types can
        // count toward maxNum.
        List<DepartmentTenLevelSelectorOneBean> listNumber = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean, objectType, childType, currentCheckedPersonList);
        int listSize = listNumber == null ? 0 : listNumber.size();
        // The cap applies only in checkbox mode. With maxNum below 1 there is no cap at all.
        // Otherwise a person is added only while fewer than maxNum are selected; for example, with
        // maxNum 3 and 3 already counted, the add is skipped silently.
        if (!isCheckbox || maxNum < 1 || listSize < maxNum) {
            // The same bean can be added twice here, because no duplicate check is made before the
            // add.
            currentCheckedPersonList.add(departmentTenLevelSelectorOneBeanArr);
            // allDatasBean is replaced by the returned value, so it always reflects
            // currentCheckedPersonList after an add that passes the cap.
            allDatasBean = HomepageUtils.updateCurrentSelectData(allDatasBean, objectType, childType, currentCheckedPersonList);
        }
    }

    /**
     * checkbox的删除
     */
    private void delete(MultiItemEntity checkedEntity) {
        if (checkedEntity == null || currentCheckedPersonList == null) return;
        // The presenter returns -1 when there is no matching person. In that case nothing is
        // removed, but allDatasBean is still refreshed below.
        int index = mPresenter.checkSamePerson(currentCheckedPersonList, checkedEntity);
        if (index != -1) {
            // This uses remove(int) because index is an int, so it removes by position, not by
            // object.
            currentCheckedPersonList.remove(index);// 删除已经选中的数据
        }
        // This runs even when nothing was removed, so allDatasBean is brought back in line with
        // the list every time.
        allDatasBean = HomepageUtils.updateCurrentSelectData(allDatasBean, objectType, childType, currentCheckedPersonList);
    }

    /**
     * 根据十级子项的选中情况设置九级父项的选择状态
     *
     * @param parentEntity   十级子项所属的九级对象
     * @param selectInfoBean 当前点击的十级对象
     */
    public ChildSelectInfoBean setTenParentCheckStatus(DepartmentTenLevelSelectorNineBean parentEntity, DepartmentTenLevelSelectorTenBean selectInfoBean, ChildSelectInfoBean parentCheckInfo, int parentType) {
        if (parentEntity == null || ToolsUtil.isListNull(parentEntity.data)) return null;
        List<MultiItemEntity> departmentTenLevelSelectorEightBeanList = new ArrayList<>();
        int departmentTenLevelSelectorCheckCount = 0;// 当前level中选中的人数
        boolean isNineHalf = false;
        for (DepartmentTenLevelSelectorTenBean tenBean : parentEntity.data) {
            if (tenBean == null) continue;
            // 只需要计算当前level人员
            if (tenBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()) {
                // 已选中，或与当前点击且已选中的人员相同
                if (tenBean.isChecked || (DepartmentTenLevelSelectorUtil.equalsCheckedPeople(tenBean.type, tenBean.userid, tenBean.pid, tenBean.sid, selectInfoBean.userid, selectInfoBean.pid, selectInfoBean.sid) && selectInfoBean.isChecked)) {
                    departmentTenLevelSelectorCheckCount++;
                }
            } else {
                // Children that are not people have their state and count reset every time this
                // runs.
                tenBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                tenBean.checkCount = 0;
            }
        }

        int departmentNum = 0;// 父级全选时为1
        // When checkbox mode is off, the parent is left untouched, and the result is always (0,
        // false).
        if (isCheckbox) {
            if (departmentTenLevelSelectorCheckCount == 0) {
                // 如果选中的为0，则将父级设置为未选中
                parentEntity.isChecked = false;
                parentEntity.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                parentEntity.checkCount = 0;//设置选中人数为0
            } else if (parentEntity.data.size() != departmentTenLevelSelectorCheckCount) {
                // 部分选中，则将父级设置为半选状态
                parentEntity.isChecked = true;
                parentEntity.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                parentEntity.checkCount = departmentTenLevelSelectorCheckCount;// 设置选中人数
                isNineHalf = true;
            } else {
                parentEntity.isChecked = true;
                parentEntity.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                parentEntity.checkCount = departmentTenLevelSelectorCheckCount;// 设置选中人数
                // departmentNum is 1 only when the parent is fully selected, and isNineHalf is
                // true only when it is partly selected. At most one of the two is set.
                departmentNum = 1;
            }
            YLWLog.i("clickNineItem", " ::: isNineHalf = " + isNineHalf + " ::: checkTenDataCount = " + departmentTenLevelSelectorCheckCount + " ::: nineBean.checkState = " + parentEntity.checkState);
        }

        return new ChildSelectInfoBean(departmentNum, isNineHalf);
    }

    // 子级选择状态的统计结果
    private class ChildSelectInfoBean {
        private boolean isChildHalf = false;
        private int departmentNum;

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

}
