/*
 * Binds the punch records for one day as a timeline. Each row has a badge showing the punch type,
 * the punch time, the address with a location or wifi icon, an anomaly tag, and optional buttons
 * to handle the anomaly or note that a card fix failed. checkstatus chooses the tag text and which
 * parts are visible, while state further hides the handle button and shows the failure note.
 * Clicks on the tag and the handle button go to the adapter's child click listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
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

public class AttendanceRecordAdapter extends BaseQuickAdapter<PushCardDetailsBean, BaseViewHolder> {

    public AttendanceRecordAdapter(int layoutResId, @Nullable List<PushCardDetailsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PushCardDetailsBean pushCardDetailsBean) {

        // The connecting line is hidden on the last row, so the timeline stops at the final punch.
        helper.getView(R.id.tv_time_line).setVisibility(helper.getAdapterPosition() == getData().size() - 1?View.GONE: View.VISIBLE);

        TextView tvPushCardType = (TextView) helper.getView(R.id.tv_push_card_type);
        ViewGroup.LayoutParams layoutParams = tvPushCardType.getLayoutParams();

        // Every bind resets the badge to 22dp first, so a reused view that was shrunk for stype 2
        // gets its full size back.
        layoutParams.height = (int)mContext.getResources().getDimension(R.dimen.dp22);
        layoutParams.width = (int)mContext.getResources().getDimension(R.dimen.dp22);

        TextView tvPushCardTime = (TextView) helper.getView(R.id.tv_attendance_push_card_time);

        // stype 0 and 1 show the up and down labels with bold 15dp time text. stype 2 shrinks the
        // badge to a 10dp dot with no text and uses normal 14dp time text.
        switch (pushCardDetailsBean.stype){
            case 0:
                helper.setText(R.id.tv_push_card_type,R.string.str_up);
                setTextStyle(tvPushCardTime,true);
                break;

            case 1:
                helper.setText(R.id.tv_push_card_type,R.string.str_down);
                setTextStyle(tvPushCardTime,true);
                break;

            case 2:
                layoutParams.height = (int)mContext.getResources().getDimension(R.dimen.dp10);
                layoutParams.width = (int)mContext.getResources().getDimension(R.dimen.dp10);
                helper.setText(R.id.tv_push_card_type, "");
                setTextStyle(tvPushCardTime,false);
                break;
        }


        tvPushCardType.setLayoutParams(layoutParams);

        helper.setText(R.id.tv_attendance_push_card_time,pushCardDetailsBean.time);
        helper.setText(R.id.tv_push_card_address,pushCardDetailsBean.address);

        TextView tvPushCardAddress = (TextView) helper.getView(R.id.tv_push_card_address);
        // The address line is hidden when the address is empty. Its icon is the location pin when
        // ctype is 0 and wifi for any other value.
        tvPushCardAddress.setVisibility(TextUtils.isEmpty(pushCardDetailsBean.address)?View.GONE:View.VISIBLE);

        Drawable drawable = mContext.getResources().getDrawable(pushCardDetailsBean.ctype==0?R.mipmap.ic_location:R.mipmap.ic_gray_wifi);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvPushCardAddress.setCompoundDrawables(drawable,null,null,null);

        //显示异常状态
        boolean inNormal = true;
        switch (pushCardDetailsBean.checkstatus){
            // Codes 1/4 (late), 2/5 (leave early) and 6 (missing card) are anomalies that also
            // label the handle button. Codes 7 and 8 are normal tags.
            case 1:
            case 4:
                helper.setText(R.id.tv_push_card_tag,R.string.str_late);
                helper.setText(R.id.tv_handle_exceptions,R.string.str_handle_exception);
                inNormal = false;
                break;

            case 2:
            case 5:
                helper.setText(R.id.tv_push_card_tag,R.string.str_leave_early);
                helper.setText(R.id.tv_handle_exceptions,R.string.str_handle_exception);
                inNormal = false;
                break;

            case 6:
                helper.setText(R.id.tv_push_card_tag,R.string.str_lack_card);
                helper.setText(R.id.tv_handle_exceptions,R.string.str_handle_exception);
                inNormal = false;
                break;

            case 7:
                helper.setText(R.id.tv_push_card_tag,R.string.str_in_the_card);
                inNormal = true;
                break;
            case 8:
                helper.setText(R.id.tv_push_card_tag,R.string.str_have_card);
                inNormal = true;
                break;
        }

        //是否显示 补卡失败，修改次记录
        if(inNormal){
            // The card-fix-failed note appears only on normal rows whose state is not 0.
            helper.getView(R.id.tv_push_card_fail).setVisibility(pushCardDetailsBean.state==0?View.GONE:View.VISIBLE);
            helper.setText(R.id.tv_push_card_fail,R.string.str_push_card_fail_this_record_update);
        }else{
            helper.getView(R.id.tv_push_card_fail).setVisibility(View.GONE);
        }

        //是否显示 去处理异常按钮
        helper.setVisible(R.id.tv_handle_exceptions, pushCardDetailsBean.checkstatus == 1
                ||pushCardDetailsBean.checkstatus == 2
                ||pushCardDetailsBean.checkstatus == 4
                ||pushCardDetailsBean.checkstatus == 5
                ||pushCardDetailsBean.checkstatus == 6);
        // For leave early (2 or 5), a state of 1 hides the handle button again, which overrides
        // the line above.
        if(pushCardDetailsBean.checkstatus == 2||pushCardDetailsBean.checkstatus == 5){
            helper.getView(R.id.tv_handle_exceptions).setVisibility(pushCardDetailsBean.state == 1 ?View.GONE:View.VISIBLE);
        }

        //是否显示异常标签
        helper.setVisible(R.id.tv_push_card_tag, pushCardDetailsBean.checkstatus == 1
                ||pushCardDetailsBean.checkstatus == 2
                ||pushCardDetailsBean.checkstatus == 4
                ||pushCardDetailsBean.checkstatus == 5
                ||pushCardDetailsBean.checkstatus == 6
                ||pushCardDetailsBean.checkstatus == 7
                ||pushCardDetailsBean.checkstatus == 8);

        // These are exactly the statuses that show a tag. For 7 and 8 a handle-button click is
        // also registered, even though that button is hidden.
        if(pushCardDetailsBean.checkstatus == 1
                ||pushCardDetailsBean.checkstatus == 2
                ||pushCardDetailsBean.checkstatus == 4
                ||pushCardDetailsBean.checkstatus == 5
                ||pushCardDetailsBean.checkstatus == 6
                ||pushCardDetailsBean.checkstatus == 7
                ||pushCardDetailsBean.checkstatus == 8){
            helper.addOnClickListener(R.id.tv_handle_exceptions);
            helper.addOnClickListener(R.id.tv_push_card_tag);
        }

    }

    private void setTextStyle(TextView textView,boolean bold){
        if(bold){
            // getDimension returns pixels but setTextSize takes scaled units, so the value is
            // converted back with DensityUtil.px2dip.
            textView.setTextSize(DensityUtil.px2dip(mContext, mContext.getResources().getDimension(R.dimen.dp15)));
        }else{
            textView.setTextSize(DensityUtil.px2dip(mContext, mContext.getResources().getDimension(R.dimen.dp14)));
        }
        textView.getPaint().setFakeBoldText(bold);//加粗
    }
}
