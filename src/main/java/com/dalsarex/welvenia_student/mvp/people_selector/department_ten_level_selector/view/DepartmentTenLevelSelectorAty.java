/*
 * Runs a people picker that shows a tree of up to ten nested levels of departments and people and
 * lets the user check single people or whole departments. It loads its settings and any cached
 * tree from an AllDatasBean stored in SharedPreUtils, shows the rows in a RecyclerView whose
 * adapter shares mList, and keeps the picked people in currentCheckedPersonList; add and delete
 * write every change back into allDatasBean. Each tree node carries isChecked, checkState (none,
 * half or all) and checkCount. A tap first checks maxNum and the same-person rule, then either
 * walks down a department through the clickXItem_childs methods or toggles one person, and finally
 * climbs through the setXParentCheckStatus methods so every ancestor matches its children. In
 * single-choice mode one pick posts an EventBus result and closes the screen; in multi-choice mode
 * the count label and rows are refreshed. initView must run first, because every handler reads the
 * list, adapter and state it sets up.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Utils.SharedPreUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.DepartmentTenLevelSelectorContract;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.adapter.DepartmentTenLevelSelectorAdapter;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorOneBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.presenter.DepartmentTenLevelSelectorPresenter;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.bean.AllDatasBean;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.utils.HomepageUtils;
import java.util.ArrayList;
import java.util.List;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ToolsUtil;
import android.content.Intent;
import butterknife.OnClick;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorEightBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorFiveBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorFourBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorNineBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorSevenBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorSixBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorTenBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorThreeBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorTwoBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.utils.DepartmentTenLevelSelectorUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.eventbus.DepartmentTenLevelSelectorEventBus;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.eventbus.SelectPeopleGoBackEventBus;
import org.greenrobot.eventbus.EventBus;
import android.text.TextUtils;

/**
 * 人员选择器-最多10级部门
 */
public class DepartmentTenLevelSelectorAty extends BaseActivity<DepartmentTenLevelSelectorContract.Presenter> implements DepartmentTenLevelSelectorContract.View {

    /**
     * The tree list. Its adapter is given mList itself, so a position reported by a click is an
     * index into mList.
     */
    @BindView(R.id.rv_department_ten_level_selector)
    RecyclerView rv_department_ten_level_selector;
    /**
     * Selection bar, shown only when isCheckbox is true and set to GONE in single-choice mode by
     * initView.
     */
    @BindView(R.id.ll_choose_persion)
    LinearLayout ll_choose_persion;

    /**
     * Label inside the search bar; initView sets it to searchHint.
     */
    @BindView(R.id.tv_search_tips)
    TextView mTvSearchTips;
    /**
     * Search bar; onViewClicked opens the search screen from it for a result.
     */
    @BindView(R.id.rl_search)
    RelativeLayout mRlSearch;

    /**
     * Shows the number of selected people, formatted by setCheckCount(String).
     */
    @BindView(R.id.tv_department_ten_level_selector_selected_person)
    TextView mTvSelectedPerson;


    /**
     * Built in initView from mList, the mode flag and both types. The click handlers use its
     * expand, collapse, getParentPosition and getItem calls to move from a row to its ancestors.
     */
    DepartmentTenLevelSelectorAdapter mAdapter;

    /**
     *  事件选择结果
     */
    private AllDatasBean allDatasBean;
    /**
     * Row list handed to the adapter by reference. initCheckSelectData and
     * peopleSelectorAll_getDatas clear and refill this same object, and when the adapter expands a
     * node it inserts that node's children into it.
     */
    List<MultiItemEntity> mList;
    /**
     * Kind of people being picked. Chooses the branch in initCheckSelectData and
     * peopleSelectorAll_getDatas and goes to every selection helper; initView and onActivityResult
     * overwrite it from allDatasBean.
     */
    private int objectType = HomepageUtils.ObjectTypeEnum.TEACHER.getType();
    /**
     * Grouping of that kind that is shown, such as department, level or class. Together with
     * objectType it picks which stored "all" and "select" lists are read and written.
     */
    private int childType = HomepageUtils.ChildTypeEnum.DEPARTMENT.getType();
    /**
     * Header title, resolved in initView from the title map in allDatasBean.
     */
    private String title = "";
    /**
     * Text that initView puts into the search bar label.
     */
    private String searchHint = "搜索";
    private String searchTitle = "";
    /**
     * When true, a tree is fully expanded right after it is handed to the adapter.
     */
    private boolean isExpanded = false;
    /**
     * Also decides what happens after a person tap: multi-choice recounts the ancestors and
     * refreshes the screen, single-choice forces the ancestors to the all state and ends the
     * screen.
     */
    private boolean isCheckbox = true;                                                   // 是否为多选
    /**
     * Upper limit on the counted selection. Every check compares against it only when it is at
     * least 1, so 0 or a negative value means no limit. Example: with maxNum 3 and 3 already
     * counted, checking a fourth person is refused with a toast, while unchecking still works.
     */
    private int                       maxNum                           = Integer.MAX_VALUE;                                      // 最大可选数
    /**
     * When false, a person who is already in the counted selection cannot be checked again;
     * mPresenter.checkSamePerson finds the match and a toast is shown.
     */
    private boolean                   isCheckSamePeople                = true;
    /**
     * True when objectType is the parent type; set in initView from objectType alone.
     */
    private boolean isPatriarch = false;
    /**
     * Holds the same value as the request code passed when the search and selected-people screens
     * are opened and tested in onActivityResult.
     */
    private final int checkbox_delete_requestCode = 6666;
    /**
     * The working selection, one DepartmentTenLevelSelectorOneBean per checked person. add and
     * delete change it and push it into allDatasBean through
     * HomepageUtils.updateCurrentSelectData. initCheckSelectData may point it at the list stored
     * in allDatasBean, so the field and the bean can hold the same list object.
     */
    private List<DepartmentTenLevelSelectorOneBean> currentCheckedPersonList;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_department_ten_level_selector;
    }

    /**
     * Supplies the presenter held in mPresenter, which fetches the tree and provides
     * checkSamePerson and checkNewOneBean to the click code.
     */
    @Override
    protected DepartmentTenLevelSelectorContract.Presenter setPresenter() {
        return new DepartmentTenLevelSelectorPresenter();
    }

    /**
     * Reads the stored settings, sets up the title, search label and list, and then loads the tree
     * and the current selection. The order matters: mList and mAdapter must exist before
     * initCheckSelectData fills them.
     */
    @Override
    protected void initView() {
        super.initView();
        // The settings are stored in SharedPreUtils under the simple class name of AllDatasBean.
        // When that key is absent, allDatasBean is null and initCheckSelectData later returns
        // without loading anything.
        allDatasBean =  SharedPreUtils.isContainsKey(this, AllDatasBean.class.getSimpleName())
                ? (AllDatasBean)SharedPreUtils.getDeviceData(this, AllDatasBean.class.getSimpleName())
                : null;

        // Without stored settings the defaults below apply
        objectType = allDatasBean == null ? HomepageUtils.ObjectTypeEnum.TEACHER.getType() : allDatasBean.getObjectType();
        childType = allDatasBean == null ? HomepageUtils.ChildTypeEnum.DEPARTMENT.getType() : allDatasBean.getChildType();
        // With no stored settings the tree starts expanded, multi-choice is on, there is no limit,
        // and the same person cannot be picked twice.
        isExpanded = allDatasBean == null ? true : allDatasBean.isExpanded();
        isCheckbox = allDatasBean == null ? true : allDatasBean.isCheckbox();
        maxNum = allDatasBean == null ? Integer.MAX_VALUE : allDatasBean.getMaxNum();
        isCheckSamePeople = allDatasBean == null ? false : allDatasBean.isCheckSamePeople();
        // Derived from objectType alone, so it follows whatever type was loaded.
        isPatriarch = objectType == HomepageUtils.ObjectTypeEnum.PATRIARCH.getType();

        // The title key joins the two type numbers with an underscore; for example, objectType 2
        // and childType 5 give "2_5".
        String titleKey = objectType + "_" + childType;
        // The same default title is used when there are no settings, no title map, or no entry for
        // the key.
        title = allDatasBean == null ? "人员选择器" :
                (allDatasBean.getChildTypeTitles() == null ? "人员选择器" :
                        (allDatasBean.getChildTypeTitles().containsKey(titleKey) ? allDatasBean.getChildTypeTitles().get(titleKey) : "人员选择器"));

        // The selection bar is hidden in single-choice mode because a single pick ends the screen
        // rather than waiting for a confirm.
        ll_choose_persion.setVisibility(isCheckbox ? View.VISIBLE : View.GONE);

        // The header's back action goes through goBack, which returns RESULT_CANCELED.
        WelveniaHeadLayout headLayout = new WelveniaHeadLayout(this);
        headLayout.setTitle(title);
        headLayout.setBackListener(new WelveniaHeadLayout.BackListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });

        mTvSearchTips.setText(searchHint);

        // mList is created once here and handed to the adapter; later code clears and refills this
        // same object rather than replacing it.
        mList = new ArrayList<>();
        mAdapter = new DepartmentTenLevelSelectorAdapter(mList, isCheckbox, objectType, childType);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_department_ten_level_selector.setLayoutManager(layoutManager);
        rv_department_ten_level_selector.setAdapter(mAdapter);
        // Layout the adapter shows while the list has no rows, for example before a fetch returns
        // or when the type pair matches no branch of initCheckSelectData.
        mAdapter.setEmptyView(R.layout.custommeeting_layout_null, rv_department_ten_level_selector);

        // Clicks on child views of a row (the checkbox buttons and row areas that onItemClick
        // tests by id) arrive here with the row's position.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                onItemClick(baseQuickAdapter, view, i);
            }
        });

        // Runs after the adapter is attached, since it writes into mList and calls setNewData.
        initCheckSelectData();
    }

    /**
     * 初始化选中状态
     */
    private void initCheckSelectData() {

        // Without settings there is no stored selection or cached tree to show, so the list stays
        // empty.
        if (allDatasBean == null) {
            YLWLog.e("initCheckSelectData", "allDatasBean  is Null !!!! ");
            return;
        }
        // Keeps a non-null list so that add, delete and the presenter calls below always receive
        // one.
        if (currentCheckedPersonList == null) {
            currentCheckedPersonList = new ArrayList<>();
        }
        // Old rows are dropped before one branch fills mList again. If no branch matches the
        // objectType and childType pair, the list stays empty.
        mList.clear();
        //老师
        if (objectType == HomepageUtils.ObjectTypeEnum.TEACHER.getType()) {
            //部门
            if (childType == HomepageUtils.ChildTypeEnum.DEPARTMENT.getType()) {
                // Every branch follows the same two steps with its own pair of stored lists.
                // First, a non-empty stored selection becomes currentCheckedPersonList (the same
                // list object, not a copy) and its size is shown; otherwise the label shows 0 and
                // the previous working list is kept.
                if (!ToolsUtil.isListNull(allDatasBean.getData_teacher_department_select())) {
                    currentCheckedPersonList = allDatasBean.getData_teacher_department_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
                // Second, when no tree is cached for this pair, the presenter fetches it and the
                // rows arrive later in peopleSelectorAll_getDatas. Otherwise peopleSelectorAll_one
                // turns the cached tree into rows, with the current selection passed in, and they
                // are shown at once.
                if (ToolsUtil.isListNull(allDatasBean.getData_teacher_department_all())) {
                    mPresenter.peopleSelectorAll(objectType, childType, "", isCheckbox, isCheckSamePeople, currentCheckedPersonList, true);
                } else {
                    List<DepartmentTenLevelSelectorOneBean> dataList = mPresenter.peopleSelectorAll_one(isCheckbox, currentCheckedPersonList, allDatasBean.getData_teacher_department_all(), false);
                    mList.addAll(dataList);
                    mAdapter.setNewData(mList);
                    // Expanding after setNewData lets the adapter insert every nested child row
                    // into mList.
                    if (isExpanded) {
                        mAdapter.expandAll();
                    }
                }
            }
            //层级
            else if (childType == HomepageUtils.ChildTypeEnum.LEVEL.getType()) {
                // Teacher level grouping: the same two steps, using the level selection and the
                // level tree.
                if (!ToolsUtil.isListNull(allDatasBean.getData_teacher_level_select())) {
                    currentCheckedPersonList = allDatasBean.getData_teacher_level_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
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
                // Teacher function grouping: the same two steps, using the function lists.
                if (!ToolsUtil.isListNull(allDatasBean.getData_teacher_function_select())) {
                    currentCheckedPersonList = allDatasBean.getData_teacher_function_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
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

                // Teacher study-stage grouping: the same two steps, using the study lists.
                if (!ToolsUtil.isListNull(allDatasBean.getData_teacher_study_select())) {
                    currentCheckedPersonList = allDatasBean.getData_teacher_study_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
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
                // Teacher post grouping: the same two steps, using the post lists.
                if (!ToolsUtil.isListNull(allDatasBean.getData_teacher_post_select())) {
                    currentCheckedPersonList = allDatasBean.getData_teacher_post_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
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
                // Teacher job-status grouping, read from the jobStatus lists. This branch is
                // chosen by the STATUS child type, which the student branch also uses with its own
                // lists.
                if (!ToolsUtil.isListNull(allDatasBean.getData_teacher_jobStatus_select())) {
                    currentCheckedPersonList = allDatasBean.getData_teacher_jobStatus_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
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
                // Student branch. The class-under-ministry grouping uses the ministryClass lists;
                // the steps match the teacher branches.
                if (!ToolsUtil.isListNull(allDatasBean.getData_student_ministryClass_select())) {
                    currentCheckedPersonList = allDatasBean.getData_student_ministryClass_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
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
                // Student specialty grouping, read from the specialty lists.
                if (!ToolsUtil.isListNull(allDatasBean.getData_student_specialty_select())) {
                    currentCheckedPersonList = allDatasBean.getData_student_specialty_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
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
                // Student grade grouping, read from the grade lists.
                if (!ToolsUtil.isListNull(allDatasBean.getData_student_grade_select())) {
                    currentCheckedPersonList = allDatasBean.getData_student_grade_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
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
                // Student class grouping; the MCLASS type maps to the class lists.
                if (!ToolsUtil.isListNull(allDatasBean.getData_student_class_select())) {
                    currentCheckedPersonList = allDatasBean.getData_student_class_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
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
                // Student status grouping, read from the student status lists rather than the
                // teacher jobStatus ones.
                if (!ToolsUtil.isListNull(allDatasBean.getData_student_status_select())) {
                    currentCheckedPersonList = allDatasBean.getData_student_status_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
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
                // Student dormitory grouping, read from the dormitory lists.
                if (!ToolsUtil.isListNull(allDatasBean.getData_student_dormitory_select())) {
                    currentCheckedPersonList = allDatasBean.getData_student_dormitory_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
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
                // Student association grouping, read from the association lists.
                if (!ToolsUtil.isListNull(allDatasBean.getData_student_association_select())) {
                    currentCheckedPersonList = allDatasBean.getData_student_association_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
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

                // Student-cadre branch, which has two groupings; the department grouping reads the
                // studentCadres department lists.
                if (!ToolsUtil.isListNull(allDatasBean.getData_studentCadres_department_select())) {
                    currentCheckedPersonList = allDatasBean.getData_studentCadres_department_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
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
                // Student-cadre post grouping, read from the studentCadres post lists.
                if (!ToolsUtil.isListNull(allDatasBean.getData_studentCadres_post_select())) {
                    currentCheckedPersonList = allDatasBean.getData_studentCadres_post_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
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
                // Parent branch, which has four groupings; the ministry-class grouping reads the
                // patriarch ministryClass lists.
                if (!ToolsUtil.isListNull(allDatasBean.getData_patriarch_ministryClass_select())) {
                    currentCheckedPersonList = allDatasBean.getData_patriarch_ministryClass_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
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

                // Parent specialty grouping, read from the patriarch specialty lists.
                if (!ToolsUtil.isListNull(allDatasBean.getData_patriarch_specialty_select())) {
                    currentCheckedPersonList = allDatasBean.getData_patriarch_specialty_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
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
                // Parent grade grouping, read from the patriarch grade lists.
                if (!ToolsUtil.isListNull(allDatasBean.getData_patriarch_grade_select())) {
                    currentCheckedPersonList = allDatasBean.getData_patriarch_grade_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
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
                // Parent class grouping, read from the patriarch class lists.
                if (!ToolsUtil.isListNull(allDatasBean.getData_patriarch_class_select())) {
                    currentCheckedPersonList = allDatasBean.getData_patriarch_class_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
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

                // Committee branch, which has two groupings; the department grouping reads the
                // theHouseCommittee department lists.
                if (!ToolsUtil.isListNull(allDatasBean.getData_theHouseCommittee_department_select())) {
                    currentCheckedPersonList = allDatasBean.getData_theHouseCommittee_department_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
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

                // Committee post grouping, read from the theHouseCommittee post lists.
                if (!ToolsUtil.isListNull(allDatasBean.getData_theHouseCommittee_post_select())) {
                    currentCheckedPersonList = allDatasBean.getData_theHouseCommittee_post_select();
                    setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                } else {
                    setCheckCount("0");
                }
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

    } //如果 isCheckbox = false则表明为单选模式相关逻辑


    /**
     * Receives the tree fetched by initCheckSelectData. It first stores the list in the "all" slot
     * of allDatasBean that matches objectType and childType, so a later initCheckSelectData can
     * use it without fetching again, and then shows it. Only the in-memory bean changes here; in
     * this class the bean reaches SharedPreUtils only through updateSaveDeviceData.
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

        // A null or empty result leaves mList empty, so the adapter shows its empty view.
        mList.clear();
        if (!ToolsUtil.isListNull(list)) {
            mList.addAll(list);
        }
        mAdapter.setNewData(mList);
        // Fetched trees follow the same expand rule as cached ones.
        if (isExpanded) {
            mAdapter.expandAll();
        }
    }


    /**
     * Handles taps on the search bar, the selected-count label and the confirm button.
     */
    @OnClick({R.id.rl_search, R.id.tv_selected_person, R.id.bt_selected_confirm})
    public void onViewClicked(View view) {
        // Opens the search screen for a result with request code 6666, which onActivityResult
        // handles.
        if (view.getId() == R.id.rl_search) {
            // 搜索
            NewIntentUtil.haveResultNewActivity(this, DepartmentTenLevelSelectorSearchAty.class, 6666, null);

        } else if (view.getId() == R.id.tv_selected_person) {
            // 选中的人、群组
            if (isCheckbox) {
                // With no one selected there is nothing to show, so the tap is ignored.
                if (ToolsUtil.isListNull(currentCheckedPersonList)) {
                    return;
                }
                // The current types and selection are written to SharedPreUtils before the
                // selected-people screen opens, so the stored copy matches what is checked on this
                // screen.
                updateSaveDeviceData();
                NewIntentUtil.haveResultNewActivity(this, DepartmentTenLevelSelectorDeleteAty.class, 6666, null);
            }

        } else if (view.getId() == R.id.bt_selected_confirm) {
            // 确定按钮
            YLWLog.e("click", "objectType = " + objectType + " ::: childType = " + childType);
            // Confirm uses the same exit as a single-choice pick, in either mode: it posts the
            // result event and finishes.
            singleChoiceClickGoBack();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The search screen and the selected-people screen both report back under 6666.
        if (requestCode == 6666) {
            // 从搜索界面或已选人员界面回来
            if (resultCode <= 0) {
                // resultCode <= 0 covers RESULT_CANCELED (0) and RESULT_OK (-1), so either one
                // closes this picker as well.
                finish();

            } else if (resultCode == 1) {
                // 1 操作数据结束，回到 DepartmentTenLevelSelectorAty 界面,需重新从本地获取设备数据，与当前数据进行对比操作
                allDatasBean = SharedPreUtils.isContainsKey(this, AllDatasBean.class.getSimpleName()) ? (AllDatasBean) SharedPreUtils.getDeviceData(this, AllDatasBean.class.getSimpleName()) : null;
                // The types are re-read as well, so the rebuilt screen follows whatever the other
                // screen stored.
                objectType = allDatasBean == null ? HomepageUtils.ObjectTypeEnum.TEACHER.getType() : allDatasBean.getObjectType();
                childType = allDatasBean == null ? HomepageUtils.ChildTypeEnum.DEPARTMENT.getType() : allDatasBean.getChildType();
                // The stored selection for this pair becomes the new working list; clear plus
                // addAll keeps the same list object and turns a null result into an empty list.
                List<DepartmentTenLevelSelectorOneBean> data_selectAll = HomepageUtils.getAllSelectPeopleDataNumber_one(allDatasBean, objectType, childType);
                if (currentCheckedPersonList == null) {
                    currentCheckedPersonList = new ArrayList<>();
                }
                currentCheckedPersonList.clear();
                if (!ToolsUtil.isListNull(data_selectAll)) {
                    currentCheckedPersonList.addAll(data_selectAll);
                }
                // Writes the working list back into the freshly loaded bean before
                // initCheckSelectData rebuilds the rows from that bean.
                allDatasBean = HomepageUtils.updateCurrentSelectData(allDatasBean, objectType, childType, currentCheckedPersonList);
                // 设置右上角角标
                setCheckCount(currentCheckedPersonList == null ? "0" : currentCheckedPersonList.size() + "");
                // 重置界面数据
                initCheckSelectData();
            }
        }
    }


    /**
     * Routes a row child click by view id in two passes. The first pass sends the checkbox button
     * or user area of each level to that level's click handler. The second pass expands or
     * collapses a department row when its department or user area was tapped. mList.get(position)
     * is cast to the bean type of the level the id belongs to.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // A tap on the user area of a row both toggles the selection here and takes part in the
        // expand pass below.
        if (id == R.id.btn_departmentTenLevelSelectorOne || id == R.id.rl_departmentTenLevelSelectorOne_user) {
            YLWLog.d("onItemClick", " >>> btn_departmentTenLevelSelectorOne >>>> DepartmentTenLevelSelectorOneBean");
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
            // A person row has nothing to expand, so a tap on its user area stops after the
            // selection toggle above.
            if (id == R.id.rl_departmentTenLevelSelectorOne_user && oneBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()) {
                return;
            }
            // setExpanded reads the node's current expanded flag to decide between collapsing and
            // expanding.
            boolean isMore = oneBean.type != DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType();
            if (isMore && !ToolsUtil.isListNull(oneBean.data)) {
                setExpanded(oneBean.isExpanded(), position);
            }

        } else if (id == R.id.rl_departmentTenLevelSelectorTwo_department || id == R.id.rl_departmentTenLevelSelectorTwo_user) {
            // The same expand rule for level two; the pattern repeats for every level down to
            // nine.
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
            // There is no level-ten branch in this pass, so a level-ten row is never expanded from
            // here.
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

    /**
     * What a child level hands to its parent's recount. departmentNum is 1 when that child
     * department ended fully checked, so it counts as one checked item of its parent. isChildHalf
     * says it ended half, which lets a parent with nothing fully checked still show half.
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
     * Collapses the node at pos when isExpanded is true and expands it otherwise. The adapter
     * inserts or removes the child rows in mList, which shifts the positions of the rows after it.
     */
    private void setExpanded(boolean isExpanded, int pos) {
        if (isExpanded) {
            mAdapter.collapse(pos);
        } else {
            mAdapter.expand(pos);
        }
    }//true允许同一个人多身份 false只能同一个人择一身份

    /**
     * Handles a tap on a level-ten row. After the limit check, a department at this level is
     * ignored, so only people toggle. A toggled person is added to or removed from the selection,
     * then the nine ancestors are found with getParentPosition. They are either recounted
     * bottom-up (multi-choice) or all forced to the all state (single-choice), and then the count
     * is refreshed or the screen closes.
     */
    private void clickTenItem(BaseQuickAdapter adapter, DepartmentTenLevelSelectorTenBean tenBean) {

        // isDepartment decides between the department rule and the person rule for both the limit
        // and the toggle.
        boolean isDepartment = DepartmentTenLevelSelectorUtil.isDepartment(objectType, tenBean.type, tenBean.stu);
        //获取当前已选择的人员数量，需要加上已有的
        List<DepartmentTenLevelSelectorOneBean> allCheckList = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean, objectType, childType, currentCheckedPersonList);
        if (isCheckbox) {//复选框，检查已选择人数，超过最大值就不允许选择
            // The limit is compared with the size of the counted list; null counts as 0.
            int curTotalSelectNum = allCheckList == null ? 0 : allCheckList.size();
            //如果是部门：并且状态从none到checked检查 。当前选择的部门人员大于最大值
            //如果是用户：并且状态从none到checked检查。当前选择的人员大于最大值
            if (isDepartment) {
                // A department is refused only while its state is none, so a half or fully checked
                // department can still be tapped at the limit.
                if (tenBean.checkState == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus() && maxNum >= 1 && curTotalSelectNum >= maxNum) {
                    ToastUtil.showLogToast(this, getString(R.string.str_departmentTenLevelSelector_max_error, maxNum + "") + getString(R.string.str_people));
                    return;
                }
            } else {
                // A person is refused only when the tap would check it, so unchecking is always
                // allowed at the limit.
                if (!tenBean.isChecked && maxNum >= 1 && curTotalSelectNum >= maxNum) {
                    ToastUtil.showLogToast(this, getString(R.string.str_departmentTenLevelSelector_max_error, maxNum + "") + getString(R.string.str_people));
                    return;
                }
            }
        }

        // Level-ten departments cannot be selected in either mode.
        if (isDepartment) {
            //点击部门什么也不处理
            return;

        } else {//不是部门，是人员，一个人可以拥有多个身份
            //家长对应的孩子不需要单选。
            boolean isPatriarch = DepartmentTenLevelSelectorUtil.isPatriarchStudent(objectType, tenBean.type, tenBean.stu);
            if (isPatriarch) {
                return;//家长下面的孩子不需要处理。
            }
            if (!isCheckbox) {//单选框 例如从3级选择5级，之前选的要去掉，只保留最新的。所以先把身份清空
                // In single-choice mode the working list is emptied and clearCheckData resets
                // every row except this one, so the new pick replaces any earlier one.
                currentCheckedPersonList.clear();
                clearCheckData(tenBean);
            }
            //检查同一个人是否已有其他身份被选中
            int samePersonCheckItemIndex = -1;
            // Duplicates are searched only when the tap would check the person; checkSamePerson
            // returns -1 when allCheckList holds no entry for the same person.
            if (!tenBean.isChecked) {
                samePersonCheckItemIndex = mPresenter.checkSamePerson(allCheckList, tenBean);
            }
            if (!isCheckSamePeople && samePersonCheckItemIndex != -1) {//不允许同一个人选择不同身份
                //有同一个身份-不可选，
                ToastUtil.showLogToast(this, getString(R.string.str_same_person_choose_one_identity));
                return;
            } else {//允许同一个人选择不同身份 或者 不允许但是samePersonCheckItemIndex == -1 状态置反
                // The toggle happens only after both checks pass, so a refused tap leaves this
                // row's isChecked unchanged.
                tenBean.isChecked = !tenBean.isChecked;
            }
        }

        if (tenBean.isChecked) {//新增勾选的
            // The selection entry copies the row's ids and display fields; level ten passes 0 for
            // checkState and checkCount.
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

            // The recount starts at the direct parent with null child info, because the tapped
            // item is a person counted from its own isChecked. Each call's result then feeds the
            // next level up.
            ChildSelectInfoBean tenSBean = setTenParentCheckStatus(nineBean, tenBean, null, 0);
            ChildSelectInfoBean nineSBean = setNineParentCheckStatus(eightBean, nineBean, tenSBean, 0);
            ChildSelectInfoBean eightSBean = setEightParentCheckStatus(sevenBean, eightBean, nineSBean, 0);
            ChildSelectInfoBean sevenSBean = setSevenParentCheckStatus(sixBean, sevenBean, eightSBean, 0);
            ChildSelectInfoBean sixSBean = setSixParentCheckStatus(fiveBean, sixBean, sevenSBean, 0);
            ChildSelectInfoBean fiveSBean = setFiveParentCheckStatus(fourBean, fiveBean, sixSBean, 0);
            ChildSelectInfoBean fourSBean = setFourParentCheckStatus(threeBean, fourBean, fiveSBean, 0);
            ChildSelectInfoBean threeSBean = setThreeParentCheckStatus(twoBean, threeBean, fourSBean, 0);

            // Level one is updated last and returns nothing, since it has no parent.
            setTwoParentCheckStatus(oneBean, twoBean, threeSBean, 0);
        } else {//单选框
            // In single-choice mode every ancestor is marked all, with checkCount set to its
            // number of children or 0 when it has none; singleChoiceClickGoBack follows
            // immediately.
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
            // setCheckCount() also resets every node when the selection has become empty, before
            // the rows are redrawn.
            setCheckCount();
            mAdapter.notifyDataSetChanged();
        } else {//单选需要需要保留当前选择的一个，并且返回
            // The single pick ends the screen: the result is posted and the activity finishes.
            singleChoiceClickGoBack();
        }
    }

    /**
     * 点击第9级的部门时候
     */
    void clickNineItem_department(BaseQuickAdapter adapter, DepartmentTenLevelSelectorNineBean department) {
        // The node's checkState is read before anything changes. None means check every reachable
        // person below; half or all means uncheck them. Example: a half node with 3 people, 1 of
        // them checked, ends with all 3 unchecked and state none.
        ChildSelectInfoBean nineBean = clickNineItem_childs(department, false, department.checkState);

        // The climb then goes from level eight to level one, and each call gets the info the level
        // below returned, so the branch that was just updated is not counted again.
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
        // This path runs only in multi-choice mode, so it always refreshes the count and the rows
        // rather than closing.
        setCheckCount();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Handles a tap on a level-nine row. A department goes to clickNineItem_department in
     * multi-choice mode and is ignored in single-choice mode. A child entry under a parent-type
     * row is ignored. A person is toggled, and ancestors eight to one are then updated as in
     * clickTenItem.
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
                // Example: with maxNum 5 and 5 counted, a none-state department is refused with a
                // toast. A half-state department goes through and, because its state is not none,
                // unchecks its people.
                if (nineSBean.checkState == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus() && maxNum >= 1 && curTotalSelectNum >= maxNum) {
                    ToastUtil.showLogToast(this, getString(R.string.str_departmentTenLevelSelector_max_error, maxNum + "") + getString(R.string.str_people));
                    return;
                }
            } else {
                // A person is refused at the limit only when it would be checked.
                if (!nineSBean.isChecked && maxNum >= 1 && curTotalSelectNum >= maxNum) {
                    ToastUtil.showLogToast(this, getString(R.string.str_departmentTenLevelSelector_max_error, maxNum + "") + getString(R.string.str_people));
                    return;
                }
            }
        }


        if (isDepartment) {
            if (isCheckbox) {//复选框 点击的是部门，交给部门处理
                // Whole-department taps return right after the department walk, which refreshes
                // the screen itself.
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
                // The working list is cleared before the duplicate check, so in single-choice mode
                // that check compares against the list computed before the clear.
                currentCheckedPersonList.clear();
                clearCheckData(nineSBean);
            }

            //检查同一个人是否已有其他身份被选中
            int samePersonCheckItemIndex = -1;
            // The duplicate search runs only on the way to checked; unchecking never looks for
            // duplicates.
            if (!nineSBean.isChecked) {
                samePersonCheckItemIndex = mPresenter.checkSamePerson(allCheckList, nineSBean);
            }
            if (!isCheckSamePeople && samePersonCheckItemIndex != -1) {//不允许同一个人选择不同身份
                //有同一个身份-不可选，
                ToastUtil.showLogToast(this, getString(R.string.str_same_person_choose_one_identity));
                return;
            } else {//允许同一个人选择不同身份 或者 不允许但是samePersonCheckItemIndex == -1 状态置反
                // The toggle runs when duplicates are allowed or when none was found.
                nineSBean.isChecked = !nineSBean.isChecked;
            }
        }

        if (nineSBean.isChecked) {//新增勾选的
            // Unlike level ten, the row's own checkState and checkCount are copied into the
            // selection entry.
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

            // Passing null child info makes the level-eight recount read the tapped person from
            // its isChecked and recount each department sibling with clickNineItem_childs in
            // count-only mode.
            ChildSelectInfoBean nineSBeanS = setNineParentCheckStatus(eightBean, nineSBean, null, 0);
            ChildSelectInfoBean eightSBean = setEightParentCheckStatus(sevenBean, eightBean, nineSBeanS, 0);
            ChildSelectInfoBean sevenSBean = setSevenParentCheckStatus(sixBean, sevenBean, eightSBean, 0);
            ChildSelectInfoBean sixSBean = setSixParentCheckStatus(fiveBean, sixBean, sevenSBean, 0);
            ChildSelectInfoBean fiveSBean = setFiveParentCheckStatus(fourBean, fiveBean, sixSBean, 0);
            ChildSelectInfoBean fourSBean = setFourParentCheckStatus(threeBean, fourBean, fiveSBean, 0);
            ChildSelectInfoBean threeSBean = setThreeParentCheckStatus(twoBean, threeBean, fourSBean, 0);

            // The last step sets the level-one node from its level-two children.
            setTwoParentCheckStatus(oneBean, twoBean, threeSBean, 0);

        } else {//单选框
            // In single-choice mode the eight ancestors are forced to the all state, each with
            // checkCount set to its child count, just before the screen closes.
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
            // Refreshes the label and redraws every row, since the recount may have changed nodes
            // outside the tapped branch.
            setCheckCount();
            mAdapter.notifyDataSetChanged();
        } else {//单选需要需要保留当前选择的一个，并且返回
            // In single-choice mode the pick ends the screen.
            singleChoiceClickGoBack();
        }

    }


    /**
     * 点击第8级的部门时候
     */
    void clickEightItem_department(BaseQuickAdapter adapter, DepartmentTenLevelSelectorEightBean department) {

        // The same as the level-nine version one level up: the tapped node's state is applied to
        // everything below it, then levels seven to one are recounted.
        ChildSelectInfoBean eightBean = clickEightItem_childs(department, false, department.checkState);


        DepartmentTenLevelSelectorSevenBean sevenBean = (DepartmentTenLevelSelectorSevenBean) adapter.getItem(adapter.getParentPosition(department));
        // Level seven gets the info computed for this node, so this branch is not counted twice.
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
        // Multi-choice only, so the label and rows are refreshed here.
        setCheckCount();
        mAdapter.notifyDataSetChanged();


    }
    /**
     * Handles a tap on a level-eight row with the same rules as the other levels: limit check,
     * department walk in multi-choice mode only, nothing for child entries under a parent-type
     * row, and otherwise a person toggle followed by an update of ancestors seven to one.
     */
    private void clickEightItem(BaseQuickAdapter adapter, DepartmentTenLevelSelectorEightBean parentBean) {
        boolean isDepartment = DepartmentTenLevelSelectorUtil.isDepartment(objectType, parentBean.type, parentBean.stu);//是否为部门
        // The counted selection used by the limit and duplicate checks of this tap.
        List<DepartmentTenLevelSelectorOneBean> mAllSelectedList = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean, objectType, childType, currentCheckedPersonList);
        // 多选需要处理: 检查是否已达可选最大人员数量
        if (isCheckbox) {
            // Null counts as 0 selected.
            int currentMaxNum = mAllSelectedList == null ? 0 : mAllSelectedList.size();
            if (isDepartment) {
                // 部门勾选时，如果未勾选则考虑条件，已经勾选则可以取消
                if (parentBean.checkState == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus() && maxNum >= 1 && currentMaxNum >= maxNum) {
                    // The toast joins the limit message, formatted with maxNum, and the
                    // people-unit string.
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
            // Single-choice mode never selects whole departments.
            if (!isCheckbox) {
                return;
            } else {
                // No return follows, but the else branch below is skipped, so the department walk
                // is the whole effect.
                clickEightItem_department(adapter, parentBean);
            }
        } else {
            // Rows that isPatriarchStudent reports cannot be selected here; the tap changes
            // nothing and the screen stays open.
            if (DepartmentTenLevelSelectorUtil.isPatriarchStudent(objectType, parentBean.type, parentBean.stu)) {
                // 家长&学生：无可勾选项
            } else {
                // 单选：先清理掉所有已勾选数据
                if (!isCheckbox) {
                    // The same single-choice reset as the other levels: the working list is
                    // emptied and only this row keeps its state.
                    currentCheckedPersonList.clear();
                    clearCheckData(parentBean);
                }

                int sameIndex = -1;
                // A person being unchecked never triggers the duplicate check.
                if (!parentBean.isChecked) {
                    // 从未选中状态到选中状态，需要检查是否存在相同人员
                    sameIndex = mPresenter.checkSamePerson(mAllSelectedList, parentBean);
                }
                // The toast tells the user that one person may be picked under one identity only.
                if (!isCheckSamePeople && sameIndex != -1) {
                    ToastUtil.showLogToast(this, getString(R.string.str_same_person_choose_one_identity));
                    return;
                }

                // 切换人员勾选状态
                parentBean.isChecked = !parentBean.isChecked;
                // A checked person gets a new entry from checkNewOneBean; an unchecked one is
                // removed through delete, which matches by person.
                if (parentBean.isChecked) {
                    add(mPresenter.checkNewOneBean(parentBean.checkState, parentBean.isChecked, parentBean.checkCount,
                            parentBean.sid, parentBean.userid, parentBean.type, parentBean.name,
                            parentBean.num, parentBean.img, parentBean.pid, parentBean.pname)); // 添加勾选数据
                } else {
                    delete(parentBean);
                }

                // 根据选中情况更新各父级状态
                DepartmentTenLevelSelectorSevenBean parentParentBean = (DepartmentTenLevelSelectorSevenBean) adapter.getItem(adapter.getParentPosition(parentBean));
                // Each variable holds the next ancestor up, from level six to level one.
                DepartmentTenLevelSelectorSixBean parentParentParentBean = (DepartmentTenLevelSelectorSixBean) adapter.getItem(adapter.getParentPosition(parentParentBean));
                DepartmentTenLevelSelectorFiveBean parentParentParentParentBean = (DepartmentTenLevelSelectorFiveBean) adapter.getItem(adapter.getParentPosition(parentParentParentBean));
                DepartmentTenLevelSelectorFourBean parentParentParentParentParentBean = (DepartmentTenLevelSelectorFourBean) adapter.getItem(adapter.getParentPosition(parentParentParentParentBean));
                DepartmentTenLevelSelectorThreeBean parentParentParentParentParentParentBean = (DepartmentTenLevelSelectorThreeBean) adapter.getItem(adapter.getParentPosition(parentParentParentParentParentBean));
                DepartmentTenLevelSelectorTwoBean parentParentParentParentParentParentParentBean = (DepartmentTenLevelSelectorTwoBean) adapter.getItem(adapter.getParentPosition(parentParentParentParentParentParentBean));
                DepartmentTenLevelSelectorOneBean parentItem = (DepartmentTenLevelSelectorOneBean) adapter.getItem(adapter
                        .getParentPosition(parentParentParentParentParentParentParentBean));
                // In the multi-choice branch below, the nested calls run innermost first, so level
                // seven is recounted from this person before level six, and so on up to level one.
                if (!isCheckbox) {
                    // 单选
                    // 七级
                    parentParentBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                    // A node without children gets checkCount 0.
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

                // Multi-choice refreshes; single-choice posts the result and closes.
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
     * Applies the tapped level-seven department's state to every person below it, then recounts
     * its ancestors from level six to level one. Called only in multi-choice mode.
     */
    void clickSevenItem_department(BaseQuickAdapter adapter, DepartmentTenLevelSelectorSevenBean parentBean) {
        // 1.递归更换八级子数据的选中情况
        ChildSelectInfoBean mChildSelectInfoBean = clickSevenItem_childs(parentBean, false, parentBean.checkState);
        // 2.设置父级勾选状态：六级
        DepartmentTenLevelSelectorSixBean parentParentBean = (DepartmentTenLevelSelectorSixBean) adapter.getItem(adapter.getParentPosition(parentBean));
        // Level six is recounted with this node's info so it is not walked again.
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
        setTwoParentCheckStatus(parentParentParentParentParentParentParentBean, parentParentParentParentParentParentBean, mChildSelectThreeInfoBean, 0);
        // 8.更新勾选数量
        setCheckCount();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Handles a tap on a level-seven row: limit check, department walk in multi-choice mode only,
     * nothing for child entries under a parent-type row, otherwise a person toggle followed by an
     * update of ancestors six to one.
     */
    private void clickSevenItem(BaseQuickAdapter adapter, DepartmentTenLevelSelectorSevenBean parentBean) {
        boolean isDepartment = DepartmentTenLevelSelectorUtil.isDepartment(objectType, parentBean.type, parentBean.stu);//是否为部门
        // The counted selection used by the limit and duplicate checks below.
        List<DepartmentTenLevelSelectorOneBean> mAllSelectedList = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean, objectType, childType, currentCheckedPersonList);
        // 多选需要处理: 检查是否已达可选最大人员数量
        if (isCheckbox) {
            // A null list counts as 0 selected.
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
            // Departments cannot be picked in single-choice mode.
            if (!isCheckbox) {
                return;
            } else {
                // The department walk refreshes the screen itself.
                clickSevenItem_department(adapter, parentBean);
            }
        } else {
            // Child entries under a parent-type row are not selectable; the tap does nothing.
            if (DepartmentTenLevelSelectorUtil.isPatriarchStudent(objectType, parentBean.type, parentBean.stu)) {
                // 家长&学生：无可勾选项
            } else {
                // 单选：先清理掉所有已勾选数据
                if (!isCheckbox) {
                    // Single-choice reset: empty the working list and keep only this row's state.
                    currentCheckedPersonList.clear();
                    clearCheckData(parentBean);
                }

                int sameIndex = -1;
                // The duplicate check runs only when checking.
                if (!parentBean.isChecked) {
                    // 从未选中状态到选中状态，需要检查是否存在相同人员
                    sameIndex = mPresenter.checkSamePerson(mAllSelectedList, parentBean);
                }
                // A duplicate is refused only while the same-person rule is on.
                if (!isCheckSamePeople && sameIndex != -1) {
                    ToastUtil.showLogToast(this, getString(R.string.str_same_person_choose_one_identity));
                    return;
                }

                // 切换人员勾选状态
                parentBean.isChecked = !parentBean.isChecked;
                // Add or remove the selection entry to match the new isChecked.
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
                // In the multi-choice branch below, the nested calls run innermost first: the
                // level-six parent is recounted from this person, then each result feeds the next
                // level up.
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

                // Multi-choice refreshes; single-choice posts the result and closes.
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
     * Applies the tapped level-six department's state to everything below it, then recounts levels
     * five to one. Called only in multi-choice mode.
     */
    void clickSixItem_department(BaseQuickAdapter adapter, DepartmentTenLevelSelectorSixBean parentBean) {
        // 1.递归更换七级子数据的选中情况
        ChildSelectInfoBean mChildSelectInfoBean = clickSixItem_childs(parentBean, false, parentBean.checkState);
        // 2.设置父级勾选状态：五级
        DepartmentTenLevelSelectorFiveBean parentParentBean = (DepartmentTenLevelSelectorFiveBean) adapter.getItem(adapter.getParentPosition(parentBean));
        // Level five is recounted with this node's info so its branch is not walked again.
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
        setTwoParentCheckStatus(parentParentParentParentParentParentBean, parentParentParentParentParentBean, mChildSelectThreeInfoBean, 0);
        // 7.更新勾选数量
        setCheckCount();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Handles a tap on a level-six row, with the same limit, department, child-entry and
     * same-person rules as the deeper levels, then updates ancestors five to one.
     */
    private void clickSixItem(BaseQuickAdapter adapter, DepartmentTenLevelSelectorSixBean parentBean) {
        boolean isDepartment = DepartmentTenLevelSelectorUtil.isDepartment(objectType, parentBean.type, parentBean.stu);//是否为部门
        // The counted selection for this tap.
        List<DepartmentTenLevelSelectorOneBean> mAllSelectedList = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean, objectType, childType, currentCheckedPersonList);
        // 多选需要处理: 检查是否已达可选最大人员数量
        if (isCheckbox) {
            // A null list counts as 0.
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
            // Single-choice mode ignores departments.
            if (!isCheckbox) {
                return;
            } else {
                // The department walk handles its own refresh.
                clickSixItem_department(adapter, parentBean);
            }
        } else {
            // Child entries under a parent-type row are not selectable.
            if (DepartmentTenLevelSelectorUtil.isPatriarchStudent(objectType, parentBean.type, parentBean.stu)) {
                // 家长&学生：无可勾选项
            } else {
                // 单选：先清理掉所有已勾选数据
                if (!isCheckbox) {
                    // Single-choice reset before the new pick.
                    currentCheckedPersonList.clear();
                    clearCheckData(parentBean);
                }

                int sameIndex = -1;
                // The duplicate check runs only on checking.
                if (!parentBean.isChecked) {
                    // 从未选中状态到选中状态，需要检查是否存在相同人员
                    sameIndex = mPresenter.checkSamePerson(mAllSelectedList, parentBean);
                }
                // Refused duplicates leave the row unchanged.
                if (!isCheckSamePeople && sameIndex != -1) {
                    ToastUtil.showLogToast(this, getString(R.string.str_same_person_choose_one_identity));
                    return;
                }

                // 切换人员勾选状态
                parentBean.isChecked = !parentBean.isChecked;
                // Keep the selection in step with the new isChecked.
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
                // Single choice forces these ancestors to the all state before leaving;
                // multi-choice recounts them with nested calls that run innermost first.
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

                // Multi-choice refreshes; single-choice posts the result and closes.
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
     * 点击第五层级的item，（点击checkbox）
     * @param item
     */
    void clickFiveItem_department(BaseQuickAdapter adapter, DepartmentTenLevelSelectorFiveBean item) {
        /*----------------------------------------------- 1.处理当前点击的部门，选中子，并获取到当前点击的子部门的数量 */
        int parentPosition = 0;
        // The tapped node's current checkState drives the change: none checks every reachable
        // person below it, anything else unchecks them. The info returned describes this node for
        // its parent's recount.
        ChildSelectInfoBean beanFive = clickFiveItem_childs(item,false,item.checkState);

        /*---------------------------------------------- 2.设置上一级fatherItem全选状态，并获取到当前点击的子部门的数量 */
        parentPosition = adapter.getParentPosition(item);
        // Level four is recounted from this node's info, then each level up takes the info of the
        // one below.
        DepartmentTenLevelSelectorFourBean fatherFourItem = (DepartmentTenLevelSelectorFourBean) adapter.getItem(parentPosition);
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
        // Multi-choice only, so the rows are redrawn rather than the screen closed.
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Handles a tap on a level-five row: limit check, department walk in multi-choice mode,
     * nothing for child entries under a parent-type row, otherwise a person toggle with ancestors
     * four to one updated.
     */
    private void clickFiveItem(BaseQuickAdapter adapter, DepartmentTenLevelSelectorFiveBean item) {
        boolean isDepartment = DepartmentTenLevelSelectorUtil.isDepartment(objectType,item.type,item.stu);

        /* ------------------------------------------------判断+1后是否超过设定的最大数字 */
        List<DepartmentTenLevelSelectorOneBean> checkedAllData = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean,objectType,childType,currentCheckedPersonList);
        // Example: with maxNum 5 and 5 counted, a none-state department or an unchecked person is
        // refused with a toast, while a half or all department and a checked person still go
        // through.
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
            // Departments are ignored in single-choice mode.
            if(!isCheckbox) return;/*若是单选的时候不让点击部门*/
            // A multi-choice department tap ends after the department walk.
            clickFiveItem_department(adapter,item);
            return;
        }

        /* ------------------------------------------------点击的是非部门选中的item（单选记录所有选择的数据，多选记录最后组装的数据）（当前item是单选checkbox状态） */
        if(DepartmentTenLevelSelectorUtil.isPatriarchStudent(objectType,item.type,item.stu)) return;
        // Single choice clears the working list so that only the new pick remains.
        if(!isCheckbox) {
            /*单选的时候，需要清空当前选中的数据*/
            currentCheckedPersonList.clear();

            // Resets every other row, keeping only this row's state.
            clearCheckData(item);
        }

        /*选择多个，判断是否有选择重复的人*/
        int checkHasSelectIndex = -1;
        // Already-checked people are being unchecked, so no duplicate search is needed.
        if(!item.isChecked){/*判断当前的item点击也不是选择状态才判断重复*/
            /*判断人员是否已经选择过了，-1是没有重复的*/
            checkHasSelectIndex = mPresenter.checkSamePerson(checkedAllData,item);
        }
        // With the same-person rule on, a found duplicate stops the tap before any change.
        if(!isCheckSamePeople && checkHasSelectIndex!=-1) {
            ToastUtil.showLogToast(this, getString(R.string.str_same_person_choose_one_identity));
            return;
        }

        /* ------------------------------------------------  记录当前点击的状态为选中或者未选中（点击的是没选中，增加，点击的是选中去掉 ）（设置父item状态，多选） */
        item.isChecked = !item.isChecked;
        // The selection entry copies the row's ids, display fields and its checkState and
        // checkCount.
        if(item.isChecked){/*表示当前点击后的状态是选中*/
            DepartmentTenLevelSelectorOneBean selectBean = mPresenter.checkNewOneBean(item.checkState,item.isChecked,item.checkCount,item.sid,item.userid,item.type,item.name,item.num,item.img,item.pid,item.pname);
            add(selectBean);
        }else{
            delete(item);
        }

        // Ancestors four to one, found through the adapter one level at a time.
        DepartmentTenLevelSelectorFourBean fourBean = (DepartmentTenLevelSelectorFourBean) adapter.getItem(adapter.getParentPosition(item));
        DepartmentTenLevelSelectorThreeBean threeBean = (DepartmentTenLevelSelectorThreeBean) adapter.getItem(adapter.getParentPosition(fourBean));
        DepartmentTenLevelSelectorTwoBean twoBean = (DepartmentTenLevelSelectorTwoBean) adapter.getItem(adapter.getParentPosition(threeBean));
        DepartmentTenLevelSelectorOneBean oneBean = (DepartmentTenLevelSelectorOneBean) adapter.getItem(adapter.getParentPosition(twoBean));

        // The recount climbs from level four to level one, starting with null child info because
        // the tapped item is a person.
        if(isCheckbox) {/*多选情况下的处理*/
            /* 设置当前(fiveBean)，父(折叠)的(itemSelectInfo)的选中数量,设置当前(fiveBean)，祖父(折叠)的(itemSelectInfo)的选中数量－－－》--》--》 */
            ChildSelectInfoBean beanFive = setFiveParentCheckStatus(fourBean, item, null,0);/*向上：五层传递给四层*/
            ChildSelectInfoBean beanFour = setFourParentCheckStatus(threeBean, fourBean, beanFive, 0);/*向上：四层传递给三层*/
            ChildSelectInfoBean beanThree = setThreeParentCheckStatus(twoBean, threeBean, beanFour, 0);/*向上：三层传递给二层*/
            setTwoParentCheckStatus(oneBean, twoBean,beanThree,0);/*向上：二层传递给一层*/
        }else{/*单选情况下的处理*/
            // In single-choice mode all four ancestors are marked all, each with checkCount set to
            // its number of children.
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
            // The count label follows the working list size.
            setCheckCount();
            mAdapter.notifyDataSetChanged();
        }else{
            // A single-choice tap posts the result and finishes.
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
        // The node's own checkState decides the direction: none checks the people below, half or
        // all unchecks them.
        ChildSelectInfoBean beanFive = clickFourItem_childs(item,false,item.checkState);

        /*---------------------------------------------- 2.设置上一级fatherItem全选状态，并获取到当前点击的子部门的数量 */
        parentPosition = adapter.getParentPosition(item);
        // The parent found here is the level-three node, recounted with this node's info.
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
        // Multi-choice only, so the rows are redrawn.
        mAdapter.notifyDataSetChanged();
    }
    /**
     * Handles a tap on a level-four row: limit check, department walk in multi-choice mode,
     * nothing for child entries under a parent-type row, otherwise a person toggle with ancestors
     * three to one updated.
     */
    private void clickFourItem(BaseQuickAdapter adapter, DepartmentTenLevelSelectorFourBean item) {
        boolean isDepartment = DepartmentTenLevelSelectorUtil.isDepartment(objectType,item.type,item.stu);

        /* ------------------------------------------------判断+1后是否超过设定的最大数字 */
        List<DepartmentTenLevelSelectorOneBean> checkedAllData = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean,objectType,childType,currentCheckedPersonList);
        // A null counted list means 0 selected.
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
            // Single-choice mode never picks departments.
            if(!isCheckbox) return;/*若是单选的时候不让点击部门*/
            clickFourItem_department(adapter,item);
            return;
        }

        /* ------------------------------------------------点击的是非部门选中的item（单选记录所有选择的数据，多选记录最后组装的数据）（当前item是单选checkbox状态） */
        if(DepartmentTenLevelSelectorUtil.isPatriarchStudent(objectType,item.type,item.stu)) return;
        // Single choice keeps only the newest pick.
        if(!isCheckbox) {
            /*单选的时候，需要清空当前选中的数据*/
            currentCheckedPersonList.clear();

            // Only the tapped row keeps its state; every other row is reset.
            clearCheckData(item);
        }


        /*选择多个，判断是否有选择重复的人*/
        int checkHasSelectIndex = -1;
        // The duplicate search runs only when checking.
        if(!item.isChecked){/*判断当前的item点击也不是选择状态才判断重复*/
            /*判断人员是否已经选择过了，-1是没有重复的*/
            checkHasSelectIndex = mPresenter.checkSamePerson(checkedAllData,item);
        }
        // Refused duplicates stop before the toggle.
        if(!isCheckSamePeople && checkHasSelectIndex!=-1) {
            ToastUtil.showLogToast(this, getString(R.string.str_same_person_choose_one_identity));
            return;
        }

        /* ------------------------------------------------  记录当前点击的状态为选中或者未选中（点击的是没选中，增加，点击的是选中去掉 ）（设置父item状态，多选） */
        item.isChecked = !item.isChecked;
        // Adds a new entry when checked, otherwise removes the matching one.
        if(item.isChecked){/*表示当前点击后的状态是选中*/
            DepartmentTenLevelSelectorOneBean selectBean = mPresenter.checkNewOneBean(item.checkState,item.isChecked,item.checkCount,item.sid,item.userid,item.type,item.name,item.num,item.img,item.pid,item.pname);
            add(selectBean);
        }else{
            delete(item);
        }

        // Ancestors three to one.
        DepartmentTenLevelSelectorThreeBean threeBean = (DepartmentTenLevelSelectorThreeBean) adapter.getItem(adapter.getParentPosition(item));
        DepartmentTenLevelSelectorTwoBean twoBean = (DepartmentTenLevelSelectorTwoBean) adapter.getItem(adapter.getParentPosition(threeBean));
        DepartmentTenLevelSelectorOneBean oneBean = (DepartmentTenLevelSelectorOneBean) adapter.getItem(adapter.getParentPosition(twoBean));

        // The recount climbs from level three to level one with null child info at the start.
        if(isCheckbox) {/*多选情况下的处理*/
            /* 设置当前(fourBean)，父(折叠)的(itemSelectInfo)的选中数量,设置当前(fourBean)，祖父(折叠)的(itemSelectInfo)的选中数量－－－》--》－－－-》 */
            ChildSelectInfoBean beanFour = setFourParentCheckStatus(threeBean, item,null, 0);/*向上：四层传递给三层*/
            ChildSelectInfoBean beanThree = setThreeParentCheckStatus(twoBean, threeBean,beanFour,0);/*向上：三层传递给二层*/
            setTwoParentCheckStatus(oneBean, twoBean, beanThree,0);/*向上：二层传递给一层*/
        }else{/*单选情况下的处理*/
            // In single-choice mode the three ancestors are marked all, with checkCount set to
            // their child counts.
            threeBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
            threeBean.checkCount = threeBean.data==null?0:threeBean.data.size();
            twoBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
            twoBean.checkCount = twoBean.data==null?0:twoBean.data.size();
            oneBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
            oneBean.checkCount = oneBean.data==null?0:oneBean.data.size();
        }

        /*-- 设置选中的数量，并notify刷新 */
        if(isCheckbox) {/*选择状态多选的时候，点击item刷新adapter*/
            // Multi-choice refresh.
            setCheckCount();
            mAdapter.notifyDataSetChanged();
        }else{
            // A single-choice pick closes the screen.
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
        // Uses the node's current state: none means check all reachable people below, otherwise
        // uncheck them.
        ChildSelectInfoBean beanFour = clickThreeItem_childs(item,false,item.checkState);

        /*---------------------------------------------- 2.设置上一级fatherItem全选状态，并获取到当前点击的子部门的数量 */
        parentPosition = adapter.getParentPosition(item);
        // Level two is recounted with this node's info, then level one.
        DepartmentTenLevelSelectorTwoBean fatherThreeItem = (DepartmentTenLevelSelectorTwoBean) adapter.getItem(parentPosition);
        ChildSelectInfoBean beanThree = setThreeParentCheckStatus(fatherThreeItem, item, beanFour,0);

        /*------------------------------------------------ 3.设置上一级fatherItem全选状态，并获取到当前点击的子部门的数量 */
        parentPosition = adapter.getParentPosition(fatherThreeItem);
        DepartmentTenLevelSelectorOneBean fatherTwoItem = (DepartmentTenLevelSelectorOneBean) adapter.getItem(parentPosition);
        setTwoParentCheckStatus(fatherTwoItem, fatherThreeItem, beanThree,0);

        /*------------------------------------------------ 4.设置选中的数量，并notify刷新 */
        setCheckCount();
        // Multi-choice only, so the rows are redrawn.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Handles a tap on a level-three row: limit check, department walk in multi-choice mode,
     * nothing for child entries under a parent-type row, otherwise a person toggle with ancestors
     * two and one updated.
     */
    private void clickThreeItem(BaseQuickAdapter adapter, DepartmentTenLevelSelectorThreeBean item) {
        boolean isDepartment = DepartmentTenLevelSelectorUtil.isDepartment(objectType,item.type,item.stu);

        /* ------------------------------------------------判断+1后是否超过设定的最大数字 */
        List<DepartmentTenLevelSelectorOneBean> checkedAllData = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean,objectType,childType,currentCheckedPersonList);
        // Example: with maxNum 2 and 2 counted, checking another person is refused, but unchecking
        // one of the two is allowed.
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
            // Single-choice mode never picks departments.
            if(!isCheckbox) return;/*若是单选的时候不让点击部门*/
            clickThreeItem_department(adapter,item);
            return;
        }

        /* ------------------------------------------------点击的是非部门选中的item（单选记录所有选择的数据，多选记录最后组装的数据）（当前item是单选checkbox状态） */
        if(DepartmentTenLevelSelectorUtil.isPatriarchStudent(objectType,item.type,item.stu)) return;
        // Single choice keeps only the newest pick.
        if(!isCheckbox) {
            /*单选的时候，需要清空当前选中的数据*/
            currentCheckedPersonList.clear();

            // Resets every row except the tapped one.
            clearCheckData(item);
        }

        /*选择多个，判断是否有选择重复的人*/
        int checkHasSelectIndex = -1;
        // The duplicate search runs only when checking.
        if(!item.isChecked){/*判断当前的item点击也不是选择状态才判断重复*/
            /*判断人员是否已经选择过了，-1是没有重复的*/
            checkHasSelectIndex = mPresenter.checkSamePerson(checkedAllData,item);
        }
        // With the same-person rule on, a found duplicate stops the tap.
        if(!isCheckSamePeople && checkHasSelectIndex!=-1) {
            ToastUtil.showLogToast(this, getString(R.string.str_same_person_choose_one_identity));
            return;
        }

        /* ------------------------------------------------ 记录当前点击的状态为选中或者未选中（点击的是没选中，增加，点击的是选中去掉 ）（设置父item状态，多选） */
        item.isChecked = !item.isChecked;
        // Adds or removes the selection entry to match the toggle.
        if(item.isChecked){/*表示当前点击后的状态是选中*/
            DepartmentTenLevelSelectorOneBean selectBean = mPresenter.checkNewOneBean(item.checkState,item.isChecked,item.checkCount,item.sid,item.userid,item.type,item.name,item.num,item.img,item.pid,item.pname);
            add(selectBean);
        }else{
            delete(item);
        }

        // Two ancestors remain above level three.
        DepartmentTenLevelSelectorTwoBean twoBean = (DepartmentTenLevelSelectorTwoBean) adapter.getItem(adapter.getParentPosition(item));
        DepartmentTenLevelSelectorOneBean oneBean = (DepartmentTenLevelSelectorOneBean) adapter.getItem(adapter.getParentPosition(twoBean));

        // Multi-choice recounts level two, then level one.
        if(isCheckbox) {/*多选情况下的处理*/
        /* 设置当前(threeBean)，父(折叠)的(itemSelectInfo)的选中数量,设置当前(threeBean)，祖父(折叠)的(itemSelectInfo)的选中数量－－－》－－－》 */
            ChildSelectInfoBean beanThree = setThreeParentCheckStatus(twoBean, item,null, 0);/*向上：三层传递给二层*/
            setTwoParentCheckStatus(oneBean, twoBean,beanThree, 0);/*向上：二层传递给一层*/
        }else{/*单选情况下的处理*/
            // In single-choice mode both ancestors are marked all.
            twoBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
            twoBean.checkCount = twoBean.data==null?0:twoBean.data.size();
            oneBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
            oneBean.checkCount = oneBean.data==null?0:oneBean.data.size();
        }

        /*-- 设置选中的数量，并notify刷新 */
        if(isCheckbox) {/*选择状态多选的时候，点击item刷新adapter*/
            // Multi-choice refresh.
            setCheckCount();
            mAdapter.notifyDataSetChanged();
        }else{
            // A single-choice pick closes the screen.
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
        // The tapped level-two node's state is applied downward through clickTwoItem_childs, after
        // which only level one is left to recount.
        ChildSelectInfoBean beanThree = clickTwoItem_childs(item,false,item.checkState);

        /*---------------------------------------------- 2.设置上一级fatherItem全选状态，并获取到当前点击的子部门的数量 */
        parentPosition = adapter.getParentPosition(item);
        // Level one is recounted using this node's info.
        DepartmentTenLevelSelectorOneBean fatherTwoItem = (DepartmentTenLevelSelectorOneBean) adapter.getItem(parentPosition);
        setTwoParentCheckStatus(fatherTwoItem, item, beanThree,0);

        /*------------------------------------------------ 3.设置选中的数量，并notify刷新 */
        setCheckCount();
        // Multi-choice only, so the rows are redrawn.
        mAdapter.notifyDataSetChanged();
    }
    /**
     * Handles a tap on a level-two row: limit check, department walk in multi-choice mode, nothing
     * for child entries under a parent-type row, otherwise a person toggle with level one updated.
     */
    private void clickTwoItem(BaseQuickAdapter adapter, DepartmentTenLevelSelectorTwoBean item) {
        boolean isDepartment = DepartmentTenLevelSelectorUtil.isDepartment(objectType,item.type,item.stu);

        /* ------------------------------------------------判断+1后是否超过设定的最大数字 */
        List<DepartmentTenLevelSelectorOneBean> checkedAllData = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean,objectType,childType,currentCheckedPersonList);
        // A null counted list means 0 selected.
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
            // Single-choice mode never picks departments.
            if(!isCheckbox) return;/*若是单选的时候不让点击部门*/
            clickTwoItem_department(adapter,item);
            return;
        }

        /* ------------------------------------------------点击的是非部门选中的item（单选记录所有选择的数据，多选记录最后组装的数据）（当前item是单选checkbox状态） */
        if(DepartmentTenLevelSelectorUtil.isPatriarchStudent(objectType,item.type,item.stu)) return;
        // Single choice keeps only the newest pick.
        if(!isCheckbox) {
            /*单选的时候，需要清空当前选中的数据*/
            currentCheckedPersonList.clear();

            // Resets every row except the tapped one.
            clearCheckData(item);
        }

        /*选择多个，判断是否有选择重复的人*/
        int checkHasSelectIndex = -1;
        // The duplicate search runs only when checking.
        if(!item.isChecked){/*判断当前的item点击也不是选择状态才判断重复*/
            /*判断人员是否已经选择过了，-1是没有重复的*/
            checkHasSelectIndex = mPresenter.checkSamePerson(checkedAllData,item);
        }
        // With the same-person rule on, a found duplicate stops the tap.
        if(!isCheckSamePeople && checkHasSelectIndex!=-1) {
            ToastUtil.showLogToast(this, getString(R.string.str_same_person_choose_one_identity));
            return;
        }

        /* ------------------------------------------------ 记录当前点击的状态为选中或者未选中（点击的是没选中，增加，点击的是选中去掉 ）（设置父item状态，多选） */
        item.isChecked = !item.isChecked;
        // Adds or removes the selection entry.
        if(item.isChecked){/*表示当前点击后的状态是选中*/
            DepartmentTenLevelSelectorOneBean selectBean = mPresenter.checkNewOneBean(item.checkState,item.isChecked,item.checkCount,item.sid,item.userid,item.type,item.name,item.num,item.img,item.pid,item.pname);
            add(selectBean);
        }else{
            delete(item);
        }
        // The only ancestor of a level-two row is its level-one node.
        DepartmentTenLevelSelectorOneBean oneBean = (DepartmentTenLevelSelectorOneBean) adapter.getItem(adapter.getParentPosition(item));

        // Multi-choice recounts the level-one node from its children.
        if(isCheckbox) {/*多选情况下的处理*/
            /* 设置当前(twoBean)，父(折叠)的(itemSelectInfo)的选中数量－－》 */
            setTwoParentCheckStatus(oneBean, item,null, 0);/*向上：二层传递给一层*/
        }else{/*单选情况下的处理*/
            oneBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
            // A level-one node with no children list gets 0.
            oneBean.checkCount = oneBean.data!=null?oneBean.data.size():0;
        }

        /*-- 设置选中的数量，并notify刷新 */
        if(isCheckbox) {/*选择状态多选的时候，点击item刷新adapter*/
            setCheckCount();
            // Multi-choice refresh.
            mAdapter.notifyDataSetChanged();
        }else{
            // A single-choice pick closes the screen.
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
        // Level one has no parent, so once clickOneItem_childs has updated this node and its
        // subtree, only the count and rows need refreshing.
        mAdapter.notifyDataSetChanged();
    }

	/**
	 * Handles a tap on a top-level row. Departments take the department path in multi-choice mode
	 * only. People are toggled, and because nothing lies above them their own checkState and
	 * checkCount are set directly: all with 1 when checked, none with 0 when unchecked.
	 */
	private void clickOneItem(BaseQuickAdapter adapter, DepartmentTenLevelSelectorOneBean bean){
		// isDepartment decides both the limit rule and whether the tap selects a whole department.
		boolean isDepartment = DepartmentTenLevelSelectorUtil.isDepartment(objectType, bean.type, bean.stu);
		// The counted selection used by the limit and duplicate checks below.
		List<DepartmentTenLevelSelectorOneBean> selectPeopleList = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean, objectType, childType, currentCheckedPersonList);
		//判断最大可选人数
		if (isCheckbox){
			int checkPeopleNum;
			// A null list counts as 0 selected.
			if (selectPeopleList == null){
				checkPeopleNum = 0;
			}else {
				checkPeopleNum = selectPeopleList.size();
			}
			if (isDepartment){
				// A department is refused only while none of it is checked.
				if (bean.checkState == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus() && maxNum >= 1 && checkPeopleNum >= maxNum){
					ToastUtil.showLogToast(this, getString(R.string.str_departmentTenLevelSelector_max_error, "" + maxNum) + getString(R.string.str_people));
					return;
				}
			}else {
				// A person is refused only when it would be checked.
				if (!bean.isChecked && maxNum >= 1 && checkPeopleNum >= maxNum){
					ToastUtil.showLogToast(this, getString(R.string.str_departmentTenLevelSelector_max_error, "" + maxNum) + getString(R.string.str_people));
					return;
				}
			}
		}
		//对应部门  跳转
		if (isDepartment){
			// Single-choice mode ignores department taps.
			if (!isCheckbox){
				return;
			}
			clickOneItem_department(adapter, bean);
			return;
		}
		//判断是否是家长或学生
		boolean isPatriarchStudent = DepartmentTenLevelSelectorUtil.isPatriarchStudent(objectType, bean.type, bean.stu);
		// Child entries under a parent-type row cannot be selected.
		if (isPatriarchStudent){
			return;
		}
		if (!isCheckbox){//单选
			//先清除其他选中状态
			currentCheckedPersonList.clear();
			// Single choice resets every row except this one.
			clearCheckData(bean);
		}
		//未选中时，查找已选人员中是否有同一人，-1 表示没有
		int samePersonIndex = !bean.isChecked ? mPresenter.checkSamePerson(selectPeopleList, bean) : -1;
		if (!isCheckSamePeople && samePersonIndex != -1){
			ToastUtil.showLogToast(this, getString(R.string.str_same_person_choose_one_identity));
			return;
		}
		// The toggle happens only after both checks pass.
		bean.isChecked = !bean.isChecked;
		if (bean.isChecked)//选中
		{
			// At this level the row bean itself is stored in the selection, not a new entry from
			// checkNewOneBean.
			add(bean);
		} else {
			delete(bean);
		}
		// A top-level person has no parent to recount, so its own state is set from isChecked.
		if (!bean.isChecked) {
			bean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
			bean.checkCount = 0;
		}else {
			bean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
			bean.checkCount = 1;
		}
		if (isCheckbox){//多选
			// Multi-choice refreshes the label and rows.
			setCheckCount();
			mAdapter.notifyDataSetChanged();
		}else { //单选
			// A single-choice pick closes the screen.
			singleChoiceClickGoBack();
		}

	}
	//单选列表  点击后返回
	private void singleChoiceClickGoBack(){
		// Without settings there is nothing to report, so the screen is cancelled as with the back
		// button.
		if (allDatasBean == null) {
			goBack();
			return;
		}
		List<DepartmentTenLevelSelectorOneBean> allSelectPeopleDataNumber = null;
		// When exactly one object type is set up and any of the child-type lists has exactly one
		// entry, the selection for this type pair is sent in a SelectPeopleGoBackEventBus.
		// Otherwise a DepartmentTenLevelSelectorEventBus carries the whole bean with false. Both
		// paths finish this activity right after posting.
		if (allDatasBean.getObjectTypes().size() == 1 &&
				(allDatasBean.getTeacherChildTypes().size() == 1 || allDatasBean.getStudentChildTypes().size() == 1
						|| allDatasBean.getStudentCadresChildTypes().size() == 1 || allDatasBean.getPatriarchChildTypes().size() == 1
						|| allDatasBean.getTheHouseCommitteeChildTypes().size() == 1)){
			YLWLog.d("singleChoiceClickGoBack", "1111111111111111 :::: isCheckbox = " + isCheckbox);
			// The selection list is taken from allDatasBean, into which add and delete copied
			// every change through updateCurrentSelectData.
			allSelectPeopleDataNumber = HomepageUtils.getAllSelectPeopleDataNumber_one(allDatasBean, objectType, childType);
			EventBus.getDefault().post(new SelectPeopleGoBackEventBus(this, objectType, childType, allDatasBean, allSelectPeopleDataNumber));
			finish();
		}else {
			YLWLog.d("singleChoiceClickGoBack", "2222222222222222 :::: isCheckbox = " + isCheckbox);
			// This event carries the full bean, so the receiver gets the selections of every type
			// pair stored in it.
			EventBus.getDefault().post(new DepartmentTenLevelSelectorEventBus(this, objectType, childType, allDatasBean, false));
			finish();
		}
	}

	// 更新选择人数
	private void setCheckCount(){
		// When nothing is selected, every node at all ten levels is reset to none, unchecked and
		// count 0, so half or all marks left by earlier recounts disappear. Null entries are
		// skipped at every level.
		if (currentCheckedPersonList == null || currentCheckedPersonList.size() <= 0){//清除所有选中状态
			for (MultiItemEntity entity : mList) {
				// Only level-one rows are visited at the top; deeper nodes are reached through
				// each node's data list, not through mList.
				if (entity == null || !(entity instanceof DepartmentTenLevelSelectorOneBean)){
					continue;
				}
				DepartmentTenLevelSelectorOneBean oneBean = (DepartmentTenLevelSelectorOneBean) entity;
				oneBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
				oneBean.isChecked = false;
				oneBean.checkCount = 0;

				// Descends only into non-empty child lists; the same pattern repeats level by
				// level down to level ten.
				if (!ToolsUtil.isListNull(oneBean.data)){
					for (DepartmentTenLevelSelectorTwoBean twoBean : oneBean.data) {
						if (twoBean == null){
							continue;
						}
						twoBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
						twoBean.isChecked = false;
						twoBean.checkCount = 0;
						if (!ToolsUtil.isListNull(twoBean.data)){
							for (DepartmentTenLevelSelectorThreeBean threeBean : twoBean.data) {
								if (threeBean == null){
									continue;
								}
								threeBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
								threeBean.isChecked = false;
								threeBean.checkCount = 0;
								if (!ToolsUtil.isListNull(threeBean.data)){
									for (DepartmentTenLevelSelectorFourBean fourBean : threeBean.data) {
										if (fourBean == null){
											continue;
										}
										fourBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
										fourBean.isChecked = false;
										fourBean.checkCount = 0;

										if (!ToolsUtil.isListNull(fourBean.data)){
											for (DepartmentTenLevelSelectorFiveBean fiveBean : fourBean.data) {
												if (fiveBean == null){
													continue;
												}
												fiveBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
												fiveBean.isChecked = false;
												fiveBean.checkCount = 0;
												if (!ToolsUtil.isListNull(fiveBean.data)){
													for (DepartmentTenLevelSelectorSixBean sixBean : fiveBean.data) {
														if (sixBean == null){
															continue;
														}
														sixBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
														sixBean.isChecked = false;
														sixBean.checkCount = 0;
														if (!ToolsUtil.isListNull(sixBean.data)){
															for (DepartmentTenLevelSelectorSevenBean sevenBean : sixBean.data) {
																if (sevenBean == null){
																	continue;
																}
																sevenBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
																sevenBean.isChecked = false;
																sevenBean.checkCount = 0;
																if (!ToolsUtil.isListNull(sevenBean.data)){
																	for (DepartmentTenLevelSelectorEightBean eightBean : sevenBean.data) {
																		if (eightBean == null){
																			continue;
																		}
																		eightBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
																		eightBean.isChecked = false;
																		eightBean.checkCount = 0;

																		if (!ToolsUtil.isListNull(eightBean.data)){
																			for (DepartmentTenLevelSelectorNineBean nineBean : eightBean.data) {
																				if (nineBean == null){
																					continue;
																				}
																				nineBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
																				nineBean.isChecked = false;
																				nineBean.checkCount = 0;
																				if (!ToolsUtil.isListNull(nineBean.data)){
																					// Level-ten nodes are the deepest visited; their own
																					// data is not walked.
																					for (DepartmentTenLevelSelectorTenBean tenBean : nineBean.data) {
																						if (tenBean == null){
																							continue;
																						}
																						tenBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
																						tenBean.isChecked = false;
																						tenBean.checkCount = 0;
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
									}
								}
							}
						}
					}
				}
			}
		}


		// The label then shows the working list size, or 0 when the list is null.
		int checkCount = 0;
		if (currentCheckedPersonList != null){
			checkCount = currentCheckedPersonList.size();
		}
		setCheckCount(checkCount + "");
	}

    /**
     * Formats the count into the selected-person string resource. num must be a decimal integer
     * string, since Integer.valueOf throws NumberFormatException otherwise; callers pass a list
     * size or "0".
     */
    private void setCheckCount(String num) {
        String text = getString(R.string.str_selected_person, Integer.valueOf(num));
        mTvSelectedPerson.setText(text);
    }

    /**
     * Resets every node at all ten levels to none, count 0 and unchecked, except a node of the
     * same class as the given entity that matches it by userid, pid and equalsCheckedPeople.
     * Passing null resets everything. Single-choice taps call it so that only the tapped row keeps
     * its state, and it ends by redrawing the list.
     */
    private void clearCheckData(MultiItemEntity multiItemEntity) {
        // An empty list leaves nothing to reset and skips the redraw.
        if (ToolsUtil.isListNull(mList)) return;
        for (MultiItemEntity oneEntity : mList) {
            if (oneEntity instanceof DepartmentTenLevelSelectorOneBean) {
                DepartmentTenLevelSelectorOneBean oneBean = (DepartmentTenLevelSelectorOneBean) oneEntity;
                if (oneBean == null) continue;
                // The instanceof test limits the match to the entity's own level, so a node at
                // another level with the same ids is still reset.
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
                // Children are visited whether or not the parent itself was kept.
                if (ToolsUtil.isListNull(oneBean.data)) continue;
                for (DepartmentTenLevelSelectorTwoBean twoBean : oneBean.data) {
                    if (twoBean == null) continue;
                    // The same keep-or-reset test at level two, repeated for each deeper level
                    // with that level's bean type.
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
                                                    // Level ten is the last level visited; no data below
                                                    // it is walked.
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

        // One redraw after the whole walk shows every reset.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * checkbox的添加
     */
    private void add(DepartmentTenLevelSelectorOneBean departmentTenLevelSelectorOneBeanArr) {
        // A null entry is ignored and nothing is updated.
        if (departmentTenLevelSelectorOneBeanArr == null) return;
        // The limit here is counted against the same list the tap checks use.
        List<DepartmentTenLevelSelectorOneBean> listNumber = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean, objectType, childType, currentCheckedPersonList);
        int listSize = listNumber == null ? 0 : listNumber.size();
        // The entry is appended in single-choice mode, when maxNum is below 1 (no limit), or while
        // the counted selection is still under maxNum; otherwise nothing is added. Example: with
        // maxNum 2 and 2 already counted, a department walk that reaches a third person does not
        // append it.
        if (!isCheckbox || maxNum < 1 || listSize < maxNum) {
            currentCheckedPersonList.add(departmentTenLevelSelectorOneBeanArr);
            // Every append is written into allDatasBean through updateCurrentSelectData, and the
            // bean it returns replaces the field.
            allDatasBean = HomepageUtils.updateCurrentSelectData(allDatasBean, objectType, childType, currentCheckedPersonList);
        }
    }

    /**
     * checkbox的删除
     */
    private void delete(MultiItemEntity checkedEntity) {
        // Nothing happens for a null entity or a null working list.
        if (checkedEntity == null || currentCheckedPersonList == null) return;
        // The entry is found by person through checkSamePerson rather than by object identity, so
        // a row and its copy from checkNewOneBean match.
        int index = mPresenter.checkSamePerson(currentCheckedPersonList, checkedEntity);
        if (index != -1) {
            // Only the first matching entry is removed.
            currentCheckedPersonList.remove(index);// 删除已经选中的数据
        }
        // The bean is updated even when no entry was found.
        allDatasBean = HomepageUtils.updateCurrentSelectData(allDatasBean, objectType, childType, currentCheckedPersonList);
    }

    /**
     * 根据十级子项的选中情况设置九级父项的选择状态
     *
     * @param parentEntity   十级子项所属的九级对象
     * @param selectInfoBean 当前点击的十级对象
     */
    public ChildSelectInfoBean setTenParentCheckStatus(DepartmentTenLevelSelectorNineBean parentEntity, DepartmentTenLevelSelectorTenBean selectInfoBean, ChildSelectInfoBean parentCheckInfo, int parentType) {
        // Returns null for a null or childless parent; callers pass that null on as the next
        // level's child info.
        if (parentEntity == null || ToolsUtil.isListNull(parentEntity.data)) return null;
        List<MultiItemEntity> departmentTenLevelSelectorEightBeanList = new ArrayList<>();
        int departmentTenLevelSelectorCheckCount = 0;// 当前level中选中的人数
        boolean isNineHalf = false;
        // Only people are counted at level ten. A person counts if it is checked, or if
        // equalsCheckedPeople matches it to the tapped entry and that entry is checked.
        for (DepartmentTenLevelSelectorTenBean tenBean : parentEntity.data) {
            if (tenBean == null) continue;
            // 只需要计算当前level人员
            if (tenBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()) {
                // 已选中，或与当前点击且已选中的人员相同
                if (tenBean.isChecked || (DepartmentTenLevelSelectorUtil.equalsCheckedPeople(tenBean.type, tenBean.userid, tenBean.pid, tenBean.sid, selectInfoBean.userid, selectInfoBean.pid, selectInfoBean.sid) && selectInfoBean.isChecked)) {
                    departmentTenLevelSelectorCheckCount++;
                }
            } else {
                // Children that are not people are reset to none with count 0 and never count
                // toward the parent.
                tenBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                tenBean.checkCount = 0;
            }
        }

        int departmentNum = 0;// 父级全选时为1
        if (isCheckbox) {
            // Example: 4 children, 3 people of whom 2 are checked, plus 1 non-person: the count of
            // 2 is neither 0 nor 4, so the parent becomes half with checkCount 2.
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
                departmentNum = 1;
            }
            YLWLog.i("clickNineItem", " ::: isNineHalf = " + isNineHalf + " ::: checkTenDataCount = " + departmentTenLevelSelectorCheckCount + " ::: nineBean.checkState = " + parentEntity.checkState);
        }

        // In single-choice mode the parent is left unchanged and (0, false) is returned.
        return new ChildSelectInfoBean(departmentNum, isNineHalf);
    } // 是否可以重复勾选同一人，默认可以。

    /**
     * Applies or counts the level-ten children of a level-nine node, then sets the node's own
     * state. With isCheckAllStatus true it only counts checked people. With false it sets each
     * person to checked when checkAllStatusNew is none and unchecked otherwise, adding or removing
     * selection entries while keeping maxNum and the same-person rule. It returns departmentNum 1
     * when every child counts as checked, and isChildHalf when the node ends half.
     */
    public ChildSelectInfoBean clickNineItem_childs(DepartmentTenLevelSelectorNineBean nineBean, boolean isCheckAllStatus, int checkAllStatusNew) {

        // A null node gives null, which the caller then skips.
        if (nineBean == null){
            return null ;
        }
        // A node with no children also gives null and is left unchanged.
        if (ToolsUtil.isListNull(nineBean.data)){
            return null;
        }

        // 本层的子集数据 是否全选。
        int checkTenDataCount = 0 ; // 第十层的勾选数量。不包括空数据。
        int checkTenDataDepartmentCount = 0 ; // 本层 + 第十层 是否全选。
        boolean isNineHalf = false ; // 第九层的子数据中是否有半选的。

        List<Integer> currentSelectDatas = new ArrayList<>();

        List<DepartmentTenLevelSelectorTenBean> childTenList = nineBean.data;

        // Each child is either a person, which is counted or set, or a non-person entry, which is
        // reset.
        for (DepartmentTenLevelSelectorTenBean tenBean : childTenList) {
            if (tenBean == null){
                continue;
            }
            // NO.6 - 第十层是否是人。
            if (tenBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()){

                if (isCheckAllStatus) { // 只统计已勾选的人。
                    if (tenBean.isChecked) {
                        checkTenDataCount++;
                    }
                } else { // 按 checkAllStatusNew 勾选或取消勾选。

                    // 当前是否可以勾选。
                    List<DepartmentTenLevelSelectorOneBean> currentSelectList = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean, objectType, childType, currentCheckedPersonList);

                    // 是checkbox，判断总条数不可超过选择的最大值。
                    if (isCheckbox) {
                        // The selection is fetched again for every person, so people added earlier
                        // in this loop count toward the limit. Example: maxNum 5 with 3 counted
                        // and 4 unchecked people below: two are checked, the other two are
                        // skipped, and the node ends half with checkCount 2.
                        int checkboxMax = maxNum ;

                        int selectedAllCount = currentSelectList == null ? 0 : currentSelectList.size();

                        // 只判断最后一层，职位不判断。
                        if (!tenBean.isChecked && checkboxMax >= 1 && selectedAllCount >= checkboxMax) {
                            // A skipped person stays unchecked and is not counted.
                            continue;
                        }
                    }

                    // 勾选后是否可以重复勾选同一人。
                    int selectedPeopleIndex = -1;
                    // Only people being checked are searched for duplicates.
                    if (!tenBean.isChecked){ // 点击勾选才需要检测重复；点击未选中属于取消勾选 不需要检测。
                       selectedPeopleIndex = mPresenter.checkSamePerson(currentSelectList, tenBean);
                    }
                    if (!isCheckSamePeople && selectedPeopleIndex != -1){ //已经存在，不能重复勾选。

                        // 恢复成就得状态。
                        if (nineBean.checkState == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus()){
                            // A refused duplicate lowers an all node to half; in multi-choice mode
                            // the recount below then sets checkState again from the people
                            // actually checked.
                            nineBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                        }

                    }else { // 可以勾选 || 未重复

                         // 更改勾选状态。
                        tenBean.isChecked = checkAllStatusNew == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();

                        // 添加或者删除 选择结果。
                        if (tenBean.isChecked) {
                            // 勾选为人
                            DepartmentTenLevelSelectorOneBean oneBean = mPresenter.checkNewOneBean(0, tenBean.isChecked, 0, tenBean.sid, tenBean.userid, tenBean.type, tenBean.name, tenBean.num, tenBean.img, tenBean.pid, tenBean.pname);

                            // Only newly checked people are counted; unchecked ones are deleted
                            // and not counted.
                            checkTenDataCount++;

                            // add may still drop the entry if the limit was reached in the
                            // meantime, though the row stays checked.
                            add(oneBean);
                        } else {  // 取消勾选为人

                            // Unchecking removes the matching entry by person.
                            delete(tenBean);
                        }

                    }

                }

            }else { // 当前是职位，只改变第十层状态。
                // Level-ten entries that are not people are reset rather than walked, because
                // level ten is the deepest level.
                tenBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                tenBean.checkCount = 0 ;
            }

        }

        // 获取当前人数是否全选
        int nineDataCount = childTenList.size();
        // The child count includes null and non-person entries, so the all state needs every entry
        // to be a counted person.
        if (isCheckbox) {
            if (checkTenDataCount == 0) {
                checkTenDataDepartmentCount = 0;
                nineBean.isChecked = false;
                nineBean.checkCount = 0;
                nineBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();

            } else if (nineDataCount == checkTenDataCount) {
                // 全选 本层 + 第十层
                checkTenDataDepartmentCount = 1;
                // departmentNum 1 tells the parent recount that this whole node counts as one
                // checked child.
                nineBean.isChecked = true;
                nineBean.checkCount = checkTenDataCount;
                nineBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
            } else {
                checkTenDataDepartmentCount = 0;
                nineBean.isChecked = true;
                nineBean.checkCount = checkTenDataCount;
                // Half here also sets the flag the parent uses when it has nothing fully checked.
                nineBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                isNineHalf = true;
            }

            YLWLog.i("clickNineItem", " ::: isNineHalf = " + isNineHalf + " ::: checkTenDataCount = " + checkTenDataCount + " ::: nineBean.checkState = " + nineBean.checkState );
        }

        // Single-choice mode returns (0, false) without setting the node's state.
        return new ChildSelectInfoBean(checkTenDataDepartmentCount, isNineHalf) ;
    }

    /**
     * 设置第九层对父级（第八层）数据的影响
     *
     * @return 第九层对父级的影响信息。 本层 是否全选 & 第九层的子数据中是否有半选的情况。
     */
    public ChildSelectInfoBean setNineParentCheckStatus(DepartmentTenLevelSelectorEightBean eightBean
            , DepartmentTenLevelSelectorNineBean nineBean, ChildSelectInfoBean childSelectInfoBean, int checkAllStatusNew) {

        // Null or childless parents give null, which the next level up receives as its child info.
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

        // Walks the level-nine children of the level-eight node, counting people and collecting
        // information about each department.
        for (DepartmentTenLevelSelectorNineBean nineChildBean : childNineList) {
            if (nineChildBean == null){
                continue;
            }


            // A person counts when checked, or when it is the tapped person by equalsCheckedPeople
            // and that one is checked. The tapped node must therefore be non-null whenever an
            // unchecked person or any department child is present.
            if (nineChildBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()) { // 判断人，不是人不改变状态。

                // 查询是否为同一人。是同一人以此为标准 同步状态。
                if (nineChildBean.isChecked || (DepartmentTenLevelSelectorUtil.equalsCheckedPeople(nineChildBean.type, nineChildBean.userid, nineChildBean.pid, nineChildBean.sid, nineBean.userid, nineBean.pid, nineBean.sid) && nineBean.isChecked)){
                    checkNineDataCount++;
                }

            }else {
                // 是否是当层。
                if (TextUtils.equals(nineChildBean.pid, nineBean.pid) && TextUtils.equals(nineChildBean.name, nineBean.name)) {
                    // A department sibling with the same pid and name as the tapped node is the
                    // tapped node itself; its state was already computed below, so the passed info
                    // is used instead of recounting it. When that info is null the node adds
                    // nothing.
                    if (childSelectInfoBean != null) {
                        int departmentNum1 = childSelectInfoBean.departmentNum;
                        checkNineDataDepartmentCount += departmentNum1; //记录第九层本层数据 + 第十层全选的数量。
                        nineIsHalfList.add(childSelectInfoBean.isChildHalf);
                    }

                } else {
                    // 统计子级的勾选状态。
                    ChildSelectInfoBean childSelectInfoBean_tab = clickNineItem_childs(nineChildBean, true, checkAllStatusNew);
                    // Other department siblings are recounted in count-only mode, which refreshes
                    // their own state from their checked people but selects nothing.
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
            // Any half child makes a parent with nothing fully checked show half instead of none.
            if (!ToolsUtil.isListNull(nineIsHalfList)) {
                for (boolean isNineHalf_tab : nineIsHalfList) {
                    if (isNineHalf_tab) {
                        isNineHalf = true;
                        break;
                    }
                }
            }


            // count mixes checked people and fully checked departments. Example: 5 children with 2
            // checked people and 1 fully checked department give 3, which is not 5, so the parent
            // is half with checkCount 3.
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
                // allCheckedNum 1 lets level seven count this node as one fully checked child.
                allCheckedNum = 1;
            }

            YLWLog.i("clickEightItem", " ::: isNineHalf = " + isNineHalf + " ::: count = " + count +
                    " ::: checkNineDataCount = " + checkNineDataCount + " ::: checkNineDataDepartmentCount = " + checkNineDataDepartmentCount +
                    " ::: eightBean.checkState = " + eightBean.checkState);
        }


        // isHalf is true only in the half cases and allCheckedNum is 1 only in the all case;
        // single-choice mode returns (0, false).
        return new ChildSelectInfoBean(allCheckedNum, isHalf);
    }


    /**
     * The walk down one level above clickNineItem_childs. People directly under the node are
     * counted or set as there, and each department child is handed to clickNineItem_childs with
     * the same flags, adding its departmentNum to the count and its half flag to the list.
     */
    public ChildSelectInfoBean clickEightItem_childs(DepartmentTenLevelSelectorEightBean eightBean, boolean isCheckAllStatus, int checkAllStatusNew) {

        // A null node gives null.
        if (eightBean == null){
            return null ;
        }
        // A childless node gives null and keeps its state.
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

                // In count-only mode only people already checked are counted; nothing is added or
                // removed.
                if (isCheckAllStatus) { // 只统计已勾选的人。
                    if (nineBean.isChecked) {
                        checkNineDataCount++;
                    }
                } else { // 按 checkAllStatusNew 勾选或取消勾选。
                    // 当前是否可以勾选。
                    List<DepartmentTenLevelSelectorOneBean> currentSelectList = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean, objectType, childType, currentCheckedPersonList);

                    // 是checkbox，判断总条数不可超过选择的最大值。
                    if (isCheckbox) {
                        // The limit is read again for each person, so entries added during this
                        // loop count toward it.
                        int checkboxMax = maxNum ;

                        int selectedAllCount = currentSelectList == null ? 0 : currentSelectList.size();

                        // 只判断最后一层，职位不判断。
                        if (!nineBean.isChecked && checkboxMax >= 1 && selectedAllCount >= checkboxMax) {
                            // At the limit, unchecked people are skipped and stay unchecked.
                            continue;
                        }
                    }

                    // 勾选后是否可以重复勾选同一人。
                    int selectedPeopleIndex = -1;
                    // Only people being checked are searched for duplicates.
                    if (!nineBean.isChecked){ // 点击勾选才需要检测重复；点击未选中属于取消勾选 不需要检测。
                        selectedPeopleIndex = mPresenter.checkSamePerson(currentSelectList, nineBean);
                    }
                    if (!isCheckSamePeople && selectedPeopleIndex != -1){ //已经存在，不能重复勾选。

                        // 恢复成就得状态。
                        if (eightBean.checkState == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus()){
                            // A refused duplicate lowers an all node to half before the recount
                            // below runs.
                            eightBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                        }

                    }else { // 可以勾选 || 未重复

                        // 更改勾选状态。
                        nineBean.isChecked = checkAllStatusNew == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();

                        // 添加或者删除 选择结果。
                        if (nineBean.isChecked) {
                            // 勾选为人
                            DepartmentTenLevelSelectorOneBean oneBean = mPresenter.checkNewOneBean(nineBean.checkState, nineBean.isChecked, nineBean.checkCount, nineBean.sid, nineBean.userid, nineBean.type, nineBean.name, nineBean.num, nineBean.img, nineBean.pid, nineBean.pname);

                            // Only people checked by this walk add to the count.
                            checkNineDataCount++;

                            add(oneBean);
                        } else {  // 取消勾选为人

                            // Unchecking removes the entry that matches this person.
                            delete(nineBean);
                        }

                    }

                }

            } else { // 第九层不是人，判断是否是职位。要判断职位的子集得到第九层的数据
                // 判断是否全选，并添加或删除结果内容。
                ChildSelectInfoBean childSelectInfoBean_tab = clickNineItem_childs(nineBean, isCheckAllStatus, checkAllStatusNew);
                // A child department adds 1 only when it ended fully checked; a half child adds
                // nothing but is remembered in nineIsHalfList.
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


            int count = checkNineDataDepartmentCount + checkNineDataCount;

            // Example: 3 child departments, one all and two none, with no people: the count of 1
            // out of 3 gives half. If all three are none but one of them had a half child, the
            // count is 0 and the node is still half.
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
                // The node counts as one fully checked department for its parent.
                allCheckedNum = 1;
            }

            YLWLog.i("clickEightItem", " ::: isNineHalf = " + isNineHalf + " ::: count = " + count +
                    " ::: checkNineDataCount = " + checkNineDataCount + " ::: checkNineDataDepartmentCount = " + checkNineDataDepartmentCount +
                    " ::: eightBean.checkState = " + eightBean.checkState);
        }


        // Single-choice mode returns (0, false) without changing this node's state.
        return new ChildSelectInfoBean(allCheckedNum, isHalf);
    }

    /**
     * 设置第八层对父级（第七层）数据的影响
     *
     * @return 第八层对父级的影响信息。 本层 是否全选 & 第八层的子数据中是否有半选的情况。
     */
    public ChildSelectInfoBean setEightParentCheckStatus(DepartmentTenLevelSelectorSevenBean sevenBean
            , DepartmentTenLevelSelectorEightBean eightBean, ChildSelectInfoBean childSelectInfoBean, int checkAllStatusNew) {

        // Recounts a level-seven node from its level-eight children, using the passed info for the
        // tapped branch and clickEightItem_childs in count-only mode for the other siblings. Null
        // or childless parents give null.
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

        // Children are checked in list order; nulls are skipped and do not count.
        for (DepartmentTenLevelSelectorEightBean eightChildBean : childNineList) {
            if (eightChildBean == null){
                continue;
            }


            // A person counts when checked, or when it matches the tapped entry by
            // equalsCheckedPeople while that entry is checked.
            if (eightChildBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()) { // 判断人，不是人不改变状态。

                // 查询是否为同一人。是同一人以此为标准 同步状态。
                if (eightChildBean.isChecked || (DepartmentTenLevelSelectorUtil.equalsCheckedPeople(eightChildBean.type, eightChildBean.userid, eightChildBean.pid, eightChildBean.sid, eightBean.userid, eightBean.pid, eightBean.sid) && eightBean.isChecked)){
                    checkNineDataCount++;
                }

            }else {
                // 是否是当层。
                if (TextUtils.equals(eightChildBean.pid, eightBean.pid) && TextUtils.equals(eightChildBean.name, eightBean.name)) {
                    // The sibling with the tapped node's pid and name is the tapped node; the info
                    // computed below is reused, and a null info adds nothing.
                    if (childSelectInfoBean != null) {
                        int departmentNum1 = childSelectInfoBean.departmentNum;
                        checkNineDataDepartmentCount += departmentNum1; //记录第八层本层数据 + 下层全选的数量。
                        nineIsHalfList.add(childSelectInfoBean.isChildHalf);
                    }

                } else {
                    // 统计子级的勾选状态。
                    ChildSelectInfoBean childSelectInfoBean_tab = clickEightItem_childs(eightChildBean, true, checkAllStatusNew);
                    // Other department siblings are recounted without selecting anyone.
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
            // A half flag from any child lets a zero count still show half.
            if (!ToolsUtil.isListNull(nineIsHalfList)) {
                for (boolean isNineHalf_tab : nineIsHalfList) {
                    if (isNineHalf_tab) {
                        isNineHalf = true;
                        break;
                    }
                }
            }


            // People and fully checked departments count equally toward the child list size.
            int count = checkNineDataDepartmentCount + checkNineDataCount;

            // Nothing fully checked: none, or half if some child was half.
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
                // Every child counted: all, and the node counts as one department for level six.
                allCheckedNum = 1;
            }

            YLWLog.i("clickSevenItem", " ::: isEightHalf = " + isNineHalf + " ::: count = " + count +
                    " ::: checkEightDataCount = " + checkNineDataCount + " ::: checkEightDataDepartmentCount = " + checkNineDataDepartmentCount +
                    " ::: sevenBean.checkState = " + sevenBean.checkState);
        }


        // Single-choice mode returns (0, false).
        return new ChildSelectInfoBean(allCheckedNum, isHalf);
    }


    /**
     * The walk down one level above clickEightItem_childs: people under a level-seven node are
     * counted or set, and department children go to clickEightItem_childs with the same flags.
     * Returns null for a null or childless node.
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

                // In count-only mode nothing is selected; checked people are only counted.
                if (isCheckAllStatus) { // 只统计已勾选的人。
                    if (eightBean.isChecked) {
                        checkNineDataCount++;
                    }
                } else { // 按 checkAllStatusNew 勾选或取消勾选。
                    // 当前是否可以勾选。
                    List<DepartmentTenLevelSelectorOneBean> currentSelectList = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean, objectType, childType, currentCheckedPersonList);

                    // 是checkbox，判断总条数不可超过选择的最大值。
                    if (isCheckbox) {
                        // The limit is read again for each person, so people added in this loop
                        // count toward it.
                        int checkboxMax = maxNum ;

                        int selectedAllCount = currentSelectList == null ? 0 : currentSelectList.size();

                        // 只判断最后一层，职位不判断。
                        if (!eightBean.isChecked && checkboxMax >= 1 && selectedAllCount >= checkboxMax) {
                            // At the limit, unchecked people are skipped and left unchecked.
                            continue;
                        }
                    }


                    // 勾选后是否可以重复勾选同一人。
                    int selectedPeopleIndex = -1;
                    // Only people being checked are searched for duplicates.
                    if (!eightBean.isChecked){ // 点击勾选才需要检测重复；点击未选中属于取消勾选 不需要检测。
                        selectedPeopleIndex = mPresenter.checkSamePerson(currentSelectList, eightBean);
                    }
                    if (!isCheckSamePeople && selectedPeopleIndex != -1){ //已经存在，不能重复勾选。

                        // 恢复成就得状态。
                        if (sevenBean.checkState == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus()){
                            // A refused duplicate lowers an all node to half; in multi-choice mode
                            // the recount below sets the state again.
                            sevenBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                        }

                    }else { // 可以勾选 || 未重复

                        // 更改勾选状态。
                        eightBean.isChecked = checkAllStatusNew == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();

                        // 添加或者删除 选择结果。
                        if (eightBean.isChecked) {

                            // 勾选为人
                            DepartmentTenLevelSelectorOneBean oneBean = mPresenter.checkNewOneBean(eightBean.checkState, eightBean.isChecked, eightBean.checkCount, eightBean.sid, eightBean.userid, eightBean.type, eightBean.name, eightBean.num, eightBean.img, eightBean.pid, eightBean.pname);

                            // Only people checked by this walk add to the count.
                            checkNineDataCount++;

                            add(oneBean);

                        } else {  // 取消勾选为人

                            // Unchecking removes this person's entry.
                            delete(eightBean);
                        }

                    }

                }

            } else { // 第八层不是人，判断是否是职位。要判断职位的子集得到第八层的数据
                // 判断是否全选，并添加或删除结果内容。
                ChildSelectInfoBean childSelectInfoBean_tab = clickEightItem_childs(eightBean, isCheckAllStatus, checkAllStatusNew);
                // A child department adds 1 only when fully checked; its half flag is kept for the
                // no-count case.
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


            int count = checkNineDataDepartmentCount + checkNineDataCount;

            // With nothing fully checked, the node is half when a child was half and none
            // otherwise.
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
                // A full count makes the node all and counts it as one department upward.
                allCheckedNum = 1;
            }

            YLWLog.i("clickSevenItem", " ::: isEightHalf = " + isNineHalf + " ::: count = " + count +
                    " ::: checkEightDataCount = " + checkNineDataCount + " ::: checkEightDataDepartmentCount = " + checkNineDataDepartmentCount +
                    " ::: sevenBean.checkState = " + sevenBean.checkState);
        }


        // Single-choice mode returns (0, false).
        return new ChildSelectInfoBean(allCheckedNum, isHalf);
    }


    /**
     * 设置第七层父节点的数据（包括六层及其下所有层级的数据）的状态
     */
    public ChildSelectInfoBean setSevenParentCheckStatus(DepartmentTenLevelSelectorSixBean sixBean, DepartmentTenLevelSelectorSevenBean sevenBean, ChildSelectInfoBean allSelectChildInfoBean, int checkState){
        // Recounts a level-six node from its level-seven children, with the same rules as the
        // other parent recounts, written with an outer null and empty check instead of early
        // returns. Returns null for a null or childless parent.
        if(sixBean != null && !ToolsUtil.isListNull(sixBean.data)){

            int departmentNum = 0;//返回的部门数（全选时为1）
            int checkSevenDataCount = 0; //七级数据中选中的人数
            int checkSevenDataDepartmentCount = 0; //头部七级数据中有几个部门
            // Starts true and is cleared in the none and all cases, so it ends true only when the
            // parent is half.
            boolean isSevenHalf = true;//判断是否是半选
            List<Boolean> halfList = new ArrayList<>();//判断子类是否是半选
            for (DepartmentTenLevelSelectorSevenBean dataBean: sixBean.data) {
                if(dataBean == null){
                    continue;
                }

                if(dataBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()){

                    // A checked person counts directly.
                    if(dataBean.isChecked){//人员选中状态，就累加并不调处理方法

                        checkSevenDataCount++;
                    }else{//只有未选中处理，已选中就不处理

                        // An unchecked person still counts when equalsCheckedPeople matches it to
                        // the tapped entry and that entry is checked.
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

                    // The department sibling with the tapped node's pid and name is the tapped
                    // node; its info comes from the caller, and null adds nothing.
                    if(TextUtils.equals(dataBean.pid, sevenBean.pid) && TextUtils.equals(dataBean.name, sevenBean.name)){

                        if(allSelectChildInfoBean != null){
                            checkSevenDataDepartmentCount += allSelectChildInfoBean.departmentNum;

                            halfList.add(allSelectChildInfoBean.isChildHalf);
                        }
                    }else{

                        // Other department siblings are recounted in count-only mode, which also
                        // refreshes their own state.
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
                // Any half child lets a zero count show half.
                if(!ToolsUtil.isListNull(halfList)){
                    for (Boolean isHalf: halfList) {
                        if(isHalf){
                            isChildHalf = true;
                            break;
                        }
                    }
                }

                // Example: 4 children, 1 checked person and 2 fully checked departments: the count
                // of 3 is not 4, so level six becomes half with checkCount 3.
                int count = checkSevenDataCount + checkSevenDataDepartmentCount;
                if(count == 0){
                    sixBean.isChecked = false;//数量为0，表示未选中状态
                    sixBean.checkCount = 0;

                    if(isChildHalf){
                        sixBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                    }else{
                        sixBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                        isSevenHalf = false;
                    }
                }else{
                    // Some but not all children counted gives half.
                    if(sixBean.data.size() != count){

                        sixBean.isChecked = true;
                        sixBean.checkCount = count;

                        sixBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                    }else{

                        sixBean.isChecked = true;
                        sixBean.checkCount = count;
                        sixBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();

                        // A full count makes this node one checked department for level five.
                        departmentNum = 1;//全选时按一个部门计
                        isSevenHalf = false;
                    }
                }

                YLWLog.i("clickSixItem", " ::: isSevenHalf = "+isChildHalf+" ::: count = "+count+" ::: checkSevenDataCount = "+checkSevenDataCount+" ::: checkSevenDataDepartmentCount = "+checkSevenDataDepartmentCount+" ::: sixBean.checkState = "+sixBean.checkState);

                return new ChildSelectInfoBean(departmentNum, isSevenHalf);
            }

            // In single-choice mode the parent is left unchanged and (0, false) is returned.
            return new ChildSelectInfoBean(departmentNum, false);
        }

        return null;
    }


    /**
     * 6级点击操作：按选中状态处理其下的人员和部门，并更新6级节点的选中状态
     */
    public ChildSelectInfoBean clickSixItem_childs(DepartmentTenLevelSelectorSixBean sixBean, boolean isAll, int checkState){
        // The walk down from a level-six node. With isAll true it only counts checked people and
        // recurses to count; with false it sets people to checked when checkState is none and
        // unchecked otherwise, keeping maxNum and the same-person rule, and recurses with the same
        // flags. Returns null for a null or childless node.
        if(sixBean != null && !ToolsUtil.isListNull(sixBean.data)){

            int departmentNum = 0;//返回的部门数（全选时为1）
            int checkSevenDataCount = 0; //七级数据中选中的人数
            int checkSevenDataDepartmentCount = 0; //七级数据中有几个部门
            // Starts true and is cleared in the none and all cases, and also in single-choice
            // mode.
            boolean isSixHalf = true;//子节点是否是半选
            List<Boolean> halfList = new ArrayList<>();//判断子类是否是半选
            for (DepartmentTenLevelSelectorSevenBean dataBean: sixBean.data) {
                if(dataBean == null){
                    continue;
                }

                if(dataBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()){

                    // In count-only mode nothing is selected; checked people are only counted.
                    if(isAll){//操作为全部时，不处理（只是数量累加而已）

                        if(dataBean.isChecked){
                            checkSevenDataCount++;
                        }
                    }else{

                        // This local shadows the field and holds the counted list; the working
                        // list itself is passed as this.currentCheckedPersonList.
                        List<DepartmentTenLevelSelectorOneBean> currentCheckedPersonList = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean, objectType, childType, this.currentCheckedPersonList);
                        int checkedCount = currentCheckedPersonList == null ? 0 : currentCheckedPersonList.size();

                        //多选时的最大数判断
                        if(isCheckbox){
                            // At the limit, unchecked people are skipped; the limit is read again
                            // for every person.
                            if(!dataBean.isChecked && maxNum >= 1 && checkedCount >= maxNum){
                                continue;
                            }
                        }

                        //当前关心页已经选中的人：处理相同人员
                        int samePersonPosition = -1;
                        // Only people being checked are searched for duplicates.
                        if(!dataBean.isChecked){

                            samePersonPosition = mPresenter.checkSamePerson(currentCheckedPersonList, dataBean);
                        }
                        //处理不允许相同人员，又是相同的人（只需要处理父节点状态，当选中时>当选全选时，需要改为半选）
                        if(!isCheckSamePeople && samePersonPosition != -1){

                            // A refused duplicate lowers an all node to half; in multi-choice mode
                            // the recount below sets the state again.
                            if(sixBean.checkState == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus()){

                                sixBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                            }
                            //不需要执行下面的内容
                        }else{

                            if(!isAll){
                                // A state other than none means uncheck; none means check.
                                dataBean.isChecked = checkState != DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus() ? false : true;
                            }

                            // Only newly checked people add to the count.
                            if(dataBean.isChecked){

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
                    // Child departments return 1 when fully checked, and their half flags are
                    // collected.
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
                // With nothing fully checked the node is none, or half when a child was half.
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
                    // A partial count gives half with checkCount equal to the count.
                    if(sixBean.data.size() != count){

                        sixBean.isChecked = true;
                        sixBean.checkCount = count;

                        sixBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                    }else{

                        sixBean.isChecked = true;
                        sixBean.checkCount = count;
                        sixBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();

                        // A full count gives all and counts this node as one department upward.
                        departmentNum = 1;//全选时按一个部门计
                        isSixHalf = false;
                    }
                }

                YLWLog.i("clickSixItem", " ::: isSevenHalf = "+isChildHalf+" ::: count = "+count+" ::: checkSevenDataCount = "+checkSevenDataCount+" ::: checkSevenDataDepartmentCount = "+checkSevenDataDepartmentCount+" ::: sixBean.checkState = "+sixBean.checkState);
            }else{
                // In single-choice mode the node's state is left as it was and it is reported as
                // not half.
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
        // Recounts a level-five node from its level-six children, using the caller's info for the
        // tapped branch and clickSixItem_childs in count-only mode for the others. Returns null
        // for a null or childless parent.
        if(fiveBean != null && !ToolsUtil.isListNull(fiveBean.data)){

            int departmentNum = 0;//返回的部门数（全选时为1）
            int checkSixDataCount = 0; //六级数据中选中的人数
            int checkSixDataDepartmentCount = 0; //头部六级数据中有几个部门
            // Ends true only when the parent becomes half.
            boolean isSixHalf = true;//判断是否是半选
            List<Boolean> halfList = new ArrayList<>();//判断子类是否是半选
            for (DepartmentTenLevelSelectorSixBean dataBean: fiveBean.data) {
                if(dataBean == null){
                    continue;
                }

                if(dataBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()){

                    // A checked person counts directly.
                    if(dataBean.isChecked){//人员选中状态，就累加并不调处理方法

                        checkSixDataCount++;
                    }else{//只有未选中处理，已选中就不处理

                        // An unchecked person counts when it matches the tapped entry, which is
                        // checked.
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

                    // The tapped node is recognised by the same pid and name; its info is reused
                    // rather than recounted.
                    if(TextUtils.equals(dataBean.pid, sixBean.pid) && TextUtils.equals(dataBean.name, sixBean.name)){

                        if(allSelectChildInfoBean != null){
                            checkSixDataDepartmentCount += allSelectChildInfoBean.departmentNum;

                            halfList.add(allSelectChildInfoBean.isChildHalf);
                        }
                    }else{

                        // Other siblings are recounted without selecting anyone.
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
                // Any half child lets a zero count still show half.
                if(!ToolsUtil.isListNull(halfList)){
                    for (Boolean isHalf: halfList) {
                        if(isHalf){
                            isChildHalf = true;
                            break;
                        }
                    }
                }

                // Example: 3 children, all fully checked departments: the count of 3 equals the
                // size, so level five becomes all and reports departmentNum 1.
                int count = checkSixDataCount + checkSixDataDepartmentCount;
                if(count == 0){
                    fiveBean.isChecked = false;//数量为0，表示未选中状态
                    fiveBean.checkCount = 0;

                    if(isChildHalf){
                        fiveBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                    }else{
                        fiveBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                        isSixHalf = false;
                    }
                }else{
                    // A partial count gives half.
                    if(fiveBean.data.size() != count){

                        fiveBean.isChecked = true;
                        fiveBean.checkCount = count;

                        fiveBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                    }else{

                        fiveBean.isChecked = true;
                        fiveBean.checkCount = count;
                        fiveBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();

                        departmentNum = 1;//全选时按一个部门计
                        isSixHalf = false;
                    }
                }

                YLWLog.d("setSixParentCheckStatus", " ::: isSixHalf = "+isChildHalf+" ::: count = "+count+" ::: checkSixDataCount = "+checkSixDataCount+" ::: checkSixDataDepartmentCount = "+checkSixDataDepartmentCount+" ::: fiveBean.checkState = "+fiveBean.checkState);

                return new ChildSelectInfoBean(departmentNum, isSixHalf);
            }

            // Single-choice mode returns (0, false) and leaves the parent unchanged.
            return new ChildSelectInfoBean(departmentNum, false);
        }

        return null;
    }

    /**
     * 5级点击操作：按选中状态处理其下的人员和部门，并更新5级节点的选中状态
     */
    public ChildSelectInfoBean clickFiveItem_childs(DepartmentTenLevelSelectorFiveBean fiveBean, boolean isAll, int checkState){
        // The walk down from a level-five node: people are counted (isAll true) or set from
        // checkState (isAll false) under maxNum and the same-person rule, and child departments go
        // to clickSixItem_childs with the same flags. Returns null for a null or childless node.
        if(fiveBean != null && !ToolsUtil.isListNull(fiveBean.data)){

            int departmentNum = 0;//返回的部门数（全选时为1）
            int checkSixDataCount = 0; //六级数据中选中的人数
            int checkSixDataDepartmentCount = 0; //六级数据中有几个部门
            // Ends true only for the half result in multi-choice mode.
            boolean isFiveHalf = true;//子节点是否是半选
            List<Boolean> halfList = new ArrayList<>();//判断子类是否是半选
            for (DepartmentTenLevelSelectorSixBean dataBean: fiveBean.data) {
                if(dataBean == null){
                    continue;
                }

                if(dataBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()){

                    // In count-only mode checked people are counted and nothing is selected.
                    if(isAll){//操作为全部时，不处理（只是数量累加而已）

                        if(dataBean.isChecked){
                            checkSixDataCount++;
                        }
                    }else{

                        // This local shadows the field with the counted list; the working list is
                        // passed explicitly.
                        List<DepartmentTenLevelSelectorOneBean> currentCheckedPersonList = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean, objectType, childType, this.currentCheckedPersonList);
                        int checkedCount = currentCheckedPersonList == null ? 0 : currentCheckedPersonList.size();

                        //多选时的最大数判断
                        if(isCheckbox){
                            // At the limit, unchecked people are skipped and stay unchecked.
                            if(!dataBean.isChecked && maxNum >= 1 && checkedCount >= maxNum){
                                continue;
                            }
                        }

                        //当前关心页已经选中的人：处理相同人员
                        int samePersonPosition = -1;
                        // Only people being checked are searched for duplicates.
                        if(!dataBean.isChecked){

                            samePersonPosition = mPresenter.checkSamePerson(currentCheckedPersonList, dataBean);
                        }
                        //处理不允许相同人员，又是相同的人（只需要处理父节点状态，当选中时>当选全选时，需要改为半选）
                        if(!isCheckSamePeople && samePersonPosition != -1){

                            // A refused duplicate lowers an all node to half before the recount.
                            if(fiveBean.checkState == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus()){

                                fiveBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                            }
                            //不需要执行下面的内容
                        }else{

                            if(!isAll){
                                // None checks the person; any other state unchecks it.
                                dataBean.isChecked = checkState != DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus() ? false : true;
                            }

                            if(dataBean.isChecked){

                                DepartmentTenLevelSelectorOneBean newOneBean = mPresenter.checkNewOneBean(dataBean.checkState, dataBean.isChecked, dataBean.checkCount, dataBean.sid, dataBean.userid, dataBean.type, dataBean.name, dataBean.num, dataBean.img, dataBean.pid, dataBean.pname);
                                // Only people checked here add to the count.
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
                    // A fully checked child department adds 1; half flags are collected.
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
                // With nothing fully checked the node is none, or half when a child was half.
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
                    // A partial count gives half.
                    if(fiveBean.data.size() != count){

                        fiveBean.isChecked = true;
                        fiveBean.checkCount = count;

                        fiveBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                    }else{

                        fiveBean.isChecked = true;
                        fiveBean.checkCount = count;
                        fiveBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();

                        // A full count gives all and one department upward.
                        departmentNum = 1;//全选时按一个部门计
                        isFiveHalf = false;
                    }
                }

                YLWLog.i("clickFiveItem", " ::: isSixHalf = "+isChildHalf+" ::: count = "+count+" ::: checkSixDataCount = "+checkSixDataCount+" ::: checkSixDataDepartmentCount = "+checkSixDataDepartmentCount+" ::: fiveBean.checkState = "+fiveBean.checkState);
            }else{
                // In single-choice mode the node is reported as not half and left as it was.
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
        // Recounts a level-four node from its level-five children, reusing the caller's info for
        // the tapped branch and counting the other siblings through clickFiveItem_childs. Returns
        // null for a null or childless parent.
        if(fourBean != null && !ToolsUtil.isListNull(fourBean.data)){

            int departmentNum = 0;//返回的部门数（全选时为1）
            int checkFiveDataCount = 0; //五级数据中选中的人数
            int checkFiveDataDepartmentCount = 0; //头部五级数据中有几个部门
            // Ends true only when the parent becomes half.
            boolean isFiveHalf = true;//判断是否是半选
            List<Boolean> halfList = new ArrayList<>();//判断子类是否是半选
            for (DepartmentTenLevelSelectorFiveBean dataBean: fourBean.data) {
                if(dataBean == null){
                    continue;
                }

                if(dataBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()){

                    // A checked person counts directly.
                    if(dataBean.isChecked){//人员选中状态，就累加并不调处理方法

                        checkFiveDataCount++;
                    }else{//只有未选中处理，已选中就不处理

                        // An unchecked person counts when it is the tapped entry by
                        // equalsCheckedPeople and that entry is checked.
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

                    // The tapped node is recognised by the same pid and name, and its info is
                    // reused.
                    if(TextUtils.equals(dataBean.pid, fiveBean.pid) && TextUtils.equals(dataBean.name, fiveBean.name)){

                        if(allSelectChildInfoBean != null){
                            checkFiveDataDepartmentCount += allSelectChildInfoBean.departmentNum;

                            halfList.add(allSelectChildInfoBean.isChildHalf);
                        }
                    }else{

                        // Other siblings are recounted in count-only mode.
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

                // Example: 2 children, one checked person and one half department: the count of 1
                // is not 2, so level four is half with checkCount 1.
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
                    // A partial count gives half.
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

            // Single-choice mode returns (0, false).
            return new ChildSelectInfoBean(departmentNum, false);
        }

        return null;
    }

    /** The method of clicking a checkbox in the fourth layer. **/
    public ChildSelectInfoBean clickFourItem_childs(DepartmentTenLevelSelectorFourBean fourBean, boolean isNoRefresh, int parentCheckStatus) {
        // A null or childless node gives null and keeps its state.
        if (fourBean == null || ToolsUtil.isListNull(fourBean.data)) {
            return null;
        }
        // isNoRefresh true means count only; false means apply parentCheckStatus to every
        // reachable person under this level-four node.
        List<Boolean> checkFiveIsHalfStatusList = new ArrayList<>();
        int checkFiveDataCount = 0; // Record the number of selected people.
        int checkFiveDataDepartmentCount = 0; // Record the number of selected department nodes.
        for (DepartmentTenLevelSelectorFiveBean fiveBean : fourBean.data) { // Loop through all the data in the fifth layer.
            if (fiveBean == null) {
                continue;
            }
            // Current iteration data is of the people type.
            if (fiveBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()) {
            	// In count-only mode nothing is selected.
            	if(isNoRefresh) {
            		if(fiveBean.isChecked) {
            			checkFiveDataCount++;
            		}
            	}else {
                     // All people currently selected.
                     List<DepartmentTenLevelSelectorOneBean> checkOnePersonList = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean, objectType, childType, currentCheckedPersonList);
                     if(isCheckbox) {
                       int currentCheckNum = checkOnePersonList == null ? 0 : checkOnePersonList.size(); // Currently checked people data.
                       // The selection is fetched again for each person, so people added in this
                       // loop count toward the limit.
                       if(!fiveBean.isChecked && maxNum >= 1 && currentCheckNum >= maxNum) { // Reach the upper limit.
                         continue; // When the upper limit is reached, only ones that have been checked can be deselected. No new data can be selected.
                       }
                     }
                        // Check whether a person can be selected repeatedly.
                        int samePersonIndex = -1;
                    	// Only people being checked are searched for duplicates.
                    	if(!fiveBean.isChecked) {
                    		samePersonIndex = mPresenter.checkSamePerson(checkOnePersonList, fiveBean);
                    	}
                        if(!isCheckSamePeople && samePersonIndex != -1) {
                            // Unable to select a person repeatedly. There is a same person in the selected list and the current person is not currently selected.
                            if(fourBean.checkState == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus()) {
                                // A refused duplicate lowers an all node to half, and the person
                                // is skipped.
                                fourBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                            }
                            continue;
                        }
                        // Reached only when isNoRefresh is false, so the new state is always
                        // applied here: none checks the person, otherwise it is unchecked.
                        if(!isNoRefresh) {
                        	// Change the selection status.
                            fiveBean.isChecked = parentCheckStatus == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                        }
                     if(fiveBean.isChecked) {
                       // Add the checked person.
                       DepartmentTenLevelSelectorOneBean oneBean = mPresenter.checkNewOneBean(fiveBean.checkState, fiveBean.isChecked, fiveBean.checkCount, fiveBean.sid, fiveBean.userid, fiveBean.type, fiveBean.name, fiveBean.num, fiveBean.img, fiveBean.pid, fiveBean.pname);
                       // Only newly checked people add to the count.
                       checkFiveDataCount++;
                       add(oneBean);
                     } else {
                        // Unchecking removes this person's entry.
                        delete(fiveBean);
                     }
                }
            } else {
                // Current iteration data is of the department type.
                /** Record the selected, unit department data. **/
                ChildSelectInfoBean infoBean = clickFiveItem_childs(fiveBean, isNoRefresh, parentCheckStatus);
                // A fully checked child department adds 1, and its half flag is collected.
                if(infoBean != null) {
                    checkFiveDataDepartmentCount += infoBean.departmentNum;
                    checkFiveIsHalfStatusList.add(infoBean.isChildHalf);
                }
            }
        }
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
            // Example: nothing fully checked but one child half gives half with checkCount 0; with
            // no half child the node becomes none.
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
                // A partial count gives half with checkCount equal to the count.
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
                    // A full count makes this node one checked department for level three.
                    allCheckedNum = 1;
                }
            }
            YLWLog.i("clickFourItem", " ::: isFiveHalf = " + isFiveHalf + " ::: count = " + count + " ::: checkFiveDataCount = " + checkFiveDataCount + " ::: checkFiveDataDepartmentCount = " + checkFiveDataDepartmentCount + " ::: fourBean.checkState = " + fourBean.checkState);

            return new ChildSelectInfoBean(allCheckedNum, isHalf);
        }

        // Single-choice mode leaves the node unchanged and returns (0, false).
        return new ChildSelectInfoBean(0, false);
    }

    /** Select the data in the third layer and display the information of the parent nodes after the data in the fourth layer is selected. **/
    public ChildSelectInfoBean setFourParentCheckStatus(DepartmentTenLevelSelectorThreeBean threeBean, DepartmentTenLevelSelectorFourBean fourParentBean, ChildSelectInfoBean infoBean, int parentCheckStatus) {
        // Null or childless level-three parents give null.
        if(threeBean == null || ToolsUtil.isListNull(threeBean.data)) {
            return null;
        }
        List<Boolean> checkFourIsHalfStatusList = new ArrayList<>();
        int checkFourDataCount = 0; // Record the number of selected people.
        int checkFourDataDepartmentCount = 0; // Record the number of selected department nodes.
        // Walks the level-four children of the level-three node.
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
                     // Checked people count, as does the tapped person when checked.
                     checkFourDataCount++;
                 }
            } else {
                // Current iteration data is of the department type.
                if(TextUtils.equals(fourBean.pid, fourParentBean.pid) && TextUtils.equals(fourBean.name, fourParentBean.name)) {
                    // This node was processed in the previous recursion and no longer needs to be processed.
                    if(infoBean != null) {
                        // The tapped node's info is reused and the node is not walked again.
                        checkFourDataDepartmentCount += infoBean.departmentNum;
                        checkFourIsHalfStatusList.add(infoBean.isChildHalf);
                    }
                    continue;
                }
                /** Record the selected, unit department data. **/
                ChildSelectInfoBean fourFourBean = clickFourItem_childs(fourBean, true, parentCheckStatus);
                // Other department siblings are counted without selecting anyone.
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
            // Example: 3 children, 3 checked people: the count equals the size, so level three is
            // all and reports departmentNum 1.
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
                // A partial count gives half.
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
        // Single-choice mode returns (0, false).
        return new ChildSelectInfoBean(0, false);
    }

    /** Select the data in the third layer and display the information of the child nodes. **/
    public ChildSelectInfoBean clickThreeItem_childs(DepartmentTenLevelSelectorThreeBean threeBean, boolean isNoRefresh, int parentCheckStatus) {
        // A null or childless node gives null.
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
                        // The limit uses a selection list fetched again for each person.
                        if(!fourBean.isChecked && maxNum >= 1 && currentCheckNum >= maxNum) { // Reach the upper limit.
                            continue; // When the upper limit is reached, only ones that have been checked can be deselected. No new data can be selected.
                        }
                    }
                    // Check whether a person can be selected repeatedly.
                    int samePersonIndex = -1;
                	// Only people being checked are searched for duplicates.
                	if(!fourBean.isChecked) {
                		samePersonIndex = mPresenter.checkSamePerson(checkOnePersonList, fourBean);
                    }
                    if(!isCheckSamePeople && samePersonIndex != -1) {
                        // Unable to select a person repeatedly. There is a same person in the selected list and the current person is not currently selected.
                        if(threeBean.checkState == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus()) {
                            // A refused duplicate lowers an all node to half and skips the person.
                            threeBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                        }
                        continue;
                    }
                    // Always true here, since count-only mode was handled above.
                    if(!isNoRefresh) {
                    	// Change the selection status.
                        fourBean.isChecked = parentCheckStatus == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                    }
                    if(fourBean.isChecked) {
                        // Add the checked person.
                        DepartmentTenLevelSelectorOneBean oneBean = mPresenter.checkNewOneBean(fourBean.checkState, fourBean.isChecked, fourBean.checkCount, fourBean.sid, fourBean.userid, fourBean.type, fourBean.name, fourBean.num, fourBean.img, fourBean.pid, fourBean.pname);
                        // Only newly checked people add to the count.
                        checkFourDataCount++;
                        add(oneBean);
                    } else {
                    	// Unchecking removes this person's entry.
                    	delete(fourBean);
                    }
                }
            } else {
                // Current iteration data is of the department type.
                /** Record the selected, unit department data. **/
                ChildSelectInfoBean fourFourBean = clickFourItem_childs(fourBean, isNoRefresh, parentCheckStatus);
                // Child departments go down through clickFourItem_childs with the same flags; a
                // fully checked one adds 1.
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
            // With nothing fully checked the node is none, or half when a child was half.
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
                // A partial count gives half.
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
        // Single-choice mode returns (0, false).
        return new ChildSelectInfoBean(0, false);
    }

    /** Select the data in the second layer and return the information of the parent node after the data in the third layer is selected. **/
    public ChildSelectInfoBean setThreeParentCheckStatus(DepartmentTenLevelSelectorTwoBean twoBean, DepartmentTenLevelSelectorThreeBean threeParentBean, ChildSelectInfoBean threeChildBean, int parentCheckStatus) {
        // Null or childless level-two parents give null.
        if(twoBean == null || ToolsUtil.isListNull(twoBean.data)) {
            return null;
        }
        List<Boolean> checkThreeIsHalfStatusList = new ArrayList<>();
        int checkThreeDataCount = 0; // Record the number of selected people.
        int checkThreeDataDepartmentCount = 0; // Record the number of selected department nodes.
        // Walks the level-three children of the level-two node.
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
                    // Checked people count, as does the tapped person when it is checked.
                    checkThreeDataCount++;
                }
            } else {
                // Current iteration data is of the department type.
                if(TextUtils.equals(threeBean.pid, threeParentBean.pid) && TextUtils.equals(threeBean.name, threeParentBean.name)) {
                    // This node was processed in the previous recursion and no longer needs to be processed.
                    if(threeChildBean != null) {
                        // The tapped node's info is reused rather than recounted.
                        checkThreeDataDepartmentCount += threeChildBean.departmentNum;
                        checkThreeIsHalfStatusList.add(threeChildBean.isChildHalf);
                    }
                    continue;
                }
                /** Record the selected, unit department data. **/
                ChildSelectInfoBean threeThreeBean = clickThreeItem_childs(threeBean, true, parentCheckStatus);
                // Other department siblings are recounted in count-only mode.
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
            // Example: 4 children, 2 checked people and 2 fully checked departments: the count of
            // 4 equals the size, so level two is all and reports departmentNum 1.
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
                // A partial count gives half.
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
        // Single-choice mode returns (0, false).
        return new ChildSelectInfoBean(0, false);
    }


    /**
     * Top of the upward recount. It sets a level-one node's state from its level-two children and
     * returns nothing, since no level lies above. tBean is read for any unchecked person and every
     * department child, so it must be the non-null level-two node the climb came from.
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
                // A checked person counts, as does the tapped person when checked.
                if (entity.isChecked || (DepartmentTenLevelSelectorUtil.equalsCheckedPeople(entity.type, entity.userid, entity.pid, entity.sid, tBean.userid, tBean.pid, tBean.sid) && tBean.isChecked)) {
                    checkTwoDataCount++;
                }
            } else {
                // The tapped node's info is reused; other departments are counted by
                // clickTwoItem_childs in count-only mode.
                if (TextUtils.equals(entity.pid, tBean.pid) && TextUtils.equals(entity.name, tBean.name)) {
                    if (childSelectInfoBean != null) {
                        checkTwoDataDepartmentCount += childSelectInfoBean.getDepartmentNum();
                        checkTwoDataList.add(childSelectInfoBean.isChildHalf());
                    }
                } else {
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
            // Example: 3 children, one fully checked department and two unchecked people: the
            // count of 1 is not 3, so level one is half with checkCount 1.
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
            // A null or childless node gives null.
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
                // isParentNone true means count only; checked people are counted and nothing is
                // selected.
                if (isParentNone) {
                    if (entity.isChecked) {
                        checkTwoDataCount++;
                    }
                } else {
                    // The counted selection is fetched again for each person, so people added in
                    // this loop count toward the limit.
                    List<DepartmentTenLevelSelectorOneBean> allSelectPeopleDataNumber = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean, objectType, childType, currentCheckedPersonList);
                    // 多选时已选人数达到上限, 跳过未选中的人员
                    if (isCheckbox && !entity.isChecked && maxNum >= 1 && (allSelectPeopleDataNumber == null ? 0 : allSelectPeopleDataNumber.size()) >= maxNum) {
                        // At the limit, unchecked people are skipped and stay unchecked.
                        continue;
                    }

                    int checkSamePerson = -1;
                    // Only people being checked are searched for duplicates.
                    if (!entity.isChecked) {
                        // 获取相同人员的位置下标
                        checkSamePerson = mPresenter.checkSamePerson(allSelectPeopleDataNumber, entity);
                    }

                    if (!isCheckSamePeople && checkSamePerson != -1) {
                        // A refused duplicate lowers an all node to half.
                        if (oneBean.checkState == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus()) {
                            oneBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                        }
                    } else {
                        if (!isParentNone) {
                            // Apply mode: none checks the person, any other state unchecks it.
                            entity.isChecked = status == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                        }
                        if (entity.isChecked) {
                            DepartmentTenLevelSelectorOneBean departmentTenLevelSelectorOneBean = mPresenter.checkNewOneBean(entity.checkState, entity.isChecked, entity.checkCount, entity.sid, entity.userid, entity.type, entity.name, entity.num, entity.img, entity.pid,entity.pname);
                            // Only newly checked people add to the count.
                            checkTwoDataCount++;
                            add(departmentTenLevelSelectorOneBean);
                        } else {
                            delete(entity);
                        }
                    }
                }
            } else {
                // Child departments go down through clickThreeItem_childs with the same flags.
                ChildSelectInfoBean childSelectInfoBean = clickThreeItem_childs(entity, isParentNone, status);
                if (childSelectInfoBean != null) {
                    checkTwoDataDepartmentCount += childSelectInfoBean.getDepartmentNum();
                    checkTwoDataList.add(childSelectInfoBean.isChildHalf());
                }
            }
        }

        // 全选时计为1个部门, 半选时标记为半选
        int departmentNum = 0;
        // Set only in the half cases, so the level-one recount can show half even with nothing
        // fully checked.
        boolean isChildHalf = false;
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
        // Single-choice mode returns (0, false) without changing the node.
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
            // A null or childless node is left alone.
            return;
        }
        // The top node's state is read once before the loop. A refused duplicate may lower
        // oneBean.checkState to half inside the loop without changing the status applied to the
        // rest of the children.
        int status = oneBean.checkState;
        int checkOneDataCount = 0;
        int checkOneDataDepartmentCount = 0;
        List<Boolean> checkOneDataList = new ArrayList<>();
        for (DepartmentTenLevelSelectorTwoBean twoBean : oneBean.data) {
            if (twoBean == null) {
                continue;
            }
            if (twoBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()) {
                // The counted selection is fetched again for each person, so the limit tracks
                // additions made in this loop.
                List<DepartmentTenLevelSelectorOneBean> allSelectPeopleDataNumber = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean, objectType, childType, currentCheckedPersonList);
                // 多选时已选人数达到上限, 跳过未选中的人员
                if (isCheckbox && !twoBean.isChecked && maxNum >= 1 && (allSelectPeopleDataNumber == null ? 0 : allSelectPeopleDataNumber.size()) >= maxNum) {
                    // At the limit, unchecked people are skipped and stay unchecked.
                    continue;
                }

                int checkSamePerson = -1;
                // Only people being checked are searched for duplicates.
                if (!twoBean.isChecked) {
                    // 获取相同人员的位置下标
                    checkSamePerson = mPresenter.checkSamePerson(allSelectPeopleDataNumber, twoBean);
                }

                if (!isCheckSamePeople && checkSamePerson != -1) {
                    // 全选状态下跳过了重复人员
                    if (oneBean.checkState == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus()) {
                        // 修改为半选
                        oneBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                    }
                } else {
                    // None checks the person; half or all unchecks it.
                    twoBean.isChecked = status == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                    if (twoBean.isChecked) {
                        DepartmentTenLevelSelectorOneBean departmentTenLevelSelectorOneBean = mPresenter.checkNewOneBean(twoBean.checkState, twoBean.isChecked, twoBean.checkCount, twoBean.sid, twoBean.userid, twoBean.type, twoBean.name, twoBean.num, twoBean.img, twoBean.pid,twoBean.pname);
                        // Only newly checked people add to the count.
                        checkOneDataCount++;
                        add(departmentTenLevelSelectorOneBean);
                    } else {
                        delete(twoBean);
                    }
                }
            } else {
                // Child departments are always walked in apply mode (false), since this method is
                // reached only from a direct tap on a top-level department.
                ChildSelectInfoBean childSelectInfoBean = clickTwoItem_childs(twoBean, false, status);
                if (childSelectInfoBean != null) {
                    checkOneDataDepartmentCount += childSelectInfoBean.getDepartmentNum();
                    checkOneDataList.add(childSelectInfoBean.isChildHalf());
                }
            }
        }

        // In multi-choice mode the node's final state comes from the recount below, which replaces
        // any half set by a refused duplicate.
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
            // Example: 2 children, both departments that ended all: the count of 2 equals the
            // size, so the top node becomes all with checkCount 2.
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
     * Cancels the picker with RESULT_CANCELED and finishes, without posting any event.
     */
    private void goBack() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Stores the current types and the in-memory bean, which holds the selection that add and
     * delete wrote into it, in SharedPreUtils under the AllDatasBean simple class name, the same
     * key initView and onActivityResult read. Does nothing when there are no settings.
     */
    private void updateSaveDeviceData() {
        if (allDatasBean != null) {
            allDatasBean.setObjectType(objectType);
            allDatasBean.setChildType(childType);
            SharedPreUtils.saveDeviceData(DepartmentTenLevelSelectorAty.this, AllDatasBean.class.getSimpleName(), allDatasBean);
        }
    }
}
