/*
 * Lists AttReportInfoReviewerMolddatas entries as rows showing name, phone, role text and an
 * avatar image. Row views are found once per inflated row and kept in a ViewHolder in the view's
 * tag, so recycled rows skip the lookups. Every row hides the delete icon, and only the last row
 * hides its xiahuaxian view.
 */
package com.dalsarex.welvenia.mvp.userSystem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.bean.AttReportInfoReviewerMolddatas;
import com.ruffian.library.widget.RImageView;

public class AttReportInfoReviceAdapter<T> extends BaseAdapter {
    public AttReportInfoReviceAdapter(Context context) {
        super(context);
    }
    /**
     * The item of the row being bound, overwritten on every getView call.
     */
    private AttReportInfoReviewerMolddatas mainSelect;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Casts the item, so every entry in the adapter must be an AttReportInfoReviewerMolddatas.
        mainSelect= (AttReportInfoReviewerMolddatas) getItem(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_seled_accom_list, null);
            holder.imgIco=(RImageView) convertView.findViewById(R.id.imgIco);
            holder.tvName=(TextView) convertView.findViewById(R.id.tvName);
            holder.tvRole=(TextView) convertView.findViewById(R.id.tvRole);
            holder.tvContent=(TextView) convertView.findViewById(R.id.tvContent);
            holder.imgDelete=(ImageView) convertView.findViewById(R.id.imgDelete);
            holder.xiahuaxian=(TextView) convertView.findViewById(R.id.xiahuaxian);
            // The delete icon is hidden once, when the row is created; it is never shown again, so
            // the list is read-only.
            holder.imgDelete.setVisibility(View.GONE);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // hide the divider only below the last item
        if(dataList.size()-1==position){
            holder.xiahuaxian.setVisibility(View.GONE);
        } else {
            holder.xiahuaxian.setVisibility(View.VISIBLE);
        }
        holder.tvName.setText(mainSelect.getRealname());
        holder.tvContent.setText(mainSelect.getPhone());
        holder.tvRole.setText(mainSelect.getPname());

        // Falls back to img_head_defaut as the default image for the avatar.
        ImageLoadUtils.load(context,holder.imgIco,mainSelect.getImg(),R.mipmap.img_head_defaut);
        return convertView;
    }
    class ViewHolder {
        RImageView imgIco;
        TextView tvName;
        TextView tvRole;
        TextView tvContent;
        ImageView imgDelete;
        TextView xiahuaxian;
    }
}
