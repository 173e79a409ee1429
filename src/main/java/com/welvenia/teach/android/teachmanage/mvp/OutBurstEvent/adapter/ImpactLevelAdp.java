/*
 * Fills text cells from strings and marks one cell as selected. setSelPosition picks that cell,
 * and the change shows once the views are rebound.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.R;

/**
 * Grid of impact / severity levels (names); the cell at the chosen position is shown selected.
 */
public class ImpactLevelAdp extends BaseAdapter<String> {

    /**
     * -1 matches no position, so no cell is selected until setSelPosition is called.
     */
    private int selPosition = -1;

    public ImpactLevelAdp(Context context) {
        super(context);
    }

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.teach_item_impace_level, null);
        }
        TextView tvContext = convertView.findViewById(R.id.tv_context);
        tvContext.setText(dataList.get(position));
        // This is set on every bind, so a reused cell drops an old selection; for example, with
        // selPosition 2 only the third cell is selected.
        tvContext.setSelected(position == selPosition);
        return convertView;
    }
}
