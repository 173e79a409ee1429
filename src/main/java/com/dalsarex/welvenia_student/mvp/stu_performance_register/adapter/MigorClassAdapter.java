/*
 * Drives a two-level expandable list of classes, each with its own students, directly from the
 * MajorClassDataList objects it holds. Group and child rows are inflated fresh on every call, and
 * their checkboxes are drawn from the model's check flags. The adapter does not apply taps itself.
 * It passes the group or child position and the current flag to the registered listener, then
 * redraws the checkbox from the model, so the listener is expected to update the flag. Group
 * expansion is forwarded to an optional OnGroupExpanded listener.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.commonFormExt.bean.MajorClassData;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.List;

public class MigorClassAdapter extends BaseExpandableListAdapter {
    private List<MajorClassData.MajorClassDataList> list;
    private Context mContext;
    private LayoutInflater inflater;
    private OnGroupListenter onGroupListenter;
    private OnChildListenter onChildListenter;
    private boolean ischeckwhole;
    /**
     * A position-to-flag map, created empty in the constructor and exposed through its getter and
     * setter for callers to keep.
     */
    private HashMap<Integer, Boolean> isSelected;
    /**
     * Optional; onGroupExpanded forwards only when it is set.
     */
    OnGroupExpanded listenter;

    public HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * The list passed in is kept, not copied, so nodfiyData later changes the caller's list in
     * place.
     */
    public MigorClassAdapter(List<MajorClassData.MajorClassDataList> majorClassDataLists, Context context) {
        this.list = majorClassDataLists;
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        isSelected = new HashMap<>();
    }

    /**
     * Replaces the contents of the held list rather than the reference. A null argument keeps the
     * old rows, and the view is refreshed in both cases.
     */
    public void nodfiyData(List<MajorClassData.MajorClassDataList> majorClassDataLists) {
        if (majorClassDataLists != null) {
            this.list.clear();
            this.list.addAll(majorClassDataLists);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Child counts are read from each group's student list, so changes to those lists show
        // after the next notify.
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
        // Ids are the positions themselves: group i has id i, and a child's id is only its index
        // within its group, so children of different groups share ids.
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
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // There is no view reuse: a new group row and holder are built on every call, so nothing
        // from a recycled row needs resetting.
        convertView = inflater.inflate(R.layout.majorgroup_viewhoulder, null);
        final Viewhouldergoup finalViewhouldergoup = new Viewhouldergoup(convertView);
        convertView.setTag(finalViewhouldergoup);

        finalViewhouldergoup.text_group_view.setText(list.get(groupPosition).getClassName());
        // A checked class gets the filled checkbox; an unchecked one gets the grey empty checkbox.
        if (list.get(groupPosition).ischeck()) {
            finalViewhouldergoup.check_group_major.setBackgroundResource(R.drawable.ic_checkbox_true_fill_002fa7);
        } else {
            finalViewhouldergoup.check_group_major.setBackgroundResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
        }

        finalViewhouldergoup.group_major_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a group listener the tap does nothing. With one, the listener gets the
                // flag as it was before the tap, and the icon is then redrawn from the flag the
                // model holds after the listener returns.
                if (onGroupListenter != null) {
                    onGroupListenter.grouponListenter(groupPosition, list.get(groupPosition).ischeck());
                    if (list.get(groupPosition).ischeck()) {
                        finalViewhouldergoup.check_group_major.setBackgroundResource(R.drawable.ic_checkbox_true_fill_002fa7);
                    } else {
                        finalViewhouldergoup.check_group_major.setBackgroundResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
                    }
                }
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Child rows are likewise rebuilt, with a new holder, on every call.
        convertView = inflater.inflate(R.layout.majorchild_viewhoulder, null);
        final Viewhoulderchild finalViewhoulderchild = new Viewhoulderchild(convertView);
        convertView.setTag(finalViewhoulderchild);

        MajorClassData.Childs childs = list.get(groupPosition).getChilds().get(childPosition);

        ImageLoadUtils.load(mContext, finalViewhoulderchild.head_child, childs.getImg());
        finalViewhoulderchild.text_name_title.setText(childs.getStudentName());
        // The second line joins grade, major and student name with spaces, so "A", "B" and "C"
        // give "A B C".
        finalViewhoulderchild.text_name_content.setText(childs.getGradeName() + " " + childs.getMajorName() + " " + childs.getStudentName());
        if (childs.isCheck()) {
            finalViewhoulderchild.headico_arrow.setBackgroundResource(R.drawable.ic_checkbox_true_fill_002fa7);
        } else {
            finalViewhoulderchild.headico_arrow.setBackgroundResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
        }

        // Only the child checkbox takes the tap, not the whole row.
        finalViewhoulderchild.headico_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the flag from before the change. The icon below is redrawn
                // from the model afterwards, and it is redrawn even when no listener is set.
                if (onChildListenter != null) {
                    onChildListenter.childonListenter(groupPosition, childPosition, list.get(groupPosition).getChilds().get(childPosition).isCheck());
                }

                if (list.get(groupPosition).getChilds().get(childPosition).isCheck()) {

                    finalViewhoulderchild.headico_arrow.setBackgroundResource(R.drawable.ic_checkbox_true_fill_002fa7);
                } else {
                    finalViewhoulderchild.headico_arrow.setBackgroundResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
                }



            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class Viewhouldergoup {
        TextView text_group_view;
        ImageView check_group_major;
        private final LinearLayout group_major_linear;

        public Viewhouldergoup(View view) {
            text_group_view = (TextView) view.findViewById(R.id.text_group_view);
            check_group_major = (ImageView) view.findViewById(R.id.check_group_major);
            group_major_linear = (LinearLayout) view.findViewById(R.id.group_major_linear);
        }
    }

    class Viewhoulderchild {
        private final ImageView headico_arrow;
        private final RImageView head_child;
        private final TextView text_name_title;
        private final TextView text_name_content;

        public Viewhoulderchild(View view) {
            headico_arrow = (ImageView) view.findViewById(R.id.headico_arrow);
            head_child = (RImageView) view.findViewById(R.id.head_child);
            text_name_title = (TextView) view.findViewById(R.id.text_name_title);
            text_name_content = (TextView) view.findViewById(R.id.text_name_content);
        }
    }

    private boolean ischeckwhole(boolean ischeckwhole1) {
        ischeckwhole = ischeckwhole1;
        return ischeckwhole;
    }

    public interface OnGroupListenter {
        void grouponListenter(int groupposition, boolean isselect);
    }

    public void setOnGroupListenter(OnGroupListenter onGroupListenter) {
        this.onGroupListenter = onGroupListenter;
    }

    public interface OnChildListenter {
        void childonListenter(int groupPosition, int childPosition, boolean ischeck);
    }

    public void setOnchildListenter(OnChildListenter onChildListenter) {
        this.onChildListenter = onChildListenter;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        // The default expansion handling runs first. The position is then logged and passed to the
        // listener if one is registered.
        super.onGroupExpanded(groupPosition);
        Log.d("", "onGroupExpanded() called with: groupPosition = [" + groupPosition + "]");
        if (listenter != null)
            listenter.onGroupExpanded(groupPosition);

    }

    public interface OnGroupExpanded {
        void onGroupExpanded(int groupPosition);
    }

    /**
     * Replaces any expansion listener registered earlier.
     */
    public void setOnGroupExPanded(OnGroupExpanded listenter) {
        this.listenter = listenter;
    }
}
