/*
 * Builds the rows of an AdapterView list of ArrtEntity items, each showing a name and an image,
 * with a marker image visible only on the selected row. Items come from the BaseAdapter superclass
 * through getItem. setSelectPosition moves the marker and redraws the list.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.ArrtEntity;

public class PopClassStudyAdp<T> extends BaseAdapter {
    /**
     * Starts at 0, so the first row is marked until setSelectPosition is called.
     */
    private int selectPosition = 0;

    public PopClassStudyAdp(Context cx) {
        super(cx);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ArrtEntity mainSelect = (ArrtEntity) getItem(position);
        ViewHolder holder;
        // A row view is inflated only when none is offered for reuse. Its child views are looked
        // up once and kept in a ViewHolder stored as the view's tag, so a reused row skips the
        // lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_pop_study, null);
            holder.tv_context = convertView.findViewById(R.id.tv_context);
            holder.img_pic = convertView.findViewById(R.id.img_pic);
            holder.img_top = convertView.findViewById(R.id.img_top);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_context.setText(mainSelect.getSubAttrName());
        // getType() is passed straight to setImageResource, so it must hold a drawable resource
        // id.
        holder.img_pic.setImageResource(mainSelect.getType());
        // Only the selected row shows img_top. Both branches set the visibility because views are
        // reused.
        if (position == selectPosition) {
            holder.img_top.setVisibility(View.VISIBLE);
        } else {
            holder.img_top.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_context;
        ImageView img_pic;
        ImageView img_top;
    }

    /**
     * 记录选中位置并刷新列表
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }
}
