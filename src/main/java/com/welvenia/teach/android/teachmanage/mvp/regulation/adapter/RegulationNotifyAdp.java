/*
 * Builds notice rows for a list adapter. Each row hands its TeachCheckResult to a
 * TeachNotifyItemView, shows the item's time and an unread point, and opens the details screen
 * when tapped, with the screen type chosen by contentType.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.notify.bean.TeachCheckResult;
import com.welvenia.teach.android.teachmanage.mvp.notify.view.TeachNotifyItemView;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.RegulationsDetailsAty;

/**
 * Notice rows of the regulation or policy push list ("regulation_notify_list" or
 * "policy_notify_list"): title, children, time and unread point; a row opens the pushed
 * regulation (or policy) to read.
 */
public class RegulationNotifyAdp extends BaseAdapter<TeachCheckResult> {

    /**
     * Starts empty; any value other than "policy_notify_list", including this default, opens
     * details with type 2.
     */
    private String contentType = "";

    public RegulationNotifyAdp(Context context) {
        super(context);
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is and only a null convertView inflates a new one; the
        // data is rebound in both cases.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.teach_item_lv_simple_test_notify, parent, false);
        }
        final TeachCheckResult item = getData().get(position);
        TeachNotifyItemView ttNotify = convertView.findViewById(R.id.teach_tt_notify);
        ttNotify.setData(item);
        ttNotify.setTimeVisiable(true, item.getFtime());
        // Any non-zero readpoint shows the point, for example 1 or -1; 0 hides it.
        ttNotify.showRedPoint(item.getReadpoint() != 0);
        ttNotify.setOnClickDetailListener(new TeachNotifyItemView.onDetailCheck() {
            @Override
            public void onClick() {
                // A second tap that comes too soon after the first is dropped, so one tap opens
                // one screen.
                if (ViewUtil.isFastDoubleClick()) {
                    return;
                }
                // 2 reads a pushed regulation, 5 a pushed policy.
                int intoType = "policy_notify_list".equals(contentType) ? 5 : 2;
                // item and contentType are read at the moment of the tap; the rid, an empty string
                // and two 1 values are passed on as they are.
                RegulationsDetailsAty.startRegulationsDetailsAty(context, intoType, item.getRid(), "", 1, 1);
            }
        });
        return convertView;
    }
}
