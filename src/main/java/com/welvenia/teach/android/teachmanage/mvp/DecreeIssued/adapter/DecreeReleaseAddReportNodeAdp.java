/*
 * Backs a list of report-node strings. getView reuses a recycled row when one is given and shows
 * the node text, or a prompt hint when the text is blank. It also wires the delete icon to the
 * registered ReportNodeInterface, passing the row's position. The adapter only reports delete
 * taps; removing the item and refreshing the list are left to whoever implements the interface.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.R;

public class DecreeReleaseAddReportNodeAdp<T> extends BaseAdapter {

    private ReportNodeInterface reportNodeInterface;

    public DecreeReleaseAddReportNodeAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        // Items are cast to String, so every entry held by the base adapter must be a String or
        // null; null counts as blank below.
        String content = (String) getItem(position);
        ViewHolder viewHolder;
        // A row is inflated and its holder stored as the view tag only when no recycled view is
        // offered; a reused view already carries its holder in the tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.teach_decree_release_add_report_node_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        if (!TextUtils.isEmpty(content)) {
            viewHolder.tv_decreeRelease_addReportNodeItem_time.setText(content);
        } else {
            // The text is cleared explicitly because a recycled row may still show an earlier
            // node, and the hint is visible only while the text is empty.
            viewHolder.tv_decreeRelease_addReportNodeItem_time.setText("");
            viewHolder.tv_decreeRelease_addReportNodeItem_time.setHint("请选择汇报节点");
        }
        // A new listener is set on every call so the captured position matches the row now bound;
        // on a reused view it replaces the previous listener.
        viewHolder.iv_decreeRelease_addReportNodeItem_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until setReportNodeInterface has been called, taps on the delete icon do
                // nothing.
                if (reportNodeInterface != null) {
                    reportNodeInterface.reportNodeDelete(position);
                }
            }
        });
        return view;
    }

    public void setReportNodeInterface(ReportNodeInterface reportNodeInterface) {
        this.reportNodeInterface = reportNodeInterface;
    }

    public interface ReportNodeInterface {
        void reportNodeDelete(int position);
    }

    class ViewHolder {


        @BindView(R.id.tv_decreeRelease_addReportNodeItem_time)
        TextView tv_decreeRelease_addReportNodeItem_time;
        @BindView(R.id.iv_decreeRelease_addReportNodeItem_delete)
        ImageView iv_decreeRelease_addReportNodeItem_delete;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
