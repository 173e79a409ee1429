/*
 * Shows a report's detail page: a header row holding the report, followed by reply rows. convert
 * dispatches by view type to setUpHead or setUpItem, casting to ReportAndSugHeadBean or ReplyBean.
 * The header binds the title, submitter, time, content, a picture strip through ResultPicAdapter,
 * the receivers, and an attachment list converted into FileBean items for AccessoryAdapter. Reply
 * rows bind the author, avatar, text, time, a delete button and a picture gallery built by
 * showPic. Tapping a picture opens AlbmWatcherAty with the whole list and the tapped index.
 */
package com.welvenia.homeschool.mvp.old.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.Photo.AlbmWatcherAty;
import com.welvenia.basic.bean.FileBean;
import com.welvenia.homeschool.mvp.old.bean.ReplyBean;
import com.welvenia.homeschool.mvp.old.bean.ReplyFileBean;
import com.welvenia.homeschool.mvp.old.bean.ReportAndSugHeadBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 被汇报-信息详情
 */
public class ReportedDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * 描述： 汇报信息
     */
    public static final int REPORT_HEAD = 308;

    /**
     * 描述： 回复信息
     */
    public static final int REPORT_ITEM = 309;


    /**
     * Type 308 is the report header and 309 is a reply. Each item's getItemType must return one of
     * these codes.
     */
    public ReportedDetailAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(REPORT_HEAD, R.layout.item_report_head);
        addItemType(REPORT_ITEM, R.layout.item_reply);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case REPORT_HEAD: //汇报信息
                setUpHead((ReportAndSugHeadBean) item, helper);
                break;
            case REPORT_ITEM:
                setUpItem((ReplyBean) item, helper);
                break;
        }
    }

    private void setUpItem(ReplyBean data, BaseViewHolder helper) {
        RImageView imgIcon = helper.getView(R.id.img_icon);
        // The avatar URL is logged and then loaded into the round image view.
        YLWLog.i("回复头像链接：" + data.getReplyphoto());
        ImageLoadUtils.load(mContext, imgIcon, data.getReplyphoto());
        helper.setText(R.id.tv_name, data.getReplyname())
                .setText(R.id.tv_position, data.getContent())
                .setText(R.id.tv_time, data.getReplytime());

        ImageView imgDele = helper.getView(R.id.img_dele);
        // The delete tap goes to the adapter's child-click listener. Whether the button shows
        // depends only on the bean's deletable flag, and only the value 1 shows it.
        helper.addOnClickListener(R.id.img_dele);
        // The current and commenting user ids are only logged here. They play no part in the
        // button's visibility.
        Log.i("TAG", "当前的ID:" + MyApplication.getInstance().getUserId_2());
        Log.i("TAG", "用户评论的ID:" + data.getReplyuserid());
        if (data.getDeletable()==1) {
            imgDele.setVisibility(View.VISIBLE);
        } else {
            imgDele.setVisibility(View.GONE);
        }
        HorizontalScrollView scrollView = helper.getView(R.id.img_scrollview);
        final LinearLayout mLlContainer = helper.getView(R.id.ll_img_gallery);
        final List<String> imgs = data.getImgs();
        // A null or empty image list hides the whole scroll view. Otherwise the gallery is rebuilt
        // from the list.
        if (imgs == null || imgs.size() == 0) {
            scrollView.setVisibility(View.GONE);
        } else {
            scrollView.setVisibility(View.VISIBLE);
            showPic(mContext, mLlContainer, imgs);
        }
    }


    private void setUpHead(ReportAndSugHeadBean data, BaseViewHolder helper) {
        // The submitter's name gets a fixed suffix and the time gets a fixed label prefix.
        helper.setText(R.id.tv_title, data.getTitle())
                .setText(R.id.tv_name, data.getName() + "提交")
                .setText(R.id.tv_time, "提交时间：" + data.getTime())
                .setText(R.id.content, data.getSugContent());
        RImageView imgIcon = helper.getView(R.id.img_icon);
        // An anonymous value of 0 loads the submitter's avatar. Any other value shows the default
        // head image instead.
        if (data.getAnonymous() == 0) {
            ImageLoadUtils.load(mContext, imgIcon, data.getIconUrl());
        } else {
            imgIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.img_head_defaut));
        }
        List<String> sugImgList = data.getSugImgList();
        RecyclerView rvPic = helper.getView(R.id.rv_pic);
        // The strip is rebuilt with a new adapter on each bind, so a recycled header never keeps
        // old pictures.
        if (StringUtils.isNotNull(sugImgList)) {
            rvPic.setVisibility(View.VISIBLE);
            ResultPicAdapter resultPicAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, sugImgList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvPic.setLayoutManager(linearLayoutManager);
            rvPic.setAdapter(resultPicAdapter);
        } else {
            rvPic.setVisibility(View.GONE);
        }

        TextView tvTip = helper.getView(R.id.tv_tip);
        // The tip shows only when the adapter holds exactly one item. Because this is the header,
        // that means no replies have been added yet.
        if (getData() != null && getData().size() == 1) {
            tvTip.setVisibility(View.VISIBLE);
        } else {
            tvTip.setVisibility(View.GONE);
        }

        TextView tvReceiver = helper.getView(R.id.tv_receiver);
        tvReceiver.setText(data.getReceiver());

        LinearLayout mLlFileLayout = helper.getView(R.id.ll_file_layout);
        RecyclerView mRecycler = helper.getView(R.id.file_recycler);
        List<ReplyFileBean> mFileList = data.getmFileList();
        // Each ReplyFileBean is mapped to a FileBean by copying sname, and by copying filename
        // into fname. The list and its adapter are rebuilt on every bind.
        if (mFileList != null && mFileList.size() > 0) {
            mLlFileLayout.setVisibility(View.VISIBLE);
            List<FileBean> fileList = new ArrayList<>();
            for (int i = 0; i < mFileList.size(); i++) {
                ReplyFileBean replyFileBean = mFileList.get(i);
                FileBean fb = new FileBean();
                fb.setSname(replyFileBean.getSname());
                fb.setFname(replyFileBean.getFilename());
                fileList.add(fb);
            }

            mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            AccessoryAdapter mAdapter = new AccessoryAdapter(mContext, fileList);
            mRecycler.setAdapter(mAdapter);
        } else {
            mLlFileLayout.setVisibility(View.GONE);
        }
    }

    private void showPic(Context mContext, LinearLayout mLlContainer, List<String> imglist) {
        // The container is reused by recycled rows, so it is cleared before filling. Without this,
        // pictures from earlier binds would pile up after the new ones.
        mLlContainer.removeAllViews();
        //传过来的是链接
        for (int i = 0; i < imglist.size(); i++) {
            final String imgUrl = imglist.get(i);
            View item_header_advanced = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_show_pic_big, mLlContainer, false);
            RImageView img = item_header_advanced.findViewById(R.id.img);

            ImageLoadUtils.load(mContext, img, imgUrl, R.mipmap.img_head_defaut);
            // The loop index is captured for the listener. For example, tapping the third picture
            // passes imgposition 2.
            final int mPosition = i;
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on a picture whose URL is empty are ignored.
                    if (!TextUtils.isEmpty(imgUrl)) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("imgposition", mPosition);
                        // The cast requires the reply bean's list to be an ArrayList.
                        bundle.putStringArrayList("imgList", (ArrayList<String>) imglist);
                        NewIntentUtil.haveResultNewActivityDown(
                                mContext, AlbmWatcherAty.class, 1, bundle);
                    }
                }
            });
            mLlContainer.addView(item_header_advanced);
        }
    }


}
