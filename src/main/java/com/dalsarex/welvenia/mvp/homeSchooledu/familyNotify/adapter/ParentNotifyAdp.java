/*
 * Binds each ParentNotifyBean in the adapter's data to a reused NotifyItemView row, filling its
 * title, child records, time, unread dot and bottom hint. A click on the detail action opens
 * ParentNoticeDetailAty for that item. The holder is kept in the view's tag so that recycled rows
 * skip the view lookup.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.familyNotify.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.CommonForm.NotifyItemView;
import com.dalsarex.welvenia.Model.Task.RecordChild;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.mvp.homeSchooledu.familyNotify.bean.ParentNotifyBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.view.ParentNoticeDetailAty;

import java.util.ArrayList;
import java.util.List;

public class ParentNotifyAdp extends BaseAdapter {
    /**
     * Holds the constructor's context, which is used to inflate rows and to start the detail
     * activity.
     */
    Context context;

    public ParentNotifyAdp(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ArrayList<ParentNotifyBean> data = (ArrayList<ParentNotifyBean>) getData();
        final ParentNotifyBean item = (ParentNotifyBean) getItem(position);
        ParentNotifyAdp.ViewHolder holder;
        // A new row is inflated and injected once, and its holder is stored in the tag for reuse.
        if (convertView == null) {
            holder = new ParentNotifyAdp.ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_simple_test_notify, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ParentNotifyAdp.ViewHolder) convertView.getTag();
        }
        TextView tvTitle = holder.ttNotify.findViewById(R.id.tvTitle);
        tvTitle.setText(item.getTitle());
        final List<RecordChild> childs = item.getChilds();
        // The item's childs list is handed to createChildItem on every bind, so each reused row
        // shows its current item's children.
        holder.ttNotify.createChildItem(childs);
        TextView tvTime = holder.ttNotify.findViewById(R.id.tvTime);
        tvTime.setText(item.getOptime());
        int read = item.getReadnum();
        // A readnum of 0 hides the red dot, and any nonzero count shows it.
        if (read == 0) {
            holder.ttNotify.showRedPoint(false);
        } else {
            holder.ttNotify.showRedPoint(true);
        }
        String hint = item.getDtime();
        String notifytype = item.getNotifytype();
        // Any notifytype other than "0", including null, shows dtime as the hint. For example, "1"
        // shows that item's dtime, and "0" shows an empty hint.
        if (!"0".equals(notifytype)) {

            holder.ttNotify.setBottomState("查看详情", false, hint);
        } else {
            holder.ttNotify.setBottomState("查看详情", false, "");
        }
        // The listener captures the final item and reads its rid at click time. It passes the rid
        // under the key "rid".
        holder.ttNotify.setOnClickDetailListener(new NotifyItemView.onDetailCheck() {
            @Override
            public void onClick() {
                String rid = item.getRid();
                Bundle bundle = new Bundle();
                bundle.putString("rid", rid);
                NewIntentUtil.ParamtoNewActivity(context, ParentNoticeDetailAty.class, bundle);
            }
        });
        return convertView;
    }

    class ViewHolder {
        @ViewInject(R.id.tt_notify)
        NotifyItemView ttNotify;
    }
}
