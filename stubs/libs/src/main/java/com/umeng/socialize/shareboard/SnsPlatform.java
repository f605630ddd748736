// Stand-in for Umeng Share, which no registry serves: a share target as listed on a share board.
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {
    public SHARE_MEDIA mPlatform;

    public SnsPlatform(SHARE_MEDIA platform) { mPlatform = platform; }
}
