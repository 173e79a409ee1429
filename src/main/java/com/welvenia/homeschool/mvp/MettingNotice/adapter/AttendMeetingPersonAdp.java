/*
 * Binds AttendMeetingPersonnelBean rows into an avatar and a name label through BaseQuickAdapter.
 * ImageLoadUtils loads img as a circle, with a default head image as its fallback.
 */
package com.welvenia.homeschool.mvp.MettingNotice.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.bean.AttendMeetingPersonnelBean;

import java.util.List;

/**
 * 主持人/参会人/与会人
 */
public class AttendMeetingPersonAdp extends BaseQuickAdapter<AttendMeetingPersonnelBean, BaseViewHolder> {

    /**
     * The context used for avatar loading, passed in separately from the base adapter.
     */
    private Context context;


    public AttendMeetingPersonAdp(int layoutResId, @Nullable List<AttendMeetingPersonnelBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendMeetingPersonnelBean item) {
        ImageView userHead = helper.getView(R.id.iv_attendMeetingPersonnel_item_userhead);
        TextView tv_username = helper.getView(R.id.tv_attendMeetingPersonnel_item_username);
        ImageLoadUtils.loadCircle(context, userHead, item.getImg(), R.mipmap.ic_circle_default_head);
        String userName = item.getRealname();
        // A non-empty pname is added in brackets: realname A with pname B reads A(B); otherwise
        // realname is shown alone.
        tv_username.setText(TextUtils.isEmpty(item.getPname()) ? userName : userName + "(" + item.getPname() + ")");
    }

}
