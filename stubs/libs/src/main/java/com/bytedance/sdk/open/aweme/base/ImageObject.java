// Stand-in for the Douyin open SDK, which no registry serves: images to share, by file path.
package com.bytedance.sdk.open.aweme.base;

import java.util.ArrayList;

public class ImageObject {
    public ArrayList<String> mImagePaths;
}
