/*
 * Binds each business list entry into a row that shows its title, an expandable list of
 * label/value child lines and a marker driven by the entry's red number, and makes the row open a
 * particulars screen. getView reuses the inflated row through a holder kept in the view tag and
 * rebuilds the child lines on every bind. The click handler packs the entry's list id, sub count
 * and report type into a bundle and starts the particulars screen through NewIntentUtil with
 * request code 1.
 */
package com.dalsarex.welvenia.UI.BusinessReport.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.activity.SelectBussinessParticularsAty;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CheckBusinessDataItemList;
import com.dalsarex.welvenia.UI.BusinessReport.bean.Checkbussiness;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;

import java.util.List;

public class SelectBussinessAdapter extends BaseAdapter {
    /**
     * Kept alongside the inherited context: the click handler starts the particulars screen from
     * this one, while inflation uses the base class field.
     */
    Context mcontext;

    public SelectBussinessAdapter(Context context) {
        super(context);
        this.mcontext=context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      final CheckBusinessDataItemList checkBusinessDataItemList = (CheckBusinessDataItemList) getItem(position);
        Viewhoulder viewhoulder;
        // Only a fresh row is inflated and injected; a recycled row already carries its holder in
        // the tag, so view lookups happen once per row view.
        if (convertView == null) {
            viewhoulder = new Viewhoulder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.bussiness_selectlist_lv, null);
            ViewUtils.inject(viewhoulder, convertView);
            convertView.setTag(viewhoulder);
        } else {
            viewhoulder = (Viewhoulder) convertView.getTag();
        }
        viewhoulder.tvTitle.setText(""+checkBusinessDataItemList.getTitle());

        // The child list is cleared on every bind, so a recycled row whose item has no children
        // shows none of the previous item's child views.
        viewhoulder.edable_linearlayout.removeAllViews();
        // A null or empty child list adds nothing, so the container stays empty after the clear
        // above.
        if(checkBusinessDataItemList.getChilds()!=null &&checkBusinessDataItemList.getChilds().size()>0){
            List<Checkbussiness> childses = checkBusinessDataItemList.getChilds();
            int size = childses.size();
            for(int i =0;i<size;i++){
                final Checkbussiness childsBean = childses.get(i);

                View view = View.inflate(context, R.layout.item_key_value_1, null);
                TextView tv_key = (TextView) view.findViewById(R.id.tv_key);
                TextView tv_value = (TextView) view.findViewById(R.id.tv_value);
                String st = childsBean.getSt();
                tv_key.setText(st);
                // A label of six or more characters shifts its value right by eight tab
                // characters. For example, a six-letter label gets its value prefixed with eight
                // tabs, while a five-letter label gets the bare value.
                if(st.length()>=6){
                    tv_value.setText("\t\t\t\t\t\t\t\t"+childsBean.getSp());
                }else {
                    tv_value.setText(childsBean.getSp());
                }
                viewhoulder.edable_linearlayout.addItem(view);
            }
        }
        // A red number of 0 shows the marker and a red number of 1 hides it.
        if(checkBusinessDataItemList.getRednum()==0){
            viewhoulder.red_rednum.setVisibility(View.VISIBLE);
        }else if(checkBusinessDataItemList.getRednum()==1){
            viewhoulder.red_rednum.setVisibility(View.GONE);

        }
     // The listener is replaced on every bind, so a tap always reads the entry bound last, not one
     // from an earlier use of the recycled row.
     viewhoulder.linear_layout.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
             String  listid= checkBusinessDataItemList.getListid();
             int  subcpunt= checkBusinessDataItemList.getSubiCount();
             int  rtype= checkBusinessDataItemList.getRtype();
             Bundle  bundle=new Bundle();
             bundle.putString("listid",listid);
             bundle.putInt("count",subcpunt);
             bundle.putInt("rtype",rtype);
             // The stype key is always sent as the string "5", whatever the entry holds.
             bundle.putString("stype","5");
             NewIntentUtil.haveResultNewActivity(mcontext, SelectBussinessParticularsAty.class,1,bundle);

         }
     });
        return convertView;
    }
    /**
     * ViewUtils.inject fills these fields from the annotated ids once for each inflated row.
     */
    class  Viewhoulder{
        @ViewInject(R.id.edable_linearlayout)
        ExpandableLinearLayout edable_linearlayout;
        @ViewInject(R.id.red_rednum)
        TextView red_rednum;
        @ViewInject(R.id.linear_layout)
        LinearLayout  linear_layout;
        @ViewInject(R.id.tvTitle)
        TextView      tvTitle;
        @ViewInject(R.id.shenhezhuangtai)
        ImageView   shenhezhuangtai;
        @ViewInject(R.id.textview)
        TextView      textview;
    }
}
