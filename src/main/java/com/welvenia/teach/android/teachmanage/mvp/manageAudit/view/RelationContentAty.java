/*
 * Lets the user pick regulations or notices to share and hands the ticked items back to the
 * calling activity as its result. initView reads the intent extras, fills the two-entry type list,
 * builds the adapters and shows the list for the type picked by the "type" extra. Showing a type
 * fetches its category titles, and the first title then fetches its content; tapping a title or
 * running a search fetches content again. Ticked items live in seleMap keyed by cid, which only a
 * type change clears, and commitShare returns them. Network callbacks dismiss the progress dialog
 * and show toasts through runOnUiThread.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit.view;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.R2;
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;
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
 * <p>
 * 说明：选择类型页面
 */
public class RelationContentAty   extends BaseRequActivity {

    /**
     * Image grid handed to the PictureSelectorView built in initView.
     */
    @BindView(R2.id.recycler_picture)
    RecyclerView recycler_picture;
    @BindView(R2.id.kv_type)
    KeyValueView mKvType;      //类型选择
    @BindView(R2.id.ll_type_docment)
    LinearLayout mLlTypeDocment;   //附件布局
    @BindView(R2.id.ll_type_link)
    LinearLayout mLlTypeLink;      //链接布局
    @BindView(R2.id.edt_link)
    EditText mEdtLink;             //链接
    @BindView(R2.id.ll_type_content)
    LinearLayout mLlTypeContent;      //文字内容布局
    @BindView(R2.id.ll_type_list_share)
    LinearLayout mLlTypeShareList;
    @BindView(R2.id.edt_des)
    EditText mEdtDes;             //文字内容
    @BindView(R2.id.tv_commit)
    TextView mTvCommit;
    @BindView(R2.id.edt_search)
    EditText mEdtSearch;
    @BindView(R2.id.tv_list_title)
    RecyclerView mRvTitle;
    @BindView(R2.id.tv_content_list)
    RecyclerView mRvContent;
    @BindView(R2.id.tv_tip)
    TextView mTvTips;
    @BindView(R2.id.rel_null)
    RelativeLayout llNull;
    /**
     * Attachment list handed to the AccessoryView built in initAdapter with request code 10001.
     */
    @BindView(R2.id.vg_add_document)
    RecyclerView accessory;  //附件列表

    /**
     * imgs collects the "fn" value of each uploaded local picture, while urlList collects the URL
     * of every picture, uploaded or already remote, so the two lists can differ in length.
     */
    private List<String> imgs = new ArrayList<>();
    private List<String> urlList = new ArrayList<>();
    /**
     * Entries for the type dialog, in a fixed order: index 0 is regulations and index 1 is
     * notices, the same values mSelePostiton and mType take.
     */
    private List<String> mList = new ArrayList<>();

    /**
     * Stays -1 until a type is set; afterwards 0 or 1 from the type list, or 3 for text content.
     * commitShare acts only on 0 and 1.
     */
    private int mSelePostiton = -1;          //选择位置
    /**
     * Items the caller already holds, from the "shareNum" extra (default 0), counted toward the
     * limit of ten in commitShare.
     */
    private int shareNum = 0;
    CtypeContentBean mContentBean;
    private PictureSelectorView pictureSelectorView;
    private AccessoryView accessoryView;

    List<CallSelectData> callSelectDatas = new ArrayList<>();
    /**
     * Keyed by cid, so ticking the same item twice keeps one entry; because it is a HashMap, the
     * returned list does not follow tick order.
     */
    Map<String, ContentBean> seleMap = new HashMap<>();

    @Override
    public int setContentView() {
        return R.layout.activity_share_content;
    }

    @Override
    public void initView() {

        new HeadLayoutModel(RelationContentAty.this).setTitle("请选择");

        // A missing extra gives 0, which selects notices (index 1); any other value selects
        // regulations (index 0).
        int type = getIntent().getIntExtra("type", 0);
        shareNum = getIntent().getIntExtra("shareNum", 0);
        mContentBean = (CtypeContentBean) getIntent().getSerializableExtra("ctypeContentBean");

        ViewUtil.setEditTextFilterInputMaxLength(RelationContentAty.this, mEdtDes, 5000);
        // The list is cleared first so its two entries always sit at indexes 0 and 1.
        if (mList != null) {
            mList.clear();
            mList.add("规章制度");
            mList.add("通知通告");
        }

        // Must run before viewShowAndHide, which calls mTitleAdapter.setSelePosition and would
        // fail on a null adapter.
        initAdapter();

        mLlTypeLink.setVisibility(View.GONE);
        mLlTypeDocment.setVisibility(View.GONE);
        mLlTypeContent.setVisibility(View.GONE);
        mLlTypeShareList.setVisibility(View.GONE);
        mKvType.setValue("选择类型");

        // Built before the prefill below, which loads its URLs, and before any onActivityResult
        // forwards results to it.
        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);

        // If the caller passed a bean with non-empty text, the text section opens with that text,
        // the cursor at its end and the bean's picture URLs preloaded.
        if (StringUtils.isNotNull(mContentBean)) {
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

        // On the keyboard's search action the query is trimmed in place and sent with isSearch
        // true, so the request carries "search" and the empty tid is ignored; returning true
        // consumes the action.
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { // 搜索
                    mEdtSearch.setText(mEdtSearch.getText().toString().trim());
                    mEdtSearch.setSelection(mEdtSearch.getText().toString().length());
                    reauestContent(true, "", true);
                    return true;
                }
                return false;
            }
        });

        // Whatever the prefill set, these lines finish with mSelePostiton at 0 or 1, the label
        // from mList and the share list shown for the type extra.
        mTvCommit.setVisibility(View.VISIBLE);
        mKvType.setValue(type == 0 ? mList.get(1) : mList.get(0));
        mSelePostiton = type == 0 ? 1 : 0;
        viewShowAndHide(type == 0 ? 1 : 0);
    }

    /**
     * Sets up the attachment picker, a horizontal title strip and a vertical content list, each
     * with its click handling.
     */
    private void initAdapter() {
        accessoryView = new AccessoryView(RelationContentAty.this, accessory, 10001);
        mTitleAdapter = new TitleAdapter(R.layout.item_rv_title, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(RelationContentAty.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvTitle.setLayoutManager(linearLayoutManager);
        mRvTitle.setAdapter(mTitleAdapter);
        // A tapped title becomes the highlighted one and its tid is fetched; the search box hides
        // and the placeholder that reopens it appears.
        mTitleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_list_title) {
                    mTitleAdapter.setSelePosition(position);
                    mTitleAdapter.notifyDataSetChanged();
                    // titleList stays null until the first successful title response.
                    if (titleList != null) {
                        reauestContent(true, titleList.get(position).getTid(), false);
                    }
                    mEdtSearch.setVisibility(View.GONE);
                    llNull.setVisibility(View.VISIBLE);
                }
            }
        });

        mListContentAdapter = new ListContentAdapter(R.layout.item_list_content, null);
        mRvContent.setLayoutManager(new LinearLayoutManager(RelationContentAty.this));
        mRvContent.setAdapter(mListContentAdapter);
        mListContentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ContentBean contentBean = mListContentAdapter.getItem(position);
                //勾选或查看详情
                int id = view.getId();
                // The flag and seleMap change together, so ticks survive later refetches and
                // commitShare returns exactly the ticked items.
                if (id == R.id.img_sele) {
                    contentBean.setSelect(!contentBean.isSelect());
                    if (contentBean.isSelect()) {
                        seleMap.put(contentBean.getCid(), contentBean);
                    } else {
                        seleMap.remove(contentBean.getCid());
                    }
                    mListContentAdapter.notifyDataSetChanged();
                } else if (id == R.id.cl_item) {
                    Bundle bundle = new Bundle();
                    // Type 5 is stamped on regulations by reauestContent and opens the regulation
                    // detail route with the cid as "rid"; type 6 (notices) opens the web page with
                    // type 16, type 7 with 17, and any other type sends only "cid".
                    if (contentBean.getType() == 5) {
                        //规章制度页面
                        bundle.putInt("into_type", 2);
                        bundle.putString("rid", contentBean.getCid());
                        ARouterHelper.getInstance().build("/teachManage/regulation/RegulationsDetailsAty", bundle);
                    } else {
                        //其他类型打开网页详情
                        if (contentBean.getType() == 6) {
                            bundle.putInt("type", 16);
                        } else if (contentBean.getType() == 7) {
                            bundle.putInt("type", 17);
                        }
                        bundle.putString("cid", contentBean.getCid());
                        // Launched with request code 1; onActivityResult only acts on 10001, so
                        // this result only reaches the picture selector.
                        NewIntentUtil.haveResultNewActivity(RelationContentAty.this, EduWebViewAty.class, 1, bundle);
                    }
                }
            }
        });
    }

    private TitleAdapter mTitleAdapter;
    private ListContentAdapter mListContentAdapter;
    /**
     * Latest title list; its indexes match the title adapter rows, so a tapped position maps
     * straight to its tid.
     */
    private List<TitleBean> titleList;
    private List<ContentBean> contentBeanList;

    /**
     * Nothing loads here; the first requests start from initView through viewShowAndHide.
     */
    @Override
    public void getData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the picture selector before the attachment check below.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        // 10001 is the request code passed to AccessoryView in initAdapter.
        // Other results only go to the picture selector.
        if (resultCode == RESULT_OK && requestCode == 10001) {
            List<CallSelectData> callSelectData = AccessoryView.getPathForData();
            accessoryView.setData(callSelectData);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R2.id.kv_type, R2.id.kv_add_document, R2.id.tv_commit, R2.id.rel_null, R2.id.tv_tip})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.kv_type) {
            //显示选择类型
            showDialogType();
        } else if (id == R.id.kv_add_document) {
            //添加文档
            accessoryView.SelAccessoryPopShow(10);
        } else if (id == R.id.tv_commit) {
            //完成选择（规章制度/通知通告）
            commitShare();
        } else if (id == R.id.rel_null || id == R.id.tv_tip) {
            // The placeholder hides the search box until tapped; tapping it shows the box and
            // moves focus into it.
            mEdtSearch.setVisibility(View.VISIBLE);
            mEdtSearch.setFocusable(true);
            mEdtSearch.setFocusableInTouchMode(true);
            mEdtSearch.requestFocus();
            llNull.setVisibility(View.GONE);
        }
    }


    /**
     * Sent as "type" in both requests and returned in the result: 0 regulations, 1 notices, -1
     * before any type is shown.
     */
    private int mType = -1;

    //完成选择（规章制度/通知通告）
    private void commitShare() {
        // Other positions, such as 3 for text content, do nothing here.
        if (mSelePostiton == 0 || mSelePostiton == 1) {
            // The limit counts items already shared: with shareNum 7 and 4 ticked, 11 > 10 is
            // rejected; with 7 and 3 it passes.
            if (seleMap.size() + shareNum > 10) {
                MyApp.getInstance().ShowToast("最多一次分享10个内容");
                return;
            }
            if (seleMap == null || seleMap.size() < 1) {
                MyApp.getInstance().ShowToast("请选择分享内容");
                return;
            }
            // Copies the map values into a plain list so it can travel as one Serializable extra.
            List<ContentBean> contentBeans = new ArrayList<>();
            for (Map.Entry<String, ContentBean> person : seleMap.entrySet()) {
                contentBeans.add(person.getValue());
            }

            // The caller gets the list under "list_info" along with the dialog position and mType.
            Intent intent = new Intent();
            intent.putExtra("list_info", (Serializable) contentBeans);
            intent.putExtra("position", mSelePostiton);
            intent.putExtra("type", mType);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 返回文字内容
     */
    private void setContentShareReturn() {
        // Returns the typed text with the uploaded file names and all picture URLs as
        // "ctype_conten", plus the position, then closes.
        CtypeContentBean contentBean = new CtypeContentBean();
        contentBean.setContent(mEdtDes.getText().toString());
        contentBean.setImgList(imgs);
        contentBean.setUrlList(urlList);
        Intent intent = new Intent();
        intent.putExtra("ctype_conten", contentBean);
        intent.putExtra("position", mSelePostiton);
        setResult(RESULT_OK, intent);
        finish();
    }

    //上传图片
    private int tagUpload = 0;//用来记录当前正在上传的图片

    /**
     * Handles the selected pictures one at a time, each step calling itself for the next index,
     * and returns the result after the last. For the picks [remote, local, local], index 0 goes
     * straight into urlList, index 1 uploads, its success uploads index 2, and that success
     * returns. The selection must not be empty when this starts.
     */
    private void upLoadPic() {
        // Name built from the current time and index, e.g. "…tag_2.png", so pictures in one run
        // get distinct names.
        String fileName = System.currentTimeMillis() + "tag_" + tagUpload + ".png";
        String path = pictureSelectorView.getSelectData().get(tagUpload);
        // Paths starting with "http" are already on the server and are added to urlList without
        // uploading.
        if (path.startsWith("http")) {
            urlList.add(path);
            if (tagUpload == pictureSelectorView.getSelectData().size() - 1) {
                //最后一张处理完成后返回
                setContentShareReturn();
            } else {
                tagUpload++;
                upLoadPic();
            }
            return;
        }
        ToolsUtil.upLoadFile(this, fileName, path, 400, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String str) {
                Log.i("==uploadFile==success=", "" + tagUpload);
                // Each successful upload adds the response's "fn" to imgs and its "url" to
                // urlList.
                Code code = gson.fromJson(str, Code.class);
                imgs.add(code.getFn());
                urlList.add(code.getUrl());
                if (tagUpload == pictureSelectorView.getSelectData().size() - 1) {
                    //最后一张上传完成后返回
                    setContentShareReturn();
                } else {
                    tagUpload++;
                    upLoadPic();
                }
            }

            @Override
            public void onFailure(String str) {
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


    private void showDialogType() {
        // Auto-dismiss is off so the listener closes the dialog; the current position is
        // preselected, and choosing an entry relabels the type field, stores the position and
        // rebuilds the sections.
        new SelectDialog.Builder(RelationContentAty.this)
                .setAutoDismiss(false)
                .setSelect(mSelePostiton)
                .setList(mList)
                .setListener(new SelectDialog.OnListener() {
                    @Override
                    public void onSelected(BaseDialog dialog, String data, int position) {
                        mTvCommit.setVisibility(View.VISIBLE);
                        mKvType.setValue(data);
                        mSelePostiton = position;
                        viewShowAndHide(position);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Hides the link, attachment and text sections and shows the share list; any position other
     * than 0 or 1 stops there without a request.
     */
    private void viewShowAndHide(int position) {
        mLlTypeLink.setVisibility(View.GONE);
        mLlTypeDocment.setVisibility(View.GONE);
        mLlTypeContent.setVisibility(View.GONE);
        mLlTypeShareList.setVisibility(View.VISIBLE);
        if (position == 0) {
            mEdtSearch.setVisibility(View.GONE);
            llNull.setVisibility(View.VISIBLE);
            mTvTips.setText("制度名称/拟文部门/签批人");
            mEdtSearch.setHint("制度名称/拟文部门/签批人");
            // Ticks from the previous type are cleared, so a result never mixes regulations and
            // notices.
            seleMap.clear();
            mType = 0;
            // The highlight resets to the first title, matching requestTitle, which loads the
            // first title's content.
            mTitleAdapter.setSelePosition(0);
            // mType is set above first because the request sends it.
            requestTitle(true);

        } else {
            if (position == 1) {
                mEdtSearch.setVisibility(View.GONE);
                llNull.setVisibility(View.VISIBLE);
                mTvTips.setText("通知通告名称/拟文部门/发文时间");
                mEdtSearch.setHint("通知通告名称/拟文部门/发文时间");
                mType = 1;
                seleMap.clear();
                mTitleAdapter.setSelePosition(0);
                requestTitle(true);
            }
        }
    }

    //对应的标题
    private void requestTitle(boolean isShowProgress) {
        // Posts mType; on status 200 it replaces the title list and fetches content for the first
        // title, which shows the progress dialog again. Any other status keeps the old titles and
        // content.
        if (isShowProgress) {
            showDialog();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", mType);
        ToolsUtil.needLogicIsLoginForPost(RelationContentAty.this, Api.listTitle, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                ListTitleBean listTitleBean = gson.fromJson(response, ListTitleBean.class);
                if (listTitleBean.getStatus() == 200) {
                    titleList = listTitleBean.getData();
                    mTitleAdapter.setNewData(titleList);
                    if (titleList != null && !titleList.isEmpty()) {
                        reauestContent(true, titleList.get(0).getTid(), false);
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

            @Override
            public void onFailure(String str) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(str);
                    }
                });
            }
        });
    }

    /**
     * Posts mType with either the search text or the tid, never both, chosen by isSearch.
     */
    private void reauestContent(boolean isShowProgress, String tid, boolean isSearch) {
        if (isShowProgress) {
            showDialog();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", mType);
        if (isSearch) {
            map.put("search", mEdtSearch.getText().toString());
        } else {
            map.put("tid", tid);
        }
        ToolsUtil.needLogicIsLoginForPost(RelationContentAty.this, Api.contentList, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                ListContenBean listTitleBean = gson.fromJson(response, ListContenBean.class);
                if (listTitleBean.getStatus() == 200) {
                    contentBeanList = listTitleBean.getData();
                    // Items ticked before are ticked again on arrival, and each item is stamped 5
                    // or 6 from mType, the value the item click handler uses to pick its detail
                    // screen.
                    for (ContentBean contentBean : contentBeanList) {
                        if (seleMap.containsKey(contentBean.getCid())) {
                            contentBean.setSelect(true);
                        }
                        if (mType == 0) {
                            contentBean.setType(5); //规章制度
                        } else if (mType == 1) {
                            contentBean.setType(6); //通知通告
                        }
                    }
                    // The new list replaces the old rows; selection state lives on in seleMap, not
                    // in the old list.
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

            @Override
            public void onFailure(String str) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(str);
                    }
                });
            }
        });
    }
}
