/*
 * Renders post-change records as one-line rows and keeps a single selected row by index. getView
 * labels each row from the record's prename and afpname and marks the row at the stored index as
 * selected. setSelPosition moves the index and refreshes the list so the marks are redrawn.
 */
package com.dalsarex.welvenia.UI.PersonnelManager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.PersonnelManager.bean.TestHireRecord;

public class ChangePostAdp<T> extends BaseAdapter {
    /**
     * Starts at 0, so the first row is selected before any call to setSelPosition.
     */
    private int selPosition = 0;

    public ChangePostAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every item must be a TestHireRecord, because the cast fails for any other type.
        TestHireRecord data = (TestHireRecord) getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_change_post,parent,false);
            ViewUtils.inject(holder,convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        String prename = "由 " + data.getPrename() + " 调入 " + data.getAfpname();
        holder.tv1.setText(prename);
        // Rewrites the record's own flag on every draw, so only rows drawn since the last change
        // hold a current value.
        if (position == selPosition) {
            data.setSelect(true);
        }else {
            data.setSelect(false);
        }
        holder.tv1.setSelected(data.isSelect());
        return convertView;
    }

    class ViewHolder{
        @ViewInject(R.id.tv1)
        TextView tv1;
    }

    public void setSelPosition(int position){
        selPosition = position;
        notifyDataSetChanged();
    }

    public int getSelPosition(){
        return selPosition;
    }
}
