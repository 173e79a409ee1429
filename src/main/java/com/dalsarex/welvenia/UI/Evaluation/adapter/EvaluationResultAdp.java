/*
 * Renders an evaluation results list with one header type and one content type, choosing the
 * layout from each item's view type and casting the item to the matching bean. The header shows
 * three statistics, which its rg_3 radio group switches between range, result and rate views. It
 * also lists child rows inflated with the stored context and passes rg_4 changes out through the
 * listener given to the constructor. Content rows show a serial number, a name and a score. Clicks
 * on registered child views reach the library's child-click callback, where the host tells them
 * apart by view id.
 */
package com.dalsarex.welvenia.UI.Evaluation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Model.Task.RecordChild;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.bean.EvaResultDataBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.ThreeDataBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.ThreeDataResultBean;

import java.util.List;

public class EvaluationResultAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View type codes that items report. The constructor maps each to its layout, and convert
     * binds only these two.
     */
    public static final int TYPE_HEAD = 300;
    public static final int TYPE_CONTENT = 301;
    /**
     * Used only to obtain a LayoutInflater for the child rows in createChildItem.
     */
    private Context     ctx;
    /**
     * May be null; the rg_4 callback checks it before forwarding.
     */
    private EvaOnCheckedChangeListener mEvaOnCheckedChangeListener;


    public EvaluationResultAdp(Context ctx, List<MultiItemEntity> data,  EvaOnCheckedChangeListener evaOnCheckedChangeListener) {
        super(data);
        addItemType(TYPE_HEAD, R.layout.head_lv_eva_result);
        addItemType(TYPE_CONTENT, R.layout.item_eva_result);
        this.mEvaOnCheckedChangeListener = evaOnCheckedChangeListener;
        this.ctx=ctx;
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The cast depends on the view type. A TYPE_HEAD item must be a ThreeDataBean and a
        // TYPE_CONTENT item an EvaResultDataBean, otherwise a ClassCastException is thrown.
        switch (helper.getItemViewType()) {
            case TYPE_HEAD:
                setHead(helper, (ThreeDataBean) item);
                break;

            case TYPE_CONTENT:
                setContent(helper, (EvaResultDataBean) item);
                break;
        }
    }


    private void setContent(BaseViewHolder helper, EvaResultDataBean item) {
        TextView tvSerialNumber = (TextView) helper.getView(R.id.tv_serial_number);
        TextView tvClass = (TextView) helper.getView(R.id.tv_class);
        TextView tvTeacherName = (TextView) helper.getView(R.id.tv_teacher_name);
        TextView tvScore = (TextView) helper.getView(R.id.tv_score);
        LinearLayout root_view = helper.getView(R.id.root_view);
        // Query type 4 marks a teacher-course row: it shows the teacher line as tn followed by cn
        // in parentheses, and puts courn in the main text. Any other type hides the teacher line
        // and shows name, so a recycled row does not keep it.
        if(4==item.getQueryType()){
            tvTeacherName.setVisibility(View.VISIBLE);
            tvTeacherName.setText("任课老师:"+item.getTn()+"("+item.getCn()+")");
            tvClass.setText(item.getCourn());
        }else {
            tvTeacherName.setVisibility(View.GONE);
            tvClass.setText(item.getName());
        }
        tvSerialNumber.setText(item.getNumber());
        // The score gets a "分" (points) suffix, so a v of 87.5 reads "87.5分".
        tvScore.setText(item.getV() + "分");
        // Root clicks reach the host through the child-click callback rather than the item-click
        // one.
        helper.addOnClickListener(R.id.root_view);
    }
    /**
     * Rebuilds the child list from scratch. Existing views are removed first so a recycled header
     * does not pile up rows from earlier binds. Then one two-column row is inflated per
     * RecordChild, with sp on the left and st on the right. childs must be non-null; an empty list
     * leaves the container empty.
     */
    public void createChildItem(LinearLayout linChild, List<RecordChild> childs) {
        linChild.removeAllViews();
        for (int i = 0; i < childs.size(); i++) {
            RecordChild childBean = childs.get(i);
            // Inflating with the parent but attachToRoot false gives the row the container's
            // layout params and leaves attaching to addView below.
            View out_view = LayoutInflater.from(ctx).inflate(R.layout.view_bulletin_spst_info, linChild, false);
            TextView tv_left = out_view.findViewById(R.id.tv_left);
            TextView tv_right = out_view.findViewById(R.id.tv_right);
            tv_left.setText(childBean.getSp());
            tv_right.setText(childBean.getSt());
            linChild.addView(out_view);
        }
    }

    /**
     * Fills the header in this order: child rows and title first, then the three statistic slots
     * in the range view. Next, the bottom controls follow isShowBottomView and the name column
     * label follows queryType. Last, both radio groups get fresh listeners that capture this item.
     */
    private void setHead(BaseViewHolder helper, ThreeDataBean item) {

        String type = item.getType();

        ThreeDataResultBean range = item.getRange();
        ThreeDataResultBean rate = item.getRate();
        ThreeDataResultBean result = item.getResult();
        LinearLayout linChild = (LinearLayout) helper.getView(R.id.linChild);
        createChildItem(linChild, item.getChilds());
        helper.setText(R.id.tv_title,item.getTeachingName());


        int queryType = item.getQueryType();


        RadioGroup rg_3 = (RadioGroup) helper.getView(R.id.rg_3);
        TextView tv_title=(TextView)helper.getView(R.id.tv_title);
        TextView tv_eva_score = (TextView) helper.getView(R.id.tv_eva_score);
        TextView tv_eva_score_title = (TextView) helper.getView(R.id.tv_eva_score_title);

        TextView tv_highest_score = (TextView) helper.getView(R.id.tv_highest_score);
        TextView tv_highest_score_title = (TextView) helper.getView(R.id.tv_highest_score_title);

        TextView tv_lowest_score = (TextView) helper.getView(R.id.tv_lowest_score);
        TextView tv_lowest_score_title = (TextView) helper.getView(R.id.tv_lowest_score_title);

        RelativeLayout rl_highest_score = (RelativeLayout) helper.getView(R.id.rl_highest_score);
        RelativeLayout rl_lowest_score = (RelativeLayout) helper.getView(R.id.rl_lowest_score);

        ImageView img_highest_score = (ImageView) helper.getView(R.id.img_highest_score);
        ImageView img_lowest_score = (ImageView) helper.getView(R.id.img_lowest_score);

        // The initial state matches the rb_range case: course, teacher and class counts. "0门",
        // "0人" and "0个" are shown when a value is null or empty.
        tv_eva_score.setText(TextUtils.isEmpty(range.getOne()) ? "0门" : range.getOne());
        tv_eva_score_title.setText("参评课程");

        tv_highest_score.setText(TextUtils.isEmpty(range.getTwo()) ? "0人" : range.getTwo());
        tv_highest_score_title.setText("参评老师");


        tv_lowest_score.setText(TextUtils.isEmpty(range.getThree()) ? "0个" : range.getThree());
        tv_lowest_score_title.setText("参评班级");


        // The markers beside the second and third values are hidden in the range view. The result
        // view shows both, and the rate view shows only the third.
        img_highest_score.setVisibility(View.INVISIBLE);
        img_lowest_score.setVisibility(View.INVISIBLE);

        View view_space = helper.getView(R.id.view_space);
        RadioGroup rg_4 = (RadioGroup) helper.getView(R.id.rg_4);
        RelativeLayout rl_item_bottom = (RelativeLayout) helper.getView(R.id.rl_item_bottom);
        // INVISIBLE rather than GONE keeps the space these views occupy, so the header height
        // stays the same whether or not the bottom part shows.
        if (item.isShowBottomView()) {
            view_space.setVisibility(View.VISIBLE);
            rg_4.setVisibility(View.VISIBLE);
            rl_item_bottom.setVisibility(View.VISIBLE);
        } else {
            view_space.setVisibility(View.INVISIBLE);
            rg_4.setVisibility(View.INVISIBLE);
            rl_item_bottom.setVisibility(View.INVISIBLE);
        }
       TextView tv_name=(TextView) helper.getView(R.id.tv_name);
        // Query type 1 labels the column for course names and 3 for class names. Any other value
        // labels it for teacher names.
        if (1 == queryType) {
            tv_name.setText("课程名称");
        } else if (3 == queryType){
            tv_name.setText("班级名称");
        }else {
            tv_name.setText("老师名称");
        }


        RadioGroup rg4 = (RadioGroup) helper.getView(R.id.rg_4);

        // Setting the listener on every bind replaces the one left from the holder's previous
        // item, so the switch always reads the item now shown. The slots swap text in place
        // without a rebind.
        rg_3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // Result view: average, highest and lowest scores, each falling back to "0分",
                    // with both markers shown.
                    case R.id.rb_result: {
                        ThreeDataResultBean result = item.getResult();
                        tv_eva_score.setText(TextUtils.isEmpty(result.getOne()) ? "0分" : result.getOne());
                        tv_eva_score_title.setText("平均分值");

                        tv_highest_score.setText(TextUtils.isEmpty(result.getTwo()) ? "0分" : result.getTwo());
                        tv_highest_score_title.setText("最高分值");


                        tv_lowest_score.setText(TextUtils.isEmpty(result.getThree()) ? "0分" : result.getThree());
                        tv_lowest_score_title.setText("最低分值");


                        img_highest_score.setVisibility(View.VISIBLE);
                        img_lowest_score.setVisibility(View.VISIBLE);
                        break;
                    }

                    // Rate view: expected evaluators, actual evaluations and overall rate, falling
                    // back to "0人" and "0%".
                    case R.id.rb_rate: {
                        ThreeDataResultBean rate = item.getRate();
                        tv_eva_score.setText(TextUtils.isEmpty(rate.getOne()) ? "0人" : rate.getOne());
                        tv_eva_score_title.setText("应评人数");

                        tv_highest_score.setText(TextUtils.isEmpty(rate.getTwo()) ? "0人" : rate.getTwo());
                        tv_highest_score_title.setText("实际评数");


                        tv_lowest_score.setText(TextUtils.isEmpty(rate.getThree()) ? "0%" : rate.getThree());
                        tv_lowest_score_title.setText("总评教率");


                        img_highest_score.setVisibility(View.INVISIBLE);
                        img_lowest_score.setVisibility(View.VISIBLE);

                        break;
                    }

                    // Range view: the same values and hidden markers the header starts with.
                    case R.id.rb_range: {
                        ThreeDataResultBean range = item.getRange();
                        tv_eva_score.setText(TextUtils.isEmpty(range.getOne()) ? "0门" : range.getOne());
                        tv_eva_score_title.setText("参评课程");

                        tv_highest_score.setText(TextUtils.isEmpty(range.getTwo()) ? "0人" : range.getTwo());
                        tv_highest_score_title.setText("参评老师");


                        tv_lowest_score.setText(TextUtils.isEmpty(range.getThree()) ? "0个" : range.getThree());
                        tv_lowest_score_title.setText("参评班级");


                        img_highest_score.setVisibility(View.INVISIBLE);
                        img_lowest_score.setVisibility(View.INVISIBLE);

                        break;
                    }

                }
            }
        });

        // Only rg_4 changes leave the adapter. The header item travels with the event so the host
        // knows which header's data to switch.
        rg4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (mEvaOnCheckedChangeListener != null) {
                    mEvaOnCheckedChangeListener.setEvaOnCheckedChangeListener(group, checkedId, item);
                }
            }
        });

        // These ids are delivered to the child-click callback, where the host separates data
        // comparison, score and the highest/lowest panels by view id.
        helper.addOnClickListener(R.id.ll_data_comparison);
        helper.addOnClickListener(R.id.ll_score);

        helper.addOnClickListener(R.id.rl_highest_score);
        helper.addOnClickListener(R.id.rl_lowest_score);
    }


    /**
     * Host callback for rg_4 selection changes. It receives the group, the checked button id and
     * the bound header item.
     */
    public interface EvaOnCheckedChangeListener {
        void setEvaOnCheckedChangeListener(RadioGroup group, int checkedId, ThreeDataBean threeDataBean);
    }
}
