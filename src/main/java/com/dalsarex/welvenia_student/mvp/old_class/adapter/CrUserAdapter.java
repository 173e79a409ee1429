/*
 * Grid adapter for carbon-copy users, filled by ApprovalAdapter's nested grid. Each CrChildBean
 * from the inherited getItem becomes a cell with the user's image and name, and a default circular
 * user image is given to the loader. Cells are recycled through the view tag.
 */
package com.dalsarex.welvenia_student.mvp.old_class.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.commonFormExt.bean.CrChildBean;
import com.lidroid.xutils.ViewUtils;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class CrUserAdapter<T> extends BaseAdapter {

    public CrUserAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        CrChildBean contactData = (CrChildBean) getItem(position);

        // Inflates against the parent without attaching to it. The holder finds its views in its
        // own constructor, and ViewUtils.inject also runs on it before it is stored as the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_gv_cr_view, parent, false);
            holder = new ViewHolder(convertView);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // context here is the field inherited from BaseAdapter, set by the super constructor call.
        ImageLoadUtils.load(context, holder.imgItem, contactData.getImg(),R.mipmap.img_circle_deffaut_user);
        holder.tvName.setText(contactData.getName());

        return convertView;
    }

    class ViewHolder {
        RImageView imgItem;
        TextView  tvName;

        public ViewHolder(View convertView) {
            imgItem =  convertView.findViewById(R.id.imgItem);
            tvName = convertView.findViewById(R.id.tvName);
        }
    }
}
