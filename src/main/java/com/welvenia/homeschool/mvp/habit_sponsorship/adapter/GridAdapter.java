/*
 * Supplies image cells for a nine-grid widget from a list of URL strings. The cell count and the
 * items come from that list. Each cell is an ImageView that is center-cropped, given a transparent
 * background and loaded from the URL at its position.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.NineGridAdapter;

import java.util.List;

public class GridAdapter extends NineGridAdapter {

    public GridAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public int getCount() {
        // A null list yields zero cells, so the grid shows nothing instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public String getUrl(int position) {

        return getItem(position) == null ? null : (String) getItem(position);
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Items have no id of their own, so the position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView) {
        ImageView iv = null;
        // A recycled view is reused only when it is already an ImageView; any other view is
        // replaced by a new one.
        if (convertView != null && convertView instanceof ImageView) {
            iv = (ImageView) convertView;
        } else {
            iv = new ImageView(context);
        }
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        String url = getUrl(position);
        ImageLoadUtils.load(context, iv, url);
        return iv;
    }
}
