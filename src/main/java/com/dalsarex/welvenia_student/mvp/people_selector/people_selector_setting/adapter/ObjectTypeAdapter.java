package com.dalsarex.welvenia_student.mvp.people_selector.people_selector_setting.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.dalsarex.welvenia_student.mvp.people_selector.people_selector_setting.bean.PeopleSelectorSettingBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the object types (teacher, student, ...) of the selector settings; each cell is ticked
 * from the type's checked flag, and a tap reports the type and the new tick to the screen.
 */
public class ObjectTypeAdapter extends BaseAdapter {

    public interface ObjectTypeClickInterface {
        void clickObjectType(int objectType, boolean isChecked);
    }

    private final Context context;
    /**
     * Never null: setObjectTypes swaps null for an empty list.
     */
    private List<PeopleSelectorSettingBean.ChildType> objectTypes = new ArrayList<>();
    private ObjectTypeClickInterface objectTypeClickInterface;

    public ObjectTypeAdapter(Context context) {
        this.context = context;
    }

    public List<PeopleSelectorSettingBean.ChildType> getObjectTypes() {
        return objectTypes;
    }

    public void setObjectTypes(List<PeopleSelectorSettingBean.ChildType> objectTypes) {
        // Kept, not copied: changes to the caller's list show after the next notifyDataSetChanged.
        this.objectTypes = objectTypes == null ? new ArrayList<PeopleSelectorSettingBean.ChildType>() : objectTypes;
        notifyDataSetChanged();
    }

    public void setObjectTypeClickInterface(ObjectTypeClickInterface objectTypeClickInterface) {
        this.objectTypeClickInterface = objectTypeClickInterface;
    }

    @Override
    public int getCount() {
        return objectTypes.size();
    }

    @Override
    public PeopleSelectorSettingBean.ChildType getItem(int position) {
        return objectTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a recycled CheckBox is reused; any other view is replaced.
        CheckBox box = convertView instanceof CheckBox ? (CheckBox) convertView : new CheckBox(context);
        final PeopleSelectorSettingBean.ChildType item = getItem(position);
        box.setOnClickListener(null);
        box.setText(item.getName());
        // The item's checked flag is never written here; unless the screen updates it and
        // refreshes, a rebound cell shows the old tick.
        box.setChecked(item.isChecked());
        box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (objectTypeClickInterface != null) {
                    // isChecked is the state after the tap, since the box toggles before the
                    // listener runs.
                    objectTypeClickInterface.clickObjectType(item.getType(), ((CheckBox) v).isChecked());
                }
            }
        });
        return box;
    }
}
