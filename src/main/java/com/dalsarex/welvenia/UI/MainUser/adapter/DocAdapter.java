/*
 * Lists document links, showing each link's name as the key of a KeyValueView, with a divider
 * under every row except the last. Tapping a row builds a Bundle and opens a screen chosen by the
 * link's linkType, from 1 to 5; any other value does nothing. The user id comes from setUseid and
 * the class id from the SPUtils "content" store. Both are read when the row is tapped, not when it
 * is bound, so setUseid only has to run before the first tap.
 */
package com.dalsarex.welvenia.UI.MainUser.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalsarex.welvenia.Model.MainUser.DocLinkBean;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.web.WebSuperVisionExamReportAty;
import com.dalsarex.welvenia.UI.MainTool.activity.ClassRPStuActivity;
import com.dalsarex.welvenia.UI.MainUser.activity.AssessmentRecordActivity;
import com.dalsarex.welvenia.UI.MainUser.activity.NullActivity;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.SPUtils;
import com.dalsarex.welvenia.Widget.KeyValueView;

import java.util.List;

public class DocAdapter extends RecyclerView.Adapter<DocAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<DocLinkBean> datas;
    private String useid;

    private Context context;

    /**
     * The list is stored as given, with no null substitution, so it must be non-null before the
     * RecyclerView asks for a count.
     */
    public DocAdapter(Context mContext, List<DocLinkBean> datas) {
        this.context = mContext;
        this.inflater = LayoutInflater.from(mContext);
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_doc_view, parent, false));
    }
/**
 * Stores the id that is put under "userId" for link types 1, 3 and 4. If this is never called,
 * those bundles carry null.
 */
public void setUseid(String userids){ this.useid=userids;}

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final DocLinkBean bean = datas.get(position);
        holder.kv_name.setKey(bean.getName());
        int pos=datas.size()-1;
        // the divider is hidden on the last row
        if (position==pos){
            holder.view.setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches because a holder that once showed the last row
            // can be reused for a middle one.
            holder.view.setVisibility(View.VISIBLE);
        }

        holder.item_doc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                int linkType = bean.getLinkType();
                // The class id is read on every tap, even for link types that don't use it, so a
                // class id changed after binding is picked up.
                String cid = new SPUtils("content").getString("classid");
                switch (linkType) {
                    // The "type" key holds an int for cases 1 and 5 but a String for cases 3 and
                    // 4, so each target screen must read it with the matching getter.
                    case 1:
                        bundle.putInt("type",3);
                        bundle.putString("userId", useid);
                        NewIntentUtil.ParamtoNewActivity(context, WebSuperVisionExamReportAty.class,bundle);
                        break;
                    case 2:
                        bundle.putString("types", "2");
                        NewIntentUtil.ParamtoNewActivity(context, NullActivity.class, bundle);
                        break;
                    case 3:
                        bundle.putString("classId", cid);
                        bundle.putString("type", "1");
                        bundle.putString("userId", useid );
                        // Only this case goes through haveResultNewActivity, with request code 1;
                        // the other cases use ParamtoNewActivity.
                        NewIntentUtil.haveResultNewActivity(context, AssessmentRecordActivity.class, 1, bundle);
                        break;
                    case 4:
                        bundle.putSerializable("type", "1");
                        bundle.putString("userId", useid);
                        NewIntentUtil.ParamtoNewActivity(context, ClassRPStuActivity.class, bundle);
                        break;
                    case 5:
                        bundle.putInt("type",4);
                        bundle.putString("classId", cid);
                        NewIntentUtil.ParamtoNewActivity(context, WebSuperVisionExamReportAty.class,bundle);
                        break;
                    default:
                        break;
                }

            }
        });
    }

    public void setData(List<DocLinkBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private KeyValueView kv_name;
        private LinearLayout item_doc;
        private final View view;

        public ViewHolder(View itemView) {
            super(itemView);
            item_doc=itemView.findViewById(R.id.item_doc);
            kv_name = itemView.findViewById(R.id.kv_name);
            view=itemView.findViewById(R.id.view);
        }
    }
}
