/*
 * Binds AssocRecord items into list rows showing an avatar, the name joined with the type title,
 * the time and the list of users. Taps on a row's tvAssoc view are reported by position through an
 * ISpanClick callback. The callback is optional and can be set with setAssocListener at any time,
 * because each click reads the field when it happens. Holders are filled by xUtils
 * ViewUtils.inject and kept as the view's tag.
 */
package com.dalsarex.welvenia.UI.Examine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.Model.AttRecord.AssocRecord;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

public class SelAssocRecordAdp<T> extends BaseAdapter {
    private ISpanClick callback;

    /**
     * Passing null turns tap reporting off. Rows already on screen pick up the new value on their
     * next click, since their listener reads this field at that moment.
     */
    public void setAssocListener(ISpanClick callback) {
        this.callback = callback;
    }

    public SelAssocRecordAdp(Context context) {
        super(context);

    }

    @Override
    public View getView(final int position, View v, ViewGroup g) {
        ViewHolder holder;
        AssocRecord mainSelect = (AssocRecord) getItem(position);
        if (v == null) {
            holder = new ViewHolder();
            v = LayoutInflater.from(context).inflate(R.layout.item_lv_sel_assoc_record, null);
            ViewUtils.inject(holder, v);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }
        ImageLoadUtils.load(context, holder.imgUserHeadico, mainSelect.getImg(), R.mipmap.img_head_defaut);
        // Name and type title are joined with no separator between them.
        holder.tvName.setText(mainSelect.getRealname() + mainSelect.getTypeTitle());
        holder.tvTime.setText(mainSelect.getTime());
        // The users text follows the fixed label 失职人员： on the same line.
        holder.tvTitle.setText("失职人员：" + mainSelect.getUsers());
        // A new listener is set on each bind, so the position it reports is the one this recycled
        // row shows now.
        holder.tvAssoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null)
                    callback.onClick(position);
            }
        });
        return v;
    }

    class ViewHolder {
        @ViewInject(R.id.imgUserHeadico)
        RImageView imgUserHeadico;

        @ViewInject(R.id.tvName)
        TextView tvName;

        @ViewInject(R.id.tvTime)
        TextView tvTime;

        @ViewInject(R.id.tvTitle)
        TextView tvTitle;

        @ViewInject(R.id.tvAssoc)
        TextView tvAssoc;
    }


}
