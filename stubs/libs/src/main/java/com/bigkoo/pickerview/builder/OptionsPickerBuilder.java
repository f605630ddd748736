// Stand-in for Android-PickerView, which no registry serves: collects an OptionsPickerView's settings.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private int layoutRes;
    private CustomListener customListener;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * This stub ignores the size, whereas the library applies it to the wheel text.
     */
    public OptionsPickerBuilder setContentTextSize(int textSize) { return this; }

    public OptionsPickerBuilder setLayoutRes(int layoutRes, CustomListener customListener) {
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        return this;
    }

    public <T> OptionsPickerView<T> build() { return new OptionsPickerView<>(context, listener, layoutRes, customListener); }
}
