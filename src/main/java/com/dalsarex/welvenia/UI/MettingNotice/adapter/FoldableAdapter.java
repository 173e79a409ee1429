/*
 * Backs a two-level expandable list of groups of people, where each group row and each person row
 * has a tappable check image, and tracks which people are selected. setDataList loads the groups
 * and resets every person to unchecked; after that the list view pulls rows through the
 * getGroup/getChild methods and the two view builders. Selection lives in checkedChildren plus the
 * running count sortCout, while groupCheckedStateMap holds each group's all, partial or none state
 * keyed by group id. Taps on either check image go through the two inner listeners, which change
 * that shared state, report it through the GetTotalCout callback and redraw the list.
 */
package com.dalsarex.welvenia.UI.MettingNotice.adapter;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.PromoterDataItem;
import com.dalsarex.welvenia.UI.Main.Model.PromoterDatas;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Widget.SCheckBox;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class FoldableAdapter extends BaseExpandableListAdapter {

    /**
     * Tri-state values for groupCheckedStateMap: every person in the group selected, some
     * selected, or none; getGroupView draws any other value as none.
     */
    private static final int Select_ALL = 0;
    private static final int No_Select_All = 1;
    private static final int Select_NOTHING = 2;

    /**
     * Groups in display order; positions passed in by the list view index straight into this list.
     */
    private List<PromoterDatas> promoterDatases = new ArrayList<>();
    /**
     * People currently selected across all groups; membership is tested with contains, so it
     * depends on PromoterDataItem equality, and sortCout is kept in step with its size by hand.
     */
    private ArrayList<PromoterDataItem> checkedChildren = new ArrayList<>();
    /**
     * Group id to one of the three state constants; a missing id is read as Select_NOTHING by both
     * getGroupView and the group click listener.
     */
    private Map<String, Integer> groupCheckedStateMap = new HashMap<>();
    private List<Map<String, Boolean>> childCheckedStateList = new ArrayList<>();
    private LayoutInflater inflater;
    ArrayList<PromoterDataItem> selectPersonList = new ArrayList<>();
    ArrayList<PromoterDatas> checkGroupList = new ArrayList<>();
    Context mContext;
    boolean isCheck = false;
    boolean isShowCheckBox = true;
    int limitNum = 0;
    String toastText = "";
    ArrayList<PromoterDataItem> choosePersonList = new ArrayList<>();
    boolean limit = false;
    /**
     * Running number of selected people, changed by one on every add or remove rather than
     * recounted; both the fixed cap of ten and limitNum are checked against it.
     */
    int sortCout = 0;
    ExpandableListView expandableListView;
    List<PromoterDataItem> item;
    /**
     * People gathered from groups chosen through the group check image; before each group
     * selection it is trimmed to those still in checkedChildren, so people deselected since are
     * not added back.
     */
    List<PromoterDataItem> allSelectChildList = new ArrayList<>();
    /**
     * The value 14 switches child rows to the role layout in getChildView.
     */
    private int type = 0;

    public FoldableAdapter(Context context, ExpandableListView expandableListView) {
        this.mContext = context;
        this.expandableListView = expandableListView;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Uses the given list itself as the data source, then marks every group Select_NOTHING and
     * every person unchecked; one userid-to-false map per group is appended to
     * childCheckedStateList in group order on each call.
     */
    public void setDataList(List<PromoterDatas> list) {

        Log.d("SIZE", "参会人的总数：" + list.size());
        this.promoterDatases = list;

        //遍历父元素,和子元素赋值,默认是未选中
        for (int i = 0; i < promoterDatases.size(); i++) {
            PromoterDatas promoterDatas = promoterDatases.get(i);
            groupCheckedStateMap.put(promoterDatas.getDid(), Select_NOTHING);
            List<PromoterDataItem> data = promoterDatas.getData();
            Map<String, Boolean> childCheckedStateMap = new HashMap<>();
            for (PromoterDataItem childrenItem : data) {
                childrenItem.setCheck(false);
                childCheckedStateMap.put(childrenItem.getUserid(), false);
            }
            childCheckedStateList.add(childCheckedStateMap);
        }
    }

    @Override
    public int getGroupCount() {
        if (promoterDatases == null) {
            return 0;
        } else {
            Log.d("promoter:", promoterDatases.size() + "");
            return promoterDatases.size();
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Groups with a null or empty person list report no children, so the list view asks for no
        // child rows for them.
        PromoterDatas groupItem = promoterDatases.get(groupPosition);
        if (groupItem == null || groupItem.getData() == null || groupItem.getData().isEmpty()) {
            return 0;
        } else {
            Log.d("promoterChild:", groupItem.getData().size() + "");
            return groupItem.getData().size();
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return (promoterDatases == null) ? null : promoterDatases.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        PromoterDatas groupItem = promoterDatases.get(groupPosition);
        if (groupItem == null || groupItem.getData() == null || groupItem.getData().isEmpty()) {
            return null;
        } else {
            return groupItem.getData().get(childPosition);
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Binds a group row: reuses the holder stored in the view's tag, shows or hides the check
     * image by isShowCheckBox, attaches a click listener for this group and picks the image from
     * the group's map state. Any exception is caught and printed, and the view as it stands is
     * returned.
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpand, View convertView, ViewGroup viewGroup) {
        try {
            final PromoterDatas promoterDatas = promoterDatases.get(groupPosition);
            boolean isCheck = promoterDatas.isCheck();
            final GroupViewHolder groupViewHolder;
            if (convertView == null) {
                groupViewHolder = new GroupViewHolder();
                convertView = inflater.inflate(R.layout.foldable_group_item, null);
                groupViewHolder.groupNameTV = (TextView) convertView.findViewById(R.id.group_name);
                groupViewHolder.groupCBImg = (SCheckBox) convertView.findViewById(R.id.iv_group_box);
                groupViewHolder.groupCBLayout = (LinearLayout) convertView.findViewById(R.id.cb_layout);
                convertView.setTag(groupViewHolder);
            } else {
                groupViewHolder = (GroupViewHolder) convertView.getTag();
            }
            if (isShowCheckBox) {
                groupViewHolder.groupCBImg.setVisibility(View.VISIBLE);
            } else {
                groupViewHolder.groupCBImg.setVisibility(View.GONE);
            }
            // A new listener on every bind, since a recycled row may now show a different group.
            groupViewHolder.groupCBImg.setOnClickListener(new GroupCBLayoutOnClickListener(promoterDatas, groupPosition));
            if (promoterDatas != null) {
                groupViewHolder.groupNameTV.setText(promoterDatas.getDname());
            }

            //根据父元素状态存入的map,设置checkBox的状态
            Integer state = Select_NOTHING;
            if (groupCheckedStateMap.get(promoterDatas.getDid()) != null) {
                state = groupCheckedStateMap.get(promoterDatas.getDid());
            }
            Log.e("TAG", promoterDatas.getDid() + "," + "状态" + state);
            switch (state) {
                case Select_ALL:
                    groupViewHolder.groupCBImg.setImageResource(R.drawable.selected_icon);
                    break;
                case No_Select_All:
                    groupViewHolder.groupCBImg.setImageResource(R.mipmap.selected_icon_half);
                    break;
                case Select_NOTHING:
                    groupViewHolder.groupCBImg.setImageResource(R.drawable.nochoice_icon);
                    break;
                default:
                    groupViewHolder.groupCBImg.setImageResource(R.drawable.nochoice_icon);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Binds a person row: name, pname and picture, the check image chosen by whether the person is
     * in checkedChildren, and a click listener tied to this group and person.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean b, View convertView, ViewGroup viewGroup) {
        final PromoterDatas promoterDatas = (PromoterDatas) getGroup(groupPosition);
        final PromoterDataItem childrenItem = (PromoterDataItem) getChild(groupPosition, childPosition);
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            childViewHolder = new ChildViewHolder();
            convertView = inflater.inflate(R.layout.foldable_child_item, null);
            childViewHolder.childLayout = (RelativeLayout) convertView.findViewById(R.id.rl_folable_child);
            childViewHolder.childrenNameTV = (TextView) convertView.findViewById(R.id.children_name);
            childViewHolder.tvPName = (TextView) convertView.findViewById(R.id.tv_classs_name);
            childViewHolder.childrenCB = (SCheckBox) convertView.findViewById(R.id.children_cb);
            childViewHolder.ivHeadPic = (ImageView) convertView.findViewById(R.id.iv_pic);
            childViewHolder.relRight = (RelativeLayout) convertView.findViewById(R.id.relRight);
            childViewHolder.tvRole = (TextView) convertView.findViewById(R.id.tvRole);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        childViewHolder.childrenNameTV.setText(childrenItem.getRealname());
        childViewHolder.tvPName.setText(childrenItem.getPname());

        String img = childrenItem.getImg();
        ImageLoadUtils.load(mContext, childViewHolder.ivHeadPic, img);
        childViewHolder.childrenCB.setOnClickListener(new ChildrenCbOnClickListener(promoterDatas, childrenItem));
        if (checkedChildren.contains(childrenItem)) {
            childViewHolder.childrenCB.setImageResource(R.drawable.selected_icon);
        } else {
            childViewHolder.childrenCB.setImageResource(R.mipmap.select_child_icon);
        }

        //根据子元素选中情况更新父元素状态
        setGroupItemCheckedState(promoterDatases.get(groupPosition));
        // With type 14 the right-hand block is hidden and pname is shown in the role text instead.
        if (type == 14) {
            childViewHolder.relRight.setVisibility(View.GONE);
            childViewHolder.tvRole.setVisibility(View.VISIBLE);
            childViewHolder.tvRole.setText(childrenItem.getPname());
        } else {
            childViewHolder.relRight.setVisibility(View.VISIBLE);
            childViewHolder.tvRole.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 根据孩子元素选中状态设置父元素选中状态
     */
    private void setGroupItemCheckedState(PromoterDatas groupItem) {
        // Counts the group's people found in checkedChildren: zero gives Select_NOTHING, all gives
        // Select_ALL, anything in between gives No_Select_All. For example 2 of 5 checked gives
        // No_Select_All; a null or empty list is Select_NOTHING.
        List<PromoterDataItem> childrenItems = groupItem.getData();
        if (childrenItems == null || childrenItems.isEmpty()) {
            groupCheckedStateMap.put(groupItem.getDid(), Select_NOTHING);
            return;
        }
        int checkedCount = 0;
        for (PromoterDataItem childrenItem : childrenItems) {
            if (checkedChildren.contains(childrenItem)) {
                checkedCount++;
            }
        }
        if (checkedCount == 0) {
            groupCheckedStateMap.put(groupItem.getDid(), Select_NOTHING);
        } else if (checkedCount == childrenItems.size()) {
            groupCheckedStateMap.put(groupItem.getDid(), Select_ALL);
        } else {
            groupCheckedStateMap.put(groupItem.getDid(), No_Select_All);
        }
    }

    public void setLimitChoosePerson(boolean isLimit) {
        this.limit = isLimit;
    }

    /**
     * Adopts the given list as both checkedChildren and choosePersonList, the same object, so a
     * change through either shows in both, and sets sortCout to its size; a null or empty list
     * leaves the current selection untouched.
     */
    public void setChooseList(ArrayList<PromoterDataItem> sList) {
        Log.e("TAG", sList + "调试");
        if (sList != null && sList.size() > 0) {
            checkedChildren = sList;
            choosePersonList = sList;
            Log.e("TAG", "ddddd" + "获得" + choosePersonList.size());
            sortCout = sList.size();
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces all group states with the given map; null or empty is ignored, and getChildView
     * later overwrites the state of any group whose rows get drawn.
     */
    public void setChooseParent(Map<String, Integer> list) {
        if (list != null && list.size() > 0) {
            groupCheckedStateMap.clear();
            groupCheckedStateMap.putAll(list);
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Reports whether any userid appears twice, stopping at the first repeat; ids a, b, a return
     * true on the third item, and an empty list returns false.
     */
    public boolean checkIfGroupItemRepeat(List<PromoterDataItem> childrenItems) {
        List<String> nowGroupChildrenIdList = new ArrayList<>();
        for (int i = 0; i < childrenItems.size(); i++) {
            PromoterDataItem promoterDataItem = childrenItems.get(i);
            String id = promoterDataItem.getUserid();
            if (nowGroupChildrenIdList.contains(id)) {
                return true;
            }
            nowGroupChildrenIdList.add(id);
        }
        return false;
    }

    /**
     * Holder kept in the child row's tag; relRight and tvRole are swapped by type.
     */
    static final class ChildViewHolder {
        RelativeLayout childLayout;
        TextView childrenNameTV;
        SCheckBox childrenCB;
        ImageView ivHeadPic;
        RelativeLayout relRight;
        TextView tvPName;
        TextView tvRole;
    }


    /**
     * Affects group rows only, and only once they are bound again.
     */
    public void setCheckBoxUnVisible() {
        this.isShowCheckBox = false;
    }

    public void setCheckBoxVisible() {
        this.isShowCheckBox = true;
    }

    /**
     * Zero means no per-tap cap in ChildrenCbOnClickListener; a positive value refuses new picks
     * once sortCout reaches it.
     */
    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    /**
     * The limit messages use this text from its third character onward, so a non-empty value needs
     * at least two characters.
     */
    public void setLimitToastText(String text) {
        this.toastText = text;
    }

    /**
     * Returns the incremental count, not a fresh count of checkedChildren.
     */
    public int getTotalCout() {
        return sortCout;
    }

    public GetTotalCout totalCout;

    public void setOnGetTotalCout(GetTotalCout totalCout) {
        this.totalCout = totalCout;
    }

    /**
     * onGetTotalCout receives the count, the selected people and the group state map after every
     * tap on a check image.
     */
    public interface GetTotalCout {
        void onGetTotalCout(int totalCout, ArrayList<PromoterDataItem> checkedChildren, Map<String, Integer> groupCheckedStateMap);

        void onGetGroupTotalCout(int totalCout, ArrayList<PromoterDatas> groupList);
    }

    /**
     * 父元素checkBox点击事件
     */
    public class GroupCBLayoutOnClickListener implements View.OnClickListener {
        private PromoterDatas groupItem;

        int position;

        /**
         * Captures the group at bind time; the click decides what to do from the group's map
         * state, not from position.
         */
        public GroupCBLayoutOnClickListener(PromoterDatas groupItem, int position) {
            this.groupItem = groupItem;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Moves the group through its three states: all goes to none, none goes to all (or
            // partial when ids repeat), and partial goes to all, or to none when ids repeat.
            int checkState = Select_NOTHING;
            if (groupCheckedStateMap.get(groupItem.getDid()) != null) {
                checkState = groupCheckedStateMap.get(groupItem.getDid());
            }
            List<PromoterDataItem> childrenItems = groupItem.getData();
            Log.e("TAG", checkedChildren.size() + "选中");
            switch (checkState) {
                case Select_ALL:
                    //取消该组所有子元素的选中
                    if (allSelectChildList.containsAll(childrenItems)) {
                        allSelectChildList.removeAll(childrenItems);
                    }
                    groupCheckedStateMap.put(groupItem.getDid(), Select_NOTHING);
                    checkGroupList.remove(groupItem);
                    // Unchecks each selected person of the group, lowering sortCout once per
                    // removal.
                    for (PromoterDataItem childrenItem : childrenItems) {
                        String id = childrenItem.getUserid();
                        if (checkedChildren.contains(childrenItem)) {
                            checkedChildren.remove(childrenItem);
                            sortCout--;
                        }
                    }
                    break;

                case No_Select_All:
                    // A group with a repeated userid can never be fully selected, because the
                    // dedupe below keeps one item per userid, so tapping such a partial group
                    // clears it instead.
                    if (checkIfGroupItemRepeat(childrenItems)) {
                        //组内有重复人员时取消该组的选中
                        groupCheckedStateMap.put(groupItem.getDid(), Select_NOTHING);
                        checkGroupList.add(groupItem);
                        if (allSelectChildList.containsAll(childrenItems)) {
                            allSelectChildList.removeAll(childrenItems);
                        }
                        checkGroupList.remove(groupItem);
                        for (PromoterDataItem childrenItem : childrenItems) {
                            String id = childrenItem.getUserid();
                            if (checkedChildren.contains(childrenItem)) {
                                checkedChildren.remove(childrenItem);
                                sortCout--;
                            }
                        }
                    } else {
                        groupCheckedStateMap.put(groupItem.getDid(), Select_ALL);
                        checkGroupList.add(groupItem);
                        //整合所有的集合
                        allSelectChildList.retainAll(checkedChildren);
                        if (!allSelectChildList.containsAll(childrenItems)) {
                            allSelectChildList.addAll(childrenItems);
                        }
                        //去除重复
                        ArrayList<PromoterDataItem> promoterDataItemList = removeDuplicateUser(allSelectChildList);
                        for (PromoterDataItem childrenItem : promoterDataItemList) {
                            String id = childrenItem.getUserid();
                            if (checkedChildren.contains(childrenItem)) {
                                continue;
                            } else {
                                // With limit on, adding stops once ten are selected: at sortCout
                                // 10 the toast shows, the group state is recomputed from what was
                                // actually added and the loop ends.
                                if (limit) {
                                    if (sortCout > 9) {
                                        MyApp.getInstance().ShowToast("报备人最多只能选择10人");
                                        setGroupItemCheckedState(groupItem);
                                        break;
                                    }
                                }
                                checkedChildren.add(childrenItem);
                                sortCout++;
                            }
                        }
                    }
                    break;

                case Select_NOTHING:
                    //组内有重复人员时显示为不全选,否则为全选
                    if (checkIfGroupItemRepeat(childrenItems)) {
                        groupCheckedStateMap.put(groupItem.getDid(), No_Select_All);
                        checkGroupList.add(groupItem);
                    } else {
                        groupCheckedStateMap.put(groupItem.getDid(), Select_ALL);
                        checkGroupList.add(groupItem);
                    }
                    allSelectChildList.retainAll(checkedChildren);
                    if (!allSelectChildList.containsAll(childrenItems)) {
                        allSelectChildList.addAll(childrenItems);
                    }
                    //去除重复
                    ArrayList<PromoterDataItem> promoterDataItems1 = removeDuplicateUser(allSelectChildList);
                    for (PromoterDataItem childrenItem : promoterDataItems1) {
                        String id = childrenItem.getUserid();
                        if (checkedChildren.contains(childrenItem)) {
                            continue;
                        } else {
                            if (limit) {
                                if (sortCout > 9) {
                                    MyApp.getInstance().ShowToast("报备人最多只能选择10人");
                                    setGroupItemCheckedState(groupItem);
                                    break;
                                }
                            }
                            checkedChildren.add(childrenItem);
                            sortCout++;
                        }
                    }
                    break;
            }
            //通知子元素更新状态
            totalCout.onGetTotalCout(sortCout, checkedChildren, groupCheckedStateMap);
            notifyDataSetChanged();
        }
    }

    //去重
    private static ArrayList<PromoterDataItem> removeDuplicateUser(List<PromoterDataItem> persons) {
        Set<PromoterDataItem> personSet = new TreeSet<>(new Comparator<PromoterDataItem>() {
            @Override
            public int compare(PromoterDataItem o1, PromoterDataItem o2) {
                return o1.getUserid().compareTo(o2.getUserid());
            }
        });
        personSet.addAll(persons);
        ArrayList<PromoterDataItem> e = new ArrayList<>(personSet);
        return e;
    }

    /**
     * 孩子选项checkBox点击
     */
    public class ChildrenCbOnClickListener implements View.OnClickListener {

        Map<String, Boolean> childCheckStateMap = new HashMap<String, Boolean>();
        PromoterDataItem childItem;
        PromoterDatas groupItem;
        int checkedCount = 0;

        public ChildrenCbOnClickListener(PromoterDatas groupItem, PromoterDataItem childItem) {
            this.childItem = childItem;
            this.groupItem = groupItem;
        }

        @Override
        public void onClick(View view) {
            // A tap on a selected person removes it from both lists; otherwise the checks below
            // run in order and each can refuse the pick with a toast before anything changes.
            if (checkedChildren.contains(childItem)) {
                checkedChildren.remove(childItem);
                choosePersonList.remove(childItem);
                sortCout--;
            } else {
                // Refuses a second item with the same userid, so one person can be picked under
                // only one entry across all groups.
                for (PromoterDataItem dataItem : checkedChildren) {
                    if (dataItem.getUserid().equals(childItem.getUserid())) {
                        if (!TextUtils.isEmpty(toastText)) {
                            // Uses the limit text from its third character on as the noun in the
                            // message.
                            String toast = toastText.substring(2, toastText.length());
                            MyApp.getInstance().ShowToast("同一个" + toast + "只能选一个职务");
                        } else {
                            MyApp.getInstance().ShowToast("同一个参会人员只能选一个职务");
                        }
                        return;
                    }
                }
                // Fixed cap: with limit on, an eleventh pick is refused because sortCout is
                // already 10.
                if (limit) {
                    if (sortCout > 9) {
                        MyApp.getApp().ShowToast("报备人最多只能选择10个");
                        return;
                    }
                }
                // Configurable cap: with limitNum 3 and sortCout 3 the pick is refused; the toast
                // appears only when a limit text is set.
                if ((limitNum != 0 && sortCout >= limitNum)) {
                    if (!TextUtils.isEmpty(toastText)) {
                        String toast = toastText.substring(2, toastText.length());
                        MyApp.getApp().ShowToast(toast + "最多只能选择" + limitNum + "个");
                    }
                    return;
                }
                checkedChildren.add(childItem);
                sortCout++;
                // choosePersonList may already hold the person, for instance when it is the same
                // list object set by setChooseList.
                if (!choosePersonList.contains(childItem)) {
                    choosePersonList.add(childItem);
                }
            }
            //选择孩子,刷新父item状态
            setGroupItemCheckedState(groupItem);
            Log.e("TAG", sortCout + "选择");
            totalCout.onGetTotalCout(sortCout, checkedChildren, groupCheckedStateMap);
            notifyDataSetChanged();
        }
    }

    /**
     * Holder kept in the group row's tag so that recycled rows skip the view lookups.
     */
    class GroupViewHolder {
        TextView groupNameTV;
        SCheckBox groupCBImg;
        LinearLayout groupCBLayout;
    }
}
