/*
 * Grid adapter that shows each FilterBean's name and highlights one row by position. getView
 * compares each row's index with selPosition, sets the TextView's selected state, and writes the
 * same flag back into the bean, so the beans' select flags follow what has been drawn. A caller
 * picks a row with setSelectPosition and must have the list redrawn before the change shows.
 */
package com.dalsarex.welvenia_student.mvp.old_class.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Widget.commonFormExt.bean.FilterBean;
import com.dalsarex.welvenia_student.R;

public class GvSingleChoiceAdp extends BaseAdapter {

    /**
     * Defaults to 0, so the first row shows as selected until setSelectPosition is called.
     */
    private int selPosition;

    public GvSingleChoiceAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        FilterBean bean= (FilterBean)getData().get(i);
        ViewHolder holder;

        if(view == null){
            holder=new ViewHolder();
            view= LayoutInflater.from(context).inflate(R.layout.item_gv_select2,null);
            holder.tvContext=(TextView) view.findViewById(R.id.tv_context);
            view.setTag(holder);
        }else{
            holder=(ViewHolder)view.getTag();
        }

        holder.tvContext.setText(bean.getName());
        if(selPosition==i){
            holder.tvContext.setSelected(true);
            bean.setSelect(true);
        }else{
            holder.tvContext.setSelected(false);
            bean.setSelect(false);
        }
        return view;
    }

    public void setSelectPosition(int position){
        selPosition=position;
    }

    class ViewHolder{
        TextView tvContext;
    }
}
