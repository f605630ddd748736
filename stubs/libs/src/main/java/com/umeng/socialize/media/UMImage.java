// Stand-in for Umeng Share, which no registry serves: an image to share, given by URL (never sent).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public CompressStyle compressStyle;

    public UMImage(Context context, String url) {
    }

    public void setThumb(UMImage thumb) {
    }

    public enum CompressStyle { SCALE }
}
