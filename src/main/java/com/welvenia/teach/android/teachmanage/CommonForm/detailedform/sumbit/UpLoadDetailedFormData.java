/*
 * Collects the submitted entries of a detailed form in one shared instance. Entries go into three
 * maps keyed by an integer: text entries, pictures and files. Each map keeps keys in the order
 * they were first added. Every accepted entry adds one to objSize. A caller sets the expected
 * total through setUpLoadSize, and checkUploadData and the three-argument getSubmitNotes compare
 * objSize against it. The no-argument getSubmitNotes merges pictures and files into the text map
 * before returning the per-key lists, while the three-argument form returns only the text map's
 * lists. clearDatas and clearFactorys reset the collected state between forms.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.detailedform.sumbit;

import android.content.Context;
import android.view.View;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.SelectCallBack;
import com.welvenia.basic.Widget.commonFormExt.Factory.DetailedFormViewFactory;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitForm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UpLoadDetailedFormData {

    /**
     * Must stay volatile so the double-checked locking in getInstance never hands another thread a
     * partly built instance.
     */
    private static volatile UpLoadDetailedFormData mInstance = null;

    public static UpLoadDetailedFormData getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (mInstance == null) {
            synchronized (UpLoadDetailedFormData.class) {
                if (mInstance == null) {
                    mInstance = new UpLoadDetailedFormData();
                }
            }
        }
        return mInstance;
    }

    private Context ctx;
    /**
     * Expected number of entries, compared with objSize, the number actually added so far.
     */
    private int dataSizeCount = 0;
    private int objSize = 0;

    public void setCtx(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * clearDatas does not reset this total, so it holds until the next call here.
     */
    public void setUpLoadSize(Context ctx, int dataSizeCount) {
        this.ctx = ctx;
        this.dataSizeCount = dataSizeCount;
    }

    /**
     * Example: with an expected total of 3 and two entries added so far, this returns false.
     */
    public boolean checkUploadData() {
        return dataSizeCount == objSize;
    }

    public int getObjSize() {
        return objSize;
    }

    /**
     * Takes no argument: each call adds one to the count, and every add method calls it once per
     * entry it accepts.
     */
    public void setObjSize() {
        this.objSize++;
    }

    /**
     * Leaves ctx, dataSizeCount and the factory map unchanged.
     */
    public void clearDatas() {
        this.objSize = 0;
        submitForms.clear();
        picture.clear();
        file.clear();
    }

    public LinkedHashMap<Integer, List<SubmitForm>> submitForms = new LinkedHashMap<>();

    /**
     * A null entry is ignored and is not counted. An entry under a key that already exists is
     * appended to that key's list in place. Putting the same key back does not move it, so adding
     * to keys 2, 1, 2 keeps the order 2, 1.
     */
    public void addSubmitFormData(int key, SubmitForm sf) {
        if (sf == null) {
            return;
        }

        if (submitForms == null) {
            submitForms = new LinkedHashMap<>();
        }

        if (submitForms.containsKey(key)) {
            List<SubmitForm> datas = submitForms.get(key);
            datas.add(sf);
            submitForms.put(key, datas);
        } else {
            List<SubmitForm> datas = new ArrayList<>();
            datas.add(sf);
            submitForms.put(key, datas);
        }

        setObjSize();

        YLWLog.d(UpLoadDetailedFormData.class.getSimpleName() + " >>>> addSubmitFormData >>>> sf.isNull = " + (sf == null) + " >>> objSize = " + objSize);
    }

    public LinkedHashMap<Integer, List<SubmitForm>> picture = new LinkedHashMap<>();
    /**
     * Same rules as addSubmitFormData, and it adds to the same objSize.
     */
    public void addSubmitFormDataPicture(int key, SubmitForm sf) {
        if (sf == null) {
            return;
        }

        if (picture == null) {
            picture = new LinkedHashMap<>();
        }

        if (picture.containsKey(key)) {
            List<SubmitForm> datas = picture.get(key);
            datas.add(sf);
            picture.put(key, datas);
        } else {
            List<SubmitForm> datas = new ArrayList<>();
            datas.add(sf);
            picture.put(key, datas);
        }

        setObjSize();
    }

    public LinkedHashMap<Integer, List<SubmitForm>> file = new LinkedHashMap<>();
    /**
     * Same rules as addSubmitFormData, and it adds to the same objSize.
     */
    public void addSubmitFormDataFile(int key, SubmitForm sf) {
        if (sf == null) {
            return;
        }

        if (file == null) {
            file = new LinkedHashMap<>();
        }

        if (file.containsKey(key)) {
            List<SubmitForm> datas = file.get(key);
            datas.add(sf);
            file.put(key, datas);
        } else {
            List<SubmitForm> datas = new ArrayList<>();
            datas.add(sf);
            file.put(key, datas);
        }

        setObjSize();
    }

    /**
     * Merges picture and file entries into submitForms itself, not into a copy. Under one key the
     * order is text items, then pictures, then files. Keys missing from submitForms are added
     * after the existing ones, in the same order as picture and file. The picture and file maps
     * are emptied once merged, so a later call does not add them again.
     */
    public List<List<SubmitForm>> getSubmitNotes() {
        if (submitForms == null) {
            submitForms = new LinkedHashMap<>();
        }

        if (picture != null) {
            Iterator pictureIte = picture.entrySet().iterator();
            while (pictureIte.hasNext()) {
                Map.Entry entry = (Map.Entry) pictureIte.next();
                if (submitForms.containsKey(entry.getKey())) {
                    // The picture entries are appended to the stored text list itself. A list
                    // returned by an earlier call therefore changes as well.
                    List<SubmitForm> values = submitForms.get(entry.getKey());
                    values.addAll((List<SubmitForm>) entry.getValue());
                    submitForms.put((Integer) entry.getKey(), values);
                    YLWLog.d(UpLoadDetailedFormData.class.getSimpleName() + " >>>> getSubmitNotes >>>> picture >>>> containsKey >>>> key = " + entry.getKey() + " >>>> value.size = " + ((List<SubmitForm>) entry.getValue()).size());
                } else {
                    // Stores a copy of the list, so later merges do not change the picture list.
                    submitForms.put((Integer) entry.getKey(), new ArrayList<>((List<SubmitForm>) entry.getValue()));
                    YLWLog.d(UpLoadDetailedFormData.class.getSimpleName() + " >>>> getSubmitNotes >>>> picture >>>> !!!! containsKey >>>> key = " + entry.getKey() + " >>>> value.size = " + ((List<SubmitForm>) entry.getValue()).size());
                }
            }
            picture.clear();
        }

        if (file != null) {
            Iterator fileIte = file.entrySet().iterator();
            while (fileIte.hasNext()) {
                Map.Entry entry = (Map.Entry) fileIte.next();
                if (submitForms.containsKey(entry.getKey())) {
                    List<SubmitForm> values = submitForms.get(entry.getKey());
                    values.addAll((List<SubmitForm>) entry.getValue());
                    submitForms.put((Integer) entry.getKey(), values);
                    YLWLog.d(UpLoadDetailedFormData.class.getSimpleName() + " >>>> getSubmitNotes >>>> file >>>> containsKey >>>> key = " + entry.getKey() + " >>>> value.size = " + ((List<SubmitForm>) entry.getValue()).size());
                } else {
                    // Copies the list for the same reason as the picture branch.
                    submitForms.put((Integer) entry.getKey(), new ArrayList<>((List<SubmitForm>) entry.getValue()));
                    YLWLog.d(UpLoadDetailedFormData.class.getSimpleName() + " >>>> getSubmitNotes >>>> file >>>> !!!! containsKey >>>> key = " + entry.getKey() + " >>>> value.size = " + ((List<SubmitForm>) entry.getValue()).size());
                }
            }
            file.clear();
        }

        // The outer list is new, but each inner list is the one stored in submitForms. Changing an
        // inner list changes the stored data.
        List<List<SubmitForm>> sfNotes = new ArrayList<>();
        Iterator ite = submitForms.entrySet().iterator();
        while (ite.hasNext()) {
            Map.Entry entry = (Map.Entry) ite.next();
            sfNotes.add((List<SubmitForm>) entry.getValue());
        }

        return sfNotes;
    }

    /**
     * Unlike the no-argument form, this never merges pictures or files. It returns null when it
     * cannot collect anything or when the count is incomplete.
     */
    public List<List<SubmitForm>> getSubmitNotes(LinkedHashMap<Integer, List<View>> cacheViews, SubmitForm sfs, SelectCallBack callBack) {
        YLWLog.d(UpLoadDetailedFormData.class.getSimpleName() + " >>>>> getSubmitNotes >>>>> submitForms.isNull = " + (submitForms == null) + " >>> submitForms.issize = " + (submitForms != null ? submitForms.size() : 0));
        // Because of short-circuit evaluation, SubmitDetailedFormDataControl is asked to submit
        // only when submitForms is null or empty.
        if ((submitForms != null && submitForms.size() != 0) || SubmitDetailedFormDataControl.getInstance().submitFormData(ctx, cacheViews, sfs, callBack)) {
            YLWLog.d(UpLoadDetailedFormData.class.getSimpleName() + " >>>>> getSubmitNotes >>>>> dataSizeCount = " + dataSizeCount + " >>> objSize = " + objSize);
            // Example: with an expected total of 4 and only 3 entries added, this returns null
            // even though submitForms holds data.
            if (dataSizeCount == objSize) {
                List<List<SubmitForm>> sfNotes = new ArrayList<>();
                Iterator ite = submitForms.entrySet().iterator();
                while (ite.hasNext()) {
                    Map.Entry entry = (Map.Entry) ite.next();
                    sfNotes.add((List<SubmitForm>) entry.getValue());
                }

                return sfNotes;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * One view factory for each integer key. setFactorys replaces the whole map reference, and it
     * does not copy the map.
     */
    private LinkedHashMap<Integer, DetailedFormViewFactory> factorys = new LinkedHashMap<>();

    public LinkedHashMap<Integer, DetailedFormViewFactory> getFactorys() {
        return factorys;
    }

    public void setFactorys(LinkedHashMap<Integer, DetailedFormViewFactory> factorys) {
        this.factorys = factorys;
    }

    /**
     * Empties the current factory map in place. Any caller holding the map from getFactorys then
     * sees it empty.
     */
    public void clearFactorys() {
        clearDatas();
        if (factorys != null) {
            factorys.clear();
        }
    }

}
