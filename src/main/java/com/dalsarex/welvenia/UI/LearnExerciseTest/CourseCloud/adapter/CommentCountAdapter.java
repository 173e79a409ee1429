/*
 * Shows a row of text labels and highlights one of them as selected. getView reuses each row
 * through a ViewHolder filled by xUtils injection, marks the row at selectPosition as selected,
 * and adjusts margins at the ends. The first row gets zero margins and the last gets a 10 dp right
 * margin. setSelectPosition only stores the index, so the highlight moves on the next bind.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Autolayout.AutoLinearLayout;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.DensityUtil;

import java.util.List;

/**
 * 选择评价类别
 */
public class CommentCountAdapter extends BaseAdapter {
    /**
     * Defaults to 0, so the first label is highlighted until setSelectPosition is called.
     */
    int selectPosition;

    public CommentCountAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The adapter's data is read as strings, and each string is the label text for its row.
        List<String> data = getData();
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_comment_count, parent, false);
            // Binds the annotated holder fields to the inflated views, and the tag keeps the
            // holder for when the row is reused.
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (selectPosition == position) {
            holder.tvContext.setSelected(true);
        } else {
            holder.tvContext.setSelected(false);
        }
        if (position == 0) {
            AutoLinearLayout.LayoutParams lp = (AutoLinearLayout.LayoutParams) holder.relContent.getLayoutParams();
            lp.setMargins(0, 0, 0, 0);
            holder.relContent.setLayoutParams(lp);
        }
        // With a single row both branches run, and this last-row margin is the one that stays.
        if (position == getCount() - 1) {
            AutoLinearLayout.LayoutParams lp = (AutoLinearLayout.LayoutParams) holder.relContent.getLayoutParams();
            lp.setMargins(0, 0, DensityUtil.dip2px(context, 10), 0);
            holder.relContent.setLayoutParams(lp);
        }
        holder.tvContext.setText(data.get(position));
        return convertView;
    }

    /**
     * Only stores the index and does not refresh any view itself.
     */
    public void setSelectPosition(int selectPosition){
        this.selectPosition = selectPosition;
    }

    class ViewHolder {
        @ViewInject(R.id.tv_context)
        TextView tvContext;
        @ViewInject(R.id.relContent)
        RelativeLayout relContent;
    }
}
