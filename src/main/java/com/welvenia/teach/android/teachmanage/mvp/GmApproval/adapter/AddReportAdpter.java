/*
 * Binds each ApprovesData entry to an item_add_approver view, showing its img through
 * ImageLoadUtils and its realname as text. Taps on the img_add view are forwarded, by position, to
 * the single listener held in onlicks. dataList and context come from BaseAdapter.
 */
package com.welvenia.teach.android.teachmanage.mvp.GmApproval.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ruffian.library.widget.RImageView;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean.ApprovesData;

/**
 * Grid of the people the application is reported to (报备人): avatar and name; tapping the item's
 * button reports its position to the onClick listener, which removes it.
 */
public class AddReportAdpter extends BaseAdapter<ApprovesData> {

    public AddReportAdpter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ApprovesData bean = dataList.get(position);
        // Reuses a recycled row when one is given. Inflating with a null parent ignores the
        // parent's layout params.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_add_approver, null);
        }
        RImageView rimg = convertView.findViewById(R.id.rimg_approver);
        TextView tvName = convertView.findViewById(R.id.tv_name);
        ImageView imgDel = convertView.findViewById(R.id.img_add);
        ImageLoadUtils.load(context, rimg, bean.getImg());
        tvName.setText(bean.getRealname());
        // A new listener is set on every bind, so a recycled row reports its current position
        // rather than the one it was first built for.
        imgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are dropped until setONlcks has supplied a listener.
                if (onlicks != null) {
                    onlicks.onClick(position);
                }
            }
        });
        return convertView;
    }

    public onClick onlicks;

    public interface onClick {
        void onClick(int position);
    }

    public void setONlcks(onClick onlic) {
        this.onlicks = onlic;
    }
}
