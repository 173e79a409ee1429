/*
 * Lists Person entries, each row showing the name, the value of getS, an avatar loaded through
 * ImageLoadUtils, and a delete icon. setType chooses whether the delete icon is shown. A tap on
 * the icon passes the row position to the ISpanClick callback given at construction.
 */
package com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class HaveSelPersonAdp extends BaseAdapter {

    private ISpanClick callback;
    /**
     * A value of 1 shows the delete icon and 2 hides it; getView reads it, so a change takes
     * effect when rows are next drawn.
     */
    private int type;

    public HaveSelPersonAdp(Context mContext,ISpanClick callback) {
        super(mContext);
        this.callback=callback;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reads getData() directly, so the cast needs Person items and position must lie within
        // that list.
        Person person = (Person) getData().get(position);
        ViewHolder item;
        if (convertView == null) {
            item = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adp_select_participants, null);
            item.tvName = convertView.findViewById(R.id.tv_name);
            item.tvJob = convertView.findViewById(R.id.tv_job);
            item.ivDelete = convertView.findViewById(R.id.iv_delete);
            item.ivPic = convertView.findViewById(R.id.iv_pic);
            // The tag keeps the looked-up views, so recycled rows skip findViewById.
            convertView.setTag(item);
        } else {
            item = (ViewHolder) convertView.getTag();
        }


        item.tvName.setText(person.getSname());
        item.tvJob.setText(person.getS());
        ImageLoadUtils.load(context, item.ivPic, person.getSavtar());

        if (type == 1) {
            item.ivDelete.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            item.ivDelete.setVisibility(View.GONE);
        }
        // A new listener is set on every bind and captures this call's position, so a recycled row
        // reports the position it now shows, not the one it was first built for.
        item.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onClick(position);
            }
        });
        return convertView;
    }
    public void setType(int type) {
        this.type = type;
    }

    class ViewHolder {
        TextView tvName;
        TextView tvJob;
        ImageView ivDelete;
        RImageView ivPic;
    }
}
