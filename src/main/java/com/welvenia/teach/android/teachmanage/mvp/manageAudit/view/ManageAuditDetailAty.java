package com.welvenia.teach.android.teachmanage.mvp.manageAudit.view;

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
import android.widget.ImageButton;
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
import com.welvenia.teach.android.teachmanage.Widget.Dialog.PromptDialog;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.IManageAuditDeatailContract;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.adapter.AuditArragementAdp;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.adapter.AuditSpstAdp;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.adapter.FileAccesoryAdp;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditArrangeBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditDetailData;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditFBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.ReadUserBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.presenter.ManageAuditDeatailPresenter;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.view.fragment.AuditReadFragment;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理审批的详情页面
 */
public class ManageAuditDetailAty extends BaseActivity<IManageAuditDeatailContract.Presenter> implements IManageAuditDeatailContract.View {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_spst)
    RecyclerView rv_spst;
    @BindView(R.id.layout_expand)
    LinearLayout layout_expand;
    @BindView(R.id.iv_expand)
    ImageButton iv_expand;
    @BindView(R.id.ll_pic_container)
    LinearLayout ll_pic_container;
    @BindView(R.id.ll_img_gallery)
    LinearLayout ll_img_gallery;
    @BindView(R.id.rv_arrangement)
    RecyclerView rv_arrangement;
    @BindView(R.id.file_recycler)
    RecyclerView file_recycler;
    //整个已读未读的父view
    @BindView(R.id.layout_read)
    LinearLayout layout_read;
    @BindView(R.id.tab_read)//已读
            RelativeLayout tab_read;
    @BindView(R.id.tab_unread)//未读
            RelativeLayout tab_unread;
    @BindView(R.id.tv_read)
    TextView tv_read;
    @BindView(R.id.tv_unread)
    TextView tv_unread;
    @BindView(R.id.btn_withdraw)
    Button btn_withdraw;

    private AuditSpstAdp spstAdp;
    private List<SpstBean> spstList = new ArrayList<>();
    private AuditArragementAdp arragementAdp;
    private List<AuditArrangeBean> arrangeList = new ArrayList<>();
    private FileAccesoryAdp accessoryAdapter;
    private List<AuditFBean> fileList = new ArrayList<>();

    private AuditReadFragment readFragment;
    private AuditReadFragment unreadFragment;

    private Fragment currentFragment = new Fragment();
    private List<ReadUserBean> readList = new ArrayList<>();
    private List<ReadUserBean> notreadList = new ArrayList<>();

    private String aid;
    /**
     * Opens the detail screen for one audit id, for a result with request code 1; the id travels
     * in a Bundle under the key "aid".
     */
    public static void startAty(Context context, String aid) {
        Bundle bundle= new Bundle();
        bundle.putString("aid",aid);
        NewIntentUtil.haveResultNewActivity(context, ManageAuditDetailAty.class, 1,bundle);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_manage_audit_detail;
    }

    @Override
    protected void initView() {
        super.initView();

        // Reads the Bundle stored under the extra "bundle" that startAty passes in; if that extra
        // is missing, the getString call throws.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // A missing "aid" becomes an empty string rather than null before it is passed to the
        // presenter.
        aid = bundle.getString("aid","");

        initTitleBar();
        // Each adapter is built on the activity's own empty list; updateView later gives it new
        // data through setDataList.
        rv_spst.setLayoutManager(new LinearLayoutManager(ManageAuditDetailAty.this));
        spstAdp = new AuditSpstAdp(ManageAuditDetailAty.this, spstList);
        rv_spst.setAdapter(spstAdp);

        rv_arrangement.setLayoutManager(new LinearLayoutManager(this));
        arragementAdp = new AuditArragementAdp(this, arrangeList);
        rv_arrangement.setAdapter(arragementAdp);

        file_recycler.setLayoutManager(new LinearLayoutManager(this));
        accessoryAdapter = new FileAccesoryAdp(this, fileList);
        file_recycler.setAdapter(accessoryAdapter);

        // The read tab starts selected so its state matches the fragment that updateView shows
        // first.
        tab_read.setSelected(true);
        tab_unread.setSelected(false);

        // The detail request goes last, after every adapter exists, because updateView writes into
        // all of them.
        mPresenter.getManageAuditDetail(aid);
    }

    private void initTitleBar() {
        HeadLayoutModel headModel= new HeadLayoutModel(this);
        headModel.setTitle(getString(R.string.str_manage_audit_title));
    }



    /**
     * Fills the screen from one detail response; null child, file and arrangement lists leave the
     * previous adapter contents as they are.
     */
    @Override
    public void updateView(AuditDetailData detailData) {
        tv_title.setText(detailData.getTitle());
        // The field is replaced by the response list and is passed to the adapter only when it is
        // not null.
        spstList = detailData.getChilds();
        if (spstList != null) spstAdp.setDataList(spstList);

        final List<String> pics = detailData.getImgs();

        // The picture block is hidden first, so it stays hidden when the response has no images.
        ll_pic_container.setVisibility(View.GONE);
        if (pics != null && pics.size() > 0) {
            ll_pic_container.setVisibility(View.VISIBLE);
            // Old thumbnails are cleared so a repeated update does not stack a second gallery on
            // the first.
            ll_img_gallery.removeAllViews();
            for (int i = 0; i < pics.size(); i++) {
                final String imageUrl = pics.get(i);
                View view = LayoutInflater.from(ManageAuditDetailAty.this).inflate(R.layout.item_show_pic, ll_img_gallery, false);
                final RImageView imageView = view.findViewById(R.id.img);
                ImageLoadUtils.load(ManageAuditDetailAty.this, imageView, imageUrl, R.mipmap.img_head_defaut);
                // The index is copied into a final local so each click listener opens the viewer
                // at its own picture, for example index 2 of 5.
                final int mPosition = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking a thumbnail whose URL is empty does nothing.
                        if (!TextUtils.isEmpty(imageUrl)) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("imgposition", mPosition);
                            //照片数据
                            bundle.putStringArrayList("imgList", (ArrayList<String>) pics);
                            NewIntentUtil.haveResultNewActivityDown(getActivity(), AlbmWatcherAty.class, 1, bundle);
                        }
                    }
                });
                ll_img_gallery.addView(view);
            }
        }

        fileList = detailData.getFiles();
        // An empty file list is skipped, so files from an earlier update stay on screen.
        if (fileList != null && fileList.size() > 0) {
            accessoryAdapter.setDataList(fileList);
        }

        List<AuditArrangeBean> data = detailData.getData();
        if (data != null) arragementAdp.setDataList(data);

        // Only dtype 1 shows the read and unread section; every other value hides it.
        if (detailData.getDtype() == 1) {
            layout_read.setVisibility(View.VISIBLE);
            tab_read.setSelected(true);
            tab_unread.setSelected(false);
            // The count is appended straight after the label text, for example a label plus 3
            // gives the label followed by 3.
            tv_read.setText(getString(R.string.str_read) + detailData.getRead());
            tv_unread.setText(getString(R.string.str_unread) + detailData.getNotRead());

            readList = detailData.getReadUser();
            notreadList = detailData.getNotReadUser();

            // New fragments are created on each update, so earlier ones stay in the manager under
            // the same tag.
            readFragment = AuditReadFragment.newInstance(readList);
            unreadFragment = AuditReadFragment.newInstance(notreadList);

            // The read list is shown first, which matches the tab selection made just above.
            FragmentTransaction fragmentTransaction = switchFragment(readFragment);
            fragmentTransaction.commit();
        } else {
            layout_read.setVisibility(View.GONE);
        }

        // Only button value 1 shows the withdraw button.
        if (detailData.getButton() == 1) {
            btn_withdraw.setVisibility(View.VISIBLE);
        } else {
            btn_withdraw.setVisibility(View.GONE);
        }

    }

    /**
     * One handler serves all four bound views and branches on the clicked view's id.
     */
    @OnClick({R.id.iv_expand, R.id.tab_read, R.id.tab_unread,R.id.btn_withdraw})
    public void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.iv_expand) {
            // Toggles the expandable section and flips the arrow icon to match: up when open, down
            // when closed.
            if (layout_expand.getVisibility() == View.GONE) {
                layout_expand.setVisibility(View.VISIBLE);
                iv_expand.setImageResource(R.drawable.ic_arrow_small_up_999999_12_12);
            } else {
                layout_expand.setVisibility(View.GONE);
                iv_expand.setImageResource(R.drawable.ic_arrow_small_down_999999_12_12);
            }
        } else if (id == R.id.tab_read) {
            tab_read.setSelected(true);
            tab_unread.setSelected(false);
            // Tab clicks before the first dtype 1 update only change the selection, because the
            // fragments are still null.
            if(readFragment!=null) switchFragment(readFragment).commit();
        } else if (id == R.id.tab_unread) {
            tab_read.setSelected(false);
            tab_unread.setSelected(true);
            if(unreadFragment!=null) switchFragment(unreadFragment).commit();
        } else if (id == R.id.btn_withdraw) {
            PromptDialog.Builder builder = new PromptDialog.Builder(ManageAuditDetailAty.this);
            builder.setContent("是否确认撤销申请");
            // Only the right-hand action sends the revocation request; the left-hand action just
            // closes the dialog.
            builder.setAction(new PromptDialog.DialogActionCallBack() {
                @Override
                public void rightAction() {
                    mPresenter.auditRevocation(aid);
                }
                @Override
                public void leftAction() {
                }
            });
            builder.show();
        }
    }


    /**
     * 撤销申请
     */
    @Override
    public void revocationCallback(String message) {
        ToastUtil.showLogToast(getActivity(),message);
        finish();
    }


    /**
     * Adds the target on its first use and otherwise shows it, hiding the current fragment in both
     * cases; the caller must commit the returned transaction.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            // On the first switch currentFragment is the placeholder Fragment created at
            // construction, which was never added to the manager.
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            // The tag is the class name, so the read and unread fragments share one tag.
            String tag = targetFragment.getClass().getName();
            transaction.add(R.id.fm_container, targetFragment, tag);
        } else {
            transaction.hide(currentFragment).show(targetFragment);
        }
        // Recorded before commit so the next switch hides the fragment just shown.
        currentFragment = targetFragment;
        return transaction;
    }

    @Override
    protected IManageAuditDeatailContract.Presenter setPresenter() {
        return new ManageAuditDeatailPresenter();
    }
}
