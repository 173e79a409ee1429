/*
 * Lets the user pick one of seven kinds of content and hands it back to the calling screen through
 * setResult, with a "position" extra equal to the chosen index. showDialogType stores that index
 * in mSelePostiton, and viewShowAndHide shows the matching input panel. Indexes 4 to 6 also set
 * mType and load a tab list and then a content list from the server; ticked items gather in
 * seleMap. commitShare checks the input for the current index against the caller's shareNum so the
 * total stays at ten or fewer. For text content it first uploads the picked pictures one by one
 * through upLoadPic.
 */
package com.dalsarex.welvenia.UI.WorkCharging.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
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

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModelNew;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectData;
import com.dalsarex.welvenia.UI.CheckResult.web.WebSuperVisionExamReportAty;
import com.dalsarex.welvenia.UI.Dialogs.BaseDialog;
import com.dalsarex.welvenia.UI.Dialogs.SelectDialog;
import com.dalsarex.welvenia.UI.WorkCharging.adapter.ListContentAdapter;
import com.dalsarex.welvenia.UI.WorkCharging.adapter.TitleAdapter;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ContentBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CtypeContentBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CtypeLinkBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ListContenBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ListTitleBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.TitleBean;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.AccessoryView;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.KeyValueView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareContentAty extends BaseRequActivity {

    /**
     * Request codes handed to horizimglist for the camera and the gallery; they are matched again
     * in onRequestPermissionsResult and onActivityResult.
     */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    /**
     * Filled in step by upLoadPic with one entry per uploaded picture, from the response's fn and
     * url. Both lists are cleared at the start of each text commit.
     */
    private List<String> imgs = new ArrayList<>();
    private List<String> urlList = new ArrayList<>();

    @BindView(R.id.kv_type)
    KeyValueView mKvType;
    /**
     * Labels for the type dialog. A label's index here is the position that viewShowAndHide and
     * commitShare branch on.
     */
    private List<String> mList = new ArrayList<>();
    @BindView(R.id.ll_content)
    LinearLayout mLlTypeContent;
    @BindView(R.id.edt_des)
    EditText mEdtDes;
    @BindView(R.id.ll_type_link)
    LinearLayout mLlTypeLink;
    /**
     * Holds the most recent content page loaded by reauestContent; the same beans are handed to
     * mListContentAdapter.
     */
    private List<ContentBean> contentBeanList;
    @BindView(R.id.ll_type_document)
    LinearLayout mLlTypeDocment;
    @BindView(R.id.edt_link)
    EditText mEdtLink;

    /**
     * Replaced by the AccessoryView's list when a document share (position 2) is committed.
     */
    List<CallSelectData> callSelectDatas = new ArrayList<>();
    /**
     * Stays -1 until a type is picked in the dialog. At -1 no branch of commitShare matches, so a
     * commit click does nothing.
     */
    private int mSelePostiton = -1;


    private HorizontalPicView horizimglist;

    @BindView(R.id.imgListLL)
    ScrollHorizontalListView mImgListLL;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    private ListContentAdapter mListContentAdapter;

    @BindView(R.id.rv_title)
    RecyclerView mRvTitle;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.rel_null)
    RelativeLayout llNull;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.edt_search)
    EditText mEdtSearch;
    @BindView(R.id.ll_share_list)
    LinearLayout mLlTypeShareList;

    private TitleAdapter mTitleAdapter;
    private List<TitleBean> titleList;
    /**
     * Count of items the caller has already shared. Every commit branch adds the new items to it
     * and rejects totals above ten.
     */
    private int shareNum=0;
    @Override
    public int setContentView() {
        return R.layout.activity_share_content;
    }

    @Override
    public void initView() {
        new HeadLayoutModelNew(ShareContentAty.this).setTitle("分享内容");
        // A missing "shareNum" extra counts as zero items already shared.
        shareNum = getIntent().getIntExtra("shareNum", 0);
        // The description field accepts at most 5000 characters.
        ViewUtil.setEditTextFilterInputMaxLength(this, mEdtDes, 5000);
        // mList is assigned at its declaration and never reassigned here. Clearing it first keeps
        // the labels from being added twice if initView runs again.
        if (mList != null) {
            mList.clear();
            mList.add("公众号文章");
            mList.add("外部链接");
            mList.add("文档文件");
            mList.add("文字内容");
            mList.add("规章制度");
            mList.add("通知通告");
            mList.add("校园自媒体");
        }
        // Creates accessoryView and both adapters. showDialogType and viewShowAndHide use
        // mTitleAdapter, and onActivityResult uses accessoryView, so this must run before any of
        // them.
        initAdapter();
        horizimglist = new HorizontalPicView(this, mImgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        horizimglist.setImgeList(null);

        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the keyboard's search action, the trimmed text is written back and the cursor
                // moved to its end. The list is then reloaded by keyword; the empty tab id is not
                // sent because isSearch is true.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    mEdtSearch.setText(mEdtSearch.getText().toString().trim());
                    mEdtSearch.setSelection(mEdtSearch.getText().toString().length());
                    reauestContent(true,"",true);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void getData() {

    }


    /**
     * Only the camera request is handled here. grantResults[0] is the camera permission asked for
     * with this request code; an empty grantResults counts as not granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE_1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    horizimglist.showCamera(horizimglist.getUriFromSystemCamera());
                }else{
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera result is passed on whatever the resultCode;
        // HorizontalPicView.setTakePicResult gets only the activity and the view.
        if(requestCode == TAKE_PIC_REQUEST_CODE_1) {
            HorizontalPicView.setTakePicResult(this, horizimglist);

        }else if(requestCode == SELECT_PIC_REQUEST_CODE_1) {
            // The gallery returns its picked paths in the "files" extra. A cancelled pick, or one
            // without that list, is ignored.
            if(data==null || data.getStringArrayListExtra("files")==null){
                return;
            }
            ArrayList<String> bundPhotoList=data.getStringArrayListExtra("files");
            HorizontalPicView.setSelectPicResult(this, horizimglist, bundPhotoList);

        }else if (resultCode==RESULT_OK&&requestCode == 10001){
            List<CallSelectData> fileInfo = AccessoryView.getPathForData();
            accessoryView.setData(fileInfo);
        }
    }

    /**
     * rel_null and tv_tip share one case: both reveal and focus the search box and hide the
     * placeholder layout.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.rel_null, R.id.kv_type, R.id.tv_commit, R.id.kv_add_document, R.id.tv_tip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.kv_type:
                showDialogType();
                break;
            case R.id.tv_commit:
                commitShare();
                break;
            case R.id.kv_add_document:
                accessoryView.SelAccessoryPopShow(10);
                break;
            case R.id.rel_null:
            case R.id.tv_tip:
                mEdtSearch.setVisibility(View.VISIBLE);
                mEdtSearch.setFocusable(true);
                mEdtSearch.setFocusableInTouchMode(true);
                mEdtSearch.requestFocus();
                llNull.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Validates the panel for the current position and finishes with a result intent. Every branch
     * carries "position" and rejects totals above ten. Failed checks only show a toast and keep
     * the screen open.
     */
    private void commitShare() {
        if (mSelePostiton == 0 || mSelePostiton == 1) {
            // A link adds one item, so shareNum must be 9 or less. With 9 the total is 10 and
            // passes; with 10 it is rejected.
            if (shareNum > 9){
                MyApp.getInstance().ShowToast("最多一次分享10个内容");
                return;
            }
            if (TextUtils.isEmpty(mEdtLink.getText())){
                MyApp.getInstance().ShowToast("请输入链接！");
                return;
            }
            String strUrl = mEdtLink.getText().toString();
            if (!StringUtils.checkUrl(strUrl)){
                MyApp.getInstance().ShowToast("请输入合法链接！");
                return;
            }
            if (StringUtils.countStr(strUrl,"http")>1){
                MyApp.getInstance().ShowToast("一次仅可输入一个链接！");
                return;
            }
            CtypeLinkBean linkBean = new CtypeLinkBean();
            linkBean.setLink(mEdtLink.getText().toString());
            // Position 0 gets ctype 1 and position 1 gets ctype 2, each with its own dialog label
            // as the title.
            if (mSelePostiton == 0) {
                linkBean.setTitle("公众号文章");
                linkBean.setCtype(1);
            } else {
                linkBean.setTitle("外部链接");
                linkBean.setCtype(2);
            }

            Intent intent = new Intent();
            intent.putExtra("link_bean", linkBean);
            intent.putExtra("position", mSelePostiton);
            setResult(RESULT_OK, intent);
            finish();
        } else if (mSelePostiton == 2) {
            callSelectDatas = accessoryView.getAccessoryList();
            // Every picked document counts as one item. With shareNum 7, four documents give 11
            // and are rejected, while three give 10 and pass.
            if (callSelectDatas.size()+shareNum>10) {
                MyApp.getInstance().ShowToast("最多一次分享10个内容");
            } else if (callSelectDatas.size()<1) {
                MyApp.getInstance().ShowToast("请选择文档");
            } else {
                Intent intent = new Intent();
                intent.putExtra("list_doc", (Serializable) callSelectDatas);
                intent.putExtra("position", mSelePostiton);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (mSelePostiton == 3) {
            if (TextUtils.isEmpty(mEdtDes.getText())) {
                MyApp.getInstance().ShowToast("请输入要分享的内容");
            } else if (shareNum > 9) {
                MyApp.getInstance().ShowToast("最多一次分享10个内容");
            } else {
                // Resets the upload index and both result lists, so each commit starts from the
                // first picture and drops URLs from an earlier failed attempt.
                tagUpload = 0;
                imgs.clear();
                urlList.clear();
                // When StringUtils.isNotNull accepts the picture list, the pictures are uploaded
                // first and setContentShareReturn runs after the last one. Otherwise the text is
                // returned at once with empty lists.
                if (StringUtils.isNotNull(horizimglist.getPicList())) {
                    upLoadPic();
                } else {
                    setContentShareReturn();
                }
            }
        } else if (mSelePostiton == 4 || mSelePostiton == 5 || mSelePostiton == 6) {

            // seleMap is keyed by content id, so an item ticked on several tabs or searches counts
            // only once toward the limit of ten.
            if (seleMap.size()+shareNum>10) {
                MyApp.getInstance().ShowToast("最多一次分享10个内容");
            } else if (seleMap == null || seleMap.size()<1) {
                MyApp.getInstance().ShowToast("请选择分享内容");
            } else {
                List<ContentBean> beanList = new ArrayList<>();
                // The returned list follows HashMap iteration order, not the order in which items
                // were ticked.
                for (Map.Entry<String, ContentBean> mapz : seleMap.entrySet()) {
                    beanList.add(mapz.getValue());
                }

                Intent intent = new Intent();
                intent.putExtra("list_info", (Serializable) beanList);
                intent.putExtra("position", mSelePostiton);
                setResult(RESULT_OK, intent);
                finish();
            }

        }
    }

    /**
     * Builds the text result from the description and the two upload lists. Each list holds one
     * entry per uploaded picture, in picture order.
     */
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
     * Index into horizimglist's picture list of the picture now being uploaded. It is reset to 0
     * by commitShare.
     */
    private int tagUpload = 0;

    // Uploads the pictures one after another, then returns the content
    private void upLoadPic() {
        // The name joins the current milliseconds and the index, for example "<millis>tag_2.png"
        // for the third picture, so names in one run differ.
        final String photoName = System.currentTimeMillis() +"tag_" + tagUpload+".png";
        final String photoPath = horizimglist.getPicList().get(tagUpload);

        ToolsUtil.upLoadFile(ShareContentAty.this, photoName, photoPath, 400, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                Log.i("==uploadFile==success=", "" + tagUpload);
                Code code = gson.fromJson(returnStr, Code.class);
                imgs.add(code.getFn());
                urlList.add(code.getUrl());
                // The next upload starts only from the previous upload's success, so uploads run
                // one at a time and imgs keeps picture order. With three pictures, tagUpload goes
                // 0, 1, 2, and at 2 (size - 1) the result is returned.
                if (tagUpload == horizimglist.getPicList().size()-1){
                    setContentShareReturn();
                }else{
                    tagUpload++;
                    upLoadPic();
                }
            }

            @Override
            public void onFailure(String err) {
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
        // The dialog highlights the current choice. With auto-dismiss off, each listener callback
        // closes the dialog itself.
        new SelectDialog.Builder(this).setAutoDismiss(false).setSelect(mSelePostiton).setList(mList).setListener(new SelectDialog.OnListener() {
            @Override
            public void onSelected(BaseDialog dialog, String item, int position) {
                // The commit button is made visible from the first selection on, and the picked
                // label is shown in the type row.
                mTvCommit.setVisibility(View.VISIBLE);
                mKvType.setValue(item);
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
     * Shows exactly one of the four panels: link (0, 1), document (2), text (3), or the share list
     * (4 to 6).
     */
    private void viewShowAndHide(int position) {
        if (position == 0 || position == 1) {
            mLlTypeLink.setVisibility(View.VISIBLE);
            mLlTypeDocment.setVisibility(View.GONE);
            mLlTypeContent.setVisibility(View.GONE);
            mLlTypeShareList.setVisibility(View.GONE);

            if (position == 1) {
                mEdtLink.setHint("请粘贴已经复制好的链接地址");
            } else {
                mEdtLink.setHint("打开公众号文章右上角...，选择【复制链接】，在这里粘贴链接");
            }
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

            // Each list type hides the search box behind its placeholder and sets its own tip. It
            // clears seleMap so ticks from another type are not returned, then sets mType to 0, 1
            // or 2. Finally it highlights the first tab and reloads the tabs.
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
     * Sent as "type" in both the tab request and the content request. It stays -1 until a list
     * type (position 4 to 6) is chosen.
     */
    private int mType = -1;

    /**
     * Posts mType for the tab list. On status 200 it replaces the tabs and loads the first tab's
     * content. The loading dialog opened here is closed in each of the three callbacks.
     */
    private void requestTitle(boolean isShowDailog) {
        if (isShowDailog) {
            showDialog();
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("type", mType);

        ToolsUtil.needLogicIsLoginForPost(ShareContentAty.this, "https://school.example:32070/campus/app/som/org/tab", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                // Only status 200 changes the tabs. Any other status just closes the dialog and
                // keeps the previous tab list.
                ListTitleBean titleBean = gson.fromJson(returnStr, ListTitleBean.class);
                if (titleBean.getStatus() == 200){
                    titleList = titleBean.getData();
                    mTitleAdapter.setNewData(titleList);
                    // The first tab's content is loaded to match the highlight reset in
                    // viewShowAndHide. Nothing is loaded when the tab list is empty.
                    if (titleList != null && !titleList.isEmpty()) {
                        reauestContent(true, titleList.get(0).getTid(),false);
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
            public void onFailure(String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(err);
                    }
                });
            }
        });
    }

    Map<String, ContentBean> seleMap = new HashMap<>();
    /**
     * Loads one content page for mType, either by keyword (isSearch) or by tab id (stId). Exactly
     * one of "search" and "tid" is sent.
     */
    private void reauestContent(boolean isShowDailog,String stId,boolean isSearch) {
        if (isShowDailog) {
            showDialog();
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("type", mType);
        if (isSearch){
            map.put("search", mEdtSearch.getText().toString());
        }else{
            map.put("tid", stId);
        }

        ToolsUtil.needLogicIsLoginForPost(ShareContentAty.this, "https://school.example:32070/campus/app/som/org/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                ListContenBean contenBean = gson.fromJson(returnStr, ListContenBean.class);
                if (contenBean.getStatus() == 200){
                    contentBeanList = contenBean.getData();
                    // Items already in seleMap are ticked again, so ticks survive switching tabs
                    // or searching. Each item is stamped with type 5, 6 or 7 from mType; the item
                    // click handler maps these to a detail page.
                    for (ContentBean c :contentBeanList){
                        if (seleMap.containsKey(c.getCid())){
                            c.setSelect(true);
                        }
                        if (mType == 0){
                            c.setType(5);//制度
                        }else if (mType == 1){
                            c.setType(6);//通知
                        }else if (mType == 2){
                            c.setType(7);//新闻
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

            @Override
            public void onFailure(String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(err);
                    }
                });
            }
        });
    }

    @BindView(R.id.recyclerview)
    RecyclerView accessory;
    private AccessoryView accessoryView;

    /**
     * Builds the attachment view, the tab strip and the content list, and wires the click handlers
     * that drive reauestContent and seleMap.
     */
    private void initAdapter() {
        // 10001 is the request code that onActivityResult checks before passing picked files back
        // to this view.
        accessoryView = new AccessoryView(ShareContentAty.this, accessory, 10001);
        mTitleAdapter = new TitleAdapter(R.layout.item_rv_title, null);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The tabs scroll sideways in one row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvTitle.setLayoutManager(manager);
        mRvTitle.setAdapter(mTitleAdapter);

        mTitleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_list_title:
                        mTitleAdapter.setSelePosition(position);
                        mTitleAdapter.notifyDataSetChanged();
                        // A tab click highlights the tab, loads that tab's content by its id in
                        // titleList, and puts the search box back behind the placeholder.
                        if (titleList !=null){
                            reauestContent(true, titleList.get(position).getTid(),false);
                        }
                        mEdtSearch.setVisibility(View.GONE);
                        llNull.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
        mListContentAdapter = new ListContentAdapter(R.layout.item_list_content, null);
        mRvContent.setLayoutManager(new LinearLayoutManager(ShareContentAty.this));
        mRvContent.setAdapter(mListContentAdapter);
        mListContentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ContentBean item = mListContentAdapter.getItem(position);
                Bundle bundle =null;
                switch (view.getId()) {
                    case R.id.cl_item:
                        bundle = new Bundle();
                        // The stamped type picks the detail page type: 5 gives 15, 6 gives 16 and
                        // 7 gives 17. The page opens with request code 1, which no branch of
                        // onActivityResult matches.
                        if (item.getType() == 5){
                            bundle.putInt("type",15);
                        }else if (item.getType() == 6){
                            bundle.putInt("type",16);
                        }else if (item.getType() == 7){
                            bundle.putInt("type",17);
                        }
                        bundle.putString("cid",item.getCid());
                        NewIntentUtil.haveResultNewActivity(ShareContentAty.this, WebSuperVisionExamReportAty.class, 1, bundle);
                        break;
                    case R.id.img_sele:
                        // Flips the tick and mirrors it in seleMap under the item's content id. A
                        // later reload re-ticks the item from that map.
                        item.setSelect(item.isSelect() ? false : true);
                        if (item.isSelect()) {
                            seleMap.put(item.getCid(), item);
                        } else {
                            seleMap.remove(item.getCid());
                        }
                        mListContentAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
