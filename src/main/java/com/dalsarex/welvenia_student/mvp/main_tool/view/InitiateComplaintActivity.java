/*
 * Lets a user write a complaint with a title, a body, optional pictures and one or more chosen
 * targets, then posts it as JSON. Tapping the image opens a selection screen for a result.
 * onActivityResult takes back selPersons and selPersonsSid, and getData shows them in iv_datas
 * while isparams copies each one into list, which is sent as the targets. On submit the inputs are
 * checked, pictures upload one at a time through setMoImg, and ssSubmit posts isCompliationData
 * with the returned file names. selPersons and list stay aligned by index, so removing a row drops
 * the same target from both.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ListViewSetParamsUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.net.Code;
import com.dalsarex.welvenia_student.Model.ClassExamine.IsComplaint;
import com.dalsarex.welvenia_student.Model.MainUser.IsCompdatas;
import com.dalsarex.welvenia_student.Model.MainUser.IsCompliationData;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.activity.partol.SelecedIsComplaintActivity;
import com.dalsarex.welvenia_student.mvp.examine.adapter.SeledCompaintAp;
import com.dalsarex.welvenia_student.mvp.main.view.ComplaintHistoryAty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 发起投诉
 */
@Route(path = "/studentModule/main_tool/InitiateComplaintActivity",name = "举报")
public class InitiateComplaintActivity extends BaseActivity {

   public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
   public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;

   @BindView(R.id.title_edt)
   EditText titleEdt;
   @BindView(R.id.body_edt)
   EditText bodyEdt;
   @BindView(R.id.initiate_image)
   ImageView initiate_image;
   @BindView(R.id.iv_datas)
   ListView iv_datas;
   @BindView(R.id.recycler_picture)
   RecyclerView recycler_picture;
   /**
    * Adapter kept in a field so the row-removal callback can refresh it.
    */
   private SeledCompaintAp seledCompaintAp;
   /**
    * Targets sent with the complaint: one IsCompdatas per selPersons entry, in the same order,
    * appended by isparams.
    */
   private List<IsCompdatas> list =new ArrayList<>();

   private IsCompliationData isCompliationData;
   private PictureSelectorView pictureSelectorView;
   /**
    * Current selection, passed to and replaced by the selection screens. selPersonsSid is only
    * forwarded and replaced, never read here.
    */
   private List<IsComplaint> selPersons;
   private List<String> selPersonsSid;

   /**
    * Set by isparams from each selected entry, so the last entry's type wins. It stays null until
    * something is selected and is sent as the complaint type.
    */
   private String typeStudentstaff ;
   /**
    * Index of the next picture for setMoImg to upload.
    */
   int upDataImgPosition = 0;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The window pans rather than resizes when the keyboard opens.
      getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
      setContentView(R.layout.activity_initiate_complaintt);
      // Must run before initView, which uses the bound fields titleEdt, bodyEdt and
      // recycler_picture.
      ButterKnife.bind(this);
      initView();
   }

   @OnClick({R.id.initiate_complaintt_next_btn,R.id.initiate_image})
   public void onViewClicked(View view) {
      // Rapid repeat taps are dropped, so one double tap cannot start two submits or open two
      // screens.
      if (PreventRepeatCilck.isFastDoubleClick()) {
         return;
      }
      switch (view.getId()) {
         case R.id.initiate_complaintt_next_btn:
            submit();
            break;
         case R.id.initiate_image:
            Bundle bundle = new Bundle();
            // With a selection already made, the bundle carries it to SelecedIsComplaintActivity
            // for editing. Otherwise IsComplaintActivity opens with an empty bundle. Both use
            // request code 1.
            if(selPersons!=null && selPersons.size()>0){
               bundle.putSerializable("selPersons", (Serializable) selPersons);
               bundle.putSerializable("selPersonsSid", (Serializable) selPersonsSid);
               NewIntentUtil.haveResultNewActivity(this, SelecedIsComplaintActivity.class,1,bundle);
               // isparams appends to list when the result comes back, so clearing here keeps the
               // earlier targets from appearing twice.
               list.clear();
            }else{
               NewIntentUtil.haveResultNewActivity(this, IsComplaintActivity.class,1,bundle);
            }
            break;
      }
   }

   public void initView() {
      isCompliationData = new IsCompliationData();
      if(selPersons==null){
         selPersons=new ArrayList<>();
      }
      if(selPersonsSid==null){
         selPersonsSid=new ArrayList<>();
      }
      ToolsUtil.setStatusHeight(InitiateComplaintActivity.this, R.id.class_find_layout);
      HeadLayoutModel headLayoutModel = new HeadLayoutModel(InitiateComplaintActivity.this);
      headLayoutModel.setTitle("投诉");
      headLayoutModel.setRightImgParams(R.drawable.ic_time_333333_border_circle);
      // The right header icon opens ComplaintHistoryAty with changeType 3.
      headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
         @Override
         public void rightAction(View rightView) {
            Intent intent = new Intent(context,ComplaintHistoryAty.class);
            intent.putExtra("changeType",3);
            startActivity(intent);
         }
      });
      // Both fields get a MaxLengthWatcher, with 15 for the title and 200 for the body.
      titleEdt.addTextChangedListener(new MaxLengthWatcher(15,titleEdt,InitiateComplaintActivity.this));
      bodyEdt.addTextChangedListener(new MaxLengthWatcher(200,bodyEdt,InitiateComplaintActivity.this));

      // getSelectData on this view supplies the pictures at submit. It also needs every activity
      // result, as passed on in onActivityResult.
      pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);
   }


   @Override
   protected void onResume() {
      super.onResume();

   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Each result goes to the picture selector first, whatever its codes, before the selection
      // handling below.
      pictureSelectorView.onActivityResult(requestCode, resultCode, data);

      // Only result codes 108 and 107 are read as a selection. For these, data must carry both
      // extras.
      if (resultCode ==108|| resultCode==107){
         selPersonsSid= (List<String>) data.getSerializableExtra("selPersonsSid");
         selPersons= (List<IsComplaint>) data.getSerializableExtra("selPersons");
         getData();
      }
   }

   /**
    * Checks run in order: title, body, then targets. The first failure shows a toast and returns
    * before the dialog opens.
    */
   public void submit() {

      String title = titleEdt.getText().toString().trim();
      if (TextUtils.isEmpty(title)) {
         MyApp.getInstance().ShowToast("请填写标题");
         return;
      }

      String content = bodyEdt.getText().toString().trim();
      if (TextUtils.isEmpty(content)) {
         MyApp.getInstance().ShowToast("请填写内容说明");
         return;
      }

      // The check uses list, not selPersons, so only targets copied in by isparams count.
      if (list==null ||list.size()==0) {
         MyApp.getInstance().ShowToast("请选择投诉对象");
         return;
      }


      // The dialog stays up until an upload fails or the post succeeds or fails.
      showDialog();
      List<String> fileNames = new ArrayList<>();
      // start uploading from the first picture on every submit
      upDataImgPosition = 0;
      setMoImg(pictureSelectorView.getSelectData(), fileNames, title, content);
   }




   /**
    * Uploads picList one entry at a time, driven by upDataImgPosition. Each successful upload
    * advances the index and recurses, so uploads run strictly in order. For example, with 3
    * pictures, the post goes out after the third callback. A failed upload stops the chain, closes
    * the dialog and shows the error; nothing is posted. With no pictures, the post goes out at once with an empty list.
    */
   private void setMoImg(List<String> picList, List<String> fileNames, String title, String content) {
      if (picList != null && picList.size() > 0) {
         if (upDataImgPosition <= picList.size() - 1) {
            //上传
            String s = picList.get(upDataImgPosition);
            ToolsUtil.upLoadFileForBack(InitiateComplaintActivity.this, ToolsUtil.returnPhotoName(s), s, 400, new UpLoadPicCallback() {
               @Override
               public void onSuccess(String response) {
                  Code code = GsonUtil.getInstance().getRequestEntity(response, Code.class);
                  // Status 10001 sends the user to login and ends the chain, so no further picture
                  // uploads and no post.
                  if (code.getStatus() == 10001) {
                     ToolsUtil.jumpLoginAty(InitiateComplaintActivity.this);
                     return;
                  }
                  // File names are appended in upload order, so fileNames follows the picture
                  // order.
                  fileNames.add(code.getFn());
                  upDataImgPosition++;
                  setMoImg(picList, fileNames, title, content);
               }

               @Override
               public void onFailure(String error) {
                  // The dialog dismissal is posted to the UI thread via runOnUiThread.
                  runOnUiThread(new Runnable() {
                     @Override
                     public void run() {
                        dissMissDialog();
                     }
                  });
                  MyApp.getInstance().ShowToast(error);
               }
            });
         } else {
            ssSubmit(fileNames, title, content);
         }
      } else {
         ssSubmit(fileNames, title, content);
      }
   }

   /**
    * Fills isCompliationData and posts it as JSON to COM_PRO_RES_SEND. On success it toasts,
    * dismisses the dialog and finishes. On failure the screen stays open with its inputs, so
    * submit can be pressed again.
    */
   private void ssSubmit(List<String> fileNames, String title, String content) {

      isCompliationData.setTitle(title);
      isCompliationData.setContent(content);
      isCompliationData.setType(typeStudentstaff);
      isCompliationData.setImgs(fileNames);
      // list, not selPersons, is what the server receives as targets.
      isCompliationData.setData(list);
      ToolsUtil.postToJson(InitiateComplaintActivity.this, HttpUrlUtil.COM_PRO_RES_SEND, gson.toJson(isCompliationData), new UpLoadPicCallback() {
         @Override
         public void onSuccess(String response) {
            MyApp.getInstance().ShowToast("提交成功");
            runOnUiThread(new Runnable() {
               @Override
               public void run() {
                  dissMissDialog();
               }
            });
            finish();
         }

         @Override
         public void onFailure(String error) {
            runOnUiThread(new Runnable() {
               @Override
               public void run() {
                  dissMissDialog();
               }
            });
            MyApp.getInstance().ShowToast(error);
         }
      });
   }
   /**
    * Builds a fresh adapter over selPersons itself, so removals in the callback show after
    * notifyDataSetChanged. It then sizes iv_datas and rebuilds the targets through isparams.
    */
   public void getData() {
      List<IsComplaint> arrayList = new ArrayList<>();
      List<String> arrayList1 = new ArrayList<>();
      arrayList.addAll(selPersons);
      arrayList1.addAll(arrayList1);
      Log.e("ssssssssss", arrayList.size()+"");
      Log.e("ssssssssss", arrayList1.size()+"");
      SeledCompaintAp gradeAp = new SeledCompaintAp(InitiateComplaintActivity.this, new ISpanClick() {
         @Override
         public void onClick(int position) {
            // The same position comes out of list and selPersons, keeping them aligned. The userid
            // is read before selPersons loses that entry.
            list.remove(position);
            String userid = selPersons.get(position).getUserid();
            selPersons.remove(position);
            seledCompaintAp.notifyDataSetChanged();
            // setParams is called again after every change to the rows, as it is when the adapter
            // is first set.
            ListViewSetParamsUtil.setParams(iv_datas);
            EventBus.getDefault().post(new EduEvent(115,userid));
         }
      });


      gradeAp.setData(selPersons);


      this.seledCompaintAp = gradeAp;
      iv_datas.setAdapter(gradeAp);
      ListViewSetParamsUtil.setParams(iv_datas);
      isparams();

   }
   /**
    * Appends, without clearing, one IsCompdatas per selected entry, copying pid, pname and userid.
    * For example, with two entries selected, list grows by two and typeStudentstaff ends as the
    * second entry's type.
    */
   public void isparams(){
      IsCompdatas isCompdatas;
      if (selPersons != null && selPersons.size() > 0) {
         for (int i = 0; i < selPersons.size(); i++) {
            typeStudentstaff=selPersons.get(i).getType();
            isCompdatas = new IsCompdatas();
            isCompdatas.setPid(selPersons.get(i).getPid());//职位id
            isCompdatas.setPname(selPersons.get(i).getPname());
            isCompdatas.setUserid(selPersons.get(i).getUserid());
            list.add(isCompdatas);
            isCompliationData.setData(list);
         }
      }
   }

}
