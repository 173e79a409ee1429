/*
 * Fills a list widget with habit library entries. Each row shows an icon loaded from the entry's
 * icon URL and the entry's name. A new row inflates the item layout and caches its two child views
 * in a holder stored as the view's tag. A recycled row reads that holder back, so the lookups run
 * only once per view.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitLibraryBean;
import com.ruffian.library.widget.RImageView;

public class HabitLibraryAdapter<T> extends BaseAdapter {

    public HabitLibraryAdapter(Context baseContext) {
        super(baseContext);
    }

    /**
     * Caches the icon and name views of one row so rebinding avoids repeated findViewById calls.
     */
    class ViewHolder {
        RImageView rimgView_habitLibrary_item;
        TextView txt_habitLibrary_item;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // Items are cast to HabitLibraryBean, so the data given to the base adapter must hold only
        // that type.
        HabitLibraryBean svProjectMenberBean = (HabitLibraryBean) getItem(i);
        ViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.layout_habit_library_fragment_item,null);
            holder.rimgView_habitLibrary_item=view.findViewById(R.id.rimgView_habitLibrary_item);
            holder.txt_habitLibrary_item=view.findViewById(R.id.txt_habitLibrary_item);
            view.setTag(holder);
        } else {
            view=convertView;
            holder = (ViewHolder)view.getTag();
        }

        ImageLoadUtils.load(context,holder.rimgView_habitLibrary_item,svProjectMenberBean.getIconurl());
        holder.txt_habitLibrary_item.setText(svProjectMenberBean.getName());
        return view;
    }
}
