/*
 * Adapts a list of groups, each holding child people, to an ExpandableListView in which a user
 * ticks individual people or whole groups. The selection lives in checkedChildren, with sortCout
 * as its count and groupCheckedStateMap holding each group's tick keyed by its did. Child and
 * group click listeners change these collections, report the count and lists through the
 * GetTotalCout callback, and then redraw. Binding a child row recomputes its group's tick from the
 * children. setDataList must run before the list is drawn, and setOnGetTotalCout before any
 * checkbox is clicked.
 */
package com.dalsarex.welvenia.UI.GmApproval.adapter;

import android.annotation.SuppressLint;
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

public class GenerOptionAdapter extends BaseExpandableListAdapter {

    private LayoutInflater inflater;
    List<PromoterDataItem> item;
    Context mContext;
    private List<PromoterDatas> promoterDatases;
    /**
     * The current selection: every child icon is ticked by membership here, and each add or remove
     * also changes sortCout by one.
     */
    private List<PromoterDataItem> checkedChildren = new ArrayList<PromoterDataItem>();//存放所选孩子
    /**
     * Read by getGroupView to draw the group tick; a group whose did is missing here makes the
     * unboxing in getGroupView fail.
     */
    private Map<String, Boolean> groupCheckedStateMap = new HashMap<String, Boolean>();//存放组id和组的选中状态
    /**
     * setDataList appends one map per group, from userid to false, on each call without clearing
     * earlier maps.
     */
    private List<Map<String, Boolean>> childCheckedStateList = new ArrayList<Map<String, Boolean>>();//存放组id和孩子列表中孩子id和状态
    ExpandableListView expandableListView;
    ArrayList<PromoterDataItem> selectPersonList = new ArrayList<>();


    /**
     * Groups ticked through the group checkbox, passed to the callback along with the children.
     */
    List<PromoterDatas> checkGroupList = new ArrayList<>();

    boolean isCheck = false;

    // 控制复选框是否显示
    boolean isShowCheckBox = true;//传入的是可见的则将状态置为true 否则为false
    /**
     * Optional cap on selected children for single-child clicks; 0 means no cap.
     */
    int limitNum = 0;
    String toastText = "";
    /**
     * Records children added by clicks and drops them on deselect; children preset through
     * setChooseList are not in it.
     */
    ArrayList<PromoterDataItem> choosePersonList = new ArrayList<>();

    /**
     * Invoked without a null check by both click listeners.
     */
    public GetTotalCout totalCout;

    /**
     * When true, both listeners refuse to add once sortCout exceeds 9, which caps the selection at
     * 10.
     */
    boolean limit = false;

    public void setLimitChoosePerson(boolean limit) {
        this.limit = limit;
    }

    /**
     * Takes the given list itself as the selection, so later clicks add to and remove from the
     * caller's list; sortCout restarts at its size. A null or empty list is ignored and the
     * previous selection stays.
     */
    public void setChooseList(List<PromoterDataItem> list) {
        Log.e("TAG", list + "调试");
        if ((list != null) && list.size() > 0) {
            checkedChildren = list;
            sortCout = list.size();
            notifyDataSetChanged();
        }
    }

    public void setChooseParent(List<PromoterDatas> list) {
        // Replaces the tracked group list with the caller's list; group clicks then add to and
        // remove from that same list.
        checkGroupList = list;
        notifyDataSetChanged();
    }

    public void setCheckBoxUnVisible() {
        // Only group rows read this flag; child checkboxes are drawn either way.
        isShowCheckBox = false;
    }

    public void setCheckBoxVisible() {
        isShowCheckBox = true;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    //限制输入的参数
    public void setLimitToastText(String msg) {
        // Only the single-child limit message uses this, and it drops the first two characters
        // before adding the cap number.
        toastText = msg;
    }

    public GenerOptionAdapter(Context mContext, ExpandableListView expandableListView) {
        this.mContext = mContext;
        this.expandableListView = expandableListView;
        item = item;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Count of selected children, raised and lowered alongside checkedChildren; getTotalCout
     * returns it.
     */
    int sortCout = 0;

    public int getTotalCout() {
        return sortCout;
    }

    public void setOnGetTotalCout(GetTotalCout totalCout) {
        this.totalCout = totalCout;
    }

    /**
     * Receives the count, the selected children and the ticked groups after every checkbox click.
     */
    public interface GetTotalCout {
        void onGetTotalCout(int sortCout, ArrayList<PromoterDataItem> checkedChildren, List<PromoterDatas> checkGroupList );
    }

    List<PromoterDataItem> allSelectChildList = new ArrayList<>();

    /**
     * Expects a non-null list whose groups have non-null children. Every child's check flag and
     * every group tick are reset to false, but checkedChildren and sortCout are left as they were.
     */
    public void setDataList(List<PromoterDatas> dataList) {

        Log.d("SIZE","参会人的总数："+dataList.size());
        this.promoterDatases = dataList;
        notifyDataSetChanged();

        for (int i = 0; i < promoterDatases.size(); i++) {//遍历初始化组状态
            PromoterDatas groupItem = promoterDatases.get(i);
            groupCheckedStateMap.put(groupItem.getDid(), false);
            List<PromoterDataItem> childrenItems = groupItem.getData();
            Map<String, Boolean> childCheckedStateMap = new HashMap<String, Boolean>();
            for (PromoterDataItem childrenItem : childrenItems) {//遍历初始化孩子状态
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
        }
        Log.d("promoter:", "" + promoterDatases.size());
        return promoterDatases.size();
    }

    /**
     * Returns 0 when the group's child list is null or empty, so such groups expand to nothing.
     */
    @Override
    public int getChildrenCount(int i) {
        PromoterDatas promoterDatas = promoterDatases.get(i);
        if (promoterDatas != null && promoterDatas.getData() != null && !promoterDatas.getData().isEmpty()) {
            Log.d("promoterChild:", "" + promoterDatas.getData().size());
            return promoterDatas.getData().size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int i) {
        return promoterDatases == null ? null : promoterDatases.get(i);
    }

    @Override
    public Object getChild(int i, int j) {
        // Returns null when the group has no children, matching getChildrenCount reporting 0 for
        // it.
        PromoterDatas promoterDatas = promoterDatases.get(i);
        return promoterDatas != null && promoterDatas.getData() != null && !promoterDatas.getData().isEmpty()
            ? promoterDatas.getData().get(j) : null;
    }

    /**
     * Ids are positions, so hasStableIds holds only while the list order does not change between
     * redraws.
     */
    @Override
    public long getGroupId(int i) {
        return i;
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
     * Rows are recycled through the holder in the view tag. Any exception while binding is
     * printed, and the view is returned as far as it was set up.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        try {
            final PromoterDatas groupItem = promoterDatases.get(groupPosition);
            groupItem.isCheck();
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

            // A fresh listener is attached on each bind so a recycled row acts on the group it now
            // shows.
            groupViewHolder.groupCBImg.setOnClickListener(new GroupCBLayoutOnClickListener(groupItem, groupPosition));
            if (groupItem != null) {
                groupViewHolder.groupNameTV.setText(groupItem.getDname());
                groupItem.getData();
            }

            if (isShowCheckBox) {
                // The tick comes from groupCheckedStateMap, not from the group's own isCheck flag.
                boolean groupCheckItem = groupCheckedStateMap.get(groupItem.getDid());
                if (groupCheckItem) {
                    groupViewHolder.groupCBImg.setImageResource(R.drawable.selected_icon);
                } else {
                    groupViewHolder.groupCBImg.setImageResource(R.drawable.nochoice_icon);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    /**
     * Ticks a child when checkedChildren contains it, then recomputes its group's tick. A group's
     * tick is therefore refreshed only while its child rows are being bound.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final PromoterDataItem childrenItem = (PromoterDataItem) getChild(groupPosition, childPosition);
        final ChildViewHolder childViewHolder;
        if (convertView == null) {
            childViewHolder = new ChildViewHolder();
            convertView = inflater.inflate(R.layout.foldable_child_item, null);
            childViewHolder.childLayout = (RelativeLayout) convertView.findViewById(R.id.rl_folable_child);
            childViewHolder.childrenNameTV = (TextView) convertView.findViewById(R.id.children_name);
            childViewHolder.tvPName = (TextView) convertView.findViewById(R.id.tv_classs_name);
            childViewHolder.childrenCB = (SCheckBox) convertView.findViewById(R.id.children_cb);
            childViewHolder.ivHeadPic = (ImageView) convertView.findViewById(R.id.iv_pic);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        childViewHolder.childrenNameTV.setText(childrenItem.getRealname());
        childViewHolder.tvPName.setText(childrenItem.getPname());
        String img = childrenItem.getImg();
        ImageLoadUtils.load(mContext, childViewHolder.ivHeadPic,img);
        // The listener holds the child item itself, so a recycled row toggles the person now
        // shown.
        childViewHolder.childrenCB.setOnClickListener(new ChildrenCbOnClickListener(childrenItem));
        if (checkedChildren.contains(childrenItem)) {
            childViewHolder.childrenCB.setImageResource(R.drawable.selected_icon);
        } else {
            childViewHolder.childrenCB.setImageResource(R.mipmap.select_child_icon);
        }
        PromoterDatas promoterDatas = promoterDatases.get(groupPosition);
        // Runs on every child bind, so a group ticked as a whole drops back to unticked if any of
        // its children stayed unselected.
        setGroupItemCheckedState(promoterDatas);//根据孩子的选中情况设置组的状态
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }


    /**
     * Toggles one child in the selection, subject to the same-person rule and the two caps.
     */
    public class ChildrenCbOnClickListener implements View.OnClickListener {

        PromoterDataItem childItem;
        Map<String, Boolean> childCheckStateMap = new HashMap<String, Boolean>();
        int checkedCount = 0;

        public ChildrenCbOnClickListener(PromoterDataItem childItem) {
            //传入子项目对象
            this.childItem = childItem;
        }

        @Override
        public void onClick(View v) {


            // A child not yet selected goes through three refusals before it is added; each shows
            // a toast and returns without calling the callback.
            if (!checkedChildren.contains(childItem)) {//说明现在该孩子还未选中
                // 判断已选择的人中是否已存在同一个人员的id，存在则提示
                for (PromoterDataItem ss : checkedChildren) {

                    // The same userid can appear under several groups; once one entry for that
                    // person is selected, the others are refused.
                    if (ss.getUserid().equals(childItem.getUserid())) {
                        MyApp.getInstance().ShowToast("同一个人员只能选一个职务");
                        return;
                    }
                }

                if (limit) {
                    // Example: with 10 already selected, sortCout is 10 > 9, so an 11th is
                    // refused.
                    if (sortCout > 9) {
                        MyApp.getApp().ShowToast("报备人最多只能选择10个");
                        return;
                    }
                }
                // Example: limitNum 3 and sortCout 3 refuse a fourth; with an empty toastText the
                // refusal is silent.
                if (limitNum != 0 && sortCout >= limitNum) {
                    if (!TextUtils.isEmpty(toastText)) {
                        String t = toastText.substring(2, toastText.length());
                        MyApp.getApp().ShowToast(t + "最多只能选择" + limitNum + "个");
                    }
                    return;
                }

                checkedChildren.add(childItem);
                sortCout++;
                choosePersonList.add(childItem);
            } else {//说明现在该孩子已被选中
                // Deselecting needs no checks and lowers the count by one.
                checkedChildren.remove(childItem);
                sortCout--;
                if (choosePersonList.contains(childItem)) {
                    choosePersonList.remove(childItem);
                }
            }
            Log.e("TAG", sortCout + "选择");
            // Hands over checkedChildren itself cast to ArrayList, where the group listener passes
            // a copy.
            totalCout.onGetTotalCout(sortCout, (ArrayList<PromoterDataItem>) checkedChildren,checkGroupList);
            notifyDataSetChanged();
        }

    }


    /**
     * Ticks or unticks a whole group, adding or removing all of its children at once.
     */
    public class GroupCBLayoutOnClickListener implements View.OnClickListener {

        private PromoterDatas groupItem;
        int position;

        public GroupCBLayoutOnClickListener(PromoterDatas groupItem, int position) {
            this.groupItem = groupItem;
            this.position = position;
        }

        @Override
        public void onClick(View v) {

            // Flips the group's own flag, but the branch below is chosen from
            // groupCheckedStateMap.
            groupItem.setCheck(!groupItem.isCheck());
            notifyDataSetChanged();
            boolean isCheck = groupCheckedStateMap.get(groupItem.getDid());
            List<PromoterDataItem> childrenItems = groupItem.getData();
            Log.e("TAG", checkedChildren.size() + "选中");
            // Under the 10 cap, a group clicked with 10 already selected returns here having
            // changed only the group's own flag.
            if (!isCheck) {//如果之前该组未被选中
                if (limit) {
                    if (sortCout > 9) {
                        MyApp.getInstance().ShowToast("报备人最多只能选择10人");
                        return;
                    } else {
                        groupCheckedStateMap.put(groupItem.getDid(), true);//则将该组的选择状态置为true
                          checkGroupList.add(groupItem);
                    }
                } else {
                    groupCheckedStateMap.put(groupItem.getDid(), true);//则将该组的选择状态置为true
                    checkGroupList.add(groupItem);
                }


                // allSelectChildList collects the children of every group checked so far. Only the
                // children of the group being checked are selected below.
                if (!allSelectChildList.containsAll(childrenItems)){
                    allSelectChildList.addAll(childrenItems);
                }

                // removeDuplicateUser keeps one item per userid. A person listed twice in this
                // group is added only once here.
                ArrayList<PromoterDataItem> promoterDataItems = removeDuplicateUser(childrenItems);
                // Children come back sorted by userid with one per person. Example: with 8
                // selected under the cap and four new people, two are added (8 to 9, 9 to 10) and
                // the third stops the loop.
                for (PromoterDataItem childrenItem : promoterDataItems) {//遍历该组的所有孩子，将其一一选中
                    // 如果不存在孩子中的一个则加入到该集合中
                    childrenItem.getUserid();
                    // Skips children already selected and people already selected through another
                    // entry, so duplicates do not raise the count.
                    if (!checkedChildren.contains(childrenItem) && !isUserChecked(childrenItem.getUserid())) {
                        if (limit) {
                            // When the limit is hit partway through a group, the loop stops and
                            // the callback and the final notifyDataSetChanged still run.
                            if (sortCout > 9) {
                                MyApp.getInstance().ShowToast("报备人最多只能选择10人");
                                break;
                            }
                        }
                        checkedChildren.add(childrenItem);
                        sortCout = sortCout + 1;
                        choosePersonList.add(childrenItem);

                    } else {
                        continue;
                    }

                }
            } else {//如果之前组已被选中
                // Unticking removes every child of the group from the selection, including
                // children that were chosen one by one.
                if (allSelectChildList.containsAll(childrenItems)) {
                    allSelectChildList.removeAll(childrenItems);
                }

                groupCheckedStateMap.put(groupItem.getDid(), false);//将该组的状态置为false
                checkGroupList.remove(groupItem);
                for (PromoterDataItem childrenItem : childrenItems) {
                    childrenItem.getUserid();
                    if (checkedChildren.contains(childrenItem)) {
                        checkedChildren.remove(childrenItem);
                        sortCout = sortCout - 1;
                        choosePersonList.remove(childrenItem);
                    }
                }
            }
            // The callback gets a copy of the selection, so the caller cannot change
            // checkedChildren through it.
            totalCout.onGetTotalCout(sortCout, new ArrayList<PromoterDataItem>(checkedChildren),checkGroupList);
            notifyDataSetChanged();
        }
    }


    /**
     * The TreeSet treats two items with the same userid as equal, keeping the first one met and
     * ordering the result by userid.
     */
    private static ArrayList<PromoterDataItem> removeDuplicateUser(List<PromoterDataItem> users) {
        Set<PromoterDataItem> set = new TreeSet<PromoterDataItem>(new Comparator<PromoterDataItem>() {
            @Override
            public int compare(PromoterDataItem a, PromoterDataItem b) {
                // 字符串则按照asicc码升序排列
                return a.getUserid().compareTo(b.getUserid());

            }
        });
        set.addAll(users);
        return new ArrayList<PromoterDataItem>(set);
    }

    /**
     * Linear scan comparing userids, so separate entries for one person count as already checked.
     */
    private boolean isUserChecked(String userid) {
        for (PromoterDataItem ss : checkedChildren) {
            if (ss.getUserid().equals(userid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 组的checkbox点击之后或者子条目点击之后，判断此时该组内孩子的选中状态，判断组的状态
     *
     * @param groupItem
     */
    private void setGroupItemCheckedState(PromoterDatas groupItem) {
        // A group with no children is never ticked.
        List<PromoterDataItem> childItems = groupItem.getData();
        if (childItems == null || childItems.isEmpty()) {
            groupCheckedStateMap.put(groupItem.getDid(), false);
        } else {
            int checkedCount = 0;
            for (PromoterDataItem childItem : childItems) {
                if (checkedChildren.contains(childItem)) {
                    checkedCount++;
                    continue;
                }
            }
            // Only a full selection ticks the group; none or some selected both leave it unticked.
            if (checkedCount == 0) {
                groupCheckedStateMap.put(groupItem.getDid(), false);
            } else if (checkedCount == childItems.size()) {
                groupCheckedStateMap.put(groupItem.getDid(), true);
            } else {
                groupCheckedStateMap.put(groupItem.getDid(), false);
            }
        }
    }

    /**
     * Cached row views stored in the row's tag so recycled rows skip the findViewById lookups.
     */
    final static class ChildViewHolder {
        TextView childrenNameTV, tvPName;
        SCheckBox childrenCB;
        RelativeLayout childLayout;
        ImageView ivHeadPic;
    }

    class GroupViewHolder {
        TextView groupNameTV;
        SCheckBox groupCBImg;
        LinearLayout groupCBLayout;

    }
}
