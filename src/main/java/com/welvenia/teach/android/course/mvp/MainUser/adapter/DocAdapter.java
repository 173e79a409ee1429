/*
 * Lists DocLinkBean entries as KeyValueView rows from item_doc_view, with a divider under every
 * row except the last. A row tap acts on the entry's link type. The user id comes from setUseid
 * and the class id is read from the SPUtils store named "content" at tap time, and both go into a
 * Bundle. Link type 2 opens NullActivity through NewIntentUtil with types set to "2".
 */
package com.welvenia.teach.android.course.mvp.MainUser.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.SPUtils;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.course.Model.MainUser.DocLinkBean;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.MainUser.view.activity.NullActivity;

import java.util.List;

public class DocAdapter extends RecyclerView.Adapter<DocAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<DocLinkBean> datas;
    private String useid;


    public DocAdapter(Context context, List<DocLinkBean> list) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Stored by reference; setData later swaps it out and getItemCount reads its size
        // directly.
        this.datas = list;

    }


    @Override
    public DocAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(inflater.inflate(R.layout.item_doc_view, viewGroup, false));
    }

    /**
     * The user id is read when a row is tapped, not when it is bound, so calling this after
     * binding still affects later taps.
     */
    public void setUseid(String userid) {

        this.useid = userid;

    }


    @Override
    public void onBindViewHolder(DocAdapter.ViewHolder viewHolder, int position) {

        final DocLinkBean bean = datas.get(position);

        viewHolder.kv_name.setKey(bean.getName());

        // only the last item hides its divider; recycled holders must show it again
        if (position == (datas.size() - 1)) {
            viewHolder.view.setVisibility(View.GONE);
        } else {
            viewHolder.view.setVisibility(View.VISIBLE);
        }

        viewHolder.item_doc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();

                // The link type picks the Bundle contents. Type 1 puts an int type of 3 and the
                // user id. Type 2 puts types "2" and starts NullActivity. Type 3 puts the class
                // id, a string type "1" and the user id. Any other value leaves the Bundle empty.
                int linkType = bean.getLinkType();

                // The class id is read again on each tap, so a value changed in the "content"
                // store is seen without rebinding.
                SPUtils sp = new SPUtils("content");
                String classId = sp.getString("classid");
                switch (linkType){
                    case 1:
                        bundle.putInt("type", 3);
                        bundle.putString("userId", useid);
                        break;

                    case 2:
                        bundle.putString("types", "2");
                        NewIntentUtil.ParamtoNewActivity(context, NullActivity.class, bundle);
                        break;

                    case 3:
                        bundle.putString("classId", classId);
                        bundle.putString("type", "1");
                        bundle.putString("userId", useid);
                        break;
                }
            }
        });
    }

    /**
     * Replaces the list reference and rebinds every row, which also moves the hidden divider to
     * the new last item.
     */
    public void setData(List<DocLinkBean> list) {
        this.datas = list;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * view is the divider found under the id view, not the item view passed to the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout item_doc;
        private KeyValueView kv_name;
        private final View view;

        public ViewHolder(View view) {
            super(view);
            item_doc = view.findViewById(R.id.item_doc);
            kv_name = view.findViewById(R.id.kv_name);
            this.view = view.findViewById(R.id.view);
        }
    }
}
