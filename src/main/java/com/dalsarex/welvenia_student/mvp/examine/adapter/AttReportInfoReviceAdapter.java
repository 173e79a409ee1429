/*
 * A list adapter that shows report reviewers, each as an avatar, real name, role name and phone,
 * with a divider under every row except the last. Child views are looked up once per inflated row
 * and kept in a holder tag, and the row's data is rebound on every call.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.Model.AttReport.AttReportInfoReviewerMolddatas;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class AttReportInfoReviceAdapter<T> extends BaseAdapter {

    /**
     * Overwritten on every getView call, so it always holds the row being bound at that moment.
     */
    private AttReportInfoReviewerMolddatas mainSelect;
    public AttReportInfoReviceAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        mainSelect = (AttReportInfoReviewerMolddatas) getItem(position);

        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_lv_seled_accom_list, null);
            holder.imgIco = view.findViewById(R.id.imgIco);
            holder.tvName = view.findViewById(R.id.tvName);
            holder.tvRole = view.findViewById(R.id.tvRole);
            holder.tvContent = view.findViewById(R.id.tvContent);
            holder.imgDelete = view.findViewById(R.id.imgDelete);
            holder.xiahuaxian = view.findViewById(R.id.xiahuaxian);
            // Hidden once, when the row is created.
            holder.imgDelete.setVisibility(View.GONE);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // 最后一项不显示下划线
        if(dataList.size()-1==position){
            // The divider visibility is set in both branches because rows are recycled. With 5
            // items, position 4 hides it, and a view later reused at position 2 shows it again.
            holder.xiahuaxian.setVisibility(View.GONE);
        }else{
            holder.xiahuaxian.setVisibility(View.VISIBLE);
        }

        holder.tvName.setText(mainSelect.getRealname());
        holder.tvContent.setText(mainSelect.getPhone());
        holder.tvRole.setText(mainSelect.getPname());
        // The default head image is used as the placeholder or fallback when the reviewer's image
        // does not load.
        ImageLoadUtils.load(context, holder.imgIco, mainSelect.getImg(), R.mipmap.img_head_defaut);

        return view;
    }

    class ViewHolder {
        RImageView imgIco;
        TextView tvName,tvRole,tvContent;
        ImageView imgDelete;
        TextView xiahuaxian;
    }
}
