/*
 * Renders a flat comment list that mixes three row kinds: top-level comments, replies, and an
 * expand/collapse row. The constructor binds each kind number to a layout, and convert picks a
 * branch by the row's view type and casts the item to the matching bean class. Comment rows load
 * the avatar and texts and show their pictures in a nested three-column grid; a tap on a picture
 * opens the image viewer through toBrowseImages. Each comment row also registers child clicks on
 * its delete, comment and like views, so the code that owns this adapter handles those taps.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommentLevelOneBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommentLevelTwoBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommentListMoreBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class CommentListLevelAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * View type numbers. Each item's getItemType must return one of these, and the number must
     * match the item's class so the cast in convert succeeds; for example, 2 must come only from a
     * CommentLevelTwoBean.
     */
    public static final int COMMENT_LEVEL_ONE = 1;
    public static final int COMMENT_LEVEL_TWO = 2;
    public static final int COMMENT_LEVEL_THREE = 3;


    public CommentListLevelAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(COMMENT_LEVEL_ONE, R.layout.teach_item_comment_level_one);
        addItemType(COMMENT_LEVEL_TWO, R.layout.teach_item_comment_level_two);
        addItemType(COMMENT_LEVEL_THREE, R.layout.teach_item_comment_more);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (helper.getItemViewType() == COMMENT_LEVEL_ONE) {

            CommentLevelOneBean bean = (CommentLevelOneBean) item;

            RImageView img_head = (RImageView) helper.getView(R.id.iv_head);
            RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_comment_pic_list);

            ImageLoadUtils.load(mContext, img_head, bean.getUserimg());//头像
            helper.setText(R.id.tv_realname, bean.getRealname());//名字
            helper.setText(R.id.tv_comment, bean.getComment());//评论内容
            helper.setText(R.id.tv_time, bean.getTime());//时间

            // Appending an empty string turns the count into text. This makes setText use its
            // CharSequence overload and not its int overload, which would treat the count as a
            // string resource id.
            helper.setText(R.id.tv_likes_count, bean.getThumbupAmount() + "");
            TextView tv_count = (TextView) helper.getView(R.id.tv_likes_count);
            // The like text is selected only when getHasThumb() returns 1. Any other value clears
            // the selection, which also resets a recycled row.
            tv_count.setSelected(bean.getHasThumb() == 1 ? true : false);//赞

            // setGone makes the view visible when its flag is true and gone otherwise, so
            // img_comment_dele shows only when getAllowDelete() is 1.
            helper.setGone(R.id.img_comment_dele, bean.getAllowDelete() == 1 ? true : false);


            // A null picture list hides the grid; any non-null list, even an empty one, shows it.
            // Each bind builds a fresh picture adapter and layout manager, so a recycled row never
            // keeps another comment's pictures.
            if (bean.getImgs() != null) {//图片
                recyclerView.setVisibility(View.VISIBLE);
                CommentPicAdapter commentPicAdapter = new CommentPicAdapter(bean.getImgs());
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                recyclerView.setAdapter(commentPicAdapter);

                commentPicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Passes the tapped picture's index and this comment's whole list, so the
                        // viewer opens at the picture that was tapped.
                        toBrowseImages(position, bean.getImgs());
                    }
                });
            } else {
                recyclerView.setVisibility(View.GONE);
            }

            // These calls only register the views. The taps arrive at the listener set on this
            // adapter with setOnItemChildClickListener, which tells them apart by view id.
            helper.addOnClickListener(R.id.img_comment_dele)
                    .addOnClickListener(R.id.img_comment)
                    .addOnClickListener(R.id.tv_likes_count);

        } else if (helper.getItemViewType() == COMMENT_LEVEL_TWO) {

            CommentLevelTwoBean bean = (CommentLevelTwoBean) item;
            RImageView img_head = (RImageView) helper.getView(R.id.iv_head);
            RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_comment_pic_list);

            ImageLoadUtils.load(mContext, img_head, bean.getUserimg());
            helper.setText(R.id.tv_realname, bean.getRealname());
            helper.setText(R.id.tv_comment, bean.getComment());
            helper.setText(R.id.tv_time, bean.getTime());

            // Reply rows use their own ids for the like, delete and comment views, so a click on a
            // reply can be told apart from a click on a top-level comment by view id alone.
            helper.setText(R.id.tv_likes_count_two, bean.getThumbupAmount() + "");
            TextView tv_count = (TextView) helper.getView(R.id.tv_likes_count_two);
            tv_count.setSelected(bean.getHasThumb() == 1 ? true : false);

            helper.setGone(R.id.img_comment_dele_two, bean.getAllowDelete() == 1 ? true : false);


            if (bean.getImgs() != null) {
                recyclerView.setVisibility(View.VISIBLE);
                // Replies use the smaller picture item layout but keep the same three-column grid
                // and the same tap handling.
                CommentPicSmallAdapter commentPicAdapter = new CommentPicSmallAdapter(bean.getImgs());
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                recyclerView.setAdapter(commentPicAdapter);

                commentPicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                        toBrowseImages(position, bean.getImgs());
                    }
                });


            } else {
                recyclerView.setVisibility(View.GONE);
            }

            helper.addOnClickListener(R.id.img_comment_dele_two)
                    .addOnClickListener(R.id.img_comment_two)
                    .addOnClickListener(R.id.tv_likes_count_two);
            // img_comment_two is registered for clicks above but is always hidden on reply rows.
            helper.setGone(R.id.img_comment_two, false);

        } else if (helper.getItemViewType() == COMMENT_LEVEL_THREE) {


            TextView tv_more = (TextView) helper.getView(R.id.tv_more);
            helper.addOnClickListener(R.id.ll_click_more);
            CommentListMoreBean bean = (CommentListMoreBean) item;
            // An expanded row shows the collapse text with the text selected. A collapsed row
            // shows the reply count from getNum(); for example, 5 gives "展开更多回复(5条)". This adapter
            // never changes isExpand itself.
            if (bean.isExpand()) {
                helper.setText(R.id.tv_more, "点击收起评论");
                tv_more.setSelected(true);
            } else {
                helper.setText(R.id.tv_more, "展开更多回复(" + bean.getNum() + "条)");
                tv_more.setSelected(false);
            }

        }
    }


    /**
     * Puts the start index and the picture list into a Bundle, then opens AlbmWatcherAty through
     * NewIntentUtil with 1 as an argument. The cast needs the list to be an ArrayList at runtime.
     */
    private void toBrowseImages(int position, List<String> resourceId) {
        Bundle bundle = new Bundle();//bundle数据
        bundle.putInt("imgposition", position);
        bundle.putStringArrayList("imgList", (ArrayList<String>) resourceId);
        NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, bundle);
    }


}
