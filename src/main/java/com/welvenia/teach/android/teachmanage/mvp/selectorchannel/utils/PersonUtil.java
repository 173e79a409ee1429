/*
 * Turns the selected-staff map into a list, builds the short summary strings shown for a
 * selection, and fills a StaffBean from separate fields. The display methods read only the first
 * element and the list size.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.utils;

import android.text.TextUtils;

import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PersonUtil {
    /**
     * 返回容器中的全部人员
     */
    public static List<StaffBean> traverseMap(Map<String, StaffBean> chooseTeacherMap) {
        // A null map gives an empty list; the order follows the map's own entry iteration.
        List<StaffBean> send = new ArrayList<>();
        if (chooseTeacherMap == null) {
            return send;
        }
        Set<Map.Entry<String, StaffBean>> entrySet = chooseTeacherMap.entrySet();
        for (Map.Entry<String, StaffBean> entry : entrySet) {
            send.add(entry.getValue());
        }
        return send;
    }

    /**
     * 返回字符串
     * 显示用
     */
    public static String getPersonStr(List<StaffBean> list) {
        // Example: three staff, the first with realname "A" and pname "X", gives "A(X)等3人"; with
        // an empty pname the parentheses are left out, giving "A等3人". A single staff gives "A(X)".
        if (ToolsUtil.isListNull(list)) {
            return "";
        }
        int size = list.size();
        StaffBean staffBean = list.get(0);
        String pname = staffBean.getPname();
        String ptext = "";
        if (!TextUtils.isEmpty(pname)) {
            ptext = "(" + pname + ")";
        }
        return size == 1 ? staffBean.getRealname() + ptext :
                staffBean.getRealname() + ptext + "等" + size + "人";
    }


    /**
     * 根据人数返回部门名称
     * 显示用
     */
    public static String getDepartStr(List<StaffBean> list) {
        if (ToolsUtil.isListNull(list)) {
            return "";
        }
        int size = list.size();
        StaffBean staffBean = list.get(0);
        // Two entries whose first departname is "D" give "D等2个部门"; the departments of the other
        // entries are not read.
        return size == 1 ? staffBean.getDepartname() :
                staffBean.getDepartname() + "等" + size + "个部门";
    }

    public  static StaffBean getPerson(String did, String departname, String pid, String pname, String userid, String realname,
                             String img, int  checkState) {
        StaffBean staffBean = new StaffBean();
        staffBean.setDid(did);
        staffBean.setDepartname(departname);
        staffBean.setPid(pid);
        staffBean.setPname(pname);
        staffBean.setUserid(userid);
        staffBean.setRealname(realname);
        staffBean.setImg(img);
        staffBean.setCheckState(checkState);
        return staffBean;
    }

}
