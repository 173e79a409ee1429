/*
 * Lets a user configure a people selector, then opens a preview of it. The presenter is asked
 * once, from initView, for a list of setting entries. peopleSelectoSetting turns each entry into a
 * visible section: a title field, a grid of object types, and one grid of child types per object,
 * plus radio groups for single or multiple selection, a head-count limit and a repeat limit.
 * Clicks are tracked in the int status fields and in the shared allDatasBean. The preview click
 * validates all of it, copies it into allDatasBean and saves that bean to device storage under the
 * AllDatasBean class name. It then opens either the department tree screen (request code 1) or the
 * homepage screen, and onActivityResult reads the bean back to restore the status fields.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.people_selector_setting.view;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.SharedPreUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.view.DepartmentTenLevelSelectorAty;
import com.dalsarex.welvenia_student.mvp.people_selector.people_selector_setting.PeopleSelectorSettingContract;
import com.dalsarex.welvenia_student.mvp.people_selector.people_selector_setting.adapter.ChildTypeAdapter;
import com.dalsarex.welvenia_student.mvp.people_selector.people_selector_setting.adapter.ObjectTypeAdapter;
import com.dalsarex.welvenia_student.mvp.people_selector.people_selector_setting.bean.PeopleSelectorSettingBean;
import com.dalsarex.welvenia_student.mvp.people_selector.people_selector_setting.presenter.PeopleSelectorSettingPresenter;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.bean.AllDatasBean;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.utils.HomepageUtils.ObjectTypeEnum;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.utils.HomepageUtils.SettingStatusEnum;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.view.SingleSchoolSelectorHomepageAty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PeopleSelectorSettingAty extends BaseActivity<PeopleSelectorSettingContract.Presenter> implements PeopleSelectorSettingContract.View {

    /**
     * Each section uses the same three kinds of view: an ll_ container whose visibility is
     * switched in code, a kv_ label whose key text comes from the server entry's name, and a
     * gview_ grid that gets a ChildTypeAdapter or the ObjectTypeAdapter.
     */
    @BindView(R.id.ll_peopleSelectorSetting_object)
    LinearLayout ll_peopleSelectorSetting_object;

    /**
     * Title input, shown only when the settings list holds a TITLE entry; click reads its
     * right-hand value when isTitle is true.
     */
    @BindView(R.id.kedit_peopleSelectorSetting_title)
    KeyEditTextView kedit_peopleSelectorSetting_title;

    @BindView(R.id.gview_peopleSelectorSetting_object)
    ScrolGridView gview_peopleSelectorSetting_object;
    @BindView(R.id.kv_peopleSelectorSetting_object)
    KeyValueView kv_peopleSelectorSetting_object;
    @BindView(R.id.ll_peopleSelectorSetting_teacher)
    LinearLayout ll_peopleSelectorSetting_teacher;
    @BindView(R.id.gview_peopleSelectorSetting_teacher)
    ScrolGridView gview_peopleSelectorSetting_teacher;
    @BindView(R.id.ll_peopleSelectorSetting_student)
    LinearLayout ll_peopleSelectorSetting_student;
    @BindView(R.id.kv_peopleSelectorSetting_teacher)
    KeyValueView kv_peopleSelectorSetting_teacher;
    @BindView(R.id.gview_peopleSelectorSetting_student)
    ScrolGridView gview_peopleSelectorSetting_student;
    @BindView(R.id.ll_peopleSelectorSetting_studentCadres)
    LinearLayout ll_peopleSelectorSetting_studentCadres;
    @BindView(R.id.kv_peopleSelectorSetting_student)
    KeyValueView kv_peopleSelectorSetting_student;
    @BindView(R.id.gview_peopleSelectorSetting_studentCadres)
    ScrolGridView gview_peopleSelectorSetting_studentCadres;
    @BindView(R.id.ll_peopleSelectorSetting_patriarch)
    LinearLayout ll_peopleSelectorSetting_patriarch;
    @BindView(R.id.kv_peopleSelectorSetting_studentCadres)
    KeyValueView kv_peopleSelectorSetting_studentCadres;
    @BindView(R.id.gview_peopleSelectorSetting_patriarch)
    ScrolGridView gview_peopleSelectorSetting_patriarch;
    @BindView(R.id.ll_peopleSelectorSetting_theHouseCommittee)
    LinearLayout ll_peopleSelectorSetting_theHouseCommittee;
    @BindView(R.id.kv_peopleSelectorSetting_patriarch)
    KeyValueView kv_peopleSelectorSetting_patriarch;
    @BindView(R.id.gview_peopleSelectorSetting_theHouseCommittee)
    ScrolGridView gview_peopleSelectorSetting_theHouseCommittee;
    /**
     * Select-type section; its radio change hides or shows the max-number and repeat-limit
     * containers.
     */
    @BindView(R.id.ll_peopleSelectorSetting_selectType)
    LinearLayout ll_peopleSelectorSetting_selectType;
    @BindView(R.id.kv_peopleSelectorSetting_theHouseCommittee)
    KeyValueView kv_peopleSelectorSetting_theHouseCommittee;
    @BindView(R.id.kv_peopleSelectorSetting_selectType)
    KeyValueView kv_peopleSelectorSetting_selectType;
    @BindView(R.id.rgrouprb_peopleSelectorSetting_selectType)
    RadioGroup rgrouprb_peopleSelectorSetting_selectType;
    @BindView(R.id.rb_peopleSelectorSetting_selectType_single)
    RadioButton rb_peopleSelectorSetting_selectType_single;
    @BindView(R.id.rb_peopleSelectorSetting_selectType_multi)
    RadioButton rb_peopleSelectorSetting_selectType_multi;
    /**
     * Head-count limit section, made visible when a MAX_NUM entry arrives.
     */
    @BindView(R.id.ll_peopleSelectorSetting_maxNum)
    LinearLayout ll_peopleSelectorSetting_maxNum;
    @BindView(R.id.kv_peopleSelectorSetting_maxNum)
    KeyValueView kv_peopleSelectorSetting_maxNum;
    @BindView(R.id.rgrouprb_peopleSelectorSetting_maxNum)
    RadioGroup rgrouprb_peopleSelectorSetting_maxNum;
    @BindView(R.id.rb_peopleSelectorSetting_maxNum_none)
    RadioButton rb_peopleSelectorSetting_maxNum_none;
    @BindView(R.id.rb_peopleSelectorSetting_maxNum_yes)
    RadioButton rb_peopleSelectorSetting_maxNum_yes;
    /**
     * Wrapper around the number input; starts hidden and is shown only while the "limited" radio
     * button is checked.
     */
    @BindView(R.id.ll_peopleSelectorSetting_maxNum_yes)
    LinearLayout ll_peopleSelectorSetting_maxNum_yes;
    /**
     * Number input whose text watcher parses each change into maxNumuber.
     */
    @BindView(R.id.edit_peopleSelectorSetting_maxNum_yes)
    EditText edit_peopleSelectorSetting_maxNum_yes;
    /**
     * Repeat-limit section, made visible when a REPEAT_LIMIT entry arrives and hidden again when
     * the single-select radio is checked.
     */
    @BindView(R.id.ll_peopleSelectorSetting_repeatLimit)
    LinearLayout ll_peopleSelectorSetting_repeatLimit;
    @BindView(R.id.kv_peopleSelectorSetting_repeatLimit)
    KeyValueView kv_peopleSelectorSetting_repeatLimit;
    @BindView(R.id.rgrouprb_peopleSelectorSetting_repeatLimit)
    RadioGroup rgrouprb_peopleSelectorSetting_repeatLimit;
    @BindView(R.id.rb_peopleSelectorSetting_repeatLimit_one)
    RadioButton rb_peopleSelectorSetting_repeatLimit_one;
    @BindView(R.id.rb_peopleSelectorSetting_repeatLimit_multi)
    RadioButton rb_peopleSelectorSetting_repeatLimit_multi;

    /**
     * Set to true in peopleSelectoSetting when a TITLE entry arrives, or restored from the saved
     * bean; when true, preview refuses an empty title.
     */
    private boolean isTitle = false;//是否需要设置标题 true表示需要 否则不需要
    /**
     * The object status fields hold SettingStatusEnum codes rather than booleans. They start at
     * NONE, and clickObjectType sets them to TURE or FALSE. Preview treats only TURE as selected,
     * so NONE and FALSE both leave that object out.
     */
    private int isTeacher = SettingStatusEnum.NONE.getStatus();//是否需要设置教职工 true表示需要 false表示不需要 NONE表示初始化没有点击
    private int isStudent = SettingStatusEnum.NONE.getStatus();//是否需要设置学生 true表示需要 false表示不需要 NONE表示初始化没有点击
    private int isStudentCadres = SettingStatusEnum.NONE.getStatus();//是否需要设置学生干部 true表示需要 false表示不需要 NONE表示初始化没有点击
    private int isPatriarch = SettingStatusEnum.NONE.getStatus();//是否需要设置家长 true表示需要 false表示不需要 NONE表示初始化没有点击
    private int isTheHouseCommittee = SettingStatusEnum.NONE.getStatus();//是否需要设置家委 true表示需要 false表示不需要 NONE表示初始化没有点击
    /**
     * For the three radio-driven fields, peopleSelectoSetting moves NONE to NO_OPERATION when the
     * section is shown. The radio listener then sets FALSE or TURE. Preview rejects both NONE and
     * NO_OPERATION, so a section the server never sent also blocks preview.
     */
    private int isSelectType = SettingStatusEnum.NONE.getStatus();//是否需要设置选择类型 true表示多选 false表示单选 NONE表示初始化没有点击
    private int isMaxNum = SettingStatusEnum.NONE.getStatus();//是否需要设置人数限制 true表示需要 false表示不需要 NONE表示初始化没有点击
    /**
     * Updated only by the text watcher, and only with values of 1 or more; preview requires it to
     * be above 0 when a limit is chosen.
     */
    private int maxNumuber = 0;//限制最大人数
    private int isRepeatLimit = SettingStatusEnum.NONE.getStatus();//是否需要设置重复限制 true表示需要 false表示不需要 NONE表示初始化没有点击

    /**
     * Full option lists per object type, taken from the server entry's children. Preview walks
     * them to put the user's picked child types into server order and to drop anything not among
     * the options.
     */
    private List<PeopleSelectorSettingBean.ChildType.ChildType2> teacherChildTypes = new ArrayList<>();
    private List<PeopleSelectorSettingBean.ChildType.ChildType2> studentChildTypes = new ArrayList<>();
    private List<PeopleSelectorSettingBean.ChildType.ChildType2> studentCadresChildTypes = new ArrayList<>();
    private List<PeopleSelectorSettingBean.ChildType.ChildType2> patriarchChildTypes = new ArrayList<>();
    private List<PeopleSelectorSettingBean.ChildType.ChildType2> theHouseCommitteeChildTypes = new ArrayList<>();

    /**
     * Shared result object. It is created in initView before the presenter request, then filled in
     * by the child-type click listeners and the childTypeTitles maps. Preview fills in the rest
     * and saves it, and onActivityResult may replace it with the saved copy, or with null.
     */
    private AllDatasBean allDatasBean;//所有数据

    //对象适配器
    private ObjectTypeAdapter objectTypeAdapter;
    //教职工二级数据适配器
    private ChildTypeAdapter teacherChildTypeAdapter;
    //学生二级数据适配器
    private ChildTypeAdapter studentChildTypeAdapter;
    //学生干部二级数据适配器
    private ChildTypeAdapter studentCadresChildTypeAdapter;
    //家长二级数据适配器
    private ChildTypeAdapter patriarchChildTypeAdapter;
    //家委二级数据适配器
    private ChildTypeAdapter theHouseCommitteeChildTypeAdapter;

    /**
     * Layout resource this activity shows.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.layout_people_selector_setting;
    }

    /**
     * Supplies the presenter that initView reaches through mPresenter.
     */
    @Override
    protected PeopleSelectorSettingContract.Presenter setPresenter() {
        return new PeopleSelectorSettingPresenter();
    }

    /**
     * Sets up the header, then starts loading. allDatasBean must exist before the request, because
     * the peopleSelectoSetting callback reads it and hands it to every ChildTypeAdapter.
     */
    @Override
    protected void initView() {
        super.initView();
        initTitleBar("人员选择器控件");//初始化标题栏

        allDatasBean = new AllDatasBean();
        // The answer comes back through peopleSelectoSetting, which builds every section; until
        // then, no adapter exists.
        mPresenter.peopleSelectoSetting();
    }

    /**
     * 初始化标题栏
     * @param titleText
     */
    private void initTitleBar(String titleText) {
        // Header with the given title; its back action simply finishes the activity, the same as
        // the exit button.
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(titleText);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View headBackView) {
                finish();
            }
        });
    }

    /**
     * Handles the two footer buttons. Exit finishes the activity. Preview runs a chain of checks
     * in a fixed order: title, objects, child types per object, select type, then head count and
     * repeat limit for multiple selection. Each failed check shows a toast and returns, and
     * anything already written into allDatasBean by earlier steps stays there.
     */
    @OnClick({R.id.tv_peopleSelectorSetting_exit, R.id.tv_peopleSelectorSetting_preview})
    void click(View v) {

        if (v.getId() == R.id.tv_peopleSelectorSetting_exit) {//退出
            finish();
        } else if (v.getId() == R.id.tv_peopleSelectorSetting_preview) {//预览
            // With a title section, a blank value stops preview; otherwise the text is stored as
            // the selector title.
            if (isTitle) {//如果需要设置标题
                String keValue = kedit_peopleSelectorSetting_title.getRightValue();
                if (TextUtils.isEmpty(keValue)) {//标题未填写
                    ToastUtil.showLogToast(this, "请输入标题！");
                    return;
                }
                allDatasBean.setTitle(keValue);
            }

            // Rebuilds the list of chosen objects from the object adapter's current items. It uses
            // the status fields, not the items' own checked flags, to decide membership.
            List<PeopleSelectorSettingBean> objectTypes = new ArrayList<>();
            List<PeopleSelectorSettingBean.ChildType> childTypes = objectTypeAdapter.getObjectTypes();
            // When the adapter returns null, this whole block is skipped and allDatasBean keeps
            // whatever object list it had before.
            if (childTypes != null) {
                for (PeopleSelectorSettingBean.ChildType item : childTypes) {
                    if (item == null) {
                        continue;
                    }
                    PeopleSelectorSettingBean peopleSelectorSettingBean = new PeopleSelectorSettingBean();
                    peopleSelectorSettingBean.setType(item.getType());
                    peopleSelectorSettingBean.setName(item.getName());
                    // For each known object type, the matching status field decides membership.
                    // For example, with isTeacher equal to TURE the teacher item becomes a checked
                    // bean and is added; with NONE or FALSE it is dropped. Items with any other
                    // type are skipped.
                    if (item.getType() == ObjectTypeEnum.TEACHER.getType()) {
                        boolean isChecked = isTeacher == SettingStatusEnum.TURE.getStatus() ? true :false;
                        peopleSelectorSettingBean.setChecked(isChecked);
                        if (isChecked) {
                            objectTypes.add(peopleSelectorSettingBean);
                        }
                    } else if (item.getType() == ObjectTypeEnum.STUDENT.getType()) {
                        boolean isChecked = isStudent == SettingStatusEnum.TURE.getStatus() ? true :false;
                        peopleSelectorSettingBean.setChecked(isChecked);
                        if (isChecked) {
                            objectTypes.add(peopleSelectorSettingBean);
                        }
                    } else if (item.getType() == ObjectTypeEnum.STUDENT_CADRES.getType()) {
                        boolean isChecked = isStudentCadres == SettingStatusEnum.TURE.getStatus() ? true :false;
                        peopleSelectorSettingBean.setChecked(isChecked);
                        if (isChecked) {
                            objectTypes.add(peopleSelectorSettingBean);
                        }
                    } else if (item.getType() == ObjectTypeEnum.PATRIARCH.getType()) {
                        boolean isChecked = isPatriarch == SettingStatusEnum.TURE.getStatus() ? true :false;
                        peopleSelectorSettingBean.setChecked(isChecked);
                        if (isChecked) {
                            objectTypes.add(peopleSelectorSettingBean);
                        }
                    } else if (item.getType() == ObjectTypeEnum.THE_HOUSE_COMMITTEE.getType()) {
                        boolean isChecked = isTheHouseCommittee == SettingStatusEnum.TURE.getStatus() ? true :false;
                        peopleSelectorSettingBean.setChecked(isChecked);
                        if (isChecked) {
                            objectTypes.add(peopleSelectorSettingBean);
                        }
                    }
                }
                // After filtering, no checked object means nothing to pick from, so preview stops
                // here.
                if (ToolsUtil.isListNull(objectTypes)) {
                    ToastUtil.showLogToast(this, "请选择对象！");
                    return;
                }
                allDatasBean.setObjectTypes(objectTypes);//对象类型
            }

            // A checked teacher object needs at least one teacher child type. That list is kept in
            // allDatasBean by the teacher ChildTypeAdapter click listener.
            if (isTeacher == SettingStatusEnum.TURE.getStatus()) {//如果选择了教职工
                if (ToolsUtil.isListNull(allDatasBean.getTeacherChildTypes())) {//如果教职工没有选择二级类型
                    ToastUtil.showLogToast(this, "教职工请至少勾选一种选择方式！");
                    return;
                }
            }

            // Re-sorts the picked teacher child types into server order. It walks the full option
            // list and, for each option, copies the first picked bean with the same type. For
            // example, options typed 1, 2, 3 with clicks on 3 then 1 give a picked list [3, 1],
            // which becomes [1, 3]. Picked types absent from the options are dropped.
            if (!ToolsUtil.isListNull(teacherChildTypes)) {//如果教职工二级数据不为空
                List<PeopleSelectorSettingBean> selectedChildTypes = new ArrayList<>();
                for (PeopleSelectorSettingBean.ChildType.ChildType2 item : teacherChildTypes) {
                    if (item == null) {
                        continue;
                    }

                    // The break keeps one entry per option, even if the picked list held the same
                    // type twice.
                    for (PeopleSelectorSettingBean item2 : allDatasBean.getTeacherChildTypes()) {
                        if (item.getType() == item2.getType()) {
                            selectedChildTypes.add(item2);
                            break;
                        }
                    }
                }
                allDatasBean.setTeacherChildTypes(selectedChildTypes);//教职工二级类型
            }

            // Same rule for students: a checked student object needs at least one picked child
            // type.
            if (isStudent == SettingStatusEnum.TURE.getStatus()) {//如果选择了学生
                if (ToolsUtil.isListNull(allDatasBean.getStudentChildTypes())) {//如果学生没有选择二级类型
                    ToastUtil.showLogToast(this, "学生请至少勾选一种选择方式！");
                    return;
                }
            }

            // Puts picked student child types into the order of studentChildTypes, exactly as the
            // teacher block does.
            if (!ToolsUtil.isListNull(studentChildTypes)) {//如果学生二级数据不为空
                List<PeopleSelectorSettingBean> selectedChildTypes = new ArrayList<>();
                for (PeopleSelectorSettingBean.ChildType.ChildType2 item : studentChildTypes) {
                    if (item == null) {
                        continue;
                    }

                    for (PeopleSelectorSettingBean item2 : allDatasBean.getStudentChildTypes()) {
                        if (item.getType() == item2.getType()) {
                            selectedChildTypes.add(item2);
                            break;
                        }
                    }
                }
                allDatasBean.setStudentChildTypes(selectedChildTypes);//学生二级类型
            }

            // A checked student-cadres object needs at least one picked child type.
            if (isStudentCadres == SettingStatusEnum.TURE.getStatus()) {//如果选择了学生干部
                if (ToolsUtil.isListNull(allDatasBean.getStudentCadresChildTypes())) {//如果学生干部没有选择二级类型
                    ToastUtil.showLogToast(this, "学生干部请至少勾选一种选择方式！");
                    return;
                }
            }

            // Orders picked student-cadres child types by studentCadresChildTypes.
            if (!ToolsUtil.isListNull(studentCadresChildTypes)) {//如果学生干部二级数据不为空
                List<PeopleSelectorSettingBean> selectedChildTypes = new ArrayList<>();
                for (PeopleSelectorSettingBean.ChildType.ChildType2 item : studentCadresChildTypes) {
                    if (item == null) {
                        continue;
                    }

                    for (PeopleSelectorSettingBean item2 : allDatasBean.getStudentCadresChildTypes()) {
                        if (item.getType() == item2.getType()) {
                            selectedChildTypes.add(item2);
                            break;
                        }
                    }
                }
                allDatasBean.setStudentCadresChildTypes(selectedChildTypes);//学生干部二级类型
            }

            // A checked parent object needs at least one picked child type.
            if (isPatriarch == SettingStatusEnum.TURE.getStatus()) {//如果选择了家长
                if (ToolsUtil.isListNull(allDatasBean.getPatriarchChildTypes())) {//如果家长没有选择二级类型
                    ToastUtil.showLogToast(this, "家长请至少勾选一种选择方式！");
                    return;
                }
            }

            // Orders picked parent child types by patriarchChildTypes.
            if (!ToolsUtil.isListNull(patriarchChildTypes)) {//如果家长二级数据不为空
                List<PeopleSelectorSettingBean> selectedChildTypes = new ArrayList<>();
                for (PeopleSelectorSettingBean.ChildType.ChildType2 item : patriarchChildTypes) {
                    if (item == null) {
                        continue;
                    }

                    for (PeopleSelectorSettingBean item2 : allDatasBean.getPatriarchChildTypes()) {
                        if (item.getType() == item2.getType()) {
                            selectedChildTypes.add(item2);
                            break;
                        }
                    }
                }
                allDatasBean.setPatriarchChildTypes(selectedChildTypes);//家长二级类型
            }

            // A checked house-committee object needs at least one picked child type.
            if (isTheHouseCommittee == SettingStatusEnum.TURE.getStatus()) {//如果选择了家委
                if (ToolsUtil.isListNull(allDatasBean.getTheHouseCommitteeChildTypes())) {//如果家委没有选择二级类型
                    ToastUtil.showLogToast(this, "家委请至少勾选一种选择方式！");
                    return;
                }
            }

            // Orders picked house-committee child types by theHouseCommitteeChildTypes.
            if (!ToolsUtil.isListNull(theHouseCommitteeChildTypes)) {//如果家委二级数据不为空
                List<PeopleSelectorSettingBean> selectedChildTypes = new ArrayList<>();
                for (PeopleSelectorSettingBean.ChildType.ChildType2 item : theHouseCommitteeChildTypes) {
                    if (item == null) {
                        continue;
                    }

                    for (PeopleSelectorSettingBean item2 : allDatasBean.getTheHouseCommitteeChildTypes()) {
                        if (item.getType() == item2.getType()) {
                            selectedChildTypes.add(item2);
                            break;
                        }
                    }
                }
                allDatasBean.setTheHouseCommitteeChildTypes(selectedChildTypes);//家委二级类型
            }

            // NONE here means no SELECT_TYPE entry was received; NO_OPERATION means the section
            // was shown but neither radio button was clicked. Either way, preview stops.
            if (isSelectType == SettingStatusEnum.NONE.getStatus() || isSelectType == SettingStatusEnum.NO_OPERATION.getStatus()) {
                ToastUtil.showLogToast(this, "请选择类型！");
                return;
            }

            // Single selection sets only the checkbox flag. The head-count and repeat-limit checks
            // below run only in the multiple branch, so their fields are ignored here.
            if (isSelectType == SettingStatusEnum.FALSE.getStatus()) {//单选
                allDatasBean.setCheckbox(false);//是否多选 true表示多选 false表示单选
            } else {//多选
                allDatasBean.setCheckbox(true);//是否多选 true表示多选 false表示单选

                // With multiple selection, the head-count choice becomes mandatory, using the same
                // NONE / NO_OPERATION rule as the select type.
                if (isMaxNum == SettingStatusEnum.NONE.getStatus() || isMaxNum == SettingStatusEnum.NO_OPERATION.getStatus()) {
                    ToastUtil.showLogToast(this, "请选择人数限制！");
                    return;
                }

                // "No limit" is stored as Integer.MAX_VALUE, so any count of selected people stays
                // below it.
                if (isMaxNum == SettingStatusEnum.FALSE.getStatus()) {//人数不受限制
                    allDatasBean.setMaxNum(Integer.MAX_VALUE);
                } else {//人数受限制
                    // A limit was chosen but no positive number was accepted by the text watcher,
                    // so the input is cleared and preview stops.
                    if (maxNumuber <= 0) {//限制的人数小于等于0
                        edit_peopleSelectorSetting_maxNum_yes.setText("");
                        ToastUtil.showLogToast(this, "请选择限制人数！");
                        return;
                    }

                    allDatasBean.setMaxNum(maxNumuber);
                }

                // The repeat-limit choice is also mandatory for multiple selection.
                if (isRepeatLimit == SettingStatusEnum.NONE.getStatus() || isRepeatLimit == SettingStatusEnum.NO_OPERATION.getStatus()) {
                    ToastUtil.showLogToast(this, "请选择重复限制！");
                    return;
                }

                // FALSE comes from the "one" radio button and TURE from the "multi" one; the value
                // is passed on as the checkSamePeople flag.
                if (isRepeatLimit == SettingStatusEnum.FALSE.getStatus()) {
                    allDatasBean.setCheckSamePeople(false);
                } else {
                    allDatasBean.setCheckSamePeople(true);
                }
            }

            // Copies the raw status codes and the number into the bean. onActivityResult reads
            // exactly these ten values back after the tree screen returns.
            allDatasBean.setSetting_isTitle(isTitle);
            allDatasBean.setSetting_isTeacher(isTeacher);
            allDatasBean.setSetting_isStudent(isStudent);
            allDatasBean.setSetting_isStudentCadres(isStudentCadres);
            allDatasBean.setSetting_isPatriarch(isPatriarch);
            allDatasBean.setSetting_isTheHouseCommittee(isTheHouseCommittee);
            allDatasBean.setSetting_isSelectType(isSelectType);
            allDatasBean.setSetting_isMaxNum(isMaxNum);
            allDatasBean.setSetting_maxNumuber(maxNumuber);
            allDatasBean.setSetting_isRepeatLimit(isRepeatLimit);

            // Counts picked child types across all five objects, counting a null list as 0. For
            // example, one teacher type plus two student types gives 3.
            int sumChildType = 0;
            sumChildType += allDatasBean.getTeacherChildTypes() == null ? 0 : allDatasBean.getTeacherChildTypes().size();
            sumChildType += allDatasBean.getStudentChildTypes() == null ? 0 : allDatasBean.getStudentChildTypes().size();
            sumChildType += allDatasBean.getStudentCadresChildTypes() == null ? 0 : allDatasBean.getStudentCadresChildTypes().size();
            sumChildType += allDatasBean.getPatriarchChildTypes() == null ? 0 : allDatasBean.getPatriarchChildTypes().size();
            sumChildType += allDatasBean.getTheHouseCommitteeChildTypes() == null ? 0 : allDatasBean.getTheHouseCommitteeChildTypes().size();

            // Every checked object has already been made to hold at least one child type. So when
            // the object list is non-empty, passing this test means exactly one object with
            // exactly one child type, and the tree screen can open directly.
            if (allDatasBean.getObjectTypes().size() <= 1 && sumChildType <= 1) {//如果只有一个对象且只有一个子类型 就直接调取部门树形结构
                int objectType = 0;
                int childType = 0;

                // Takes the type of the only remaining object.
                objectType = allDatasBean.getObjectTypes().get(0).getType();

                // Reads the single child type from that object's list; childType stays 0 if the
                // object type matches none of the five enum values.
                if (objectType == ObjectTypeEnum.TEACHER.getType()) {
                    childType = allDatasBean.getTeacherChildTypes().get(0).getType();
                } else if (objectType == ObjectTypeEnum.STUDENT.getType()) {
                    childType = allDatasBean.getStudentChildTypes().get(0).getType();
                } else if (objectType == ObjectTypeEnum.STUDENT_CADRES.getType()) {
                    childType = allDatasBean.getStudentCadresChildTypes().get(0).getType();
                } else if (objectType == ObjectTypeEnum.PATRIARCH.getType()) {
                    childType = allDatasBean.getPatriarchChildTypes().get(0).getType();
                } else if (objectType == ObjectTypeEnum.THE_HOUSE_COMMITTEE.getType()) {
                    childType = allDatasBean.getTheHouseCommitteeChildTypes().get(0).getType();
                }

                // The object/child pair is stored for the directly opened tree screen.
                allDatasBean.setObjectType(objectType);
                allDatasBean.setChildType(childType);

                // The whole bean goes to device storage under the key "AllDatasBean", the class
                // simple name; the next screen is started without extras.
                SharedPreUtils.saveDeviceData(this, AllDatasBean.class.getSimpleName(), allDatasBean);
                // Request code 1 is the one onActivityResult checks for.
                NewIntentUtil.haveResultNewActivity(this, DepartmentTenLevelSelectorAty.class, 1, null);
            } else {
                // Several objects or child types: the bean is saved under the same key, and the
                // homepage screen opens without waiting for a result.
                SharedPreUtils.saveDeviceData(this, AllDatasBean.class.getSimpleName(), allDatasBean);
                NewIntentUtil.noParamtoNewActivity(this, SingleSchoolSelectorHomepageAty.class);
            }
        }
    }

    /**
     * Reacts only to request 1 (the tree screen) when it ends with RESULT_CANCELED and non-null
     * data. It reloads the saved bean and copies its ten setting values back into the status
     * fields. The views themselves are not updated here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_CANCELED) {//树形结构返回
            if (data != null) {
                // When the key is missing, allDatasBean becomes null and the fields keep their
                // current values.
                allDatasBean = SharedPreUtils.isContainsKey(this, AllDatasBean.class.getSimpleName()) ?
                        (AllDatasBean) SharedPreUtils.getDeviceData(this, AllDatasBean.class.getSimpleName()) : null;
                // Each getter here mirrors a setter called just before saving in click.
                if (allDatasBean != null) {
                    isTitle = allDatasBean.getSetting_isTitle();
                    isTeacher = allDatasBean.getSetting_isTeacher();
                    isStudent = allDatasBean.getSetting_isStudent();
                    isStudentCadres = allDatasBean.getSetting_isStudentCadres();
                    isPatriarch = allDatasBean.getSetting_isPatriarch();
                    isTheHouseCommittee = allDatasBean.getSetting_isTheHouseCommittee();
                    isSelectType = allDatasBean.getSetting_isSelectType();
                    isMaxNum = allDatasBean.getSetting_isMaxNum();
                    maxNumuber = allDatasBean.getSetting_maxNumuber();
                    isRepeatLimit = allDatasBean.getSetting_isRepeatLimit();
                }
            }
        }
    }

    /**
     * Presenter callback that builds the screen. On success, each non-null entry is matched by
     * type against SelectorTypeEnum, and unmatched types are ignored. On failure, the message is
     * shown and the activity closes, since there is nothing to configure. An empty or null list
     * leaves every section as the layout defines it.
     */
    @Override
    public void peopleSelectoSetting(boolean tag, String msg, List<PeopleSelectorSettingBean> strings) {
        if (tag) {
            if (!ToolsUtil.isListNull(strings)) {
                for (PeopleSelectorSettingBean item : strings) {
                    if (item == null) {
                        continue;
                    }

                    // TITLE entry: turns on the title requirement and labels the field with the
                    // entry's name.
                    if (item.getType() == SelectorTypeEnum.TITLE.getType()) {//标题
                        isTitle = true;//是否需要设置标题 true表示需要 否则不需要
                        kedit_peopleSelectorSetting_title.setVisibility(View.VISIBLE);
                        kedit_peopleSelectorSetting_title.setLeftKey(item.getName());
                    } else if (item.getType() == SelectorTypeEnum.OBJECTS.getType()) {//选择对象 数据源
                        ll_peopleSelectorSetting_object.setVisibility(View.VISIBLE);
                        kv_peopleSelectorSetting_object.setKey(item.getName());
                        objectTypeAdapter = new ObjectTypeAdapter(this);

                        objectTypeAdapter.setObjectTypeClickInterface(new ObjectTypeAdapter.ObjectTypeClickInterface() {
                            @Override
                            public void clickObjectType(int objectType, boolean isChecked) {
                                if (objectType == ObjectTypeEnum.TEACHER.getType()) {//教职工
                                    isTeacher = isChecked ? SettingStatusEnum.TURE.getStatus() : SettingStatusEnum.FALSE.getStatus();

                                    // The new list holds the same item objects as the adapter's
                                    // list, so setChecked changes the very items the adapter
                                    // displays.
                                    List<PeopleSelectorSettingBean.ChildType> dataSource = objectTypeAdapter.getObjectTypes();
                                    List<PeopleSelectorSettingBean.ChildType> childTypes = new ArrayList<>();
                                    for (PeopleSelectorSettingBean.ChildType item : dataSource) {
                                        if (item.getType() == ObjectTypeEnum.TEACHER.getType()) {
                                            item.setChecked(isChecked);
                                        }

                                        childTypes.add(item);
                                    }

                                    objectTypeAdapter.setObjectTypes(childTypes);
                                    // The picked child types are reset on every toggle, both check
                                    // and uncheck, so re-checking an object starts with nothing
                                    // picked.
                                    allDatasBean.setTeacherChildTypes(new ArrayList<>());
                                    // The adapter is given the bean with the now-empty list, then
                                    // its own child list again, which redraws the cells unchecked.
                                    teacherChildTypeAdapter.setAllDatasBean(allDatasBean);
                                    teacherChildTypeAdapter.setChildTypes(teacherChildTypeAdapter.getChildTypes());
                                    ll_peopleSelectorSetting_teacher.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                                } else if (objectType == ObjectTypeEnum.STUDENT.getType()) {//学生
                                    // Same steps as the teacher branch, applied to the student
                                    // status, the student picked list and the student section.
                                    isStudent = isChecked ? SettingStatusEnum.TURE.getStatus() : SettingStatusEnum.FALSE.getStatus();

                                    List<PeopleSelectorSettingBean.ChildType> dataSource = objectTypeAdapter.getObjectTypes();
                                    List<PeopleSelectorSettingBean.ChildType> childTypes = new ArrayList<>();
                                    for (PeopleSelectorSettingBean.ChildType item : dataSource) {
                                        if (item.getType() == ObjectTypeEnum.STUDENT.getType()) {
                                            item.setChecked(isChecked);
                                        }

                                        childTypes.add(item);
                                    }

                                    objectTypeAdapter.setObjectTypes(childTypes);
                                    allDatasBean.setStudentChildTypes(new ArrayList<>());
                                    studentChildTypeAdapter.setAllDatasBean(allDatasBean);
                                    studentChildTypeAdapter.setChildTypes(studentChildTypeAdapter.getChildTypes());
                                    ll_peopleSelectorSetting_student.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                                } else if (objectType == ObjectTypeEnum.STUDENT_CADRES.getType()) {//学生干部
                                    // Same steps for student cadres.
                                    isStudentCadres = isChecked ? SettingStatusEnum.TURE.getStatus() : SettingStatusEnum.FALSE.getStatus();

                                    List<PeopleSelectorSettingBean.ChildType> dataSource = objectTypeAdapter.getObjectTypes();
                                    List<PeopleSelectorSettingBean.ChildType> childTypes = new ArrayList<>();
                                    for (PeopleSelectorSettingBean.ChildType item : dataSource) {
                                        if (item.getType() == ObjectTypeEnum.STUDENT_CADRES.getType()) {
                                            item.setChecked(isChecked);
                                        }

                                        childTypes.add(item);
                                    }

                                    objectTypeAdapter.setObjectTypes(childTypes);
                                    allDatasBean.setStudentCadresChildTypes(new ArrayList<>());
                                    studentCadresChildTypeAdapter.setAllDatasBean(allDatasBean);
                                    studentCadresChildTypeAdapter.setChildTypes(studentCadresChildTypeAdapter.getChildTypes());
                                    ll_peopleSelectorSetting_studentCadres.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                                } else if (objectType == ObjectTypeEnum.PATRIARCH.getType()) {//家长
                                    // Same steps for parents.
                                    isPatriarch = isChecked ? SettingStatusEnum.TURE.getStatus() : SettingStatusEnum.FALSE.getStatus();

                                    List<PeopleSelectorSettingBean.ChildType> dataSource = objectTypeAdapter.getObjectTypes();
                                    List<PeopleSelectorSettingBean.ChildType> childTypes = new ArrayList<>();
                                    for (PeopleSelectorSettingBean.ChildType item : dataSource) {
                                        if (item.getType() == ObjectTypeEnum.PATRIARCH.getType()) {
                                            item.setChecked(isChecked);
                                        }

                                        childTypes.add(item);
                                    }

                                    objectTypeAdapter.setObjectTypes(childTypes);
                                    allDatasBean.setPatriarchChildTypes(new ArrayList<>());
                                    patriarchChildTypeAdapter.setAllDatasBean(allDatasBean);
                                    patriarchChildTypeAdapter.setChildTypes(patriarchChildTypeAdapter.getChildTypes());
                                    ll_peopleSelectorSetting_patriarch.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                                } else if (objectType == ObjectTypeEnum.THE_HOUSE_COMMITTEE.getType()) {//家委
                                    // Same steps for the house committee.
                                    isTheHouseCommittee = isChecked ? SettingStatusEnum.TURE.getStatus() : SettingStatusEnum.FALSE.getStatus();

                                    List<PeopleSelectorSettingBean.ChildType> dataSource = objectTypeAdapter.getObjectTypes();
                                    List<PeopleSelectorSettingBean.ChildType> childTypes = new ArrayList<>();
                                    for (PeopleSelectorSettingBean.ChildType item : dataSource) {
                                        if (item.getType() == ObjectTypeEnum.THE_HOUSE_COMMITTEE.getType()) {
                                            item.setChecked(isChecked);
                                        }

                                        childTypes.add(item);
                                    }

                                    objectTypeAdapter.setObjectTypes(childTypes);
                                    allDatasBean.setTheHouseCommitteeChildTypes(new ArrayList<>());
                                    theHouseCommitteeChildTypeAdapter.setAllDatasBean(allDatasBean);
                                    theHouseCommitteeChildTypeAdapter.setChildTypes(theHouseCommitteeChildTypeAdapter.getChildTypes());
                                    ll_peopleSelectorSetting_theHouseCommittee.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                                }
                            }
                        });

                        // Fills the object grid with the entry's children, in server order.
                        objectTypeAdapter.setObjectTypes(item.getChild());
                        gview_peopleSelectorSetting_object.setAdapter(objectTypeAdapter);

                        // For each object type, builds its child-type section, listener and title
                        // map. Types other than the five known ones get no section, and no adapter
                        // field is assigned for them.
                        for (PeopleSelectorSettingBean.ChildType item2 : item.getChild()) {
                            if (item2 == null) {
                                continue;
                            }

                            // Teacher object: labels its section and creates its child-type
                            // adapter.
                            if (item2.getType() == ObjectTypeEnum.TEACHER.getType()) {//教职工
                                kv_peopleSelectorSetting_teacher.setKey(item2.getName());
                                teacherChildTypeAdapter = new ChildTypeAdapter(this);

                                teacherChildTypeAdapter.setChildTypeClickInterface(new ChildTypeAdapter.ChildTypeClickInterface() {
                                    @Override
                                    public void clickChildType(int objectType, int childType, boolean isChecked) {
                                        List<PeopleSelectorSettingBean> dataSource = allDatasBean.getTeacherChildTypes();

                                        PeopleSelectorSettingBean peopleSelectorSettingBean = null;
                                        for (PeopleSelectorSettingBean.ChildType.ChildType2 item : teacherChildTypeAdapter.getChildTypes()) {
                                            if (childType != item.getType()) {
                                                continue;
                                            }

                                            peopleSelectorSettingBean = new PeopleSelectorSettingBean();
                                            peopleSelectorSettingBean.setType(item.getType());
                                            peopleSelectorSettingBean.setName(item.getName());
                                            peopleSelectorSettingBean.setChecked(isChecked);

                                            break;
                                        }

                                        // First pick into an empty or null list: a new one-item
                                        // list replaces it.
                                        if (ToolsUtil.isListNull(dataSource) && peopleSelectorSettingBean != null && isChecked) {
                                            List<PeopleSelectorSettingBean> dataSource2 = new ArrayList<>();
                                            dataSource2.add(peopleSelectorSettingBean);
                                            allDatasBean.setTeacherChildTypes(dataSource2);
                                        } else {
                                            // Otherwise, any existing entry with the same type is
                                            // removed, then the fresh bean is appended if checked.
                                            // So a type appears at most once. For example, list
                                            // [1, 3] and unchecking 3 gives [1]; checking 3 again
                                            // gives [1, 3].
                                            int position = -1;

                                            if (!ToolsUtil.isListNull(dataSource)) {
                                                int index = 0;
                                                for (PeopleSelectorSettingBean item : dataSource) {
                                                    if (item.getType() == childType) {
                                                        position = index;
                                                        break;
                                                    }

                                                    index++;
                                                }
                                            }

                                            if (position >= 0) {//如果存在就移除
                                                dataSource.remove(position);
                                                allDatasBean.setTeacherChildTypes(dataSource);
                                            }

                                            //如果要添加
                                            if (isChecked && peopleSelectorSettingBean != null) {
                                                // Appends after the removal step, so a re-checked
                                                // type moves to the end; preview restores server
                                                // order later.
                                                dataSource.add(peopleSelectorSettingBean);
                                                allDatasBean.setTeacherChildTypes(dataSource);
                                            }
                                        }

                                        // Hands the updated bean back to the adapter, which keeps
                                        // its own reference to draw checked cells.
                                        teacherChildTypeAdapter.setAllDatasBean(allDatasBean);
                                    }
                                });

                                // The bean goes in before the child list, so that setChildTypes
                                // can already see which types are picked.
                                teacherChildTypeAdapter.setAllDatasBean(allDatasBean);
                                // Kept in the field because preview orders the picked teacher
                                // types by this list.
                                teacherChildTypes = item2.getChild();
                                teacherChildTypeAdapter.setChildTypes(teacherChildTypes);
                                teacherChildTypeAdapter.setObjectType(ObjectTypeEnum.TEACHER.getType());
                                gview_peopleSelectorSetting_teacher.setAdapter(teacherChildTypeAdapter);

                                // Adds one title per teacher child type to the bean's map, keyed
                                // "objectType_childType". For example, object type 1 with child
                                // type 3 gives the key "1_3", mapped to the child's name. Later
                                // entries with the same key overwrite earlier ones.
                                if (!ToolsUtil.isListNull(item2.getChild())) {
                                    Map<String, String> childTypeTitles = allDatasBean.getChildTypeTitles();

                                    for (PeopleSelectorSettingBean.ChildType.ChildType2 childType2 : item2.getChild()) {
                                        if (childType2 == null) {
                                            continue;
                                        }

                                        childTypeTitles.put(ObjectTypeEnum.TEACHER.getType() + "_" + childType2.getType(), childType2.getName());
                                    }

                                    allDatasBean.setChildTypeTitles(childTypeTitles);
                                }
                            } else if (item2.getType() == ObjectTypeEnum.STUDENT.getType()) {//学生
                                kv_peopleSelectorSetting_student.setKey(item2.getName());
                                studentChildTypeAdapter = new ChildTypeAdapter(this);

                                studentChildTypeAdapter.setChildTypeClickInterface(new ChildTypeAdapter.ChildTypeClickInterface() {
                                    @Override
                                    public void clickChildType(int objectType, int childType, boolean isChecked) {
                                        List<PeopleSelectorSettingBean> dataSource = allDatasBean.getStudentChildTypes();

                                        PeopleSelectorSettingBean peopleSelectorSettingBean = null;
                                        for (PeopleSelectorSettingBean.ChildType.ChildType2 item : studentChildTypeAdapter.getChildTypes()) {
                                            if (childType != item.getType()) {
                                                continue;
                                            }

                                            peopleSelectorSettingBean = new PeopleSelectorSettingBean();
                                            peopleSelectorSettingBean.setType(item.getType());
                                            peopleSelectorSettingBean.setName(item.getName());
                                            peopleSelectorSettingBean.setChecked(isChecked);

                                            break;
                                        }

                                        // A first pick into an empty student list creates a new
                                        // one-item list.
                                        if (ToolsUtil.isListNull(dataSource) && peopleSelectorSettingBean != null && isChecked) {
                                            List<PeopleSelectorSettingBean> dataSource2 = new ArrayList<>();
                                            dataSource2.add(peopleSelectorSettingBean);
                                            allDatasBean.setStudentChildTypes(dataSource2);
                                        } else {
                                            // Removes any entry of the same type, then appends if
                                            // checked, so each type appears at most once.
                                            int position = -1;

                                            if (!ToolsUtil.isListNull(dataSource)) {
                                                int index = 0;
                                                for (PeopleSelectorSettingBean item : dataSource) {
                                                    if (item.getType() == childType) {
                                                        position = index;
                                                        break;
                                                    }

                                                    index++;
                                                }
                                            }

                                            if (position >= 0) {//如果存在就移除
                                                dataSource.remove(position);
                                                allDatasBean.setStudentChildTypes(dataSource);
                                            }

                                            //如果要添加
                                            if (isChecked && peopleSelectorSettingBean != null) {
                                                dataSource.add(peopleSelectorSettingBean);
                                                allDatasBean.setStudentChildTypes(dataSource);
                                            }
                                        }

                                        // Pushes the updated bean to the student adapter so it can
                                        // redraw.
                                        studentChildTypeAdapter.setAllDatasBean(allDatasBean);
                                    }
                                });

                                studentChildTypeAdapter.setAllDatasBean(allDatasBean);
                                // Stored for the student re-ordering step in preview.
                                studentChildTypes = item2.getChild();
                                studentChildTypeAdapter.setChildTypes(studentChildTypes);
                                studentChildTypeAdapter.setObjectType(ObjectTypeEnum.STUDENT.getType());
                                gview_peopleSelectorSetting_student.setAdapter(studentChildTypeAdapter);

                                // Student child titles go into the same map, under the student
                                // object's type as prefix.
                                if (!ToolsUtil.isListNull(item2.getChild())) {
                                    Map<String, String> childTypeTitles = allDatasBean.getChildTypeTitles();

                                    for (PeopleSelectorSettingBean.ChildType.ChildType2 childType2 : item2.getChild()) {
                                        if (childType2 == null) {
                                            continue;
                                        }

                                        childTypeTitles.put(ObjectTypeEnum.STUDENT.getType() + "_" + childType2.getType(), childType2.getName());
                                    }

                                    allDatasBean.setChildTypeTitles(childTypeTitles);
                                }
                            } else if (item2.getType() == ObjectTypeEnum.STUDENT_CADRES.getType()) {//学生干部
                                kv_peopleSelectorSetting_studentCadres.setKey(item2.getName());
                                studentCadresChildTypeAdapter = new ChildTypeAdapter(this);

                                studentCadresChildTypeAdapter.setChildTypeClickInterface(new ChildTypeAdapter.ChildTypeClickInterface() {
                                    @Override
                                    public void clickChildType(int objectType, int childType, boolean isChecked) {
                                        List<PeopleSelectorSettingBean> dataSource = allDatasBean.getStudentCadresChildTypes();

                                        PeopleSelectorSettingBean peopleSelectorSettingBean = null;
                                        for (PeopleSelectorSettingBean.ChildType.ChildType2 item : studentCadresChildTypeAdapter.getChildTypes()) {
                                            if (childType != item.getType()) {
                                                continue;
                                            }

                                            peopleSelectorSettingBean = new PeopleSelectorSettingBean();
                                            peopleSelectorSettingBean.setType(item.getType());
                                            peopleSelectorSettingBean.setName(item.getName());
                                            peopleSelectorSettingBean.setChecked(isChecked);

                                            break;
                                        }

                                        // A first pick creates a new one-item student-cadres list.
                                        if (ToolsUtil.isListNull(dataSource) && peopleSelectorSettingBean != null && isChecked) {
                                            List<PeopleSelectorSettingBean> dataSource2 = new ArrayList<>();
                                            dataSource2.add(peopleSelectorSettingBean);
                                            allDatasBean.setStudentCadresChildTypes(dataSource2);
                                        } else {
                                            // Remove-then-append keeps one entry per type.
                                            int position = -1;

                                            if (!ToolsUtil.isListNull(dataSource)) {
                                                int index = 0;
                                                for (PeopleSelectorSettingBean item : dataSource) {
                                                    if (item.getType() == childType) {
                                                        position = index;
                                                        break;
                                                    }

                                                    index++;
                                                }
                                            }

                                            if (position >= 0) {//如果存在就移除
                                                dataSource.remove(position);
                                                allDatasBean.setStudentCadresChildTypes(dataSource);
                                            }

                                            //如果要添加
                                            if (isChecked && peopleSelectorSettingBean != null) {
                                                dataSource.add(peopleSelectorSettingBean);
                                                allDatasBean.setStudentCadresChildTypes(dataSource);
                                            }
                                        }

                                        // Pushes the updated bean to the student-cadres adapter.
                                        studentCadresChildTypeAdapter.setAllDatasBean(allDatasBean);
                                    }
                                });

                                studentCadresChildTypeAdapter.setAllDatasBean(allDatasBean);
                                // Stored for the student-cadres re-ordering step in preview.
                                studentCadresChildTypes = item2.getChild();
                                studentCadresChildTypeAdapter.setChildTypes(studentCadresChildTypes);
                                studentCadresChildTypeAdapter.setObjectType(ObjectTypeEnum.STUDENT_CADRES.getType());
                                gview_peopleSelectorSetting_studentCadres.setAdapter(studentCadresChildTypeAdapter);

                                // Student-cadres titles are added to the map with their object
                                // prefix.
                                if (!ToolsUtil.isListNull(item2.getChild())) {
                                    Map<String, String> childTypeTitles = allDatasBean.getChildTypeTitles();

                                    for (PeopleSelectorSettingBean.ChildType.ChildType2 childType2 : item2.getChild()) {
                                        if (childType2 == null) {
                                            continue;
                                        }

                                        childTypeTitles.put(ObjectTypeEnum.STUDENT_CADRES.getType() + "_" + childType2.getType(), childType2.getName());
                                    }

                                    allDatasBean.setChildTypeTitles(childTypeTitles);
                                }
                            } else if (item2.getType() == ObjectTypeEnum.PATRIARCH.getType()) {//家长
                                kv_peopleSelectorSetting_patriarch.setKey(item2.getName());
                                patriarchChildTypeAdapter = new ChildTypeAdapter(this);

                                patriarchChildTypeAdapter.setChildTypeClickInterface(new ChildTypeAdapter.ChildTypeClickInterface() {
                                    @Override
                                    public void clickChildType(int objectType, int childType, boolean isChecked) {
                                        List<PeopleSelectorSettingBean> dataSource = allDatasBean.getPatriarchChildTypes();

                                        PeopleSelectorSettingBean peopleSelectorSettingBean = null;
                                        for (PeopleSelectorSettingBean.ChildType.ChildType2 item : patriarchChildTypeAdapter.getChildTypes()) {
                                            if (childType != item.getType()) {
                                                continue;
                                            }

                                            peopleSelectorSettingBean = new PeopleSelectorSettingBean();
                                            peopleSelectorSettingBean.setType(item.getType());
                                            peopleSelectorSettingBean.setName(item.getName());
                                            peopleSelectorSettingBean.setChecked(isChecked);

                                            break;
                                        }

                                        // A first pick creates a new one-item parent list.
                                        if (ToolsUtil.isListNull(dataSource) && peopleSelectorSettingBean != null && isChecked) {
                                            List<PeopleSelectorSettingBean> dataSource2 = new ArrayList<>();
                                            dataSource2.add(peopleSelectorSettingBean);
                                            allDatasBean.setPatriarchChildTypes(dataSource2);
                                        } else {
                                            // Remove-then-append keeps one entry per type.
                                            int position = -1;

                                            if (!ToolsUtil.isListNull(dataSource)) {
                                                int index = 0;
                                                for (PeopleSelectorSettingBean item : dataSource) {
                                                    if (item.getType() == childType) {
                                                        position = index;
                                                        break;
                                                    }

                                                    index++;
                                                }
                                            }

                                            if (position >= 0) {//如果存在就移除
                                                dataSource.remove(position);
                                                allDatasBean.setPatriarchChildTypes(dataSource);
                                            }

                                            //如果要添加
                                            if (isChecked && peopleSelectorSettingBean != null) {
                                                dataSource.add(peopleSelectorSettingBean);
                                                allDatasBean.setPatriarchChildTypes(dataSource);
                                            }
                                        }

                                        // Pushes the updated bean to the parent adapter.
                                        patriarchChildTypeAdapter.setAllDatasBean(allDatasBean);
                                    }
                                });

                                patriarchChildTypeAdapter.setAllDatasBean(allDatasBean);
                                // Stored for the parent re-ordering step in preview.
                                patriarchChildTypes = item2.getChild();
                                patriarchChildTypeAdapter.setChildTypes(patriarchChildTypes);
                                patriarchChildTypeAdapter.setObjectType(ObjectTypeEnum.PATRIARCH.getType());
                                gview_peopleSelectorSetting_patriarch.setAdapter(patriarchChildTypeAdapter);

                                // Parent titles are added to the map with their object prefix.
                                if (!ToolsUtil.isListNull(item2.getChild())) {
                                    Map<String, String> childTypeTitles = allDatasBean.getChildTypeTitles();

                                    for (PeopleSelectorSettingBean.ChildType.ChildType2 childType2 : item2.getChild()) {
                                        if (childType2 == null) {
                                            continue;
                                        }

                                        childTypeTitles.put(ObjectTypeEnum.PATRIARCH.getType() + "_" + childType2.getType(), childType2.getName());
                                    }

                                    allDatasBean.setChildTypeTitles(childTypeTitles);
                                }
                            } else if (item2.getType() == ObjectTypeEnum.THE_HOUSE_COMMITTEE.getType()) {//家委
                                kv_peopleSelectorSetting_theHouseCommittee.setKey(item2.getName());
                                theHouseCommitteeChildTypeAdapter = new ChildTypeAdapter(this);

                                theHouseCommitteeChildTypeAdapter.setChildTypeClickInterface(new ChildTypeAdapter.ChildTypeClickInterface() {
                                    @Override
                                    public void clickChildType(int objectType, int childType, boolean isChecked) {
                                        List<PeopleSelectorSettingBean> dataSource = allDatasBean.getTheHouseCommitteeChildTypes();

                                        PeopleSelectorSettingBean peopleSelectorSettingBean = null;
                                        for (PeopleSelectorSettingBean.ChildType.ChildType2 item : theHouseCommitteeChildTypeAdapter.getChildTypes()) {
                                            if (childType != item.getType()) {
                                                continue;
                                            }

                                            peopleSelectorSettingBean = new PeopleSelectorSettingBean();
                                            peopleSelectorSettingBean.setType(item.getType());
                                            peopleSelectorSettingBean.setName(item.getName());
                                            peopleSelectorSettingBean.setChecked(isChecked);

                                            break;
                                        }

                                        // A first pick creates a new one-item house-committee
                                        // list.
                                        if (ToolsUtil.isListNull(dataSource) && peopleSelectorSettingBean != null && isChecked) {
                                            List<PeopleSelectorSettingBean> dataSource2 = new ArrayList<>();
                                            dataSource2.add(peopleSelectorSettingBean);
                                            allDatasBean.setTheHouseCommitteeChildTypes(dataSource2);
                                        } else {
                                            // Remove-then-append keeps one entry per type.
                                            int position = -1;

                                            if (!ToolsUtil.isListNull(dataSource)) {
                                                int index = 0;
                                                for (PeopleSelectorSettingBean item : dataSource) {
                                                    if (item.getType() == childType) {
                                                        position = index;
                                                        break;
                                                    }

                                                    index++;
                                                }
                                            }

                                            if (position >= 0) {//如果存在就移除
                                                dataSource.remove(position);
                                                allDatasBean.setTheHouseCommitteeChildTypes(dataSource);
                                            }

                                            //如果要添加
                                            if (isChecked && peopleSelectorSettingBean != null) {
                                                dataSource.add(peopleSelectorSettingBean);
                                                allDatasBean.setTheHouseCommitteeChildTypes(dataSource);
                                            }
                                        }

                                        // Pushes the updated bean to the house-committee adapter.
                                        theHouseCommitteeChildTypeAdapter.setAllDatasBean(allDatasBean);
                                    }
                                });

                                theHouseCommitteeChildTypeAdapter.setAllDatasBean(allDatasBean);
                                // Stored for the house-committee re-ordering step in preview.
                                theHouseCommitteeChildTypes = item2.getChild();
                                theHouseCommitteeChildTypeAdapter.setChildTypes(theHouseCommitteeChildTypes);
                                theHouseCommitteeChildTypeAdapter.setObjectType(ObjectTypeEnum.THE_HOUSE_COMMITTEE.getType());
                                gview_peopleSelectorSetting_theHouseCommittee.setAdapter(theHouseCommitteeChildTypeAdapter);

                                // House-committee titles are added to the map with their object
                                // prefix.
                                if (!ToolsUtil.isListNull(item2.getChild())) {
                                    Map<String, String> childTypeTitles = allDatasBean.getChildTypeTitles();

                                    for (PeopleSelectorSettingBean.ChildType.ChildType2 childType2 : item2.getChild()) {
                                        if (childType2 == null) {
                                            continue;
                                        }

                                        childTypeTitles.put(ObjectTypeEnum.THE_HOUSE_COMMITTEE.getType() + "_" + childType2.getType(), childType2.getName());
                                    }

                                    allDatasBean.setChildTypeTitles(childTypeTitles);
                                }
                            }
                        }
                    } else if (item.getType() == SelectorTypeEnum.SELECT_TYPE.getType()) {//选择类型 数据源
                        // Moves the status from NONE to NO_OPERATION, so preview now asks for a
                        // click instead of treating the section as absent.
                        isSelectType = SettingStatusEnum.NO_OPERATION.getStatus();
                        ll_peopleSelectorSetting_selectType.setVisibility(View.VISIBLE);
                        kv_peopleSelectorSetting_selectType.setKey(item.getName());

                        // Single selection records FALSE and hides the head-count and repeat-limit
                        // sections; multiple selection records TURE and shows them. So these two
                        // sections appear only while multiple selection is checked.
                        rgrouprb_peopleSelectorSetting_selectType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                if (checkedId == rb_peopleSelectorSetting_selectType_single.getId()) {//单选
                                    isSelectType = SettingStatusEnum.FALSE.getStatus();
                                    ll_peopleSelectorSetting_maxNum.setVisibility(View.GONE);
                                    ll_peopleSelectorSetting_repeatLimit.setVisibility(View.GONE);
                                } else if (checkedId == rb_peopleSelectorSetting_selectType_multi.getId()) {//多选
                                    isSelectType = SettingStatusEnum.TURE.getStatus();
                                    ll_peopleSelectorSetting_maxNum.setVisibility(View.VISIBLE);
                                    ll_peopleSelectorSetting_repeatLimit.setVisibility(View.VISIBLE);
                                }
                            }
                        });


                        // The entry's children label the buttons. With one child, only the single
                        // button stays visible, named after it. With two, the first names single
                        // and the second multi. Any other count leaves the layout's labels and
                        // visibility untouched.
                        if (!ToolsUtil.isListNull(item.getChild())) {
                            if (item.getChild().size() == 1) {
                                rb_peopleSelectorSetting_selectType_multi.setVisibility(View.GONE);
                                rb_peopleSelectorSetting_selectType_single.setText(item.getChild().get(0).getName());
                            } else if (item.getChild().size() == 2) {
                                rb_peopleSelectorSetting_selectType_multi.setVisibility(View.VISIBLE);
                                rb_peopleSelectorSetting_selectType_single.setText(item.getChild().get(0).getName());
                                rb_peopleSelectorSetting_selectType_multi.setText(item.getChild().get(1).getName());
                            }
                        }
                    } else if (item.getType() == SelectorTypeEnum.MAX_NUM.getType()) {//人数限制
                        // Marks the head-count choice as shown but unanswered, and makes the
                        // section visible even before a select type is picked.
                        isMaxNum = SettingStatusEnum.NO_OPERATION.getStatus();
                        ll_peopleSelectorSetting_maxNum.setVisibility(View.VISIBLE);
                        kv_peopleSelectorSetting_maxNum.setKey(item.getName());
                        // The "none" button records FALSE and hides the number input; "yes"
                        // records TURE and shows it.
                        rgrouprb_peopleSelectorSetting_maxNum.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                if (checkedId == rb_peopleSelectorSetting_maxNum_none.getId()) {//无限制
                                    isMaxNum = SettingStatusEnum.FALSE.getStatus();
                                    ll_peopleSelectorSetting_maxNum_yes.setVisibility(View.GONE);
                                } else if (checkedId == rb_peopleSelectorSetting_maxNum_yes.getId()) {//有限制
                                    isMaxNum = SettingStatusEnum.TURE.getStatus();
                                    ll_peopleSelectorSetting_maxNum_yes.setVisibility(View.VISIBLE);
                                }
                            }
                        });

                        // Parses the number input on every change. Empty text is ignored. A value
                        // of 0 or less shows a toast and leaves maxNumuber unchanged; anything
                        // else is stored. For example, typing "12" stores 1 after the first key,
                        // then 12.
                        edit_peopleSelectorSetting_maxNum_yes.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                                String inputText = edit_peopleSelectorSetting_maxNum_yes.getText().toString().trim();

                                if (TextUtils.isEmpty(inputText)) {
                                    return;
                                }

                                int number = 0;
                                number = Integer.valueOf(inputText);
                                if (number <= 0) {
                                    ToastUtil.showLogToast(PeopleSelectorSettingAty.this, "请输入大于或等于1的正整数!");
                                    return;
                                }

                                maxNumuber = Integer.valueOf(inputText);
                                YLWLog.e("onTextChanged", "maxNumuber = " + inputText);
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                        // The number input stays hidden until the "yes" radio is checked.
                        ll_peopleSelectorSetting_maxNum_yes.setVisibility(View.GONE);

                        // Renames the two head-count buttons from the entry's children. One child
                        // renames only the "none" button, and the "yes" button stays visible.
                        if (!ToolsUtil.isListNull(item.getChild())) {
                            if (item.getChild().size() == 1) {
                                rb_peopleSelectorSetting_maxNum_none.setText(item.getChild().get(0).getName());
                            } else if (item.getChild().size() == 2) {
                                rb_peopleSelectorSetting_maxNum_none.setText(item.getChild().get(0).getName());
                                rb_peopleSelectorSetting_maxNum_yes.setText(item.getChild().get(1).getName());
                            }
                        }
                    } else if (item.getType() == SelectorTypeEnum.REPEAT_LIMIT.getType()) {//重复限制
                        // Marks the repeat-limit choice as shown but unanswered.
                        isRepeatLimit = SettingStatusEnum.NO_OPERATION.getStatus();
                        ll_peopleSelectorSetting_repeatLimit.setVisibility(View.VISIBLE);
                        kv_peopleSelectorSetting_repeatLimit.setKey(item.getName());

                        // "one" records FALSE and "multi" records TURE; preview turns these into
                        // the checkSamePeople flag.
                        rgrouprb_peopleSelectorSetting_repeatLimit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                if (checkedId == rb_peopleSelectorSetting_repeatLimit_one.getId()) {//不能多次
                                    isRepeatLimit = SettingStatusEnum.FALSE.getStatus();
                                } else if (checkedId == rb_peopleSelectorSetting_repeatLimit_multi.getId()) {//可以多次
                                    isRepeatLimit = SettingStatusEnum.TURE.getStatus();
                                }
                            }
                        });

                        // Same labeling rule as the select type: one child hides the multi button,
                        // two children label both.
                        if (!ToolsUtil.isListNull(item.getChild())) {
                            if (item.getChild().size() == 1) {
                                rb_peopleSelectorSetting_repeatLimit_multi.setVisibility(View.GONE);
                                rb_peopleSelectorSetting_repeatLimit_one.setText(item.getChild().get(0).getName());
                            } else if (item.getChild().size() == 2) {
                                rb_peopleSelectorSetting_repeatLimit_multi.setVisibility(View.VISIBLE);
                                rb_peopleSelectorSetting_repeatLimit_one.setText(item.getChild().get(0).getName());
                                rb_peopleSelectorSetting_repeatLimit_multi.setText(item.getChild().get(1).getName());
                            }
                        }
                    }
                }
            }
        } else {
            // Failure path: shows the presenter's message, then closes the screen.
            ToastUtil.showLogToast(this, msg);
            finish();
        }
    }

    /**
     * 底层数据类型
     */
    public enum SelectorTypeEnum {
        /**
         * Codes compared with getType() of each top-level entry in peopleSelectoSetting; an entry
         * whose type matches none of these five is skipped.
         */
        TITLE(0),//标题 数据源
        OBJECTS(1),//选择对象 数据源
        SELECT_TYPE(2),//选择类型 数据源
        MAX_NUM(3),//人数限制
        REPEAT_LIMIT(4);//重复限制

        /**
         * Numeric code matched against the entry type from the presenter's list.
         */
        int type;

        SelectorTypeEnum(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
