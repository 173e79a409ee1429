/*
 * Fills each pop-up row with the check type and the role of one ShareDetail, reusing recycled
 * views through a ViewHolder kept in the view's tag.
 */
package com.dalsarex.welvenia_student.mvp.respons_inve.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia_student.Model.ResponsInve.ShareDetail;
import com.dalsarex.welvenia_student.R;

/**
 * Rows of the responsibility-share pop-up: each ShareDetail's check type and who bears the responsibility.
 */
public class PopResponAdp extends BaseAdapter {

    public PopResponAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Every item in the adapter's data must be a ShareDetail, or this cast throws
        // ClassCastException.
        ShareDetail item = (ShareDetail) getItem(i);
        if (view == null) {
            // Inflated without a parent, so layout attributes on the row's root view are not
            // applied.
            view = LayoutInflater.from(context).inflate(R.layout.item_lv_pop_respon, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            // A recycled row already holds its ViewHolder, so no findViewById runs again.
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tvType.setText(item.getType());
        viewHolder.tvRole.setText(item.getRole());
        return view;
    }

    class ViewHolder {
        TextView tvType;
        TextView tvRole;

        ViewHolder(View view) {
            tvType = view.findViewById(R.id.tv_type);
            tvRole = view.findViewById(R.id.tv_role);
        }
    }
}
