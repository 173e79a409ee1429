/*
 * Lists candidate accompanying persons, one Person per row. For each row it shows name, number,
 * role and avatar. It highlights the tvPerson marker when that person has been added. Views are
 * inflated once per convertView and cached in a ViewHolder stored as the view's tag.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.popwindows.bean.Person;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

/**
 * 陪同人员
 */

public class SelAccomAdp<T> extends BaseAdapter {

    public SelAccomAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Person person = (Person) getItem(position);
        ViewHolder holder = null;
        if (convertView == null) {
            // A new row is inflated only when there is no view to recycle. The holder keeps the
            // five looked-up views so later binds skip findViewById.
            convertView = LayoutInflater.from(context).inflate(R.layout.stu_item_lv_sel_accom_list, null);
            holder = new ViewHolder();
            holder.tvName = convertView.findViewById(R.id.tvName);
            holder.tvContent = convertView.findViewById(R.id.tvContent);
            holder.tvRole = convertView.findViewById(R.id.tvRole);
            holder.tvPerson = convertView.findViewById(R.id.tvPerson);
            holder.imgIco = convertView.findViewById(R.id.imgIco);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //绑定数据
        holder.tvName.setText(person.getSname());
        holder.tvContent.setText(person.getNum());
        holder.tvRole.setText(person.getS());
        // img_head_defaut stands in when the avatar cannot be loaded.
        ImageLoadUtils.load(context, holder.imgIco, person.getSavtar(), R.mipmap.img_head_defaut);
        // Both branches set the state explicitly, because a recycled row would otherwise keep the
        // previous person's selection.
        if (person.isAdd()) {
            holder.tvPerson.setSelected(true);
        }else {
            holder.tvPerson.setSelected(false);
        }
        return convertView;
    }

    class ViewHolder {
        TextView tvName, tvRole, tvContent, tvPerson;
        RImageView imgIco;
    }
}
