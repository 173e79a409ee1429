/*
 * Shows appeal entries in a RecyclerView with a time, a title and a content line. Each row opens
 * the appeal detail screen from its content or detail area. Rows whose type is "2" also get an
 * entry that opens error registration. Each entry's cid and type are read from the bound item when
 * the tap happens and passed on in a Bundle through NewIntentUtil.
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.MainUser.AppealistDataList;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.activity.PerForErrorRegAty;
import com.dalsarex.welvenia.UI.MainUser.activity.AppedDetailsActivity;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

import java.util.List;

public class AppealListAdapter extends RecyclerView.Adapter<AppealListAdapter.viewHoulder> {

    private Context context;
    private List<AppealistDataList> appealistDataLists;
    private LayoutInflater inflater;

    public AppealListAdapter(Context context, List<AppealistDataList> appealistDataLists) {
        this.context = context;
        this.appealistDataLists = appealistDataLists;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public viewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new viewHoulder(inflater.inflate(R.layout.appeaviewhoulder, parent, false));
    }

    @Override
    public void onBindViewHolder(viewHoulder holder, int position) {
        final AppealistDataList appealistDataList = appealistDataLists.get(position);

        // Only items whose type is the string "2" get the error-report entry. Any other type hides
        // it, which also resets rows reused from a type-"2" item. getType must not return null, or
        // equals throws.
        if(appealistDataList.getType().equals("2")){
            holder.linError.setVisibility(View.VISIBLE);
        } else {
            holder.linError.setVisibility(View.GONE);
        }

        holder.times.setText(appealistDataList.getTime());
        holder.textview1.setText(appealistDataList.getTitle());
        holder.textView2.setText(appealistDataList.getContent());

        // The content area and the detail area both open AppedDetailsActivity with the same cid
        // and type strings, so either tap leads to the same screen.
        holder.linContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cid=appealistDataList.getCid();
                String type=appealistDataList.getType();
                Bundle bundle=new Bundle();
                bundle.putString("cid",cid);
                bundle.putString("type",type);
                NewIntentUtil.ParamtoNewActivity(context, AppedDetailsActivity.class,bundle);
            }
        });
        holder.linDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cid=appealistDataList.getCid();
                String type=appealistDataList.getType();
                Bundle bundle=new Bundle();
                bundle.putString("cid",cid);
                bundle.putString("type",type);
                NewIntentUtil.ParamtoNewActivity(context, AppedDetailsActivity.class,bundle);
            }
        });
        // Opens the error registration screen for a result, with request code 1. It passes type 3
        // as an int, unlike the string type sent to the detail screen, and the item's cid as
        // relationid.
        holder.linError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                bundle.putString("relationid", appealistDataList.getCid());
                NewIntentUtil.haveResultNewActivity(context, PerForErrorRegAty.class,1 ,bundle);
            }
        });
    }

    public OnClick onClick;

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor is used directly and must not be null. Changes to it
        // show only after a notify call.
        return appealistDataLists.size();
    }

    /**
     * Looks up the row's views once, when the holder is created; the linear id is the content
     * area.
     */
    class viewHoulder extends RecyclerView.ViewHolder {

        private TextView times;
        private LinearLayout linContent,linDetail,linError;
        private TextView textview1, textView2;

        public viewHoulder(View itemView) {
            super(itemView);
            times = (TextView) itemView.findViewById(R.id.times);
            linContent=(LinearLayout)itemView.findViewById(R.id.linear);
            linDetail=(LinearLayout)itemView.findViewById(R.id.linDetail);
            textview1 = (TextView) itemView.findViewById(R.id.textview1);
            textView2 = (TextView) itemView.findViewById(R.id.textview2);
            linError=(LinearLayout)itemView.findViewById(R.id.linError);
        }
    }

    public interface  OnClick{
        void  OnClick(int position);
    }
}
