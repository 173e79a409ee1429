/*
 * Fetches a PDF link with a login-checked POST and opens it in ToViewWPDAty. The first queryPDF
 * picks the endpoint and the sent type from a numeric type. The second queries a repair record by
 * id. Both parse the reply with a shared Gson, then start the viewer with request code 1 and a
 * bundle holding the link plus isOpenFile true. On failure a toast shows msg, and the
 * not-logged-in callback does nothing.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.utils;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.activity.ToViewWPDAty;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.PdfResult;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean.PdfData;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class PdfUtil {

    private Gson gson = new Gson();

    /**
     * 查询 pdf 链接
     */
    public  void queryPDF(final Context context, final int type, String id) {
        String url;
        Map<String, Object> params = new HashMap<>();

        // Types 1 to 4 go to the finance endpoint unchanged. Every other value goes to the link
        // endpoint minus 4, so type 6 is sent as 2 and type 0 as -4.
        if (type == 1 || type == 2 || type == 3 || type == 4) {
            url = HttpUrlUtil.GET_PDF_FINANCE;
            params.put("type", type);
            params.put("id", id);
        } else {
            url = HttpUrlUtil.GET_PDF_LINK;
            params.put("type", type - 4);
            params.put("id", id);
        }

        ToolsUtil.needLogicIsLoginForPost(context, url, params, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                Log.d("returnStr==", returnStr);
                PdfResult pdfResult = gson.fromJson(returnStr, PdfResult.class);
                // Parsing and reading the link happen before the try. The try covers only building
                // the bundle and starting the viewer; an exception there is printed and nothing
                // else happens.
                String pdfUrl = pdfResult.getData().getFn();
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", pdfUrl);
                    bundle.putBoolean("isOpenFile", true);
                    NewIntentUtil.haveResultNewActivity(context, ToViewWPDAty.class, 1, bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    public  void queryPDF(final Context context, String id) {
        Map<String, Object> params = new HashMap<>();
        // The repair export endpoint takes the record id under the key "rid", not "id".
        params.put("rid", id);
        ToolsUtil.needLogicIsLoginForPost(context, HttpUrlUtil.BASE_URL+"educiotteach/repair/detail/pdf/export", params, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                Log.d("returnStr==", returnStr);
                PdfData pdfData = gson.fromJson(returnStr, PdfData.class);
                // Here the link is the whole data field of the reply rather than a nested value.
                String pdfUrl = pdfData.data;
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", pdfUrl);
                    bundle.putBoolean("isOpenFile", true);
                    NewIntentUtil.haveResultNewActivity(context, ToViewWPDAty.class, 1, bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                // Same failure handling as the typed lookup: only a toast with the server or
                // network message.
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }




}
