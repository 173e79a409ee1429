/*
 * Builds and submits a purchase requisition from a RecyclerView of typed rows: one reason row, one
 * or more commodity rows, an add button, a total, an image row and an attachment row. The
 * applicant is prefilled from a server call, and a saved draft can replace the starting rows. On
 * commit the rows are validated in adapter order into a PurchaseBean. Images are then uploaded one
 * callback after another, then attachments the same way, and finally the bean is posted as JSON.
 * The upload chain shares mPurchaseBean, tagUpload, imgs and upDataDocPosition. The draft is saved
 * on every pause until a post succeeds, and is then deleted.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.qqtheme.framework.picker.DatePicker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Filepicker.model.FileEntity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.OnClickUntils;
import com.welvenia.basic.Utils.StatusBarUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.dbstorage.reportcache.PurchaseCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.adapter.PurchaseRequisitionAdapter;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.CauseBean;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.CommodityAddBean;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.CommodityBean;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.CommodityDocBean;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.CommodityImgBean;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.CommodityTotalPriceBean;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.PurchaseBean;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.TypeItemBean;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.net.Api;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.view.SelPartolSendManAty;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered with ARouter under this path, so other modules can open the screen by its path string
 * rather than by class.
 */
@Route(path = "/teachManage/AdministrationManager/PurchaseRequisitionAty", name = "采购申请")
public class PurchaseRequisitionAty extends BaseRequActivity {

    @BindView(R.id.mRecycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.tvCommit)
    TextView tvCommit;
    @BindView(R.id.mTitleView)
    TitleHeadView mTitleView;


    /**
     * Rows handed to the adapter. The reason row must stay at index 0, because the date picker,
     * the applicant lookup and the person result all cast item 0 to CauseBean.
     */
    private List<MultiItemEntity> mList;
    private PurchaseRequisitionAdapter mAdapter;
    private Person person;
    private DatePicker picker;
    /**
     * Last type returned by CommodityActivity. It is sent back as the starting selection the next
     * time a category is picked.
     */
    private TypeItemBean itemBean;
    /**
     * Adapter position of the commodity row whose category button was tapped, so the result for
     * request 333 lands on that row; -1 until the first tap.
     */
    private int mTypePos=-1;

    /**
     * Rebuilt on each commit: the validation loop fills it, uploaded image names and files are
     * added to it, and publicBuy serializes it.
     */
    private PurchaseBean mPurchaseBean;
    /**
     * Image row found during the last commit loop. Its list is the image source when the adapter
     * has no picture selector view.
     */
    private CommodityImgBean mImgBean;

    private List<String> mLocalImgs;

    /**
     * Index into mLocalImgs of the image being uploaded. It is also put into the upload file name.
     */
    private int tagUpload = 0;
    /**
     * Server names of the uploaded images, in the same order as mLocalImgs.
     */
    private List<String> imgs = new ArrayList<>();
    /**
     * Key under which the draft is stored and deleted.
     */
    public static final String CACHE_TAG = PurchaseRequisitionAty.class.getSimpleName();

    /**
     * Set just before finish() after a successful post, so the onPause that follows does not save
     * again the draft that was just deleted.
     */
    private boolean isSubmitSuccess = false;

    /**
     * Index of the next attachment to upload; commit resets it to 0.
     */
    int upDataDocPosition = 0;
    private List<CallSelectData> callSelectDatas = new ArrayList<>();


    @Override
    public int setContentView() {
        return R.layout.teach_activity_purchase_requisition;
    }

    /**
     * The adapter must exist before initUiData sets rows and before the applicant callback and the
     * date listener read item 0.
     */
    @Override
    public void initView() {
        initTitle();
        initAdapter();
        initUiData();
        getSendMeId();
        initDatePicker();
        initCommit();

    }

    private void initTitle() {
        hasFullScreen = true;
        StatusBarUtil.transparencyBar(this);
        setTranslucentStatus(true);
        mTitleView.setTitleViewBackground(R.mipmap.teach_cgsq_bg);
        mTitleView.setMainTitle(getString(R.string.teach_str_purchasereq_main_title));
        mTitleView.setSecondTitle(getString(R.string.teach_str_purchasereq_sub_title));

    }

    private void initCommit() {
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips rapid repeat taps. Two overlapping commits would run two upload chains
                // over the same tagUpload, imgs and mPurchaseBean.
                if (OnClickUntils.isFastClick()) return;
                // The dialog stays up for the whole chain. Every validation failure, upload
                // failure and post result dismisses it.
                showDialog();
                commit();
            }
        });
    }

    private void initUiData() {
        mList = new ArrayList<>();
        CauseBean causeBean = new CauseBean();
        mList.add(causeBean);
        CommodityBean commodityBean = new CommodityBean();
        mList.add(commodityBean);
        CommodityAddBean addBean = new CommodityAddBean();
        mList.add(addBean);
        CommodityTotalPriceBean totalPriceBean = new CommodityTotalPriceBean();
        mList.add(totalPriceBean);
        CommodityImgBean imgBean = new CommodityImgBean();
        mList.add(imgBean);
        CommodityDocBean docBean = new CommodityDocBean();
        mList.add(docBean);
        mAdapter.setNewData(mList);
    }

    private void initAdapter() {
        // Created empty; initUiData or getCache supplies the rows.
        mAdapter = new PurchaseRequisitionAdapter(null);
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mRecycleview.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.kv_time) {
                    if(picker!=null)
                       picker.show();
                } else if (viewId == R.id.ll_add) {
                    // 插入点击
                    mAdapter.addData(position, new CommodityBean());
                    // Keeps the adapter's counter in step with the number of commodity rows,
                    // matching setTagDele in getCache and tagLess on delete.
                    mAdapter.tagDeleAdd();
                    // 删除新添Item 中间距
                    mAdapter.notifyItemChanged(position-1);
                    mAdapter.notifyItemChanged(position);
                } else if (viewId == R.id.tv_dele) {
                    // 删除第几个item并拉回
                    mAdapter.remove(position);
                    // Lowers the commodity counter that the add branch raises.
                    mAdapter.tagLess();
                    //自动求和处
                    mAdapter.calculate();
                } else if (viewId == R.id.kv_goods_class) {
                    // Saved before launching so onActivityResult knows which row gets the chosen
                    // type.
                    mTypePos = position;
                    Intent intent=new Intent(PurchaseRequisitionAty.this , CommodityActivity.class);
                    intent.putExtra("type_sele",itemBean);
                    // Request code 333 is matched in onActivityResult.
                    startActivityForResult(intent,333);
                } else if (viewId == R.id.kv_position) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type",1);
                    bundle.putString("title","申请人职务");
                    // The chosen person comes back as result code 129 in onActivityResult, which
                    // checks the result code only, not the request code.
                    NewIntentUtil.haveResultNewActivity(PurchaseRequisitionAty.this, SelPartolSendManAty.class,1,bundle);
                }
            }
        });
    }

    /**
     * The first missing required field stops the commit with a toast: nothing is uploaded and
     * mPurchaseBean is left half filled until the next commit replaces it.
     */
    private void commit() {
        mPurchaseBean = new PurchaseBean();
        upDataDocPosition = 0;
        List<PurchaseBean.DetailsBean> dataList = new ArrayList<>();

        for (MultiItemEntity mul : mAdapter.getData()) {
            //设置原因
            if (mul instanceof CauseBean) {
                CauseBean causeBean = (CauseBean) mul;
                if (StringUtils.isNullOrEmpty(causeBean.getmCause())) {
                    dissMissDialog();
                    MyApp.getInstance().ShowToast("请填写采购事由。");
                    return;
                }
                if (StringUtils.isNullOrEmpty(causeBean.getmTime())) {
                    dissMissDialog();
                    MyApp.getInstance().ShowToast("请选择交付日期");
                    return;
                }
                mPurchaseBean.setReason(causeBean.getmCause());
                mPurchaseBean.setPostid(causeBean.getmPerson().getPid());
                mPurchaseBean.setDepartid(causeBean.getmPerson().getDid());
                mPurchaseBean.setStime(causeBean.getmTime());

            } else if (mul instanceof CommodityTotalPriceBean) {
                // 设置总价格
                CommodityTotalPriceBean commodityTotalPriceBean = (CommodityTotalPriceBean) mul;

                mPurchaseBean.setTotal(commodityTotalPriceBean.getmTotalPrice());

            } else if (mul instanceof CommodityBean) {
                //设置商品
                CommodityBean bean = (CommodityBean) mul;
                // Checked in the order name, category, quantity. getTitle puts the row's own label
                // into the toast, so the user can tell which commodity is incomplete.
                if (StringUtils.isNullOrEmpty(bean.getGoodsName())) {
                    dissMissDialog();
                    MyApp.getInstance().ShowToast("请填写" + bean.getTitle() + "采购物品名称");
                    return;
                }else if (!StringUtils.isNotNull(bean.getItemBean())) {
                    dissMissDialog();
                    MyApp.getInstance().ShowToast("请填写" + bean.getTitle() + "物品类别");
                    return;
                }else if (StringUtils.isNullOrEmpty(bean.getEdtGoodsNum())) {
                    dissMissDialog();
                    MyApp.getInstance().ShowToast("请填写" + bean.getTitle() + "采购数量");
                    return;
                } else {
                    PurchaseBean.DetailsBean detailsBean = new PurchaseBean.DetailsBean();
                    detailsBean.setName(bean.getGoodsName());
                    detailsBean.setTname(bean.getEdtGoodsType());
                    // The relation id is the id of the type picked in CommodityActivity, which is
                    // why a category is required.
                    detailsBean.setRelationid(bean.getItemBean().getTypeid());
                    detailsBean.setNum(bean.getEdtGoodsNum());
                    detailsBean.setUnit(bean.getEdtGoodsUnit());
                    detailsBean.setPrice(bean.getEdtGoodsRefer());
                    // Trailing zeros are dropped and the number is written without an exponent:
                    // 12.50 becomes "12.5", and 100.00 becomes "100" rather than "1E+2".
                    detailsBean.setMoney(bean.getEdtGoodsWorth().stripTrailingZeros().toPlainString());
                    detailsBean.setRemark(bean.getEdtGoodsRemark());
                    dataList.add(detailsBean);
                    // The same list is set again for every commodity row, so after the loop it
                    // holds all rows in screen order.
                    mPurchaseBean.setDetails(dataList);
                }

            } else if (mul instanceof CommodityImgBean) {
                //设置图片
                mImgBean = (CommodityImgBean) mul;

            }else if(mul instanceof CommodityDocBean){
                //设置文件
                CommodityDocBean bean = (CommodityDocBean) mul;
                // Attachments to upload come from the attachment row's own list.
                callSelectDatas = bean.getFileLists();
            }
        }
        //上传图片
        if (mAdapter.getPictureSelectorView() == null) {
            // The live selector view is preferred. Without it, the image row's list is used, which
            // holds any paths restored from the draft.
            mLocalImgs = mImgBean.getImgList();
        } else {
            mLocalImgs = mAdapter.getPictureSelectorView().getSelectData();
        }
        // Images go first and chain into submitFile. Without images, attachments go first. With
        // neither, the request is posted directly.
        if(StringUtils.isNotNull(mLocalImgs)){
            // Resetting here makes a retry after a failed upload start again from the first image
            // with no stale names.
            tagUpload = 0;
            imgs.clear();
            upLoadPic();
        }else if(StringUtils.isNotNull(callSelectDatas)){
            submitFile();
        }else {
            publicBuy();
        }
    }


    /**
     * Uploads mLocalImgs[tagUpload] and calls itself from the success callback. With three images,
     * indices 0, 1 and 2 go in turn, and only the success of index 2 stores imgs and moves on to
     * attachments.
     */
    private void upLoadPic() {
        ToolsUtil.upLoadFile(this, System.currentTimeMillis()+"tag_"+tagUpload+ ".png", mLocalImgs.get(tagUpload), 400, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String response) {
                YLWLog.i(""+tagUpload);
                Code code = gson.fromJson(response, Code.class);
                // The name the server returns is what the request stores, not the local path.
                imgs.add(code.getFn());
                if (tagUpload == mLocalImgs.size() - 1) {
                    mPurchaseBean.setImgs(imgs);
                    submitFile();
                } else {
                    tagUpload++;
                    upLoadPic();
                }

            }

            @Override
            public void onFailure(String err) {
                // The callback is switched to the UI thread before touching the dialog. Failure
                // ends the chain without posting, and the draft remains.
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

    /**
     * An empty or null attachment list goes straight to the post.
     */
    public void submitFile(){
        if(!isListNull(callSelectDatas)){
            // Each attachment is uploaded in turn, one callback after another. A failed attachment
            // stops the commit like a failed image, and nothing is posted. After the last index
            // the request itself is posted.
            if(upDataDocPosition<=callSelectDatas.size()-1){
                CallSelectData callSelectData = callSelectDatas.get(upDataDocPosition);
                String path = callSelectData.getFilepath();
                final String title = callSelectData.getTitle();
                // The attachment's title is both the upload name and the display name stored as
                // Sname next to the server name.
                ToolsUtil.upLoadFileForBack(this, title,path, 0, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String response) {
                        Code code = GsonUtil.getInstance().getRequestEntity(response, Code.class);
                        String fn = code.getFn();
                        PurchaseBean.Files files=new PurchaseBean.Files();
                        files.setFname(fn);
                        files.setSname(title);
                        // The list starts empty on each commit because mPurchaseBean is created
                        // anew in commit.
                        if (mPurchaseBean.getFiles() == null) {
                            mPurchaseBean.setFiles(new ArrayList<PurchaseBean.Files>());
                        }
                        mPurchaseBean.getFiles().add(files);
                        upDataDocPosition++;
                        submitFile();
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
            }else {
                publicBuy();
            }
        }else {
            publicBuy();
        }
    }

    private void publicBuy(){
        // The whole bean, including details, image names and files, is sent as one JSON body to
        // Api.purchase.
        YLWLog.i(gson.toJson(mPurchaseBean));
        final String url = Api.purchase;
        YLWLog.i("url==>"+url);
        ToolsUtil.postToJson(this, url, gson.toJson(mPurchaseBean), new UpLoadPicCallback() {

            @Override
            public void onSuccess(String response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Counters and image names are reset, even though the screen is about to
                        // close.
                        tagUpload=0;
                        upDataDocPosition=0;
                        if(!ToolsUtil.isListNull(imgs)){
                            imgs.clear();
                        }
                        // Must be set before finish(), since finishing triggers onPause, which
                        // would otherwise save the form again.
                        isSubmitSuccess = true;
                        deleteCache();
                        MyApp.getInstance().ShowToast("提交成功");
                        dissMissDialog();
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the form and draft stay as they are, so the user can commit
                        // again. commit rebuilds the bean and resets the attachment index.
                        MyApp.getInstance().ShowToast(err);
                        dissMissDialog();
                    }
                });
            }
        });
    }

    /**
     * If a draft is stored, its rows replace the adapter's list.
     */
    @Override
    public void getData() {
        getCache();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择策配图片 数据
        if (mAdapter.getPictureSelectorView() != null) {
            // Photo results are forwarded to the selector view so it can update its own selection.
            mAdapter.getPictureSelectorView().onActivityResult(requestCode, resultCode, data);
            //刷新图片回调
            if (requestCode == mAdapter.getPictureSelectorView().SELECT_PHOTO_REQUEST_CODE || requestCode == mAdapter.getPictureSelectorView().TAKE_PHOTO_REQUEST_CODE) {
                for (MultiItemEntity mul : mAdapter.getData()) {
                    //设置图片
                    if (mul instanceof CommodityImgBean) {
                        ((CommodityImgBean) mul).setImgList(mAdapter.getPictureSelectorView().getSelectData());
                    }

                }
            }

        }
        //附件文件返回的值
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            if (mAdapter.getMaccessoryView() != null) {
                mAdapter.getMaccessoryView();
                // The chosen attachments are read from AccessoryView and given to every attachment
                // row, which is then redrawn.
                List<CallSelectData> data1 = AccessoryView.getPathForData();
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    MultiItemEntity item = mAdapter.getItem(i);
                    if (item instanceof CommodityDocBean) {
                        ((CommodityDocBean) item).setFileLists(data1);
                        mAdapter.notifyItemChanged(i);
                    }
                }
            }

        }
        // The remaining branches read extras from data, so a result with no intent stops here.
        if (data == null) {
            return;
        }
        if (resultCode == 129) {
            // The person replaces the applicant on the reason row at index 0, including one set by
            // getSendMeId.
            person = (Person) data.getSerializableExtra("selSendMan");
            if(person != null){
                CauseBean cb=(CauseBean) mAdapter.getItem(0);
                cb.setmPerson(person);
                mAdapter.notifyItemChanged(0);
            }

        }
        // Only a confirmed type is applied, to the row recorded in mTypePos.
        if(requestCode == 333 && resultCode == RESULT_OK){
            itemBean = (TypeItemBean) data.getSerializableExtra("type_sele");
            CommodityBean cb=(CommodityBean) mAdapter.getItem(mTypePos);
            cb.setItemBean(itemBean);
            // The whole list is redrawn rather than only that row.
            mAdapter.notifyDataSetChanged();
        }


    }
    /*****************************************    选择器  ****************************************************/

    private void initDatePicker() {
        picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        MyApp instance = MyApp.getInstance();
        picker.setHeight(instance.getScreenHeight() / 3);
        picker.setCancelTextColor(instance.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(instance.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(instance.getResources().getColor(R.color.date_pick_top_bg));
        // calendar comes from the base class. Calendar.MONTH counts from 0, hence the +1 for the
        // picker, which counts from 1.
        int year = calendar.get(Calendar.YEAR);
        int month = (calendar.get(Calendar.MONTH) + 1);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        // For current year Y, the range runs from 1 January of Y-1 to today's month and day in
        // Y+5, and today starts out selected.
        picker.setRangeStart(year - 1, 1, 1);
        picker.setRangeEnd(year + 5, month, day);
        picker.setTitleText("请选择期望交付日期");
        picker.setSelectedItem(year, month, day);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Stored on the reason row as year-month-day, built from the picker's strings.
                // commit requires this value.
                String currentDate = year + "-" + month + "-" + day;
                CauseBean cb=(CauseBean) mAdapter.getData().get(0);
                cb.setmTime(currentDate);
                mAdapter.notifyItemChanged(0);
            }
        });
    }

    /**
     * Fetches the user's posts and departments and uses the first entry as the default applicant.
     */
    private void getSendMeId() {
        HashMap<String, Object> params = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.MY_POST_DEPART, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                BaseMode responseInfo = ToolsUtil.jsonToBaseMode(result);
                // The response data is written back to JSON and parsed again as a list of Person.
                List<Person> courses = gsonUtil.fromJsonList(gson.toJson(responseInfo.getData()), Person.class);
                if (courses != null && courses.size() != 0) {
                    // With an empty list, person keeps whatever it held, which may be null.
                    person = courses.get(0);
                } else {
                    courses = new ArrayList<>();
                }
                CauseBean cb=(CauseBean) mAdapter.getItem(0);
                // An applicant already on the row, such as one restored from the cache, is kept.
                if (cb.getmPerson() == null) {
                    cb.setmPerson(person);
                    mAdapter.notifyItemChanged(0);
                }

            }

            @Override
            public void onFailure(String err) {
               MyApp.getInstance().ShowToast(err);

            }

            // Without a login nothing happens, and the applicant stays unset.
            @Override
            public void noLogin() {

            }
        });
    }


    /**
     * 从缓存 获取 草稿
     */
    private void getCache() {
        // Rebuilds the rows in the order initUiData uses, with new objects filling any parts the
        // draft lacks.
        PurchaseCacheBean cacheBean= CacheUtils.getCacheEntityBean(this,CACHE_TAG, PurchaseCacheBean.class);
        if(cacheBean!=null) {
            mList=new ArrayList<>();
            CauseBean causeBean=cacheBean.getCauseBean();
            if(causeBean!=null){
                mList.add(causeBean);
            }else {
                causeBean = new CauseBean();
                mList.add(causeBean);
            }
            List<CommodityBean> list = cacheBean.getCommodityList();
            if (list != null && list.size() > 0) {
                for (CommodityBean bean : list) {
                    mList.add(bean);
                }
                // Seeds the adapter's commodity counter with the restored row count, the same
                // counter that add and delete adjust.
                mAdapter.setTagDele(list.size());

            }else {
                CommodityBean commodityBean = new CommodityBean();
                mList.add(commodityBean);
            }
            CommodityAddBean commodityAddBean = new CommodityAddBean();
            mList.add(commodityAddBean);
            CommodityTotalPriceBean totalPriceBean=cacheBean.getTotalPriceBean()!=null ? cacheBean.getTotalPriceBean():new CommodityTotalPriceBean();
            mList.add(totalPriceBean);
            CommodityImgBean imgBean = new CommodityImgBean();
            // Cached image paths go onto the image row. commit falls back to them while no picture
            // selector view exists.
            imgBean.setImgList(cacheBean.getImagelist());
            mList.add(imgBean);
            CommodityDocBean docBean=new CommodityDocBean();
            if(cacheBean.getFilelist()!=null && cacheBean.getFilelist().size()>0){
                List<CallSelectData> filelist = cacheBean.getFilelist();
                filelist = filelist == null ? new ArrayList<CallSelectData>() : filelist;
                docBean.setFileLists(filelist);
            }
            mList.add(docBean);
            mAdapter.setNewData(mList);
        }
    }


    /**
     * Turns picked FileEntity items into attachment entries. When the entry has a File, that
     * file's name and path win over the entity's. A null or empty list gives an empty list.
     */
    public List<CallSelectData> getFileData(List<FileEntity> list) {
        List<CallSelectData> dataList = new ArrayList<>();
        if(!ToolsUtil.isListNull(list)){
            for (int i = 0; i < list.size(); i++) {
                CallSelectData data = new CallSelectData();
                FileEntity fileEntity = list.get(i);
                File file = fileEntity.getFile();
                data.setContent("附件");
                data.setImg("");
                if (file == null) {
                    data.setTitle(fileEntity.getName());
                    data.setFilepath(fileEntity.getPath());
                } else {
                    data.setTitle(file.getName());
                    data.setFilepath(file.getPath());
                }
                dataList.add(data);
            }
        }
        return dataList;

    }



    /**
     * 保存到缓存
     */
    private void saveCache() {
        // The reason, total and every commodity row come from the row objects. Images and
        // attachments come from the live views, so they are saved only when those views exist and
        // hold at least one item.
        PurchaseCacheBean cacheBean=new PurchaseCacheBean();
        List<CommodityBean> dataLists=new ArrayList<>();
        for (MultiItemEntity item : mAdapter.getData()) {
            //设置原因
            if (item instanceof CauseBean) {
                CauseBean causeBean = (CauseBean) item;
                cacheBean.setCauseBean(causeBean);

            } else if (item instanceof CommodityTotalPriceBean) {
                // 设置总价格
                CommodityTotalPriceBean commodityTotalPriceBean = (CommodityTotalPriceBean) item;
                cacheBean.setTotalPriceBean(commodityTotalPriceBean);

            } else if (item instanceof CommodityBean) {
                //设置商品
                CommodityBean commodityBean = (CommodityBean) item;
                dataLists.add(commodityBean);
            }else if (item instanceof CommodityImgBean) {
                CommodityImgBean commodityImgBean = (CommodityImgBean) item;

            }else if(item instanceof CommodityDocBean){
                CommodityDocBean commodityDocBean=(CommodityDocBean)item;


            }
        }
        //设置商品数据
        cacheBean.setCommodityList(dataLists);
        //设置图片数据
        PictureSelectorView pictureSelectorView=mAdapter.getPictureSelectorView();

        if(pictureSelectorView !=null){
            List<String> selectData =pictureSelectorView.getSelectData();
            if(selectData!=null && selectData.size()>0){
                cacheBean.setImagelist(selectData);
            }
        }
        //设置附件数据
        AccessoryView accessoryView=mAdapter.getMaccessoryView();

        if(accessoryView !=null){
            if(accessoryView.getAccessoryList()!=null){
                List<CallSelectData> accessoryList = accessoryView.getAccessoryList();
                if(accessoryList !=null && accessoryList.size()>0){
                    cacheBean.setFilelist(accessoryList);
                }

            }
        }
        // Overwrites any earlier draft under CACHE_TAG.
        CacheUtils.saveCache(this,CACHE_TAG, cacheBean);
    }

    /**
     * Runs on each pause, such as leaving the screen or sending it to the background, so
     * unfinished input survives until a post succeeds.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if(!isSubmitSuccess){
            saveCache();
        }
    }

    /**
     * 删除缓存
     */
    private void deleteCache() {
        CacheUtils.deleteCache(this,CACHE_TAG);
    }


    /**
     * removeAllStickyEvents clears every sticky event on the default bus, not only those this
     * screen used.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //移除所有预存的事件
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }
}
