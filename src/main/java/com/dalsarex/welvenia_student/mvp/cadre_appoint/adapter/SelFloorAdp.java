/*
 * Adapter that lists Person entries with avatar, name, the value from getSp() and a detail line.
 * The detail line's content depends on the app-wide isSingleMajor() setting. Rows reuse a
 * ButterKnife-bound holder kept in the view tag.
 */
package com.dalsarex.welvenia_student.mvp.cadre_appoint.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.popwindows.bean.Person;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class SelFloorAdp<T> extends BaseAdapter {

    public SelFloorAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Items must be Person objects, as the cast here shows.
        Person item = (Person) getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_sel_floor_stu, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(item.getSname());
        holder.tvPhone.setText(item.getSp());
        // The setting is read on every bind, so a change takes effect as rows are redrawn; when it
        // is false, getRname() "A" and getS() "B" give "A   B" with three spaces, and a null
        // getRname() shows as "null".
        if (MyApp.getInstance().isSingleMajor()) {
            holder.tvRname.setText(item.getS());
        } else {
            holder.tvRname.setText(item.getRname() + "   " +item.getS() );
        }
        // The bundled head image is passed as a fallback for when the avatar cannot be loaded.
        ImageLoadUtils.load(context, holder.imgIco, item.getSavtar(), R.mipmap.img_head_defaut);
        return convertView;
    }


    class ViewHolder {
        @BindView(R.id.imgIco)
        RImageView imgIco;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvPhone)
        TextView tvPhone;
        @BindView(R.id.tvRname)
        TextView tvRname;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
