/*
 * Binds each AttendMeetingPersonnelBean to a row with a circular avatar and a name label, finding
 * the views through BaseQuickAdapter's holder.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.AttendMeetingPersonnelBean;

import java.util.List;

public class AttendMeetingPersonAdp extends BaseQuickAdapter<AttendMeetingPersonnelBean, BaseViewHolder> {

    /**
     * The context given by the caller, used here only for loading the avatar.
     */
    private Context context;

    public AttendMeetingPersonAdp(int layoutResId, @Nullable List<AttendMeetingPersonnelBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendMeetingPersonnelBean item) {
        ImageView ivUserHead = helper.getView(R.id.iv_attendMeetingPersonnel_item_userhead);
        TextView tvUserName = helper.getView(R.id.tv_attendMeetingPersonnel_item_username);
        // Loads the item's img as a circle, with ic_circle_default_head passed along as the
        // default image.
        ImageLoadUtils.loadCircle(context, ivUserHead, item.getImg(), R.mipmap.ic_circle_default_head);

        String userName=item.getRealname();
        // Shows the name, followed by pname in brackets when pname is present; for example, "A"
        // and "B" give "A(B)".
        if (TextUtils.isEmpty(item.getPname())){
            tvUserName.setText(userName);
        }else {
            tvUserName.setText(userName+"("+item.getPname()+")");
        }

    }


}
