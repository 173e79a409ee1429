/*
 * Shows a list of DocLinkBean entries, each row a KeyValueView label with a divider under it, and
 * turns a tap on a row into navigation chosen by the entry's link type. Navigation goes through
 * ARouterHelper route paths or, for one type, a direct Intent to StuEduWebViewAty. The user id and
 * username come from fields that the caller fills through the setters. The click handler reads
 * those fields when the row is tapped, so they must be set before the user taps a row.
 */
package com.dalsarex.welvenia_student.mvp.main_user.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Widget.KeyValueView;
import com.dalsarex.welvenia_student.Model.MainUser.DocLinkBean;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.old_class.views.StuEduWebViewAty;

import java.util.List;

public class DocAdapter extends RecyclerView.Adapter<DocAdapter.ViewHolder> {
    private List<DocLinkBean> datas;
    private Context context;
    private LayoutInflater inflater;


    /**
     * These are read inside the click listener at tap time, not at bind time, so calling the
     * setters after the rows are bound still affects later taps.
     */
    private String useid;
    private String classId;
    private String Username;



    public void setUseid(String useid) {
        this.useid = useid;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }
    public void setUsername(String username) {
        Username = username;
    }

    /**
     * The context is cast to Activity for link types 1 and 5, so it must be an Activity; any other
     * Context throws ClassCastException on those taps.
     */
    public DocAdapter(Context context, List<DocLinkBean> datas) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_doc_view, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The bean is final so the anonymous listener below captures this row's entry.
        final DocLinkBean bean = datas.get(position);
        holder.kv_name.setKey(bean.getName());
        // Hide the divider after the last item
        if (position == datas.size() - 1) {
            holder.view.setVisibility(View.GONE);
        } else {
            // Rows are recycled, so a holder whose divider was hidden at the last position must be
            // made visible again when it is reused elsewhere; with 3 items only position 2 hides
            // it.
            holder.view.setVisibility(View.VISIBLE);
        }
        // A new listener is set on every bind, replacing the one from the holder's previous row.
        holder.item_doc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Link types 1 and 5 open the web-view route for a result with request code 1,
                // type 2 starts the web view with an explicit Intent, types 3 and 4 open other
                // routes without a result, and any other value does nothing.
                switch (bean.getLinkType()) {
                    case 1:
                        bundle.putInt("type",3);
                        bundle.putString("userId",useid);
                        ARouterHelper.getInstance().build((Activity) context,"/studentModule/old_class/StuEduWebViewAty",bundle,1);
                        break;
                    case 2:
                        Intent intent = new Intent();
                        intent.putExtra("uid", useid);
                        intent.putExtra("username", Username);
                        intent.putExtra("type", 0x22);
                        intent.setClass(context, StuEduWebViewAty.class);
                        context.startActivity(intent);
                        break;
                    case 3:
                        bundle.putSerializable("sid", useid);
                        ARouterHelper.getInstance().build("/studentModule/stu_school_perform/Stu_StudentSchoolPerformAty",bundle);
                        break;
                    case 4:
                        bundle.putSerializable("type","1");
                        bundle.putString("userId",useid);
                        ARouterHelper.getInstance().build("/studentModule/main/ClassRPStuActivity",bundle);
                        break;
                    case 5:
                        bundle.putInt("type",4);
                        bundle.putString("classId","-1");
                        bundle.putString("uid",useid);
                        // This changes the app-wide user type on the singleton before the route
                        // opens, and the change stays after the screen closes.
                        MyApp.getInstance().setUserType(2);
                        ARouterHelper.getInstance().build((Activity) context,"/studentModule/old_class/StuEduWebViewAty",bundle,1);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Keeps the given list itself rather than a copy, then rebinds every row; items must not be
     * null because getItemCount calls size() on it.
     */
    public void setData(List<DocLinkBean> items) {
        datas = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout item_doc;
        private KeyValueView kv_name;
        private final View view;

        public ViewHolder(View view) {
            super(view);
            item_doc = (LinearLayout) view.findViewById(R.id.item_doc);
            kv_name = (KeyValueView) view.findViewById(R.id.kv_name);
            this.view = view.findViewById(R.id.view);
        }
    }
}
