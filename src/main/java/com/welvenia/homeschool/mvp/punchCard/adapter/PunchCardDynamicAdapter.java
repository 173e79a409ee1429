/*
 * Binds a feed of check-in posts (PuncardDynamicBean): avatar, name, time, content, an optional
 * remark, a file grid, a likes row and a comment list. Each row holds three nested RecyclerViews.
 * A nested adapter is created the first time its view is bound, and later binds of a recycled row
 * reuse it through setNewData. Taps inside the file grid and the comment list go to the
 * PunchCardDynamicFragment through onClickItemView and deleteUserComment. Like, delete and
 * write-comment taps on the post itself are registered as child clicks of this adapter.
 */
package com.welvenia.homeschool.mvp.punchCard.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.punchCard.bean.GiveLikeUserHead;
import com.welvenia.homeschool.mvp.punchCard.bean.PuncardDynamicBean;
import com.welvenia.homeschool.mvp.punchCard.bean.PunchCardFileBean;
import com.welvenia.homeschool.mvp.punchCard.view.PunchCardDynamicFragment;

import java.util.ArrayList;
import java.util.List;

public class PunchCardDynamicAdapter extends BaseQuickAdapter<PuncardDynamicBean, BaseViewHolder> {

    PunchCardDynamicFragment fm;
    LayoutInflater layoutInflater;
    /**
     * Declaring mContext here hides the base adapter's field of the same name, so every mContext
     * in this class is the context given to the constructor.
     */
    Context mContext;

    public PunchCardDynamicAdapter(Context context, PunchCardDynamicFragment f ,int layoutResId, @Nullable List<PuncardDynamicBean> data) {
        super(layoutResId, data);
        this.fm = f;
        this.mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PuncardDynamicBean item) {
        setPuncardDynamic(helper, item);
    }

    /**
     * 动态列表
     */
    private void setPuncardDynamic(@NonNull BaseViewHolder helper, PuncardDynamicBean item) {
        //用户头像和用户名
        ImageLoadUtils.loadCircle(mContext, (ImageView) helper.getView(R.id.iv_user_head), item.img, R.mipmap.img_circle_deffaut_user);
        helper.setText(R.id.tv_user_name, item.realname);
        //日期
        helper.setText(R.id.tv_time, item.time);
        //动态内容
        helper.setText(R.id.tv_punch_card_content, item.content);
        //删除按钮
        helper.getView(R.id.iv_punch_card_delete).setVisibility(item.canDelete == 1 ? View.VISIBLE : View.GONE);
        //打了卡
        helper.getView(R.id.tv_finish_task).setVisibility(TextUtils.isEmpty(item.remark) ? View.GONE : View.VISIBLE);
        // The text is set only when a remark exists. Otherwise the line above hides the view, so a
        // recycled row's old remark never shows.
        if (!TextUtils.isEmpty(item.remark)) {
            helper.setText(R.id.tv_finish_task, item.remark);
        }

        //文件
        RecyclerView recyclerviewFile = helper.getView(R.id.rv_punch_card_dynamic_file);
        // A null or empty file list hides the grid and leaves any existing nested adapter
        // untouched.
        recyclerviewFile.setVisibility((item.files == null||item.files.size()==0) ? View.GONE : View.VISIBLE);

        PunchCardFileAdapter fileAdapter;
        if ( item.files != null&&item.files.size()!=0) {
            // On first bind, a 3-column grid is built and setChildFileList(true) makes the file
            // adapter load images without rounded corners. Later binds cast the existing adapter
            // and swap in this post's files.
            if (recyclerviewFile.getAdapter() == null) {
                fileAdapter = new PunchCardFileAdapter(R.layout.item_punch_card_dynamic_files, item.files);
                fileAdapter.setChildFileList(true);
                recyclerviewFile.setLayoutManager(new GridLayoutManager(mContext, 3));
                recyclerviewFile.setAdapter(fileAdapter);
            } else {
                fileAdapter = (PunchCardFileAdapter) recyclerviewFile.getAdapter();
                fileAdapter.setNewData(item.files);
            }
            PunchCardFileAdapter finalFileAdapter = fileAdapter;
            // The listener is replaced on every bind so that it captures the current post. The
            // position indexes item.files, which is the same list handed to the nested adapter.
            fileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick( BaseQuickAdapter adapter , View view, int position) {
                    PunchCardFileBean bean = item.files.get(position);
                    fm.onClickItemView(adapter,view, position, finalFileAdapter, bean, item.files);
                }
            });
        }

        //点赞
        helper.setChecked(R.id.rb_hand_like, item.isClick == 2);
        helper.setText(R.id.rb_hand_like, item.likes == null ? "" : String.valueOf(item.likes.size()));

        //点赞人头布局
        helper.getView(R.id.tv_line).setVisibility((item.likes != null && item.likes.size()!= 0) ? View.VISIBLE : View.GONE);
        RecyclerView rv_user_give_like = helper.getView(R.id.rv_user_give_like);
        rv_user_give_like.setVisibility((item.likes != null && item.likes.size()!= 0) ? View.VISIBLE : View.GONE);
        if (item.likes != null && item.likes.size()!= 0) {
            // The list starts with a GiveLikeUserHead entry followed by each liker, so 4 likes
            // give 5 entries laid out in a 10-column grid.
            List<MultiItemEntity> datas = new ArrayList<>();
            datas.add(new GiveLikeUserHead());
            datas.addAll(item.likes);

            if (rv_user_give_like.getAdapter() == null) {
                //点赞人
                PunchCardUserGiveLikeAdapter give_like_user_adp = new PunchCardUserGiveLikeAdapter(datas);
                rv_user_give_like.setLayoutManager(new GridLayoutManager(mContext, 10));
                rv_user_give_like.setAdapter(give_like_user_adp);
            } else {
                PunchCardUserGiveLikeAdapter adpater = (PunchCardUserGiveLikeAdapter) rv_user_give_like.getAdapter();
                adpater.setNewData(datas);
            }
        }

        RecyclerView rv_user_commentary = helper.getView(R.id.rv_user_commentary);
        rv_user_commentary.setVisibility((item.data != null && item.data.size() != 0) ? View.VISIBLE : View.GONE);

        // The comment list uses a vertical LinearLayoutManager and is rebuilt or refilled the same
        // way as the file grid.
        if (item.data != null && item.data.size() != 0) {
            UserCommenttaryAdapter userCommenttaryAdapter;
            if (rv_user_commentary.getAdapter() == null) {
                //评论列表
                userCommenttaryAdapter = new UserCommenttaryAdapter(R.layout.item_punch_card_commenttary, item.data);
                rv_user_commentary.setLayoutManager(new LinearLayoutManager(mContext));
                rv_user_commentary.setAdapter(userCommenttaryAdapter);
            } else {
                userCommenttaryAdapter = (UserCommenttaryAdapter) rv_user_commentary.getAdapter();
                userCommenttaryAdapter.setNewData(item.data);
            }
            // Re-set on every bind so that a tapped child passes this post's comment at that
            // position to fm.deleteUserComment.
            userCommenttaryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick( BaseQuickAdapter adaper ,View view, int position) {
                    fm.deleteUserComment(adaper,view,item.data.get(position));
                }
            });
        }

        //添加子控件点击事件
        helper.addOnClickListener(R.id.rb_hand_like);//点赞
        helper.addOnClickListener(R.id.iv_punch_card_delete);
        helper.addOnClickListener(R.id.bt_write_commentary);//填写评论

    }
}
