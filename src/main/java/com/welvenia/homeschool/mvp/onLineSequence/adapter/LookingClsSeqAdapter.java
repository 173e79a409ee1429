/*
 * Supplies row views for a list of CheckResultNew statistics. Each row shows a title, two labelled
 * counts and a variable set of sp/st pairs, and tapping the row opens
 * ClassSolitaireStatisticsDetailsAty for that entry's cid. Rows are recycled through a ViewHolder
 * bound by ButterKnife and stored as the row's tag.
 */
package com.welvenia.homeschool.mvp.onLineSequence.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.onLineSequence.view.ClassSolitaireStatisticsDetailsAty;

import java.util.List;

/**
 * <p>
 * 描述：看看呗-在线接龙
 * </p>
 */
public class LookingClsSeqAdapter<T> extends BaseAdapter {

    private Context mContext;

    public LookingClsSeqAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The adapter's items must be CheckResultNew objects; any other item fails this cast.
        final CheckResultNew bean = (CheckResultNew) getItem(position);
        ViewHolder holder;
        // A new row is inflated and its holder tagged only when no recycled view is given;
        // otherwise the holder is read back from the tag, which every row carries.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_look_voting, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_left_text.setText(bean.getRateStr());
        holder.tv_right_text.setText(bean.getRate1Str());
        holder.tv_title.setText(bean.getTitle());
        // Appending an empty string turns the numeric rates into text; passing an int straight to
        // setText would be read as a string resource id.
        holder.tv_submit_count.setText(bean.getRate() + "");
        holder.tv_unsubmit_count.setText(bean.getRate1() + "");

        // Recycled rows still hold the previous item's pairs, so the container is cleared first or
        // the pairs would pile up. Null or empty childs leave the container empty.
        holder.ll_spst_container.removeAllViews();
        List<RecordChild> childs = bean.getChilds();
        if (childs != null && childs.size()>0){
            for (int i = 0; i < childs.size(); i++) {
                RecordChild recordChild = childs.get(i);
                View view = LayoutInflater.from(context).inflate(R.layout.view_publish_user_info, holder.ll_spst_container, false);
                TextView tv_left = (TextView) view.findViewById(R.id.tv_left);
                TextView tv_right = (TextView) view.findViewById(R.id.tv_right);
                tv_left.setText(recordChild.getSp());
                tv_right.setText(recordChild.getSt());
                holder.ll_spst_container.addView(view);
            }
        }
        // A new listener is set on each bind so a tap uses the current bean's cid rather than that
        // of the row's earlier item.
        holder.ll_item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClassSolitaireStatisticsDetailsAty.startActivity(context,bean.getCid());
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.ll_item_layout)
        LinearLayout ll_item_layout;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_left_text)
        TextView tv_left_text;
        @BindView(R.id.tv_right_text)
        TextView tv_right_text;
        @BindView(R.id.ll_spst_container)
        LinearLayout ll_spst_container;
        @BindView(R.id.tv_submit_count)
        TextView tv_submit_count;
        @BindView(R.id.tv_unsubmit_count)
        TextView tv_unsubmit_count;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
