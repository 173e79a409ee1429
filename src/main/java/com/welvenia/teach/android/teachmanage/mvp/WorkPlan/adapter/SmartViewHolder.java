/*
 * Holds a RecyclerView row that forwards its clicks to an AdapterView-style item listener and
 * offers chained setters for the text, colour, image and visibility of child views. The
 * constructor gives rows without a background the theme's selectable background while keeping
 * their padding. onClick prefers the live adapter position and falls back to the one recorded by
 * setPosition. Each setter looks up its view by id, where id 0 means the row itself, and does
 * nothing when the view is missing or of the wrong type.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

import android.content.res.Resources;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

public class SmartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Fallback position for onClick; -1 means none has been recorded.
     */
    private int mPosition = -1;

    private final AdapterView.OnItemClickListener mListener;

    public SmartViewHolder(View itemView, AdapterView.OnItemClickListener listener) {
        super(itemView);
        mListener = listener;
        itemView.setOnClickListener(this);
        //如果没有设置背景，就给一个ripple点击效果
        if (itemView.getBackground() == null) {
            TypedValue outValue = new TypedValue();
            Resources.Theme theme = itemView.getContext().getTheme();
            int pT = itemView.getPaddingTop();
            int pB = itemView.getPaddingBottom();
            int pL = itemView.getPaddingLeft();
            int pR = itemView.getPaddingRight();
            // If the theme lacks the attribute the background stays unset, but the saved padding
            // is still reapplied below.
            if (theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)) {
                itemView.setBackgroundResource(outValue.resourceId);
            }
            //再重新设置一遍padding，否则会被上面的盖掉
            itemView.setPadding(pL, pT, pR, pB);
        }
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            // getAdapterPosition returns -1 when the row has no current adapter position, for
            // example during a layout change. The recorded mPosition is then used instead, and if
            // that is also -1 the click is dropped.
            int position = getAdapterPosition();
            if (position >= 0) {
                // The listener receives null for the AdapterView argument, so it must not rely on
                // that parameter.
                mListener.onItemClick(null, v, position, getItemId());
            } else if (mPosition > -1) {
                mListener.onItemClick(null, v, mPosition, getItemId());
            }
        }
    }

    // id 为 0 时返回整个 itemView
    private View findViewById(int id) {
        return id == 0 ? itemView : itemView.findViewById(id);
    }

    public SmartViewHolder text(int id, CharSequence text) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return this;
    }

    public SmartViewHolder text(int id, @StringRes int resId) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(resId);
        }
        return this;
    }

    public SmartViewHolder textColorId(int id, int colorId) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(ContextCompat.getColor(view.getContext(), colorId));
        }
        return this;
    }

    public SmartViewHolder image(int id, int resId) {
        View view = findViewById(id);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(resId);
        }
        return this;
    }

    public SmartViewHolder gone(int id) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        return this;
    }

    public SmartViewHolder visible(int id) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        return this;
    }
}
