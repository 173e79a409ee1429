/*
 * Drives an expandable list in which each group is one MeetingCallNameBean showing a head count
 * and a label. Each group has exactly one child row, which holds a grid of that group's people.
 * getChildView passes the group's getData() list to a new MeetingNumAdapter set on the row's
 * ScrolGridView, so all the people appear in one child rather than one child per person.
 * setDataList keeps the given list and notifies the list to redraw; until it is called, the group
 * count is zero.
 */
package com.welvenia.homeschool.mvp.MettingNotice.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingCallNameBean;

import java.util.List;

public class MeetingCallNameAdapter extends BaseExpandableListAdapter {
    Context context;
    /**
     * Null until setDataList is called; getGroupCount, getGroup and getChild check for that, while
     * the view methods assume it is set.
     */
    List<MeetingCallNameBean> dataList;
    private final LayoutInflater inflater;

    public MeetingCallNameAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context=context;
    }

    public void setDataList(List<MeetingCallNameBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }
    @Override
    public int getGroupCount() {
        if (dataList != null){
            return dataList.size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        if (dataList != null){
            Log.d("SIZE",""+dataList.size());
            return dataList.get(groupPosition);
        }
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if (dataList != null){
            // Indexes into the group's own list by childPosition; because getChildrenCount reports
            // one child, the list only asks for index 0.
            return dataList.get(groupPosition).getData().get(childPosition);
        }
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, and hasStableIds returns false, so the list does not rely on
        // them across data changes.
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
        MeetingCallNameBean bean =dataList.get(groupPosition);
        GroupViewHolder holder;
        if (convertView == null){
            holder= new GroupViewHolder();
            convertView=inflater.inflate(R.layout.item_meeting_call_group, null);
            holder.tvCount = (TextView) convertView.findViewById(R.id.tvCount);
            holder.tvType = (TextView) convertView.findViewById(R.id.tvType);
            convertView.setTag(holder);
        }else{
            holder = (GroupViewHolder) convertView.getTag();
        }
        // The count is followed by the 人 character, e.g. a getNum() of 12 shows as 12人.
        holder.tvCount.setText(bean.getNum()+"人");
        holder.tvType.setText(bean.getContent());
        return convertView;
    }
    @Override
    public int getChildrenCount(int groupPosition) {
        // Always one child: a group's whole member list is shown in a single grid row rather than
        // as separate children.
        return 1;
    }
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A raw List is passed on unchecked; MeetingNumAdapter casts each item to
        // MeetingCallNameChild in its getView.
        List dataList2 =dataList.get(groupPosition).getData();
        ChildViewHolder holder;
        if (convertView == null){
            holder= new ChildViewHolder();
            convertView=inflater.inflate(R.layout.item_meeting_call_child, null);
            holder.gridView = (ScrolGridView) convertView.findViewById(R.id.gridView);
            convertView.setTag(holder);
        }else{
            holder = (ChildViewHolder) convertView.getTag();
        }
        // A new grid adapter is built on every call, including when the row view is reused, so the
        // grid always reflects the current group's data.
        MeetingNumAdapter adapter = new MeetingNumAdapter(context);
        adapter.setData(dataList2);
        holder.gridView.setAdapter(adapter);
        Log.d("SIZE",""+dataList2.size());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children cannot be selected; taps are handled by the listeners that the grid's own cells
        // set.
        return false;
    }
    class GroupViewHolder{
        TextView tvCount,tvType;

    }
    class ChildViewHolder{
        ScrolGridView gridView;
    }
}
