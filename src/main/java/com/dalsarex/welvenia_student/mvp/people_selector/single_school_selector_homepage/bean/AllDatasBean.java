/*
 * Holds, as one Serializable object, the whole state of a people-selection screen. That state is
 * the chosen group (objectType) and category (childType), display and limit options, setting
 * statuses, per-category titles, and a pair of lists for each of 21 categories spread over five
 * groups. For each category, the _all list holds the full set of DepartmentTenLevelSelectorOneBean
 * items and the _select list holds the chosen ones. Setting an _all list also caches its people
 * count through HomepageUtils.getList_allPeopleCount, and each count getter fills that cache
 * lazily while it is still zero. getAllCheckedPeopleList passes the whole object to
 * HomepageUtils.getAllSelectPeopleDataNumber, and the clear methods empty one group's _select
 * lists in place.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.bean;

import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorOneBean;
import com.dalsarex.welvenia_student.mvp.people_selector.people_selector_setting.bean.PeopleSelectorSettingBean;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.utils.HomepageUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description : 单校内跳转其他页面的实体类
 */
public class AllDatasBean implements Serializable {

    //一级对象类型
    private int objectType = HomepageUtils.ObjectTypeEnum.TEACHER.getType();

    //二级类型类型
    private int childType = HomepageUtils.ChildTypeEnum.DEPARTMENT.getType();

    //是否展开
    private boolean isExpanded = false;

    //是否有复选框
    private boolean isCheckbox = true;

    //最大可选人数
    private int maxNum = Integer.MAX_VALUE;

    //是否过滤多条记录的相同的人员
    private boolean isCheckSamePeople = true;

    //界面的标题
    private String title = "";

    //所有选中的用户list
    private List<DepartmentTenLevelSelectorOneBean> allCheckedPeopleList;

    //一级类型和各二级类型显示的list
    private List<PeopleSelectorSettingBean> objectTypes = new ArrayList<>();
    /**
     * Per-group lists of category entries, one list for each of the five groups. Each starts as an
     * empty ArrayList, so its getter returns a usable list until a setter replaces it; a setter
     * may store null, and the getters do not guard against that.
     */
    private List<PeopleSelectorSettingBean> teacherChildTypes = new ArrayList<>();
    private List<PeopleSelectorSettingBean> studentChildTypes = new ArrayList<>();
    private List<PeopleSelectorSettingBean> studentCadresChildTypes = new ArrayList<>();
    private List<PeopleSelectorSettingBean> patriarchChildTypes = new ArrayList<>();
    private List<PeopleSelectorSettingBean> theHouseCommitteeChildTypes = new ArrayList<>();

    //二级类型不同类型全部数据的人数
    private int teacherDepartmentAll_peopleNubmer = 0;
    /**
     * Cached people counts, one for each _all list, in the same group order as the list fields
     * below. Zero doubles as "not computed yet": the matching getter recomputes from the _all list
     * whenever the cached value is 0 and the list passes the ToolsUtil.isListNull check.
     */
    private int teacherLevelAll_peopleNubmer = 0;
    private int teacherFunctionAll_peopleNubmer = 0;
    private int teacherStudyAll_peopleNubmer = 0;
    private int teacherPostAll_peopleNubmer = 0;
    private int teacherJobStatusAll_peopleNubmer = 0;
    private int studentMinistryClassAll_peopleNubmer = 0;
    private int studentSpecialtyAll_peopleNubmer = 0;
    private int studentGradeAll_peopleNubmer = 0;
    private int studentClassAll_peopleNubmer = 0;
    private int studentStatusAll_peopleNubmer = 0;
    private int studentDormitoryAll_peopleNubmer = 0;
    private int studentAssociationAll_peopleNubmer = 0;
    private int studentCadresDepartmentAll_peopleNubmer = 0;
    private int studentCadresPostAll_peopleNubmer = 0;
    private int patriarchMinistryClassAll_peopleNubmer = 0;
    private int patriarchSpecialtyAll_peopleNubmer = 0;
    private int patriarchGradeAll_peopleNubmer = 0;
    private int patriarchClassAll_peopleNubmer = 0;
    private int theHouseCommitteeDepartmentAll_peopleNubmer = 0;
    private int theHouseCommitteePostAll_peopleNubmer = 0;

    //设置项：页面标题、老师、学生、学生会干部、家长、学管会显示、选择类型、最大限制选人数、重复限制
    private boolean setting_isTitle = false;
    /**
     * Status codes taken from HomepageUtils.SettingStatusEnum, all starting at NONE. They are
     * plain ints, so this class accepts any value and does not check that it matches an enum
     * constant.
     */
    private int setting_isTeacher = HomepageUtils.SettingStatusEnum.NONE.getStatus();
    private int setting_isStudent = HomepageUtils.SettingStatusEnum.NONE.getStatus();
    private int setting_isStudentCadres = HomepageUtils.SettingStatusEnum.NONE.getStatus();
    private int setting_isPatriarch = HomepageUtils.SettingStatusEnum.NONE.getStatus();
    private int setting_isTheHouseCommittee = HomepageUtils.SettingStatusEnum.NONE.getStatus();
    private int setting_isSelectType = HomepageUtils.SettingStatusEnum.NONE.getStatus();
    private int setting_isMaxNum = HomepageUtils.SettingStatusEnum.NONE.getStatus();
    /**
     * Starts at 0 and is separate from maxNum: setting one does not change the other, so whatever
     * applies a limit must read the field it means.
     */
    private int setting_maxNumuber = 0;
    private int setting_isRepeatLimit = HomepageUtils.SettingStatusEnum.NONE.getStatus();

    //各个子类型模块需要显示的名字的集合
    private Map<String, String> childTypeTitles = new HashMap<>();

    //教职工
    //部门
    private List<DepartmentTenLevelSelectorOneBean> data_teacher_department_select;
    /**
     * Every category below follows the same pair pattern: the _select list holds chosen items and
     * the _all list holds the full data. Both start null until their setters run, so callers of
     * the getters must handle null.
     */
    private List<DepartmentTenLevelSelectorOneBean> data_teacher_department_all;

    //教师等级
    private List<DepartmentTenLevelSelectorOneBean> data_teacher_level_select;
    private List<DepartmentTenLevelSelectorOneBean> data_teacher_level_all;
    //教师职能
    private List<DepartmentTenLevelSelectorOneBean> data_teacher_function_select;
    private List<DepartmentTenLevelSelectorOneBean> data_teacher_function_all;
    //教师学历
    private List<DepartmentTenLevelSelectorOneBean> data_teacher_study_select;
    private List<DepartmentTenLevelSelectorOneBean> data_teacher_study_all;
    //教师职务
    private List<DepartmentTenLevelSelectorOneBean> data_teacher_post_select;
    private List<DepartmentTenLevelSelectorOneBean> data_teacher_post_all;
    //教师在职状态
    private List<DepartmentTenLevelSelectorOneBean> data_teacher_jobStatus_select;
    private List<DepartmentTenLevelSelectorOneBean> data_teacher_jobStatus_all;

    //学生
    //部/班
    private List<DepartmentTenLevelSelectorOneBean> data_student_ministryClass_select;
    private List<DepartmentTenLevelSelectorOneBean> data_student_ministryClass_all;
    //专业
    private List<DepartmentTenLevelSelectorOneBean> data_student_specialty_select;
    private List<DepartmentTenLevelSelectorOneBean> data_student_specialty_all;
    //年级
    private List<DepartmentTenLevelSelectorOneBean> data_student_grade_select;
    private List<DepartmentTenLevelSelectorOneBean> data_student_grade_all;
    //班级
    private List<DepartmentTenLevelSelectorOneBean> data_student_class_select;
    private List<DepartmentTenLevelSelectorOneBean> data_student_class_all;
    //学生状态
    private List<DepartmentTenLevelSelectorOneBean> data_student_status_select;
    private List<DepartmentTenLevelSelectorOneBean> data_student_status_all;
    //宿舍
    private List<DepartmentTenLevelSelectorOneBean> data_student_dormitory_select;
    private List<DepartmentTenLevelSelectorOneBean> data_student_dormitory_all;
    //社团
    private List<DepartmentTenLevelSelectorOneBean> data_student_association_select;
    private List<DepartmentTenLevelSelectorOneBean> data_student_association_all;

    //学生会干部
    //部门
    private List<DepartmentTenLevelSelectorOneBean> data_studentCadres_department_select;
    private List<DepartmentTenLevelSelectorOneBean> data_studentCadres_department_all;
    //岗位职务
    private List<DepartmentTenLevelSelectorOneBean> data_studentCadres_post_select;
    private List<DepartmentTenLevelSelectorOneBean> data_studentCadres_post_all;

    //家长
    //部/班
    private List<DepartmentTenLevelSelectorOneBean> data_patriarch_ministryClass_select;
    private List<DepartmentTenLevelSelectorOneBean> data_patriarch_ministryClass_all;
    //专业
    private List<DepartmentTenLevelSelectorOneBean> data_patriarch_specialty_select;
    private List<DepartmentTenLevelSelectorOneBean> data_patriarch_specialty_all;
    //年级
    private List<DepartmentTenLevelSelectorOneBean> data_patriarch_grade_select;
    private List<DepartmentTenLevelSelectorOneBean> data_patriarch_grade_all;
    //班级
    private List<DepartmentTenLevelSelectorOneBean> data_patriarch_class_select;
    private List<DepartmentTenLevelSelectorOneBean> data_patriarch_class_all;

    //学管会
    //部门
    private List<DepartmentTenLevelSelectorOneBean> data_theHouseCommittee_department_select;
    private List<DepartmentTenLevelSelectorOneBean> data_theHouseCommittee_department_all;
    //岗位职务
    private List<DepartmentTenLevelSelectorOneBean> data_theHouseCommittee_post_select;
    private List<DepartmentTenLevelSelectorOneBean> data_theHouseCommittee_post_all;

    /**
     * Defaults to HomepageUtils.ObjectTypeEnum.TEACHER's type code until set; the setter stores
     * any int without checking it.
     */
    public int getObjectType() {
        return objectType;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    /**
     * Defaults to HomepageUtils.ChildTypeEnum.DEPARTMENT's type code; as with objectType, no
     * validation is done here.
     */
    public int getChildType() {
        return childType;
    }

    public void setChildType(int childType) {
        this.childType = childType;
    }

    /**
     * False by default; the setter drops the "is" prefix from the field name, so bean-style access
     * goes through isExpanded/setExpanded.
     */
    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    /**
     * True by default, so a fresh object reports that checkboxes are shown.
     */
    public boolean isCheckbox() {
        return isCheckbox;
    }

    public void setCheckbox(boolean checkbox) {
        isCheckbox = checkbox;
    }

    /**
     * Defaults to Integer.MAX_VALUE, so with no setter call the limit is in effect unbounded.
     * Nothing here rejects 0 or negative values.
     */
    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    /**
     * True by default. This object only stores the flag; filtering out duplicate people is left to
     * whoever reads it.
     */
    public boolean isCheckSamePeople() {
        return isCheckSamePeople;
    }

    public void setCheckSamePeople(boolean checkSamePeople) {
        isCheckSamePeople = checkSamePeople;
    }

    /**
     * Starts as the empty string rather than null, but setTitle can store null, after which this
     * getter returns null.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Rebuilds the field on every call by passing this whole object to
     * HomepageUtils.getAllSelectPeopleDataNumber, so the result reflects the current _select
     * lists. Anything stored in allCheckedPeopleList earlier is overwritten, and no setter exists
     * for it.
     */
    public List<DepartmentTenLevelSelectorOneBean> getAllCheckedPeopleList() {
        allCheckedPeopleList = HomepageUtils.getAllSelectPeopleDataNumber(this);
        return allCheckedPeopleList;
    }

    /**
     * Returns the stored list itself, so callers that add or remove entries change this object's
     * state directly.
     */
    public List<PeopleSelectorSettingBean> getObjectTypes() {
        return objectTypes;
    }

    /**
     * Stores the reference as given; later changes the caller makes to that list show through
     * getObjectTypes.
     */
    public void setObjectTypes(List<PeopleSelectorSettingBean> objectTypes) {
        this.objectTypes = objectTypes;
    }

    /**
     * Returns the live list, which is null only if setTeacherChildTypes was given null.
     */
    public List<PeopleSelectorSettingBean> getTeacherChildTypes() {
        return teacherChildTypes;
    }

    public void setTeacherChildTypes(List<PeopleSelectorSettingBean> teacherChildTypes) {
        this.teacherChildTypes = teacherChildTypes;
    }

    /**
     * Live list for the student group; same sharing rules as the other child-type getters.
     */
    public List<PeopleSelectorSettingBean> getStudentChildTypes() {
        return studentChildTypes;
    }

    public void setStudentChildTypes(List<PeopleSelectorSettingBean> studentChildTypes) {
        this.studentChildTypes = studentChildTypes;
    }

    /**
     * Live list for the studentCadres group; edits through it change this object.
     */
    public List<PeopleSelectorSettingBean> getStudentCadresChildTypes() {
        return studentCadresChildTypes;
    }

    public void setStudentCadresChildTypes(List<PeopleSelectorSettingBean> studentCadresChildTypes) {
        this.studentCadresChildTypes = studentCadresChildTypes;
    }

    /**
     * Live list for the patriarch group, returned without a copy.
     */
    public List<PeopleSelectorSettingBean> getPatriarchChildTypes() {
        return patriarchChildTypes;
    }

    public void setPatriarchChildTypes(List<PeopleSelectorSettingBean> patriarchChildTypes) {
        this.patriarchChildTypes = patriarchChildTypes;
    }

    /**
     * Live list for the theHouseCommittee group, returned without a copy.
     */
    public List<PeopleSelectorSettingBean> getTheHouseCommitteeChildTypes() {
        return theHouseCommitteeChildTypes;
    }

    public void setTheHouseCommitteeChildTypes(List<PeopleSelectorSettingBean> theHouseCommitteeChildTypes) {
        this.theHouseCommitteeChildTypes = theHouseCommitteeChildTypes;
    }

    /**
     * Lazy count: when the cached value is 0 and data_teacher_department_all passes the isListNull
     * check, it is computed once and stored. For example, if getList_allPeopleCount returns 12,
     * later calls return 12 without recounting. If the count really is 0, the guard stays true and
     * the count is recomputed on each call.
     */
    public int getTeacherDepartmentAll_peopleNubmer() {
        if (teacherDepartmentAll_peopleNubmer == 0 && !ToolsUtil.isListNull(data_teacher_department_all)) {
            teacherDepartmentAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_teacher_department_all);
        }
        return teacherDepartmentAll_peopleNubmer;
    }

    /**
     * Overrides the cached count directly. A later setData_teacher_department_all with a non-empty
     * list replaces it with a computed value. Setting 0 here makes the next getter call recompute
     * from the current list.
     */
    public void setTeacherDepartmentAll_peopleNubmer(int teacherDepartmentAll_peopleNubmer) {
        this.teacherDepartmentAll_peopleNubmer = teacherDepartmentAll_peopleNubmer;
    }

    /**
     * Same lazy pattern, over data_teacher_level_all; the count is only recomputed while the
     * cached value is still 0.
     */
    public int getTeacherLevelAll_peopleNubmer() {
        if (teacherLevelAll_peopleNubmer == 0 && !ToolsUtil.isListNull(data_teacher_level_all)) {
            teacherLevelAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_teacher_level_all);
        }
        return teacherLevelAll_peopleNubmer;
    }

    /**
     * Manual override; setData_teacher_level_all with data will overwrite it.
     */
    public void setTeacherLevelAll_peopleNubmer(int teacherLevelAll_peopleNubmer) {
        this.teacherLevelAll_peopleNubmer = teacherLevelAll_peopleNubmer;
    }

    /**
     * Lazily counts data_teacher_function_all the first time it is needed, as long as the cached
     * value is 0.
     */
    public int getTeacherFunctionAll_peopleNubmer() {
        if (teacherFunctionAll_peopleNubmer == 0 && !ToolsUtil.isListNull(data_teacher_function_all)) {
            teacherFunctionAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_teacher_function_all);
        }
        return teacherFunctionAll_peopleNubmer;
    }

    /**
     * Override; a 0 here makes the getter recount from data_teacher_function_all.
     */
    public void setTeacherFunctionAll_peopleNubmer(int teacherFunctionAll_peopleNubmer) {
        this.teacherFunctionAll_peopleNubmer = teacherFunctionAll_peopleNubmer;
    }

    /**
     * Counts data_teacher_study_all lazily; a null or empty list leaves the value 0.
     */
    public int getTeacherStudyAll_peopleNubmer() {
        if (teacherStudyAll_peopleNubmer == 0 && !ToolsUtil.isListNull(data_teacher_study_all)) {
            teacherStudyAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_teacher_study_all);
        }
        return teacherStudyAll_peopleNubmer;
    }

    /**
     * Override of the study count, replaced on the next non-empty setData_teacher_study_all.
     */
    public void setTeacherStudyAll_peopleNubmer(int teacherStudyAll_peopleNubmer) {
        this.teacherStudyAll_peopleNubmer = teacherStudyAll_peopleNubmer;
    }

    /**
     * Lazy count over data_teacher_post_all, with the same zero-means-unset rule.
     */
    public int getTeacherPostAll_peopleNubmer() {
        if (teacherPostAll_peopleNubmer == 0 && !ToolsUtil.isListNull(data_teacher_post_all)) {
            teacherPostAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_teacher_post_all);
        }
        return teacherPostAll_peopleNubmer;
    }

    /**
     * Override of the post count; 0 triggers a recount on the next get.
     */
    public void setTeacherPostAll_peopleNubmer(int teacherPostAll_peopleNubmer) {
        this.teacherPostAll_peopleNubmer = teacherPostAll_peopleNubmer;
    }

    /**
     * Lazy count over data_teacher_jobStatus_all; with no list set it returns the stored value, 0
     * by default.
     */
    public int getTeacherJobStatusAll_peopleNubmer() {
        if (teacherJobStatusAll_peopleNubmer == 0 && !ToolsUtil.isListNull(data_teacher_jobStatus_all)) {
            teacherJobStatusAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_teacher_jobStatus_all);
        }
        return teacherJobStatusAll_peopleNubmer;
    }

    /**
     * Override of the jobStatus count, which setData_teacher_jobStatus_all can replace.
     */
    public void setTeacherJobStatusAll_peopleNubmer(int teacherJobStatusAll_peopleNubmer) {
        this.teacherJobStatusAll_peopleNubmer = teacherJobStatusAll_peopleNubmer;
    }

    /**
     * First of the student counts; it counts data_student_ministryClass_all lazily while the
     * cached value is 0.
     */
    public int getStudentMinistryClassAll_peopleNubmer() {
        if (studentMinistryClassAll_peopleNubmer == 0 && !ToolsUtil.isListNull(data_student_ministryClass_all)) {
            studentMinistryClassAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_student_ministryClass_all);
        }
        return studentMinistryClassAll_peopleNubmer;
    }

    /**
     * Override of the ministryClass count; setting 0 forces a recount on the next get.
     */
    public void setStudentMinistryClassAll_peopleNubmer(int studentMinistryClassAll_peopleNubmer) {
        this.studentMinistryClassAll_peopleNubmer = studentMinistryClassAll_peopleNubmer;
    }

    /**
     * Lazy count over data_student_specialty_all, cached after the first non-zero result.
     */
    public int getStudentSpecialtyAll_peopleNubmer() {
        if (studentSpecialtyAll_peopleNubmer == 0 && !ToolsUtil.isListNull(data_student_specialty_all)) {
            studentSpecialtyAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_student_specialty_all);
        }
        return studentSpecialtyAll_peopleNubmer;
    }

    /**
     * Override, replaced when a non-empty specialty _all list is set.
     */
    public void setStudentSpecialtyAll_peopleNubmer(int studentSpecialtyAll_peopleNubmer) {
        this.studentSpecialtyAll_peopleNubmer = studentSpecialtyAll_peopleNubmer;
    }

    /**
     * Lazy count over data_student_grade_all, following the shared zero-means-unset rule.
     */
    public int getStudentGradeAll_peopleNubmer() {
        if (studentGradeAll_peopleNubmer == 0 && !ToolsUtil.isListNull(data_student_grade_all)) {
            studentGradeAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_student_grade_all);
        }
        return studentGradeAll_peopleNubmer;
    }

    /**
     * Override of the grade count.
     */
    public void setStudentGradeAll_peopleNubmer(int studentGradeAll_peopleNubmer) {
        this.studentGradeAll_peopleNubmer = studentGradeAll_peopleNubmer;
    }

    /**
     * Lazy count over data_student_class_all.
     */
    public int getStudentClassAll_peopleNubmer() {
        if (studentClassAll_peopleNubmer == 0 && !ToolsUtil.isListNull(data_student_class_all)) {
            studentClassAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_student_class_all);
        }
        return studentClassAll_peopleNubmer;
    }

    /**
     * Override of the class count; a later non-empty setData_student_class_all wins.
     */
    public void setStudentClassAll_peopleNubmer(int studentClassAll_peopleNubmer) {
        this.studentClassAll_peopleNubmer = studentClassAll_peopleNubmer;
    }

    /**
     * Lazy count over data_student_status_all.
     */
    public int getStudentStatusAll_peopleNubmer() {
        if (studentStatusAll_peopleNubmer == 0 && !ToolsUtil.isListNull(data_student_status_all)) {
            studentStatusAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_student_status_all);
        }
        return studentStatusAll_peopleNubmer;
    }

    /**
     * Override of the status count.
     */
    public void setStudentStatusAll_peopleNubmer(int studentStatusAll_peopleNubmer) {
        this.studentStatusAll_peopleNubmer = studentStatusAll_peopleNubmer;
    }

    /**
     * Lazy count over data_student_dormitory_all.
     */
    public int getStudentDormitoryAll_peopleNubmer() {
        if (studentDormitoryAll_peopleNubmer == 0 && !ToolsUtil.isListNull(data_student_dormitory_all)) {
            studentDormitoryAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_student_dormitory_all);
        }
        return studentDormitoryAll_peopleNubmer;
    }

    /**
     * Override of the dormitory count.
     */
    public void setStudentDormitoryAll_peopleNubmer(int studentDormitoryAll_peopleNubmer) {
        this.studentDormitoryAll_peopleNubmer = studentDormitoryAll_peopleNubmer;
    }

    /**
     * Lazy count over data_student_association_all, the last of the seven student categories.
     */
    public int getStudentAssociationAll_peopleNubmer() {
        if (studentAssociationAll_peopleNubmer == 0 && !ToolsUtil.isListNull(data_student_association_all)) {
            studentAssociationAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_student_association_all);
        }
        return studentAssociationAll_peopleNubmer;
    }

    /**
     * Override of the association count.
     */
    public void setStudentAssociationAll_peopleNubmer(int studentAssociationAll_peopleNubmer) {
        this.studentAssociationAll_peopleNubmer = studentAssociationAll_peopleNubmer;
    }

    /**
     * Lazy count over data_studentCadres_department_all.
     */
    public int getStudentCadresDepartmentAll_peopleNubmer() {
        if (studentCadresDepartmentAll_peopleNubmer == 0 && !ToolsUtil.isListNull(data_studentCadres_department_all)) {
            studentCadresDepartmentAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_studentCadres_department_all);
        }
        return studentCadresDepartmentAll_peopleNubmer;
    }

    /**
     * Override of the studentCadres department count.
     */
    public void setStudentCadresDepartmentAll_peopleNubmer(int studentCadresDepartmentAll_peopleNubmer) {
        this.studentCadresDepartmentAll_peopleNubmer = studentCadresDepartmentAll_peopleNubmer;
    }

    /**
     * Lazy count over data_studentCadres_post_all.
     */
    public int getStudentCadresPostAll_peopleNubmer() {
        if (studentCadresPostAll_peopleNubmer == 0 && !ToolsUtil.isListNull(data_studentCadres_post_all)) {
            studentCadresPostAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_studentCadres_post_all);
        }
        return studentCadresPostAll_peopleNubmer;
    }

    /**
     * Override of the studentCadres post count.
     */
    public void setStudentCadresPostAll_peopleNubmer(int studentCadresPostAll_peopleNubmer) {
        this.studentCadresPostAll_peopleNubmer = studentCadresPostAll_peopleNubmer;
    }

    /**
     * Lazy count over data_patriarch_ministryClass_all; the patriarch group mirrors the first four
     * student categories.
     */
    public int getPatriarchMinistryClassAll_peopleNubmer() {
        if (patriarchMinistryClassAll_peopleNubmer == 0 && !ToolsUtil.isListNull(data_patriarch_ministryClass_all)) {
            patriarchMinistryClassAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_patriarch_ministryClass_all);
        }
        return patriarchMinistryClassAll_peopleNubmer;
    }

    /**
     * Override of the patriarch ministryClass count.
     */
    public void setPatriarchMinistryClassAll_peopleNubmer(int patriarchMinistryClassAll_peopleNubmer) {
        this.patriarchMinistryClassAll_peopleNubmer = patriarchMinistryClassAll_peopleNubmer;
    }

    /**
     * Lazy count over data_patriarch_specialty_all.
     */
    public int getPatriarchSpecialtyAll_peopleNubmer() {
        if (patriarchSpecialtyAll_peopleNubmer == 0 && !ToolsUtil.isListNull(data_patriarch_specialty_all)) {
            patriarchSpecialtyAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_patriarch_specialty_all);
        }
        return patriarchSpecialtyAll_peopleNubmer;
    }

    /**
     * Override of the patriarch specialty count.
     */
    public void setPatriarchSpecialtyAll_peopleNubmer(int patriarchSpecialtyAll_peopleNubmer) {
        this.patriarchSpecialtyAll_peopleNubmer = patriarchSpecialtyAll_peopleNubmer;
    }

    /**
     * Lazy count over data_patriarch_grade_all.
     */
    public int getPatriarchGradeAll_peopleNubmer() {
        if (patriarchGradeAll_peopleNubmer == 0 && !ToolsUtil.isListNull(data_patriarch_grade_all)) {
            patriarchGradeAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_patriarch_grade_all);
        }
        return patriarchGradeAll_peopleNubmer;
    }

    /**
     * Override of the patriarch grade count.
     */
    public void setPatriarchGradeAll_peopleNubmer(int patriarchGradeAll_peopleNubmer) {
        this.patriarchGradeAll_peopleNubmer = patriarchGradeAll_peopleNubmer;
    }

    /**
     * Lazy count over data_patriarch_class_all.
     */
    public int getPatriarchClassAll_peopleNubmer() {
        if (patriarchClassAll_peopleNubmer == 0 && !ToolsUtil.isListNull(data_patriarch_class_all)) {
            patriarchClassAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_patriarch_class_all);
        }
        return patriarchClassAll_peopleNubmer;
    }

    /**
     * Override of the patriarch class count.
     */
    public void setPatriarchClassAll_peopleNubmer(int patriarchClassAll_peopleNubmer) {
        this.patriarchClassAll_peopleNubmer = patriarchClassAll_peopleNubmer;
    }

    /**
     * Lazy count over data_theHouseCommittee_department_all.
     */
    public int getTheHouseCommitteeDepartmentAll_peopleNubmer() {
        if (theHouseCommitteeDepartmentAll_peopleNubmer == 0 && !ToolsUtil.isListNull(data_theHouseCommittee_department_all)) {
            theHouseCommitteeDepartmentAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_theHouseCommittee_department_all);
        }
        return theHouseCommitteeDepartmentAll_peopleNubmer;
    }

    /**
     * Override of the theHouseCommittee department count.
     */
    public void setTheHouseCommitteeDepartmentAll_peopleNubmer(int theHouseCommitteeDepartmentAll_peopleNubmer) {
        this.theHouseCommitteeDepartmentAll_peopleNubmer = theHouseCommitteeDepartmentAll_peopleNubmer;
    }

    /**
     * Lazy count over data_theHouseCommittee_post_all, the last of the 21 cached counts.
     */
    public int getTheHouseCommitteePostAll_peopleNubmer() {
        if (theHouseCommitteePostAll_peopleNubmer == 0 && !ToolsUtil.isListNull(data_theHouseCommittee_post_all)) {
            theHouseCommitteePostAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_theHouseCommittee_post_all);
        }
        return theHouseCommitteePostAll_peopleNubmer;
    }

    /**
     * Override of the theHouseCommittee post count.
     */
    public void setTheHouseCommitteePostAll_peopleNubmer(int theHouseCommitteePostAll_peopleNubmer) {
        this.theHouseCommitteePostAll_peopleNubmer = theHouseCommitteePostAll_peopleNubmer;
    }

    /**
     * Returns the live selection list, or null if none has been set. clearTeacher empties this
     * same list in place, so a caller holding the reference sees it become empty.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_teacher_department_select() {
        return data_teacher_department_select;
    }

    /**
     * Stores the caller's list by reference, so the caller and this object share one list from
     * then on.
     */
    public void setData_teacher_department_select(List<DepartmentTenLevelSelectorOneBean> data_teacher_department_select) {
        this.data_teacher_department_select = data_teacher_department_select;
    }

    /**
     * Full teacher department data as last set; may be null.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_teacher_department_all() {
        return data_teacher_department_all;
    }

    /**
     * Besides storing the list, this eagerly refreshes the cached count when the list passes the
     * isListNull check. Passing null or an empty list skips the refresh, so the previous count
     * stays. For example, after a list counted 12 and then a null, the getter still returns 12.
     */
    public void setData_teacher_department_all(List<DepartmentTenLevelSelectorOneBean> data_teacher_department_all) {
        this.data_teacher_department_all = data_teacher_department_all;
        if (!ToolsUtil.isListNull(data_teacher_department_all)) {
            teacherDepartmentAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_teacher_department_all);
        }
    }

    /**
     * Live teacher level selection, shared with clearTeacher.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_teacher_level_select() {
        return data_teacher_level_select;
    }

    public void setData_teacher_level_select(List<DepartmentTenLevelSelectorOneBean> data_teacher_level_select) {
        this.data_teacher_level_select = data_teacher_level_select;
    }

    /**
     * Full teacher level data; may be null.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_teacher_level_all() {
        return data_teacher_level_all;
    }

    /**
     * Stores the list and, when it holds data, recomputes teacherLevelAll_peopleNubmer; otherwise
     * the old count is kept.
     */
    public void setData_teacher_level_all(List<DepartmentTenLevelSelectorOneBean> data_teacher_level_all) {
        this.data_teacher_level_all = data_teacher_level_all;
        if (!ToolsUtil.isListNull(data_teacher_level_all)) {
            teacherLevelAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_teacher_level_all);
        }
    }

    /**
     * Live teacher function selection.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_teacher_function_select() {
        return data_teacher_function_select;
    }

    public void setData_teacher_function_select(List<DepartmentTenLevelSelectorOneBean> data_teacher_function_select) {
        this.data_teacher_function_select = data_teacher_function_select;
    }

    /**
     * Full teacher function data.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_teacher_function_all() {
        return data_teacher_function_all;
    }

    /**
     * Stores the list and refreshes the function count only for a list that passes the isListNull
     * check.
     */
    public void setData_teacher_function_all(List<DepartmentTenLevelSelectorOneBean> data_teacher_function_all) {
        this.data_teacher_function_all = data_teacher_function_all;
        if (!ToolsUtil.isListNull(data_teacher_function_all)) {
            teacherFunctionAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_teacher_function_all);
        }
    }

    /**
     * Live teacher study selection.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_teacher_study_select() {
        return data_teacher_study_select;
    }

    public void setData_teacher_study_select(List<DepartmentTenLevelSelectorOneBean> data_teacher_study_select) {
        this.data_teacher_study_select = data_teacher_study_select;
    }

    /**
     * Full teacher study data.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_teacher_study_all() {
        return data_teacher_study_all;
    }

    /**
     * Stores the list and refreshes teacherStudyAll_peopleNubmer when it holds data.
     */
    public void setData_teacher_study_all(List<DepartmentTenLevelSelectorOneBean> data_teacher_study_all) {
        this.data_teacher_study_all = data_teacher_study_all;
        if (!ToolsUtil.isListNull(data_teacher_study_all)) {
            teacherStudyAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_teacher_study_all);
        }
    }

    /**
     * Live teacher post selection.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_teacher_post_select() {
        return data_teacher_post_select;
    }

    public void setData_teacher_post_select(List<DepartmentTenLevelSelectorOneBean> data_teacher_post_select) {
        this.data_teacher_post_select = data_teacher_post_select;
    }

    /**
     * Full teacher post data.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_teacher_post_all() {
        return data_teacher_post_all;
    }

    /**
     * Stores the list and refreshes the post count if the list holds data.
     */
    public void setData_teacher_post_all(List<DepartmentTenLevelSelectorOneBean> data_teacher_post_all) {
        this.data_teacher_post_all = data_teacher_post_all;
        if (!ToolsUtil.isListNull(data_teacher_post_all)) {
            teacherPostAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_teacher_post_all);
        }
    }

    /**
     * Live teacher jobStatus selection, the sixth list cleared by clearTeacher.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_teacher_jobStatus_select() {
        return data_teacher_jobStatus_select;
    }

    public void setData_teacher_jobStatus_select(List<DepartmentTenLevelSelectorOneBean> data_teacher_jobStatus_select) {
        this.data_teacher_jobStatus_select = data_teacher_jobStatus_select;
    }

    /**
     * Full teacher jobStatus data.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_teacher_jobStatus_all() {
        return data_teacher_jobStatus_all;
    }

    /**
     * Stores the list and refreshes the jobStatus count if the list holds data.
     */
    public void setData_teacher_jobStatus_all(List<DepartmentTenLevelSelectorOneBean> data_teacher_jobStatus_all) {
        this.data_teacher_jobStatus_all = data_teacher_jobStatus_all;
        if (!ToolsUtil.isListNull(data_teacher_jobStatus_all)) {
            teacherJobStatusAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_teacher_jobStatus_all);
        }
    }

    /**
     * Live student ministryClass selection, emptied by clearStudent.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_student_ministryClass_select() {
        return data_student_ministryClass_select;
    }

    public void setData_student_ministryClass_select(List<DepartmentTenLevelSelectorOneBean> data_student_ministryClass_select) {
        this.data_student_ministryClass_select = data_student_ministryClass_select;
    }

    /**
     * Full student ministryClass data.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_student_ministryClass_all() {
        return data_student_ministryClass_all;
    }

    /**
     * Stores the list and eagerly recounts studentMinistryClassAll_peopleNubmer when it holds
     * data.
     */
    public void setData_student_ministryClass_all(List<DepartmentTenLevelSelectorOneBean> data_student_ministryClass_all) {
        this.data_student_ministryClass_all = data_student_ministryClass_all;
        if (!ToolsUtil.isListNull(data_student_ministryClass_all)) {
            studentMinistryClassAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_student_ministryClass_all);
        }
    }

    /**
     * Live student specialty selection.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_student_specialty_select() {
        return data_student_specialty_select;
    }

    public void setData_student_specialty_select(List<DepartmentTenLevelSelectorOneBean> data_student_specialty_select) {
        this.data_student_specialty_select = data_student_specialty_select;
    }

    /**
     * Full student specialty data.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_student_specialty_all() {
        return data_student_specialty_all;
    }

    /**
     * Stores the list and refreshes the specialty count when it holds data.
     */
    public void setData_student_specialty_all(List<DepartmentTenLevelSelectorOneBean> data_student_specialty_all) {
        this.data_student_specialty_all = data_student_specialty_all;
        if (!ToolsUtil.isListNull(data_student_specialty_all)) {
            studentSpecialtyAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_student_specialty_all);
        }
    }

    /**
     * Live student grade selection.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_student_grade_select() {
        return data_student_grade_select;
    }

    public void setData_student_grade_select(List<DepartmentTenLevelSelectorOneBean> data_student_grade_select) {
        this.data_student_grade_select = data_student_grade_select;
    }

    /**
     * Full student grade data.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_student_grade_all() {
        return data_student_grade_all;
    }

    /**
     * Stores the list and refreshes the grade count when it holds data.
     */
    public void setData_student_grade_all(List<DepartmentTenLevelSelectorOneBean> data_student_grade_all) {
        this.data_student_grade_all = data_student_grade_all;
        if (!ToolsUtil.isListNull(data_student_grade_all)) {
            studentGradeAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_student_grade_all);
        }
    }

    /**
     * Live student class selection.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_student_class_select() {
        return data_student_class_select;
    }

    public void setData_student_class_select(List<DepartmentTenLevelSelectorOneBean> data_student_class_select) {
        this.data_student_class_select = data_student_class_select;
    }

    /**
     * Full student class data.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_student_class_all() {
        return data_student_class_all;
    }

    /**
     * Stores the list and refreshes the class count when it holds data.
     */
    public void setData_student_class_all(List<DepartmentTenLevelSelectorOneBean> data_student_class_all) {
        this.data_student_class_all = data_student_class_all;
        if (!ToolsUtil.isListNull(data_student_class_all)) {
            studentClassAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_student_class_all);
        }
    }

    /**
     * Live student status selection.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_student_status_select() {
        return data_student_status_select;
    }

    public void setData_student_status_select(List<DepartmentTenLevelSelectorOneBean> data_student_status_select) {
        this.data_student_status_select = data_student_status_select;
    }

    /**
     * Full student status data.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_student_status_all() {
        return data_student_status_all;
    }

    /**
     * Stores the list and refreshes the status count when it holds data.
     */
    public void setData_student_status_all(List<DepartmentTenLevelSelectorOneBean> data_student_status_all) {
        this.data_student_status_all = data_student_status_all;
        if (!ToolsUtil.isListNull(data_student_status_all)) {
            studentStatusAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_student_status_all);
        }
    }

    /**
     * Live student dormitory selection.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_student_dormitory_select() {
        return data_student_dormitory_select;
    }

    public void setData_student_dormitory_select(List<DepartmentTenLevelSelectorOneBean> data_student_dormitory_select) {
        this.data_student_dormitory_select = data_student_dormitory_select;
    }

    /**
     * Full student dormitory data.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_student_dormitory_all() {
        return data_student_dormitory_all;
    }

    /**
     * Stores the list and refreshes the dormitory count when it holds data.
     */
    public void setData_student_dormitory_all(List<DepartmentTenLevelSelectorOneBean> data_student_dormitory_all) {
        this.data_student_dormitory_all = data_student_dormitory_all;
        if (!ToolsUtil.isListNull(data_student_dormitory_all)) {
            studentDormitoryAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_student_dormitory_all);
        }
    }

    /**
     * Live student association selection, the seventh list cleared by clearStudent.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_student_association_select() {
        return data_student_association_select;
    }

    public void setData_student_association_select(List<DepartmentTenLevelSelectorOneBean> data_student_association_select) {
        this.data_student_association_select = data_student_association_select;
    }

    /**
     * Full student association data.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_student_association_all() {
        return data_student_association_all;
    }

    /**
     * Stores the list and refreshes the association count when it holds data.
     */
    public void setData_student_association_all(List<DepartmentTenLevelSelectorOneBean> data_student_association_all) {
        this.data_student_association_all = data_student_association_all;
        if (!ToolsUtil.isListNull(data_student_association_all)) {
            studentAssociationAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_student_association_all);
        }
    }

    /**
     * Live studentCadres department selection, emptied by clearStudentCadres.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_studentCadres_department_select() {
        return data_studentCadres_department_select;
    }

    public void setData_studentCadres_department_select(List<DepartmentTenLevelSelectorOneBean> data_studentCadres_department_select) {
        this.data_studentCadres_department_select = data_studentCadres_department_select;
    }

    /**
     * Full studentCadres department data.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_studentCadres_department_all() {
        return data_studentCadres_department_all;
    }

    /**
     * Stores the list and refreshes the studentCadres department count when it holds data.
     */
    public void setData_studentCadres_department_all(List<DepartmentTenLevelSelectorOneBean> data_studentCadres_department_all) {
        this.data_studentCadres_department_all = data_studentCadres_department_all;
        if (!ToolsUtil.isListNull(data_studentCadres_department_all)) {
            studentCadresDepartmentAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_studentCadres_department_all);
        }
    }

    /**
     * Live studentCadres post selection.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_studentCadres_post_select() {
        return data_studentCadres_post_select;
    }

    public void setData_studentCadres_post_select(List<DepartmentTenLevelSelectorOneBean> data_studentCadres_post_select) {
        this.data_studentCadres_post_select = data_studentCadres_post_select;
    }

    /**
     * Full studentCadres post data.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_studentCadres_post_all() {
        return data_studentCadres_post_all;
    }

    /**
     * Stores the list and refreshes the studentCadres post count when it holds data.
     */
    public void setData_studentCadres_post_all(List<DepartmentTenLevelSelectorOneBean> data_studentCadres_post_all) {
        this.data_studentCadres_post_all = data_studentCadres_post_all;
        if (!ToolsUtil.isListNull(data_studentCadres_post_all)) {
            studentCadresPostAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_studentCadres_post_all);
        }
    }

    /**
     * Live patriarch ministryClass selection, emptied by clearPatriarch.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_patriarch_ministryClass_select() {
        return data_patriarch_ministryClass_select;
    }

    public void setData_patriarch_ministryClass_select(List<DepartmentTenLevelSelectorOneBean> data_patriarch_ministryClass_select) {
        this.data_patriarch_ministryClass_select = data_patriarch_ministryClass_select;
    }

    /**
     * Full patriarch ministryClass data.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_patriarch_ministryClass_all() {
        return data_patriarch_ministryClass_all;
    }

    /**
     * Stores the list and refreshes the patriarch ministryClass count when it holds data.
     */
    public void setData_patriarch_ministryClass_all(List<DepartmentTenLevelSelectorOneBean> data_patriarch_ministryClass_all) {
        this.data_patriarch_ministryClass_all = data_patriarch_ministryClass_all;
        if (!ToolsUtil.isListNull(data_patriarch_ministryClass_all)) {
            patriarchMinistryClassAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_patriarch_ministryClass_all);
        }
    }

    /**
     * Live patriarch specialty selection.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_patriarch_specialty_select() {
        return data_patriarch_specialty_select;
    }

    public void setData_patriarch_specialty_select(List<DepartmentTenLevelSelectorOneBean> data_patriarch_specialty_select) {
        this.data_patriarch_specialty_select = data_patriarch_specialty_select;
    }

    /**
     * Full patriarch specialty data.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_patriarch_specialty_all() {
        return data_patriarch_specialty_all;
    }

    /**
     * Stores the list and refreshes the patriarch specialty count when it holds data.
     */
    public void setData_patriarch_specialty_all(List<DepartmentTenLevelSelectorOneBean> data_patriarch_specialty_all) {
        this.data_patriarch_specialty_all = data_patriarch_specialty_all;
        if (!ToolsUtil.isListNull(data_patriarch_specialty_all)) {
            patriarchSpecialtyAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_patriarch_specialty_all);
        }
    }

    /**
     * Live patriarch grade selection.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_patriarch_grade_select() {
        return data_patriarch_grade_select;
    }

    public void setData_patriarch_grade_select(List<DepartmentTenLevelSelectorOneBean> data_patriarch_grade_select) {
        this.data_patriarch_grade_select = data_patriarch_grade_select;
    }

    /**
     * Full patriarch grade data.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_patriarch_grade_all() {
        return data_patriarch_grade_all;
    }

    /**
     * Stores the list and refreshes the patriarch grade count when it holds data.
     */
    public void setData_patriarch_grade_all(List<DepartmentTenLevelSelectorOneBean> data_patriarch_grade_all) {
        this.data_patriarch_grade_all = data_patriarch_grade_all;
        if (!ToolsUtil.isListNull(data_patriarch_grade_all)) {
            patriarchGradeAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_patriarch_grade_all);
        }
    }

    /**
     * Live patriarch class selection.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_patriarch_class_select() {
        return data_patriarch_class_select;
    }

    public void setData_patriarch_class_select(List<DepartmentTenLevelSelectorOneBean> data_patriarch_class_select) {
        this.data_patriarch_class_select = data_patriarch_class_select;
    }

    /**
     * Full patriarch class data.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_patriarch_class_all() {
        return data_patriarch_class_all;
    }

    /**
     * Stores the list and refreshes the patriarch class count when it holds data.
     */
    public void setData_patriarch_class_all(List<DepartmentTenLevelSelectorOneBean> data_patriarch_class_all) {
        this.data_patriarch_class_all = data_patriarch_class_all;
        if (!ToolsUtil.isListNull(data_patriarch_class_all)) {
            patriarchClassAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_patriarch_class_all);
        }
    }

    /**
     * Live theHouseCommittee department selection, emptied by clearTheHouseCommittee.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_theHouseCommittee_department_select() {
        return data_theHouseCommittee_department_select;
    }

    public void setData_theHouseCommittee_department_select(List<DepartmentTenLevelSelectorOneBean> data_theHouseCommittee_department_select) {
        this.data_theHouseCommittee_department_select = data_theHouseCommittee_department_select;
    }

    /**
     * Full theHouseCommittee department data.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_theHouseCommittee_department_all() {
        return data_theHouseCommittee_department_all;
    }

    /**
     * Stores the list and refreshes the theHouseCommittee department count when it holds data.
     */
    public void setData_theHouseCommittee_department_all(List<DepartmentTenLevelSelectorOneBean> data_theHouseCommittee_department_all) {
        this.data_theHouseCommittee_department_all = data_theHouseCommittee_department_all;
        if (!ToolsUtil.isListNull(data_theHouseCommittee_department_all)) {
            theHouseCommitteeDepartmentAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_theHouseCommittee_department_all);
        }
    }

    /**
     * Live theHouseCommittee post selection.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_theHouseCommittee_post_select() {
        return data_theHouseCommittee_post_select;
    }

    public void setData_theHouseCommittee_post_select(List<DepartmentTenLevelSelectorOneBean> data_theHouseCommittee_post_select) {
        this.data_theHouseCommittee_post_select = data_theHouseCommittee_post_select;
    }

    /**
     * Full theHouseCommittee post data.
     */
    public List<DepartmentTenLevelSelectorOneBean> getData_theHouseCommittee_post_all() {
        return data_theHouseCommittee_post_all;
    }

    /**
     * Stores the list and refreshes the theHouseCommittee post count when it holds data.
     */
    public void setData_theHouseCommittee_post_all(List<DepartmentTenLevelSelectorOneBean> data_theHouseCommittee_post_all) {
        this.data_theHouseCommittee_post_all = data_theHouseCommittee_post_all;
        if (!ToolsUtil.isListNull(data_theHouseCommittee_post_all)) {
            theHouseCommitteePostAll_peopleNubmer = HomepageUtils.getList_allPeopleCount(data_theHouseCommittee_post_all);
        }
    }

    /**
     * Boolean getter named with "get" rather than "is"; it defaults to false, unlike the int
     * status settings below, which default to NONE.
     */
    public boolean getSetting_isTitle() {
        return setting_isTitle;
    }

    public void setSetting_isTitle(boolean setting_isTitle) {
        this.setting_isTitle = setting_isTitle;
    }

    /**
     * Returns the raw SettingStatusEnum code for the teacher group; callers compare it against the
     * enum's status values.
     */
    public int getSetting_isTeacher() {
        return setting_isTeacher;
    }

    public void setSetting_isTeacher(int setting_isTeacher) {
        this.setting_isTeacher = setting_isTeacher;
    }

    public int getSetting_isStudent() {
        return setting_isStudent;
    }

    public void setSetting_isStudent(int setting_isStudent) {
        this.setting_isStudent = setting_isStudent;
    }

    public int getSetting_isStudentCadres() {
        return setting_isStudentCadres;
    }

    public void setSetting_isStudentCadres(int setting_isStudentCadres) {
        this.setting_isStudentCadres = setting_isStudentCadres;
    }

    public int getSetting_isPatriarch() {
        return setting_isPatriarch;
    }

    public void setSetting_isPatriarch(int setting_isPatriarch) {
        this.setting_isPatriarch = setting_isPatriarch;
    }

    public int getSetting_isTheHouseCommittee() {
        return setting_isTheHouseCommittee;
    }

    public void setSetting_isTheHouseCommittee(int setting_isTheHouseCommittee) {
        this.setting_isTheHouseCommittee = setting_isTheHouseCommittee;
    }

    /**
     * Raw status code for the select-type setting, NONE unless set.
     */
    public int getSetting_isSelectType() {
        return setting_isSelectType;
    }

    public void setSetting_isSelectType(int setting_isSelectType) {
        this.setting_isSelectType = setting_isSelectType;
    }

    /**
     * Status code saying whether a maximum applies; the number itself lives in setting_maxNumuber.
     */
    public int getSetting_isMaxNum() {
        return setting_isMaxNum;
    }

    public void setSetting_isMaxNum(int setting_isMaxNum) {
        this.setting_isMaxNum = setting_isMaxNum;
    }

    /**
     * The maximum stored by the settings, 0 until set; it is not copied into maxNum here.
     */
    public int getSetting_maxNumuber() {
        return setting_maxNumuber;
    }

    public void setSetting_maxNumuber(int setting_maxNumuber) {
        this.setting_maxNumuber = setting_maxNumuber;
    }

    /**
     * Raw status code for the repeat-limit setting.
     */
    public int getSetting_isRepeatLimit() {
        return setting_isRepeatLimit;
    }

    public void setSetting_isRepeatLimit(int setting_isRepeatLimit) {
        this.setting_isRepeatLimit = setting_isRepeatLimit;
    }

    /**
     * Never returns null: if setChildTypeTitles stored null, a fresh empty HashMap is created and
     * kept, so later puts on the returned map persist in this object.
     */
    public Map<String, String> getChildTypeTitles() {
        if (childTypeTitles == null) {
            childTypeTitles = new HashMap<>();
        }
        return childTypeTitles;
    }

    /**
     * Accepts null; the getter then replaces it with an empty map on first access.
     */
    public void setChildTypeTitles(Map<String, String> childTypeTitles) {
        this.childTypeTitles = childTypeTitles;
    }

    /**
     * Empties the six teacher _select lists in place, skipping any that are still null. The _all
     * lists and cached counts stay as they are, so only the selection is reset and any outside
     * holder of these lists sees them empty.
     */
    public void clearTeacher() {
        if (data_teacher_department_select != null) data_teacher_department_select.clear();
        if (data_teacher_level_select != null) data_teacher_level_select.clear();
        if (data_teacher_function_select != null) data_teacher_function_select.clear();
        if (data_teacher_study_select != null) data_teacher_study_select.clear();
        if (data_teacher_post_select != null) data_teacher_post_select.clear();
        if (data_teacher_jobStatus_select != null) data_teacher_jobStatus_select.clear();
    }

    /**
     * Empties the seven student _select lists in place, skipping nulls; the full data and counts
     * are untouched.
     */
    public void clearStudent() {
        if (data_student_ministryClass_select != null) data_student_ministryClass_select.clear();
        if (data_student_specialty_select != null) data_student_specialty_select.clear();
        if (data_student_grade_select != null) data_student_grade_select.clear();
        if (data_student_class_select != null) data_student_class_select.clear();
        if (data_student_status_select != null) data_student_status_select.clear();
        if (data_student_dormitory_select != null) data_student_dormitory_select.clear();
        if (data_student_association_select != null) data_student_association_select.clear();
    }

    /**
     * Empties the two studentCadres _select lists in place, skipping nulls.
     */
    public void clearStudentCadres() {
        if (data_studentCadres_department_select != null) {
            data_studentCadres_department_select.clear();
        }
        if (data_studentCadres_post_select != null) data_studentCadres_post_select.clear();
    }

    /**
     * Empties the four patriarch _select lists in place, skipping nulls.
     */
    public void clearPatriarch() {
        if (data_patriarch_ministryClass_select != null) {
            data_patriarch_ministryClass_select.clear();
        }
        if (data_patriarch_specialty_select != null) data_patriarch_specialty_select.clear();
        if (data_patriarch_grade_select != null) data_patriarch_grade_select.clear();
        if (data_patriarch_class_select != null) data_patriarch_class_select.clear();
    }

    /**
     * Empties the two theHouseCommittee _select lists in place, skipping nulls. Because
     * getAllCheckedPeopleList rebuilds from the _select lists, its next result reflects this.
     */
    public void clearTheHouseCommittee() {
        if (data_theHouseCommittee_department_select != null) {
            data_theHouseCommittee_department_select.clear();
        }
        if (data_theHouseCommittee_post_select != null) data_theHouseCommittee_post_select.clear();
    }
}
