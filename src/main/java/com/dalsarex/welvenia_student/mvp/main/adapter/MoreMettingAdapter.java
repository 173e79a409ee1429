/*
 * Shows SomStatementItemReport items as rows with a left and a right text and reports row taps to
 * an optional listener. getView reuses rows through the ViewHolder in the view tag. Each bind
 * installs a click handler that calls OnItemClickListener with the row position and its item. The
 * listener can be set at any time through setOnItemClickListener or the public field.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.SomStatementItemReport;

public class MoreMettingAdapter<T> extends BaseAdapter {

    public OnItemClickListener onItemClickListener;
    private Context mContext;

    public MoreMettingAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final SomStatementItemReport somStatementItemReport = (SomStatementItemReport) getItem(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_more_metting, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.text_view.setText(somStatementItemReport.getLeft());
        viewHolder.right_text.setText(somStatementItemReport.getRight());
        // The handler reads onItemClickListener when the tap happens, not when the row is bound,
        // so a listener set after the list is shown still receives taps; with no listener a tap
        // does nothing.
        viewHolder.view_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, somStatementItemReport);
                }
            }
        });
        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }

    public interface OnItemClickListener {

        /**
         * Receives the tapped row's position and the report item bound at that position.
         */
        void onItemClick(int position, SomStatementItemReport courseItemData);
    }

    static class ViewHolder {
        LinearLayout view_item;
        TextView text_view;
        TextView right_text;

        ViewHolder(View view) {
            view_item = (LinearLayout) view.findViewById(R.id.view_item);
            text_view = (TextView) view.findViewById(R.id.text_view);
            right_text = (TextView) view.findViewById(R.id.right_text);
        }
    }
}
