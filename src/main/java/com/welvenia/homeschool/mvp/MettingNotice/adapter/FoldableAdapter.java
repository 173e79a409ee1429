/*
 * Feeds an ExpandableListView whose groups are PromoterDatas and whose children are each group's
 * PromoterDataItem entries, and tracks which children the user has ticked. Ticked items live in
 * checkedChildren, and their count lives in sortCout. Each group's three-way state (all, some,
 * none) lives in groupCheckedStateMap, keyed by group id. Taps on a child or group checkbox go
 * through the two inner listeners. These update that shared state within the per-person and count
 * limits, report it through the GetTotalCout callback, and call notifyDataSetChanged so
 * getGroupView and getChildView redraw the icons. setDataList must run first; setChooseList and
 * setChooseParent can then restore an earlier selection.
 */
package com.welvenia.homeschool.mvp.MettingNotice.adapter;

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

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.old.bean.PromoterDataItem;
import com.welvenia.homeschool.mvp.old.bean.PromoterDatas;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class FoldableAdapter extends BaseExpandableListAdapter {

    Context mContext;
    ExpandableListView expandableListView;
    /**
     * Layout mode read in getChildView: 14 hides the right-hand block and shows the role text, and
     * any other value keeps the right-hand block.
     */
    private int type = 0;
    private LayoutInflater inflater;
    private List<PromoterDatas> promoterDatases = new ArrayList<>();
    /**
     * Items currently ticked. They are matched with contains and remove, so membership follows
     * PromoterDataItem's equals. setChooseList replaces the whole list.
     */
    private ArrayList<PromoterDataItem> checkedChildren = new ArrayList<>();
    /**
     * Maps a group id to Select_ALL, No_Select_All or Select_NOTHING. Both getGroupView and the
     * group listener read a missing key as Select_NOTHING.
     */
    private Map<String, Integer> groupCheckedStateMap = new HashMap<>();
    private List<Map<String, Boolean>> childCheckedStateList = new ArrayList<>();
    ArrayList<PromoterDataItem> selectPersonList = new ArrayList<>();
/**
 * The three group states; getGroupView picks the group checkbox drawable from them.
 */
private static final int Select_ALL=0;//全部选
    private static final int No_Select_All=1;//部分选中
    private static final int Select_NOTHING=2;//全不选
    /**
     * Groups added or removed by the group checkbox listener.
     */
    ArrayList<PromoterDatas> checkGroupList = new ArrayList<>();
    boolean isCheck=false;
    /**
     * Read in getGroupView to show or hide the group checkbox; set by setCheckBoxVisible and
     * setCheckBoxUnVisible.
     */
    boolean isShowCheckBox=true;
    public GetTotalCout totalCout;
    /**
     * Count of ticked items, raised and lowered in step with adds and removes on checkedChildren.
     * The limit checks compare against it, not the list size.
     */
    int sortCout = 0;
    public FoldableAdapter(Context context, ExpandableListView expandableListView) {
        mContext = context;
        this.expandableListView=expandableListView;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Starts every group at Select_NOTHING and clears each item's own check flag, so selection
     * begins empty and is then held in checkedChildren. Example: two groups of three people give
     * two map entries and six items set to false.
     */
    public void setDataList(List<PromoterDatas> promoterDatases) {
        Log.d("SIZE","参会人的总数："+promoterDatases.size());
        this.promoterDatases = promoterDatases;
        for (int i = 0; i < this.promoterDatases.size(); i++) {
            PromoterDatas datas = this.promoterDatases.get(i);
            groupCheckedStateMap.put(datas.getDid(), Select_NOTHING);
            List<PromoterDataItem> data = datas.getData();
            Map<String, Boolean> map = new HashMap<>();
            for (PromoterDataItem item : data) {
                item.setCheck(false);//初始化全为没有
                map.put(item.getUserid(), false);
            }
            childCheckedStateList.add(map);
        }
    }

    @Override
    public int getGroupCount() {
        if(promoterDatases==null){
            return 0;
        }
        Log.d("promoter:", "" + promoterDatases.size());
        return promoterDatases.size();

    }

    @Override
    public int getChildrenCount(int groupPosition) {
        PromoterDatas datas = promoterDatases.get(groupPosition);
        // A group whose data is null or empty reports zero children, so it shows no rows.
        if (datas != null && datas.getData() != null && !datas.getData().isEmpty()) {
            Log.d("promoterChild:", "" + datas.getData().size());
            return datas.getData().size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        if(promoterDatases==null){
            return null;
        }
        return promoterDatases.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        PromoterDatas datas = promoterDatases.get(groupPosition);
        if (datas != null && datas.getData() != null && !datas.getData().isEmpty())
            return datas.getData().get(childPosition);
        return null;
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
        PromoterDatas datas = null;
        try {
            GroupViewHolder holder;
            datas = promoterDatases.get(groupPosition);
            boolean value = datas.isCheck();
            if (convertView != null) {
                holder = (GroupViewHolder) convertView.getTag();
            } else {
                holder = new GroupViewHolder();
                convertView = inflater.inflate(R.layout.foldable_group_item, null);
                holder.groupNameTV = convertView.findViewById(R.id.group_name);
                holder.groupCBImg = convertView.findViewById(R.id.iv_group_box);
                holder.groupCBLayout = convertView.findViewById(R.id.cb_layout);
                convertView.setTag(holder);
            }
            if (isShowCheckBox) {
                holder.groupCBImg.setVisibility(View.VISIBLE);
            } else {
                holder.groupCBImg.setVisibility(View.GONE);
            }
            // A new listener is set on every bind because recycled views move between groups; it
            // captures the group now shown and its position.
            holder.groupCBImg.setOnClickListener(new GroupCBLayoutOnClickListener(datas,groupPosition));
            if (datas != null) {
                holder.groupNameTV.setText(datas.getDname());
            }
            int state = Select_NOTHING;
            // Falls back to Select_NOTHING when the group id has no entry, for example a group
            // left out of the map passed to setChooseParent.
            state = groupCheckedStateMap.get(datas.getDid()) != null ? groupCheckedStateMap.get(datas.getDid()) : Select_NOTHING;
            // Chooses the icon: a filled tick for all, the partial drawable for some, and an empty
            // box for none or any other value.
            switch (state) {
                case Select_ALL:
                  
                    holder.groupCBImg.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7);
                    break;
                case No_Select_All:
                  
                   
                    holder.groupCBImg.setImageResource(R.drawable.ic_delete_rect_fill_00ccff);
                    break;
                case Select_NOTHING:
                   
                    holder.groupCBImg.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1);
                    break;
                default:
                    holder.groupCBImg.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1);
                    break;
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder = null;
        final PromoterDatas group = (PromoterDatas) getGroup(groupPosition);
        final PromoterDataItem promoterDataItem = (PromoterDataItem) getChild(groupPosition, childPosition);
        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = inflater.inflate(R.layout.foldable_child_item, null);
            holder.childLayout = convertView.findViewById(R.id.rl_folable_child);
            holder.childrenNameTV = convertView.findViewById(R.id.children_name);
            holder.tvPName=convertView.findViewById(R.id.tv_classs_name);
            holder.childrenCB = convertView.findViewById(R.id.children_cb);
            holder.ivHeadPic=convertView.findViewById(R.id.iv_pic);
            holder.relRight=convertView.findViewById(R.id.relRight);
            holder.tvRole=convertView.findViewById(R.id.tvRole);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        holder.childrenNameTV.setText(promoterDataItem.getRealname());
        holder.tvPName.setText(promoterDataItem.getPname());
        String img=promoterDataItem.getImg();

        ImageLoadUtils.load(mContext,holder.ivHeadPic,img);

        // A new listener is set per bind, tied to the current group and item, because a recycled
        // row may have shown another person.
        holder.childrenCB.setOnClickListener(new ChildrenCbOnClickListener(group,promoterDataItem));

        if (checkedChildren.contains(promoterDataItem)) {
           
            holder.childrenCB.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7);
        } else {
          
            holder.childrenCB.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1);
        }
        // Recomputes the group's stored state each time one of its children is drawn. This
        // corrects a state the group listener set in advance, such as Select_ALL when an item was
        // skipped. The group row shows it on its next redraw.
        setGroupItemCheckedState(promoterDatases.get(groupPosition));
        // Type 14 hides the right-hand block and shows the pname as a role label instead.
        if(type==14){
            holder.relRight.setVisibility(View.GONE);
            holder.tvRole.setVisibility(View.VISIBLE);
            holder.tvRole.setText(promoterDataItem.getPname());
        }else {
            holder.relRight.setVisibility(View.VISIBLE);
            holder.tvRole.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * 设置部门选中状态
     * @param group
     */
    private void setGroupItemCheckedState(PromoterDatas group) {
        List<PromoterDataItem> groupChild = group.getData();
        if (groupChild == null || groupChild.isEmpty()) {
            groupCheckedStateMap.put(group.getDid(), Select_NOTHING);
            return;
        }
        int checkedNumber = 0;

        for (PromoterDataItem item : groupChild) {
            if (checkedChildren.contains(item)) checkedNumber++;
        }
        if (checkedNumber == 0) {
            groupCheckedStateMap.put(group.getDid(), Select_NOTHING);
        } else if (checkedNumber == groupChild.size()) {
            groupCheckedStateMap.put(group.getDid(), Select_ALL);
        } else {
            groupCheckedStateMap.put(group.getDid(), No_Select_All);
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class GroupViewHolder {
        TextView groupNameTV;
        SCheckBox groupCBImg;
        LinearLayout groupCBLayout;

    }


    static final class ChildViewHolder {
        TextView tvPName;
        RelativeLayout childLayout;
        TextView childrenNameTV;
        SCheckBox childrenCB;
        RImageView ivHeadPic;
        RelativeLayout relRight;
        TextView tvRole;
    }

    /**
     * When true, both listeners refuse new ticks once sortCout passes 9, that is at 10 ticked
     * items, regardless of limitNum.
     */
    boolean limit = false;

    public void setLimitChoosePerson(boolean limit) {
        this.limit = limit;
    }

    /**
     * Handles a tap on one person's checkbox; items with hasScore set ignore taps. A ticked item
     * is unticked. An unticked item is ticked only if no ticked item shares its userid and neither
     * count limit is reached. After a change the group state is recomputed, the callback receives
     * the new count, and the list redraws.
     */
    public class ChildrenCbOnClickListener implements View.OnClickListener {
        PromoterDatas groupItem;
        PromoterDataItem childItem;
        Map<String, Boolean> childCheckStateMap = new HashMap<>();
        int checkedCount = 0;



        public ChildrenCbOnClickListener(PromoterDatas groupItem, PromoterDataItem childItem) {

            this.childItem = childItem;
            this.groupItem = groupItem;
        }

        @Override
        public void onClick(View v) {
            if(childItem.hasScore)return;
            if (checkedChildren.contains(childItem)) {

                checkedChildren.remove(childItem);
                // After setChooseList both names refer to one list, so this second remove finds
                // something only if the item was in it twice.
                choosePersonList.remove(childItem);
                sortCout--;
            } else {//同一参会人，不能选两次

                // One person can appear under several groups as different items with the same
                // userid; only one of them may be ticked.
                for (PromoterDataItem data : checkedChildren) {
                    if (data.getUserid().equals(childItem.getUserid())) {
                        if (!TextUtils.isEmpty(toastText)) {
                            // substring(2) drops the first two characters of the caller's limit
                            // text before building the message.
                            String tex = toastText.substring(2, toastText.length());
                            MyApplication.getInstance().ShowToast("同一个" + tex + "只能选一个职务");
                        } else {
                            MyApplication.getInstance().ShowToast("同一个参会人员只能选一个职务");
                        }
                        return;
                    }
                }
                // With limit set, a count of 10 or more blocks a new tick: at 9 the item is added
                // and the count becomes 10, and the next attempt is refused.
                if (limit && sortCout > 9) {
                    MyApplication.getApp().ShowToast("报备人最多只能选择10个");
                    return;
                }
                // limitNum 0 means no cap. Otherwise, limitNum 5 refuses a sixth tick once
                // sortCout is 5. The toast only appears when toastText is set, but the tap is
                // refused either way.
                if (limitNum != 0 && sortCout >= limitNum) {
                    if (!TextUtils.isEmpty(toastText)) {
                        String text = toastText.substring(2, toastText.length());
                        MyApplication.getApp().ShowToast(text + "最多只能选择" + limitNum + "个");
                    }
                    return;
                }
                checkedChildren.add(childItem);
                sortCout++;

                // Guarded so that a choosePersonList shared with checkedChildren (see
                // setChooseList) does not receive the item twice.
                if (!choosePersonList.contains(childItem)) {
                    choosePersonList.add(childItem);
                }
            }
            setGroupItemCheckedState(groupItem);
            Log.e("TAG", sortCout + "选择");
            // totalCout is called without a null check, so setOnGetTotalCout must be called before
            // the first tap.
            totalCout.onGetTotalCout(sortCout, checkedChildren, groupCheckedStateMap);

            notifyDataSetChanged();
        }
    }
    /**
     * People chosen, in tap order; the child listener removes them on untick, and setChooseList
     * makes this the same list as checkedChildren.
     */
    ArrayList<PromoterDataItem> choosePersonList = new ArrayList<>();


    /**
     * Handles a tap on a group checkbox and moves the group between states. All goes to none. None
     * goes to all, or to some when the group repeats a userid. Some goes to all, or to none when
     * it repeats a userid. Ticking runs over allSelectChildList, narrowed to what is still ticked
     * plus this group's children and then deduplicated by userid.
     */
    public class GroupCBLayoutOnClickListener implements View.OnClickListener {
        private PromoterDatas groupItem;
        int position;

        public GroupCBLayoutOnClickListener(PromoterDatas group,int position) {
            this.groupItem = group;
            this.position=position;
        }

        @Override
        public void onClick(View v) {
            int state = Select_NOTHING;
            // Missing entries count as Select_NOTHING, as in getGroupView.
            state = groupCheckedStateMap.get(groupItem.getDid()) != null ? groupCheckedStateMap.get(groupItem.getDid()) : Select_NOTHING;
            List<PromoterDataItem> childData = groupItem.getData();
            Log.e("TAG",  checkedChildren.size() + "选中");
            switch (state) {
                case Select_ALL:
                    // allSelectChildList is trimmed only when it still holds every child of the
                    // group.
                    if(allSelectChildList.containsAll(childData))allSelectChildList.removeAll(childData);
                    groupCheckedStateMap.put(groupItem.getDid(), Select_NOTHING);
                    checkGroupList.remove(groupItem);
                    //设置子选项的状态
                    for (PromoterDataItem childModel :childData) {
                        String unikey = childModel.getUserid();
                        // Only ticked children are removed, so sortCout drops by exactly the
                        // number taken out.
                        if (checkedChildren.contains(childModel)) {
                            checkedChildren.remove(childModel);
                            sortCout--;
                        }
                    }

                    break;
                case No_Select_All:
                    // A group that repeats a userid can never be fully ticked, since dedup keeps
                    // one item per person, so a tap on its partial state clears it instead.
                    boolean isRepeat = checkIfGroupItemRepeat(childData);
                    if (isRepeat) {//有重复，再点击一下，取消该组的选中状态
                        groupCheckedStateMap.put(groupItem.getDid(), Select_NOTHING);
                        checkGroupList.add(groupItem);

                        if(allSelectChildList.containsAll(childData))allSelectChildList.removeAll(childData);
                        checkGroupList.remove(groupItem);
                        for (PromoterDataItem childModel : childData) {
                            String unikey = childModel.getUserid();
                            if (!checkedChildren.contains(childModel)){}
                            else {
                                checkedChildren.remove(childModel);
                                sortCout--;
                            }
                        }
                    } else {
                        groupCheckedStateMap.put(groupItem.getDid(), Select_ALL);
                        checkGroupList.add(groupItem);
                        // retainAll keeps only entries still in checkedChildren before this
                        // group's children are appended.
                        allSelectChildList.retainAll(checkedChildren);
                        if(!allSelectChildList.containsAll(childData))allSelectChildList.addAll(childData);
                        // Adding the group can put the same userid into allSelectChildList more
                        // than once; the TreeSet keyed on userid keeps only the first item seen
                        // for each userid. Children unchecked one by one are not re-added.
                        ArrayList<PromoterDataItem> list=removeDuplicateUser(allSelectChildList);
                        // Walks the deduplicated list in userid order and ticks each entry not yet
                        // in checkedChildren. Entries kept by retainAll are already ticked, so the
                        // new ticks come from this group's children.
                        for (PromoterDataItem childModel : list) {

                            String unikey = childModel.getUserid();
                            if (!checkedChildren.contains(childModel)) {
                                // The limits are checked before adding, so sortCout stays in step
                                // with checkedChildren when selection stops partway.
                                if (limit && sortCout > 9) {
                                    MyApplication.getInstance().ShowToast("报备人最多只能选择10人");
                                    // Stopping partway leaves the group partly ticked, so its
                                    // state is recomputed instead of staying Select_ALL; the
                                    // limitNum branch does the same.
                                    setGroupItemCheckedState(groupItem);
                                    break;
                                }
                                if (limitNum != 0 && sortCout >= limitNum) {
                                    setGroupItemCheckedState(groupItem);
                                    break;
                                }
                                checkedChildren.add(childModel);
                                sortCout++;

                            }
                        }
                    }
                    break;
                case Select_NOTHING:
                    // The state is set before ticking. A repeated userid gives No_Select_All
                    // because dedup will leave one of the pair unticked.
                    boolean isRepeat2 = checkIfGroupItemRepeat(childData);
                    if (isRepeat2) {
                        groupCheckedStateMap.put(groupItem.getDid(), No_Select_All);
                        checkGroupList.add(groupItem);
                    } else {
                        groupCheckedStateMap.put(groupItem.getDid(), Select_ALL);
                        checkGroupList.add(groupItem);

                    }
                    allSelectChildList.retainAll(checkedChildren);
                    if(!allSelectChildList.containsAll(childData))allSelectChildList.addAll(childData);

                    // Example: children with userids b, a, b give a list ordered a, b, so two of
                    // the three items are ticked.
                    ArrayList<PromoterDataItem> list=removeDuplicateUser(allSelectChildList);
                    for (PromoterDataItem childModel : list) {
                        String unikey = childModel.getUserid();
                        if (!checkedChildren.contains(childModel)) {
                            if (limit && sortCout > 9) {
                                MyApplication.getInstance().ShowToast("报备人最多只能选择10人");
                                setGroupItemCheckedState(groupItem);
                                break;
                            }
                            if (limitNum != 0 && sortCout >= limitNum) {
                                setGroupItemCheckedState(groupItem);
                                break;
                            }
                            checkedChildren.add(childModel);
                            sortCout++;

                        }
                    }

                    break;
            }
            // Reports even when nothing changed, for example when a limit had already been reached
            // before the first add.
            totalCout.onGetTotalCout(sortCout, checkedChildren, groupCheckedStateMap);

            notifyDataSetChanged();
        }
    }

    /**
     * Callback through which both listeners pass the count, the ticked list and the group state
     * map after each tap.
     */
    public interface  GetTotalCout{
        void onGetTotalCout(int num, ArrayList<PromoterDataItem> list, Map<String, Integer> groupCheckedStateMap);
        void onGetGroupTotalCout(int num, ArrayList<PromoterDatas> list);
    }
    List<PromoterDataItem> item;
    /**
     * Working list for group ticking: entries still ticked plus the children of the tapped group,
     * rebuilt on each group tap.
     */
    List<PromoterDataItem> allSelectChildList = new ArrayList<>();

    /**
     * 设置选中的人员和颜色
     *
     * @param list
     */
    public void setChooseList(ArrayList<PromoterDataItem> list) {
        Log.e("TAG", list + "调试");

        if (list == null || list.size() == 0) {
            return;
        }
        checkedChildren = list;
        this.choosePersonList = checkedChildren;
        Log.e("TAG", "ddddd获得" + list.size());
        // The count is the list size, so two items with one userid in the given list are both
        // counted.
        sortCout = list.size();
        notifyDataSetChanged();
    }

    /**
     * 设置各部门的选中状态
     *
     * @param list
     */
    public void setChooseParent(Map<String, Integer> list) {

        if (list == null || list.size() == 0) {
            return;
        }
        groupCheckedStateMap.clear();
        groupCheckedStateMap.putAll(list);
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * 检测该组下的选项是否有相同的
     *
     * @param groupChild
     * @return false:没有：true:有,
     */
    public boolean checkIfGroupItemRepeat(List<PromoterDataItem> groupChild) {
        List<String> uniKeyList = new ArrayList<>();
        for (int i = 0; i < groupChild.size(); i++) {
            String userId = groupChild.get(i).getUserid();

            if (uniKeyList.contains(userId)) {
                return true;
            } else {
                uniKeyList.add(userId);
            }
        }
        return false;
    }

    public void setCheckBoxUnVisible() {
        isShowCheckBox = false;
    }

    public void setCheckBoxVisible() {
        isShowCheckBox = true;
    }

    /**
     * Caller's cap on ticked items; 0 disables it.
     */
    int limitNum = 0;

    public void setLimitNum(int limitNum2) {
        limitNum = limitNum2;
    }

    /**
     * Label used in limit toasts; its first two characters are dropped when shown.
     */
    String toastText = "";

    public void setLimitToastText(String toastText2) {
        toastText = toastText2;
    }
    public int getTotalCout(){
        return sortCout;
    }

    public void setOnGetTotalCout(GetTotalCout totalCout) {
        this.totalCout = totalCout;
    }

    /**
     * Keeps one item per userid, the first one reached in input order, because TreeSet.add ignores
     * items its comparator deems equal. The result is sorted by userid in String.compareTo order.
     */
    private static ArrayList<PromoterDataItem> removeDuplicateUser(List<PromoterDataItem> users) {
        Set<PromoterDataItem> set = new TreeSet<>(new Comparator<PromoterDataItem>() {
            @Override
            public int compare(PromoterDataItem a, PromoterDataItem b) {
                // 字符串则按照asicc码升序排列
                return a.getUserid().compareTo(b.getUserid());
            }
        });
        set.addAll(users);
        return new ArrayList<PromoterDataItem>(set);
    }
}
