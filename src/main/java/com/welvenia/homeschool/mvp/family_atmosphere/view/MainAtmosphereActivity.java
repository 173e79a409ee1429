/*
 * Screen where a family member writes two texts, optionally attaches a picture to the page
 * currently shown in a picture ViewPager, and submits. On start it reads rid, relationtype and the
 * prefilled texts from the launch bundle, then asks the presenter for the picture list that fills
 * the pager. The submit button checks both texts and calls submitPic. The presenter's success
 * callback leads to submitdata, which builds the request from the current page's item and calls
 * submitAmto. When the server answers with the expected message, a sticky result event is posted
 * and the screen closes.
 */
package com.welvenia.homeschool.mvp.family_atmosphere.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ScaleTransformer;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.pictureSelector.PhotoDialogUtils;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_atmosphere.IPictureListContrace;
import com.welvenia.homeschool.mvp.family_atmosphere.adapter.FampictViewpagerAdp;
import com.welvenia.homeschool.mvp.family_atmosphere.bean.FamAmtoPictureList;
import com.welvenia.homeschool.mvp.family_atmosphere.bean.FamilyAmtoResultEventBus;
import com.welvenia.homeschool.mvp.family_atmosphere.bean.FamilyAtmoRequest;
import com.welvenia.homeschool.mvp.family_atmosphere.presenter.PictureListPresenter;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilySketchWriteBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainAtmosphereActivity extends BaseActivity<IPictureListContrace.Presenter> implements IPictureListContrace.View {

    @BindView(R.id.title_view)
    TitleHeadView titleView;


    @BindView(R.id.viewPager)
    AutoHeightViewPager viewPager;
    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    @BindView(R.id.edit_speak)
    EditText edit_speak;
    @BindView(R.id.edit_suggest)
    EditText edit_suggest;
    @BindView(R.id.txtfamok)
    Button txtfamok;
    /**
     * speak and edit_suggest_ hold the trimmed texts captured at the last submit click; submitdata
     * sends these, not the live field contents.
     */
    private String speak;
    private FampictViewpagerAdp fampictViewpagerAdp;
    private PictureSelectorView mPictureSelectorView;
    private PhotoDialogUtils mSelectPhotoDialog;
    private    String rid="";
    private int relationtype=0;
    private String edit_suggest_;
    /**
     * Pictures picked in the selector and waiting to be uploaded on submit. The list is replaced
     * on each pick and emptied when a page's picture is removed.
     */
    private List<LocalMedia> datas = new ArrayList<>();
    FamilyAtmoRequest familyAtmoRequest = new FamilyAtmoRequest();
    /**
     * Items behind the pager pages. A page's position is its index here, which both submitdata and
     * onActivityResult rely on.
     */
    List<FamAmtoPictureList> lists = new ArrayList<>();
    /**
     * Page index to restore after the adapter is rebuilt in onActivityResult.
     */
    private int respostion=0;
    private String aways="";
    private String suggest="";
    /**
     * Launch helper. initView reads these four keys back from the intent's "bundle" extra, so the
     * key names in both places must match.
     */
    public static void startMainAtmosphere(Context context,String rid,int relationtype,String aways,String suggest){

        Bundle bundle = new Bundle();
        bundle.putString("rid",rid);
        bundle.putInt("relationtype",relationtype);
        bundle.putString("aways",aways);
        bundle.putString("suggest",suggest);
        NewIntentUtil.ParamtoNewActivity(context, MainAtmosphereActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_atmosphere;
    }

    @Override
    protected void initView() {
        super.initView();
        mPictureSelectorView=new PictureSelectorView(this);
        // Only one picture is picked per selection; submitdata sends only the first uploaded file
        // name in any case.
        mPictureSelectorView.setMaxSelectNum(1);
        edit_speak.addTextChangedListener(new MaxLengthWatcher(2000, edit_speak, getActivity()));
        edit_suggest.addTextChangedListener(new MaxLengthWatcher(2000, edit_suggest, getActivity()));

        edit_speak.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Disallow the touch request for parent scroll on touch of child view
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // Action 1 is MotionEvent.ACTION_UP. Once the finger lifts, the parent may
                // intercept again, so scrolling the page works outside the field. Returning false
                // leaves normal text handling to the EditText.
                if (1 == event.getAction()) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });

        edit_suggest.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Disallow the touch request for parent scroll on touch of child view
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (1 == event.getAction()) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });


        // A missing bundle keeps the field defaults: empty rid and texts, and relationtype 0.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        titleView.setHeight(150);
        titleView.setBottomSpaceHeight(15);
        titleView.setBottomSpaceBg(R.drawable.head_homeschool_white_bg_lt_rt_cir_18);
        titleView.setMainTitle(getResources().getString(R.string.str_familyAtmo_title));
        titleView.setSecondTitle(getResources().getString(R.string.str_familyAtmo_title_second));
        titleView.setTitleViewBackground(R.mipmap.homeschool_family_amto_top);
        if (bundle != null) {
            rid = bundle.getString("rid", "");
            relationtype=bundle.getInt("relationtype",0);
            aways=bundle.getString("aways","");
            suggest=bundle.getString("suggest","");
        }
        // Only non-empty values are prefilled, so an empty value leaves the field untouched.
        if(!TextUtils.isEmpty(aways)){
            edit_speak.setText(aways);
        }
        if(!TextUtils.isEmpty(suggest)){
            edit_suggest.setText(suggest);
        }

        initViewPager();
        // The picture list drives the ViewPager pages. submitdata indexes into lists by the
        // current page, so a submit made before this returns a non-empty list is dropped after
        // the upload.
        mPresenter.picturelist(rid);
        titleView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });

        txtfamok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order, the speak text first and then the suggestion. The
                // first empty one gets a toast, focus and the cursor at its end, and the submit
                // stops there.
                speak = edit_speak.getText().toString().trim();
                if (TextUtils.isEmpty(speak)) {
                    MyApp.getInstance().ShowToast(getResources().getString(R.string.str_familymematmo_error_null_speak));
                    edit_speak.setFocusable(true);
                    edit_speak.setFocusableInTouchMode(true);
                    edit_speak.requestFocus();
                    edit_speak.setSelection(edit_speak.getText().length());
                    return;
                }

                edit_suggest_ = edit_suggest.getText().toString().trim();
                if (TextUtils.isEmpty(edit_suggest_)) {
                    MyApp.getInstance().ShowToast(getResources().getString(R.string.str_familymematmo_error_null_suggest));
                    edit_suggest.setFocusable(true);
                    edit_suggest.setFocusableInTouchMode(true);
                    edit_suggest.requestFocus();
                    edit_suggest.setSelection(edit_suggest.getText().length());
                    return;
                }
                // A fresh list collects the uploaded file entries, and the presenter returns it
                // through uploadPicSuccessCallback.
                mPresenter.submitPic(datas, new ArrayList<FamilySketchWriteBean.Imgs>());
            }
        });
    }

    @Override
    protected IPictureListContrace.Presenter setPresenter() {
        return new PictureListPresenter();
    }

    @Override
    public void showPicturelist(List<FamAmtoPictureList> familySketchData) {
        // An empty result leaves lists unchanged, so with no earlier data submitdata finds no page
        // and sends nothing.
        if (ToolsUtil.isListNull(familySketchData)) {
            return;
        }
        lists=familySketchData;
        // A new adapter is created and attached before the list is set, which also wires up the
        // upload and remove click handlers.
        initViewpageAdapter();
        fampictViewpagerAdp.setLists(lists);
        viewPager.setCurrentItem(2);
       viewPager.initIndexList(familySketchData.size());

        // Each call adds another listener to the pager, and each page selection passes the new
        // position to updateHeight.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewPager.updateHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void selectPhotoAlbum(ViewPager viewPager) {
        // The dialog is built once and reused. Both choices clear the selector's earlier picks
        // before opening the gallery or the camera.
        if (mSelectPhotoDialog == null) {
            mSelectPhotoDialog = new PhotoDialogUtils(this);
            mSelectPhotoDialog.setTitle(getString(R.string.str_please_choose));
            mSelectPhotoDialog.setItem1(getString(R.string.str_photo));
            mSelectPhotoDialog.setItem2(getString(R.string.str_take_photo));
            mSelectPhotoDialog.setCancel(getResources().getString(R.string.cancle));
            mSelectPhotoDialog.initPopurWindow(new PhotoDialogUtils.PhotoDialogListenter() {
                @Override
                public void photoDialogItem1() {
                    mPictureSelectorView.setSelectList(new ArrayList<LocalMedia>());
                    mPictureSelectorView.selectPhoto();
                }

                @Override
                public void photoDialogItem2() {
                    mPictureSelectorView.setSelectList(new ArrayList<LocalMedia>());
                    mPictureSelectorView.takePhoto();
                }

                @Override
                public void photoDialogItem3() {
                }

                @Override
                public void photoDialogCancel() {
                }
            });
        }
        mSelectPhotoDialog.showPop(viewPager);
    }

    @Override
    public void submitAmtoBoolean(String res) {
        // Success is decided only by matching this exact response text. Any other message is
        // ignored here and the screen stays open.
        if(res.equals("保存成功")){
            // The event is posted sticky, so a subscriber that registers after this screen closes
            // still receives the result.
            EventBus.getDefault().postSticky(new FamilyAmtoResultEventBus(true));
            finish();
        }
    }

    @Override
    public void uploadPicFail() {
        ToastUtil.showLogToast(this, getString(R.string.str_upload_pic_fail));
    }

    @Override
    public void uploadPicSuccessCallback(final List<FamilySketchWriteBean.Imgs> fns) {
      // submitdata reads the pager and the stored texts, so it is run on the main thread whatever
      // thread the upload callback came from.
      runOnUiThread(new Runnable() {
          @Override
          public void run() {
              submitdata(fns);
          }
      });

    }

    private void submitdata(List<FamilySketchWriteBean.Imgs> fns) {
        String cfn = "";
        // Only the first uploaded picture's fn is sent; with no pictures cfn stays empty.
        if (fns != null && fns.size() > 0) {
            cfn = fns.get(0).getFn();
        }
        int currentIndex = viewPager.getCurrentItem();
        // This guard keeps lists.get from throwing when the pager index is past the list, for
        // example index 0 with an empty list.
        if (currentIndex < 0 || currentIndex >= lists.size()) {
            return;
        }
        FamAmtoPictureList contentBean = lists.get(currentIndex);
        familyAtmoRequest.setRid(rid);
        familyAtmoRequest.setCfn(cfn);
        familyAtmoRequest.setWantsay(speak);
        familyAtmoRequest.setSuggest(edit_suggest_);
        familyAtmoRequest.setRelationtype(relationtype);
        familyAtmoRequest.setImgid(contentBean.getImgid());
        // This branch decides the value actually sent and overrides the earlier setRelationtype:
        // user type 1 always sends 0, and any other type sends the launch relationtype.
        if ( MyApp.getInstance().getUserType() == 1) {
            familyAtmoRequest.setRelationtype(0);
        } else {
            familyAtmoRequest.setRelationtype(relationtype);
        }
        mPresenter.submitAmto(familyAtmoRequest);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Gallery and camera results are handled the same way; other request codes are left to the
        // superclass.
        if (requestCode == mPictureSelectorView.SELECT_PHOTO_REQUEST_CODE || requestCode == mPictureSelectorView.TAKE_PHOTO_REQUEST_CODE) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (ToolsUtil.isListNull(selectList)) {
                return;
            }
            // A new pick replaces earlier picks rather than adding to them.
            if(datas.size()!=0){
                datas.clear();
            }

            for (LocalMedia media : selectList) {
                if (media == null) continue;
                // Null entries are skipped, and adding stops once nine items are held (size > 8).
                if (datas.size() > 8) {
                    break;
                }
                datas.add(media);
            }


            String  path="";
            // path ends up as the last selected item's file, chosen by the same cut and compressed
            // rules the presenter uses.
            for (int i = 0; i < selectList.size(); i++) {
                LocalMedia choicePictureBean = selectList.get(i);
                if (choicePictureBean.isCut()&&!choicePictureBean.isCompressed()  ) {
                    path=choicePictureBean.getCutPath();
                }else if(choicePictureBean.isCompressed()||choicePictureBean.isCut()&&choicePictureBean.isCompressed()){
                    path=choicePictureBean.getCompressPath();
                }else {
                    path=choicePictureBean.getPath();
                }

            }

            int  currentIndex=viewPager.getCurrentItem();
            // Only the current page's item gets the local path and checked "1", and its index is
            // saved in respostion.
            for (int i=0;i<lists.size();i++) {
                if (i == currentIndex) {
                    respostion=i;
                    FamAmtoPictureList contentBean = lists.get(currentIndex);
                    contentBean.setCurl(path);
                    contentBean.setChecked("1");
                }
            }
            // A new adapter resets the pager, so settViewPAdapter moves back to the page saved in
            // respostion.
            initViewpageAdapter();
            settViewPAdapter(lists);
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private  void initViewpageAdapter(){
        // Each call replaces the adapter and its listeners. The callbacks read lists and datas
        // when clicked, not when created.
        fampictViewpagerAdp = new FampictViewpagerAdp(this);
        viewPager.setAdapter(fampictViewpagerAdp);
        fampictViewpagerAdp.setOnItemuploadClickListener(new FampictViewpagerAdp.OnItemuploadClickListener() {

            @Override
            public void onItemClick(int index) {
                //上传照片
                selectPhotoAlbum(viewPager);
            }
        });

        fampictViewpagerAdp.setOnItemClickListener(new FampictViewpagerAdp.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                //清空现在上传的照片，再次进行上传
                if(datas!=null){
                    datas.clear();
                }

                for (int i=0;i<lists.size();i++) {
                    if (i == index) {
                        FamAmtoPictureList contentBean = lists.get(index);
                        contentBean.setCurl("");
                        contentBean.setChecked("0");
                    }
                }
                fampictViewpagerAdp.setLists(lists);
            }
        });
    }

    private void initViewPager() {

        //设置页间距,设置缓存
        viewPager.setPageMargin(30);
        viewPager.setOffscreenPageLimit(5);
        ScaleTransformer scaleTransformer = new ScaleTransformer();
        viewPager.setPageTransformer(false, scaleTransformer);

        // Touches on the surrounding container are forwarded to the pager, so swiping outside the
        // visible page still turns pages.
        llContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
               return viewPager.dispatchTouchEvent(event);
            }
        });
    }

    private void settViewPAdapter(List<FamAmtoPictureList> lists) {
        fampictViewpagerAdp.setLists(lists);
        // The saved page is restored before lists is stored; the list passed in from
        // onActivityResult is the same object as lists.
        viewPager.setCurrentItem(respostion);
        this.lists=lists;
    }


}
