/*
 * List adapter that shows each item as a string in one text field, with a hint in place of empty
 * entries that differs for the first row. Rows are reused through a ViewHolder whose field is
 * filled by xUtils annotation injection and stored as the row's tag.
 */
package com.dalsarex.welvenia.UI.WorkCharging.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;

public class AddReportProAdp<T> extends BaseAdapter {


    public AddReportProAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String s= (String) getItem(position);
        ViewHolder mHolder;
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_add_report_process, null);
            ViewUtils.inject(mHolder, convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        if (!TextUtils.isEmpty(s)) {
        mHolder.tvTime.setText(s);
        }else{
            // Clearing the text is needed because a reused row may still show the previous item's
            // text, which would hide the hint; e.g. row 0 empty shows the default end-of-task
            // hint, and any later empty row asks for a report time.
            mHolder.tvTime.setText("");
            if (position==0){
                mHolder.tvTime.setHint("默认任务结束汇报");
            }else{
                mHolder.tvTime.setHint("请选择汇报时间");
            }

        }
        return convertView;
    }

    class ViewHolder {
        @ViewInject(R.id.tvTime)
        TextView tvTime;

    }

}
