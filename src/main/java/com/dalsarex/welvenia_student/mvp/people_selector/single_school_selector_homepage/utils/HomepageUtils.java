/*
 * Reads and updates selection state kept in an AllDatasBean, where each pairing of a recipient
 * kind (teacher, student, student cadre, patriarch, house committee) with a grouping holds an
 * "_all" list and a "_select" list of DepartmentTenLevelSelectorOneBean trees. The two int codes
 * from ObjectTypeEnum and ChildTypeEnum pick a pairing through nested if/else-if chains. The
 * getters copy into a new ArrayList either the select lists of all 21 handled pairings, of all but
 * one, or of one alone, or else one pairing's all list. A select list is gathered only when its
 * all list also passes the ToolsUtil.isListNull check. updateCurrentSelectData is the only writer
 * and replaces one select list in the bean, while getList_allPeopleCount counts PEOPLE-typed nodes
 * in any such list by walking up to ten nested levels.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.utils;

import com.welvenia.basic.Utils.ToolsUtil;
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

import java.util.ArrayList;
import java.util.List;

/**
 * The class has no fields and keeps no state; every method is static and works only on the
 * arguments it is given. Pairings are chosen by plain ints compared against the enums' getType()
 * values, so callers pass a code such as ObjectTypeEnum.STUDENT.getType() rather than an enum
 * constant, and an int that matches no constant is accepted without complaint.
 */
public class HomepageUtils {

    /**
     * Codes 0 to 4 for the recipient kind. Every pairing method compares its objectTypeEnum
     * argument against these values, and a code outside 0..4 matches no branch: the single-pairing
     * getters then return an empty list, and updateCurrentSelectData changes nothing.
     */
    public enum ObjectTypeEnum {
        TEACHER(0),
        STUDENT(1),
        STUDENT_CADRES(2),
        PATRIARCH(3),
        THE_HOUSE_COMMITTEE(4)
        ;
        /**
         * Set once by the constructor and never reassigned, so each constant's code is fixed for
         * the life of the program.
         */
        private int type;

        ObjectTypeEnum(int type) {
            this.type = type;
        }

        /**
         * Callers should use this code rather than ordinal(). The two happen to match here only
         * because the codes run 0 to 4 in declaration order, and reordering the constants would
         * change ordinal() but not getType().
         */
        public int getType() {
            return type;
        }
    }

    /**
     * Codes 0 to 11 for the grouping within a recipient kind. The methods handle only these pairs:
     * teacher with DEPARTMENT, LEVEL, FUNCTION, STUDY, POST or STATUS; student with
     * MINISTRY_CLASS, SPECIALTY, GRADE, MCLASS, STATUS, DORMITORY or ASSOCIATION; student cadres
     * and the house committee with DEPARTMENT or POST; patriarch with MINISTRY_CLASS, SPECIALTY,
     * GRADE or MCLASS. Any other pair matches no branch.
     */
    public enum ChildTypeEnum {
        DEPARTMENT(0),
        POST(1),
        /**
         * STATUS (2) serves two pairings. With TEACHER it reaches the jobStatus lists, and with
         * STUDENT it reaches the student status lists, so a child code never identifies a list
         * without its object code.
         */
        STATUS(2),
        LEVEL(3),
        FUNCTION(4),
        STUDY(5),
        MINISTRY_CLASS(6),
        SPECIALTY(7),
        GRADE(8),
        MCLASS(9),// 班级
        DORMITORY(10),
        /**
         * ASSOCIATION is the highest code, 11. No method loops over the enum values, so a new
         * constant takes effect only after matching branches are added to each method below.
         */
        ASSOCIATION(11)
        ;
        private int type;

        ChildTypeEnum(int type) {
            this.type = type;
        }

        /**
         * As with ObjectTypeEnum, the codes equal the declaration order 0 to 11 only by
         * construction. Compare against getType(), which stays fixed if the constants are
         * reordered.
         */
        public int getType() {
            return type;
        }
    }

    /**
     * Maps each constant to an int status that getStatus reads back. NONE and NO_OPERATION carry
     * the negative values -2 and -1, below FALSE at 0 and TURE at 1, so a negative status is
     * neither of the last two.
     */
    public enum SettingStatusEnum{
        NONE(-2),
        NO_OPERATION(-1),// 未操作
        FALSE(0),
        TURE(1),
        ;

        /**
         * Unlike the private type fields of the other two enums, this field has package access, so
         * code in the same package can read it directly as well as through getStatus.
         */
        int status;

        SettingStatusEnum(int status){
            this.status=status;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * 获取数量
     * @param dataList
     * @return
     */
    public static int getList_allPeopleCount(List<DepartmentTenLevelSelectorOneBean> dataList){
        // Counts PEOPLE-typed nodes in a tree up to ten levels deep; each level's bean has a type
        // and a data list of next-level beans. At each node a PEOPLE type adds one and stops
        // there, so the data of a PEOPLE node is never inspected, while any other type descends
        // into its data. Null nodes and data lists rejected by ToolsUtil.isListNull are skipped.
        int count = 0;
        // An input list rejected by ToolsUtil.isListNull returns 0 at once, before any loop runs.
        if (ToolsUtil.isListNull(dataList))return count;
        for (DepartmentTenLevelSelectorOneBean oneBean: dataList){
            if (oneBean==null)continue;
            // Example: take the root list [p4, A], where p4 is PEOPLE and A is a department whose
            // data is [p1, p2, B], and B's data is [p3]. p4 adds 1. A is not PEOPLE, so its data
            // is walked: p1 and p2 add 2, then B descends and p3 adds 1, for a total of 4. Nothing
            // is de-duplicated, so a node reached through two branches counts twice.
            if (oneBean.type== DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()){
                count++;
            }else {
                // A non-PEOPLE node with nothing beneath it adds 0. The continue moves on to its
                // next sibling at this level rather than leaving any outer loop.
                if (ToolsUtil.isListNull(oneBean.data))continue;
                // Levels two to nine repeat the same three-way step: skip a null node, count a
                // PEOPLE node, otherwise descend into its data if that list passes the check.
                for (DepartmentTenLevelSelectorTwoBean twoBean: oneBean.data){
                    if (twoBean==null)continue;
                    if (twoBean.type== DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()){
                        count++;
                    }else {
                        if (ToolsUtil.isListNull(twoBean.data))continue;
                        for (DepartmentTenLevelSelectorThreeBean threeBean: twoBean.data){
                            if (threeBean==null)continue;
                            if (threeBean.type== DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()){
                                count++;
                            }else {
                                if (ToolsUtil.isListNull(threeBean.data))continue;
                                for (DepartmentTenLevelSelectorFourBean fourBean: threeBean.data){
                                    if (fourBean==null)continue;
                                    if (fourBean.type== DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()){
                                        count++;
                                    }else {
                                        if (ToolsUtil.isListNull(fourBean.data))continue;
                                        for (DepartmentTenLevelSelectorFiveBean fiveBean: fourBean.data){
                                            if (fiveBean==null)continue;
                                            if (fiveBean.type== DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()){
                                                count++;
                                            }else {
                                                if (ToolsUtil.isListNull(fiveBean.data))continue;
                                                for (DepartmentTenLevelSelectorSixBean sixBean: fiveBean.data){
                                                    if (sixBean==null)continue;
                                                    if (sixBean.type== DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()){
                                                        count++;
                                                    }else {
                                                        if (ToolsUtil.isListNull(sixBean.data))continue;
                                                        for (DepartmentTenLevelSelectorSevenBean sevenBean: sixBean.data){
                                                            if (sevenBean==null)continue;
                                                            if (sevenBean.type== DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()){
                                                                count++;
                                                            }else {
                                                                if (ToolsUtil.isListNull(sevenBean.data))continue;
                                                                for (DepartmentTenLevelSelectorEightBean eightBean: sevenBean.data){
                                                                    if (eightBean==null)continue;
                                                                    if (eightBean.type== DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()){
                                                                        count++;
                                                                    }else {
                                                                        if (ToolsUtil.isListNull(eightBean.data))continue;
                                                                        for (DepartmentTenLevelSelectorNineBean nineBean: eightBean.data){
                                                                            if (nineBean==null)continue;
                                                                            if (nineBean.type== DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()){
                                                                                count++;
                                                                            }else {
                                                                                if (ToolsUtil.isListNull(nineBean.data))continue;
                                                                                // This is the deepest level walked. A tenBean is
                                                                                // only tested for PEOPLE and its data is never read,
                                                                                // which caps the count at ten levels of nesting.
                                                                                for (DepartmentTenLevelSelectorTenBean tenBean: nineBean.data){
                                                                                    if (tenBean==null)continue;
                                                                                    if (tenBean.type== DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()){
                                                                                        count++;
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

        return count;
    }

    /**
     * 获取多个 all select 的bean
     * @param bean
     * @return
     */
    public static List<DepartmentTenLevelSelectorOneBean> getAllSelectPeopleDataNumber(AllDatasBean bean) {
        // Gathers the select lists of all 21 pairings into one new list, in a fixed order: teacher
        // department, level, function, study, post and jobStatus; then the seven student
        // groupings; the two student-cadre groupings; the four patriarch groupings; and the two
        // house-committee groupings. A select list is added only when its matching all list also
        // passes ToolsUtil.isListNull, so a select list whose all list fails that check is left
        // out.
        List<DepartmentTenLevelSelectorOneBean> list = new ArrayList<>();
        // A null bean yields an empty, modifiable list rather than null, so callers can iterate it
        // or add to it without a null check.
        if (bean==null){
            return list;
        }

        // ArrayList.addAll adds element references, so the returned list is new but holds the same
        // node objects the getter returned. Changing a node through this list changes it wherever
        // else it is referenced.
        if (!ToolsUtil.isListNull(bean.getData_teacher_department_all())
                && !ToolsUtil.isListNull(bean.getData_teacher_department_select())){
            // 有数量
            list.addAll(bean.getData_teacher_department_select());
        }

        if (!ToolsUtil.isListNull(bean.getData_teacher_level_all())
                && !ToolsUtil.isListNull(bean.getData_teacher_level_select())){
            // 有数量
            list.addAll(bean.getData_teacher_level_select());
        }

        if (!ToolsUtil.isListNull(bean.getData_teacher_function_all())
                && !ToolsUtil.isListNull(bean.getData_teacher_function_select())){
            // 有数量
            list.addAll(bean.getData_teacher_function_select());
        }

        if (!ToolsUtil.isListNull(bean.getData_teacher_study_all())
                && !ToolsUtil.isListNull(bean.getData_teacher_study_select())){
            // 有数量
            list.addAll(bean.getData_teacher_study_select());
        }

        if (!ToolsUtil.isListNull(bean.getData_teacher_post_all())
                && !ToolsUtil.isListNull(bean.getData_teacher_post_select())){
            // 有数量
            list.addAll(bean.getData_teacher_post_select());
        }

        if (!ToolsUtil.isListNull(bean.getData_teacher_jobStatus_all())
                && !ToolsUtil.isListNull(bean.getData_teacher_jobStatus_select())){
            // 有数量
            list.addAll(bean.getData_teacher_jobStatus_select());
        }


        // The student groupings follow, in the same two-list pattern, in the order ministryClass,
        // specialty, grade, class, status, dormitory, association.
        if (!ToolsUtil.isListNull(bean.getData_student_ministryClass_all())
                && !ToolsUtil.isListNull(bean.getData_student_ministryClass_select())){
            // 有数量
            list.addAll(bean.getData_student_ministryClass_select());
        }

        if (!ToolsUtil.isListNull(bean.getData_student_specialty_all())
                && !ToolsUtil.isListNull(bean.getData_student_specialty_select())){
            // 有数量
            list.addAll(bean.getData_student_specialty_select());
        }

        if (!ToolsUtil.isListNull(bean.getData_student_grade_all())
                && !ToolsUtil.isListNull(bean.getData_student_grade_select())){
            // 有数量
            list.addAll(bean.getData_student_grade_select());
        }

        if (!ToolsUtil.isListNull(bean.getData_student_class_all())
                && !ToolsUtil.isListNull(bean.getData_student_class_select())){
            // 有数量
            list.addAll(bean.getData_student_class_select());
        }

        if (!ToolsUtil.isListNull(bean.getData_student_status_all())
                && !ToolsUtil.isListNull(bean.getData_student_status_select())){
            // 有数量
            list.addAll(bean.getData_student_status_select());
        }

        if (!ToolsUtil.isListNull(bean.getData_student_dormitory_all())
                && !ToolsUtil.isListNull(bean.getData_student_dormitory_select())){
            // 有数量
            list.addAll(bean.getData_student_dormitory_select());
        }

        if (!ToolsUtil.isListNull(bean.getData_student_association_all())
                && !ToolsUtil.isListNull(bean.getData_student_association_select())){
            // 有数量
            list.addAll(bean.getData_student_association_select());
        }


        // The student-cadre block has only department and post, matching the two cadre branches in
        // the single-pairing methods.
        if (!ToolsUtil.isListNull(bean.getData_studentCadres_department_all())
                && !ToolsUtil.isListNull(bean.getData_studentCadres_department_select())){
            // 有数量
            list.addAll(bean.getData_studentCadres_department_select());
        }

        if (!ToolsUtil.isListNull(bean.getData_studentCadres_post_all())
                && !ToolsUtil.isListNull(bean.getData_studentCadres_post_select())){
            // 有数量
            list.addAll(bean.getData_studentCadres_post_select());
        }


        // The patriarch groupings mirror the first four student groupings but read the patriarch
        // lists.
        if (!ToolsUtil.isListNull(bean.getData_patriarch_ministryClass_all())
                && !ToolsUtil.isListNull(bean.getData_patriarch_ministryClass_select())){
            // 有数量
            list.addAll(bean.getData_patriarch_ministryClass_select());
        }

        if (!ToolsUtil.isListNull(bean.getData_patriarch_specialty_all())
                && !ToolsUtil.isListNull(bean.getData_patriarch_specialty_select())){
            // 有数量
            list.addAll(bean.getData_patriarch_specialty_select());
        }

        if (!ToolsUtil.isListNull(bean.getData_patriarch_grade_all())
                && !ToolsUtil.isListNull(bean.getData_patriarch_grade_select())){
            // 有数量
            list.addAll(bean.getData_patriarch_grade_select());
        }

        if (!ToolsUtil.isListNull(bean.getData_patriarch_class_all())
                && !ToolsUtil.isListNull(bean.getData_patriarch_class_select())){
            // 有数量
            list.addAll(bean.getData_patriarch_class_select());
        }

        if (!ToolsUtil.isListNull(bean.getData_theHouseCommittee_department_all())
                && !ToolsUtil.isListNull(bean.getData_theHouseCommittee_department_select())){
            // 有数量
            list.addAll(bean.getData_theHouseCommittee_department_select());
        }

        if (!ToolsUtil.isListNull(bean.getData_theHouseCommittee_post_all())
                && !ToolsUtil.isListNull(bean.getData_theHouseCommittee_post_select())){
            // 有数量
            list.addAll(bean.getData_theHouseCommittee_post_select());
        }

        // Duplicates are kept. The same bean present in two select lists appears twice here, and
        // getList_allPeopleCount on this list counts it twice.
        return list;
    }


    /**
     * 当前的对象 一个课题下的 所有类型列表
     * @param bean
     * @param objectTypeEnum
     * @param childTypeEnum
     * @return
     */
    public static List<DepartmentTenLevelSelectorOneBean> getOneAllPeopleDataNumber(AllDatasBean bean, int objectTypeEnum, int childTypeEnum){

        // Returns the "_all" list of exactly one pairing, chosen by objectTypeEnum and
        // childTypeEnum and copied into a new list. Unlike the select gatherers it never looks at
        // the select list. An unknown code, or a pairing with no branch such as PATRIARCH with
        // DEPARTMENT, leaves the result empty.
        List<DepartmentTenLevelSelectorOneBean> list = new ArrayList<>();

        if (bean==null){
            return list;
        }

        // The outer chain picks the recipient and the inner chain the grouping. Both are
        // if/else-if, so each call adds at most one list.
        if (objectTypeEnum==ObjectTypeEnum.TEACHER.getType()){
            // 老师
            if (childTypeEnum==ChildTypeEnum.DEPARTMENT.getType()){ //部门
                if (!ToolsUtil.isListNull(bean.getData_teacher_department_all())){
                    // 有数量
                    list.addAll(bean.getData_teacher_department_all());
                }
            }else if (childTypeEnum==ChildTypeEnum.LEVEL.getType()){ //级别
                if (!ToolsUtil.isListNull(bean.getData_teacher_level_all())){
                    // 有数量
                    list.addAll(bean.getData_teacher_level_all());
                }
            }else if (childTypeEnum==ChildTypeEnum.FUNCTION.getType()){ //行政
                if (!ToolsUtil.isListNull(bean.getData_teacher_function_all())){
                    // 有数量
                    list.addAll(bean.getData_teacher_function_all());
                }
            }else if (childTypeEnum==ChildTypeEnum.STUDY.getType()){ //教研
                if (!ToolsUtil.isListNull(bean.getData_teacher_study_all())){
                    // 有数量
                    list.addAll(bean.getData_teacher_study_all());
                }
            }else if (childTypeEnum==ChildTypeEnum.POST.getType()){ //职位
                if (!ToolsUtil.isListNull(bean.getData_teacher_post_all())){
                    // 有数量
                    list.addAll(bean.getData_teacher_post_all());
                }
            }else if (childTypeEnum==ChildTypeEnum.STATUS.getType()){ //是否在岗
                // Example: objectTypeEnum 0 with childTypeEnum 2 lands here and returns the
                // teacher jobStatus all list, while the same 2 with objectTypeEnum 1 reaches the
                // student status branch below.
                if (!ToolsUtil.isListNull(bean.getData_teacher_jobStatus_all())){
                    // 有数量
                    list.addAll(bean.getData_teacher_jobStatus_all());
                }
            }

        }else if (objectTypeEnum==ObjectTypeEnum.STUDENT.getType()){
            // 学生
            if (childTypeEnum==ChildTypeEnum.MINISTRY_CLASS.getType()){ //院系
                if (!ToolsUtil.isListNull(bean.getData_student_ministryClass_all())){
                    // 有数量
                    list.addAll(bean.getData_student_ministryClass_all());
                }
            }else if (childTypeEnum==ChildTypeEnum.SPECIALTY.getType()){ //专业
                if (!ToolsUtil.isListNull(bean.getData_student_specialty_all())){
                    // 有数量
                    list.addAll(bean.getData_student_specialty_all());
                }
            }else if (childTypeEnum==ChildTypeEnum.GRADE.getType()){ //年级
                if (!ToolsUtil.isListNull(bean.getData_student_grade_all())){
                    // 有数量
                    list.addAll(bean.getData_student_grade_all());
                }
            }else if (childTypeEnum==ChildTypeEnum.MCLASS.getType()){ //班级
                if (!ToolsUtil.isListNull(bean.getData_student_class_all())){
                    // 有数量
                    list.addAll(bean.getData_student_class_all());
                }
            }else if (childTypeEnum==ChildTypeEnum.STATUS.getType()){ //是否在校
                if (!ToolsUtil.isListNull(bean.getData_student_status_all())){
                    // 有数量
                    list.addAll(bean.getData_student_status_all());
                }
            }else if (childTypeEnum==ChildTypeEnum.DORMITORY.getType()){ //是否住校
                if (!ToolsUtil.isListNull(bean.getData_student_dormitory_all())){
                    // 有数量
                    list.addAll(bean.getData_student_dormitory_all());
                }
            }else if (childTypeEnum==ChildTypeEnum.ASSOCIATION.getType()){ //是否社团
                if (!ToolsUtil.isListNull(bean.getData_student_association_all())){
                    // 有数量
                    list.addAll(bean.getData_student_association_all());
                }
            }

        }else if (objectTypeEnum==ObjectTypeEnum.STUDENT_CADRES.getType()){
            // 学生干部
            if (childTypeEnum==ChildTypeEnum.DEPARTMENT.getType()){ // 部门
                // Student cadres have only department and post branches, so LEVEL or GRADE paired
                // with this object type returns an empty list.
                if (!ToolsUtil.isListNull(bean.getData_studentCadres_department_all())){
                    // 有数量
                    list.addAll(bean.getData_studentCadres_department_all());
                }
            }else if (childTypeEnum==ChildTypeEnum.POST.getType()){ // 职位
                if (!ToolsUtil.isListNull(bean.getData_studentCadres_post_all())){
                    // 有数量
                    list.addAll(bean.getData_studentCadres_post_all());
                }
            }
        }else if (objectTypeEnum==ObjectTypeEnum.PATRIARCH.getType()){
            // 家长
            if (childTypeEnum==ChildTypeEnum.MINISTRY_CLASS.getType()){ // 院系
                if (!ToolsUtil.isListNull(bean.getData_patriarch_ministryClass_all())){
                    // 有数量
                    list.addAll(bean.getData_patriarch_ministryClass_all());
                }
            }else if (childTypeEnum==ChildTypeEnum.SPECIALTY.getType()){ // 专业
                if (!ToolsUtil.isListNull(bean.getData_patriarch_specialty_all())){
                    // 有数量
                    list.addAll(bean.getData_patriarch_specialty_all());
                }
            }else if (childTypeEnum==ChildTypeEnum.GRADE.getType()){ // 年级
                if (!ToolsUtil.isListNull(bean.getData_patriarch_grade_all())){
                    // 有数量
                    list.addAll(bean.getData_patriarch_grade_all());
                }
            }else if (childTypeEnum==ChildTypeEnum.MCLASS.getType()){ // 班级
                if (!ToolsUtil.isListNull(bean.getData_patriarch_class_all())){
                    // 有数量
                    list.addAll(bean.getData_patriarch_class_all());
                }
            }
        }else if (objectTypeEnum==ObjectTypeEnum.THE_HOUSE_COMMITTEE.getType()){
            // 值班管委会
            if (childTypeEnum==ChildTypeEnum.DEPARTMENT.getType()){ // 部门
                if (!ToolsUtil.isListNull(bean.getData_theHouseCommittee_department_all())){
                    // 有数量
                    list.addAll(bean.getData_theHouseCommittee_department_all());
                }
            }else if (childTypeEnum==ChildTypeEnum.POST.getType()){ // 职位
                if (!ToolsUtil.isListNull(bean.getData_theHouseCommittee_post_all())){
                    // 有数量
                    list.addAll(bean.getData_theHouseCommittee_post_all());
                }
            }
        }
        // An empty result means either that the pairing's all list failed ToolsUtil.isListNull or
        // that the pairing is not handled; the list alone does not tell which.
        return list;
    }


    /**
     * 除当前对象&类型之外的 所有 select 列表
     * @param bean
     * @param objectTypeEnum
     * @param childTypeEnum
     * @param atObjectList @功能传递过来的 还没有模型判断过滤
     * @return
     */
    public static List<DepartmentTenLevelSelectorOneBean> getAllSelectPeopleDataNumber(AllDatasBean bean, int objectTypeEnum, int childTypeEnum, List<DepartmentTenLevelSelectorOneBean> atObjectList) {
        // Gathers the select lists of every pairing except the one named by the two codes, then
        // appends atObjectList. Each guard (object != X || child != Y) is false only when both
        // codes match, so exactly one pairing is skipped. Example: objectTypeEnum 1 with
        // childTypeEnum 8 skips only the student grade select list; the patriarch grade list is
        // still added because its object code differs. An unhandled pair skips nothing.
        List<DepartmentTenLevelSelectorOneBean> list = new ArrayList<>();

        // A null bean returns before atObjectList is read, so in that case the extra list is
        // dropped as well.
        if (bean==null){
            return list;
        }

        // 老师 部门
        if ((objectTypeEnum!=ObjectTypeEnum.TEACHER.getType() || childTypeEnum!=ChildTypeEnum.DEPARTMENT.getType())
                && !ToolsUtil.isListNull(bean.getData_teacher_department_all())
                && !ToolsUtil.isListNull(bean.getData_teacher_department_select())){
            // 有数量
            list.addAll(bean.getData_teacher_department_select());
        }

        // 老师 级别
        if ((objectTypeEnum!=ObjectTypeEnum.TEACHER.getType() || childTypeEnum!=ChildTypeEnum.LEVEL.getType())
                && !ToolsUtil.isListNull(bean.getData_teacher_level_all())
                && !ToolsUtil.isListNull(bean.getData_teacher_level_select())){
            // 有数量
            list.addAll(bean.getData_teacher_level_select());
        }

        // 老师 行政
        if ((objectTypeEnum!=ObjectTypeEnum.TEACHER.getType() || childTypeEnum!=ChildTypeEnum.FUNCTION.getType())
                && !ToolsUtil.isListNull(bean.getData_teacher_function_all())
                && !ToolsUtil.isListNull(bean.getData_teacher_function_select())){
            // 有数量
            list.addAll(bean.getData_teacher_function_select());
        }

        // 老师 教研
        if ((objectTypeEnum!=ObjectTypeEnum.TEACHER.getType() || childTypeEnum!=ChildTypeEnum.STUDY.getType())
                && !ToolsUtil.isListNull(bean.getData_teacher_study_all())
                && !ToolsUtil.isListNull(bean.getData_teacher_study_select())){
            // 有数量
            list.addAll(bean.getData_teacher_study_select());
        }

        // 老师 职位
        if ((objectTypeEnum!=ObjectTypeEnum.TEACHER.getType() || childTypeEnum!=ChildTypeEnum.POST.getType())
                && !ToolsUtil.isListNull(bean.getData_teacher_post_all())
                && !ToolsUtil.isListNull(bean.getData_teacher_post_select())){
            // 有数量
            list.addAll(bean.getData_teacher_post_select());
        }

        // 老师 是否在岗
        if ((objectTypeEnum!=ObjectTypeEnum.TEACHER.getType() || childTypeEnum!=ChildTypeEnum.STATUS.getType())
                && !ToolsUtil.isListNull(bean.getData_teacher_jobStatus_all())
                && !ToolsUtil.isListNull(bean.getData_teacher_jobStatus_select())){
            // 有数量
            list.addAll(bean.getData_teacher_jobStatus_select());
        }

        // 学生 院系
        if ((objectTypeEnum!=ObjectTypeEnum.STUDENT.getType() || childTypeEnum!=ChildTypeEnum.MINISTRY_CLASS.getType())
                && !ToolsUtil.isListNull(bean.getData_student_ministryClass_all())
                && !ToolsUtil.isListNull(bean.getData_student_ministryClass_select())){
            // 有数量
            list.addAll(bean.getData_student_ministryClass_select());
        }

        // 学生 专业
        if ((objectTypeEnum!=ObjectTypeEnum.STUDENT.getType() || childTypeEnum!=ChildTypeEnum.SPECIALTY.getType())
                && !ToolsUtil.isListNull(bean.getData_student_specialty_all())
                && !ToolsUtil.isListNull(bean.getData_student_specialty_select())){
            // 有数量
            list.addAll(bean.getData_student_specialty_select());
        }

        // 学生 年级
        if ((objectTypeEnum!=ObjectTypeEnum.STUDENT.getType() || childTypeEnum!=ChildTypeEnum.GRADE.getType())
                && !ToolsUtil.isListNull(bean.getData_student_grade_all())
                && !ToolsUtil.isListNull(bean.getData_student_grade_select())){
            // 有数量
            list.addAll(bean.getData_student_grade_select());
        }

        // 学生 班级
        if ((objectTypeEnum!=ObjectTypeEnum.STUDENT.getType() || childTypeEnum!=ChildTypeEnum.MCLASS.getType())
                && !ToolsUtil.isListNull(bean.getData_student_class_all())
                && !ToolsUtil.isListNull(bean.getData_student_class_select())){
            // 有数量
            list.addAll(bean.getData_student_class_select());
        }

        // 学生 是否在校
        if ((objectTypeEnum!=ObjectTypeEnum.STUDENT.getType() || childTypeEnum!=ChildTypeEnum.STATUS.getType())
                && !ToolsUtil.isListNull(bean.getData_student_status_all())
                && !ToolsUtil.isListNull(bean.getData_student_status_select())){
            // 有数量
            list.addAll(bean.getData_student_status_select());
        }

        // 学生 是否住校
        if ((objectTypeEnum!=ObjectTypeEnum.STUDENT.getType() || childTypeEnum!=ChildTypeEnum.DORMITORY.getType())
                && !ToolsUtil.isListNull(bean.getData_student_dormitory_all())
                && !ToolsUtil.isListNull(bean.getData_student_dormitory_select())){
            // 有数量
            list.addAll(bean.getData_student_dormitory_select());
        }

        // 学生 是否社团
        if ((objectTypeEnum!=ObjectTypeEnum.STUDENT.getType() || childTypeEnum!=ChildTypeEnum.ASSOCIATION.getType())
                && !ToolsUtil.isListNull(bean.getData_student_association_all())
                && !ToolsUtil.isListNull(bean.getData_student_association_select())){
            // 有数量
            list.addAll(bean.getData_student_association_select());
        }

        // 学生干部 部门
        if ((objectTypeEnum!=ObjectTypeEnum.STUDENT_CADRES.getType() || childTypeEnum!=ChildTypeEnum.DEPARTMENT.getType())
                && !ToolsUtil.isListNull(bean.getData_studentCadres_department_all())
                && !ToolsUtil.isListNull(bean.getData_studentCadres_department_select())){
            // 有数量
            list.addAll(bean.getData_studentCadres_department_select());
        }

        // 学生干部 职务
        if ((objectTypeEnum!=ObjectTypeEnum.STUDENT_CADRES.getType() || childTypeEnum!=ChildTypeEnum.POST.getType())
                && !ToolsUtil.isListNull(bean.getData_studentCadres_post_all())
                && !ToolsUtil.isListNull(bean.getData_studentCadres_post_select())){
            // 有数量
            list.addAll(bean.getData_studentCadres_post_select());
        }

        // 家长 院系
        if ((objectTypeEnum!=ObjectTypeEnum.PATRIARCH.getType() || childTypeEnum!=ChildTypeEnum.MINISTRY_CLASS.getType())
                && !ToolsUtil.isListNull(bean.getData_patriarch_ministryClass_all())
                && !ToolsUtil.isListNull(bean.getData_patriarch_ministryClass_select())){
            // 有数量
            list.addAll(bean.getData_patriarch_ministryClass_select());
        }

        // 家长 专业
        if ((objectTypeEnum!=ObjectTypeEnum.PATRIARCH.getType() || childTypeEnum!=ChildTypeEnum.SPECIALTY.getType())
                && !ToolsUtil.isListNull(bean.getData_patriarch_specialty_all())
                && !ToolsUtil.isListNull(bean.getData_patriarch_specialty_select())){
            // 有数量
            list.addAll(bean.getData_patriarch_specialty_select());
        }

        // 家长 年级
        if ((objectTypeEnum!=ObjectTypeEnum.PATRIARCH.getType() || childTypeEnum!=ChildTypeEnum.GRADE.getType())
                && !ToolsUtil.isListNull(bean.getData_patriarch_grade_all())
                && !ToolsUtil.isListNull(bean.getData_patriarch_grade_select())){
            // 有数量
            list.addAll(bean.getData_patriarch_grade_select());
        }

        // 家长 班级
        if ((objectTypeEnum!=ObjectTypeEnum.PATRIARCH.getType() || childTypeEnum!=ChildTypeEnum.MCLASS.getType())
                && !ToolsUtil.isListNull(bean.getData_patriarch_class_all())
                && !ToolsUtil.isListNull(bean.getData_patriarch_class_select())){
            // 有数量
            list.addAll(bean.getData_patriarch_class_select());
        }

        // 值班管委会 部门
        if ((objectTypeEnum!=ObjectTypeEnum.THE_HOUSE_COMMITTEE.getType() || childTypeEnum!=ChildTypeEnum.DEPARTMENT.getType())
                && !ToolsUtil.isListNull(bean.getData_theHouseCommittee_department_all())
                && !ToolsUtil.isListNull(bean.getData_theHouseCommittee_department_select())){
            // 有数量
            list.addAll(bean.getData_theHouseCommittee_department_select());
        }

        // 值班管委会 职务
        if ((objectTypeEnum!=ObjectTypeEnum.THE_HOUSE_COMMITTEE.getType() || childTypeEnum!=ChildTypeEnum.POST.getType())
                && !ToolsUtil.isListNull(bean.getData_theHouseCommittee_post_all())
                && !ToolsUtil.isListNull(bean.getData_theHouseCommittee_post_select())){
            // 有数量
            list.addAll(bean.getData_theHouseCommittee_post_select());
        }

        // atObjectList is appended last, after every select list, with no all-list check and no
        // de-duplication against them. A bean present both in a select list and in atObjectList
        // therefore appears twice.
        if (!ToolsUtil.isListNull(atObjectList)){
            list.addAll(atObjectList);
        }
        // For the same bean and codes, this result together with getAllSelectPeopleDataNumber_one
        // covers the same select lists as the bean-only overload, plus atObjectList, though in a
        // different order.
        return list;
    }

    /**
     * Returns the select list of exactly one pairing, under the same rule as the gatherers: the
     * matching all list must also pass ToolsUtil.isListNull. For the same codes it is the
     * complement of the four-argument getAllSelectPeopleDataNumber, without atObjectList.
     */
    public static List<DepartmentTenLevelSelectorOneBean> getAllSelectPeopleDataNumber_one(AllDatasBean bean, int objectTypeEnum, int childTypeEnum) {
        List<DepartmentTenLevelSelectorOneBean> list = new ArrayList<>();

        if (bean==null){
            return list;
        }

            // The branches mirror getOneAllPeopleDataNumber, so the same pairs are handled and any
            // other pair gives an empty list.
            if (objectTypeEnum==ObjectTypeEnum.TEACHER.getType()){
                // 老师
                if (childTypeEnum==ChildTypeEnum.DEPARTMENT.getType()){ //部门
                    // Example: a teacher department all list with entries paired with a select
                    // list rejected by ToolsUtil.isListNull returns empty. So does a filled select
                    // list whose all list is rejected, because both checks must pass.
                    if (!ToolsUtil.isListNull(bean.getData_teacher_department_all())
                            && !ToolsUtil.isListNull(bean.getData_teacher_department_select())){
                        // 有数量
                        list.addAll(bean.getData_teacher_department_select());
                    }
                }else if (childTypeEnum==ChildTypeEnum.LEVEL.getType()){ //级别
                    if (!ToolsUtil.isListNull(bean.getData_teacher_level_all())
                            && !ToolsUtil.isListNull(bean.getData_teacher_level_select())){
                        // 有数量
                        list.addAll(bean.getData_teacher_level_select());
                    }
                }else if (childTypeEnum==ChildTypeEnum.FUNCTION.getType()){ //行政
                    if (!ToolsUtil.isListNull(bean.getData_teacher_function_all())
                            && !ToolsUtil.isListNull(bean.getData_teacher_function_select())){
                        // 有数量
                        list.addAll(bean.getData_teacher_function_select());
                    }
                }else if (childTypeEnum==ChildTypeEnum.STUDY.getType()){ //教研
                    if (!ToolsUtil.isListNull(bean.getData_teacher_study_all())
                            && !ToolsUtil.isListNull(bean.getData_teacher_study_select())){
                        // 有数量
                        list.addAll(bean.getData_teacher_study_select());
                    }
                }else if (childTypeEnum==ChildTypeEnum.POST.getType()){ //职位
                    if (!ToolsUtil.isListNull(bean.getData_teacher_post_all())
                            && !ToolsUtil.isListNull(bean.getData_teacher_post_select())){
                        // 有数量
                        list.addAll(bean.getData_teacher_post_select());
                    }
                }else if (childTypeEnum==ChildTypeEnum.STATUS.getType()){ //是否在岗
                    if (!ToolsUtil.isListNull(bean.getData_teacher_jobStatus_all())
                            && !ToolsUtil.isListNull(bean.getData_teacher_jobStatus_select())){
                        // 有数量
                        list.addAll(bean.getData_teacher_jobStatus_select());
                    }
                }

            }else if (objectTypeEnum==ObjectTypeEnum.STUDENT.getType()){
                // 学生
                if (childTypeEnum==ChildTypeEnum.MINISTRY_CLASS.getType()){ //院系
                    if (!ToolsUtil.isListNull(bean.getData_student_ministryClass_all())
                            && !ToolsUtil.isListNull(bean.getData_student_ministryClass_select())){
                        // 有数量
                        list.addAll(bean.getData_student_ministryClass_select());
                    }
                }else if (childTypeEnum==ChildTypeEnum.SPECIALTY.getType()){ //专业
                    if (!ToolsUtil.isListNull(bean.getData_student_specialty_all())
                            && !ToolsUtil.isListNull(bean.getData_student_specialty_select())){
                        // 有数量
                        list.addAll(bean.getData_student_specialty_select());
                    }
                }else if (childTypeEnum==ChildTypeEnum.GRADE.getType()){ //年级
                    if (!ToolsUtil.isListNull(bean.getData_student_grade_all())
                            && !ToolsUtil.isListNull(bean.getData_student_grade_select())){
                        // 有数量
                        list.addAll(bean.getData_student_grade_select());
                    }
                }else if (childTypeEnum==ChildTypeEnum.MCLASS.getType()){ //班级
                    if (!ToolsUtil.isListNull(bean.getData_student_class_all())
                            && !ToolsUtil.isListNull(bean.getData_student_class_select())){
                        // 有数量
                        list.addAll(bean.getData_student_class_select());
                    }
                }else if (childTypeEnum==ChildTypeEnum.STATUS.getType()){ //是否在校
                    if (!ToolsUtil.isListNull(bean.getData_student_status_all())
                            && !ToolsUtil.isListNull(bean.getData_student_status_select())){
                        // 有数量
                        list.addAll(bean.getData_student_status_select());
                    }
                }else if (childTypeEnum==ChildTypeEnum.DORMITORY.getType()){ //是否住校
                    if (!ToolsUtil.isListNull(bean.getData_student_dormitory_all())
                            && !ToolsUtil.isListNull(bean.getData_student_dormitory_select())){
                        // 有数量
                        list.addAll(bean.getData_student_dormitory_select());
                    }
                }else if (childTypeEnum==ChildTypeEnum.ASSOCIATION.getType()){ //是否社团
                    if (!ToolsUtil.isListNull(bean.getData_student_association_all())
                            && !ToolsUtil.isListNull(bean.getData_student_association_select())){
                        // 有数量
                        list.addAll(bean.getData_student_association_select());
                    }
                }

            }else if (objectTypeEnum==ObjectTypeEnum.STUDENT_CADRES.getType()){
                // 学生干部
                if (childTypeEnum==ChildTypeEnum.DEPARTMENT.getType()){ // 部门
                    // Only department and post are handled for student cadres here as well; other
                    // child codes fall through to the empty result.
                    if (!ToolsUtil.isListNull(bean.getData_studentCadres_department_all())
                            && !ToolsUtil.isListNull(bean.getData_studentCadres_department_select())){
                        // 有数量
                        list.addAll(bean.getData_studentCadres_department_select());
                    }
                }else if (childTypeEnum==ChildTypeEnum.POST.getType()){ // 职位
                    if (!ToolsUtil.isListNull(bean.getData_studentCadres_post_all())
                            && !ToolsUtil.isListNull(bean.getData_studentCadres_post_select())){
                        // 有数量
                        list.addAll(bean.getData_studentCadres_post_select());
                    }
                }
            }else if (objectTypeEnum==ObjectTypeEnum.PATRIARCH.getType()){
                // 家长
                if (childTypeEnum==ChildTypeEnum.MINISTRY_CLASS.getType()){ // 院系
                    if (!ToolsUtil.isListNull(bean.getData_patriarch_ministryClass_all())
                            && !ToolsUtil.isListNull(bean.getData_patriarch_ministryClass_select())){
                        // 有数量
                        list.addAll(bean.getData_patriarch_ministryClass_select());
                    }
                }else if (childTypeEnum==ChildTypeEnum.SPECIALTY.getType()){ // 专业
                    if (!ToolsUtil.isListNull(bean.getData_patriarch_specialty_all())
                            && !ToolsUtil.isListNull(bean.getData_patriarch_specialty_select())){
                        // 有数量
                        list.addAll(bean.getData_patriarch_specialty_select());
                    }
                }else if (childTypeEnum==ChildTypeEnum.GRADE.getType()){ // 年级
                    if (!ToolsUtil.isListNull(bean.getData_patriarch_grade_all())
                            && !ToolsUtil.isListNull(bean.getData_patriarch_grade_select())){
                        // 有数量
                        list.addAll(bean.getData_patriarch_grade_select());
                    }
                }else if (childTypeEnum==ChildTypeEnum.MCLASS.getType()){ // 班级
                    if (!ToolsUtil.isListNull(bean.getData_patriarch_class_all())
                            && !ToolsUtil.isListNull(bean.getData_patriarch_class_select())){
                        // 有数量
                        list.addAll(bean.getData_patriarch_class_select());
                    }
                }
            }else if (objectTypeEnum==ObjectTypeEnum.THE_HOUSE_COMMITTEE.getType()){
                // 值班管委会
                if (childTypeEnum==ChildTypeEnum.DEPARTMENT.getType()){ // 部门
                    if (!ToolsUtil.isListNull(bean.getData_theHouseCommittee_department_all())
                            && !ToolsUtil.isListNull(bean.getData_theHouseCommittee_department_select())){
                        // 有数量
                        list.addAll(bean.getData_theHouseCommittee_department_select());
                    }
                }else if (childTypeEnum==ChildTypeEnum.POST.getType()){ // 职位
                    if (!ToolsUtil.isListNull(bean.getData_theHouseCommittee_post_all())
                            && !ToolsUtil.isListNull(bean.getData_theHouseCommittee_post_select())){
                        // 有数量
                        list.addAll(bean.getData_theHouseCommittee_post_select());
                    }
                }
            }

        // The result is a fresh list even when a pairing matched, so adding to or removing from it
        // leaves the bean's own select list unchanged.
        return list;
    }

    /**
     * 更新当前的当前对象&类型 对应的选择列表数据
     * @return
     */
    public static AllDatasBean updateCurrentSelectData(AllDatasBean bean, int objectTypeEnum, int childTypeEnum, List<DepartmentTenLevelSelectorOneBean> updateList) {

        // Replaces the select list of the one pairing chosen by the codes with updateList through
        // the bean's setter, changing the bean in place. Each branch checks for a null bean on its
        // own, so a null bean is not an error and null is returned. An unhandled pair or unknown
        // code leaves the bean as it was. The all lists are never touched, so the gatherers ignore
        // the new selection whenever the matching all list fails ToolsUtil.isListNull.
        if (objectTypeEnum==ObjectTypeEnum.TEACHER.getType()){
            // 老师
            if (childTypeEnum==ChildTypeEnum.DEPARTMENT.getType()){ //部门
                // updateList goes to the setter as given, including null or an empty list. Whether
                // the gatherers pick it up later depends on how ToolsUtil.isListNull judges what
                // the getter returns.
                if (bean!=null){
                    bean.setData_teacher_department_select(updateList);
                }
            }else if (childTypeEnum==ChildTypeEnum.LEVEL.getType()){ //级别
                if (bean!=null){
                    bean.setData_teacher_level_select(updateList);
                }
            }else if (childTypeEnum==ChildTypeEnum.FUNCTION.getType()){ //行政
                if (bean!=null){
                    bean.setData_teacher_function_select(updateList);
                }
            }else if (childTypeEnum==ChildTypeEnum.STUDY.getType()){ //教研
                if (bean!=null){
                    bean.setData_teacher_study_select(updateList);
                }
            }else if (childTypeEnum==ChildTypeEnum.POST.getType()){ //职位
                if (bean!=null){
                    bean.setData_teacher_post_select(updateList);
                }
            }else if (childTypeEnum==ChildTypeEnum.STATUS.getType()){ //是否在岗
                if (bean!=null){
                    // Teacher STATUS writes the jobStatus select list. The student STATUS branch
                    // below writes a different field for the same child code.
                    bean.setData_teacher_jobStatus_select(updateList);
                }
            }

        }else if (objectTypeEnum==ObjectTypeEnum.STUDENT.getType()){
            // 学生
            if (childTypeEnum==ChildTypeEnum.MINISTRY_CLASS.getType()){ //院系
                // For the student kind only its seven groupings are written. DEPARTMENT or POST
                // with the student code matches no branch and writes nothing.
                if (bean!=null){
                    bean.setData_student_ministryClass_select(updateList);
                }
            }else if (childTypeEnum==ChildTypeEnum.SPECIALTY.getType()){ //专业
                if (bean!=null){
                    bean.setData_student_specialty_select(updateList);
                }
            }else if (childTypeEnum==ChildTypeEnum.GRADE.getType()){ //年级
                if (bean!=null){
                    bean.setData_student_grade_select(updateList);
                }
            }else if (childTypeEnum==ChildTypeEnum.MCLASS.getType()){ //班级
                if (bean!=null){
                    bean.setData_student_class_select(updateList);
                }
            }else if (childTypeEnum==ChildTypeEnum.STATUS.getType()){ //是否在校
                if (bean!=null){
                    bean.setData_student_status_select(updateList);
                }
            }else if (childTypeEnum==ChildTypeEnum.DORMITORY.getType()){ //是否住校
                if (bean!=null){
                    bean.setData_student_dormitory_select(updateList);
                }
            }else if (childTypeEnum==ChildTypeEnum.ASSOCIATION.getType()){ //是否社团
                if (bean!=null){
                    bean.setData_student_association_select(updateList);
                }
            }

        }else if (objectTypeEnum==ObjectTypeEnum.STUDENT_CADRES.getType()){
            // 学生干部
            if (childTypeEnum==ChildTypeEnum.DEPARTMENT.getType()){ // 部门
                // Student cadres accept only department and post. Any other child code leaves the
                // bean unchanged and still returns it.
                if (bean!=null){
                    bean.setData_studentCadres_department_select(updateList);
                }
            }else if (childTypeEnum==ChildTypeEnum.POST.getType()){ // 职位
                if (bean!=null){
                    bean.setData_studentCadres_post_select(updateList);
                }
            }
        }else if (objectTypeEnum==ObjectTypeEnum.PATRIARCH.getType()){
            // 家长
            if (childTypeEnum==ChildTypeEnum.MINISTRY_CLASS.getType()){ // 院系
                // Patriarch writes mirror the first four student groupings, into the patriarch
                // select fields.
                if (bean!=null){
                    bean.setData_patriarch_ministryClass_select(updateList);
                }
            }else if (childTypeEnum==ChildTypeEnum.SPECIALTY.getType()){ // 专业
                if (bean!=null){
                    bean.setData_patriarch_specialty_select(updateList);
                }
            }else if (childTypeEnum==ChildTypeEnum.GRADE.getType()){ // 年级
                if (bean!=null){
                    bean.setData_patriarch_grade_select(updateList);
                }
            }else if (childTypeEnum==ChildTypeEnum.MCLASS.getType()){ // 班级
                if (bean!=null){
                    bean.setData_patriarch_class_select(updateList);
                }
            }
        }else if (objectTypeEnum==ObjectTypeEnum.THE_HOUSE_COMMITTEE.getType()){
            // 值班管委会
            if (childTypeEnum==ChildTypeEnum.DEPARTMENT.getType()){ // 部门
                // The house committee has the same two groupings as student cadres but writes its
                // own pair of fields.
                if (bean!=null){
                    bean.setData_theHouseCommittee_department_select(updateList);
                }
            }else if (childTypeEnum==ChildTypeEnum.POST.getType()){ // 职位
                if (bean!=null){
                    bean.setData_theHouseCommittee_post_select(updateList);
                }
            }
        }

        // Returns the argument itself rather than a copy, so a caller may ignore the return value
        // and keep using its own reference.
        return bean;
    }
}
