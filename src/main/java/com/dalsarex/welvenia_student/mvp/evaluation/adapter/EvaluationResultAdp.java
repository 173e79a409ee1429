/*
 * A RecyclerView adapter with two kinds of row. Head rows (ThreeDataBean) show a three-value
 * summary that a radio group switches between range, rate and result, plus label/value child rows,
 * a no-data view and, for query type 4, a horizontal class tab strip. Content rows
 * (EvaResultDataBean) show a number, a name and a score. convert picks the binder from the row's
 * view type. Radio and tab changes go to the two listener interfaces passed to the constructor,
 * and taps on the registered child views go through the base adapter's child-click callback.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResultDataBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaTabResultDataBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.ThreeDataBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.ThreeDataResultBean;

import java.util.List;

public class EvaluationResultAdp extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {

    /**
     * View-type ids, paired with their layouts in the constructor; each item's getItemType must
     * return one of these for its row to be bound.
     */
    public static final int TYPE_HEAD = 300;//头
    public static final int TYPE_CONTENT = 301;//内容
    /**
     * Receives rg_4 changes from head rows; it may be null, and every call checks for that first.
     */
    private EvaOnCheckedChangeListener mEvaOnCheckedChangeListener;
    /**
     * Receives tab taps from the class tab strip built for query type 4; it may be null.
     */
    private EvaOnClassTabCheckedChangeListener mOnClassTabCheckedChangeListener;//班级标签点击监听
    /**
     * Used to inflate the child rows and to build the layout manager for the tab strip.
     */
    private Context ctx;

    /**
     * Either listener may be null, in which case that event is dropped.
     */
    public EvaluationResultAdp(Context ctx,List<MultiItemEntity> data, EvaOnCheckedChangeListener mEvaOnCheckedChangeListener, EvaOnClassTabCheckedChangeListener
            mOnClassTabCheckedChangeListener) {
        super(data);
        addItemType(TYPE_HEAD, R.layout.head_lv_eva_result);
        addItemType(TYPE_CONTENT, R.layout.item_eva_result);
        this.mEvaOnCheckedChangeListener = mEvaOnCheckedChangeListener;
        this.mOnClassTabCheckedChangeListener = mOnClassTabCheckedChangeListener;
        this.ctx = ctx;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        // The casts below depend on TYPE_HEAD items being ThreeDataBean and TYPE_CONTENT items
        // being EvaResultDataBean; otherwise a ClassCastException is thrown. Any other type falls
        // to default and leaves the row unbound.
        final int viewtype = helper.getItemViewType();
        switch (viewtype) {
            case TYPE_HEAD:
                setHead(helper, (ThreeDataBean) item);
                break;
            case TYPE_CONTENT:
                setContent(helper, (EvaResultDataBean) item);
                break;
            default:

                break;
        }
    }

    /**
     * Binds a content row. Query type 4 shows the teacher line built from tn and cn and puts courn
     * in the class field. Every other query type hides that line and shows name instead.
     */
    private void setContent(BaseViewHolder helper, EvaResultDataBean item) {
        TextView tv_serial_number = helper.getView(R.id.tv_serial_number);
        TextView tv_class = helper.getView(R.id.tv_class);
        TextView tv_teacher_name = helper.getView(R.id.tv_teacher_name);
        TextView tv_score = helper.getView(R.id.tv_score);
        LinearLayout root_view = helper.getView(R.id.root_view);
        // Both branches set the teacher line's visibility, because a recycled row may still carry
        // the state of its last item.
        if (4 == item.getQueryType()) {
            tv_teacher_name.setVisibility(View.VISIBLE);
            tv_teacher_name.setText("任课老师:" + item.getTn()+"("+item.getCn()+")");
            tv_class.setText(item.getCourn());

        } else {
            tv_teacher_name.setVisibility(View.GONE);
            tv_class.setText(item.getName());
        }
        tv_serial_number.setText(item.getNumber());
        tv_score.setText(item.getV()+"分");

        // Makes taps on the whole row reach the host's child-click listener.
        helper.addOnClickListener(R.id.root_view);
    }

    /**
     * Rebuilds the container with one inflated row per RecordChild, sp on the left and st on the
     * right. mlist must not be null.
     */
    public void  createChildItem(LinearLayout lin,List<RecordChild> mlist){
        // Clearing first is needed because a recycled head row still holds the rows of its last
        // bind, which would otherwise pile up.
        lin.removeAllViews();

        for (int i = 0; i <mlist.size() ; i++) {
            RecordChild  mode= mlist.get(i);
            // Inflated with lin as parent but not attached, so lin's layout params apply before
            // addView adds it once.
            View view = LayoutInflater.from(ctx).inflate(R.layout.view_bulletin_spst_info, lin, false);
            TextView tv_left = (TextView) view.findViewById(R.id.tv_left);
            TextView tv_right = (TextView) view.findViewById(R.id.tv_right);
            tv_left.setText(mode.getSp());
            tv_right.setText(mode.getSt());
            lin.addView(view);
        }


    }

    /**
     * Binds a head row: the summary values, child rows, title, no-data view, name-column label and
     * tab strip, then sets the listeners on both radio groups.
     */
    private void setHead(BaseViewHolder helper, final ThreeDataBean item) {

        final int type = item.getType();
        ThreeDataResultBean range = item.getRange();
        ThreeDataResultBean rate = item.getRate();
        ThreeDataResultBean result = item.getResult();
        createChildItem((LinearLayout) helper.getView(R.id.linChild),item.getChilds());
        helper.setText(R.id.tv_title, item.getTeachingName());
        final int queryType = item.getQueryType();
        final RadioGroup rg_3 = helper.getView(R.id.rg_3);
        final TextView tv_title = helper.getView(R.id.tv_title);
        final TextView tv_eva_score = helper.getView(R.id.tv_eva_score);
        final TextView tv_eva_score_title = helper.getView(R.id.tv_eva_score_title);
        final TextView tv_highest_score = helper.getView(R.id.tv_highest_score);
        final TextView tv_highest_score_title = helper.getView(R.id.tv_highest_score_title);
        final TextView tv_lowest_score = helper.getView(R.id.tv_lowest_score);
        final TextView tv_lowest_score_title = helper.getView(R.id.tv_lowest_score_title);
        RelativeLayout rl_highest_score = helper.getView(R.id.rl_highest_score);
        RelativeLayout rl_lowest_score = helper.getView(R.id.rl_lowest_score);
        final ImageView img_highest_score = helper.getView(R.id.img_highest_score);
        final ImageView img_lowest_score = helper.getView(R.id.img_lowest_score);
        // The first bind shows the range triple, the same values the rb_range branch sets. An
        // empty field falls back to zero with the matching unit.
        tv_eva_score.setText(TextUtils.isEmpty(range.getOne())?"0门":range.getOne());//参评课程
        tv_eva_score_title.setText("参评课程");
        tv_highest_score.setText(TextUtils.isEmpty(range.getTwo())?"0人":range.getTwo());//参评老师
        tv_highest_score_title.setText("参评老师");
        tv_lowest_score.setText(TextUtils.isEmpty(range.getThree())?"0个":range.getThree());//参评班级
        tv_lowest_score_title.setText("参评班级");
        // Arrow images are hidden for range, only the lowest shows for rate, and both show for
        // result.
        img_highest_score.setVisibility(View.INVISIBLE);
        img_lowest_score.setVisibility(View.INVISIBLE);
        View view_space = helper.getView(R.id.view_space);
        final RadioGroup rg_4 = helper.getView(R.id.rg_4);
        RelativeLayout rl_item_bottom = helper.getView(R.id.rl_item_bottom);
        LinearLayout layout_no_data = helper.getView(R.id.layout_no_data);//暂无数据
        // isShowBottomView alone decides whether the no-data layout is visible.
        if (item.isShowBottomView()) {
            layout_no_data.setVisibility(View.VISIBLE);
        } else {
            layout_no_data.setVisibility(View.GONE);
        }
        final TextView tv_name = helper.getView(R.id.tv_name);
        RecyclerView rv_hl = helper.getView(R.id.hl);
        // Query type 1 labels the column for courses and hides the strip. Type 4 labels it for
        // classes and shows the strip. Any other value labels it for teachers and hides the strip.
        if (1==queryType) {
            tv_name.setText("课程名称");
            rv_hl.setVisibility(View.GONE);
        } else if(4 == queryType){
            tv_name.setText("班级名称");
            rv_hl.setVisibility(View.VISIBLE);
            // A new tab adapter is made on every bind. Its tap callback forwards the head item
            // together with the tapped tab bean.
            EvaluationClassTabAdp evaluationClassTabAdp = new EvaluationClassTabAdp(R.layout.item_view_rb, new EvaluationClassTabAdp.OnRbClickListener() {
                @Override
                public void setOnRbClickChangeListener(int index,EvaTabResultDataBean mEvaTabResultDataBean) {
                        if (mOnClassTabCheckedChangeListener != null) {
                            mOnClassTabCheckedChangeListener.setEvaOnClassTabCheckedChangeListener(item,mEvaTabResultDataBean);
                        }
                }
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_hl.setLayoutManager(layoutManager);
            rv_hl.setAdapter(evaluationClassTabAdp);
            List<EvaTabResultDataBean> classTab = item.getClassTab();
            // The loop does not break, so the last checked tab decides the scroll position. For
            // example, tabs checked at 1 and 3 scroll to 3. A null or empty classTab leaves the
            // new adapter with no data.
            if(null!=classTab&&classTab.size()!=0){
                for (int i = 0; i <classTab.size() ; i++) {
                    if (classTab.get(i).isCheckd() == true) {
                        rv_hl.scrollToPosition(i);
                    }
                }
                evaluationClassTabAdp.setNewData(classTab);
            }

        }else {
            rv_hl.setVisibility(View.GONE);
            tv_name.setText("老师名称");
        }
        // This is the same rg_4 view. Its changes are passed to the outer listener, not handled
        // here.
        RadioGroup rg3_listener = helper.getView(R.id.rg_4);
        // Setting the listener on every bind replaces the one from the last item, so the closure
        // always reads this row's bean. Each branch re-reads the bean and rewrites the values and
        // titles in place without notifying the adapter.
        rg_3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup mRadioGroup, int i) {
                if (i == R.id.rb_range) {
                    ThreeDataResultBean range = item.getRange();
                    tv_eva_score.setText(TextUtils.isEmpty(range.getOne())?"0门":range.getOne());//参评课程
                    tv_eva_score_title.setText("参评课程");
                    tv_highest_score.setText(TextUtils.isEmpty(range.getTwo())?"0人":range.getTwo());//参评老师
                    tv_highest_score_title.setText("参评老师");
                    tv_lowest_score.setText(TextUtils.isEmpty(range.getThree())?"0个":range.getThree());//参评班级
                    tv_lowest_score_title.setText("参评班级");
                    img_highest_score.setVisibility(View.INVISIBLE);
                    img_lowest_score.setVisibility(View.INVISIBLE);

                } else if (i == R.id.rb_rate) {
                    ThreeDataResultBean rate = item.getRate();
                    tv_eva_score.setText(TextUtils.isEmpty(rate.getOne())?"0人":rate.getOne());//应评人数
                    tv_eva_score_title.setText("应评人数");
                    tv_highest_score.setText(TextUtils.isEmpty(rate.getTwo())?"0人":rate.getTwo());//实际评数
                    tv_highest_score_title.setText("实际评数");
                    tv_lowest_score.setText(TextUtils.isEmpty(rate.getThree())?"0%":rate.getThree());//总评教率
                    tv_lowest_score_title.setText("总评教率");
                    img_highest_score.setVisibility(View.INVISIBLE);
                    img_lowest_score.setVisibility(View.VISIBLE);
                } else if (i == R.id.rb_result) {
                    ThreeDataResultBean result = item.getResult();
                    tv_eva_score.setText(TextUtils.isEmpty(result.getOne())?"0分":result.getOne());//平均分值
                    tv_eva_score_title.setText("平均分值");
                    tv_highest_score.setText(TextUtils.isEmpty(result.getTwo())?"0分":result.getTwo());//最高分值
                    tv_highest_score_title.setText("最高分值");
                    tv_lowest_score.setText(TextUtils.isEmpty(result.getThree())?"0分":result.getThree());//最低分值
                    tv_lowest_score_title.setText("最低分值");
                    img_highest_score.setVisibility(View.VISIBLE);
                    img_lowest_score.setVisibility(View.VISIBLE);
                }

            }
        });

        rg3_listener.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (mEvaOnCheckedChangeListener != null) {
                    // Passes the group, the checked id and the head item, so the host knows which
                    // row changed.
                    mEvaOnCheckedChangeListener.setEvaOnCheckedChangeListener(radioGroup,  i,  item);
                }
            }
        });

        // These four views report taps through the base adapter's child-click callback.
        helper.addOnClickListener(R.id.ll_data_comparison);
        helper.addOnClickListener(R.id.ll_score);
        helper.addOnClickListener(R.id.rl_highest_score);
        helper.addOnClickListener(R.id.rl_lowest_score);
    }

    /**
     * Implemented by the host to react to rg_4 in a head row.
     */
    public interface EvaOnCheckedChangeListener {
        void setEvaOnCheckedChangeListener(RadioGroup rg4, int i,  ThreeDataBean item);
    }

    /**
     * Implemented by the host to react to a tab tapped in a query type 4 head row.
     */
    public interface EvaOnClassTabCheckedChangeListener {
        void setEvaOnClassTabCheckedChangeListener(ThreeDataBean item,EvaTabResultDataBean mEvaTabResultDataBean);
    }
}
