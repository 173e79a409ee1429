/*
 * Builds one ListView row per class: it reuses the given view when there is one, sets the class
 * name, and gives the row's nested RecyclerView a new ConfirmedAdapter over that class's users.
 * The layout manager and adapter are set again on every getView, so a recycled row shows the new
 * class's users rather than the previous ones.
 */
package com.welvenia.homeschool.mvp.notice.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.notice.bean.ClassReadGroupBean;

/**
 * "View more" list of a parent notice (ReadMoreUserFragment): one row per class, its name and,
 * under it, its users with their read / receipt / signature state (ConfirmedAdapter).
 */
public class ViewMoreAdapter extends BaseAdapter<ClassReadGroupBean> {

    public ViewMoreAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflates the filter-name item layout only when there is no view to reuse.
            view = LayoutInflater.from(context).inflate(R.layout.layout_parent_notice_filter_name_item, viewGroup, false);
        }
        ClassReadGroupBean bean = getItem(position);
        TextView tvClass = view.findViewById(R.id.tv_parentNotice_filterName_class);
        RecyclerView rvUsers = view.findViewById(R.id.rv_parentNotice_filterName_infos);
        tvClass.setText(bean.getCname());
        rvUsers.setLayoutManager(new LinearLayoutManager(context));
        rvUsers.setAdapter(new ConfirmedAdapter(context, bean.getData()));
        return view;
    }
}
