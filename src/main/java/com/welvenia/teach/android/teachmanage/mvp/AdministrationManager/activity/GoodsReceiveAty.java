/*
 * An activity that collects a goods requisition and sends it to the server as JSON. The form holds
 * the applicant post, the purpose, free detail text, a list of item rows, pictures and, when the
 * server asks for it, approvers and report recipients. On submit, fields are checked in order, the
 * selected pictures are uploaded one at a time, and their returned file names are posted with the
 * form. A draft is saved under CACHE_TAG on every pause until a submission succeeds, and is
 * restored by getData. getData must run after initView, because the restore writes into the
 * adapter and picture selector that initView creates.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.basic.Widget.commonFormExt.ApproveProcessView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportAndAuditorsBean;
import com.welvenia.basic.Widget.pictureSelector.GridImageAdapter;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.dbstorage.reportcache.SubGoodsCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.adapter.AddGoodsReceiveAdp;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.GoodsDetail;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.SubGoods;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.Interface.PaymentValueCallBack;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity.SelTypeAty;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.FinanceType;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.view.SelPartolSendManAty;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.SubPerson;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/teachManage/AdministrationManager/GoodsReceiveAty", name = "物品领用")
public class GoodsReceiveAty extends BaseRequActivity {
    /**
     * Key under which the draft is saved in onPause, read back in getCache and deleted after a
     * successful submission.
     */
    public static final String CACHE_TAG = "GoodsReceiveAty";

    @BindView(R.id.mTitleView)
    TitleHeadView mTitleView;
    @BindView(R.id.keyIdentity)
    KeyValueView keyIdentity;
    @BindView(R.id.relAddprocess)
    RelativeLayout relAddprocess;
    @BindView(R.id.scListView)
    ScrolListView scListView;
    /**
     * Item rows shown by adp and sent at submit; getCache replaces this list with the cached one,
     * then hands the new list to the adapter.
     */
    private List<GoodsDetail> datas;
    @BindView(R.id.keyEt1)
    KeyEditTextView keyEt1;
    @BindView(R.id.etDetail)
    EditText etDetail;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    @BindView(R.id.relSelPic)
    RelativeLayout relSelPic;
    @BindView(R.id.imgPic)
    ImageView imgPic;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    private AddGoodsReceiveAdp adp;
    private Person person;//申请人身份
    private FinanceType financeType;//财务类型
    private PictureSelectorView pictureSelectorView;//图片选择器
    /**
     * Row indices of the last choice in the type picker; sent with each picker request and updated
     * from its result.
     */
    private int parentIndex = -1;
    private int childIndex = -1;
    /**
     * Stays 0 until the audittype response arrives; a value of 1 shows the approval view, and the
     * value is sent unchanged with the submission.
     */
    private int atype = 0;

    @BindView(R.id.approveView)
    ApproveProcessView approveView;

    /**
     * Set only after the server accepts the submission, so that the pause caused by finish() does
     * not write back the draft that was just deleted.
     */
    private boolean isSubmitSuccess = false;

    @Override
    public int setContentView() {
        return R.layout.teach_aty_goods_receive;
    }

    @Override
    public void initView() {
        mTitleView.setTitleViewBackground(R.mipmap.teach_wply_bg);
        mTitleView.setMainTitle(getString(R.string.teach_str_goods_main_title));
        mTitleView.setSecondTitle(getString(R.string.teach_str_goods_sub_title));

        // The owner type is sent as-is; only the atype in the response decides whether approvers
        // are collected.
        getAuditType(10022);

        initWordLimit();
        getSendMeId();
        initSelPic();
        initRecyclerView();
    }

    /**
     * Posts the owner type and reads data.atype from the reply. If data is missing, the
     * JSONException is caught before the visibility is set, so atype stays 0 and the approval view
     * keeps its layout state.
     */
    private void getAuditType(int ownerType){
        showDialog();
        Map<String,Object> map=new HashMap<>();
        map.put("ownertype",ownerType);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.BASE_URL+"welvenia/get/audittype", map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                dissMissDialog();
                try {
                    JSONObject jo=new JSONObject(json);
                    JSONObject jo_data=jo.getJSONObject("data");
                    atype=jo_data.optInt("atype");
                    approveView.setVisibility(atype==1?View.VISIBLE:View.GONE);
                    if (atype==1){
                        initApprove();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String message) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(message);
            }
        });
    }

    /**
     * 审批人和汇报人初始化
     */
    private void initApprove(){
        // Applies settings only when the view is shown: at most 10 approvers with uniqueness off,
        // and at most 20 report people with uniqueness on. The selection request goes to the given
        // relative URL.
        if (approveView.getVisibility()==View.VISIBLE){
            approveView.setPersonUniquenes(false);
            approveView.setRePersonUniquenes(true);
            approveView.setMaxSelPerson(10);
            approveView.setMaxReSelPerson(20);
            approveView.setUrl("educiotteach/work/selecttomeetingteacher");
        }
    }

    /**
     * Restores the saved draft; this reads adp and pictureSelectorView, which initView must
     * already have created.
     */
    @Override
    public void getData() {
        //获取缓存
        getCache();
    }

    //字数限制
    private void initWordLimit() {
        // Caps the detail text at 5000 characters; the final flag is passed straight to ToolsUtil.
        ToolsUtil.setEdTextMaxLengthAndInputFilter(GoodsReceiveAty.this, etDetail, 5000, true);
    }

    //选择照片
    private void initSelPic(){
        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0, true, false);
        // After a picture is deleted, the grid is hidden once the list is empty. The add icon
        // shows again while the count is below the selector's maximum; with a maximum of 3,
        // deleting one of 3 pictures brings the icon back.
        pictureSelectorView.setPictureSelectorDeleteLinstener(new GridImageAdapter.PictureSelectorDeleteLinstener() {
            @Override
            public void delete(int position) {
                YLWLog.d("PictureSelectorView  >>>> delete >>>> position = " + position + " >>>> size = " + (pictureSelectorView.getSelectList() != null && pictureSelectorView.getSelectList().size() != 0 ? pictureSelectorView.getSelectList().size() : 0));
                recycler_picture.setVisibility(pictureSelectorView.getSelectList() != null && pictureSelectorView.getSelectList().size() != 0 ? View.VISIBLE : View.GONE);
                imgPic.setVisibility(pictureSelectorView.getSelectList() != null && pictureSelectorView.getSelectList().size() >= pictureSelectorView.getMaxSelectNum() ? View.GONE : View.VISIBLE);
            }
        });
        pictureSelectorView.setResultDataLinstenter(new PictureSelectorView.ResultDataLinstenter() {
            @Override
            public void resultData(List<LocalMedia> allMedia, List<LocalMedia> selectMedia) {
                // Same rule after a pick, with a null list treated as empty: the grid is hidden
                // and the add icon is shown.
                recycler_picture.setVisibility(selectMedia != null && selectMedia.size() != 0 ? View.VISIBLE : View.GONE);
                imgPic.setVisibility(selectMedia == null || selectMedia.size() < pictureSelectorView.getMaxSelectNum() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Posts with no parameters and takes the first returned post as the applicant. An empty or
     * null reply leaves person unset, and submit will then refuse.
     */
    private void getSendMeId() {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.MY_POST_DEPART, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                dissMissDialog();
                BaseMode mode = ToolsUtil.jsonToBaseMode(json);
                List<Person> list = gsonUtil.fromJsonList(gson.toJson(mode.getData()), Person.class);
                if (list != null && list.size() != 0 && person == null) {
                    // By default, the first post returned becomes the applicant identity. If a
                    // person is already set, such as one restored from the cache, it is kept.
                    person = list.get(0);
                    keyIdentity.setValue(person.getSname() + "(" + person.getS() + ")");
                } else {
                    list = new ArrayList<>();
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String message) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(message);
            }
        });
    }

    /**
     * Index of the row whose type picker is open; set by the adapter callback and read in
     * onActivityResult to choose which row receives the chosen type.
     */
    public int position=0;
    private void initRecyclerView(){
        //领用明细数据初始化
        datas = new ArrayList<>();
        // Starts with one blank row, so the form always shows a row to fill in.
        datas.add(new GoodsDetail());
        adp = new AddGoodsReceiveAdp(this);
        scListView.setAdapter(adp);
        adp.setData(datas);
        adp.setPaymentValueCallBack(new PaymentValueCallBack() {
            @Override
            public void onClicker(int mposition,int code) {
                position=mposition;
                Bundle bundle = new Bundle();
                bundle.putString("title", "请选择物品类别");
                bundle.putInt("parentIndex", parentIndex);
                bundle.putInt("childIndex", childIndex);
                bundle.putInt("type", 2);
                NewIntentUtil.haveResultNewActivity(GoodsReceiveAty.this, SelTypeAty.class, 10002,bundle);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picture selector sees every result first, so picture picks are handled whatever the
        // codes checked below.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        // Only these two request codes return early on missing data; the branches below read data
        // without a null check.
        if (requestCode == 107 || requestCode == 15) {
            if (data == null)
                return;
        }
        // Dispatches on the result code set by the picker, not on the request code. For example, a
        // click on the second row sets position to 1, so datas.get(1) receives the type id and
        // name.
        if (resultCode == 10002) {
            parentIndex = data.getIntExtra("parentIndex", -1);
            childIndex = data.getIntExtra("childIndex", -1);
            financeType = (FinanceType) data.getSerializableExtra("FinanceType");
            datas.get(position).setRelationid(financeType.getTypeid());
            datas.get(position).setRelationName(financeType.getName());
            adp.notifyDataSetChanged();
        }
        // Result from the applicant picker; a null extra clears person, and submit then asks for a
        // choice again.
        if (resultCode==129){
            person = (Person) data.getSerializableExtra("selSendMan");
            if (person != null){
                keyIdentity.setValue(person.getSname() + "(" + person.getS() + ")");
            }
        }
    }

    /**
     * Index of the next picture to upload; it rises by one on every upload callback and is reset
     * to 0 only when the final post fails.
     */
    int upDataImgPosition=0;
    @OnClick({R.id.keyIdentity,R.id.relAddprocess, R.id.btnSubmit, R.id.relSelPic,R.id.imgPic})
    public void onViewClicked(View view) {
        // Repeated taps in quick succession are ignored, so a double tap cannot open two pickers
        // or start two submissions.
        if (ViewUtil.isFastDoubleClick()){
            return;
        }
        int id = view.getId();
        if (id == R.id.keyIdentity) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putString("title", "选择领用申请人身份");
            // Opens the applicant picker with request code 1; its reply comes back through
            // onActivityResult with result code 129.
            NewIntentUtil.haveResultNewActivity(this, SelPartolSendManAty.class, 1, bundle);
        } else if (id == R.id.relAddprocess) {
            // Appends a blank row; its fields are checked only at submit.
            GoodsDetail goodsDetail = new GoodsDetail();
            datas.add(goodsDetail);
            adp.notifyDataSetChanged();
        } else if (id == R.id.btnSubmit) {
            submit();
        } else if (id == R.id.relSelPic || id == R.id.imgPic) {
            if (pictureSelectorView != null) {
                pictureSelectorView.showPop(findViewById(R.id.relSelPic));
            }
        }
    }

    /**
     * Purpose text captured at submit time and read later by ssSbumit, after the uploads have
     * finished.
     */
    String content = "";
    /**
     * 提交
     */
    private void submit(){
        if (person == null) {
            MyApp.getInstance().ShowToast("请选择申请部门");
            return;
        }

        content = keyEt1.getRightValue();
        if (TextUtils.isEmpty(content)) {
            MyApp.getInstance().ShowToast("请填写物品用途");
            return;
        }

        if (isListNull(datas)) {
            MyApp.getInstance().ShowToast("请填写领用明细");
        } else {
            // A visible approval view with no approvers stops the submission here without a toast
            // of its own.
            if (approveView.getVisibility()==View.VISIBLE && ToolsUtil.isListNull(approveView.getApprovePersons())){
                return;
            }
            String tag="";
            for (int i = 0; i <datas.size() ; i++) {
                GoodsDetail goodsDetail=datas.get(i);
                // Null rows are skipped by the check.
                if (goodsDetail!=null){
                    tag="领用明细("+(i+1)+")的";
                    if (TextUtils.isEmpty(goodsDetail.getName())){
                        MyApp.getInstance().ShowToast("请填写"+tag+"物品名称");
                        return;
                    }
                    if (TextUtils.isEmpty(goodsDetail.getRelationid())){
                        MyApp.getInstance().ShowToast("请选择"+tag+"物品类别");
                        return;
                    }
                    if (TextUtils.isEmpty(goodsDetail.getNum())){
                        MyApp.getInstance().ShowToast("请填写"+tag+"领用数量");
                        return;
                    }
                }
            }
            //先逐张上传图片，再提交
            showDialog();
            List<String> fileNames = new ArrayList<>();


            // Begins the upload chain with a fresh name list; the loading dialog stays open until
            // the final post answers.
            setMoImg(pictureSelectorView.getSelectData(),fileNames);
        }
    }

    /**
     * Uploads pictures recursively: each callback advances the index and calls back in for the
     * next one. A failed upload is skipped without a name. For example, with 3 pictures where the
     * second fails, fileNames holds 2 names when the index reaches 3 and the form is posted. A
     * null or empty list posts at once.
     */
    private void setMoImg(List<String> morItem,List<String> fileNames){
        if (morItem!=null&&morItem.size()>0){
            if (upDataImgPosition <= morItem.size() - 1) {
                //还有未上传的图片
                String moItem = morItem.get(upDataImgPosition);
                String photoName = ToolsUtil.returnPhotoName(moItem);
                YLWLog.i("评论上传图片参数 photoName:" + photoName+"  moItem:"+moItem);
                // The value 400 is passed through to the upload helper unchanged.
                ToolsUtil.upLoadFileForBack(this, photoName, moItem,400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String json) {
                        YLWLog.i("评论上传图片参数返回结果：" + json);
                        // The file name returned by the server (fn) is what the submission refers
                        // to, not the local path.
                        Code bean = GsonUtil.getInstance().getRequestEntity(json, Code.class);
                        fileNames.add(bean.getFn());
                        upDataImgPosition++;
                        setMoImg(morItem,fileNames);
                    }
                    @Override
                    public void onFailure(String json) {
                        upDataImgPosition++;
                        setMoImg(morItem,fileNames);
                    }
                });
            } else {
                ssSbumit(fileNames);
            }
        }else {
            ssSbumit(fileNames);
        }
    }

    /**
     * Builds the request body: detail text, picture names and rows are set only when non-empty.
     * Approvers and report people are added only while the approval view is visible, each reduced
     * to its user id and post id.
     */
    private void ssSbumit(List<String> fileNames){
        SubGoods subGoods=new SubGoods();
        subGoods.setAtype(atype);
        subGoods.setPostid(person.getPid());
        subGoods.setContent(content);

        String detail = etDetail.getText().toString().trim();
        if (!TextUtils.isEmpty(detail)) {
            subGoods.setDetail(detail);
        }
        if (!isListNull(fileNames)){
            subGoods.setImgs(fileNames);
        }
        if (!isListNull(datas)) {
            subGoods.setDetails(datas);
        }

        if (approveView.getVisibility()==View.VISIBLE){
            List<ReportAndAuditorsBean> approvePersons = approveView.getApprovePersons();
            if (!ToolsUtil.isListNull(approvePersons)) {
                List<SubPerson> subPersons = new ArrayList<>();
                for (ReportAndAuditorsBean auditorsBean : approvePersons) {
                    SubPerson subPerson = new SubPerson();
                    subPerson.setUserid(auditorsBean.getUserid());
                    subPerson.setPostid(auditorsBean.getPostid());
                    subPersons.add(subPerson);
                }
                subGoods.setAusers(subPersons);
            }

            List<ReportAndAuditorsBean> reportPersons = approveView.getReportPersons();
            if (!ToolsUtil.isListNull(reportPersons)) {
                List<SubPerson> subPersons = new ArrayList<>();
                for (ReportAndAuditorsBean auditorsBean : reportPersons) {
                    SubPerson subPerson = new SubPerson();
                    subPerson.setUserid(auditorsBean.getUserid());
                    subPerson.setPostid(auditorsBean.getPostid());
                    subPersons.add(subPerson);
                }
                subGoods.setRusers(subPersons);
            }
        }

        // On success the flag is set, the draft is deleted and the dialog is dismissed on the UI
        // thread, and the activity finishes.
        ToolsUtil.postToJson(this, HttpUrlUtil.GOODS_SUBMIT, gson.toJson(subGoods), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String json) {
                MyApp.getInstance().ShowToast("提交成功");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isSubmitSuccess = true;
                        deleteCache();
                        dissMissDialog();
                    }
                });
                finish();
            }

            @Override
            public void onFailure(String json) {
                // Resetting the index makes a retry upload every picture again from the first one.
                upDataImgPosition=0;
                MyApp.getInstance().ShowToast(json);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
            }
        });
    }

    //获取缓存
    private void getCache() {
        // Restores each saved field. Rows are also indexed by getTimeId for the adapter, and a
        // repeated time id keeps only the later row in that map.
        SubGoodsCacheBean cache = CacheUtils.getCacheEntityBean(this, CACHE_TAG, SubGoodsCacheBean.class);
        if (cache != null) {
            if (cache.getPerson()!=null){
                this.person = cache.getPerson();
                keyIdentity.setValue(person.getSname() + "(" + person.getS() + ")");
            }
            keyEt1.setRightValue(cache.getContent());
            etDetail.setText(cache.getDetail());
            datas = cache.getDetails();
            if (datas != null) {
                HashMap<String,GoodsDetail> lis=new HashMap<>();
                for (GoodsDetail goodsDetail:datas){
                    lis.put(goodsDetail.getTimeId(),goodsDetail);
                }
                adp.setWeights(lis);
                adp.setData(datas);
            }
            List<String> imagelist= cache.getImagelist();
            if (imagelist!=null&&imagelist.size()>0){
                // Saved local paths go back into the selector, and the grid is shown for them.
                pictureSelectorView.addLocalMediaString(imagelist);
                recycler_picture.setVisibility(View.VISIBLE);
            }
        }
    }

    //缓存
    private void saveCache() {
        // Snapshots the whole form and overwrites any earlier draft under the same tag.
        String detail = etDetail.getText().toString().trim();
        SubGoodsCacheBean cache = new SubGoodsCacheBean();
        cache.setContent(keyEt1.getRightValue());
        cache.setDetail(detail);
        cache.setPerson(person);
        cache.setDetails(datas);
        cache.setImagelist(pictureSelectorView.getSelectData());
        CacheUtils.saveCache(this, CACHE_TAG, cache);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving is skipped after a successful submission so the deleted draft stays gone.
        if (!isSubmitSuccess) {
            saveCache();
        }
    }

    //删除缓存
    private void deleteCache() {
        CacheUtils.deleteCache(this, CACHE_TAG);
    }

    private void Goback() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity directly and consumes the key; the pause that follows still
        // saves the draft unless the submission succeeded.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
