/*
 * Turns lists of people into one short display string. Names are joined with "、", and once a list
 * is long only the first three names are kept, followed by "等N人", where N is the full count.
 * buildName, buildStuName, buildMajorStuName and buildFormName share the same loop and differ only
 * in the bean type and name getter they read. buildTeacherAndStuName counts teachers and students
 * together, and buildFormName also has a single-person mode. The methods are static, keep no state
 * and only read the lists they are given.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel.util;

import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonSelUserBean;
import com.welvenia.basic.Widget.commonFormExt.bean.LevelTwoBean;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.bean.MajorClassData;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.bean.StuLevelTwo;

import java.util.List;

public class PersonBuildUtil {
    //拼接老师姓名
    public static String buildName(List<LevelTwoBean> teacher){
        StringBuilder tb = new StringBuilder();
        // A list that ToolsUtil.isListNull flags gives an empty string.
        if (!ToolsUtil.isListNull(teacher)){
            for (int i = 0; i < teacher.size(); i++) {
                LevelTwoBean bean = teacher.get(i);
                // The cut-off is more than three entries. With exactly three, all three names are
                // joined in full, e.g. "A、B、C". With five, the loop stops after the third name and
                // gives "A、B、C等5人".
                if (teacher.size() > 3){
                    if (i == 2){
                        tb.append(bean.getRealname());
                        tb.append("等"+ teacher.size() + "人");
                        break;
                    }else{
                        tb.append(bean.getRealname());
                        tb.append("、");
                    }
                }else{
                    // Only the last name goes without a trailing "、", so two names give "A、B" and
                    // one name gives just "A".
                    if (i == teacher.size() -1){
                        tb.append(bean.getRealname());
                    }else{
                        tb.append(bean.getRealname());
                        tb.append("、");
                    }
                }
            }
        }else{
            tb.append("");
        }

        return tb.toString();
    }

    //拼接学生姓名
    public static String buildStuName(List<StuLevelTwo> stu){
        StringBuilder sb = new StringBuilder();
        // Same rules as buildName, but reading getStudentName: four students give "A、B、C等4人".
        if (!ToolsUtil.isListNull(stu)){
            for (int i = 0; i < stu.size(); i++) {
                StuLevelTwo stuLevelTwo = stu.get(i);
                if (stu.size() > 3){
                    if (i == 2){
                        sb.append(stuLevelTwo.getStudentName());
                        sb.append("等"+ stu.size() + "人");
                        break;
                    }else{
                        sb.append(stuLevelTwo.getStudentName());
                        sb.append("、");
                    }
                }else{
                    if (i == stu.size() -1){
                        sb.append(stuLevelTwo.getStudentName());
                    }else{
                        sb.append(stuLevelTwo.getStudentName());
                        sb.append("、");
                    }
                }
            }
        }else{
            sb.append("");
        }

        return sb.toString();
    }

    //拼接专业班级学生
    public static String buildMajorStuName(List<MajorClassData.Childs> childs){
        StringBuilder sb = new StringBuilder();
        // There is no list check here, so the list must be non-null. An empty list skips the loop
        // and returns "".
        for (int i = 0; i < childs.size(); i++) {
            MajorClassData.Childs stuLevelTwo = childs.get(i);
            if (childs.size() > 3){
                if (i == 2){
                    sb.append(stuLevelTwo.getStudentName());
                    sb.append("等"+ childs.size() + "人");
                    break;
                }else{
                    sb.append(stuLevelTwo.getStudentName());
                    sb.append("、");
                }
            }else{
                if (i == childs.size() -1){
                    sb.append(stuLevelTwo.getStudentName());
                }else{
                    sb.append(stuLevelTwo.getStudentName());
                    sb.append("、");
                }
            }
        }
        return sb.toString();
    }

    //拼接老师和学生
    public static String buildTeacherAndStuName(List<LevelTwoBean> teacher,List<StuLevelTwo> stu){
        StringBuilder tb = new StringBuilder();
        // The count after "等" is teachers plus students, but the loop walks only the teachers. An
        // empty teacher list therefore returns "" even when students are present.
        for (int i = 0; i < teacher.size(); i++) {
            LevelTwoBean bean = teacher.get(i);
            // Here the cut-off is three or more teachers, not more than three. Three teachers and
            // no students give "A、B、C等3人", and three teachers with two students give "A、B、C等5人".
            // Student names never appear in this branch.
            if (teacher.size() >= 3){
                if (i == 2){
                    tb.append(bean.getRealname());
                    tb.append("等"+ (teacher.size() + stu.size()) + "人");
                    break;
                }else{
                    tb.append(bean.getRealname());
                    tb.append("、");
                }
            }else{
                if (i == teacher.size() -1){
                    // With one or two teachers, the last teacher is followed by a count when there
                    // are two or more students, or by the single student's name. With no students
                    // the last teacher's name stands alone.
                    if (stu.size() >= 2){
                        // For example, one teacher with two students gives "A等3人", and two
                        // teachers with one student give "A、B、S".
                        tb.append(bean.getRealname() + "等"+ (teacher.size() + stu.size()) + "人");
                    }else if (stu.size() == 1){
                        tb.append(bean.getRealname() + "、" + stu.get(0).getStudentName());
                    }else{
                        tb.append(bean.getRealname());
                    }
                }else{
                    tb.append(bean.getRealname());
                    tb.append("、");
                }
            }
        }
        return tb.toString();
    }
    //拼接表单选择人
    public static String buildFormName(List<PersonSelUserBean> teacher,int type){
        StringBuilder tb = new StringBuilder();
        if (!ToolsUtil.isListNull(teacher)){
            // Type 1 shows only the first selected person, as "name(pname)", and ignores the rest
            // of the list. Any other type uses the same three-name rule as buildName.
            if (type == 1){
                PersonSelUserBean bean = teacher.get(0);
                tb.append(bean.getRealname() + "(" + bean.getPname() + ")");
            } else{
                for (int i = 0; i < teacher.size(); i++) {
                    PersonSelUserBean bean = teacher.get(i);
                    if (teacher.size() > 3){
                        if (i == 2){
                            tb.append(bean.getRealname());
                            tb.append("等"+ teacher.size() + "人");
                            break;
                        }else{
                            tb.append(bean.getRealname());
                            tb.append("、");
                        }
                    }else{
                        if (i == teacher.size() -1){
                            tb.append(bean.getRealname());
                        }else{
                            tb.append(bean.getRealname());
                            tb.append("、");
                        }
                    }
                }
            }
        }else{
            tb.append("");
        }

        return tb.toString();
    }
}
