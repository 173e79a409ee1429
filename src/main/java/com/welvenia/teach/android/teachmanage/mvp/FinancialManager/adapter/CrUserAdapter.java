/*
 * Grid adapter that shows, for each CrChildBean, its image loaded through ImageLoadUtils and its
 * name. Rows are inflated from item_gv_cr_view once, and recycled views reuse the ViewHolder
 * stored in their tag.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ruffian.library.widget.RImageView;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.CrChildBean;

/**
 * Grid of the users of a copy/report row of an approval: avatar and name of each CrChildBean.
 */
public class CrUserAdapter extends BaseAdapter<CrChildBean> {

    public CrUserAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CrChildBean item = getItem(position);
        ViewHolder holder;
        // A new row is inflated only when there is no view to recycle. Otherwise the holder saved
        // in the tag avoids repeating the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_cr_view, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Passes img_circle_deffaut_user as the fallback image. Every row sets both the image and
        // the name, so a recycled view never keeps the previous item's values.
        ImageLoadUtils.load(context, holder.imgItem, item.getImg(), R.mipmap.img_circle_deffaut_user);
        holder.tvName.setText(item.getName());
        return convertView;
    }

    /**
     * Holds the two child views found once per inflated row.
     */
    static class ViewHolder {
        RImageView imgItem;
        TextView tvName;

        ViewHolder(View view) {
            imgItem = (RImageView) view.findViewById(R.id.imgItem);
            tvName = (TextView) view.findViewById(R.id.tvName);
        }
    }
}
