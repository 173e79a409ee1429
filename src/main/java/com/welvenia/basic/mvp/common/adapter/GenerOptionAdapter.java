/*
 * Backs a two-level ExpandableListView of groups (PromoterDatas) and their people
 * (PromoterDataItem), where ticking a person or a whole group builds up a list of chosen people.
 * setDataList loads the groups and marks every group and person unticked, while setChooseList and
 * setChooseParent can seed the selection from outside. The chosen people live in checkedChildren,
 * with sortCout kept as their count. groupCheckedStateMap holds each group's box state by group id
 * and is recomputed whenever a child row is bound. After each accepted click, a listener reports
 * the count, the people and the chosen groups through GetTotalCout and then refreshes the list.
 */
package com.welvenia.basic.mvp.common.adapter;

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
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.SCheckBox;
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
    Context mContext;
    private LayoutInflater inflater;
    private List<PromoterDatas> promoterDatases;//总数据
    /**
     * Membership is tested with contains and remove, so it follows PromoterDataItem's equals.
     * setChooseList swaps in the caller's own list, which the listeners then add to and remove
     * from.
     */
    private List<PromoterDataItem> checkedChildren=new ArrayList<>();//选中的所有人员
    /**
     * Groups that share an id share one entry. Each group needs an entry, which setDataList
     * provides, before its row is drawn or clicked, because the lookups unbox the stored value.
     */
    private Map<String, Boolean> groupCheckedStateMap = new HashMap<>();
    private List<Map<String,Boolean>> childCheckedStateList=new ArrayList<>();//全部的元素集合组
    List<PromoterDataItem>item;
    ExpandableListView expandableListView;
    ArrayList<PromoterDataItem> selectPersonList=new ArrayList<>();
    List<PromoterDatas> checkGroupList=new ArrayList<>();//选中的分组列表
    boolean isCheck=false;
   boolean isShowCheckBox=true;//标记checkBox是否显示
    int limitNum=0;//限制添加数量
    String toastText="";//数量不够的提醒

    /**
     * 构造方法，公开使用
     * @param context
     * @param listView
     */
    public GenerOptionAdapter(Context context, ExpandableListView listView) {
        mContext = context;
        expandableListView=listView;
        this.item=item;
        inflater = LayoutInflater.from(context);
    }
    /**
     * Replaces the groups and marks every group unticked and every person's own flag false. It
     * does not touch checkedChildren or sortCout, so a selection seeded earlier survives a reload.
     */
    public void setDataList(List<PromoterDatas> promoterDatases){
        Log.d("SIZE","参会人的总数："+promoterDatases.size());
        this.promoterDatases=promoterDatases;
        notifyDataSetChanged();
        for (int i = 0; i <promoterDatases.size(); i++) {
            PromoterDatas group=this.promoterDatases.get(i);
            groupCheckedStateMap.put(group.getDid(), false);
            List<PromoterDataItem> data=group.getData();
            Map<String,Boolean> childCheckedMap=new HashMap<>();

            for (PromoterDataItem temp:data) {
                temp.setCheck(false);          //设置默认
                childCheckedMap.put(temp.getUserid(), false);

            }
            childCheckedStateList.add(childCheckedMap);
        }

    }

    @Override
    public int getGroupCount() {
        if (promoterDatases==null)return 0;
        Log.d("promoter:", ""+promoterDatases.size());
        return promoterDatases.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        PromoterDatas group=promoterDatases.get(groupPosition);
        if (group==null||group.getData()==null||group.getData().isEmpty())return 0;
        Log.d("promoterChild:", ""+group.getData().size());
        return group.getData().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        if (promoterDatases==null)return null;
        return promoterDatases.get(groupPosition);
    }

    @Override
    public Object getChild(int i, int i1) {
        PromoterDatas group=promoterDatases.get(i);
        if (group==null||group.getData()==null||group.getData().isEmpty())return null;
        return group.getData().get(i1);
    }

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
    /**
     * Mirrors the people added or removed by the two click listeners. setChooseList does not fill
     * it, and it is not passed to the callback.
     */
    ArrayList<PromoterDataItem>choosePersonList=new ArrayList<>();//处理当选择组取消组的时候单独取消选中的子项
    /**
     * When true, both listeners stop adding once sortCout is above 9, that is once 10 people are
     * chosen.
     */
    boolean limit=false;
    public void setLimitChoosePerson(boolean limit){
          this.limit=limit;
    }

    /**
     * 外部传入方法：设置选中的人员
     * @param chooseList
     */
    public void setChooseList(List<PromoterDataItem> chooseList){
        Log.e("TAG",chooseList+"调试");
        // Null or empty input is ignored and the previous selection stays. Otherwise the caller's
        // list becomes checkedChildren itself, and the count is reset to its size, e.g. a list of
        // 4 gives sortCout 4.
        if(chooseList!=null&&chooseList.size()>0){
            checkedChildren=chooseList;
            sortCout=chooseList.size();
            notifyDataSetChanged();
        }

    }

    /**
     * 外部传入方法：设置选中的组
     * @param chooseList
     */
    public void setChooseParent(List<PromoterDatas> chooseList){
        // The group listener later adds to and removes from this same list. It leaves
        // groupCheckedStateMap alone, so it changes what the callback reports but not which group
        // boxes show ticked.
        checkGroupList=chooseList;
        notifyDataSetChanged();

    }
    /**
     * 外部传入方法：设置checkBox不显示
     */
    public void setCheckBoxUnVisible(){
        isShowCheckBox=false;
    }
    public void setCheckBoxVisible(){
        isShowCheckBox=true;
    }
    /**
     * 外部传入数据，限制数量
     */
    public void setLimitNum(int limitNum){
        // 0 means no cap. Only single-person clicks check it; group clicks are bounded only by the
        // 10-person limit.
        this.limitNum=limitNum;
    }
    /**
     * 数量不够的提醒
     */
    public void  setLimitToastText(String toastText){
        // The person listener shows this text with its first two characters dropped, followed by
        // the cap. When the text is empty there is no toast, but the click is still refused.
        this.toastText=toastText;
    }

    public int getTotalCout() {
        return sortCout;
    }


    /////////////////用于设置各项固定操作/////////////////
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // Recycles the row through its holder, then rebinds visibility, a fresh listener for this
        // group, the name and the tick icon. Any exception while binding is printed, and the row
        // is returned as it stands.
        GroupViewHolder groupViewHolder;
        try{
            final PromoterDatas group=promoterDatases.get(groupPosition);
            boolean ischeck=group.isCheck();
            if (convertView==null){
                groupViewHolder=new GroupViewHolder();
                convertView=inflater.inflate(R.layout.foldable_group_item, null);


                groupViewHolder.groupNameTV=(TextView) convertView.findViewById(R.id.group_name);
                groupViewHolder.groupCBImg = (SCheckBox) convertView.findViewById(R.id.iv_group_box);
                groupViewHolder.groupCBLayout = (LinearLayout) convertView.findViewById(R.id.cb_layout);
                convertView.setTag(groupViewHolder);
            }else {
                groupViewHolder=(GroupViewHolder) convertView.getTag();
            }
            //设置是否显示checkbox
            if(isShowCheckBox){

                groupViewHolder.groupCBImg.setVisibility(View.VISIBLE);

            }else {
                groupViewHolder.groupCBImg.setVisibility(View.GONE);

            }
            groupViewHolder.groupCBImg.setOnClickListener(new GroupCBLayoutOnClickListener(group, groupPosition));


            if(group!=null){

                groupViewHolder.groupNameTV.setText(group.getDname());
                List<PromoterDataItem>child=group.getData();

            }
            if(isShowCheckBox){
                // The icon follows groupCheckedStateMap, which getChildView recomputes. A
                // collapsed group therefore shows whatever the map last held, from setDataList or
                // from its own last click.
                if(groupCheckedStateMap.get(group.getDid())){
                    groupViewHolder.groupCBImg.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7);

                }else {
                    groupViewHolder.groupCBImg.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1);

                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }


        return convertView;
    }
    /**
     * Every add to or remove from checkedChildren is paired with an increment or decrement here,
     * and setChooseList sets it to the new list's size.
     */
    int sortCout=0;//记录选择的会议参与人数量

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final PromoterDataItem child = (PromoterDataItem) getChild(groupPosition, childPosition);
         ChildViewHolder childViewHolder;
        if (convertView == null) {
            childViewHolder = new ChildViewHolder();
            convertView = inflater.inflate(R.layout.foldable_child_item, null);
            childViewHolder.childLayout=(RelativeLayout)convertView.findViewById(R.id.rl_folable_child);
            childViewHolder.childrenNameTV = (TextView) convertView.findViewById(R.id.children_name);
             childViewHolder.tvPName=(TextView) convertView.findViewById(R.id.tv_classs_name);
             childViewHolder.childrenCB = (SCheckBox)convertView.findViewById(R.id.children_cb);
             childViewHolder.ivHeadPic=(ImageView)convertView.findViewById(R.id.iv_pic);
             convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        childViewHolder.childrenNameTV.setText(child.getRealname());
        childViewHolder.tvPName.setText(child.getPname());
       String img= child.getImg();
        ImageLoadUtils.load(mContext,childViewHolder.ivHeadPic,img);

        childViewHolder.childrenCB.setOnClickListener(new ChildrenCbOnClickListener(child));
        // The tick shows membership in checkedChildren, not the person's own check flag.
        if (checkedChildren.contains(child)) {
            childViewHolder.childrenCB.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7);
        } else {
            childViewHolder.childrenCB.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1);
        }
        // Keeps the parent's box in line with its children. Because each click ends with
        // notifyDataSetChanged, visible child rows rebind and run this again.
        setGroupItemCheckedState(promoterDatases.get(groupPosition));//刷新
        return convertView;
    }
    /**
     * A group is ticked only when every child is in checkedChildren; none or only some leaves it
     * unticked. For example, 2 of 3 chosen gives false and 3 of 3 gives true, and a group with no
     * children is unticked.
     */
    private void setGroupItemCheckedState(PromoterDatas group) {
       List<PromoterDataItem>childList=group.getData();
        if (childList==null||childList.isEmpty()){
            groupCheckedStateMap.put(group.getDid(), false);
            return;
        }
        int count=0;
        for (PromoterDataItem item:childList) {
            if (checkedChildren.contains(item)) {
                count++;
            }
        }

        if (count==0) {
            groupCheckedStateMap.put(group.getDid(), false);
        }else if (count==childList.size()) {
            groupCheckedStateMap.put(group.getDid(), true);
        } else {

            groupCheckedStateMap.put(group.getDid(), false);
        }

    }

    //接口回调，获取总数
    public interface GetTotalCout {
        /**
         * count matches persons.size() while the selection changes only through this adapter.
         * groupList is the chosen-groups list itself, not a copy.
         */
        void onGetTotalCout(int count, ArrayList<PromoterDataItem>persons,List<PromoterDatas> groupList);
    }

    /**
     * Must be set before any checkbox is clicked, because both listeners call it without a null
     * check.
     */
    public GetTotalCout totalCout;

    public void setOnGetTotalCout(GetTotalCout totalCout) {
        this.totalCout = totalCout;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    /**
     *分组选择的相关操作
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
          // Flips the group's own flag, but the branch below is chosen from groupCheckedStateMap,
          // not from this flag. A ticked group is unselected as a whole, and an unticked one is
          // selected.
          groupItem.setCheck(!groupItem.isCheck());
            notifyDataSetChanged();
            boolean isChecked = groupCheckedStateMap.get(groupItem.getDid());
            List<PromoterDataItem> childWareList = groupItem.getData();
            Log.e("TAG",checkedChildren.size()+"选中");
            if (isChecked) {
                if(allSelectChildList.containsAll(childWareList)){
                    allSelectChildList.removeAll(childWareList);
                }
                groupCheckedStateMap.put(groupItem.getDid(), false);
                checkGroupList.remove(groupItem);
                // Each of this group's children that is chosen is removed, and sortCout and
                // choosePersonList are kept in step.
                for (PromoterDataItem childWareBean : childWareList) {
                    String userID = childWareBean.getUserid();
                    if (checkedChildren.contains(childWareBean)) {
                        checkedChildren.remove(childWareBean);
                        sortCout--;
                        choosePersonList.remove(childWareBean);
                   }
                }


            } else {

                // With limit on, the group is not marked once 10 people are chosen, but the loop
                // below still runs and stops at the cap.
                if (limit&&sortCout>9) {
                    MyApp.getInstance().ShowToast("报备人最多只能选择10人");
                }else {
                    // Example with the limit on: with sortCout 8 and a group of 5 new people, 8 is
                    // not above 9, so the group is ticked. The loop adds two people to reach 10,
                    // then toasts and stops. When that group's child rows are next bound,
                    // setGroupItemCheckedState unticks it because 3 people are missing.
                    groupCheckedStateMap.put(groupItem.getDid(), true);
                    checkGroupList.add(groupItem);

                }
                if(!allSelectChildList.containsAll(childWareList)){
                    allSelectChildList.addAll(childWareList);
                }

                // Walks this group's children, deduplicated and ordered by user id; a person
                // already chosen, under any role, is not added again.
                for (PromoterDataItem childWareBean : removeDuplicateUser(childWareList)) {
                    String userID = childWareBean.getUserid();
                    if (!checkedChildren.contains(childWareBean) && !hasCheckedUser(childWareBean)) {
                        // The limit is checked before the person is added, so checkedChildren and
                        // sortCout stay in step and the callback still runs.
                        if (limit&&sortCout>9) {
                        MyApp.getInstance().ShowToast("报备人最多只能选择10人");
                            break;
                        }
                        checkedChildren.add(childWareBean);
                        sortCout++;
                        choosePersonList.add(childWareBean);
                    }

                }

            }
            // Passes a copy of checkedChildren, so the receiver does not see later clicks through
            // it. The groups list goes out as is.
            totalCout.onGetTotalCout(sortCout,new ArrayList<PromoterDataItem>(checkedChildren),checkGroupList);
            notifyDataSetChanged();
        }

    }
    List<PromoterDataItem> allSelectChildList=new ArrayList<>();

    /**
     * Matches by user id alone, so the same person listed under another group or role counts as
     * chosen even when the two entries are not equal.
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
     * 数组去重
     */
    private static ArrayList<PromoterDataItem> removeDuplicateUser(List<PromoterDataItem> allSelectChildList) {
        // The TreeSet orders by user id and keeps the first entry for each id. The result comes
        // back in ascending string order, e.g. ids 12, 3, 12 give 12 then 3, since "12" sorts
        // before "3".
        Set<PromoterDataItem> set = new TreeSet<>(new Comparator<PromoterDataItem>() {
            @Override
            public int compare(PromoterDataItem o1, PromoterDataItem o2) {
                //字符串,则按照asicc码升序排列
                return o1.getUserid().compareTo(o2.getUserid());
            }
        });
        set.addAll(allSelectChildList);
        return new ArrayList<>(set);
    }


    /**
     *改变child选择状态的相关操作
     */
    public class ChildrenCbOnClickListener implements View.OnClickListener {
        PromoterDataItem childItem;
        Map<String, Boolean> childCheckStateMap = new HashMap<>();
        int checkedCount = 0;
        public ChildrenCbOnClickListener(PromoterDataItem childItem) {
            this.childItem = childItem;

        }

        @Override
        public void onClick(View v) {
            if (checkedChildren.contains(childItem)) {
                checkedChildren.remove(childItem);
                sortCout--;
                if (choosePersonList.contains(childItem)) {
                    choosePersonList.remove(childItem);
                }
            } else{
                // A check is refused, in this order, when someone with the same user id is already
                // chosen, when the limit is on and 10 are chosen, or when limitNum is set and
                // reached. A refused click makes no callback and no refresh.
                for (PromoterDataItem item : checkedChildren) {
                    String userID = item.getUserid();
                    if (userID.equals(childItem.getUserid())) {
                        MyApp.getInstance().ShowToast("同一个人员只能选一个职务");
                        return;
                    }
                }

                if (limit&&sortCout>9) {
                    MyApp.getApp().ShowToast("报备人最多只能选择10个");
                   return;
                }
                // For example, limitNum 3 with 3 chosen refuses a fourth person.
                if(limitNum!=0&&sortCout>=limitNum){
                    if(!TextUtils.isEmpty(toastText)){
                        String s=toastText.substring(2,toastText.length());
                        MyApp.getApp().ShowToast(s+"最多只能选择"+limitNum+"个");
                    }

                    return;
                }
                checkedChildren.add(childItem);
                sortCout++;
                choosePersonList.add(childItem);

            }
            Log.e("TAG",sortCout+"选择");
            // The cast only works while checkedChildren is an ArrayList, and the list passed to
            // setChooseList must be one too. The group listener passes a copy of checkedChildren.
            totalCout.onGetTotalCout(sortCout,(ArrayList<PromoterDataItem>)checkedChildren,checkGroupList);

            notifyDataSetChanged();
        }



    }


    static final class ChildViewHolder {
        RelativeLayout childLayout;
        TextView childrenNameTV;  //人员姓名
        TextView tvPName;  //组织名称
        SCheckBox childrenCB;
        ImageView ivHeadPic;
    }
    class GroupViewHolder {
        TextView groupNameTV;
        SCheckBox groupCBImg;
        LinearLayout groupCBLayout;
    }

   }
