/*
 * Looks up the PDF file for a record and opens it in a viewer activity. queryPDF picks an endpoint
 * by type and posts type and rid through the login-checking helper. It then reads the file name
 * from the response and launches the viewer for a result with request code 1.
 */
package com.dalsarex.welvenia.UI.FinancialManager.utils;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.UI.AdministrationManager.bean.PdfBean;
import com.dalsarex.welvenia.UI.AdministrationManager.bean.PdfResult;
import com.dalsarex.welvenia.UI.BusinessReport.activity.ToViewWPDAty;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.HashMap;
import java.util.Map;

public class PdfUtil {

    private Gson gson=new Gson();
    public void queryPDF(final Context context, int type, String rid) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("type",type);
        requestMap.put("rid",rid);
        String url = "";
        // types 1-4 are finance documents, everything else goes through audit
        if(type==1||type==2||type==3||type==4){
            url="https://school.example:32070/teachapi/finance/detail/pdf";
        }else{
            url="https://school.example:32070/api/audit/detail/pdf";
        }

        ToolsUtil.needLogicIsLoginForPost(context, url, requestMap, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.d("returnStr==",returnStr);
                PdfResult result= gson.fromJson(returnStr,PdfResult.class);
                PdfBean bean=result.getData();
                // The response's fn value goes to the viewer under the "url" key, together with
                // isOpenFile set to true.
                String fileName=bean.getFn();
                try{
                    Bundle bundle=new Bundle();
                    bundle.putString("url",fileName);
                    bundle.putBoolean("isOpenFile",true);
                    NewIntentUtil.haveResultNewActivity(context, ToViewWPDAty.class,1,bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

}
