/*
 * A list adapter that shows each AddPartol entry as a title, a content text and an arrow icon. The
 * content's selected state and the arrow's visibility are derived from the entry on every bind.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia_student.Model.ClassExamine.AddPartol;
import com.dalsarex.welvenia_student.R;

public class AddPartolAdpStu<T> extends BaseAdapter {
    public AddPartolAdpStu(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AddPartol mainSelect = (AddPartol) getItem(position);
        AddPartolAdpStu.ViewHolder holder;
        // The three child views are found once per inflated row and cached in the holder tag, and
        // recycled rows read them back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.stu_item_lv_add_partol_new, null);
            holder = new ViewHolder();
            holder.tvTitleStu = convertView.findViewById(R.id.tvTitle_Stu);
            holder.tvContentStu = convertView.findViewById(R.id.tvContent_Stu);
            holder.imgArrowStu = convertView.findViewById(R.id.imgArrow_Stu);
            convertView.setTag(holder);
        } else {
            holder = (AddPartolAdpStu.ViewHolder) convertView.getTag();
        }

        holder.tvTitleStu.setText(mainSelect.getTitle());
        holder.tvContentStu.setText(mainSelect.getContent());
        // Content containing the placeholder "请选择" gets selected=false, and any other content gets
        // true; both cases are set on each bind because the row may be recycled. getContent must
        // not be null here.
        if (mainSelect.getContent().contains("请选择")) {
            holder.tvContentStu.setSelected(false);
        } else {
            holder.tvContentStu.setSelected(true);
        }
        // Entries of type 2 hide the arrow, and every other type shows it.
        if (mainSelect.getType() == 2) {
            holder.imgArrowStu.setVisibility(View.GONE);
        } else {
            holder.imgArrowStu.setVisibility(View.VISIBLE);
        }
        return convertView;
    }


    class ViewHolder {
        TextView tvTitleStu;
        TextView tvContentStu;
        ImageView imgArrowStu;
    }
}
