/*
 * Builds the option lists and display strings for the sequence setup screens, and flattens
 * selected people into SequenceUser lists. Option lists are GradeTarget pairs of an id string and
 * a label. returnNumStr and returnTypeStr turn a stored id back into the label that createSeqCount
 * and createNotifyData show, so the ids in each pair must stay in step. getAllPerson merges three
 * selection maps through getSeqUsers and getParentSeqUsers; the latter converts parent contacts
 * into SequenceUser entries. All methods are static and keep no state.
 */
package com.welvenia.homeschool.mvp.onLineSequence.util;

import android.content.Context;
import android.text.TextUtils;

import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.onLineSequence.bean.ClassSeqInfo;
import com.welvenia.homeschool.mvp.onLineSequence.bean.SequenceUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SequenceUtil {

    // 确定抢序人数
    public static List<GradeTarget> createSeqCount(Context context) {

        // Holds 101 options. Index 0 is the no-limit entry with id "-1", and each later index i
        // has id i, so for i from 1 to 100 the list position equals the count.
        List<GradeTarget> seqCountList = new ArrayList<>();

        for (int i = 0; i <= 100; i++) {

            if (i == 0) {
                // The id -1 stands for the max label, and returnNumStr maps -1 back to this same
                // string.
                seqCountList.add(new GradeTarget(-1+"",context.getString(R.string.str_sequence_count_max)));
            }else {
                // The label is the number followed by the person suffix; for example, 5 becomes
                // "5" plus str_sequence_person.
                seqCountList.add(new GradeTarget(i + "", i + context.getString(R.string.str_sequence_person)));
            }
        }
        return seqCountList;
    }


    // 消息提醒
    public static List<GradeTarget> createNotifyData(Context context) {

        // Ids "0" to "3" match the cases in returnTypeStr, so a stored type shows the same label
        // as in this list.
        List<GradeTarget> gradeTargetList = new ArrayList<>();
        gradeTargetList.add(new GradeTarget("0", context.getString(R.string.str_sequence_deadline_time_notify)));
        gradeTargetList.add(new GradeTarget("1", context.getString(R.string.str_sequence_once_notify)));
        gradeTargetList.add(new GradeTarget("2", context.getString(R.string.str_sequence_submit_notify)));
        gradeTargetList.add(new GradeTarget("3", context.getString(R.string.str_sequence_all_submit_notify)));
        return gradeTargetList;
    }

    /**
     * 返回数字对应字符串
     * @param context
     * @param val
     * @return
     */
    public static String returnNumStr(Context context, int val) {
        // Reverses the createSeqCount labels: -1 gives the max label, and any other value,
        // including 0 or values above 100, gives the number plus the person suffix.
        return val == -1 ? context.getString(R.string.str_sequence_count_max) : (val + context.getString(R.string.str_sequence_person));
    }


    /**
     * 返回类型文字
     * @param context
     * @param type
     * @return
     */
    public static String returnTypeStr(Context context, int type) {
        // Types outside 0 to 3 fall through the switch and return this empty string.
        String value = "";
        switch (type) {

            case 0:
                value = context.getString(R.string.str_sequence_deadline_time_notify);
                break;

            case 1:
                value = context.getString(R.string.str_sequence_once_notify);
                break;

            case 2:
                value = context.getString(R.string.str_sequence_submit_notify);
                break;

            case 3:
                value = context.getString(R.string.str_sequence_all_submit_notify);
                break;

        }

        return value;
    }

    /**
     * 抢序班级BEAN生成班级SELECT LIST
     * @param classSeqInfoList
     * @return
     */
    public static List<GradeTarget> createClassList(List<ClassSeqInfo> classSeqInfoList) {

        List<GradeTarget> classList = new ArrayList<>();

        for (ClassSeqInfo classInfo : classSeqInfoList) {
            // The class id becomes the string id and the class name becomes the label; list order
            // follows the input list, and a null input list throws at the for-each.
            classList.add(new GradeTarget(classInfo.getClassid() + "", classInfo.getClassname()));
        }

        return classList;
    }

    /**
     * 获取某一班级可填写的人员
     * @param seqUsers
     * @return
     */
    public static String getPersonStr(List<SequenceUser> seqUsers) {

        // A null or empty list returns an empty string before get(0) is reached.
        if (ToolsUtil.isListNull(seqUsers)) return "";

        String personStr = "";

        int total = seqUsers.size();

        // Only the first user is named; the rest are only counted.
        SequenceUser firstUser = seqUsers.get(0);

        String postName = "";

        // The post name is added in brackets only when it is non-empty.
        if (!TextUtils.isEmpty(firstUser.getPostname())) {
            postName = "(" + firstUser.getPostname() + ")";
        }


        if (total == 1) {
            personStr = firstUser.getUsername() + postName;
        }else {
            // With three users the result is the first name, the bracketed post, then "等3人",
            // because total counts the first user too.
            personStr = firstUser.getUsername() + postName + "等" + total + "人";
        }

        return personStr;
    }

    /**
     * 把人员为key的HashMap转换为List
     * @param seqMaps
     * @return
     */
    public static List<SequenceUser> getSeqUsers(Map<String, SequenceUser> seqMaps) {

        List<SequenceUser> seqUsers = new ArrayList<>();

        // A null or empty map gives an empty list; values come out in the map's own iteration
        // order and the keys are dropped.
        if (seqMaps != null && seqMaps.size() > 0) {

            for (Map.Entry<String, SequenceUser> entry : seqMaps.entrySet()) {
                seqUsers.add(entry.getValue());
            }
        }


        return seqUsers;
    }

    /**
     * 把家长为key的hashmap转换为List
     * @param seqMaps
     * @return
     */
    public static List<SequenceUser> getParentSeqUsers(Map<String, ParentContactBean> seqMaps) {

        List<SequenceUser> seqUsers = new ArrayList<>();

        if (seqMaps != null && seqMaps.size() > 0) {

            for (Map.Entry<String, ParentContactBean> entry : seqMaps.entrySet()) {

                ParentContactBean value = entry.getValue();

                // Copies the parent id, name, post id, child id and post name from the contact
                // into a new SequenceUser.
                SequenceUser seqUser = new SequenceUser();
                seqUser.setUserid(value.getFid());
                seqUser.setUsername(value.getFname());
                seqUser.setPostid(value.getFpid());
                seqUser.setChilduserid(value.getSid());
                seqUser.setPostname(value.getFpname());
                // Every converted parent is given stype 3.
                seqUser.setStype(3);

                seqUsers.add(seqUser);
            }
        }


        return seqUsers;
    }

    /**
     * 把3个集合的人整合到一个集合中
     *
     * @param personnelKeyValue
     * @param honortitleKeyValue
     * @param parentKeyValue
     * @return
     */
    public static List<SequenceUser> getAllPerson(Map<String, SequenceUser> personnelKeyValue, Map<String, SequenceUser> honortitleKeyValue, Map<String, ParentContactBean> parentKeyValue) {

        List<SequenceUser> allUsers = new ArrayList<>();


        // Each helper returns an empty list for a null map, so any of the three maps may be null.
        List<SequenceUser> personUsers = getSeqUsers(personnelKeyValue);
        List<SequenceUser> honortitleUsers = getSeqUsers(honortitleKeyValue);
        List<SequenceUser> parentUsers = getParentSeqUsers(parentKeyValue);
        // The result order is personnel, then honortitle, then parents; nothing removes
        // duplicates, so a person in two maps appears twice.
        if (!ToolsUtil.isListNull(personUsers)) {
            allUsers.addAll(personUsers);
        }

        if (!ToolsUtil.isListNull(honortitleUsers)) {
            allUsers.addAll(honortitleUsers);
        }

        if (!ToolsUtil.isListNull(parentUsers)) {
            allUsers.addAll(parentUsers);
        }


        return allUsers;

    }

}
