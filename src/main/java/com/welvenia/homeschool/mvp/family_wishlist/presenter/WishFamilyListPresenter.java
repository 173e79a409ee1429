/*
 * Fetches family wish lists and the user's own wish list, sends an invitation, and turns numeric
 * relationship codes into display labels. Each request uses the same chain: create the service
 * call, apply the RxSchedulers transformer, bind it to the view's lifecycle through bindToLife,
 * then pass the reply to one view callback. The presenter holds no state beyond the view reference
 * kept by BasePresenter, so a view must be attached before any request method is called.
 */
package com.welvenia.homeschool.mvp.family_wishlist.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.family_wishlist.IWishListMainContrace;
import com.welvenia.homeschool.mvp.family_wishlist.bean.WishFamilyListBasebean;
import com.welvenia.homeschool.mvp.family_wishlist.bean.WishListBean;

import java.util.List;

public class WishFamilyListPresenter extends BasePresenter<IWishListMainContrace.View> implements IWishListMainContrace.Persenter{

    @Override
    public void familywishlist(String spname) {
        // Requests the family wish lists for the given name; bindToLife lets the view's lifecycle
        // end the subscription.
        XRetrofit.create(MyApiService.class).showfamiltywishlist(spname)
                .compose(RxSchedulers.<BaseResponse<List<WishFamilyListBasebean>>>observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<WishFamilyListBasebean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<WishFamilyListBasebean>> lBaseResponse) {
                        List<WishFamilyListBasebean> data = lBaseResponse.data;
                        // The list goes to the view exactly as received, with no check for null or
                        // empty data.
                        mView.showfamilylist(data);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Errors get ResultObserver's default handling; the view receives no
                        // callback for a failure.
                        super.onError(e);
                    }
                });
    }

    @Override
    public String familyRelationtype(int relatinship) {
        // Stays empty when no case matches, so an unknown code such as 50 returns only the suffix.
        String typeOnt = "";
        // Three separate switches cover separate code groups (0 to 8, 102 to 106, 201 to 204). The
        // groups never overlap, so at most one switch assigns a label; for example, 203 matches
        // nothing in the first two and takes its label from the third.
        switch (relatinship){
            case 0: typeOnt = "我";
                break;
            case 1:typeOnt = "爸爸";
                break;
            case 2:typeOnt = "妈妈";
                break;
            case 3:typeOnt = "叔叔";
                break;
            case 4:typeOnt = "爷爷";
                break;
            case 5:typeOnt = "奶奶";
                break;
            case 6:typeOnt = "外公";
                break;
            case 7:typeOnt = "外婆";
                break;
            case 8:typeOnt = "配偶";
                break;
        }
        switch (relatinship){
            case 102: typeOnt = "婶婶";
                break;
            case 103:typeOnt = "伯父";
                break;
            case 104:typeOnt = "伯母";
                break;
            case 105:typeOnt = "姑父";
                break;
            case 106:typeOnt = "姑父";
                break;
        }
        switch (relatinship){
            case 201:typeOnt = "姨父";
                break;
            case 202:typeOnt = "姨母";
                break;
            case 203:typeOnt = "舅舅";
                break;
            case 204:typeOnt = "舅妈";
                break;
        }
        // The suffix is added in every case, so code 1 gives the label for 1 followed by the
        // suffix.
        typeOnt = typeOnt+"的心愿";
        return typeOnt;
    }

    @Override
    public void mewishlist(int page, int size,String tyep) {
        XRetrofit.create(MyApiService.class).wishlist(page,size,tyep)
                .compose(RxSchedulers.<BaseResponse<List<WishListBean>>>observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<WishListBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<WishListBean>> lBaseResponse) {
                        List<WishListBean> data = lBaseResponse.data;
                        mView.wishlist(data);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void wishinvitation(String cipherText) {
        XRetrofit.create(MyApiService.class).wishinvitation(cipherText)
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse lBaseResponse) {
                            // Only the server's message text is forwarded; the view never receives
                            // a data payload from this reply.
                            String msg = lBaseResponse.msg;
                            mView.setwishinvitation(msg);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
