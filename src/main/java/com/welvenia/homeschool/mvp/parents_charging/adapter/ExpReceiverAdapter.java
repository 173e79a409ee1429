/*
 * Adapts ExpReceiverBean receivers through BaseAdapter's getView, inflating item_more_member rows
 * with an avatar image and a description text. Each row's ButterKnife-bound ViewHolder is kept in
 * the view tag, so reused rows skip the view lookups.
 */
package com.welvenia.homeschool.mvp.parents_charging.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.parents_charging.bean.ExpReceiverBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class ExpReceiverAdapter<T> extends BaseAdapter {

    private Context mContext;
    private List<ExpReceiverBean> dataList = new ArrayList<>();

    public ExpReceiverAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // getItem results are cast to ExpReceiverBean, so the backing data must hold only that
        // type.
        final ExpReceiverBean itemData = (ExpReceiverBean) getItem(i);
        ViewHolder viewHolder;
        // New rows are inflated against the parent without being attached, and their holder is
        // stored as the tag for later reuse.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_more_member, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        ImageLoadUtils.load(mContext, viewHolder.iv_head_img, itemData.getUname(), R.mipmap.img_head_defaut);
        viewHolder.tv_user_name.setText(itemData.getDesc());
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.iv_head_img)
        RImageView iv_head_img;
        @BindView(R.id.tv_user_name)
        TextView tv_user_name;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
