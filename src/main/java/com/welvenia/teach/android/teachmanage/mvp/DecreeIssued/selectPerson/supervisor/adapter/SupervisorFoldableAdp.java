/*
 * An expandable list adapter that shows groups (SupervisorDatas) of person rows
 * (SupervisorDataItem) and keeps one multi-selection across all of them. checkedChildren holds the
 * selected rows and sortCout their count, which is updated by hand on each add or remove.
 * groupCheckedStateMap stores a state per group did, and setGroupItemCheckedState recomputes that
 * state from checkedChildren. Clicks on a group box or a child row go through the two listener
 * classes, which apply the caps, update the lists and counter, report through GetTotalCout and
 * then call notifyDataSetChanged. setDataList must run before display, and setOnGetTotalCout
 * before the first click, because both listeners call totalCout directly.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.adapter;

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
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.bean.SupervisorDataItem;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.bean.SupervisorDatas;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class SupervisorFoldableAdp extends BaseExpandableListAdapter {

    /**
     * The three group states: every row checked, some rows checked, no row checked. getGroupView
     * shows a different box image for each one.
     */
    private static final int Select_ALL = 0;
    private static final int No_Select_All = 1;
    private static final int Select_NOTHING = 2;
    Context mContext;
    ExpandableListView expandableListView;
    private int type = 0;
    private LayoutInflater inflater;
    private List<SupervisorDatas> supervisorDatas = new ArrayList<>();

    /**
     * Selected rows. Membership here decides each child's box image and each group's state;
     * contains and remove rely on SupervisorDataItem's equals.
     */
    private ArrayList<SupervisorDataItem> checkedChildren = new ArrayList<>();
    /**
     * Maps a group's did to one of the three state constants. A missing key is read as
     * Select_NOTHING.
     */
    private HashMap<String, Integer> groupCheckedStateMap = new HashMap<>();
    /**
     * setDataList appends one map per non-null group, from each row's userid to false.
     */
    private List<Map<String, Boolean>> childCheckedStateList = new ArrayList<>();

    List<SupervisorDataItem> item;

    ArrayList<SupervisorDataItem> selectPersonList = new ArrayList<>();
    /**
     * Groups that have been selected through their group box; cancelling a group removes it again.
     */
    ArrayList<SupervisorDatas> checkGroupList = new ArrayList<>();
    boolean isCheck = false;
    boolean isShowCheckBox = true;

    int limitNum = 0;
    String toastText = "";
    /**
     * Rows that were picked one at a time in the child listener. setChooseList points it at the
     * same list instance as checkedChildren.
     */
    ArrayList<SupervisorDataItem> choosePersonList = new ArrayList<>();

    /**
     * When isDisablefoldListener is true, getGroupView hides cb_layout and clears the group box's
     * click listener.
     */
    public SupervisorFoldableAdp(Context context, ExpandableListView listView, boolean isDisablefoldListener) {
        this.mContext = context;
        this.expandableListView = listView;
        this.isDisableFoldListener = isDisablefoldListener;
        inflater = LayoutInflater.from(context);
    }

    private boolean isDisableFoldListener = false;


    /**
     * Keeps the caller's list reference, clears each row's check flag and marks each group
     * Select_NOTHING. checkedChildren and sortCout are left unchanged, so earlier selections still
     * show their ticks.
     */
    public void setDataList(List<SupervisorDatas> mData) {

        YLWLog.d("SIZE","参会人的总数："+(ToolsUtil.isListNull(mData) ? 0 : mData.size()));

        supervisorDatas = mData;
        if (!ToolsUtil.isListNull(supervisorDatas)) {
            for (SupervisorDatas supervisorDatas : supervisorDatas) {
                // Null groups are skipped and get no state entry, so they fall back to
                // Select_NOTHING when read.
                if (supervisorDatas == null) continue;
                groupCheckedStateMap.put(supervisorDatas.getDid(), Select_NOTHING);
                List<SupervisorDataItem> supervisorDataItems = supervisorDatas.getData();
                Map<String, Boolean> userIdMap = new HashMap<>();
                for (SupervisorDataItem supervisorDataItem : supervisorDataItems) {

                    supervisorDataItem.setCheck(false);
                    userIdMap.put(supervisorDataItem.getUserid(), false);
                }
                childCheckedStateList.add(userIdMap);
            }
        }
    }

    @Override
    public int getGroupCount() {
        YLWLog.d("promoter:", (supervisorDatas == null ? 0 : supervisorDatas.size()) + "");

        return supervisorDatas == null ? 0 : supervisorDatas.size();
    }

    @Override
    public int getChildrenCount(int i) {

        // A null list, an out-of-range index or a group with no rows all report zero children.
        SupervisorDatas supervisorDatas = (this.supervisorDatas != null && this.supervisorDatas.size() > i ? this.supervisorDatas.get(i) : null);
        if (supervisorDatas == null || supervisorDatas.getData() == null || supervisorDatas.getData().isEmpty()) {
            return 0;
        }
        YLWLog.d("promoterChild:", supervisorDatas.getData().size() + "");

        return supervisorDatas.getData().size();
    }

    @Override
    public Object getGroup(int i) {
        return supervisorDatas == null || supervisorDatas.size() <= i ? null : supervisorDatas.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {

        SupervisorDatas title = (supervisorDatas == null || supervisorDatas.size() <= i) ? null : supervisorDatas.get(i);
        if (title == null || title.getData() == null || title.getData().isEmpty()) {
            return null;
        }
        return title.getData().get(i1);
    }

    /**
     * Ids are the positions themselves, for groups and for children.
     */
    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean b, View convertView, ViewGroup parent) {
        GroupViewHolder holder;

        // Any exception during binding is printed, and the view is returned as far as it was
        // bound.
        try {
            final SupervisorDatas item = supervisorDatas.get(groupPosition);
            if (item != null) item.isCheck();
            if (convertView == null) {
                holder = new GroupViewHolder();

                convertView = inflater.inflate(R.layout.teach_supervisor_foldable_group_item, null);
                holder.group_name = (TextView) convertView.findViewById(R.id.group_name);
                holder.iv_group_box = (SCheckBox) convertView.findViewById(R.id.iv_group_box);
                holder.cb_layout = (LinearLayout) convertView.findViewById(R.id.cb_layout);
                holder.group_cb_img = (ImageView) convertView.findViewById(R.id.group_cb_img);
                convertView.setTag(holder);
            } else {
                holder = (GroupViewHolder) convertView.getTag();
            }

            if (isShowCheckBox) {
                holder.iv_group_box.setVisibility(View.VISIBLE);
            } else {
                holder.iv_group_box.setVisibility(View.GONE);
            }

            if (!isDisableFoldListener) {
                holder.cb_layout.setVisibility(View.VISIBLE);
                // A listener is attached only when the group item is non-null, so a null group's
                // box does nothing when clicked.
                holder.iv_group_box.setOnClickListener(item == null ? null : new GroupCBLayoutOnClickListener(item, groupPosition));
            } else {
                holder.cb_layout.setVisibility(View.GONE);
                holder.iv_group_box.setOnClickListener(null);
            }

            holder.group_name.setText(item != null ? item.getDname() : "");


            // A null item or a missing map entry is drawn as Select_NOTHING.
            int checkState = item == null || groupCheckedStateMap.get(item.getDid()) == null ? Select_NOTHING : groupCheckedStateMap.get(item.getDid());

            switch (checkState) {
                case Select_NOTHING:
                    //未选中
                    holder.iv_group_box.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
                    break;
                case Select_ALL:
                    //已选中
                    holder.iv_group_box.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
                    break;
                case No_Select_All:
                    //返选
                    holder.iv_group_box.setImageResource(R.drawable.ic_delete_rect_fill_002fa7_18_18);
                    break;

                default:
                    holder.iv_group_box.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        SupervisorDatas groupItem = (SupervisorDatas) getGroup(groupPosition);
        final SupervisorDataItem childData = (SupervisorDataItem) getChild(groupPosition, childPosition);
        if (convertView == null) {
            childViewHolder = new ChildViewHolder();
            convertView = inflater.inflate(R.layout.teach_supervisor_foldable_child_item, null);
            childViewHolder.childLayout = convertView.findViewById(R.id.rl_folable_child);
            childViewHolder.childrenNameTV = convertView.findViewById(R.id.children_name);
            childViewHolder.tvPName = convertView.findViewById(R.id.tv_classs_name);
            childViewHolder.childrenCB = convertView.findViewById(R.id.children_cb);
            childViewHolder.ivHeadPic = convertView.findViewById(R.id.iv_pic);
            childViewHolder.relRight = convertView.findViewById(R.id.relRight);
            childViewHolder.tvRole = convertView.findViewById(R.id.tvRole);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }


        childViewHolder.childrenNameTV.setText(childData.getRealname());
        childViewHolder.tvPName.setText(childData.getPname());
        String pic = childData.getImg();
        ImageLoadUtils.load(mContext, childViewHolder.ivHeadPic, pic);

        // The box and the whole row get the same toggle. A new listener is made on each bind, so a
        // recycled view acts on the rows it now shows.
        childViewHolder.childrenCB.setOnClickListener(new ChildrenCbOnClickListener(groupItem, childData));

        childViewHolder.childLayout.setOnClickListener(new ChildrenCbOnClickListener(groupItem, childData));

        // The tick comes from membership in checkedChildren, not from the row's own check flag.
        if (checkedChildren.contains(childData)) {
            childViewHolder.childrenCB.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else {
            childViewHolder.childrenCB.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
        }

        // Refreshes the group's state while its children are bound. The group header shows the new
        // state on the next redraw.
        setGroupItemCheckedState(supervisorDatas.get(groupPosition));

        childViewHolder.relRight.setVisibility(View.VISIBLE);
        childViewHolder.tvRole.setVisibility(View.GONE);


        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    /**
     * Handles a click on a group box by moving the group between all-selected and none-selected,
     * within the caps.
     */
    public class GroupCBLayoutOnClickListener implements View.OnClickListener {
        private SupervisorDatas groupItem;
        int position;

        public GroupCBLayoutOnClickListener(SupervisorDatas groupItem, int position) {
            this.groupItem = groupItem;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The state before the click decides the action: none selects the group, all clears
            // it, and partial either clears or completes it.
            int checkState = groupCheckedStateMap.get(groupItem.getDid()) == null ? Select_NOTHING : groupCheckedStateMap.get(groupItem.getDid());
            List<SupervisorDataItem> item = groupItem.getData();

            Log.e("TAG", checkedChildren.size() + "选中");
            switch (checkState) {
                case Select_NOTHING:
                    //未选中
                    if (checkIfGroupItemRepeat(item)) {
                        groupCheckedStateMap.put(groupItem.getDid(), No_Select_All);
                        checkGroupList.add(groupItem);

                    } else {
                        groupCheckedStateMap.put(groupItem.getDid(), Select_ALL);
                        checkGroupList.add(groupItem);

                    }

                    // allSelectChildList collects the rows of every group that was selected
                    // through its box.
                    if (!allSelectChildList.containsAll(item)) {
                        allSelectChildList.addAll(item);
                    }

                    // Dedups all collected rows by userid and adds only this group's rows that are
                    // not yet checked. Example: limitNum 5, sortCout 3, four new rows: two are
                    // added (sortCout 5), the third hits the cap, shows the toast and stops, and
                    // the group ends up partial.
                    for (SupervisorDataItem supervisorDataItem : removeDuplicateUser(allSelectChildList)) {
                        String userid = supervisorDataItem.getUserid();
                        if (item.contains(supervisorDataItem) && !checkedChildren.contains(supervisorDataItem)) {
                            // When limit is set, sortCout above 9 means ten people are already
                            // counted. Adding then stops here with a toast, before the row is
                            // added. The same happens once limitNum is reached.
                            if (limit && sortCout > 9) {
                                MyApp.getInstance().ShowToast("报备人最多只能选择10人");
                                break;
                            }
                            // A limitNum of 0 means no cap. The toast uses toastText without its
                            // first two characters.
                            if (limitNum != 0 && sortCout >= limitNum) {
                                if (!TextUtils.isEmpty(toastText)) {
                                    String substring = toastText.substring(2, toastText.length());
                                    MyApp.getApp().ShowToast(substring + "最多只能选择" + limitNum + "个");
                                }
                                break;
                            }
                            checkedChildren.add(supervisorDataItem);
                            sortCout = sortCout + 1;
                        }

                    }


                    break;
                case Select_ALL:
                    //取消
                    if (allSelectChildList.containsAll(item)) {
                        allSelectChildList.removeAll(item);
                    }

                    groupCheckedStateMap.put(groupItem.getDid(), Select_NOTHING);
                    checkGroupList.remove(groupItem);
                    for (SupervisorDataItem supervisorDataItem : item) {
                        final String userid = supervisorDataItem.getUserid();

                        if (checkedChildren.contains(supervisorDataItem)) {
                            checkedChildren.remove(supervisorDataItem);
                            sortCout = sortCout - 1;
                        }
                    }


                    break;
                case No_Select_All:
                    //返选
                    if (checkIfGroupItemRepeat(item)) {
                        groupCheckedStateMap.put(groupItem.getDid(), Select_NOTHING);
                        checkGroupList.add(groupItem);

                        if (allSelectChildList.containsAll(item)) {
                            allSelectChildList.removeAll(item);
                        }

                        checkGroupList.remove(groupItem);
                        for (SupervisorDataItem supervisorDataItem : item) {
                            final String userid = supervisorDataItem.getUserid();

                            if (checkedChildren.contains(supervisorDataItem)) {
                                checkedChildren.remove(supervisorDataItem);
                                sortCout = sortCout - 1;
                            }
                        }

                        break;
                    }

                    // Completes a partial group that has no repeated userids, using the same dedup
                    // and the same caps as the select path.
                    groupCheckedStateMap.put(groupItem.getDid(), Select_ALL);
                    checkGroupList.add(groupItem);

                    if (!allSelectChildList.containsAll(item)) {
                        allSelectChildList.addAll(item);
                    }

                    for (SupervisorDataItem supervisorDataItem : removeDuplicateUser(allSelectChildList)) {
                        String userid = supervisorDataItem.getUserid();
                        if (item.contains(supervisorDataItem) && !checkedChildren.contains(supervisorDataItem)) {
                            if (limit && sortCout > 9) {
                                MyApp.getInstance().ShowToast("报备人最多只能选择10人");
                                break;
                            }
                            if (limitNum != 0 && sortCout >= limitNum) {
                                if (!TextUtils.isEmpty(toastText)) {
                                    String substring = toastText.substring(2, toastText.length());
                                    MyApp.getApp().ShowToast(substring + "最多只能选择" + limitNum + "个");
                                }
                                break;
                            }
                            checkedChildren.add(supervisorDataItem);
                            sortCout = sortCout + 1;
                        }
                    }

                    break;
                default:
                    break;
            }

            // Recomputes the state from checkedChildren, which replaces the value the switch
            // stored when not every row could be added.
            setGroupItemCheckedState(groupItem);

            // Passes the live checkedChildren list and state map themselves, not copies.
            totalCout.onGetTotalCout(sortCout, checkedChildren, groupCheckedStateMap);


            notifyDataSetChanged();
        }
    }

    /**
     * Toggles one row, applying the one-role-per-person rule and the caps.
     */
    public class ChildrenCbOnClickListener implements View.OnClickListener {
        SupervisorDataItem childItem;
        SupervisorDatas groupItem;

        public ChildrenCbOnClickListener(SupervisorDatas groupItem, SupervisorDataItem childItem) {
            this.childItem = childItem;
            this.groupItem = groupItem;
        }

        @Override
        public void onClick(View view) {
            // Rows with hasScore are locked and ignore clicks.
            if (childItem.hasScore) {
                return;
            }

            // Unchecking removes the row from both lists and lowers the counter.
            if (checkedChildren.contains(childItem)) {
                //移除选中的对象
                checkedChildren.remove(childItem);
                choosePersonList.remove(childItem);
                sortCout = sortCout - 1;

            } else {
                //新增选中的对象
                //包规则，同一个人只能有一个职务,如果有多个职务选择一个后，其他的职务都不能选取//
                for (SupervisorDataItem supervisorDataItem : checkedChildren) {
                    // Matching is by userid, so checking a second row for a person who is already
                    // selected is refused. The toast uses toastText minus its first two
                    // characters, or a fixed text when toastText is empty.
                    if (supervisorDataItem.getUserid().equals(childItem.getUserid())) {
                        if (!TextUtils.isEmpty(toastText)) {
                            String substring = toastText.substring(2, toastText.length());

                            MyApp.getInstance().ShowToast("同一个" + substring + "只能选一个职务");
                        } else {
                            MyApp.getInstance().ShowToast("同一个参会人员只能选一个职务");
                        }
                        return;
                    }
                }

                //包规则  上限人员验证
                if (limit && sortCout > 9) {
                    MyApp.getApp().ShowToast("报备人最多只能选择10个");
                    return;
                }


                // Example: limitNum 3 and sortCout 3, so the click is refused. With limitNum 0
                // this check is skipped.
                if (limitNum != 0 && sortCout >= limitNum) {
                    if (!TextUtils.isEmpty(toastText)) {
                        String substring = toastText.substring(2, toastText.length());
                        MyApp.getApp().ShowToast(substring + "最多只能选择" + limitNum + "个");
                    }

                    return;
                }

                checkedChildren.add(childItem);
                sortCout = sortCout + 1;

                // Guards against duplicates, because the list may be the same instance as
                // checkedChildren after setChooseList.
                if (!choosePersonList.contains(childItem)) {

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
     * Counts this group's rows in checkedChildren and maps the count to a state. Example: 3 rows
     * with 2 checked gives No_Select_All. A null or empty row list gives Select_NOTHING.
     */
    private void setGroupItemCheckedState(SupervisorDatas supervisorDatas) {
        List<SupervisorDataItem> supervisorDataItems = supervisorDatas.getData();
        if (supervisorDataItems == null || supervisorDataItems.isEmpty()) {
            groupCheckedStateMap.put(supervisorDatas.getDid(), Select_NOTHING);
            return;
        }


        int checkCount = 0;
        for (SupervisorDataItem supervisorDataItem : supervisorDataItems) {
            if (checkedChildren.contains(supervisorDataItem)) {
                checkCount++;
            }
        }

        if (checkCount == 0) {
            groupCheckedStateMap.put(supervisorDatas.getDid(), Select_NOTHING);
        } else if (checkCount == supervisorDataItems.size()) {
            groupCheckedStateMap.put(supervisorDatas.getDid(), Select_ALL);
        } else {
            groupCheckedStateMap.put(supervisorDatas.getDid(), No_Select_All);
        }

    }

    /**
     * Turns the fixed ten-row cap on or off for both listeners.
     */
    public void setLimitChoosePerson(boolean limit) {
        this.limit = limit;
    }

    boolean limit = false;

    /**
     * Number of checked rows, kept in step with checkedChildren by every add and remove.
     * setChooseList sets it to the size of the list passed in.
     */
    int sortCout = 0;
    /**
     * Rows of groups selected through a group box. It feeds the dedup pass in the group listener.
     */
    List<SupervisorDataItem> allSelectChildList = new ArrayList<>();

    /**
     * Uses the caller's list as both checkedChildren and choosePersonList, so later clicks change
     * that list in place. A null or empty list is ignored and cannot clear an existing selection.
     */
    public void setChooseList(ArrayList<SupervisorDataItem> persions) {

        Log.e("TAG", persions + "调试");

        if (persions != null && persions.size() > 0) {
            checkedChildren = persions;
            choosePersonList = persions;

            Log.e("TAG", "ddddd获得" + choosePersonList.size());

            sortCout = persions.size();
            notifyDataSetChanged();
        }
    }


    /**
     * Replaces all group states with the caller's map. A null or empty map is ignored.
     */
    public void setChooseParent(Map<String, Integer> groups) {
        if (groups != null && groups.size() > 0) {

            groupCheckedStateMap.clear();
            groupCheckedStateMap.putAll(groups);
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns true at the first userid seen twice. Example: userids u1, u2, u1 returns true on the
     * third row. An empty list returns false.
     */
    public boolean checkIfGroupItemRepeat(List<SupervisorDataItem> supervisorDataItems) {
        List<String> userids = new ArrayList<>();
        for (int i = 0; i < supervisorDataItems.size(); i++) {
            String userid = supervisorDataItems.get(i).getUserid();
            if (userids.contains(userid)) {
                return true;
            }

            userids.add(userid);
        }
        return false;
    }


    /**
     * The flag is read in getGroupView, so the change shows on the next redraw.
     */
    public void setCheckBoxUnVisible() {
        isShowCheckBox = false;
    }

    public void setCheckBoxVisible() {
        isShowCheckBox = true;
    }

    //设置返回上限
    public void setLimitNum(int num) {
        // Checked by both listeners before each add. A value of 0 disables this cap.
        this.limitNum = num;
    }

    //提示语
    public void setLimitToastText(String string) {
        // Shown without its first two characters, so a non-empty text needs at least two
        // characters.
        this.toastText = string;
    }

    //返回总数量
    public int getTotalCout() {
        // Returns the counter, not a fresh count of checkedChildren.
        return sortCout;
    }

    /**
     * Called by both listeners after every click that changes the selection.
     */
    public GetTotalCout totalCout;

    public void setOnGetTotalCout(GetTotalCout totalCout) {
        this.totalCout = totalCout;
    }

    /**
     * Receives the count, the checked rows and the group states after each selection change.
     */
    public interface GetTotalCout {

        public void onGetTotalCout(int sortCout, ArrayList<SupervisorDataItem> childCheckedStateList, HashMap<String, Integer> groupCheckedStateMap);

        public void onGetGroupTotalCout(int position, ArrayList<SupervisorDatas> checkedStateMap);
    }


    /**
     * Caches the child row's views in the row's tag so recycled rows skip findViewById.
     */
    static final class ChildViewHolder {
        TextView childrenNameTV, tvPName, tvRole;
        SCheckBox childrenCB;
        RImageView ivHeadPic;
        RelativeLayout relRight, childLayout;
    }

    /**
     * Caches the group header's views in the header's tag in the same way.
     */
    class GroupViewHolder {
        TextView group_name;
        SCheckBox iv_group_box;
        LinearLayout cb_layout;
        ImageView group_cb_img;
    }

    /**
     * 去除集合中重复的对象
     */
    private static ArrayList<SupervisorDataItem> removeDuplicateUser(List<SupervisorDataItem> persoList) {
        // Orders the set by userid, so an add with a userid already present is dropped and the
        // first row seen is kept. Example: rows A(u2), B(u1), C(u2) give B, A. Every userid must
        // be non-null, or compareTo throws.
        Set<SupervisorDataItem> set = new TreeSet<>(new Comparator<SupervisorDataItem>() {
            @Override
            public int compare(SupervisorDataItem o1, SupervisorDataItem o2) {

                return o1.getUserid().compareTo(o2.getUserid());
            }
        });
        set.addAll(persoList);
        return new ArrayList<SupervisorDataItem>(set);
    }
}
