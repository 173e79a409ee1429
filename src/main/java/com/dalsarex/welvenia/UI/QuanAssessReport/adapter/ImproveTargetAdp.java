/*
 * Lists targets ranked by their place in the list, each with a name and the score shown as a count
 * with a 人次 suffix. A recycled row reuses its tagged ViewHolder, so inflation and xUtils injection
 * happen only when convertView is null.
 */
package com.dalsarex.welvenia.UI.QuanAssessReport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.QuanAssessReport.CharHisTop;
import com.dalsarex.welvenia.R;

public class ImproveTargetAdp<T> extends BaseAdapter {
    public ImproveTargetAdp(Context context) {
        super(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        CharHisTop item = (CharHisTop) getItem(position);

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_improve_target_data_report, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The rank is position + 1, so the first item reads "1". Any rank the item carries is
        // ignored, so the shown rank is only as meaningful as the order of the supplied list.
        holder.tvLev.setText("" + (position + 1));
        holder.tvTargetName.setText(item.getName());
        holder.tvQuiteNum.setText(item.getScore() + "人次"); // 人次

        return convertView;
    }


    class ViewHolder {
        @ViewInject(R.id.tvLev)
        TextView tvLev;
        @ViewInject(R.id.tvTargetName)
        TextView tvTargetName;
        @ViewInject(R.id.tvQuiteNum)
        TextView tvQuiteNum;
    }

}
