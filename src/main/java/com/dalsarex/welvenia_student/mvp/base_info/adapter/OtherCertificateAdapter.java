/*
 * Shows certificate strings, each in a view_other_certificate row that holds a text view and a
 * delete icon. The ishowDelelte flag decides whether the icon is visible. Tapping the icon hands
 * the text and position to the delete listener and then refreshes the whole list. The adapter
 * removes nothing itself, so any removal has to be made by the listener on the list this adapter
 * holds.
 */
package com.dalsarex.welvenia_student.mvp.base_info.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsarex.welvenia_student.R;

import java.util.List;

public class OtherCertificateAdapter extends RecyclerView.Adapter<OtherCertificateAdapter.ViewHolder> {

    private final Context mcontext;
    private List<String> dataList;
    private OnItemDeleteListener onItemDeleteListener;
    /**
     * Read only in onBindViewHolder; it defaults to showing the delete icon.
     */
    private boolean ishowDelelte=true;

    public OtherCertificateAdapter(Context context, List<String> list) {
        mcontext = context;
        this.dataList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mcontext).inflate(R.layout.view_other_certificate, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final String text = dataList.get(position);
        holder.btn_other_cert.setText(text);
        if (ishowDelelte) {
            holder.iv_del.setVisibility(View.VISIBLE);
        }else {
            holder.iv_del.setVisibility(View.GONE);
        }
        holder.iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onItemDeleteListener!=null){
                    onItemDeleteListener.onItemDelete(text, position);
                }
                // Runs whether or not a listener is set. It rebinds every row, so a change the
                // listener made to the list shows up with fresh positions.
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
            btn_other_cert = itemView.findViewById(R.id.btn_other_cert);
            iv_del = itemView.findViewById(R.id.iv_del);
        }
    }

    /**
     * Does not refresh by itself: rows already on screen keep their old icon state until they are
     * rebound, for example by notifyDataSetChanged.
     */
    public void setIshowDelelte(boolean ishowDelelte) {
        this.ishowDelelte = ishowDelelte;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener;
    }

    public interface OnItemDeleteListener {
        void onItemDelete(String text,int position);
    }
}
