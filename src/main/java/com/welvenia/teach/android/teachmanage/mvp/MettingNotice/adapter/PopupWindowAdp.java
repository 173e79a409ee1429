/*
 * Lists the reasons for not attending, one text row for each NoAttendReasonBean in the BaseAdapter
 * data, reusing rows through a ViewHolder stored in the view's tag.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.NoAttendReasonBean;

public class PopupWindowAdp extends BaseAdapter{
    public PopupWindowAdp(Context context) {
        super(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View view = null;
        // The cast requires every data element to be a NoAttendReasonBean.
        NoAttendReasonBean approval = (NoAttendReasonBean) getData().get(position);
        if (null == convertView){
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_reason_pop_window,null);
            viewHolder.tvReason = view.findViewById(R.id.tv_reason);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        // The text is set on every call so a reused row does not keep an earlier reason.
        viewHolder.tvReason.setText(approval.getReason());
        return view;
    }

    class ViewHolder {
        TextView tvReason;
    }
}
