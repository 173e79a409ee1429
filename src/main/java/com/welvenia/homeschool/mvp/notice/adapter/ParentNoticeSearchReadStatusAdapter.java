/*
 * Builds the outer list of the parent-notice read-status search result, where each item is a class
 * group. getView reuses a recycled row through its tag and writes the group's class name. It then
 * gives the row's nested RecyclerView a fresh ParentNoticeSearchReadStatusItemAdapter over that
 * group's members. The type and sign flags passed to the constructor are not used here. They are
 * handed unchanged to every nested adapter, which uses them to choose how each member's status is
 * drawn.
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
import com.welvenia.homeschool.mvp.notice.bean.ParentNoticeReadStatusBean;

import java.util.List;

public class ParentNoticeSearchReadStatusAdapter<T> extends BaseAdapter {

    private Context mContext;
    /**
     * Passed to the item adapter as its notifytype, where the values 0, 1, 2 and 3 select the
     * reading, receipt, signature and hidden-status layouts.
     */
    private int notifytype;
    /**
     * Passed to the item adapter as its choose flag: 0 draws members in the "not done" style and 1
     * in the "done" style.
     */
    private int choose = 1;
    public ParentNoticeSearchReadStatusAdapter(Context context, int type, int isParentNoticeShowSign) {
        super(context);
        this.mContext = context;
        notifytype = type;
        choose = isParentNoticeShowSign;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ParentNoticeReadStatusBean bean = (ParentNoticeReadStatusBean) getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the row layout's root layout params are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_parent_notice_search_read_status_item, null, false);
            // The holder is created only for new rows and stored in the tag, so later calls skip
            // the view lookups.
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_parentNoticeSearch_readStatus_class.setText(bean.getCname());
        // A new layout manager and adapter are set on every getView call, because a reused row may
        // have shown a different group.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        holder.rv_parentNoticeSearch_readStatus_infos.setLayoutManager(linearLayoutManager);
        List<ParentNoticeReadStatusBean.StatusInfo> statusInfos = bean.getData();
        // When the list is empty or null, the adapter is cleared, so a recycled row shows no
        // members.
        if(!ToolsUtil.isListNull(statusInfos)) {
            ParentNoticeSearchReadStatusItemAdapter adapter = new ParentNoticeSearchReadStatusItemAdapter(mContext,notifytype,choose,statusInfos);
            holder.rv_parentNoticeSearch_readStatus_infos.setAdapter(adapter);
        } else {
            holder.rv_parentNoticeSearch_readStatus_infos.setAdapter(null);
        }
        return convertView;
    }

    /**
     * Fields are filled by ButterKnife.bind through the matching ViewBinding class and must stay
     * non-private for it.
     */
    static class ViewHolder{
        @BindView(R.id.tv_parentNoticeSearch_readStatus_class)
        TextView tv_parentNoticeSearch_readStatus_class;
        @BindView(R.id.rv_parentNoticeSearch_readStatus_infos)
        RecyclerView rv_parentNoticeSearch_readStatus_infos;
        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
