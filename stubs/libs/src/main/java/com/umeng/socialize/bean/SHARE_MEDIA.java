// Stand-in for Umeng Share, which no registry serves: the share targets.
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

public enum SHARE_MEDIA {
    SINA, WEIXIN, WEIXIN_CIRCLE;

    public SnsPlatform toSnsPlatform() { return new SnsPlatform(this); }
}
