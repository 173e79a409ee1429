/*
 * Lets the user build a list of shared items (links, documents, text content and info entries),
 * shown in a RecyclerView under a tappable header row. Tapping the header opens a choice dialog
 * built by setShareType, then starts ShareContentAty for a result with this view's formReqCode.
 * The host must pass that result Intent to setData, which appends the returned bean(s) or, if a
 * row was opened for editing, puts them in that row's place. editPosition is the state shared by
 * the row click handler, the dialog and setData. setShareType must be called before the header is
 * tapped, or the dialog list is empty.
 */
package com.welvenia.teach.android.teachmanage.Widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.commonFormExt.Observer.baseView.BaseObserverLinearLayout;
import com.welvenia.basic.bean.CtypeContentBean;
import com.welvenia.basic.bean.CtypeLinkBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.web.EduWebViewAty;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.SelectDialog;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.TimeUtil;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity.ShareContentAty;
import com.welvenia.basic.push.opush.activity.WebActivity;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.ListShareContentAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ContentBean;

import java.util.ArrayList;
import java.util.List;

public class ShareContentView extends BaseObserverLinearLayout {
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    /**
     * TYPE_4 removes the document and text choices from the dialog, and 0 adds three more.
     */
    public static final int TYPE_4 = 4;
    private Context context;
    @BindView(R.id.relView)
    RelativeLayout relView;
    @BindView(R.id.tv1h)
    TextView tv1h;
    @BindView(R.id.tvStar)
    TextView tvStar;
    @BindView(R.id.imgPic)
    ImageView imgPic;
    @BindView(R.id.tvLine)
    TextView tvLine;
    @BindView(R.id.tv_share_list)
    RecyclerView mRvShareList;
    /**
     * Request code for every activity this view starts for a result. getFormReqCode exposes it so
     * the host can tell which results belong to this view.
     */
    public int formReqCode = 0;
    /**
     * Stays -1 until setShareType runs, and is sent to ShareContentAty as "type".
     */
    public int TYPE = -1;
    /**
     * Index of the last dialog choice, sent to ShareContentAty as "mSelePostiton".
     */
    private int mSelePostiton = -1;
    /**
     * Dialog labels, filled by initDialogList. Their order gives the index the dialog reports.
     */
    private List<String> mList = new ArrayList<>();

    private ListShareContentAdapter mShareContentAdapter;
    /**
     * Working list that setData fills and hands to the adapter with setNewData.
     */
    private List<MultiItemEntity> mShareList;
    /**
     * Row that setData should replace. -1 means append a new item.
     */
    private int editPosition = -1;

    public ShareContentView(Context context) {
        this(context, null);
    }

    public ShareContentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareContentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    public void initView(Context context) {
        // Each instance draws its own code when it is built, before anything is started for a
        // result.
        formReqCode = TimeUtil.getRandomInt(5);
        // Inflated without a parent and added at the end of this method. ButterKnife must bind to
        // rootView first, because the listener and the RecyclerView setup below use the bound
        // fields.
        rootView = LayoutInflater.from(context).inflate(R.layout.teach_view_share_out_content, null);
        ButterKnife.bind(this, rootView);

        relView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops a repeat tap so two dialogs are not opened.
                if (PreventRepeatCilck.isFastDoubleClick()) {
                    return;
                }
                showDialogType();
            }
        });


        initShareListAdp();
        addView(rootView);
    }

    private void initShareListAdp() {
        if (mShareList == null) {
            mShareList = new ArrayList<>();
        } else {
            mShareList.clear();
        }
        // Starts empty; rows only arrive through setData.
        mShareContentAdapter = new ListShareContentAdapter(null);
        mRvShareList.setLayoutManager(new LinearLayoutManager(context));
        mRvShareList.setAdapter(mShareContentAdapter);
        mShareContentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int i = view.getId();
                // After a delete, editPosition is kept pointing at the same item. With
                // editPosition 3, deleting row 1 makes it 2. Deleting row 3 itself makes it -1, so
                // the next result is appended.
                if (i == R.id.img_dele) {
                    mShareContentAdapter.remove(position);
                    if (position < editPosition) {
                        editPosition--;
                    } else if (position == editPosition) {
                        editPosition = -1;
                    }
                } else if (i == R.id.ll_link) {

                    // Link rows hold a CtypeLinkBean. WebActivity opens only if the link passes
                    // the WEB_URL pattern or URLUtil's check; otherwise the tap does nothing.
                    CtypeLinkBean ctypeLinkBean = (CtypeLinkBean) mShareContentAdapter.getData().get(position);
                    if (Patterns.WEB_URL.matcher(ctypeLinkBean.getLink()).matches() || URLUtil.isValidUrl(ctypeLinkBean.getLink())) {
                        Intent intent = new Intent(context, WebActivity.class);
                        intent.putExtra("url", ctypeLinkBean.getLink());
                        context.startActivity(intent);
                    }

                } else if (i == R.id.ll_tab_info) {
                    ContentBean contentBean = (ContentBean) mShareContentAdapter.getItem(position);
                    Bundle bundle = new Bundle();
                    // Type 5 goes through the router with the cid as "rid". Types 6 and 7 open the
                    // web view with "type" 16 or 17. Any other type sends only "cid".
                    if (contentBean.getType() == 5) {
                        bundle.putInt("into_type", 2);
                        bundle.putString("rid", contentBean.getCid());
                        ARouterHelper.getInstance().build("/teachManage/regulation/RegulationsDetailsAty", bundle);

                    } else {
                        if (contentBean.getType() == 6) {
                            bundle.putInt("type", 16);
                        } else if (contentBean.getType() == 7) {
                            bundle.putInt("type", 17);
                        }
                        bundle.putString("cid", contentBean.getCid());
                        NewIntentUtil.haveResultNewActivity(context, EduWebViewAty.class, formReqCode, bundle);
                    }
                } else if (i == R.id.ll_content) {
                    // Remembered so that setData replaces this row rather than appending. It is
                    // reset to -1 once the result is applied or a new item is started.
                    editPosition = position;
                    CtypeContentBean ctypeContentBean = (CtypeContentBean) mShareContentAdapter.getItem(position);

                    Bundle bundle = new Bundle();
                    // The current row count is passed as "shareNum".
                    bundle.putInt("shareNum", mShareContentAdapter.getData().size());
                    bundle.putInt("type", TYPE);
                    bundle.putSerializable("ctypeContentBean", ctypeContentBean);
                    NewIntentUtil.haveResultNewActivity(context, ShareContentAty.class, formReqCode, bundle);
                }
            }
        });
    }

    /**
     * Must run before the header is tapped, since it fills the dialog labels.
     */
    public void setShareType(int type) {
        TYPE = type;
        initDialogList(type);
    }

    private void initDialogList(int type) {
        // Cleared first, so a repeat call does not pile up duplicate labels.
        mList.clear();
        mList.add("公众号文章");
        mList.add("外部链接");
        // Type 0 gets seven choices, TYPE_4 gets two, and any other type gets four.
        if (type != TYPE_4) {
            mList.add("文档文件");
            mList.add("文字内容");
        }
        if (type == 0) {
            mList.add("规章制度");
            mList.add("通知通告");
            mList.add("校园自媒体");
        }
    }

    private void showDialogType() {
        // The context is cast to FragmentActivity here and to Activity below. The view must sit in
        // a FragmentActivity, or the cast throws.
        new SelectDialog.Builder((FragmentActivity) context)
                .setAutoDismiss(false)
                .setList(mList)
                .setListener(new SelectDialog.OnListener() {
                    @Override
                    public void onSelected(BaseDialog baseDialog, String str, int position) {
                        mSelePostiton = position;
                        // A choice from the dialog always starts a new item, so setData must
                        // append rather than replace the row last opened.
                        editPosition = -1;
                        // The dialog is built with auto-dismiss off, so each callback closes it
                        // itself.
                        baseDialog.dismiss();
                        Intent intent = new Intent((FragmentActivity) context, ShareContentAty.class);
                        intent.putExtra("type", TYPE);
                        intent.putExtra("mSelePostiton", mSelePostiton);
                        intent.putExtra("shareNum", mShareContentAdapter.getData().size());
                        ((Activity) context).startActivityForResult(intent, formReqCode);
                    }

                    @Override
                    public void onCancel(BaseDialog baseDialog) {
                        baseDialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    protected void viewIsEdit(boolean isEdit) {

    }

    public void setLeftKey(String key) {
        tv1h.setText(key);
    }

    public void setRightIcon(@DrawableRes int id) {
        imgPic.setImageResource(id);
    }

    @Override
    protected Integer[] getObserverEventType() {
        return new Integer[0];
    }

    @Override
    protected void onChange(int eventType, Object... objects) {

    }

    /**
     * The "position" extra, defaulting to 0, picks the payload. 0 or 1 reads one CtypeLinkBean
     * from "link_bean", 2 reads a list from "list_doc", 3 reads one CtypeContentBean from
     * "ctype_conten", and any other value reads a list from "list_info". With rows [A,B,C],
     * editPosition 1 and list_doc [D,E], the result is [A,D,E,C].
     */
    public void setData(Intent data) {
        int position = data.getIntExtra("position", 0);
        if (position == 0 || position == 1) {
            CtypeLinkBean ctypeLinkBean = (CtypeLinkBean) data.getSerializableExtra("link_bean");
            if (editPosition == -1) {
                mShareList.add(ctypeLinkBean);
            } else {
                // In edit mode a fresh list is built from the adapter's current rows, with the
                // payload in place of the edited one.
                mShareList = new ArrayList<>();
                for (int i = 0; i < mShareContentAdapter.getData().size(); i++) {
                    if (i == editPosition) {
                        mShareList.add(ctypeLinkBean);
                    } else {
                        mShareList.add(mShareContentAdapter.getItem(i));
                    }
                }
            }
        } else if (position == 2) {
            List<MultiItemEntity> listDocBean = (List<MultiItemEntity>) data.getSerializableExtra("list_doc");
            if (editPosition == -1) {
                mShareList.addAll(listDocBean);
            } else {
                mShareList = new ArrayList<>();
                for (int i = 0; i < mShareContentAdapter.getData().size(); i++) {
                    if (i == editPosition) {
                        mShareList.addAll(listDocBean);
                    } else {
                        mShareList.add(mShareContentAdapter.getItem(i));
                    }
                }
            }
        } else if (position == 3) {
            CtypeContentBean ctypeContentBean = (CtypeContentBean) data.getSerializableExtra("ctype_conten");
            if (editPosition == -1) {
                mShareList.add(ctypeContentBean);
            } else {
                mShareList = new ArrayList<>();
                for (int i = 0; i < mShareContentAdapter.getData().size(); i++) {
                    if (i == editPosition) {
                        mShareList.add(ctypeContentBean);
                    } else {
                        mShareList.add(mShareContentAdapter.getItem(i));
                    }
                }
            }
        } else {
            List<MultiItemEntity> listInfoBean = (List<MultiItemEntity>) data.getSerializableExtra("list_info");
            if (editPosition == -1) {
                mShareList.addAll(listInfoBean);
            } else {
                mShareList = new ArrayList<>();
                for (int i = 0; i < mShareContentAdapter.getData().size(); i++) {
                    if (i == editPosition) {
                        mShareList.addAll(listInfoBean);
                    } else {
                        mShareList.add(mShareContentAdapter.getItem(i));
                    }
                }
            }
        }
        // Editing ends here whatever the payload, so the next result appends unless a row is
        // opened again.
        mShareContentAdapter.setNewData(mShareList);
        editPosition = -1;
    }

    public int getFormReqCode() {
        return formReqCode;
    }

    /**
     * Returns the rows as the adapter holds them, including deletions made in the list.
     */
    public List<MultiItemEntity> getShareData(){
        return mShareContentAdapter.getData();
    }
}
