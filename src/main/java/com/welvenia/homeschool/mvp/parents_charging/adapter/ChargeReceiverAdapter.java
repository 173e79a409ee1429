/*
 * Adapts receiver groups through BaseAdapter's getView. Each row shows the group name and a nested
 * RecyclerView of that group's ChargeRcUserBean users. Rows are reused by keeping a
 * ButterKnife-bound ViewHolder in the view tag. Each bind attaches a fresh ParentReceiverAdapter
 * built from the group's users.
 */
package com.welvenia.homeschool.mvp.parents_charging.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.parents_charging.bean.ChargeRcUserBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.ChargeReceiverGroupBean;

import java.util.List;

public class ChargeReceiverAdapter<T> extends BaseAdapter {

    private Context mContext;

    public ChargeReceiverAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Items from getItem are cast to ChargeReceiverGroupBean, so the backing data must hold
        // only that type.
        final ChargeReceiverGroupBean itemData = (ChargeReceiverGroupBean) getItem(i);
        ViewHolder viewHolder;
        // A null convertView means a new row: inflate it and store its holder in the tag;
        // otherwise the tag returns the holder bound earlier.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_user_confirmed_more, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tv_head_name.setText(itemData.getCname());
        // A new LinearLayoutManager is set on every bind, so a reused row's nested list is given a
        // fresh vertical layout before its adapter is replaced.
        viewHolder.recycler_child.setLayoutManager(new LinearLayoutManager(mContext));
        List<ChargeRcUserBean> users = itemData.getUsers();
        // When a group has no users, the adapter is cleared, so a recycled row shows no users.
        if (users != null && users.size() > 0) {
            ParentReceiverAdapter parentReceiverAdapter = new ParentReceiverAdapter(mContext, users);
            viewHolder.recycler_child.setAdapter(parentReceiverAdapter);
        } else {
            viewHolder.recycler_child.setAdapter(null);
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_head_name)
        TextView tv_head_name;
        @BindView(R.id.recycler_child)
        RecyclerView recycler_child;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
