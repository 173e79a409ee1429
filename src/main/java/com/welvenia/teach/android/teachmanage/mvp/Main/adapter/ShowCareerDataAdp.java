/*
 * Renders SOMPeopleChangerItemChild items as rows from personal_change_item, each showing the
 * item's left and right strings in two text views. Items come from the base adapter's getData, and
 * rows are recycled through a ViewHolder kept in the view's tag.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SOMPeopleChangerItemChild;

public class ShowCareerDataAdp extends BaseAdapter {
    public ShowCareerDataAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Any element in the data list that is not a SOMPeopleChangerItemChild throws
        // ClassCastException here.
        final SOMPeopleChangerItemChild child = (SOMPeopleChangerItemChild) getData().get(i);
        if (convertView == null) {
            // Inflating with a null parent means the root's layout params from the XML are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.personal_change_item,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row reuses its stored holder, so findViewById runs only once for each
            // inflated row.
            viewHolder= (ViewHolder) convertView.getTag();
        }
        // Both texts are set on every bind, so a recycled row never keeps the previous item's
        // values.
        viewHolder.textView.setText(child.getLeft());
        viewHolder.rightText.setText(child.getRight());
        return convertView;
    }

    class ViewHolder {
        LinearLayout linearlayout;
        TextView textView,rightText;
        View accountBottomLine;
        /**
         * The ids must exist in personal_change_item; a missing text_view or right_text leaves a
         * null field that getView then uses.
         */
        public ViewHolder(View view) {
            textView=view.findViewById(R.id.text_view);
            rightText=view.findViewById(R.id.right_text);
            linearlayout=view.findViewById(R.id.linearlayout);
            accountBottomLine=view.findViewById(R.id.account_bottom_line);
        }
    }
}
