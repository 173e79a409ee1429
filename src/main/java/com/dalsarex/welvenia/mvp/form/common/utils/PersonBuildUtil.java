/*
 * Turns lists of selected people into one short display label. Names are joined with "、", and long
 * lists show only the first three names followed by "等", the count and "人". Each method applies
 * this rule to a different bean type and name getter. buildTeacherAndStuName counts two lists
 * together, and buildFormName adds a single-choice format. The methods are static and share no
 * state.
 */
package com.dalsarex.welvenia.mvp.form.common.utils;

import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.LevelTwoBean;
import com.welvenia.basic.Widget.commonFormExt.bean.MajorClassData;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonSelUserBean;
import com.dalsarex.welvenia.mvp.form.common.bean.StuLevelTwo;

import java.util.List;

public class PersonBuildUtil {



    /**
     * Example with five names A to E: indexes 0 and 1 add "A、" and "B、", index 2 adds "C" plus
     * "等5人" and stops, giving "A、B、C等5人"; four names give "A、B、C等4人". Three or fewer are joined in
     * full, as "A、B".
     */
    public static String buildName(List<LevelTwoBean> list){
        StringBuilder builder=new StringBuilder();
        // When ToolsUtil.isListNull(list) is true the result is the empty string.
        if (!ToolsUtil.isListNull(list)){
            for (int i = 0; i < list.size(); i++) {
                LevelTwoBean bean=list.get(i);
                if (list.size()>3) {
                    if (i==2){
                        builder.append(bean.getRealname());
                        builder.append("等"+ list.size()+"人");
                        break;
                    }
                    builder.append(bean.getRealname());
                    builder.append("、");
                }else {
                    if (i==list.size()-1){
                        builder.append(bean.getRealname());
                    }else {
                        builder.append(bean.getRealname());
                        builder.append("、");
                    }
                }
            }
        }else {
            builder.append("");
        }
        return builder.toString();
    }
    /**
     * Same rule as buildName, using student names.
     */
    public static String buildStuName(List<StuLevelTwo> list){
        StringBuilder builder=new StringBuilder();
        if (!ToolsUtil.isListNull(list)){
            for (int i = 0; i < list.size(); i++) {
                StuLevelTwo bean=list.get(i);
                if (list.size()>3) {
                    if (i==2){
                        builder.append(bean.getStudentName());
                        builder.append("等"+ list.size()+"人");
                        break;
                    }
                    builder.append(bean.getStudentName());
                    builder.append("、");
                }else {
                    if (i==list.size()-1){
                        builder.append(bean.getStudentName());
                    }else {
                        builder.append(bean.getStudentName());
                        builder.append("、");
                    }
                }
            }
        }else {
            builder.append("");
        }
        return builder.toString();
    }

    /**
     * Same rule again, but with no list check: the list must not be null, and an empty list yields
     * an empty string.
     */
    public static String buildMajorStuName(List<MajorClassData.Childs> list){
        StringBuilder builder=new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            MajorClassData.Childs bean=list.get(i);
            if (list.size()>3) {
                if (i==2){
                    builder.append(bean.getStudentName());
                    builder.append("等"+ list.size()+"人");
                    break;
                }
                builder.append(bean.getStudentName());
                builder.append("、");
            }else {
                if (i==list.size()-1){
                    builder.append(bean.getStudentName());
                }else {
                    builder.append(bean.getStudentName());
                    builder.append("、");
                }
            }
        }
        return builder.toString();
    }

    /**
     * Counts teachers and students together but prints only teacher names, apart from the
     * one-student case. Three or more teachers (>= here, not > as elsewhere) show three names and
     * the combined count, so 3 teachers and 2 students give "T1、T2、T3等5人". Both lists must be
     * non-null when teacherList has entries.
     */
    public static String buildTeacherAndStuName(List<LevelTwoBean> teacherList, List<StuLevelTwo> stuList){
        StringBuilder builder=new StringBuilder();
        for (int i = 0; i < teacherList.size(); i++) {
            LevelTwoBean bean=teacherList.get(i);
            if(teacherList.size()>=3){
                if (i==2){
                    builder.append(bean.getRealname());
                    builder.append("等"+(teacherList.size()+stuList.size())+"人");
                    break;
                }
                builder.append(bean.getRealname());
                builder.append("、");
            }else {
                if (i==teacherList.size()-1){
                    // With one or two teachers the last name decides the tail: 2 teachers and 3
                    // students give "T1、T2等5人"; with no students only the teacher names are
                    // joined.
                    if (stuList.size()>=2){
                        builder.append(bean.getRealname()+"等"+(teacherList.size()+stuList.size())+"人");
                    }else if (stuList.size()==1){
                        // Reached with exactly one student. An empty teacherList returns "" and
                        // never looks at the students.
                        builder.append(bean.getRealname()+"、"+stuList.get(0).getStudentName());
                    }else {
                        builder.append(bean.getRealname());
                    }
                }else {
                    builder.append(bean.getRealname());
                    builder.append("、");
                }
            }

        }
        return builder.toString();
    }

    /**
     * isSingle equal to 1 shows only the first entry as realname(pname) and ignores the rest; any
     * other value uses the shared multi-name rule.
     */
    public static String buildFormName(List<PersonSelUserBean> list,int isSingle){
        StringBuilder builder=new StringBuilder();
        if (!ToolsUtil.isListNull(list)){
            if (isSingle==1){//单选
                PersonSelUserBean bean=list.get(0);
                builder.append(bean.getRealname()+"("+bean.getPname()+")");
            }else {//多选
                for (int i = 0; i < list.size(); i++) {
                    PersonSelUserBean bean=list.get(i);
                    if (list.size()>3) {
                        if (i==2){
                            builder.append(bean.getRealname());
                            builder.append("等"+ list.size()+"人");
                            break;
                        }
                        builder.append(bean.getRealname());
                        builder.append("、");
                    }else {
                        if (i==list.size()-1){
                            builder.append(bean.getRealname());
                        }else {
                            builder.append(bean.getRealname());
                            builder.append("、");
                        }
                    }
                }
            }
        }else {
            builder.append("");
        }
        return builder.toString();
    }
}
