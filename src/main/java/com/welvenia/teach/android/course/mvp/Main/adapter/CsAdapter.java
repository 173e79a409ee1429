/*
 * Grid adapter that shows each person's avatar and name, reusing recycled views through a holder
 * stored in the view tag.
 */
package com.welvenia.teach.android.course.mvp.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.course.Model.ClassExamine.Person;
import com.welvenia.teach.android.course.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.ruffian.library.widget.RImageView;

public class CsAdapter<T> extends BaseAdapter {

    private int padding;

    public CsAdapter(Context context) {
        super(context);
        padding = DensityUtil.dip2px(context, 15);
    }


    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        View view;
        ViewHolder holder;
        // Every item must be a Person, whatever T is.
        Person person= (Person) getItem(i);
        // A new view is inflated and its holder injected only when no recycled view is supplied;
        // otherwise the stored holder is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_gv_cs_review, null);
            ViewUtils.inject(holder, view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // Loads the avatar from the person's avatar address into the image view, passing the
        // default user image resource alongside.
        ImageLoadUtils.load(context,holder.imgItem,person.getSavtar(),R.mipmap.img_circle_deffaut_user);
        holder.tvName.setText(person.getSname());
        return view;
    }


    /**
     * Fields are filled by ViewUtils.inject from their annotated view ids.
     */
    class ViewHolder {

        @ViewInject(R.id.imgItem)
        RImageView imgItem;
        @ViewInject(R.id.tvName)
        TextView tvName;



    }


}
