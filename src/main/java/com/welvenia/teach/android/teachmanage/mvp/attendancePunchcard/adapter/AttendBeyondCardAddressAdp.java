/*
 * Lists location results as one-line rows that show each location's name. Tapping a row opens
 * AttendanceAreaMapAty with an attendance area built from that location. The adapter keeps no
 * state beyond the list handed to BaseQuickAdapter, and each bind attaches a fresh click listener
 * to the row's text view.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceRulesArea;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.LocationInfoBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.AttendanceAreaMapAty;

import java.util.List;

public class AttendBeyondCardAddressAdp extends BaseQuickAdapter<LocationInfoBean, BaseViewHolder> {

    public AttendBeyondCardAddressAdp(@Nullable List<LocationInfoBean> data) {
        super(R.layout.teach_item_rv_attend_beyond_card_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationInfoBean item) {
        TextView tvInfo = helper.getView(R.id.tvInfo);

        tvInfo.setText(item.getName());
        tvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The area copies the location's coordinates, but its name field is filled from
                // the location's address and its details field from the name shown in the row.
                AttendanceRulesArea bean = new AttendanceRulesArea();
                bean.setName(item.getAddress());
                bean.setLatitude(item.getLatitude());
                bean.setLongitude(item.getLongitude());
                bean.setDetails(item.getName());
                // Every area opened from this list gets a fixed range of 50, whatever the
                // location.
                bean.setRange(50);

                AttendanceAreaMapAty.startAttendanceAreaMapAty(mContext, bean);
            }
        });
    }
}
