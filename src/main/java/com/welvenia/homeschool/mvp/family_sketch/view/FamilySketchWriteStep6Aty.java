/*
 * Final photo step of the family-sketch form: it collects up to twenty images into datas, shows
 * them in a list and submits them with the write bean carried in from earlier steps. initView
 * reads the step bean from the intent bundle, seeds datas from saved images when editing, and
 * wires up an adapter whose item click deletes a picture. Either add control opens a popup that
 * starts the picture selector, and onActivityResult appends the media it returns. submit hands
 * datas to the presenter and opens the upload dialog, which the progress, error and success
 * callbacks then update, close, or finish the activity on.
 */
package com.welvenia.homeschool.mvp.family_sketch.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.UploadFileDialog;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.pictureSelector.PhotoDialogUtils;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_sketch.FamilySketcyWriteContract;
import com.welvenia.homeschool.mvp.family_sketch.Utils.CommonUtils;
import com.welvenia.homeschool.mvp.family_sketch.adapter.FamilySketchWriteStep6Adapter;
import com.welvenia.homeschool.mvp.family_sketch.bean.FSWriteStepBundleBean;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilySketchWriteBean;
import com.welvenia.homeschool.mvp.family_sketch.eventbus.FamilySketchWriteEventBus;
import com.welvenia.homeschool.mvp.family_sketch.presenter.FamilySketcyWritePresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * 家庭画像-填写-步骤6
 */
public class FamilySketchWriteStep6Aty extends BaseActivity<FamilySketcyWriteContract.Presenter> implements FamilySketcyWriteContract.View {
    @BindView(R.id.titleView)
    TitleHeadView titleView;
    @BindView(R.id.tv_familySketchStep6_title)
    TextView tv_familySketchStep6_title;
    @BindView(R.id.reclerview_familySketchStep6)
    RecyclerView reclerview_familySketchStep6;
    @BindView(R.id.iv_familySketchStep6_add)
    ImageView iv_familySketchStep6_add;
    @BindView(R.id.txt_familySketchStep6_ok)
    Button txt_familySketchStep6_ok;
    /**
     * initView reads this back from the bundle extra and then uses it, so the activity must be
     * started with it.
     */
    private FSWriteStepBundleBean bean;
    /**
     * Backs the adapter and is what submit sends; its size decides whether the add icon shows,
     * which is hidden at 20 or more.
     */
    private List<LocalMedia> datas = new ArrayList<>();
    private FamilySketchWriteStep6Adapter adapter;

    private PhotoDialogUtils mSelectPhotoDialog;
    private PictureSelectorView mPictureSelectorView;
    UploadFileDialog mUploadFileDialog;

    @BindView(R.id.text_photos)
    TextView textphotos;

    /**
     * Packs the bean as a Serializable under the key bean, which initView looks for.
     */
    public static void startActivity(Context context, FSWriteStepBundleBean bean) {
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("bean", bean);
        NewIntentUtil.ParamtoNewActivity(context, FamilySketchWriteStep6Aty.class, mBundle);
    }

    @Override
    protected FamilySketcyWriteContract.Presenter setPresenter() {
        return new FamilySketcyWritePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_family_sketch_write_step6;
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null && bundle.containsKey("bean")) {
            bean = (FSWriteStepBundleBean) bundle.getSerializable("bean");
            //是否可编辑
            if (bean.isEdit()) {
                // The text prompt is hidden in edit mode and shown for a new entry;
                // onActivityResult hides it once a selection returns.
                textphotos.setVisibility(View.GONE);
            } else {
                textphotos.setVisibility(View.VISIBLE);
            }
        }
        titleView.setHeight(150);
        titleView.setBottomSpaceHeight(15);
        titleView.setBottomSpaceBg(R.drawable.head_homeschool_white_bg_lt_rt_cir_18_bdd339);
        titleView.setMainTitle(getResources().getString(R.string.str_familySketch_title));
        titleView.setSecondTitle(getResources().getString(R.string.str_familySketch_title_second));
        titleView.setTitleViewBackground(R.mipmap.homeschool_img_family_sketch_write_head);
        titleView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });

        mUploadFileDialog = new UploadFileDialog(this);//上传文件的对话框

        mPictureSelectorView = new PictureSelectorView(this);
        // Nine is passed as the selector's maximum, while datas itself is capped at twenty by
        // onActivityResult.
        mPictureSelectorView.setMaxSelectNum(9);
        // Saved images become LocalMedia entries, mapping fn to fn, source to the name and url to
        // the path, with null entries skipped, so they are listed and resubmitted alongside new
        // ones.
        if (bean.isEdit() && bean.getWriteBean() != null && !ToolsUtil.isListNull(bean.getWriteBean().getImgs())) {
            LocalMedia localMedia;
            for (FamilySketchWriteBean.Imgs image : bean.getWriteBean().getImgs()) {
                if (image != null) {
                    localMedia = new LocalMedia();
                    localMedia.setFn(image.getFn());
                    localMedia.setName(image.getSource());
                    localMedia.setPath(image.getUrl());
                    datas.add(localMedia);
                }
            }
            if (!ToolsUtil.isListNull(datas)) {
                // The seeded list is also given to the selector; selectPhotoAlbum clears it again
                // before each pick.
                mPictureSelectorView.setSelectList(datas);
            }
        }
        // The add icon shows only below 20 items, so with 20 seeded images it starts hidden.
        iv_familySketchStep6_add.setVisibility(datas.size() < 20 ? View.VISIBLE : View.GONE);
        reclerview_familySketchStep6.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FamilySketchWriteStep6Adapter(this);
        adapter.setData(datas);
        // Up to ten spare holders of view type 0 are kept for reuse.
        RecyclerView.RecycledViewPool pool = reclerview_familySketchStep6.getRecycledViewPool();
        pool.setMaxRecycledViews(0, 10);
        reclerview_familySketchStep6.setRecycledViewPool(pool);
        reclerview_familySketchStep6.setAdapter(adapter);
        adapter.setOnItemClickListener(new FamilySketchWriteStep6Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A tap removes that item by position and redraws the whole list; dropping from 20
                // to 19 brings the add icon back.
                datas.remove(position);
                adapter.notifyDataSetChanged();
                iv_familySketchStep6_add.setVisibility(datas.size() >= 20 ? View.GONE : View.VISIBLE);
            }
        });

        // Glide loading is paused while the list scrolls and resumed once it settles.
        reclerview_familySketchStep6.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (getActivity() != null) {
                        Glide.with(FamilySketchWriteStep6Aty.this).resumeRequests();
                    }
                } else {
                    if (getActivity() != null) {
                        Glide.with(FamilySketchWriteStep6Aty.this).pauseRequests();
                    }
                }
            }
        });
    }

    /**
     * Dispatches by view id. The photo prompt opens the same popup as the add icon, but anchored
     * to itself.
     */
    @OnClick({R.id.iv_familySketchStep6_add, R.id.txt_familySketchStep6_ok, R.id.text_photos})
    void click(View v) {
        int id = v.getId();
        if (id == R.id.iv_familySketchStep6_add) {
            selectPhotoAlbum(iv_familySketchStep6_add);
        } else if (id == R.id.txt_familySketchStep6_ok) {
            submit();
        } else if (id == R.id.text_photos) {
            selectPhotoAlbum(textphotos);
        }
    }

    /**
     * 提交
     */
    private void submit() {
        // An empty list stops here with a toast before the presenter is called.
        if (ToolsUtil.isListNull(datas)) {
            ToastUtil.showLogToast(this, getString(R.string.str_familySketchStep6_error_null));
            return;
        }
        // The presenter gets datas with the write bean; the dialog is then opened at zero
        // progress.
        mPresenter.submitPic(datas, bean.getWriteBean());
        if (!ToolsUtil.isListNull(datas)) {
            onUploadSuccFile(0, datas.size());
        }
    }

    @Override
    public void onUploadSuccFile(int curProgress, int progressMax) {
        // Updates the dialog's counter. When the current count equals the maximum, for example 5
        // of 5, it toasts success and closes the dialog. Otherwise it shows the dialog unless the
        // activity is finishing, so the 0 of 5 call from submit opens it.
        mUploadFileDialog.setTvUploadResult(curProgress,progressMax);
        if (curProgress == progressMax) {
            ToastUtil.showLogToast(this, getString(R.string.str_all_upload_file_succ));
            mUploadFileDialog.dismiss();
            return;
        }
        //如果Activity没有关闭，显示对话框
        if (!this.isFinishing()) {
            mUploadFileDialog.showDialog();
        }
    }

    @Override
    public void setUploadError() {
        // A failed upload only closes the progress dialog; datas is left as it was.
        mUploadFileDialog.dismiss();
    }

    @Override
    public void submitFamilySketchWriteSuccess() {
        // Deletes the cache stored under this tag, then posts a sticky event, which a subscriber
        // registering later still receives, and closes the form.
        CommonUtils.deleteCache(this, "cache_family_sketch_write_tag");
        EventBus.getDefault().postSticky(new FamilySketchWriteEventBus(true));
        finish();
    }

    private void selectPhotoAlbum(View v) {
        // The popup is built once and reused; v is only the anchor it is shown at.
        if (mSelectPhotoDialog == null) {
            mSelectPhotoDialog = new PhotoDialogUtils(this);
            mSelectPhotoDialog.setTitle(getString(R.string.str_please_choose));
            mSelectPhotoDialog.setItem1(getString(R.string.str_photo));
            mSelectPhotoDialog.setItem2(getString(R.string.str_take_photo));
            mSelectPhotoDialog.setCancel(getResources().getString(R.string.cancle));
            mSelectPhotoDialog.initPopurWindow(new PhotoDialogUtils.PhotoDialogListenter() {
                @Override
                public void photoDialogItem1() {
                    // Both choices clear the selector's own list before opening it, so no earlier
                    // choice is passed in; the result is appended to datas in onActivityResult.
                    mPictureSelectorView.setSelectList(new ArrayList<>());
                    mPictureSelectorView.selectPhoto();
                }

                @Override
                public void photoDialogItem2() {
                    mPictureSelectorView.setSelectList(new ArrayList<>());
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
        mSelectPhotoDialog.showPop(v);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the selector's two request codes are handled; the prompt is hidden even if the pick
        // returns nothing.
        if (requestCode == mPictureSelectorView.SELECT_PHOTO_REQUEST_CODE || requestCode == mPictureSelectorView.TAKE_PHOTO_REQUEST_CODE) {
            textphotos.setVisibility(View.GONE);
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (ToolsUtil.isListNull(list)) {
                return;
            }
            // Nulls are skipped and adding stops at 20. With 18 held and 5 returned, 2 are added,
            // the rest are dropped and the add icon ends hidden.
            for (LocalMedia media : list) {
                if (media == null) {
                    continue;
                }
                if (datas.size() >= 20) {
                    break;
                }
                datas.add(media);
            }
            adapter.notifyDataSetChanged();
            iv_familySketchStep6_add.setVisibility(datas.size() < 20 ? View.VISIBLE : View.GONE);
        }
    }
}
