/*
 * Adapter that draws a list of strings as text rows, with the row at currentPosition highlighted
 * by a pressed background and white text. Rows are recycled through a ViewHolder that xUtils
 * ViewUtils.inject fills from @ViewInject fields, and the holder is kept in the view tag. The
 * setters only store their values, so a caller must call notifyDataSetChanged afterwards to see
 * the change.
 */
package com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.welvenia.basic.Autolayout.AutoLinearLayout;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Utils.DensityUtil;

import java.util.List;

/**
 * 学生干部类型适配器
 */
public class StudentCadreAdapter extends BaseAdapter {
    private List<String> images;
    /**
     * Highlighted index. It starts at 0, so the first row is selected before any call to
     * setCurrentPosition.
     */
    private int currentPosition = 0;
    /**
     * Public, so callers can read or replace the listener directly as well as through
     * setonClicklisntener.
     */
    public onClicklisntener onCLicklistenter;

    public StudentCadreAdapter(Context context, List<String> images) {
        super(context);
        this.images = images;
    }

    @Override
    public int getCount() {
        // A null list throws here; an empty list yields no rows.
        return images.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflation and injection run only for new rows; recycled rows take their holder from the
        // tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.schoolorigan_viewhouler, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the background and the text colour, so a recycled row never keeps a
        // stale highlight. With currentPosition 2, for example, only row 2 gets the pressed
        // drawable, and all other rows get the transparent colour.
        if (currentPosition == position) {
             holder.relContent.setBackgroundResource(R.drawable.tablayout_item_pressed);
            holder.tvName.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.relContent.setBackgroundResource(R.color.trans_parent);
            holder.tvName.setTextColor(context.getResources().getColor(R.color.main_text));
        }
        holder.tvName.setText(images.get(position));
        // The first row's margins are all set to 0; the cast requires
        // AutoLinearLayout.LayoutParams on the row.
        if (position == 0) {
            AutoLinearLayout.LayoutParams lp = (AutoLinearLayout.LayoutParams) holder.relContent.getLayoutParams();
            lp.setMargins(0, 0, 0, 0);
            holder.relContent.setLayoutParams(lp);
        }
        // The last row gets a 10 dp right margin. With one item, row 0 passes both checks and ends
        // with the 10 dp margin.
        if (position == getCount() -1) {
            AutoLinearLayout.LayoutParams lp = (AutoLinearLayout.LayoutParams) holder.relContent.getLayoutParams();
            lp.setMargins(0, 0, DensityUtil.dip2px(context, 10.0f), 0);
            holder.relContent.setLayoutParams(lp);
        }

        return convertView;
    }

    /**
     * Keeps the given reference without copying it and without refreshing the view.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * Holds one listener; a new call replaces the old one.
     */
    public void setonClicklisntener(onClicklisntener onclick) {
        this.onCLicklistenter = onclick;
    }

    class ViewHolder {
        @ViewInject(R.id.tvName)
        TextView tvName;
        @ViewInject(R.id.relContent)
        RelativeLayout relContent;
    }

    public interface onClicklisntener {
        void onClicklist(int position);
    }
}
