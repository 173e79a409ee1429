/*
 * A ListView adapter over Function items held by BaseAdapter, where each row shows an icon, a
 * title and an inner ListView of departments filled by the row's own SelPartolPersonItemAdp. Rows
 * are recycled through a holder kept in the view's tag. Each getView resets the holder's inner
 * adapter with the item's type and getPartolDeparts, then applies ListViewSetParamsUtil.setParams
 * to the inner list.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ListViewSetParamsUtil;
import com.dalsarex.welvenia_student.Model.ClassExamine.Function;
import com.dalsarex.welvenia_student.R;

public class SelPartolPersonAdp<T> extends BaseAdapter {
    private Context context;

    public SelPartolPersonAdp(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // Assumes every item in the adapter is a Function; any other type fails the cast.
        Function t = (Function) getItem(position);
        ViewHolder viewHolder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_lv_sel_partol_pson, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // The inner adapter is reconfigured on every call because a recycled holder still carries
        // the previous row's type and departments.
        viewHolder.selPartolPersonItemAdp.setType(t.getType());
        viewHolder.tvTitle.setText(t.getTitle());
        viewHolder.lvDepart.setAdapter(viewHolder.selPartolPersonItemAdp);
        viewHolder.selPartolPersonItemAdp.setData(t.getPartolDeparts());
        ListViewSetParamsUtil.setParams(viewHolder.lvDepart);

        //设置图标
        if (t.getType() == 1) {
            if (position == 0) {
                viewHolder.imgIcon.setImageResource(R.mipmap.function_line_icon);
            } else {
                viewHolder.imgIcon.setImageResource(R.mipmap.management_layer_icon);
            }
        } else {
            if (position == 0) {
                viewHolder.imgIcon.setImageResource(R.mipmap.function_line_icon);
            } else {
                viewHolder.imgIcon.setImageResource(R.mipmap.department_icon);
            }
        }

        return view;
    }



    class ViewHolder {
        @BindView(R.id.imgIcon)
        ImageView imgIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.lvDepart)
        ListView lvDepart;

        /**
         * Each holder owns one inner adapter, built from the outer adapter's context, which is
         * reachable because the holder is an inner class.
         */
        SelPartolPersonItemAdp selPartolPersonItemAdp = new SelPartolPersonItemAdp(context);

        public ViewHolder(View view) {
            // Fills the @BindView fields from the row view.
            ButterKnife.bind(this, view);
        }
    }
}
