/*
 * Builds short display strings from lists of selected people. Small lists are joined with "、";
 * larger ones show the first three names followed by "等N人", where N is the total count. For
 * example, five names A to E give "A、B、C等5人", and three give "A、B、C". Each method applies this
 * rule to a different bean type. One variant counts teachers and students together and uses a
 * lower threshold, and another shows a single person with an extra field when only one may be
 * selected.
 */
package com.welvenia.basic.Widget.commonFormExt.utils;

import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.LevelTwoBean;
import com.welvenia.basic.Widget.commonFormExt.bean.MajorClassData;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonSelUserBean;
import com.welvenia.basic.Widget.commonFormExt.bean.StuLevelTwo;

import java.util.List;

public class PersonBuildUtil {

    /**
     * 构建名字
     */
    public static String buildName(List<LevelTwoBean> selePersonList){

        StringBuilder stringBuilder  = new StringBuilder();

        if(!ToolsUtil.isListNull(selePersonList)){
            for (int i = 0 ;i< selePersonList.size(); i++){
                LevelTwoBean levelTwoBean = selePersonList.get(i);
                // The list size, not the index, picks the branch. With more than three entries,
                // indexes 0 and 1 get a trailing "、" and index 2 ends the string with the count.
                // With three or fewer, every name except the last is followed by "、".
                if(selePersonList.size() > 3){
                    if(i == 2){
                        stringBuilder.append(levelTwoBean.getRealname());
                        stringBuilder.append("等" + selePersonList.size() +"人");
                        break;
                    }
                    else {
                        stringBuilder.append(levelTwoBean.getRealname());
                        stringBuilder.append("、");
                    }
                }
                else if(i == selePersonList.size() - 1){
                    stringBuilder.append(levelTwoBean.getRealname());
                }
                else {
                    stringBuilder.append(levelTwoBean.getRealname());
                    stringBuilder.append("、");
                }
            }
        }
        else {
            stringBuilder.append("");
        }
        return stringBuilder.toString();

    }



    /**
     * Follows the same rule as buildName, using getStudentName instead of getRealname.
     */
    public static String buildStuName(List<StuLevelTwo> selePersonList){

        StringBuilder stringBuilder  = new StringBuilder();

        if(!ToolsUtil.isListNull(selePersonList)){
            for (int i = 0 ;i< selePersonList.size(); i++){
                StuLevelTwo levelTwoBean = selePersonList.get(i);
                if(selePersonList.size() > 3){
                    if(i == 2){
                        stringBuilder.append(levelTwoBean.getStudentName());
                        stringBuilder.append("等" + selePersonList.size() +"人");
                        break;
                    }
                    else {
                        stringBuilder.append(levelTwoBean.getStudentName());
                        stringBuilder.append("、");
                    }
                }
                else if(i == selePersonList.size() - 1){
                    stringBuilder.append(levelTwoBean.getStudentName());
                }
                else {
                    stringBuilder.append(levelTwoBean.getStudentName());
                    stringBuilder.append("、");
                }
            }
        }
        else {
            stringBuilder.append("");
        }
        return stringBuilder.toString();
    }


    // 构建班级学生的名字
    public static String buildMajorStuName(List<MajorClassData.Childs> selePersonList){

        StringBuilder stringBuilder  = new StringBuilder();


        // Unlike the two methods above there is no list check. An empty list returns "", and a
        // null list throws NullPointerException at size().
        for (int i = 0 ;i< selePersonList.size(); i++){
            MajorClassData.Childs levelTwoBean = selePersonList.get(i);
            if(selePersonList.size() > 3){
                if(i == 2){
                    stringBuilder.append(levelTwoBean.getStudentName());
                    stringBuilder.append("等" + selePersonList.size() +"人");
                    break;
                }
                else {
                    stringBuilder.append(levelTwoBean.getStudentName());
                    stringBuilder.append("、");
                }
            }
            else if(i == selePersonList.size() - 1){
                stringBuilder.append(levelTwoBean.getStudentName());
            }
            else {
                stringBuilder.append(levelTwoBean.getStudentName());
                stringBuilder.append("、");
            }

        }

        return stringBuilder.toString();
    }


    /**
     * The threshold here is three or more teachers, and the count adds both lists. For example, 3
     * teachers and 2 students give "A、B、C等5人". Both lists must be non-null, since their sizes are
     * read; an empty teacher list returns "" even when students are present.
     */
    public static String buildTeacherAndStuName(List<LevelTwoBean> selePersonList, List<StuLevelTwo> selestuList){

        StringBuilder stringBuilder  = new StringBuilder();

        for (int i = 0 ;i< selePersonList.size(); i++){
            LevelTwoBean levelTwoBean = selePersonList.get(i);

            if(selePersonList.size() >= 3){
                if(i == 2){
                    stringBuilder.append(levelTwoBean.getRealname());
                    stringBuilder.append("等" + (selePersonList.size() + selestuList.size()) +"人");
                    break; //跳出循环，不要再拼接了
                }
                else {
                    stringBuilder.append(levelTwoBean.getRealname());
                    stringBuilder.append("、");
                }
            }
            else if(i == selePersonList.size() - 1){
                // With fewer than three teachers, the count appears only when there are two or
                // more students. For example, teachers A and B plus 2 students give "A、B等4人".
                if(selestuList.size() >= 2){
                    stringBuilder.append(levelTwoBean.getRealname() + "等" + (selePersonList.size() + selestuList.size()) +"人");
                }
                else if(selestuList.size() == 1){
                    // Exactly one student is named in full. With no students the last teacher's
                    // name stands alone, and an empty teacher list gives "".
                    stringBuilder.append(levelTwoBean.getRealname() + "、" + selestuList.get(0).getStudentName());
                }
                else {
                    stringBuilder.append(levelTwoBean.getRealname());
                }
            }
            else {
                stringBuilder.append(levelTwoBean.getRealname());
                stringBuilder.append("、");
            }

        }

        return stringBuilder.toString();

    }


    /**
     * 构建名字
     */
    public static String buildFormName(List<PersonSelUserBean> selePersonList, int selectType){

        StringBuilder stringBuilder  = new StringBuilder();

        if(ToolsUtil.isListNull(selePersonList)) {
            stringBuilder.append("");
            return stringBuilder.toString();
        }
        if(selectType == 1){ //单选
            PersonSelUserBean personSelUserBean = selePersonList.get(0);
            stringBuilder.append(personSelUserBean.getRealname() +"(" +personSelUserBean.getPname() + ")");
        }
        else {
            for (int i = 0 ;i< selePersonList.size(); i++){
                PersonSelUserBean levelTwoBean = selePersonList.get(i);
                if(selePersonList.size() > 3){
                    if(i == 2){
                        stringBuilder.append(levelTwoBean.getRealname());
                        stringBuilder.append("等" + selePersonList.size() +"人");
                        break;
                    }
                    else {
                        stringBuilder.append(levelTwoBean.getRealname());
                        stringBuilder.append("、");
                    }
                }
                else if(i == selePersonList.size() - 1){
                    stringBuilder.append(levelTwoBean.getRealname());
                }
                else {
                    stringBuilder.append(levelTwoBean.getRealname());
                    stringBuilder.append("、");
                }
            }
        }

        return stringBuilder.toString();

    }

}
