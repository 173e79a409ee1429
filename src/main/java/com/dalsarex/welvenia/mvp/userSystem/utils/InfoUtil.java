/*
 * Builds id/label pairs for the teacher title and education-level pickers from string-array
 * resources, and turns stored id strings back into fixed labels. The two education lists share one
 * id scheme in which code n sits at index 10 - n of the qualification array. The student list
 * therefore reuses the tail of that array and adds a hard-coded "0" entry. getTitleByType resolves
 * the same codes. Title ids are array indexes, except that the entry "无" gets "-1", which
 * getTeacherCertTitleByType maps back.
 */
package com.dalsarex.welvenia.mvp.userSystem.utils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.bean.GradeTarget;
import com.dalsarex.welvenia.R;

import java.util.ArrayList;
import java.util.List;

public class InfoUtil {

    /**
     * Each id is the element's index as text, so ids shift if the resource array is reordered.
     * Only an element exactly equal to "无" gets "-1" instead. Example: an array of "无", A, B
     * yields ids "-1", "1", "2".
     */
    public static List<GradeTarget> getTeacheTitleList(){
        String[] arr= MyApp.getInstance().getContext().getResources().getStringArray(R.array.teacherTitle);

        List<GradeTarget> list=new ArrayList<>();
        for (int i = 0; i <arr.length ; i++) {
            if(arr[i].equals("无")){
                list.add(new GradeTarget("-1",arr[i]));

            }else {
                list.add(new GradeTarget(""+i,arr[i]));

            }
        }
        return list;
    }
    public static List<GradeTarget> getTeacherEducationTypeDataList(){
        String[] arr= MyApp.getInstance().getContext().getResources().getStringArray(R.array.qualification);
        List<GradeTarget> list=new ArrayList<>();
        // Reads indexes 0 to 9 without checking, so the qualification array needs at least ten
        // entries or an ArrayIndexOutOfBoundsException is thrown. Codes run down from "10" at
        // index 0 to "1" at index 9.
        list.add(new GradeTarget("10",arr[0]));
        list.add(new GradeTarget("9",arr[1]));
        list.add(new GradeTarget("8",arr[2]));
        list.add(new GradeTarget("7",arr[3]));
        list.add(new GradeTarget("6",arr[4]));
        list.add(new GradeTarget("5",arr[5]));
        list.add(new GradeTarget("4",arr[6]));
        list.add(new GradeTarget("3",arr[7]));
        list.add(new GradeTarget("2",arr[8]));
        list.add(new GradeTarget("1",arr[9]));
        return list;
    }

    public static List<GradeTarget> getStudentEducationTypeDataList(){
        String[] arr= MyApp.getInstance().getContext().getResources().getStringArray(R.array.qualification);
        List<GradeTarget> list=new ArrayList<>();
        // Starts at index 3 (code "7") and ends with code "0", whose label is a literal rather
        // than a resource string.
        list.add(new GradeTarget("7",arr[3]));
        list.add(new GradeTarget("6",arr[4]));
        list.add(new GradeTarget("5",arr[5]));
        list.add(new GradeTarget("4",arr[6]));
        list.add(new GradeTarget("3",arr[7]));
        list.add(new GradeTarget("2",arr[8]));
        list.add(new GradeTarget("1",arr[9]));
        list.add(new GradeTarget("0","幼儿园"));

        return list;
    }

    public static String getTitleByType(String t){
        String title="";
        // Switching on a null t throws NullPointerException, and any unmatched code leaves the
        // empty string.
        switch (t){
            case "10":
                title="博士后";
                break;

            case "9":
                title="博士";
                break;

            case "8":
                title="研究生";
                break;

            case "7":
                title="本科";
                break;

            case "6":
                title="大专";
                break;

            case "5":
                title="高职";
                break;

            case "4":
                title="高中";
                break;

            case "3":
                title="中职";
                break;

            case "2":
                title="初中";
                break;

            case "1":
                title="小学";
                break;

            case "0":
                title="幼儿园";
                break;




        }

        return title;
    }


    public static String getTeacherCertTitleByType(String t){
        String title="";
        // Unmatched codes return the empty string, including "0", which getTeacheTitleList
        // produces when index 0 is not "无".
        switch (t){
            case "1":
                title="正高级";
                break;

            case "2":
                title="高级";
                break;

            case "3":
                title="一级";
                break;

            case "4":
                title="二级";
                break;

            case "5":
                title="三级";
                break;

            case "-1":
                title="无";
                break;




        }

        return title;
    }

}
