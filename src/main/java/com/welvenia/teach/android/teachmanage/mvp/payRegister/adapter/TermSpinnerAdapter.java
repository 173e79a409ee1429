/*
 * Feeds a list of TermListBean terms to a spinner-style list, showing each term's termn text in an
 * item_of_spinner row and reusing rows through a holder stored in the view's tag.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.TermListBean;

import java.util.List;

public class TermSpinnerAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The list passed in is kept by reference and read by getCount, getItem and getView, so
     * changes made to it show up the next time the list is redrawn.
     */
    private List<TermListBean> mList;

    public TermSpinnerAdapter(Context context, List<TermListBean> list) {
        super(context);
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view = null;
        // A row and its holder are inflated only when no recycled view is offered. Otherwise the
        // holder comes back from the tag, which avoids a findViewById call for every row.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_of_spinner, null);
            holder.tvContent = (TextView) view.findViewById(R.id.tv_content);
            view.setTag(holder);

        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        holder.tvContent.setText(mList.get(position).termn);

        return view;
    }

    class ViewHolder {
        TextView tvContent;

    }

}
