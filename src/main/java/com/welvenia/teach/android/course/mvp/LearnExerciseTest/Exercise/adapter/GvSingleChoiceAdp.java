/*
 * Grid adapter for single choice among FilterBean items. The highlight follows selPosition only.
 * On each getView the item at selPosition is marked selected in both the view and its bean, and
 * every other item it draws is cleared.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.course.R;
import com.welvenia.basic.Widget.commonFormExt.bean.FilterBean;

public class GvSingleChoiceAdp extends BaseAdapter {

    /**
     * The default is 0, so the first item shows as selected until setSelectPosition is called.
     */
    private int selPosition;

    public GvSingleChoiceAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        final FilterBean bean = (FilterBean) getData().get(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_select2, null);
            holder = new ViewHolder();
            holder.tvContext = (TextView) convertView.findViewById(R.id.tv_context);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvContext.setText(bean.getName());

        // Writing the state back into the bean keeps the data's select flags matching what is
        // drawn, for items that have been drawn.
        if (selPosition == position) {
            holder.tvContext.setSelected(true);
            bean.setSelect(true);
        } else {
            holder.tvContext.setSelected(false);
            bean.setSelect(false);
        }
        return convertView;
    }

    /**
     * This only stores the index; the grid shows the new selection once it redraws its views.
     */
    public void setSelectPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    class ViewHolder {
        TextView tvContext;
    }
}
