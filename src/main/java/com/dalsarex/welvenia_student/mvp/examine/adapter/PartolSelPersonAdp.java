/*
 * Lists PartolPerson entries in a ListView, showing each person's name, phone, post name and
 * avatar, and marks whether the person is chosen by setting tvPerson's selected state from isAdd.
 * Row views are looked up only when a row is first inflated and are cached in a holder in the view
 * tag for reuse.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.Model.ClassExamine.PartolPerson;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

/**
 * 明细选择
 */
public class PartolSelPersonAdp<T> extends BaseAdapter {


    public PartolSelPersonAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Throws ClassCastException if the adapter's data holds anything but PartolPerson.
        PartolPerson accom = (PartolPerson) getItem(position);
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_sel_accom_list, null);
            // These lookups run only for a newly inflated row; recycled rows take the holder from
            // the tag.
            holder.relCount = (RelativeLayout) convertView.findViewById(R.id.relCount);
            holder.imgIco = (RImageView) convertView.findViewById(R.id.imgIco);
            holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            holder.tvRole = (TextView) convertView.findViewById(R.id.tvRole);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tvContent);

            holder.tvPerson = (TextView) convertView.findViewById(R.id.tvPerson);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvName.setText(accom.getUsername());
        holder.tvContent.setText(accom.getPhone());
        holder.tvRole.setText(accom.getPostname());
        // The default head image is passed as a fallback for the avatar.
        ImageLoadUtils.load(context, holder.imgIco, accom.getUserimg(), R.mipmap.img_head_defaut);


        // The selected state is set in both branches so that a recycled row does not keep the
        // selection of the person it showed before.
        if (accom.isAdd()) {
            holder.tvPerson.setSelected(true);
        } else {
            holder.tvPerson.setSelected(false);
        }


        return convertView;
    }

    class ViewHolder {
        RelativeLayout relCount;
        RImageView imgIco;
        TextView tvName, tvRole, tvContent;
        TextView tvPerson;
    }
}
