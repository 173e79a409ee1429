/*
 * Helpers that convert selected staff and review content into submission lists and keep a
 * CheckPersonBean's chosen-staff map and selected list in step. getEventObj fills the bean from a
 * selection event. addMyIdentityToSelList then adds the current user's identity to both the map
 * and the list without duplicating it in the list.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.util;

import android.text.TextUtils;

import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.CheckPersonBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.SubPerson;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.MeetCheckResultEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.utils.PersonUtil;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.WorkReplayContent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * <p>描述：复盘工具类</p>
 */
public class ReplayUtil {
    /**
     * 通抽取人员构建提交人员列表
     *
     * @param persons
     * @return
     */
    public static List<SubPerson> checkSubmitPersons(List<StaffBean> persons) {
        // Each StaffBean becomes one SubPerson carrying only userid and pid, the latter stored as
        // postid. A null or empty input yields an empty list, never null.
        List<SubPerson> selPerson = new ArrayList<>();
        if (!ToolsUtil.isListNull(persons)) {
            int size = persons.size();
            for (int i = 0; i < size; i++) {
                StaffBean staffBean = persons.get(i);
                SubPerson subPerson = new SubPerson();
                subPerson.setUserid(staffBean.getUserid());
                subPerson.setPostid(staffBean.getPid());
                selPerson.add(subPerson);
            }
        }
        return selPerson;
    }

    public static List<String> checkSubmitContent(List<WorkReplayContent> person) {
        // Returns the content strings in the same order as the input items, or an empty list when
        // there are none.
        List<String> selPerson = new ArrayList<>();
        if (!ToolsUtil.isListNull(person)) {
            for (int i = 0; i < person.size(); i++) {
                selPerson.add(person.get(i).getContent());
            }
        }
        return selPerson;
    }

    public static CheckPersonBean getEventObj(MeetCheckResultEvents eventBusObj, CheckPersonBean checkPersonBean) {

        // The bean is mutated in place and returned. selUsers is rebuilt from the event's map by
        // PersonUtil.traverseMap, so the list follows the map rather than any earlier list in the
        // bean.
        Map<String, StaffBean> selectedTeacherMap = eventBusObj.getChooseTeacherMap();
        checkPersonBean.setChooseTeacherMap(selectedTeacherMap);

        checkPersonBean.setTeacherList(eventBusObj.getTeacherList());

        checkPersonBean.setSelUsers(PersonUtil.traverseMap(selectedTeacherMap));

        return checkPersonBean;
    }

    /**
     * 将本人身份加入已选人员列表
     *
     * @return
     */
    public static CheckPersonBean addMyIdentityToSelList(PersonIdentity identity, CheckPersonBean checkPersonBean) {

        // The map is the bean's own, so the put below changes it directly. Keying by sid replaces
        // any earlier entry for the same user.
        Map<String, StaffBean> selectedTeacherMap = checkPersonBean.getChooseTeacherMap();

        StaffBean staff = PersonUtil.getPerson(identity.getDid(), identity.getDname(), identity.getPid(), identity.getPname(), identity.getSid(), identity.getSname(), identity.getSavtar(), 2);

        selectedTeacherMap.put(identity.getSid(), staff);
        //处理重复用户
        removePerson(checkPersonBean.getSelUsers(), identity.getSid());
        // Removing the first entry whose userid matches sid before appending keeps the user in the
        // list once and places them last.
        checkPersonBean.getSelUsers().add(staff);
        return checkPersonBean;
    }


    /**
     * 移除指定人员
     *
     * @param personList
     * @param userid
     */
    public static void removePerson(List<StaffBean> personList, String userid) {

        // Nothing is removed when userid is empty or the list is empty, and only the first match
        // is removed. Breaking right after the remove also stops the loop before the cached size
        // can run past the shortened list.
        if (!TextUtils.isEmpty(userid) && !ToolsUtil.isListNull(personList)) {
            int size = personList.size();
            for (int i = 0; i < size; i++) {
                StaffBean staffBean = personList.get(i);
                if (staffBean != null && staffBean.getUserid().equals(userid)) {
                    personList.remove(i);
                    break;
                }
            }
        }
    }
}
