/*
 * Renders each Appeal item as a list row with avatar, names, class, role, content, time message
 * and period. Inflated rows are reused through a ViewHolder stored as the view's tag.
 */
package com.dalsarex.welvenia_student.mvp.check_result.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.Model.Task.Appeal;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class AppealAdp<T> extends BaseAdapter {


    public AppealAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // Items are cast to Appeal, so the data given to the base adapter must hold only Appeal
        // objects.
        Appeal appeal = (Appeal) getItem(position);
        ViewHolder holder;
        // Views are looked up once, when a row is inflated. Recycled rows take the holder from the
        // tag, and every shown field is set again below so no stale text remains.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_appeal_list, null);
            holder.imgUserHeadico = convertView.findViewById(R.id.imgUserHeadico);
            holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            holder.tvClass = (TextView) convertView.findViewById(R.id.tvClass);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tvContent);
            holder.tvPeriod = (TextView) convertView.findViewById(R.id.tvPeriod);
            holder.tvRname = (TextView) convertView.findViewById(R.id.tvRname);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tvTime);
            holder.tvRole = convertView.findViewById(R.id.tvRole);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The avatar is loaded from getImg, and the default circle user image is passed to
        // ImageLoadUtils with it.
        ImageLoadUtils.load(context,holder.imgUserHeadico,appeal.getImg(),R.mipmap.img_circle_deffaut_user);
        holder.tvName.setText(appeal.getSname());
        holder.tvClass.setText(appeal.getCname());
        holder.tvRole.setText(appeal.getRole());
        holder.tvContent.setText(appeal.getContent());
        holder.tvRname.setText(appeal.getRname());
        holder.tvTime.setText(appeal.getTmsg());
        // Without a tname, the period shows the time range: time X, start 08:00 and end 08:45 give
        // "X    08:00-08:45". With a tname, the tname replaces the range.
        if (TextUtils.isEmpty(appeal.getTname())) {
            holder.tvPeriod.setText(appeal.getTime() + "    " + appeal.getStarttime() + "-" + appeal.getEndtime());
        } else {
            holder.tvPeriod.setText(appeal.getTime() + "    " + appeal.getTname());
        }



        return convertView;
    }

    class ViewHolder {

        TextView tvRole,tvTime,tvRname,tvName,tvClass,tvPeriod,tvContent;
        RImageView imgUserHeadico;
        RelativeLayout relCount;

    }

}
