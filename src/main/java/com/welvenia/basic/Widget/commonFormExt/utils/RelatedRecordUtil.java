/*
 * Fetches saved field values for a record id and writes each value into the form view that
 * ViewFactory returns for that field. The request runs through RxSchedulers.observable(), and
 * results are applied only when the response status is 200. The returned Disposable lets the
 * caller cancel the request.
 */
package com.welvenia.basic.Widget.commonFormExt.utils;

import android.text.TextUtils;
import android.view.View;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.Factory.ViewFactory;
import com.welvenia.basic.Widget.commonFormExt.FlexibleLabelView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.RadioGridView;
import com.welvenia.basic.Widget.commonFormExt.bean.SaveField;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class RelatedRecordUtil {

    private HashMap<String, Object> dataMap = new HashMap<>();

    public Disposable getSeledReqData(String id, HashMap<String, Object> params){

        // A one-element array lets onSubscribe store the Disposable. An empty id returns null
        // without sending a request.
        final Disposable[] mDisposable = new Disposable[1];
        if(TextUtils.isEmpty(id)){
            return mDisposable[0];
        }
        Observable<BaseResponse<List<SaveField>>> observable = XRetrofit.createBaseUrl(ApiService.class, MyApp.getInstance().getBaseUrl())
                .reqProposerDepart(id , XRetrofit.getRequestBody(params));
        observable.compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<List<SaveField>>>(){
                    @Override
                    protected void onResult(BaseResponse<List<SaveField>> data) {
                        // Any status other than 200 leaves the views unchanged. A missing list of
                        // saved fields is skipped through ToolsUtil.isListNull.
                        if(data.status == 200){
                            List<SaveField> saveFieldList = data.data;
                            if(!ToolsUtil.isListNull(saveFieldList)){
                                for (SaveField saveField: saveFieldList){
                                    // The view is looked up by the field's getSf() value. When no
                                    // view is found, setViewData returns at its null check.
                                    View vieww = ViewFactory.getInstance().getViewFormSaveFileld(saveField.getSf());
                                    setViewData(vieww, saveField);
                                }
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mDisposable[0] = d;
                    }
                });
        // Returns the Disposable that onSubscribe stored by the time subscribe returned.
        return mDisposable[0];
    }


    /**
     * Checks each supported view type independently and applies the matching setter. A view of any
     * other type is left unchanged.
     */
    private void setViewData(View view, SaveField save){
        if(view == null){
            return;
        }

        if(view instanceof FlexibleLabelView){
            ((FlexibleLabelView) view).setTvRight(save.getValue());
        }

        if(view instanceof KeyEditTextView){
            ((KeyEditTextView) view).setRightValue(save.getValue());
        }

        if(view instanceof RadioGridView){
            ((RadioGridView) view).setItemView(save);
        }

    }


}
