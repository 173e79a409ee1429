/*
 * Shows a list of strings as rows from view_other_certificate, each with a text and a delete icon.
 * The icon's visibility follows the ishowDelelte flag, which starts as true. A tap on the icon
 * reports the string and its position to an optional OnItemDeleteListener, then the whole list is
 * redrawn. The adapter never removes items itself, so any removal has to happen in the caller's
 * list, which the adapter holds by reference.
 */
package com.dalsarex.welvenia.UI.BaseInfo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsarex.welvenia.R;

import java.util.List;

public class OtherCertificateAdapter extends RecyclerView.Adapter<OtherCertificateAdapter.ViewHolder> {
    private List<String> dataList;
    private final Context mcontext;
    private OnItemDeleteListener onItemDeleteListener;
    /**
     * Read only during binding, so a change made through setIshowDelelte reaches rows already on
     * screen only once they are rebound, for instance after a notify call.
     */
    private boolean ishowDelelte = true;

    public OtherCertificateAdapter(Context context, List<String> datas) {
        this.mcontext = context;
        dataList = datas;
    }

    @NonNull
    @Override
    public OtherCertificateAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.view_other_certificate, viewGroup, false);
        OtherCertificateAdapter.ViewHolder holder = new OtherCertificateAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull OtherCertificateAdapter.ViewHolder viewHolder, int position) {
        String text = dataList.get(position);
        viewHolder.btn_other_cert.setText(text);
        // Both branches set visibility because rows are recycled; without the else, a row would
        // keep whatever state its previous binding left.
        if (ishowDelelte){
            viewHolder.iv_del.setVisibility(View.VISIBLE);
        }else{
            viewHolder.iv_del.setVisibility(View.GONE);
        }
        viewHolder.iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the click listeners of the other adapters, this one is optional; with
                // none set, a tap only refreshes the list.
                if (onItemDeleteListener!=null)
                    onItemDeleteListener.onItemDelete(text, position);
                // Runs even without a listener. If the listener removed the item from the shared
                // list, this refresh drops the row and rebinds the rest, so their captured
                // positions match the new indices.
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            btn_other_cert = itemView.findViewById(R.id.btn_other_cert);
            iv_del = itemView.findViewById(R.id.iv_del);
        }
    }

    public void setIshowDelelte(boolean ishowDelelte) {
        this.ishowDelelte = ishowDelelte;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener;
    }

    public interface OnItemDeleteListener {
        void onItemDelete(String cityBean, int pos);
    }
}
