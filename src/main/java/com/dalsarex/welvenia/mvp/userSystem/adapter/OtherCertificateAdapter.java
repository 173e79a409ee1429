/*
 * Shows certificate names in a list, each with a delete icon that can be hidden for all rows
 * through setIshowDelelte. Tapping the icon passes the text and position to an
 * OnItemDeleteListener, which is the only place the list can be changed. The adapter then redraws
 * every row.
 */
package com.dalsarex.welvenia.mvp.userSystem.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsarex.welvenia.R;

import java.util.List;

public class OtherCertificateAdapter extends RecyclerView.Adapter<OtherCertificateAdapter.ViewHolder> {

    private final Context mcontext;
    private List<String> dataList;

    public OtherCertificateAdapter(Context context, List<String> list) {
        mcontext = context;
        dataList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.view_other_certificate, parent, false);
        return new OtherCertificateAdapter.ViewHolder(view);
    }

    public interface OnItemDeleteListener {
        void onItemDelete(String text, int pos);
    }

    private OnItemDeleteListener onItemDeleteListener;

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener;
    }


    /**
     * Read on each bind, so a change shows only on rows bound after the change. The setter does
     * not trigger a refresh.
     */
    private boolean ishowDelelte = true; // 默认显示删除

    public void setIshowDelelte(boolean value) {
        ishowDelelte = value;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final String text = dataList.get(position);
        holder.btn_other_cert.setText(text);

        // Visibility is set both ways so a recycled holder follows the current flag.
        if (ishowDelelte)
            holder.iv_del.setVisibility(View.VISIBLE);
        else
            holder.iv_del.setVisibility(View.GONE);


        holder.iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (onItemDeleteListener != null) {
                    onItemDeleteListener.onItemDelete(text, position);
                }

                // Runs even when no listener is set. If the listener removed the entry from the
                // list this adapter holds, the redraw drops that row. For example, deleting
                // position 1 of [A, B, C] rebinds A and C at positions 0 and 1, which refreshes
                // their captured positions.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView btn_other_cert;
        ImageView iv_del;

        public ViewHolder(View itemView) {
            super(itemView);
            btn_other_cert = (TextView) itemView.findViewById(R.id.btn_other_cert);
            iv_del = (ImageView) itemView.findViewById(R.id.iv_del);
        }
    }
}
