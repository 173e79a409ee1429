/*
 * Lists users in a ranking. Each row shows an avatar, a name and a value whose unit depends on
 * attendType, and a tap on the row reports the bean and its current position to
 * OnUserItemClickListner. BaseQuickAdapter calls convert for each row it binds, and attendType is
 * read there, so a new type only appears on rows bound after the change.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.UserAtendanceRankBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class UserAttandenceRankAdp extends BaseQuickAdapter<UserAtendanceRankBean, BaseViewHolder> {
    private int date_type = 1;
    /*4工时，按小时显示，其余按次数显示*/
    private int attendType = 1;
    public UserAttandenceRankAdp(@Nullable List<UserAtendanceRankBean> data) {
        super(R.layout.teach_item_user_attd_rank, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final UserAtendanceRankBean item) {
        RImageView view = helper.getView(R.id.iv_uimg);
        ImageLoadUtils.load(mContext, view, item.getImg(), R.mipmap.img_head_defaut);
        helper.setText(R.id.tv_uname, item.getRealname());
        // Type 4 appends the hours unit and every other type appends the count unit; for example,
        // val 8 with type 4 shows 8小时, and val 3 with type 2 shows 3次.
        if (attendType == 4) {
            helper.setText(R.id.tv_value, item.getVal() + "小时");
        } else {
            helper.setText(R.id.tv_value, item.getVal() + "次");
        }
        RelativeLayout rel_item_view = helper.getView(R.id.rel_item_view);
        rel_item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onUserItemClickListner != null) {
                    // getLayoutPosition is read when the tap happens, not at bind time, so it
                    // gives the row's current place in the layout.
                    onUserItemClickListner.onUserItemClick(item, helper.getLayoutPosition());
                }
            }
        });
    }

    public void setDate_type(int date_type) {
        this.date_type = date_type;
    }

    public void setAttendType(int attendType) {
        this.attendType = attendType;
    }

    public void setOnUserItemClickListner(OnUserItemClickListner onUserItemClickListner) {
        this.onUserItemClickListner = onUserItemClickListner;
    }

    public OnUserItemClickListner onUserItemClickListner;
    public interface OnUserItemClickListner {
        void onUserItemClick(UserAtendanceRankBean bean, int position);
    }
}
