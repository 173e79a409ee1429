/*
 * Builds the share detail screen from server calls that share the fields mid, commentPage, orderby
 * and parentStr. getData starts the detail, comment and like requests independently, and each
 * response only updates its own views, so they may arrive in any order. Likes, deletions, rank
 * switches and sent replies reset commentPage to 1 and reload the comment list, which then
 * replaces the adapter data instead of appending to it. A reply first uploads its pictures one
 * after another, collecting their server names in replyImgs, and only then posts the comment with
 * parentStr as its parent.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruffian.library.widget.RImageView;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.activity.AlbmWatcherStrAty;
import com.welvenia.basic.activity.ToViewWPDAty;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.CommentListLevelAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.AttachmentBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommentLevelOneBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommentLevelTwoBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommentListMoreBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommentListResult;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommentReplyBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.LikesDataBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.LikesResult;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.WkexpData;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.WkexpResult;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.net.Api;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.view.ReplyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Detail of a work experience share (extra "MID"): title, publisher, time, content, receivers,
 * pictures and attachments, read counts, likes, and the comment tree sorted by time or heat, with
 * replies written in the reply bar.
 */
public class WorkShareDetailActivity extends BaseRequActivity {

    /** Owner type of work experience shares for the comment and like services. */
    private static final int OWNER_TYPE = 1001;
    /** Like type of a single comment. */
    private static final int COMMENT_LIKE_TYPE = 1005;
    /**
     * Number of top-level comments asked for per request; a page with fewer than this many ends
     * load more. The list can hold more rows than this, since replies and fold rows are added.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.tv_pb_title)
    TextView tv_pb_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_publisher)
    TextView tv_publisher;
    @BindView(R.id.tv_pb_content)
    TextView tv_pb_content;
    @BindView(R.id.tv_wkexpuser)
    TextView tv_wkexpuser;
    @BindView(R.id.rl_receive_member)
    RelativeLayout rl_receive_member;
    @BindView(R.id.id_gallery)
    LinearLayout id_gallery;
    @BindView(R.id.ll_attachment)
    LinearLayout ll_attachment;
    @BindView(R.id.ll_attachment_container)
    LinearLayout ll_attachment_container;
    @BindView(R.id.tv_read)
    TextView tv_read;
    @BindView(R.id.tv_unread)
    TextView tv_unread;
    @BindView(R.id.tv_likes_count)
    TextView tv_likes_count;
    @BindView(R.id.tv_comment_count)
    TextView tv_comment_count;
    @BindView(R.id.tv_hot_rank)
    TextView tv_hot_rank;
    @BindView(R.id.tv_time_rank)
    TextView tv_time_rank;
    @BindView(R.id.reclerview)
    RecyclerView reclerview_comment;
    @BindView(R.id.replyView)
    ReplyView replyView;

    private String mid;
    private CommentListLevelAdapter commentAdapter;
    /**
     * One-based comment page. Load more raises it before the request, a failed load more lowers it
     * back, and every refresh sets it to 1.
     */
    private int commentPage = 1;
    /** 0 newest first, 1 most liked first. */
    private int orderby = 0;
    /** Comment answered by the next reply; "-1" answers the share itself. */
    private String parentStr = "-1";
    /**
     * Server names of the current reply's uploaded pictures, in the order of the reply bar's
     * picture list.
     */
    private List<String> replyImgs = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.teach_activity_work_share_detail;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // The id comes from the nested "bundle" extra when one is present, otherwise from a plain
        // MID extra.
        mid = bundle == null ? getIntent().getStringExtra("MID") : bundle.getString("MID");
        new HeadLayoutModel(this).setTitle("工作分享详情");
        // Marked selected to match the starting orderby of 0.
        tv_time_rank.setSelected(true);
        // The adapter starts empty; all rows come from queryCommentList.
        commentAdapter = new CommentListLevelAdapter(null);
        reclerview_comment.setLayoutManager(new LinearLayoutManager(this));
        reclerview_comment.setAdapter(commentAdapter);
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onCommentChildClick(view.getId(), position);
            }
        });
        commentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request so that queryCommentList asks for the next
                // one; its failure paths undo this.
                commentPage++;
                queryCommentList();
            }
        });
        replyView.setReplyListener(new ReplyView.ReplyListener() {
            @Override
            public void onToReply(String replyContent) {
                // Names left from an earlier failed attempt are dropped. The dialog stays up until
                // the reply is sent or an upload fails.
                replyImgs.clear();
                showDialog();
                uploadReplyPics(0, replyContent);
            }
        });
    }

    @Override
    public void getData() {
        queryDetail();
        queryCommentList();
        queryLikes();
    }

    @OnClick({R.id.rl_receive_member, R.id.tv_read, R.id.tv_unread, R.id.tv_likes_count, R.id.tv_hot_rank, R.id.tv_time_rank})
    public void onClickEvent(View v) {
        int id = v.getId();
        // The receiver row and both read counts open the same receiver list for this share.
        if (id == R.id.rl_receive_member || id == R.id.tv_read || id == R.id.tv_unread) {
            Intent intent = new Intent(this, ShareReceiversActivity.class);
            intent.putExtra("MID", mid);
            startActivity(intent);
        } else if (id == R.id.tv_likes_count) {
            // The share's own like uses OWNER_TYPE with mid, while comment likes use
            // COMMENT_LIKE_TYPE with the comment's rid.
            giveLikes(OWNER_TYPE, mid);
        } else if (id == R.id.tv_hot_rank || id == R.id.tv_time_rank) {
            // Example: tapping tv_hot_rank sets orderby to 1, selects only that tab and reloads
            // page 1, which replaces the list.
            orderby = id == R.id.tv_hot_rank ? 1 : 0;
            tv_hot_rank.setSelected(orderby == 1);
            tv_time_rank.setSelected(orderby == 0);
            commentPage = 1;
            queryCommentList();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also passed to the reply bar.
        replyView.onActivityResult(requestCode, resultCode, data);
    }

    private void queryDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("rid", mid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.WORK_SHARE_DETAIL, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                WkexpResult wkexpResult = gson.fromJson(result, WkexpResult.class);
                // A body that parses to null or has no data leaves the views as they are.
                if (wkexpResult != null && wkexpResult.getData() != null) {
                    updateView(wkexpResult.getData());
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    private void updateView(WkexpData data) {
        tv_pb_title.setText(data.getTitle());
        tv_time.setText(data.getTime());
        tv_publisher.setText(data.getRealname());
        tv_pb_content.setText(data.getContent());
        tv_wkexpuser.setText(data.getWkexpuser());
        tv_read.setText("已读 " + data.getReadnum());
        tv_unread.setText("未读 " + data.getUnreadnum());
        // Old pictures and attachments are removed before rebuilding, so repeated calls do not add
        // duplicates.
        id_gallery.removeAllViews();
        if (StringUtils.isNotNull(data.getImgs())) {
            for (final String img : data.getImgs()) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_show_pic, id_gallery, false);
                RImageView imgView = view.findViewById(R.id.img);
                ImageLoadUtils.load(this, imgView, img, R.mipmap.img_head_defaut);
                imgView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The viewer gets only the tapped picture, as a single string at index 0,
                        // not the whole gallery.
                        bundle.putInt("imgposition", 0);
                        bundle.putString("imgList", img);
                        NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherStrAty.class, 1, bundle);
                    }
                });
                id_gallery.addView(view);
            }
        }
        ll_attachment_container.removeAllViews();
        List<AttachmentBean> files = data.getFiles();
        // The section is shown only when StringUtils.isNotNull accepts the list; the same check
        // guards the loop.
        ll_attachment.setVisibility(StringUtils.isNotNull(files) ? View.VISIBLE : View.GONE);
        if (StringUtils.isNotNull(files)) {
            for (final AttachmentBean file : files) {
                View view = LayoutInflater.from(this).inflate(R.layout.view_enclosure, ll_attachment_container, false);
                ((TextView) view.findViewById(R.id.tv_attachment_title)).setText(file.getSource());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The file viewer gets the attachment's fn as url and its source as name.
                        bundle.putString("url", file.getFn());
                        bundle.putString("name", file.getSource());
                        bundle.putBoolean("isOpenFile", true);
                        NewIntentUtil.haveResultNewActivity(WorkShareDetailActivity.this, ToViewWPDAty.class, 1, bundle);
                    }
                });
                ll_attachment_container.addView(view);
            }
        }
    }

    private void onCommentChildClick(int id, int position) {
        // Each view id belongs to one row type, so the cast in each branch matches the row that
        // was tapped.
        Object item = commentAdapter.getItem(position);
        if (id == R.id.ll_click_more) {
            CommentListMoreBean more = (CommentListMoreBean) item;
            // Expanding inserts the folded replies at the more row's index, which pushes that row
            // down by num; collapsing removes the num rows just above it. Example: a more row at 7
            // with num 2 expands to replies at 7 and 8 with the more row at 9, and collapsing
            // removes 8 then 7, which puts it back at 7.
            if (more.isExpand()) {
                more.setExpand(false);
                for (int i = 0; i < more.getNum(); i++) {
                    commentAdapter.remove(--position);
                }
            } else {
                more.setExpand(true);
                commentAdapter.addData(position, more.getData());
            }
            // Redraws every row, including the more row whose expand flag changed.
            commentAdapter.notifyDataSetChanged();
        } else if (id == R.id.img_comment_dele) {
            deleteComment(((CommentLevelOneBean) item).getRid());
        } else if (id == R.id.img_comment_dele_two) {
            deleteComment(((CommentLevelTwoBean) item).getRid());
        } else if (id == R.id.img_comment) {
            // The tapped comment becomes the parent of the next reply until a reply is sent
            // successfully.
            parentStr = ((CommentLevelOneBean) item).getRid();
            replyView.setFocus(true);
        } else if (id == R.id.img_comment_two) {
            parentStr = ((CommentLevelTwoBean) item).getRid();
            replyView.setFocus(true);
        } else if (id == R.id.tv_likes_count) {
            giveLikes(COMMENT_LIKE_TYPE, ((CommentLevelOneBean) item).getRid());
        } else if (id == R.id.tv_likes_count_two) {
            giveLikes(COMMENT_LIKE_TYPE, ((CommentLevelTwoBean) item).getRid());
        }
    }

    /** Loads a page of the comment tree; a comment with more than three replies folds the rest. */
    private void queryCommentList() {
        Map<String, Object> params = new HashMap<>();
        params.put("owner", mid);
        params.put("page", commentPage);
        params.put("size", PAGE_SIZE);
        params.put("type", OWNER_TYPE);
        params.put("orderby", orderby);
        ToolsUtil.needLogicIsLoginForPost(this, Api.commentListTree, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                CommentListResult listResult = gson.fromJson(result, CommentListResult.class);
                // A null body or any status other than 200 shows the server message, or a fallback
                // text when there is none, and changes no rows.
                if (listResult == null || listResult.getStatus() != 200) {
                    MyApp.getInstance().ShowToast(listResult == null || TextUtils.isEmpty(listResult.getMsg()) ? "网络异常" : listResult.getMsg());
                    // Only a load more page is rolled back, since page 1 was set directly rather
                    // than raised. For example, a failed page 3 returns to 2, so the next load
                    // more asks for 3 again.
                    if (commentPage > 1) {
                        commentPage--;
                        commentAdapter.loadMoreFail();
                    }
                    return;
                }
                // The count is the server total, not the number of rows on screen.
                tv_comment_count.setText(listResult.getTotal() + "");
                List rows = new ArrayList<>();
                List<CommentLevelOneBean> list = listResult.getData();
                if (list != null) {
                    for (CommentLevelOneBean bean : list) {
                        rows.add(bean);
                        // A comment with null replies is treated as having none.
                        List<CommentLevelTwoBean> replies = bean.getData() == null ? new ArrayList<CommentLevelTwoBean>() : bean.getData();
                        // Example: five replies give the comment row, the first three replies and
                        // a more row with num 2 that holds the last two.
                        if (replies.size() > 3) {
                            rows.addAll(replies.subList(0, 3));
                            CommentListMoreBean more = new CommentListMoreBean();
                            more.setNum(replies.size() - 3);
                            // The tail is copied because subList is only a view of the reply list.
                            more.setData(new ArrayList<>(replies.subList(3, replies.size())));
                            rows.add(more);
                        } else {
                            rows.addAll(replies);
                        }
                    }
                }
                // Page 1 replaces the whole list, which also drops any expanded state; later pages
                // append.
                if (commentPage == 1) {
                    commentAdapter.setNewData(rows);
                } else {
                    commentAdapter.addData(rows);
                }
                // A short or missing page means there are no more pages; on page 1 the true flag
                // makes BaseQuickAdapter hide the end footer.
                if (list == null || list.size() < PAGE_SIZE) {
                    commentAdapter.loadMoreEnd(commentPage == 1);
                } else {
                    commentAdapter.loadMoreComplete();
                }
            }

            @Override
            public void noLogin() {
                // Not being logged in also undoes a load more step.
                if (commentPage > 1) {
                    commentPage--;
                    commentAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
                if (commentPage > 1) {
                    commentPage--;
                    commentAdapter.loadMoreFail();
                }
            }
        });
    }

    private void queryLikes() {
        Map<String, Object> params = new HashMap<>();
        params.put("owner", mid);
        params.put("type", OWNER_TYPE);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.COMMENT_LIKES, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                LikesResult likesResult = gson.fromJson(result, LikesResult.class);
                LikesDataBean data = likesResult == null ? null : likesResult.getData();
                if (data != null) {
                    // Any nonzero isLiked marks the like view selected. A count of 0 shows empty
                    // text, while a count of 12 shows "12".
                    tv_likes_count.setSelected(data.getIsLiked() != 0);
                    tv_likes_count.setText(data.getLikenum() == 0 ? "" : "" + data.getLikenum());
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    private void giveLikes(int likeType, String owner) {
        Map<String, Object> params = new HashMap<>();
        params.put("owner", owner);
        params.put("type", likeType);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GIVE_LIKES, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                // The response body is not read; the like count and the comment list are both
                // fetched again from page 1, for share likes and comment likes alike.
                queryLikes();
                commentPage = 1;
                queryCommentList();
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    private void deleteComment(String rid) {
        Map<String, Object> params = new HashMap<>();
        params.put("rid", rid);
        params.put("type", OWNER_TYPE);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.DETAIL_CHARGE_COMMENT, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                // After a deletion the comment list reloads from page 1.
                commentPage = 1;
                queryCommentList();
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /** Uploads the reply's pictures one by one, then sends the reply. */
    private void uploadReplyPics(final int index, final String content) {
        List<String> pics = replyView.getPicList();
        // Ends the chain when there are no pictures or the index has passed the last one. Example:
        // with two pictures, indexes 0 and 1 upload and index 2 sends the reply.
        if (pics == null || index >= pics.size()) {
            sendReply(content);
            return;
        }
        String path = pics.get(index);
        ToolsUtil.upLoadFileForBack(this, ToolsUtil.returnPhotoName(path), path, 400, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                // Uploads run one at a time, so names are appended in picture order.
                replyImgs.add(GsonUtil.getInstance().getRequestEntity(result, Code.class).getFn());
                // The next step runs on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploadReplyPics(index + 1, content);
                    }
                });
            }

            @Override
            public void onFailure(String err) {
                // A failed upload stops the chain: no reply is sent, the reply bar keeps its
                // content and parentStr stays the same.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast("上传文件失败");
                    }
                });
            }
        });
    }

    private void sendReply(String content) {
        CommentReplyBean reply = new CommentReplyBean();
        reply.setContent(content);
        reply.setOwner(mid);
        reply.setParent(parentStr);
        reply.setType(OWNER_TYPE);
        // Pictures are attached only when at least one was uploaded, as a copy of replyImgs.
        if (!replyImgs.isEmpty()) {
            reply.setImgs(new ArrayList<>(replyImgs));
        }
        ToolsUtil.postToJson(this, Api.addComment, gson.toJson(reply), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On success the reply bar is cleared, the next reply targets the share
                        // again and the list reloads from page 1.
                        dissMissDialog();
                        replyView.clear();
                        parentStr = "-1";
                        commentPage = 1;
                        queryCommentList();
                    }
                });
            }

            @Override
            public void onFailure(String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast("评论失败");
                    }
                });
            }
        });
    }
}
