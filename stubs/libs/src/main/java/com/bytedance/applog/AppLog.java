// Stand-in for ByteDance AppLog (RangersAppLog), which no registry serves: the analytics service is
// not rebuilt, so page visits are not recorded.
package com.bytedance.applog;

import android.content.Context;

public final class AppLog {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
