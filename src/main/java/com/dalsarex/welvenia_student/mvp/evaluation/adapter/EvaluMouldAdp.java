/*
 * Binds evaluation template rows from EvaluationManage items, reusing rows through a ViewHolder
 * whose views ButterKnife binds in its constructor. getView shows the name, then picks one of two
 * layouts from getCatgory(). One is a built-in-template line carrying the item's remark; the other
 * is a fixed course-evaluation line with creator and creation time. The left button reports the
 * item to a SelectCallBack with the code 0, and the right button hands it to a SelContent
 * listener. Each listener is optional and is set separately.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.SelectCallBack;
import com.lidroid.xutils.ViewUtils;
import com.dalsarex.welvenia_student.Model.Evaluation.EvaluationManage;
import com.dalsarex.welvenia_student.R;

/**
 * 评教模板
 */

public class EvaluMouldAdp<T> extends BaseAdapter {

    /**
     * Target of left-button taps; while null, those taps are ignored.
     */
    private SelectCallBack callBack;
    /**
     * Target of right-button taps; while null, those taps are ignored.
     */
    private SelContent selContent;
    private int type = 1;

    public EvaluMouldAdp(Context context) {
        super(context);
    }


    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        final EvaluationManage item = (EvaluationManage) getItem(i);
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_evaluat_mould, null);
            viewHolder = new ViewHolder(convertView);
            ViewUtils.inject(viewHolder, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvTitle.setText(item.getName());
        // Category 0 hides the creator and creation-time rows. For example, a remark "A" gives the
        // line 系统自带模板:A. Any other category shows those rows again, which a recycled row needs
        // after it has shown a category-0 item.
        if (item.getCatgory() == 0) {
            viewHolder.linCreaterMan.setVisibility(View.GONE);
            viewHolder.linCreatetTime.setVisibility(View.GONE);
            viewHolder.tvTwoTitle.setText("系统自带模板:" + item.getRemark());
        } else {
            viewHolder.tvTwoTitle.setText("适用于课程类评教");
            viewHolder.linCreaterMan.setVisibility(View.VISIBLE);
            viewHolder.linCreatetTime.setVisibility(View.VISIBLE);
            viewHolder.tvCreatMan.setText(item.getNickname());
            viewHolder.tvCreatTime.setText(item.getCreateTime());
        }
        viewHolder.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    // The fixed first argument 0 is passed unchanged to the callback. The right
                    // button never reaches this callback.
                    callBack.Confirm(0, item);
                }
            }
        });
        viewHolder.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selContent != null) {
                    selContent.checkContent(item);
                }
            }
        });
        return convertView;
    }

    public void setResultCallBack(SelectCallBack callBack) {
        this.callBack = callBack;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSelContent(SelContent selContent) {
        this.selContent = selContent;
    }

    class ViewHolder {
        @BindView(R.id.relContent)
        RelativeLayout relContent;
        @BindView(R.id.linCreaterMan)
        LinearLayout linCreaterMan;
        @BindView(R.id.linCreatetTime)
        LinearLayout linCreatetTime;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvTwoTitle)
        TextView tvTwoTitle;
        @BindView(R.id.tvCreatMan)
        TextView tvCreatMan;
        @BindView(R.id.tvCreatTimeh)
        TextView tvCreatTimeh;
        @BindView(R.id.tvCreatTime)
        TextView tvCreatTime;
        @BindView(R.id.tvRight)
        TextView tvRight;
        @BindView(R.id.tvLeft)
        TextView tvLeft;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Lets the host react when a row's right button is tapped; it receives the row's
     * EvaluationManage typed as Object.
     */
    public interface SelContent {
        void checkContent(Object item);
    }
}
