/*
 * Binds a mixed list of evaluation-detail rows (a header, score rows with a progress bar,
 * suggestion headers and suggestion texts) to their own layouts. convert picks a binder from the
 * row's view type and casts the item to that row's bean. The header binder relabels its fields
 * according to showType, and for some modes it fills them from societyname, tname and evatitle.
 * Those setters must run before the list is bound or refreshed for their values to appear.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.TextProgressBar;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResultDetailScore;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResultDetailSuggest;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaluationDetailHead;

import java.util.List;

public class EvluationDetailNotifyAdp extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {
    /**
     * Each value must equal what the matching bean returns from getItemType, because addItemType
     * maps these codes to layouts and convert casts by them.
     */
    public final static int TYPE_UP = 300;
    public final static int TYPE_DOWN = 301;
    public final static int TYPE_SUGGEST=302;
    public final static int TYPE_SUGGEST_HEADER=303;
    private String societyname;
    private String tname;
    /**
     * The constructor always overwrites this default, so it only matters through setShowType; the
     * header binder handles 0, 1, 10001 and 10002.
     */
    private int showType=1;
    private String evatitle;
    private EvluationDetailNotifyAdp.EvaOnCheckedChangeListener mEvaOnCheckedChangeListener;
    public EvluationDetailNotifyAdp(List<MultiItemEntity> data, int showType, EvluationDetailNotifyAdp.EvaOnCheckedChangeListener al) {
        super(data);
        this.showType = showType;
        this.mEvaOnCheckedChangeListener=al;
        addItemType(TYPE_UP, R.layout.stu_item_iv_eva_detail_head);
        addItemType(TYPE_DOWN, R.layout.stu_item_iv_eva_detail_cotent_score);
        addItemType(TYPE_SUGGEST_HEADER, R.layout.stu_item_iv_eva_detail_suggest_header);
        addItemType(TYPE_SUGGEST, R.layout.stu_item_iv_eva_detail_cotent_suggest);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // TYPE_SUGGEST_HEADER has no case, so those rows keep their inflated layout with no data
        // bound.
        switch (helper.getItemViewType()) {
            case TYPE_UP:
                setHead(helper, (EvaluationDetailHead) item);
                break;
            case TYPE_DOWN:
                setContent(helper, (EvaResultDetailScore) item);
                break;
            case TYPE_SUGGEST:
                setSuggest(helper,(EvaResultDetailSuggest)item);
                break;
        }
    }

    private void setHead(BaseViewHolder helper, EvaluationDetailHead up) {
        LinearLayout linClass = helper.getView(R.id.linClass);
        TextView tvClass= helper.getView(R.id.tvClass);
        TextView tvScore = helper.getView(R.id.tvScore);

        TextView tv_right1 = helper.getView(R.id.tv_right_1);

        TextView tv_right3 = helper.getView(R.id.tv_right_3);
        TextView tv_right4 = helper.getView(R.id.tv_right_4);
        TextView tv_right5 = helper.getView(R.id.tv_right_5);
        TextView tv_right2 = helper.getView(R.id.tv_right_2);

        tvClass.setText(up.getCourn());//名称
        tvScore.setText(up.getV());//分值

        tv_right1.setText(up.getTn());
        tv_right3.setText(up.getPlan());
        tv_right4.setText(up.getReal());
        tv_right5.setText(up.getR());

        // The fields set above are the base layout; each mode below then changes the visibility of
        // the class line and the left labels, or overwrites a right value. Any other showType
        // keeps the base text and leaves the labels untouched.
        if(showType==0){
            linClass.setVisibility(View.VISIBLE);
            tv_right2.setText(up.getCn());
        }else if(showType==10001){
            linClass.setVisibility(View.GONE);
            helper.setText(R.id.tv_left_1,"被评对象");
        }else if(showType==10002){
            linClass.setVisibility(View.VISIBLE);
            // In mode 10002 the top line shows the evaluation title and the course name moves down
            // to the first right field, in place of the name set above.
            tvClass.setText(evatitle);
            helper.setText(R.id.tv_left_1,"课程名称");
            helper.setText(R.id.tv_left_2,"被评对象");
            tv_right1.setText(up.getCourn());
            tv_right2.setText(up.getTn());
        }else if(showType==1){
            linClass.setVisibility(View.GONE);
            // In mode 1 the class line is hidden, but it is still filled with societyname, and the
            // first right field is replaced by the adapter-level tname instead of the bean's
            // value.
            tvClass.setText(societyname);//社团名称
            helper.setText(R.id.tv_left_1,"社团老师");
            helper.setText(R.id.tv_left_3,"社团人数");
            tv_right1.setText(tname);//社团教师
        }
    }

    private void setContent(BaseViewHolder helper, EvaResultDetailScore down) {
        TextView tvCount = helper.getView(R.id.tvCount);
        TextProgressBar tvProgressBar= helper.getView(R.id.tvProgressBar);

        tvProgressBar.initView();

        String getScore=down.getScore();
        String getV=down.getV();

        // Both strings become plain numbers before parsing: an empty string becomes "0" and a "%"
        // sign is removed, so "85%" parses as 85.
        if (TextUtils.isEmpty(getScore)){
            getScore="0";
        }else if (getScore.contains("%")){
            getScore=getScore.replace("%","");
        }

        if (TextUtils.isEmpty(getV)){
            getV="0";
        }else if (getV.contains("%")){
            getV=getV.replace("%","");
        }
        // The bar position equals 100 × v / score, for example score "10" and v "5" give a ratio
        // of 2 and a progress of 50. The label shows v, not the computed position.
        float _dh=Float.parseFloat(getScore)/Float.parseFloat(getV);
        float _percent=100/_dh;
        // initView runs first so a recycled bar starts fresh before it receives its new max, label
        // and progress.
        tvProgressBar.setMax(100);
        tvProgressBar.setTextChange(getV+"分");//设置动画文字
        tvProgressBar.setProgress((int)_percent);//设置动画
        tvCount.setText(down.getOrder()+"、"+down.getItem());//名称
    }


    public void setSocietyname(String societyname) {
        this.societyname = societyname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setEvatitle(String evatitle) {
        this.evatitle = evatitle;
    }


    private void setSuggest(BaseViewHolder helper, EvaResultDetailSuggest suggest) {
        TextView tvSuggest= helper.getView(R.id.tvSuggest);
        tvSuggest.setText(suggest.getSuggest());
    }


    /**
     * 设置监听器
     */
    public interface EvaOnCheckedChangeListener {
        /**
         * 单选按钮变化监听器回调方法
         */
        void setEvaOnCheckedChangeListener(RadioGroup group, int checkedId, EvaluationDetailHead helper);
    }

}
