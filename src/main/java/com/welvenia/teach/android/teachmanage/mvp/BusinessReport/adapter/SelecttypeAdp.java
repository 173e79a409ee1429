/*
 * Renders a ListView of SelectTypeDataList records. Each row has an avatar, a name line built from
 * the submitter's real name plus a suffix chosen by type, a time, and a line listing users.
 * Tapping tvAssoc reports the position to the ISpanClick callback set through setAssocListener.
 * Tapping the top area builds a Bundle and navigates by ARouter path to a details screen chosen by
 * the record's type, with request code 1. Items come from the base adapter's getItem, and the
 * context must be an Activity because navigation casts it.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.SelectTypeDataList;
import com.ruffian.library.widget.RImageView;

public class SelecttypeAdp<T> extends BaseAdapter {
    /**
     * Optional. When none is set, tvAssoc taps do nothing.
     */
    private ISpanClick callback;

    public SelecttypeAdp(Context context) {
        super(context);
    }

    public void setAssocListener(ISpanClick callback){
        this.callback = callback;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final SelectTypeDataList item = (SelectTypeDataList) getItem(position);
        ViewHolder viewHolder;
        // A null view means a fresh row with a new holder stored as its tag. Otherwise the tag
        // holds the holder from an earlier bind.
        if (view == null){
            view = LayoutInflater.from(context).inflate(R.layout.item_lv_sel_assoc_record,null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }
        ImageLoadUtils.load(context,viewHolder.imgUserHeadico,item.getImg(), R.mipmap.img_head_defaut );
        // For types other than 1 to 3 the name is cleared, so a recycled row shows no earlier
        // row's text.
        if (item.getType() == 1){
            viewHolder.tvName.setText(item.getRealname() + "提交的追责");
        }else if (item.getType() == 2){
            viewHolder.tvName.setText(item.getRealname() + "提交的申诉");
        }else if (item.getType() == 3){
            viewHolder.tvName.setText(item.getRealname() + "提交的投诉");
        }else{
            viewHolder.tvName.setText("");
        }

        viewHolder.tvTime.setText(item.getTime());
        viewHolder.tvTitle.setText("失职人员：" + item.getUsers());

        // The listener captures this bind's position, so a recycled row reports the position it
        // currently shows.
        viewHolder.tvAssoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null){
                    callback.onClick(position);
                }
            }
        });

        viewHolder.relTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                int type = item.getType();
                // Routing by type: 1 opens ResponsInveAty, 2 ApplyDetailActivity, 3
                // AppedDetailsActivity and 4 PerForErrorDetailAty. Each passes rid under a
                // different key, and any other type does nothing on tap.
                if (item.getType() == 1){
                    bundle.putString("aid", item.getRid());
                    // Type 1 passes the record's type as an int under stype.
                    bundle.putInt("stype",item.getType());
                    ARouterHelper.getInstance().build((Activity)context,"/studentModule/main_user/ResponsInveAty",bundle,1);
                }else if (type == 2){
                    bundle.putBoolean("isShowResult", false);
                    // Type 2 always sends taskId "0" and isShowResult false alongside the record
                    // id as fid.
                    bundle.putString("taskId", "0");
                    bundle.putString("fid", item.getRid());
                    ARouterHelper.getInstance().build((Activity)context,"/studentModule/stu_performance/ApplyDetailActivity", bundle, 1);
                }else if (type == 3){
                    bundle.putString("cid",item.getRid());
                    // Type 3 passes the type as a string, so the receiver gets "3", not an int.
                    bundle.putString("type", item.getType() + "");
                    bundle.putString("pname", "");
                    ARouterHelper.getInstance().build((Activity)context,"/studentModule/main_user/AppedDetailsActivity", bundle, 1);
                }else if (type == 4){
                    // Type 4 sends the constant 2 under type, not the record's own type.
                    bundle.putInt("type", 2);
                    bundle.putString("id",item.getRid());
                    bundle.putString("pname", "");
                    ARouterHelper.getInstance().build((Activity)context,"/studentModule/examine/PerForErrorDetailAty", bundle, 1);
                }
            }
        });

        return view;
    }

    /**
     * Holder kept in the row's tag. ButterKnife.bind fills these fields through the paired binding
     * class, so the annotated ids must stay in the row layout.
     */
    class ViewHolder {
        @BindView(R.id.imgUserHeadico)
        RImageView imgUserHeadico;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvAssoc)
        TextView tvAssoc;
        @BindView(R.id.relTop)
        RelativeLayout relTop;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
