/*
 * Backs a grid of text labels that the user selects either one at a time or several at once. A
 * Vector of flags, one per data item, holds the selection. setData resets the flags, changeState
 * flips them and redraws, and getView colors each cell from its flag. getmImage_bs returns the
 * adapter's own flag vector, so callers read the current selection from it.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.homeschool.R;

import java.util.List;
import java.util.Vector;

public class RPCPMonthFixedFrequencyAdapter<T> extends BaseAdapter {

    private Vector<Boolean> mImage_bs = new Vector<>();
    /**
     * Index of the current single-choice pick, or -1 when there is none; setData resets it.
     */
    private int lastPosition = -1;
    /**
     * Chooses the toggle rule in changeState; flags already set stay as they are when it changes.
     */
    private boolean multiChoose;

    public RPCPMonthFixedFrequencyAdapter(Context context) {
        super(context);
    }

    @Override
    public void setData(List data) {
        super.setData(data);
        // Every setData call clears the old flags and appends one false per item.
        mImage_bs.clear();
        lastPosition = -1;
        if(!ToolsUtil.isListNull(data)){
            int size = data.size();
            for (int i = 0; i < size; i++) {
                mImage_bs.add(false);
            }
        }
    }

    public void setMultiChoose(boolean multiChoose) {
        this.multiChoose = multiChoose;
    }

    class ViewHolder {
        ImageView iv_habitEdit_monthFixedFrequency_item;
        TextView tv_habitEdit_monthFixedFrequency_item;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // Items are cast to String, so the data must be a list of label strings.
        String name = (String) getItem(i);
        ViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.layout_habit_edit_month_fixed_frequency_item,null);
            holder.iv_habitEdit_monthFixedFrequency_item=view.findViewById(R.id.iv_habitEdit_monthFixedFrequency_item);
            holder.tv_habitEdit_monthFixedFrequency_item=view.findViewById(R.id.tv_habitEdit_monthFixedFrequency_item);
            view.setTag(holder);
        } else {
            view=convertView;
            holder = (ViewHolder)view.getTag();
        }
        holder.tv_habitEdit_monthFixedFrequency_item.setText(name);

        // Needs a flag at index i, so setData must have been called with the same list that
        // supplies the items shown.
        if (mImage_bs.elementAt(i)) {
            holder.iv_habitEdit_monthFixedFrequency_item.setBackgroundResource(R.drawable.rb_bg_002fa7);
            holder.tv_habitEdit_monthFixedFrequency_item.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.iv_habitEdit_monthFixedFrequency_item.setBackgroundResource(R.drawable.rb_bg_f9f9f9);
            holder.tv_habitEdit_monthFixedFrequency_item.setTextColor(context.getResources().getColor(R.color.color_666666));
        }
        return view;
    }

    public void changeState(int position) {

        if(multiChoose){
            // In multi-choice mode only the tapped cell flips.
            mImage_bs.setElementAt(!mImage_bs.elementAt(position), position);
            YLWLog.e("changeState","multiChoose >>>> position = " + position +
                " >>>> isCheck = " + !mImage_bs.elementAt(position));
        }else {
            // The previous pick is cleared before the tapped cell flips. Example: with cell 2
            // picked, tapping 5 clears 2 and selects 5. Tapping 2 again clears it and then flips
            // it back on, so it stays selected.
            if(lastPosition != -1) {
                mImage_bs.setElementAt(false, lastPosition);
            }
            mImage_bs.setElementAt(!mImage_bs.elementAt(position), position);
            lastPosition = position;
            YLWLog.e("changeState"," >>>> position = " + position +
                " >>>> isCheck = " + !mImage_bs.elementAt(position));
        }
        // Redraws every cell so the changed colors appear.
        notifyDataSetChanged();
    }

    public Vector<Boolean> getmImage_bs() {
        return mImage_bs;
    }
}
