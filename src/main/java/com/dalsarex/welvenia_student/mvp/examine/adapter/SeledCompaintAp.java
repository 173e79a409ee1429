/*
 * Lists IsComplaint entries in the same row layout as SeledAccomAdp, showing the real name, phone,
 * the value of getPname, an avatar and a delete icon. A tap on the delete icon passes the row
 * position to the ISpanClick callback and then redraws the list. Rows are recycled through a
 * holder kept in the view's tag.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.Model.ClassExamine.IsComplaint;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class SeledCompaintAp<T> extends BaseAdapter {
    private ISpanClick callback;
    public SeledCompaintAp(Context context,ISpanClick callback){
        super(context);
        this.callback = callback;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        IsComplaint t = (IsComplaint) getItem(position);
        ViewHolder viewHolder = null;
        if(view == null){
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_lv_seled_accom_list, null);
            viewHolder.relCount = view.findViewById(R.id.relCount);
            viewHolder.imgIco = view.findViewById(R.id.imgIco);
            viewHolder.tvName = view.findViewById(R.id.tvName);
            viewHolder.tvRole = view.findViewById(R.id.tvRole);
            viewHolder.tvContent = view.findViewById(R.id.tvContent);
            viewHolder.imgDelete = view.findViewById(R.id.imgDelete);
            viewHolder.xiahuaxian = view.findViewById(R.id.xiahuaxian);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }

        for (int i=0;i<dataList.size();i++){
            if (i == dataList.size()-1){
                viewHolder.xiahuaxian.setVisibility(View.GONE);
            }
        }

        viewHolder.tvName.setText(t.getRealname());
        viewHolder.tvContent.setText(t.getPhone());
        viewHolder.tvRole.setText(t.getPname());

        // Loads the avatar from getImg, with img_head_defaut as the fallback image.
        ImageLoadUtils.load(context, viewHolder.imgIco, t.getImg(), R.mipmap.img_head_defaut);

        viewHolder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs first and the redraw follows, so any change the callback makes
                // to the adapter's list shows at once.
                callback.onClick(position);
                notifyDataSetChanged();
            }
        });

        return view;
    }

    class ViewHolder{
        RelativeLayout relCount;
        RImageView imgIco;
        TextView tvName;
        TextView tvRole;
        TextView tvContent;
        ImageView imgDelete;
        /**
         * The view the loop above hides; its name is kept as the layout id gives it.
         */
        TextView xiahuaxian;
    }

}
