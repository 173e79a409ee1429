/*
 * Binds accountability, appeal and complaint records into rows that show the submitter's avatar, a
 * caption built from the record type, the time and the people held at fault. getView reuses row
 * views through a holder kept in the view tag. The associate text forwards the row position to the
 * ISpanClick callback, and tapping the top area opens a detail screen chosen by the record type,
 * passing the record id under the key that screen reads.
 */
package com.dalsarex.welvenia.UI.BusinessReport.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.bean.SelectTypeDataList;
import com.dalsarex.welvenia.UI.Examine.activity.PerForErrorDetailAty;
import com.dalsarex.welvenia.UI.MainUser.activity.AppedDetailsActivity;
import com.dalsarex.welvenia.UI.ResponsInve.activity.ResponsInveAty;
import com.dalsarex.welvenia.UI.StuPerformance.activity.ApplyDetailActivity;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.ruffian.library.widget.RImageView;

public class SelecttypeAdp<T> extends BaseAdapter {
    /**
     * Set through setAssocListener; while it is null, taps on the associate text are ignored.
     */
    private ISpanClick callback;

    public SelecttypeAdp(Context context) {
        super(context);
    }

    public void setAssocListener(ISpanClick calback) {
        this.callback = calback;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final SelectTypeDataList item = (SelectTypeDataList) getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_sel_assoc_record, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImageLoadUtils.load(context, holder.imgUserHeadico, item.getImg(), R.mipmap.img_head_defaut);
        // A type other than 1, 2 or 3 clears the name text so a recycled view shows no earlier
        // row's text.
        if (item.getType() == 1) {
            // Types 1, 2 and 3 append the kind of submission after the real name; for example,
            // type 2 gives the name followed by "提交的申诉".
            holder.tvName.setText(item.getRealname() + "提交的追责");
        } else if (item.getType() == 2) {
            holder.tvName.setText(item.getRealname() + "提交的申诉");
        } else if (item.getType() == 3) {
            holder.tvName.setText(item.getRealname() + "提交的投诉");
        } else {
            holder.tvName.setText("");
        }
        holder.tvTime.setText(item.getTime());
        // The users string is prefixed with the fixed "失职人员：" label.
        holder.tvTitle.setText("失职人员：" + item.getUsers());
        holder.tvAssoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) callback.onClick(position);
            }
        });
        // Each type opens a different screen and passes the record id under a different key. Type
        // 1 sends aid with stype to ResponsInveAty; type 2 sends fid, taskId "0" and hidden
        // results to ApplyDetailActivity; type 3 sends cid with the type as text to
        // AppedDetailsActivity; type 4 sends id with type 2 to PerForErrorDetailAty. Any other
        // type opens nothing.
        holder.relTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                int type=item.getType();
                if (item.getType()==1){
                    bundle.putString("aid",item.getRid());
                    bundle.putInt("stype",item.getType());
                    NewIntentUtil.haveResultNewActivity(context, ResponsInveAty.class,1,bundle);
                }else if (type==2){
                    bundle.putBoolean("isShowResult",false);
                    bundle.putString("taskId", "0");
                    bundle.putString("fid",item.getRid());
                    NewIntentUtil.haveResultNewActivity(context, ApplyDetailActivity.class,1,bundle);
                }else if (type==3){
                    bundle.putString("cid",item.getRid());
                    bundle.putString("type",item.getType()+"");
                    bundle.putString("pname","");
                    // Only type 3 starts through ParamtoNewActivity; the other types use the
                    // result-returning call with request code 1.
                    NewIntentUtil.ParamtoNewActivity(context, AppedDetailsActivity.class,bundle);
                }else if (type==4){
                    // A type 4 row still shows an empty caption, because the name text above
                    // covers only types 1 to 3.
                    bundle.putInt("type",2);
                    bundle.putString("id",item.getRid());
                    bundle.putString("pname","");
                    NewIntentUtil.haveResultNewActivity(context, PerForErrorDetailAty.class,1,bundle);
                }
            }
        });
        return convertView;
    }

    /**
     * ViewUtils.inject fills these fields once for each inflated row, and later binds reuse them
     * from the view tag.
     */
    class ViewHolder {
        @ViewInject(R.id.imgUserHeadico)
        RImageView imgUserHeadico;
        @ViewInject(R.id.tvName)
        TextView tvName;
        @ViewInject(R.id.tvTime)
        TextView tvTime;
        @ViewInject(R.id.tvAssoc)
        TextView tvAssoc;
        @ViewInject(R.id.tvTitle)
        TextView tvTitle;
        @ViewInject(R.id.relTop)
        RelativeLayout relTop;
    }
}
