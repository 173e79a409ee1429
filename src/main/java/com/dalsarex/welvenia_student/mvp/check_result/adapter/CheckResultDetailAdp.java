/*
 * Adapter for the per-target rows of a check result: getView binds each CheckTarget to an
 * item_lv_check_result_detail row, and outType, set by the caller through setOutType, decides
 * which parts show. For outType 3 only the title, a processing label and a single score appear.
 * Otherwise the row shows the appeal status, a count built from the item's e value, and up to
 * three scores. Tapping the real-name count opens ReviewAssignAty with the item's students and
 * images. Tapping the appeal label hands the row position to the ISpanClick given to
 * setAppealListener.
 */
package com.dalsarex.welvenia_student.mvp.check_result.adapter;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.lidroid.xutils.ViewUtils;
import com.dalsarex.welvenia_student.Model.Task.CheckTarget;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.check_result.view.ReviewAssignAty;
import com.dalsarex.welvenia_student.mvp.old_class.Utils.StuToolsUtil;

import java.io.Serializable;
import java.util.List;

public class CheckResultDetailAdp<T> extends BaseAdapter {

    /**
     * Receives the row position when an appealable row's label is tapped. While it is null, those
     * taps do nothing.
     */
    private ISpanClick callBack ;
    /**
     * Read on every bind and every real-name tap. It defaults to 0: 3 selects the reduced row, and
     * 1, 2 and 4 pick the checktype sent to ReviewAssignAty.
     */
    private int outType ;
    /**
     * Sent as className to ReviewAssignAty, and null until setClassName is called.
     */
    private String classname ;

    public CheckResultDetailAdp(Context context) {
        super(context);
    }

    /**
     * Context.getColor(int) needs API 23, hence the Marshmallow requirement on this method.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Final copy of the position that the appeal listener captures.
        final int position1 = position ;

        final CheckTarget item = (CheckTarget) getItem(position);
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_lv_check_result_detail, null);
            viewHolder = new ViewHolder(view);
            ViewUtils.inject(viewHolder,view) ;
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tvTitle.setText(item.getTname());

        if(outType == 3){
            viewHolder.relContent.setVisibility(View.GONE);
            // The reduced row passes the score through checkTvBg with an empty prefix, so a score
            // of 5 reads 5分. An empty score reads 0分 and leaves the background as it was.
            checkTvBg(item.getScore() , viewHolder.tvClaS , "");
            viewHolder.tvDomS.setVisibility(View.GONE);
            viewHolder.tvOtherS.setVisibility(View.GONE);
            // State 2 clears the label's background and shows the processing text. Other states
            // keep whatever the view already held.
            if(item.getState() == 2){
                viewHolder.tvAppeal.setBackground(null);
                viewHolder.tvAppeal.setText("处理中");
            }
        }else {
            viewHolder.relContent.setVisibility(View.VISIBLE);
            viewHolder.tvAppeal.setVisibility(View.VISIBLE);
            // type must not be null here because equals is called on it. Types 1 to 4 set the text
            // and colour and clear the background, while any other type hides the label only when
            // state is 2.
            int state = item.getState();
            String type = item.getType();

            if(type.equals("1")){// 申诉中
                String realname = item.getRealname();
                if(TextUtils.isEmpty(realname)){
                    viewHolder.tvAppeal.setText("处理中");
                }else {
                    viewHolder.tvAppeal.setText("处理中\n(" + realname + ")");
                }
                viewHolder.tvAppeal.setTextColor(res.getColor(R.color.assist_text1));
                viewHolder.tvAppeal.setBackground(null);
            }else if(type.equals("2")){// 申诉成功
                viewHolder.tvAppeal.setText("申诉成功");
                viewHolder.tvAppeal.setTextColor(res.getColor(R.color.assist_text1));
                viewHolder.tvAppeal.setBackground(null);
            }else if(type.equals("3")){// 申诉失败
                viewHolder.tvAppeal.setText("申诉失败");
                viewHolder.tvAppeal.setTextColor(res.getColor(R.color.main_text_red));
                viewHolder.tvAppeal.setBackground(null);
            }else if(type.equals("4")){// 无需申诉
                viewHolder.tvAppeal.setText("无需申诉");
                viewHolder.tvAppeal.setTextColor(res.getColor(R.color.assist_text1));
                viewHolder.tvAppeal.setBackground(null);
            }else {
                if(state == 2){
                    viewHolder.tvAppeal.setVisibility(View.GONE);
                }
            }

            // num is a float, and cases 3 and 4 compare it with 1 exactly: 1 gives the pass or
            // praise label, and any other value, 0.5 included, gives the fail or criticism label.
            // An e outside 1 to 4 leaves tvNums and tvRealName as the reused row had them.
            float num = item.getNum();
            int rnum = 0 ;
            // Cases 2 to 4 hide tvRealName and case 1 shows it again, so a recycled row keeps it
            // right.
            switch (item.getE()){
                case 1: // 登记人数 / 实名人数
                    rnum = item.getRnum();
                    viewHolder.tvRealName.setVisibility(View.VISIBLE);
                    viewHolder.tvNums.setText("登记"+num+"人  /  ");
                    viewHolder.tvRealName.setText("实名"+rnum+"人");
                    // The real-name count takes the main colour only when rnum is above 0,
                    // matching the tap handler below, which acts only in that case.
                    if(rnum > 0){
                        viewHolder.tvRealName.setTextColor(context.getColor(R.color.main_color));
                    }else {
                        viewHolder.tvRealName.setTextColor(context.getColor(R.color.assist_text1));
                    }

                    break;
                case 2: // 登记次数
                    viewHolder.tvRealName.setVisibility(View.GONE);
                    viewHolder.tvNums.setText("登记"+num+"次");
                    break;
                case 3: // 合格 不合格
                    viewHolder.tvRealName.setVisibility(View.GONE);
                    if(num ==1 ){
                        viewHolder.tvNums.setText("合格");
                    }else {
                        viewHolder.tvNums.setText("不合格");
                    }
                    break;
                case 4: // 表扬 批评
                    viewHolder.tvRealName.setVisibility(View.GONE);
                    if(num == 1){
                        viewHolder.tvNums.setText("表扬");
                    }else {
                        viewHolder.tvNums.setText("批评");
                    }
                    break;
            }


            // Class, dormitory and student scores each get their own prefix. For example, a
            // dormitory score of -1 shows as 宿舍-1分 on the red shape, and an empty one hides its
            // view.
            String classscore = item.getClassscore();
            isShowTv(classscore,viewHolder.tvClaS , "班级");
            String score1 = item.getDormitory();
            isShowTv(score1,viewHolder.tvDomS , "宿舍");
            String score2 = item.getStudentscore();
            isShowTv(score2,viewHolder.tvOtherS , "个人");

        }

        // Set on every bind so the listener reads the current item. With rnum 0 a tap does
        // nothing.
        viewHolder.tvRealName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item.getRnum() > 0){
                    Bundle bundle = new Bundle();
                    List<String> imgs = item.getImgs();
                    // Images go through StuToolsUtil only when the list is non-empty. Otherwise
                    // the moralImgs extra is absent.
                    if(imgs != null && imgs.size() > 0){
                        bundle.putSerializable("moralImgs", (Serializable)StuToolsUtil.getReviewAssImg(item.getImgs()));
                    }

                    // Maps outType to checktype: 1 or 4 give 1, 2 gives 2, and anything else, 3
                    // included, gives 0.
                    int checkType = 0 ;
                    if(outType == 1 || outType == 4){
                        checkType = 1 ;
                    }else if(outType == 2){
                        checkType = 2 ;
                    }
                    bundle.putInt("checktype", checkType );
                    bundle.putString("className", classname);
                    bundle.putString("targetName", item.getTname());
                    bundle.putString("remark", item.getRemark());
                    bundle.putSerializable("students", (Serializable) item.getData());
                    bundle.putBoolean("isReview", true);
                    NewIntentUtil.haveResultNewActivity(context, ReviewAssignAty.class,1,bundle);
                }
            }
        });

        viewHolder.tvAppeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String type = item.getType();
                // Only rows with state 1 and a type other than 4 forward the tap. When state is 1,
                // a null type throws here.
                if(item.getState() == 1 && !type.equals("4")){
                    if(callBack != null){
                        callBack.onClick(position1);
                    }
                }
            }
        });

        return view;
    }

    /**
     * 展示分数
     */
    private void isShowTv(String score  , TextView tvScore , String type){
        if (TextUtils.isEmpty(score)){
            tvScore.setVisibility(View.GONE);
        }else {
            tvScore.setVisibility(View.VISIBLE);
            checkTvBg(score , tvScore , type);
        }
    }

    private void checkTvBg(String score , TextView tvScore , String type){
        if(!TextUtils.isEmpty(score)){
            // parseFloat throws NumberFormatException for text that is not a number, so scores
            // must be numeric strings. Zero counts as non-negative and keeps the normal shape.
            float s = Float.parseFloat(score);
            if (s >= 0 ){
                tvScore.setBackgroundResource(R.drawable.shape_appeal_class);
            }else {
                tvScore.setBackgroundResource(R.drawable.shape_appeal_class_red);
            }
            // The original string is shown rather than the parsed value, so 3.50 stays 3.50 after
            // the prefix.
            tvScore.setText(type + score + "分");
        }else {
            // Reached only from the outType 3 call, since isShowTv filters out empty scores before
            // calling here.
            tvScore.setText(type + "0分");
        }

    }

    public void setAppealListener(ISpanClick callBack){
        this.callBack = callBack ;
    }

    /**
     * Rows bound before this call keep the layout of the old value until they are bound again.
     */
    public void setOutType(int outType){
        this.outType = outType ;
    }

    public void setClassName(String className){
        this.classname = className ;
    }

    /**
     * Holds the row views. ButterKnife.bind fills them through the binding class, whose ids must
     * match these annotations.
     */
    class ViewHolder {
        @BindView(R.id.tv_realName)
        TextView tvRealName;
        @BindView(R.id.tvAppeal)
        TextView tvAppeal;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tv_nums)
        TextView tvNums;
        @BindView(R.id.tvClaS)
        TextView tvClaS;
        @BindView(R.id.tvDomS)
        TextView tvDomS;
        @BindView(R.id.tvOtherS)
        TextView tvOtherS;
        @BindView(R.id.relContent)
        RelativeLayout relContent;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
