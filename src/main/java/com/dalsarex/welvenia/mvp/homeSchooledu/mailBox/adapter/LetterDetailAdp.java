/*
 * Renders a letter's detail screen as one list that mixes a single head item with reply items,
 * picking the layout and binder by view type. The head shows the title, body, sender avatar and
 * name, extra label/value rows, an image strip, the receiver, file attachments, and a tip that
 * appears only when no reply follows the head. Each reply shows the replier's avatar, name, text
 * and time, an optional delete icon, and a tappable image gallery that opens a photo viewer at the
 * tapped index.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.adapter;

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
import com.dalsarex.welvenia.UI.OrganizationManage.bean.ChildsBean;
import com.dalsarex.welvenia.UI.Patrol.adapters.ResultPicAdapter;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherAty;
import com.dalsarex.welvenia.UI.ReportAndSuggestion.bean.ReplyBean;
import com.dalsarex.welvenia.UI.ReportAndSuggestion.bean.ReplyFileBean;
import com.dalsarex.welvenia.UI.ReportAndSuggestion.bean.ReportAndSugHeadBean;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class LetterDetailAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View-type keys registered in the constructor; an item must report one of these from
     * getItemType to get a layout.
     */
    public final static int REPORT_HEAD = 308;
    public final static int REPORT_ITEM = 309;

    public LetterDetailAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(REPORT_HEAD, R.layout.item_letter_head);
        addItemType(REPORT_ITEM, R.layout.item_letter_reply);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The cast follows the view type, so an item reporting REPORT_HEAD must be a
        // ReportAndSugHeadBean and one reporting REPORT_ITEM must be a ReplyBean, or the cast
        // throws.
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

        // The delete click is registered on every bind, so only the visibility set below decides
        // whether the icon can be tapped.
        helper.addOnClickListener(R.id.img_dele);

        Log.i("TAG", "当前的ID:" + MyApp.getInstance().getUserId_2());

        Log.i("TAG", "用户评论的ID:" + item.getReplyuserid());


        // Only a deletable flag of exactly 1 shows the delete icon; 0 or any other value hides it.
        if (item.getDeletable() == 1) {
            imgDele.setVisibility(View.VISIBLE);
        } else {
            imgDele.setVisibility(View.GONE);
        }

        HorizontalScrollView img_scrollview = helper.getView(R.id.img_scrollview);
        LinearLayout ll_img_gallery = helper.getView(R.id.ll_img_gallery);

        List<String> imglist = item.getImgs();

        // A null or empty image list hides the whole strip instead of leaving an empty gallery.
        if (imglist == null || imglist.size() == 0) {
            img_scrollview.setVisibility(View.GONE);
        } else {
            img_scrollview.setVisibility(View.VISIBLE);
            showPic(mContext, ll_img_gallery, imglist);
        }
    }

    private void setUpHead(ReportAndSugHeadBean item, BaseViewHolder helper) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.content, item.getSugContent());

        TextView tvName = helper.getView(R.id.tv_name);
        TextView view = helper.getView(R.id.tv_desc);
        RImageView icon = helper.getView(R.id.img_icon);

        ImageLoadUtils.load(mContext, icon, item.getIconUrl(), R.mipmap.default_avatar_bg);


        LinearLayout llContainer = helper.getView(R.id.ll_container);

        // Holders are recycled, so earlier rows are cleared before the children are added again.
        llContainer.removeAllViews();

        List<ChildsBean> childs = item.getChilds();
        if (StringUtils.isNotNull(childs)) {
            for (int i = 0; i < childs.size(); i++) {
                ChildsBean childsBean = childs.get(i);
                // The entry labelled with the fixed sender label fills the name view instead of
                // becoming a row; every other entry becomes a key/value row with an 11dp bottom
                // padding converted to pixels.
                if ("发件人".equals(childsBean.getSp())) {
                    tvName.setText(childsBean.getSt());
                } else {
                    View view1 = LayoutInflater.from(mContext).inflate(R.layout.item_left_right_text_15dp, null);
                    view1.setPadding(0, 0, 0, DensityUtil.dip2px(mContext, 11));

                    TextView tvKey = view1.findViewById(R.id.tv_key);
                    TextView tvValue = view1.findViewById(R.id.tv_value);
                    tvKey.setText(childsBean.getSp());
                    tvValue.setText(childsBean.getSt());
                    llContainer.addView(view1);
                }

            }
        }

        //图片
        List<String> imgList = item.getSugImgList();
        RecyclerView rvRegister = helper.getView(R.id.rv_pic);
        if (StringUtils.isNotNull(imgList)) {
            rvRegister.setVisibility(View.VISIBLE);
            // A new horizontal adapter is built on each bind, so the strip always reflects the
            // current head's images.
            ResultPicAdapter rigisterAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, imgList);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvRegister.setLayoutManager(manager);
            rvRegister.setAdapter(rigisterAdapter);
        } else {
            rvRegister.setVisibility(View.GONE);
        }

        TextView tv_tip = helper.getView(R.id.tv_tip);
        // The tip shows only when the list holds just one item, the head itself; with the head
        // plus two replies the size is 3 and the tip is hidden.
        if (getData() != null && getData().size() == 1) {
            tv_tip.setVisibility(View.VISIBLE);
        } else {
            tv_tip.setVisibility(View.GONE);
        }
        TextView tv_receiver = helper.getView(R.id.tv_receiver);

        tv_receiver.setText(item.getReceiver());

        //文件附件
        LinearLayout ll_file_layout = helper.getView(R.id.ll_file_layout);
        List<ReplyFileBean> replyFileList = item.getmFileList();

        if (replyFileList != null && replyFileList.size() > 0) {
            ll_file_layout.setVisibility(View.VISIBLE);
            // Reply file beans are copied into FileBean objects, with the stored name taken from
            // getSname and the display name from getFilename, because the attachment adapter takes
            // FileBean.
            List<FileBean> fileList = new ArrayList<>();

            for (int i = 0; i < replyFileList.size(); i++) {
                ReplyFileBean replyFileBean = replyFileList.get(i);
                FileBean fileBean = new FileBean();
                fileBean.setSname(replyFileBean.getSname());
                fileBean.setFname(replyFileBean.getFilename());
                fileList.add(fileBean);
            }
            RecyclerView file_recycler = helper.getView(R.id.file_recycler);
            file_recycler.setLayoutManager(new LinearLayoutManager(mContext));
            AccessoryAdapter accessoryAdapter = new AccessoryAdapter(mContext, fileList);
            file_recycler.setAdapter(accessoryAdapter);
        } else {
            ll_file_layout.setVisibility(View.GONE);
        }
    }

    private void showPic(final Context mContext, final LinearLayout ll_img_gallery, final List<String> imglist) {
        // Clears previous thumbnails, then adds one per URL; inflating with the parent but
        // attachToRoot false keeps the layout params without adding the view twice.
        ll_img_gallery.removeAllViews();
        for (int i = 0; i < imglist.size(); i++) {
            // Copied on each loop pass so each click handler carries its own index, e.g. the third
            // thumbnail opens the viewer at position 2.
            int mPosition = i;
            String imgUrl = imglist.get(i);
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_show_pic_w35, ll_img_gallery, false);
            RImageView img = view.findViewById(R.id.img);
            ImageLoadUtils.load(mContext, img, imgUrl, R.mipmap.img_head_defaut);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap on a thumbnail with an empty URL does nothing; otherwise the viewer
                    // gets the index and the full list, which the cast requires to be an ArrayList
                    // at run time, and is started with request code 1.
                    if (!TextUtils.isEmpty(imgUrl)) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("imgposition", mPosition);
                        bundle.putStringArrayList("imgList", (ArrayList<String>) imglist);


                        NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, bundle);

                    }
                }
            });
            ll_img_gallery.addView(view);
        }
    }
}
