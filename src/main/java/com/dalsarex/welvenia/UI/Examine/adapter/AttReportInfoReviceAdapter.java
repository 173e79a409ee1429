/*
 * List adapter showing reviewer entries (AttReportInfoReviewerMolddatas) with avatar, real name,
 * role name and phone. It uses the item_lv_seled_accom_list row layout with its delete icon
 * hidden. Row views are inflated once, with child views looked up by findViewById into a
 * ViewHolder. The holder is stored in the tag, and the view is reused for later positions.
 */
package com.dalsarex.welvenia.UI.Examine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.AttReport.AttReportInfoReviewerMolddatas;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

public class AttReportInfoReviceAdapter<T> extends BaseAdapter {

    /**
     * Reassigned on every getView call, so it refers only to the row currently being bound.
     */
    private AttReportInfoReviewerMolddatas mainSelect;

    public AttReportInfoReviceAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
         // Items are cast to AttReportInfoReviewerMolddatas, so the data list must hold only that
         // type.
         mainSelect = (AttReportInfoReviewerMolddatas) getItem(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_seled_accom_list, null);
            holder.imgIco = (RImageView) convertView.findViewById(R.id.imgIco);
            holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            holder.tvRole = (TextView) convertView.findViewById(R.id.tvRole);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tvContent);
            holder.imgDelete = (ImageView) convertView.findViewById(R.id.imgDelete);
            holder.xiahuaxian = (TextView) convertView.findViewById(R.id.xiahuaxian);
            // Hidden once at inflation. Nothing here shows it again, so recycled rows keep it
            // hidden.
            holder.imgDelete.setVisibility(View.GONE);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        for (int i = 0; i < dataList.size(); i++) {
            int lastIndex = dataList.size() - 1;
            if (lastIndex == i){
                holder.xiahuaxian.setVisibility(View.GONE);
            }
        }
        holder.tvName.setText(mainSelect.getRealname());
        holder.tvContent.setText(mainSelect.getPhone());
        holder.tvRole.setText(mainSelect.getPname());
        // Loads the reviewer's image, falling back to the default head picture.
        ImageLoadUtils.load(context, holder.imgIco, mainSelect.getImg(), R.mipmap.img_head_defaut);

        return convertView;
    }

    class ViewHolder {
        RImageView imgIco;
        ImageView imgDelete;
        TextView xiahuaxian;
        TextView tvName;
        TextView tvRole;
        TextView tvContent;
    }
}
