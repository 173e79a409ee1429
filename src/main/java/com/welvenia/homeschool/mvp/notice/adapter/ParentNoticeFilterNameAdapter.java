/*
 * Supplies list rows that each show a class name above a nested RecyclerView of that class's
 * entries. getView reuses the row view and its ViewHolder through the view tag. It then rebuilds
 * the nested list for the current item and passes notifytype on to
 * ParentNoticeFilterNameItemAdapter.
 */
package com.welvenia.homeschool.mvp.notice.adapter;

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
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.notice.bean.ParentNoticeSearchBean;

import java.util.List;

public class ParentNoticeFilterNameAdapter<T> extends BaseAdapter {

    private Context mContext;
    /**
     * Not used by this class itself; it is only forwarded to each nested item adapter.
     */
    private int notifytype;

    public ParentNoticeFilterNameAdapter(Context mContext, int notifytype) {
        super(mContext);
        this.mContext = mContext;
        this.notifytype = notifytype;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Items are cast to ParentNoticeSearchBean, so the base adapter's data must hold only that
        // type.
        ParentNoticeSearchBean parentNoticeSearchBean = (ParentNoticeSearchBean)getItem(position);
        // A null view means there is no row to recycle, so the layout is inflated and its holder
        // stored as the tag; otherwise the holder saved at the earlier inflation is reused.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_parent_notice_filter_name_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tv_parentNotice_filterName_class.setText(parentNoticeSearchBean.getCname());
        // A new LinearLayoutManager is created on every bind, and a new item adapter whenever
        // there are entries, even for recycled rows.
        holder.rv_parentNotice_filterName_infos.setLayoutManager(new LinearLayoutManager(mContext));
        List<ParentNoticeSearchBean.ParentInfo> infos = parentNoticeSearchBean.getData();
        // When infos is empty the nested adapter is cleared, so a reused row does not show
        // the entries of an earlier class.
        if (!ToolsUtil.isListNull(infos)) {
            ParentNoticeFilterNameItemAdapter itemAdapter = new ParentNoticeFilterNameItemAdapter(mContext, notifytype, infos);
            holder.rv_parentNotice_filterName_infos.setAdapter(itemAdapter);
        } else {
            holder.rv_parentNotice_filterName_infos.setAdapter(null);
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_parentNotice_filterName_class)
        TextView tv_parentNotice_filterName_class;

        @BindView(R.id.rv_parentNotice_filterName_infos)
        RecyclerView rv_parentNotice_filterName_infos;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
