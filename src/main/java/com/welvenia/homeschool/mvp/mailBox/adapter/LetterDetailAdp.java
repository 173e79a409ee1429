/*
 * Shows a letter or notice detail as one list: a head entity rendered from LetterDetailBean
 * followed by reply entities rendered from ReplyBean. convert picks the branch from the view type
 * registered in the constructor, so each entity's item type must match its class or the cast
 * fails. The head builds key/value rows with an optional expand arrow, an image strip and an
 * attachment list, plus a tip shown when there are no replies. Each reply shows author, text,
 * time, a delete icon and a tappable image gallery. showPic opens the photo viewer with the full
 * image list and the tapped position.
 */
package com.welvenia.homeschool.mvp.mailBox.adapter;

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
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.Photo.AlbmWatcherAty;
import com.welvenia.homeschool.mvp.mailBox.bean.LetterDetailBean;
import com.welvenia.homeschool.mvp.old.adapter.AccessoryAdapter;
import com.welvenia.homeschool.mvp.old.adapter.ResultPicAdapter;
import com.welvenia.homeschool.mvp.old.bean.ChildsBean;
import com.welvenia.basic.bean.FileBean;
import com.welvenia.homeschool.mvp.old.bean.ReplyBean;
import com.welvenia.homeschool.mvp.old.bean.ReplyFileBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 信件详情和回复详情Adapter
 */
public class LetterDetailAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Each code is paired with its layout by addItemType in the constructor; entities report one
     * of these as their item type.
     */
    public static final int REPORT_HEAD = 308; // 信件、以及公告 Head
    public static final int REPORT_ITEM = 309; // 评论Item
    /**
     * A single flag for the whole adapter, read and flipped by every expand arrow's click handler
     * rather than kept per row.
     */
    boolean isArrowDown;


    public LetterDetailAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(REPORT_HEAD, R.layout.home_item_letter_head);
        addItemType(REPORT_ITEM, R.layout.item_letter_reply);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // An entity whose view type is neither code is not bound at all.
        switch (helper.getItemViewType()) {
            case REPORT_HEAD:
                setUpHead((LetterDetailBean) item, helper);
                break;
            case REPORT_ITEM:
                setUpItem((ReplyBean) item, helper);
                break;
        }
    }

    private void setUpItem(ReplyBean item, BaseViewHolder helper) {
        RImageView iv_icon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, iv_icon, item.getReplyphoto());
        helper.setText(R.id.tv_name, item.getReplyname())
                .setText(R.id.tv_position, item.getContent())
                .setText(R.id.tv_time, item.getReplytime());
        ImageView imgDele = helper.getView(R.id.img_dele);
        helper.addOnClickListener(R.id.img_dele);
        Log.i("TAG", "当前的ID:" + MyApplication.getInstance().getUserId_2());
        Log.i("TAG", "用户评论的ID:" + item.getReplyuserid());
        // The delete icon depends only on the deletable flag from the reply; the user ids logged
        // above play no part in it.
        if (item.getDeletable() == 1) {
            imgDele.setVisibility(View.VISIBLE);
        } else {
            imgDele.setVisibility(View.GONE);
        }

        HorizontalScrollView img_scrollview = helper.getView(R.id.img_scrollview);
        LinearLayout ll_img_gallery = helper.getView(R.id.ll_img_gallery);
        List<String> imgs = item.getImgs();
        // A null or empty image list hides the whole scroll strip; otherwise the gallery inside it
        // is rebuilt.
        if (imgs == null || imgs.size() == 0) {
            img_scrollview.setVisibility(View.GONE);
        } else {
            img_scrollview.setVisibility(View.VISIBLE);
            showPic(mContext, ll_img_gallery, imgs);
        }
    }

    private void setUpHead(LetterDetailBean item, BaseViewHolder helper) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.content, item.getContent());
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getUsername());
        TextView tv_desc = helper.getView(R.id.tv_desc);
        tv_desc.setText(item.getPname());

        RImageView iv_icon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, iv_icon, item.getUserimg(), R.mipmap.default_avatar_bg);

        LinearLayout llContainer = helper.getView(R.id.ll_container);
        // Cleared before rebuilding because the head view may be recycled.
        llContainer.removeAllViews();
        List<ChildsBean> listBean = item.getChilds();
        if (StringUtils.isNotNull(listBean)) {
            for (int i = 0; i < listBean.size(); i++) {
                final ChildsBean bean = listBean.get(i);
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_left_right_text_15dp, null);
                // Bottom padding of 11dp, converted to pixels, separates consecutive key/value
                // rows.
                view.setPadding(0, 0, 0, DensityUtil.dip2px(mContext, 11f));

                ImageView ivArrow = view.findViewById(R.id.iv_arrow);
                TextView tvKey = view.findViewById(R.id.tv_key);
                String st = bean.getSt();
                String sp = bean.getSp();
                TextView tvValue = view.findViewById(R.id.tv_value);

                tvKey.setText(sp);
                tvValue.setText(st);
                tvValue.setMaxLines(2);

                ivArrow.setVisibility(View.GONE);
                // Runs after the next layout pass, when getLineCount reflects the measured text;
                // before layout the count would be 0. The arrow appears only if more than two
                // lines are counted and the key contains "接收对象".
                tvValue.post(new Runnable() {
                    @Override
                    public void run() {
                        YLWLog.e("count:" + tvValue.getLineCount());
                        if (tvValue.getLineCount() > 2) {
                            ivArrow.setVisibility(sp.contains("接收对象")?View.VISIBLE:View.GONE);
                        }
                    }
                });

                llContainer.addView(view);
                ivArrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Switches between two lines with an end ellipsis and unlimited lines, and
                        // swaps the arrow icon to match. Because the flag is adapter-wide, each
                        // click reads the state left by whichever arrow was tapped last.
                        if (isArrowDown) {
                            isArrowDown = false;
                            tvValue.setMaxLines(2);
                            tvValue.setEllipsize(TextUtils.TruncateAt.END);
                            ivArrow.setImageResource(R.drawable.ic_arrow_small_down_999999);
                        } else {
                            isArrowDown = true;
                            tvValue.setMaxLines(Integer.MAX_VALUE);
                            ivArrow.setImageResource(R.drawable.ic_arrow_small_up_999999);
                        }
                    }
                });
            }
        }

        List<String> imglist = item.getImgs();
        RecyclerView recyclerView = helper.getView(R.id.rv_pic);
        // A new ResultPicAdapter and a horizontal layout manager are created on every bind of the
        // head.
        if (StringUtils.isNotNull(imglist)) {
            recyclerView.setVisibility(View.VISIBLE);
            ResultPicAdapter adapter = new ResultPicAdapter(R.layout.item_pic_44dp, imglist);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(adapter);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        TextView tvTip = helper.getView(R.id.tv_tip);
        // Only the head reaches this code, so a data size of exactly one means the head is the
        // sole entity and no replies exist.
        if (getData()!=null && getData().size() == 1) {
            tvTip.setVisibility(View.VISIBLE);
        } else {
            tvTip.setVisibility(View.GONE);
        }

        TextView tv_receiver = helper.getView(R.id.tv_receiver);
        LinearLayout ll_file_layout = helper.getView(R.id.ll_file_layout);
        List<ReplyFileBean> fileBeans = item.getFiles();
        if (fileBeans != null && fileBeans.size()> 0) {
            ll_file_layout.setVisibility(View.VISIBLE);
            List<FileBean> fileList = new ArrayList<>();
            // Each ReplyFileBean is copied into a FileBean, with sname to sname and filename to
            // fname, building the list that AccessoryAdapter receives.
            for (int j=0; j<fileBeans.size(); j++) {
                final ReplyFileBean replyFileBean = fileBeans.get(j);
                FileBean fileBean = new FileBean();
                fileBean.setSname(replyFileBean.getSname());
                fileBean.setFname(replyFileBean.getFilename());
                fileList.add(fileBean);
            }
            RecyclerView file_recycler = helper.getView(R.id.file_recycler);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            file_recycler.setLayoutManager(linearLayoutManager);
            file_recycler.setAdapter(new AccessoryAdapter(mContext, fileList));
        } else {
            ll_file_layout.setVisibility(View.GONE);
        }

    }

    private void showPic(Context mContext, LinearLayout llContainer, List<String> allPicList) {
        llContainer.removeAllViews();
        for (int j=0; j< allPicList.size(); j++) {
            final String imgUrl = allPicList.get(j);
            // Inflated against the container without attaching, so the parent's layout params
            // apply; addView below does the attaching.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_show_pic_w35, llContainer, false);
            final RImageView iv_icon = view.findViewById(R.id.img);
            ImageLoadUtils.load(mContext, iv_icon, imgUrl, R.mipmap.img_head_defaut);

            // Copied into a final local so each click handler opens the viewer at its own index;
            // for example, the third image passes imgposition 2.
            final int mPosition = j;
            iv_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping an image with an empty URL does nothing. The cast to ArrayList runs
                    // at click time, so allPicList must be an ArrayList at runtime. The viewer is
                    // launched with request code 1.
                    if (!TextUtils.isEmpty(imgUrl)) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("imgposition", mPosition);
                        bundle.putStringArrayList("imgList", (ArrayList<String>) allPicList);
                        NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, bundle);
                    }
                }
            });
            llContainer.addView(view);
        }
    }



}
