/*
 * Backs an expandable list of ClassStudentBean groups, each holding a list of StudentBean children
 * with check boxes, and keeps a group's checked flag in step with its children's flags. Clicking a
 * group box copies its state onto the group and every child. Clicking a child box updates that
 * child, then sets the group flag to whether any child is still checked. Both paths then rebind
 * the whole list and call the optional CollectedInfo callback. IDs are plain positions and
 * hasStableIds reports false, so the list finds rows by position again after each refresh.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.ClassStudentBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.StudentBean;

import java.util.List;

public class ExpandableListAdapter extends BaseExpandableListAdapter {
    private List<ClassStudentBean> gData;
    private Context mContext;
    public ExpandableListAdapter(List<ClassStudentBean> gData, Context mContext) {
        this.gData = gData;
        this.mContext = mContext;
    }

    @Override
    public int getGroupCount() {
        return gData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Expects getData to return a list for every group; the count is the size of that group's
        // child list.
        return gData.get(groupPosition).getData().size();
    }

    @Override
    public ClassStudentBean getGroup(int groupPosition) {
        return gData.get(groupPosition);
    }

    @Override
    public StudentBean getChild(int groupPosition, int childPosition) {
        return gData.get(groupPosition).getData().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // IDs equal positions, which hold only while the data is not reordered. hasStableIds
        // returning false tells the list not to rely on them across changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, final ViewGroup parent) {
        //组视图
        final ViewHolderGroup groupHolder;
        // A row is inflated only when no recycled view is offered. The holder is stored as the
        // view's tag, so later binds skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_exlist_group, parent,false);
            groupHolder = new ViewHolderGroup();
            groupHolder.tv_group_name = (TextView) convertView.findViewById(R.id.tv_group_name);
            groupHolder.tv_sel_child_count=(TextView)convertView.findViewById(R.id.tv_sel_child_count);
            groupHolder.checkBoxgroup = (CheckBox) convertView.findViewById(R.id.select_item_all);
            groupHolder.iv_arrow=(ImageView)convertView.findViewById(R.id.iv_arrow);

            convertView.setTag(groupHolder);
        } else {
            groupHolder = (ViewHolderGroup) convertView.getTag();
        }
        // The arrow drawable is chosen again on each bind to match the expanded state the list
        // passes in.
        if(isExpanded){
            groupHolder.iv_arrow.setBackgroundResource(R.drawable.ic_arrow_small_up_999999);
        }else{
            groupHolder.iv_arrow.setBackgroundResource(R.drawable.ic_arrow_small_down_999999);
        }

        // This is a click listener, not a checked-change listener, so the setChecked call made
        // below while binding does not run it. By the time the handler runs, the user's click has
        // already toggled the box, and it reads that new state.
        groupHolder.checkBoxgroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gData.get(groupPosition).setChecked(groupHolder.checkBoxgroup.isChecked());
                // Every child takes the group's new state, so checking a group selects all of its
                // students and unchecking it clears them.
                for (StudentBean beanItem : gData.get(groupPosition).getData()) {
                    beanItem.setChecked(groupHolder.checkBoxgroup.isChecked());
                }
                // The full refresh redraws the child rows so their boxes show the new flags before
                // the callback runs.
                notifyDataSetChanged();
                if(collectedInfo!=null){
                    collectedInfo.collected();
                }
            }
        });


        groupHolder.tv_group_name.setText(gData.get(groupPosition).getDname());
        groupHolder.checkBoxgroup.setChecked(gData.get(groupPosition).isChecked());

        return convertView;
    }


    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        //子视图
        ViewHolderItem itemHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_exlist_item, parent,false);
            itemHolder = new ViewHolderItem();
            itemHolder.img_icon = convertView.findViewById(R.id.img_icon);
            itemHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            itemHolder.tv_pname = (TextView) convertView.findViewById(R.id.tv_pname);
            itemHolder.checkBoxItem = (CheckBox) convertView.findViewById(R.id.select_item);

            convertView.setTag(itemHolder);
        } else {
            itemHolder = (ViewHolderItem) convertView.getTag();
        }

        // The bean is held in a final local so the click handler below can update this student
        // directly.
        final StudentBean studentBean = gData.get(groupPosition).getData().get(childPosition);

        String img = studentBean.getImg();
        ImageLoadUtils.load(mContext, itemHolder.img_icon, img, R.mipmap.img_head_defaut);

        itemHolder.tv_name.setText(studentBean.getRealname());
        itemHolder.tv_pname.setText(studentBean.getPname());

        // The state is restored from the bean before the listener is attached. Because only click
        // events are listened for, this programmatic change does not feed back into the data.
        itemHolder.checkBoxItem.setChecked(studentBean.isChecked());
        itemHolder.checkBoxItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                studentBean.setChecked(itemHolder.checkBoxItem.isChecked());
                // The group flag is recomputed from all children rather than toggled, so it stays
                // true while at least one child is checked.
                boolean vali = valiItemChecked(groupPosition);
                if (vali) {
                    gData.get(groupPosition).setChecked(true);
                    notifyDataSetChanged();
                } else {
                    gData.get(groupPosition).setChecked(false);
                    notifyDataSetChanged();
                }
                if(collectedInfo!=null){
                    collectedInfo.collected();
                }
            }
        });

        return convertView;
    }

    //只要有孩子被选中,该班级即为选中状态
    public boolean valiItemChecked(int groupPosition) {
        // Counts the unchecked children and returns false only when all of them are unchecked.
        // With three students and one checked, count is 2, not 3, so the result is true. An empty
        // list gives 0 equal to 0, so the result is false.
        List<StudentBean> items = gData.get(groupPosition).getData();
        boolean flag=false;
        int count=0;
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).isChecked()){
                count++;
            }
        }
        if(count==items.size()){
            flag=false;
        }else{
            flag=true;
        }
        return flag;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Holds the group row's views and lives in the row's tag between binds.
     */
    private static class ViewHolderGroup {
        private CheckBox checkBoxgroup;
        private TextView tv_sel_child_count;
        private TextView tv_group_name;
        private ImageView iv_arrow;
    }

    private static class ViewHolderItem {
        private ImageView img_icon;
        private TextView tv_name;
        private TextView tv_pname;
        private CheckBox checkBoxItem;
    }

    /**
     * Replaces the held list reference and rebinds every group and child.
     */
    public void setgData(List<ClassStudentBean> gData) {
        this.gData = gData;
        notifyDataSetChanged();
    }

    /**
     * Runs after each group or child box click, once the flags are updated and the list refreshed,
     * so the listener can read the new selection from the data.
     */
    public interface CollectedInfo{
        void collected();
    }

    public CollectedInfo collectedInfo;

    public void setCollectedInfo(CollectedInfo collectedInfo) {
        this.collectedInfo = collectedInfo;
    }
}
