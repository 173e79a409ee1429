/*
 * Binds each Stu_SpDetailsInnerBean row of a list through BaseQuickAdapter's convert callback, and
 * forwards taps to two callbacks passed in at construction. For usertype "21" with htype "2", the
 * values of astate, inqchild and inqteacher choose between the content panel and a shade panel
 * with status text, and enable or dim the two ask rows. Every other row shows the content panel.
 * Each row then gets its htype badge, its day and month, its target name, a signed score text and
 * its picture strip. Taps on the ask rows and on the row itself report the holder's current
 * adapter position and the bound item.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Base.log.YLWLog;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_NetPictureBean;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_SpDetailsInnerBean;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.widget.Stu_MergeNetPictureView;

import java.math.BigDecimal;
import java.util.List;

public class Stu_StudentSchoolPerformInnerAdapter extends BaseQuickAdapter<Stu_SpDetailsInnerBean, BaseViewHolder> {

    /**
     * Receives taps on the two ask rows. It may be null; each click checks it first.
     */
    private OnAskListener mOnAskListener;
    private OnItemListener mOnItemListener;

    /**
     * layoutResId must inflate a layout that holds every id convert looks up. Either listener may
     * be null.
     */
    public Stu_StudentSchoolPerformInnerAdapter(int layoutResId, OnAskListener onAskListener, OnItemListener onItemListener) {
        super(layoutResId);
        this.mOnAskListener = onAskListener;
        this.mOnItemListener = onItemListener;
    }

    /**
     * Holders are recycled, so every branch below sets the visibility of both panels and of the
     * badge again; otherwise a previous row's state would carry over to this one.
     */
    @Override
    protected void convert(BaseViewHolder helper, Stu_SpDetailsInnerBean item) {

        TextView tv_day = helper.getView(R.id.tv_day);
        TextView tv_month = helper.getView(R.id.tv_month);
        LinearLayout ll_left = helper.getView(R.id.ll_left);
        Stu_MergeNetPictureView iv_net_pic = helper.getView(R.id.iv_net_pic);
        TextView tv_target = helper.getView(R.id.tv_target);
        TextView tv_desc = helper.getView(R.id.tv_desc);
        ImageView iv_right_state = helper.getView(R.id.iv_right_state);

        TextView tv_top_tip = helper.getView(R.id.tv_top_tip);
        TextView tv_bottom_tip = helper.getView(R.id.tv_bottom_tip);
        ImageView iv_ask_headmaster = helper.getView(R.id.iv_ask_headmaster);
        TextView tv_ask_headmaster = helper.getView(R.id.tv_ask_headmaster);
        LinearLayout ll_ask_headmaster = helper.getView(R.id.ll_ask_headmaster);
        ImageView iv_ask_chid = helper.getView(R.id.iv_ask_chid);
        TextView tv_ask_chid = helper.getView(R.id.tv_ask_chid);
        LinearLayout ll_ask_chid = helper.getView(R.id.ll_ask_chid);
        RelativeLayout rl_shade = helper.getView(R.id.rl_shade);
        RelativeLayout rl_root_view = helper.getView(R.id.rl_root_view);
        RelativeLayout rl_content = helper.getView(R.id.rl_content);
        String usertype = item.getUsertype();//角色
        String day = item.getDay();
        String month = item.getMonth();
        String targetname = item.getTargetname();
        String score = item.getScore();
        String scoretype = item.getScoretype();
        String astate = item.getAstate();//1 审核通过 2 审核拒绝 3 待班主任确认 4 待孩子确认 5 待班主任/孩子确认
        String inqchild = item.getInqchild();//是否可询问孩子（1 可询问）
        String inqteacher = item.getInqteacher();//是否可询问班主任（1 可询问）
        String htype = item.getHtype();

        // Only this usertype together with htype "2" can put a row behind the shade. Any other
        // combination falls to the plain content panel.
        if ("21".equals(usertype)) {
            if ("2".equals(htype)) {
                if ("1".equals(astate)) {//1 审核通过
                    rl_content.setVisibility(View.VISIBLE);
                    rl_shade.setVisibility(View.GONE);
                } else if ("2".equals(astate)) {//2 审核拒绝
                    tv_top_tip.setText("申请被拒绝");
                    tv_bottom_tip.setText("您可前往查看详情");
                    rl_shade.setVisibility(View.VISIBLE);
                    rl_content.setVisibility(View.GONE);
                } else if ("3".equals(astate)) {//3 待班主任确认
                    tv_top_tip.setText("已发送申请");
                    tv_bottom_tip.setText("待班主任确认");
                    rl_shade.setVisibility(View.VISIBLE);
                    rl_content.setVisibility(View.GONE);
                } else if ("4".equals(astate)) {//4 待孩子确认
                    tv_top_tip.setText("已发送申请");
                    tv_bottom_tip.setText("待孩子确认");
                    rl_shade.setVisibility(View.VISIBLE);
                    rl_content.setVisibility(View.GONE);
                } else if ("5".equals(astate)) {//5 待班主任/孩子确认
                    tv_top_tip.setText("已发送申请");
                    tv_bottom_tip.setText("待班主任/孩子确认");
                    rl_shade.setVisibility(View.VISIBLE);
                    rl_content.setVisibility(View.GONE);
                } else {
                    //其他状态按询问权限显示提示
                    if ("0".equals(inqchild) || "0".equals(inqteacher)) {
                        // Reached for any astate outside "1" to "5", including null. A "0" in
                        // either inquiry flag shows the rejection text; otherwise the row says
                        // access must be requested.
                        tv_top_tip.setText("申请被拒绝");
                        tv_bottom_tip.setText("您可前往查看详情");
                        rl_shade.setVisibility(View.VISIBLE);
                        rl_content.setVisibility(View.GONE);
                    } else {
                        tv_top_tip.setText("本条为待改进记录");
                        tv_bottom_tip.setText("需申请访问");
                        rl_shade.setVisibility(View.VISIBLE);
                        rl_content.setVisibility(View.GONE);
                    }

                }

                // The ask rows are set from the inquiry flags alone, whatever astate is. A
                // disabled view does not fire its click listener, and #80FFFFFF is white at half
                // alpha, which gives the dimmed look.
                if ("1".equals(inqchild)) {
                    ll_ask_chid.setEnabled(true);
                    iv_ask_chid.setImageResource(R.mipmap.stu_icon_zxunhz);
                    tv_ask_chid.setTextColor(Color.parseColor("#FFFFFFFF"));
                } else {
                    ll_ask_chid.setEnabled(false);
                    iv_ask_chid.setImageResource(R.mipmap.stu_icon_zxunhz_light);
                    tv_ask_chid.setTextColor(Color.parseColor("#80FFFFFF"));
                }
                if ("1".equals(inqteacher)) {
                    ll_ask_headmaster.setEnabled(true);
                    iv_ask_headmaster.setImageResource(R.mipmap.stu_icon_zxunbzr);
                    tv_ask_headmaster.setTextColor(Color.parseColor("#FFFFFFFF"));
                } else {
                    ll_ask_headmaster.setEnabled(false);
                    iv_ask_headmaster.setImageResource(R.mipmap.stu_icon_zxunbzr_light);
                    tv_ask_headmaster.setTextColor(Color.parseColor("#80FFFFFF"));
                }
            } else {
                rl_content.setVisibility(View.VISIBLE);
                rl_shade.setVisibility(View.GONE);
            }
        } else {
            rl_content.setVisibility(View.VISIBLE);
            rl_shade.setVisibility(View.GONE);
        }

        //htype决定右侧标记图片
        if ("2".equals(htype)) {
            // The badge depends on htype only, for every usertype. Other values hide it, so a
            // recycled view never keeps an old image.
            iv_right_state.setVisibility(View.VISIBLE);
            iv_right_state.setImageResource(R.mipmap.stu_bg_gjinbang);
        } else if ("1".equals(htype)) {
            iv_right_state.setVisibility(View.VISIBLE);
            iv_right_state.setImageResource(R.mipmap.stu_bg_grongbang);
        } else {
            iv_right_state.setVisibility(View.GONE);
        }

        tv_day.setText(day);
        tv_month.setText(month + "月");
        tv_target.setText(targetname);
        // Drops the first character, treated as the sign, and formats the rest. For example,
        // "+2.50" gives "2.50", then "2.5", and a one-character score gives "" and so "0". score
        // must be non-empty.
        String substring = score.substring(1);
        String scores;
        if (TextUtils.isEmpty(substring)){
            scores = "0";
        }else {
            // toPlainString avoids the exponent form that stripTrailingZeros can produce: "100"
            // strips to 1E+2 but prints as "100".
            scores = new BigDecimal(substring).stripTrailingZeros().toPlainString();;
        }
        YLWLog.i("score===>"+score);
        // The sign is taken from a minus anywhere in the whole score, not from the dropped
        // character. Anything without a minus is shown with "+": "-3.00" shows 在校得分-3.
        if (score.contains("-")) {
            tv_desc.setText("在校得分" + "-" + scores);
        } else {
            tv_desc.setText("在校得分" + "+"+scores);
        }
        ll_ask_chid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnAskListener != null) {
                    // from is 1 for the child row and 2 for the headmaster row. The position is
                    // read at click time, so it can be RecyclerView.NO_POSITION (-1) while the row
                    // is being removed.
                    mOnAskListener.setOnAskListener(helper.getAdapterPosition(), 1, item);
                }
            }
        });
        ll_ask_headmaster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnAskListener != null) {
                    mOnAskListener.setOnAskListener(helper.getAdapterPosition(), 2, item);
                }
            }
        });
        rl_root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemListener != null) {
                    // Uses the same click-time position rule. item is the bean captured at this
                    // bind; each rebind sets a new listener.
                    mOnItemListener.setOnItemListener(helper.getAdapterPosition(), item);
                }
            }
        });

        List<Stu_NetPictureBean> imgs = item.getImgs();
        // scoretype "2" passes mode 1 to the picture view, and any other value, null included,
        // passes 2. imgs is passed as is and may be null.
        if ("2".equals(scoretype)) {
            iv_net_pic.setData(imgs, 1);
        } else {
            iv_net_pic.setData(imgs, 2);
        }

    }

    /**
     * from carries 1 or 2, as set by the two ask-row listeners in convert.
     */
    public interface OnAskListener {
        public void setOnAskListener(int position, int from, Stu_SpDetailsInnerBean item);
    }

    public interface OnItemListener {
        public void setOnItemListener(int position, Stu_SpDetailsInnerBean item);
    }

}
