/*
 * Binds each UsersBean to a row showing the real name and head picture, reusing the passed
 * convertView when there is one; the image loader gets a default head picture to fall back on.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.UsersBean;

/**
 * Team members who have not yet submitted (or not yet self-evaluated) this week's plan: head and
 * name.
 */
public class NotSubmitAdapter extends BaseAdapter<UsersBean> {

    public NotSubmitAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when the list has no row to recycle; with attachToRoot false, the list
        // itself adds the row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_not_submit, parent, false);
        }
        UsersBean item = getData().get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getRealname());
        // Loaded on every bind, since a recycled row still holds the picture of the member it
        // showed before.
        ImageLoadUtils.load(context, (ImageView) convertView.findViewById(R.id.iv_head), item.getImg(), R.mipmap.img_head_defaut);
        return convertView;
    }
}
