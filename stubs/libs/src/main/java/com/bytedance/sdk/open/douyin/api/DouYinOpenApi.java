// Stand-in for the Douyin open SDK, which no registry serves: Douyin is never there, so sharing is unsupported and
// every incoming intent is reported as one the SDK cannot read.
package com.bytedance.sdk.open.douyin.api;

import android.content.Intent;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.douyin.ShareToContact;

public class DouYinOpenApi {
    public boolean isAppSupportShareToContacts() { return false; }

    public boolean shareToContacts(ShareToContact.Request request) { return false; }

    public boolean handleIntent(Intent intent, IApiEventHandler handler) {
        handler.onErrorIntent(intent);
        return false;
    }
}
