/*
 * Lists Person entries, each with an avatar, name, number, role and a delete icon. A tap on the
 * delete icon passes the row position to the ISpanClick callback, which handles any removal,
 * because the adapter itself changes no data. The delete icon is shown unless
 * setPerForErrManDlete(false) is called.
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
import com.welvenia.basic.popwindows.bean.Person;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class SeledAccomAdp<T> extends BaseAdapter {
    private ISpanClick callback;
    public SeledAccomAdp(Context context,ISpanClick callback){
        super(context);
        this.callback = callback;
    }

    /**
     * Read in getView, so the change only affects rows drawn after the call; the setter does not
     * refresh the list.
     */
    public void setPerForErrManDlete(boolean perForErrorManDelete) {
        this.perForErrorManDelete = perForErrorManDelete;
    }

    private boolean perForErrorManDelete;
    {
        perForErrorManDelete = true;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        Person t = (Person) getItem(position);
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

            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.tvName.setText(t.getSname());
        viewHolder.tvContent.setText(t.getNum());
        viewHolder.tvRole.setText(t.getS());

        // Loads the avatar from getSavtar, with img_head_defaut as the fallback image.
        ImageLoadUtils.load(context, viewHolder.imgIco, t.getSavtar(), R.mipmap.img_head_defaut);

        // The listener is set again on each call so it carries this row's current position rather
        // than that of a recycled row.
        viewHolder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onClick(position);
            }
        });

        if (!perForErrorManDelete){ // 不显示删除按钮
            viewHolder.imgDelete.setVisibility(View.GONE);
        }

        return view;
    }

    class ViewHolder{
        RelativeLayout relCount;
        RImageView imgIco;
        TextView tvName;
        TextView tvRole;
        TextView tvContent;
        ImageView imgDelete;
    }

}
