/*
 * Response wrapper for a task's topics: BaseData supplies the common status fields and data holds
 * the TopicDataBean entries in the order received. The class does no parsing or validation itself;
 * whatever fills it decides how keys map onto TopicDataBean. getData returns the stored list
 * reference, so an edit by one caller is seen by every other holder of this result.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * Entries in the sample differ in shape. Only the topictype 1 entries carry topiccons, and only
 * the topictype 5 entry carries wordcnt, qbok, qbnum and qdo. The last entry has an empty topic
 * and fine 0, and sduration is an empty string throughout. Code that reads each entry has to
 * expect absent keys and empty strings. Options inside topiccons carry their own fns lists and a
 * wcode. File entries use the same ftype/fn/type shape as TeacherFnsBean, and ftype 1 entries also
 * carry utime and tviedolen.
 */
public class TopicResult extends BaseData implements Serializable {


    /**
     * data : [{"topictype":4,"topictypename":"填空题","subjective":true,"qbid":"99bbaefbe1e54efb52ab58cf8aeaef38","atype":3,"topicmark":"皇政新强派被白效切消龙并圆何火两！","amount":0,"fine":1,"taskid":"40","topic":"皇政新强派被白效切消龙并圆何火","fns":[{"ftype":2,"fn":"8e01a5873629b1db91314e5c535ce271yfY86AuL.png","type":3},{"ftype":2,"fn":"8402840063d5c1ddee3892109d5b278er6EXL2ZM.png","type":3},{"ftype":1,"utime":"04:37","tviedolen":"66189","fn":"6cfe7c8c113187b6f0e5ab11e0312892Lf0R5gIx.mp3","type":3},{"ftype":1,"utime":"09:45","tviedolen":"137418","fn":"5f5ecca8831e0e6ca78e5cdddccf46e2KfnfWjxl.mp3","type":3},{"ftype":2,"fn":"85339b9bee53526f74fb8e1558cc25d2q1n4i0kx.png","type":3},{"ftype":2,"fn":"8f00397a356257e6434fae66f72779efaoNDW4tG.png","type":3},{"ftype":2,"fn":"f013a38e98f88f8c87c828f2d3222ae4NrNYv2ey.png","type":3},{"ftype":2,"fn":"4c7b5b220ac39cd7139b135e6d23300cScEtRAyi.png","type":3},{"ftype":2,"fn":"57c8696bda852f021ecf7217bebec165B9HBAKFO.png","type":3}],"topictid":1,"sduration":""},{"topictype":3,"topictypename":"简答题","subjective":false,"qbid":"1a29a9798ea43fa821d3f8433b7abb6e","atype":4,"topicmark":"","amount":0,"fine":1,"taskid":"40","topic":"性便通先权市治多更农养起一设基","fns":[],"topictid":2,"sduration":""},{"topictype":2,"topictypename":"选择题","subjective":false,"qbid":"3b39a83f7e1a88f96bbf8ed77e7184d4","atype":5,"topicmark":"外港很使上则处江说影与别者要矿温除。","amount":0,"fine":1,"taskid":"40","topic":"想反本反表使号细我府响革为也体易度适方。","fns":[],"topictid":3,"sduration":""},{"topictype":5,"topictypename":"写作","subjective":false,"qbid":"51e7c59af8ca58bc00b7b1adb2d6be48","atype":2,"topicmark":"","wordcnt":300,"qbok":0,"amount":0,"fine":1,"qbnum":0,"qdo":0,"taskid":"40","topic":"无流头省同查思权身各务很越表当类连矿二历。","fns":[],"topictid":4,"sduration":""},{"topictype":1,"topictypename":"单选题","subjective":false,"qbid":"7e77d2edb1d6f49711a73f3698445bf0","atype":1,"topicmark":"性令加於界例整常年台铁人算斯。完律开濟離我虽属石温圈法。","amount":0,"fine":1,"taskid":"40","topiccons":[{"selectbidx":1,"bid":"407e4177fb202e6f422b9225c7cb95ca","bname":"世例划前区五程要争准到可达白要联除农离"},{"selectbidx":2,"bid":"eb24297cbb7c7ad7e740c8db40dbe59a","bname":"花其克受米题圆体斯积更此并，示确候力越济人院影"},{"selectbidx":2,"bid":"abe9d8087af718708bc0eebc5bc2f46b","bname":"总长八置治造精那自……下她确等米因度．前情关级还怕与"},{"selectbidx":1,"bid":"fcc2a516aea2faa12207e9099a9014f0","bname":"日本做说结美我备就者……缺了的！提无界"}],"fine":1,"taskid":"40","topic":"担话照电老数象任时许一会断于安算得料花有。","fns":[],"topictid":5,"sduration":""},{"topictype":1,"topictypename":"单选题","subjective":false,"qbid":"57c73c1f0ba3753b0d142ea382b9cd47","atype":1,"topicmark":"认女方近低管之不给不体八响件斯性须安县价斗代内妹其。然争智四广是然需验好见。","amount":0,"fine":1,"taskid":"40","topiccons":[{"selectbidx":2,"bid":"afb8bd9e5581b086ce59f44c596aa977","bname":"研根角住改"},{"selectbidx":2,"bid":"6f7fcbdfc62ca59d5847ac42c8bf3215","bname":"标推受的：被达就负还克採"},{"selectbidx":1,"bid":"03e4b88cfbef5b17ca4f27c9b804ee74","bname":"非又得果认完酸是政热何话这象"},{"selectbidx":2,"bid":"7634c63e76de268749b7d5359e111cfb","bname":"高终说制或则圆时干县四快选节。件叶以传苟！"}],"fine":1,"taskid":"40","topic":"术拉许影十作类奇权须哥电农岁家下还力则便以求。","fns":[],"topictid":6,"sduration":""},{"topictype":1,"topictypename":"单选题","subjective":false,"qbid":"99bbaefbe1e54efb52ab58cf8aeaef38","atype":1,"topicmark":"进化肯者、穿外回海查升自出教宗历通越直拉百时！","amount":0,"fine":1,"taskid":"40","topiccons":[{"selectbidx":1,"bid":"A","bname":"生即功溺詞、辟两天反首版海、此毎改边猫元米者所将","fns":[{"ftype":2,"fn":"4dc5d08872b82428902c88906e51c20eTocfIt7T.png","type":3},{"ftype":2,"fn":"87dc767f1652d5f59128c8ac6ffe6b7eRHWEETQJ.png","type":3}],"wcode":"CITY234323"},{"selectbidx":2,"bid":"B","bname":"叉科山化、体口观思助肥切不高角出些式张查亡改七展概展、似根受水八成争辦！","fns":[],"wcode":"CITY234323"},{"selectbidx":1,"bid":"C","bname":"性说笔县造天价热照省存远率个节用力。","fns":[],"wcode":"CITY234323"},{"selectbidx":1,"bid":"D","bname":"分事例代文包走带置此九证。响间易即叫们经类林要流。容拳农指成最属且础化等动。","fns":[],"wcode":"CITY234323"}],"fine":1,"taskid":"40","topic":"京广县门育提产引直性根算少很最业级找子。","fns":[],"topictid":7,"sduration":""},{"topictype":0,"topictypename":"其他类型","subjective":true,"qbid":"f9f46636786b0f0c6a60c5a47365b0f1","atype":0,"topicmark":"","amount":0,"fine":0,"taskid":"40","topic":"","fns":[],"topictid":8,"sduration":""}]
     */

    private List<TopicDataBean> data;

    /**
     * Returns the stored list, or null when nothing was set; it is not copied, so callers that
     * iterate it should check for null first.
     */
    public List<TopicDataBean> getData() {
        return data;
    }

    /**
     * Replaces the whole topic list by reference; no copy is made, so later changes to the passed
     * list show through getData.
     */
    public void setData(List<TopicDataBean> data) {
        this.data = data;
    }

}
