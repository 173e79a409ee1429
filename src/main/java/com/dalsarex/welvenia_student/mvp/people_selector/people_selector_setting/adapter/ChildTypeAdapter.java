package com.dalsarex.welvenia_student.mvp.people_selector.people_selector_setting.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.dalsarex.welvenia_student.mvp.people_selector.people_selector_setting.bean.PeopleSelectorSettingBean;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.bean.AllDatasBean;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.utils.HomepageUtils.ObjectTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the ways of choosing one object type (setObjectType); a cell is ticked when its type is
 * in the object's selection held by the AllDatasBean, and a tap reports object type, child type and
 * the new tick to the screen.
 */
public class ChildTypeAdapter extends BaseAdapter {

    public interface ChildTypeClickInterface {
        void clickChildType(int objectType, int childType, boolean isChecked);
    }

    private final Context context;
    /**
     * Never null: setChildTypes swaps null for an empty list, so getCount and getItem need no
     * check.
     */
    private List<PeopleSelectorSettingBean.ChildType.ChildType2> childTypes = new ArrayList<>();
    private AllDatasBean allDatasBean;
    private int objectType;
    private ChildTypeClickInterface childTypeClickInterface;

    public ChildTypeAdapter(Context context) {
        this.context = context;
    }

    /**
     * This is the live list, not a copy; changes show only after notifyDataSetChanged.
     */
    public List<PeopleSelectorSettingBean.ChildType.ChildType2> getChildTypes() {
        return childTypes;
    }

    public void setChildTypes(List<PeopleSelectorSettingBean.ChildType.ChildType2> childTypes) {
        // Kept, not copied: later changes to the caller's list show after the next
        // notifyDataSetChanged.
        this.childTypes = childTypes == null ? new ArrayList<PeopleSelectorSettingBean.ChildType.ChildType2>() : childTypes;
        notifyDataSetChanged();
    }

    public void setAllDatasBean(AllDatasBean allDatasBean) {
        this.allDatasBean = allDatasBean;
        notifyDataSetChanged();
    }

    /**
     * Picks which of the bean's lists ticks the cells; a type outside the five leaves every cell
     * unticked.
     */
    public void setObjectType(int objectType) {
        this.objectType = objectType;
        notifyDataSetChanged();
    }

    public void setChildTypeClickInterface(ChildTypeClickInterface childTypeClickInterface) {
        this.childTypeClickInterface = childTypeClickInterface;
    }

    /** The object's chosen ways as held by the AllDatasBean. */
    private List<PeopleSelectorSettingBean> selected() {
        if (allDatasBean == null) return null;
        if (objectType == ObjectTypeEnum.TEACHER.getType()) return allDatasBean.getTeacherChildTypes();
        if (objectType == ObjectTypeEnum.STUDENT.getType()) return allDatasBean.getStudentChildTypes();
        if (objectType == ObjectTypeEnum.STUDENT_CADRES.getType()) return allDatasBean.getStudentCadresChildTypes();
        if (objectType == ObjectTypeEnum.PATRIARCH.getType()) return allDatasBean.getPatriarchChildTypes();
        if (objectType == ObjectTypeEnum.THE_HOUSE_COMMITTEE.getType()) return allDatasBean.getTheHouseCommitteeChildTypes();
        return null;
    }

    private boolean isSelected(int childType) {
        List<PeopleSelectorSettingBean> selected = selected();
        if (selected != null) {
            for (PeopleSelectorSettingBean bean : selected) {
                // A way is ticked only when an entry with its type has checked true; null entries
                // are skipped, and among duplicates any checked one wins.
                if (bean != null && bean.getType() == childType && bean.isChecked()) return true;
            }
        }
        return false;
    }

    @Override
    public int getCount() {
        return childTypes.size();
    }

    @Override
    public PeopleSelectorSettingBean.ChildType.ChildType2 getItem(int position) {
        return childTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a recycled CheckBox is reused; any other view is replaced.
        CheckBox box = convertView instanceof CheckBox ? (CheckBox) convertView : new CheckBox(context);
        final PeopleSelectorSettingBean.ChildType.ChildType2 item = getItem(position);
        box.setOnClickListener(null);
        box.setText(item.getName());
        // The tick is worked out from the bean on every bind, not kept in the box, so a tap shows
        // only until the next refresh, when the bean decides again.
        box.setChecked(isSelected(item.getType()));
        box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (childTypeClickInterface != null) {
                    // A CheckBox toggles before its click listener runs, so this is the state
                    // after the tap; the bean itself is not changed here.
                    childTypeClickInterface.clickChildType(objectType, item.getType(), ((CheckBox) v).isChecked());
                }
            }
        });
        return box;
    }
}
