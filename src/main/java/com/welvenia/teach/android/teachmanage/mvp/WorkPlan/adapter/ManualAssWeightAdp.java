/*
 * Shows each WorkPlanDetail's task name beside an input field. Whatever is typed is parsed into
 * the weights map under that row's position, and the input listener is then told which position
 * changed. getWeights returns this live map, so the screen sees each entry as soon as it is typed.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkPlanDetail;

/**
 * The week's plan items, each with a field for its weight (%); every entry is kept by item index
 * (getWeights) and reported to the input listener so the screen can re-add the total.
 */
public class ManualAssWeightAdp extends BaseAdapter<WorkPlanDetail> {

    /**
     * Maps position to weight; a position is absent when its field is empty or not a whole number,
     * which is not the same as holding 0.
     */
    private final SparseArray<Integer> weights = new SparseArray<>();
    private ISpanClick inputListener;

    public ManualAssWeightAdp(Context context) {
        super(context);
    }

    public void setInputListener(ISpanClick inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * Returns the adapter's own map, not a copy, so a caller that changes it also changes what
     * rows show on their next bind.
     */
    public SparseArray<Integer> getWeights() {
        return weights;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are not recycled: each EditText keeps its own watcher for its own position.
        View view = LayoutInflater.from(context).inflate(R.layout.item_manual_ass_weight, parent, false);
        WorkPlanDetail item = getData().get(position);
        ((TextView) view.findViewById(R.id.tv_task_name)).setText(item.getTaskName());
        EditText etWeight = view.findViewById(R.id.et_weight);
        Integer weight = weights.get(position);
        // Restores the stored value so a rebuilt row shows what was typed; this setText runs
        // before the watcher is added, so it does not trigger the watcher.
        etWeight.setText(weight == null ? "" : String.valueOf(weight));
        etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so ' 30 ' stores 30 and '-5' stores -5, while '', 'abc' or
                // a number beyond int range removes the position.
                String text = s.toString().trim();
                if (TextUtils.isEmpty(text)) {
                    weights.remove(position);
                } else {
                    try {
                        weights.put(position, Integer.parseInt(text));
                    } catch (NumberFormatException e) {
                        weights.remove(position);
                    }
                }
                // The listener gets the position through ISpanClick.onClick after the map is
                // updated, so it reads the new value.
                if (inputListener != null) {
                    inputListener.onClick(position);
                }
            }
        });
        return view;
    }
}
