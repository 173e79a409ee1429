/*
 * Shows a list of strings as circle-backed labels and tracks which ones the user has picked, in
 * either single-choice or multi-choice mode. setData rebuilds a Vector of Boolean flags that runs
 * parallel to the data. changeState flips flags on a tap and redraws, and getView reads each row's
 * flag to choose between the selected and unselected circle and text colour. Callers read the
 * picks through getmImage_bs, which hands back the adapter's own Vector, so later taps show up in
 * it.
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

/**
 * 习惯-→编辑-→固定名词
 */
public class RPCPWeekFixedQuotaAdapter<T> extends BaseAdapter {
    /**
     * One selection flag per item, at the item's own index. The flags exist only after setData has
     * run, so getView and changeState need a position below the size set there.
     */
    private Vector<Boolean> mImage_bs = new Vector<Boolean>();
    private boolean multiChoose;//是否多选
    /**
     * Index of the current pick in single-choice mode, or -1 when there is none. setData resets it
     * so an old index cannot clear a flag in a new list.
     */
    private int lastPosition = -1;//用于单选

    public RPCPWeekFixedQuotaAdapter(Context context) {
        super(context);
    }

    @Override
    public void setData(List datas) {
        // Flags and the single-choice pick are reset, then one false flag is added per new item.
        mImage_bs.clear();
        lastPosition = -1;
        super.setData(datas);
        if (!ToolsUtil.isListNull(datas)) {
            int count = datas.size();
            for (int i = 0; i < count; i++) {
                mImage_bs.add(false);
            }
        }
    }

    /**
     * The mode is read on every changeState call, so switching it keeps the flags already set.
     * Multi mode never updates lastPosition.
     */
    public void setMultiChoose(boolean multiChoose) {
        this.multiChoose = multiChoose;
    }

    @Override
    public View getView(int position, View converView, ViewGroup parent) {
        final String item = (String) getItem(position);
        ViewHolder holder;
        // A recycled row keeps its holder in the tag, so findViewById runs only when a row is
        // first inflated.
        if (converView == null) {
            holder = new ViewHolder();
            converView = LayoutInflater.from(context).inflate(R.layout.layout_habit_edit_week_fixed_quota_item, null);
            holder.iv_habitEdit_weekFixedQuota_item = converView.findViewById(R.id.iv_habitEdit_weekFixedQuota_item);
            holder.tv_habitEdit_weekFixedQuota_item = converView.findViewById(R.id.tv_habitEdit_weekFixedQuota_item);
            converView.setTag(holder);
        } else {
            holder = (ViewHolder) converView.getTag();
        }
        holder.tv_habitEdit_weekFixedQuota_item.setText(item);
        // A selected item gets the filled circle with white text. Every other item gets the light
        // circle with grey text.
        if (mImage_bs.elementAt(position)) {
            holder.iv_habitEdit_weekFixedQuota_item.setBackgroundResource(R.drawable.shape_circle_002fa7);
            holder.tv_habitEdit_weekFixedQuota_item.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.iv_habitEdit_weekFixedQuota_item.setBackgroundResource(R.drawable.shape_circle_f9f9f9);
            holder.tv_habitEdit_weekFixedQuota_item.setTextColor(context.getResources().getColor(R.color.color_666666));
        }
        return converView;
    }

    /**
     * In single-choice mode the old pick is cleared before the tapped flag is flipped. Tapping the
     * item that is already picked therefore sets it false and then back to true, so it stays
     * selected. Example: with 2 picked, tapping 4 sets flag 2 false and flag 4 true, and
     * lastPosition becomes 4.
     */
    public void changeState(int position) {
        if(multiChoose){
            mImage_bs.setElementAt(!mImage_bs.elementAt(position), position);
            YLWLog.e("changeState", "multiChoose >>>> position = " + position + " >>>> isCheck = " + !mImage_bs.elementAt(position));
        }else{
            if(lastPosition != -1){
                mImage_bs.setElementAt(false, lastPosition);
            }
            mImage_bs.setElementAt(!mImage_bs.elementAt(position), position);
            lastPosition = position;
            YLWLog.e("changeState", " >>>> position = " + position + " >>>> isCheck = " + !mImage_bs.elementAt(position));
        }
        // Redraws every row so getView paints the new flags.
        notifyDataSetChanged();
    }

    class ViewHolder {
        ImageView iv_habitEdit_weekFixedQuota_item;
        TextView tv_habitEdit_weekFixedQuota_item;
    }

    public Vector<Boolean> getmImage_bs() {
        return mImage_bs;
    }

}
