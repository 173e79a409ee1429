/*
 * Screen where a student records how a case was handled: they pick a handling scheme for a rule,
 * type a reason, attach pictures and submit. initView reads ruleid and scoreid from the Intent and
 * asks the presenter for the schemes; schemeListCallback fills the wheel popup or, when there are
 * none, hides the scheme row and prompt. The scheme itself is chosen in StuHandleItemListAty and
 * comes back through onActivityResult under request code 111. On commit, selected pictures are
 * uploaded one at a time, and onCallBackUpload chains each next upload and finally submits
 * handleMap; with no pictures the map is submitted at once.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.ui;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.teaching_educating.IhandleExContract;
import com.dalsarex.welvenia_student.mvp.teaching_educating.bean.HandleWayItemBean;
import com.dalsarex.welvenia_student.mvp.teaching_educating.events.HandleEvent;
import com.dalsarex.welvenia_student.mvp.teaching_educating.presenter.StuHandleExPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>Description  : StuExamineHandleAty.</p>
 */
@Route(path = "/studentModule/teaching_educating/StuExamineHandleAty", name = "教书育人")
public class StuExamineHandleAty extends BaseActivity<IhandleExContract.Presenter> implements IhandleExContract.View {

    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;

    @BindView(R.id.cl_title)
    ConstraintLayout cl_title;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.ll_handle_item)
    LinearLayout ll_handle_item;
    @BindView(R.id.ll_prompt)
    LinearLayout ll_prompt;

    @BindView(R.id.tv_handle_title)
    TextView tvHandleTitle;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_handle_way)
    TextView tvHandleWay;
    @BindView(R.id.ll_handle_way)
    LinearLayout llHandleWay;
    @BindView(R.id.ed_reason)
    EditText edtReason;
    @BindView(R.id.recycler_picture)
    RecyclerView recyclerPicture;

    private HandleWayItemBean mWayItemBean;
    private WheelBottomPopWindow mNoticeTypePop;

    /**
     * Schemes converted to GradeTarget id and name pairs for the wheel popup.
     */
    private List<GradeTarget> mExamineItemList = new ArrayList<>();
    private GradeTarget mExamineTarget;

    private PictureSelectorView pictureSelectorView;

    /**
     * File names returned by the uploads, in upload order; cleared at each commit.
     */
    List<String> picList = new ArrayList<>();

    /**
     * Request body for the submit, kept across commits; it holds scoreid, schemeid, content and,
     * after picture uploads, fimgs.
     */
    Map<String, Object> handleMap = new HashMap<>();

    /**
     * picPos is the index of the picture being uploaded and picSize the number selected; the chain
     * stops when picPos reaches picSize.
     */
    private int picPos, picSize;
    private String ruleid, scoreid;

    /**
     * Set when the server returns no schemes for the rule.
     */
    private boolean mIsNoHandleItem;

    @Override
    protected int getLayoutId() {
        return R.layout.stu_aty_examine_handle;
    }

    @Override
    protected IhandleExContract.Presenter setPresenter() {
        return new StuHandleExPresenter();
    }

    @Override
    protected void initView() {
        super.initView();

        // Caps the reason text at 1000 characters.
        edtReason.addTextChangedListener(new MaxLengthWatcher(1000, edtReason, this));
        pictureSelectorView = new PictureSelectorView(this, recyclerPicture, 0);

        tvHandleTitle.setText("处理结果");
        initPop();

        ruleid = getIntent().getStringExtra("ruleid");
        scoreid = getIntent().getStringExtra("scoreid");

        // The loader stays up until schemeListCallback hides it.
        showLoading("");
        Map<String, Object> map = new HashMap<>();
        map.put("ruleid", ruleid);
        mPresenter.schemeList(map);
    }

    private void initPop() {
        // Confirming a wheel entry stores it in mExamineTarget and shows its name in the scheme
        // row; cancel does nothing.
        mNoticeTypePop = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object o) {
                mExamineTarget = (GradeTarget) o;
                tvHandleWay.setText(mExamineTarget.sname);
            }

            @Override
            public void Cancle() {

            }
        });
    }

    @OnClick(R.id.img_back)
    public void onImgBackClicked() {
        finish();
    }

    @OnClick(R.id.ll_handle_way)
    public void onLlHandleWayClicked(View view) {
        // Sends the current choice so the list can mark it, and ruleid so it loads the same
        // schemes; the pick returns in onActivityResult under 111.
        Intent intent = new Intent(this, StuHandleItemListAty.class);
        intent.putExtra("way_bean", mWayItemBean);
        intent.putExtra("ruleid", ruleid);
        startActivityForResult(intent, 111);
    }

    @OnClick(R.id.tv_rule)
    public void onRuleClicked() {
        Intent intent = new Intent(this, DisciplinaryRulesAty.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_commit)
    public void onTvCommitClicked() {
        if (PreventRepeatCilck.isFastDoubleClick()) return;
        String content = edtReason.getText().toString();
        // An empty reason blocks the submit with a toast. A missing scheme does not: an empty
        // schemeid is sent instead.
        if (TextUtils.isEmpty(content)) {
            MyApp.getInstance().ShowToast("简述您的处理方法...");
            return;
        }

        // Resetting upload state here makes each commit start from the first picture with an empty
        // name list.
        picList.clear();
        picPos = 0;
        handleMap.put("scoreid", scoreid);
        handleMap.put("schemeid", mWayItemBean == null ? "" : mWayItemBean.getSchemeid());//TODO 没有处理方式时，传空
        handleMap.put("content", content);
        List<String> selData = pictureSelectorView.getSelectData();

        // With pictures, only the first upload starts here; onCallBackUpload drives the rest of
        // the chain.
        if (StringUtils.isNotNull(selData)) {
            mPresenter.uploadImage(selData.get(0));
            picSize = selData.size();
        } else {
            mPresenter.submitHandleResult(handleMap);
        }
    }

    /**
     * 处理方法获取回调
     */
    @Override
    public void schemeListCallback(BaseResponse<List<HandleWayItemBean>> baseResponse) {
        hideLoading();
        // Any status other than 200 is dropped here apart from hiding the loader.
        if (baseResponse.status == 200) {
            List<HandleWayItemBean> wayItemBeans = baseResponse.data;
            if (StringUtils.isNotNull(wayItemBeans)) {
                for (HandleWayItemBean bean : wayItemBeans) {
                    mExamineItemList.add(new GradeTarget(bean.getSchemeid(), bean.getSchemename()));
                }
                mNoticeTypePop.setData(mExamineItemList);
            } else {
                // With no schemes, the title bar turns white with dark icon and text, and the
                // scheme row and prompt are hidden.
                cl_title.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                img_back.setBackgroundResource(R.drawable.ic_arrow_small_left_666666);
                tvHandleTitle.setTextColor(getResources().getColor(R.color.color_333333));
                ll_handle_item.setVisibility(View.GONE);
                ll_prompt.setVisibility(View.GONE);
                mIsNoHandleItem = true;
            }
        }
    }

    @Override
    public void onCallBackUpload(Code code) {
        // Example with three pictures: commit uploads index 0. The next two callbacks raise picPos
        // to 1 and 2 and start those uploads. The third makes picPos 3, equal to picSize, so fimgs
        // gets all three names and the submit goes out.
        picList.add(code.getFn());
        picPos++;
        if (picPos < picSize) {
            mPresenter.uploadImage(pictureSelectorView.getSelectData().get(picPos));
        } else {
            handleMap.put("fimgs", picList);
            mPresenter.submitHandleResult(handleMap);
        }
    }

    @Override
    public void submitCallBack(boolean resultOk, String msg) {
        // On success the caller gets result code 123 and a HandleEvent is posted on the default
        // EventBus before closing; on failure the message is toasted and the screen stays open.
        if (resultOk) {
            setResult(123);
            EventBus.getDefault().post(new HandleEvent());
            finish();
        } else {
            MyApp.getInstance().ShowToast(msg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Anything other than an OK reply to request 111 goes to the picture selector, which
        // handles its own camera and gallery results.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            mWayItemBean = (HandleWayItemBean) data.getSerializableExtra("way_bean");
            tvHandleWay.setText(mWayItemBean.getSchemename());
        } else {
            pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Result code 123 is also set as the screen is destroyed.
        setResult(123);
    }
}
