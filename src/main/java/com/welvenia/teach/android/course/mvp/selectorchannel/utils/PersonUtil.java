/*
 * Helpers that turn staff selections into lists and short summary labels, and build StaffBean
 * instances from separate fields. The label methods read only the first entry plus the list size.
 * For example, first entry "A" with post "P" among 3 staff gives "A(P)等3人".
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.utils;

import android.text.TextUtils;

import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.teach.android.course.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PersonUtil {
    public static List<StaffBean> traverseMap(Map<String,StaffBean> map){
        List<StaffBean> staff = new ArrayList<>();

        // A null map yields an empty list; the order follows the map's own iteration order.
        if (map != null){
            for (Map.Entry<String, StaffBean> entry : map.entrySet()) {
                staff.add(entry.getValue());
            }
        }

        return staff;
    }

    public static String getPersonStr(List<StaffBean> staff){

        String person;
        // A null or empty list yields an empty label before the first element is read.
        if (ToolsUtil.isListNull(staff)){
            return "";
        }
        int size =staff.size();
        StaffBean staffFirst = staff.get(0);
        String postname = "";
        // The post is added in parentheses only when it is non-empty; with no post, the example
        // above becomes "A等3人".
        if (!TextUtils.isEmpty(staffFirst.getPname())){
            postname = "(" + staffFirst.getPname() + ")";
        }

        if (size == 1){
            person = staffFirst.getRealname() + postname;
        } else {
            person = staffFirst.getRealname() + postname + "等" + size + "人";
        }

        return person;
    }

    public static String getDepartStr(List<StaffBean> staff){

        String depart;
        if (ToolsUtil.isListNull(staff)){
            return "";
        }
        // size counts staff entries, so the number shown before 个部门 is the number of people in the
        // list.
        int size =staff.size();
        StaffBean staffFirst = staff.get(0);

        if (size == 1){
            depart = staffFirst.getDepartname();
        } else {
            depart = staffFirst.getDepartname() + "等" + size + "个部门";
        }

        return depart;
    }


    /**
     * Copies each argument into a new StaffBean; checkState is stored exactly as passed.
     */
    public static StaffBean getPerson(String did, String departname, String pid, String pname, String userid, String realname, String img, int checkState){

        StaffBean staff = new StaffBean();
        staff.setDid(did);
        staff.setDepartname(departname);
        staff.setPid(pid);
        staff.setPname(pname);
        staff.setUserid(userid);
        staff.setRealname(realname);
        staff.setImg(img);
        staff.setCheckState(checkState);

        return staff;
    }
}
