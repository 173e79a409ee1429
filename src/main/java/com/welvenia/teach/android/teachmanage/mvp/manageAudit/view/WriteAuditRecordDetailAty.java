/*
 * Shows one audit record, lets the user fill in findings for each item, and submits them after
 * uploading each item's pictures and files. initView reads the gid and asks the presenter for the
 * detail, and updateView fills the child list, the picture gallery, the attachment list and the
 * item list. Item clicks arrive as ItemClickEvent and choose the target AuditContentInfoBean.
 * Person-selection events and onActivityResult later write into that target. On submit, the click
 * handler checks the items and builds one AuditRecordSubmitBean. The upload callbacks then send
 * pictures, then files, one item at a time, and finally call submitAuditRecord.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit.view;

import android.app.Activity;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.AccessoryView2;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ContentBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.IWriteAuditRecordContract;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.adapter.AuditSpstAdp;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.adapter.FileAccesoryAdp;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.adapter.WriteAuditContentAdp;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditArrangeBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditContentInfoBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditContentItemBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditDetailData;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditFBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditRecordItemBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditRecordSubmitBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.RecordFileBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.RecordUserbean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.RelationContentBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.events.ItemClickEvent;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.events.UpdatePageEvent;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.presenter.WriteAuditRecordPresenter;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.util.AuditUtil;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.CheckPersonBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.MeetCheckResultEvents;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter comes from setPresenter and is reached through mPresenter. The presenter answers
 * through the View callbacks below: updateView, the upload callbacks, their failure methods and
 * submitSuccss.
 */
public class WriteAuditRecordDetailAty extends BaseActivity<IWriteAuditRecordContract.Presenter> implements IWriteAuditRecordContract.View {

    @BindView(R.id.file_recycler)
    RecyclerView file_recycler;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.layout_read)
    LinearLayout layout_read;

    @BindView(R.id.iv_expand)
    ImageButton iv_expand;

    @BindView(R.id.rv_spst)
    RecyclerView rv_spst;

    @BindView(R.id.rv_arrangement)
    RecyclerView rv_arrangement;

    @BindView(R.id.btn_write_record)
    Button btn_write_record;

    /**
     * updateView replaces this list with the detail's child list, and setDataList hands that list
     * to the adapter.
     */
    private List<SpstBean> spstList = new ArrayList<>();
    private AuditSpstAdp spstAdp;

    /**
     * Holds the content groups of the first arrangement entry. The submit handler reads the
     * adapter's list, not this field.
     */
    private List<AuditContentItemBean> auditContentList = new ArrayList<>();
    private WriteAuditContentAdp auditContentAdp;
    /**
     * The item the user last acted on. ItemClickEvent sets it, and the selection events and
     * onActivityResult write into it without a null check, so an item event must arrive before
     * them.
     */
    private  AuditContentInfoBean auditContentInfoBean;
    /**
     * Read from the launch intent and copied into the submit bean together with aid.
     */
    private String gid;
    /**
     * Filled from the loaded detail in updateView and sent back unchanged with the submit bean.
     */
    private  String aid;
    private FileAccesoryAdp accessoryAdapter;
    private List<AuditFBean> fileList = new ArrayList<>();

    /**
     * Non-null only after an "itemEventPic" event. While it is set, onActivityResult treats a
     * returning result as a picture pick for the current item.
     */
    private PictureSelectorView pictureSelectorView;
    @BindView(R.id.ll_img_gallery)
    LinearLayout ll_img_gallery;

    @BindView(R.id.ll_pic_container)
    LinearLayout ll_pic_container;

    /**
     * Set by an "itemEventFile" event and used when the file picker returns with request code
     * 10001.
     */
    private AccessoryView2 accessoryView;
    /**
     * Launches for result with request code 1 and puts gid in a bundle. initView reads it back
     * from the "bundle" extra, with "" as the default.
     */
    public static void startAty(Context mContext, String gid) {

        Bundle bundle = new Bundle();
        bundle.putString("gid", gid);
        NewIntentUtil.haveResultNewActivity(mContext, WriteAuditRecordDetailAty.class, 1, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_manage_audit_record_detail;
    }


    @Override
    protected void initView() {
        super.initView();
        // getBundleExtra returns null when the intent has no "bundle" extra, so this screen has to
        // be launched with a bundle under that key.
        gid = getIntent().getBundleExtra("bundle").getString("gid", "");
        initTitleBar();
        rv_spst.setLayoutManager(new LinearLayoutManager(this));
        spstAdp = new AuditSpstAdp(this, spstList);
        rv_spst.setAdapter(spstAdp);

        rv_arrangement.setLayoutManager(new LinearLayoutManager(this));
        auditContentAdp = new WriteAuditContentAdp(this, auditContentList);
        rv_arrangement.setAdapter(auditContentAdp);

        file_recycler.setLayoutManager(new LinearLayoutManager(this));
        accessoryAdapter = new FileAccesoryAdp(this, fileList);
        file_recycler.setAdapter(accessoryAdapter);

        // The read section stays hidden on this screen, and the action button is relabelled as
        // submit-for-approval.
        layout_read.setVisibility(View.GONE);
        btn_write_record.setText(getString(R.string.str_submit_to_approval));

        // The detail comes back through updateView.
        mPresenter.getManageAuditRecordDetail(gid);
    }

    private void initTitleBar() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getString(R.string.str_manage_audit_record_title));
    }

    /**
     * Fills the screen from the loaded detail. Null or empty child lists, attachment lists and
     * item lists leave the matching adapter as it was.
     */
    @Override
    public void updateView(AuditDetailData auditDetailData) {
        tv_title.setText(auditDetailData.getTitle());
        spstList = auditDetailData.getChilds();
        if (spstList != null) {
            spstAdp.setDataList(spstList);
        }

        List<String> pics=auditDetailData.getImgs();
        // The container is hidden first, so a detail without pictures shows no empty gallery.
        // removeAllViews keeps a repeat call from adding the thumbnails twice.
        ll_pic_container.setVisibility(View.GONE);
        if(pics!=null&&pics.size()>0){
            ll_pic_container.setVisibility(View.VISIBLE);
            ll_img_gallery.removeAllViews();
            for(int i=0;i<pics.size();i++){
                final String imageUrl=pics.get(i);
                View v= LayoutInflater.from(this).inflate(R.layout.item_show_pic,ll_img_gallery,false);
                RImageView img=(RImageView)v.findViewById(R.id.img);
                ImageLoadUtils.load(this,img,imageUrl,R.mipmap.img_head_defaut);
                final List<String> names=pics;
                // The index is captured so the album viewer opens at the tapped picture, with the
                // whole list available for swiping.
                final int mPosition=i;
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(imageUrl)) {
                            // Clearing the selector means the viewer's result, which comes back
                            // with request code 1, does not reach the picture block of
                            // onActivityResult and overwrite the current item's images.
                            pictureSelectorView = null;
                            Bundle bundle = new Bundle();
                            bundle.putInt("imgposition",mPosition);
                            bundle.putStringArrayList("imgList", (ArrayList<String>) names);
                            NewIntentUtil.haveResultNewActivityDown(WriteAuditRecordDetailAty.this.getActivity(), AlbmWatcherAty.class,1, bundle);
                        }
                    }
                });
                ll_img_gallery.addView(v);
            }
        }


        // The field is replaced by the detail's list. The adapter is updated only when that list
        // has entries.
        fileList = auditDetailData.getFiles();
        if (fileList != null && fileList.size() > 0) {
            accessoryAdapter.setDataList(fileList);
        }
         aid = auditDetailData.getAid();

        // Only the first AuditArrangeBean is shown. Any further entries are ignored.
        List<AuditArrangeBean> data = auditDetailData.getData();
        if (data != null && data.size() > 0) {
            auditContentList = data.get(0).getData();

            if (auditContentList != null){
                for (int i=0; i<auditContentList.size(); i++){
                    List<AuditContentInfoBean> data1 = auditContentList.get(i).getData();
                    if (data1!= null){
                        for (int j=0; j<data1.size(); j++){
                            AuditContentInfoBean auditContentInfoBean = data1.get(j);
                            if (auditContentInfoBean != null){
                                // Each loaded entry gets note 1. At submit, type-2 entries copy
                                // this note into their item bean.
                                auditContentInfoBean.setNote(1);
                            }
                        }
                    }
                }
            }else {
                // A null group list is replaced by an empty one, so the adapter and the submit
                // loop always get a list.
                auditContentList = new ArrayList<>();
            }
            auditContentAdp.setDataList(auditContentList);
        }
    }

    /**
     * iv_expand toggles the child list. btn_write_record checks every item and starts the upload
     * chain.
     */
    @OnClick({R.id.iv_expand, R.id.btn_write_record})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.iv_expand:
                // Shows the list when it is hidden and flips the arrow to match; otherwise hides
                // the list.
                if (rv_spst.getVisibility() == View.GONE) {
                    rv_spst.setVisibility(View.VISIBLE);
                    iv_expand.setImageResource(R.drawable.ic_arrow_small_up_999999_12_12);
                } else {
                    rv_spst.setVisibility(View.GONE);
                    iv_expand.setImageResource(R.drawable.ic_arrow_small_down_999999_12_12);
                }
                break;
            case R.id.btn_write_record:
                if (auditContentAdp == null){
                    return;
                }
                // The four upload lists are emptied because the callbacks consume them from the
                // head. A retry after a failed upload therefore starts from empty lists.
                picPathList.clear();
                mCodeArrayList.clear();
                mFileCodeArrayList.clear();
                filePathList.clear();

                // Reads the adapter's list, because it holds the user's edits made through the
                // item views.
                final List<AuditContentItemBean> dataList = auditContentAdp.getDataList();

                // Here bean is the field. Inside the loop, a local variable named bean shadows it,
                // so the item-level code fills the item, and after the loop bean again means the
                // submit bean.
                bean = new AuditRecordSubmitBean();
                bean.setGid(gid);
                bean.setAid(aid);
                List<AuditRecordItemBean> beans = new ArrayList<>();
                // Any failed check sets this flag to false, and then no upload starts.
                boolean isSubmit = true;
                for (int i=0; i<dataList.size(); i++){
                    List<AuditContentInfoBean> data = dataList.get(i).getData();
                    for (int j = 0; data != null && j < data.size(); j++) {
                        AuditContentInfoBean itemBean = data.get(j);
                        AuditRecordItemBean bean = new AuditRecordItemBean();
                        bean.setTid(itemBean.getTid());
                        bean.setType(itemBean.getType());
                        // Only type 2 entries are checked and filled with details. Other types
                        // carry only tid and type, plus their picture and file lists.
                        if (bean.getType() == 2){
                            bean.setContent(itemBean.getContent());

                            // The checks run in order: content, department, supervisor,
                            // responsible person, nature, severity, violation. Each failure shows
                            // a toast and breaks out of the inner loop.
                            if (TextUtils.isEmpty(itemBean.getContent())) {
                                ToastUtil.showLogToast(getActivity(), getString(R.string.str_please_input_descript_content));
                                isSubmit = false;
                                break;
                            }

                              // Departments are derived from the teacher list that the
                              // "department" selection event stored in the item's depart bean.
                              List<DepartmentBean> departmentList = AuditUtil.getDepartmentList(itemBean.getDepartBean().getTeacherList());
                            if (departmentList == null || departmentList.size() == 0) {
                                ToastUtil.showLogToast(getActivity(), getString(R.string.str_please_select_response_department));
                                isSubmit = false;
                                break;
                            }

                            List<String> depIds = new ArrayList<>();
                            for (DepartmentBean departmentBean : departmentList){
                                      depIds.add(departmentBean.getDid());
                            }
                            bean.setDepartids(depIds);

                            // Supervisors come from the "manager" selection event's
                            // CheckPersonBean. Each is sent as a user id and pid pair.
                            List<StaffBean> selUsers = itemBean.getManagerBean().getSelUsers();
                            if (selUsers == null || selUsers.size() == 0) {
                                ToastUtil.showLogToast(getActivity(), getString(R.string.str_please_select_responsible_supervisor));
                                isSubmit = false;
                                break;
                            }

                            List<RecordUserbean> beanList = new ArrayList<>();
                            for (StaffBean staffBean : selUsers){
                                beanList.add(new RecordUserbean(staffBean.getUserid(),staffBean.getPid()));
                            }
                            bean.setPersons(beanList);

                            // Responsible people come from the "response" selection event and are
                            // mapped the same way as the supervisors.
                            List<StaffBean> selUserList = itemBean.getResponseBean().getSelUsers();
                            if (selUserList == null || selUserList.size() == 0) {
                                ToastUtil.showLogToast(getActivity(), getString(R.string.str_please_select_responsible_person));
                                isSubmit = false;
                                break;
                            }

                            List<RecordUserbean> beans1 = new ArrayList<>();
                            for (StaffBean staffBean : selUserList){
                                beans1.add(new RecordUserbean(staffBean.getUserid(),staffBean.getPid()));
                            }
                            bean.setUsers(beans1);

                            // Nature and severity are checked by their text, but their ids are
                            // what gets sent.
                            if (TextUtils.isEmpty(itemBean.getNature())) {
                                ToastUtil.showLogToast(getActivity(), getString(R.string.str_please_select_nature_of_responsibility));
                                isSubmit = false;
                                break;
                            }
                            bean.setNature(itemBean.getNatureId());

                            if(TextUtils.isEmpty(itemBean.getSeverity())){
                                ToastUtil.showLogToast(getActivity(), getString(R.string.str_please_select_severity));
                                isSubmit = false;
                                break;
                            }
                            bean.setSeverity(itemBean.getSeverityId());

                            // Rtype 0 means no choice has come back from request 100.
                            // onActivityResult sets it to 1 or 2.
                            if (itemBean.getRtype() == 0) {
                                ToastUtil.showLogToast(getActivity(), getString(R.string.str_please_select_violation));
                                isSubmit = false;
                                break;
                            }
                            bean.setRtype(itemBean.getRtype());
                            List<ContentBean> ContentBeans = itemBean.getRationList();
                            // Relations are attached only when the returned list has entries, so
                            // an empty selection leaves the relation unset.
                            if (ContentBeans != null && ContentBeans.size() > 0){
                                List<RelationContentBean> relationBeans = new ArrayList<>();
                                for (ContentBean contentBean : ContentBeans){
                                    relationBeans.add(new RelationContentBean(contentBean.getCid(), contentBean.getTitle()));
                                }
                                bean.setRelation(relationBeans);
                            }
                            bean.setNote(itemBean.getNote());

                        }
                        //记录每一项待上传的图片和文件
                            List<AuditFBean> files = itemBean.getFiles();
                            // Every item adds exactly one entry here, an empty list when it has no
                            // files, so entry i always belongs to item i.
                            if (files == null) {
                                filePathList.add(new ArrayList<>());
                            }else {
                                List<String> names = new ArrayList<>();
                                for (int z = 0; z < files.size(); z++) {
                                    names.add(files.get(z).getFn());
                                }
                                filePathList.add(names);
                            }

                        // Image paths are queued even when null. picPathList, filePathList and
                        // beans all grow together, one entry per item, in the same order.
                        List<String> imgs = itemBean.getImgs();
                        picPathList.add(imgs);
                        beans.add(bean);
                    }
                }
                // For example, if item A has pictures [a.jpg] and no files, and item B has no
                // pictures and files [x.pdf], then picPathList is [[a.jpg], null] and filePathList
                // is [[], [x.pdf]].
                if (isSubmit){
                    bean.setItems(beans);
                    //提交数据。
                    YLWLog.d("data==" + bean);
                    //上传图片和文件
                    showLoading("");
                    //上传图片
                    if (picPathList.size() > 0) {
                        // Takes the first item's pictures off the queue head. uploadPicCallback
                        // starts the next ones.
                        List<String> list = picPathList.get(0);
                        picPathList.remove(0);
                        mPresenter.submitPic(list, new ArrayList<>());
                    }
                }
                break;
        }
    }


    /**
     * Called by the base activity to create the presenter behind mPresenter.
     */
    @Override
    protected IWriteAuditRecordContract.Presenter setPresenter() {
        return new WriteAuditRecordPresenter();
    }


    /**
     * Queue of picture path lists, one per item, consumed from the head.
     */
    private List<List<String>> picPathList = new ArrayList<>();//待上传的图片路径
    /**
     * One code list per completed picture upload. Because uploads run in item order, entry i
     * belongs to item i.
     */
    private List<List<Code>> mCodeArrayList = new ArrayList<>();//记录提交成功图片上传的code

    /**
     * File code lists, kept in item order like the picture code lists.
     */
    private List<List<Code>> mFileCodeArrayList = new ArrayList<>();//记录提交成功文件上传的code
    /**
     * Queue of file path lists, one per item, consumed from the head.
     */
    private List<List<String>> filePathList = new ArrayList<>();

    /**
     * Stores this item's codes and uploads the next item's pictures. When the picture queue is
     * empty, it starts the file uploads.
     */
    @Override
    public void uploadPicCallback(List<Code> codeList) {
        mCodeArrayList.add(codeList);
        if (picPathList.size() > 0) {
            List<String> list = picPathList.get(0);
            picPathList.remove(0);
            mPresenter.submitPic(list, new ArrayList<>());
        } else {
            YLWLog.d("uploadPic finish:");
            // Files start only after every item's pictures have finished, so both code lists end
            // up with one entry per item.
            if (filePathList.size() > 0) {
                List<String> list = filePathList.get(0);
                filePathList.remove(0);
                mPresenter.submitFile(list, new ArrayList<>());
            }
        }
    }

    /**
     * Stores this item's file codes and uploads the next item's files. After the last one, it
     * fills each item with server names and submits the record.
     */
    @Override
    public void uploadFileCallback(List<Code> codeList) {
        mFileCodeArrayList.add(codeList);
        if (filePathList.size() > 0) {

            List<String> list = filePathList.get(0);
            filePathList.remove(0);
            mPresenter.submitFile(list, new ArrayList<>());
        } else {
            YLWLog.d("uploadFile finish:");
            this.hideLoading();

            // The item beans are filled and the record is submitted on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {


                    //设置图片
                    List<AuditRecordItemBean> beans = bean.getItems();

                    for (int i=0; i<beans.size(); i++){
                        AuditRecordItemBean itemBean = beans.get(i);

                        // get(i) assumes each submitPic call produced exactly one callback, in
                        // item order. In the two-item example, index 0 holds a.jpg's codes and
                        // index 1 holds B's codes.
                        List<Code> codeList = mCodeArrayList.get(i);

                        if (codeList != null) {
                            List<String> list = new ArrayList<>();
                            for (int j = 0; j < codeList.size(); j++) {
                                // The item's images become the server-side names from the codes.
                                // An empty code list leaves the item's images unset.
                                list.add(codeList.get(j).getFn());
                                itemBean.setImgs(list);
                            }
                        }

                        // The same index mapping is used for files, so index 1 in the example
                        // holds x.pdf's codes.
                        List<Code> codeList1 = mFileCodeArrayList.get(i);
                        if (codeList1 != null){
                            List<RecordFileBean> fileBeans = new ArrayList<>();
                            for (int j=0; j<codeList1.size(); j++){
                                Code fileCode = codeList1.get(j);
                                RecordFileBean fileBean = new RecordFileBean();
                                // Each code's fn becomes fname and its source becomes sname.
                                fileBean.setFname(fileCode.getFn());
                                fileBean.setSname(fileCode.getSource());
                                fileBeans.add(fileBean);
                                itemBean.setFiles(fileBeans);
                            }

                        }

                    }
                    //提交记录
                    mPresenter.submitAuditRecord(bean);
                }
            });

        }
    }

    /**
     * Hides the loader and shows a toast. The queues keep their contents until the next submit
     * click clears them.
     */
    @Override
    public void uploadFileFail() {
        this.hideLoading();
        ToastUtil.showLogToast(getActivity(), getString(R.string.str_upload_file_fail));
    }

    /**
     * Same handling as the file failure, but for pictures.
     */
    @Override
    public void uploadPicFail() {
        this.hideLoading();
        ToastUtil.showLogToast(getActivity(), getString(R.string.str_upload_pic_fail));
    }

    /**
     * Built by the submit click and read by the last file callback. It is null until the first
     * submit.
     */
    private  AuditRecordSubmitBean bean = null;

    /**
     * Posts UpdatePageEvent(1, "submitRecordSucc") for the record list, shows the server message
     * and closes the screen.
     */
    @Override
    public void submitSuccss(String message) {
        //更新日志列表
        EventBus.getDefault().post(new UpdatePageEvent(1,"submitRecordSucc"));
        ToastUtil.showLogToast(this.getActivity(), message);
        finish();

    }

    /**
     * Records which item, and which picture or file view, the next selection result belongs to.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRecordUserPosition(ItemClickEvent itemClickEvent) {
        if (itemClickEvent != null) {
            String tag = itemClickEvent.getMessage();
            // "itemEvent" changes only the target item and keeps any earlier picture or accessory
            // view.
            if ("itemEvent".equals(tag)) {
              auditContentInfoBean = itemClickEvent.getDataBean();
            }else if ("itemEventPic".equals(tag)){
                // The picture view set here makes onActivityResult forward later results to it.
                pictureSelectorView = itemClickEvent.getPictureSelectorView();
                auditContentInfoBean = itemClickEvent.getDataBean();
            }else if ("itemEventFile".equals(tag)){
                accessoryView = itemClickEvent.getAccessoryView();
                // Clearing the picture view makes the file picker's result update only files, not
                // images.
                pictureSelectorView = null;
                auditContentInfoBean = itemClickEvent.getDataBean();
            }

        }
    }



    /**
     * Stores a person selection on the current item under the matching role, then redraws the
     * list. Tags other than the three shown are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMeetCheckResultEvents(MeetCheckResultEvents meetCheckResultEvents) {
        if (meetCheckResultEvents != null) {
            String tag = meetCheckResultEvents.getTag();
            if ("department".equals(tag)) {
                //部门
                Map<String, StaffBean> chooseTeacherMap = meetCheckResultEvents.getChooseTeacherMap();
                // The teacher list is kept because submit later derives department ids from it.
                CheckPersonBean departmentBean = new CheckPersonBean();
                departmentBean.setTag(tag);
                departmentBean.setChooseTeacherMap(chooseTeacherMap);
                departmentBean.setTeacherList(meetCheckResultEvents.getTeacherList());

                AuditUtil.getDepartmentList(meetCheckResultEvents.getTeacherList());
                //将map转成列表
                List<StaffBean> selUserList = AuditUtil.traverseMap(chooseTeacherMap);
                departmentBean.setSelUsers(selUserList);
                auditContentInfoBean.setDepartBean(departmentBean);
                auditContentAdp.notifyDataSetChanged();
            } else if ("manager".equals(tag)) {
                //负责监管人
                Map<String, StaffBean> chooseTeacherMap = meetCheckResultEvents.getChooseTeacherMap();
                // Same shape as the department case. Submit reads selUsers from it as the
                // supervisors.
                CheckPersonBean managerBean = new CheckPersonBean();
                managerBean.setTag(tag);
                managerBean.setChooseTeacherMap(chooseTeacherMap);
                managerBean.setTeacherList(meetCheckResultEvents.getTeacherList());

                //将map转成列表
                List<StaffBean> selUserList = AuditUtil.traverseMap(chooseTeacherMap);
                managerBean.setSelUsers(selUserList);
                auditContentInfoBean.setManagerBean(managerBean);
                auditContentAdp.notifyDataSetChanged();
            } else if ("response".equals(tag)) {
                //负责人
                Map<String, StaffBean> chooseTeacherMap = meetCheckResultEvents.getChooseTeacherMap();
                // Same shape again. Submit reads selUsers from it as the responsible people.
                CheckPersonBean responseBean = new CheckPersonBean();
                responseBean.setTag(tag);
                responseBean.setChooseTeacherMap(chooseTeacherMap);
                responseBean.setTeacherList(meetCheckResultEvents.getTeacherList());

                //将map转成列表
                List<StaffBean> selUserList = AuditUtil.traverseMap(chooseTeacherMap);
                responseBean.setSelUsers(selUserList);
                auditContentInfoBean.setResponseBean(responseBean);
                auditContentAdp.notifyDataSetChanged();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result returns before every branch, including the picture block, so such a return
        // leaves the item unchanged.
        if (data == null) return;
        // Request 100 returns the relation type and list. Both views are cleared so the picture
        // block at the end does not run.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            int pos = 0;
            pictureSelectorView = null;
            accessoryView = null;
            int type = data.getIntExtra("type", 0);
            List<ContentBean> list = (List<ContentBean>) data.getSerializableExtra("list_info");
            // Type 0 maps to rtype 2 and type 1 maps to rtype 1. Any other value leaves 0, which
            // fails the violation check at submit.
            if (type == 0) {
                pos = 2;//违规
            } else if (type == 1) {
                pos = 1;//提醒
            }

            //修改信息
            auditContentInfoBean.setRtype(pos);
            auditContentInfoBean.setRationList(list);
            auditContentAdp.notifyDataSetChanged();

        } else if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            // Request 10001 uses the static selection held by AccessoryView2. It shows the
            // selection in the view and stores it on the item.
            if (accessoryView != null) {
                List<CallSelectData> pathForData = AccessoryView2.getPathForData();

                if(pathForData!=null&&pathForData.size()>0){
                    accessoryView.setData(pathForData);
                    List<AuditFBean> list = new ArrayList<>();
                    for(CallSelectData callSelectData:pathForData){
                        // fn holds the local file path, and these paths later fill filePathList
                        // for upload.
                        AuditFBean bean = new AuditFBean();
                        bean.setFn(callSelectData.getFilepath());
                        bean.setSname(callSelectData.getTitle());
                        list.add(bean);
                    }

                    auditContentInfoBean.setFiles(list);
                }
            }
        }


        // Runs for any request code while a picture view is set. Only a picture event sets it; a
        // file event, an album tap or request 100 clears it.
        if (pictureSelectorView != null) {//图片处理
            pictureSelectorView.onActivityResult(requestCode, resultCode, data);
            //这里只需要获取一次数据
            List<String> pathList = pictureSelectorView.getSelectData();
            // The item's image list is replaced by the selector's current selection, not added to.
            auditContentInfoBean.setImgs(pathList);//加入图片集合
            auditContentAdp.notifyDataSetChanged();
        }
    }
}
