// Stand-in for ShareSDK (cn.sharesdk), a service not rebuilt: the share targets by name.
package cn.sharesdk.framework;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {

    /** The platform of this name (Wechat.NAME or QQ.NAME), or null for an unknown name. */
    public static Platform getPlatform(String name) {
        if (Wechat.NAME.equals(name)) {
            return new Wechat();
        }
        if (QQ.NAME.equals(name)) {
            return new QQ();
        }
        return null;
    }
}
