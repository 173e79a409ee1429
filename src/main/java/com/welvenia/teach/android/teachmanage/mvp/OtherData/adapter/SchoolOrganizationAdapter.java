/*
 * Adapter that draws a list of strings as text rows, with one row highlighted. currentPosition
 * picks the highlighted row. setCurrentPosition and setImages only store their values, so the
 * caller must call notifyDataSetChanged afterwards for the list to redraw. Rows are recycled
 * through a ViewHolder that xUtils ViewUtils.inject fills from its @ViewInject annotations, and
 * the holder is kept in the view tag.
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

public class SchoolOrganizationAdapter extends BaseAdapter {
    private List<String> images;
    /**
     * Index of the highlighted row. It starts at 0, so the first item is highlighted until a
     * caller picks another.
     */
    private int currentPosition = 0;

    public SchoolOrganizationAdapter(Context context, List<String> imageslist) {
        super(context);
        this.images = imageslist;
    }

    @Override
    public int getCount() {
        // The list must not be null, since its size is read directly; an empty list gives zero
        // rows.
        return images.size();
    }

    /**
     * Keeps the caller's list reference rather than a copy, and does not refresh the view by
     * itself.
     */
    public void setImages(List<String> images){
        this.images = images;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewhoulder = null;
        if (convertView == null) {
            viewhoulder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.schoolorigan_viewhouler, null);
            ViewUtils.inject(viewhoulder, convertView);
            convertView.setTag(viewhoulder);
        } else {
            viewhoulder = (ViewHolder) convertView.getTag();
        }
        // Because rows are recycled, both branches must set the background and the text colour.
        // Without the else branch, a reused view would keep the highlight of the row it last
        // showed.
        if (currentPosition == position) {
            viewhoulder.relContent.setBackgroundResource(R.drawable.tablayout_item_pressed);
            viewhoulder.tvName.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            viewhoulder.relContent.setBackgroundResource(R.color.trans_parent);
            viewhoulder.tvName.setTextColor(context.getResources().getColor(R.color.main_text));
        }
        viewhoulder.tvName.setText(images.get(position));

        // The first row gets all its margins cleared. The cast assumes the parent lays the row out
        // with AutoLinearLayout.LayoutParams.
        if(position == 0){
            AutoLinearLayout.LayoutParams lp = (AutoLinearLayout.LayoutParams) viewhoulder.relContent.getLayoutParams();
            lp.setMargins(0, 0,0, 0);
            viewhoulder.relContent.setLayoutParams(lp);
        }
        // The last row gets a 10 dp right margin. A list with a single item matches both checks,
        // and this later step wins, so that row ends up with the 10 dp margin.
        if(position == getCount()-1){
            AutoLinearLayout.LayoutParams lp = (AutoLinearLayout.LayoutParams) viewhoulder.relContent.getLayoutParams();
            lp.setMargins(0, 0, DensityUtil.dip2px(context,10), 0);
            viewhoulder.relContent.setLayoutParams(lp);
        }


        return convertView;
    }

    /**
     * Clears the very list that was passed in at construction or through setImages, so the
     * caller's list is emptied too. It then refreshes the view, which shows no rows.
     */
    public void removeall() {
        images.clear();
        notifyDataSetChanged();
    }

    /**
     * Call notifyDataSetChanged after this; otherwise the highlight moves only when rows are next
     * redrawn.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    class ViewHolder {
        @ViewInject(R.id.relContent)
        RelativeLayout relContent;
        @ViewInject(R.id.tvName)
        TextView tvName;

    }

    /**
     * Stores a single listener; a later call replaces the earlier one.
     */
    public void setonClicklisntener(onClicklisntener onclick) {
        onCLicklistenter = onclick;
    }

    public onClicklisntener onCLicklistenter;

    public interface onClicklisntener {
        void onClicklist(int position);
    }
}
