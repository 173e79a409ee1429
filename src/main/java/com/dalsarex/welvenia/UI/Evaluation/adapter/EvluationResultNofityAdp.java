/*
 * Binds the two row kinds of an evaluation-result list: header rows, which show an optional title,
 * an optional upper line and a progress bar scaled from the item's score and value, and detail
 * rows, which show column headers picked by the item's type plus a number, two texts and a value.
 * The constructor ties each view type to a layout, and convert routes each row by that type to
 * setHead or setContent. Items of type TYPE_UP must be EvaResultNotifyUp and items of type
 * TYPE_DOWN must be EvaResultNotifyDown, or the cast in convert throws.
 */
package com.dalsarex.welvenia.UI.Evaluation.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.bean.EvaResultNotifyDown;
import com.dalsarex.welvenia.UI.Evaluation.bean.EvaResultNotifyUp;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Widget.TextProgressBar;

import java.util.List;

public class EvluationResultNofityAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * The library picks the layout from the item's getItemType(), so row items must return one of
     * these two values to be bound.
     */
    public static final int TYPE_UP = 300;
    public static final int TYPE_DOWN = 301;

    public EvluationResultNofityAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_UP, R.layout.item_iv_notify_eva_result_up);
        addItemType(TYPE_DOWN, R.layout.item_iv_notify_eva_result_down);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // A view type other than the two registered ones matches no case, and that row is left
        // unbound.
        switch (helper.getItemViewType()) {
            case TYPE_UP:
                setHead(helper, (EvaResultNotifyUp) item);
                break;

            case TYPE_DOWN:
                setContent(helper, (EvaResultNotifyDown) item);
                break;
        }
    }

    private void setHead(BaseViewHolder helper, EvaResultNotifyUp item) {
        int style = item.getStyle();
        String title = item.getTitle();
        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextView tvCount = helper.getView(R.id.tvCount);
        TextProgressBar tvProgressBar = helper.getView(R.id.tvProgressBar);
        TextView tvUpLine = helper.getView(R.id.tvUpLine);
        // Both views are hidden first because holders are reused between rows. Without this, a
        // recycled row would keep the title or line of the row it showed before.
        tvTitle.setVisibility(View.GONE);
        tvUpLine.setVisibility(View.GONE);
        // initView is called on each bind, before the max, text and progress below are set.
        tvProgressBar.initView();
        if(!TextUtils.isEmpty(title)){
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        // Only style 3 shows the upper line. Every other style keeps it hidden from the reset
        // above.
        if(style==3){
            tvUpLine.setVisibility(View.VISIBLE);
        }
        String score = item.getScore();
        String v = item.getV();
        // An empty score or value becomes "0", so the parse calls below get a number instead of an
        // empty string.
        if(TextUtils.isEmpty(score)){
            score="0";
        }
        if(TextUtils.isEmpty(v)){
            v="0";
        }
        // The max must be whole-number text after StringUtils.replace, because Integer.parseInt
        // throws on anything else. The value is parsed as a float and cut to an int for the bar.
        // For example, v "87.5" gives progress 87, while the bar text stays "87.5分".
        tvProgressBar.setMax(Integer.parseInt(StringUtils.replace(score)));
        tvProgressBar.setTextChange(v+"分");
        tvProgressBar.setProgress((int) Float.parseFloat(v));
        tvCount.setText(item.getName());
    }

    /**
     * Column headers and the title appear only on rows with a non-empty title. Type 1 and type 2
     * show both the title and the header row with their own header labels. Type 3 shows the header
     * row without the title. Any other type keeps both hidden.
     */
    private void setContent(BaseViewHolder helper, EvaResultNotifyDown item) {
        String title = item.getTitle();
        int type = item.getType();

        TextView tvTitle = helper.getView(R.id.tvTitle);
        LinearLayout linTop  = helper.getView(R.id.linTop);
        TextView tv2 = helper.getView(R.id.tv2);
        TextView tv3 = helper.getView(R.id.tv3);
        TextView tvnumber = helper.getView(R.id.tvnumber);
        TextView tvn1 = helper.getView(R.id.tvn1);
        TextView tvn2 = helper.getView(R.id.tvn2);
        TextView tvv = helper.getView(R.id.tvv);
        tvTitle.setVisibility(View.GONE);
        linTop.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(title)){
            //1:按班级，2：按课程 3：按个人
            if(type==1){
                tv2.setText("任课老师");
                tv3.setText("班级");
                tvTitle.setVisibility(View.VISIBLE);
                linTop.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
            }else if(type==2){
                tv2.setText("课程名称");
                tv3.setText("班级");
                tvTitle.setVisibility(View.VISIBLE);
                linTop.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
            }else if(type==3){
                tvTitle.setVisibility(View.GONE);
                linTop.setVisibility(View.VISIBLE);
                tv2.setText("课程名称");
                tv3.setText("任课老师");
            }
        }else{
            tvTitle.setVisibility(View.GONE);
            linTop.setVisibility(View.GONE);
        }
        tvnumber.setText(item.getNumber());
        tvn1.setText(item.getN1());
        tvn2.setText(item.getN2());
        tvv.setText(item.getV()+"分");
        // Taps on linCount are reported through the adapter's child-click listener and not handled
        // here.
        helper.addOnClickListener(R.id.linCount);
    }
}
