/*
 * Builds the choice lists and code-to-name lookups for teacher titles and education levels. The
 * list builders read string arrays from resources through MyApp's context and pair each entry with
 * a string code in a GradeTarget. getTitleByType and getTeacherCertTitleByType turn such codes
 * back into display names. The education lists use codes 10 down to 1 for qualification array
 * items 0 to 9, the same codes getTitleByType handles.
 */
package com.dalsarex.welvenia_student.mvp.base_info.utils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.bean.GradeTarget;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.List;

public class InfoUtil {

    public static List<GradeTarget> getTeacheTitleList(){
        // Each title's code is its array index, except the entry equal to 无, which gets "-1". For
        // example, an array of 无 followed by two titles yields codes -1, 1 and 2, so no title
        // receives the index that 无 occupied.
        String[] stringArray = MyApp.getInstance().getContext().getResources().getStringArray(R.array.teacherTitle);
        List<GradeTarget> dataList = new ArrayList<>();
        for (int i = 0; i < stringArray.length; i++) {
            if (stringArray[i].equals("无")){
                dataList.add(new GradeTarget("-1",stringArray[i]));
            }else {
                dataList.add(new GradeTarget(""+i, stringArray[i]));
            }
        }
        return dataList;
    }

    /**
     * 获取教师学历列表
     */
    public static List<GradeTarget> getTeacherEducationTypeDataList() {
        String[] stringArray = MyApp.getInstance().getContext().getResources().getStringArray(R.array.qualification);
        List<GradeTarget> dataList = new ArrayList<GradeTarget>();
        // Assumes the qualification array has at least ten items, or
        // ArrayIndexOutOfBoundsException is thrown. Item k gets code 10 - k, so item 0 is "10" and
        // item 9 is "1".
        dataList.add(new GradeTarget("10", stringArray[0]));
        dataList.add(new GradeTarget("9", stringArray[1]));
        dataList.add(new GradeTarget("8", stringArray[2]));
        dataList.add(new GradeTarget("7", stringArray[3]));
        dataList.add(new GradeTarget("6", stringArray[4]));
        dataList.add(new GradeTarget("5", stringArray[5]));
        dataList.add(new GradeTarget("4", stringArray[6]));
        dataList.add(new GradeTarget("3", stringArray[7]));
        dataList.add(new GradeTarget("2", stringArray[8]));
        dataList.add(new GradeTarget("1", stringArray[9]));
        return dataList;
    }

    /**
     * 获取学生学历列表
     */
    public static List<GradeTarget> getStudentEducationTypeDataList() {
        String[] stringArray = MyApp.getInstance().getContext().getResources().getStringArray(R.array.qualification);
        List<GradeTarget> dataList = new ArrayList<GradeTarget>();
        // Starts at item 3, keeping codes 7 down to 1 from the teacher list. It then adds code 0
        // with a fixed name that is not read from resources.
        dataList.add(new GradeTarget("7", stringArray[3]));
        dataList.add(new GradeTarget("6", stringArray[4]));
        dataList.add(new GradeTarget("5", stringArray[5]));
        dataList.add(new GradeTarget("4", stringArray[6]));
        dataList.add(new GradeTarget("3", stringArray[7]));
        dataList.add(new GradeTarget("2", stringArray[8]));
        dataList.add(new GradeTarget("1", stringArray[9]));
        dataList.add(new GradeTarget("0", "幼儿园"));
        return dataList;
    }

    /**
     * 根据学历类型返回对应名称
     */
    public static String getTitleByType(String type) {
        // Any code not listed returns "". A null type throws NullPointerException, because a
        // String switch cannot take null.
        String title = "";
        switch (type) {
            case "0":
                title = "幼儿园";
                break;
            case "1":
                title = "小学";
                break;
            case "2":
                title = "初中";
                break;
            case "3":
                title = "中职";
                break;
            case "4":
                title = "高中";
                break;
            case "5":
                title = "高职";
                break;
            case "6":
                title = "大专";
                break;
            case "7":
                title = "本科";
                break;
            case "8":
                title = "研究生";
                break;
            case "9":
                title = "博士";
                break;
            case "10":
                title = "博士后";
                break;
        }
        return title;
    }
    /**
     * 根据职称类型返回对应名称
     */
    public static String getTeacherCertTitleByType(String type) {
        // Knows only "-1" and "1" to "5"; any other code returns "". "-1" is the same code that
        // getTeacheTitleList gives the 无 entry.
        String title = "";
        switch (type) {
            case "-1":
                title = "无";
                break;
            case "1":
                title = "正高级";
                break;
            case "2":
                title = "高级";
                break;
            case "3":
                title = "一级";
                break;
            case "4":
                title = "二级";
                break;
            case "5":
                title = "三级";
                break;
        }
        return title;
    }
}
