/*
 * Fills a ListView with TeachCheckResult entries, each shown through a TeachNotifyItemView. A row
 * shows a red point unless readnum is 1 and always has a bottom label with no extra text. Tapping
 * its detail control opens the repair detail screen for the item's rid, ignoring rapid repeat
 * taps.
 */
package com.welvenia.teach.android.teachmanage.mvp.RepairApply.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.view.RepairApplyDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.notify.bean.TeachCheckResult;
import com.welvenia.teach.android.teachmanage.mvp.notify.view.TeachNotifyItemView;
import com.lidroid.xutils.ViewUtils;
import com.ycbjie.webviewlib.utils.FastClickUtils;

public class RepairApplyNotifyAdp<T> extends BaseAdapter {

    public RepairApplyNotifyAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The list must hold only TeachCheckResult objects; any other type fails this cast.
        final TeachCheckResult item = (TeachCheckResult) getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.teach_item_lv_simple_test_notify, null);
            holder = new ViewHolder(convertView);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.ttNotify.setData(item);
        // Only the value 1 hides the point; 0 or any other count shows it.
        if (item.getReadnum()==1){
            holder.ttNotify.showRedPoint(false);
        }else{
            holder.ttNotify.showRedPoint(true);
        }
        holder.ttNotify.setBottomState("查看详情",false,"");
        // The listener is replaced on every bind, so a recycled row opens the item it now shows,
        // not the one it was first made for.
        holder.ttNotify.setOnClickDetailListener(new TeachNotifyItemView.onDetailCheck() {
            @Override
            public void onClick() {
                //防止连击
                if (FastClickUtils.isFastDoubleClick()) {
                    return;
                }
                // The adapter's context must be an Activity, or this cast throws when a row is
                // tapped.
                RepairApplyDetailAty.startAty((Activity) context,item.getRid());
            }
        });

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tt_notify)
        TeachNotifyItemView ttNotify;


        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }

    }


}
