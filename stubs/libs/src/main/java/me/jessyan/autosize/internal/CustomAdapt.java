// Stand-in for AndroidAutoSize, which no registry serves: how an activity wants its layout scaled
// (nothing reads it here).
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
