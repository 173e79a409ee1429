/*
 * List adapter for PerSonDatasItems rows showing an avatar, a user name and optional post names;
 * tapping a row opens a detail screen. The type and jumpType values come from the constructor and
 * stay fixed. On tap, type and the row's user id go into a Bundle, and jumpType picks the activity
 * that NewIntentUtil opens.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.ArchivesManager.activity.ArchivesManagerMainAty;
import com.dalsarex.welvenia.UI.Main.Model.PerSonDatasItems;
import com.dalsarex.welvenia.UI.Main.activity.InforPersonActivity;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.ruffian.library.widget.RImageView;

public class PersonItemAdapter extends BaseAdapter {
     /**
      * Passed through unchanged as the "type" extra to the opened activity; nothing else here
      * reads it.
      */
     private int  type;
     /**
      * Any value other than 1 or 2 makes row taps open nothing.
      */
     private int  jumpType;//1个人信息页面  2档案管理页面
     private Context context;
    public PersonItemAdapter(Context context,int type,int jumpType) {
        super(context);
        this.context=context;
        this.type=type;
        this.jumpType=jumpType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final PerSonDatasItems perSonDatasItemses= (PerSonDatasItems) getItem(position);
        ViewHoulder viewHoulder = null;
        if(convertView==null){
            viewHoulder =  new ViewHoulder();
            convertView= LayoutInflater.from(context).inflate(R.layout.addressitem_viewhoulder,null);
            viewHoulder.rimage= (RImageView) convertView.findViewById(R.id.rimage);
            viewHoulder.textname= (TextView) convertView.findViewById(R.id.textname);
            viewHoulder.textname1= (TextView) convertView.findViewById(R.id.textname1);
            viewHoulder.view=convertView.findViewById(R.id.view);
            viewHoulder.relativeLayout=convertView.findViewById(R.id.re);
            // The divider is made visible once, at inflate time; reused rows keep that state.
            viewHoulder.view.setVisibility(View.VISIBLE);
            convertView.setTag(viewHoulder);
        }else {
            viewHoulder = (ViewHoulder) convertView.getTag();
        }
        ImageLoadUtils.load(context,viewHoulder.rimage,perSonDatasItemses.getUserimg(), R.mipmap.img_head_defaut);
        viewHoulder.textname.setText(perSonDatasItemses.getUsername());
        // textname1 is shown and filled only when post names are non-null. When they are null
        // nothing is set, so a recycled row keeps its previous visibility and text.
        if(perSonDatasItemses.getPostNames()!=null){
            viewHoulder.textname1.setVisibility(View.VISIBLE);
            viewHoulder.textname1.setText(perSonDatasItemses.getPostNames());

        }
        // The listener captures this bind's item, so it is replaced on each rebind and opens the
        // user now shown.
        viewHoulder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putInt("type",type);
                bundle.putString("userid",perSonDatasItemses.getUserId());
                if(jumpType==1){
                    NewIntentUtil.ParamtoNewActivity(context, InforPersonActivity.class,bundle);
                }else if(jumpType==2){
                    NewIntentUtil.ParamtoNewActivity(context, ArchivesManagerMainAty.class, bundle);
                }


            }
        });
        return convertView;
    }
    /**
     * Caches the row's views and is stored in the row tag for reuse.
     */
    class ViewHoulder {
        RImageView rimage;
        TextView textname;
        TextView textname1;
        View view;
        RelativeLayout relativeLayout;

    }
}
