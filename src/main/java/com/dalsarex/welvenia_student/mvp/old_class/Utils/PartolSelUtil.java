/*
 * Keeps the selection state of picker screens in step with caller-owned lists. Each item carries
 * an add or check flag, and the list of selected items is kept index-aligned with one or two id
 * lists (user id, pid, type, department, grade, class id, class name or student id). Toggle
 * methods find the item's position with a matching lookup method, then remove it from or append it
 * to the item list and every id list at that same position. The lists therefore stay parallel only
 * while they are changed through these methods. Refresh methods rebuild the selection from an
 * Intent's "selPersons" extra, and the result and submit methods pack the lists into an Intent,
 * set result code 107 or 108 and finish the Activity.
 */
package com.dalsarex.welvenia_student.mvp.old_class.Utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.MajorClassData;
import com.dalsarex.welvenia_student.Model.ClassExamine.IsComplaint;
import com.dalsarex.welvenia_student.Model.ClassExamine.PartolPerson;
import com.dalsarex.welvenia_student.Model.Target.Depart;
import com.dalsarex.welvenia_student.Model.Target.PartolGraDom;
import com.dalsarex.welvenia_student.Model.Target.PartolGraDomChild;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PartolSelUtil {

    /**
     * Only singleChangeUserlist and singleChangePuseid write this, on their removal branch, and it
     * holds -1 when nothing matched; indx() reads it back. Because it is static, every caller
     * shares the same value.
     */
    public static int ss; // 最后操作的索引


    /***
     * 巡查 清理数据
     */
    public static void cleanPartolPersonList(List<PartolPerson> mList, List<PartolPerson> selList, List<String> selIds) {
        // Each list is cleared in place, so adapters or screens that hold the same references see
        // the empty state; null lists are skipped.
        if (mList != null){
            mList.clear();
        }
        if (selList != null){
            selList.clear();
        }
        if (selIds != null){
            selIds.clear();
        }
    }

    /***
     * 点击单独数据时 处理 人员列表 选中状态
     */
    public static void serializablePersonList(List<PartolPerson> mList, List<String> selId) {
        if (mList == null || mList.size() <= 0) return;
        // An empty or null selection returns before the loop, so flags that are already true stay
        // true.
        if (selId == null || selId.size() <= 0) return;

        // Every person's flag is rewritten from membership; with selId ["u1"] and persons u1, u2,
        // u1 becomes true and u2 false.
        for (PartolPerson person : mList) {
            if (selId.contains(person.getUserid())) {
                person.setAdd(true);
            } else {
                person.setAdd(false);
            }
        }
    }

    /**
     * Marks a person only when its user id and pid appear together at the same index of selId
     * and pid.
     */
    public static void serializablePersonList(List<PartolPerson> mList, List<String> selId,List<String> pid) {
        if (mList == null || mList.size() <= 0) return;
        if (selId == null || selId.size() <= 0) return;
        // Any empty or null list returns early and leaves all flags as they were.
        if (pid == null || pid.size() <= 0) return;

        // With selId ["u1","u1"] and pid ["p1","p2"], a person (u1,p2) is marked and (u1,p3) is
        // not, because both values must sit at one shared index.
        for (PartolPerson person : mList) {
            if (containsPair(selId, pid, person.getUserid(), person.getPid())) {
                person.setAdd(true);
            } else {
                person.setAdd(false);
            }
        }
    }
    /**
     * 更新投诉人员列表选择状态
     */
    public static void serializableIsComplaintList(List<IsComplaint> mList, List<String> isId) {
        if (mList == null || mList.size() <= 0) return;
        if (isId == null || isId.size() <= 0) return;

        // Flags follow user id membership only; an empty isId returns earlier and leaves flags
        // unchanged.
        for (IsComplaint pList : mList) {
            if (isId.contains(pList.getUserid())) {
                pList.setAdd(true);
            } else {
                pList.setAdd(false);
            }
        }
    }

    /**
     * 原数组中 是否包含 参数1的id
     * 有 ： 返回相应的 index 无：返回 -1
     */
    public static int removeSelectPerson(PartolPerson offline, List<PartolPerson> mList) {
        int index = -1;
        if (mList != null && mList.size() > 0) {
            int len = mList.size();
            for (int i = 0; i < len; i++) {
                PartolPerson hs = mList.get(i);
                // Matches on user id alone and returns the first hit, so the same user under
                // another pid counts as already present.
                if (hs.getUserid().equals(offline.getUserid())) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    public static int removeSelectPersons(IsComplaint offline, List<IsComplaint> mList) {
        int index = -1;
        if (mList != null && mList.size() > 0) {
            int len = mList.size();
            for (int i = 0; i < len; i++) {
                IsComplaint hs = mList.get(i);
                // Unlike removeSelectPerson, both user id and pid must match; equals is called on
                // the list entry's values, so a null user id or pid there throws
                // NullPointerException.
                if (hs.getUserid().equals(offline.getUserid()) && hs.getPid().equals(offline.getPid())) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    /*****
     * 单独更新data
     * **/
    public static int singleChangeUserlist
            (IsComplaint dta, List<IsComplaint> mList, List<String> isId) {
        // Returns 0 only when an unflagged item's user id is already in mList, and in that case
        // nothing changes. Every other path returns 1, including a null dta.
        if (dta != null) {
            if (dta.isAdd()) {
                Log.e("aaaaaaaaaaaaa",dta.isAdd()+"");
                // 移除
                int index = removeSelectPersonuserid(dta, mList);
                // ss receives the index even when it is -1, so indx() reports that the last
                // removal found no match.
                ss = index;
                if (index >= 0) {
                    mList.remove(index); // 移除所有的数据
                    // List.remove(int) drops by position, not by value, so isId must be parallel
                    // to mList or the wrong id is removed.
                    isId.remove(index); // 移除id
                }
                dta.setAdd(false);
            } else {
                // 添加opt
                int index = removeSelectPersonuserid(dta, mList);
                // Example: mList holds u1 and an unflagged copy of u1 is tapped; index is 0, the
                // method returns 0 and the copy's flag stays false.
                if (index == -1) {
                    // 原值中不包含
                    mList.add(dta);
                    isId.add(dta.getUserid());
                    dta.setAdd(true);
                } else {
                    // 原值中包含
                    return 0;
                }
            }

        }
        return 1;
    }
    public static int singdelete
            (IsComplaint dta, List<IsComplaint> mList, List<String> isId){
        // The result depends only on mList: 0 when it has entries, -1 when it is null or empty.
        return removeselectisadd(dta,mList);
    }
    /**
     * Like singleChangeUserlist, matching on user id too. It returns 1 after a removal and 2 after
     * an add attempt or when dta is null.
     */
    public static int singleChangePuseid
            (IsComplaint dta, List<IsComplaint> mList, List<String> isId){
        if (dta != null) {
            if (dta.isAdd()) {
                // 移除
                int index = removeSelectPersonpid(dta, mList);
                ss = index;
                if (index >= 0) {
                    mList.remove(index); // 移除所有的数据
                    isId.remove(index); // 移除id
                }
                dta.setAdd(false);
                return 1;
            } else {
                // The flag is set before the lookup, so it ends up true even when the user id is
                // already listed and nothing is appended.
                dta.setAdd(true);
                // 添加opt
                int index = removeSelectPersonpid(dta, mList);
                if (index == -1) {
                    // 原值中不包含
                    mList.add(dta);
                    isId.add(dta.getUserid());
                }
            }
        }
        return 2;
    }


    public static int indx(){
        // Before any removal has run, this is 0, the default for a static int.
        return ss;
    }
    /**
     * 原数组中 是否包含 参数1的id
     * 有 ： 返回相应的 index 无：返回 -1
     */
    public static int removeSelectPersonuserid (IsComplaint offline, List<IsComplaint> mList) {
        int index = -1;
        if (mList != null && mList.size() > 0) {
            int len = mList.size();
            for (int i = 0; i < len; i++) {
                IsComplaint hs = mList.get(i);
                // The first entry with the same user id counts as a match.
                if (hs.getUserid().equals(offline.getUserid())) {
                        index = i;
                        break;
                }
            }
        }
        return index;
    }
    public static int removeselectisadd (IsComplaint offline, List<IsComplaint> mList) {
        // This gives 0 whenever mList has at least one entry and -1 for a null or empty list;
        // offline is not compared with anything.
        int index = -1;
        if (mList != null && mList.size() > 0) {
            if(mList.size()>0){
                index = 0;
            }
        }
        return index;
    }

    public static int removeSelectPersonpid (IsComplaint offline, List<IsComplaint> mList) {
        int index = -1;
        if (mList != null && mList.size() > 0) {
            int len = mList.size();
            for (int i = 0; i < len; i++) {
                IsComplaint hs = mList.get(i);
                // Only the user id is compared; pid plays no part in this match.
                if (hs.getUserid().equals(offline.getUserid())) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }
    public static int removeselectIsComp(IsComplaint offline, List<IsComplaint> mList) {
        int index = -1;
        if (mList != null && mList.size() > 0) {
            int len = mList.size();
            for (int i = 0; i < len; i++) {
                IsComplaint hs = mList.get(i);
                // Matches on type, so at most one entry per type is found and the first wins.
                if (hs.getType().equals(offline.getType())) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    // 取出类型
    public static String settype(List<IsComplaint> mList) {
        // After the loop, type holds the last entry's type. An empty list returns null, and a null
        // list throws NullPointerException at size().
        String type = null;
        for (int i = 0; i < mList.size(); i++) {
            IsComplaint isType = mList.get(i);
            type = isType.getType();
        }
        return type;
    }
    /**
     * 单独更新data
     */
    public static void singleChangeSelPersonList
    (PartolPerson dta, List<PartolPerson> mList, List<String> selId) {
        // A flagged dta is removed by user id, and an unflagged one is appended. If an unflagged
        // dta's user id is already present, the method only shows a toast and the flag stays
        // false.
        if (dta != null) {
            if (dta.isAdd()) {
                // 移除
                int index = removeSelectPerson(dta, mList);
                if (index >= 0) {
                    mList.remove(index); // 移除所有的数据
                    // selId is trimmed at the index found in mList, which keeps the two lists
                    // aligned.
                    selId.remove(index); // 移除id
                }
                dta.setAdd(false);
            } else {
                // 添加opt
                int index = removeSelectPerson(dta, mList);
                // The user id alone decides a duplicate, so a second pid for the same person is
                // refused with the toast.
                if (index == -1) {
                    // 原值中不包含
                    mList.add(dta);
                    selId.add(dta.getUserid());
                    dta.setAdd(true);
                } else {
                    // 原值中包含
                    MyApp.getInstance().ShowToast("同一人员不同职务只允许选择一次");
                }
            }

        }
    }

    /**
     * 单独更新data
     */
    public static void singleChangeSelPersonList
    (PartolPerson dta, List<PartolPerson> mList, List<String> selId,List<String> pid) {
        // This does the same as the two-list variant but also keeps pid aligned, adding and
        // removing at the same positions as mList and selId.
        if (dta != null) {
            if (dta.isAdd()) {
                // 移除
                int index = removeSelectPerson(dta, mList);
                if (index >= 0) {
                    mList.remove(index); // 移除所有的数据
                    selId.remove(index); // 移除id
                    // pid is removed by position, the same index used for mList and selId.
                    pid.remove(index); // 移除id
                }
                dta.setAdd(false);
            } else {
                // 添加
                int index = removeSelectPerson(dta, mList);
                if (index == -1) {
                    // 原值中不包含
                    mList.add(dta);
                    selId.add(dta.getUserid());
                    // The pid is appended in the same step as the user id, so index i of selId and
                    // pid describe mList.get(i).
                    pid.add(dta.getPid());
                    dta.setAdd(true);
                } else {
                    // 原值中包含
                    MyApp.getInstance().ShowToast("同一人员不同职务只允许选择一次");
                }
            }

        }
    }
    public static void singleChangeSelPersonLists
            (IsComplaint dta, List<IsComplaint> mList, List<String> selId) {
        // Selection is keyed by type here, and selId collects types rather than user ids, so only
        // one entry per type can be selected.
        if (dta != null) {
            if (dta.isAdd()) {
                // 移除
                int index = removeselectIsComp(dta, mList);
                if (index >= 0) {
                    mList.remove(index); // 移除所有的数据
                    selId.remove(index); // 移除id
                }
                dta.setAdd(false);
            } else {
                // 添加opt
                int index = removeselectIsComp(dta, mList);
                if (index == -1) {
                    // 原值中不包含
                    dta.setAdd(true);
                    mList.add(dta);
                    selId.add(dta.getType());
                } else {
                    // 原值中包含
                    MyApp.getInstance().ShowToast("同一人员不同职务只允许选择一次");
                }
            }

        }
    }

    /**
     * 批量更新data
     */
    public static void allChangeSelPersonList
    (PartolPerson dta, List<PartolPerson> mList, List<String> selId, boolean all) {
        // The all argument alone picks the direction, whatever dta's current flag is, so a
        // select-all loop can force every item on or off.
        if (dta != null) {
            if (all) {
                dta.setAdd(all);
                // 添加opt
                int index = removeSelectPerson(dta, mList);
                // An item already present is not added again, but its flag was still set to true
                // above.
                if (index == -1) {
                    // 原值中不包含
                    mList.add(dta);
                    selId.add(dta.getUserid());
                }
            } else {
                // 移除
                int index = removeSelectPerson(dta, mList);
                if (index >= 0) {
                    mList.remove(index); // 移除所有的数据
                    selId.remove(index); // 移除id
                }
                dta.setAdd(all);
            }
        }
    }

    /**
     * 从原数组中 过滤出所有的 人员
     */
    public static List<String> filterSelPersons(List<PartolPerson> mList, List<String> selId) {
        // cleanList returns a fresh list when selId is null, so the returned value must be used; a
        // non-null selId is cleared and refilled in place.
        selId = cleanList(selId);

        if (mList != null && mList.size() > 0) {
            for (PartolPerson p : mList) {
                // Example: persons u1, u2 give ["u1","u2"], in mList order.
                selId.add(p.getUserid());
            }
        }
        return selId;
    }

    /**
     * 从原数组中 过滤出所有的 人员
     */
    public static List<String> filterSelPersons(List<PartolPerson> mList, List<String> selId,List<String> pid) {
        // pid is refilled in place. If pid was passed as null, the new list is only local and the
        // caller never sees it.
        selId = cleanList(selId);
        if (pid == null) {
            pid = new ArrayList<>();
        }
        pid.clear();
        if (mList != null && mList.size() > 0) {
            for (PartolPerson p : mList) {
                selId.add(p.getUserid());
                pid.add(p.getPid());

            }
        }
        return selId;
    }

    public static List<String> filterSelIsCompli(List<IsComplaint> mList, List<String> selId) {
        // This rebuilds the id list from IsComplaint user ids, in list order.
        selId = cleanList(selId);

        if (mList != null && mList.size() > 0) {
            for (IsComplaint p : mList) {
                selId.add(p.getUserid());
            }
        }
        return selId;
    }

    /**
     * 更新 人员选中状态
     */
    public static void refreshSelpersons(List<PartolPerson> pList, List<PartolPerson> mList, List<String> selId, Intent data) {
        // Reassigning mList only reaches the caller when a non-null list was passed, because that
        // list is cleared and refilled in place; a null argument leaves the caller with nothing.
        mList = cleanList(mList);
        // ids is selId itself when selId is non-null, so the caller's id list is replaced by the
        // returned selection.
        List<String> ids = cleanList(selId);

        // The extra must be present: a missing "selPersons" gives null and the loop below throws
        // NullPointerException.
        List<PartolPerson> persons = (List<PartolPerson>) data.getSerializableExtra("selPersons");
        for (PartolPerson p : persons) {
            // Only returned entries whose flag is true count as selected.
            if (p.isAdd()) {
                ids.add(p.getUserid());
            }
        }
        // Example: the returned list flags u2, and pList is u1, u2; u2 is flagged and appended to
        // mList, and u1 is unflagged. mList then follows pList order.
        if (pList != null && pList.size() > 0) {
            for (PartolPerson pLis : pList) {
                if (ids.contains(pLis.getUserid())) {
                    pLis.setAdd(true);
                    mList.add(pLis);
                } else {
                    pLis.setAdd(false);
                }
            }
        }

    }

    /**
     * 更新 人员选中状态
     */
    public static void refreshSelpersons(List<PartolPerson> pList, List<PartolPerson> mList, List<String> selId,List<String> pid, Intent data) {
        mList = cleanList(mList);
        List<String> ids = cleanList(selId);
        // pids is refilled alongside ids, so both keep the returned list's order and stay
        // index-aligned for containsPair.
        List<String> pids = cleanList(pid);
        List<PartolPerson> persons = (List<PartolPerson>) data.getSerializableExtra("selPersons");
        for (PartolPerson p : persons) {
            if (p.isAdd()) {
                ids.add(p.getUserid());
                pids.add(p.getPid());
            }
        }
        if (pList != null && pList.size() > 0) {
            for (PartolPerson pLis : pList) {
                // A user id and pid match only as a pair, so the same user returned under another
                // pid stays unselected.
                if (containsPair(ids, pids, pLis.getUserid(), pLis.getPid())) {
                    pLis.setAdd(true);
                    mList.add(pLis);
                } else {
                    pLis.setAdd(false);
                }
            }
        }

    }

    private static boolean containsPair(List<String> uids, List<String> pids, String uid, String pid) {
        // The loop is bounded by uids only, so pids must be at least as long. uid and pid must be
        // non-null, since equals is called on them.
        for (int i = 0; i < uids.size(); i++) {
            if (uid.equals(uids.get(i)) && pid.equals(pids.get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 更新 投诉人员选中状态
     */
    public static void refreshIsComplaint(List<IsComplaint> isList, List<IsComplaint> mList, List<String> selId, Intent data) {
        mList = cleanList(mList);
        List<String> ids = cleanList(selId);

        // The extra is read as PartolPerson entries, and only their user id and flag are used to
        // match IsComplaint items.
        List<PartolPerson> persons = (List<PartolPerson>) data.getSerializableExtra("selPersons");
        for (PartolPerson p : persons) {
            if (p.isAdd()) {
                ids.add(p.getUserid());
            }
        }
        if (isList != null && isList.size() > 0) {
            for (IsComplaint pLis : isList) {
                if (ids.contains(pLis.getUserid())) {
                    pLis.setAdd(true);
                    mList.add(pLis);
                } else {
                    pLis.setAdd(false);
                }
            }
        }

    }

    /**
     * partolPerson 传选中的人员 到 主界面
     */
    public static void partolPersonsResult(Activity cont, List<PartolPerson> mList, List<String> selId) {
        Intent intent = new Intent();
        intent.putExtra("selPersons", (Serializable) mList);
        // filterSelPersons clears and refills selId, so the caller's list is updated as a side
        // effect before it is put into the Intent.
        intent.putExtra("selPersonsSid", (Serializable) filterSelPersons(mList, selId));
        cont.setResult(107, intent);
        //关闭Activity
        cont.finish();
    }

    public static void partolPersonsResult(Activity cont, List<PartolPerson> mList, List<String> selId,List<String> pid) {
        Intent intent = new Intent();
        intent.putExtra("selPersons", (Serializable) mList);
        // Arguments run in order, so pid is refilled here before the next line stores it; a null
        // pid stays null in the extra.
        intent.putExtra("selPersonsSid", (Serializable) filterSelPersons(mList, selId, pid));
        intent.putExtra("selPersonsPid", (Serializable) pid);
        cont.setResult(107, intent);
        //关闭Activity
        cont.finish();
    }

    /**
     * partolPerson 传选中的人员 到 主界面
     */
    public static void partolPersonsSubmit(Activity cont, List<PartolPerson> mList, List<String> selId) {
        Intent intent = new Intent();
        intent.putExtra("selPersons", (Serializable) mList);
        intent.putExtra("selPersonsSid", (Serializable) filterSelPersons(mList, selId));
        // The submit path uses result code 108, while the result path uses 107, so the receiving
        // screen can tell the two apart.
        cont.setResult(108, intent);
        //关闭Activity
        cont.finish();
    }

    /**
     * partolPerson 传选中的人员 到 主界面
     */
    public static void partolPersonsSubmit(Activity cont, List<PartolPerson> mList, List<String> selId,List<String> pid) {
        Intent intent = new Intent();
        intent.putExtra("selPersons", (Serializable) mList);
        // Only selId is rebuilt here; pid is stored as the caller passed it, not regenerated from
        // mList.
        intent.putExtra("selPersonsSid", (Serializable) filterSelPersons(mList, selId));
        intent.putExtra("selPersonsPid", (Serializable) pid);
        cont.setResult(108, intent);
        //关闭Activity
        cont.finish();
    }
    /**
     * partolPerson 传选中的人员 到 主界面
     */
    public static void partolIsCompSubmit(Activity cont, List<IsComplaint> mList, List<String> selId) {
        Intent intent = new Intent();
        intent.putExtra("selPersons", (Serializable) mList);
        // The ids come from IsComplaint user ids under the same extra keys as the person screens.
        intent.putExtra("selPersonsSid", (Serializable) filterSelIsCompli(mList, selId));
        cont.setResult(108, intent);
        //关闭Activity
        cont.finish();
    }

    // 班级巡查 部门
    public static void singleChangeSelClsDomDepartList
    (Depart dta, List<Depart> mList, List<String> selId) {
        // This toggles a department keyed by department id. On add, the flag is set before the
        // lookup and a department already present is silently skipped.
        if (dta != null) {
            if (dta.isAdd()) {
                // 移除
                int index = removeSelectClsDomDepart(dta, mList);
                if (index >= 0) {
                    mList.remove(index); // 移除所有的数据
                    selId.remove(index); // 移除id
                }
                dta.setAdd(false);
            } else {
                dta.setAdd(true);
                // 添加
                int index = removeSelectClsDomDepart(dta, mList);
                if (index == -1) {
                    // 原值中不包含
                    mList.add(dta);
                    selId.add(dta.getDepartid());
                }
            }
        }
    }

    public static int removeSelectClsDomDepart(Depart offline, List<Depart> mList) {
        int index = -1;
        if (mList != null && mList.size() > 0) {
            int len = mList.size();
            for (int i = 0; i < len; i++) {
                Depart hs = mList.get(i);
                // The first entry with the same department id is returned; -1 means it is not
                // selected.
                if (hs.getDepartid().equals(offline.getDepartid())) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    // 班级巡查 部门p
    public static void singleChangeSelClsDomParentList
    (PartolGraDom dta, List<PartolGraDom> mList, List<String> selId) {
        // This toggles a grade keyed by grade id, with the same remove-by-index and append rules
        // as the department toggle.
        if (dta != null) {
            if (dta.isAdd()) {
                // 移除
                int index = removeSelectClsDomParent(dta, mList);
                if (index >= 0) {
                    mList.remove(index); // 移除所有的数据
                    selId.remove(index); // 移除id
                }
                dta.setAdd(false);
            } else {
                dta.setAdd(true);
                // 添加
                int index = removeSelectClsDomParent(dta, mList);
                if (index == -1) {
                    // 原值中不包含
                    mList.add(dta);
                    selId.add(dta.getGradeid());
                }
            }
        }
    }
    // 专业班级巡查
    public static void singleChangeMajorClassParentlist (MajorClassData.MajorClassDataList dta, List<MajorClassData.MajorClassDataList> mList, List<String> selId) {
        // Major class rows are keyed by class name and use the ischeck flag instead of add, so two
        // rows with the same name share one selection.
        if (dta != null) {
            if (dta.ischeck()) {
                // 移除
                int index = removeSelectMajorParent(dta, mList);
              if (index >= 0) {
                    mList.remove(index); // 移除所有的数据
                    selId.remove(index); // 移除id
                }
                dta.setIscheck(false);
            } else {
                dta.setIscheck(true);
                // 添加
                int index = removeSelectMajorParent(dta, mList);
                if (index == -1) {
                    // 原值中不包含
                    mList.add(dta);
                    selId.add(dta.getClassName());
                }
            }
        }
    }
    public static int removeSelectIs(IsComplaint offline, List<IsComplaint> mList) {
        int index = -1;
        if (mList != null && mList.size() > 0) {
            int len = mList.size();
            for (int i = 0; i < len; i++) {
                IsComplaint hs = mList.get(i);
                // Matches by type and gives the same result as removeselectIsComp.
                if (hs.getType().equals(offline.getType())) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }
    public static int removeSelectMajorParent(MajorClassData.MajorClassDataList offline, List<MajorClassData.MajorClassDataList> mList) {
        int index = -1;
        if (mList != null && mList.size() > 0) {
            int len = mList.size();
            for (int i = 0; i < len; i++) {
                MajorClassData.MajorClassDataList hs = mList.get(i);
                // Class name equality decides a match; a null name on a list entry throws
                // NullPointerException.
                if (hs.getClassName().equals(offline.getClassName())) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    public static int removeSelectClsDomParent(PartolGraDom offline, List<PartolGraDom> mList) {
        int index = -1;
        if (mList != null && mList.size() > 0) {
            int len = mList.size();
            for (int i = 0; i < len; i++) {
                PartolGraDom hs = mList.get(i);
                // Matching uses grade id; the first equal entry wins.
                if (hs.getGradeid().equals(offline.getGradeid())) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    // 班级巡查
    public static void singleChangeSelClsDomList
    (PartolGraDomChild dta, List<PartolGraDomChild> mList, List<String> selId) {
        // This toggles a class keyed by class id, and selId collects class ids in the same order
        // as mList.
        if (dta != null) {
            if (dta.isAdd()) {
                // 移除
                int index = removeSelectClsDom(dta, mList);
                if (index >= 0) {
                    mList.remove(index); // 移除所有的数据
                    selId.remove(index); // 移除id
                }
                dta.setAdd(false);
            } else {
                dta.setAdd(true);
                // 添加
                int index = removeSelectClsDom(dta, mList);
                if (index == -1) {
                    // 原值中不包含
                    mList.add(dta);
                    selId.add(dta.getClassid());
                }
            }
        }
    }
    //专业班级巡查
    public static void singleChangeMajorChildList
    (MajorClassData.Childs dta, List<MajorClassData.Childs> clist, List<String> selId) {
        // This toggles a student row keyed by student id using the check flag; the flag is set
        // before the lookup, so a duplicate stays checked without being added.
        if (dta != null) {
            if (dta.isCheck()) {
                // 移除
                int index = removeSelectChildlist(dta,clist);
                if (index >= 0) {
                    clist.remove(index); // 移除所有的数据
                    selId.remove(index); // 移除id
                }
                dta.setCheck(false);
            } else {
                dta.setCheck(true);
                // 添加
                int index = removeSelectChildlist(dta,clist);
                if (index == -1) {
                    // 原值中不包含
                    clist.add(dta);
                    selId.add(dta.getStudentId());
                }
            }
        }
    }

    public static int removeSelectChildlist(MajorClassData.Childs offline, List<MajorClassData.Childs> mList) {
        int index = -1;
        if (mList != null && mList.size() > 0) {
            int len = mList.size();
            for (int i = 0; i < len; i++) {
                MajorClassData.Childs hs = mList.get(i);
                // Student id equality decides a match, and only the first occurrence is reported.
                if (hs.getStudentId().equals(offline.getStudentId())) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    public static int removeSelectClsDom(PartolGraDomChild offline, List<PartolGraDomChild> mList) {
        int index = -1;
        if (mList != null && mList.size() > 0) {
            int len = mList.size();
            for (int i = 0; i < len; i++) {
                PartolGraDomChild hs = mList.get(i);
                // Matching uses class id only.
                if (hs.getClassid().equals(offline.getClassid())) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    public static List cleanList(List list) {
        // When ToolsUtil.isListNull(list) is true, a new ArrayList is returned; otherwise the same
        // instance is cleared and returned. Callers must use the return value, because a null
        // argument never becomes the caller's list.
        if (ToolsUtil.isListNull(list)) {
            list = new ArrayList();
        } else {
            list.clear();
        }
        return list;
    }

}
