/*
 * Feeds an ExpandableListView in which each group is one attendance category from setDataList,
 * with a header showing its head count and label. Every group has exactly one child row, and that
 * row holds a ScrolGridView whose own MeetingNumAdapter lays out all of the group's people. The
 * per-person cells therefore live inside the grid rather than as separate children. Group and
 * child ids are plain positions, and hasStableIds reports false to match.
 */
package com.dalsarex.welvenia.UI.MettingNotice.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MettingNotice.bean.MeetingCallNameBean;
import com.dalsarex.welvenia.UI.MettingNotice.bean.MeetingCallNameChild;
import com.dalsarex.welvenia.Widget.ScrolGridView;

import java.util.List;

public class MeetingCallNameAdapter extends BaseExpandableListAdapter{
	Context context;
	List<MeetingCallNameBean> dataList;
	private final LayoutInflater inflater;
	public MeetingCallNameAdapter(Context context){
		inflater = LayoutInflater.from(context);
		this.context=context;
	}
	public void setDataList(List<MeetingCallNameBean> meetingCallData){
		dataList=meetingCallData;
		notifyDataSetChanged();
	}
	@Override
	public int getGroupCount() {
		// A null list yields zero groups, so the view can be attached before data arrives.
		return dataList != null ? dataList.size() : 0;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// One child per group: that single child cell is the grid showing every person in the
		// group.
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		if (dataList != null){
			Log.d("SIZE", dataList.size() + "");
			return dataList.get(groupPosition);
		}
		return null;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// With one child per group, childPosition is 0 here, so this returns the group's first
		// person; an empty data list in that group would throw.
		return dataList != null ? dataList.get(groupPosition).getData().get(childPosition) : null;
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
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		MeetingCallNameBean meetingCallNameBean = dataList.get(groupPosition);
		GroupViewHolder groupViewHolder = null;
		if (convertView == null) {
			groupViewHolder = new GroupViewHolder();
			convertView = inflater.inflate(R.layout.item_meeting_call_group,null);
			groupViewHolder.tvCount = (TextView) convertView.findViewById(R.id.tvCount);
			groupViewHolder.tvType = (TextView) convertView.findViewById(R.id.tvType);
			convertView.setTag(groupViewHolder);
		} else {
			groupViewHolder = (GroupViewHolder) convertView.getTag();
		}
		// The count is shown with the 人 suffix, e.g. a num of 5 renders as "5人".
		groupViewHolder.tvCount.setText(meetingCallNameBean.getNum()+"人");
		groupViewHolder.tvType.setText(meetingCallNameBean.getContent());
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childrenPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		ChildViewHolder childViewHolder = null;

		List<MeetingCallNameChild> data = dataList.get(groupPosition).getData();
		if (convertView == null) {
			childViewHolder = new ChildViewHolder();
			convertView = inflater.inflate(R.layout.item_meeting_call_child, null);
			childViewHolder.gridView = (ScrolGridView) convertView.findViewById(R.id.gridView);
			convertView.setTag(childViewHolder);
		} else {
			childViewHolder = (ChildViewHolder) convertView.getTag();
		}
		// A fresh grid adapter is built on every bind, so a recycled child view never keeps the
		// previous group's people.
		MeetingNumAdapter adapter = new MeetingNumAdapter(context);
		adapter.setData(data);
		childViewHolder.gridView.setAdapter(adapter);
		Log.d("SIZE", data.size()+"");
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

	class GroupViewHolder {
		TextView tvCount;
		TextView tvType;
	}

	class ChildViewHolder {
		ScrolGridView gridView;
	}
}
