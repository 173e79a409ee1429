/*
 * Builds code and label option lists for teacher titles and education levels from string-array
 * resources reached through the application context, and maps stored codes back to fixed labels.
 * Each list builder pairs a label with a string code in a GradeTarget; the two lookup methods turn
 * such a code back into text and return an empty string for any code their switch lacks. Education
 * codes count down from 10 at array entry 0 to 1 at entry 9, matching getTitleByType.
 */
package com.dalsarex.welvenia.UI.BaseInfo.utils;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.R;

import java.util.ArrayList;
import java.util.List;

public class InfoUtil {


    /**
     * Codes are array positions turned into strings, so the resource's order decides them: the
     * third entry gets "2". Reordering or inserting entries shifts the codes of every later label.
     */
    public static List<GradeTarget> getTeacheTitleList() {
        String[] teacherTitleArray = MyApp.getInstance().getContext().getResources().getStringArray(R.array.teacherTitle);
        List<GradeTarget> typeData = new ArrayList<>();
        for (int i = 0; i < teacherTitleArray.length; i++) {
            // The "none" entry is keyed as -1 instead of its array index
            if (teacherTitleArray[i].equals("无")) {
                typeData.add(new GradeTarget("" + -1, teacherTitleArray[i]));
            } else {
                typeData.add(new GradeTarget("" + i, teacherTitleArray[i]));
            }
        }
        return typeData;
    }


    /**
     * Reads entries 0 to 9, so the qualification array needs at least ten items or this throws
     * ArrayIndexOutOfBoundsException.
     */
    public static List<GradeTarget> getTeacherEducationTypeDataList() {

        // Qualification array is ordered from highest to lowest; codes run 10 down to 1
        String[] qualificationArray = MyApp.getInstance().getContext().getResources().getStringArray(R.array.qualification);
        List<GradeTarget> typeData = new ArrayList<>();
        typeData.add(new GradeTarget("10", qualificationArray[0]));
        typeData.add(new GradeTarget("9", qualificationArray[1]));
        typeData.add(new GradeTarget("8", qualificationArray[2]));
        typeData.add(new GradeTarget("7", qualificationArray[3]));
        typeData.add(new GradeTarget("6", qualificationArray[4]));
        typeData.add(new GradeTarget("5", qualificationArray[5]));
        typeData.add(new GradeTarget("4", qualificationArray[6]));
        typeData.add(new GradeTarget("3", qualificationArray[7]));
        typeData.add(new GradeTarget("2", qualificationArray[8]));
        typeData.add(new GradeTarget("1", qualificationArray[9]));
        return typeData;
    }


    /**
     * Same mapping as the teacher list but starting at entry 3 (code 7), so the three highest
     * codes, 10 to 8, are never offered here.
     */
    public static List<GradeTarget> getStudentEducationTypeDataList() {
        String[] qualificationArray = MyApp.getInstance().getContext().getResources().getStringArray(R.array.qualification);
        List<GradeTarget> typeData = new ArrayList<>();
        typeData.add(new GradeTarget("7", qualificationArray[3]));
        typeData.add(new GradeTarget("6", qualificationArray[4]));
        typeData.add(new GradeTarget("5", qualificationArray[5]));
        typeData.add(new GradeTarget("4", qualificationArray[6]));
        typeData.add(new GradeTarget("3", qualificationArray[7]));
        typeData.add(new GradeTarget("2", qualificationArray[8]));
        typeData.add(new GradeTarget("1", qualificationArray[9]));
        return typeData;
    }




    /**
     * Labels are hard-coded rather than read from the resource, so they must be kept in step with
     * the qualification array by hand. A null type throws NullPointerException from the switch; an
     * unknown code such as "0" returns "".
     */
    public static String getTitleByType(String type) {
        String result = "";
        switch (type) {
            case "10":
                result = "博士后";
                break;
            case "9":
                result = "博士";
                break;
            case "8":
                result = "研究生";
                break;
            case "7":
                result = "本科";
                break;
            case "6":
                result = "大专";
                break;
            case "5":
                result = "高职";
                break;
            case "4":
                result = "高中";
                break;
            case "3":
                result = "中职";
                break;
            case "2":
                result = "初中";
                break;
            case "1":
                result = "小学";
                break;

        }
        return result;
    }


    /**
     * "-1" pairs with the code getTeacheTitleList gives the none entry; codes outside 1 to 5 and
     * -1 return "", and null throws NullPointerException.
     */
    public static String getTeacherCertTitleByType(String type) {
        String result = "";
        switch (type) {
            case "1":
                result = "正高级";
                break;
            case "2":
                result = "高级";
                break;
            case "3":
                result = "一级";
                break;
            case "4":
                result = "二级";
                break;
            case "5":
                result = "三级";
                break;
            case "-1":
                result = "无";
                break;
        }
        return result;
    }
}
