/*
 * Shows one submitted reflection entry and lets the viewer act on it: see its author, text, images
 * and attachment links, rate it with stars, like it, comment on it, delete comments, and approve
 * or reject it. initView reads the launch bundle and wires the rating bar, comment list and reply
 * dialog, then getData runs initData. initData fires four separate POST requests, and each success
 * callback parses its JSON with gson and redraws only its own part of the screen. The fields cid,
 * rid and type are read by every request. The previous and next buttons move position through
 * detailList, swap in a new cid and rid, and rerun initData.
 */
package com.dalsarex.welvenia.UI.WorkCharging.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hedgehog.ratingbar.RatingBar;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.activity.ToViewWPDAty;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherStrAty;
import com.dalsarex.welvenia.UI.WorkCharging.adapter.CommentAdapter;
import com.dalsarex.welvenia.UI.WorkCharging.adapter.ReviewApprovalAdapter;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CommentData;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CommentResult;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CommentStateBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CommentStateResult;
import com.dalsarex.welvenia.UI.WorkCharging.bean.FlowBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.IdBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ImageBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.LikesDataBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.LikesResult;
import com.dalsarex.welvenia.UI.WorkCharging.bean.StarResult;
import com.dalsarex.welvenia.UI.WorkCharging.bean.StudentSubmitData;
import com.dalsarex.welvenia.UI.WorkCharging.bean.StudentSubmitResult;
import com.dalsarex.welvenia.Utils.CommentDialog;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.MyTextLongClickListener;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我分享的详情
 */
public class ShareDetailActivity extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener{

    /**
     * Each field is filled by ButterKnife from the view with the matching id in the layout
     * returned by setContentView.
     */
    @BindView(R.id.iv_back_action)    View             iv_back_action ;
    @BindView(R.id.tv_title)          TextView         tv_title ;
    @BindView(R.id.iv_head_img)       RImageView       iv_head_img ;
    @BindView(R.id.tv_commit_user)    TextView         tv_commit_user ;
    @BindView(R.id.tv_commit_time)    TextView         tv_commit_time ;
    @BindView(R.id.tv_submit_content) TextView         tv_submit_content ;
    @BindView(R.id.id_gallery)        LinearLayout     id_gallery ;
    @BindView(R.id.ratingbar)         RatingBar        ratingBar ;
    @BindView(R.id.tv_comment_tips)   TextView         tv_comment_tips ;
    @BindView(R.id.tv_comment_tips2)  TextView         tv_comment_tips2 ;
    @BindView(R.id.ll_comment_layout) LinearLayout     ll_comment_layout ;
    @BindView(R.id.tv_comment_state)  TextView         tv_comment_state ;
    @BindView(R.id.iv_comment_icon)   ImageView        iv_comment_icon ;
    @BindView(R.id.reclerview)        RecyclerView     reclerview_comment ;
    @BindView(R.id.iv_likes)          ImageView        iv_likes ;
    @BindView(R.id.tv_likes_count)    TextView         tv_likes_count ;
    @BindView(R.id.tv_state)          TextView         tv_state ;
    @BindView(R.id.ll_file_link)      LinearLayout     ll_file_link;
    @BindView(R.id.ll_file_layout)    LinearLayout     ll_file_layout;
    @BindView(R.id.ll_comment_tips)   LinearLayout     ll_comment_tips;
    @BindView(R.id.lin_bottom)        LinearLayout     lin_bottom;
    @BindView(R.id.btn_ok)            TextView     btn_ok;
    @BindView(R.id.btn_cancle)        TextView     btn_cancle;
    @BindView(R.id.review_progress_hlv) HeaderListView review_progress_hlv;//审批进度
    @BindView(R.id.tv_last_recd)         TextView     tv_last_recd;
    @BindView(R.id.tv_next_recd)         TextView     tv_next_recd;
    @BindView(R.id.iv_approval_state)    ImageView  iv_approval_state;

    /**
     * Id of the entry on screen. Every request except deleteComment sends it as cid or owner, and
     * previous/next navigation replaces it.
     */
    private String cid;
    /**
     * Record id sent with the approve/reject reply. It is replaced together with cid when
     * navigating.
     */
    private String rid;
    /**
     * Index of the current entry within detailList. It starts from the POSITION extra (default 0)
     * and drives changeButtonState.
     */
    private int    position;
    private CommentAdapter commentAdapter;
    /**
     * Backing list for the comment adapter. queryCommentList swaps in the server's list object, so
     * the adapter is handed the new reference each time rather than relying on the old one.
     */
    private List<CommentData> commentDataList=new ArrayList<>();
    /**
     * Last star value, taken from the detail reply or from the user's tap. It is read back only in
     * updateView.
     */
    private int  ratingCount=0;
    /**
     * initView overwrites this default with the TYPE extra, or with -1 when the extra is absent.
     */
    private int  type=1;//1 提交申请 2 审批提交
    /**
     * Bundle.getBoolean gives false when READ_TYPE is missing, so an absent key is treated as an
     * approval task.
     */
    private Boolean readType = false;//true 待阅 false 审批任务
    /**
     * Set to "1" or "2" by the button tapped just before the dialog opens. onSendMsgClick sends
     * whatever value was stored last.
     */
    private String typesubmit;//审批操作1 同意2 拒绝
    /**
     * One dialog instance is reused for every approve/reject reply. The activity itself is its
     * send listener.
     */
    private ComonChatInputDialog dialog;
    /**
     * Ids of neighbouring entries for previous/next navigation. It is never null after initView.
     */
    private List<IdBean>detailList = new ArrayList<>();

    @Override
    public int setContentView() {
        // Layout inflated for this screen. The bound views above must exist in it.
        return R.layout.activity_share_detail;
    }


    @Override
    public void initView() {
        initTitleBar();
        cid       = getIntent().getBundleExtra("bundle").getString("CID");//提交心得ID
        // With -1, getType returns -1 and updateView enters neither the rating branch nor the
        // approval branch.
        type      = getIntent().getBundleExtra("bundle").getInt("TYPE", -1) ;           //1 提交申请 2 审批提交
        rid       = getIntent().getBundleExtra("bundle").getString("RID") ;
        readType  = getIntent().getBundleExtra("bundle").getBoolean("READ_TYPE");       //true 待阅 false 审批任务
        position  = getIntent().getBundleExtra("bundle").getInt("POSITION",0);
        // A missing or empty DATA_LIST becomes an empty list, so size() calls in changeButtonState
        // and navigation need no null check.
        detailList = (List<IdBean>)getIntent().getBundleExtra("bundle").getSerializable("DATA_LIST");
        if(detailList == null || detailList.size() == 0){
            detailList = new ArrayList<>();
        }
        // Needs position and detailList already set, because it styles the arrows from both.
        changeButtonState();

        // The 200-character cap set here is applied again in showInputDialog each time the dialog
        // opens.
        dialog = new ComonChatInputDialog(this);
        dialog.setMaxLength(200);
        dialog.setOnSendMsgClickListener(this);
        // The bar starts empty and locked. Only updateView (ifself 3) or an addStar reply of 3
        // makes it tappable.
        ratingBar.setStar(0);
        ratingBar.setmClickable(false);
        // Every change is posted immediately through addStar, with the float cut to an int; for
        // example, 4.5 stars is sent as 4.
        ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float count) {
                ratingCount=(int)count;
                addStar(ratingCount);
            }
        });

        // The adapter is attached once here. Later comment results reach it through setDataList.
        reclerview_comment.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new CommentAdapter(this);
        commentAdapter.setDataList(commentDataList);
        reclerview_comment.setAdapter(commentAdapter);
        // Deletion uses the comment's own rid from the adapter item, not the activity's rid field.
        commentAdapter.setOnItemDeleteListener(new CommentAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(CommentData bean, int position) {
                  deleteComment(bean.getRid());
            }
        });
    }

    @Override
    public void getData() {
        initData();
    }

    /**
     * The four requests are launched back to back without waiting for one another, so their
     * replies may land in any order. Each reply touches separate views, so the order does not
     * matter. Navigation calls this again for the new cid.
     */
    private void initData(){
        queryShareDetail();//查询详情
        queryCommentList();//评论列表
        queryCommentState();//评论状态
        queryLikes();
    }

    private void initTitleBar(){
        tv_title.setText("心得详情");
    }

    /**
     * Redraws the whole entry from a detail reply. studentSubmitData and its image and url lists
     * are used without null checks.
     */
    private void updateView(StudentSubmitData studentSubmitData){

        ImageLoadUtils.load(this, iv_head_img,studentSubmitData.getImg(),R.mipmap.img_head_defaut); //头像
        tv_commit_user.setText(studentSubmitData.getName()); //提交人名字
        // A timed-out submission gets a different prefix before the time and is shown in the
        // warning red; any other submission uses the normal text colour.
        if (studentSubmitData.isTimeout()) {
            tv_commit_time.setText("超时提交 " + studentSubmitData.getTime());
            tv_commit_time.setTextColor(getResources().getColor(R.color.tips_red));
        }else{
            tv_commit_time.setText("提交时间 " + studentSubmitData.getTime());
            tv_commit_time.setTextColor(getResources().getColor(R.color.main_text));
        }

        tv_submit_content.setText( studentSubmitData.getContent()); //描述
        // Long-pressing the description is handled by MyTextLongClickListener.
        tv_submit_content.setOnLongClickListener(new MyTextLongClickListener(this, tv_submit_content));
        List<ImageBean> imgBeanList = studentSubmitData.getImgs();

        // Cleared first so that moving to another entry does not append its images after the
        // previous entry's images.
        id_gallery.removeAllViews();//清理视图
        for(int i =0; i<imgBeanList.size(); i++){ //添加图片视图

            // Held in a final local so the click listener below opens this image and not the last
            // one in the loop.
            final ImageBean imageBean = imgBeanList.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.item_show_pic,id_gallery, false);
            RImageView imgView = (RImageView)view.findViewById(R.id.img);
            ImageLoadUtils.load(this, imgView,imageBean.getFn(),R.mipmap.img_head_defaut);

            imgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only an image with a non-empty file name opens the viewer. The viewer
                    // receives that single path at index 0, with request code 1.
                    if(!TextUtils.isEmpty(imageBean.getFn())){
                        Bundle bundle = new Bundle();
                        bundle.putInt("imgposition", 0);
                        bundle.putString("imgList", imageBean.getFn());
                        NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherStrAty.class, 1, bundle);
                    }
                }
            });
            id_gallery.addView(view);
        }

        // An empty attachment list hides the whole attachment section. The old links are cleared
        // only in the non-empty branch.
        List<ImageBean> urls = studentSubmitData.getUrls();
        if(urls.size() == 0){
            ll_file_layout.setVisibility(View.GONE);
        }else{
            ll_file_layout.setVisibility(View.VISIBLE);
            ll_file_link.removeAllViews();
           for(int m =0; m < urls.size(); m++){
               final ImageBean urlBean = urls.get(m);
               View view_enclosure = LayoutInflater.from(this).inflate(R.layout.view_enclosure,ll_file_link, false);
               TextView tv_attachment_title = (TextView)view_enclosure.findViewById(R.id.tv_attachment_title);
               tv_attachment_title.setText(urlBean.getSource());

               // Tapping a link opens ToViewWPDAty with the file url, its display name and
               // isOpenFile set to true.
               view_enclosure.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View view) {
                       Bundle bundle = new Bundle();
                       bundle.putString("url", urlBean.getFn());
                       bundle.putString("name", urlBean.getSource());
                       bundle.putBoolean("isOpenFile", true);
                       NewIntentUtil.haveResultNewActivity(ShareDetailActivity.this,ToViewWPDAty.class,1,bundle);
                   }
               });
               ll_file_link.addView(view_enclosure);
           }
        }

        /**
         * "ifself": 是否能对该心得作出评价,星级
         * 1 本人
         * 2 已评价
         * 3 可以评价
         */
        if(type == 1){
                // Both the stored count and the bar take the server's star value. The ifself cases
                // below decide whether the user may still change it.
                ratingCount = studentSubmitData.getStar();
                ratingBar.setStar(studentSubmitData.getStar());
                // Hidden by default, so any ifself value outside 1–3 leaves the tips hidden and
                // the bar's clickability as it was.
                ll_comment_tips.setVisibility(View.GONE);
                int ifself = studentSubmitData.getIfself();
                if(ifself ==1 ){ //自己
                    ll_comment_tips.setVisibility(View.GONE);
                    ratingBar.setmClickable(false);
                    // The author cannot rate their own entry. An unrated entry (star 0) hides the
                    // bar instead of showing empty stars.
                    if(ratingCount ==0){
                        ratingBar.setVisibility(View.GONE);
                    }else{
                        ratingBar.setVisibility(View.VISIBLE);
                    }
                }else if(ifself == 2){//已评价
                    // Already rated: the grey tip is shown and the bar is locked, displaying the
                    // stars given.
                    ll_comment_tips.setVisibility(View.VISIBLE);
                    tv_comment_tips.setVisibility(View.VISIBLE);
                    tv_comment_tips.setTextColor(getResources().getColor(R.color.main_grey_color));
                    tv_comment_tips.setText("已对该心得作出评价");
                    tv_comment_tips2.setVisibility(View.GONE);
                    ratingBar.setmClickable(false);
                    ratingBar.setVisibility(View.VISIBLE);
                }else if(ifself == 3){//未评价
                    // Rating still open: the tip is shown in normal text colour and the bar is
                    // tappable. A tap triggers addStar through the listener set in initView.
                    ll_comment_tips.setVisibility(View.VISIBLE);
                    tv_comment_tips.setVisibility(View.VISIBLE);
                    tv_comment_tips.setTextColor(getResources().getColor(R.color.main_text));
                    tv_comment_tips.setText("可对该心得作出评价");
                    tv_comment_tips2.setVisibility(View.VISIBLE);
                    ratingBar.setmClickable(true);
                    ratingBar.setVisibility(View.VISIBLE);
                }
        }else if(type == 2){ //审批提交
            // Approval view: the rating area is hidden entirely.
            ll_comment_tips.setVisibility(View.GONE);
            ratingBar.setVisibility(View.GONE);
        }

        // The bottom action bar is hidden by default and shown only for approval submissions (type
        // 2).
        lin_bottom.setVisibility(View.GONE);
        if(type == 2){
            lin_bottom.setVisibility(View.VISIBLE);
            //审批节点
            List<FlowBean> flowBeanList = studentSubmitData.getFlow();
            // A fresh adapter is built on every redraw, from the flow nodes in this reply.
            ReviewApprovalAdapter reviewApprovalAdapter = new ReviewApprovalAdapter(this, flowBeanList);
            review_progress_hlv.setAdapter(reviewApprovalAdapter);

            // Both status views start hidden, so a status other than 1, 2 or 4 shows neither.
            tv_state.setVisibility(View.GONE);
            iv_approval_state.setVisibility(View.GONE);

            int status = studentSubmitData.getStatus();
            /**
             * 状态（1 通过 2 审批中 4 驳回）
             */
            if(status == 1){  //状态（1 通过） iv_approval_state
                // Approved and rejected entries show a stamp image; in-progress entries show the
                // tv_state text instead.
                iv_approval_state.setVisibility(View.VISIBLE);
                iv_approval_state.setBackgroundResource(R.mipmap.icon_audit);
                tv_state.setVisibility(View.GONE);
            }else if(status == 4){//状态（4 驳回）
                iv_approval_state.setVisibility(View.VISIBLE);
                iv_approval_state.setBackgroundResource(R.mipmap.icon_audit_reject);
                tv_state.setVisibility(View.GONE);
            }else if(status == 2){//审批中
                iv_approval_state.setVisibility(View.GONE);
                tv_state.setVisibility(View.VISIBLE);
            }

            // A to-read item has no actions, so the whole bottom bar goes. For an approval task,
            // the agree/reject buttons are hidden once the entry is already approved (1) or
            // rejected (4).
            if(readType){//true 待阅 false 审批任务
                lin_bottom.setVisibility(View.GONE);
            }else{
                if(status == 1 || status == 4){//1通过 4驳回
                    btn_ok.setVisibility(View.GONE);
                    btn_cancle.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 查看心得详情
     */
    public void queryShareDetail() {

        // Posts type and cid. A successful reply is parsed into StudentSubmitResult and its data
        // is passed to updateView.
        String url = "https://api.campus.example:32070/service/after/charging/student/submit/details";
        Map<String, Object> map = new HashMap();
        map.put("type",type);
        map.put("cid",cid);

        // The outcome arrives through one of the three IsLoginCallback methods; only login carries
        // the response body.
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr)   {
                Log.d("returnStr==",returnStr);
                StudentSubmitResult studentSubmitResult = gson.fromJson(returnStr,StudentSubmitResult.class);
                StudentSubmitData studentSubmitData = studentSubmitResult.getData();
                updateView(studentSubmitData);
                }

            @Override
            public void noLogin() {
                // When not logged in, a console line is printed and the screen is left unchanged.
                System.out.println("noLogin==noLogin");
            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    @OnClick({R.id.btn_ok,R.id.btn_cancle,R.id.iv_back_action,R.id.tv_last_recd,R.id.tv_next_recd,R.id.iv_likes,R.id.tv_likes_count,R.id.tv_comment_state})
    public void onCLick(View view){
        // One handler serves every bound click. Navigation and comment taps change state first and
        // then reload from the server.
        switch (view.getId()){
            case R.id.btn_ok:
                // typesubmit has to be stored before the dialog opens, because onSendMsgClick
                // reads it later.
                typesubmit = "1";
                showInputDialog("请输入同意理由，200字以内，必填。");
                break;
            case R.id.btn_cancle:
                typesubmit = "2";
                showInputDialog("请输入拒绝理由，200字以内，必填。。。");
                break;
            case R.id.iv_back_action:
                finish();
                break;
            case R.id.tv_last_recd:
                // position moves back only from above 0, so the inner check always passes. For
                // example, position 2 becomes 1, cid and rid are taken from detailList[1], the old
                // comments are cleared from the adapter, and all four queries run again.
                if(position>0){
                    position--;
                    changeButtonState();
                    if (position>=0) {
                        cid = detailList.get(position).getCid();
                        rid = detailList.get(position).getRid();
                        commentDataList.clear();
                        commentAdapter.setDataList(commentDataList);
                        initData();
                    }
                }
                break;
            case R.id.tv_next_recd:
                // Moves forward. The inner check reloads only when the new position still names an
                // entry in detailList.
                if(position<detailList.size()){
                    position++;
                    changeButtonState();
                    if (position<detailList.size()) {
                        cid = detailList.get(position).getCid();
                        rid = detailList.get(position).getRid();
                        commentDataList.clear();
                        commentAdapter.setDataList(commentDataList);
                        initData();
                    }
                }
                break;
            case R.id.iv_likes: //点赞
            case R.id.tv_likes_count:
                // The type argument passed here is not used inside giveLikes; the request builds
                // its type from getType instead.
                giveLikes(type); //点赞
                break;
            case R.id.tv_comment_state://写评论
                // Fast repeat taps are ignored. Once the label reads "已评论" nothing happens.
                // Otherwise a CommentDialog opens; an empty entry shows a toast and non-empty text
                // is posted through addComment.
                if(!PreventRepeatCilck.isFastDoubleClick()){
                    String stateText = tv_comment_state.getText().toString();
                    if("已评论".equals(stateText)){
                    }else{
                        final CommentDialog commentDialog = new CommentDialog(this);
                        commentDialog.initDialog(new CommentDialog.ResultCallback() {
                            @Override
                            public void callback(String text) {
                                if(TextUtils.isEmpty(text)){
                                    ToastUtil.showLogToast(mContext,"请填写评论");
                                }else{
                                    addComment(text);
                                }
                            }
                        });
                        commentDialog.show();
                    }
                }
                break;
        }
    }

    /**
     * Greys out and disables "previous" at index 0. "Next" is greyed out when there is one entry
     * or position is the last index. For example, with size 3 and position 2, previous is blue and
     * next is grey. An empty list hides both arrows.
     */
    private void changeButtonState(){
        if(position == 0){// 第一条
            tv_last_recd.setBackgroundResource(R.mipmap.ic_last_rcd);
            tv_last_recd.setTextColor(getResources().getColor(R.color.assist_text3));
            tv_last_recd.setClickable(false);
        }else{
            tv_last_recd.setBackgroundResource(R.mipmap.ic_last_rcd_blue);
            tv_last_recd.setTextColor(getResources().getColor(R.color.dark_color));
            tv_last_recd.setClickable(true);
        }
        int size = detailList.size();
        if(size == 0) {
            tv_last_recd.setVisibility(View.GONE);
            tv_next_recd.setVisibility(View.GONE);
        }else if(size == 1){
            tv_next_recd.setBackgroundResource(R.mipmap.ic_next_rcd);
            tv_next_recd.setTextColor(getResources().getColor(R.color.assist_text3));
            tv_next_recd.setClickable(false);
        }else if(position == size -1){
            tv_next_recd.setBackgroundResource(R.mipmap.ic_next_rcd);
            tv_next_recd.setTextColor(getResources().getColor(R.color.assist_text3));
            tv_next_recd.setClickable(false);
        }else{
            tv_next_recd.setBackgroundResource(R.mipmap.ic_next_rcd_blue);
            tv_next_recd.setTextColor(getResources().getColor(R.color.dark_color));
            tv_next_recd.setClickable(true);
        }
    }

    /**
     * The dialog is shown first, and then its hint, bottom gravity, animation and full display
     * width are applied to its window.
     */
    private void showInputDialog(String value){
        dialog.show();
        dialog.setMaxLength(200);
        dialog.setEditTextHint(value);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        WindowManager wm = this.getWindowManager();
        Display d = wm.getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = d.getWidth();
        dialog.getWindow().setAttributes(p);
    }


    @Override
    public void onSendMsgClick(String msg) {
            Map<String, Object> map = new HashMap();
            map.put("reason",msg);
            map.put("type",typesubmit);//1 同意2 拒绝
            map.put("rid",rid);
            map.put("cid",cid);//id
            String url = "https://api.campus.example:32070/service/after/charging/approval/details";//审批提交心得操作

            ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    MyApp.getInstance().ShowToast("提交成功");
                    Intent intent = new Intent();
                    setResult(Activity.RESULT_OK,intent);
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

    @Override
    public void onDismissClick() {

    }

    private void queryCommentList() {

        // Fetches page 1 with size 2000, so every comment up to 2000 comes back in one call and no
        // paging is done.
        String url = "https://api.campus.example:32070/service/app/teacher/comment/list";
        Map<String, Object> map = new HashMap();
        map.put("owner", cid);
        map.put("page", 1);
        map.put("size", 2000);
        map.put("type", getType());

        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                CommentResult commentResult = gson.fromJson(returnStr, CommentResult.class);
                 // The field is pointed at the server's list, so the next navigation clears that
                 // list object.
                 commentDataList = commentResult.getData();
                 commentAdapter.setDataList(commentDataList);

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

    //点赞评论
    private void giveLikes(int type){

        // Posts owner and the mapped type. Success does not flip the icon locally; it calls
        // queryLikes so the icon and count reflect the server's state.
        String url = "https://api.campus.example:32070/service/app/teacher/givelike";
        Map<String, Object> map = new HashMap();
        map.put("owner", cid);
        map.put("type", getType());

        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                System.out.println("returnStr===" + returnStr);
                queryLikes();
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

    //查询点赞评论
    private void queryLikes(){

        // Reads the like state for the current entry. A null data object leaves the icon and count
        // as they were.
        String url = "https://api.campus.example:32070/service/app/teacher/get/likes";
        Map<String, Object> map = new HashMap();
        map.put("owner", cid);
        map.put("type", getType());


        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                LikesResult likesResult = gson.fromJson(returnStr,LikesResult.class);
                LikesDataBean likesDataBean = likesResult.getData();
                if(likesDataBean != null){
                    // isLiked 0 gives the plain icon in text colour; any other value gives the
                    // selected icon in the main colour.
                    if(likesDataBean.getIsLiked() == 0){
                        iv_likes.setBackgroundResource(R.mipmap.ic_fabulous);
                        tv_likes_count.setTextColor(getResources().getColor(R.color.main_text));
                    }else{
                        iv_likes.setBackgroundResource(R.mipmap.fabulous_selection);
                        tv_likes_count.setTextColor(getResources().getColor(R.color.main_color));
                    }
                    // The count is written and then blanked when zero. For example, 5 shows "5"
                    // and 0 shows an empty label.
                    tv_likes_count.setText(""+likesDataBean.getLikenum());
                    if(likesDataBean.getLikenum() == 0){
                        tv_likes_count.setText("");
                    }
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

    //发评论
    private void addComment(String content){

        // Posts the comment text for the current entry. Success refreshes both the list and the
        // comment state, which can switch the label to "已评论".
        String url = "https://api.campus.example:32070/service/app/teacher/add/comment";
        Map<String, Object> map = new HashMap();
        map.put("owner", cid);
        map.put("type", getType());
        map.put("content", content);


        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                System.out.println("returnStr==" + returnStr);
                queryCommentList();
                queryCommentState();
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

    //查询评论状态
    private void queryCommentState(){

        // Reads whether the current user has commented on this entry. The label text set here is
        // what onCLick compares against "已评论".
        String url = "https://api.campus.example:32070/service/app/teacher/user/commented";
        Map<String, Object> map = new HashMap();
        map.put("owner", cid);
        map.put("type", getType());

        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                Log.d("queryommentState==",returnStr);
                CommentStateResult commentStateResult = gson.fromJson(returnStr,CommentStateResult.class);
                CommentStateBean commentStateBean = commentStateResult.getData();
                int cmState = commentStateBean.getCommented();//评论状态（0 未评论 1已评论）

                // 0 makes the label a tappable "写评论" with its icon shown. 1 makes it grey and not
                // clickable, with the icon hidden. Any other value leaves the label unchanged.
                if(cmState == 0){
                    tv_comment_state.setText("写评论");
                    tv_comment_state.setTextColor(getResources().getColor(R.color.main_text));
                    tv_comment_state.setClickable(true);
                    iv_comment_icon.setVisibility(View.VISIBLE);
                }else if(cmState == 1){
                    tv_comment_state.setText("已评论");
                    tv_comment_state.setTextColor(getResources().getColor(R.color.main_grey_color));
                    tv_comment_state.setClickable(false);
                    iv_comment_icon.setVisibility(View.GONE);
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
    //删除评论
    private void deleteComment(String rid){
        // The rid parameter is the comment's id and hides the activity's rid field. Success
        // reloads the list and the comment state, so the user can comment again if the server
        // reports none left.
        String url = "https://api.campus.example:32070/service/app/teacher/delete/comment";
        Map<String, Object> map = new HashMap();
        map.put("rid", rid);
        map.put("type", getType());

        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                System.out.println("returnStr==" + returnStr);
                queryCommentList();
                queryCommentState();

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
    //打分
    private void addStar(int star){

        // Posts cid and the chosen star count. A reply of 2 locks the bar with the "already rated"
        // tip; 3 keeps it open with the "can rate" tip; any other value changes nothing.
        String url = "https://api.campus.example:32070/service/after/charging/star";
        Map<String, Object> map = new HashMap();
        map.put("cid",cid);
        map.put("star",star);

        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr)   {
                Log.d("returnStr==",returnStr);
               StarResult starResult = gson.fromJson(returnStr,StarResult.class);
                if(starResult != null){
                    int res = starResult.getData();
                    if(res == 2){
                        ll_comment_tips.setVisibility(View.VISIBLE);
                        tv_comment_tips.setVisibility(View.VISIBLE);
                        tv_comment_tips.setTextColor(getResources().getColor(R.color.main_grey_color));
                        tv_comment_tips.setText("已对该心得作出评价");
                        tv_comment_tips2.setVisibility(View.GONE);
                        ratingBar.setmClickable(false);
                    }else if(res == 3){
                        ll_comment_tips.setVisibility(View.VISIBLE);
                        tv_comment_tips.setVisibility(View.VISIBLE);
                        tv_comment_tips.setTextColor(getResources().getColor(R.color.main_text));
                        tv_comment_tips.setText("可对该心得作出评价");
                        tv_comment_tips2.setVisibility(View.VISIBLE);
                        ratingBar.setmClickable(true);
                    }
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
     * Maps the screen's type to the type sent by the comment, like and comment-state requests. Any
     * other value, including the -1 used when TYPE is absent, yields -1. The detail and star
     * requests do not use this mapping.
     */
    private int getType() {
        int mType = -1;
        /**
         * 评论、点赞接口使用的类型：type 1 对应 1002，type 2 对应 1003
         */
        if (type == 1) {
            mType = 1002;
        } else if (type == 2) {
            mType = 1003;
        }
        return mType;
    }


}
