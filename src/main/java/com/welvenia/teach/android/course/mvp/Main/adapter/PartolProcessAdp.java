/*
 * Supplies rows for a list of PartolUser items, each showing the user's head image, name and a
 * time line. A row view is inflated once and then reused, with a ButterKnife-bound ViewHolder kept
 * as its tag. The isLeft flag is shared by all rows and decides whether the time line shows a
 * fixed status text or the user's operation time, so callers change it with setLeft and then
 * refresh the list. Tapping a row's expand icon posts an EduEvent with code 117 and the row
 * position on the default EventBus.
 */
package com.welvenia.teach.android.course.mvp.Main.adapter;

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
import com.welvenia.teach.android.course.Model.PartolPerson.PartolUser;
import com.welvenia.teach.android.course.R;
import com.ruffian.library.widget.RImageView;

import org.greenrobot.eventbus.EventBus;

public class PartolProcessAdp<T> extends BaseAdapter {

    /**
     * Starts as true, so until setLeft(false) is called every row shows the fixed status text
     * instead of getOptime().
     */
    private boolean isLeft=true;

    public PartolProcessAdp(Context c) {
        super(c);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final PartolUser partolUser= (PartolUser) getItem(position);
        ViewHolder viewHolder;
        // A null convertView means no recycled row is available; otherwise the holder stored by
        // setTag is read back instead of binding again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_partal_process, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ImageLoadUtils.load(context,viewHolder.imgUserHeadico,partolUser.getUserimg(), R.mipmap.img_head_defaut);
        viewHolder.tvName.setText(partolUser.getUsername());
        if(isLeft){
            viewHolder.tvTime.setText("尚未完成");
        }else {
            viewHolder.tvTime.setText(partolUser.getOptime());
        }

        // The listener is replaced on every bind, so the posted position is the one this view
        // shows now, not the one it was first created for.
        viewHolder.imgExpan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EduEvent(117,position));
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


    /**
     * Its fields are filled by the generated binding class when ButterKnife.bind runs in the
     * constructor.
     */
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
