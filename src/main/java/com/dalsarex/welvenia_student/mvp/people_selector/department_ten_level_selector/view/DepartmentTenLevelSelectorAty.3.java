package com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.view;

import android.content.Intent;
import android.view.View;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.SharedPreUtils;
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
import java.util.List;

/**
 * Activity that lets the user pick people through a ten-level department tree.
 */
public class DepartmentTenLevelSelectorAty extends BaseActivity<DepartmentTenLevelSelectorContract.Presenter> implements DepartmentTenLevelSelectorContract.View {

    List<MultiItemEntity> mList;
    DepartmentTenLevelSelectorAdapter mAdapter;

    private AllDatasBean allDatasBean;
    /**
     * This holds the people currently selected for the active objectType and childType. It is
     * refilled in place from the saved data when a child screen returns with result 1.
     */
    private List<DepartmentTenLevelSelectorOneBean> currentCheckedPersonList;
    /**
     * objectType and childType start as TEACHER and DEPARTMENT. They are the same defaults used
     * when no saved AllDatasBean is found, and they choose which slot of allDatasBean is read and
     * written.
     */
    private int objectType = HomepageUtils.ObjectTypeEnum.TEACHER.getType();
    private int childType = HomepageUtils.ChildTypeEnum.DEPARTMENT.getType();
    /**
     * When true, every node is expanded each time new data arrives, not only after a tap.
     */
    private boolean isExpanded = false;
    /**
     * When isCheckbox is false, the selected-people counter does nothing on tap, because
     * single-select mode has no list to review.
     */
    private boolean isCheckbox = true; //如果 isCheckbox = false则表明为单选模式相关逻辑


    /**
     * The loaded list is stored in the bean slot for the current objectType and childType pair. A
     * pair not listed here, such as STUDENT with DEPARTMENT, stores nothing, but the list is still
     * shown below.
     */
    @Override
    public void peopleSelectorAll_getDatas(int code, int retCode, List<DepartmentTenLevelSelectorOneBean> list) {
        if (objectType == HomepageUtils.ObjectTypeEnum.TEACHER.getType()) {
            if (childType == HomepageUtils.ChildTypeEnum.DEPARTMENT.getType()) {
                allDatasBean.setData_teacher_department_all(list);

            } else if (childType == HomepageUtils.ChildTypeEnum.LEVEL.getType()) {
                allDatasBean.setData_teacher_level_all(list);

            } else if (childType == HomepageUtils.ChildTypeEnum.FUNCTION.getType()) {
                allDatasBean.setData_teacher_function_all(list);

            } else if (childType == HomepageUtils.ChildTypeEnum.STUDY.getType()) {
                allDatasBean.setData_teacher_study_all(list);

            } else if (childType == HomepageUtils.ChildTypeEnum.POST.getType()) {
                allDatasBean.setData_teacher_post_all(list);
            } else if (childType == HomepageUtils.ChildTypeEnum.STATUS.getType()) {
                allDatasBean.setData_teacher_jobStatus_all(list);
            }

        } else if (objectType == HomepageUtils.ObjectTypeEnum.STUDENT.getType()) {
            if (childType == HomepageUtils.ChildTypeEnum.MINISTRY_CLASS.getType()) {
                allDatasBean.setData_student_ministryClass_all(list);
            } else if (childType == HomepageUtils.ChildTypeEnum.SPECIALTY.getType()) {
                allDatasBean.setData_student_specialty_all(list);
            } else if (childType == HomepageUtils.ChildTypeEnum.GRADE.getType()) {
                allDatasBean.setData_student_grade_all(list);
            } else if (childType == HomepageUtils.ChildTypeEnum.MCLASS.getType()) {
                allDatasBean.setData_student_class_all(list);

            } else if (childType == HomepageUtils.ChildTypeEnum.STATUS.getType()) {
                allDatasBean.setData_student_status_all(list);

            } else if (childType == HomepageUtils.ChildTypeEnum.DORMITORY.getType()) {
                allDatasBean.setData_student_dormitory_all(list);

            } else if (childType == HomepageUtils.ChildTypeEnum.ASSOCIATION.getType()) {
                allDatasBean.setData_student_association_all(list);
            }

        } else if (objectType == HomepageUtils.ObjectTypeEnum.STUDENT_CADRES.getType()) {
            if (childType == HomepageUtils.ChildTypeEnum.DEPARTMENT.getType()) {
                allDatasBean.setData_studentCadres_department_all(list);

            } else if (childType == HomepageUtils.ChildTypeEnum.POST.getType()) {
                allDatasBean.setData_studentCadres_post_all(list);
            }

        } else if (objectType == HomepageUtils.ObjectTypeEnum.PATRIARCH.getType()) {
            if (childType == HomepageUtils.ChildTypeEnum.MINISTRY_CLASS.getType()) {
                allDatasBean.setData_patriarch_ministryClass_all(list);
            } else if (childType == HomepageUtils.ChildTypeEnum.SPECIALTY.getType()) {
                allDatasBean.setData_patriarch_specialty_all(list);
            } else if (childType == HomepageUtils.ChildTypeEnum.GRADE.getType()) {
                allDatasBean.setData_patriarch_grade_all(list);
            } else if (childType == HomepageUtils.ChildTypeEnum.MCLASS.getType()) {
                allDatasBean.setData_patriarch_class_all(list);
            }

        } else if (objectType == HomepageUtils.ObjectTypeEnum.THE_HOUSE_COMMITTEE.getType()) {
            if (childType == HomepageUtils.ChildTypeEnum.DEPARTMENT.getType()) {
                allDatasBean.setData_theHouseCommittee_department_all(list);

            } else if (childType == HomepageUtils.ChildTypeEnum.POST.getType()) {
                allDatasBean.setData_theHouseCommittee_post_all(list);
            }

        }

        // mList is the same list object handed to the adapter, so it is cleared and refilled
        // instead of being replaced. A null or empty response leaves the tree empty.
        mList.clear();
        if (!ToolsUtil.isListNull(list)) {
            mList.addAll(list);
        }
        mAdapter.setNewData(mList);
        // Expanding only works once the new data has been set on the adapter, so this runs after
        // setNewData, and only when isExpanded was chosen.
        if (isExpanded) {
            mAdapter.expandAll();
        }
    }


    @OnClick({R.id.rl_search, R.id.tv_selected_person, R.id.bt_selected_confirm})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_search) {
            // 搜索
            NewIntentUtil.haveResultNewActivity(this, DepartmentTenLevelSelectorSearchAty.class, 6666, null);

        } else if (view.getId() == R.id.tv_selected_person) {
            // 选中的人、群组
            if (isCheckbox) {
                // With nothing selected there is nothing to show or delete, so the selected-people
                // screen is not opened.
                if (ToolsUtil.isListNull(currentCheckedPersonList)) {
                    return;
                }
                // The current selection is saved to device storage first, because the
                // selected-people screen reads it from there and not from this activity.
                updateSaveDeviceData();
                NewIntentUtil.haveResultNewActivity(this, DepartmentTenLevelSelectorDeleteAty.class, 6666, null);
            }

        } else if (view.getId() == R.id.bt_selected_confirm) {
            // 确定按钮
            YLWLog.e("click", "objectType = " + objectType + " ::: childType = " + childType);
            // The confirm button always goes back through singleChoiceClickGoBack, in both
            // multi-select and single-select mode.
            singleChoiceClickGoBack();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the search screen and the selected-people screen are started with request code
        // 6666, so a result here cannot tell which of the two returned. The result code decides
        // what happens next.
        if (requestCode == 6666) {
            // 从搜索界面或已选人员界面回来
            if (resultCode <= 0) {
                finish();

            } else if (resultCode == 1) {
                // 1 操作数据结束，回到 DepartmentTenLevelSelectorAty 界面,需重新从本地获取设备数据，与当前数据进行对比操作
                allDatasBean = SharedPreUtils.isContainsKey(this, AllDatasBean.class.getSimpleName()) ? (AllDatasBean) SharedPreUtils.getDeviceData(this, AllDatasBean.class.getSimpleName()) : null;
                objectType = allDatasBean == null ? HomepageUtils.ObjectTypeEnum.TEACHER.getType() : allDatasBean.getObjectType();
                childType = allDatasBean == null ? HomepageUtils.ChildTypeEnum.DEPARTMENT.getType() : allDatasBean.getChildType();
                // The selected people are taken from the reloaded data for the current objectType
                // and childType, not from the list in memory. That way, people removed on the
                // other screen no longer show as selected here.
                List<DepartmentTenLevelSelectorOneBean> data_selectAll = HomepageUtils.getAllSelectPeopleDataNumber_one(allDatasBean, objectType, childType);
                // The list is cleared and refilled instead of being replaced, so anything holding
                // this same list object sees the new contents. A null or empty result leaves it
                // empty.
                currentCheckedPersonList.clear();
                if (!ToolsUtil.isListNull(data_selectAll)) {
                    currentCheckedPersonList.addAll(data_selectAll);
                }
                // The rebuilt selection is written back into allDatasBean for the current
                // objectType and childType, so the bean and currentCheckedPersonList agree before
                // the screen is reset.
                allDatasBean = HomepageUtils.updateCurrentSelectData(allDatasBean, objectType, childType, currentCheckedPersonList);
                // 设置右上角角标
                setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                // 重置界面数据
                initCheckSelectData();
            }
        }
    }


    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.btn_departmentTenLevelSelectorOne || id == R.id.rl_departmentTenLevelSelectorOne_user) {
            YLWLog.d("onItemClick", " >>> btn_departmentTenLevelSelectorOne >>>> DepartmentTenLevelSelectorOneBean");
            // Each cast assumes the row at this position holds the bean type that matches the
            // clicked view's id. The adapter must keep each level's layout ids tied to its own
            // bean class, or the cast fails.
            clickOneItem(adapter, (DepartmentTenLevelSelectorOneBean) mList.get(position));

        } else if (id == R.id.btn_departmentTenLevelSelectorTwo || id == R.id.rl_departmentTenLevelSelectorTwo_user) {
            YLWLog.d("onItemClick", " >>> btn_departmentTenLevelSelectorTwo >>>> DepartmentTenLevelSelectorTwoBean");
            clickTwoItem(adapter, (DepartmentTenLevelSelectorTwoBean) mList.get(position));

        } else if (id == R.id.btn_departmentTenLevelSelectorThree || id == R.id.rl_departmentTenLevelSelectorThree_user) {
            YLWLog.d("onItemClick", " >>> btn_departmentTenLevelSelectorThree >>>> DepartmentTenLevelSelectorThreeBean");
            clickThreeItem(adapter, (DepartmentTenLevelSelectorThreeBean) mList.get(position));

        } else if (id == R.id.btn_departmentTenLevelSelectorFour || id == R.id.rl_departmentTenLevelSelectorFour_user) {
            YLWLog.d("onItemClick", " >>> btn_departmentTenLevelSelectorFour >>>> DepartmentTenLevelSelectorFourBean");
            clickFourItem(adapter, (DepartmentTenLevelSelectorFourBean) mList.get(position));

        }else if (id == R.id.btn_departmentTenLevelSelectorFive || id == R.id.rl_departmentTenLevelSelectorFive_user) {
            YLWLog.d("onItemClick", " >>> btn_departmentTenLevelSelectorFive >>>> DepartmentTenLevelSelectorFiveBean");
            clickFiveItem(adapter, (DepartmentTenLevelSelectorFiveBean) mList.get(position));

        } else if (id == R.id.btn_departmentTenLevelSelectorSix || id == R.id.rl_departmentTenLevelSelectorSix_user) {
            YLWLog.d("onItemClick", " >>> btn_departmentTenLevelSelectorSix >>>> DepartmentTenLevelSelectorSixBean");
            clickSixItem(adapter, (DepartmentTenLevelSelectorSixBean) mList.get(position));

        } else if (id == R.id.btn_departmentTenLevelSelectorSeven || id == R.id.rl_departmentTenLevelSelectorSeven_user) {
            YLWLog.d("onItemClick", " >>> btn_departmentTenLevelSelectorSeven >>>> DepartmentTenLevelSelectorSevenBean");
            clickSevenItem(adapter, (DepartmentTenLevelSelectorSevenBean) mList.get(position));

        } else if (id == R.id.btn_departmentTenLevelSelectorEight || id == R.id.rl_departmentTenLevelSelectorEight_user) {
            YLWLog.d("onItemClick", " >>> btn_departmentTenLevelSelectorEight >>>> DepartmentTenLevelSelectorEightBean");
            clickEightItem(adapter, (DepartmentTenLevelSelectorEightBean) mList.get(position));

        } else if (id == R.id.btn_departmentTenLevelSelectorNine || id == R.id.rl_departmentTenLevelSelectorNine_user) {
            YLWLog.d("onItemClick", " >>> btn_departmentTenLevelSelectorNine >>>> DepartmentTenLevelSelectorNineBean");
            clickNineItem(adapter, (DepartmentTenLevelSelectorNineBean) mList.get(position));

        } else if (id == R.id.btn_departmentTenLevelSelectorTen || id == R.id.rl_departmentTenLevelSelectorTen_user) {
            YLWLog.d("onItemClick", " >>> btn_departmentTenLevelSelectorTen >>>> DepartmentTenLevelSelectorTenBean");
            clickTenItem(adapter, (DepartmentTenLevelSelectorTenBean) mList.get(position));
        }


        // 展开或收起非人员节点
        if (id == R.id.rl_departmentTenLevelSelectorOne_department || id == R.id.rl_departmentTenLevelSelectorOne_user) {
            YLWLog.d("onItemClick", " >>> rl_departmentTenLevelSelectorOne_department >>>> DepartmentTenLevelSelectorOneBean");
            DepartmentTenLevelSelectorOneBean oneBean = (DepartmentTenLevelSelectorOneBean) mList.get(position);
            // A tap on the user row has already gone through the matching clickOneItem call above.
            // For a person this return stops it from also being treated as an expand toggle. For a
            // department, the same tap both selects it and expands or collapses it.
            if (id == R.id.rl_departmentTenLevelSelectorOne_user && oneBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()) {
                return;
            }
            // Only non-person nodes with a non-empty data list can expand. A department with no
            // children ignores the toggle, so it never tries to expand into nothing.
            boolean isMore = oneBean.type != DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType();
            if (isMore && !ToolsUtil.isListNull(oneBean.data)) {
                // The node's current isExpanded state is passed in, and setExpanded decides
                // whether to open or close it at this adapter position.
                setExpanded(oneBean.isExpanded(), position);
            }

        } else if (id == R.id.rl_departmentTenLevelSelectorTwo_department || id == R.id.rl_departmentTenLevelSelectorTwo_user) {
            YLWLog.d("onItemClick", " >>> rl_departmentTenLevelSelectorTwo_department >>>> DepartmentTenLevelSelectorTwoBean");
            DepartmentTenLevelSelectorTwoBean twoBean = (DepartmentTenLevelSelectorTwoBean) mList.get(position);
            if (id == R.id.rl_departmentTenLevelSelectorTwo_user && twoBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()) {
                return;
            }
            boolean isMore = twoBean.type != DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType();
            if (isMore && !ToolsUtil.isListNull(twoBean.data)) {
                setExpanded(twoBean.isExpanded(), position);
            }

        } else if (id == R.id.rl_departmentTenLevelSelectorThree_department || id == R.id.rl_departmentTenLevelSelectorThree_user) {
            YLWLog.d("onItemClick", " >>> rl_departmentTenLevelSelectorThree_department >>>> DepartmentTenLevelSelectorThreeBean");
            DepartmentTenLevelSelectorThreeBean threeBean = (DepartmentTenLevelSelectorThreeBean) mList.get(position);
            if (id == R.id.rl_departmentTenLevelSelectorThree_user && threeBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()) {
                return;
            }
            boolean isMore = threeBean.type != DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType();
            if (isMore && !ToolsUtil.isListNull(threeBean.data)) {
                setExpanded(threeBean.isExpanded(), position);
            }

        } else if (id == R.id.rl_departmentTenLevelSelectorFour_department || id == R.id.rl_departmentTenLevelSelectorFour_user) {
            YLWLog.d("onItemClick", " >>> rl_departmentTenLevelSelectorFour_department >>>> DepartmentTenLevelSelectorFourBean");
            DepartmentTenLevelSelectorFourBean fourBean = (DepartmentTenLevelSelectorFourBean) mList.get(position);
            if (id == R.id.rl_departmentTenLevelSelectorFour_user && fourBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()) {
                return;
            }
            boolean isMore = fourBean.type != DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType();
            if (isMore && !ToolsUtil.isListNull(fourBean.data)) {
                setExpanded(fourBean.isExpanded(), position);
            }
        }else if (id == R.id.rl_departmentTenLevelSelectorFive_department || id == R.id.rl_departmentTenLevelSelectorFive_user) {
            YLWLog.d("onItemClick", " >>> rl_departmentTenLevelSelectorFive_department >>>> DepartmentTenLevelSelectorFiveBean");
            DepartmentTenLevelSelectorFiveBean fiveBean = (DepartmentTenLevelSelectorFiveBean) mList.get(position);
            if (id == R.id.rl_departmentTenLevelSelectorFive_user && fiveBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()) {
                return;
            }
            boolean isMore = fiveBean.type != DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType();
            if (isMore && !ToolsUtil.isListNull(fiveBean.data)) {
                setExpanded(fiveBean.isExpanded(), position);
            }
        }else if (id == R.id.rl_departmentTenLevelSelectorSix_department || id == R.id.rl_departmentTenLevelSelectorSix_user) {
            YLWLog.d("onItemClick", " >>> rl_departmentTenLevelSelectorSix_department >>>> DepartmentTenLevelSelectorSixBean");
            DepartmentTenLevelSelectorSixBean sixBean = (DepartmentTenLevelSelectorSixBean) mList.get(position);
            if (id == R.id.rl_departmentTenLevelSelectorSix_user && sixBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()) {
                return;
            }
            boolean isMore = sixBean.type != DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType();
            if (isMore && !ToolsUtil.isListNull(sixBean.data)) {
                setExpanded(sixBean.isExpanded(), position);
            }
        }else if (id == R.id.rl_departmentTenLevelSelectorSeven_department || id == R.id.rl_departmentTenLevelSelectorSeven_user) {
            YLWLog.d("onItemClick", " >>> rl_departmentTenLevelSelectorSeven_department >>>> DepartmentTenLevelSelectorSevenBean");
            DepartmentTenLevelSelectorSevenBean sevenBean = (DepartmentTenLevelSelectorSevenBean) mList.get(position);
            if (id == R.id.rl_departmentTenLevelSelectorSeven_user && sevenBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()) {
                return;
            }
            boolean isMore = sevenBean.type != DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType();
            if (isMore && !ToolsUtil.isListNull(sevenBean.data)) {
                setExpanded(sevenBean.isExpanded(), position);
            }
        }else if (id == R.id.rl_departmentTenLevelSelectorEight_department || id == R.id.rl_departmentTenLevelSelectorEight_user) {
            YLWLog.d("onItemClick", " >>> rl_departmentTenLevelSelectorEight_department >>>> DepartmentTenLevelSelectorEightBean");
            DepartmentTenLevelSelectorEightBean eightBean = (DepartmentTenLevelSelectorEightBean) mList.get(position);
            if (id == R.id.rl_departmentTenLevelSelectorEight_user && eightBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()) {
                return;
            }
            boolean isMore = eightBean.type != DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType();
            if (isMore && !ToolsUtil.isListNull(eightBean.data)) {
                setExpanded(eightBean.isExpanded(), position);
            }
        }else if (id == R.id.rl_departmentTenLevelSelectorNine_department || id == R.id.rl_departmentTenLevelSelectorNine_user) {
            YLWLog.d("onItemClick", " >>> rl_departmentTenLevelSelectorNine_department >>>> DepartmentTenLevelSelectorNineBean");
            DepartmentTenLevelSelectorNineBean nineBean = (DepartmentTenLevelSelectorNineBean) mList.get(position);
            if (id == R.id.rl_departmentTenLevelSelectorNine_user && nineBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()) {
                return;
            }
            boolean isMore = nineBean.type != DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType();
            if (isMore && !ToolsUtil.isListNull(nineBean.data)) {
                setExpanded(nineBean.isExpanded(), position);
            }
        }
    }
}
