/*
 * Binds evaluation templates, each an EvaluationManage, to rows that show the title and then
 * either a system-template line or the creator's details. Category 0 marks a built-in template:
 * the creator and time rows are hidden and the subtitle shows the remark. Any other category shows
 * the course-evaluation subtitle along with the creator's nickname and the creation time. The left
 * button passes the item to SelectCallBack.Confirm and the right one to SelContent.checkContent,
 * each only once its listener has been set.
 */
package com.dalsarex.welvenia.UI.Evaluation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Interface.SelectCallBack;
import com.dalsarex.welvenia.Model.Evaluation.EvaluationManage;
import com.dalsarex.welvenia.R;

public class EvaluMouldAdp<T> extends BaseAdapter {

    private SelectCallBack callBack;
    private int type = 1;
    private SelContent selContent;

    public EvaluMouldAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final EvaluationManage item = (EvaluationManage) getItem(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_evaluat_mould, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvTitle.setText(item.getName());
        // Both branches set the visibility of both creator rows, so a recycled row never keeps the
        // other category's layout.
        if (item.getCatgory() == 0) {
            holder.linCreaterMan.setVisibility(View.GONE);
            holder.linCreatetTime.setVisibility(View.GONE);
            holder.tvTwoTitle.setText("系统自带模板:" + item.getRemark());
        } else {
            holder.tvTwoTitle.setText("适用于课程类评教");
            holder.linCreaterMan.setVisibility(View.VISIBLE);
            holder.linCreatetTime.setVisibility(View.VISIBLE);
            holder.tvCreatMan.setText(item.getNickname());
            holder.tvCreatTime.setText(item.getCreateTime());
        }

        // Listeners are replaced on every bind, so clicks report the item the row shows now.
        holder.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.Confirm(item);
                }
            }
        });
        holder.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selContent != null) {
                    selContent.checkContent(item);
                }
            }
        });
        return convertView;
    }

    /**
     * Takes a SelectCallBack despite its name; only its Confirm method is called, from the left
     * button.
     */
    public void setResultCallBack(SelectCallBack callBack) {
        this.callBack = callBack;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSelContent(SelContent selContent) {
        this.selContent = selContent;
    }

    /**
     * ViewUtils.inject fills these fields from their ids, so every listed id, including
     * tvCreatTimeh, must exist in item_lv_evaluat_mould.
     */
    class ViewHolder {
        @ViewInject(R.id.relContent)
        RelativeLayout relContent;
        @ViewInject(R.id.tvTitle)
        TextView tvTitle;
        @ViewInject(R.id.tvTwoTitle)
        TextView tvTwoTitle;
        @ViewInject(R.id.tvLeft)
        TextView tvLeft;
        @ViewInject(R.id.tvRight)
        TextView tvRight;
        @ViewInject(R.id.linCreaterMan)
        LinearLayout linCreaterMan;
        @ViewInject(R.id.linCreatetTime)
        LinearLayout linCreatetTime;
        @ViewInject(R.id.tvCreatMan)
        TextView tvCreatMan;
        @ViewInject(R.id.tvCreatTime)
        TextView tvCreatTime;
        @ViewInject(R.id.tvCreatTimeh)
        TextView tvCreatTimeh;
    }


    /**
     * Receives the row's EvaluationManage when the right-hand button is pressed; the item arrives
     * as Object, so the implementer casts it.
     */
    public interface SelContent {
        void checkContent(Object object);
    }

}
