/*
 * Turns a selection of StaffBean entries into a list and into short display labels, and builds a
 * StaffBean from separate field values.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.utils;

import android.text.TextUtils;

import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PersonUtil {

    /**
     * Collects the map's values in the map's own iteration order and drops the keys. A null map
     * gives an empty list, never null.
     */
    public static List<StaffBean> traverseMap(Map<String, StaffBean> mChooseTeacherMap) {
        List<StaffBean> mCheckStudentList = new ArrayList<>();
        if(mChooseTeacherMap!=null) {
            Iterator<Map.Entry<String, StaffBean>> studentIterator = mChooseTeacherMap.entrySet().iterator();
            while (studentIterator.hasNext()) {
                Map.Entry<String, StaffBean> ilem = studentIterator.next();
                mCheckStudentList.add(ilem.getValue());
            }
        }

        return mCheckStudentList;
    }


    /**
     * Builds the label from the first entry only: realname, then "(pname)" when pname is
     * non-empty, then for two or more entries 等 + count + 人. For example, three entries whose
     * first has realname X and pname Y give "X(Y)等3人". A null or empty list gives "".
     */
    public static String getPersonStr(List<StaffBean>mCheckStudentList ) {

        if(ToolsUtil.isListNull(mCheckStudentList)) return "";

        int count = mCheckStudentList.size();
        StaffBean bean = mCheckStudentList.get(0);
        String pid_name ="";
        if (!TextUtils.isEmpty(bean.getPname())) {
             pid_name="("+bean.getPname()+")";
         }
        if(count == 1) return bean.getRealname()+pid_name ;
        else {
            return bean.getRealname() +pid_name+ "等" +count+"人";
        }
    }
    /**
     * Follows the same pattern with departname and the suffix 个部门. The count is list entries, not
     * distinct departments, so two staff from one department read as "…等2个部门".
     */
    public static String getDepartStr(List<StaffBean>mCheckStudentList ) {

        if(ToolsUtil.isListNull(mCheckStudentList)) return "";

        int count = mCheckStudentList.size();
        StaffBean bean = mCheckStudentList.get(0);
        if(count == 1)
            return bean.getDepartname();
        else
        return bean.getDepartname() + "等" + count + "个部门";

    }
    /**
     * Copies each argument into a new StaffBean through its setter; no argument is checked, so
     * null strings are stored as given.
     */
    public static StaffBean getPerson(String did, String departname, String pid, String pname, String userid,
                                      String realname,String img,int checkState) {
        StaffBean bean = new StaffBean();
        bean.setDid(did);
        bean.setDepartname(departname);
        bean.setPid(pid);
        bean.setPname(pname);
        bean.setUserid(userid);
        bean.setRealname(realname);
        bean.setImg(img);
        bean.setCheckState(checkState);
        return bean;
    }
}
