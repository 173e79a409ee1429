/*
 * A form row with a like button and a comment entry, both backed by server endpoints that the form
 * attributes configure. setAttr reads codes 69, 70 and 71 as relative paths for liking, fetching
 * the like count and posting a comment. The other codes set icons, labels, the hint, the maximum
 * comment length and whether a comment is required. Tapping the like icon sends the like and count
 * requests together, and a successful count response switches the icon to its selected image.
 * Tapping the comment entry hides the top bar and shows the embedded ReasonDetailView, whose send
 * callback stores the text in the shared dt map and posts it. Observer events 4 and 5 switch
 * between the two panels.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Widget.commonFormExt.Observer.baseView.BaseObserverLinearLayout;
import com.welvenia.basic.Widget.commonFormExt.bean.LikeNumBean;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class LikeView extends BaseObserverLinearLayout implements ReasonDetailView.OnSendMsgClickListener {

    @BindView(R.id.reasonView_form_like)
    public ReasonDetailView reasonView_form_like;
    @BindView(R.id.rl_form_like_top)
    public RelativeLayout rl_form_like_top;
    @BindView(R.id.ll_form_like_comments)
    public LinearLayout ll_form_like_comments;
    @BindView(R.id.iv_form_like_comments)
    public ImageView iv_form_like_comments;
    @BindView(R.id.tv_form_like_comments)
    public TextView tv_form_like_comments;
    @BindView(R.id.iv_form_like_dianzan)
    public ImageView iv_form_like_dianzan;


    /**
     * Relative paths appended to HttpUrlUtil.BASE_URL. They stay empty until setAttr sees codes
     * 69, 70 and 71.
     */
    private String PRAISE_URL = "";
    private String PRAISE_COUNT_URL = "";
    private String WIRTE_COMMENT_URL = "";

    /**
     * Selected-state image URL taken from the tn of code 53. When it is empty, the bundled
     * selected icon is used.
     */
    private String leftBtnClickedIMG = "";

    public LikeView(Context context) {
        super(context);
        initView(context);
    }

    public LikeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LikeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_form_like, this, false);
        ButterKnife.bind(this, inflate);
        // Registered before the view is attached, so send and dismiss callbacks from the reason
        // view reach this class.
        reasonView_form_like.setOnSendMsgClickListener(this);
        addView(inflate);
    }

    /**
     * Both requests start at once and run independently. The icon change depends only on the count
     * response, not on whether the like request succeeded.
     */
    @OnClick(R.id.iv_form_like_dianzan)
    void onClickedDianzan() {
        requestLike();
        requestLikeNum();
    }

    @OnClick(R.id.ll_form_like_comments)
    void onClickedComments() {
        rl_form_like_top.setVisibility(GONE);
        reasonView_form_like.setVisibility(VISIBLE);
        reasonView_form_like.show();
    }

    @Override
    public void setAttr(FormData formData, Map<String, Object> dt) {
        super.setAttr(formData, dt);

        List<FormData.AttributeBean> attribute = formData.getAttribute();
        int size = attribute.size();
        for (int i = 0; i < size; i++) {
            int at = attribute.get(i).getAt();
            final String tv = attribute.get(i).getTv();
            switch (at) {
                case 28:
                    // An empty value keeps the previous kvHasStar. For example, "true" and "1"
                    // give true, and "0" gives false. Text that is neither contains true/false nor
                    // is a number throws NumberFormatException.
                    if (!TextUtils.isEmpty(tv)) {
                        // accepts either "true"/"false" or a numeric flag
                        kvHasStar = (tv.indexOf("true") != -1 || tv.indexOf("false") != -1) ? Boolean.valueOf(tv) : Integer.valueOf(tv) == 1;
                    }
                    break;
                case 3:
                    break;
                case 4:
                    // An empty value means 1000 characters. Non-numeric text throws
                    // NumberFormatException.
                    int textMaxNum = TextUtils.isEmpty(tv) ? 1000 : Integer.valueOf(tv);
                    reasonView_form_like.setMaxLength(textMaxNum);
                    break;
                case 22:
                    setFlow22(tv, attribute.get(i).getTn());
                    break;

                case 54: //添加评论
                    ImageLoadUtils.load(mContext, iv_form_like_comments, tv, R.drawable.ic_edit_cccccc);
                    break;

                case 55: //添加评论 按钮名称
                    // An empty label falls back to the built-in "写评论" text.
                    tv_form_like_comments.setText(TextUtils.isEmpty(tv) ? "写评论" : tv);
                    break;
                case 53: //点赞
                    // The normal icon is loaded only for a non-empty URL, but tn is stored as the
                    // selected image either way.
                    if (!TextUtils.isEmpty(tv)) {
                        ImageLoadUtils.load(mContext, iv_form_like_dianzan, tv, R.mipmap.fabulous_icon);
                    }
                    leftBtnClickedIMG = attribute.get(i).getTn();
                    break;
                case 56: //填评论的hint
                    reasonView_form_like.setEtHint(tv);
                    break;
                case 68:
                    setFlow68(tv, attribute.get(i).getTn());
                    break;
                case 69:
                    PRAISE_URL = tv;
                    break;
                case 70:
                    PRAISE_COUNT_URL = tv;
                    break;
                case 71:
                    WIRTE_COMMENT_URL = tv;
                    break;
            }
        }
    }

    @Override
    public void onSendMsgClick(String s) {
        // Blank or whitespace-only text is rejected only when kvHasStar is set. Otherwise an empty
        // comment is still posted.
        if (kvHasStar && TextUtils.isEmpty(s.trim())) {
            MyApp.getInstance().ShowToast("请输入评论内容");
            return;
        }
        // The comment is written into the shared dt map, so it is also sent with any later like
        // and count requests that post dt.
        dt.put("button_content", s);
        requestComments();
    }

    private void requestComments() {
        // Posts dt to the comment path and shows the server message as a toast whether or not the
        // status is 200.
        XRetrofit.create(ApiService.class)
                .getLike(HttpUrlUtil.BASE_URL + WIRTE_COMMENT_URL, dt)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse>() {

                    @Override
                    protected void onResult(BaseResponse response) {
                        if (response != null && response.status == 200) {
                            MyApp.getInstance().ShowToast(response.msg);
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Each new subscription replaces mDisposable, so only the most recent of
                        // several overlapping requests is held there.
                        LikeView.this.mDisposable = d;
                    }
                });
    }

    private void requestLike() {
        XRetrofit.create(ApiService.class)
                .getLike(HttpUrlUtil.BASE_URL + PRAISE_URL, dt)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse>() {

                    @Override
                    protected void onResult(BaseResponse response) {
                        if (response != null && response.status == 200) {
                            MyApp.getInstance().ShowToast(response.msg);
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        LikeView.this.mDisposable = d;
                    }
                });
    }

    private void requestLikeNum() {
        XRetrofit.create(ApiService.class)
                .getLikeNum(HttpUrlUtil.BASE_URL + PRAISE_COUNT_URL, dt)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<LikeNumBean>>() {

                    @Override
                    protected void onResult(BaseResponse<LikeNumBean> response) {
                        // Status 200 switches the icon to the selected image, using the code 53 tn
                        // URL when present. Any other status shows the server message instead.
                        if (response != null && response.status == 200) {
                            if (!TextUtils.isEmpty(leftBtnClickedIMG)){
                                ImageLoadUtils.load(LikeView.this.mContext, iv_form_like_dianzan, leftBtnClickedIMG, R.mipmap.fabulous_selection);
                            }else {
                                iv_form_like_dianzan.setImageResource(R.mipmap.fabulous_selection);
                            }
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        LikeView.this.mDisposable = d;
                    }
                });
    }

    @Override
    public void onDismissClick() {

    }

    @Override
    protected void onChange(int eventType, Object... obj) {
        // Nothing happens until formData is set, and event 10000 is always ignored.
        if (formData == null || eventType == 10000) {
            return;
        }
        if (eventType == 4) {
            if (rl_form_like_top.getVisibility() != GONE) {
                rl_form_like_top.setVisibility(GONE);
            }
            // The comment panel reappears only if the reason view reports it was being shown.
            if (reasonView_form_like.isReasonViewShow() && reasonView_form_like.getVisibility() != VISIBLE) {
                reasonView_form_like.setVisibility(VISIBLE);
            }
        } else if (eventType == 5) {
            if (reasonView_form_like.getVisibility() != GONE) {
                reasonView_form_like.setVisibility(GONE);
            }
            if (rl_form_like_top.getVisibility() != VISIBLE) {
                rl_form_like_top.setVisibility(VISIBLE);
            }
            // Going back to the top bar also hides the soft keyboard, identified by this class's
            // simple name.
            hideSoftInput(LikeView.class.getSimpleName());
        }

    }

    @Override
    protected Integer[] getObserverEventType() {
        // 10000 is subscribed to, but onChange returns as soon as it arrives.
        return new Integer[]{10000, 4, 5};
    }

    @Override
    protected void viewIsEdit(boolean isEdit) {

    }
}
