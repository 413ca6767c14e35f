// Stand-in for the Umeng social SDK (com.umeng.socialize), which no registry serves: the share
// and login platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
