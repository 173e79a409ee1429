/*
 * Lists Person entries, each with an image, a name, a phone number and a line of text built from
 * other fields of the person. Rows are inflated once and reused through a holder stored in the
 * view's tag. Each bind sets all four views, so a recycled row carries nothing from the previous
 * person.
 */
package com.welvenia.teach.android.teachmanage.mvp.CadreAppoint.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class SelFloorAdp<T> extends BaseAdapter {


    public SelFloorAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final Person item = (Person) getItem(position);
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_lv_sel_floor_stu, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.tvName.setText(item.getSname());
        holder.tvPhone.setText(item.getSp());
        // When the app reports a single major, only item.getS() is shown. Otherwise getRname()
        // comes first, separated by three spaces, so rname A and s B give "A   B".
        if(MyApp.getInstance().isSingleMajor()){
            holder.tvRname.setText(item.getS());
        }else {
            holder.tvRname.setText(item.getRname()+"   "+item.getS());
        }

        ImageLoadUtils.load(context,holder.imgIco,item.getSavtar(), R.mipmap.img_head_defaut);

        return view;
    }

    class ViewHolder {
        @BindView(R.id.imgIco)
        RImageView imgIco;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvPhone)
        TextView tvPhone;
        @BindView(R.id.tvRname)
        TextView tvRname;

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

}
