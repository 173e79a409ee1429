/*
 * Shows one report or suggestion as a list: a head row for the submission followed by reply rows.
 * convert chooses the binder from the row's view type. The head binder shows the title, the
 * submitter, the time, the content and the receiver, plus the avatar unless the submission is
 * anonymous. It also shows a horizontal picture strip, an attachment list and a tip that appears
 * only when the data holds a single entry. Each reply row shows the author, the text, the time, a
 * delete icon that depends on a flag, and a thumbnail gallery whose images open a full-screen
 * viewer at their own index.
 */
package com.dalsarex.welvenia.UI.ReportAndSuggestion.adapter;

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
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Login.adapter.AccessoryAdapter;
import com.dalsarex.welvenia.UI.Login.bean.FileBean;
import com.dalsarex.welvenia.UI.Patrol.adapters.ResultPicAdapter;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherAty;
import com.dalsarex.welvenia.UI.ReportAndSuggestion.bean.ReplyBean;
import com.dalsarex.welvenia.UI.ReportAndSuggestion.bean.ReplyFileBean;
import com.dalsarex.welvenia.UI.ReportAndSuggestion.bean.ReportAndSugHeadBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class ReportedDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Each entity's item type must return one of these two values, because the constructor maps
     * them to layouts and convert casts by them.
     */
    public final static int REPORT_HEAD = 0x134;

    public final static int REPORT_ITEM = 0x135;

    public ReportedDetailAdapter(List<MultiItemEntity> data) {
        super(data);

        addItemType(REPORT_HEAD, R.layout.item_report_head);
        addItemType(REPORT_ITEM, R.layout.item_reply);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The casts assume that head rows are ReportAndSugHeadBean and reply rows are ReplyBean;
        // any other view type is left unbound.
        switch (helper.getItemViewType()) {
            case REPORT_HEAD:
                setUpHead((ReportAndSugHeadBean) item, helper);
                break;
            case REPORT_ITEM:
                setUpItem((ReplyBean) item, helper);
                break;
        }
    }

    private void setUpItem(ReplyBean item, BaseViewHolder helper) {
        RImageView rIcon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, rIcon, item.getReplyphoto());

        helper.setText(R.id.tv_name, item.getReplyname())
                .setText(R.id.tv_position, item.getContent())
                .setText(R.id.tv_time, item.getReplytime());

        ImageView imgDele = helper.getView(R.id.img_dele);
        // Taps on the delete icon go to the adapter's item-child click listener, which is where a
        // deletion has to be handled.
        helper.addOnClickListener(R.id.img_dele);

        Log.i("TAG", "当前的ID:"+ MyApp.getInstance().getUserId_2());
        Log.i("TAG", "用户评论的ID:"+ item.getReplyuserid());
        // Only a deletable value of 1 shows the icon; every other value hides it. The two log
        // lines above only print the ids.
        if (item.getDeletable() == 1) {
            imgDele.setVisibility(View.VISIBLE);
        } else {
            imgDele.setVisibility(View.GONE);
        }

        HorizontalScrollView img_scrollview = helper.getView(R.id.img_scrollview);
        LinearLayout ll_img_gallery = helper.getView(R.id.ll_img_gallery);

        List<String> imglist = item.getImgs();
        // A null or empty image list hides the whole scroll strip; otherwise the gallery is
        // rebuilt from the list.
        if (imglist == null || imglist.size() == 0) {
            img_scrollview.setVisibility(View.GONE);
        } else {
            img_scrollview.setVisibility(View.VISIBLE);
            showPic(mContext, ll_img_gallery, imglist);
        }
    }


    private void setUpHead(ReportAndSugHeadBean item, BaseViewHolder helper) {

        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_name, item.getName() + "提交")
                .setText(R.id.tv_time, "提交时间：" + item.getTime())
                .setText(R.id.content, item.getSugContent());

        RImageView icon = helper.getView(R.id.img_icon);
        // Only anonymous == 0 loads the submitter's icon URL. Any other value shows the default
        // head drawable, so the submitter's picture stays hidden.
        if(item.getAnonymous() == 0) {
            ImageLoadUtils.load(mContext, icon, item.getIconUrl());
        } else {
            icon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.img_head_defaut));
        }

        List<String> imgList = item.getSugImgList();

        RecyclerView rvRegister = helper.getView(R.id.rv_pic);

        // A new horizontal ResultPicAdapter is built on every bind. When the list fails
        // StringUtils.isNotNull, the RecyclerView is hidden.
        if (StringUtils.isNotNull(imgList)) {
            rvRegister.setVisibility(View.VISIBLE);
            ResultPicAdapter rigisterAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, imgList);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);

            rvRegister.setLayoutManager(manager);
            rvRegister.setAdapter(rigisterAdapter);

        } else {
            rvRegister.setVisibility(View.GONE);
        }

        TextView tv_tip = helper.getView(R.id.tv_tip);
        // The tip shows only when the data holds exactly one entry. For example, a head row with
        // no replies gives a size of 1 and a visible tip, and one reply makes the size 2 and hides
        // it.
        if (getData() == null || getData().size() != 1) {
            tv_tip.setVisibility(View.GONE);
        } else {
            tv_tip.setVisibility(View.VISIBLE);
        }

        //添加接收者
        TextView tv_receiver = helper.getView(R.id.tv_receiver);
        tv_receiver.setText(item.getReceiver());

//        添加附件
        LinearLayout ll_file_layout = helper.getView(R.id.ll_file_layout);
        List<ReplyFileBean> replyFileList = item.getmFileList();
        // Each ReplyFileBean is copied into a FileBean: sname is kept and filename becomes fname,
        // because AccessoryAdapter takes FileBean. A null or empty list hides the attachment
        // section.
        if (replyFileList != null && replyFileList.size() > 0) {
            ll_file_layout.setVisibility(View.VISIBLE);

            List<FileBean> fileList = new ArrayList<>();
            for (int i = 0; i < replyFileList.size(); i++) {
                ReplyFileBean replyFileBean = replyFileList.get(i);
                FileBean fileBean = new FileBean();
                fileBean.setSname(replyFileBean.getSname());
                fileBean.setFname(replyFileBean.getFilename());
                fileList.add(fileBean);

            }
            RecyclerView file_recycler = helper.getView(R.id.file_recycler);
            file_recycler.setLayoutManager(new LinearLayoutManager(mContext));   //这里用线性显示 类似于listview
            AccessoryAdapter accessoryAdapter = new AccessoryAdapter(mContext, fileList);
            file_recycler.setAdapter(accessoryAdapter);
            //填充页面
        } else {
            ll_file_layout.setVisibility(View.GONE);
        }

    }


    /**
     * Fills the gallery with one thumbnail per URL. The default head image is used as the
     * fallback, and each thumbnail opens the full-screen viewer with request code 1.
     */
    private void showPic(final Context mContext, LinearLayout ll_img_gallery, final List<String> imglist) {
        // Clearing first keeps a recycled row from piling new thumbnails onto the ones from its
        // previous reply.
        ll_img_gallery.removeAllViews();
        for (int i = 0; i < imglist.size(); i++) {

            final int mPosition = i;
            final String imgUrl = imglist.get(i);
            // The view is inflated against the gallery so its layout params apply, and is attached
            // only by the addView call below.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_show_pic_big, ll_img_gallery, false);
            RImageView img = (RImageView) view.findViewById(R.id.img);
            ImageLoadUtils.load(mContext, img, imgUrl, R.mipmap.img_head_defaut);
            //点击查看大图
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Thumbnails with an empty URL ignore the tap; the others pass their index as
                    // "imgposition".
                    if (TextUtils.isEmpty(imgUrl)) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("imgposition", mPosition);
                    // The list must be an ArrayList at runtime, or this cast fails when the image
                    // is tapped.
                    bundle.putStringArrayList("imgList", (ArrayList<String>) imglist);
                    NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, bundle);

                }
            });
            ll_img_gallery.addView(view);
        }
    }

}
