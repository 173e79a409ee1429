/*
 * Builds option lists and looks up display labels for teacher titles and education levels. The two
 * list methods read string arrays from the app resources through MyApp's context and pair each
 * label with a code string in a GradeTarget. The two lookup methods turn such a code back into a
 * hard-coded Chinese label. The codes here follow the tables in the lookup Javadoc: education code
 * "10" is 博士后, and teacher code "-1" is 无.
 */
package com.welvenia.teach.android.course.Utils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.teach.android.course.R;

import java.util.ArrayList;
import java.util.List;

public class InfoUtil {

    // 教师职称（事项）
    public static List<GradeTarget> getTeacheTitleList() {
        // Reads the resource through the application-wide context, so MyApp must be initialised
        // before any method here is called.
        String[] teacherTitles = MyApp.getInstance().getContext().getResources().getStringArray(R.array.teacherTitle);
        List<GradeTarget> targets = new ArrayList<>();
        for (int i = 0; i < teacherTitles.length; i++) {
            // The entry 无 gets the code "-1", which getTeacherCertTitleByType maps back to 无.
            // Every other entry uses its array index as its code, so the entry at index 2 gets
            // "2".
            if (teacherTitles[i].equals("无")) {
                targets.add(new GradeTarget("-1", teacherTitles[i]));
            } else {
                targets.add(new GradeTarget(i + "", teacherTitles[i]));
            }
        }
        return targets;
    }

    // 教师 - 学种类 数据
    public static List<GradeTarget> getTeacherEducationTypeDataList() {
        String[] types = MyApp.getInstance().getContext().getResources().getStringArray(R.array.qualification);
        List<GradeTarget> typeList = new ArrayList<>();
        // Codes count down from the top as 10 minus the index: types[0] gets "10" and types[9]
        // gets "1". The qualification array must hold at least ten entries, or this throws
        // ArrayIndexOutOfBoundsException.
        typeList.add(new GradeTarget("10", types[0]));
        typeList.add(new GradeTarget("9", types[1]));
        typeList.add(new GradeTarget("8", types[2]));
        typeList.add(new GradeTarget("7", types[3]));
        typeList.add(new GradeTarget("6", types[4]));
        typeList.add(new GradeTarget("5", types[5]));
        typeList.add(new GradeTarget("4", types[6]));
        typeList.add(new GradeTarget("3", types[7]));
        typeList.add(new GradeTarget("2", types[8]));
        typeList.add(new GradeTarget("1", types[9]));
        return typeList;
    }

    // 学生 - 学种类 数据
    public static List<GradeTarget> getStudentEducationTypeDataList() {
        String[] types = MyApp.getInstance().getContext().getResources().getStringArray(R.array.qualification);
        List<GradeTarget> typeList = new ArrayList<>();
        // Skips the first three entries (codes "10", "9" and "8") and starts at types[3] with code
        // "7". The same index-to-code pairing as the teacher list keeps the two lists consistent.
        typeList.add(new GradeTarget("7", types[3]));
        typeList.add(new GradeTarget("6", types[4]));
        typeList.add(new GradeTarget("5", types[5]));
        typeList.add(new GradeTarget("4", types[6]));
        typeList.add(new GradeTarget("3", types[7]));
        typeList.add(new GradeTarget("2", types[8]));
        typeList.add(new GradeTarget("1", types[9]));
        // Code "0" is not in the qualification array, so its label is hard-coded here.
        typeList.add(new GradeTarget("0", "幼儿园"));
        return typeList;
    }

    /**
     * 学历
     * 说明：
     * 0=幼儿园
     * 1=小学
     * 2=初中
     * 3=中职
     * 4=高中
     * 5=高职
     * 6=大专
     * 7=本科
     * 8=研究生
     * 9=博士
     * 10=博士后
     */
    public static String getTitleByType(String type) {
        String title = "";
        // A switch on a String throws NullPointerException when type is null. Any code outside "0"
        // to "10" falls through every case and returns "".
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
     * 教师 - 证书等级
     *  1=正高级
     *  2=高级
     *  3=一级
     *  4=二级
     *  5=三级
     *  -1=无
     */
    public static String getTeacherCertTitleByType(String type) {
        String title = "";
        // Codes other than "-1" and "1" to "5", such as "0" or "6", match no case and return "".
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
