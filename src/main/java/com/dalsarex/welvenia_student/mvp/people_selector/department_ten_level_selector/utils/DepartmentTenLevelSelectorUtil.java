/*
 * Static helpers that classify selector rows by home-page category, row type and status, and
 * decide whether two checked rows are the same person. The enums supply the numeric codes stored
 * on row beans: check states 0 to 2 and row types 0 to 2. They also supply the function keys.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.utils;

import android.text.TextUtils;

import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.utils.HomepageUtils;

public class DepartmentTenLevelSelectorUtil {

    /**
     * 全部 人员选择 页面 储存本地的key
     */
    public static final String CHECK_DATAS_KEY = "checkDatas_key";

    /**
     * 是否为部门(组织架构)
     *
     * @param objectTypeCallback 主页分类
     * @param typeCallback       1部门或分类 2人员
     * @param statuCallback      0部门 1学生
     */
    public static boolean isDepartment(int objectTypeCallback, int typeCallback, int statuCallback) {
        boolean isPatriarch = objectTypeCallback == HomepageUtils.ObjectTypeEnum.PATRIARCH.getType(); // 家长
        // For the parent category a department row also needs status 0; for any other category,
        // type DEPARTMENT alone is enough. For example, parent, type 1 and status 1 gives false
        // here but true in isPatriarchStudent.
        boolean isDepartment = (isPatriarch && typeCallback == TypeEnum.DEPARTMENT.getType() && statuCallback == 0) || (!isPatriarch && typeCallback == TypeEnum.DEPARTMENT.getType()); // 部门

        return isDepartment;
    }

    /**
     * 是否是班级(家长)
     *
     * @param objectTypeCallback 主页分类
     * @param typeCallback       1分类 2人员
     * @param statuCallback      0部门 1学生
     */
    public static boolean isPatriarchStudent(int objectTypeCallback, int typeCallback, int statuCallback) {
        boolean isPatriarch = objectTypeCallback == HomepageUtils.ObjectTypeEnum.PATRIARCH.getType(); // 家长
        // Under the parent category with type 1, status 0 and status 1 split rows between these
        // two checks, and any other status satisfies neither.
        boolean isDepartment = isPatriarch && typeCallback == TypeEnum.DEPARTMENT.getType() && statuCallback == 1; // 班级(家长)

        return isDepartment;
    }

    /**
     * 判断是否是同一个人
     */
    public static boolean equalsCheckedPeople(int type, String userid, String pid, String sid, String rawUserid, String rawPid, String rawSid) {
        // Only PEOPLE rows compare, and all three ids must match. TextUtils.equals treats two
        // nulls as equal, so two people whose ids are all null count as the same person.
        if (type == TypeEnum.PEOPLE.getType()) {
            return TextUtils.equals(userid, rawUserid) && TextUtils.equals(pid, rawPid) && TextUtils.equals(sid, rawSid);
        }

        return false;
    }

    /**
     * 功能
     */
    public enum FunctionsEnum {

        ZHANGBANGGONGSHI("ZHANGBANGGONGSHI_person"),
        ZHICHANGXINDE("ZHICHANGXINDE_person"),
        TEST_HOMEPAGE_TEACHER_DEAPRTMENT("TEST_HOMEPAGE_TEACHER_DEAPRTMENT");

        private String function;

        FunctionsEnum(String function) {
            this.function = function;
        }

        public String getFunction() {
            return function;
        }
    }

    /**
     * 选中状态
     */
    public enum SelectorStatusEnum {
        /**
         * These values are what the search presenter writes into a row's checkState.
         */
        NONE(0), // 没有人选中
        HALF(1), // 部分人选中
        ALL(2); // 全部人员选中

        private int status;

        SelectorStatusEnum(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * 数据类型
     */
    public enum TypeEnum {
        /**
         * These codes are compared directly against a row bean's type field.
         */
        NONE(0),
        DEPARTMENT(1), // 组织架构
        PEOPLE(2); // 人

        int type;

        TypeEnum(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

}
