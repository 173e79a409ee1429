/*
 * Fills a ListView of business items. Each row shows a title, an expandable list of key/value
 * child rows and a badge whose visibility follows the item's rednum. getView reuses the holder
 * kept in the row's tag and rebuilds the child rows from scratch on every bind. It also wires a
 * click on the row body that opens the details activity for a result with request code 1. Items
 * come from the base adapter's getItem and must be CheckBusinessDataItemList instances.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity.SelectBussinessParticularsAty;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.CheckBusinessDataItemList;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.Checkbussiness;

import java.util.List;

/**
 * 业务助手列表选择适配器
 */

public class SelectBussinessAdapter extends BaseAdapter {
    /**
     * The same context given to the base adapter, kept here for starting the details screen from a
     * click.
     */
    Context mcontext;
    public SelectBussinessAdapter(Context context) {
        super(context);
        this.mcontext = context;
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final CheckBusinessDataItemList checkBusinessDataItemList = (CheckBusinessDataItemList) getItem(i);
        Viewhoulder viewhoulder;
        // A null view means a fresh row: it is inflated, and its holder is stored as the tag.
        // Otherwise the tag already holds the holder from an earlier bind.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.bussiness_selectlist_lv, null);
            viewhoulder = new Viewhoulder(view);
            view.setTag(viewhoulder);
        } else {
            viewhoulder = (Viewhoulder) view.getTag();
        }

        viewhoulder.tvTitle.setText(checkBusinessDataItemList.getTitle() + "");
        // Child rows are cleared on every bind, so an item with null or empty children shows none
        // of the rows a recycled view held.
        viewhoulder.edable_linearlayout.removeAllViews();
        if (checkBusinessDataItemList.getChilds() != null && checkBusinessDataItemList.getChilds().size() > 0) {
            List<Checkbussiness> maps = checkBusinessDataItemList.getChilds();
            int size = maps.size();
            for (int j = 0; j < size; j++) {
                Checkbussiness checkbussiness = maps.get(j);
                // Each child row is inflated with no parent and appended to the expandable layout,
                // so one bind costs one inflation per child.
                View yuan = View.inflate(context, R.layout.item_key_value_1, null);
                TextView tv_key = (TextView) yuan.findViewById(R.id.tv_key);
                TextView tv_value = (TextView) yuan.findViewById(R.id.tv_value);
                String st = checkbussiness.getSt();
                tv_key.setText(st);
                // long keys push the value further right
                if (st.length()>= 6){
                    // Eight tab characters go before the value. A 6-character key takes this
                    // branch, while a 5-character key takes the else branch and shows the value as
                    // is.
                    tv_value.setText("\t\t\t\t\t\t\t\t" + checkbussiness.getSp());
                }else {
                    tv_value.setText(checkbussiness.getSp());
                }
                viewhoulder.edable_linearlayout.addItem(yuan);

            }
        }
        // The badge is shown for rednum 0 and hidden for 1. Any other value leaves whatever
        // visibility the recycled row last had.
        if (checkBusinessDataItemList.getRednum() == 0){
            viewhoulder.red_rednum.setVisibility(View.VISIBLE);
        }
        else if (checkBusinessDataItemList.getRednum() == 1){
            viewhoulder.red_rednum.setVisibility(View.GONE);
        }

        // Each bind sets a new listener that captures this bind's item, so a recycled row opens
        // the item it currently shows.
        viewhoulder.linear_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String listid = checkBusinessDataItemList.getListid();
                int subiCount = checkBusinessDataItemList.getSubiCount();
                int rtype = checkBusinessDataItemList.getRtype();
                Bundle bundle = new Bundle();
                bundle.putString("listid",listid);
                bundle.putInt("count",subiCount);
                bundle.putInt("rtype",rtype);
                // This adapter always sends stype as the string "5". listid, the child count and
                // rtype are read from the captured item when the click happens.
                bundle.putString("stype","5");
                NewIntentUtil.haveResultNewActivity(mcontext,SelectBussinessParticularsAty.class,1,bundle);
            }
        });

        return view;

    }

    /**
     * Holder kept in the row's tag. ButterKnife.bind fills the annotated fields from the inflated
     * row, so every annotated id must exist in bussiness_selectlist_lv.
     */
    class Viewhoulder{


        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.linear_layout)
        LinearLayout linear_layout;
        @BindView(R.id.red_rednum)
        TextView red_rednum;
        @BindView(R.id.textview)
        TextView textview;
        @BindView(R.id.shenhezhuangtai)
        ImageView shenhezhuangtai;
        @BindView(R.id.edable_linearlayout)
        ExpandableLinearLayout edable_linearlayout;

        public Viewhoulder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
