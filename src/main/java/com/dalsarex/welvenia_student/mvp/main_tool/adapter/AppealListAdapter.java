/*
 * Shows appeal records in a RecyclerView, one row per AppealistDataList, with its time, title and
 * content text. Each bind also sets up three tap targets. The content area and the detail link
 * both route to the appeal details screen with the record's cid and type. The error link is
 * visible only for type "2" and routes to an error registration screen, started with a request
 * code. The list is held by reference, so its size and contents at bind time decide what is shown.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.adapter;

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
import com.dalsarex.welvenia_student.Model.MainUser.AppealistDataList;
import com.dalsarex.welvenia_student.R;

import java.util.List;

public class AppealListAdapter extends RecyclerView.Adapter<AppealListAdapter.viewHoulder> {
    public OnClick onClick;
      private Context context;
      private List<AppealistDataList> appealistDataLists;
    private LayoutInflater inflater;
    /**
     * Keeps the caller's list itself, so getItemCount and every bind read whatever that list holds
     * at that moment. The context is kept for the Activity cast in the error-link handler.
     */
    public AppealListAdapter(Context context, List<AppealistDataList> appealistDataLists) {
        this.context=context;
        this.appealistDataLists=appealistDataLists;
        inflater = LayoutInflater.from(this.context);
    }
    @Override
    public viewHoulder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = inflater.inflate(R.layout.appeaviewhoulder, parent, false);
        viewHoulder viewHoulder = new viewHoulder(view);
        return viewHoulder;
    }

    @Override
    public void onBindViewHolder(viewHoulder holder, int position) {
        // The listeners below capture this record and are set again on every bind, so a recycled
        // holder always opens the record now at this position. getType() must not return null, or
        // the equals call throws.
        AppealistDataList appealistDataList=appealistDataLists.get(position);

        // The error link is shown for type "2" and hidden for every other type, so a recycled
        // holder does not keep it.
        if (appealistDataList.getType().equals("2")){
          holder.linError.setVisibility(View.VISIBLE);
        }else{
          holder.linError.setVisibility(View.GONE);
        }
        holder.times.setText(appealistDataList.getTime());
        holder.textview1.setText(appealistDataList.getTitle());
        holder.textView2.setText(appealistDataList.getContent());

        // The content and detail areas send the same two string extras, cid and type, to the same
        // details route.
        holder.linContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cid=appealistDataList.getCid();
                String type=appealistDataList.getType();
                Bundle bundle=new Bundle();
                bundle.putString("cid",cid);
                bundle.putString("type",type);
                ARouterHelper.getInstance().build("/studentModule/main_user/AppedDetailsActivity",bundle);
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
                ARouterHelper.getInstance().build("/studentModule/main_user/AppedDetailsActivity",bundle);
            }
        });
        // Here the type extra is the int 3 rather than the record's type, and cid travels as
        // relationid. The context is cast to Activity and passed with request code 1, so the
        // context given to the constructor must be an Activity or the cast throws
        // ClassCastException.
        holder.linError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Bundle bundle=new Bundle();
                    bundle.putInt("type",3);
                    bundle.putString("relationid",appealistDataList.getCid());
                    ARouterHelper.getInstance().build((Activity)context,"/studentModule/examine/PerForErrorRegAty",bundle,1);
            }
        });
    }
   public void setOnClick(OnClick onClick){
        this.onClick=onClick;
   }
    @Override
    public int getItemCount() {
        return appealistDataLists.size();
    }

    /**
     * Looks each row view up once, when the holder is made; linContent is the view with id linear.
     */
    class viewHoulder extends RecyclerView.ViewHolder{
        private TextView times,textview1,textView2;
        private LinearLayout linError,linDetail,linContent;
        public viewHoulder(View itemView) {
            super(itemView);
            times=(TextView)itemView.findViewById(R.id.times);
            linContent=(LinearLayout)itemView.findViewById(R.id.linear);
            linDetail=(LinearLayout)itemView.findViewById(R.id.linDetail);
            textview1=(TextView)itemView.findViewById(R.id.textview1);
            textView2=(TextView)itemView.findViewById(R.id.textview2);
            linError=(LinearLayout)itemView.findViewById(R.id.linError);
        }
    }
    public interface OnClick{
        void OnClick(int position);
    }
}
