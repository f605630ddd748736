// Stand-in for the Douyin open SDK, which no registry serves: a response from Douyin.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseResp {
}
