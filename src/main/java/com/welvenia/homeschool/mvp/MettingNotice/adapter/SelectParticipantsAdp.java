/*
 * Binds a list of PromoterDataItem entries to rows that show a name, a job text and a loaded
 * picture, each with a delete icon. Rows reuse inflated views through a ViewHolder kept in the
 * view tag. Tapping delete does four things in order. It reports the row position to the
 * ISpanClick callback given at construction, removes that entry from the list returned by getData,
 * refreshes the list, and posts an EventAddOrDeletePeople with the removed entry and false on the
 * default EventBus.
 */
package com.welvenia.homeschool.mvp.MettingNotice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.event.EventAddOrDeletePeople;
import com.welvenia.homeschool.mvp.old.bean.PromoterDataItem;
import com.ruffian.library.widget.RImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectParticipantsAdp extends BaseAdapter {
    private ISpanClick callback;
    public SelectParticipantsAdp(Context context, ISpanClick callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public View getView(final int position, View converView, ViewGroup viewGroup) {
        List<PromoterDataItem> data = getData();
        final PromoterDataItem dataItem = data.get(position);
        ViewHolder viewHolder = null;
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // child views are looked up once and cached in the tag; otherwise the cached holder is
        // reused.
        if(converView==null){
            viewHolder = new ViewHolder();
            converView = LayoutInflater.from(context).inflate(R.layout.adp_select_participants,null);

            viewHolder.tvName = converView.findViewById(R.id.tv_name);
            viewHolder.tvJob = converView.findViewById(R.id.tv_job);
            viewHolder.ivDelete = converView.findViewById(R.id.iv_delete);
            viewHolder.ivPic = converView.findViewById(R.id.iv_pic);
            converView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) converView.getTag();
        }
        viewHolder.tvName.setText(dataItem.getRealname());
        viewHolder.tvJob.setText(dataItem.getPname());
        ImageLoadUtils.load(context,viewHolder.ivPic,dataItem.getImg());

        // A new listener is set on every bind so it holds this call's position and entry; the
        // callback receives the position while the entry is still in the list.
        viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onClick(position);
                data.remove(dataItem);
                notifyDataSetChanged();
                EventBus.getDefault().post(new EventAddOrDeletePeople(dataItem,false));
            }
        });
        return converView;
    }

    class ViewHolder{
        TextView tvName,tvJob;
        ImageView ivDelete;
        RImageView ivPic;
    }
}
