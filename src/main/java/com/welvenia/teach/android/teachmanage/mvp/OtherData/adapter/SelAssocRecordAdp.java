/*
 * Shows each AssocRecord as a list row with avatar, name and type title, time, and a line listing
 * the people who failed in their duty, and reports taps on the row's associate button back by
 * position. A ViewHolder bound with ButterKnife is made once per inflated row, stored as the
 * view's tag and reused when the view is recycled. The listener from setAssocListener is read at
 * click time, so it may be set after rows are already shown.
 */
package com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.Model.AttRecord.AssocRecord;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

//关联出勤记录选人adp

public class SelAssocRecordAdp<T> extends BaseAdapter {

    /**
     * Optional; while it is null, taps on the associate button do nothing.
     */
    private ISpanClick callback;

    public void setAssocListener(ISpanClick callback){
        this.callback = callback;
    }

    public SelAssocRecordAdp(Context context){
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // Items in the list must be AssocRecord, or this cast throws ClassCastException.
        AssocRecord bean = (AssocRecord) getItem(position);
        // Inflate and bind only for a new row; a recycled row gets its holder back from the tag
        // set below.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_sel_assoc_record, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ImageLoadUtils.load(context,viewHolder.imgUserHeadico,bean.getImg(), R.mipmap.img_head_defaut);
        // Real name and type title are joined with no separator between them.
        viewHolder.tvName.setText(bean.getRealname()+bean.getTypeTitle());
        viewHolder.tvTime.setText(bean.getTime());
        viewHolder.tvTitle.setText("失职人员："+bean.getUsers());

        // A fresh listener on every bind, so a recycled view reports the position it shows now,
        // not the one it showed before.
        viewHolder.tvAssoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback!=null)
                    callback.onClick(position);
            }
        });

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.imgUserHeadico)
        RImageView imgUserHeadico;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvAssoc)
        TextView tvAssoc;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
