/*
 * Fills a ranked class list row with the item's rank, name and score. Recycled row views are
 * reused through a tagged ViewHolder, so xUtils injection runs once per created view.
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

public class CollClsAdp<T> extends BaseAdapter {
    public CollClsAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        CharHisTop item = (CharHisTop) getItem(position);

        if (convertView==null){
            holder=new ViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.item_lv_coll_cls_data_report,null);
            ViewUtils.inject(holder,convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }

        // Rank text comes straight from getRank. String concatenation turns it into a String
        // whatever its type, and unlike some sibling adapters it is not derived from position.
        holder.tvLev.setText(""+ item.getRank()); // 排名
        holder.tvTargetName.setText(item.getName()); // 名称
        holder.tvQuiteNum.setText(item.getScore() +"分"); // 分数

        return convertView;
    }

    class ViewHolder{
        @ViewInject(R.id.tvLev)
        TextView tvLev;
        @ViewInject(R.id.tvTargetName)
        TextView tvTargetName;
        @ViewInject(R.id.tvQuiteNum)
        TextView tvQuiteNum;
    }
}
