/*
 * Runs a name search over the people tree of the stored selector data and lets the user tick
 * people among the results. initView restores an AllDatasBean from SharedPreUtils, reads the
 * object type, child type, single or multiple mode and the limits from it, and seeds
 * currentCheckedPersonList through initCheckSelectData. search walks up to ten nested levels for
 * matching people and hands them to peopleSelectorAll_getDatas, which marks people already
 * selected and feeds the adapter. onClickItem toggles a person and writes the selection back into
 * allDatasBean. Confirming, or a pick in single mode, posts an EventBus event and finishes; the
 * selected-count label opens DepartmentTenLevelSelectorDeleteAty, and onActivityResult reloads the
 * stored data when that screen returns.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.SharedPreUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.DepartmentTenLevelSelectorSearchContract;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.adapter.DepartmentTenLevelSelectorSearchAdapter;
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
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.eventbus.DepartmentTenLevelSelectorEventBus;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.eventbus.SelectPeopleGoBackEventBus;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.presenter.DepartmentTenLevelSelectorSearchPresenter;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.utils.DepartmentTenLevelSelectorUtil;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.bean.AllDatasBean;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.utils.HomepageUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 部门十级选人搜索页面
 */
public class DepartmentTenLevelSelectorSearchAty extends BaseActivity<DepartmentTenLevelSelectorSearchContract.Presenter> implements DepartmentTenLevelSelectorSearchContract.View {

    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_cancle)
    TextView mTvCancle;
    @BindView(R.id.rv_search_result)
    RecyclerView mRvSearchResult;
    @BindView(R.id.tv_selected_person)
    TextView mTvSelectedPerson;
    /**
     * Holds the selected-count label and confirm controls; initView shows it only in
     * multiple-choice mode and hides it with GONE otherwise.
     */
    @BindView(R.id.ll_choose_persion)
    LinearLayout ll_choose_persion;

    /**
     * Backing list shared with mAdapter; peopleSelectorAll_getDatas refills it and clearCheckData
     * resets the check flags of its entries, so both work on the same objects the adapter draws.
     */
    List<MultiItemEntity> mList;
    /**
     * Created in initView with mList and isCheckbox; its click callbacks route to onClickItem with
     * an adapter position that indexes mList.
     */
    DepartmentTenLevelSelectorSearchAdapter mAdapter;

    /**
     * These defaults are overwritten in initView from allDatasBean, so the values that matter at
     * run time are the ones stored in the bean.
     */
    private int objectType = HomepageUtils.ObjectTypeEnum.TEACHER.getType();
    private int childType = HomepageUtils.ChildTypeEnum.DEPARTMENT.getType();
    private boolean isCheckbox = true;
    /**
     * Upper bound on selected people in multiple-choice mode; onClickItem treats any value below 1
     * as no limit.
     */
    private int maxNum = Integer.MAX_VALUE;
    /**
     * When false, onClickItem refuses to select someone whom mPresenter.checkSamePerson already
     * finds in the existing selection.
     */
    private boolean isCheckSamePeople = true;
    /**
     * Shared selector state; it is read from SharedPreUtils, updated after every toggle through
     * HomepageUtils.updateCurrentSelectData, and posted with the EventBus events on exit.
     */
    private AllDatasBean allDatasBean;

    private String searchHint = "";
    private String title = "";

    /**
     * People selected for the current objectType and childType pair; initCheckSelectData may
     * replace it with the list returned by the bean's getter, so later add and remove calls act on
     * that list.
     */
    private List<DepartmentTenLevelSelectorOneBean> currentCheckedPersonList = new ArrayList<>();

    /**
     * Request code for DepartmentTenLevelSelectorDeleteAty; onActivityResult compares against the
     * literal 8888, so the two must stay equal.
     */
    private final int checkbox_delete_requestCode = 8888;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_department_ten_level_selector_search;
    }

    @Override
    protected DepartmentTenLevelSelectorSearchContract.Presenter setPresenter() {
        return new DepartmentTenLevelSelectorSearchPresenter();
    }

    @Override
    protected void initView() {
        super.initView();

        // Restores the bean saved under the class's simple name by the previous selector screen,
        // or by onViewClicked here; a missing key leaves it null so the default below applies.
        allDatasBean = SharedPreUtils.isContainsKey(this, AllDatasBean.class.getSimpleName()) ? (AllDatasBean) SharedPreUtils.getDeviceData(this, AllDatasBean.class.getSimpleName()) : null;

        // Fallback for a missing saved bean: expanded, multiple choice, no count limit and no
        // repeat identities, with the type getters left at whatever AllDatasBean defaults to.
        if(allDatasBean == null){
            allDatasBean = new AllDatasBean();
            allDatasBean.setExpanded(true);
            allDatasBean.setCheckbox(true);
            allDatasBean.setMaxNum(Integer.MAX_VALUE);
            allDatasBean.setCheckSamePeople(false);
        }
        // The title is always set to the search string here, so the empty-title fallback a few
        // lines below only applies if the resource itself is empty.
        allDatasBean.setTitle(getResources().getString(R.string.str_search));

        // allDatasBean is non-null by this point, so each of these values is taken from the bean
        // rather than from the listed defaults.
        objectType = allDatasBean == null ? HomepageUtils.ObjectTypeEnum.TEACHER.getType() : allDatasBean.getObjectType();
        childType = allDatasBean == null ? HomepageUtils.ChildTypeEnum.DEPARTMENT.getType() : allDatasBean.getChildType();
        isCheckbox = allDatasBean == null ? true : allDatasBean.isCheckbox();
        maxNum = allDatasBean == null ? Integer.MAX_VALUE : allDatasBean.getMaxNum();
        isCheckSamePeople = allDatasBean == null ? false : allDatasBean.isCheckSamePeople();
        title = TextUtils.isEmpty(allDatasBean.getTitle()) ? getResources().getString(R.string.str_search) : allDatasBean.getTitle();

        searchHint = getResources().getString(R.string.str_search_name_post);

        // Single-choice mode has no count label or confirm button, because a pick there returns at
        // once through singleChoiceClickGoBack.
        ll_choose_persion.setVisibility(isCheckbox ? View.VISIBLE : View.GONE);
        mEtSearch.setHint(searchHint);

        // Search runs only on the keyboard's search action, not on each keystroke, and uses the
        // trimmed text, so "  ab " searches for "ab".
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //根据actionId判断输入法动作，3 search 2 go 6 done
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideAllKeyBord(mEtSearch);
                    String str = mEtSearch.getText().toString().trim();
                    search(str);
                }
                // Returning false lets the editor continue its default handling of the action
                // after the search has run.
                return false;
            }
        });

        mList = new ArrayList<>();
        // The adapter gets a separate click listener for inner views such as the checkbox button,
        // in addition to the row click listener set below.
        mAdapter = new DepartmentTenLevelSelectorSearchAdapter(mList, isCheckbox, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view tag is expected to be text with the position after the first
                // underscore; a tag of the form prefix_3 yields position 3, and a tag without an
                // underscore throws ArrayIndexOutOfBoundsException.
                int position=Integer.valueOf(v.getTag().toString().trim().split("_")[1]);
                onClickItem(v,position);
            }
        });
        mRvSearchResult.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Shows the empty layout when mList has no entries, which is the case until the first
        // search.
        mAdapter.setEmptyView(R.layout.custommeeting_layout_null, mRvSearchResult);
        mRvSearchResult.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.custommeeting_layout_null, mRvSearchResult);
        // Row clicks and inner button clicks both reach onClickItem, which decides between select
        // and deselect from the bean's own isChecked flag rather than from the view id.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onClickItem(view, position);
            }
        });

        /*
        * 初始化已选择数据
        * */
        initCheckSelectData();
    }

    /**
     * Collects every person whose name contains str, searching the top level and up to nine nested
     * data levels below it, then displays them through peopleSelectorAll_getDatas.
     */
    private void search(String str) {

        // Source list for the current objectType and childType as built by HomepageUtils; the
        // search only reads its tree, and the size log helps when results come back empty.
        List<DepartmentTenLevelSelectorOneBean> list = HomepageUtils.getOneAllPeopleDataNumber(allDatasBean, objectType, childType);
        YLWLog.e("search", " >>> size = " + (list == null ? 0 : list.size()));

        List<DepartmentTenLevelSelectorOneBean> searchList = new ArrayList<>();

        // When the source list is empty nothing is passed on, so the list currently shown stays as
        // it was.
        if(!ToolsUtil.isListNull(list)){
            for(DepartmentTenLevelSelectorOneBean oneBean : list){
                if(oneBean == null) continue;

                // A top-level person is added as the same object, so toggling it in the results
                // also changes the source tree; matches at deeper levels are new beans built by
                // mPresenter.checkNewOneBean.
                if(oneBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()){
                    // String.contains is case sensitive, and an empty query matches every named
                    // person, so pressing search with no text lists all of them; people with empty
                    // names never match.
                    if(!TextUtils.isEmpty(oneBean.name) && oneBean.name.contains(str)){
                        searchList.add(oneBean);
                    }
                } else{
                    if(ToolsUtil.isListNull(oneBean.data)){
                        continue;
                    }

                    // Each non-person node is expanded level by level; a null child is skipped and
                    // a node with an empty data list ends that branch.
                    for(DepartmentTenLevelSelectorTwoBean twoBean : oneBean.data){
                        if(twoBean == null) continue;

                        if(twoBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()){
                            // Deeper people are turned into top-level beans from their check
                            // state, count, ids, name, image and parent fields so every result has
                            // the single type the adapter and selection list hold.
                            if(!TextUtils.isEmpty(twoBean.name) && twoBean.name.contains(str)){
                                //复制一个对象
                                searchList.add(mPresenter.checkNewOneBean(twoBean.checkState,twoBean.isChecked, twoBean.checkCount, twoBean.sid, twoBean.userid, twoBean.type, twoBean.name, twoBean.num, twoBean.img, twoBean.pid, twoBean.pname));
                            }
                        } else{
                            if(ToolsUtil.isListNull(twoBean.data)){
                                continue;
                            }

                            for(DepartmentTenLevelSelectorThreeBean threeBean : twoBean.data){
                                if(threeBean == null) continue;

                                if(threeBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()){
                                    if(!TextUtils.isEmpty(threeBean.name) && threeBean.name.contains(str)){
                                        //复制一个对象
                                        searchList.add(mPresenter.checkNewOneBean(threeBean.checkState,threeBean.isChecked, threeBean.checkCount, threeBean.sid, threeBean.userid, threeBean.type, threeBean.name, threeBean.num, threeBean.img, threeBean.pid, threeBean.pname));
                                    }
                                } else{
                                    if(ToolsUtil.isListNull(threeBean.data)){
                                        continue;
                                    }

                                    for(DepartmentTenLevelSelectorFourBean fourBean : threeBean.data){
                                        if(fourBean == null) continue;

                                        if(fourBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()){
                                            if(!TextUtils.isEmpty(fourBean.name) && fourBean.name.contains(str)){
                                                //复制一个对象
                                                searchList.add(mPresenter.checkNewOneBean(fourBean.checkState,fourBean.isChecked, fourBean.checkCount, fourBean.sid, fourBean.userid, fourBean.type, fourBean.name, fourBean.num, fourBean.img, fourBean.pid, fourBean.pname));
                                            }
                                        } else{
                                            if(ToolsUtil.isListNull(fourBean.data)){
                                                continue;
                                            }
                                            for(DepartmentTenLevelSelectorFiveBean fiveBean : fourBean.data){
                                                if(fiveBean == null) continue;

                                                if(fiveBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()){
                                                    if(!TextUtils.isEmpty(fiveBean.name) && fiveBean.name.contains(str)){
                                                        //复制一个对象
                                                        searchList.add(mPresenter.checkNewOneBean(fiveBean.checkState,fiveBean.isChecked, fiveBean.checkCount, fiveBean.sid, fiveBean.userid, fiveBean.type, fiveBean.name, fiveBean.num, fiveBean.img, fiveBean.pid, fiveBean.pname));
                                                    }
                                                } else{
                                                    if(ToolsUtil.isListNull(fiveBean.data)){
                                                        continue;
                                                    }
                                                    for(DepartmentTenLevelSelectorSixBean sixBean : fiveBean.data){
                                                        if(sixBean == null) continue;

                                                        if(sixBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()){
                                                            if(!TextUtils.isEmpty(sixBean.name) && sixBean.name.contains(str)){
                                                                //复制一个对象
                                                                searchList.add(mPresenter.checkNewOneBean(sixBean.checkState,sixBean.isChecked, sixBean.checkCount, sixBean.sid, sixBean.userid, sixBean.type, sixBean.name, sixBean.num, sixBean.img, sixBean.pid, sixBean.pname));
                                                            }
                                                        } else{
                                                            if(ToolsUtil.isListNull(sixBean.data)){
                                                                continue;
                                                            }
                                                            for(DepartmentTenLevelSelectorSevenBean sevenBean : sixBean.data){
                                                                if(sevenBean == null) continue;

                                                                if(sevenBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()){
                                                                    if(!TextUtils.isEmpty(sevenBean.name) && sevenBean.name.contains(str)){
                                                                        //复制一个对象
                                                                        searchList.add(mPresenter.checkNewOneBean(sevenBean.checkState,sevenBean.isChecked, sevenBean.checkCount, sevenBean.sid, sevenBean.userid, sevenBean.type, sevenBean.name, sevenBean.num, sevenBean.img, sevenBean.pid, sevenBean.pname));
                                                                    }
                                                                } else{
                                                                    if(ToolsUtil.isListNull(sevenBean.data)){
                                                                        continue;
                                                                    }
                                                                    for(DepartmentTenLevelSelectorEightBean eightBean : sevenBean.data){
                                                                        if(eightBean == null) continue;

                                                                        if(eightBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()){
                                                                            if(!TextUtils.isEmpty(eightBean.name) && eightBean.name.contains(str)){
                                                                                //复制一个对象
                                                                                searchList.add(mPresenter.checkNewOneBean(eightBean.checkState,eightBean.isChecked, eightBean.checkCount, eightBean.sid, eightBean.userid, eightBean.type, eightBean.name, eightBean.num, eightBean.img, eightBean.pid, eightBean.pname));
                                                                            }
                                                                        } else{
                                                                            if(ToolsUtil.isListNull(eightBean.data)){
                                                                                continue;
                                                                            }
                                                                            for(DepartmentTenLevelSelectorNineBean nineBean : eightBean.data){
                                                                                if(nineBean == null) continue;

                                                                                if(nineBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()){
                                                                                    if(!TextUtils.isEmpty(nineBean.name) && nineBean.name.contains(str)){
                                                                                        //复制一个对象
                                                                                        searchList.add(mPresenter.checkNewOneBean(nineBean.checkState,nineBean.isChecked, nineBean.checkCount, nineBean.sid, nineBean.userid, nineBean.type, nineBean.name, nineBean.num, nineBean.img, nineBean.pid, nineBean.pname));
                                                                                    }
                                                                                } else{
                                                                                    if(ToolsUtil.isListNull(nineBean.data)){
                                                                                        continue;
                                                                                    }
                                                                                    // The tenth level is the deepest one walked; only
                                                                                    // people are taken from it.
                                                                                    for(DepartmentTenLevelSelectorTenBean tenBean : nineBean.data){
                                                                                        if(tenBean == null) continue;

                                                                                        if(tenBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()){
                                                                                            if(!TextUtils.isEmpty(tenBean.name) && tenBean.name.contains(str)){
                                                                                                //复制一个对象
                                                                                                searchList.add(mPresenter.checkNewOneBean(tenBean.checkState,tenBean.isChecked, tenBean.checkCount, tenBean.sid, tenBean.userid, tenBean.type, tenBean.name, tenBean.num, tenBean.img, tenBean.pid, tenBean.pname));
                                                                                            }
                                                                                        } else{
                                                                                            // A non-person at the tenth level is skipped, since
                                                                                            // its type has no further data level here.
                                                                                            continue;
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

            // The same method the presenter contract declares, called directly so local results
            // get the same selected marks as any other result.
            peopleSelectorAll_getDatas(objectType, childType, searchList);

        }

    }

    /**
     * 初始化已选择数据
     */
    private void initCheckSelectData() {
        // Cannot happen after initView's fallback, but keeps the method from failing if it is
        // called without a bean.
        if(allDatasBean == null){
            YLWLog.e("initCheckSelectData", "allDatasBean  is Null !!!! ");
            return;
        }
        if(currentCheckedPersonList == null){
            currentCheckedPersonList = new ArrayList<>();
        }
        // Clears any earlier results; the list is filled only by a later search.
        mList.clear();

        // Each objectType and childType pair has its own stored selection list; a non-empty one
        // becomes currentCheckedPersonList and sets the count label, an empty one sets the label
        // to zero.
        if(objectType == HomepageUtils.ObjectTypeEnum.TEACHER.getType()){
            if(childType == HomepageUtils.ChildTypeEnum.DEPARTMENT.getType()){
                if(!ToolsUtil.isListNull(allDatasBean.getData_teacher_department_select())){
                    currentCheckedPersonList = allDatasBean.getData_teacher_department_select();
                    setCheckCount(currentCheckedPersonList == null ?  "0" : "" + currentCheckedPersonList.size());
                }
                else{
                    setCheckCount("0");
                }
            } else if(childType == HomepageUtils.ChildTypeEnum.LEVEL.getType()){
                if(!ToolsUtil.isListNull(allDatasBean.getData_teacher_level_select())){
                    currentCheckedPersonList = allDatasBean.getData_teacher_level_select();
                    setCheckCount(currentCheckedPersonList == null ?  "0" : "" + currentCheckedPersonList.size());
                }
                else{
                    setCheckCount("0");
                }
            } else if(childType == HomepageUtils.ChildTypeEnum.FUNCTION.getType()){
                if(!ToolsUtil.isListNull(allDatasBean.getData_teacher_function_select())){
                    currentCheckedPersonList = allDatasBean.getData_teacher_function_select();
                    setCheckCount(currentCheckedPersonList == null ?  "0" : "" + currentCheckedPersonList.size());
                }
                else{
                    setCheckCount("0");
                }
            } else if(childType == HomepageUtils.ChildTypeEnum.STUDY.getType()){
                if(!ToolsUtil.isListNull(allDatasBean.getData_teacher_study_select())){
                    currentCheckedPersonList = allDatasBean.getData_teacher_study_select();
                    setCheckCount(currentCheckedPersonList == null ?  "0" : "" + currentCheckedPersonList.size());
                }
                else{
                    setCheckCount("0");
                }
            } else if(childType == HomepageUtils.ChildTypeEnum.POST.getType()){
                if(!ToolsUtil.isListNull(allDatasBean.getData_teacher_post_select())){
                    currentCheckedPersonList = allDatasBean.getData_teacher_post_select();
                    setCheckCount(currentCheckedPersonList == null ?  "0" : "" + currentCheckedPersonList.size());
                }
                else{
                    setCheckCount("0");
                }
            } else if(childType == HomepageUtils.ChildTypeEnum.STATUS.getType()){
                if(!ToolsUtil.isListNull(allDatasBean.getData_teacher_jobStatus_select())){
                    currentCheckedPersonList = allDatasBean.getData_teacher_jobStatus_select();
                    setCheckCount(currentCheckedPersonList == null ?  "0" : "" + currentCheckedPersonList.size());
                }
                else{
                    setCheckCount("0");
                }
            }
        } else if(objectType == HomepageUtils.ObjectTypeEnum.STUDENT.getType()){
            if(childType == HomepageUtils.ChildTypeEnum.MINISTRY_CLASS.getType()){
                if(!ToolsUtil.isListNull(allDatasBean.getData_student_ministryClass_select())){
                    currentCheckedPersonList = allDatasBean.getData_student_ministryClass_select();
                    setCheckCount(currentCheckedPersonList == null ?  "0" : "" + currentCheckedPersonList.size());
                }
                else{
                    setCheckCount("0");
                }
            } else if(childType == HomepageUtils.ChildTypeEnum.SPECIALTY.getType()){
                if(!ToolsUtil.isListNull(allDatasBean.getData_student_specialty_select())){
                    currentCheckedPersonList = allDatasBean.getData_student_specialty_select();
                    setCheckCount(currentCheckedPersonList == null ?  "0" : "" + currentCheckedPersonList.size());
                }
                else{
                    setCheckCount("0");
                }
            } else if(childType == HomepageUtils.ChildTypeEnum.GRADE.getType()){
                if(!ToolsUtil.isListNull(allDatasBean.getData_student_grade_select())){
                    currentCheckedPersonList = allDatasBean.getData_student_grade_select();
                    setCheckCount(currentCheckedPersonList == null ?  "0" : "" + currentCheckedPersonList.size());
                }
                else{
                    setCheckCount("0");
                }
            } else if(childType == HomepageUtils.ChildTypeEnum.MCLASS.getType()){
                if(!ToolsUtil.isListNull(allDatasBean.getData_student_class_select())){
                    currentCheckedPersonList = allDatasBean.getData_student_class_select();
                    setCheckCount(currentCheckedPersonList == null ?  "0" : "" + currentCheckedPersonList.size());
                }
                else{
                    setCheckCount("0");
                }
            } else if(childType == HomepageUtils.ChildTypeEnum.STATUS.getType()){
                if(!ToolsUtil.isListNull(allDatasBean.getData_student_status_select())){
                    currentCheckedPersonList = allDatasBean.getData_student_status_select();
                    setCheckCount(currentCheckedPersonList == null ?  "0" : "" + currentCheckedPersonList.size());
                }
                else{
                    setCheckCount("0");
                }
            } else if(childType == HomepageUtils.ChildTypeEnum.DORMITORY.getType()){
                if(!ToolsUtil.isListNull(allDatasBean.getData_student_dormitory_select())){
                    currentCheckedPersonList = allDatasBean.getData_student_dormitory_select();
                    setCheckCount(currentCheckedPersonList == null ?  "0" : "" + currentCheckedPersonList.size());
                }
                else{
                    setCheckCount("0");
                }
            } else if(childType == HomepageUtils.ChildTypeEnum.ASSOCIATION.getType()){
                if(!ToolsUtil.isListNull(allDatasBean.getData_student_association_select())){
                    currentCheckedPersonList = allDatasBean.getData_student_association_select();
                    setCheckCount(currentCheckedPersonList == null ?  "0" : "" + currentCheckedPersonList.size());
                }
                else{
                    setCheckCount("0");
                }
            }
        } else if(objectType == HomepageUtils.ObjectTypeEnum.STUDENT_CADRES.getType()){
            // Student cadres and the house committee, further below, use only department and post
            // lists.
            if(childType == HomepageUtils.ChildTypeEnum.DEPARTMENT.getType()){
                if(!ToolsUtil.isListNull(allDatasBean.getData_studentCadres_department_select())){
                    currentCheckedPersonList = allDatasBean.getData_studentCadres_department_select();
                    setCheckCount(currentCheckedPersonList == null ?  "0" : "" + currentCheckedPersonList.size());
                }
                else{
                    setCheckCount("0");
                }
            } else if(childType == HomepageUtils.ChildTypeEnum.POST.getType()){
                if(!ToolsUtil.isListNull(allDatasBean.getData_studentCadres_post_select())){
                    currentCheckedPersonList = allDatasBean.getData_studentCadres_post_select();
                    setCheckCount(currentCheckedPersonList == null ?  "0" : "" + currentCheckedPersonList.size());
                }
                else{
                    setCheckCount("0");
                }
            }
        } else if(objectType == HomepageUtils.ObjectTypeEnum.PATRIARCH.getType()){
            // Parents use the same four class groupings as students, without the status, dormitory
            // and association lists.
            if(childType == HomepageUtils.ChildTypeEnum.MINISTRY_CLASS.getType()){
                if(!ToolsUtil.isListNull(allDatasBean.getData_patriarch_ministryClass_select())){
                    currentCheckedPersonList = allDatasBean.getData_patriarch_ministryClass_select();
                    setCheckCount(currentCheckedPersonList == null ?  "0" : "" + currentCheckedPersonList.size());
                }
                else{
                    setCheckCount("0");
                }
            } else if(childType == HomepageUtils.ChildTypeEnum.SPECIALTY.getType()){
                if(!ToolsUtil.isListNull(allDatasBean.getData_patriarch_specialty_select())){
                    currentCheckedPersonList = allDatasBean.getData_patriarch_specialty_select();
                    setCheckCount(currentCheckedPersonList == null ?  "0" : "" + currentCheckedPersonList.size());
                }
                else{
                    setCheckCount("0");
                }
            } else if(childType == HomepageUtils.ChildTypeEnum.GRADE.getType()){
                if(!ToolsUtil.isListNull(allDatasBean.getData_patriarch_grade_select())){
                    currentCheckedPersonList = allDatasBean.getData_patriarch_grade_select();
                    setCheckCount(currentCheckedPersonList == null ?  "0" : "" + currentCheckedPersonList.size());
                }
                else{
                    setCheckCount("0");
                }
            } else if(childType == HomepageUtils.ChildTypeEnum.MCLASS.getType()){
                if(!ToolsUtil.isListNull(allDatasBean.getData_patriarch_class_select())){
                    currentCheckedPersonList = allDatasBean.getData_patriarch_class_select();
                    setCheckCount(currentCheckedPersonList == null ?  "0" : "" + currentCheckedPersonList.size());
                }
                else{
                    setCheckCount("0");
                }
            }
        } else if(objectType == HomepageUtils.ObjectTypeEnum.THE_HOUSE_COMMITTEE.getType()){
            if(childType == HomepageUtils.ChildTypeEnum.DEPARTMENT.getType()){
                if(!ToolsUtil.isListNull(allDatasBean.getData_theHouseCommittee_department_select())){
                    currentCheckedPersonList = allDatasBean.getData_theHouseCommittee_department_select();
                    setCheckCount(currentCheckedPersonList == null ?  "0" : "" + currentCheckedPersonList.size());
                }
                else{
                    setCheckCount("0");
                }
            } else if(childType == HomepageUtils.ChildTypeEnum.POST.getType()){
                if(!ToolsUtil.isListNull(allDatasBean.getData_theHouseCommittee_post_select())){
                    currentCheckedPersonList = allDatasBean.getData_theHouseCommittee_post_select();
                    setCheckCount(currentCheckedPersonList == null ?  "0" : "" + currentCheckedPersonList.size());
                }
                else{
                    setCheckCount("0");
                }
            }
        }
    }

    /**
     * 显示搜索结果，并标记已选中的人员
     *
     * @param objectType
     * @param childType
     * @param list
     */
    @Override
    public void peopleSelectorAll_getDatas(int objectType, int childType, List<DepartmentTenLevelSelectorOneBean> list) {
        // The list is cleared before refilling so earlier results never stay mixed with new ones.
        mList.clear();

        if (!ToolsUtil.isListNull(list)) {
            // Marks are only recomputed when something is selected; with an empty selection each
            // bean keeps the isChecked value it came with.
            if (!ToolsUtil.isListNull(currentCheckedPersonList)) {
                for (DepartmentTenLevelSelectorOneBean oneBean : list) {

                    if (oneBean == null) continue;

                    for (DepartmentTenLevelSelectorOneBean cBean : currentCheckedPersonList) {

                        if (cBean == null) continue;

                        // Matching goes by type, userid, pid and sid through
                        // DepartmentTenLevelSelectorUtil, not by object identity, so a bean built
                        // during the search still matches the stored selection.
                        if (DepartmentTenLevelSelectorUtil.equalsCheckedPeople(oneBean.type, oneBean.userid, oneBean.pid, oneBean.sid, cBean.userid, cBean.pid, cBean.sid)) {
                            oneBean.isChecked = true;
                            break;
                        } else {
                            // Reset on each miss and set on the first hit, after which break stops
                            // the inner loop, so isChecked ends true only when some selected
                            // person matches.
                            oneBean.isChecked = false;
                        }
                    }
                }
            }
            // Results are shown in the order search found them, top level first, then depth first.
            mList.addAll(list);
        }

        // setNewData refreshes the adapter from mList, which also switches between the empty view
        // and rows.
        mAdapter.setNewData(mList);
    }

    /**
     * 点击item
     *
     * @param view
     * @param position
     */
    private void onClickItem(View view, int position) {

        // Only used in the log line below; the action depends on the bean state, not on which view
        // was clicked.
        int id = view.getId();

        YLWLog.d("onClickItem", " >>>> position = " + position + " >>>> id = " + view.getId() + " >>> checkboxId = " + R.id.btn_departmentTenLevelSelectorSearch + " >>> itemId = " + R.id.rl_departmentTenLevelSelectorSearch);

        // position must index mList; every entry comes from peopleSelectorAll_getDatas as a
        // DepartmentTenLevelSelectorOneBean, so the cast holds for rows built by this screen.
        DepartmentTenLevelSelectorOneBean oneBean = (DepartmentTenLevelSelectorOneBean) mList.get(position);
        // The count used for the limit comes from HomepageUtils over the whole bean, not just the
        // visible results; with maxNum 3, two selected people let a third be added, three selected
        // shows the limit toast, and deselecting is always allowed.
        List<DepartmentTenLevelSelectorOneBean> allCheckedDatas = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean, objectType, childType, currentCheckedPersonList);
        // Single choice starts from an empty selection each time, clearing both the selection list
        // and the flags of the shown rows before the clicked bean is toggled on.
        if (!isCheckbox) {
            //单选
            currentCheckedPersonList.clear();
            clearCheckData();
        }

        //多选时，未选中的人员受最大人数限制
        if (!isCheckbox || oneBean.isChecked || maxNum < 1 || (allCheckedDatas == null ? 0 : allCheckedDatas.size()) < maxNum) {

            //Presenter判断存不存在相同的人，有相同的则返回角标，没有则返回-1
            int samePositionIndex = -1;
            // The identity check is only needed when adding; removing someone cannot create a
            // duplicate, so the index stays -1.
            if (!oneBean.isChecked) {
                samePositionIndex = mPresenter.checkSamePerson(allCheckedDatas, oneBean);
            } else {
                samePositionIndex = -1;
            }

            //不允许多身份选人
            if (!isCheckSamePeople && samePositionIndex != -1) {
                // The toast explains that one person may be chosen under only one identity; the
                // click then ends without changing the selection.
                ToastUtil.showLogToast(this, getString(R.string.str_same_person_choose_one_identity));
                return;
            }

            // Toggling the flag first decides the branch below, and it is the flag the adapter
            // draws the checkbox from.
            oneBean.isChecked = !oneBean.isChecked;

            if (oneBean.isChecked) {
                // The clicked bean itself is stored, so its later flag changes show up in the
                // selection list too.
                currentCheckedPersonList.add(oneBean);
                // The selection is written back into allDatasBean after every change so the bean
                // posted on exit or saved for the delete screen is current.
                allDatasBean = HomepageUtils.updateCurrentSelectData(allDatasBean, objectType, childType, currentCheckedPersonList);
            } else {
                // Removal goes through the presenter's same-person lookup, because the stored
                // entry may be a different object describing the same person.
                int index = mPresenter.checkSamePerson(currentCheckedPersonList, oneBean);
                if (index != -1)
                    currentCheckedPersonList.remove(index);

                allDatasBean = HomepageUtils.updateCurrentSelectData(allDatasBean, objectType, childType, currentCheckedPersonList);
            }

            // The per-bean counter moves with the toggle, for example from 0 to 1 on select and
            // back to 0 on deselect.
            int checkCount = oneBean.isChecked ? oneBean.checkCount + 1 : oneBean.checkCount - 1;
            oneBean.checkCount = checkCount;

            oneBean.checkCount = checkCount;

            // Multiple choice only refreshes the label and list; single choice finishes right away
            // with the one chosen person.
            if (isCheckbox) {
                setCheckCount(currentCheckedPersonList == null ? "0" : "" + currentCheckedPersonList.size());
                mAdapter.notifyDataSetChanged();
            } else {
                //单选 直接返回数据
                singleChoiceClickGoBack();
            }

        } else {
            // Shown when adding would exceed maxNum; the limit is formatted into the message
            // followed by the people unit string.
            ToastUtil.showLogToast(this, getString(R.string.str_departmentTenLevelSelector_max_error, maxNum + "") + getString(R.string.str_people));
        }

    }

    /**
     * 单选点击直接返回数据
     */
    private void singleChoiceClickGoBack() {

        // If just one object type is configured and at least one type group has exactly one child
        // type, selection can be returned straight to the caller; otherwise the selector screens
        // are told to update and this screen closes.
        if (allDatasBean.getObjectTypes().size() == 1
                && (allDatasBean.getTeacherChildTypes().size() == 1 || allDatasBean.getStudentChildTypes().size() == 1
                || allDatasBean.getStudentCadresChildTypes().size() == 1 || allDatasBean.getPatriarchChildTypes().size() == 1
                || allDatasBean.getTheHouseCommitteeChildTypes().size() == 1)) {
            // The full selection list is rebuilt from the bean so the caller receives every chosen
            // person, not only those in the search results.
            List<DepartmentTenLevelSelectorOneBean> list = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean, objectType, childType, currentCheckedPersonList);
            // Posted before finish so subscribers get the result while this screen still exists.
            EventBus.getDefault().post(new SelectPeopleGoBackEventBus(this, objectType, childType, allDatasBean, list));
            finish();
        } else {
            // The false flag goes with the updated bean to the department selector event;
            // RESULT_CANCELED just closes this screen without result data.
            EventBus.getDefault().post(new DepartmentTenLevelSelectorEventBus(this, objectType, childType, allDatasBean, false));
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    /**
     * 已选择人数赋值
     *
     * @param count
     */
    private void setCheckCount(String count) {
        // A null or empty count shows as zero.
        count = TextUtils.isEmpty(count) ? "0" : count;
        // Integer.valueOf throws for non-numeric text; every caller here passes "0" or a list
        // size.
        mTvSelectedPerson.setText(getResources().getString(R.string.str_selected_person, Integer.valueOf(count)));
    }

    /**
     * 清除选中状态
     */
    private void clearCheckData() {
        // Nothing to reset when no results are shown.
        if (ToolsUtil.isListNull(mList)) {
            return;
        }

        // Only the shown results are reset; beans inside the stored selection are cleared through
        // currentCheckedPersonList by the caller.
        for (MultiItemEntity multiItemEntity : mList) {
            if(multiItemEntity instanceof DepartmentTenLevelSelectorOneBean){
                DepartmentTenLevelSelectorOneBean oneBean = (DepartmentTenLevelSelectorOneBean) multiItemEntity;
                // The state, counter and flag are reset together so the adapter never shows a row
                // as half checked after a single-choice pick.
                oneBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                oneBean.checkCount = 0;
                oneBean.isChecked = false;
            }
        }

    }


    /**
     * Butter Knife binds the cancel text, the selected-count label and the confirm button to this
     * handler; the keyboard is hidden first for all three.
     */
    @OnClick({R.id.tv_cancle, R.id.tv_selected_person, R.id.bt_selected_confirm})
    public void onViewClicked(View view) {
        hideAllKeyBord(view);
        // Cancel closes without posting any event, so changes made here stay only in allDatasBean
        // of this screen.
        if(view.getId() == R.id.tv_cancle){
            finish();
        } else if(view.getId() == R.id.tv_selected_person){
            // The count label only reacts in multiple-choice mode and only with a non-empty
            // selection.
            if(isCheckbox){
                int i = 0;
                for(DepartmentTenLevelSelectorOneBean oneBean : currentCheckedPersonList){
                    if(oneBean == null){
                        continue;
                    }
                    YLWLog.e("onViewClicked", " >>> i = "+ i +" >>> userid = " + oneBean.userid + " >>> pid = " + oneBean.pid + " >>> name = " + oneBean.name + " >>> pname = " + oneBean.pname + " >>> isChecked = " + oneBean.isChecked + " >>> checkCount = " + oneBean.checkCount + " >>> checkState = " + oneBean.checkState);
                    i++;
                }
                if(!ToolsUtil.isListNull(currentCheckedPersonList)){
                    if(allDatasBean != null){
                        allDatasBean.setObjectType(objectType);
                        allDatasBean.setChildType(childType);

                        // The delete screen reads its data from SharedPreUtils, so the bean with
                        // the current object and child type is saved under the class's simple name
                        // before it is opened.
                        SharedPreUtils.saveDeviceData(this, AllDatasBean.class.getSimpleName(), allDatasBean);
                    }
                    // Started for a result with code 8888; onActivityResult decides between
                    // closing and reloading.
                    NewIntentUtil.haveResultNewActivity(this, DepartmentTenLevelSelectorDeleteAty.class, checkbox_delete_requestCode, null);
                }
            }
        } else if(view.getId() == R.id.bt_selected_confirm){
            // 打印已选人员
            int i = 0;
            // The log loop is diagnostic only; the counter skips null entries.
            for(DepartmentTenLevelSelectorOneBean oneBean : currentCheckedPersonList){
                if(oneBean == null){
                    continue;
                }
                YLWLog.e("onViewClicked", " >>> i = "+ i +" >>> userid = " + oneBean.userid + " >>> pid = " + oneBean.pid + " >>> name = " + oneBean.name + " >>> pname = " + oneBean.pname + " >>> isChecked = " + oneBean.isChecked + " >>> checkCount = " + oneBean.checkCount + " >>> checkState = " + oneBean.checkState);
                i++;
            }

            // Confirm in multiple-choice mode uses the same exit as a single-choice pick, posting
            // either the selection or the update event.
            singleChoiceClickGoBack();

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Matches checkbox_delete_requestCode.
        if(requestCode == 8888){
            // RESULT_CANCELED is 0 and RESULT_OK is -1, so both close this screen as well; result
            // codes above 1 are ignored.
            if(resultCode <= 0){
                finish();
            } else if(resultCode == 1){
                // Result 1 means the delete screen changed the stored data, so the bean and types
                // are read back from SharedPreUtils, with teacher and department as defaults when
                // nothing is stored.
                allDatasBean = SharedPreUtils.isContainsKey(this, AllDatasBean.class.getSimpleName()) ? (AllDatasBean) SharedPreUtils.getDeviceData(this, AllDatasBean.class.getSimpleName()) : null;

                objectType = allDatasBean == null ? HomepageUtils.ObjectTypeEnum.TEACHER.getType() : allDatasBean.getObjectType();
                childType = allDatasBean == null ? HomepageUtils.ChildTypeEnum.DEPARTMENT.getType() : allDatasBean.getChildType();

                // The selection is rebuilt from the reloaded bean and copied into the existing
                // list, so currentCheckedPersonList keeps its identity while its contents change.
                List<DepartmentTenLevelSelectorOneBean> allList = HomepageUtils.getAllSelectPeopleDataNumber_one(allDatasBean, objectType, childType);
                currentCheckedPersonList.clear();
                if(!ToolsUtil.isListNull(allList)){
                    currentCheckedPersonList.addAll(allList);
                }
                // The rebuilt selection is written back into the bean before the label and list
                // are refreshed.
                allDatasBean = HomepageUtils.updateCurrentSelectData(allDatasBean, objectType, childType, currentCheckedPersonList);
                setCheckCount(currentCheckedPersonList == null ? "0" : ""+currentCheckedPersonList.size());

                // Rerunning the last query recomputes the check marks, so people removed on the
                // delete screen show as unchecked.
                search(mEtSearch.getText().toString().trim());

            }
        }
    }
}
