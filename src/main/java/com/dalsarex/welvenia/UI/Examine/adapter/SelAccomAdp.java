/*
 * Binds Person items into list rows showing an avatar, sname, num and s, plus a tvPerson marker
 * whose selected state follows isAdd. Rows are recycled: the holder is filled once by xUtils
 * ViewUtils.inject from its @ViewInject fields and kept as the view's tag. Every field is then set
 * again on each getView call, so a reused row shows only its current person.
 */
package com.dalsarex.welvenia.UI.Examine.adapter;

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

public class SelAccomAdp<T> extends BaseAdapter {

    public SelAccomAdp(Context context) {
        super(context);

    }

    @Override
    public View getView(int position, View v, ViewGroup g) {
        ViewHolder holder;
        // The cast requires the adapter's data to hold Person objects.
        Person mainSelect = (Person) getItem(position);
        if (v == null) {
            holder = new ViewHolder();
            v = LayoutInflater.from(context).inflate(R.layout.item_lv_sel_accom_list, null);
            ViewUtils.inject(holder, v);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }
        holder.tvName.setText(mainSelect.getSname());
        holder.tvContent.setText(mainSelect.getNum());
        holder.tvRole.setText(mainSelect.getS());
        // R.mipmap.img_head_defaut is the fallback image handed to the loader for this row.
        ImageLoadUtils.load(context, holder.imgIco,mainSelect.getSavtar(), R.mipmap.img_head_defaut);

        // Both branches set the state, so a reused row never keeps the marker of the person it
        // showed before.
        if (mainSelect.isAdd()) {
            holder.tvPerson.setSelected(true);
        } else {
            holder.tvPerson.setSelected(false);
        }
        return v;
    }

    class ViewHolder {
        @ViewInject(R.id.imgIco)
        RImageView imgIco;

        @ViewInject(R.id.tvName)
        TextView tvName;

        @ViewInject(R.id.tvRole)
        TextView tvRole;

        @ViewInject(R.id.tvContent)
        TextView tvContent;
        @ViewInject(R.id.tvPerson)
        TextView tvPerson;
    }


}
