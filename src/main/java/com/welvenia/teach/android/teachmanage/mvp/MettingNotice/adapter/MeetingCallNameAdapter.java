/*
 * Drives an ExpandableListView of roll-call groups. Each MeetingCallNameBean is a group header
 * showing its head count and content, and each group has exactly one child row holding a
 * ScrolGridView of the group's members. The child row builds a new MeetingNumAdapter from the
 * group's data list on every bind, so the grid reflects the group being shown. setDataList
 * replaces the groups and redraws; until it is called, the group count is zero.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingCallNameBean;

import java.util.List;

public class MeetingCallNameAdapter extends BaseExpandableListAdapter {

    private final LayoutInflater inflater;
    /**
     * Stays null until setDataList; getGroupCount then returns 0, so the view asks for no group or
     * child views.
     */
    List<MeetingCallNameBean> dataList;
    Context context;

    public MeetingCallNameAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void setDataList(List<MeetingCallNameBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        if (dataList != null) {
            return dataList.size();
        }
        return 0;
    }

    // each group shows all of its members in a single grid child
    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        if (dataList != null) {
            Log.d("SIZE", dataList.size() + "");
            return dataList.get(groupPosition);
        }
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if (dataList != null) {
            // Only child position 0 exists, so this returns the group's first member; an empty
            // member list makes the get throw IndexOutOfBoundsException.
            return dataList.get(groupPosition).getData().get(childPosition);
        }
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds below reports false.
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        MeetingCallNameBean bean = dataList.get(groupPosition);
        GroupViewHolder holder = null;
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = inflater.inflate(R.layout.item_meeting_call_group, null);
            holder.tvCount = (TextView) convertView.findViewById(R.id.tvCount);
            holder.tvType = (TextView) convertView.findViewById(R.id.tvType);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        // The count comes from the bean's num field, not from the size of its data list, and is
        // followed by the counter 人.
        holder.tvCount.setText(bean.getNum() + "人");
        holder.tvType.setText(bean.getContent());

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        List data = dataList.get(groupPosition).getData();
        ChildViewHolder holder = null;
        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = inflater.inflate(R.layout.item_meeting_call_child, null);
            holder.gridView = (ScrolGridView) convertView.findViewById(R.id.gridView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // The grid adapter is rebuilt on every bind because a recycled child view may last have
        // shown another group's members.
        MeetingNumAdapter adapter = new MeetingNumAdapter(context);
        adapter.setData(data);
        holder.gridView.setAdapter(adapter);
        Log.d("SIZE", data.size() + "");

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable, so taps on a child row are not reported as child clicks;
        // member taps are handled inside the grid's own cells.
        return false;
    }

    class GroupViewHolder {
        TextView tvCount, tvType;
    }

    class ChildViewHolder {
        ScrolGridView gridView;
    }
}
