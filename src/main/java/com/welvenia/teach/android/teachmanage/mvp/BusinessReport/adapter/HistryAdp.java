/*
 * Lists report history records in one of two modes, chosen by jumpType. Each row shows a truncated
 * title and an expandable block of child lines. In history mode it also shows a status text or an
 * audit icon derived from the record's state. In choose mode, some records show "detail" and
 * "choose" actions instead, and "choose" hands the record to the OnRelatedData listener. Tapping
 * the row body opens HortryParticularsActivity. type and jumpType are read both at bind time and
 * inside click handlers, so changing them later also changes what existing rows do on tap.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity.HortryParticularsActivity;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.HisTryDataChilds;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.HisTryDataList;

import java.util.List;

public class HistryAdp extends BaseAdapter {

    /**
     * Receives the record picked with the choose action. When it is null, the tap does nothing.
     */
    OnRelatedData listener;

    /**
     * Stores the mode number. In history mode, 1 hides the status views. In choose mode, 2 forces
     * the action panel. The value is also sent as rtype to the detail screen.
     */
    public void getType(int type) {
        this.type = type;
    }

    int type;

    public HistryAdp(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Defaults to history mode. setJumpType("choose_business_report") switches to choose mode. Any
     * other value skips both the status block and the action block.
     */
    String jumpType = "business_report_history";

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The item is cast to HisTryDataList, so the data must hold only that type.
        final HisTryDataList checkBusinessDataItemList = (HisTryDataList) getItem(position);

        Viewhoulder holder = null;
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.teach_bussiness_selectlist_lv, null);

            holder = new Viewhoulder(convertView);
            // Saves the layout's initial text once per inflated view. State 0 uses it to restore
            // the text after a recycled view showed "未提交" for state 4.
            holder.defaultText = holder.textview.getText();
            convertView.setTag(holder);
        } else {

            holder = (Viewhoulder) convertView.getTag();
        }


        // Cleared on every bind, because a recycled view still holds the lines of the record it
        // showed before.
        holder.edable_linearlayout.removeAllViews();
        // Adds one row per child, with st as the key and sp as the value. A null or empty child
        // list leaves the block empty.
        if (checkBusinessDataItemList.getChilds() != null) {
            if (checkBusinessDataItemList.getChilds().size() > 0) {
                List<HisTryDataChilds> strings = checkBusinessDataItemList.getChilds();
                for (int i = 0, size = strings.size(); i < size; i++) {
                    HisTryDataChilds evenChildBean = strings.get(i);
                    View view = View.inflate(context, R.layout.item_lv_sp_st, null);
                    TextView tv_key = (TextView) view.findViewById(R.id.tv_key);
                    TextView tv_value = (TextView) view.findViewById(R.id.tv_value);
                    tv_key.setText(evenChildBean.getSt());
                    tv_value.setText(evenChildBean.getSp());
                    holder.edable_linearlayout.addItem(view);
                }

            }
        }

        YLWLog.d("" + checkBusinessDataItemList.getState());
        if ("business_report_history".equals(jumpType)) {
            // Each branch sets the visibility of both views, because a recycled row may still show
            // the other one.
            if (checkBusinessDataItemList.getState() == 0) {
                holder.textview.setText(holder.defaultText);
                holder.textview.setVisibility(View.VISIBLE);
                holder.shenhezhuangtai.setVisibility(View.GONE);
            } else if (checkBusinessDataItemList.getState() == 1) {
                holder.textview.setVisibility(View.GONE);
                holder.shenhezhuangtai.setVisibility(View.VISIBLE);
                holder.shenhezhuangtai.setImageResource(R.mipmap.icon_audit_pass);
            } else if (checkBusinessDataItemList.getState() == 4) {
                holder.shenhezhuangtai.setVisibility(View.GONE);
                holder.textview.setVisibility(View.VISIBLE);
                holder.textview.setText("未提交");
            } else {//其他状态
                holder.textview.setVisibility(View.GONE);
                holder.shenhezhuangtai.setVisibility(View.VISIBLE);
                holder.shenhezhuangtai.setImageResource(R.mipmap.icon_audit_reject_1);
            }

            // 直接进行关联的时候 不需要状态了
            if (type == 1) {
                holder.textview.setVisibility(View.GONE);
                holder.shenhezhuangtai.setVisibility(View.GONE);
            }
        }


        String title = checkBusinessDataItemList.getTitle();
        if (!TextUtils.isEmpty(title)) {
            // Titles longer than 12 characters are cut to 12 and given "...". For example, a
            // 15-character title becomes its first 12 characters plus "...". A null or empty title
            // skips this step.
            if (title.length() > 12) {
                title = title.substring(0, 12) + "...";
            }
        }
        holder.tvTitle.setText(title + "");

        if ("business_report_history".equals(jumpType)) {
            holder.relDetail.setVisibility(View.VISIBLE);
            holder.llRelatedReport.setVisibility(View.GONE);
        } else if ("choose_business_report".equals(jumpType)) {
            // The action panel is shown when the record's own type is 1 or the adapter's type is
            // 2. Otherwise the detail area is shown, as in history mode.
            if (checkBusinessDataItemList.getType() == 1 || type == 2) {
                holder.relDetail.setVisibility(View.GONE);
                holder.llRelatedReport.setVisibility(View.VISIBLE);
                // Listeners are set again on each bind and capture the current record, so a
                // recycled view acts on the record it now shows.
                holder.tvChoose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onRelatedData(checkBusinessDataItemList);
                        }
                    }
                });
                holder.tvShowDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail action sends listid, rtype and showType. Unlike the row tap,
                        // it sends no recordid and no isFromRelatedData.
                        String listid = checkBusinessDataItemList.getListid();
                        Bundle bundle = new Bundle();
                        bundle.putString("listid", listid);
                        bundle.putInt("rtype", type);
                        bundle.putInt("showType", checkBusinessDataItemList.getStype());
                        NewIntentUtil.ParamtoNewActivity(context, HortryParticularsActivity.class, bundle);
                    }
                });
            } else {
                holder.relDetail.setVisibility(View.VISIBLE);
                holder.llRelatedReport.setVisibility(View.GONE);
            }
        }
        // Replaced on every bind so the tap opens the record now shown in this row.
        holder.linear_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String listid = checkBusinessDataItemList.getListid();
                String recordid = checkBusinessDataItemList.getRecordid();
                Bundle bundle = new Bundle();
                bundle.putString("listid", listid);
                bundle.putString("recordid", recordid);
                bundle.putInt("rtype", type);
                bundle.putInt("showType", checkBusinessDataItemList.getStype());
                // isFromRelatedData is false only in history mode. Choose mode and any other
                // jumpType send true.
                if ("business_report_history".equals(jumpType)) {
                    bundle.putBoolean("isFromRelatedData", false);
                } else {
                    bundle.putBoolean("isFromRelatedData", true);
                }

                NewIntentUtil.ParamtoNewActivity(context, HortryParticularsActivity.class,
                        bundle);
            }
        });
        return convertView;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setOnRelatedDataListener(OnRelatedData listener) {
        this.listener = listener;
    }

    /**
     * Holds one row's views and is stored as the row's tag for reuse.
     */
    class Viewhoulder {
        public Viewhoulder(View inflate) {
            // ButterKnife fills the annotated fields through HistryAdp$Viewhoulder_ViewBinding,
            // and it fails if the layout lacks any of the ids.
            ButterKnife.bind(this, inflate);
        }

        /**
         * Not bound by ButterKnife. getView sets it once, right after construction.
         */
        CharSequence defaultText;

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.linear_layout)
        LinearLayout linear_layout;
        @BindView(R.id.red_rednum)
        TextView red_rednum;
        @BindView(R.id.textview)
        TextView textview;
        @BindView(R.id.tv_show_detail)
        TextView tvShowDetail;
        @BindView(R.id.tv_choose)
        TextView tvChoose;
        @BindView(R.id.shenhezhuangtai)
        ImageView shenhezhuangtai;
        @BindView(R.id.relDetail)
        RelativeLayout relDetail;
        @BindView(R.id.ll_related_business_report)
        LinearLayout llRelatedReport;
        @BindView(R.id.edable_linearlayout)
        ExpandableLinearLayout edable_linearlayout;
    }

    /**
     * Implemented by the host to receive the record chosen in choose mode.
     */
    public interface OnRelatedData {
        void onRelatedData(HisTryDataList listBean);
    }
}
