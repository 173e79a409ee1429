/*
 * Builds and submits a purchase request form shown as one RecyclerView list of typed rows: a cause
 * row, one or more item rows, an add row, a total row, a picture row, an attachment row and a
 * submit row. Row clicks open pickers or other screens, and onActivityResult writes the chosen
 * category, applicant post, pictures or attachment back into the matching row bean and refreshes
 * that row. On submit, commit walks the rows to validate them and build a PurchaseBean, then runs
 * a chain of callbacks: pictures upload one at a time, then the attachment if one is set, then the
 * JSON post. A loading dialog is shown before the chain starts and dismissed at each place the
 * chain ends.
 */
package com.dalsarex.welvenia.UI.AdministrationManager.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import cn.qqtheme.framework.picker.DatePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModelNew;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AdministrationManager.adapter.PurchaseRequisitionAdapter;
import com.dalsarex.welvenia.UI.AdministrationManager.bean.CauseBean;
import com.dalsarex.welvenia.UI.AdministrationManager.bean.CommitBean;
import com.dalsarex.welvenia.UI.AdministrationManager.bean.CommodityAddBean;
import com.dalsarex.welvenia.UI.AdministrationManager.bean.CommodityBean;
import com.dalsarex.welvenia.UI.AdministrationManager.bean.CommodityDocBean;
import com.dalsarex.welvenia.UI.AdministrationManager.bean.CommodityImgBean;
import com.dalsarex.welvenia.UI.AdministrationManager.bean.CommodityTotalPriceBean;
import com.dalsarex.welvenia.UI.AdministrationManager.bean.PurchaseBean;
import com.dalsarex.welvenia.UI.AdministrationManager.bean.TypeItemBean;
import com.dalsarex.welvenia.UI.BusinessReport.activity.ToViewWPDAty;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectData;
import com.dalsarex.welvenia.UI.Examine.activity.partol.SelPartolSendManAty;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AccessoryView;
import com.dalsarex.welvenia.Widget.HorizontalPicView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 采购申请
 */

public class PurchaseRequisitionAty extends BaseRequActivity {
    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;

    private PurchaseRequisitionAdapter mAdapter;
    /**
     * Category most recently returned by the category screen; it is sent back to that screen as
     * "type_sele" the next time it opens.
     */
    private TypeItemBean itemBean;
    /**
     * Created fresh by each commit, then filled further by the picture and attachment upload
     * callbacks before publicBuy serializes it.
     */
    private PurchaseBean mPurchaseBean;
    /**
     * Adapter position of the item row whose category was clicked, so the result for request 333
     * can find that row; stays -1 until the first click.
     */
    private int mTypePos=-1;
    private List<MultiItemEntity> mList;
    private CommodityImgBean mImgBean;
    /**
     * Applicant post and department, first from getSendMeId and later from the post picker; copied
     * into the cause row at index 0.
     */
    private Person person;
    private DatePicker picker;
    /**
     * Attachment row bean, assigned on attachment clicks and again during commit; the attachment
     * result and the upload both read it.
     */
    private CommodityDocBean mDocBean;
    private AccessoryView accessoryView;
    /**
     * Position of the attachment row when the add-attachment button was clicked, used to refresh
     * that row once the file comes back.
     */
    private int mDocItemPos=-1;
    /**
     * Reset to 0 by commit and raised by one after each successful picture upload.
     */
    private int tagUpload = 0; //上传照片所以tag
    /**
     * Server file names returned by the picture uploads, in upload order; cleared before each
     * submit.
     */
    private List<String> imgs = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.activity_purchase_requisition;
    }

    /**
     * Order matters: the adapter must exist before initUiData hands it rows, and getSendMeId's
     * callback writes into row 0, which initUiData creates.
     */
    @Override
    public void initView() {
        new HeadLayoutModelNew(this).setTitle("采购申请");
        initAdapter();
        initUiData();
        getSendMeId();
        initDatePicker();
        initSelAccessory();
    }

    private void initSelAccessory() {
       // Request code 10001 here matches the code onActivityResult checks for a picked attachment.
       accessoryView = new AccessoryView(PurchaseRequisitionAty.this, 10001);
    }

    /**
     * Row order is relied on elsewhere: the cause row must stay at index 0, and the picture row
     * must stay third from the end. For example, with the 7 starting rows it sits at index 4.
     */
    private void initUiData() {
        mList = new ArrayList<MultiItemEntity>();
        CauseBean causeBean=new CauseBean();
        mList.add(causeBean);
        CommodityBean commodityBean = new CommodityBean();
        mList.add(commodityBean);
        CommodityAddBean addBean = new CommodityAddBean();
        mList.add(addBean);
        CommodityTotalPriceBean totalPriceBean = new CommodityTotalPriceBean();
        mList.add(totalPriceBean);
        CommodityImgBean imgBean = new CommodityImgBean();
        mList.add(imgBean);
        CommodityDocBean docBean=new CommodityDocBean();
        mList.add(docBean);
        CommitBean  commitBean= new CommitBean();
        mList.add(commitBean);

        mAdapter.setNewData(mList);
    }

    private void initAdapter() {
        // Starts with no data; initUiData supplies the rows.
        mAdapter = new PurchaseRequisitionAdapter(null);
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mRecycleview.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position)
            {
                switch (view.getId())
                {
                    // Removes the clicked item row, then calls tagLess and calculate on the
                    // adapter so its state matches the shorter list.
                    case R.id.tv_dele:mAdapter.remove(position);mAdapter.tagLess();mAdapter.calculate();
                        break;
                    // The click comes from the add row, so inserting at its position puts the new
                    // empty item directly above it and pushes the add row down by one.
                    case R.id.ll_add:mAdapter.addData(position,new CommodityBean());mAdapter.tagDeleAdd();
                        mAdapter.notifyItemChanged(position-1);mAdapter.notifyItemChanged(position);
                        break;
                    // Stores the row position before leaving, because the category result comes
                    // back later in onActivityResult under request code 333.
                    case R.id.kv_goods_class:mTypePos=position;
                        Intent intent=new Intent(PurchaseRequisitionAty.this,CommodityActivity.class);
                        intent.putExtra("type_sele",itemBean);
                        startActivityForResult(intent,333);
                        break;
                    case R.id.kv_time:if(picker!=null)picker.show();
                        break;
                    case R.id.tv_commit:commit();
                             break;
                    // Opens the post picker with type 1; the picked Person comes back in
                    // onActivityResult under result code 129.
                    case R.id.kv_position: Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        bundle.putString("title", "申请人职务");
                        NewIntentUtil.haveResultNewActivity(PurchaseRequisitionAty.this,SelPartolSendManAty.class,1,bundle);
                        break;
                    // Keeps both the row bean and its position so the file returned under request
                    // code 10001 can be written into this row.
                    case R.id.kv_add_doc: mDocBean=(CommodityDocBean) mAdapter.getItem(position);
                        mDocItemPos=position;
                        accessoryView.SelAccessoryPopShow(1);
                        break;
                    // Opens the attached file for viewing, using the path and name stored on the
                    // row.
                    case R.id.rl_doc: mDocBean=(CommodityDocBean) mAdapter.getItem(position);
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("url", mDocBean.getDocPath());
                        bundle1.putString("name", mDocBean.getDocName());
                        bundle1.putBoolean("isOpenFile",true);
                        NewIntentUtil.haveResultNewActivity(PurchaseRequisitionAty.this, ToViewWPDAty.class, 1, bundle1);
                        break;
                    // Clears the attachment by blanking its hint, path and name. Because commit
                    // checks for a non-empty path, a cleared row is skipped at upload time.
                    case R.id.student_delete:mDocBean=(CommodityDocBean) mAdapter.getItem(position);
                       mDocBean.setDocHint("");
                        mDocBean.setDocPath("");
                        mDocBean.setDocName("");
                        mAdapter.notifyItemChanged(position,mDocBean);
                        break;

                }
            }
        });

    }

    /**
     * Checks fields in row order and stops at the first missing one with a toast, so nothing is
     * sent and no dialog is shown until every row passes.
     */
    private void commit() {

        mPurchaseBean=new PurchaseBean();
        List<PurchaseBean.DetailsBean> detailList=new ArrayList<PurchaseBean.DetailsBean>();
        List<MultiItemEntity> commitDataList = mAdapter.getData();
        for (MultiItemEntity m:commitDataList)
        {
            if(m instanceof CauseBean)
            {
                CauseBean c=(CauseBean) m;
                if(StringUtils.isNullOrEmpty(c.getmCause())){MyApp.getInstance().ShowToast("请填写采购事由。");return;}
                if(StringUtils.isNullOrEmpty(c.getmTime())){MyApp.getInstance().ShowToast("请选择交付日期");return;}
                mPurchaseBean.setReason(c.getmCause());
                // Post and department come from the Person set on the cause row, either from
                // getSendMeId or from the post picker.
                mPurchaseBean.setPostid(c.getmPerson().getPid());
                mPurchaseBean.setDepartid(c.getmPerson().getDid());
                mPurchaseBean.setStime(c.getmTime());
            }
            else if(m instanceof  CommodityTotalPriceBean)
            {
                CommodityTotalPriceBean totalPriceBean=(CommodityTotalPriceBean)m;
                mPurchaseBean.setTotal(totalPriceBean.getmTotalPrice());
            }
            else if(m instanceof  CommodityBean)
            {
                CommodityBean commodityBean=(CommodityBean)m;
                // Each item row's title is put into the message so the user can see which item is
                // incomplete.
                if(StringUtils.isNullOrEmpty(commodityBean.getGoodsName())){MyApp.getInstance().ShowToast("请填写"+commodityBean.getTitle()+"采购物品名称");return;}
                if(!StringUtils.isNotNull(commodityBean.getItemBean())){MyApp.getInstance().ShowToast("请填写"+commodityBean.getTitle()+"物品类别");return;}
                if(StringUtils.isNullOrEmpty(commodityBean.getEdtGoodsNum())){MyApp.getInstance().ShowToast("请填写"+commodityBean.getTitle()+"采购数量");return;}

                PurchaseBean.DetailsBean detailsBean=new PurchaseBean.DetailsBean();
                detailsBean.setName(commodityBean.getGoodsName());
                detailsBean.setTname(commodityBean.getEdtGoodsType());
                detailsBean.setRelationid(commodityBean.getItemBean().getTypeid());
                detailsBean.setNum(commodityBean.getEdtGoodsNum());
                detailsBean.setUnit(commodityBean.getEdtGoodsUnit());
                detailsBean.setPrice(commodityBean.getEdtGoodsRefer());
                // stripTrailingZeros followed by toPlainString sends 12.50 as "12.5" and 100.00 as
                // "100" rather than "1E+2".
                detailsBean.setMoney(commodityBean.getEdtGoodsWorth().stripTrailingZeros().toPlainString());
                detailsBean.setRemark(commodityBean.getEdtGoodsRemark());
                detailList.add(detailsBean);
                // The same list object is set each time, so after the loop the bean holds one
                // detail per item row, in display order.
                mPurchaseBean.setDetails(detailList);
            }
            else if(m instanceof CommodityImgBean)
            {
                mImgBean=(CommodityImgBean)m;
            }
            else if(m instanceof CommodityDocBean)
            {
                mDocBean=(CommodityDocBean)m;
            }
        }
        // Picture paths are read from the adapter's picture view, not from mImgBean.
        List<String>  localImgs = mAdapter.getmPicView_1().getPicList();
        showDialog();
        // Picks where the upload chain starts: pictures first if any, otherwise the attachment,
        // otherwise a direct post.
        if(StringUtils.isNotNull(localImgs) )//true  上传图片 ,false 无照片
        {
            tagUpload = 0;
            imgs.clear();
            upLoadPic();
        }else if(StringUtils.isNotNullOrEmpty(mDocBean.getDocPath())){
            upLoadDoc();
        }else
        {
            publicBuy();
        }
    }

    //上传图片
    private void upLoadPic() {
        // Time in milliseconds plus the picture index keeps names distinct within one submit, e.g.
        // index 2 gives a name ending in "tag_2.png".
        String photoName = System.currentTimeMillis()+"tag_"+tagUpload+".png";
        // Uploads run one at a time in list order; each success starts the next one, so tagUpload
        // always points at the upload in flight.
        String photoPath = mAdapter.getmPicView_1().getPicList().get(tagUpload);
        ToolsUtil.upLoadFile(this, photoName, photoPath, 400, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                Log.i("==uploadFile==success=",tagUpload+"");
                Code code = gson.fromJson(returnStr, Code.class);
                imgs.add(code.getFn());
                // After the last picture succeeds, for example index 2 of 3, the collected names
                // go into the bean and the chain moves to the attachment or the post.
                if(tagUpload == mAdapter.getmPicView_1().getPicList().size() - 1){
                    mPurchaseBean.setImgs(imgs);
                    if(StringUtils.isNotNull(mDocBean) && StringUtils.isNotNullOrEmpty(mDocBean.getDocPath()))
                        upLoadDoc();
                    else
                        publicBuy();
                }else{
                    tagUpload++;
                    upLoadPic();
                }
            }

            @Override
            public void onFailure(String err) {
                // A failed picture ends the chain with no post. Dialog and toast calls are wrapped
                // in runOnUiThread because UI work must run on the main thread.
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

    //上传附件
    private void upLoadDoc() {
        // Uses the attachment name and local path stored on the row by the attachment result.
        String title=mDocBean.getDocName();
        String filepath=mDocBean.getDocPath();

        ToolsUtil.upLoadFileForBack(this, title, filepath, 0, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                // The returned name goes into fname and the source value into sname, then the form
                // is posted.
                Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                String dn = code.getFn();
                mPurchaseBean.setFname(dn);
                mPurchaseBean.setSname(code.getSource());
                publicBuy();
            }

            @Override
            public void onFailure(String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast("附件上传失败~");
                    }
                });
            }
        });

    }

    @Override
    public void getData() {    }

    /**
     * Serializes the fully built PurchaseBean to JSON and posts it. On success the screen closes;
     * on failure it shows the error text and stays open so the user can submit again.
     */
    private void publicBuy()
    {
        String str=gson.toJson(mPurchaseBean);
        Log.i("TAG",str);
        String url = "https://api.example:32070/app/administrative/purchase";
        Log.i("TAG", "url==>" + url);
        ToolsUtil.postToJson(this, "https://api.example:32070/app/administrative/purchase", gson.toJson(mPurchaseBean), new UpLoadPicCallback()
        {
            @Override
            public void onSuccess(String returnStr)
            {
                // Toast, dialog dismissal and finish all touch the UI, so they are posted to the
                // main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run()
                    {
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
                        MyApp.getInstance().ShowToast(err);
                        dissMissDialog();
                    }
                });
            }
        });
    }

    /**
     * Builds a GET_CONTENT picker limited to openable files and starts it under request code
     * 10001, the same code onActivityResult handles for attachments.
     */
    public void initAssessory(){

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        String manufacturer = Build.MANUFACTURER;
        // The picker is started only when the device reports a non-empty manufacturer name; the
        // lower-cased name decides which MIME type filter is applied.
        if (manufacturer != null && manufacturer.length() > 0) {
            String phone_type = manufacturer.toLowerCase();//需要区分厂商
            Log.i("manufacturer", "initView: " + phone_type);
            if (phone_type.equals("huawei")) {
                intent.setType("application/msword");
                intent.setType("application/vnd.ms-powerpoint");
                intent.setType("application/pdf");
                intent.setType("text/plain");
                intent.setType("image/png");
                intent.setType("image/jpeg");
            } else {
                intent.setType("*/*");
            }
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, 10001);
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {

            // Request 1001 is the camera permission; only when it is granted does the picture view
            // open the camera with its own output URI.
            case 1001:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mAdapter.getmPicView_1().showCamera(mAdapter.getmPicView_1().getUriFromSystemCamera());
                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1001 is the camera result and 1002 the gallery result; both write into the
        // adapter's picture view and then copy its list into the picture row.
        if (requestCode == 1001)
        {
            HorizontalPicView.setTakePicResult(this, mAdapter.getmPicView_1());
            // The picture row is third from the end; with 3 item rows the list has 9 rows, so this
            // reads index 6.
            CommodityImgBean imgBean = (CommodityImgBean)mAdapter.getItem(mAdapter.getData().size()-3);
            imgBean.setImgList(mAdapter.getmPicView_1().getPicList());
        }
        else if (requestCode == 1002)
        {
            if (data != null && data.getStringArrayListExtra("files") != null)
            {
                ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                HorizontalPicView.setSelectPicResult(this, mAdapter.getmPicView_1(), bundPhotoList);
                CommodityImgBean imgBean = (CommodityImgBean)mAdapter.getItem(mAdapter.getData().size()-3);
                imgBean.setImgList(mAdapter.getmPicView_1().getPicList());
            }
        }

        // -1 is Activity.RESULT_OK. This block and the picture blocks run before the null-data
        // return below, since their results come from elsewhere.
        if(requestCode==10001 && resultCode==-1)  //选择附件成功后返回
        {
            if(mDocBean!=null)
            {
                // Only the first returned file is used; it fills the row that was clicked and gets
                // the hint "附件".
                List<CallSelectData> fileInfo = AccessoryView.getPathForData();
                CallSelectData callSelectData = fileInfo.get(0);
                mDocBean.setDocName(callSelectData.getTitle());
                mDocBean.setDocPath(callSelectData.getFilepath());
                mDocBean.setDocHint("附件");
                mAdapter.notifyItemChanged(mDocItemPos,mDocBean);
            }
        }

        // The post picker and category results both need extras from data, so both are skipped
        // when it is null.
        if(data==null) return;
        // Result code 129 carries the picked Person under "selSendMan"; it replaces the applicant
        // and refreshes the cause row at index 0.
        if (resultCode == 129)
        {
            person= (Person) data.getSerializableExtra("selSendMan");
            if(person!=null)
            {
                CauseBean causeBean=(CauseBean)mAdapter.getItem(0);
                causeBean.setmPerson(person);
                mAdapter.notifyItemChanged(0);
            }
        }

        // Writes the chosen category into the row stored in mTypePos; itemBean also keeps it for
        // the next time the category screen opens.
        if (requestCode == 333 && resultCode ==-1)
        {
            itemBean=(TypeItemBean)data.getSerializableExtra("type_sele");
            CommodityBean commodityBean=(CommodityBean)mAdapter.getItem(mTypePos);
            commodityBean.setItemBean(itemBean);
            mAdapter.notifyItemChanged(mTypePos);
        }
    }
    //时间选择器
    private void initDatePicker() {
        // Setup order does not matter, but every setting must be done before the kv_time click
        // calls show.
        picker = new DatePicker(this, 0);
        MyApp application = MyApp.getInstance();
        picker.setHeight(application.getScreenHeight()/3);
        picker.setCancelTextColor(application.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(application.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(application.getResources().getColor(R.color.date_pick_top_bg));
        int mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to match the picker's 1-based months.
        int mMonth = calendar.get(Calendar.MONTH)+1;
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        // The range starts on the first of January of last year and ends five years ahead on
        // today's month and day; if this is year N, that is N-1-1-1 to N+5 with today's month and
        // day.
        picker.setRangeStart(mYear-1,1,1);
        picker.setRangeEnd(mYear+5,mMonth,mDay);
        picker.setTitleText("请选择期望交付日期");
        picker.setSelectedItem(mYear,mMonth,mDay);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Joins the picker's year, month and day strings with hyphens and stores the
                // result as the delivery date on the cause row, which commit requires.
                String time = year+"-"+month+"-"+day;
                CauseBean causeBean=(CauseBean)mAdapter.getData().get(0);
                causeBean.setmTime(time);
                mAdapter.notifyItemChanged(0);
            }
        });
    }
    /**
     * Fetches the user's post and department with an empty request map and takes the first entry
     * as the default applicant.
     */
    private void getSendMeId() {
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/wxw/task/check/getmypostdepart", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // The data part of the response is turned back into JSON and parsed as a Person
                // list; an empty or null list leaves person unchanged.
                List<Person> persons = gsonUtil.fromJsonList(gson.toJson(base.getData()), Person.class);
                if (persons != null && persons.size() != 0) {
                    person = persons.get(0);
                }
                // The cause row is updated even when no Person came back, in which case it gets
                // whatever person held before.
                CauseBean causeBean=(CauseBean)mAdapter.getItem(0);
                causeBean.setmPerson(person);
                mAdapter.notifyItemChanged(0);
            }

            // A not-logged-in response is ignored here, so the applicant stays unset until one is
            // chosen in the post picker.
            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }


}
