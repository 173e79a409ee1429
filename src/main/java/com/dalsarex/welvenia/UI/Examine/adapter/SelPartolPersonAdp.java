/*
 * A ListView adapter on the app's BaseAdapter in which each item is a Function with a title and a
 * list of departments shown in a nested ListView with its own SelPartolPersonItemAdp. getView
 * reuses the holder saved in the convert view's tag, passes the item's type and departments to the
 * nested adapter and then calls ListViewSetParamsUtil on the nested list. Row 0 always gets the
 * function line icon; other rows get the management layer icon when the type is 1 and the
 * department icon otherwise.
 */
package com.dalsarex.welvenia.UI.Examine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.ClassExamine.Function;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ListViewSetParamsUtil;

public class SelPartolPersonAdp<T> extends BaseAdapter {

    private Context context;

    public SelPartolPersonAdp(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Function mainSelect=(Function) getItem(position);
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_sel_partol_pson, null);

            // xUtils ViewUtils fills the holder's @ViewInject fields from the inflated view by
            // their ids.
            ViewUtils.inject(holder,convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The nested adapter lives in the holder, so a recycled row reuses it and only receives
        // the new item's type and departments here.
        holder.selPartolPersonItemAdp.setType(mainSelect.getType());
        holder.tvTitle.setText(mainSelect.getTitle());
        holder.lvDepart.setAdapter(holder.selPartolPersonItemAdp);
        holder.selPartolPersonItemAdp.setData(mainSelect.getPartolDeparts());
        // Runs after setData, so it works on this row's current departments.
        ListViewSetParamsUtil.setParams(holder.lvDepart);
        if (mainSelect.getType()==1){
            if (position==0){
                holder.imgIcon.setImageResource(R.mipmap.function_line_icon);
            }else {
                holder.imgIcon.setImageResource(R.mipmap.management_layer_icon);
            }
        }else {
            if (position==0){
                holder.imgIcon.setImageResource(R.mipmap.function_line_icon);
            }else {
                holder.imgIcon.setImageResource(R.mipmap.department_icon);
            }
        }

        return convertView;
    }

    /**
     * Each holder creates one nested adapter with the outer adapter's context and keeps it for
     * every row that reuses this view.
     */
    class ViewHolder {
        @ViewInject(R.id.lvDepart)
        ListView lvDepart;

        @ViewInject(R.id.tvTitle)
        TextView tvTitle;

        @ViewInject(R.id.imgIcon)
        ImageView imgIcon;

        // item 的适配器
        SelPartolPersonItemAdp selPartolPersonItemAdp = new SelPartolPersonItemAdp(context);

    }


}
