/*
 * Drives a two-level expandable list of groups and the people inside them, with a tick box at each
 * level that the user toggles. All selection state lives in the beans: each GroupDataBean holds
 * its flags and its list of PersonItemBean children, and the views only mirror those flags when
 * bound. A group tap flips the group and every child to the same value, while a child tap flips
 * only that child. Both then report through CollectedInfo so the owner can recompute group state
 * and refresh. Binding also copies each group's did onto its children.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.GroupDataBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.PersonItemBean;

import java.util.List;

/**
 * 接收人人合并列表适配器
 */

public class ExpandablePersonAdapter extends BaseExpandableListAdapter {
    /**
     * The group list is held as passed in, so the owner's later changes to it and to its beans
     * show on the next redraw.
     */
    private List<GroupDataBean> gData;
    private Context mContext;
    /**
     * This callback is optional; every use checks it for null, so clicks still change bean state
     * when none is set.
     */
    public CollectedInfo collectedInfo;

    public void setCollectedInfo(CollectedInfo ci) {
        collectedInfo = ci;
    }

    // 填充数据源
    public ExpandablePersonAdapter(List<GroupDataBean> gData, Context mContext) {
        this.gData = gData;
        this.mContext = mContext;
    }

    @Override
    public int getGroupCount() {
        return gData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return gData.get(groupPosition).getData().size();
    }

    @Override
    public GroupDataBean getGroup(int groupPosition) {
        return gData.get(groupPosition);
    }

    @Override
    public PersonItemBean getChild(int groupPosition, int childPosition) {
        return gData.get(groupPosition).getData().get(childPosition);
    }

    /**
     * Ids are plain positions, so they change whenever groups or children move; hasStableIds
     * returns false to match.
     */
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
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        ViewHolderGroup holderGroup;
        // View-holder pattern: inflate and look up the views once, keep them in the tag, and reuse
        // them when the list passes back a recycled view.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.teach_item_exlist_group, parent, false);
            holderGroup = new ViewHolderGroup();
            holderGroup.tv_group_name = (TextView) convertView.findViewById(R.id.tv_group_name);
            holderGroup.tv_sel_child_count = (TextView) convertView.findViewById(R.id.tv_sel_child_count);// 已选中的
            holderGroup.checkBoxgroup = (ImageView) convertView.findViewById(R.id.checkBoxgroup);
            holderGroup.iv_arrow = (ImageView) convertView.findViewById(R.id.iv_arrow);
            convertView.setTag(holderGroup);
        } else {
            holderGroup = (ViewHolderGroup) convertView.getTag();
        }

        // The arrow follows the list's own expanded flag rather than anything in the bean.
        if (isExpanded) {
            holderGroup.iv_arrow.setBackgroundResource(R.drawable.ic_arrow_small_up_999999_12_12);
        } else {
            holderGroup.iv_arrow.setBackgroundResource(R.drawable.ic_arrow_small_down_999999_12_12);
        }
        final GroupDataBean groupBean = gData.get(groupPosition);
        // 点击组选框时切换整组的选中状态
        holderGroup.checkBoxgroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isCheck = groupBean.isChecked();
                groupBean.setChecked(!isCheck);
                for (PersonItemBean itemBean : groupBean.getData()) {
                    itemBean.setChecked(!isCheck);
                    // Stamps each child with its group's did, so a selected person carries the id
                    // of the group it was picked from.
                    itemBean.setDid(groupBean.getDid());
                }
                // The beans change here but the views are not redrawn; the icons update only once
                // the list is refreshed, for example through setgData or notifyDataSetChanged.
                if (collectedInfo != null) {
                    collectedInfo.collected(groupPosition);
                }
            }
        });
        holderGroup.tv_group_name.setText(groupBean.getDname());
        // There are three states: unchecked shows the empty box, checked with isAllCheck shows the
        // full tick, and checked without it shows a partial icon. isAllCheck is only read here,
        // never set, so the owner must keep it in step with the children.
        if (groupBean.isChecked()) {
            if (groupBean.isAllCheck()) {
                holderGroup.checkBoxgroup.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);// 全选
            } else {
                holderGroup.checkBoxgroup.setImageResource(R.drawable.ic_delete_rect_fill_002fa7_18_18);// 部分选中
            }
        } else {
            holderGroup.checkBoxgroup.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
        }


        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        ViewHolderItem viewHolderItem;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.teach_item_exlist_item, parent, false);
            viewHolderItem = new ViewHolderItem();
            viewHolderItem.img_icon = (ImageView) convertView.findViewById(R.id.img_icon);
            viewHolderItem.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolderItem.tv_pname = (TextView) convertView.findViewById(R.id.tv_pname);
            viewHolderItem.checkBoxItem = (ImageView) convertView.findViewById(R.id.select_item);
            convertView.setTag(viewHolderItem);
        } else {
            viewHolderItem = (ViewHolderItem) convertView.getTag();
        }

        // did is copied on every bind, so a child carries its group id even before any click.
        final PersonItemBean studentBean = gData.get(groupPosition).getData().get(childPosition);
        studentBean.setDid(gData.get(groupPosition).getDid());
        String img = studentBean.getImg();
        ImageLoadUtils.load(mContext, viewHolderItem.img_icon, img, R.mipmap.img_head_defaut);
        viewHolderItem.tv_name.setText(studentBean.getRealname());
        viewHolderItem.tv_pname.setText(studentBean.getPname());
        if (studentBean.isChecked()) {
            viewHolderItem.checkBoxItem.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else {
            viewHolderItem.checkBoxItem.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
        }
        // This flips only the person's bean and leaves the group's checked and isAllCheck flags to
        // the callback's receiver. For example, unticking one of three ticked children turns the
        // group icon from full to partial only after that receiver updates the group and the list
        // redraws.
        viewHolderItem.checkBoxItem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                boolean isCheck = studentBean.isChecked();
                studentBean.setChecked(!isCheck);
                if (collectedInfo != null) {
                    collectedInfo.childItemCheck(groupPosition, studentBean);
                }

            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private static class ViewHolderGroup {
        private TextView tv_group_name, tv_sel_child_count;
        private ImageView checkBoxgroup, iv_arrow;
    }


    private static class ViewHolderItem {
        private ImageView img_icon, checkBoxItem;
        private TextView tv_name, tv_pname;
    }

    /**
     * Replaces the whole list and redraws every group and child.
     */
    public void setgData(List<GroupDataBean> gData) {
        this.gData = gData;
        notifyDataSetChanged();
    }

    /**
     * Selection callbacks: collected fires after a whole group toggles, and childItemCheck fires
     * after one person toggles, receiving the already-updated bean.
     */
    public interface CollectedInfo {
        void collected(int groupPosition);

        void childItemCheck(int groupPosition, PersonItemBean personItemBean);
    }
}
