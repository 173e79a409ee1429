/*
 * Shows the chosen participants as list rows, each with a name, a position line, an avatar and a
 * delete icon. A row reuses its inflated views through a ViewHolder kept in the view's tag.
 * Tapping delete does three things in order: it passes the row position to the callback, removes
 * that item from the list getData() returned and redraws, then posts an EventAddOrDeletePeople
 * with the removed item and false on the default EventBus for any subscriber.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventAddOrDeletePeople;
import com.ruffian.library.widget.RImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectParticipantsAdp extends BaseAdapter {

    /**
     * Receives the row position on delete, before the item leaves the list.
     */
    private ISpanClick callback;

    public SelectParticipantsAdp(Context context, ISpanClick disposteClickCallback) {
        super(context);
        this.callback=disposteClickCallback;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        List<PromoterDataItem> data = getData();
        PromoterDataItem dataItem = data.get(position);
        // A new row view is inflated only when no recycled view is offered; otherwise the holder
        // saved in the tag gives the child views without another lookup.
        if (convertView == null) {
            holder = new ViewHolder();
            // With a null parent, the layout's root layout params are not applied by a parent.
            convertView = LayoutInflater.from(context).inflate(R.layout.adp_select_participants, null);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvJob = (TextView) convertView.findViewById(R.id.tv_job);
            holder.ivDelete = (ImageView) convertView.findViewById(R.id.iv_delete);
            holder.ivPic = (RImageView) convertView.findViewById(R.id.iv_pic);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(dataItem.getRealname());
        holder.tvJob.setText(dataItem.getPname());
        ImageLoadUtils.load(context,holder.ivPic,dataItem.getImg());


        // The listener is set again on every call, so a recycled row always removes the item it
        // shows now, not the one it showed before.
        holder.ivDelete.setOnClickListener(new View.OnClickListener(){


            @Override
            public void onClick(View v) {


                // The callback runs before removal, so the position still points at the deleted
                // item.
                callback.onClick(position);
                data.remove(dataItem);
                notifyDataSetChanged();
                // The event carries the removed item and false, sent after the list is already
                // redrawn.
                EventBus.getDefault().post(new EventAddOrDeletePeople(dataItem,false));

            }
        });



        return convertView;
    }


    class ViewHolder {
        TextView tvName;
        TextView tvJob;
        RImageView ivPic;
        ImageView ivDelete;
    }
}
