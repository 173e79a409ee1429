/*
 * Lists meeting issues in a ListView; each row shows a title and a delete icon. The jump type set
 * through setJumpType decides how items in the inherited data list are cast and which field
 * becomes the title, so it has to match the data before rows are drawn. Tapping delete removes the
 * item from the data list, reports the new size to an optional OnDeleteListener, and then redraws.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MinutesIssusBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.SubmitMeetingIssues;

public class MeetingMinutesAdp extends BaseAdapter {
    private int type;
    OnDeleteListener listener;

    public MeetingMinutesAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // type 1 holds SubmitMeetingIssues items, otherwise MinutesIssusBean items
        MinutesIssusBean bean = null;
        SubmitMeetingIssues issusBean = null;
        // If the jump type does not match the item class, the cast throws ClassCastException.
        if (this.type == 1) {
            issusBean = (SubmitMeetingIssues) getData().get(position);
        } else {
            bean = (MinutesIssusBean) getData().get(position);
        }


        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adp_meeting_minutes, null);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            holder.ivDelete = (ImageView) convertView.findViewById(R.id.iv_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // When the bean is null the title is left alone, so a recycled row keeps the text it
        // showed last.
        if (this.type == 1) {
            if (issusBean != null) {
                holder.tvTitle.setText(issusBean.getIssue());
            }
        } else {
            if (bean != null) {
                holder.tvTitle.setText(bean.getIcontent());
            }

        }

        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the position captured at bind time; notifyDataSetChanged below
                // rebinds the rows so later taps use updated positions. Example: deleting index 1
                // of 3 items leaves 2, so the listener receives 2.
                dataList.remove(position);
                if(listener!=null) {
                   listener.onDelete(getData().size());
                }
                notifyDataSetChanged();
            }
        });

        return convertView;
    }


    /**
     * The type defaults to 0, which selects MinutesIssusBean items; only 1 switches to
     * SubmitMeetingIssues.
     */
    public void setJumpType(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }


    class ViewHolder {
        TextView tvTitle;
        ImageView  ivDelete;
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.listener=listener;
    }

    public  interface OnDeleteListener {
        void onDelete(int size);

    }

}
