/*
 * Feeds an ExpandableListView with classes as groups and their students as children, both taken
 * from MajorClassData. Group and child views show the model's check flag as a selected or
 * unselected icon. A tap on a group row or a child icon is handed to the registered listener
 * together with the current flag, and the icon is then redrawn from the flag as it stands
 * afterwards. Nothing in this adapter calls a check setter, so updating the model is left to those
 * listeners. nodfiyData refreshes the content, and group expansions are logged and forwarded to an
 * optional OnGroupExpanded listener.
 */
package com.dalsarex.welvenia.UI.StuPerformanceRegister.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.MajorClassData;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.List;

public class MigorClassAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * nodfiyData copies into this list in place, so the list given to the constructor is the one
     * that changes.
     */
    private List<MajorClassData.MajorClassDataList> list;
    private LayoutInflater inflater;
    /**
     * Reached only through its getter and setter; binding does not read it.
     */
    private HashMap<Integer, Boolean> isSelected;
    private OnGroupListenter onGroupListenter;
    private OnChildListenter onChildListenter;
    private boolean ischeckwhole;

    public MigorClassAdapter(List<MajorClassData.MajorClassDataList> list, Context mContext) {

        this.list = list;
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
        isSelected =new HashMap<>();
    }


    public HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Null data keeps the current content and only redraws; otherwise the existing list is cleared
     * and refilled from data.
     */
    public void nodfiyData(List<MajorClassData.MajorClassDataList> data) {
        if (data!=null){
            this.list.clear();
            this.list.addAll(data);
        }
        notifyDataSetChanged();
    }
    @Override
    public int getGroupCount() {

        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's getChilds must return a list, since its size is read directly.
        return list.get(groupPosition).getChilds().size();
    }

    @Override
    public Object getGroup(int groupPosition) {

        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getChilds().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group and child ids are the positions themselves.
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
    public View getGroupView(final int groupPosition, boolean isExpanded, View v, ViewGroup viewGroup) {
        Viewhouldergoup houldergoup = null;

        // 每次都重新加载布局，不复用旧视图
        if (true) {
            v = inflater.inflate(R.layout.majorgroup_viewhoulder, null);
            houldergoup = new Viewhouldergoup(v);
            v.setTag(houldergoup);
        } else {
            houldergoup = (Viewhouldergoup) v.getTag();
        }


        houldergoup.text_group_view.setText(list.get(groupPosition).getClassName());
        // The icon is a background resource chosen from the class's ischeck flag on every bind.
        if (list.get(groupPosition).ischeck()) {
            houldergoup.check_group_major.setBackgroundResource(R.drawable.selected_icon);
        } else {
            houldergoup.check_group_major.setBackgroundResource(R.drawable.nochoice_icon);
        }

        final Viewhouldergoup finalHoulder = houldergoup;

        houldergoup.group_major_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a group listener the tap does nothing. With one, the listener gets the
                // flag as it was before the tap, and the icon is then redrawn from the flag
                // afterwards. A listener that flips the flag from false to true therefore shows
                // selected_icon at once.
                if (onGroupListenter != null) {

                    onGroupListenter.grouponListenter(groupPosition, list.get(groupPosition).ischeck());
                    if (list.get(groupPosition).ischeck()) {
                        finalHoulder.check_group_major.setBackgroundResource(R.drawable.selected_icon);
                    } else {
                        finalHoulder.check_group_major.setBackgroundResource(R.drawable.nochoice_icon);
                    }

                }


            }
        });
        return v;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View v, ViewGroup viewGroup) {

        Viewhoulderchild viewhoulderchild = null;
        // 每次都重新加载布局，不复用旧视图
        if (true) {
            v = inflater.inflate(R.layout.majorchild_viewhoulder, null);
            viewhoulderchild = new Viewhoulderchild(v);
            v.setTag(viewhoulderchild);
        } else {
            viewhoulderchild = (Viewhoulderchild) v.getTag();
        }
        MajorClassData.Childs childs = (MajorClassData.Childs) list.get(groupPosition).getChilds().get(childPosition);
        // The avatar, the name and a line joining grade, major and name with spaces come from the
        // student at this group and child position.
        ImageLoadUtils.load(mContext, viewhoulderchild.head_child, childs.getImg());
        viewhoulderchild.text_name_title.setText(childs.getStudentName());
        viewhoulderchild.text_name_content.setText(childs.getGradeName() + " " + childs.getMajorName() + " " + childs.getStudentName());
        if (childs.isCheck()) {
            viewhoulderchild.headico_arrow.setBackgroundResource(R.drawable.selected_icon);
        } else {
            viewhoulderchild.headico_arrow.setBackgroundResource(R.drawable.nochoice_icon);
        }
        final Viewhoulderchild finalViewhoulderchild = viewhoulderchild;
        viewhoulderchild.headico_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Unlike the group tap, the redraw below runs even with no child listener, in
                // which case the icon keeps its current state.
                if (onChildListenter != null) {
                    onChildListenter.childonListenter(groupPosition, childPosition, ((MajorClassData.Childs) list.get(groupPosition).getChilds().get(childPosition)).isCheck());
                }
                // The icon is drawn from the check state at bind time and redrawn here
                // after the listener has run.
                if (((MajorClassData.Childs) list.get(groupPosition).getChilds().get(childPosition)).isCheck()) {

                    finalViewhoulderchild.headico_arrow.setBackgroundResource(R.drawable.selected_icon);
                } else {
                    finalViewhoulderchild.headico_arrow.setBackgroundResource(R.drawable.nochoice_icon);
                }
            }
        });

        return v;
    }

    /**
     * Stores the flag and returns it unchanged.
     */
    private boolean ischeckwhole(boolean ischcek) {
        this.ischeckwhole = ischcek;
        return ischeckwhole;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row is selectable, so the list's own child click handling stays active.
        return true;
    }

    public void setOnGroupListenter(OnGroupListenter onGroupListenter) {
        this.onGroupListenter = onGroupListenter;
    }

    public void setOnchildListenter(OnChildListenter onchildListenter) {
        this.onChildListenter = onchildListenter;
    }

    /**
     * Called with the group position and the class's check flag as read before the tap is applied.
     */
    public interface OnGroupListenter {

        void grouponListenter(int groupPosition, boolean item);
    }

    /**
     * Called with both positions and the student's check flag as read before the redraw.
     */
    public interface OnChildListenter {

        void childonListenter(int groupPosition, int childPosition, boolean ischeck);
    }

    class Viewhouldergoup {
        TextView text_group_view;
        ImageView check_group_major;
        private final LinearLayout group_major_linear;

        public Viewhouldergoup(View v) {
            text_group_view = (TextView) v.findViewById(R.id.text_group_view);
            check_group_major = (ImageView) v.findViewById(R.id.check_group_major);
            group_major_linear = (LinearLayout) v.findViewById(R.id.group_major_linear);
        }
    }

    class Viewhoulderchild {
        private final ImageView headico_arrow;
        private final RImageView head_child;
        private final TextView text_name_title;
        private final TextView text_name_content;

        public Viewhoulderchild(View v) {
            headico_arrow = (ImageView) v.findViewById(R.id.headico_arrow);
            head_child = (RImageView) v.findViewById(R.id.head_child);
            text_name_title = (TextView) v.findViewById(R.id.text_name_title);
            text_name_content = (TextView) v.findViewById(R.id.text_name_content);
        }
    }

    /**
     * Optional receiver of expansion events; while it is null, expansions are only logged.
     */
    OnGroupExpanded listenter;
    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
        // Logs with an empty tag each time a group opens, then forwards the position.
        Log.d("", "onGroupExpanded() called with: groupPosition = [" + groupPosition + "]");
        if(listenter != null){
            listenter.onGroupExpanded(groupPosition);
        }
    }

    public void setOnGroupExPanded(OnGroupExpanded listenter) {
        this.listenter = listenter;
    }

    /**
     * Notified after the base adapter has handled a group expansion.
     */
    public interface OnGroupExpanded {

         void onGroupExpanded(int groupPosition) ;
}}
