/*
 * Form field for attaching files: an AccessoryView drives a RecyclerView of picked files, and a
 * tap on the row either opens its picker popup or passes the tap to an outside callback. setAttr
 * applies the max count, title and required flag; haveContent and isCheckData check the selection,
 * and createSubmitData uploads the files and hands a SubmitForm with a type "10" entry to the
 * caller. A random request code made at construction is given to the AccessoryView, and read-only
 * mode replaces the layout with a LabelView listing the stored attachments.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Filepicker.PickerManager;
import com.welvenia.basic.Interface.ClickViewCallBack;
import com.welvenia.basic.Interface.SelectCallBack;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.MatcherUtil;
import com.welvenia.basic.Utils.TimeUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.commonFormExt.Observer.baseView.BaseObserverLinearLayout;
import com.welvenia.basic.Widget.commonFormExt.bean.FormFileAv;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitBuildFile;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitForm;
import com.welvenia.basic.Widget.commonFormExt.manager.FileUpLoadUtilNew;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.FormData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FileChooseView extends BaseObserverLinearLayout {

    private Context context;
    private LabelView labelView;

    /**
     * tv1h, tvStar and accessory are filled by FileChooseView_ViewBinding during initView.
     */
    @BindView(R.id.tv1h)
    TextView tv1h;
    @BindView(R.id.tvStar)
    TextView tvStar;
    @BindView(R.id.accessory)
    RecyclerView accessory;
    private AccessoryView accessoryView;
    /**
     * true: a tap opens the picker; false: a tap goes to callBack instead, if one is set.
     */
    public boolean isClickLayout = true;

    public ClickViewCallBack callBack;

    /**
     * Default 1; attribute 12 replaces it, with an empty or non-numeric value becoming 0.
     */
    private int maxSel = 1;  //几个
    /**
     * initFileChoose overwrites 10001 during construction, so getFileChooseReqCode returns the
     * random value.
     */
    private int sel_fileChoose_recode = 10001;

    private SubmitForm sf;
    private SubmitBuildFile sb;
    /**
     * Cleared at the start of each createSubmitData call.
     */
    private List<String> fns = new ArrayList<>();


    public FileChooseView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public FileChooseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public FileChooseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    public void setClickLayout(boolean isClickLayout, ClickViewCallBack callBack) {
        this.isClickLayout = isClickLayout;
        this.callBack = callBack;
    }

    public int getFileChooseReqCode() {
        return sel_fileChoose_recode;
    }

    public void initView(Context context) {
        // rootView is the inherited field; it is also the tap target set below.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_accessory, this, false);
        // Binding must come before initFileChoose, since the AccessoryView is built on the bound
        // accessory RecyclerView.
        ButterKnife.bind(this, rootView);
        initFileChoose();
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ToolsUtil.hideInput(FileChooseView.this.context);
                if (isClickLayout) {
                    // When groupKey is above 0, PickerManager's stored selection is cleared before
                    // each pick.
                    if (groupKey > 0) {
                        PickerManager.getInstance().cleanSelFiles();
                    }
                    accessoryView.SelAccessoryPopShow(maxSel);  //进入到点击选择文件
                } else {
                    if (callBack != null) {
                        callBack.onClick(view);
                    }
                }
            }
        });

        addView(rootView);
    }


    public void setLeftValue(String tv) {
        if(viewIsEdit){
            tv1h.setText(tv);
        }else {
            // Read-only with no stored attachments hides the label; labelView must already exist
            // from viewIsEdit(false).
            if(formData.getValueData15() == null || ToolsUtil.isListNull(formData.getValueData15().getData())){
                labelView.setVisibility(GONE);
            }else {
                labelView.setVisibility(VISIBLE);
                labelView.isShowLeftText(true);
                labelView.setTitle(tv);
                labelView.setAccessoryList(formData.getValueData15() == null ? null : formData.getValueData15().getData());
            }
        }
    }


    public void setStarState(boolean isStar) {
        tvStar.setVisibility(isStar ? VISIBLE : GONE);
    }


    public void initFileChoose() {
        sel_fileChoose_recode = TimeUtil.getRandomInt(5);
        YLWLog.e(sel_fileChoose_recode + "<========附件======");
        accessoryView = new AccessoryView(context, accessory, sel_fileChoose_recode);
    }

    public void setMaxSeledItem(int maxCount) {
        maxSel = maxCount;
    }

    public void setData(List<CallSelectData> list) {
        // A null or empty list hides the RecyclerView but is still passed on to accessoryView.
        if (ToolsUtil.isListNull(list)) accessory.setVisibility(GONE);
        else accessory.setVisibility(VISIBLE);
        accessoryView.setData(list);
    }

    public void setData(List<CallSelectData> list,boolean isHasRevoke) {
        if (ToolsUtil.isListNull(list)) accessory.setVisibility(GONE);
        else accessory.setVisibility(VISIBLE);
        accessoryView.setData(list,isHasRevoke);
    }

    public AccessoryView getAccessoryView() {
        return accessoryView;
    }

    public List<CallSelectData> getFileChooses() {
        return accessoryView.getAccessoryList();
    }

    /**
     * 获取选中的路径
     * @return
     */
    public List<CallSelectData> getPathForData() {
        // Static call, so it reads AccessoryView's shared state rather than this field's own
        // instance.
        return AccessoryView.getPathForData();
    }

    public void mustInput(String mustInput) {
        //选中：1 不选中：0
        if ("0".equals(mustInput)) kvHasStar = false;
        else if ("1".equals(mustInput)) kvHasStar = true;

        // Values other than "0" or "1" keep the flag; the star shows only when required and the
        // title view is visible.
        if (kvHasStar && tv1h.getVisibility() == VISIBLE) tvStar.setVisibility(VISIBLE);
        else tvStar.setVisibility(GONE);
    }

    @Override
    public void setAttr(FormData formData, Map<String, Object> map) {
        super.setAttr(formData, map);
        List<FormData.AttributeBean> attribute = formData.getAttribute();
        for (int i = 0, size = attribute.size(); i < size; i++) {
            int at = attribute.get(i).getAt();
            String tv = attribute.get(i).getTv();
            switch (at) {
                case 12: //多选文件
                    // E.g. "3" gives 3, while "" or "abc" become "0" so that parseInt cannot
                    // throw.
                    if (TextUtils.isEmpty(tv) || !MatcherUtil.isNumeric(tv)) tv = "0";
                    setMaxSeledItem(Integer.parseInt(tv));
                    break;
                case 3:
                    setLeftValue(tv);
                    break;
                case 28:
                    mustInput(tv);
                    break;
            }
        }
    }


    @Override
    protected void viewIsEdit(boolean viewIsEdit) {
        if(!viewIsEdit){
            labelView = new LabelView(context);
            removeAllViews();
            addView(labelView);
        }
    }

    /*************检查*********/
    public boolean haveContent() {
        return !ToolsUtil.isListNull(getFileChooses());
    }

    public boolean isCheckData() {
        boolean isCheck = false;
        // A required field with no files shows a toast naming the trimmed title and returns false;
        // every other case returns true.
        if (kvHasStar && !haveContent())
            MyApp.getInstance().ShowToast("请选择" + tv1h.getText().toString().trim());
        else isCheck = true;
        return isCheck;
    }

    public boolean isVisibility() {
        boolean isVisibility = false;
        // Always false in read-only mode; in edit mode true only when this view's own visibility
        // is VISIBLE, whatever its parents' state.
        if (viewIsEdit) isVisibility = getVisibility() == VISIBLE ? true : false;
        else isVisibility=false;
        return isVisibility;
    }

    /********保存数据*******/

    /**
     * 创建提交表单数据
     * fns 路径保存  提交前清空
     * formData 原来数据格式
     */
    public void createSubmitData(SelectCallBack click) {
        if (!ToolsUtil.isListNull(fns)) fns.clear();
        // Without form data it returns without calling click.
        if (formData == null) return;
        sf = new SubmitForm(formData);
        sf.setGroupKey(groupKey);
        sb = new SubmitBuildFile();
        sb.setDt("10");
        FileUpLoadUtilNew upLoadUtil = new FileUpLoadUtilNew(context);
        // The upload is asynchronous; click.Confirm runs only on success, and an upload error
        // is shown to the user as a toast.
        upLoadUtil.uploadFiles(context, getFileChooses(), new FileUpLoadUtilNew.UploadFileResul() {
            @Override
            public void onUpLoadResult(List<FormFileAv> fileAvList) {

                // An empty upload result still adds the entry, without an av list, and confirms.
                if (!ToolsUtil.isListNull(fileAvList)) {
                    sb.setAv(fileAvList);
                }

                // The file entry is appended to the form's data list before it goes to the caller
                // with groupKey.
                sf.getData().add(sb);
                click.Confirm(groupKey, sf);
            }

            @Override
            public void onUpLoadError(String error) {
                MyApp.getInstance().ShowToast(error);
            }
        });
    }


    @Override
    protected Integer[] getObserverEventType() {
        return new Integer[0];
    }

    @Override
    protected void onChange(int code, Object... args) {

    }

    @Override
    public void setFormActivityResultType(int type) {
        super.setFormActivityResultType(type);
        // Passes the result type and the current groupKey on to the AccessoryView, so it must be
        // called after groupKey is set.
        if(accessoryView != null){
            accessoryView.setFormActivityResultType(type);
            accessoryView.setGroupKey(groupKey);
        }
    }

    /**
     * 直接设置附件列表
     * @param list
     */
    public void setOutFileRes(List<CallSelectData> list){
        // Same as setData but leaves the RecyclerView's visibility as it is.
        accessoryView.setData(list);
    }
}
