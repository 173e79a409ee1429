/*
 * Renders a list of selectable targets. Each row shows the target's introspection name and one of
 * two overlays, chosen from the item's own select flag and an adapter-wide mask flag. Rows are
 * recycled through a holder kept in the view's tag, and its views are bound by xUtils injection.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.IntroTarget;

public class IntroTargetSelAdp<T> extends BaseAdapter {
    private boolean isMask = false;
    public IntroTargetSelAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final IntroTarget item = (IntroTarget)getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView =  LayoutInflater.from(context).inflate(R.layout.item_lv_intro_target_sel, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvName.setText(item.getIntrospectionName());
        // A selected row shows the check image and never the mask. An unselected row shows the
        // mask only while isMask is true, so the mask marks only unselected entries.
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

    /**
     * Only stores the flag and does not redraw, so visible rows pick up the new value the next
     * time getView runs for them.
     */
    public void setMask(boolean isMask) {
        this.isMask = isMask;
    }

    public boolean isMask() {
        return isMask;
    }

    class ViewHolder{
        @ViewInject(R.id.tvName)TextView tvName;
        @ViewInject(R.id.imgMask)TextView imgMask;
        @ViewInject(R.id.imgSel)ImageView imgSel;
    }
}
