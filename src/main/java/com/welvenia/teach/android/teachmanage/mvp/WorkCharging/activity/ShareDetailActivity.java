/*
 * Shows one submitted entry of a charging task, fetched by cid and type, with its likes and a
 * paged comment tree. It lets the viewer rate the entry, approve or reject it, like it or its
 * comments, and post replies with pictures. initView reads the extras and wires the rating bar,
 * comment adapter, load-more and reply bar; getData then fires three independent requests whose
 * callbacks fill the views. The fields commentPage, orderby and parentStr are shared by
 * queryCommentList and sendReply, so every action that changes the comment set resets commentPage
 * to 1 before querying again. Last/next swap cid and rid from the passed list and rerun getData.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hedgehog.ratingbar.RatingBar;
import com.ruffian.library.widget.RImageView;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.basic.activity.AlbmWatcherStrAty;
import com.welvenia.basic.activity.ToViewWPDAty;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.CommentListLevelAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.ReviewApprovalAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommentLevelOneBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommentLevelTwoBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommentListMoreBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommentListResult;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommentReplyBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.IdBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ImageBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.LikesDataBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.LikesResult;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.StudentSubmitData;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.StudentSubmitResult;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.net.Api;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.view.ReplyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 心得详情: one submitted experience of a work charging task (extras CID, RID, TYPE 1 submission /
 * 2 approval, READ_TYPE, and the list it was opened from with POSITION for last/next). Shows the
 * submission with its pictures and files, star rating (type 1), approval steps and approve/reject
 * (type 2), likes and the comment tree with the reply bar.
 */
public class ShareDetailActivity extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {

    /**
     * Sent as size to the comment tree; a page with fewer top-level comments than this ends
     * load-more.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.iv_back_action)
    View iv_back_action;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_last_recd)
    TextView tv_last_recd;
    @BindView(R.id.tv_next_recd)
    TextView tv_next_recd;
    @BindView(R.id.iv_head_img)
    RImageView iv_head_img;
    @BindView(R.id.tv_commit_user)
    TextView tv_commit_user;
    @BindView(R.id.tv_commit_time)
    TextView tv_commit_time;
    @BindView(R.id.tv_submit_content)
    TextView tv_submit_content;
    @BindView(R.id.id_gallery)
    LinearLayout id_gallery;
    @BindView(R.id.iv_approval_state)
    ImageView iv_approval_state;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.ll_file_layout)
    LinearLayout ll_file_layout;
    @BindView(R.id.ll_file_link)
    LinearLayout ll_file_link;
    @BindView(R.id.review_progress_hlv)
    HeaderListView reviewProgressHlv;
    @BindView(R.id.lin_bottom)
    LinearLayout lin_bottom;
    @BindView(R.id.btn_ok)
    TextView btn_ok;
    @BindView(R.id.btn_cancle)
    TextView btn_cancle;
    @BindView(R.id.ll_comment_layout)
    LinearLayout ll_comment_layout;
    @BindView(R.id.ll_comment_tips)
    LinearLayout ll_comment_tips;
    @BindView(R.id.tv_comment_tips)
    TextView tv_comment_tips;
    @BindView(R.id.tv_comment_tips2)
    TextView tv_comment_tips2;
    @BindView(R.id.ratingbar)
    RatingBar ratingBar;
    @BindView(R.id.reclerview)
    RecyclerView reclerview_comment;
    @BindView(R.id.replyView)
    ReplyView replyView;
    @BindView(R.id.tv_hot_rank)
    TextView tv_hot_rank;
    @BindView(R.id.tv_time_rank)
    TextView tv_time_rank;
    @BindView(R.id.tv_likes_count)
    TextView tv_likes_count;
    @BindView(R.id.tv_comment_count)
    TextView tv_comment_count;
    @BindView(R.id.ll_bottom_comment)
    LinearLayout ll_bottom_comment;
    @BindView(R.id.tv_read)
    TextView tv_read;
    @BindView(R.id.tv_unread)
    TextView tv_unread;

    /**
     * Id of the shown entry: the cid of the detail, approval and star requests, and the owner of
     * its comments and likes.
     */
    private String cid;
    /**
     * Sent only with the approval request; replaced together with cid on last/next.
     */
    private String rid;
    /** 1 a submission, 2 an approval task. */
    private int type = 1;
    /** true: only to read, no approval buttons. */
    private boolean readType;
    /**
     * Index of the shown entry in detailList; stays 0 and drives nothing when the list is empty.
     */
    private int position;
    /**
     * The DATA_LIST extra, or an empty list when none was passed, which hides last/next.
     */
    private List<IdBean> detailList = new ArrayList<>();
    /** "1" approve, "2" reject. */
    private String typesubmit;
    /**
     * Input dialog for the approval reason, capped at 200 characters; its send button lands in
     * onSendMsgClick.
     */
    private ComonChatInputDialog dialog;
    private CommentListLevelAdapter commentAdapter;
    /**
     * 1-based comment page; raised before a load-more request and lowered back when that request
     * fails, so a retry asks for the same page.
     */
    private int commentPage = 1;
    /**
     * 0 orders comments by time (the default, matching the selected time tab), 1 by hotness.
     */
    private int orderby = 0;
    /**
     * Rid of the comment the next reply goes under; "-1" when no comment was picked, and reset to
     * it after a reply is sent.
     */
    private String parentStr = "-1";
    /**
     * Server names of the reply pictures uploaded so far, in upload order; cleared when a new
     * reply starts.
     */
    private List<String> replyImgs = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.activity_share_detail;
    }

    @Override
    public void initView() {
        // Extras may come wrapped in a Bundle under "bundle" or directly on the intent; the
        // wrapped one wins when present.
        Bundle bundle = getIntent().getExtras() != null && getIntent().getBundleExtra("bundle") != null
                ? getIntent().getBundleExtra("bundle") : getIntent().getExtras();
        cid = bundle.getString("CID");
        rid = bundle.getString("RID");
        // A missing TYPE gives -1, for which updateView shows neither the rating nor the approval
        // parts and getType returns -1.
        type = bundle.getInt("TYPE", -1);
        readType = bundle.getBoolean("READ_TYPE");
        position = bundle.getInt("POSITION", 0);
        // Unchecked cast of the serialized list; a missing key keeps the empty list, so navigation
        // stays hidden.
        List<IdBean> list = (List<IdBean>) bundle.getSerializable("DATA_LIST");
        if (list != null) {
            detailList = list;
        }
        tv_title.setText("心得详情");
        // Must run after position and detailList are read, since it decides visibility and
        // enabling from both.
        changeButtonState();
        dialog = new ComonChatInputDialog(this);
        dialog.setMaxLength(200);
        dialog.setOnSendMsgClickListener(this);
        // Starts at zero and locked; updateView unlocks tapping only when the server reports the
        // entry may be rated (ifself 3).
        ratingBar.setStar(0);
        ratingBar.setmClickable(false);
        // Each change posts at once; the float is truncated, so 3.5 stars sends 3.
        ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float count) {
                addStar((int) count);
            }
        });
        tv_time_rank.setSelected(true);
        // Starts empty; queryCommentList fills it with a mix of top-level, reply and fold rows.
        commentAdapter = new CommentListLevelAdapter(null);
        reclerview_comment.setLayoutManager(new LinearLayoutManager(this));
        reclerview_comment.setAdapter(commentAdapter);
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int p) {
                onCommentChildClick(view.getId(), p);
            }
        });
        commentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised first so the query fetches the next page and appends it;
                // failure paths lower it again.
                commentPage++;
                queryCommentList();
            }
        });
        replyView.setReplyListener(new ReplyView.ReplyListener() {
            @Override
            public void onToReply(String replyContent) {
                // Drops names from an earlier reply, shows progress, and starts the upload chain
                // at picture 0; sendReply runs after the last picture.
                replyImgs.clear();
                showDialog();
                uploadReplyPics(0, replyContent);
            }
        });
    }

    @Override
    public void getData() {
        // Resetting to page 1 makes the comment query replace the list instead of appending. The
        // three requests are independent, so their results may arrive in any order.
        commentPage = 1;
        queryShareDetail();
        queryCommentList();
        queryLikes();
    }

    /** Owner type of the comment and like services: submission 1002, approval 1003. */
    private int getType() {
        // Any type other than 1 or 2 maps to -1; likes on single comments use 1005 instead, passed
        // directly in onCommentChildClick.
        return type == 1 ? 1002 : type == 2 ? 1003 : -1;
    }

    @OnClick({R.id.iv_back_action, R.id.tv_last_recd, R.id.tv_next_recd, R.id.btn_ok, R.id.btn_cancle,
            R.id.tv_hot_rank, R.id.tv_time_rank, R.id.tv_likes_count, R.id.tv_read, R.id.tv_unread})
    public void onCLick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back_action) {
            finish();
        } else if (id == R.id.btn_ok || id == R.id.btn_cancle) {
            // Stored before the dialog opens; onSendMsgClick reads it later, and it keeps its
            // value until the next button press.
            typesubmit = id == R.id.btn_ok ? "1" : "2";
            dialog.show();
            dialog.setEditTextHint(id == R.id.btn_ok ? "请输入同意理由，200字以内，必填。" : "请输入拒绝理由，200字以内，必填。");
        } else if (id == R.id.tv_last_recd || id == R.id.tv_next_recd) {
            // E.g. position 2: last gives 1, next gives 3 only if the list has at least 4 items;
            // out-of-range moves are ignored.
            int next = position + (id == R.id.tv_last_recd ? -1 : 1);
            if (next >= 0 && next < detailList.size()) {
                position = next;
                // Only cid and rid change; type and readType stay as the intent gave them for
                // every entry in the list.
                cid = detailList.get(position).getCid();
                rid = detailList.get(position).getRid();
                changeButtonState();
                getData();
            }
        } else if (id == R.id.tv_likes_count) {
            // Likes the entry itself under its owner type; success reloads the like count and
            // comment page 1.
            giveLikes(getType(), cid);
        } else if (id == R.id.tv_hot_rank || id == R.id.tv_time_rank) {
            // The two tab selections always mirror orderby, and the page is reset so the new order
            // replaces the list.
            orderby = id == R.id.tv_hot_rank ? 1 : 0;
            tv_hot_rank.setSelected(orderby == 1);
            tv_time_rank.setSelected(orderby == 0);
            commentPage = 1;
            queryCommentList();
        } else if (id == R.id.tv_read || id == R.id.tv_unread) {
            // Both the read and unread labels open the same receivers screen, keyed by cid under
            // MID.
            Intent intent = new Intent(this, ShareReceiversActivity.class);
            intent.putExtra("MID", cid);
            startActivity(intent);
        }
    }

    /** Last/next are shown only when opened from a list, and grey at its ends. */
    private void changeButtonState() {
        // E.g. size 5: at position 0 last is grey and unclickable while next is blue; at 4 next is
        // grey; size 1 greys both; size 0 hides both.
        int size = detailList.size();
        tv_last_recd.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
        tv_next_recd.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
        setRecdEnabled(tv_last_recd, position > 0, R.mipmap.ic_last_rcd_blue, R.mipmap.ic_last_rcd);
        setRecdEnabled(tv_next_recd, position < size - 1, R.mipmap.ic_next_rcd_blue, R.mipmap.ic_next_rcd);
    }

    /**
     * Background, text colour and clickability switch together, so a grey button never reacts to
     * taps.
     */
    private void setRecdEnabled(TextView tv, boolean enabled, int onRes, int offRes) {
        tv.setBackgroundResource(enabled ? onRes : offRes);
        tv.setTextColor(getResources().getColor(enabled ? R.color.dark_color : R.color.assist_text3));
        tv.setClickable(enabled);
    }

    /**
     * Posts type and cid; the view is only redrawn when the response parses with non-null data,
     * and a not-logged-in answer does nothing.
     */
    private void queryShareDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("cid", cid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.CHARGING_STU_DETAILS, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                StudentSubmitResult result = gson.fromJson(returnStr, StudentSubmitResult.class);
                if (result != null && result.getData() != null) {
                    updateView(result.getData());
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Rebuilds every part from scratch, because it also runs after navigation and after rating;
     * clearing the gallery and file lists first keeps rows from stacking.
     */
    private void updateView(StudentSubmitData data) {
        ImageLoadUtils.load(this, iv_head_img, data.getImg(), R.mipmap.img_head_defaut);
        tv_commit_user.setText(data.getName());
        // A timeout picks both the label prefix and the red colour.
        tv_commit_time.setText((data.isTimeout() ? "超时提交 " : "提交时间 ") + data.getTime());
        tv_commit_time.setTextColor(getResources().getColor(data.isTimeout() ? R.color.tips_red : R.color.main_text));
        tv_submit_content.setText(data.getContent());
        id_gallery.removeAllViews();
        if (data.getImgs() != null) {
            for (final ImageBean image : data.getImgs()) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_show_pic, id_gallery, false);
                RImageView imgView = view.findViewById(R.id.img);
                ImageLoadUtils.load(this, imgView, image.getFn(), R.mipmap.img_head_defaut);
                imgView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty picture name opens nothing; otherwise only this picture's name
                        // is passed as imgList, with position 0.
                        if (!TextUtils.isEmpty(image.getFn())) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("imgposition", 0);
                            bundle.putString("imgList", image.getFn());
                            NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherStrAty.class, 1, bundle);
                        }
                    }
                });
                id_gallery.addView(view);
            }
        }
        List<ImageBean> urls = data.getUrls();
        // The file section is hidden when the server sends no urls or an empty list.
        ll_file_layout.setVisibility(urls == null || urls.isEmpty() ? View.GONE : View.VISIBLE);
        ll_file_link.removeAllViews();
        if (urls != null) {
            for (final ImageBean url : urls) {
                View view = LayoutInflater.from(this).inflate(R.layout.view_enclosure, ll_file_link, false);
                ((TextView) view.findViewById(R.id.tv_attachment_title)).setText(url.getSource());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Opens the file with its fn as url and its source, the shown title, as
                        // name.
                        bundle.putString("url", url.getFn());
                        bundle.putString("name", url.getSource());
                        bundle.putBoolean("isOpenFile", true);
                        NewIntentUtil.haveResultNewActivity(ShareDetailActivity.this, ToViewWPDAty.class, 1, bundle);
                    }
                });
                ll_file_link.addView(view);
            }
        }
        // ifself: 1 own submission, 2 already rated, 3 may be rated.
        ll_comment_tips.setVisibility(View.GONE);
        ratingBar.setmClickable(false);
        if (type == 1) {
            ratingBar.setStar(data.getStar());
            int ifself = data.getIfself();
            // E.g. own entry (ifself 1) with star 0 hides the bar; own entry with 4 stars shows 4
            // locked stars; ifself 2 shows the grey already-rated tip; ifself 3 shows both tips
            // and unlocks tapping.
            ratingBar.setVisibility(ifself == 1 && data.getStar() == 0 ? View.GONE : View.VISIBLE);
            if (ifself == 2 || ifself == 3) {
                ll_comment_tips.setVisibility(View.VISIBLE);
                tv_comment_tips.setText(ifself == 2 ? "已对该心得作出评价" : "可对该心得作出评价");
                tv_comment_tips.setTextColor(getResources().getColor(ifself == 2 ? R.color.main_grey_color : R.color.main_text));
                tv_comment_tips2.setVisibility(ifself == 3 ? View.VISIBLE : View.GONE);
                ratingBar.setmClickable(ifself == 3);
            }
        } else {
            // Types other than 1 never show the rating.
            ratingBar.setVisibility(View.GONE);
        }
        // Approval widgets are hidden first, so only a type 2 entry can bring them back.
        lin_bottom.setVisibility(View.GONE);
        iv_approval_state.setVisibility(View.GONE);
        tv_state.setVisibility(View.GONE);
        if (type == 2) {
            reviewProgressHlv.setAdapter(new ReviewApprovalAdapter(this, data.getFlow()));
            int status = data.getStatus();// 1 通过 2 审批中 4 驳回
            // Status 1 and 4 pick the approved or rejected icon, 2 shows the text state, and any
            // other value shows neither.
            if (status == 1 || status == 4) {
                iv_approval_state.setVisibility(View.VISIBLE);
                iv_approval_state.setBackgroundResource(status == 1 ? R.mipmap.icon_audit : R.mipmap.icon_audit_reject);
            } else if (status == 2) {
                tv_state.setVisibility(View.VISIBLE);
            }
            boolean decided = status == 1 || status == 4;
            // Approve/reject show only when not read-only and not yet decided; e.g. status 2 with
            // readType false shows them.
            lin_bottom.setVisibility(readType || decided ? View.GONE : View.VISIBLE);
        }
    }

    /** Sends the approval (type 1 agree, 2 reject) with its reason, then closes with RESULT_OK. */
    @Override
    public void onSendMsgClick(String msg) {
        // Uses the cid and rid of the entry on screen, which after last/next are the list item's,
        // and the typesubmit of the last button pressed.
        Map<String, Object> map = new HashMap<>();
        map.put("reason", msg);
        map.put("type", typesubmit);
        map.put("rid", rid);
        map.put("cid", cid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.CHARGE_APPROVAL_DETAIL, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                MyApp.getInstance().ShowToast("提交成功");
                // Finishes without reloading, so the caller sees RESULT_OK and can refresh its own
                // list.
                setResult(Activity.RESULT_OK, new Intent());
                finish();
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Nothing is done on dismiss; typesubmit keeps its value until the next button press.
     */
    @Override
    public void onDismissClick() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, also reaches the reply bar, including request
        // code 1 from the picture and file viewers.
        replyView.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Posts the tapped star count for cid; success reloads only the detail, which redraws the
     * rating and tips from the server, not the comments.
     */
    private void addStar(int star) {
        Map<String, Object> map = new HashMap<>();
        map.put("cid", cid);
        map.put("star", star);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.DETAIL_CHARGING_COMMENT, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                queryShareDetail();
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    private void onCommentChildClick(int id, int p) {
        // The row can be any of three types; each child id implies which one, and the casts rely
        // on that id only existing in that row's layout.
        Object item = commentAdapter.getItem(p);
        if (id == R.id.ll_click_more) {
            CommentListMoreBean more = (CommentListMoreBean) item;
            // E.g. a comment with 5 replies is rows 0–3 plus the fold row at 4 (num 2). Expanding
            // inserts the 2 hidden replies at 4, moving the fold row to 6; collapsing at 6 removes
            // rows 5 and 4, putting it back at 4.
            if (more.isExpand()) {
                more.setExpand(false);
                for (int i = 0; i < more.getNum(); i++) {
                    commentAdapter.remove(--p);
                }
            } else {
                more.setExpand(true);
                commentAdapter.addData(p, more.getData());
            }
            commentAdapter.notifyDataSetChanged();
        } else if (id == R.id.img_comment_dele) {
            // Deletion sends the comment's rid with the entry's owner type, then reloads page 1.
            deleteComment(((CommentLevelOneBean) item).getRid());
        } else if (id == R.id.img_comment_dele_two) {
            deleteComment(((CommentLevelTwoBean) item).getRid());
        } else if (id == R.id.img_comment) {
            // Picks this comment as the reply target and focuses the reply bar; the next send
            // posts under it.
            parentStr = ((CommentLevelOneBean) item).getRid();
            replyView.setFocus(true);
        } else if (id == R.id.img_comment_two) {
            parentStr = ((CommentLevelTwoBean) item).getRid();
            replyView.setFocus(true);
        } else if (id == R.id.tv_likes_count) {
            // Comment likes use type 1005 with the comment's rid; success reloads the entry likes
            // and comment page 1.
            giveLikes(1005, ((CommentLevelOneBean) item).getRid());
        } else if (id == R.id.tv_likes_count_two) {
            giveLikes(1005, ((CommentLevelTwoBean) item).getRid());
        }
    }

    /** A page of the comment tree; a comment with more than three replies folds the rest. */
    private void queryCommentList() {
        Map<String, Object> params = new HashMap<>();
        params.put("owner", cid);
        params.put("page", commentPage);
        params.put("size", PAGE_SIZE);
        params.put("type", getType());
        params.put("orderby", orderby);
        ToolsUtil.needLogicIsLoginForPost(this, Api.commentListTree, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                CommentListResult listResult = gson.fromJson(result, CommentListResult.class);
                // On an unparsable or non-200 answer the server message, or "网络异常" when empty, is
                // shown; on a load-more page the page is lowered and the footer marked failed,
                // while page 1 keeps the old rows.
                if (listResult == null || listResult.getStatus() != 200) {
                    MyApp.getInstance().ShowToast(listResult == null || TextUtils.isEmpty(listResult.getMsg()) ? "网络异常" : listResult.getMsg());
                    if (commentPage > 1) {
                        commentPage--;
                        commentAdapter.loadMoreFail();
                    }
                    return;
                }
                tv_comment_count.setText(listResult.getTotal() + "");
                // Raw list because it holds top-level, reply and fold rows together.
                List rows = new ArrayList<>();
                List<CommentLevelOneBean> list = listResult.getData();
                if (list != null) {
                    for (CommentLevelOneBean bean : list) {
                        rows.add(bean);
                        // A comment with null replies counts as having none.
                        List<CommentLevelTwoBean> replies = bean.getData() == null ? new ArrayList<CommentLevelTwoBean>() : bean.getData();
                        // E.g. 5 replies: the first 3 become rows, followed by a fold row with num
                        // 2 holding replies 4 and 5; exactly 3 replies adds no fold row.
                        if (replies.size() > 3) {
                            rows.addAll(replies.subList(0, 3));
                            CommentListMoreBean more = new CommentListMoreBean();
                            more.setNum(replies.size() - 3);
                            // Copied out of the sublist so the fold row keeps its own list after
                            // the server list goes away.
                            more.setData(new ArrayList<>(replies.subList(3, replies.size())));
                            rows.add(more);
                        } else {
                            rows.addAll(replies);
                        }
                    }
                }
                if (commentPage == 1) {
                    commentAdapter.setNewData(rows);
                } else {
                    commentAdapter.addData(rows);
                }
                // The end check counts top-level comments, not rows: 10 comments with replies
                // still count as a full page, while 7 ends loading, and on page 1 the end footer
                // is hidden.
                if (list == null || list.size() < PAGE_SIZE) {
                    commentAdapter.loadMoreEnd(commentPage == 1);
                } else {
                    commentAdapter.loadMoreComplete();
                }
            }

            @Override
            public void noLogin() {
                // Lowers a raised page so a later scroll retries the same page.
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
        params.put("owner", cid);
        params.put("type", getType());
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.COMMENT_LIKES, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                LikesResult likesResult = gson.fromJson(result, LikesResult.class);
                LikesDataBean data = likesResult == null ? null : likesResult.getData();
                if (data != null) {
                    // Any non-zero isLiked marks the like button as selected; zero likes leaves
                    // the count text empty instead of showing 0.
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

    /**
     * One endpoint serves both the entry (its owner type with cid) and single comments (1005 with
     * their rid); success refreshes both the like count and comment page 1.
     */
    private void giveLikes(int likeType, String owner) {
        Map<String, Object> params = new HashMap<>();
        params.put("owner", owner);
        params.put("type", likeType);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GIVE_LIKES, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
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

    private void deleteComment(String commentId) {
        Map<String, Object> params = new HashMap<>();
        params.put("rid", commentId);
        params.put("type", getType());
        // Success reloads comment page 1; the comment count on screen comes from that reload.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.DETAIL_CHARGE_COMMENT, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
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

    /**
     * Uploads one picture at a time in list order, starting the next only from the previous
     * success, so replyImgs keeps that order. E.g. 2 pictures: index 0, then 1, then index 2
     * reaches the size and the reply is sent. No pictures sends at once.
     */
    private void uploadReplyPics(final int index, final String content) {
        List<String> pics = replyView.getPicList();
        if (pics == null || index >= pics.size()) {
            sendReply(content);
            return;
        }
        String path = pics.get(index);
        ToolsUtil.upLoadFileForBack(this, ToolsUtil.returnPhotoName(path), path, 400, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                // The upload answer is parsed as Code and only its fn is kept as the picture's
                // server name.
                replyImgs.add(GsonUtil.getInstance().getRequestEntity(result, Code.class).getFn());
                // The next step is posted to the UI thread, where the final sendReply and its
                // views are touched.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploadReplyPics(index + 1, content);
                    }
                });
            }

            @Override
            public void onFailure(String err) {
                // A failed upload stops the chain: progress is hidden and no comment is sent,
                // while names already uploaded stay until the next reply clears them.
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
        reply.setOwner(cid);
        reply.setParent(parentStr);
        reply.setType(getType());
        // Pictures are set only when at least one was uploaded, as a copy so the later clear of
        // replyImgs does not touch the posted bean.
        if (!replyImgs.isEmpty()) {
            reply.setImgs(new ArrayList<>(replyImgs));
        }
        // Posted as a JSON body carrying content, owner cid, parent, owner type and picture names.
        ToolsUtil.postToJson(this, Api.addComment, gson.toJson(reply), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        replyView.clear();
                        // Clearing the bar and resetting the parent makes the next reply a new
                        // target-free comment; page 1 is reloaded to show the new one.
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
                        // On failure the reply bar and parentStr are kept, so the same reply can
                        // be sent again.
                        dissMissDialog();
                        MyApp.getInstance().ShowToast("评论失败");
                    }
                });
            }
        });
    }
}
