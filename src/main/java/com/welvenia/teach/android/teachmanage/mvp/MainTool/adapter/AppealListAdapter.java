/*
 * Binds a RecyclerView row for each AppealistDataList in the list given to the constructor,
 * showing its time, title and content. Tapping the content area or the detail area opens the same
 * ARouter route with the item's cid and type. Rows whose type is "2" also show an error entry,
 * which opens a second route with type 3 and the cid as relationid. Both routes cast the context
 * to Activity, so the adapter must be built with an Activity.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.teach.android.teachmanage.Model.MainUser.AppealistDataList;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

public class AppealListAdapter extends RecyclerView.Adapter<AppealListAdapter.viewHoulder> {
    /**
     * The caller's list is kept as the same reference. Changes to it appear after the adapter is
     * notified, and a null list makes getItemCount throw.
     */
    private List<AppealistDataList> appealistDataLists;
    private Context context;
    public OnClick onClick;
    private LayoutInflater inflater;
    public AppealListAdapter(Context context,List<AppealistDataList> appealistDataLists ) {
        this.context=context;
        this.appealistDataLists=appealistDataLists;
        this.inflater= LayoutInflater.from(context);
    }


    @Override
    public viewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {

        viewHoulder holder=new viewHoulder(inflater.inflate(R.layout.appeaviewhoulder,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(viewHoulder holder, int position) {
        // The final local lets the listeners below capture this row's item. Each bind installs new
        // listeners, so a recycled holder always acts on the item it now shows.
        final AppealistDataList infoData=appealistDataLists.get(position);
        // The error entry is shown for type "2" and hidden for every other type, so a recycled
        // holder does not keep it. A null type throws.
        if(infoData.getType().equals("2")){
            holder.linError.setVisibility(View.VISIBLE);
        }else{
            holder.linError.setVisibility(View.GONE);
        }
        holder.times.setText(infoData.getTime());
        holder.textview1.setText(infoData.getTitle());
        holder.textView2.setText(infoData.getContent());

        holder.linContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the cid and the item's string type are passed to the details screen. The
                // last argument 1 goes to ARouterHelper along with the bundle.
                String cid=infoData.getCid();
                String type1=infoData.getType();
                Bundle bundle=new Bundle();
                bundle.putString("cid",cid);
                bundle.putString("type",type1);
                ARouterHelper.getInstance().build((Activity) context, "/studentModule/main_user/AppedDetailsActivity", bundle, 1);
            }
        });

        // The detail area opens the same details screen with the same bundle as the content area.
        holder.linDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String cid=infoData.getCid();
                String type1=infoData.getType();
                Bundle bundle=new Bundle();
                bundle.putString("cid",cid);
                bundle.putString("type",type1);
                ARouterHelper.getInstance().build((Activity) context, "/studentModule/main_user/AppedDetailsActivity", bundle, 1);
            }
        });

        holder.linError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Here type is the int 3, not the item's string type, and the item's cid travels
                // under the key relationid.
                Bundle bundle=new Bundle();
                bundle.putInt("type",3);
                bundle.putString("relationid",infoData.getCid());

                ARouterHelper.getInstance().build((Activity) context,
                        "/studentModule/examine/PerForErrorRegAty",
                        bundle, 1);
            }
        });
    }

    public  void  setOnClick(OnClick onClick){
        this.onClick=onClick;
    }
    public interface OnClick {
        void OnClick(int pos);
    }
    @Override
    public int getItemCount() {
        return appealistDataLists.size();
    }

    /**
     * Looks up each child view once when the holder is created, so binding only sets text,
     * visibility and listeners.
     */
    class viewHoulder extends RecyclerView.ViewHolder {
        private TextView times;
        private TextView textview1;
        private TextView textView2;
        private LinearLayout linContent;
        private LinearLayout linDetail;
        private LinearLayout linError;
        public viewHoulder(View itemView) {
            super(itemView);

            times =itemView.findViewById(R.id.times);
            linContent=itemView.findViewById(R.id.linear);
            linDetail=itemView.findViewById(R.id.linDetail);
            textview1=itemView.findViewById(R.id.textview1);
            textView2=itemView.findViewById(R.id.textview2);
            linError=itemView.findViewById(R.id.linError);

        }
    }
}
