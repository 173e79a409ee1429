/*
 * Shows one audit group read-only and keeps it current. initView reads the group id and notice
 * type from the intent's "bundle" extra, wires three lists (facts, arrangements, attachments) to
 * empty adapters, and asks the presenter for the detail. When the detail arrives in updateView,
 * the title, the three adapters and a row of picture thumbnails are filled from it. The group id
 * is stored in gid, so both the write button and the reload after a result use the same group. The
 * submit and upload callbacks of the shared contract have no work to do on this screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ruffian.library.widget.RImageView;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.IWriteAuditRecordContract;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.adapter.AuditArragementAdp;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.adapter.AuditSpstAdp;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.adapter.FileAccesoryAdp;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditArrangeBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditDetailData;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditFBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.presenter.WriteAuditRecordPresenter;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 检查记录: one audit group ("rid", the group id) as the auditor sees it, read only. For notice type 1
 * (a record still to be written) its button opens WriteAuditRecordDetailAty for the same group.
 */
public class ManageAuditRecordDetailAty extends BaseActivity<IWriteAuditRecordContract.Presenter> implements IWriteAuditRecordContract.View {

    private TextView tv_title;
    private RecyclerView rv_spst;
    private ImageButton iv_expand;
    private LinearLayout ll_pic_container;
    private LinearLayout ll_img_gallery;
    private AuditSpstAdp spstAdp;
    private AuditArragementAdp arragementAdp;
    private FileAccesoryAdp accessoryAdapter;
    /**
     * Set once in initView and never changed afterwards; it becomes an empty string when the
     * screen was started without a bundle.
     */
    private String gid;

    /**
     * The rid is stored under the key "gid", which is the key initView reads back. Request code 1
     * brings a result to onActivityResult, which checks only the result code and not the request
     * code.
     */
    public static void startAty(Context context, String rid, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("gid", rid);
        bundle.putInt("type", type);
        NewIntentUtil.haveResultNewActivity(context, ManageAuditRecordDetailAty.class, 1, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_manage_audit_record_detail;
    }

    @Override
    protected IWriteAuditRecordContract.Presenter setPresenter() {
        return new WriteAuditRecordPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // A missing bundle gives gid "" and type 0, so the write button stays hidden and the
        // detail is requested for an empty id.
        gid = bundle != null ? bundle.getString("gid", "") : "";
        int type = bundle != null ? bundle.getInt("type") : 0;
        new HeadLayoutModel(this).setTitle(getString(R.string.str_manage_audit_record_title));

        tv_title = findViewById(R.id.tv_title);
        rv_spst = findViewById(R.id.rv_spst);
        iv_expand = findViewById(R.id.iv_expand);
        ll_pic_container = findViewById(R.id.ll_pic_container);
        ll_img_gallery = findViewById(R.id.ll_img_gallery);
        // The read section of the shared layout has no use on this screen, so it is hidden.
        findViewById(R.id.layout_read).setVisibility(View.GONE);

        rv_spst.setLayoutManager(new LinearLayoutManager(this));
        // Each adapter starts with an empty list, and updateView replaces that list once data
        // arrives.
        spstAdp = new AuditSpstAdp(this, new ArrayList<SpstBean>());
        rv_spst.setAdapter(spstAdp);
        RecyclerView rv_arrangement = findViewById(R.id.rv_arrangement);
        rv_arrangement.setLayoutManager(new LinearLayoutManager(this));
        arragementAdp = new AuditArragementAdp(this, new ArrayList<AuditArrangeBean>());
        rv_arrangement.setAdapter(arragementAdp);
        RecyclerView file_recycler = findViewById(R.id.file_recycler);
        file_recycler.setLayoutManager(new LinearLayoutManager(this));
        accessoryAdapter = new FileAccesoryAdp(this, new ArrayList<AuditFBean>());
        file_recycler.setAdapter(accessoryAdapter);

        iv_expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The facts list opens when it is currently GONE and closes otherwise. The arrow
                // points up while the list is open and down while it is closed.
                boolean open = rv_spst.getVisibility() == View.GONE;
                rv_spst.setVisibility(open ? View.VISIBLE : View.GONE);
                iv_expand.setImageResource(open ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);
            }
        });
        Button btnWriteRecord = findViewById(R.id.btn_write_record);
        // Only type 1 shows the button; any other value, such as 0 from a missing bundle, hides
        // it.
        btnWriteRecord.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        btnWriteRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WriteAuditRecordDetailAty.startAty(ManageAuditRecordDetailAty.this, gid);
            }
        });
        // The request goes out last, after every view and adapter that updateView writes to
        // exists.
        mPresenter.getManageAuditRecordDetail(gid);
    }

    @Override
    public void updateView(AuditDetailData data) {
        // A null detail leaves whatever is already on screen untouched.
        if (data == null) {
            return;
        }
        tv_title.setText(data.getTitle());
        // A null list skips its adapter, which keeps the contents from the previous load. Files
        // are applied only when the list holds at least one entry, so an empty file list also
        // keeps the old attachments.
        if (data.getChilds() != null) spstAdp.setDataList(data.getChilds());
        if (data.getFiles() != null && data.getFiles().size() > 0) accessoryAdapter.setDataList(data.getFiles());
        if (data.getData() != null) arragementAdp.setDataList(data.getData());
        final List<String> pics = data.getImgs();
        // The gallery is hidden first, so that a reload with no pictures (null or empty) hides the
        // thumbnails left from an earlier load.
        ll_pic_container.setVisibility(View.GONE);
        if (pics != null && !pics.isEmpty()) {
            ll_pic_container.setVisibility(View.VISIBLE);
            // Clearing the gallery before adding stops thumbnails from doubling when the detail is
            // loaded a second time.
            ll_img_gallery.removeAllViews();
            for (int i = 0; i < pics.size(); i++) {
                final String imageUrl = pics.get(i);
                // The index and URL are copied into final locals so each click listener captures
                // its own picture.
                final int position = i;
                View view = LayoutInflater.from(this).inflate(R.layout.item_show_pic, ll_img_gallery, false);
                RImageView img = view.findViewById(R.id.img);
                ImageLoadUtils.load(this, img, imageUrl, R.mipmap.img_head_defaut);
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A thumbnail with an empty URL does nothing when tapped. Otherwise the
                        // viewer gets a copy of the whole list and the tapped index; for example,
                        // tapping the third picture sends imgposition 2.
                        if (!TextUtils.isEmpty(imageUrl)) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("imgposition", position);
                            bundle.putStringArrayList("imgList", new ArrayList<>(pics));
                            NewIntentUtil.haveResultNewActivityDown(getActivity(), AlbmWatcherAty.class, 1, bundle);
                        }
                    }
                });
                ll_img_gallery.addView(view);
            }
        }
    }

    /** After the record was written and sent for approval the group is shown again as it now stands. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns cause no reload.
        if (resultCode == RESULT_OK) {
            mPresenter.getManageAuditRecordDetail(gid);
        }
    }

    /**
     * This is a read-only screen, so this callback and the upload callbacks below are
     * intentionally empty.
     */
    @Override
    public void submitSuccss(String msg) {
    }

    @Override
    public void uploadPicCallback(List<Code> codes) {
    }

    @Override
    public void uploadPicFail() {
    }

    @Override
    public void uploadFileCallback(List<Code> codes) {
    }

    @Override
    public void uploadFileFail() {
    }
}
