/*
 * Renders the students already appointed to one post as rows with an avatar, a name and a divider.
 * Delete taps are posted on the global EventBus rather than changing this adapter's own data.
 * RightCadreAdp creates one of these per post row, calls setPosition with that row's index and
 * then hands over the post's student list. Each posted event therefore carries both the post index
 * and the student index.
 */
package com.dalsarex.welvenia.UI.CadreAppoint.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Event.EduEvent;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import org.greenrobot.eventbus.EventBus;

/**
 * 任命
 */
public class ClassCadreStuAdp<T> extends BaseAdapter {

    public ClassCadreStuAdp(Context context) {
        super(context);
        padding = DensityUtil.dip2px(context,15);
    }

    /**
     * padding is converted from 15dp once in the constructor, and parentPos stays 0 until
     * setPosition is called.
     */
    private int padding, parentPos = 0;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Person item = (Person) getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_class_cadre_stu, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImageLoadUtils.load(context, holder.imgIco, item.getSavtar(),R.mipmap.img_circle_deffaut_user);
        holder.tvName.setText(item.getSname());
        // Only the last row hides its divider. With three students, position 2 gives size 3 ==
        // 2+1, so its line is GONE, and the else branch restores VISIBLE on recycled views.
        if (getData().size() == position+1){
            holder.tvLine.setVisibility(View.GONE);
        }else {
            holder.tvLine.setVisibility(View.VISIBLE);
        }

        // A fresh listener is attached on every bind, so a recycled view never posts the previous
        // row's position or Person.
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new EduEvent(125,parentPos,position,item));
            }
        });

        return convertView;
    }

    public void setPosition(int position){
        this.parentPos=position;
    }

    class ViewHolder {
        @ViewInject(R.id.imgIco)
        RImageView imgIco;
        @ViewInject(R.id.tvName)
        TextView tvName;
        @ViewInject(R.id.imgDelete)
        ImageView imgDelete;
        @ViewInject(R.id.tvLine)
        TextView tvLine;

    }
}
