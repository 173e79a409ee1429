/*
 * Drives a two-level expandable list whose groups hold people with checkable rows, keeping checked
 * people in one list and a three-valued state per group id. setDataList loads groups and marks
 * everything unchecked, so setChooseList and setChooseParent, which restore earlier choices, must
 * come after it. Row and group clicks add or remove people, keep the running count sortCout in
 * step, enforce the one-row-per-userid rule and the optional caps, report through the GetTotalCout
 * callback and redraw. Binding a child row also recomputes its group's state from the checked
 * list.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.bean.MandatoryDataItem;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.bean.MandatoryDatas;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * 
 * 〈里层列表适配器〉
 *
 */
public class MandatoryFoldableAdp extends BaseExpandableListAdapter {
    /**
     * Group box states kept in groupCheckedStateMap and drawn in getGroupView: every child
     * checked, some checked, none checked.
     */
    private static final int Select_ALL = 0;
    private static final int No_Select_All = 1;
    private static final int Select_NOTHING = 2;

    private int type = 0;

    private List<MandatoryDatas> mandatoryDatas = new ArrayList<MandatoryDatas>();// 组列表
    /**
     * Compared with contains (equals); drawing, counting and group states all read this list, and
     * setChooseList can replace it with the caller's own list.
     */
    private ArrayList<MandatoryDataItem> checkedChildren = new ArrayList<MandatoryDataItem>(); // 选中的儿子
    /**
     * Keyed by group did; a missing key is read as Select_NOTHING wherever it is looked up.
     */
    private HashMap<String, Integer> groupCheckedStateMap = new HashMap<String, Integer>();// 选中的父亲
    /**
     * One map of userid to false for each non-null group, appended by setDataList.
     */
    private List<Map<String, Boolean>> childCheckedStateList = new ArrayList<Map<String, Boolean>>();
    Context mContext;
    private LayoutInflater inflater;
    ExpandableListView expandableListView;
    public GetTotalCout totalCout;
    /**
     * When true, group rows hide cb_layout and the group box gets no click listener.
     */
    private boolean isDisableFoldListener = false;


    /**
     * onGetTotalCout is called after each row or group click with sortCout, the adapter's own
     * checked list and its state map, passed as the live fields rather than copies.
     */
    public interface GetTotalCout {
        void onGetTotalCout(int num, ArrayList<MandatoryDataItem> list, HashMap<String, Integer> parent);
        void onGetGroupTotalCout(int num , ArrayList<MandatoryDatas> list);
    }

    public MandatoryFoldableAdp(Context mContext, ExpandableListView expandableListView, boolean isDisableFoldListener) {
        super();
        this.mContext = mContext;
        this.expandableListView = expandableListView;
        this.isDisableFoldListener = isDisableFoldListener;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * 设置数据
     *
     * @param mandatoryDatas
     */
    public void setDataList(List<MandatoryDatas> mandatoryDatas) {
        YLWLog.d("SIZE","参会人的总数："+(ToolsUtil.isListNull(mandatoryDatas)?0:mandatoryDatas.size()));
        // The list is kept by reference, so the count and lookup methods see later changes to it;
        // a null or empty list stops here with no group state set.
        this.mandatoryDatas = mandatoryDatas;
        if (ToolsUtil.isListNull(mandatoryDatas)) {
            return;
        }
        // Each group starts as Select_NOTHING and each child's own check flag is cleared, which is
        // why restored choices have to be applied after this call; each non-null group needs a
        // non-null child list here.
        for (MandatoryDatas datas : mandatoryDatas) {
            if(datas==null){
                continue;
            }
            groupCheckedStateMap.put(datas.getDid(), Select_NOTHING);// 初始化都是不选的
            List<MandatoryDataItem> dataItem = datas.getData();
            Map<String, Boolean> childMap = new HashMap<>();
            for (MandatoryDataItem item : dataItem) {
                item.setCheck(false);
                childMap.put(item.getUserid(),false);
            }
            childCheckedStateList.add(childMap);//初始化都是不选的
        }
    }


    @Override
    public int getGroupCount() {
        YLWLog.d("promoter:",(mandatoryDatas == null ?0:mandatoryDatas.size())+"");
        return (mandatoryDatas != null ? mandatoryDatas.size() : 0);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // An out-of-range position or a group with no children gives zero rows.
        MandatoryDatas datas = null;
        if (mandatoryDatas == null || mandatoryDatas.size() <= groupPosition)
            datas = null;
        else
            datas = mandatoryDatas.get(groupPosition);

        if (datas == null || datas.getData() == null || datas.getData().isEmpty()) {
            return 0;
        }
        YLWLog.d("promoterChild:",datas.getData().size()+"");
        return datas.getData().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        if (mandatoryDatas == null || mandatoryDatas.size() <= groupPosition)
            return null;
        return mandatoryDatas.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        MandatoryDatas datas = null;
        if (mandatoryDatas == null || mandatoryDatas.size() <= groupPosition)
            datas = null;
        else
            datas = mandatoryDatas.get(groupPosition);

        if (datas == null || datas.getData() == null || datas.getData().isEmpty()) {
            return null;
        }
        return datas.getData().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, so child ids repeat from one group to the next.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder = null;

        MandatoryDatas datas = null;
        // Any exception while binding is printed and the view as it stands at that point is
        // returned.
        try {
            datas = mandatoryDatas.get(groupPosition);
            boolean isChecked = datas.isCheck(); // 选中为true
            // A recycled view carries its holder in the tag; a new view gets one built and tagged.
            if (convertView != null) {
                groupViewHolder = (GroupViewHolder)convertView.getTag();
            } else {
                groupViewHolder = new GroupViewHolder();
                convertView = inflater.inflate(R.layout.teach_mandatory_foldable_group_item, null);
                groupViewHolder.group_name = (TextView)convertView.findViewById(R.id.group_name);
                groupViewHolder.iv_group_box = (SCheckBox)convertView.findViewById(R.id.iv_group_box);
                groupViewHolder.cb_layout = (LinearLayout) convertView.findViewById(R.id.cb_layout);
                groupViewHolder.group_cb_img = (ImageView)convertView.findViewById(R.id.group_cb_img);
                convertView.setTag(groupViewHolder);
            }
            // Toggled by setCheckBoxVisible and setCheckBoxUnVisible.
            if (isShowCheckBox){
                groupViewHolder.iv_group_box.setVisibility(View.VISIBLE);
            }else {
                groupViewHolder.iv_group_box.setVisibility(View.GONE);
            }
            // A new listener is made on each bind so it holds this group and its position.
            if (!isDisableFoldListener) {
                groupViewHolder.cb_layout.setVisibility(View.VISIBLE);
                groupViewHolder.iv_group_box.setOnClickListener(new GroupCBLayoutOnClickListener(datas, groupPosition));
            } else {//团块隐藏不能点击展开
                groupViewHolder.cb_layout.setVisibility(View.GONE);
                groupViewHolder.iv_group_box.setOnClickListener(null);
            }
            if (mandatoryDatas != null) {
                groupViewHolder.group_name.setText(datas.getDname());
                // Unknown dids fall back to Select_NOTHING, which draws the same image as the
                // default case.
                int checkState = groupCheckedStateMap.get(datas.getDid())!=null?groupCheckedStateMap.get(datas.getDid()):Select_NOTHING;
                switch (checkState) {
                    case Select_ALL:
                        groupViewHolder.iv_group_box.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
                        break;
                    case No_Select_All:
                        groupViewHolder.iv_group_box.setImageResource(R.drawable.ic_delete_rect_fill_002fa7_18_18);
                        break;
                    case Select_NOTHING:
                        groupViewHolder.iv_group_box.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
                        break;
                    default:
                        groupViewHolder.iv_group_box.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
                        break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final MandatoryDatas groupItem = (MandatoryDatas)getGroup(groupPosition);
        final MandatoryDataItem childItem = (MandatoryDataItem)getChild(groupPosition, childPosition);
        ChildViewHolder holder = null;
        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = inflater.inflate(R.layout.teach_mandatory_foldable_child_item, null);
            holder.childLayout = (RelativeLayout)convertView.findViewById(R.id.rl_folable_child);
            holder.childrenNameTV = (TextView)convertView.findViewById(R.id.children_name);
            holder.tvPName = (TextView)convertView.findViewById(R.id.tv_classs_name);
            holder.childrenCB = (SCheckBox) convertView.findViewById(R.id.children_cb);
            holder.ivHeadPic = convertView.findViewById(R.id.iv_pic);
            holder.relRight = convertView.findViewById(R.id.relRight);
            holder.tvRole = (TextView)convertView.findViewById(R.id.tvRole);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder)convertView.getTag();
        }
        holder.childrenNameTV.setText(childItem.getRealname());
        holder.tvPName.setText(childItem.getPname());

        String url = childItem.getImg();
        ImageLoadUtils.load(mContext,holder.ivHeadPic,url);

        // Checkbox and whole row share the same toggle logic, with fresh listeners per bind so
        // they hold the current items.
        holder.childrenCB.setOnClickListener(new ChildrenCbOnClickListener(groupItem, childItem));
        holder.childLayout.setOnClickListener(new ChildrenCbOnClickListener(groupItem, childItem));
        // The checked look depends on membership in checkedChildren, not on the item's own check
        // flag.
        if (checkedChildren.contains(childItem)) {
            holder.childrenCB.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else {
            holder.childrenCB.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
        }
        // Because this runs on every child bind, a group state restored by setChooseParent or
        // written by a group click is replaced by the count-based state once one of its children
        // is drawn.
        setGroupItemCheckedState(groupItem);// 设置其组状态影响儿子，儿子影响组

        //临时设定角色
        holder.relRight.setVisibility(View.VISIBLE);
        holder.tvRole.setVisibility(View.GONE);

        return convertView;
    }

    class GroupViewHolder {
        TextView group_name;
        SCheckBox iv_group_box;
        LinearLayout cb_layout;
        ImageView group_cb_img;
    }

    static final class ChildViewHolder {
        TextView childrenNameTV;
        TextView tvPName;
        TextView tvRole;
        SCheckBox childrenCB;
        RelativeLayout childLayout;
        RImageView ivHeadPic;
        RelativeLayout relRight;
    }

    /**
     * Handles taps on a group's box, moving the group between states and checking or unchecking
     * its children as a block.
     */
    public class GroupCBLayoutOnClickListener implements View.OnClickListener {

        private MandatoryDatas groupItem;
        int position;

        public GroupCBLayoutOnClickListener(MandatoryDatas groupItem, int position) {
            super();
            this.groupItem = groupItem;
            this.position = position;
        }

        public void onClick(View view) {
            int checkState = (groupCheckedStateMap.get(groupItem.getDid())!=null?groupCheckedStateMap.get(groupItem.getDid()):Select_NOTHING);
            List<MandatoryDataItem> childList = groupItem.getData();
            Log.e("TAG",checkedChildren.size()+"选中");
            switch (checkState) {
                case Select_ALL:// 删除
                    // Children leave allSelectChildList only when every one of them is there.
                    if (allSelectChildList.containsAll(childList)){
                        allSelectChildList.removeAll(childList);
                    }
                    groupCheckedStateMap.put(groupItem.getDid(), Select_NOTHING);
                    checkGroupList.remove(groupItem);
                    // Only children now in checkedChildren are removed, so sortCout falls by the
                    // number actually checked; e.g. 2 of 5 checked lowers it by 2.
                    for (MandatoryDataItem cItem : childList) {
                        String childId = cItem.getUserid();
                        if (checkedChildren.contains(cItem)) {
                            checkedChildren.remove(cItem);
                            sortCout --;
                        }
                    }
                    break;
                case No_Select_All: //相同的要删  ，不同的要 装进去
                    // A group whose children repeat a userid can never have every row checked,
                    // since only one row per userid may be checked; such a group goes back to
                    // Select_NOTHING from here, while one with no repeats goes to Select_ALL.
                    boolean isRepeat = checkIfGroupItemRepeat(childList);
                    if (isRepeat){
                        groupCheckedStateMap.put(groupItem.getDid(), Select_NOTHING);
                        checkGroupList.add(groupItem);
                        if (allSelectChildList.containsAll(childList)){
                            allSelectChildList.removeAll(childList);
                        }
                        checkGroupList.remove(groupItem);
                        for (MandatoryDataItem cItem : childList) {
                            String childId = cItem.getUserid();
                            if (checkedChildren.contains(cItem)) {
                                checkedChildren.remove(cItem);
                                sortCout--;
                            }
                        }
                    }else {//保持不变只是添加 放到选择的集合里
                        groupCheckedStateMap.put(groupItem.getDid(), Select_ALL);
                        checkGroupList.add(groupItem);
                        if (!allSelectChildList.containsAll(childList)){
                            allSelectChildList.addAll(childList);
                        }
                        // Children of this group are deduplicated by userid and skipped when a
                        // person with the same userid is already checked, so one person is
                        // checked only once.
                        List<MandatoryDataItem> itemList = removeDuplicateUser(childList);
                        for (MandatoryDataItem cItem: itemList) {
                            String childId = cItem.getUserid();
                            if (!isUserChecked(cItem)){
                                // Once a limit is reached, adding stops before the item over the
                                // limit; the callback and redraw still run.
                                if (isOverLimitNum()){
                                    break;
                                }
                                // limit caps the total at 10: with sortCout already 10 the toast
                                // shows and adding stops.
                                if (limit){
                                    if (sortCout >9){
                                        MyApp.getInstance().ShowToast("报备人最多只能选择10人");
                                        break;
                                    }else {
                                        sortCout ++;
                                    }
                                }else {
                                    sortCout ++;
                                }
                                checkedChildren.add(cItem);
                            }

                        }

                    }
                    break;
                case Select_NOTHING:
                    // From none, a group with repeated userids becomes No_Select_All and one
                    // without becomes Select_ALL; e.g. children u1, u2, u1 end with u1 and u2
                    // checked and state No_Select_All.
                    boolean isHaddle = checkIfGroupItemRepeat(childList);
                    if (isHaddle){
                        groupCheckedStateMap.put(groupItem.getDid(), No_Select_All);
                        checkGroupList.add(groupItem);
                    }else {//保持不变只是添加 放到选择的集合里
                        groupCheckedStateMap.put(groupItem.getDid(), Select_ALL);
                        checkGroupList.add(groupItem);
                    }
                    if (!allSelectChildList.containsAll(childList)){
                        allSelectChildList.addAll(childList);
                    }
                    // removeDuplicateUser keeps the first row for each userid and returns them
                    // sorted by userid, so that order decides which rows a cap cuts off.
                    List<MandatoryDataItem> itemList = removeDuplicateUser(childList);
                    for (MandatoryDataItem cItem : itemList) {
                        String childId = cItem.getUserid();
                        if (!isUserChecked(cItem)) {
                            // Example: with limitNum 3 and sortCout 2, a group of four new users
                            // adds one, sortCout becomes 3, and the next check ends the loop.
                            if (isOverLimitNum()){
                                break;
                            }
                            if (limit){
                                if (sortCout >9){
                                    MyApp.getInstance().ShowToast("报备人最多只能选择10人");
                                    break;
                                }else {
                                    sortCout ++;
                                }
                            }else {
                                sortCout ++;
                            }
                            checkedChildren.add(cItem);
                        }
                    }
                    break;
            }
            // totalCout must be set through setOnGetTotalCout before any click, as it is called
            // here without a null check.
            totalCout.onGetTotalCout(sortCout, checkedChildren, groupCheckedStateMap);
            // The redraw lets getChildView recompute group states for the children now on screen.
            notifyDataSetChanged();
        }
    }


    /**
     * Toggles one row; attached to both the row layout and its checkbox.
     */
    public class ChildrenCbOnClickListener implements View.OnClickListener {
        Map<String, Boolean> childCheckStateMap = new HashMap<>();
        MandatoryDataItem childItem;
        MandatoryDatas groupItem;
        int checkedCount = 0;

        public ChildrenCbOnClickListener(MandatoryDatas groupItem, MandatoryDataItem childItem) {
            super();
            this.childItem = childItem;
            this.groupItem = groupItem;
        }

        public void onClick(View view) {
            // Rows whose hasScore is set cannot be toggled either way.
            if (childItem.hasScore) {
                return;
            }
            // Unchecking needs no limit checks; sortCout falls by one.
            if (checkedChildren.contains(childItem)) {
                checkedChildren.remove(childItem);
                choosePersonList.remove(childItem);
                sortCout --;
            } else {
                // A person may be checked in only one row: another checked row with the same
                // userid blocks this one with a toast.
                for (MandatoryDataItem item : checkedChildren) {
                    if (item.getUserid().equals(childItem.getUserid())) {
                        if (!TextUtils.isEmpty(toastText)){
                            // toastText is cut after its first two characters, so a non-empty
                            // toastText needs at least two or substring throws.
                            String text = toastText.substring(2,toastText.length());
                            MyApp.getInstance().ShowToast("同一个"+text+"只能选一个职务");
                        }else {
                            MyApp.getInstance().ShowToast("同一个参会人员只能选一个职务");
                        }
                        return;
                    }
                }
                // limit blocks an eleventh pick: with sortCout 10 the test sortCout > 9 holds.
                if (limit) {
                    if (sortCout > 9) {
                        MyApp.getApp().ShowToast("报备人最多只能选择10个");
                        return;
                    }
                }
                // limitNum 0 means no cap; otherwise reaching it blocks the pick, with a toast
                // only when toastText is set.
                if (limitNum!=0){
                    if (sortCout>=limitNum){
                        if (!TextUtils.isEmpty(toastText)){
                            String text = toastText.substring(2,toastText.length());
                            MyApp.getApp().ShowToast(text+"最多只能选择"+limitNum+"个");
                        }
                        return;
                    }
                }
                checkedChildren.add(childItem);
                sortCout ++;

                // choosePersonList only gains rows it does not already hold.
                if (!choosePersonList.contains(childItem)){
                    choosePersonList.add(childItem);
                }
            }
            setGroupItemCheckedState(groupItem);
            Log.e("TAG", sortCout + "选择");
            totalCout.onGetTotalCout(sortCout, checkedChildren, groupCheckedStateMap);
            notifyDataSetChanged();
        }
    }

    /**
     * Derives a group's state from how many of its rows are in checkedChildren: e.g. 2 of 3 gives
     * No_Select_All, 3 of 3 Select_ALL, 0 Select_NOTHING; a null or empty child list gives
     * Select_NOTHING.
     */
    private void setGroupItemCheckedState(MandatoryDatas group) {
        List<MandatoryDataItem> childList = group.getData();
        if (childList == null || childList.isEmpty()) {
            groupCheckedStateMap.put(group.getDid(), Select_NOTHING);
            return;
        }

        int checkedCount = 0;
        for (MandatoryDataItem cItem : childList) {
            String childId = cItem.getUserid();
            if (checkedChildren.contains(cItem)) {
                checkedCount++;
            }
        }
        if (checkedCount == 0) {
            groupCheckedStateMap.put(group.getDid(), Select_NOTHING);
        } else if (checkedCount == childList.size()) {
            groupCheckedStateMap.put(group.getDid(), Select_ALL);
        } else {
            groupCheckedStateMap.put(group.getDid(), No_Select_All);
        }
    }

    ArrayList<MandatoryDataItem> selectPersonList  = new ArrayList<>();
    /**
     * Gains a group on each group click that checks it and loses it when a group is cleared.
     */
    ArrayList<MandatoryDatas> checkGroupList = new ArrayList<>();
    boolean isCheck = false;
    boolean isShowCheckBox = true;
    int limitNum = 0;
    String toastText = "";
    /**
     * Rows picked by row clicks; setChooseList makes it the same list object as checkedChildren.
     */
    ArrayList<MandatoryDataItem> choosePersonList = new ArrayList<>();

    /**
     * true turns on the fixed cap of 10 used by both click handlers.
     */
    public void setLimitChoosePerson(boolean limit) {
        this.limit = limit;
    }

    boolean limit = false;

    /**
     * Adopts the caller's list itself as checkedChildren and choosePersonList and takes its size
     * as sortCout; null or empty input changes nothing, so earlier choices stay.
     */
    public void setChooseList(ArrayList<MandatoryDataItem> checkedChildren){
        Log.e("TAG",checkedChildren+"调试");
        if (checkedChildren!=null&&checkedChildren.size()>0){
            this.checkedChildren = checkedChildren;
            choosePersonList = checkedChildren;
            Log.e("TAG","ddddd获得"+choosePersonList.size());
            sortCout = checkedChildren.size();
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces every stored group state with the given map; null or empty input leaves the current
     * states, and setDataList resets them, so this belongs after it.
     */
    public void setChooseParent(Map<String, Integer> parent){
            if (parent !=null&&parent.size()>0){
                groupCheckedStateMap.clear();
                groupCheckedStateMap.putAll(parent);
            }
    }

    public void setType(int type) {
        this.type = type;
    }
    /**
     * Returns true at the first userid seen twice; e.g. u1, u2, u1 returns true on the third row,
     * and an empty list gives false.
     */
    public boolean checkIfGroupItemRepeat(List<MandatoryDataItem> childList) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < childList.size(); i++) {
            MandatoryDataItem item = childList.get(i);
            String userid = item.getUserid();
            if (ids.contains(userid)) {
                return true;
            } else {
                ids.add(userid);
            }

        }

        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void setCheckBoxUnVisible() {
        this.isShowCheckBox = false;
    }

    public void setCheckBoxVisible() {
        this.isShowCheckBox = true;
    }

    /**
     * 0 turns the cap off; any other value stops picks once sortCout reaches it.
     */
    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    /**
     * Its first two characters are dropped when it is shown in limit toasts.
     */
    public void setLimitToastText(String toastText){
        this.toastText = toastText;
    }

    /**
     * Running count of checked rows, raised and lowered by the click handlers and reset by
     * setChooseList; both caps compare against it.
     */
    int sortCout = 0;

    public int getTotalCout(){
        return sortCout;
    }

    public void setOnGetTotalCout(GetTotalCout totalCout) {
        this.totalCout = totalCout;
    }

    List<MandatoryDataItem> item;

    /**
     * Children of groups checked by group clicks, added or removed a whole group at a time.
     */
    List<MandatoryDataItem> allSelectChildList = new ArrayList<>();

    /**
     * The userid comparator makes the TreeSet keep the first row for each userid, reject later
     * ones and yield ascending String order; every userid must be non-null or compareTo throws.
     */
    private static ArrayList<MandatoryDataItem> removeDuplicateUser(List<MandatoryDataItem> list )
    {
        Set<MandatoryDataItem> set = new TreeSet<MandatoryDataItem>(new Comparator<MandatoryDataItem>() {
            @Override
            public int compare(MandatoryDataItem o1, MandatoryDataItem o2) {
                //字符串,则按照asicc码升序排列
                return o1.getUserid().compareTo(o2.getUserid());
            }
        });
        set.addAll(list);
        return new ArrayList<MandatoryDataItem>(set);
    }

    /**
     * Matches the same row by equals or any checked row with the same userid.
     */
    private boolean isUserChecked(MandatoryDataItem child) {
        if (checkedChildren.contains(child)) {
            return true;
        }
        for (MandatoryDataItem item : checkedChildren) {
            if (item.getUserid().equals(child.getUserid())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the limit toast as a side effect whenever it returns true.
     */
    private boolean isOverLimitNum() {
        if (limitNum != 0 && sortCout >= limitNum) {
            if (!TextUtils.isEmpty(toastText)) {
                String text = toastText.substring(2, toastText.length());
                MyApp.getApp().ShowToast(text + "最多只能选择" + limitNum + "个");
            }
            return true;
        }
        return false;
    }
}
