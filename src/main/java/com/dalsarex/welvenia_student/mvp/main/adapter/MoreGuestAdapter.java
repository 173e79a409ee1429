/*
 * Renders each GuestItemData as a row of three texts and turns a tap on the row into either
 * navigation or a message. getView reuses recycled rows through the ViewHolder kept in the view's
 * tag and fills the texts from the item's left, middle and right values. It then attaches a click
 * handler that checks the item's show flag: a value of 1 opens the attendance report detail route
 * with the item's rid as "id", and any other value shows a toast saying details may not be viewed.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ToastUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.GuestItemData;

public class MoreGuestAdapter<T> extends BaseAdapter {

    private Context mContext;

    public MoreGuestAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Every item must be a GuestItemData or the cast throws; the local is final so the click
        // handler below can capture it.
        final GuestItemData courseItemData = (GuestItemData) getItem(position);

        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_more_guest, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.text_guest_title.setText(courseItemData.getLeft());
        viewHolder.text_guest_content.setText(courseItemData.getMidle());
        viewHolder.text_souce.setText(courseItemData.getRight());

        // A new listener replaces the old one on each bind, so a recycled row always acts on the
        // item it now shows, not the one it showed before.
        viewHolder.ll_guest_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(courseItemData.getShow() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", courseItemData.getRid());
                    ARouterHelper.getInstance().build("/studentModule/att_report/AttendanceReportInfoActivity", bundle);
                }else{
                    ToastUtil.showLogToast(mContext, "无权限查看详情");
                }
            }
        });

        return convertView;
    }

    static class ViewHolder {
        LinearLayout ll_guest_item;
        TextView text_guest_title;
        TextView text_guest_content;
        TextView text_souce;

        ViewHolder(View view) {
            ll_guest_item = (LinearLayout) view.findViewById(R.id.ll_guest_item);
            text_guest_title = (TextView) view.findViewById(R.id.text_guest_title);
            text_guest_content = (TextView) view.findViewById(R.id.text_guest_content);
            text_souce = (TextView) view.findViewById(R.id.text_souce);
        }
    }
}
