/*
 * Lists PartolUser rows, each with a head image, a name and a time line, and reuses recycled rows
 * through the ViewHolder stored in the view tag. The isLeft flag, changed through setLeft, decides
 * for every row whether the time line shows a fixed text or the user's op time. Tapping the expand
 * icon posts an EduEvent carrying code 117 and the row position on the default EventBus.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.Model.PartolPerson.PartolUser;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

import org.greenrobot.eventbus.EventBus;

/**
 * 巡课日志的流程
 */
public class PartolProcessAdp<T> extends BaseAdapter {
    /**
     * Defaults to true, so no row shows its op time until setLeft(false) is called and the list is
     * redrawn.
     */
    private boolean isLeft = true;

    public PartolProcessAdp(Context mContext) {
        super(mContext);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PartolUser partolUser = (PartolUser) getItem(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_partal_process, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ImageLoadUtils.load(context, viewHolder.imgUserHeadico, partolUser.getUserimg(), R.mipmap.img_head_defaut);
        viewHolder.tvName.setText(partolUser.getUsername());
        if (isLeft) {
            viewHolder.tvTime.setText("尚未完成");
        } else {
            viewHolder.tvTime.setText(partolUser.getOptime());
        }
        // A new listener is set on each bind, so a recycled row posts its current position, not
        // the position it was first inflated for.
        viewHolder.imgExpan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post( new EduEvent(117,position));
            }
        });
        return convertView;
    }

    public boolean isLeft() {
        return isLeft;
    }

    public void setLeft(boolean left) {
        isLeft = left;
    }

    static class ViewHolder {
        @BindView(R.id.imgUserHeadico)
        RImageView imgUserHeadico;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.imgExpan)
        ImageView imgExpan;
        @BindView(R.id.linContent)
        LinearLayout linContent;
        @BindView(R.id.relCount)
        RelativeLayout relCount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
