/*
 * Sends the result of a form activity to the form views that started it. An intent marked as a
 * detailed-form result is routed to the DetailedFormViewFactory cached under its group key in
 * UpLoadDetailedFormData; every other result goes to the single ViewFactory. Both factories get
 * the result through the same five handlers, in the same order, and each handler receives the
 * request code. destoryData clears the cache of detailed-form factories.
 */
package com.welvenia.basic.Widget.commonFormExt.utils;

import android.content.Context;
import android.content.Intent;

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Widget.commonFormExt.Factory.DetailedFormViewFactory;
import com.welvenia.basic.Widget.commonFormExt.Factory.ViewFactory;
import com.welvenia.basic.Widget.commonFormExt.manager.UpLoadDetailedFormData;

/**
 * 处理表单请求数据 ，负责分发到各个表单容器上
 */
public class FormActivityDataResultUtil {

    /**
     * 处理 Activity 返回结果
     * <p>
     * groupKey 是 底层表单容器 缓存到 ViewFactory 或者 DetailedFormViewFactory 的 key。
     * formActivityResultType 标识 使用的是 ViewFactory 或者 DetailedFormViewFactory 哪个 做的缓存
     */
    public static void onFormActivityResult(Context context, int requestCode, int resultCode, Intent data) {

        YLWLog.d(FormActivityDataResultUtil.class.getSimpleName(), "onFormActivityResult  >>>> requestCode  >>>> " + requestCode + "    >>>> data.isNull = " + (data == null));

        // A null intent reaches no handler, so a cancelled activity that returns no data changes
        // nothing.
        if (data == null) {
            return;
        }
        YLWLog.d(FormActivityDataResultUtil.class.getSimpleName(), "onFormActivityResult  >>>> requestCode  >>>> " + requestCode + "    >>>> resultCode= " + resultCode);
        YLWLog.d(FormActivityDataResultUtil.class.getSimpleName(), "onFormActivityResult  >>>> formType ="
                + data.getIntExtra("formActivityResultType",
                FormActivityResultUtil.FormActivityResultType.NONE.getType())
        );
        // If the type extra is missing it falls back to NONE, which sends the result to the
        // ViewFactory branch.
        if (data != null && data.getIntExtra("formActivityResultType"
                , FormActivityResultUtil.FormActivityResultType.NONE.getType())
                == FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType()) {
            YLWLog.d(FormActivityDataResultUtil.class.getSimpleName(), " onFormActivityResult>>>>>>>>>>>>>>>>>>>> DETAILED_FORM ");
            // A missing group key becomes -1; a key with no cached factory drops the result.
            int groupKey = data.getIntExtra("formActivityResultGroupKey", -1);
            DetailedFormViewFactory factory = null;
            if (UpLoadDetailedFormData.getInstance().getFactorys() != null
                    && UpLoadDetailedFormData.getInstance().getFactorys().containsKey(groupKey))
                factory = UpLoadDetailedFormData.getInstance().getFactorys().get(groupKey);
            YLWLog.e(FormActivityDataResultUtil.class.getSimpleName(), " onFormActivityResult>>>>>>>>>>>>>>>>>>>> groupKey =  " + groupKey + " >>>> factory.isNull = " + (factory == null));
            if (factory == null) return;
            factory.setPicViewData(requestCode, resultCode, data);
            // The file-choose handler gets only the codes, not the intent.
            factory.setFileChooseData(requestCode, resultCode);
            factory.setFormSelectData(requestCode, data);
            factory.setBtnReplyPicData(requestCode, resultCode, data);
            factory.setReplyPicData(requestCode, resultCode, data);
        } else {
            ViewFactory.getInstance().setPicViewData(requestCode, resultCode, data);
            ViewFactory.getInstance().setFileChooseData(requestCode, resultCode);
            ViewFactory.getInstance().setFormSelectData(requestCode, data);
            ViewFactory.getInstance().setBtnReplyPicData(requestCode, resultCode, data);
            ViewFactory.getInstance().setReplyPicData(requestCode, resultCode, data);
        }
    }

    /**
     * 移除当前集合中的数据，方面复用
     */
    public static void destoryData(Context context) {
        // After this, results for the removed group keys find no factory and are dropped.
        UpLoadDetailedFormData.getInstance().clearFactorys();
    }
}
