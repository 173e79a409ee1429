/*
 * A ListView adapter for selected Person entries that shows a name, a role text, a number and an
 * avatar loaded by ImageLoadUtils with a default head image. Each row's delete icon calls the
 * ISpanClick callback with its position; the adapter removes nothing itself, so any change to the
 * list is up to the callback's owner. The perForErrorManDelete flag, true by default and changed
 * through setPerForErrManDlete, hides the delete icon when false.
 */
package com.dalsarex.welvenia.UI.Examine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

public class SeledAccomAdp<T> extends BaseAdapter {

    private ISpanClick callback;
    /**
     * While true, the delete icon keeps the visibility given by the layout.
     */
    private boolean perForErrorManDelete=true;

    public SeledAccomAdp(Context context, ISpanClick callback) {
        super(context);
        this.callback = callback;
    }

    public void setPerForErrManDlete(boolean perForErrorManDelete){
        this.perForErrorManDelete = perForErrorManDelete;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Person mainSelect = (Person) getItem(position);
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_seled_accom_list, null);

            holder.relCount = (RelativeLayout) convertView.findViewById(R.id.relCount);
            holder.imgIco = (RImageView) convertView.findViewById(R.id.imgIco);
            holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            holder.tvRole = (TextView) convertView.findViewById(R.id.tvRole);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tvContent);


            holder.imgDelete = (ImageView) convertView.findViewById(R.id.imgDelete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvName.setText(mainSelect.getSname());
        holder.tvContent.setText(mainSelect.getNum());
        holder.tvRole.setText(mainSelect.getS());
        // Loads the avatar from getSavtar, with img_head_defaut as the fallback drawable.
        ImageLoadUtils.load(context,holder.imgIco,mainSelect.getSavtar(),R.mipmap.img_head_defaut);



        // A new listener is set on every bind, so the captured position always matches the row now
        // shown in this recycled view.
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                callback.onClick(position);
            }
        });

        // The flag is adapter-wide, so when it is false every row has its delete icon hidden.
        if (!perForErrorManDelete){
            holder.imgDelete.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {

        RImageView imgIco;

        TextView tvName, tvContent,tvRole;
        RelativeLayout relCount;
        ImageView imgDelete;
    }
}
