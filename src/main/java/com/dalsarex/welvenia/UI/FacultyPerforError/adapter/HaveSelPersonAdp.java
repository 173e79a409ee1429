/*
 * Lists chosen Person entries with name, the getS text and avatar, plus a delete icon whose tap
 * sends the row position to the ISpanClick callback. setType picks the mode: 1 shows the delete
 * icon, 2 hides it.
 */
package com.dalsarex.welvenia.UI.FacultyPerforError.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class HaveSelPersonAdp extends BaseAdapter {

    /**
     * Starts at 0, where neither branch in getView runs and the icon keeps the layout's or
     * recycled row's visibility, so set it before rows are drawn.
     */
    private int type;
    private ISpanClick callback;

    public HaveSelPersonAdp(Context context, ISpanClick callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        ViewHolder vh;
        // Reads straight from getData, so position must be a valid index into that list.
        List<Person> data = getData();
        Person dataItem = data.get(position);

        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adp_select_participants, null);
            vh.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            vh.tvJob = (TextView) convertView.findViewById(R.id.tv_job);
            vh.ivDelete = (ImageView) convertView.findViewById(R.id.iv_delete);
            vh.ivPic = (RImageView) convertView.findViewById(R.id.iv_pic);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        vh.tvName.setText(dataItem.getSname());
        vh.tvJob.setText(dataItem.getS());
        ImageLoadUtils.load(context,vh.ivPic,dataItem.getSavtar());
        if (type == 1) {
            vh.ivDelete.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            vh.ivDelete.setVisibility(View.GONE);
        }
        // Reset on every bind so the captured position matches this row after recycling; the
        // callback given to the constructor must be non-null.
        vh.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onClick(position);
            }
        });
        return convertView;
    }

    public void setType(int type) {
        this.type = type;
    }

    class ViewHolder {
        TextView tvName,tvJob;
        ImageView ivDelete;
        RImageView ivPic;


    }
}
