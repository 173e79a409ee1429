/*
 * Shows one notice to a parent. initView reads the notice id from the intent, asks the presenter
 * for the detail and the read/unread counts, and puts the read-users fragment into the first
 * container. The presenter calls back updateDetailView, which fills the title, content, label
 * rows, image strip and attachment list, then decides on the bottom button and on showing either
 * the confirmed/unconfirmed (or signed/unsigned) tabs or a single signature card. Pressing the
 * button either posts a plain confirmation or opens SignActivity for a result. In that case the
 * returned image is uploaded, uploadPicSucc posts the confirmation with the uploaded name, and
 * updateInfoSucc reloads the detail. updateReadCount writes the counts into the tab labels, and
 * the two containers each have their own switch method and current-fragment field.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.notice.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Login.adapter.AccessoryAdapter;
import com.dalsarex.welvenia.UI.Login.bean.FileBean;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherAty;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.Recorder.utils.FileUtils;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.IParentNoticeContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.bean.DetailFileBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.bean.NoticeDetailBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.bean.UserSignBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.presenter.ParentNoticePresenter;
import com.dalsarex.welvenia.mvp.vote.bean.SpstBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of IParentNoticeContract: it starts requests on the presenter, and the
 * presenter answers through updateDetailView, updateReadCount, updateInfoSucc and uploadPicSucc.
 */
public class ParentNoticeDetailAty extends BaseActivity<IParentNoticeContract.Presenter> implements IParentNoticeContract.View {


    @BindView(R.id.tv_notice_title)
    TextView tvNoticeTitle;
    @BindView(R.id.tv_notice_content)
    TextView tvNoticeContent;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.ll_sp_st)
    LinearLayout llSpSt;
    @BindView(R.id.pic_horizontal)
    HorizontalScrollView pic_horizontal;
    @BindView(R.id.ll_img_pic)
    LinearLayout llImgPic;
    @BindView(R.id.ll_file_layout)
    LinearLayout llFileLayout;
    @BindView(R.id.file_reclerview)
    RecyclerView file_reclerview;


    @BindView(R.id.view_tab1)
    RelativeLayout view_tab1;
    @BindView(R.id.view_tab2)
    RelativeLayout view_tab2;
    @BindView(R.id.tv_read)
    TextView tv_read;
    @BindView(R.id.tv_unread)
    TextView tv_unread;
    @BindView(R.id.view_user_sign)
    LinearLayout view_user_sign;
    @BindView(R.id.ll_conf_container)
    LinearLayout ll_conf_container;
    @BindView(R.id.view_tab_confirm)
    RelativeLayout view_tab_confirm;
    @BindView(R.id.view_tab_unconfirmed)
    RelativeLayout view_tab_unconfirmed;
    @BindView(R.id.tv_confirmed)
    TextView tv_confirmed;
    @BindView(R.id.tv_unconfirmed)
    TextView tv_unconfirmed;


    /**
     * The read and unread fragments are created once in initView and never replaced.
     */
    private ReadUserFragment readFragment;
    private ReadUserFragment unreadFragment;
    /**
     * These stay null until showConfirmOrSignList runs, which only happens for a detail whose
     * notifytype is not 0 and whose status or button value shows the list.
     */
    private ConfirmedUserFragment confirmedFragment;
    private ConfirmedUserFragment unconfirmedFragment;

    /**
     * 默认场景值是已读未读的fragment
     */
    private Fragment currentFragment = new Fragment();
    /**
     * 默认场景值是已确认 未确认 、已签名 未签名的fragment
     */
    private Fragment currentFragment2 = new Fragment();
    /**
     * Set again on each detail response, and read by the btn_confirm click: 1 posts a plain
     * confirmation, 2 opens the signature screen, and 0 means the button is hidden.
     */
    private int isButton = 1;//0 不显示   1 确认收到  2签名确认
    /**
     * Kept when the intent carries no bundle or an empty rid.
     */
    private String rid = "-8762820820932933144";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_parent_notice_detail;
    }


    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        // Callers pass the rid inside the "bundle" extra.
        Bundle extras = getIntent().getBundleExtra("bundle");
        // Only a non-empty rid replaces the field's initial value.
        if (extras != null && !TextUtils.isEmpty(extras.getString("rid"))) {
            rid = extras.getString("rid");
        }
        // Type 0 asks for read/unread counts, with choose 1 (read) and then 0 (unread). The
        // trailing 1 and 10 are passed unchanged, as in every noticeChoose call here. The answers
        // arrive through updateReadCount and fill tv_read and tv_unread.
        mPresenter.noticeChoose(rid, 0, 1, 1, 10);
        mPresenter.noticeChoose(rid, 0, 0, 1, 10);

        // The first group starts on the read tab, the same state a view_tab1 click produces.
        view_tab1.setSelected(true);
        view_tab2.setSelected(false);
        readFragment = ReadUserFragment.newInstance(rid, 1);
        unreadFragment = ReadUserFragment.newInstance(rid, 0);
        // switchFragment only builds the transaction, so this commit is what actually attaches the
        // fragment.
        switchFragment(readFragment).commit();
        mPresenter.parentNoticeDetais(rid);
        //复位签名图片路径
        FileUtils.deleteFile(SignActivity.signPicPath);
    }

    private void initTitleBar() {
        HeadLayoutModel mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle(getString(R.string.parent_notice_detail));
    }

    /**
     * 展示拼装的红标数据
     *
     * @param spList
     */
    private void updateSpstView(List<SpstBean> spList) {
        // Old rows are cleared first because updateDetailView runs again after every confirmation
        // and would otherwise append duplicates.
        llSpSt.removeAllViews();
        if (spList != null && spList.size() > 0) {
            int spSize = spList.size();
            for (int i = 0; i < spSize; i++) {
                SpstBean spstBean = spList.get(i);
                // The row is inflated without attaching, so it gets llSpSt's layout params and is
                // added explicitly at the end of the loop.
                View spst_view = LayoutInflater.from(this).inflate(R.layout.view_spst_key_value_info, llSpSt, false);
                TextView tv_left = (TextView) spst_view.findViewById(R.id.tv_left);
                TextView tv_right = (TextView) spst_view.findViewById(R.id.tv_right);
                LinearLayout ll_more = (LinearLayout) spst_view.findViewById(R.id.ll_more);
                ImageView iv_arrow_more = (ImageView) spst_view.findViewById(R.id.iv_arrow_more);

                String sp = spstBean.getSp();
                tv_left.setText(sp);
                tv_right.setText(spstBean.getSt());
                // Only a label containing 发布范围 gets the arrow and click handler. Its click opens
                // ViewMoreReadAty with type 3 and this notice's rid; all other rows are
                // display-only.
                if (!TextUtils.isEmpty(sp) && sp.contains("发布范围")) {
                    //展示查看更多箭头按钮
                    iv_arrow_more.setVisibility(View.VISIBLE);
                    ll_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("rid", rid);
                            bundle.putInt("type", 3);//type==3 查看发布范围
                            NewIntentUtil.ParamtoNewActivity(getActivity(), ViewMoreReadAty.class, bundle);
                        }
                    });
                }
                llSpSt.addView(spst_view);
            }
        }
    }

    /**
     * Tab clicks flip the selected state of their pair and swap the fragment in that pair's
     * container. The confirm tabs use the fragments made by showConfirmOrSignList.
     */
    @OnClick({R.id.view_tab1, R.id.view_tab2, R.id.btn_confirm,
            R.id.view_tab_confirm, R.id.view_tab_unconfirmed})
    public void onClickEvent(final View view) {
        switch (view.getId()) {
            case R.id.view_tab1:
                view_tab1.setSelected(true);
                view_tab2.setSelected(false);
                switchFragment(readFragment).commit();
                break;
            case R.id.view_tab2:
                view_tab1.setSelected(false);
                view_tab2.setSelected(true);
                switchFragment(unreadFragment).commit();
                break;
            case R.id.btn_confirm:
                // A fast repeat tap is ignored so a confirmation is not posted twice. Any isButton
                // value other than 1 or 2 makes the click do nothing.
                if (!ViewUtil.isFastDoubleClick()) {//手动设置防止重复点击
                    //isButton 0 不显示  1 确认收到  2签名确认
                    if (isButton == 1) {
                        mPresenter.parentNoticeUpdateInfo(rid, "", 1);
                    } else if (isButton == 2) {
                        // Request code 134 is the one onActivityResult matches to upload the
                        // returned signature picture.
                        NewIntentUtil.haveResultNewActivity(this, SignActivity.class, 134, new Bundle());
                    }
                }
                break;
            case R.id.view_tab_confirm:
                view_tab_confirm.setSelected(true);
                view_tab_unconfirmed.setSelected(false);
                switchFragment2(confirmedFragment).commit();
                break;
            case R.id.view_tab_unconfirmed:
                view_tab_confirm.setSelected(false);
                view_tab_unconfirmed.setSelected(true);
                switchFragment2(unconfirmedFragment).commit();
                break;
            default:break;
        }
    }

    /**
     * Called for every detail load, including the reload that follows a successful confirmation,
     * so each section resets or rebuilds its views.
     */
    @Override
    public void updateDetailView(NoticeDetailBean detailData) {
        //通知内容
        tvNoticeTitle.setText(detailData.getTitle());
        tvNoticeContent.setText(detailData.getContent());
        //红标数据
        updateSpstView(detailData.getChilds());
        //图片
        final List<String> imgs = detailData.getImgs();
        // The image strip is emptied before it is rebuilt, for the same reload reason as the label
        // rows.
        llImgPic.removeAllViews();
        if (imgs != null && imgs.size() > 0) {
            pic_horizontal.setVisibility(View.VISIBLE);
            for (int i = 0; i < imgs.size(); i++) {
                final String imgUrl = imgs.get(i);
                // The index is captured per item so the viewer opens at the tapped picture.
                final int mPosition = i;
                View view_img_item = LayoutInflater.from(this).inflate(R.layout.item_show_pic, llImgPic, false);
                RImageView img = (RImageView) view_img_item.findViewById(R.id.img);
                ImageLoadUtils.load(this, img, imgUrl, R.mipmap.img_head_defaut);
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The cast needs getImgs to return an ArrayList, since
                        // Bundle.putStringArrayList takes that type.
                        watchLargeImage(imgUrl, mPosition, (ArrayList<String>) imgs);
                    }
                });
                llImgPic.addView(view_img_item);
            }
        } else {
            pic_horizontal.setVisibility(View.GONE);
        }
        //文件
        List<DetailFileBean> fileList = detailData.getFiles();
        if (fileList != null && fileList.size() > 0) {
            llFileLayout.setVisibility(View.VISIBLE);
            // DetailFileBean entries are mapped to FileBean for AccessoryAdapter: sname is copied
            // as is, and url goes into fname.
            List<FileBean> fileDatas = new ArrayList<>();
            for (int i = 0; i < fileList.size(); i++) {
                DetailFileBean fileBean = fileList.get(i);
                FileBean fBean = new FileBean();
                fBean.setSname(fileBean.getSname());
                fBean.setFname(fileBean.getUrl());
                fileDatas.add(fBean);
            }
            // A new layout manager and adapter are set on every load, replacing the previous ones.
            file_reclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            AccessoryAdapter accessoryAdapter = new AccessoryAdapter(getActivity(), fileDatas);
            file_reclerview.setAdapter(accessoryAdapter);
        } else {
            llFileLayout.setVisibility(View.GONE);
        }

        //家长端底部按钮是否可见 0 不显示   1 确认收到  2签名确认
        isButton = detailData.getIsButton();
        // Values other than 0, 1 and 2 leave the button's visibility and text as they were.
        if (isButton == 0) {
            btnConfirm.setVisibility(View.GONE);
        } else if (isButton == 1) {
            btnConfirm.setVisibility(View.VISIBLE);
            btnConfirm.setText("确认收到");
        } else if (isButton == 2) {
            btnConfirm.setVisibility(View.VISIBLE);
            btnConfirm.setText("签名确认");
        }

        //公告确认类型 0 不需要确认  2 签名确认
        int notifytype = detailData.getNotifytype();
        // Example: status 1 always shows the tab lists. With status not 1, isButton 1 or 2 hides
        // them. With isButton 0, notifytype 2 shows only the signature card built from info, while
        // notifytype 1 shows the tab lists.
        if (notifytype == 0) {
            ll_conf_container.setVisibility(View.GONE);

        } else {
            if (detailData.getStatus() == 1) {
                ll_conf_container.setVisibility(View.VISIBLE);
                showConfirmOrSignList(notifytype);
            } else {
                //如果有底部按钮
                if (isButton == 1 || isButton == 2) {
                    ll_conf_container.setVisibility(View.GONE);
                } else {
                    if (notifytype == 2) {
                        //展示签名界面
                        ll_conf_container.setVisibility(View.GONE);
                        view_user_sign.setVisibility(View.VISIBLE);
                        // Only the signature branch reads getInfo; the other branches ignore it.
                        List<UserSignBean> info = detailData.getInfo();
                        showUserSignInfo(info);
                    } else {
                        ll_conf_container.setVisibility(View.VISIBLE);
                        view_user_sign.setVisibility(View.GONE);
                        showConfirmOrSignList(notifytype);
                    }
                }
            }
        }
    }

    /**
     * notifytype doubles as the type sent to noticeChoose and the fragments, so updateReadCount
     * labels the counts as confirmed for 1 and signed for 2. Every call creates a new fragment
     * pair, and switchFragment2 hides whatever was current in fm_container2 before adding the new
     * confirmed fragment.
     */
    private void showConfirmOrSignList(int notifytype) {
        mPresenter.noticeChoose(rid, notifytype, 1, 1, 10);//已确认
        mPresenter.noticeChoose(rid, notifytype, 0, 1, 10);//未确认

        view_tab_confirm.setSelected(true);
        view_tab_unconfirmed.setSelected(false);
        confirmedFragment = ConfirmedUserFragment.newInstance(rid, notifytype, 1);//已确认
        unconfirmedFragment = ConfirmedUserFragment.newInstance(rid, notifytype, 0);//未确认
        switchFragment2(confirmedFragment).commit();
    }

    /**
     * 展示签名的布局信息
     *
     * @param info
     */
    private void showUserSignInfo(List<UserSignBean> info) {
        // Only the first entry is shown. A null or empty list leaves the card's views as they
        // were.
        if (info != null && info.size() > 0) {
            UserSignBean userSignBean = info.get(0);
            // These views are not bound fields, so they are looked up on each call inside the
            // signature layout.
            RImageView iv_head = (RImageView) findViewById(R.id.iv_head);
            TextView tv_user_name = (TextView) findViewById(R.id.tv_user_name);
            TextView tv_time = (TextView) findViewById(R.id.tv_time);
            TextView tv_state = (TextView) findViewById(R.id.tv_state);
            ImageView iv_usign = (ImageView) findViewById(R.id.iv_usign);
            //头像
            ImageLoadUtils.load(this, iv_head, userSignBean.getImg(), R.mipmap.img_head_defaut);
            //姓名
            tv_user_name.setText(userSignBean.getRealname());
            //时间
            tv_time.setText(userSignBean.getTime());
            //隐藏发送状态
            tv_state.setVisibility(View.GONE);
            //加载签名图片
            ImageLoadUtils.load(this, iv_usign, userSignBean.getReceipt(), R.mipmap.img_head_defaut);
        }
    }

    @Override
    public void updateInfoSucc() {
        // Reloads the detail so the button and lists reflect the confirmation just accepted.
        mPresenter.parentNoticeDetais(rid);//更新详情数据
    }

    @Override
    public void updateReadCount(int type, int choose, int count) {
        //choose 1 已读 或者 已确认  0 未读 或者 未确认    type 0 已读未读  1确认未确认  2 签名未签名
        if (choose == 1) {
            if (type == 0) {
                tv_read.setText("已读 " + count);
            } else if (type == 1) {
                tv_confirmed.setText("已确认 " + count);
            } else if (type == 2) {
                tv_confirmed.setText("已签名 " + count);
            }
        } else if (choose == 0) {
            if (type == 0) {
                tv_unread.setText("未读 " + count);
            } else if (type == 1) {
                tv_unconfirmed.setText("未确认 " + count);
            } else if (type == 2) {
                tv_unconfirmed.setText("未签名 " + count);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled signature screen (not RESULT_OK) uploads nothing. The upload's result comes
        // back through uploadPicSucc.
        if (requestCode == 134 && resultCode == RESULT_OK) {
            String imagePath = intent.getStringExtra("imagePath");
            YLWLog.d("imagePath==" + imagePath);
            mPresenter.uploadSignPic(imagePath);
        }
    }

    /**
     * 图片上传成功
     *
     * @param pn
     */
    @Override
    public void uploadPicSucc(String pn) {
        // Sends the uploaded name with type 2, whereas the button path sends an empty string with
        // 1. Success lands in updateInfoSucc.
        mPresenter.parentNoticeUpdateInfo(rid, pn, 2);
    }

    /**
     * 查看大图
     *
     * @param imgUrl
     * @param position
     * @param imgList
     */
    private void watchLargeImage(String imgUrl, int position, ArrayList<String> imgList) {
        // An empty url opens nothing.
        if (!TextUtils.isEmpty(imgUrl)) {
            Bundle bundle = new Bundle();
            bundle.putInt("imgposition", position);
            bundle.putStringArrayList("imgList", imgList);
            //跳转图片试图
            NewIntentUtil.haveResultNewActivityDown(getActivity(), AlbmWatcherAty.class, 1, bundle);
        }
    }


    /**
     * @param targetFragment 由targetFragment指定要显示的fragment
     * @return
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        // Builds but does not commit, so callers must commit. A fragment not yet added is added
        // with its class name as tag, so both ReadUserFragment instances share one tag. An already
        // added fragment is shown while the current one is hidden.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //判断当前的targetFragment是否已经添加过
        if (!targetFragment.isAdded()) {
            // 隐藏当前的fragment
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            String tag = targetFragment.getClass().getName();
            transaction.add(R.id.fm_container, targetFragment, tag);
        } else {
            // 隐藏当前的fragment，显示下一个
            transaction.hide(currentFragment).show(targetFragment);
        }
        // currentFragment moves before the commit, so the next call hides this target.
        currentFragment = targetFragment;
        return transaction;
    }

    /**
     * @param targetFragment 由targetFragment指定要显示的fragment
     * @return
     */
    private FragmentTransaction switchFragment2(Fragment targetFragment) {
        // Follows the same rules as switchFragment but for fm_container2 with its own current
        // field, so switching one tab group never hides the other group's fragment.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //判断当前的targetFragment是否已经添加过
        if (!targetFragment.isAdded()) {
            // 隐藏当前的fragment
            if (currentFragment2 != null) {
                transaction.hide(currentFragment2);
            }
            String tag = targetFragment.getClass().getName();
            transaction.add(R.id.fm_container2, targetFragment, tag);
        } else {
            // 隐藏当前的fragment，显示下一个
            transaction.hide(currentFragment2).show(targetFragment);
        }
        currentFragment2 = targetFragment;
        return transaction;
    }


    @Override
    protected IParentNoticeContract.Presenter setPresenter() {
        // Creates the presenter that every mPresenter call in this screen goes to.
        return new ParentNoticePresenter();
    }


}
