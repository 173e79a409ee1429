/*
 * Lets a user pick one kind of content to share and hands it back to the calling screen through
 * setResult and finish. The kind is a position in mList, chosen in a SelectDialog or passed in by
 * the caller. That position decides which panel is shown and which branch of commitShare runs: a
 * single link, picked document files, text with images, or items chosen from server lists of
 * regulations, notices and campus media. For the list kinds, requestTitle loads category tabs and
 * then the first tab's items through reauestContent, and seleMap keeps the picks across reloads.
 * Images for text content are uploaded one after another before the result is built.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.CtypeContentBean;
import com.welvenia.basic.bean.CtypeLinkBean;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.web.EduWebViewAty;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.SelectDialog;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.ListContentAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.TitleAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ContentBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ListContenBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ListTitleBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.TitleBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.net.Api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered as a route so it can be opened by path. The caller passes shareNum, type and
 * mSelePostiton, plus a CtypeContentBean when editing text content, either directly in the extras
 * or nested under a "bundle" extra.
 */
@Route(path = "/teachManage/WorkCharging/ShareContentAty", name = "课后、职场充电分享内容")
public class ShareContentAty extends BaseRequActivity {

    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    @BindView(R.id.accessory)
    RecyclerView accessory;
    @BindView(R.id.kv_type)
    KeyValueView mKvType;
    @BindView(R.id.mLlTypeLink)
    RelativeLayout mLlTypeLink;
    @BindView(R.id.mLlTypeDocment)
    LinearLayout mLlTypeDocment;
    @BindView(R.id.mLlTypeContent)
    LinearLayout mLlTypeContent;
    @BindView(R.id.mLlTypeShareList)
    LinearLayout mLlTypeShareList;
    @BindView(R.id.iv_link_essay)
    ImageView iv_link_essay;
    @BindView(R.id.mEdtLink)
    EditText mEdtLink;
    @BindView(R.id.mRvTitle)
    RecyclerView mRvTitle;
    @BindView(R.id.mEdtSearch)
    EditText mEdtSearch;
    @BindView(R.id.mRvContent)
    RecyclerView mRvContent;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.rel_null)
    RelativeLayout llNull;
    @BindView(R.id.mEdtDes)
    EditText mEdtDes;
    @BindView(R.id.tv_tips)
    TextView mTvTips;


    private PictureSelectorView pictureSelectorView;
    private AccessoryView accessoryView;
    /**
     * Items of the category tab loaded last; each successful reauestContent replaces them.
     */
    private List<ContentBean> contentBeanList;
    private List<TitleBean> titleList;
    private TitleAdapter mTitleAdapter;
    private ListContentAdapter mListContentAdapter;
    /**
     * Caller mode read from the extras: 0 offers all seven kinds, TYPE_4 offers only the two link
     * kinds, and any other value offers the first four.
     */
    private int type;
    private CtypeContentBean mContentBean;
    /**
     * File names from the upload response, one for each newly uploaded local image; images whose
     * path already starts with http add nothing here.
     */
    private List<String> imgs = new ArrayList<>();
    /**
     * URLs of every selected image, in selection order, filled as each step of upLoadPic
     * completes.
     */
    private List<String> urlList = new ArrayList<>();
    /**
     * Labels of the share kinds. An entry's index here is the position used by mSelePostiton,
     * viewShowAndHide and commitShare: 0 and 1 are links, 2 documents, 3 text content, and 4 to 6
     * the server lists.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * Caller modes compared against type; TYPE_4 shortens mList, and TYPE_3 and TYPE_4 apply the
     * passed position at start-up.
     */
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    /**
     * Documents taken from accessoryView when a document share is committed.
     */
    List<CallSelectData> list = new ArrayList<>();
    /**
     * Selected index into mList; initView overwrites the -1 from the extras, with 0 as the
     * default.
     */
    private int mSelePostiton = -1;
    /**
     * How many items the caller already holds; every commit checks that the total stays at ten or
     * fewer.
     */
    private int shareNum = 0;

    /**
     * Picked list items keyed by cid, so a cid picked twice collapses to one entry. The picks are
     * kept across tab switches and searches within one category, so reauestContent can tick them
     * again, and they are cleared when a list kind is chosen. As a HashMap it returns its values
     * in no set order.
     */
    Map<String, ContentBean> seleMap = new HashMap<>();

    @Override
    public int setContentView() {
        return R.layout.teach_activity_share_content;
    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        new HeadLayoutModel(this).setTitle("分享内容");
        Bundle extras = getIntent().getExtras();
        // Falls back to the nested "bundle" extra when there are no extras or when the extras
        // contain that key; the reads below need a non-null Bundle.
        if (extras == null || extras.containsKey("bundle")) {
            extras = getIntent().getBundleExtra("bundle");
        }
        shareNum = extras.getInt("shareNum", 0);
        type = extras.getInt("type", 0);
        // The default 0 selects the public-account link kind when no position is passed.
        mSelePostiton = extras.getInt("mSelePostiton", 0);
        mContentBean = (CtypeContentBean) extras.getSerializable("ctypeContentBean");

        // Caps the text-content field at 5000 characters.
        ViewUtil.setEditTextFilterInputMaxLength(this, mEdtDes, 5000);


        // Builds the list of kinds. Its order fixes the positions the rest of the class tests, so
        // each entry must keep its index.
        if (mList != null) {
            mList.clear();
            mList.add("公众号文章");
            mList.add("外部链接");
            if (type != TYPE_4) {// 类型4不添加文档文件和文字内容
                mList.add("文档文件");
                mList.add("文字内容");
            }
            if (type == 0) {
                mList.add("规章制度");
                mList.add("通知通告");
                mList.add("校园自媒体");
            }
        }

        // The adapters must exist before checkSelType runs below, because choosing a list kind
        // calls mTitleAdapter.
        initAdapter();

        // Every panel starts hidden until a kind is chosen or restored.
        mLlTypeLink.setVisibility(View.GONE);
        mLlTypeDocment.setVisibility(View.GONE);
        mLlTypeContent.setVisibility(View.GONE);
        mLlTypeShareList.setVisibility(View.GONE);


        // 添加图片
        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);


        // 修改回来的数据
        if (StringUtils.isNotNull(mContentBean)) {
            // Edit mode: passed text content reopens on the text panel, at position 3, with its
            // text, the cursor at the end and its earlier image URLs preloaded into the picker. A
            // passed bean without content is not restored here.
            if (!TextUtils.isEmpty(mContentBean.getContent())) {
                mSelePostiton = 3;
                mLlTypeLink.setVisibility(View.GONE);
                mLlTypeDocment.setVisibility(View.GONE);
                mLlTypeContent.setVisibility(View.VISIBLE);
                mLlTypeShareList.setVisibility(View.GONE);
                mKvType.setValue("文字内容");
                mEdtDes.setText(mContentBean.getContent());
                mEdtDes.setSelection(mContentBean.getContent().length());
                if (StringUtils.isNotNull(mContentBean.getUrlList())) {
                    pictureSelectorView.addLocalMediaString(mContentBean.getUrlList());
                }

                mTvCommit.setVisibility(View.VISIBLE);
            }
        }

        // The keyboard search action trims the query in place and reloads the current category,
        // sending the search text instead of a tab id.
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mEdtSearch.setText(mEdtSearch.getText().toString().trim());
                    mEdtSearch.setSelection(mEdtSearch.getText().toString().length());
                    reauestContent(true, "", true);
                    return true;
                }
                return false;
            }
        });

        // Callers in these modes preselect a kind. The position must lie within mList, which for
        // TYPE_4 holds only indexes 0 and 1.
        if (type == TYPE_3 || type == TYPE_4) {
            checkSelType(mSelePostiton);
        }
    }

    /**
     * Creates the document picker with request code 10001, which onActivityResult matches, then
     * wires the horizontal tab list and the vertical item list.
     */
    private void initAdapter() {
        accessoryView = new AccessoryView(this, accessory, 10001);
        mTitleAdapter = new TitleAdapter(R.layout.item_rv_title, null);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvTitle.setLayoutManager(manager1);
        mRvTitle.setAdapter(mTitleAdapter);
        mTitleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Tapping a tab highlights it and loads that tab's items by tid. Search folds
                    // back to its placeholder, because a tab request sends no search text.
                    case R.id.tv_list_title:
                        mTitleAdapter.setSelePosition(position);
                        mTitleAdapter.notifyDataSetChanged();
                        if (titleList != null)
                            reauestContent(true, titleList.get(position).getTid(), false);
                        mEdtSearch.setVisibility(View.GONE);
                        llNull.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        mListContentAdapter = new ListContentAdapter(R.layout.item_list_content, null);
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.setAdapter(mListContentAdapter);

        mListContentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ContentBean item = mListContentAdapter.getItem(position);
                switch (view.getId()) {
                    // Toggling the tick mirrors the item into seleMap by cid, so the pick survives
                    // later reloads of the list.
                    case R.id.img_sele:
                        item.setSelect(!item.isSelect());
                        if (item.isSelect()) {
                            seleMap.put(item.getCid(), item);
                        } else {
                            seleMap.remove(item.getCid());
                        }
                        mListContentAdapter.notifyDataSetChanged();
                        break;
                    case R.id.cl_item:
                        //判断 类型
                        // 规章制度 = 5  通知通告 = 6  校园新闻媒体 = 7
                        Bundle bundle = new Bundle();
                        // reauestContent stamps this type from mType. Type 5 opens the regulation
                        // detail through the router with the id as rid; types 6 and 7 open the web
                        // view with type 16 or 17 and request code 1.
                        if (item.getType() == 5) {
                            bundle.putInt("into_type", 2);
                            bundle.putBoolean("share_type", true);
                            bundle.putString("rid", item.getCid());
                            // ARouter
                            ARouterHelper.getInstance().build("/teachManage/regulation/RegulationsDetailsAty", bundle);
                        } else {
                            if (item.getType() == 6) {
                                bundle.putInt("type", 16);
                            } else if (item.getType() == 7) {
                                bundle.putInt("type", 17);
                            }
                            bundle.putString("cid", item.getCid());
                            NewIntentUtil.haveResultNewActivity(ShareContentAty.this, EduWebViewAty.class, 1, bundle);
                        }
                        break;
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the picture selector first so that image picks are handled. Only an
        // OK result for code 10001 refreshes the document list from AccessoryView's static picked
        // data.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 10001) {
                List<CallSelectData> pathForData = AccessoryView.getPathForData();
                // 及时更新
                accessoryView.setData(pathForData);
            }
        }
    }

    /**
     * Handles the kind chooser, the document picker, commit, and the search placeholder, which
     * hides itself and shows the focused search field.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.kv_type, R.id.kv_add_document, R.id.tv_commit, R.id.rel_null, R.id.tv_tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.kv_type:
                showDialogType();
                break;
            case R.id.kv_add_document:
                accessoryView.SelAccessoryPopShow(10);
                break;
            case R.id.tv_commit:
                commitShare();
                break;
            case R.id.rel_null:
            case R.id.tv_tips:
                mEdtSearch.setVisibility(View.VISIBLE);
                mEdtSearch.setFocusable(true);
                mEdtSearch.setFocusableInTouchMode(true);
                mEdtSearch.requestFocus();
                llNull.setVisibility(View.GONE);
                break;
        }
    }

    // 确认分享
    private void commitShare() {
        // Link kinds are checked in this order: the count limit, a non-empty field, a valid URL,
        // then a single link. The result is a CtypeLinkBean whose ctype is 1 for position 0 and 2
        // for position 1.
        if (mSelePostiton == 0 || mSelePostiton == 1) {
            // Single-item kinds add one item, so shareNum of 10 or more is refused; for example,
            // shareNum 9 passes and makes ten.
            if (shareNum > 9) {
                MyApp.getInstance().ShowToast("最多一次分享10个内容");
                return;
            }
            if (TextUtils.isEmpty(mEdtLink.getText())) {
                MyApp.getInstance().ShowToast("请输入链接！");
                return;
            }
            String strLink = mEdtLink.getText().toString();
            if (!StringUtils.checkUrl(strLink)) {
                MyApp.getInstance().ShowToast("请输入合法链接！");
                return;
            } else if (StringUtils.countStr(strLink, "http") > 1) {
                MyApp.getInstance().ShowToast("一次仅可输入一个链接！");
                return;
            }

            CtypeLinkBean ctypeLinkBean = new CtypeLinkBean();
            ctypeLinkBean.setLink(mEdtLink.getText().toString());
            if (mSelePostiton == 0) {
                ctypeLinkBean.setTitle("公众号文章");
                ctypeLinkBean.setCtype(1);
            } else {
                ctypeLinkBean.setTitle("外部链接");
                ctypeLinkBean.setCtype(2);
            }

            Intent intent = new Intent();
            intent.putExtra("link_bean", ctypeLinkBean);
            intent.putExtra("position", mSelePostiton);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            if (mSelePostiton == 2) {
                list = accessoryView.getAccessoryList();
                // The whole batch must fit: shareNum 8 with 3 documents gives 11 and is refused,
                // while 8 with 2 passes. An empty pick is refused only after this check.
                if (list.size() + shareNum > 10) {
                    MyApp.getInstance().ShowToast("最多一次分享10个内容");
                    return;
                }
                if (list.size() < 1) {
                    MyApp.getInstance().ShowToast("请选择文档");
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("list_doc", (Serializable) list);
                intent.putExtra("position", mSelePostiton);
                setResult(RESULT_OK, intent);
                finish();
            } else if (mSelePostiton == 3) {
                if (TextUtils.isEmpty(mEdtDes.getText())) {
                    MyApp.getInstance().ShowToast("请输入要分享的内容");
                    return;
                }
                if (shareNum > 9) {
                    MyApp.getInstance().ShowToast("最多一次分享10个内容");
                    return;
                }
                // Resets the upload cursor and both result lists, so a retry after a failed upload
                // starts again from the first image.
                tagUpload = 0;
                imgs.clear();
                urlList.clear();
                // With images picked, the result is sent only after upLoadPic has finished the
                // last one; with none, it is sent at once with empty lists.
                if (StringUtils.isNotNull(pictureSelectorView.getSelectData())) {
                    // 文件是否选择，是否需要上传
                    upLoadPic();
                } else {
                    // 进行赋值，返回
                    setContentShareReturn();
                }
            } else if (mSelePostiton == 4 || mSelePostiton == 5 || mSelePostiton == 6) {
                // Same total check as for documents, counting the distinct picked cids.
                if (seleMap.size() + shareNum > 10) {
                    MyApp.getInstance().ShowToast("最多一次分享10个内容");
                    return;
                }
                if (null == seleMap || seleMap.size() < 1) {
                    MyApp.getInstance().ShowToast("请选择分享内容");
                    return;
                }

                // Copies the seleMap values into a serializable list for the result; the order
                // follows the map, not the order of picking.
                List<ContentBean> list = new ArrayList<>();

                for (Map.Entry<String, ContentBean> entry : seleMap.entrySet()) {
                    list.add(entry.getValue());
                }

                Intent intent = new Intent();
                intent.putExtra("list_info", (Serializable) list);
                intent.putExtra("position", mSelePostiton);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    // 文字内容
    private void setContentShareReturn() {
        CtypeContentBean ctypeContentBean = new CtypeContentBean();
        ctypeContentBean.setContent(mEdtDes.getText().toString());
        ctypeContentBean.setImgList(imgs);
        ctypeContentBean.setUrlList(urlList);

        Intent intent = new Intent();
        intent.putExtra("ctype_conten", ctypeContentBean);
        intent.putExtra("position", mSelePostiton);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Index of the picked image that upLoadPic is handling; commitShare resets it to 0.
     */
    private int tagUpload = 0;

    /**
     * Walks the picked images one at a time, starting the next step only after the previous one
     * finishes, and calls setContentShareReturn after the last index. With [http url, local a,
     * local b], index 0 only adds the url, indexes 1 and 2 upload and add a file name and a url
     * each, and then the result is sent.
     */
    private void upLoadPic() {
        // The server name joins the current time and the index, so names within one batch differ.
        String serverFileName = System.currentTimeMillis() + "tag_" + tagUpload + ".png";
        String localFileName = pictureSelectorView.getSelectData().get(tagUpload);
        // Paths that already start with http are treated as remote and reused without uploading.
        if (localFileName.startsWith("http")) {
            urlList.add(localFileName);
            if (tagUpload == pictureSelectorView.getSelectData().size() - 1) {
                setContentShareReturn();
            } else {
                tagUpload += 1;
                upLoadPic();
            }
        } else {
            ToolsUtil.upLoadFile(ShareContentAty.this, serverFileName, localFileName, 400, new UpLoadPicCallback() {
                @Override
                public void onSuccess(String json) {
                    Log.i("==uploadFile==success=", tagUpload + "");
                    // The parsed Code supplies fn, kept in imgs, and url, kept in urlList.
                    Code code = gson.fromJson(json, Code.class);
                    imgs.add(code.getFn());
                    urlList.add(code.getUrl());
                    if (tagUpload == pictureSelectorView.getSelectData().size() - 1) {
                        setContentShareReturn();
                    } else {
                        tagUpload += 1;
                        upLoadPic();
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dissMissDialog();
                            MyApp.getInstance().ShowToast("图片上传失败~");
                        }
                    });
                }
            });
        }
    }


    /**
     * 类型选择
     */
    private void showDialogType() {
        // With setAutoDismiss(false), closing is left to the listener, which dismisses after
        // applying a choice or on cancel. setSelect marks the current position.
        new SelectDialog.Builder(ShareContentAty.this)
                .setAutoDismiss(false)
                .setSelect(mSelePostiton)
                .setList(mList)
                .setListener(new SelectDialog.OnListener() {

                    @Override
                    public void onSelected(BaseDialog dialog, String data, int position) {
                        checkSelType(position);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Category code sent as "type" in both list requests: 0 regulations, 1 notices, 2 media. It
     * stays -1 until a list kind is chosen.
     */
    private int mType = -1;

    /**
     * Shows the commit button and the chosen label, records the position and switches panels; the
     * position must index mList.
     */
    private void checkSelType(int position) {
        mTvCommit.setVisibility(View.VISIBLE);
        mKvType.setValue(mList.get(position));
        mSelePostiton = position;
        viewShowAndHide(position);
    }

    /**
     * Shows exactly one panel per position. For 0 and 1 the link hint changes, and the guide image
     * shows only for the public-account kind.
     */
    private void viewShowAndHide(int position) {
        if (position == 0 || position == 1) {
            mLlTypeLink.setVisibility(View.VISIBLE);
            mLlTypeDocment.setVisibility(View.GONE);
            mLlTypeContent.setVisibility(View.GONE);
            mLlTypeShareList.setVisibility(View.GONE);

            if (position == 1) {
                mEdtLink.setHint("1. 先复制外部链接的地址（网页文字、新闻链接等）\n2. 在这里粘贴已复制的链接地址（需带https://）");
            } else {
                mEdtLink.setHint("1. 打开公众号文章右上角...，选择【复制链接】\n2. 在这里粘贴已复制的链接地址（需带https://）");
            }
            iv_link_essay.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        } else if (position == 2) {
            mLlTypeLink.setVisibility(View.GONE);
            mLlTypeDocment.setVisibility(View.VISIBLE);
            mLlTypeContent.setVisibility(View.GONE);
            mLlTypeShareList.setVisibility(View.GONE);
        } else if (position == 3) {
            mLlTypeLink.setVisibility(View.GONE);
            mLlTypeDocment.setVisibility(View.GONE);
            mLlTypeContent.setVisibility(View.VISIBLE);
            mLlTypeShareList.setVisibility(View.GONE);
        } else {
            mLlTypeLink.setVisibility(View.GONE);
            mLlTypeDocment.setVisibility(View.GONE);
            mLlTypeContent.setVisibility(View.GONE);
            mLlTypeShareList.setVisibility(View.VISIBLE);

            // List kinds fold search back to its placeholder, drop picks from any earlier kind,
            // set mType and reselect the first tab before loading the tabs.
            if (position == 4) {
                mEdtSearch.setVisibility(View.GONE);
                llNull.setVisibility(View.VISIBLE);
                mTvTips.setText("制度名称/拟文部门/签批人");
                mEdtSearch.setHint("制度名称/拟文部门/签批人");
                seleMap.clear();
                mType = 0;
                mTitleAdapter.setSelePosition(0);
                requestTitle(true);
            } else if (position == 5) {
                mEdtSearch.setVisibility(View.GONE);
                llNull.setVisibility(View.VISIBLE);
                mTvTips.setText("通知通告名称/拟文部门/发文时间");
                mEdtSearch.setHint("通知通告名称/拟文部门/发文时间");
                mType = 1;
                seleMap.clear();
                mTitleAdapter.setSelePosition(0);
                requestTitle(true);
            } else if (position == 6) {
                mEdtSearch.setVisibility(View.GONE);
                llNull.setVisibility(View.VISIBLE);
                mTvTips.setText("新闻快讯名称/拟文部门/通讯员/拟文时间段");
                mEdtSearch.setHint("新闻快讯名称/拟文部门/通讯员/拟文时间段");
                seleMap.clear();
                mType = 2;
                mTitleAdapter.setSelePosition(0);
                requestTitle(true);
            }
        }
    }


    /**
     * Loads the category tabs for mType. On status 200 it fills the tab list and, if that list is
     * not empty, loads the first tab's items with the dialog shown again.
     */
    private void requestTitle(boolean isAnim) {
        if (isAnim) showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("type", mType);
        ToolsUtil.needLogicIsLoginForPost(ShareContentAty.this, Api.listTitle, params, new IsLoginCallback() {
            @Override
            public void onFailure(final String errorMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(errorMsg);
                    }
                });
            }

            @Override
            public void login(String json) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                // Only the dialog dismissal is posted to the UI thread; the parsing and adapter
                // update below run on the thread that calls login. Any status other than 200
                // leaves the previous tabs in place.
                ListTitleBean bean = gson.fromJson(json, ListTitleBean.class);
                if (bean.getStatus() == 200) {
                    titleList = bean.getData();
                    mTitleAdapter.setNewData(titleList);
                    if (titleList != null && !titleList.isEmpty()) {
                        reauestContent(true, bean.getData().get(0).getTid(), false);
                    }
                }
            }

            @Override
            public void noLogin() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
            }
        });
    }


    /**
     * Loads the items of mType either by search text or by tab id, never both; isSearch decides
     * which parameter is sent.
     */
    private void reauestContent(boolean isAnim, String tId, boolean isSearch) {
        if (isAnim) showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("type", mType);
        if (isSearch) {
            params.put("search", mEdtSearch.getText().toString());
        } else {
            params.put("tid", tId);
        }
        ToolsUtil.needLogicIsLoginForPost(ShareContentAty.this, Api.contentList, params, new IsLoginCallback() {
            @Override
            public void onFailure(final String errorMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(errorMsg);
                    }
                });
            }

            @Override
            public void login(String json) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                ListContenBean bean = gson.fromJson(json, ListContenBean.class);
                if (bean.getStatus() == 200) {
                    contentBeanList = bean.getData();
                    // Ticks again the items already in seleMap and stamps each with 5, 6 or 7 from
                    // mType, so the item click handler knows how to open it.
                    for (ContentBean c : contentBeanList) {
                        if (seleMap.containsKey(c.getCid())) {
                            c.setSelect(true);
                        }
                        if (mType == 0) {
                            c.setType(5);
                        } else if (mType == 1) {
                            c.setType(6);
                        } else if (mType == 2) {
                            c.setType(7);
                        }
                    }
                    mListContentAdapter.setNewData(contentBeanList);
                }
            }

            @Override
            public void noLogin() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
            }
        });
    }
}
