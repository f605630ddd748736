// Stand-in for Umeng Share, which no registry serves: the share service is not rebuilt, so share() only logs that
// nothing was sent.
package com.umeng.socialize;

import android.app.Activity;
import android.util.Log;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
    private SHARE_MEDIA platform;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) { return this; }

    public ShareAction withMedia(UMImage image) { return this; }

    public void share() { Log.i("ShareAction", "share to " + platform + " not sent: no share service"); }
}
