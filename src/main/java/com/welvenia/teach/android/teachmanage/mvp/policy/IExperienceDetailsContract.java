/*
 * Pairs the requests for an experience detail screen with the View methods that display their
 * outcome: loading the detail, paging comments, rating, liking, replying with uploaded media and
 * deleting comments. Every Presenter method returns void, so results can only reach the screen
 * through View callbacks. Those callbacks take the loaded beans, or only signal success, as
 * deleteCommentSucc and replySucc do.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommentLevelOneBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.LikesDataBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.StudentSubmitData;

import java.util.List;

public interface IExperienceDetailsContract {

    interface View extends BaseContract.BaseView{

        //经验信息详情
        void setPolicyExperienceDetail(StudentSubmitData data);
        //评论列表推送更新
        void setPolicyExperienceCommentList(BaseResponse<List<CommentLevelOneBean>> data);
        //视图评星级
        void setPolicyExperienceStar(Integer data);

        /**
         * Unlike the other View methods, this one takes request-style arguments, an id and a type,
         * rather than a loaded result.
         */
        void policyExperienceGiveLike(String id, int type);

        void setGiveLike(LikesDataBean id, int type);

        void deleteCommentSucc();

        void replySucc();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        //经验信息详情
        void getPolicyExperienceDetail(String id);
        //评论列表
        void getPolicyExperienceCommentList(String id,int num,int page,int type);
        //评星级
        void setPolicyExperienceStar(String id, int num);

        void giveLikes(String content_id, int star);

        void getPolicyExperienceGetLikes(String img_id, int star);

        void uploadImages(List<String> files, String inputVideo, String content, String replyId);

        void deleteComment(String content_id);
    }
}
