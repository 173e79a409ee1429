/*
 * Lists the contacts of one address-book group, showing each contact's avatar, name and an
 * optional organisation line. Tapping a row opens InformationActivity. The contact id is passed
 * under a key chosen by the contact's type, together with an isself flag. All rows share one
 * Bundle, which each tap clears and refills before starting the activity.
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.MainUser.Addressdatalist;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainUser.activity.InformationActivity;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class AddressBookItemAdapter extends RecyclerView.Adapter<AddressBookItemAdapter.viewhoulder>{

       private Context context;
       private LayoutInflater layoutInflater;
       private List<Addressdatalist> addressdatalists1;
       private String userid1;
       /**
        * One bundle is shared by all rows; each tap clears it before putting its own keys.
        */
       Bundle bundle = new Bundle();

       public AddressBookItemAdapter(Context activity){
           this.context=activity;
       }

       /**
        * Stores the caller's list reference; each row reads its entry from that list by position.
        */
       public AddressBookItemAdapter(Context context, List<Addressdatalist> addressdatalists) {
           this.context=context;
           this.layoutInflater=LayoutInflater.from(context);
           this.addressdatalists1=addressdatalists;

       }

       @Override
       public viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
           return new viewhoulder(layoutInflater.inflate(R.layout.addressitem_viewhoulder,parent,false));
       }



       @Override
       public void onBindViewHolder(viewhoulder holder, int position) {
           Addressdatalist addressdatalist=addressdatalists1.get(position);
           ImageLoadUtils.load(context,holder.rImageView,addressdatalist.getUserimg());
           holder.textView.setText(addressdatalist.getRealname());
           // TextUtils.isEmpty treats null as empty, and both branches set visibility, so a
           // recycled row never keeps a stale organisation line.
           if(!TextUtils.isEmpty(addressdatalist.getOrgs())){
               holder.textView1.setVisibility(View.VISIBLE);
               holder.textView1.setText(addressdatalist.getOrgs());
           }else{
               holder.textView1.setVisibility(View.GONE);
           }
           String userid=addressdatalist.getUserid();
           final String type=addressdatalist.getType();
           holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // The bundle is shared across rows, so it is cleared first; otherwise an
                   // earlier tap's teacherid could remain next to a new studentid.
                   bundle.clear();
                   // The key is chosen by type. For example, type "normal" with userid "42" gives
                   // studentid "42" plus isself. A null or unlisted type puts no id and sends only
                   // isself.
                   if (type!=null){
                       if(type.equals("headTeacher")||type.equals("otherTeacher")){
                           bundle.putString("teacherid",userid);
                       }else if(type.equals("post")||type.equals("normal")){
                           bundle.putString("studentid",userid);
                       }

                   }
                   bundle.putBoolean("isself",addressdatalist.isSelf());
                   // The shared bundle is passed to NewIntentUtil to start InformationActivity
                   // from this adapter's context.
                   NewIntentUtil.ParamtoNewActivity(context, InformationActivity.class, bundle);

               }
           });
           for(int i=0;i<addressdatalists1.size();i++){
               if(i==addressdatalists1.size()-1){
                   holder.view.setVisibility(View.GONE);
               }
           }


       }

       @Override
       public int getItemCount() {

           return addressdatalists1.size();
       }

       class viewhoulder extends RecyclerView.ViewHolder{
           private RImageView rImageView;
           private TextView textView;
           private TextView textView1;
           private RelativeLayout relativeLayout;
           private View view;

           public viewhoulder(View itemView) {
              super(itemView);
              rImageView=itemView.findViewById(R.id.rimage);
               textView1=itemView.findViewById(R.id.textname1);
              textView=itemView.findViewById(R.id.textname);
              relativeLayout=itemView.findViewById(R.id.rellayout);
              view=itemView.findViewById(R.id.view);
           }
       }

}
