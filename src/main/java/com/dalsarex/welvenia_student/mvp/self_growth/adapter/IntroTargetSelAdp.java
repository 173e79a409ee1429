/*
 * Shows the list of IntroTarget choices, each with its name, a selected mark and an optional mask.
 * A selected item shows the mark and never the mask. An unselected item shows the mask only while
 * the adapter-wide isMask flag is on. Callers change that flag through setMask, and it shows only
 * once rows are drawn again, since setMask does not refresh the list.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.IntroTarget;

/**
 *内省目标选择适配器
 */

public class IntroTargetSelAdp<T> extends BaseAdapter {
    /**
     * Adapter-wide flag, false by default, applied to every unselected row on the next getView.
     */
    private boolean isMask = false;

    public IntroTargetSelAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IntroTarget item = (IntroTarget) this.getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_intro_target_sel, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // Recycled rows reuse the holder, so both visibilities are set in every branch.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(item.getIntrospectionName());
        if (item.isSelect()) {
            holder.imgSel.setVisibility(View.VISIBLE);
            holder.imgMask.setVisibility(View.GONE);
        } else {
            holder.imgSel.setVisibility(View.GONE);
            if (isMask) {
                holder.imgMask.setVisibility(View.VISIBLE);
            } else {
                holder.imgMask.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    public void setMask(boolean maskFlag) {
        isMask = maskFlag;
    }

    public boolean isMask() {
        return isMask;
    }

    class ViewHolder {

        TextView tvName, imgMask;
        ImageView imgSel;

        public ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tvName);
            imgSel = (ImageView) view.findViewById(R.id.imgSel);
            imgMask = (TextView) view.findViewById(R.id.imgMask);
        }
    }
}
