/*
 * Backs an expandable list of groups, each holding person entries, where the user picks people by
 * ticking child boxes or whole groups. setDataList supplies the groups and resets every child's
 * check flag and the per-group and per-child state maps. The two click listeners change the shared
 * selection in checkedChildren and keep sortCout in step with it, then report the count, the
 * selection and the chosen groups through the GetTotalCout callback. Child rows are redrawn from
 * checkedChildren, and while drawing them the adapter recomputes each group's ticked state from
 * how many of its children are selected.
 */
package com.welvenia.teach.android.teachmanage.mvp.GmApproval.adapter;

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
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.basic.mvp.common.bean.PromoterDatas;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class GenerOptionAdapter extends BaseExpandableListAdapter {
    //结果
    private List<PromoterDatas> promoterDatases;
    List<PromoterDataItem> item;
    // 选中的子项List
    private List<PromoterDataItem>  checkedChildren = new ArrayList<>();
    /**
     * Keyed by group id; true only when every child of that group is in checkedChildren, as
     * recomputed by setGroupItemCheckedState during child drawing, or right after a group click
     * selects it.
     */
    private Map<String, Boolean> groupCheckedStateMap = new HashMap<>();
    //每个group的每个child的check状态
    private List<Map<String, Boolean>>  childCheckedStateList = new ArrayList<>();
    private LayoutInflater inflater;
    Context mContext;
    ExpandableListView expandableListView;

    ArrayList<PromoterDataItem> selectPersonList = new ArrayList<>();
     /**
      * Groups the user ticked as a whole; handed back unchanged in each callback so the caller
      * sees which groups were chosen.
      */
     List<PromoterDatas> checkGroupList = new ArrayList<>();
    boolean isCheck = false;
    boolean isShowCheckBox = true;
    /**
     * Zero means no configurable cap; any positive value stops child clicks once sortCout reaches
     * it.
     */
    int limitNum = 0;
    String toastText = "";
    public GenerOptionAdapter(Context context, ExpandableListView eListView ) {
        mContext = context;
        expandableListView = eListView;
        item = item;
        inflater= LayoutInflater.from(context);
    }

    /**
     * Must run before the list is shown, since the count methods read promoterDatases. Each call
     * appends one child map per group without clearing earlier ones, so the maps are only reset
     * per group id, not per call.
     */
    public void  setDataList(List<PromoterDatas> datas) {
        Log.d("SIZE","参会人的总数："+datas.size());
        promoterDatases = datas;
        notifyDataSetChanged();
        Map<String,Boolean> childCheckedMap;
        //初始化 groupCheckedStateMap,childCheckedStateList
        for (int i = 0;i<promoterDatases.size();i++) {
            PromoterDatas datas2 = promoterDatases.get(i);
            groupCheckedStateMap.put(datas2.getDid(), false);

            List<PromoterDataItem> itemlist = datas2.getData();
            childCheckedMap = new HashMap<>();
            for (PromoterDataItem item: itemlist) {
                item.setCheck(false);
                childCheckedMap.put(item.getUserid(), false);
            }
            childCheckedStateList.add(childCheckedMap);
        }
    }

    @Override
    public int getGroupCount() {
        if(promoterDatases == null)return 0;
        Log.d("promoter:",promoterDatases.size()+"");
        return promoterDatases.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        PromoterDatas promoterDatas = promoterDatases.get(groupPosition);
        if(promoterDatas != null && promoterDatas.getData() != null && !promoterDatas.getData().isEmpty()){
            Log.d("promoterChild:",promoterDatas.getData().size()+"");
            return promoterDatas.getData().size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        if(promoterDatases == null)return null;
        return promoterDatases.get(groupPosition)  ;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        PromoterDatas promoterDatas = promoterDatases.get(groupPosition);
        if(promoterDatas != null && promoterDatas.getData() != null && !promoterDatas.getData().isEmpty()){
            return promoterDatas.getData().get(childPosition);
        }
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
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
        PromoterDatas groupItem = null;
        GroupViewHolder groupViewHolder = null;
        try {
            groupItem = promoterDatases.get(groupPosition);
            boolean isCheck = groupItem.isCheck();
            if (convertView != null) {
                groupViewHolder = (GroupViewHolder) convertView.getTag();
            } else {
                groupViewHolder = new GroupViewHolder();
                convertView = inflater.inflate(R.layout.foldable_group_item, null);
                groupViewHolder.groupNameTV = (TextView) convertView.findViewById(R.id.group_name);
                groupViewHolder.groupCBImg = (SCheckBox) convertView.findViewById(R.id.iv_group_box);
                groupViewHolder.groupCBLayout = (LinearLayout) convertView.findViewById(R.id.cb_layout);
                convertView.setTag(groupViewHolder);
            }
            if (isShowCheckBox) {
                groupViewHolder.groupCBImg.setVisibility(View.VISIBLE);
            } else {
                groupViewHolder.groupCBImg.setVisibility(View.GONE);
            }
            // The listener is rebuilt on every bind so a recycled view always acts on the group
            // now shown at this position.
            groupViewHolder.groupCBImg.setOnClickListener(new GenerOptionAdapter.GroupCBLayoutOnClickListener(groupItem, groupPosition));
            if (groupItem != null) {
                groupViewHolder.groupNameTV.setText(groupItem.getDname());
                List<PromoterDataItem> children = groupItem.getData();
            }
            if (isShowCheckBox) {
                if (groupCheckedStateMap.get(groupItem.getDid())) {
                    groupViewHolder.groupCBImg.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
                } else {
                    groupViewHolder.groupCBImg.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    /**
     * Number of selected people; every add to or removal from checkedChildren in this class
     * changes it by one so it matches the list size.
     */
    int sortCout  = 0;

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        PromoterDataItem item = (PromoterDataItem) getChild(groupPosition,childPosition);
        ChildViewHolder childViewHolder;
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
        childViewHolder.childrenNameTV.setText(item.getRealname());
        childViewHolder.tvPName.setText(item.getPname());
        String image = item.getImg();
        ImageLoadUtils.load(mContext, childViewHolder.ivHeadPic , image);

        childViewHolder.childrenCB.setOnClickListener(new GenerOptionAdapter.ChildrenCbOnClickListener(item));

        // Selection is tested by list membership, so a row looks ticked only if this exact item
        // (by its equals) is in checkedChildren.
        if (checkedChildren.contains(item)) {
            childViewHolder.childrenCB.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18) ;
        } else {
            childViewHolder.childrenCB.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18) ;
        }
        // Refreshes the parent's state after each child bind, so a group's box reflects its
        // children the next time the group row is drawn.
        setGroupItemCheckedState(promoterDatases.get(groupPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * 根据是否全选子类项的标志设置父类项的CheckBox状态
     */
    private void setGroupItemCheckedState(final PromoterDatas item){
        List<PromoterDataItem> children = item.getData();
        if (children == null || children.isEmpty()) {
            groupCheckedStateMap.put(item.getDid(), false);
        } else {
            int checkedCount = 0;
            for (PromoterDataItem p_item: children
                    ) {
                if (checkedChildren.contains(p_item)) {
                    checkedCount++;
                }

            }
            if (checkedCount == 0) {
                groupCheckedStateMap.put(item.getDid(), false);
            } else {
                if (checkedCount == children.size()) {
                    groupCheckedStateMap.put(item.getDid(), true);
                } else {
                    groupCheckedStateMap.put(item.getDid(), false);
                }
            }

        }


    }

    boolean limit = false;

    public void setLimitChoosePerson(boolean limit) {
        this.limit = limit;
    }

    /**
     * A null or empty list is ignored, so a previous selection stays in place. Otherwise the given
     * list becomes the working selection and sortCout takes its size, e.g. 4 preselected people
     * start the count at 4.
     */
    public void setChooseList(List<PromoterDataItem> itemList) {
        Log.e("TAG",itemList+"调试");
        if (itemList == null || itemList.size() <=0){
            return;
        }
        checkedChildren = itemList;
        sortCout = checkedChildren.size();
        notifyDataSetChanged();

    }
    /**
     * Replaces the chosen-group list that later callbacks report; the group tick images still come
     * from groupCheckedStateMap.
     */
    public void setChooseParent(List<PromoterDatas> DatasList) {
        checkGroupList = DatasList;
        notifyDataSetChanged();
    }
    public void setCheckBoxUnVisible() {
        isShowCheckBox = false;
    }

    public void setCheckBoxVisible() {
        isShowCheckBox = true;
    }

    public void setLimitNum(int num){
        this.limitNum = num;
    }

    public void setLimitToastText(String t) {
        toastText = t;
    }

    /**
     * Toggles one person; each instance is bound to the item of the row it was created for.
     */
    public class ChildrenCbOnClickListener implements View.OnClickListener {
        PromoterDataItem childItem;
        Map<String, Boolean> childCheckStateMap = new HashMap<>();
        int checkedCount = 0;

        public ChildrenCbOnClickListener( PromoterDataItem cItem) {
            childItem = cItem;
        }
        @Override
        public void onClick(View view) {
            // Deselecting always succeeds and lowers the count; the remaining checks apply only
            // when adding.
            if (checkedChildren.contains(childItem)) {
                checkedChildren.remove(childItem);
                sortCout--;
                if (choosePersonList.contains(childItem))
                choosePersonList.remove(childItem);
            } else {
                // Rejects a second entry with the same userid, so one person can be chosen under
                // only one role even if they appear in several groups.
                for (PromoterDataItem item : checkedChildren) {
                    if (item.getUserid().equals(childItem.getUserid())) {
                        MyApp.getInstance().ShowToast("同一个人员只能选一个职务");
                        return;
                    }
                }
                // With the limit flag on, adding is refused once 10 are selected: at sortCout 9
                // the tenth is accepted, at 10 the eleventh is rejected.
                if (limit && sortCout > 9) {
                    MyApp.getApp().ShowToast("报备人最多只能选择10个");
                    return;
                }
                // With limitNum 3 and three already chosen, the fourth is refused. The toast uses
                // toastText without its first two characters, and no toast is shown when toastText
                // is empty.
                if (limitNum != 0 && sortCout >= limitNum) {
                    if (!TextUtils.isEmpty(toastText)){
                        String ss = toastText.substring(2,toastText.length());
                        MyApp.getApp().ShowToast(   ss + "最多只能选择" +limitNum +"个" );
                    }
                    return;
                }
                checkedChildren.add(childItem);
                sortCout++;
                choosePersonList.add(childItem);

            }
            Log.e("TAG",sortCout+"选择");
           // The callback receives the live selection list itself, cast to ArrayList, and must be
           // set before any click.
           totalCout.onGetTotalCout(sortCout,(ArrayList<PromoterDataItem>) checkedChildren,checkGroupList);

            notifyDataSetChanged();
        }




    }
    ArrayList<PromoterDataItem> choosePersonList = new ArrayList<>();
    /**
     * Selects or clears a whole group at once, driven by the group's entry in groupCheckedStateMap
     * rather than its own isCheck flag, which is only toggled.
     */
    public class GroupCBLayoutOnClickListener implements View.OnClickListener {
        private PromoterDatas groupItem ;
        int position;
        public GroupCBLayoutOnClickListener(PromoterDatas groupItem,int groupPosition) {
            this.groupItem = groupItem;
            position = groupPosition;
        }
        @Override
        public void onClick(View v) {
            groupItem.setCheck(!groupItem.isCheck());
            notifyDataSetChanged();
            boolean isCheck =  groupCheckedStateMap.get(groupItem.getDid());
                List<PromoterDataItem> itemList = groupItem.getData();
            Log.e("TAG",checkedChildren.size()+"选中");
            // Clearing removes every child of this group from the selection and the group from
            // checkGroupList, lowering the count once per removed child.
            if (isCheck) {
                if (allSelectChildList.containsAll(itemList)) {
                    allSelectChildList.removeAll(itemList);
                }
                groupCheckedStateMap.put(groupItem.getDid(), false);
                checkGroupList.remove(groupItem);
                for (PromoterDataItem item : itemList) {
                    String id = item.getUserid();
                    if (checkedChildren.contains(item)) {
                        checkedChildren.remove(item);
                        sortCout--;
                        choosePersonList.remove(item);

                    }
                }
            } else {
                // When the cap of 10 is already reached, the group is not marked as chosen, but
                // the loop below still runs and stops at the cap before adding anyone. This path
                // checks only the limit flag; limitNum is not consulted.
                if (limit && sortCout > 9) {
                    MyApp.getInstance().ShowToast("报备人最多只能选择10人");
                } else {
                    groupCheckedStateMap.put(groupItem.getDid(), true);
                    checkGroupList.add(groupItem);
                }
                if (!allSelectChildList.containsAll(itemList)) {
                    allSelectChildList.addAll(itemList);
                }
                // Deduplicates by userid and sorts by it, so the same person in this group is
                // added once.
                ArrayList<PromoterDataItem> allselect = removeDuplicateUser(itemList);
                for (PromoterDataItem item : allselect) {
                    String id = item.getUserid();
                    // Skips people already selected, either as this item or as another entry with
                    // the same userid, so the duplicate-person rule from child clicks also holds
                    // here.
                    if (!checkedChildren.contains(item) && !hasCheckedUser(item)) {
                        // The limit is checked before the item is added, so checkedChildren and
                        // sortCout stay in step and the callback still runs.
                        if (limit){
                            if (sortCout > 9) {
                                MyApp.getInstance().ShowToast("报备人最多只能选择10人");
                                break;
                            }
                        }
                        checkedChildren.add(item);
                        sortCout++;
                        choosePersonList.add(item);
                    }
                }
            }
            // This passes a copy of the whole selection held in checkedChildren.
            totalCout.onGetTotalCout(sortCout,new ArrayList<PromoterDataItem>(checkedChildren),checkGroupList);

            notifyDataSetChanged();
        }


    }


    /**
     * Matches by userid rather than by item identity, so it finds the same person selected from
     * another group or role.
     */
    private boolean hasCheckedUser(PromoterDataItem item) {
        for (PromoterDataItem c : checkedChildren) {
            if (c.getUserid().equals(item.getUserid())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The TreeSet keeps the first item seen for each userid and orders the result by userid
     * string. For userids b, a, b the result holds the first b and a, in the order a, b.
     */
    private static ArrayList<PromoterDataItem> removeDuplicateUser(List<PromoterDataItem> userInfoArrayList) {
        Set<PromoterDataItem> s = new TreeSet<PromoterDataItem>(new Comparator<PromoterDataItem>() {
            @Override
            public int compare(PromoterDataItem o1, PromoterDataItem o2) {
                //字符串,则按照asicc码升序排列
                return o1.getUserid().compareTo(o2.getUserid());
            }
        });
        s.addAll(userInfoArrayList);
        return new ArrayList<PromoterDataItem>(s);
    }

    /**
     * Collects the children of selected groups and drops them again on clearing; it is only
     * updated here and not read anywhere else in this class.
     */
    List<PromoterDataItem> allSelectChildList = new ArrayList<>();

    static final class ChildViewHolder {
        TextView childrenNameTV;
        SCheckBox childrenCB;
        RelativeLayout childLayout;
        TextView tvPName;
        ImageView ivHeadPic;
    }
    /**
     * Receives the selected count, the selected people and the chosen groups after every click.
     */
    public interface GetTotalCout {
        public void onGetTotalCout(int cout, ArrayList<PromoterDataItem> pList,List<PromoterDatas> dList);
    }

    public GetTotalCout totalCout;
    /**
     * Returns the same count the callback reports, usable without waiting for a click.
     */
    public int getTotalCout(){
        return sortCout;
    }

    public void setOnGetTotalCout(GetTotalCout cOut) {
        totalCout = cOut;
    }

    class GroupViewHolder {
        TextView groupNameTV;
        SCheckBox groupCBImg;
        LinearLayout groupCBLayout;
    }
}
