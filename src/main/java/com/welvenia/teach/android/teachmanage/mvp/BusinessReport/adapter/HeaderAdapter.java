/*
 * Lays out header cells of equal width from the string list returned by getData. Each cell's
 * spacer view is sized to the screen width, minus 70 converted by ConvertUtils.toPx, divided by
 * the number of headers. The first cell hides its TextView. Views are cached in a ViewHoulder
 * stored as the row tag, so recycled cells skip inflation and lookups.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.qqtheme.framework.util.ConvertUtils;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

public class HeaderAdapter extends BaseAdapter {
    private Context mContent;
    private HeaderAdapter.onClickListenter onClickListenter;

    public HeaderAdapter(Context mContent) {
        super(mContent);
        this.mContent = mContent;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHoulder viewhoulder = null;
        List<String> headers = getData();
        int size = headers.size();
        // The first use of a cell inflates it and caches its views in the tag. Later calls reuse
        // that tag.
        if (convertView == null) {
            viewhoulder = new ViewHoulder();
            LayoutInflater inflater = LayoutInflater.from(mContent);
            convertView = inflater.inflate(R.layout.header_line, parent, false);
            viewhoulder.item = (TextView) convertView.findViewById(R.id.item_size_number);
            viewhoulder.linears_layout = (LinearLayout) convertView.findViewById(R.id.linears_layout);
            viewhoulder.view_space = convertView.findViewById(R.id.view_space);
            convertView.setTag(viewhoulder);
        } else {
            viewhoulder = (ViewHoulder) convertView.getTag();
        }

        ViewGroup.LayoutParams layoutParams = viewhoulder.linears_layout.getLayoutParams();
        ViewGroup.MarginLayoutParams params = layoutParams instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) layoutParams : new ViewGroup.MarginLayoutParams(layoutParams);
        // Position 0 hides the item text, so the first cell shows only its spacer.
        if (position == 0) {
            viewhoulder.item.setVisibility(View.GONE);
        } else {
            viewhoulder.item.setVisibility(View.VISIBLE);
        }
        int leftmar = ConvertUtils.toPx(mContent, 70);
        int marg = params.leftMargin;

        // Example: on a 1080px-wide screen, if 70 converts to 210px and there are three headers,
        // each spacer is (1080 - 210) / 3 = 290px. Integer division drops any remainder, and the
        // header list must not be empty.
        int width = ((mContent.getResources().getDisplayMetrics().widthPixels) - leftmar) / size;
        LinearLayout.LayoutParams pa = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Fresh LinearLayout params replace the spacer's params on every bind, so a recycled cell
        // always takes the current width.
        viewhoulder.view_space.setLayoutParams(pa);
        return convertView;
    }

    public interface onClickListenter {
        public void onClickCallposition(int position);
    }

    class ViewHoulder {
        TextView item;
        LinearLayout linears_layout;
        View view_space;
    }

    public void setOnClickListenter(HeaderAdapter.onClickListenter onClickListenter) {
        this.onClickListenter = onClickListenter;
    }
}
