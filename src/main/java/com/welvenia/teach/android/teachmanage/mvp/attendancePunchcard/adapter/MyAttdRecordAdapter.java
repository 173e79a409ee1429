/*
 * Draws punch-card records as a vertical timeline, one row per record. Each row sizes and labels
 * its type marker from stype, and shows the time and address with a location or wifi icon chosen
 * by ctype. checkstatus is mapped to a status tag, an exception-handling link and a failure hint.
 * Taps on the tag and link are not handled here; they are registered as child clicks for the
 * host's listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.PushCardDetailsBean;

import java.util.List;

public class MyAttdRecordAdapter extends BaseQuickAdapter<PushCardDetailsBean, BaseViewHolder> {

    public MyAttdRecordAdapter(int layoutResId, @Nullable List<PushCardDetailsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PushCardDetailsBean item) {
        // The connecting line is hidden on the last record so the timeline ends at the final
        // entry.
        helper.getView(R.id.tv_time_line).setVisibility(helper.getAdapterPosition() == getData().size() - 1 ? View.GONE : View.VISIBLE);

        TextView tvPushType = helper.getView(R.id.tv_push_card_type);
        TextView tvPushTime = helper.getView(R.id.tv_attendance_push_card_time);
        ViewGroup.LayoutParams layoutParams = tvPushType.getLayoutParams();
        //  stype 打卡类型：0上班 1下班 2签到(中间的点)
        layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.dp22);
        layoutParams.width = (int)  mContext.getResources().getDimension(R.dimen.dp22);
        switch (item.stype){
            case 0:
                helper.setText(R.id.tv_push_card_type, R.string.str_up);
                setTextStyle(tvPushTime,true);
                break;

            case 1:
                helper.setText(R.id.tv_push_card_type, R.string.str_down);
                setTextStyle(tvPushTime,true);
                break;
                //签到(中间的点)
            case 2:
                layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.dp10);
                layoutParams.width = (int)  mContext.getResources().getDimension(R.dimen.dp10);
                helper.setText(R.id.tv_push_card_type, "");
                setTextStyle(tvPushTime,false);
                break;
            default:break;
        }

        // The layout params object was changed in place, and setting it again makes the view lay
        // out with the new size.
        tvPushType.setLayoutParams(layoutParams);

        helper.setText(R.id.tv_attendance_push_card_time, item.time);
        //打卡地址
        helper.setText(R.id.tv_push_card_address, item.address);
        //地址
        TextView tvAddress = helper.getView(R.id.tv_push_card_address);
        tvAddress.setVisibility(TextUtils.isEmpty(item.address) ? View.GONE : View.VISIBLE);
        //ctype 打卡方式：0显示定位图标，其他显示wifi图标
        Drawable drawableLeft = mContext.getResources().getDrawable(item.ctype == 0 ? R.mipmap.ic_location : R.mipmap.ic_gray_wifi);
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        tvAddress.setCompoundDrawables(drawableLeft, null, null, null);

        TextView tvHandleException = helper.getView(R.id.tv_view_detail);

        // 需要处理异常的状态不显示打卡失败提示
        boolean showFailTip = true;

        // Exception statuses 1, 2, 4, 5 and 6 set the handle-exception text and turn off the
        // failure hint; the other listed statuses set only the tag text.
        switch (item.checkstatus) {
            case 1://上班迟到
            case 4://旷工迟到
               helper.setText(R.id.tv_push_card_tag,item.statusStr);
                helper.setText(R.id.tv_handle_exceptions, R.string.str_handle_exception);
                showFailTip = false;
                break;

            case 2://下班早退
            case 5://旷工早退
                helper.setText(R.id.tv_push_card_tag, R.string.str_leave_early);
                helper.setText(R.id.tv_handle_exceptions, R.string.str_handle_exception);
                showFailTip = false;
                break;
            case 6://缺卡
                helper.setText(R.id.tv_push_card_tag, R.string.str_lack_card);
                helper.setText(R.id.tv_handle_exceptions, R.string.str_handle_exception);
                showFailTip = false;
                break;

            case 7:
                helper.setText(R.id.tv_push_card_tag, R.string.str_in_the_card);
                break;

            case 8://有卡
                helper.setText(R.id.tv_push_card_tag, R.string.str_have_card);
                break;

            case 9:
                helper.setText(R.id.tv_push_card_tag, "免打卡");
                break;

            case 10:
                helper.setText(R.id.tv_push_card_tag, "旷工");
                break;
            default:
                break;
        }

        // For statuses without an exception, the failure hint appears whenever state is not 0. For
        // example, status 8 with state 1 shows the hint, while the same status with state 0 hides
        // it.
        if (showFailTip) {
            helper.getView(R.id.tv_push_card_fail).setVisibility(item.state == 0 ? View.GONE : View.VISIBLE);
            helper.setText(R.id.tv_push_card_fail, R.string. str_push_card_fail_this_record_update);
        } else {
            helper.getView(R.id.tv_push_card_fail).setVisibility(View.GONE);
        }
        // BaseQuickAdapter setVisible switches between visible and invisible, so the link keeps
        // its space on other statuses. For statuses 2 and 5, a state of 1 then removes it
        // entirely; for example, status 5 with state 1 shows the early-leave tag but no link.
        helper.setVisible(R.id.tv_handle_exceptions,item.checkstatus==1||item.checkstatus==2||item.checkstatus==4||item.checkstatus==5||item.checkstatus==6);
        if (item.checkstatus == 2 || item.checkstatus ==5) {
            //处理异常id
            helper.getView(R.id.tv_handle_exceptions).setVisibility(item.state == 1 ? View.GONE : View.VISIBLE);
        }

        // The tag shows for every code that sets tag text above.
        helper.setVisible(R.id.tv_push_card_tag,item.checkstatus==1||item.checkstatus==2||item.checkstatus==4||item.checkstatus==5||item.checkstatus==6||item.checkstatus==7||item.checkstatus==8||item.checkstatus==9||item.checkstatus==10);
        // Statuses 9 and 10 show a tag but register no click. For 7 and 8, the link is invisible,
        // yet the tag still reports clicks.
        if (item.checkstatus==1||item.checkstatus==2||item.checkstatus==4||item.checkstatus==5||item.checkstatus==6||item.checkstatus==7||item.checkstatus==8){
            helper.addOnClickListener(R.id.tv_handle_exceptions);
            helper.addOnClickListener(R.id.tv_push_card_tag);
        }
    }

    /**
     * 上班下班字体加粗用dp15，签到用dp14
     * @param tv 打卡时间文本
     * @param aBold 是否加粗
     */
    private void setTextStyle(TextView tv,boolean aBold){
        // setTextSize takes scaled-pixel units, so the pixel dimension is converted back to its dp
        // number first. Bold is faked on the paint, which leaves the typeface unchanged.
        if (aBold) {
            tv.setTextSize(DensityUtil.px2dip(mContext,mContext.getResources().getDimension(R.dimen.dp15)));
        }else {
            tv.setTextSize(DensityUtil.px2dip(mContext,mContext.getResources().getDimension(R.dimen.dp14)));
        }
        TextPaint tp = tv.getPaint();
        tp.setFakeBoldText(aBold);
    }
}
