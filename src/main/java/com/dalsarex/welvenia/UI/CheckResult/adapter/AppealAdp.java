/*
 * Binds appeal records from the base adapter's data to rows of item_lv_appeal_list for a list
 * view. getView reuses a recycled row when it gets one, reading the cached ViewHolder from the
 * view tag; otherwise it inflates a new row and caches its child views. It then writes the appeal
 * at that position into the row. The context field comes from BaseAdapter and is used for both
 * inflation and image loading.
 */
package com.dalsarex.welvenia.UI.CheckResult.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.Task.Appeal;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

/**
 * 申诉记录
 * @param <T>
 */
public class AppealAdp<T> extends BaseAdapter
{
    public AppealAdp(Context context)
    {
       super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder = null;
        // getItem's result is cast to Appeal, so every item given to this adapter must be an
        // Appeal or a ClassCastException is thrown here.
        final Appeal mainSelect = (Appeal) getItem(position);
        if (convertView == null)
        {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_appeal_list, null);
            holder.imgUserHeadico = (RImageView) convertView.findViewById(R.id.imgUserHeadico);
            holder.tvName         = (TextView) convertView  .findViewById(R.id.tvName);
            holder.tvClass         = (TextView) convertView  .findViewById(R.id.tvClass);
            holder.tvContent      = (TextView) convertView  .findViewById(R.id.tvContent);
            holder.tvPeriod       = (TextView) convertView  .findViewById(R.id.tvPeriod);
            holder.tvRname         = (TextView) convertView  .findViewById(R.id.tvRname);
            holder.tvTime      = (TextView) convertView  .findViewById(R.id.tvTime);
            holder.tvRole         = (TextView) convertView  .findViewById(R.id.tvRole);
            // Storing the holder in the tag lets later binds of this row skip the findViewById
            // lookups.
            convertView.setTag(holder);
        } else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        // Passes the item's image value and R.mipmap.img_circle_deffaut_user to
        // ImageLoadUtils.load for the avatar view.
        ImageLoadUtils.load(context,holder.imgUserHeadico,mainSelect.getImg(),R.mipmap.img_circle_deffaut_user);
        holder.tvName.setText(mainSelect.getSname());
        holder.tvClass.setText(mainSelect.getCname());
        holder.tvRole.setText(mainSelect.getRole());
        holder.tvContent.setText(mainSelect.getContent());
        holder.tvRname.setText(mainSelect.getRname());
        holder.tvTime.setText(mainSelect.getTmsg());

        // TextUtils.isEmpty treats null and "" alike. With no tname the period shows a start-end
        // range: time "Mon", start "08:00" and end "08:45" give "Mon    08:00-08:45". Otherwise
        // tname replaces the range, giving "Mon" plus four spaces plus tname.
        if(TextUtils.isEmpty(mainSelect.getTname()))
        {
            holder.tvPeriod.setText(mainSelect.getTime()+"    "+mainSelect.getStarttime()+"-"+mainSelect.getEndtime());
        }else{
            holder.tvPeriod.setText(mainSelect.getTime()+"    "+mainSelect.getTname());
        }

        return convertView;
    }

    class ViewHolder
    {
        RelativeLayout relCount;
        RImageView imgUserHeadico;
        TextView tvName,tvRole,tvContent,tvPeriod,tvClass,tvRname,tvTime;
    }
}
