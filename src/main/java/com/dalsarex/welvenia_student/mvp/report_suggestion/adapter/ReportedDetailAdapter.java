/*
 * Shows one report or suggestion in detail as a list with two row kinds. The head row carries the
 * submitter, content, pictures, receiver and attachments. Each reply row carries the replier,
 * text, time, optional pictures and a delete button. The constructor maps each type constant to
 * its layout, and convert dispatches on the holder's view type, casting the item to
 * ReportAndSugHeadBean or ReplyBean to match. Delete taps are only registered as child clicks
 * here, so whoever listens on the adapter handles them.
 */
package com.dalsarex.welvenia_student.mvp.report_suggestion.adapter;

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
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.old_class.adapter.AccessoryAdapter;
import com.welvenia.basic.bean.FileBean;
import com.dalsarex.welvenia_student.mvp.patrol.adapters.ResultPicAdapter;
import com.dalsarex.welvenia_student.mvp.report_suggestion.bean.ReplyBean;
import com.dalsarex.welvenia_student.mvp.report_suggestion.bean.ReplyFileBean;
import com.dalsarex.welvenia_student.mvp.report_suggestion.bean.ReportAndSugHeadBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class ReportedDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * These are the view-type ids. Each item's type must be one of them for convert to bind it,
     * because any other value matches no case and the row is left unbound.
     */
    public static final int REPORT_HEAD = 308;
    public static final int REPORT_ITEM = 309;

    public ReportedDetailAdapter( List<MultiItemEntity> list) {
        super(list);
        addItemType(REPORT_HEAD, R.layout.item_report_head);
        addItemType(REPORT_ITEM, R.layout.item_reply);


    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case REPORT_HEAD:
                setUpHead((ReportAndSugHeadBean)item, holder);
                break;
            case REPORT_ITEM:
                setUpItem((ReplyBean)item, holder);
                break;
        }
    }

    private void setUpItem(ReplyBean item, BaseViewHolder holder) {
        RImageView imgIcon = holder.getView(R.id.img_icon);
        YLWLog.i("回复头像链接："+item.getReplyphoto());
        ImageLoadUtils.load(mContext,imgIcon,item.getReplyphoto());
        holder.setText(R.id.tv_name, item.getReplyname())
                .setText(R.id.tv_position, item.getContent())
                .setText(R.id.tv_time, item.getReplytime());
        ImageView ivDel = holder.getView(R.id.img_dele);
        // Registers the delete icon as a child-click target, so the tap goes to the adapter's
        // child-click listener rather than being handled in this class.
        holder.addOnClickListener(R.id.img_dele);
        Log.i("TAG", "当前的ID:" + MyApp.getInstance().getUserId_2());
        Log.i("TAG", "用户评论的ID:" + item.getReplyuserid());

        // The icon shows only when deletable is exactly 1. Any other value hides it, and setting
        // it both ways clears state left over from a reused row.
        if (item.getDeletable() == 1) {
            ivDel.setVisibility(View.VISIBLE);
        } else {
            ivDel.setVisibility(View.GONE);
        }

        HorizontalScrollView sv =  holder.getView(R.id.img_scrollview);

        LinearLayout ll_img = (LinearLayout) holder.getView(R.id.ll_img_gallery);

        List<String> list = item.getImgs();

        // A null or empty picture list hides the whole scroll strip instead of leaving an empty
        // one on screen.
        if (list != null && list.size() != 0) {
            sv.setVisibility(View.VISIBLE);

            showPic(mContext,ll_img,list);
        } else {
            sv.setVisibility(View.GONE);
        }
    }


    private void setUpHead(ReportAndSugHeadBean item, BaseViewHolder holder) {

        holder.setText(R.id.tv_title, item.getTitle())
              .setText(R.id.tv_name, item.getName()+"提交")
              .setText(R.id.tv_time, "提交时间："+item.getTime())
              .setText(R.id.content, item.getSugContent());



        RImageView imgIcon = holder.getView(R.id.img_icon);

        // An anonymous value of 0 loads the submitter's icon URL. Any other value shows the
        // default head picture instead.
        if (item.getAnonymous() == 0){

            ImageLoadUtils.load(mContext,imgIcon,item.getIconUrl());

        }else {
            imgIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.img_head_defaut));

        }

       List<String> sugImgList = item.getSugImgList();
       RecyclerView rvPic = holder.getView(R.id.rv_pic);
       // Each bind builds a new horizontal ResultPicAdapter and layout manager for the submitted
       // pictures.
       if (StringUtils.isNotNull(sugImgList)){
           rvPic.setVisibility(View.VISIBLE);

           ResultPicAdapter picAdapter = new ResultPicAdapter(R.layout.item_pic_44dp,sugImgList);

           LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
           layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
           rvPic.setLayoutManager(layoutManager);
           rvPic.setAdapter(picAdapter);

       }else {
           rvPic.setVisibility(View.GONE);
       }


        TextView tvTip = holder.getView(R.id.tv_tip);

        // The tip appears only when the adapter data holds exactly one entry, such as the head
        // with no replies. With one reply the size is 2 and the tip is hidden.
        if (getData() != null && getData().size() == 1){
            tvTip.setVisibility(View.VISIBLE);
        }else {
            tvTip.setVisibility(View.GONE);
        }


//     接受者
         TextView tvReceiver = holder.getView(R.id.tv_receiver);
        tvReceiver.setText(item.getReceiver());

//       附件
        LinearLayout llFile = holder.getView(R.id.ll_file_layout);
        List<ReplyFileBean> mFileList = item.getmFileList();

        // Reply attachments are copied into FileBean objects, sname to sname and filename to
        // fname, because AccessoryAdapter takes FileBean. A null or empty list hides the
        // attachment block.
        if (mFileList != null && mFileList.size() > 0){

            llFile.setVisibility(View.VISIBLE);
            List<FileBean> fileList = new ArrayList<>();
            for (int i = 0; i < mFileList.size(); i++) {
                ReplyFileBean replyFileBean =  mFileList.get(i);
                FileBean fileBean = new FileBean();
                fileBean.setSname(replyFileBean.getSname());
                fileBean.setFname(replyFileBean.getFilename());
                fileList.add(fileBean);

            }

            RecyclerView rvFile = holder.getView(R.id.file_recycler);

            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            rvFile.setLayoutManager(layoutManager);
            AccessoryAdapter accessoryAdapter = new AccessoryAdapter(mContext,fileList);
            rvFile.setAdapter(accessoryAdapter);

        }else {
            llFile.setVisibility(View.GONE);
        }


    }

    /**
     * Fills the gallery row with one inflated image per URL, and each image opens the album viewer
     * at its own index.
     */
    private void showPic(final Context mContext, LinearLayout ll_img, final List<String> imageList) {
        // Clearing first matters because the holder may be reused, and it would otherwise keep the
        // previous reply's images and add more.
        ll_img.removeAllViews();
        for (int i = 0; i < imageList.size(); i++) {
            final String imgUrl = imageList.get(i);
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_show_pic_big, ll_img, false);
            final RImageView img = (RImageView) inflate.findViewById(R.id.img);
            ImageLoadUtils.load(mContext, img, imgUrl, R.mipmap.img_head_defaut);
            // Copied into a final local so each click listener keeps its own index, for example 2
            // for the third picture.
            final int position = i;
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on an entry with an empty URL does nothing.
                    if (TextUtils.isEmpty(imgUrl))
                        return;
                    Bundle bundle = new Bundle();
                    bundle.putInt("imgposition", position);
                    // The whole list goes to the viewer together with the tapped index. The cast
                    // needs the list passed in to actually be an ArrayList.
                    bundle.putStringArrayList("imgList", (ArrayList<String>) imageList);
                    NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, bundle);
                }
            });
            ll_img.addView(inflate);
        }
    }


}
