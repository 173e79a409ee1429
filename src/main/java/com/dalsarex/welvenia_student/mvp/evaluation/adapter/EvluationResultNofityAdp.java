/*
 * Binds the evaluation-result list, which has a header row type and a detail row type. Each header
 * shows a name, an optional title and an optional top line, plus a progress bar whose maximum
 * comes from score and whose position comes from v. Each detail row chooses its column captions
 * from its type code, shows its number, names and value, and reports clicks on its count area. A
 * row resets every optional view to GONE before showing it, so recycled rows never keep state from
 * an earlier item.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.TextProgressBar;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResultNotifyDown;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResultNotifyUp;

import java.util.List;

public class EvluationResultNofityAdp extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {
    public final static int TYPE_UP = 300;
    public final static int TYPE_DOWN = 301;

    public EvluationResultNofityAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_UP, R.layout.item_iv_notify_eva_result_up);
        addItemType(TYPE_DOWN, R.layout.item_iv_notify_eva_result_down);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_UP:
                setHead(helper, (EvaResultNotifyUp) item);
                break;
            case TYPE_DOWN:
                setContent(helper, (EvaResultNotifyDown) item);
                break;
        }
    }

    private void setHead(BaseViewHolder helper, EvaResultNotifyUp up) {
        int style=up.getStyle();
        String title=up.getTitle();

        TextView tvTitle= helper.getView(R.id.tvTitle);
        TextView tvCount = helper.getView(R.id.tvCount);
        TextProgressBar tvProgressBar= helper.getView(R.id.tvProgressBar);
        TextView tvUpLine= helper.getView(R.id.tvUpLine);
        // These views are hidden first because the holder may be recycled, and they reappear only
        // when this item has a title or style 3.
        tvTitle.setVisibility(View.GONE);
        tvUpLine.setVisibility(View.GONE);

        tvProgressBar.initView();

        if (!TextUtils.isEmpty(title)){
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }

        if (style==3){
            tvUpLine.setVisibility(View.VISIBLE);
        }
        String score=up.getScore();
        String v=up.getV();
        // An empty score or v becomes "0" before parsing, so a missing value gives a max or a
        // progress of zero instead of a parse of an empty string.
        if (TextUtils.isEmpty(score)){
            score="0";
        }

        if (TextUtils.isEmpty(v)){
            v="0";
        }
        // score is the bar's max and v is both its position and its label, for example v "72.5"
        // gives the label "72.5分" and a progress of 72 after truncation.
        tvProgressBar.setMax(Integer.parseInt(StringUtils.replace(score)));
        tvProgressBar.setTextChange(v+"分");//设置动画文字
        tvProgressBar.setProgress((int)Float.parseFloat(v));//设置动画
        tvCount.setText(up.getName());//名称

    }

    private void setContent(BaseViewHolder helper, EvaResultNotifyDown down) {
        //1任课老师平均分；2科目平均分；3社团课程平均分

        LinearLayout linTop= helper.getView(R.id.linTop);//头部标题
        TextView tv2 = helper.getView(R.id.tv2);
        TextView tv3= helper.getView(R.id.tv3);

        TextView tvnumber= helper.getView(R.id.tvnumber);
        TextView tvn1= helper.getView(R.id.tvn1);
        TextView tvn2= helper.getView(R.id.tvn2);
        TextView tvv= helper.getView(R.id.tvv);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        String title = down.getTitle();
        int type = down.getType();
        tvTitle.setVisibility(View.GONE);
        linTop.setVisibility(View.GONE);
        // The header area appears only when the row has a title, and the type then sets the
        // captions: 1 is teacher and class, 2 is course and class, 3 is course and teacher. Types
        // 1 and 2 also show the title.
        if (!TextUtils.isEmpty(title)){
           if (type==1){
            //1任课老师平均分；
            tv2.setText("任课老师");
            tv3.setText("班级");
            tvTitle.setVisibility(View.VISIBLE);
            linTop.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }else if (type==2){
            //2科目平均分；
            tv2.setText("课程名称");
            tv3.setText("班级");
            tvTitle.setVisibility(View.VISIBLE);
            linTop.setVisibility(View.VISIBLE);
            tvTitle.setText(title);

        }else if (type==3){
            //3社团课程平均分
            tvTitle.setVisibility(View.GONE);
            linTop.setVisibility(View.VISIBLE);
            tv2.setText("课程名称");
            tv3.setText("任课老师");

        }
        }else {
            // A row without a title shows no heading at all, so it reads as a continuation of the
            // group above it.
            tvTitle.setVisibility(View.GONE);
            linTop.setVisibility(View.GONE);
        }

        tvnumber.setText(down.getNumber());
        tvn1.setText(down.getN1());
        tvn2.setText(down.getN2());
        tvv.setText(down.getV()+"分");

        // Clicks on linCount go to the item-child click listener set on this adapter, not to a
        // listener held here.
        helper.addOnClickListener(R.id.linCount);
    }

}
