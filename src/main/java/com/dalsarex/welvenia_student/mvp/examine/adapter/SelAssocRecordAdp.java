/*
 * Lists association records, each row showing avatar, name with record type, time and the people
 * marked as at fault. A tap on a row's tvAssoc label goes to the ISpanClick callback registered
 * with setAssocListener, passing the row's position. The caller then looks up the record itself.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.Model.AttRecord.AssocRecord;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class SelAssocRecordAdp<T> extends BaseAdapter {

    /**
     * Optional; with no listener set, taps on tvAssoc do nothing.
     */
    private ISpanClick callback;
    public void  setAssocListener(ISpanClick callback){
        this.callback=callback;
    }

    public SelAssocRecordAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // position and assocRecord are final so the click listener below can capture them.
        final AssocRecord assocRecord = (AssocRecord) getItem(position);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_sel_assoc_record, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImageLoadUtils.load(context, holder.imgUserHeadico, assocRecord.getImg(),R.mipmap.img_head_defaut);
        // The real name and type title are joined with no separator.
        holder.tvName.setText(assocRecord.getRealname() + assocRecord.getTypeTitle());
        holder.tvTime.setText(assocRecord.getTime());
        // The list of users is prefixed with the label "失职人员：".
        holder.tvTitle.setText("失职人员：" + assocRecord.getUsers());
        // The listener is replaced on every bind, so a recycled row reports its current position,
        // not the one it first showed.
        holder.tvAssoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback!=null){callback.onClick(position);}
            }
        });
        return convertView;
    }

    class ViewHolder {
        RImageView imgUserHeadico;
        TextView tvName,tvTitle,tvTime,tvAssoc;
        public ViewHolder(View v) {
            imgUserHeadico = v.findViewById(R.id.imgUserHeadico);
            tvName = v.findViewById(R.id.tvName);
            tvTitle = v.findViewById(R.id.tvTitle);
            tvTime = v.findViewById(R.id.tvTime);
            tvAssoc = v.findViewById(R.id.tvAssoc);
        }
    }
}
