/*
 * Backs an ExpandableListView of groups (PromoterDatas) whose children are members
 * (PromoterDataItem), each row with a checkbox icon. The selection lives in checkedChildren, with
 * a running count in sortCout. groupCheckedStateMap, keyed by group did, holds all, partial or
 * none for each group and decides that group's icon. A child tap toggles one member. A group tap
 * moves the group to a new state and adds or removes its members. Both kinds of tap honour an
 * optional 10-person cap and limitNum, then report through GetTotalCout and refresh. setDataList
 * must run before display, and setOnGetTotalCout before any click.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.basic.mvp.common.bean.PromoterDatas;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

//TODO: 可折叠的分组列表
public class FoldableAdapter extends BaseExpandableListAdapter {
    //部分选中
    private static final int No_Select_All = 1;
    //全选
    private static final int Select_ALL = 0;
    //不选
    private static final int Select_NOTHING = 2;
    List<PromoterDataItem> item;
    public GetTotalCout totalCout;
    private LayoutInflater inflater;
    private List<PromoterDatas> promoterDatases = new ArrayList<PromoterDatas>();
    private int type = 0;
    Context mContext;
    ExpandableListView expandableListView;
    /**
     * The current selection; membership is tested with contains, so it relies on PromoterDataItem
     * equality. setChooseList can replace it with the caller's own list, which is then mutated in
     * place.
     */
    private ArrayList<PromoterDataItem> checkedChildren = new ArrayList<>();
    /**
     * Maps group did to Select_ALL, No_Select_All or Select_NOTHING; a missing key is read as
     * Select_NOTHING.
     */
    private Map<String, Integer> groupCheckedStateMap = new HashMap<>();
    /**
     * setDataList appends one userid-to-false map per group, in group order.
     */
    private List<Map<String, Boolean>> childCheckedStateList = new ArrayList<>();
    ArrayList<PromoterDataItem> selectPersonList = new ArrayList<>();
    ArrayList<PromoterDatas> checkGroupList = new ArrayList<>();
    boolean isCheck = false;

    boolean isShowCheckBox = true;
    /**
     * 0 means no cap; any positive value stops selection once sortCout reaches it.
     */
    int limitNum = 0;

    /**
     * When shown in a toast, the first two characters are dropped.
     */
    String toastText = "";
    /**
     * setChooseList points this at the same list as checkedChildren; child clicks keep it updated
     * too.
     */
    ArrayList<PromoterDataItem> choosePersonList = new ArrayList<>();


    /**
     * When true, selection stops at 10 checked members.
     */
    boolean limit = false;

    public FoldableAdapter(Context mContext, ExpandableListView listView) {
        this.mContext = mContext;
        this.expandableListView = listView;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * datas must be non-null, and so must each group's getData(), since both are iterated
     * directly. Every child's check flag is cleared and every group starts as Select_NOTHING. A
     * saved selection therefore has to be restored after this call, not before.
     */
    public void setDataList(List<PromoterDatas> datas) {
        Log.d("SIZE","参会人的总数："+datas.size());
        this.promoterDatases = datas;
        for (int i = 0; i < promoterDatases.size(); i++) {
            PromoterDatas promoterDatas = promoterDatases.get(i);
            groupCheckedStateMap.put(promoterDatas.getDid(), Select_NOTHING);
            List<PromoterDataItem> item = promoterDatas.getData();
            Map<String, Boolean> map = new HashMap<>();
            for(PromoterDataItem promoterDataItem :item){
                promoterDataItem.setCheck(false);
                map.put(promoterDataItem.getUserid(),false);
            }

            childCheckedStateList.add(map);
        }

    }

    @Override
    public int getGroupCount() {
        // A null list yields zero groups instead of throwing.
        if (promoterDatases == null)
            return 0;
        Log.d("promoter:", "" + promoterDatases.size());
        return promoterDatases.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with null or empty data reports 0 children, so getChildView is never asked for a
        // child of it.
        PromoterDatas promoterDatas = promoterDatases.get(groupPosition);
        if (promoterDatas == null || promoterDatas.getData() == null || promoterDatas.getData().isEmpty())
            return 0;
        Log.d("promoterChild:", "" + promoterDatas.getData().size());
        return promoterDatas.getData().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        if (promoterDatases == null) return null;
        return promoterDatases.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        PromoterDatas promoterDatas = promoterDatases.get(groupPosition);
        if (promoterDatas == null || promoterDatas.getData() == null || promoterDatas.getData().isEmpty())
            return null;
        return promoterDatas.getData().get(childPosition);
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

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Any exception while binding is printed, and the view is returned as far as it got.
        try {
            GroupViewHolder holder = null;
            final PromoterDatas current_item = promoterDatases.get(groupPosition);
            boolean isCheck = current_item.isCheck();
            if (convertView != null) {
                holder = (GroupViewHolder) convertView.getTag();
            } else {
                holder = new GroupViewHolder();
                convertView = inflater.inflate(R.layout.foldable_group_item, null);
                holder.groupNameTV = (TextView) convertView.findViewById(R.id.group_name);
                holder.groupCBImg = (SCheckBox) convertView.findViewById(R.id.iv_group_box);
                holder.groupCBLayout = (LinearLayout) convertView.findViewById(R.id.cb_layout);
                convertView.setTag(holder);
            }
            //TODO 是否展示checkBox
            if (isShowCheckBox) {
                holder.groupCBImg.setVisibility(View.VISIBLE);
            } else {
                holder.groupCBImg.setVisibility(View.GONE);
            }

            // A new listener is attached on every bind so a recycled row acts on the group it now
            // shows.
            holder.groupCBImg.setOnClickListener(new GroupCBLayoutOnClickListener(current_item, groupPosition));

            if (current_item != null) {
                holder.groupNameTV.setText(current_item.getDname());
            }
            // The default covers groups never entered in the map. The icons are a full check for
            // all, a partial mark for some, and an empty box for none.
            int state = Select_NOTHING;
            if (groupCheckedStateMap.get(current_item.getDid()) != null) {
                state = groupCheckedStateMap.get(current_item.getDid());
            }
            switch (state) {
                case Select_ALL:
                    holder.groupCBImg.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
                    break;
                case No_Select_All:
                    holder.groupCBImg.setImageResource(R.drawable.ic_delete_rect_fill_002fa7_18_18);
                    break;
                case Select_NOTHING:
                    holder.groupCBImg.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
                    break;
                default:
                    holder.groupCBImg.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        final PromoterDatas groupItem = (PromoterDatas) getGroup(groupPosition);
        PromoterDataItem childItem = (PromoterDataItem) getChild(groupPosition, childPosition);

        ChildViewHolder holder = null;
        if (convertView != null) {
            holder = (ChildViewHolder) convertView.getTag();
        } else {
            holder = new ChildViewHolder();
            convertView = inflater.inflate(R.layout.foldable_child_item, null);
            holder.childLayout = (RelativeLayout) convertView.findViewById(R.id.rl_folable_child);
            holder.childrenNameTV = (TextView) convertView.findViewById(R.id.children_name);
            holder.tvPName = (TextView) convertView.findViewById(R.id.tv_classs_name);
            holder.childrenCB = (SCheckBox) convertView.findViewById(R.id.children_cb);
            holder.ivHeadPic = (RImageView) convertView.findViewById(R.id.iv_pic);
            holder.relRight = (RelativeLayout) convertView.findViewById(R.id.relRight);
            holder.tvRole = (TextView) convertView.findViewById(R.id.tvRole);
            convertView.setTag(holder);
        }
        holder.childrenNameTV.setText(childItem.getRealname());
        holder.tvPName.setText(childItem.getPname());

        String url = childItem.getImg();
        ImageLoadUtils.load(mContext, holder.ivHeadPic, url);


        // As with groups, the listener is rebuilt per bind so recycled rows act on the current
        // member.
        holder.childrenCB.setOnClickListener(new ChildrenCbOnClickListener(groupItem, childItem));

        // Checked state comes only from checkedChildren, not from the item's own check flag.
        if (checkedChildren.contains(childItem)) {
            holder.childrenCB.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else {
            holder.childrenCB.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
        }

        // The group state is recomputed from checkedChildren on every child bind; the group row
        // shows it on its next bind.
        setGroupItemCheckedState(groupItem);

        //TODO 判断是否是职务
        if (type == 14) {
            holder.relRight.setVisibility(View.GONE);
            holder.tvRole.setVisibility(View.VISIBLE);
            holder.tvRole.setText(childItem.getPname());
        } else {
            holder.relRight.setVisibility(View.VISIBLE);
            holder.tvRole.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {

        return true;
    }

    //TODO  判断是否全部选中
    private void setGroupItemCheckedState(PromoterDatas groupitem) {
        List<PromoterDataItem> childItem = groupitem.getData();
        if (childItem == null || childItem.isEmpty()) {
            groupCheckedStateMap.put(groupitem.getDid(), Select_NOTHING);
            return;
        }
        int childSize = 0;
        for (PromoterDataItem child : childItem) {
            if (checkedChildren.contains(child)) {
                childSize++;
            }
        }
        if (childSize == 0) {
            groupCheckedStateMap.put(groupitem.getDid(), Select_NOTHING);
        } else if (childSize == childItem.size()) {
            groupCheckedStateMap.put(groupitem.getDid(), Select_ALL);
        } else {
            groupCheckedStateMap.put(groupitem.getDid(), No_Select_All);
        }
    }

    //TODO 设置限制选择人
    public void setLimitChoosePerson(boolean isLimit) {
        this.limit = isLimit;

    }

    //TODO 传递已经选择的人员数据
    public void setChooseList(ArrayList<PromoterDataItem> checkedChildren) {
        Log.e("TAG", checkedChildren + "调试");
        if (checkedChildren != null && checkedChildren.size() > 0) {
            this.checkedChildren = checkedChildren;
            choosePersonList = checkedChildren;
            Log.e("TAG", "ddddd获得" + choosePersonList.size());
            sortCout = checkedChildren.size();
            notifyDataSetChanged();
        }
    }

    //新增类型回显
    public void setChooseParent(Map<String, Integer> groupCheckedStateMap) {
        // The map's contents are replaced only when the given map is non-empty; no refresh is
        // triggered here.
        if (groupCheckedStateMap != null && groupCheckedStateMap.size() > 0) {
            this.groupCheckedStateMap.clear();
            this.groupCheckedStateMap.putAll(groupCheckedStateMap);
        }
    }

    //    TODO 设置类型，为14时子项显示职务
    public void setType(int type) {
        this.type = type;
    }

    //    TODO 检查集合中是否有重复的对象
    public boolean checkIfGroupItemRepeat(List<PromoterDataItem> list) {
        List<Object> userIdList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String uid = list.get(i).getUserid();
            if (userIdList.contains(uid)) {
                return true;
            }
            userIdList.add(uid);
        }
        return false;
    }

    //TODO 不显示 checkBox
    public void setCheckBoxUnVisible() {
        this.isShowCheckBox = false;
    }

    //TODO 显示 checkBox
    public void setCheckBoxVisible() {
        this.isShowCheckBox = true;
    }

    //TODO 设置可以选择的人员总数
    public void setLimitNum(int num) {
        this.limitNum = num;
    }

    //TODO 设置弹出总数Text
    public void setLimitToastText(String error) {
        this.toastText = error;
    }

    class GroupViewHolder {
        TextView groupNameTV;
        SCheckBox groupCBImg;
        LinearLayout groupCBLayout;
    }

    static final class ChildViewHolder {
        TextView childrenNameTV;
        TextView tvPName;
        SCheckBox childrenCB;
        RImageView ivHeadPic;
        RelativeLayout childLayout;
        RelativeLayout relRight;
        TextView tvRole;
    }

    /**
     * Returns the running count, which tracks checkedChildren's size through every add and remove.
     */
    public int getTotalCout() {
        return sortCout;
    }

    //TODO 获取总数的接口
    public interface GetTotalCout {
        void onGetTotalCout(int totalCout, ArrayList<PromoterDataItem> checkedChildren, Map<String, Integer> groupCheckedStateMap);

        void onGetGroupTotalCout(int totalCout, ArrayList<PromoterDatas> checkedGroupList);
    }

    /**
     * Must be set before any checkbox click, because both click listeners call it without a null
     * check.
     */
    public void setOnGetTotalCout(GetTotalCout getTotalCout) {
        this.totalCout = getTotalCout;
    }

    /**
     * Incremented or decremented alongside each add to or remove from checkedChildren, and reset
     * by setChooseList.
     */
    int sortCout = 0;
    /**
     * Accumulates the members of groups selected through the group checkbox; it is trimmed to
     * checkedChildren before each group selection.
     */
    List<PromoterDataItem> allSelectChildList = new ArrayList<>();

    //    TODO group的checkBox单击事件
    public class GroupCBLayoutOnClickListener implements View.OnClickListener {
        private PromoterDatas groupItem;
        int position;

        public GroupCBLayoutOnClickListener(PromoterDatas parent, int postion) {
            this.groupItem = parent;
            this.position = postion;
        }

        /**
         * The transitions are: all becomes none; partial becomes all, or none when the group
         * repeats a userid; none becomes all, or partial when the group repeats a userid.
         */
        @Override
        public void onClick(View v) {
            int state = Select_NOTHING;
            if (groupCheckedStateMap.get(groupItem.getDid()) != null) {
                state = groupCheckedStateMap.get(groupItem.getDid());
            }
            List<PromoterDataItem> promoterDataItemList = groupItem.getData();
            Log.e("TAG", checkedChildren.size() + "选中");
            switch (state) {
                //TODO 全选
                case Select_ALL:
                    //TODO 取消选中的群组位置
                    if (allSelectChildList.containsAll(promoterDataItemList)) {
                        allSelectChildList.removeAll(promoterDataItemList);
                    }
                    groupCheckedStateMap.put(groupItem.getDid(), Select_NOTHING);
                    checkGroupList.remove(groupItem);
                    // Each member actually removed lowers sortCout by one, so members that were
                    // never checked do not skew the count.
                    for (PromoterDataItem promoterDataItem : promoterDataItemList) {
                        String id = promoterDataItem.getUserid();
                        if (checkedChildren.contains(promoterDataItem)) {
                            checkedChildren.remove(promoterDataItem);
                            sortCout -= 1;
                        }
                    }
                    break;
                //TODO 部分选中
                case No_Select_All:
                    // A group that repeats a userid can never be fully checked, because
                    // deduplication keeps one entry per userid. Tapping a partial group of that
                    // kind clears it instead.
                    if (checkIfGroupItemRepeat(promoterDataItemList)) {
                        groupCheckedStateMap.put(groupItem.getDid(), Select_NOTHING);
                        checkGroupList.add(groupItem);

                        if (allSelectChildList.containsAll(promoterDataItemList)) {
                            allSelectChildList.removeAll(promoterDataItemList);
                        }
                        checkGroupList.remove(groupItem);
                        for (PromoterDataItem promoterDataItem : promoterDataItemList) {
                            String id = promoterDataItem.getUserid();
                            if (checkedChildren.contains(promoterDataItem)) {
                                checkedChildren.remove(promoterDataItem);
                                sortCout -= 1;
                            }

                        }
                    } else {

                        groupCheckedStateMap.put(groupItem.getDid(), Select_ALL);
                        checkGroupList.add(groupItem);
                        // Drops accumulated members that were unchecked one by one since they were
                        // added.
                        allSelectChildList.retainAll(checkedChildren);
                        if (!allSelectChildList.containsAll(promoterDataItemList)) {
                            allSelectChildList.addAll(promoterDataItemList);
                        }
                        // Dedupes by userid across the children still checked and this group's
                        // children, so children unchecked individually are not re-added.
                        List<PromoterDataItem> selectlist = removeDuplicateUser(allSelectChildList);

                        // selectlist is sorted by userid, so when a cap stops the loop partway,
                        // the members with the smallest userids get added. These can come from any
                        // accumulated group, not only this one. With limitNum 5, sortCout 3 and
                        // this group's 4 members unchecked, two are added before the loop breaks.
                        for (PromoterDataItem promoterDataItem : selectlist) {
                            String id = promoterDataItem.getUserid();
                            if (!checkedChildren.contains(promoterDataItem)) {
                                // The limits are checked before adding, so the count stays in
                                // step with checkedChildren when selection stops partway.
                                if (limit && sortCout > 9) {
                                    // sortCout > 9 means the toast fires when a tenth member is
                                    // already selected.
                                    MyApp.getInstance().ShowToast("报备人最多只能选择10人");


                                    // Recomputes the state from what was actually checked, so the
                                    // icon shows partial instead of the Select_ALL set above.
                                    setGroupItemCheckedState(groupItem);
                                    break;
                                }
                                if (limitNum != 0 && sortCout >= limitNum) {
                                    setGroupItemCheckedState(groupItem);
                                    break;
                                }
                                checkedChildren.add(promoterDataItem);
                                sortCout += 1;
                            }

                        }

                    }
                    break;

                //TODO 未选中
                case Select_NOTHING:
                    // With a repeated userid only one entry per userid can be checked, so the
                    // target state is partial instead of all.
                    if (checkIfGroupItemRepeat(promoterDataItemList)) {
                        groupCheckedStateMap.put(groupItem.getDid(), No_Select_All);
                        checkGroupList.add(groupItem);
                    } else {
                        groupCheckedStateMap.put(groupItem.getDid(), Select_ALL);
                        checkGroupList.add(groupItem);
                    }


                    // The same trim, accumulate and dedupe steps as the partial-to-all branch
                    // follow.
                    allSelectChildList.retainAll(checkedChildren);
                    if (!allSelectChildList.containsAll(promoterDataItemList)) {
                        allSelectChildList.addAll(promoterDataItemList);
                    }
                    // The TreeSet keeps the first item inserted for each userid. Entries already
                    // checked come first in the accumulator, so they win over this group's entries
                    // with the same userid.
                    List<PromoterDataItem> selectlist = removeDuplicateUser(allSelectChildList);
                    for (PromoterDataItem promoterDataItem : selectlist) {
                        String id = promoterDataItem.getUserid();
                        if (!checkedChildren.contains(promoterDataItem)) {

                            if (limit && sortCout > 9) {
                                MyApp.getInstance().ShowToast("报备人最多只能选择10人");


                                setGroupItemCheckedState(groupItem);
                                break;
                            }
                            if (limitNum != 0 && sortCout >= limitNum) {
                                setGroupItemCheckedState(groupItem);
                                break;
                            }
                            checkedChildren.add(promoterDataItem);
                            sortCout += 1;
                        }
                    }
            }
            // Reports after every group tap, even when a cap stopped the selection partway.
            totalCout.onGetTotalCout(sortCout, checkedChildren, groupCheckedStateMap);
            FoldableAdapter.this.notifyDataSetChanged();
        }
    }

    //TODO 集合中对象去重
    private static ArrayList<PromoterDataItem> removeDuplicateUser(List<PromoterDataItem> users) {
        Set<PromoterDataItem> set = new TreeSet<PromoterDataItem>(new Comparator<PromoterDataItem>() {
            @Override
            public int compare(PromoterDataItem o1, PromoterDataItem o2) {
                return o1.getUserid().compareTo(o2.getUserid());
            }
        });
        set.addAll(users);
        return new ArrayList<PromoterDataItem>(set);
    }


    //    TODO children的checkBox单击事件
    public class ChildrenCbOnClickListener implements View.OnClickListener {
        PromoterDatas groupItem;
        Map<String, Boolean> childCheckStateMap = new HashMap<>();
        int checkedCount = 0;
        PromoterDataItem childItem = null;

        public ChildrenCbOnClickListener(PromoterDatas groupItem, PromoterDataItem promoterDataItem) {
            this.childItem = promoterDataItem;
            this.groupItem = groupItem;
        }


        @Override
        public void onClick(View v) {
            //禁用不能操作
            if (childItem.hasScore){
                return;
            }

            // After setChooseList both names refer to one list, so the second remove then finds
            // nothing.
            if (checkedChildren.contains(childItem)) {
                checkedChildren.remove(childItem);
                choosePersonList.remove(childItem);
                sortCout -= 1;
            } else {

                // A member whose userid is already checked through another entry is rejected with
                // a toast, so each userid is checked at most once.
                for (PromoterDataItem item : checkedChildren) {
                    if (item.getUserid().equals(childItem.getUserid())) {
                        if (!TextUtils.isEmpty(toastText)) {
                            // A non-empty toastText must have at least two characters, or
                            // substring throws; "abcd" yields "cd".
                            String str = toastText.substring(2, toastText.length());
                            MyApp.getInstance().ShowToast("同一个" + str + "只能选一个职务");

                        } else {
                            MyApp.getInstance().ShowToast("同一个参会人员只能选一个职务");
                        }

                        return;
                    }
                }
                // Rejects the tap once 10 are selected, since sortCout > 9.
                if (limit && sortCout > 9) {
                    MyApp.getApp().ShowToast("报备人最多只能选择10个");
                    return;

                }
                // With a positive limitNum, reaching it rejects the tap. The toast appears only
                // when toastText is set; otherwise the tap is ignored silently.
                if (limitNum != 0 && sortCout >= limitNum) {
                    if (!TextUtils.isEmpty(toastText)) {
                        String str = toastText.substring(2, toastText.length());
                        MyApp.getApp().ShowToast(str + "最多只能选择" + limitNum + "个");
                    }
                    return;
                }

                checkedChildren.add(childItem);
                sortCout += 1;
                // When choosePersonList is the same list as checkedChildren, the item was just
                // added, so contains is true and no duplicate is added.
                if (!choosePersonList.contains(childItem)) {
                    choosePersonList.add(childItem);
                }
            }
            //设置当前group选中状态
            setGroupItemCheckedState(groupItem);

            Log.e("TAG", sortCout + "选择");

            // Reports the new count, the selection and the group states after every accepted child
            // tap.
            totalCout.onGetTotalCout(sortCout, checkedChildren, groupCheckedStateMap);
            FoldableAdapter.this.notifyDataSetChanged();
        }
    }

}
