/*
 * Collects the SubmitForm values of one detailed form, keyed by an Integer position, in one
 * process-wide instance. Callers add entries to three maps (plain values, pictures and files), and
 * every accepted add raises objSize. setUpLoadSize records how many adds to expect, and
 * checkUploadData and the three-argument getSubmitNotes compare the two counts. The no-argument
 * getSubmitNotes merges picture and file entries into submitForms per key and returns the lists in
 * key insertion order. Because the state is shared, clearDatas or clearFactorys has to run between
 * forms, and clearDatas leaves dataSizeCount untouched.
 */
package com.welvenia.basic.Widget.commonFormExt.manager;

import android.content.Context;
import android.view.View;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.SelectCallBack;
import com.welvenia.basic.Widget.commonFormExt.Factory.DetailedFormViewFactory;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitForm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 提交大表单的数据收集
 */
public class UpLoadDetailedFormData {

    /**
     * Volatile, so the double-checked lock in getInstance never hands out a partly built instance.
     */
    private volatile static UpLoadDetailedFormData mInstance;
    /**
     * Passed to SubmitDetailedFormDataControl when the three-argument getSubmitNotes must collect
     * values from the views.
     */
    private Context ctx;
    /**
     * Expected number of adds. Only setUpLoadSize sets it.
     */
    private int dataSizeCount = 0;
    /**
     * Number of accepted adds across all three maps. setObjSize raises it and clearDatas resets
     * it.
     */
    private int objSize = 0;

    /**
     * Insertion-ordered, so the returned lists follow the order in which each key was first added.
     */
    public LinkedHashMap<Integer, List<SubmitForm>> submitForms = new LinkedHashMap<Integer, List<SubmitForm>>();

    public LinkedHashMap<Integer, List<SubmitForm>> picture = new LinkedHashMap<Integer, List<SubmitForm>>();

    public LinkedHashMap<Integer, List<SubmitForm>> file = new LinkedHashMap<Integer, List<SubmitForm>>();

    private LinkedHashMap<Integer, DetailedFormViewFactory> factorys = new LinkedHashMap<Integer, DetailedFormViewFactory>();

    public static UpLoadDetailedFormData getInstance() {
        if (mInstance == null) {
            synchronized (UpLoadDetailedFormData.class) {
                if (mInstance == null) {
                    mInstance = new UpLoadDetailedFormData();
                }
            }
        }
        return mInstance;
    }

    public void setCtx(Context ctx) {
        this.ctx = ctx;
    }

    public void setUpLoadSize(Context ctx, int size) {
        this.ctx = ctx;
        dataSizeCount = size;
    }


    /**
     * 需要上传的数据是否已全部添加
     */
    public boolean checkUploadData() {
        // Exact equality: with size 5, four adds give false, the fifth gives true, and a sixth
        // gives false again.
        return dataSizeCount == objSize;

    }

    public int getObjSize() {
        return objSize;
    }


    public void setObjSize() {
        this.objSize++;
    }

    /**
     * 清空状态
     */
    public void clearDatas() {
        // dataSizeCount is not reset, so the next form keeps the old expected count until
        // setUpLoadSize is called again.
        objSize = 0;
        submitForms.clear();
        picture.clear();
        file.clear();
    }

    public void addSubmitFormData(int position, SubmitForm sf) {
        // A null entry is ignored and does not count toward objSize.
        if (sf == null) {
            return;
        }
        if (submitForms == null) {
            submitForms = new LinkedHashMap<Integer, List<SubmitForm>>();
        }

        // A repeated key appends to that key's list. For example, two adds at position 3 give one
        // list of two and raise objSize by 2.
        if (submitForms.containsKey(position)) {
            List<SubmitForm> formList = submitForms.get(position);
            formList.add(sf);
            submitForms.put(position, formList);
        } else {
            List<SubmitForm> list = new ArrayList<SubmitForm>();
            list.add(sf);
            submitForms.put(position, list);
        }
        setObjSize();

        YLWLog.d(UpLoadDetailedFormData.class.getSimpleName() + " >>>> addSubmitFormData >>>> sf.isNull = " + (sf == null) + " >>> objSize = " + objSize);

    }

    public void addSubmitFormDataPicture(int position, SubmitForm sf) {
        if (sf == null) {
            return;
        }
        if (picture == null) {
            picture = new LinkedHashMap<Integer, List<SubmitForm>>();
        }
        if (picture.containsKey(position)) {
            List<SubmitForm> formList = picture.get(position);
            formList.add(sf);
            picture.put(position, formList);
        } else {
            List<SubmitForm> list = new ArrayList<SubmitForm>();
            list.add(sf);
            picture.put(position, list);
        }

        setObjSize();
    }

    public void addSubmitFormDataFile(int position, SubmitForm sf) {
        if (sf == null) {
            return;
        }

        if (file == null) {
            file = new LinkedHashMap<Integer, List<SubmitForm>>();
        }

        if (file.containsKey(position)) {
            List<SubmitForm> formList = file.get(position);
            formList.add(sf);
            file.put(position, formList);
        } else {
            List<SubmitForm> list = new ArrayList<SubmitForm>();
            list.add(sf);
            file.put(position, list);
        }
        setObjSize();
    }

    /**
     * 把图片和附件数据合并进表单数据后返回
     */
    public List<List<SubmitForm>> getSubmitNotes() {
        // The merge happens in place in submitForms. Calling this twice without clearDatas adds
        // the picture and file entries a second time.
        if (submitForms == null) {
            submitForms = new LinkedHashMap<Integer, List<SubmitForm>>();
        }


        if(picture != null) {
            for (Map.Entry<Integer, List<SubmitForm>> entry : picture.entrySet()) {
                // Example: submitForms {1:[a]} with picture {1:[p], 2:[q]} gives {1:[a, p],
                // 2:[q]}. The new key 2 goes after the existing keys.
                if (submitForms.containsKey(entry.getKey())) {

                    List<SubmitForm> list = submitForms.get(entry.getKey());

                    list.addAll(entry.getValue());

                    submitForms.put(entry.getKey(), list);

                    YLWLog.e(UpLoadDetailedFormData.class.getSimpleName() + " >>>> getSubmitNotes >>>> picture >>>> containsKey >>>> key = " + entry.getKey() + " >>>> value.size = " + entry.getValue().size());

                } else {

                    // For a key with no form values, the picture list object itself is stored. A
                    // later file merge for that key therefore also grows the list held in picture.
                    submitForms.put(entry.getKey(), entry.getValue());

                    YLWLog.e(UpLoadDetailedFormData.class.getSimpleName() + " >>>> getSubmitNotes >>>> picture >>>> !!!! containsKey >>>> key = " + entry.getKey() + " >>>> value.size = " + entry.getValue().size());

                }
            }
        }


        if(file != null) {
            for (Map.Entry<Integer, List<SubmitForm>> entry : file.entrySet()) {
                if (submitForms.containsKey(entry.getKey())) {

                    List<SubmitForm> list = submitForms.get(entry.getKey());

                    list.addAll(entry.getValue());

                    submitForms.put(entry.getKey(), list);

                    YLWLog.e(UpLoadDetailedFormData.class.getSimpleName() + " >>>> getSubmitNotes >>>> file >>>> containsKey >>>> key = " + entry.getKey() + " >>>> value.size = " + entry.getValue().size());

                } else {

                    submitForms.put(entry.getKey(), entry.getValue());

                    YLWLog.e(UpLoadDetailedFormData.class.getSimpleName() + " >>>> getSubmitNotes >>>> file >>>> !!!! containsKey >>>> key = " + entry.getKey() + " >>>> value.size = " + entry.getValue().size());

                }
            }
        }

        List<List<SubmitForm>> sfs = new ArrayList<List<SubmitForm>>();
        // The returned lists are the stored ones, not copies.
        for (Map.Entry<Integer, List<SubmitForm>> entry : submitForms.entrySet()) {
            sfs.add(entry.getValue());
        }
        return sfs;
    }


    /**
     * 表单数据为空时先从界面收集,数据未全部添加时返回 null
     */
    public List<List<SubmitForm>> getSubmitNotes(LinkedHashMap<Integer, List<View>> viewdatas, SubmitForm submitForm, SelectCallBack callback) {


        YLWLog.e(UpLoadDetailedFormData.class.getSimpleName() + " >>>>> getSubmitNotes >>>>> submitForms.isNull = " + (submitForms == null) + " >>> submitForms.issize = " + (submitForms != null ? submitForms.size() : 0));

        // With no collected values, the view data is handed to SubmitDetailedFormDataControl using
        // the ctx set earlier. A false result means nothing is returned.
        if (submitForms == null || submitForms.size() == 0) {

            boolean isSubmitFormData = SubmitDetailedFormDataControl.getInstance().submitFormData(this.ctx, viewdatas, submitForm, callback);

            if (!isSubmitFormData) {
                return null;
            }
        }

        YLWLog.e(UpLoadDetailedFormData.class.getSimpleName() + " >>>>> getSubmitNotes >>>>> dataSizeCount = " + dataSizeCount + " >>> objSize = " + objSize);

        // Returns null until every expected add has arrived. Unlike the no-argument version, this
        // one does not merge pictures or files.
        if (dataSizeCount != objSize) {
            return null;
        }

        List<List<SubmitForm>> sfs = new ArrayList<List<SubmitForm>>();
        for (Map.Entry<Integer, List<SubmitForm>> entry : submitForms.entrySet()) {
            sfs.add(entry.getValue());
        }

        return sfs;
    }

    /**
     * Returns the live map, so changes made by callers affect this instance.
     */
    public LinkedHashMap<Integer, DetailedFormViewFactory> getFactorys() {
        return factorys;
    }

    public void setFactorys(LinkedHashMap<Integer, DetailedFormViewFactory> factorys) {
        this.factorys = factorys;
    }

    /**
     * Clears the collected form data and the factory map together. Whatever map was passed to
     * setFactorys is emptied too.
     */
    public void clearFactorys() {
        clearDatas();
        if (factorys != null) {
            factorys.clear();
        }
    }


}
