// Stand-in for ShareSDK (cn.sharesdk), a service not rebuilt: the WeChat friends target.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }
}
