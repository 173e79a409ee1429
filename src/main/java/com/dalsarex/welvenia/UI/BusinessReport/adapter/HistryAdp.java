/*
 * ListView adapter for history report entries (HisTryDataList). Each row shows a title, one
 * key/value line per child, and a status shown either as text or as an image, chosen by the
 * entry's state. A type value set through getType hides the status when it is 1, and it is also
 * passed on when a row is opened. Tapping a row starts HortryParticularsActivity with the entry's
 * listid, the type and its stype.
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
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.activity.HortryParticularsActivity;
import com.dalsarex.welvenia.UI.BusinessReport.bean.HisTryDataChilds;
import com.dalsarex.welvenia.UI.BusinessReport.bean.HisTryDataList;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;

import java.util.List;

public class HistryAdp extends BaseAdapter {
    /**
     * Set through getType despite that name. A value of 1 hides both status views and is sent as
     * "rtype" to the details screen.
     */
    int type;
    private List<HisTryDataChilds> hisTryDataChildses;
    public void getType(int type) {
        this.type = type;
    }
    public HistryAdp(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final HisTryDataList checkBusinessDataItemList = (HisTryDataList) getItem(position);
        Viewhoulder viewhoulder;
        if (convertView == null) {
            viewhoulder = new Viewhoulder();
            // Inflating with a null root means the layout_* attributes on the root of
            // bussiness_selectlist_lv are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.bussiness_selectlist_lv, null);
            // xUtils fills each @ViewInject field of the holder from the matching id in
            // convertView.
            ViewUtils.inject(viewhoulder, convertView);
            // Taken once from the freshly inflated layout, so state 0 can restore the original
            // text after a recycled row showed "未提交".
            viewhoulder.defaultText = viewhoulder.textview.getText();
            convertView.setTag(viewhoulder);
        } else {
            viewhoulder = (Viewhoulder) convertView.getTag();
        }

        // The child container is cleared on every bind, so a recycled row keeps no old lines.
        viewhoulder.edable_linearlayout.removeAllViews();
        if (checkBusinessDataItemList.getChilds() != null && checkBusinessDataItemList.getChilds().size() > 0) {

            List<HisTryDataChilds> childs = checkBusinessDataItemList.getChilds();
            int size = childs.size();
            for (int i = 0; i < size; i++) {
                HisTryDataChilds childsBean = childs.get(i);
                View view = View.inflate(context, R.layout.item_key_value, null);
                TextView tvKey = (TextView) view.findViewById(R.id.tv_key);
                TextView tvValue = (TextView) view.findViewById(R.id.tv_value);
                tvKey.setText(childsBean.getSt());
                // Here the key column takes getSt and the value column takes getSp. Keys of 6 or
                // more characters get three tab characters in front of the value: a 6-character
                // key gives "\t\t\t" + value, while a 5-character key gives the value unchanged. A
                // null getSt would throw here.
                if (childs.get(i).getSt().length() >= 6) {
                    tvValue.setText("\t\t\t" + childsBean.getSp());
                }else {
                    tvValue.setText(childsBean.getSp());
                }
                viewhoulder.edable_linearlayout.addItem(view);

            }
        }

        // Logs the state at error level on every bind.
        YLWLog.e(""+ checkBusinessDataItemList.getState());

        // State mapping: 0 shows the layout's default text, 1 shows the shenhetongguo image, 4
        // shows the text "未提交", and any other value shows the shenhebohui image. Each branch sets
        // both views' visibility so recycled rows are fully reset.
        if (checkBusinessDataItemList.getState() == 0) {
            // State 0 restores the layout's text, since a recycled view may still show "未提交" from
            // an earlier row.
            viewhoulder.textview.setText(viewhoulder.defaultText);
            viewhoulder.textview.setVisibility(View.VISIBLE);
            viewhoulder.shenhezhuangtai.setVisibility(View.GONE);
        } else if (checkBusinessDataItemList.getState() == 1) {
            viewhoulder.textview.setVisibility(View.GONE);
            viewhoulder.shenhezhuangtai.setVisibility(View.VISIBLE);
            viewhoulder.shenhezhuangtai.setImageResource(R.mipmap.shenhetongguo);
        } else if(checkBusinessDataItemList.getState() == 4){
            viewhoulder.shenhezhuangtai.setVisibility(View.GONE);
            viewhoulder.textview.setVisibility(View.VISIBLE);
            viewhoulder.textview.setText("未提交");
        }else {
            viewhoulder.textview.setVisibility(View.GONE);
            viewhoulder.shenhezhuangtai.setVisibility(View.VISIBLE);
            viewhoulder.shenhezhuangtai.setImageResource(R.mipmap.shenhebohui);
        }
        // Applied after the state branch so that type 1 overrides whatever that branch made
        // visible.
        if (type == 1) {
            viewhoulder.textview.setVisibility(View.GONE);
            viewhoulder.shenhezhuangtai.setVisibility(View.GONE);
        }
        viewhoulder.tvTitle.setText("" + checkBusinessDataItemList.getTitle());
        // A new listener on each bind captures the current row's entry, so a recycled row opens
        // the entry it now shows.
        viewhoulder.linear_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String listid = checkBusinessDataItemList.getListid();
                Bundle bundle = new Bundle();
                bundle.putString("listid", listid);
                bundle.putInt("rtype",type);
                bundle.putInt("showType",checkBusinessDataItemList.getStype());
                NewIntentUtil.ParamtoNewActivity(context, HortryParticularsActivity.class, bundle);
            }
        });
        return convertView;
    }


    class Viewhoulder {
        @ViewInject(R.id.edable_linearlayout)
        ExpandableLinearLayout edable_linearlayout;
        @ViewInject(R.id.tvTitle)
        TextView tvTitle;
        @ViewInject(R.id.textview)
        TextView textview;
        @ViewInject(R.id.red_rednum)
        TextView red_rednum;
        @ViewInject(R.id.shenhezhuangtai)
        ImageView shenhezhuangtai;
        @ViewInject(R.id.linear_layout)
        LinearLayout linear_layout;
        CharSequence defaultText;
    }
}
