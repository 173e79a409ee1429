package com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.view;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.DepartmentTenLevelSelectorContract;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.adapter.DepartmentTenLevelSelectorAdapter;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorOneBean;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.bean.AllDatasBean;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.utils.HomepageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Selection screen for one object type and one grouping type. It shows the cached tree from
 * AllDatasBean when there is one, and asks the presenter to load it when there is none. The
 * selection count shown in the header comes from the matching "_select" list.
 */
public class DepartmentTenLevelSelectorAty extends BaseActivity<DepartmentTenLevelSelectorContract.Presenter> implements DepartmentTenLevelSelectorContract.View {


    /**
     * The adapter is always handed mList itself through setNewData, so the adapter and this field
     * share one list instance. Clearing or refilling mList changes what the adapter holds.
     */
    DepartmentTenLevelSelectorAdapter mAdapter;
    /**
     * mList is reused across reloads and is never replaced. initCheckSelectData clears it before
     * adding rows, so rows from the previous grouping do not stay behind.
     */
    List<MultiItemEntity> mList;
    //数据
    private AllDatasBean allDatasBean;
    /**
     * The default pair is teacher and department. Together with childType, this picks the branch
     * in initCheckSelectData, and both values go unchanged to peopleSelectorAll.
     */
    private int objectType = HomepageUtils.ObjectTypeEnum.TEACHER.getType();
    /**
     * Each objectType accepts only some childType values. An unmatched pair, such as student
     * cadres with LEVEL, loads nothing. In that case mList is still cleared and the count label is
     * left as it was.
     */
    private int childType = HomepageUtils.ChildTypeEnum.DEPARTMENT.getType();
    /**
     * When true, the whole tree is opened right after cached rows are set. It has no effect on the
     * path that loads through the presenter.
     */
    private boolean isExpanded = false;//是否全部展开
    /**
     * This flag goes to both presenter calls as their first selection-mode argument.
     */
    private boolean isCheckbox = true;//是否单选  true为可以多选
    /**
     * This flag is passed only to peopleSelectorAll, not to peopleSelectorAll_one.
     */
    private boolean isCheckSamePeople = true;//选中的人员是否可以取消
    /**
     * This holds the rows already chosen for the current grouping. It is created empty once, so
     * the presenter calls never get null from the guard below.
     */
    private List<DepartmentTenLevelSelectorOneBean> currentCheckedPersonList;

    /**
     * 初始化选中状态
     */
    private void initCheckSelectData() {

        // The method returns before mList.clear(). Without data, whatever rows the adapter showed
        // before stay on screen, and the count is not updated.
        if (allDatasBean == null) {
            YLWLog.e("initCheckSelectData", "allDatasBean  is Null !!!! ");
            return;
        }
        // The list is created only if it is absent. A grouping whose "_select" list is empty does
        // not reset it, so the list from the previous grouping is passed on to the presenter while
        // the label shows "0".
        if (currentCheckedPersonList == null) {
            currentCheckedPersonList = new ArrayList<>();
        }
        // The rows must be cleared before any branch adds to them. Otherwise switching groupings
        // would append, for example, 5 department rows after 3 level rows and show 8.
        mList.clear();
        //老师
        if (objectType == HomepageUtils.ObjectTypeEnum.TEACHER.getType()) {
            //部门
            if (childType == HomepageUtils.ChildTypeEnum.DEPARTMENT.getType()) {
                // An empty or null "_select" list keeps the current selection list and only resets
                // the label to "0".
                if (!ToolsUtil.isListNull(allDatasBean.getData_teacher_department_select())) {
                    // This assignment shares the bean's own list and does not copy it. Changes the
                    // presenter makes to currentCheckedPersonList are made to the bean's list too.
                    currentCheckedPersonList = allDatasBean.getData_teacher_department_select();
                    // The count is the size of the selection list as text. For example, 3 selected
                    // entries show "3".
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
                // With no cached tree, nothing is added to mList here. The list stays empty until
                // the presenter delivers rows.
                if (ToolsUtil.isListNull(allDatasBean.getData_teacher_department_all())) {
                    // The empty string is passed as the keyword. The final true is the opposite of
                    // the false used with the cached tree below.
                    mPresenter.peopleSelectorAll(objectType, childType, "", isCheckbox, isCheckSamePeople, currentCheckedPersonList, true);
                } else {
                    // The cached tree is marked against the current selection, and rows are built
                    // from it without loading. The false flag separates this path from the loading
                    // call above.
                    List<DepartmentTenLevelSelectorOneBean> dataList = mPresenter.peopleSelectorAll_one(isCheckbox, currentCheckedPersonList, allDatasBean.getData_teacher_department_all(), false);
                    mList.addAll(dataList);
                    // setNewData must come before expandAll. Expanding an adapter that has no rows
                    // yet would open nothing.
                    mAdapter.setNewData(mList);
                    // Expansion is applied only when rows come from the cache. Presenter-loaded
                    // rows are not expanded here.
                    if (isExpanded) {
                        mAdapter.expandAll();
                    }
                }
            }
            //层级
            else if (childType == HomepageUtils.ChildTypeEnum.LEVEL.getType()) {
                // Level grouping follows the same rules as department: an empty selection keeps
                // the prior list and shows "0".
                if (!ToolsUtil.isListNull(allDatasBean.getData_teacher_level_select())) {
                    currentCheckedPersonList = allDatasBean.getData_teacher_level_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
                // With no cached level tree, the presenter is asked to load it, and mList stays
                // empty here.
                if (ToolsUtil.isListNull(allDatasBean.getData_teacher_level_all())) {
                    mPresenter.peopleSelectorAll(objectType, childType, "", isCheckbox, isCheckSamePeople, currentCheckedPersonList, true);
                } else {
                    List<DepartmentTenLevelSelectorOneBean> dataList = mPresenter.peopleSelectorAll_one(isCheckbox, currentCheckedPersonList, allDatasBean.getData_teacher_level_all(), false);
                    mList.addAll(dataList);
                    mAdapter.setNewData(mList);
                    if (isExpanded) {
                        mAdapter.expandAll();
                    }
                }
            }
            //职能
            else if (childType == HomepageUtils.ChildTypeEnum.FUNCTION.getType()) {
                // Function grouping uses the same selection handling as department.
                if (!ToolsUtil.isListNull(allDatasBean.getData_teacher_function_select())) {
                    currentCheckedPersonList = allDatasBean.getData_teacher_function_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
                // With no cached function tree, the load goes through the presenter.
                if (ToolsUtil.isListNull(allDatasBean.getData_teacher_function_all())) {
                    mPresenter.peopleSelectorAll(objectType, childType, "", isCheckbox, isCheckSamePeople, currentCheckedPersonList, true);
                } else {
                    List<DepartmentTenLevelSelectorOneBean> dataList = mPresenter.peopleSelectorAll_one(isCheckbox, currentCheckedPersonList, allDatasBean.getData_teacher_function_all(), false);
                    mList.addAll(dataList);
                    mAdapter.setNewData(mList);
                    if (isExpanded) {
                        mAdapter.expandAll();
                    }
                }
            }
            //学段
            else if (childType == HomepageUtils.ChildTypeEnum.STUDY.getType()) {

                // Study grouping uses the same selection handling as department.
                if (!ToolsUtil.isListNull(allDatasBean.getData_teacher_study_select())) {
                    currentCheckedPersonList = allDatasBean.getData_teacher_study_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
                // allDatasBean was already checked at the top of the method. Only the empty test
                // on the cached list decides which path runs.
                if (allDatasBean == null || ToolsUtil.isListNull(allDatasBean.getData_teacher_study_all())) {
                    mPresenter.peopleSelectorAll(objectType, childType, "", isCheckbox, isCheckSamePeople, currentCheckedPersonList, true);
                } else {
                    List<DepartmentTenLevelSelectorOneBean> dataList = mPresenter.peopleSelectorAll_one(isCheckbox, currentCheckedPersonList, allDatasBean.getData_teacher_study_all(), false);
                    mList.addAll(dataList);
                    mAdapter.setNewData(mList);
                    if (isExpanded) {
                        mAdapter.expandAll();
                    }
                }
            }
            //职务
            else if (childType == HomepageUtils.ChildTypeEnum.POST.getType()) {
                // Post grouping for teachers reads the teacher post lists. Student cadres and the
                // committee have their own post lists below.
                if (!ToolsUtil.isListNull(allDatasBean.getData_teacher_post_select())) {
                    currentCheckedPersonList = allDatasBean.getData_teacher_post_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
                // With no cached teacher post tree, the presenter loads it.
                if (ToolsUtil.isListNull(allDatasBean.getData_teacher_post_all())) {
                    mPresenter.peopleSelectorAll(objectType, childType, "", isCheckbox, isCheckSamePeople, currentCheckedPersonList, true);
                } else {
                    List<DepartmentTenLevelSelectorOneBean> dataList = mPresenter.peopleSelectorAll_one(isCheckbox, currentCheckedPersonList, allDatasBean.getData_teacher_post_all(), false);
                    mList.addAll(dataList);
                    mAdapter.setNewData(mList);
                    if (isExpanded) {
                        mAdapter.expandAll();
                    }
                }
            }
            //在职状态
            else if (childType == HomepageUtils.ChildTypeEnum.STATUS.getType()) {
                // STATUS under teachers reads the jobStatus lists. The same STATUS value under
                // students reads the student status lists, so the objectType decides which data is
                // used.
                if (!ToolsUtil.isListNull(allDatasBean.getData_teacher_jobStatus_select())) {
                    currentCheckedPersonList = allDatasBean.getData_teacher_jobStatus_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
                // With no cached job status tree, the presenter loads it.
                if (ToolsUtil.isListNull(allDatasBean.getData_teacher_jobStatus_all())) {
                    mPresenter.peopleSelectorAll(objectType, childType, "", isCheckbox, isCheckSamePeople, currentCheckedPersonList, true);
                } else {
                    List<DepartmentTenLevelSelectorOneBean> dataList = mPresenter.peopleSelectorAll_one(isCheckbox, currentCheckedPersonList, allDatasBean.getData_teacher_jobStatus_all(), false);
                    mList.addAll(dataList);
                    mAdapter.setNewData(mList);
                    if (isExpanded) {
                        mAdapter.expandAll();
                    }
                }
            }
        }
        //学生
        else if (objectType == HomepageUtils.ObjectTypeEnum.STUDENT.getType()) {
            //专业班
            if (childType == HomepageUtils.ChildTypeEnum.MINISTRY_CLASS.getType()) {
                // For students, the ministry class grouping uses the student lists. The parent
                // branch further down has separate lists for the same childType.
                if (!ToolsUtil.isListNull(allDatasBean.getData_student_ministryClass_select())) {
                    currentCheckedPersonList = allDatasBean.getData_student_ministryClass_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
                // With no cached student ministry class tree, the presenter loads it.
                if (ToolsUtil.isListNull(allDatasBean.getData_student_ministryClass_all())) {
                    mPresenter.peopleSelectorAll(objectType, childType, "", isCheckbox, isCheckSamePeople, currentCheckedPersonList, true);
                } else {
                    List<DepartmentTenLevelSelectorOneBean> dataList = mPresenter.peopleSelectorAll_one(isCheckbox, currentCheckedPersonList, allDatasBean.getData_student_ministryClass_all(), false);
                    mList.addAll(dataList);
                    mAdapter.setNewData(mList);
                    if (isExpanded) {
                        mAdapter.expandAll();
                    }
                }
            }
            //专业
            else if (childType == HomepageUtils.ChildTypeEnum.SPECIALTY.getType()) {
                // Student specialty grouping follows the same selection rules.
                if (!ToolsUtil.isListNull(allDatasBean.getData_student_specialty_select())) {
                    currentCheckedPersonList = allDatasBean.getData_student_specialty_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
                // With no cached specialty tree, the presenter loads it.
                if (ToolsUtil.isListNull(allDatasBean.getData_student_specialty_all())) {
                    mPresenter.peopleSelectorAll(objectType, childType, "", isCheckbox, isCheckSamePeople, currentCheckedPersonList, true);
                } else {
                    List<DepartmentTenLevelSelectorOneBean> dataList = mPresenter.peopleSelectorAll_one(isCheckbox, currentCheckedPersonList, allDatasBean.getData_student_specialty_all(), false);
                    mList.addAll(dataList);
                    mAdapter.setNewData(mList);
                    if (isExpanded) {
                        mAdapter.expandAll();
                    }
                }
            }
            //年级
            else if (childType == HomepageUtils.ChildTypeEnum.GRADE.getType()) {
                // Student grade grouping follows the same selection rules.
                if (!ToolsUtil.isListNull(allDatasBean.getData_student_grade_select())) {
                    currentCheckedPersonList = allDatasBean.getData_student_grade_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
                // With no cached grade tree, the presenter loads it.
                if (ToolsUtil.isListNull(allDatasBean.getData_student_grade_all())) {
                    mPresenter.peopleSelectorAll(objectType, childType, "", isCheckbox, isCheckSamePeople, currentCheckedPersonList, true);
                } else {
                    List<DepartmentTenLevelSelectorOneBean> dataList = mPresenter.peopleSelectorAll_one(isCheckbox, currentCheckedPersonList, allDatasBean.getData_student_grade_all(), false);
                    mList.addAll(dataList);
                    mAdapter.setNewData(mList);
                    if (isExpanded) {
                        mAdapter.expandAll();
                    }
                }
            }
            //班级
            else if (childType == HomepageUtils.ChildTypeEnum.MCLASS.getType()) {
                // MCLASS maps to the "class" lists in the bean.
                if (!ToolsUtil.isListNull(allDatasBean.getData_student_class_select())) {
                    currentCheckedPersonList = allDatasBean.getData_student_class_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
                // With no cached class tree, the presenter loads it.
                if (ToolsUtil.isListNull(allDatasBean.getData_student_class_all())) {
                    mPresenter.peopleSelectorAll(objectType, childType, "", isCheckbox, isCheckSamePeople, currentCheckedPersonList, true);
                } else {
                    List<DepartmentTenLevelSelectorOneBean> dataList = mPresenter.peopleSelectorAll_one(isCheckbox, currentCheckedPersonList, allDatasBean.getData_student_class_all(), false);
                    mList.addAll(dataList);
                    mAdapter.setNewData(mList);
                    if (isExpanded) {
                        mAdapter.expandAll();
                    }
                }
            }
            //在校状态
            else if (childType == HomepageUtils.ChildTypeEnum.STATUS.getType()) {
                // Student STATUS reads the status lists, not the jobStatus lists used for
                // teachers.
                if (!ToolsUtil.isListNull(allDatasBean.getData_student_status_select())) {
                    currentCheckedPersonList = allDatasBean.getData_student_status_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
                // With no cached student status tree, the presenter loads it.
                if (ToolsUtil.isListNull(allDatasBean.getData_student_status_all())) {
                    mPresenter.peopleSelectorAll(objectType, childType, "", isCheckbox, isCheckSamePeople, currentCheckedPersonList, true);
                } else {
                    List<DepartmentTenLevelSelectorOneBean> dataList = mPresenter.peopleSelectorAll_one(isCheckbox, currentCheckedPersonList, allDatasBean.getData_student_status_all(), false);
                    mList.addAll(dataList);
                    mAdapter.setNewData(mList);
                    if (isExpanded) {
                        mAdapter.expandAll();
                    }
                }
            }
            //宿舍楼
            else if (childType == HomepageUtils.ChildTypeEnum.DORMITORY.getType()) {
                // Dormitory grouping exists only for students.
                if (!ToolsUtil.isListNull(allDatasBean.getData_student_dormitory_select())) {
                    currentCheckedPersonList = allDatasBean.getData_student_dormitory_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
                // With no cached dormitory tree, the presenter loads it.
                if (ToolsUtil.isListNull(allDatasBean.getData_student_dormitory_all())) {
                    mPresenter.peopleSelectorAll(objectType, childType, "", isCheckbox, isCheckSamePeople, currentCheckedPersonList, true);
                } else {
                    List<DepartmentTenLevelSelectorOneBean> dataList = mPresenter.peopleSelectorAll_one(isCheckbox, currentCheckedPersonList, allDatasBean.getData_student_dormitory_all(), false);
                    mList.addAll(dataList);
                    mAdapter.setNewData(mList);
                    if (isExpanded) {
                        mAdapter.expandAll();
                    }
                }
            }
            //社团
            else if (childType == HomepageUtils.ChildTypeEnum.ASSOCIATION.getType()) {
                // Association grouping exists only for students.
                if (!ToolsUtil.isListNull(allDatasBean.getData_student_association_select())) {
                    currentCheckedPersonList = allDatasBean.getData_student_association_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
                // With no cached association tree, the presenter loads it.
                if (ToolsUtil.isListNull(allDatasBean.getData_student_association_all())) {
                    mPresenter.peopleSelectorAll(objectType, childType, "", isCheckbox, isCheckSamePeople, currentCheckedPersonList, true);
                } else {
                    List<DepartmentTenLevelSelectorOneBean> dataList = mPresenter.peopleSelectorAll_one(isCheckbox, currentCheckedPersonList, allDatasBean.getData_student_association_all(), false);
                    mList.addAll(dataList);
                    mAdapter.setNewData(mList);
                    if (isExpanded) {
                        mAdapter.expandAll();
                    }
                }
            }
        }
        //学生干部
        else if (objectType == HomepageUtils.ObjectTypeEnum.STUDENT_CADRES.getType()) {
            //部门
            if (childType == HomepageUtils.ChildTypeEnum.DEPARTMENT.getType()) {

                // Student cadres support only department and post. Any other childType clears the
                // rows and loads nothing.
                if (!ToolsUtil.isListNull(allDatasBean.getData_studentCadres_department_select())) {
                    currentCheckedPersonList = allDatasBean.getData_studentCadres_department_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
                // With no cached student cadre department tree, the presenter loads it.
                if (ToolsUtil.isListNull(allDatasBean.getData_studentCadres_department_all())) {
                    mPresenter.peopleSelectorAll(objectType, childType, "", isCheckbox, isCheckSamePeople, currentCheckedPersonList, true);
                } else {
                    List<DepartmentTenLevelSelectorOneBean> dataList = mPresenter.peopleSelectorAll_one(isCheckbox, currentCheckedPersonList, allDatasBean.getData_studentCadres_department_all(), false);
                    mList.addAll(dataList);
                    mAdapter.setNewData(mList);
                    if (isExpanded) {
                        mAdapter.expandAll();
                    }
                }
            }
            //职务
            else if (childType == HomepageUtils.ChildTypeEnum.POST.getType()) {
                // Student cadre post lists are kept separate from the teacher and committee post
                // lists.
                if (!ToolsUtil.isListNull(allDatasBean.getData_studentCadres_post_select())) {
                    currentCheckedPersonList = allDatasBean.getData_studentCadres_post_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
                // With no cached student cadre post tree, the presenter loads it.
                if (ToolsUtil.isListNull(allDatasBean.getData_studentCadres_post_all())) {
                    mPresenter.peopleSelectorAll(objectType, childType, "", isCheckbox, isCheckSamePeople, currentCheckedPersonList, true);
                } else {
                    List<DepartmentTenLevelSelectorOneBean> dataList = mPresenter.peopleSelectorAll_one(isCheckbox, currentCheckedPersonList, allDatasBean.getData_studentCadres_post_all(), false);
                    mList.addAll(dataList);
                    mAdapter.setNewData(mList);
                    if (isExpanded) {
                        mAdapter.expandAll();
                    }
                }
            }
        }
        //家长
        else if (objectType == HomepageUtils.ObjectTypeEnum.PATRIARCH.getType()) {
            //专业班
            if (childType == HomepageUtils.ChildTypeEnum.MINISTRY_CLASS.getType()) {
                // Parents support ministry class, specialty, grade and class, each with its own
                // lists separate from the student ones.
                if (!ToolsUtil.isListNull(allDatasBean.getData_patriarch_ministryClass_select())) {
                    currentCheckedPersonList = allDatasBean.getData_patriarch_ministryClass_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
                // With no cached parent ministry class tree, the presenter loads it.
                if (ToolsUtil.isListNull(allDatasBean.getData_patriarch_ministryClass_all())) {
                    mPresenter.peopleSelectorAll(objectType, childType, "", isCheckbox, isCheckSamePeople, currentCheckedPersonList, true);
                } else {
                    List<DepartmentTenLevelSelectorOneBean> dataList = mPresenter.peopleSelectorAll_one(isCheckbox, currentCheckedPersonList, allDatasBean.getData_patriarch_ministryClass_all(), false);
                    mList.addAll(dataList);
                    mAdapter.setNewData(mList);
                    if (isExpanded) {
                        mAdapter.expandAll();
                    }
                }
            }
            //专业
            else if (childType == HomepageUtils.ChildTypeEnum.SPECIALTY.getType()) {

                // Parent specialty grouping follows the same selection rules.
                if (!ToolsUtil.isListNull(allDatasBean.getData_patriarch_specialty_select())) {
                    currentCheckedPersonList = allDatasBean.getData_patriarch_specialty_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
                // With no cached parent specialty tree, the presenter loads it.
                if (ToolsUtil.isListNull(allDatasBean.getData_patriarch_specialty_all())) {
                    mPresenter.peopleSelectorAll(objectType, childType, "", isCheckbox, isCheckSamePeople, currentCheckedPersonList, true);
                } else {
                    List<DepartmentTenLevelSelectorOneBean> dataList = mPresenter.peopleSelectorAll_one(isCheckbox, currentCheckedPersonList, allDatasBean.getData_patriarch_specialty_all(), false);
                    mList.addAll(dataList);
                    mAdapter.setNewData(mList);
                    if (isExpanded) {
                        mAdapter.expandAll();
                    }
                }
            }
            //年级
            else if (childType == HomepageUtils.ChildTypeEnum.GRADE.getType()) {
                // Parent grade grouping follows the same selection rules.
                if (!ToolsUtil.isListNull(allDatasBean.getData_patriarch_grade_select())) {
                    currentCheckedPersonList = allDatasBean.getData_patriarch_grade_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
                // With no cached parent grade tree, the presenter loads it.
                if (ToolsUtil.isListNull(allDatasBean.getData_patriarch_grade_all())) {
                    mPresenter.peopleSelectorAll(objectType, childType, "", isCheckbox, isCheckSamePeople, currentCheckedPersonList, true);
                } else {
                    List<DepartmentTenLevelSelectorOneBean> dataList = mPresenter.peopleSelectorAll_one(isCheckbox, currentCheckedPersonList, allDatasBean.getData_patriarch_grade_all(), false);
                    mList.addAll(dataList);
                    mAdapter.setNewData(mList);
                    if (isExpanded) {
                        mAdapter.expandAll();
                    }
                }
            }
            //班级
            else if (childType == HomepageUtils.ChildTypeEnum.MCLASS.getType()) {
                // MCLASS for parents maps to the parent "class" lists.
                if (!ToolsUtil.isListNull(allDatasBean.getData_patriarch_class_select())) {
                    currentCheckedPersonList = allDatasBean.getData_patriarch_class_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
                // With no cached parent class tree, the presenter loads it.
                if (ToolsUtil.isListNull(allDatasBean.getData_patriarch_class_all())) {
                    mPresenter.peopleSelectorAll(objectType, childType, "", isCheckbox, isCheckSamePeople, currentCheckedPersonList, true);
                } else {
                    List<DepartmentTenLevelSelectorOneBean> dataList = mPresenter.peopleSelectorAll_one(isCheckbox, currentCheckedPersonList, allDatasBean.getData_patriarch_class_all(), false);
                    mList.addAll(dataList);
                    mAdapter.setNewData(mList);
                    if (isExpanded) {
                        mAdapter.expandAll();
                    }
                }
            }
        }
        //班委会
        else if (objectType == HomepageUtils.ObjectTypeEnum.THE_HOUSE_COMMITTEE.getType()) {
            //部门
            if (childType == HomepageUtils.ChildTypeEnum.DEPARTMENT.getType()) {

                // The committee supports only department and post. Other childType values leave
                // the rows empty and the count unchanged.
                if (!ToolsUtil.isListNull(allDatasBean.getData_theHouseCommittee_department_select())) {
                    currentCheckedPersonList = allDatasBean.getData_theHouseCommittee_department_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
                // With no cached committee department tree, the presenter loads it.
                if (ToolsUtil.isListNull(allDatasBean.getData_theHouseCommittee_department_all())) {
                    mPresenter.peopleSelectorAll(objectType, childType, "", isCheckbox, isCheckSamePeople, currentCheckedPersonList, true);
                } else {
                    List<DepartmentTenLevelSelectorOneBean> dataList = mPresenter.peopleSelectorAll_one(isCheckbox, currentCheckedPersonList, allDatasBean.getData_theHouseCommittee_department_all(), false);
                    mList.addAll(dataList);
                    mAdapter.setNewData(mList);
                    if (isExpanded) {
                        mAdapter.expandAll();
                    }
                }
            }
            //职务
            else if (childType == HomepageUtils.ChildTypeEnum.POST.getType()) {

                // Committee post lists are separate from the teacher and student cadre post lists.
                if (!ToolsUtil.isListNull(allDatasBean.getData_theHouseCommittee_post_select())) {
                    currentCheckedPersonList = allDatasBean.getData_theHouseCommittee_post_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
                // With no cached committee post tree, the presenter loads it.
                if (ToolsUtil.isListNull(allDatasBean.getData_theHouseCommittee_post_all())) {
                    mPresenter.peopleSelectorAll(objectType, childType, "", isCheckbox, isCheckSamePeople, currentCheckedPersonList, true);
                } else {
                    List<DepartmentTenLevelSelectorOneBean> dataList = mPresenter.peopleSelectorAll_one(isCheckbox, currentCheckedPersonList, allDatasBean.getData_theHouseCommittee_post_all(), false);
                    mList.addAll(dataList);
                    mAdapter.setNewData(mList);
                    if (isExpanded) {
                        mAdapter.expandAll();
                    }
                }
            }
        }

    }

}
