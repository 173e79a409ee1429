/*
 * Shows a list dialog of accessory types. When the user picks one, it either passes the label and
 * list index to a listener or works out the type code from the label and starts AccessoryEditAty
 * for a result. The calls go in order: one of the initData methods fills the labels and the
 * code-to-label map, initDialog builds the dialog, and showDialog shows it. The dialog field is
 * cleared after any pick or cancel, so initDialog must run again before the next showDialog. The
 * host activity is held only through a weak reference.
 */
package com.welvenia.homeschool.mvp.parents_notice.dialog;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.CtypeContentBean;
import com.welvenia.homeschool.dialogs.SelectDialog;
import com.welvenia.homeschool.mvp.parents_notice.bean.AccessoryTypesBean;
import com.welvenia.homeschool.mvp.parents_notice.utils.AccessoryType;
import com.welvenia.homeschool.mvp.parents_notice.view.AccessoryEditAty;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SelectAccessoryTypeDialog {

    private AccessoryTypesDialogListener dialogListener;
    /**
     * Stays 100 unless an initData method sets it; it is later the request code for
     * startActivityForResult.
     */
    private int requestCode = 100;
    private int shareNum = 0;
    /**
     * Labels in the order the dialog lists them; the position passed to onSelected is an index
     * into this list.
     */
    private ArrayList<String> mList = new ArrayList<>();
    private SelectDialog.Builder dialog;
    /**
     * Keyed by AccessoryType code, not by list position. Entries are added or overwritten, never
     * removed, so keys from an earlier initData call stay.
     */
    private LinkedHashMap<Integer, String> itemDatas = new LinkedHashMap<>(); //对应内容
    public LinkedHashMap<Integer, String> getItemDatas() {
        return itemDatas;
    }
    /**
     * Raw WeakReference to the host activity; each use casts get() back to FragmentActivity.
     */
    private WeakReference weakReference;
    private CtypeContentBean cbean;
    private List<CallSelectData> fileInfo;

    public SelectAccessoryTypeDialog(FragmentActivity context) {
        weakReference = new WeakReference(context);
    }

    /**
     * Sets up the four default labels. Clearing mList first keeps repeat calls from duplicating
     * entries; itemDatas entries are overwritten by key.
     */
    public void initData(int requestCode, int shareNum, CtypeContentBean cbean) {
        this.requestCode = requestCode;
        this.shareNum = shareNum;
        this.cbean = cbean;
        mList.clear();
        mList.add("公众号文章");
        mList.add("外部链接");
        mList.add("文档文件");
        mList.add("文字内容");
        // Pairs each default label with its AccessoryType code, so list index and type code are
        // linked only through this map.
        itemDatas.put(AccessoryType.ESSAY.getType(), mList.get(0));
        itemDatas.put(AccessoryType.LINK.getType(), mList.get(1));
        itemDatas.put(AccessoryType.DOC.getType(), mList.get(2));
        itemDatas.put(AccessoryType.CONTENT.getType(), mList.get(3));
    }


    /**
     *
     * @param requestCode                   请求码
     * @param shareNum
     * @param itemDatas                     <Integer, String>  根据选择位置确定判断内容类型   AccessoryType.getType()
     * @param cbean
     */
    public void initData(int requestCode, int shareNum, CtypeContentBean cbean, LinkedHashMap<Integer, String> itemDatas) {
        this.requestCode = requestCode;
        this.shareNum = shareNum;
        this.cbean = cbean;
        mList.clear();
        // A null or empty map leaves mList empty, and initDialog then returns without building a
        // dialog.
        if(itemDatas != null && itemDatas.size() >0){
            // LinkedHashMap iteration follows insertion order, so the caller's map order becomes
            // the dialog's order.
            for (Map.Entry<Integer, String> entry : itemDatas.entrySet()) {
                mList.add(entry.getValue());
            }
            this.itemDatas.putAll(itemDatas);

        }
    }

    public SelectDialog.Builder getDialog() {
        return dialog;
    }

    public void initDialog(final AccessoryTypesDialogListener dialogListener){
        // With no labels, no builder is made; any dialog left from before is kept, and if there
        // was none, showDialog does nothing.
        if (ToolsUtil.isListNull(mList))return;
        // Auto-dismiss is off, so each callback below dismisses the dialog itself.
        dialog = new SelectDialog.Builder((FragmentActivity) weakReference.get())
                .setAutoDismiss(false)
                .setList(mList)
                .setListener(new SelectDialog.OnListener() {
                    @Override
                    public void onSelected(BaseDialog dialog, String item, int position) {
                        YLWLog.d(SelectAccessoryTypeDialog.class.getSimpleName()," >>> position = "+position +" >>> item = "+ item );
                        //选择完成后处理选择结果
                        if(dialogListener != null){
                            // The listener passed to initDialog gets the raw label and the list
                            // index, not a type code, and the branch below that opens the editor
                            // is skipped.
                            dialogListener.AccessoryTypesDialogOK(item ,position);
                        }else{
                            // An empty label starts nothing, but the dialog is still dismissed
                            // below.
                            if (!TextUtils.isEmpty(item)) {
                            // The type comes from substrings of the label, and the first match
                            // wins; ESSAY is the fallback. For example, the default label 文档文件
                            // lacks 文章 and 链接 but contains 文件, so it maps to DOC. A custom label
                            // that matches none of the four stays ESSAY.
                            int selePostiton = AccessoryType.ESSAY.getType();
                                if (item.contains("文章")){
                                    selePostiton = AccessoryType.ESSAY.getType();
                                }else if (item.contains("链接")){
                                    selePostiton = AccessoryType.LINK.getType();
                                }else if (item.contains("文件")){
                                    selePostiton = AccessoryType.DOC.getType();
                                }else if (item.contains("文字")){
                                    selePostiton = AccessoryType.CONTENT.getType();
                                }
                                // The extra names here must match what the receiving screen reads;
                                // mSelePostiton carries the type code, not the list index.
                                Intent mIntent3 = new Intent((FragmentActivity)weakReference.get(), AccessoryEditAty.class);
                                mIntent3.putExtra("shareNum", shareNum);
                                mIntent3.putExtra("mSelePostiton", selePostiton);
                                mIntent3.putExtra("ctypeContentBean", cbean);
                                AccessoryTypesBean itemsBean = new AccessoryTypesBean();
                                // Wraps this object's own itemDatas, so the editor receives every
                                // entry collected so far, including entries kept from earlier
                                // initData calls.
                                itemsBean.setItemDatas(itemDatas);
                                mIntent3.putExtra("AccessoryTypesBean", itemsBean);
                                // The file list from setFileInfo is attached only for DOC; it is
                                // cast to Serializable and may be null if never set.
                                if(selePostiton ==AccessoryType.DOC.getType()){
                                    mIntent3.putExtra("CallSelectData", (Serializable) fileInfo);
                                }
                                ((FragmentActivity)weakReference.get()).startActivityForResult(mIntent3, requestCode);
                            }
                        }
                        // Runs on every selection, whichever branch was taken.
                        dialog.dismiss();
                        // Drops the builder so a later showDialog does nothing until initDialog
                        // builds a new one.
                        SelectAccessoryTypeDialog.this.dialog = null;
                    }
                    @Override
                    public void onCancel(BaseDialog dialog) {
                        // Cancelling only dismisses and drops the builder; the listener is not
                        // called here.
                        dialog.dismiss();
                        SelectAccessoryTypeDialog.this.dialog = null;
                    }
                });
    }

    /**
     * Does nothing when initDialog was never called, found no labels, or the dialog was already
     * picked or cancelled.
     */
    public void showDialog(){
        if( dialog == null)
            return;
        dialog.show();
    }

    public AccessoryTypesDialogListener getDialogListener() {
        return dialogListener;
    }

    /**
     * Must be called before the user picks DOC, or the editor gets no file list.
     */
    public void setFileInfo(List<CallSelectData> fileInfo) {
        this.fileInfo = fileInfo;
    }

    /**
     * The OK callback gets the chosen label and its index in the displayed list.
     */
    public interface AccessoryTypesDialogListener{
        void AccessoryTypesDialogOK(String item ,int position);
        void AccessoryTypesDialogCancel();
    }
}
