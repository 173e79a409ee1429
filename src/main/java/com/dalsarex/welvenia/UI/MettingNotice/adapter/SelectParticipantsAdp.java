/*
 * Shows the chosen participants with name, position and photo, each with a delete button. A delete
 * first tells the ISpanClick callback the row's position. It then drops the item from the list
 * getData returned, redraws the list, and posts an EventAddOrDeletePeople marked false.
 */
package com.dalsarex.welvenia.UI.MettingNotice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.PromoterDataItem;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventAddOrDeletePeople;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectParticipantsAdp extends BaseAdapter {


    /**
     * Receives the bound position of a deleted row before that row is removed; it must be
     * non-null, because onClick is called on it without a check.
     */
    private ISpanClick callback;
    public SelectParticipantsAdp(Context context,ISpanClick click) {
        super(context);
        this.callback = click;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        final List<PromoterDataItem> data = getData();
        final PromoterDataItem dataItem = data.get(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adp_select_participants, null);
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tvJob = (TextView) convertView.findViewById(R.id.tv_job);
            viewHolder.ivDelete= (ImageView) convertView.findViewById(R.id.iv_delete);
            viewHolder.ivPic = (RImageView) convertView.findViewById(R.id.iv_pic);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tvName.setText(dataItem.getRealname());
        viewHolder.tvJob.setText(dataItem.getPname());

        String img = dataItem.getImg();
        ImageLoadUtils.load(context, viewHolder.ivPic, img);

        // The listener captures position and dataItem from this bind. callback.onClick runs before
        // removal, so the position it gets still matches dataItem. List.remove(Object) then
        // removes the first element equal to dataItem rather than going by index.
        viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onClick(position);
                data.remove(dataItem);
                notifyDataSetChanged();
                EventBus.getDefault().post(new EventAddOrDeletePeople(dataItem,false));
            }
        });

        return convertView;
    }

    /**
     * Caches the views found by id when a row is inflated.
     */
    class ViewHolder {

        TextView tvName;
        TextView tvJob;
        ImageView ivDelete;
        RImageView ivPic;
    }
}
