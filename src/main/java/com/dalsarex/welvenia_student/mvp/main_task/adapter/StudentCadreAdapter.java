/*
 * Shows a list of strings as rows, each row being a background layout with a text label. One
 * position, held in currentPosition and changed through setCurrentPosition, is drawn with the
 * pressed background and white text. Every other row gets a transparent background and the main
 * text color. Rows are recycled through a ViewHolder kept in the view tag, and the first and last
 * rows get their own margins.
 */
package com.dalsarex.welvenia_student.mvp.main_task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Autolayout.AutoLinearLayout;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.DensityUtil;
import com.dalsarex.welvenia_student.R;

import java.util.List;

public class StudentCadreAdapter  extends BaseAdapter {
    /**
     * Index of the highlighted row, starting at the first row. Changing it redraws nothing by
     * itself; each row picks up the new value the next time getView runs for it.
     */
    private int currentPosition = 0;

    private List<String> images;

    public onClicklisntener onCLicklistenter;

    public StudentCadreAdapter(Context context, List<String> imgList) {
        super(context);
        images = imgList;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A row is inflated only when no recycled view is offered. The holder is stored as the tag
        // so that later calls skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.schoolorigan_viewhouler, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The highlight is set on both branches, because a recycled row may still carry the colors
        // of the position it showed before.
        if (currentPosition == position) {
            holder.relContent.setBackgroundResource(R.drawable.tablayout_item_pressed);
            holder.tvName.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.relContent.setBackgroundResource(R.color.trans_parent);
            holder.tvName.setTextColor(context.getResources().getColor(R.color.main_text));
        }
        holder.tvName.setText(images.get(position));
        // The first row has its margins cleared and the last row gets a 10dp right margin. With a
        // single item both branches run and the last one wins, so the row ends with only the right
        // margin. Other positions leave their layout params as they are.
        if (position == 0) {
            AutoLinearLayout.LayoutParams lp = (AutoLinearLayout.LayoutParams) holder.relContent.getLayoutParams();
            lp.setMargins(0, 0, 0, 0);
            holder.relContent.setLayoutParams(lp);

        }
        if (position == getCount() - 1) {
            AutoLinearLayout.LayoutParams lp = (AutoLinearLayout.LayoutParams) holder.relContent.getLayoutParams();
            lp.setMargins(0, 0, DensityUtil.dip2px(context,10), 0);
            holder.relContent.setLayoutParams(lp);
        }

        return convertView;
    }


    class ViewHolder {
        RelativeLayout relContent;
        TextView tvName;

        public ViewHolder(View convertView) {
            relContent = (RelativeLayout) convertView.findViewById(R.id.relContent);
            tvName = (TextView) convertView.findViewById(R.id.tvName);
        }
    }

    @Override
    public int getCount() {
        return images.size();
    }


    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setonClicklisntener(onClicklisntener listentener){
        this.onCLicklistenter = listentener;
    }
    public interface onClicklisntener{
        void onClicklist(int pos);
    }

    /**
     * Replaces the list that getCount and getView read. The caller has to trigger a refresh for
     * the new strings to appear.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }
}
