/*
 * List adapter that shows each Person item as an avatar image and a name. Row views are recycled
 * through a ViewHolder kept in each view's tag. getView casts getItem's result to Person, so every
 * item given to the BaseAdapter must be a Person, or drawing that row throws ClassCastException.
 */
package com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class CsAdapter<T> extends BaseAdapter {

    private int padding;

    public CsAdapter(Context context) {
        super(context);
        // Converts 15 dp to pixels once, for this context's screen density.
        padding = DensityUtil.dip2px(context,15);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Person item = (Person) getItem(position);
        ViewHolder holder;
        // A new row is inflated and its holder stored as the tag. A recycled row reuses the holder
        // from its tag, so the findViewById lookups run once per row view, not once per bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_cs_review, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both the image and the text are set on every bind, so a recycled row never keeps the
        // previous person's avatar or name.
        ImageLoadUtils.load(context,holder.imgItem,item.getSavtar(), R.mipmap.img_circle_deffaut_user);//这里设置头像
        holder.tvName.setText(item.getSname());

        return convertView;
    }


    /**
     * Caches the avatar and name views that are looked up when the row is first inflated.
     */
    class ViewHolder  {

        RImageView imgItem;
        TextView tvName;
        public ViewHolder(View view) {
            imgItem  = view.findViewById(R.id.imgItem);
            tvName  = view.findViewById(R.id.tvName);
        }
    }
}
