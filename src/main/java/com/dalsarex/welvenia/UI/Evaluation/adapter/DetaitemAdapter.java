/*
 * Shows the answer options of one question as checkboxes, where checking one box unchecks the
 * others. setData seeds a position-to-checked map from each item's state (1 unchecked, 2 checked).
 * Checking a box first clears every position and every item's state, then marks the chosen one, so
 * the map, the item states and checkedPosition move together. When teacherstate1 is 2 the boxes
 * are disabled, which leaves the stored choice read-only. The onBind flag stops the programmatic
 * setChecked during binding from requesting another redraw.
 */
package com.dalsarex.welvenia.UI.Evaluation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.Evaluation.FillEvalDataItemSon;
import com.dalsarex.welvenia.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetaitemAdapter<T> extends BaseAdapter {
    /**
     * Position to checked flag, seeded in initMap and rewritten by the checkbox listener; a
     * position whose item state is neither 1 nor 2 gets no entry from initMap.
     */
    private Map<Integer, Boolean> map = new HashMap<>();
    /**
     * -1 means no position is checked; otherwise it holds the last position the user checked.
     */
    private int checkedPosition = -1;
    private int teacherstate1;
    /**
     * True only while getView calls setChecked, so the listener that call triggers updates state
     * without calling notifyDataSetChanged.
     */
    private boolean onBind;
    int count = 0;

    public DetaitemAdapter(Context context) {
        super(context);
    }

    @Override
    public void setData(List list) {
        super.setData(list);
        // initMap only puts entries and never clears the map, so flags for positions the new list
        // does not cover stay as they were.
        initMap(list);
    }

    /**
     * Maps state 1 to unchecked and state 2 to checked; for example, states [1, 2, 1] give {0:
     * false, 1: true, 2: false}.
     */
    private void initMap(List list) {
        for (int i = 0; i < list.size(); i++) {
            FillEvalDataItemSon o = (FillEvalDataItemSon) list.get(i);
            if (o.getState() == 1) {
                map.put(i, false);
            } else if (o.getState() == 2) {
                map.put(i, true);
            }
        }
    }

    /**
     * Writes the same flag to every position of the current list and mirrors it into each item's
     * state, 2 for true and 1 for false; it clears all choices before a new one is checked.
     */
    private void setMapState(boolean b) {
        for (int i = 0; i < dataList.size(); i++) {
            map.put(i, b);
            FillEvalDataItemSon o = (FillEvalDataItemSon) dataList.get(i);
            if (b) {
                o.setState(2);
            } else {
                o.setState(1);
            }
        }
    }

    public void setTeacherstate(int teacherstate) {
        teacherstate1 = teacherstate;
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final FillEvalDataItemSon item = (FillEvalDataItemSon) getItem(i);
        viewhoulder houlder = null;
        // A fresh row is inflated every time; recycled views are not reused
        if (true) {
            houlder = new viewhoulder();
            view = LayoutInflater.from(context).inflate(R.layout.de_item_on, null);
            houlder.checkbox = (CheckBox) view.findViewById(R.id.checkbox);
            houlder.text_view = (TextView) view.findViewById(R.id.text_view);
            view.setTag(houlder);
        } else {
            houlder = (viewhoulder) view.getTag();
        }
        int state = item.getState();
        houlder.text_view.setText(item.getName() + "(" + item.getScore() + ")");


        // Only the value 2 disables the box; each row is freshly inflated, so any other value
        // leaves the new box enabled.
        if (teacherstate1 == 2) {
            houlder.checkbox.setEnabled(false);
        }

        // The listener is attached before setChecked below, so binding itself fires it whenever
        // the stored flag differs from the box's current state.
        houlder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // Clears everything first if any position is checked. For example, with
                    // position 1 checked and the user checking 3, all items go to state 1, then
                    // position 3 becomes true and its item state 2.
                    if (map.containsValue(true)) {
                        setMapState(false);
                    }
                    map.put(i, true);
                    checkedPosition = i;
                    item.setState(2);
                } else {
                    map.put(i, false);
                    // The map keeps an entry for every position it has seen, so checkedPosition is
                    // cleared once no position is still checked.
                    if (!map.containsValue(true)) {
                        checkedPosition = -1;
                    }

                    item.setState(1);
                }
                // Redraws so the other rows show their cleared boxes; skipped during binding,
                // where a redraw from inside getView would start another bind.
                if (!onBind) {
                    notifyDataSetChanged();
                }
            }
        });
        onBind = true;
        // map.get(i) is unboxed, so position i must already have an entry from initMap or the
        // listener.
        houlder.checkbox.setChecked(map.get(i));
        onBind = false;


        return view;
    }


    class viewhoulder {
        private CheckBox checkbox;
        private TextView text_view;
    }
}
