/*
 * Shows a punch record in a dialog: a time title, a location, an optional remark and a horizontal
 * strip of pictures. The Builder sets the layout and then prepares the picture list with a
 * horizontal layout manager and an adapter. setPunchDetail later copies a CheckInBean into the
 * views and hands its image list to that adapter. The adapter lives in a static field that every
 * Builder shares.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.ResultPicAdapter;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CheckInBean;

import java.util.List;

public class PunchDetailDialog {
    /**
     * Reassigned by each new Builder, so setPunchDetail on any builder fills the adapter created
     * by the most recent one.
     */
    private static ResultPicAdapter handleAdapter;

    public static final class Builder extends MyDialogFragment.Builder<Builder> {
        @BindView(R.id.tv_title)
        TextView tvTitle;//标题
        @BindView(R.id.iv_close)
        ImageView ivClose;//关闭

        @BindView(R.id.tv_punch_time)
        TextView tvPunchTime;//打卡时间

        @BindView(R.id.tv_punch_location)
        TextView tvPunchLocation;//打卡地点

        @BindView(R.id.tv_remark)
        TextView tvRemark;//说明

        @BindView(R.id.rv_pic)
        RecyclerView rvPic;

        /**
         * Used to build the layout manager in initAdp.
         */
        Context context;//传递过来的上下文

        public Builder(FragmentActivity context) {
            super(context);
            this.context = context;
            setContentView(R.layout.teach_dialog_punch_detail);
            ButterKnife.bind(context);
            initAdp();
        }

        private void initAdp() {
            // Starts with no data; pictures arrive only through setPunchDetail.
            handleAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, null);
            LinearLayoutManager layoutManagerHandle = new LinearLayoutManager(context);
            //设置关键句LinearLayoutManager.HORIZONTAL
            layoutManagerHandle.setOrientation(LinearLayoutManager.HORIZONTAL);
            // Uses rvPic, so that view must already be set when the constructor reaches initAdp.
            rvPic.setLayoutManager(layoutManagerHandle);
            rvPic.setAdapter(handleAdapter);
        }


        @OnClick({R.id.iv_close})
        public void onViewClicked(View view) {
            int id = view.getId();
            if (id == R.id.iv_close) {
                dismiss();
            }
        }

        public Builder setPunchDetail(CheckInBean mData) {
            // A null bean leaves every view as it was and still returns this.
            if (mData != null) {

                String title = mData.title;
                String localaddr = mData.localaddr;
                String remark = mData.remark;
                List<String> imgs = mData.imgs;

                tvPunchTime.setText(title);
                tvPunchLocation.setText(localaddr);

                // A null or empty remark hides the remark line rather than showing blank text.
                if (TextUtils.isEmpty(remark)) {
                    tvRemark.setVisibility(View.GONE);
                } else {
                    tvRemark.setVisibility(View.VISIBLE);
                    tvRemark.setText(remark);
                }

                // When the list fails this check, the adapter keeps its earlier data, which may be
                // pictures from a previous call.
                if (StringUtils.isNotNull(imgs)) {
                    //图片
                    handleAdapter.setNewData(imgs);
                }
            }

            return this;
        }

    }
}
