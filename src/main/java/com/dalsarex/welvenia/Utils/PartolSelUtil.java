/*
 * Keeps picker selection state for person, complaint, department, grade, class and student lists.
 * Each toggle method flips an item's add or check flag. It then adds to or removes from an object
 * list and a parallel id list at the same index, so the id list mirrors the object list. Lookup
 * helpers return the first matching index or -1, and the toggles use them to avoid duplicates. The
 * refresh methods rebuild the selection from an Intent's "selPersons" extra, and the result and
 * submit methods pack the lists into an Intent and finish the Activity with code 107 or 108.
 */
package com.dalsarex.welvenia.Utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Model.ClassExamine.IsComplaint;
import com.dalsarex.welvenia.Model.ClassExamine.PartolPerson;
import com.dalsarex.welvenia.Model.Target.Depart;
import com.dalsarex.welvenia.Model.Target.PartolGraDom;
import com.dalsarex.welvenia.Model.Target.PartolGraDomChild;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.MajorClassData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PartolSelUtil {
    //最近一次取消选中时查到的下标
    public static int ss;


    /**
     * Null lists are skipped; the others are emptied in place, so any other holder of the same
     * list objects sees them empty too.
     */
    public static void  cleanPartolPersonList(List<PartolPerson> allPartolPersons, List<PartolPerson> selPersons, List<String> selPersonsSid){
        if(allPartolPersons != null){
            allPartolPersons.clear();
        }
        if(selPersons != null){
            selPersons.clear();
        }
        if(selPersonsSid != null){
            selPersonsSid.clear();
        }
    }
    /**
     * Sets each person's add flag to whether its user id is in selPersonsSid; if either list is
     * null or empty, no flag is touched and earlier flags stay as they were.
     */
    public static void serializablePersonList(List<PartolPerson> partolPersons, List<String> selPersonsSid){
        if(partolPersons != null && partolPersons.size() > 0 && selPersonsSid != null && selPersonsSid.size() > 0){
            for(PartolPerson pp : partolPersons){
                if(selPersonsSid.contains(pp.getUserid())){
                    pp.setAdd(true);
                }else{
                    pp.setAdd(false);
                }
            }
        }
    }
    /**
     * Marks a person only when its user id and pid appear together at the same index of the two
     * id lists.
     */
    public static void serializablePersonList(List<PartolPerson> partolPersons, List<String> selPersonsSid,List<String> selPersonsPid){
        if(partolPersons != null && partolPersons.size() > 0 && selPersonsSid != null && selPersonsSid.size() > 0&&selPersonsPid != null && selPersonsPid.size() > 0){
            for(PartolPerson pp : partolPersons){
                if(containsPair(selPersonsSid, selPersonsPid, pp.getUserid(), pp.getPid())){
                    pp.setAdd(true);
                }else{
                    pp.setAdd(false);
                }
            }
            }
    }
    //按下标成对比较用户ID与职务ID
    private static boolean containsPair(List<String> sids, List<String> pids, String sid, String pid){
        int size = Math.min(sids.size(), pids.size());
        for(int i = 0; i < size; i++){
            if(sid.equals(sids.get(i)) && pid.equals(pids.get(i))){
                return true;
            }
        }
        return false;
    }
    /**
     * 按已选用户ID标记投诉人员的选中状态
     */
    public static void serializableIsComplaintList(List<IsComplaint> partolPersons, List<String> selPersonsSid){
        // Null or empty inputs leave every flag unchanged, as in the PartolPerson version.
        if(partolPersons != null && partolPersons.size() > 0 && selPersonsSid != null && selPersonsSid.size() > 0){
            for(IsComplaint pp : partolPersons){
                if(selPersonsSid.contains(pp.getUserid())){
                    pp.setAdd(true);
                }else{
                    pp.setAdd(false);
                }
            }
        }
    }
    /**
     * Returns the index of the first selected person with the same user id, or -1; pid is ignored,
     * so the same user under another post counts as a match.
     */
    public static int removeSelectPerson(PartolPerson st, List<PartolPerson> selPersons){
        if(selPersons != null && selPersons.size() > 0){
            int size = selPersons.size();
            for(int i = 0; i < size ; i++){
                PartolPerson pp = selPersons.get(i);
                if(pp.getUserid().equals(st.getUserid())){
                    return i;
                }
            }
        }
        return -1;
    }
    //查找已选人员的下标
    public static int removeSelectPersons(IsComplaint st, List<IsComplaint> selPersons){
        if(selPersons != null && selPersons.size() > 0){
            int size = selPersons.size();
            for(int i = 0; i < size ; i++){
                IsComplaint pp = selPersons.get(i);
                // Both user id and pid must match here, unlike removeSelectPerson, which compares
                // user id only.
                if(pp.getUserid().equals(st.getUserid())&&pp.getPid().equals(st.getPid())){
                    return i;
                }
            }
        }
        return -1;
    }
    //返回0表示该人员已在已选列表中，否则返回1
    public static int singleChangeUserlist(IsComplaint person, List<IsComplaint > selPersons, List<String> selPersonsSid){
        if(person != null){
            if(person.isAdd()){

                Log.e("aaaaaaaaaaaaa",person.isAdd()+"");
                // removeSelectPersonuserid matches on pid or user id, so the entry removed is the
                // first one sharing either value with this person.
                int index = removeSelectPersonuserid(person, selPersons);
                ss = index;
                // Both lists are cut at the same index so the id list stays aligned with the
                // object list.
                if(index >= 0){
                    selPersons.remove(index);
                    selPersonsSid.remove(index);
                }

                person.setAdd(false);
            }else{
                // A person whose pid or user id is already listed is refused; its flag stays false
                // and nothing is added.
                if(removeSelectPersonuserid(person,selPersons)!=-1){
                    return 0;
                }else {
                    selPersons.add(person);
                    selPersonsSid.add(person.getUserid());
                    person.setAdd(true);
                }
            }
        }
        return 1;
    }
    public static int singdelete(IsComplaint person, List<IsComplaint > selPersons, List<String> selPersonsSid){
        int index =removeselectisadd(person, selPersons);
        return index;
    }
    /**
     * Returns 1 after a deselect and 2 after a select or for a null person; entries are matched by
     * user id only. In the select branch the flag is set before the duplicate check, so the person
     * ends up flagged even when its user id is already listed and nothing new is added.
     */
    public static int singleChangePuseid(IsComplaint person, List<IsComplaint > selPersons, List<String> selPersonsSid){
        if(person != null){
            if(person.isAdd()){
                int index = removeSelectPersonpid(person, selPersons);
                ss = index;
                if(index >= 0){
                    selPersons.remove(index);
                    selPersonsSid.remove(index);

                }
                person.setAdd(false);
                return 1;
            }else{
                person.setAdd(true);
                if(removeSelectPersonpid(person,selPersons)==-1){
                    selPersons.add(person);
                    selPersonsSid.add(person.getUserid());

                }
            }
        }
        return 2;
    }

    /**
     * Returns the index stored by the last deselect in singleChangeUserlist or singleChangePuseid,
     * -1 if that lookup failed, or 0 before any such call, since a static int starts at 0.
     */
    public static int indx() {
        return ss;
    }

    /**
     * Returns the first index whose pid or user id equals the given item's; e.g. with entries (u1,
     * p1) and (u2, p2), an item (u3, p2) gives 1.
     */
    public static int removeSelectPersonuserid(IsComplaint st, List<IsComplaint > selPersons){
        if(selPersons != null && selPersons.size() > 0){
            int size = selPersons.size();
            for(int i = 0; i < size ; i++){
                IsComplaint pp = selPersons.get(i);
                if(pp.getPid().equals(st.getPid())||pp.getUserid().equals(st.getUserid())){
                    return i;
                }
            }
        }
        return -1;
    }

    public static int removeselectisadd(IsComplaint st, List<IsComplaint > selPersons){
        if(selPersons != null && selPersons.size() > 0){
            int size = selPersons.size();
            for(int i = 0; i < size ; i++){
                return i;
            }
        }
        return -1;
    }


    //查找已选人员的下标
    public static int removeSelectPersonpid(IsComplaint st, List<IsComplaint > selPersons){
        if(selPersons != null && selPersons.size() > 0){
            int size = selPersons.size();
            for(int i = 0; i < size ; i++){
                IsComplaint pp = selPersons.get(i);
                // Only the user id is compared; pid plays no part in this lookup.
                if(pp.getUserid().equals(st.getUserid())){
                    return i;
                }

            }
        }
        return -1;
    }

    /**
     * Compares by type only, so it finds the first selected item of the same type;
     * singleChangeSelPersonLists relies on this to allow one item per type.
     */
    public static int removeselectIsComp(IsComplaint st, List<IsComplaint> selpersons){
        if(selpersons != null && selpersons.size() > 0){
            int size = selpersons.size();
            for(int i = 0; i < size ; i++){
                IsComplaint pp = selpersons.get(i);
                if(pp.getType().equals(st.getType())){
                    return i;
                }
            }
        }
        return -1;
    }
    //单个点击已选人员集合
    public static void singleChangeSelPersonList(PartolPerson person, List<PartolPerson> selPersons, List<String> selPersonsSid){
        if(person != null){
            if(person.isAdd()){
                int index = removeSelectPerson(person, selPersons);
                if(index >= 0){
                    selPersons.remove(index);
                    selPersonsSid.remove(index);
                }
                person.setAdd(false);
            }else{
                // The toast shows when this user id is already selected, even under a different
                // pid, because removeSelectPerson ignores pid.
                if(removeSelectPerson(person,selPersons)==-1){
                    selPersons.add(person);
                    selPersonsSid.add(person.getUserid());
                    person.setAdd(true);
                }else{
                    MyApp.getInstance().ShowToast("同一人员不同职务只允许选择一次");
                }
            }
        }
    }
    //单个点击已选人员集合
    public static void singleChangeSelPersonList(PartolPerson person, List<PartolPerson> selPersons, List<String> selPersonsSid,List<String> selPersonsPid){
        if(person != null){
            if(person.isAdd()){
                int index = removeSelectPerson(person, selPersons);
                if(index >= 0){
                    selPersons.remove(index);
                    selPersonsSid.remove(index);
                    // The pid list is trimmed at the same index, so all three lists stay aligned
                    // by position.
                    selPersonsPid.remove(index);
                }
                person.setAdd(false);
            }else{
                if(removeSelectPerson(person,selPersons)==-1){
                    selPersons.add(person);
                    selPersonsSid.add(person.getUserid());
                    selPersonsPid.add(person.getPid());
                    person.setAdd(true);
                }else{
                    MyApp.getInstance().ShowToast("同一人员不同职务只允许选择一次");
                }
            }
        }
    }

    /**
     * Keyed by type rather than user id: the type is stored in the id list, and a second item of
     * an already selected type is refused with a toast.
     */
    public static void singleChangeSelPersonLists(IsComplaint person, List<IsComplaint> selPersons, List<String> selPersonsSid){
        if(person != null){
            if(person.isAdd){
                int index = removeselectIsComp(person, selPersons);
                if(index >= 0){
                    selPersons.remove(index);
                    selPersonsSid.remove(index);
                }
                person.setAdd(false);
            }else{
                if(removeselectIsComp(person,selPersons)==-1){
                    person.setAdd(true);
                    selPersons.add(person);
                    selPersonsSid.add(person.getType());
                }else{
                    MyApp.getInstance().ShowToast("同一人员不同职务只允许选择一次");
                }
            }
        }
    }

    /**
     * Sets the flag to isSelect instead of toggling, so a select-all or clear-all loop can call it
     * for each person; adding skips persons whose user id is already listed, and removing a person
     * that is not listed changes only its flag.
     */
    public static void allChangeSelPersonList(PartolPerson person, List<PartolPerson> selPersons, List<String> selPersonsSid, boolean isSelect){
        if(person != null){
            if(!isSelect){
                int index = removeSelectPerson(person, selPersons);
                if(index >= 0){
                    selPersons.remove(index);
                    selPersonsSid.remove(index);
                }
                person.setAdd(isSelect);;
            }else{
                person.setAdd(isSelect);;
                if(removeSelectPerson(person,selPersons)==-1){
                    selPersons.add(person);
                    selPersonsSid.add(person.getUserid());
                }
            }
        }
    }

    /**
     * Rebuilds the id list from the selected persons' user ids in list order; callers must use the
     * returned list, because cleanList may hand back a new list instead of the one passed in.
     */
    public static List<String> filterSelPersons(List<PartolPerson> selPersons, List<String> selPersonsSid){
        List<String> filterSelPersonsSid = (List<String>)cleanList(selPersonsSid);
        if(selPersons != null && selPersons.size() > 0){
            for(PartolPerson pp : selPersons){
                filterSelPersonsSid.add(pp.getUserid());
            }
        }
        return filterSelPersonsSid;
    }
    /**
     * Also refills selPersionPid in place.
     */
    public static List<String> filterSelPersons(List<PartolPerson> selPersons, List<String> selPersonsSid,List<String> selPersionPid){
        List<String> filterSelPersonsSid = (List<String>)cleanList(selPersonsSid);
        // A null pid list is replaced by a local list that the caller never sees, so the pids are
        // then only lost.
        List<String> filterSelPersionPid = selPersionPid != null ? selPersionPid : new ArrayList<String>();
        filterSelPersionPid.clear();
        if(selPersons != null && selPersons.size() > 0){
            for(PartolPerson pp : selPersons){
                filterSelPersonsSid.add(pp.getUserid());
                filterSelPersionPid.add(pp.getPid());
            }
        }
        return filterSelPersonsSid;
    }
    /**
     * Same rebuild as filterSelPersons, taking the user ids of the IsComplaint items.
     */
    public static List<String> filterSelIsCompli(List<IsComplaint> selPersons, List<String> selPersonsSid){
        List<String> filterSelIsCompSid = (List<String>)cleanList(selPersonsSid);
        if(selPersons != null && selPersons.size() > 0){
            for(IsComplaint pp : selPersons){
                filterSelIsCompSid.add(pp.getUserid());
            }
        }
        return filterSelIsCompSid;
    }
    public static void refreshSelpersons(List<PartolPerson> persons, List<PartolPerson> selPersons, List<String> selPersonsSid, Intent data){
        // The caller's lists are cleared and refilled in place; a null list is replaced by a new one.
        List<PartolPerson> filterSelPersons = selPersons != null ? selPersons : new ArrayList<PartolPerson>();
        filterSelPersons.clear();
        List<String> filterSelPersonsSid = selPersonsSid != null ? selPersonsSid : new ArrayList<String>();
        filterSelPersonsSid.clear();
        // The extra holds the person list the picker screen sent back; only entries with isAdd set
        // count as selected.
        List<PartolPerson> jumpSededPersons = (List<PartolPerson>) data.getSerializableExtra("selPersons");

        for(PartolPerson person : jumpSededPersons){
            if(person.isAdd()){
                filterSelPersonsSid.add(person.getUserid());
            }
        }
        if(persons != null && persons.size() > 0){
            for(PartolPerson person : persons){
                // Matching is by user id alone, and the selected list is rebuilt in the order of
                // persons, not in the picker's order.
                if(filterSelPersonsSid.contains(person.getUserid())){
                    person.setAdd(true);
                    filterSelPersons.add(person);

                }else{
                    person.setAdd(false);
                }
            }
        }
    }
    /**
     * Same flow as the four-argument version, but a person is selected only if its user id and pid
     * appear together at one index of the returned selection.
     */
    public static void refreshSelpersons(List<PartolPerson> persons, List<PartolPerson> selPersons, List<String> selPersonsSid,List<String> selpersionPid, Intent data){
        // When cleanList creates a new list, the caller's own list is not refilled.
        List<PartolPerson> filterSelPersons = (List<PartolPerson>)cleanList(selPersons);
        List<String> filterSelPersonsSid = (List<String>)cleanList(selPersonsSid);
        List<PartolPerson> jumpSededPersons = (List<PartolPerson>) data.getSerializableExtra("selPersons");
        // Pids are gathered into a local list used only for matching; it is filled in step with
        // the id list so containsPair can pair them by index.
        List<String> filterSelPersonsPid = new ArrayList<String>();
        for(PartolPerson person : jumpSededPersons){
            if(person.isAdd()){
                filterSelPersonsSid.add(person.getUserid());
                filterSelPersonsPid.add(person.getPid());

            }
        }
        if(persons != null && persons.size() > 0){
            for(PartolPerson person : persons){
                // A person needs its user id and pid to match the same selected entry.
                if(containsPair(filterSelPersonsSid, filterSelPersonsPid, person.getUserid(), person.getPid())){
                    person.setAdd(true);
                    filterSelPersons.add(person);

                }
                else{
                    person.setAdd(false);
                }
            }
        }
    }
    /**
     * The Intent carries PartolPerson objects; their user ids decide which IsComplaint items are
     * flagged and copied into selPersons.
     */
    public static void refreshIsComplaint(List<IsComplaint> persons, List<IsComplaint> selPersons, List<String> selPersonsSid, Intent data){
        List<IsComplaint> filterSelPersons = (List<IsComplaint>)cleanList(selPersons);
        List<String> filterSelPersonsSid = (List<String>)cleanList(selPersonsSid);
        List<PartolPerson> jumpSededPersons = (List<PartolPerson>) data.getSerializableExtra("selPersons");

        for(PartolPerson person : jumpSededPersons){
            if(person.isAdd()){
                filterSelPersonsSid.add(person.getUserid());
            }
        }
        if(persons != null && persons.size() > 0){
            for(IsComplaint person : persons){
                if(filterSelPersonsSid.contains(person.getUserid())){
                    person.setAdd(true);
                    filterSelPersons.add(person);
                }else{
                    person.setAdd(false);
                }
            }
        }
    }
    /**
     * Sends the selection with a freshly rebuilt id list as the Activity result with code 107,
     * then closes the screen.
     */
    public static void partolPersonsResult(Activity context, List<PartolPerson> selPersons, List<String> selPersonsSid){
        Intent intent = new Intent();
        intent.putExtra("selPersons", (Serializable)selPersons);
        // filterSelPersons refills selPersonsSid from selPersons before it is attached, so the ids
        // match the persons sent.
        intent.putExtra("selPersonsSid", (Serializable)filterSelPersons(selPersons ,selPersonsSid));
        context.setResult(107, intent);
        context.finish();
    }
    /**
     * selpersionPid is passed along as given. Its refill inside filterSelPersons reaches this
     * list.
     */
    public static void partolPersonsResult(Activity context, List<PartolPerson> selPersons, List<String> selPersonsSid,List<String> selpersionPid){
        Intent intent = new Intent();
        intent.putExtra("selPersons", (Serializable)selPersons);
        intent.putExtra("selPersonsSid", (Serializable)filterSelPersons(selPersons ,selPersonsSid,selpersionPid));
        intent.putExtra("selPersonsPid", (Serializable)selpersionPid);
        context.setResult(107, intent);
        context.finish();
    }

    /**
     * Same packing as partolPersonsResult but with result code 108.
     */
    public static void partolPersonsSubmit(Activity context, List<PartolPerson> selPersons, List<String> selPersonsSid){
        Intent intent = new Intent();
        intent.putExtra("selPersons", (Serializable)selPersons);
        intent.putExtra("selPersonsSid", (Serializable)filterSelPersons(selPersons ,selPersonsSid));
        context.setResult(108, intent);
        context.finish();
    }
    /**
     * Unlike the result variant, the pid list is sent as passed and is not rebuilt from
     * selPersons.
     */
    public static void partolPersonsSubmit(Activity context, List<PartolPerson> selPersons, List<String> selPersonsSid,List<String>selpersionpid){
        Intent intent = new Intent();
        intent.putExtra("selPersons", (Serializable)selPersons);
        intent.putExtra("selPersonsSid", (Serializable)filterSelPersons(selPersons ,selPersonsSid));
        intent.putExtra("selPersonsPid", (Serializable)selpersionpid);
        context.setResult(108, intent);
        context.finish();
    }
    /**
     * Sends the IsComplaint selection and its user id list with result code 108, then closes the
     * screen.
     */
    public static void partolIsCompSubmit(Activity context, List<IsComplaint> selPersons, List<String> selPersonsSid){
        Intent intent = new Intent();
        intent.putExtra("selPersons", (Serializable)selPersons);
        intent.putExtra("selPersonsSid", (Serializable)filterSelIsCompli(selPersons ,selPersonsSid));
        context.setResult(108, intent);
        context.finish();
    }


    /**
     * Department toggle keyed by departid; in the select branch the flag is set first, so it ends
     * true even when the department is already listed.
     */
    public static void singleChangeSelClsDomDepartList(Depart person, List<Depart> selPersons, List<String> selPersonsSid){
        if(person != null){
            if(person.isAdd()){
                int index = removeSelectClsDomDepart(person, selPersons);
                if(index >= 0){
                    selPersons.remove(index);
                    selPersonsSid.remove(index);
                }
                person.setAdd(false);
            }else{
                person.setAdd(true);
                if(removeSelectClsDomDepart(person,selPersons)==-1){
                    selPersons.add(person);
                    selPersonsSid.add(person.getDepartid());
                }
            }
        }
    }


    /**
     * Returns the first index with an equal departid, or -1 for a null, empty or non-matching
     * list.
     */
    public static int removeSelectClsDomDepart(Depart st, List<Depart> selPersons){
        if(selPersons != null && selPersons.size() > 0){
            int size = selPersons.size();
            for(int i = 0; i < size ; i++){
                Depart pp = selPersons.get(i);
                if(pp.getDepartid().equals(st.getDepartid())){
                    return i;
                }
            }
        }
        return -1;
    }
    /**
     * Grade toggle keyed by gradeid, with the same order as the department toggle: flag first,
     * then add only if not yet listed.
     */
    public static void singleChangeSelClsDomParentList(PartolGraDom person, List<PartolGraDom> selPersons, List<String> selPersonsSid){
        if(person != null){
            if(person.isAdd()){
                int index = removeSelectClsDomParent(person, selPersons);
                if(index >= 0){
                    selPersons.remove(index);
                    selPersonsSid.remove(index);
                }
                person.setAdd(false);
            }else{
                person.setAdd(true);
                if(removeSelectClsDomParent(person,selPersons)==-1){
                    selPersons.add(person);
                    selPersonsSid.add(person.getGradeid());
                }
            }
        }
    }
    /**
     * Class toggle using the check flag and keyed by class name; the class name, not an id, goes
     * into the id list.
     */
    public static void singleChangeMajorClassParentlist(MajorClassData.MajorClassDataList person, List<MajorClassData.MajorClassDataList> selPersons, List<String> selPersonSid){
        if(person != null){
            if(person.ischeck()){
                int index = removeSelectMajorParent(person, selPersons);
                if(index >= 0){
                    selPersons.remove(index);
                    selPersonSid.remove(index);
                }
                person.setIscheck(false);
            }else {
                person.setIscheck(true);

                if(removeSelectMajorParent(person,selPersons)==-1){
                    selPersons.add(person);
                    selPersonSid.add(person.getClassName());
                }
            }
        }
    }


    /**
     * Matches by type like removeselectIsComp: first index with an equal type, or -1.
     */
    public static int removeSelectIs(IsComplaint st, List<IsComplaint> selPersons){
        if(selPersons != null && selPersons.size() > 0){
            int size = selPersons.size();
            for(int i = 0; i < size ; i++){
                IsComplaint pp = selPersons.get(i);
                if(pp.getType().equals(st.getType())){
                    return i;
                }
            }
        }
        return -1;
    }


    /**
     * Returns the first index with an equal class name, or -1.
     */
    public static int removeSelectMajorParent(MajorClassData. MajorClassDataList person, List<MajorClassData.MajorClassDataList> selPersons){
        if(selPersons != null && selPersons.size() > 0){
            int size = selPersons.size();
            for(int i = 0; i < size ; i++){
                MajorClassData. MajorClassDataList    pp = selPersons.get(i);
                if(pp.getClassName().equals(person.getClassName())){
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Returns the first index with an equal gradeid, or -1.
     */
    public static int removeSelectClsDomParent(PartolGraDom st, List<PartolGraDom> selPersons){
        if(selPersons != null && selPersons.size() > 0){
            int size = selPersons.size();
            for(int i = 0; i < size ; i++){
                PartolGraDom pp = selPersons.get(i);
                if(pp.getGradeid().equals(st.getGradeid())){
                    return i;
                }
            }
        }
        return -1;
    }


    /**
     * Child class toggle keyed by classid; the flag is set before the duplicate check, as in the
     * other grade and department toggles.
     */
    public static void singleChangeSelClsDomList(PartolGraDomChild person, List<PartolGraDomChild> selPersons, List<String> selPersonsSid){
        if(person != null){
            if(person.isAdd()){
                int index = removeSelectClsDom(person, selPersons);
                if(index >= 0){
                    selPersons.remove(index);
                    selPersonsSid.remove(index);
                }
                person.setAdd(false);
            }else{
                person.setAdd(true);
                if(removeSelectClsDom(person,selPersons)==-1){
                    selPersons.add(person);
                    selPersonsSid.add(person.getClassid());
                }
            }
        }
    }

    /**
     * Student toggle using the check flag and keyed by student id, with the flag set before the
     * duplicate check.
     */
    public static void singleChangeMajorChildList(MajorClassData.Childs person, List<MajorClassData.Childs> selPersons, List<String> selPersonsSid){
        if(person != null){
            if(person.isCheck()){
                int index = removeSelectChildlist(person, selPersons);
                if(index >= 0){
                    selPersons.remove(index);
                    selPersonsSid.remove(index);
                }
                person.setCheck(false);
            }else{
                person.setCheck(true);
                if(removeSelectChildlist(person,selPersons)==-1){
                    selPersons.add(person);
                    selPersonsSid.add(person.getStudentId());
                }
            }
        }
    }



    /**
     * Returns the first index with an equal student id, or -1.
     */
    public static int removeSelectChildlist(MajorClassData.Childs st, List<MajorClassData.Childs> selPersons){
        if(selPersons != null && selPersons.size() > 0){
            int size = selPersons.size();
            for(int i = 0; i < size ; i++){
                MajorClassData.Childs pp = selPersons.get(i);
                if(pp.getStudentId().equals(st.getStudentId())){
                    return i;
                }
            }
        }
        return -1;
    }


    /**
     * Returns the first index with an equal classid, or -1.
     */
    public static int removeSelectClsDom(PartolGraDomChild st, List<PartolGraDomChild> selPersons){
        if(selPersons != null && selPersons.size() > 0){
            int size = selPersons.size();
            for(int i = 0; i < size ; i++){
                PartolGraDomChild pp = selPersons.get(i);
                if(pp.getClassid().equals(st.getClassid())){
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Returns the type of the last item, or null for an empty list, because each pass overwrites
     * the type read before it.
     */
    public static String settype(List<IsComplaint> selPersons){
        String type=null;
        for (int i = 0; i <selPersons.size() ; i++) {
            type   =  selPersons.get(i).getType()  ;
        }
        return  type;
    }



    /**
     * Empties the list in place unless ToolsUtil.isListNull reports it as null, in which case a
     * new raw ArrayList is returned; callers cast the result back and must use it rather than
     * their argument.
     */
    public static List cleanList(List list){
        if(!ToolsUtil.isListNull(list)){
            list.clear();
        }else{
            list = new ArrayList();
        }
        return list;
    }
}
