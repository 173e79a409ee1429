/*
 * Lets a user write a parent notice with a title, a body, a notice type, pictures and attachments,
 * then publishes it through the presenter. Pressing confirm checks the two text fields, and
 * commitNotice then starts a chain of uploads. Pictures go one at a time, with onCallbackPic
 * sending the next, and attachments follow the same way through onCallbackFile. The publish call
 * goes to the presenter only after the last upload returns. The counters tagPic and tagFile, the
 * sizes picSize and fileSize, and the imgs and files lists are state shared across these
 * callbacks, and they are reset at the start of each submit. Picker results come back through
 * onActivityResult, matched by the request codes handed to the widgets.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.notice.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.CommonForm.TitleHeadView;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectData;
import com.dalsarex.welvenia.Utils.MaxTextLengthFilter;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Widget.AccessoryView;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.view.GeneralHistoryAty;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.IPubblicParentNoticeContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.bean.CommitNoticeBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.bean.NoticeFilesBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.presenter.PublicParentNoticePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the contract's View: the presenter reports each upload, the publish and any failure back
 * through onCallbackPic, onCallbackFile, commitSucess and onCallbackFail.
 */
public class PublicParentNoticeAty extends BaseActivity<IPubblicParentNoticeContract.Presenter> implements IPubblicParentNoticeContract.View {

    @BindView(R.id.title_view)
    TitleHeadView mTitleView;
    @BindView(R.id.kv_add_document)
    KeyValueView kvAddDocument;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.kv_need)
    KeyValueView mKvNeed;
    @BindView(R.id.edt_title)
    EditText mEdtTitle;
    @BindView(R.id.edt_des)
    EditText mEdtDes;
    @BindView(R.id.kv_content)
    KeyValueView mKvContent;
    @BindView(R.id.tv_type_value_right)
    TextView mTvTypeValueRight;
    @BindView(R.id.tv_type_value_left)
    TextView mTvTypeValueLeft;
    @BindView(R.id.btn_preview)
    TextView btnPreview;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.kv_theme)
    KeyValueView mKvTheme;
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;

    /**
     * Replaced with accessoryView's current list on each submit, so tagFile indexes into the same
     * list the chain uploads from.
     */
    List<CallSelectData> callSelectDatas = new ArrayList<>();
    //类型
    private GradeTarget mNoticeTarget;
    private WheelBottomPopWindow mNoticeTypePop;     //通知类型选择框
    private List<GradeTarget> mNoticeListData = new ArrayList<>();   //通知类型数据
    private CommitNoticeBean mCommitNoticeBean;     //提交的公告信息
    private HorizontalPicView mPicView_1;
    /**
     * picSize and fileSize fix how many uploads the chain expects; tagPic and tagFile count how
     * many have returned and also serve as the index of the next item to send.
     */
    private int picSize = 0;
    private int tagPic = 0;
    private int fileSize = 0;
    private int tagFile = 0;
    /**
     * Names returned for uploaded pictures and attachments, in upload order; cleared at the start
     * of each submit so a retry does not duplicate entries.
     */
    private List<String> imgs = new ArrayList<>();
    private List<NoticeFilesBean> files = new ArrayList<>();
    /**
     * Keeps its default of 0, the ordinary type, when the user never confirms a choice in the
     * wheel.
     */
    private int notifytype;
    private List<String> mLocalImgList;//本地图片路径集合
    private AccessoryView accessoryView; //附件控件
    /**
     * These codes are handed to HorizontalPicView and matched again in onActivityResult, so both
     * places must use the same values.
     */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_public_parent_notice;
    }

    @Override
    protected IPubblicParentNoticeContract.Presenter setPresenter() {
        return new PublicParentNoticePresenter();
    }

    @Override
    protected void initView() {
        initTitleView();
        initSelAccessory();
        initNoticeType();
        // The request codes passed here are what route camera and gallery results back to this
        // picture view in onActivityResult.
        mPicView_1 = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        mPicView_1.setImgeList(null);
        //设置字符串长度
        mEdtTitle.setFilters(new InputFilter[]{new MaxTextLengthFilter(50, "字数限制50字")});
        mEdtDes.setFilters(new InputFilter[]{new MaxTextLengthFilter(5000, "字数限制5000字")});
        mEdtDes.setHint("填写备注说明或要求，5000字内");
    }

    private void initTitleView() {
        mTitleView.setTitleViewBackground(R.mipmap.icon_parent_bg_pub);
        mTitleView.setMainTitle("家长公告");
        mTitleView.setSecondTitle("家校联育 即时通达");
        // The title's right action opens the shared history screen, and the type string selects
        // this screen's publish records.
        mTitleView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title","发布记录");
                bundle.putString("type", "parent_bulletin_history");
                NewIntentUtil.ParamtoNewActivity(PublicParentNoticeAty.this, GeneralHistoryAty.class,bundle);
            }
        });
    }

    private void initSelAccessory() {
        // 10001 is the request code the attachment picker returns with; onActivityResult checks
        // the same value.
        accessoryView = new AccessoryView(this, mRecyclerview, 10001);
    }


    private void initNoticeType() {
        //0-普通通知 1-重要通知 2-回执通知
        mNoticeListData.add(new GradeTarget("0", "普通通知-可查看已读未读"));
        mNoticeListData.add(new GradeTarget("1", "重要通知-需回复确认收到"));
        mNoticeListData.add(new GradeTarget("2", "回执通知-需本人签字确认"));

        // The wheel lists the three options above; Confirm maps the chosen sid to notifytype and
        // splits its label across the two type text views. An sid outside 0 to 2 leaves the
        // previous selection in place.
        mNoticeTypePop = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                mNoticeTarget = (GradeTarget) obj;
                if (mNoticeTarget.sid.equals("0")) {
                    notifytype = 0;
                    mTvTypeValueLeft.setText("普通通知");
                    mTvTypeValueRight.setText("(可查看已读未读)");
                } else if (mNoticeTarget.sid.equals("1")) {
                    notifytype = 1;
                    mTvTypeValueLeft.setText("重要通知");
                    mTvTypeValueRight.setText("(需回复确认收到)");
                } else if (mNoticeTarget.sid.equals("2")) {
                    notifytype = 2;
                    mTvTypeValueLeft.setText("回执通知");
                    mTvTypeValueRight.setText("(需本人签字确认)");
                }
            }

            @Override
            public void Cancle() {

            }
        });
        mNoticeTypePop.setData(mNoticeListData);
    }

    @OnClick({R.id.btn_ok, R.id.kv_add_document, R.id.cl_notice_type, R.id.btn_preview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // Loading is shown before validation, so checkFrom must hide it again on each
                // failing branch.
                showLoading("");
                if (checkFrom()) {
                    commitNotice();
                }
                break;
            case R.id.kv_add_document:
                accessoryView.SelAccessoryPopShow(5);
                break;
            case R.id.cl_notice_type:
                if (mNoticeTypePop != null) {
                    mNoticeTypePop.showPopWindow(view, "");
                }
                break;
        }
    }

    private void commitNotice() {
        // A new bean on each submit keeps images or files from an earlier failed attempt from
        // being carried over.
        mCommitNoticeBean = new CommitNoticeBean();
        mCommitNoticeBean.setTitle(mEdtTitle.getText().toString());
        mCommitNoticeBean.setAreas(null);
        mCommitNoticeBean.setContent(mEdtDes.getText().toString());
        mCommitNoticeBean.setNotifytype(notifytype);
        // Snapshots the chosen pictures and attachments; the sizes taken here decide when the
        // callback chain stops.
        mLocalImgList = mPicView_1.getPicList();
        callSelectDatas = accessoryView.getAccessoryList();
        picSize = mLocalImgList.size();
        fileSize = callSelectDatas.size();
        tagPic = 0;
        tagFile = 0;
        imgs.clear();
        files.clear();
        // Starts the chain with the first picture if the picture list passes the isNotNull check,
        // otherwise with the first attachment, or publishes at once when there is neither.
        // Example: 2 pictures and 1 file give uploadPic(0), uploadPic(1), uploadFile(0), then
        // commitNotice.
        if (StringUtils.isNotNull(mLocalImgList)) {
            mPresenter.uploadPic(mLocalImgList.get(tagPic));
        } else if (StringUtils.isNotNull(callSelectDatas)) {
            CallSelectData callSelectData = callSelectDatas.get(tagFile);
            File file = new File(callSelectData.getFilepath());
            mPresenter.uploadFile(callSelectData.getTitle(), file);
        } else {
            mPresenter.commitNotice(mCommitNoticeBean);
        }
    }

    /**
     * Returns true only when both title and body are non-empty; otherwise it toasts the first
     * missing field and hides the loading shown by the click handler.
     */
    private boolean checkFrom() {
        boolean flag = false;
        if (TextUtils.isEmpty(mEdtTitle.getText())) {
            MyApp.getInstance().ShowToast("请填写公告标题");
            hideLoading();
        } else if (TextUtils.isEmpty(mEdtDes.getText())) {
            MyApp.getInstance().ShowToast("请填写公告内容");
            hideLoading();
        } else {
            flag = true;
        }
        return flag;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加公告图片
        if (requestCode == TAKE_PIC_REQUEST_CODE_1) {
            HorizontalPicView.setTakePicResult(this, mPicView_1);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1) {
            // A gallery result without a files list, such as a cancelled pick, is ignored.
            if (data == null || data.getStringArrayListExtra("files") == null) {
                return;
            }
            ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
            HorizontalPicView.setSelectPicResult(this, mPicView_1, bundPhotoList);
        }
        // Attachment results are read from AccessoryView itself rather than from the returned
        // Intent.
        if (resultCode == RESULT_OK && requestCode == 10001) {
            //数据接收
            List<CallSelectData> fileInfo = AccessoryView.getPathForData();
            accessoryView.setData(fileInfo);
        }
    }

    /**
     * Handles one finished picture upload. It records the returned name and then uploads the next
     * picture, or, after the last one, stores the names and moves on to the first attachment or
     * straight to publishing. Example: with picSize 2, the first callback makes tagPic 1 and sends
     * picture 1; the second makes it 2 and leaves the picture loop.
     */
    @Override
    public void onCallbackPic(Code code) {
        imgs.add(code.getFn());
        tagPic++;
        if (tagPic < picSize) {
            mPresenter.uploadPic(mLocalImgList.get(tagPic));
        } else {
            if (StringUtils.isNotNull(callSelectDatas)) {
                mCommitNoticeBean.setImgs(imgs);
                CallSelectData callSelectData = callSelectDatas.get(tagFile);
                File file = new File(callSelectData.getFilepath());
                mPresenter.uploadFile(callSelectData.getTitle(), file);
            } else {
                mCommitNoticeBean.setImgs(imgs);
                mPresenter.commitNotice(mCommitNoticeBean);

            }
        }
    }

    /**
     * Handles one finished attachment upload, and the returned name fills both sname and url. Once
     * tagFile reaches fileSize (for example 1 of 1), the collected list is attached and the notice
     * is published.
     */
    @Override
    public void onCallbackFile(Code code) {
        NoticeFilesBean filesBean = new NoticeFilesBean();
        filesBean.setSname(code.getFn());
        filesBean.setUrl(code.getFn());
        files.add(filesBean);
        tagFile++;
        if (tagFile < fileSize) {
            CallSelectData callSelectData = callSelectDatas.get(tagFile);
            File file = new File(callSelectData.getFilepath());
            mPresenter.uploadFile(callSelectData.getTitle(), file);
        } else {
            mCommitNoticeBean.setFiles(files);
            mPresenter.commitNotice(mCommitNoticeBean);
        }

    }

    @Override
    public void commitSucess() {
        hideLoading();
        MyApp.getInstance().ShowToast("发布成功！");
        finish();
    }

    @Override
    public void onCallbackFail(String msg, int code) {
        hideLoading();
        MyApp.getInstance().ShowToast(msg);
    }


}
