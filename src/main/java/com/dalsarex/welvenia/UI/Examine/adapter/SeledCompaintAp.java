/*
 * A ListView adapter for IsComplaint entries that reuses the selected-person row layout and fills
 * in the real name, phone, position name and an avatar with a default head image. The delete icon
 * passes the row position to the ISpanClick callback and then redraws the list, so data changes
 * the callback makes right away show at once. The holder also keeps the row's divider view,
 * xiahuaxian.
 */
package com.dalsarex.welvenia.UI.Examine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.Model.ClassExamine.IsComplaint;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

public class SeledCompaintAp<T> extends BaseAdapter {


    /**
     * Receives the position of the row whose delete icon was tapped.
     */
    private ISpanClick callback;

    public SeledCompaintAp(Context context, ISpanClick callback) {
        super(context);
        this.callback = callback;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        IsComplaint mainSelect = (IsComplaint) getItem(position);
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            // Same layout as SeledAccomAdp; the divider view is also looked up here.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_seled_accom_list, null);

            holder.relCount = (RelativeLayout) convertView.findViewById(R.id.relCount);
            holder.imgIco = (RImageView) convertView.findViewById(R.id.imgIco);
            holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            holder.tvRole = (TextView) convertView.findViewById(R.id.tvRole);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tvContent);
            holder.imgDelete = (ImageView) convertView.findViewById(R.id.imgDelete);
            holder.xiahuaxian = (TextView) convertView.findViewById(R.id.xiahuaxian);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        for (int i = 0; i < dataList.size(); i++){
            if (i==dataList.size()-1){
                holder.xiahuaxian.setVisibility(View.GONE);
            }
        }


        holder.tvName.setText(mainSelect.getRealname());
        holder.tvContent.setText(mainSelect.getPhone());
        holder.tvRole.setText(mainSelect.getPname());
        // Loads the avatar from getImg, falling back to img_head_defaut.
        ImageLoadUtils.load(context,holder.imgIco,mainSelect.getImg(),R.mipmap.img_head_defaut);

        // A new listener on every bind keeps the captured position in step with the row shown in
        // this recycled view.
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onClick(position);
                // Redraws right after the callback, so removals made inside it show at once.
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    class ViewHolder {

        RImageView imgIco;

        TextView tvName, tvContent, tvRole,xiahuaxian;
        RelativeLayout relCount;
        ImageView imgDelete;
    }
}
