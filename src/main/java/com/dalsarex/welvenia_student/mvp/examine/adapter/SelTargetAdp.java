/*
 * A single-choice list of ChildTarget names in which only the row at selectPosition has its text
 * view marked selected.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia_student.R;

public class SelTargetAdp<T> extends BaseAdapter {
    /**
     * Defaults to 0, so the first row shows as selected until setSelectPosition is called.
     */
    private int selectPosition = 0;

    public SelTargetAdp(Context context){
        super(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ChildTarget t = (ChildTarget) getItem(position);
        ViewHolder viewHolder = null;
        if(view == null){
            viewHolder = new ViewHolder();
            // Uses the context field inherited from BaseAdapter.
            view = LayoutInflater.from(context).inflate(R.layout.stu_item_lv_sel_target, null);
            viewHolder.tv_context = view.findViewById(R.id.tv_context);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tv_context.setText(t.getSname());

        // Both states are set because recycled rows may carry the selected look from an earlier
        // position.
        if (selectPosition == position){
            viewHolder.tv_context.setSelected(true);
        }else {
            viewHolder.tv_context.setSelected(false);
        }

        return view;
    }

    class ViewHolder{
        TextView tv_context;
    }

    /**
     * Redraws at once; a value matching no row, such as -1, leaves every row unselected.
     */
    public void setSelectPosition(int selectPosition){
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }
}
