// Stand-in for the Douyin open SDK, which no registry serves: a share-to-contact request and its response.
package com.bytedance.sdk.open.douyin;

import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class ShareToContact {
    public static class Request extends BaseReq {
        public MediaContent mMediaContent;
    }

    public static class Response extends BaseResp {
    }
}
