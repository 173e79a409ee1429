/*
 * Shows a list of Person entries, each row with a name, a number, a role text, an avatar and a
 * selected mark, reusing row views through a tagged ViewHolder.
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
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class SelAccomAdp<T> extends BaseAdapter {

    public SelAccomAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        // The item is cast to Person, so whatever T is, the adapter's data must hold only Person
        // objects.
        final Person item = (Person) getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_sel_accom_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(item.getSname());
        holder.tvContent.setText(item.getNum());
        holder.tvRole.setText(item.getS());
        // Loads the avatar from getSavtar into imgIco, passing the default head image resource to
        // the loader.
        ImageLoadUtils.load(context, holder.imgIco, item.getSavtar(), R.mipmap.img_head_defaut);
        // Both branches set the selected state, so a recycled row never keeps the mark of the
        // previous person. When isAdd is true, tvPerson is marked as selected.
        if(item.isAdd()){
            holder.tvPerson.setSelected(true);
        }else {
            holder.tvPerson.setSelected(false);
        }
        return convertView;
    }


    class ViewHolder {
        @BindView(R.id.imgIco)
        RImageView imgIco;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvRole)
        TextView tvRole;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvPerson)
        TextView tvPerson;
        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
