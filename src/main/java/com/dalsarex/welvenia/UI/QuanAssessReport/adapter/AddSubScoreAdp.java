/*
 * Renders each CharHisTop row of an add/subtract score report into a four-column item layout.
 * getView reuses a recycled row when the list passes one, so inflation and xUtils field injection
 * happen only once per row view. Every call rewrites all four texts, so no stale values carry over
 * between rows.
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

public class AddSubScoreAdp<T> extends BaseAdapter {
    public AddSubScoreAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        CharHisTop item = (CharHisTop) getItem(position);

        // A null convertView means no recycled row exists yet. The holder is stored as the view's
        // tag so later calls for reused rows can skip the lookup and injection.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_add_sub_score_report, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvLev.setText(item.getRank());
        holder.tvTargetName.setText(item.getName());
        holder.tvManTotal.setText(item.getScoreA() + "人");
        holder.tvScoreTotal.setText(item.getScore() + "分");

        return convertView;
    }


    class ViewHolder {
        @ViewInject(R.id.tvLev)
        TextView tvLev;
        @ViewInject(R.id.tvTargetName)
        TextView tvTargetName;
        @ViewInject(R.id.tvManTotal)
        TextView tvManTotal;
        @ViewInject(R.id.tvScoreTotal)
        TextView tvScoreTotal;
    }
}
