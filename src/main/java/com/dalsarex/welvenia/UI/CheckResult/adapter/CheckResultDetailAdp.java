/*
 * Binds each CheckTarget row into a recycled row view, showing its title, score cells and an
 * appeal status cell, with the layout mode picked by the outType stored from outside. getView
 * reuses or creates a ViewHolder filled by xUtils injection and then takes one of two branches:
 * outType 3 shows a single score cell, and any other value shows the count line, the appeal status
 * and up to three score cells through isShowTv and checkTvBg. Tapping the real-name count opens
 * ReviewAssignAty with a Bundle built from the item and the stored class name. Tapping the appeal
 * cell passes the row position to the listener from setAppealListener. The setters only store
 * values, which are read while binding or, inside the click handlers, at the moment of the tap.
 */
package com.dalsarex.welvenia.UI.CheckResult.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.Model.Task.CheckTarget;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.activity.ReviewAssignAty;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.io.Serializable;
import java.util.List;

public class CheckResultDetailAdp<T> extends BaseAdapter{
    /**
     * Gets the row position when the appeal cell is tapped; while it is null, taps on that cell do
     * nothing.
     */
    private ISpanClick callBack;
    /**
     * Put into the Bundle under "className" when the review screen opens; it is read at tap time,
     * so a later setClassName call affects rows that are already bound.
     */
    private String classname;
    /**
     * Mode switch: 3 gives the compact score-only form and any other value the full form. It also
     * decides the "checktype" extra: 1 or 4 give 1, 2 gives 2, and anything else gives 0.
     */
    private int outType;

    public CheckResultDetailAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final CheckTarget item = (CheckTarget) getItem(position);
        // A recycled view carries its holder in its tag, so inflation and injection run only once
        // per inflated row view.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_lv_check_result_detail, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();
        holder.tvTitle.setText(item.getTname());
        // The compact form hides the content block and shows the item's score with an empty
        // prefix. For example, "-2" becomes "-2" plus the fixed suffix on the red background.
        if(outType==3){
            holder.relContent.setVisibility(View.GONE);
            checkTvBg(item.getScore(),holder.tvClaS,"");
            holder.tvDomS.setVisibility(View.GONE);
            holder.tvOtherS.setVisibility(View.GONE);
            // Only state 2 changes the appeal cell in this branch: its background is cleared and
            // fixed text is set.
            if(item.getState()==2){
                holder.tvAppeal.setBackground(null);
                holder.tvAppeal.setText("\u5904\u7406\u4e2d");
            }
        }else {
            // The full form makes the content block and appeal cell visible again, undoing what
            // the compact branch or an earlier state-2 row may have hidden on this reused view.
            holder.relContent.setVisibility(View.VISIBLE);
            holder.tvAppeal.setVisibility(View.VISIBLE);
            int state = item.getState();
            String type = item.getType();
            // The type string from "1" to "4" is checked first. Each of these sets fixed text,
            // clears the background and sets a colour, red only for "3", and "1" adds the realname
            // in parentheses on a second line when it is non-empty. State 2 hides the cell only
            // when the type matches none of them.
            if(type.equals("1")){
                String realname = item.getRealname();
                if(TextUtils.isEmpty(realname)){
                    holder.tvAppeal.setText("\u5904\u7406\u4e2d");
                }else {
                    holder.tvAppeal.setText("\u5904\u7406\u4e2d\n(" + realname + ")");
                }
                holder.tvAppeal.setTextColor(res.getColor(R.color.assist_text1));
                holder.tvAppeal.setBackground(null);
            }else if(type.equals("2")){
                holder.tvAppeal.setText("\u7533\u8bc9\u6210\u529f");
                holder.tvAppeal.setTextColor(res.getColor(R.color.assist_text1));
                holder.tvAppeal.setBackground(null);
            }else if(type.equals("3")){
                holder.tvAppeal.setText("\u7533\u8bc9\u5931\u8d25");
                holder.tvAppeal.setTextColor(res.getColor(R.color.main_text_red));
                holder.tvAppeal.setBackground(null);
            }else if(type.equals("4")){
                holder.tvAppeal.setText("\u65e0\u9700\u7533\u8bc9");
                holder.tvAppeal.setTextColor(res.getColor(R.color.assist_text1));
                holder.tvAppeal.setBackground(null);
            }else if(state==2){
                holder.tvAppeal.setVisibility(View.GONE);
            }
            // num is a float, so a count of 3 is shown as "3.0" in the E 1 and E 2 texts. For E 3
            // and E 4, one of two fixed words is chosen by whether num equals exactly 1.
            float num = item.getNum();
            switch (item.getE()) {
                case 1:
                    int rnum = item.getRnum();
                    holder.tvRealName.setVisibility(View.VISIBLE);
                    holder.tvNums.setText("\u767b\u8bb0" + num + "\u4eba  /  ");
                    holder.tvRealName.setText("\u5b9e\u540d" + rnum + "\u4eba");
                    // For E 1, the real-name text uses the main colour only when rnum is above 0,
                    // which is also the condition for its tap to do anything.
                    if(rnum>0){
                        holder.tvRealName.setTextColor(context.getColor(R.color.main_color));
                    }else {
                        holder.tvRealName.setTextColor(context.getColor(R.color.assist_text1));
                    }
                    break;
                case 2:
                    holder.tvRealName.setVisibility(View.GONE);
                    holder.tvNums.setText("\u767b\u8bb0" + num + "\u6b21");
                    break;
                case 3:
                    holder.tvRealName.setVisibility(View.GONE);
                    if (num == 1) {
                        holder.tvNums.setText("\u5408\u683c");
                    } else
                        holder.tvNums.setText("\u4e0d\u5408\u683c");
                    break;
                case 4:
                    holder.tvRealName.setVisibility(View.GONE);
                    if (num == 1) {
                        holder.tvNums.setText("\u8868\u626c");
                    } else
                        holder.tvNums.setText("\u6279\u8bc4");
                    break;

            }
            // Each of the three score cells hides itself when its score string is null or empty;
            // otherwise it shows with its fixed prefix.
            isShowTv(item.getClassscore(),holder.tvClaS,"\u73ed\u7ea7");
            isShowTv(item.getDormitory(),holder.tvDomS,"\u5bbf\u820d");
            isShowTv(item.getStudentscore(),holder.tvOtherS,"\u4e2a\u4eba");
        }
        // The listener is replaced on every bind, so a reused view opens the item of its current
        // position.
        holder.tvRealName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item.getRnum()>0){
                    Bundle bundle=new Bundle();

                    List<String> moralImgs = item.getImgs();
                    // Images are added only for a non-null, non-empty list, after conversion
                    // through ToolsUtil.getReviewAssImg.
                    if(moralImgs != null&&moralImgs.size()>0){
                        bundle.putSerializable("moralImgs", (Serializable) ToolsUtil.getReviewAssImg(item.getImgs()));
                    }
                    int checktype = 0;
                    if (outType == 1 || outType ==4) {
                        checktype = 1;
                    } else if (outType == 2) {
                        checktype = 2;
                    }
                    bundle.putInt("checktype",checktype);
                    bundle.putString("className",classname);
                    bundle.putString("targetName",item.getTname());
                    bundle.putString("remark",item.getRemark());//条目备注
                    bundle.putSerializable("students", (Serializable) item.getData());
                    bundle.putBoolean("isReview",true);
                    NewIntentUtil.haveResultNewActivity(context,ReviewAssignAty.class,1,bundle);
                }
            }
        });
        // The position is forwarded only when state is 1, type is not "4" and a callback has been
        // set.
        holder.tvAppeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String type = item.getType();
                if(item.getState()==1){
                    if(!type.equals("4")){
                        if(callBack != null){
                            callBack.onClick(position);
                        }
                    }
                }
            }
        });
        return convertView;
    }

    /**
     * @desc 设置显示隐藏分数
     * @param num
     * @param tv
     * @param addStr
     * @return void
     */
    private void isShowTv(String num, TextView tv, String addStr){
        // A null or empty score hides the cell entirely; otherwise the text and background are
        // handled by checkTvBg.
        if(TextUtils.isEmpty(num)){
            tv.setVisibility(View.GONE);
        }else {
            tv.setVisibility(View.VISIBLE);
            checkTvBg(num,tv,addStr);
        }
    }

    /**
     * @desc 设置显示内容  背景
     * @param num
     * @param tv
     * @param addStr
     * @return void
     */
    private void checkTvBg(String num, TextView tv, String addStr){
        // Zero or a positive score gets shape_appeal_class and a negative score gets the red
        // shape. For example, "1.5" with the empty prefix shows "1.5" plus the suffix on the
        // normal shape. A non-numeric string makes Float.parseFloat throw NumberFormatException.
        // An empty score shows prefix, "0" and the suffix, and leaves the background as it was.
        if(!TextUtils.isEmpty(num)){
            int temp=Float.parseFloat(num)>=0?1:0;
            if(temp==1)
                tv.setBackgroundResource(R.drawable.shape_appeal_class);
            else
                tv.setBackgroundResource(R.drawable.shape_appeal_class_red);
            tv.setText(addStr + num + "\u5206");
        }else {
            tv.setText(addStr + "0\u5206");
        }
    }

    public void setAppealListener(ISpanClick callBack) {
        this.callBack = callBack;
    }
    public void setOutType(int outType) {
        this.outType = outType;
    }

    public void setClassName(String classname) {
        this.classname = classname;
    }
    class ViewHolder {
        @ViewInject(R.id.tvDomS)
        TextView tvDomS;
        @ViewInject(R.id.tvOtherS)
        TextView tvOtherS;
        @ViewInject(R.id.tvTitle)
        TextView tvTitle;
        @ViewInject(R.id.tvClaS)
        TextView tvClaS;
        @ViewInject(R.id.tvAppeal)
        TextView tvAppeal;
        @ViewInject(R.id.tv_nums)
        TextView tvNums;
        @ViewInject(R.id.tv_realName)
        TextView tvRealName;
        @ViewInject(R.id.relContent)
        RelativeLayout relContent;
    }

}
