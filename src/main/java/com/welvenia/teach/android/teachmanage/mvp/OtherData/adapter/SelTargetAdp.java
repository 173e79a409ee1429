/*
 * Lists ChildTarget items by sname and highlights exactly one row, the one at selectPosition. The
 * first row is highlighted until setSelectPosition is called, and that call rebinds the rows so
 * the highlight moves.
 */
package com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.ChildTarget;
import com.welvenia.teach.android.teachmanage.R;

public class SelTargetAdp<T> extends BaseAdapter {

    /**
     * Index of the highlighted row; the default 0 marks the first row, and an index outside the
     * list marks none.
     */
    private int selectPosition=0;

    public SelTargetAdp(Context context){
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        ChildTarget bean = (ChildTarget) getItem(position);
        if (null == convertView) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_sel_target, null);
            viewHolder.tv_context = (TextView) convertView.findViewById(R.id.tv_context);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tv_context.setText(bean.getSname());


        // Both branches set the state because a recycled view may still be selected from the row
        // it showed before.
        if(selectPosition==position){
            viewHolder.tv_context.setSelected(true);
        }else{
            viewHolder.tv_context.setSelected(false);
        }

        return convertView;
    }

    class ViewHolder {

        TextView tv_context;
    }

    /**
     * For example, setSelectPosition(2) rebinds the rows so row 2 is selected and all others are
     * cleared.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }
}
