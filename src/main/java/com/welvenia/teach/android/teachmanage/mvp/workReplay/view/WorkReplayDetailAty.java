/*
 * Shows the detail of one work report and lets the viewer act on it. initView reads rid and type
 * from the launch bundle and asks the presenter for the detail, and updateView then fills every
 * section from a RecordDetailBean: the withdrawal notice, the superior and related-people lists,
 * the text, the images, the attachments, the read-feedback tabs and the bottom buttons. Button
 * clicks open dialogs or call the presenter. Its confirmAttendCallback and repealCallback replies
 * show a toast and close the page. The three AttendUserFrag tabs share one container through
 * switchFragment, which tracks the shown tab in currentFragment, and the fragments report their
 * counts back through fragmentCallback.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.events.UpdatePageEvent;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.IWorkReplayDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.adapter.ReplayFileAdp;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.adapter.ReplaySpstAdp;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.ChildBean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.ContentBean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.FilesBean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.RecordDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.RepealBean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.dialog.RepealDialog;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.dialog.ReplayReasonDialog;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.presenter.WorkReplayDetailPresenter;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.view.fragment.AttendUserFrag;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：工作汇报 - 工作汇报详情
 */
public class WorkReplayDetailAty extends BaseActivity<IWorkReplayDetailContract.Presenter>
        implements IWorkReplayDetailContract.View, AttendUserFrag.AttendFragmentInterface {

    @BindView(R.id.ll_repeal_reason)
    LinearLayout ll_repeal_reason;          //撤回原因容器
    @BindView(R.id.tv_repeal_reason)
    TextView tv_repeal_reason;              //撤回原因
    @BindView(R.id.tv_repeal_time)
    TextView tv_repeal_time;                //撤回时间
    @BindView(R.id.iv_repeal_stae)
    ImageView iv_repeal_stae;               //撤回状态

    @BindView(R.id.tv_title)
    TextView tv_title;                      //主题
    @BindView(R.id.rv_spst)
    RecyclerView rv_spst;                   //上级列表
    @BindView(R.id.tv_content)
    TextView tv_content;                    //内容详情
    @BindView(R.id.rv_child1)
    RecyclerView rv_child1;                 //相关人员
    @BindView(R.id.ll_pic_container)
    LinearLayout ll_pic_container;          //图片父布局
    @BindView(R.id.ll_img_gallery)
    LinearLayout ll_img_gallery;          //图片列表
    @BindView(R.id.file_recycler)
    RecyclerView file_recycler;                 //附件列表

    /**
     * Adapter for the superior list, rebuilt on each updateView call together with its click
     * listener.
     */
    private ReplaySpstAdp spstAdp;
    /**
     * Replaced by bean.childs in updateView; the empty list only stands until the first detail
     * arrives.
     */
    private List<ChildBean> spstList = new ArrayList<>();

    private ReplaySpstAdp child1SpstAdp;
    private List<ChildBean> child1spstList = new ArrayList<>();

    /**
     * Attachment adapter, created only when the detail carries at least one file.
     */
    private ReplayFileAdp fileAdapter;
    private List<FilesBean> fileList = new ArrayList<>();


    @BindView(R.id.ll_attend_users)
    LinearLayout ll_attend_users;               //阅读反馈容器
    @BindView(R.id.tab_attend)
    RelativeLayout tab_attend;                  //已阅读tab
    @BindView(R.id.tv_attend)
    TextView tv_attend;                         //已阅读
    @BindView(R.id.tab_not_attend)
    RelativeLayout tab_not_attend;              //未阅读tab
    @BindView(R.id.tv_not_attend)
    TextView tv_not_attend;                     //未阅读
    @BindView(R.id.tab_not_confirm)
    RelativeLayout tab_not_confirm;             //待确认tab
    @BindView(R.id.tv_not_confirm)
    TextView tv_not_confirm;                    //待确认

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.btn_unable_attend)
    Button btn_unable_attend;                 //看不到
    @BindView(R.id.btn_confirm_attend)
    Button btn_confirm_attend;
    @BindView(R.id.btn_has_confirm_attend)
    Button btn_has_confirm_attend;
    @BindView(R.id.btn_revoke)
    Button btn_revoke;                          //撤回
    @BindView(R.id.btn_record)
    Button btn_record;                          //记录

    /**
     * All three tab fragments stay null unless updateView sees isNotify == 1, so the tab clicks
     * check them before switching.
     */
    private AttendUserFrag attendFragment;                   //已阅读
    private AttendUserFrag notAttendFragment;                //未阅读
    private AttendUserFrag notConfirmFragment;               //待确认
    /**
     * Starts as a bare Fragment that is never added, so the first switchFragment call has a
     * non-null fragment to hide; afterwards it holds whichever tab fragment fm_container currently
     * shows.
     */
    private Fragment currentFragment = new Fragment();

    /**
     * Report id taken from the launch bundle and reused for the detail request, the tab fragments,
     * both dialogs' presenter calls and the record screen.
     */
    private String rid;
    private int type;

    /**
     * 启动Activity
     */
    public static void startAty(Context mContext,String rid, int type) {
        // initView reads these keys back as "rid" and "type" from the extra named "bundle", so the
        // key names here and there must match; the screen is opened for a result with request code
        // 1.
        Bundle bundle = new Bundle();
        bundle.putString("rid", rid);
        bundle.putInt("type", type);
        NewIntentUtil.haveResultNewActivity(mContext,WorkReplayDetailAty.class,1, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_work_replay_detail;
    }

    @Override
    protected void initView() {
        super.initView();

        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Missing keys fall back to an empty rid and type 0, which are then sent to the presenter
        // unchanged.
        rid = bundle.getString("rid", "");
        type = bundle.getInt("type", 0);

        initTitleBar();
        // rid and type must be assigned before this request, since they are its only inputs.
        mPresenter.getWorkReplayDetail(rid, type);
    }

    private void initTitleBar() {
        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle(getString(R.string.str_work_replay_title));
    }

    @Override
    public void updateView(RecordDetailBean bean) {
        //撤回原因容器
        tv_title.setText(bean.title);
        // State 101 shows the withdrawal reason, time and stamp image; any other state hides the
        // container and the stamp, leaving the old reason text in place but unseen.
        if(bean.state == 101) {
            ll_repeal_reason.setVisibility(View.VISIBLE);
            tv_repeal_reason.setText(bean.reason);
            tv_repeal_time.setText(bean.time);
            iv_repeal_stae.setVisibility(View.VISIBLE);
        } else {
            ll_repeal_reason.setVisibility(View.GONE);
            iv_repeal_stae.setVisibility(View.GONE);
        }

        //上级列表
        spstList = bean.childs;
        // A new layout manager and adapter are made on every call, so a second detail replaces the
        // list rather than appending to it.
        rv_spst.setLayoutManager(new LinearLayoutManager(this));
        spstAdp   = new ReplaySpstAdp(this, spstList);
        rv_spst.setAdapter(spstAdp);
        // The raw persons and rusers lists are captured here for the two adapters' click handlers:
        // the superior list opens persons, the related-people list opens rusers.
        List personList = bean.persons;
        List ruserList = bean.rusers;
        // Only the person click does anything for the superior list; a ruser click there is
        // ignored.
        spstAdp.setOnItemClickListener(new ReplaySpstAdp.OnItemClickListener() {
            @Override
            public void onPersonClick() {
                ViewAllPersonListAty.startAty(getActivity(), personList);
            }
            @Override
            public void onRuserClick() {
            }
        });

        //内容详情
        String result = "";
        List<ContentBean> childList = bean.contents;
        // Contents are joined with a newline between items but not after the last, e.g. "a", "b",
        // "c" gives "a\nb\nc"; a null or empty list leaves tv_content untouched.
        if(childList != null && childList.size() > 0) {
            for(int i = 0; i < childList.size(); i++) {
                ContentBean childBean = childList.get(i);
                if(i == childList.size() - 1) {
                    result = result + childBean.content;
                } else {
                    result = result + childBean.content + "\n";
                }
            }
            tv_content.setText(result);
        }

        //相关人员
        child1spstList = bean.child1;
        rv_child1.setLayoutManager(new LinearLayoutManager(this));
        // Same adapter type as the superior list, but here only the ruser click acts.
        child1SpstAdp   = new ReplaySpstAdp(this, child1spstList);
        rv_child1.setAdapter(child1SpstAdp);
        child1SpstAdp.setOnItemClickListener(new ReplaySpstAdp.OnItemClickListener() {
            @Override
            public void onRuserClick() {
                ViewAllPersonListAty.startAty(getActivity(), ruserList);
            }

            @Override
            public void onPersonClick() {

            }
        });

        //图片
        List<String> picList = bean.imgs;
        // The image section is hidden first and shown again only when there are images, and
        // removeAllViews drops thumbnails from an earlier call so they are not duplicated.
        ll_pic_container.setVisibility(View.GONE);
        if(picList != null && picList.size() > 0) {
            ll_pic_container.setVisibility(View.VISIBLE);
            ll_img_gallery.removeAllViews();
            for (int i = 0; i < picList.size(); i++) {
                // Final copies are needed because the click listener captures them; mPosition
                // tells the album viewer which image to open first.
                final String imageUrl = picList.get(i);
                final int mPosition = i;

                View item = LayoutInflater.from(this).inflate(R.layout.item_show_pic, ll_img_gallery, false);
                RImageView image = item.findViewById(R.id.img);
                ImageLoadUtils.load(this, image, imageUrl, R.mipmap.img_head_defaut);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on an image with an empty URL does nothing.
                        if (!TextUtils.isEmpty(imageUrl)) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("imgposition", mPosition);
                            // The cast requires bean.imgs to be an ArrayList at runtime; any other
                            // List implementation throws ClassCastException here.
                            bundle.putStringArrayList("imgList", (ArrayList<String>)picList);
                            NewIntentUtil.haveResultNewActivityDown(getActivity(), AlbmWatcherAty.class, 1, bundle);
                        }
                    }
                });
                ll_img_gallery.addView(item);
            }
        }

        //附件
        fileList = bean.files;
        // With no files the adapter is left as it was, so attachments from an earlier detail would
        // stay listed.
        if(fileList != null && fileList.size() > 0) {
            file_recycler.setLayoutManager(new LinearLayoutManager(this));
            fileAdapter = new ReplayFileAdp(this, fileList);
            file_recycler.setAdapter(fileAdapter);
        }

        //阅读反馈容器
        int isNotify = bean.isNotify;
        // isNotify 0 hides the feedback tabs and 1 shows them; any other value leaves the
        // container's visibility unchanged and creates no fragments.
        if(isNotify == 0) {         //无阅读人员
            ll_attend_users.setVisibility(View.GONE);
        } else if(isNotify == 1) {  //有阅读人员
            ll_attend_users.setVisibility(View.VISIBLE);

            // Kinds 1, 2 and 3 pick read, unread and pending users for the same rid; each fragment
            // later reports its count through fragmentCallback.
            attendFragment = AttendUserFrag.newInstance(rid, 1);
            notAttendFragment = AttendUserFrag.newInstance(rid, 2);
            notConfirmFragment = AttendUserFrag.newInstance(rid, 3);
            // The read tab starts selected and its fragment is shown first, matching the tab state
            // set on clicks.
            tab_attend.setSelected(true);
            tab_not_attend.setSelected(false);
            tab_not_confirm.setSelected(false);
            switchFragment(attendFragment).commit();
        }

        //底部按钮栏
        int button = bean.button;
        // Every button is hidden first, so only the ones for the current code show; code 0 hides
        // the whole bar, and an unknown code leaves the bar visible but empty.
        ll_bottom.setVisibility(View.VISIBLE);
        btn_unable_attend.setVisibility(View.GONE);
        btn_confirm_attend.setVisibility(View.GONE);
        btn_has_confirm_attend.setVisibility(View.GONE);
        btn_revoke.setVisibility(View.GONE);
        btn_record.setVisibility(View.GONE);
        if(button == 0) {               //不显示
            ll_bottom.setVisibility(View.GONE);
        } else if(button == 1) {        //显示“看不到”和“确认阅读”按钮
            btn_unable_attend.setVisibility(View.VISIBLE);
            btn_confirm_attend.setVisibility(View.VISIBLE);
        } else if(button == 2) {        //显示“已阅读”按钮
            btn_has_confirm_attend.setVisibility(View.VISIBLE);
        } else if(button == 3) {        //显示“看不到”按钮
            btn_unable_attend.setVisibility(View.VISIBLE);
        } else if(button == 4) {        //撤回按钮
            btn_revoke.setVisibility(View.VISIBLE);
        } else if(button == 5) {        //查看记录
            btn_record.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_attend, R.id.tv_not_attend, R.id.tv_not_confirm, R.id.btn_unable_attend,
            R.id.btn_confirm_attend, R.id.btn_revoke, R.id.btn_record})
    public void onClickEvent(View v) {
        // Each tab click moves the selected state to its tab and switches fragments only when
        // updateView has created them.
        switch (v.getId()) {
            case R.id.tv_attend:
                tab_attend.setSelected(true);
                tab_not_attend.setSelected(false);
                tab_not_confirm.setSelected(false);
                if(attendFragment != null) {
                    switchFragment(attendFragment).commit();
                }
                break;

            case R.id.tv_not_attend:
                tab_attend.setSelected(false);
                tab_not_attend.setSelected(true);
                tab_not_confirm.setSelected(false);
                if(notAttendFragment != null) {
                    switchFragment(notAttendFragment).commit();
                }
                break;

            case R.id.tv_not_confirm:
                tab_attend.setSelected(false);
                tab_not_attend.setSelected(false);
                tab_not_confirm.setSelected(true);
                if(notConfirmFragment != null) {
                    switchFragment(notConfirmFragment).commit();
                }
                break;

            case R.id.btn_unable_attend:    //看不到
                // The reason dialog returns the chosen position and reason, sent with flag 2;
                // confirming a read sends flag 1, position 0 and an empty reason.
                ReplayReasonDialog dialog = new ReplayReasonDialog(getActivity());
                dialog.setOnDialogBtnClickListener(new ReplayReasonDialog.OnDialogBtnClickListener() {
                    @Override
                    public void onResultCallback(String reason, int position) {
                        mPresenter.confirmAttendMeeting(rid, 2, position, reason);
                    }
                });
                dialog.show();
                break;

            case R.id.btn_confirm_attend:   //已阅读，用于反馈
                mPresenter.confirmAttendMeeting(rid, 1,0,"");
                break;

            case R.id.btn_revoke:
                RepealDialog repealDialog = new RepealDialog(getActivity());
                // The dialog's position is ignored here; only rid and the typed reason go into the
                // RepealBean.
                repealDialog.setOnDialogBtnClickListener(new RepealDialog.OnDialogBtnClickListener() {
                    @Override
                    public void onResultCallback(String reason, int position) {
                        RepealBean bean = new RepealBean();
                        bean.setRid(rid);
                        bean.setReason(reason);
                        mPresenter.repealReplay(bean);
                    }
                });
                repealDialog.show();
                break;

            case R.id.btn_record:
                // Opens the record list for this rid with mode 2 and the tag "send_replay_record".
                ReplayRecordAty.startReplayRecordAty(getActivity(),rid,2,"send_replay_record");
                break;
        }
    }

    @Override
    public void confirmAttendCallback(String msg) {
        //阅读反馈callback
        ToastUtil.showLogToast(getActivity(), msg);
        // The page closes once the presenter reports success, so the caller sees the updated
        // state.
        finish();
    }

    @Override
    public void repealCallback(String msg) {
        //撤回反馈callback
        ToastUtil.showLogToast(getActivity(), msg);
        finish();
    }

    @Override
    public void fragmentCallback(int attend, int notAttend, int notConfirm) {
        //在各个Fragment查询完成后调用此回调，用于显示已阅读/未阅读/待反馈的人数
        tv_attend.setText(getString(R.string.str_smnotice_detail_ok) + attend);
        tv_not_attend.setText(getString(R.string.str_smnotice_detail_not) + notAttend);
        tv_not_confirm.setText( getString(R.string.str_smnotice_detail_wait) + notConfirm);
    }

    @Override
    protected IWorkReplayDetailContract.Presenter setPresenter() {
        return new WorkReplayDetailPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDetailEvent(UpdatePageEvent event) {
        // Only an event with messageId 2 and message "submitSucc" closes this page; other
        // UpdatePageEvents are ignored.
        if (event != null) {
            int messageId = event.getMessageId();
            String message = event.getMessage();
            if (2 == messageId && "submitSucc".equals(message)) {
                finish();
            }
        }
    }

    /**
     * fragment 切换
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        // Returns an uncommitted transaction, so every caller must call commit. The first visit
        // adds the target to fm_container with its class name as tag, and later visits hide the
        // current fragment and show the target, which keeps each tab's state instead of recreating
        // it.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if(!targetFragment.isAdded()) {
            // 隐藏当前Fragment
            if(currentFragment != null) {
                transaction.hide(currentFragment);
            }
            String tag = targetFragment.getClass().getName();
            // 添加目标Fragment
            transaction.add(R.id.fm_container, targetFragment, tag);
        }else {
            // 隐藏当前Fragment,显示目标Fragment
            transaction.hide(currentFragment).show(targetFragment);
        }
        //替换当前显示的Fragment为目标Fragment
        currentFragment = targetFragment;
        return transaction;
    }
}
