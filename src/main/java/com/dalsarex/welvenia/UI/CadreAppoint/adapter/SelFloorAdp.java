/*
 * Shows people as rows with an avatar, a name, a phone number and a combined room line. The
 * adapter has no selection state and no click handling of its own. Each row is bound straight from
 * the Person at that position. Views are recycled through a holder filled by annotation injection
 * rather than by manual lookups.
 */
package com.dalsarex.welvenia.UI.CadreAppoint.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

public class SelFloorAdp<T> extends BaseAdapter {
    public SelFloorAdp(Context context) {
        super(context);

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Person mainSelect = (Person) getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_sel_floor_stu, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(mainSelect.getSname());
        holder.tvPhone.setText(mainSelect.getSp());
        // Joins the room name and getS() with three spaces; for example, "A101" and "3" give "A101
        // 3".
        holder.tvRname.setText(mainSelect.getRname()+"   "+mainSelect.getS());
        // The default head image is passed as the fallback resource for the avatar.
        ImageLoadUtils.load(context, holder.imgIco, mainSelect.getSavtar(), R.mipmap.img_head_defaut);

        return convertView;
    }

    class ViewHolder {
        @ViewInject(R.id.tvName)
        TextView tvName;
        @ViewInject(R.id.tvPhone)
        TextView tvPhone;
        @ViewInject(R.id.tvRname)
        TextView tvRname;
        @ViewInject(R.id.imgIco)
        RImageView imgIco;

    }
}
