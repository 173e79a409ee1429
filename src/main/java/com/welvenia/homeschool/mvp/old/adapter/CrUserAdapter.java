/*
 * Binds CrChildBean entries into grid cells from item_gv_cr_view, each showing a rounded avatar
 * and a name. The approval list uses it for circulated steps. Items come from the base adapter's
 * getItem, and cells are reused through the ViewHolder stored as the convertView's tag.
 */
package com.welvenia.homeschool.mvp.old.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.basic.Widget.commonFormExt.bean.CrChildBean;
import com.ruffian.library.widget.RImageView;

public class CrUserAdapter<T> extends BaseAdapter {



    public CrUserAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast requires that the base adapter was given CrChildBean items, as ApprovalAdapter
        // does through setData.
        CrChildBean item = (CrChildBean) getItem(position);

        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_cr_view, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Passes the default circular user drawable as the fallback image for the avatar.
        ImageLoadUtils.load(context,holder.imgItem,item.getImg(),R.mipmap.img_circle_deffaut_user);

        holder.tvName.setText(item.getName());

        return convertView;
    }


    class ViewHolder {
        RImageView imgItem;
        TextView tvName;

        public ViewHolder(View view) {
            imgItem= (RImageView) view.findViewById(R.id.imgItem);
            tvName= (TextView) view.findViewById(R.id.tvName);
        }
    }

}
