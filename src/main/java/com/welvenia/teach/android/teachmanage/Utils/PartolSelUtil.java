/*
 * Keeps a picker's selection lists in step with the flags on the items shown. Each toggle method
 * first finds an item's index by one key (user id, type, department id, grade id or class id). It
 * then either removes that index from the object list and its parallel id lists, or appends to all
 * of them, and sets the item's add flag. Because removals use one shared index, the lists must
 * stay aligned position by position. Result helpers put the selection into an Intent and finish
 * the activity, refresh helpers read the "selPersons" extra back to re-flag a full source list,
 * and the last helpers map report beans, image addresses and JSON into models.
 */
package com.welvenia.teach.android.teachmanage.Utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.Model.Base.BaseBean;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.IsComplaint;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.MoralImg;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.PartolPerson;
import com.welvenia.teach.android.teachmanage.Model.QuanAssessReport.CharHisTop;
import com.welvenia.teach.android.teachmanage.Model.QuanAssessReport.ClassCharHisTop;
import com.welvenia.teach.android.teachmanage.Model.Target.Depart;
import com.welvenia.teach.android.teachmanage.Model.Target.PartolGraDom;
import com.welvenia.teach.android.teachmanage.Model.Target.PartolGraDomChild;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 巡课功能单个删除与重复添加工具类
 */
public class PartolSelUtil {

    /**
     * 保存上次变更的位置
     */
    public static int ss;

    /**
     * Empties each list in place and skips any that is null, so the caller's references stay valid
     * and the three lists stay aligned at size zero.
     */
    public static void cleanPartolPersonList(List<PartolPerson> selPersons, List<PartolPerson> selPersonsSid,
                                             List<String> selPersonsPid) {
        if (selPersons != null) {
            selPersons.clear();
        }
        if (selPersonsSid != null) {
            selPersonsSid.clear();
        }
        if (selPersonsPid != null) {
            selPersonsPid.clear();
        }
    }

    /**
     * 按ids过滤, 界面勾选
     *
     * @param selPersons selPersons
     */
    public static void serializablePersonList(List<PartolPerson> selPersons, List<String> ids) {
        // Sets each person's flag to true exactly when its user id is in ids. If either list is
        // null or empty nothing is touched, so earlier flags remain. Example: ids ["u1"] against
        // people u1 and u2 gives true, then false.
        if (selPersons != null && selPersons.size() > 0) {
            if (ids != null && ids.size() > 0) {
                for (PartolPerson partolPerson : selPersons) {
                    if (ids.contains(partolPerson.getUserid())) {
                        partolPerson.setAdd(true);
                    } else {
                        partolPerson.setAdd(false);
                    }
                }
            }
        }
    }

    /**
     * Compares by position, not by search: the i-th person is checked against the i-th uid and
     * i-th pid for every i below uids.size(), so selPersons and pids need at least that many
     * entries. Example: persons A(u1,p1), B(u2,p9) with uids [u1,u2] and pids [p1,p3] flags A true
     * and B false. Persons past the end of uids keep their flags.
     */
    public static void serializablePersonList(List<PartolPerson> selPersons, List<String> uids, List<String> pids) {
        if (selPersons != null && selPersons.size() > 0) {
            if (uids != null && uids.size() > 0) {
                if (pids != null && pids.size() > 0) {
                    int size = uids.size();
                    for (int i = 0; i < size; i++) {
                        PartolPerson aPerson = selPersons.get(i);
                        String uid = uids.get(i);
                        String pid = pids.get(i);
                        if (aPerson.getUserid().equals(uid) && aPerson.getPid().equals(pid)) {
                            aPerson.setAdd(true);
                        } else {
                            aPerson.setAdd(false);
                        }
                    }
                }
            }
        }
    }

    /*my  投诉人员回显*/
    public static void serializableIsComplaintList(List<IsComplaint> selPersons, List<String> ids) {
        // Applies the same user-id membership rule to complaint entries. Nothing changes when
        // either list is null or empty.
        if (selPersons != null && selPersons.size() > 0) {
            if (ids != null && ids.size() > 0) {
                for (IsComplaint partolPerson : selPersons) {
                    if (ids.contains(partolPerson.getUserid())) {
                        partolPerson.setAdd(true);
                    } else {
                        partolPerson.setAdd(false);
                    }
                }
            }
        }
    }


    /**
     * Only searches: it returns the index of the first entry with the same user id, or -1 for a
     * null or empty list or no match. The caller uses that index to remove from every parallel
     * list.
     */
    public static int removeSelectPerson(PartolPerson aPerson, List<PartolPerson> selPersons) {
        if (selPersons != null && selPersons.size() > 0) {
            int size = selPersons.size();
            for (int i = 0; i < size; i++) {
                PartolPerson partolPerson = selPersons.get(i);
                if (partolPerson.getUserid().equals(aPerson.getUserid())) {
                    return i;
                }
            }
        }
        return -1;
    }


    /**
     * A match needs both the user id and the pid to be equal, so the same user under another pid
     * gives -1.
     */
    public static int removeSelectPersons(IsComplaint aPerson, List<IsComplaint> selPersons) {
        if (selPersons != null && selPersons.size() > 0) {
            int size = selPersons.size();
            for (int i = 0; i < size; i++) {
                IsComplaint selPerson = selPersons.get(i);
                if (selPerson.getUserid().equals(aPerson.getUserid()) && selPerson.getPid().equals(aPerson.getPid())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 单个变更
     * 0表示已存在, 未添加
     * 1表示已变更
     */
    public static int singleChangeUserlist(IsComplaint aPerson, List<IsComplaint> selPersons, List<String> selPersonsSid) {
        // Returns 0 only when an add is refused because the user id is already selected. Every
        // other path returns 1, including a null person, which changes nothing.
        if (aPerson != null) {
            if (aPerson.isAdd()) {
                Log.e("aaaaaaaaaaaaa", aPerson.isAdd() + "");//true
                // The index found here is stored in the static ss so indx() can report it later;
                // it is -1 when the user id is absent.
                ss = removeSelectPersonuserid(aPerson, selPersons);
                if (ss >= 0) {
                    // Removing the same index from selPersonsSid keeps it aligned with selPersons.
                    // A misaligned id list would lose the wrong id.
                    selPersons.remove(ss);
                    selPersonsSid.remove(ss);
                }
                // The flag is cleared even when no entry was found, so the item always shows as
                // unselected after this branch.
                aPerson.setAdd(false);
                return 1;
            } else {
                // This lookup matches on user id, so the same user already present blocks the
                // add.
                int existPosition = removeSelectPersonuserid(aPerson, selPersons);
                if (existPosition != -1) {
                    return 0;
                }
                selPersons.add(aPerson);
                selPersonsSid.add(aPerson.getUserid());
                aPerson.setAdd(true);
            }
        }
        return 1;
    }


    /*主 人员回显时 取消勾选*/
    public static int singdelete(IsComplaint aPerson, List<IsComplaint> selPersons, List<String> selPersonsSid) {

        // The result depends only on whether selPersons has entries: 0 when it is non-empty, -1
        // when it is null or empty. aPerson and selPersonsSid are not read.
        return removeselectisadd(aPerson, selPersons);

    }

    /*继续添加*/
    public static int singleChangePuseid(IsComplaint aPerson, List<IsComplaint> selPersons, List<String> selPersonsSid) {
        // Returns 1 after a removal and 2 after the add branch or for a null person. Unlike
        // singleChangeUserlist, an add whose user id is already selected is skipped without a
        // distinct code.
        if (aPerson != null) {
            if (aPerson.isAdd()) {
                // Stores the removal index in the shared ss, as the user-id variant does.
                ss = removeSelectPersonpid(aPerson, selPersons);
                if (ss >= 0) {
                    selPersons.remove(ss);
                    selPersonsSid.remove(ss);
                }
                aPerson.setAdd(false);
                return 1;
            } else {
                // The flag is set before the lookup, so the person shows as added even when an
                // entry with the same user id already exists and nothing is appended.
                aPerson.setAdd(true);
                int existPosition = removeSelectPersonpid(aPerson, selPersons);
                if (existPosition == -1) {
                    selPersons.add(aPerson);
                    selPersonsSid.add(aPerson.getUserid());
                }
            }
        }
        return 2;
    }


    /**
     * Returns the last index written by singleChangeUserlist or singleChangePuseid. ss is static,
     * so all callers share it. It reads -1 after a removal that found nothing, and 0 before either
     * method has run.
     */
    public static int indx() {
        return ss;
    }

    /**
     * 根据人员id查询
     *
     * @param aPerson    aPerson
     * @param selPersons selPersons
     * @return 查询结果
     */
    public static int removeSelectPersonuserid(IsComplaint aPerson, List<IsComplaint> selPersons) {
        // Linear scan returning the first matching index. It returns -1 when the list is null,
        // empty or has no entry with that user id.
        if (selPersons != null && selPersons.size() > 0) {
            int size = selPersons.size();
            for (int i = 0; i < size; i++) {
                IsComplaint partolPerson = selPersons.get(i);
                // Only the user id is compared, so another person sharing the pid is not matched.
                if (partolPerson.getUserid().equals(aPerson.getUserid())) {
                    return i;
                }
            }
        }
        return -1;
    }


    public static int removeselectisadd(IsComplaint aPerson, List<IsComplaint> selPersons) {
        // Gives 0 for any non-empty list and -1 for a null or empty one, whatever aPerson holds.
        if (selPersons != null && selPersons.size() > 0) {
            if (selPersons.size() > 0) {
                return 0;//表示已添加
            }
        }
        return -1;//表示未添加
    }

    /**
     * 根据人员id查询
     *
     * @param aPerson    aPerson
     * @param selPersons selPersons
     * @return 查询结果
     */
    public static int removeSelectPersonpid(IsComplaint aPerson, List<IsComplaint> selPersons) {
        // Compares user ids, so it returns the same index as removeSelectPersonuserid for the same
        // inputs; the pid is not consulted.
        if (selPersons != null && selPersons.size() > 0) {
            int size = selPersons.size();
            for (int i = 0; i < size; i++) {
                IsComplaint partolPerson = selPersons.get(i);
                if (partolPerson.getUserid().equals(aPerson.getUserid())) {
                    return i;
                }
            }
        }
        return -1;
    }


    public static int removeselectIsComp(IsComplaint aPerson, List<IsComplaint> selPersons) {
        // Matches complaint entries by type, returning the first index with an equal type or -1.
        if (selPersons != null && selPersons.size() > 0) {
            int size = selPersons.size();
            for (int i = 0; i < size; i++) {
                IsComplaint partolPerson = selPersons.get(i);
                if (partolPerson.getType().equals(aPerson.getType())) {
                    return i;
                }
            }
        }
        return -1;
    }



    /**
     * 给定当前选中人员列表
     *
     * @param aPerson    aPerson
     * @param selPersons selPersons
     * @param ids        uids
     */
    public static void singleChangeSelPersonList(PartolPerson aPerson, List<PartolPerson> selPersons,
                                                 List<String> ids) {
        // On removal the same index leaves selPersons and ids, keeping them aligned. On add, a
        // user id already present is refused with a message that one person in different positions
        // may be chosen only once. In that case the flag stays false and both lists are unchanged.
        if (aPerson != null) {
            if (aPerson.isAdd()) {
                int existPosition = removeSelectPerson(aPerson, selPersons);
                if (existPosition >= 0) {
                    selPersons.remove(existPosition);
                    ids.remove(existPosition);
                }
                aPerson.setAdd(false);
            } else {
                int existPosition = removeSelectPerson(aPerson, selPersons);
                if (existPosition == -1) {
                    selPersons.add(aPerson);
                    ids.add(aPerson.getUserid());
                    aPerson.setAdd(true);
                } else {
                    MyApp.getInstance().ShowToast("同一人员不同职务只允许选择一次");
                }
            }
        }
    }

    /**
     * Keeps three aligned lists: people, user ids and pids. The lookup is by user id only, so a
     * second entry for the same user under a different pid is refused with the message.
     */
    public static void singleChangeSelPersonList(PartolPerson aPerson, List<PartolPerson> selPersons,
                                                 List<String> uids, List<String> pids) {
        if (aPerson != null) {
            if (aPerson.isAdd()) {
                // One index is removed from all three lists together; dropping it from only some
                // would shift every later pid against its user.
                int existPosition = removeSelectPerson(aPerson, selPersons);
                if (existPosition >= 0) {
                    selPersons.remove(existPosition);
                    uids.remove(existPosition);
                    pids.remove(existPosition);
                }
                aPerson.setAdd(false);
            } else {
                int existPosition = removeSelectPerson(aPerson, selPersons);
                if (existPosition == -1) {
                    selPersons.add(aPerson);
                    uids.add(aPerson.getUserid());
                    pids.add(aPerson.getPid());
                    aPerson.setAdd(true);
                } else {
                    MyApp.getInstance().ShowToast("同一人员不同职务只允许选择一次");
                }
            }
        }
    }


    /**
     * Keyed by type rather than user id, and the uids list receives the type value of each added
     * entry. A second entry with an already selected type is refused with the message.
     */
    public static void singleChangeSelPersonLists(IsComplaint aPerson, List<IsComplaint> selPersons, List<String> uids) {
        if (aPerson != null) {
            if (aPerson.isAdd()) {
                int existPosition = removeselectIsComp(aPerson, selPersons);
                if (existPosition >= 0) {
                    selPersons.remove(existPosition);
                    uids.remove(existPosition);
                }
                aPerson.setAdd(false);
            } else {
                int existPosition = removeselectIsComp(aPerson, selPersons);
                if (existPosition == -1) {
                    aPerson.setAdd(true);
                    selPersons.add(aPerson);
                    uids.add(aPerson.getType());
                } else {
                    MyApp.getInstance().ShowToast("同一人员不同职务只允许选择一次");
                }
            }
        }
    }


    /**
     * 巡课人员列表, 全勾选或全删除
     *
     * @param aPerson    aPerson
     * @param selPersons selPersons
     * @param ids        uids
     * @param isAdd      全勾选
     */
    public static void allChangeSelPersonList(PartolPerson aPerson, List<PartolPerson> selPersons,
                                              List<String> ids, boolean isAdd) {
        // Forces the state given by isAdd instead of toggling it, so calling it for every item
        // selects or clears a whole list. Adding is idempotent because a user id already selected
        // is not appended again.
        if (aPerson != null) {
            if (!isAdd) {
                int existPosition = removeSelectPerson(aPerson, selPersons);
                if (existPosition >= 0) {
                    selPersons.remove(existPosition);
                    ids.remove(existPosition);
                }
                // The flag is set to false even when the person was not in the selection.
                aPerson.setAdd(isAdd);
            } else {
                // The flag is set before the lookup, so an item whose user id is already present
                // still shows as selected.
                aPerson.setAdd(true);
                int existPosition = removeSelectPerson(aPerson, selPersons);
                if (existPosition == -1) {
                    selPersons.add(aPerson);
                    ids.add(aPerson.getUserid());
                }
            }
        }
    }


    /**
     * 提交过滤主userId, 转成String
     *
     * @param selPersons selPersons
     * @param sToPersons ids
     */
    public static List<String> filterSelPersons
    (List<PartolPerson> selPersons, List<String> sToPersons) {
        // Rebuilds the id list from the selection's user ids, in selection order, and returns the
        // list that was filled. Example: selection A(u1), B(u2) gives [u1,u2]. When cleanList
        // keeps the passed list, the caller's list is overwritten in place.
        sToPersons = cleanList(sToPersons);
        if (selPersons != null && selPersons.size() > 0) {
            for (PartolPerson partolPerson : selPersons) {
                sToPersons.add(partolPerson.getUserid());
            }
        }
        return sToPersons;
    }

    /**
     * 提交过滤主userId, 转成String
     *
     * @param selPersons selPersons
     * @param sUToPersons ids
     */
    public static List<String> filterSelPersons
    (List<PartolPerson> selPersons, List<String> sUToPersons, List<String> sPUToPersons) {

        // Fills the user-id and pid lists at matching indexes but returns only the user-id list.
        // The pid list reaches the caller only through the reference passed in, when cleanList
        // keeps that object.
        sUToPersons = cleanList(sUToPersons);
        sPUToPersons = cleanList(sPUToPersons);
        if (selPersons != null && selPersons.size() > 0) {
            for (PartolPerson partolPerson : selPersons) {
                sUToPersons.add(partolPerson.getUserid());
                sPUToPersons.add(partolPerson.getPid());
            }
        }
        return sUToPersons;
    }

    /**
     * 提交过滤主userId, 转成String  ==  my
     *
     * @param selPersons selPersons
     * @param sToPersons ids
     */
    public static List<String> filterSelIsCompli
    (List<IsComplaint> selPersons, List<String> sToPersons) {
        // Same rebuild as the single-list filterSelPersons, applied to complaint entries.
        sToPersons = cleanList(sToPersons);
        if (selPersons != null && selPersons.size() > 0) {
            for (IsComplaint partolPerson : selPersons) {
                sToPersons.add(partolPerson.getUserid());
            }
        }
        return sToPersons;
    }

    /**
     * 返回时, 刷新已添加列表,对比整个服务端数据源, 勾选
     */
    public static void refreshSelpersons
            (List<PartolPerson> selPersons, List<PartolPerson> partolPersons, List<String> selIds, Intent data) {
        // Collects the user ids of returned entries flagged as added, then walks the full source
        // list. Each source item whose user id was collected is flagged and appended to
        // partolPersons, so that list follows source order, not the returned order. Source items
        // not collected are unflagged.
        partolPersons = cleanList(partolPersons);
        selIds = cleanList(selIds);
        // data must carry a "selPersons" extra holding PartolPerson entries, since the loop below
        // iterates it directly.
        List<PartolPerson> selPersons_result = (List<PartolPerson>) data.getSerializableExtra("selPersons");
        for (PartolPerson partolPerson : selPersons_result) {
            if (partolPerson.isAdd()) {
                selIds.add(partolPerson.getUserid());//已选列表;
            }
        }
        if (selPersons != null && selPersons.size() > 0) {
            for (PartolPerson partolPerson : selPersons) {
                if (selIds.contains(partolPerson.getUserid())) {
                    partolPerson.setAdd(true);
                    partolPersons.add(partolPerson);
                } else {
                    partolPerson.setAdd(false);
                }
            }
        }
    }

    /**
     * 返回时, 刷新已添加列表,对比整个服务端数据源, 勾选
     */
    public static void refreshSelpersons (List<PartolPerson> selPersons,
                                          List<PartolPerson> partolPersons,
                                          List<String> selIds, List<String> sPids, Intent data) {
        // Same refresh, except that a source item is selected only when its user id and pid were
        // returned together. This keeps two entries for one user under different pids apart.
        partolPersons = cleanList(partolPersons);
        selIds = cleanList(selIds);
        List<PartolPerson> selPersons_result = (List<PartolPerson>)data.getSerializableExtra("selPersons");
        // The pid list is cleared before filling so it grows in step with selIds. containsPair
        // relies on the two lists sharing indexes.
        sPids = cleanList(sPids);
        for (PartolPerson partolPerson : selPersons_result) {
            if (partolPerson.isAdd()) {
                selIds.add(partolPerson.getUserid());//已选列表;
                sPids.add(partolPerson.getPid());
            }
        }
        if (selPersons != null && selPersons.size() > 0) {
            for (PartolPerson partolPerson : selPersons) {
                // Requires the user id and the pid to appear together at the same position in
                // the two lists.
                if (containsPair(selIds, sPids, partolPerson.getUserid(), partolPerson.getPid())) {
                    partolPerson.setAdd(true);
                    partolPersons.add(partolPerson);
                } else {
                    partolPerson.setAdd(false);
                }
            }
        }
    }
    /**
     * Scans by index and needs pids at least as long as uids. Example: uids [u1,u2] and pids
     * [p1,p2] give true for (u2,p2) and false for (u2,p1), since index 1 holds p2.
     */
    private static boolean containsPair(List<String> uids, List<String> pids, String uid, String pid) {
        for (int i = 0; i < uids.size(); i++) {
            if (uid.equals(uids.get(i)) && pid.equals(pids.get(i))) {
                return true;
            }
        }
        return false;
    }

    /*返回时, 刷新已添加列表,对比整个服务端数据源, 勾选  投诉类型*/
    public static void refreshIsComplaint(List<IsComplaint> IsComplaint, List<IsComplaint> isComplaint, List<String> selIds, Intent data) {
        // The first list parameter is the source walked for matches; the second collects the
        // matches. Matching is by user id against entries returned under "selPersons".
        isComplaint = cleanList(isComplaint);
        selIds = cleanList(selIds);
        // The returned extra is read as PartolPerson entries, so the called screen must return
        // PartolPerson objects under this key even though complaint entries are refreshed.
        List<PartolPerson> selPersons_result = (List<PartolPerson>) data.getSerializableExtra("selPersons");
        for (PartolPerson partolPerson : selPersons_result) {
            if (partolPerson.isAdd()) {
                selIds.add(partolPerson.getUserid());//已选列表;
            }
        }
        if (IsComplaint != null && IsComplaint.size() > 0) {
            for (IsComplaint partolPerson : IsComplaint) {
                if (selIds.contains(partolPerson.getUserid())) {
                    partolPerson.setAdd(true);
                    isComplaint.add(partolPerson);
                } else {
                    partolPerson.setAdd(false);
                }
            }
        }
    }

    /**
     * 选择数据返回
     */
    public static void partolPersonsResult(Activity activity, List<PartolPerson> selPersons, List<String> sToPersons) {
        // Sends the selection back with result code 107 and ends the picker. The caller reads
        // "selPersons" and "selPersonsSid" from the Intent. Both lists are cast to Serializable,
        // so their runtime types must implement it.
        Intent intent = new Intent();
        intent.putExtra("selPersons", (Serializable) selPersons);//选中人员集合
        intent.putExtra("selPersonsSid", (Serializable) PartolSelUtil.filterSelPersons(selPersons, sToPersons));//选中人员Id集合
        activity.setResult(107, intent);
        activity.finish();
    }

    /**
     * 选择数据返回
     */
    public static void partolPersonsResult(Activity activity, List<PartolPerson> selPersons, List<String> sUToPersons,
                                           List<String> sPUToPersons) {
        // Result code 107 with the pid list added under "selPersonsPid". filterSelPersons fills
        // that list on the line below only when it reuses the object passed in.
        Intent intent = new Intent();
        intent.putExtra("selPersons", (Serializable) selPersons);//选中人员集合
        intent.putExtra("selPersonsSid", (Serializable) PartolSelUtil.filterSelPersons(selPersons, sUToPersons, sPUToPersons));//选中人员Id集合
        intent.putExtra("selPersonsPid", (Serializable) sPUToPersons);//选中人员职务PId
        activity.setResult(107, intent);
        activity.finish();
    }

    /**
     * 选择数据返回
     */
    public static void partolPersonsSubmit(Activity activity, List<PartolPerson> selPersons,
                                           List<String> sToPersons) {
        // Same extras as the 107 result but with code 108, so the caller can tell this path apart
        // in its result handling.
        Intent intent = new Intent();
        intent.putExtra("selPersons", (Serializable) selPersons);
        intent.putExtra("selPersonsSid", (Serializable) PartolSelUtil.filterSelPersons(selPersons, sToPersons));//选中人员Id集合
        activity.setResult(108, intent);
        activity.finish();
    }
    public static void partolPersonsSubmit(Activity activity, List<PartolPerson> selPersons,
                                           List<String> uids, List<String> pids) {
        // Here the id list is rebuilt from the selection through the single-list filter, while
        // pids is sent as given. pids must therefore already be aligned with selPersons.
        Intent intent = new Intent();
        intent.putExtra("selPersons", (Serializable) selPersons);
        intent.putExtra("selPersonsSid", (Serializable) PartolSelUtil.filterSelPersons(selPersons, uids));//选中人员Id集合
        intent.putExtra("selPersonsPid", (Serializable) pids);//选中人员职务PId
        activity.setResult(108, intent);
        activity.finish();
    }

    /**
     * 选择数据返回 投诉
     */
    public static void partolIsCompSubmit(Activity activity, List<IsComplaint> selPersons,
                                          List<String> isCom) {
        // Sends complaint selections with code 108 under the same keys the person pickers use,
        // with ids rebuilt from user ids.
        Intent intent = new Intent();
        intent.putExtra("selPersons", (Serializable) selPersons);
        intent.putExtra("selPersonsSid", (Serializable) PartolSelUtil.filterSelIsCompli(selPersons, isCom));//选中人员Id集合
        activity.setResult(108, intent);
        activity.finish();
    }

    /**
     * 给定当前选中部门列表
     */
    public static void singleChangeSelClsDomDepartList(Depart aDepart, List<Depart> selDeparts,
                                                       List<String> changeDeparts) {
        // Toggles a department keyed by department id; changeDeparts holds the ids aligned with
        // selDeparts. On add the flag is set first, so a department already present is shown as
        // selected but not appended again.
        if (aDepart != null) {
            if (aDepart.isAdd()) {
                int existPosition = removeSelectClsDomDepart(aDepart, selDeparts);
                if (existPosition >= 0) {
                    selDeparts.remove(existPosition);
                    changeDeparts.remove(existPosition);
                }
                aDepart.setAdd(false);
            } else {
                aDepart.setAdd(true);
                int existPosition = removeSelectClsDomDepart(aDepart, selDeparts);
                if (existPosition == -1) {
                    selDeparts.add(aDepart);
                    changeDeparts.add(aDepart.getDepartid());
                }
            }
        }
    }

    /**
     * Returns the first index with an equal department id, or -1 for a null or empty list or no
     * match.
     */
    public static int removeSelectClsDomDepart(Depart aDepart, List<Depart> selDeparts) {
        if (selDeparts != null && selDeparts.size() > 0) {
            int size = selDeparts.size();
            for (int i = 0; i < size; i++) {
                Depart userDepart = selDeparts.get(i);
                if (userDepart.getDepartid().equals(aDepart.getDepartid())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 给定当前选中年级列表
     */
    public static void singleChangeSelClsDomParentList(PartolGraDom aParent, List<PartolGraDom> selParents,
                                                       List<String> changeParents) {
        // Same toggle for grades, keyed by grade id, with changeParents holding the grade ids
        // aligned with selParents.
        if (aParent != null) {
            if (aParent.isAdd()) {
                int existPosition = removeSelectClsDomParent(aParent, selParents);
                if (existPosition >= 0) {
                    selParents.remove(existPosition);
                    changeParents.remove(existPosition);
                }
                aParent.setAdd(false);
            } else {

                aParent.setAdd(true);
                int existPosition = removeSelectClsDomParent(aParent, selParents);
                if (existPosition == -1) {
                    selParents.add(aParent);
                    changeParents.add(aParent.getGradeid());
                }
            }
        }
    }

    /**
     * Matches complaint entries by type, returning the first equal type's index or -1.
     */
    public static int removeSelectIs(IsComplaint aDepart, List<IsComplaint> selDeparts) {
        if (selDeparts != null && selDeparts.size() > 0) {
            int size = selDeparts.size();
            for (int i = 0; i < size; i++) {
                IsComplaint userDepart = selDeparts.get(i);
                if (userDepart.getType().equals(aDepart.getType())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Returns the first index with an equal grade id, or -1.
     */
    public static int removeSelectClsDomParent(PartolGraDom aParent, List<PartolGraDom> selParents) {
        if (selParents != null && selParents.size() > 0) {
            int size = selParents.size();
            for (int i = 0; i < size; i++) {
                PartolGraDom userDept = selParents.get(i);
                if (userDept.getGradeid().equals(aParent.getGradeid())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 给定当前选中班级列表
     */
    public static void singleChangeSelClsDomList(PartolGraDomChild aChild, List<PartolGraDomChild> selChilds,
                                                 List<String> changeChilds) {
        // Same toggle for classes, keyed by class id, with changeChilds aligned with selChilds.
        if (aChild != null) {
            if (aChild.isAdd()) {
                int existPosition = removeSelectClsDom(aChild, selChilds);
                if (existPosition >= 0) {
                    selChilds.remove(existPosition);
                    changeChilds.remove(existPosition);
                }
                aChild.setAdd(false);
            } else {

                aChild.setAdd(true);
                int existPosition = removeSelectClsDom(aChild, selChilds);
                if (existPosition == -1) {
                    selChilds.add(aChild);
                    changeChilds.add(aChild.getClassid());
                }
            }
        }
    }

    /**
     * Returns the first index with an equal class id, or -1.
     */
    public static int removeSelectClsDom(PartolGraDomChild aChild, List<PartolGraDomChild> selChilds) {
        if (selChilds != null && selChilds.size() > 0) {
            int size = selChilds.size();
            for (int i = 0; i < size; i++) {
                PartolGraDomChild userChild = selChilds.get(i);
                if (userChild.getClassid().equals(aChild.getClassid())) {
                    return i;
                }
            }
        }
        return -1;
    }

    //投诉类型
    public static String settype(List<IsComplaint> data) {
        // Each pass overwrites ctype, so the result is the type of the last entry. It is null for
        // an empty list. Example: types "1", "3" give "3". data must not be null.
        String ctype = null;
        for (int i = 0; i < data.size(); i++) {
            ctype = data.get(i).getType();
        }

        return ctype;
    }

    /**
     * 判空并处理, 等同new
     *
     * @param list return
     */
    public static List cleanList(List list) {
        // Returns a list that is empty and writable from the caller's side. When
        // ToolsUtil.isListNull reports the list as present, it is cleared in place and the same
        // object returned. Otherwise a new ArrayList is returned and the caller's reference is
        // left as it was.
        if (!ToolsUtil.isListNull(list)) {
            list.clear();
        } else {
            list = new ArrayList();
        }
        return list;
    }

    /**
     * Wraps each string as the address of a new MoralImg, in order. A null or empty input gives a
     * new empty list, never null.
     */
    public static List<MoralImg> getReviewAssImg(List<String> images) {
        if (images != null && images.size() > 0) {
            List<MoralImg> imgs = new ArrayList<>();
            int size = images.size();
            for (int i = 0; i < size; i++) {
                String imgUrl = images.get(i);
                MoralImg moralAss = new MoralImg();
                moralAss.setAddress(imgUrl);
                imgs.add(moralAss);
            }
            return imgs;
        }
        return new ArrayList<>();
    }

    /**
     * json to BaseBean
     */
    public static BaseBean jsonToBaseBean(String json) {
        // Parsing is left to GsonUtil; what a malformed string yields depends on it.
        return GsonUtil.getInstance().getRequestEntity(json, BaseBean.class);
    }

    /**
     * 班级排名
     */
    public static List<CharHisTop> classBean2CharHisTop(List<ClassCharHisTop> beans) {
        // Copies each bean in order, putting the weighing score into the score field along with
        // name, count and rank. A null or empty input gives an empty list.
        List<CharHisTop> charHisTops = new ArrayList<>();
        if (beans != null && beans.size() > 0) {
            int size = beans.size();
            for (int i = 0; i < size; i++) {
                CharHisTop charHisTop = new CharHisTop();
                ClassCharHisTop classCharHisTop = beans.get(i);
                charHisTop.setName(classCharHisTop.getName());
                charHisTop.setScore(classCharHisTop.getWeighingScore());
                charHisTop.setCount(classCharHisTop.getCount());
                charHisTop.setRank(classCharHisTop.getRank());
                charHisTops.add(charHisTop);
            }
        }
        return charHisTops;
    }

    /**
     * 宿舍评分
     */
    public static List<CharHisTop> dormBean2CharHisTop(List<ClassCharHisTop> beans) {
        // For dormitories the name comes from getfName, and the average score, ratio and focus are
        // copied instead of rank and count.
        List<CharHisTop> charHisTops = new ArrayList<>();
        if (beans != null && beans.size() > 0) {
            int size = beans.size();
            for (int i = 0; i < size; i++) {
                CharHisTop charHisTop = new CharHisTop();
                ClassCharHisTop classCharHisTop = beans.get(i);
                charHisTop.setName(classCharHisTop.getfName());
                charHisTop.setAvgScore(classCharHisTop.getAvgScore());
                charHisTop.setRatio(classCharHisTop.getRatio());
                charHisTop.setFocus(classCharHisTop.getFocus());
                charHisTops.add(charHisTop);
            }
        }
        return charHisTops;
    }

    /**
     * 班级排名
     */
    public static List<CharHisTop> classBean2CharHisTopForDataTop(List<ClassCharHisTop> beans) {
        // Unlike classBean2CharHisTop, this keeps raw score and weighing score in separate fields
        // and also copies the image and class name.
        List<CharHisTop> charHisTops = new ArrayList<>();
        if (beans != null && beans.size() > 0) {
            int size = beans.size();
            for (int i = 0; i < size; i++) {
                CharHisTop charHisTop = new CharHisTop();
                ClassCharHisTop classCharHisTop = beans.get(i);
                charHisTop.setName(classCharHisTop.getName());
                charHisTop.setScore(classCharHisTop.getScore());
                charHisTop.setWeighingScore(classCharHisTop.getWeighingScore());
                charHisTop.setCount(classCharHisTop.getCount());
                charHisTop.setRank(classCharHisTop.getRank());
                charHisTop.setImg(classCharHisTop.getImg());
                charHisTop.setClassName(classCharHisTop.getClassName());
                charHisTops.add(charHisTop);
            }
        }
        return charHisTops;
    }
}
