// Stand-in for Android-PickerView, which no registry serves: one wheel over the setPicker list reporting the picked index.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel;
    private final OnOptionsSelectListener listener;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int layoutRes, CustomListener customListener) {
        super(context);
        this.listener = listener;
        wheel = new NumberPicker(context);
        setContent(wheel, layoutRes, customListener, "optionspicker");
    }

    public void setPicker(List<T> items) {
        String[] names = new String[items.size()];
        // Each item shows its String.valueOf text here, whereas the library shows
        // getPickerViewText for items that implement its IPickerViewData.
        for (int i = 0; i < names.length; i++) names[i] = String.valueOf(items.get(i));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, names.length - 1));
        if (names.length > 0) wheel.setDisplayedValues(names);
        wheel.setValue(0);
    }

    @Override
    public void returnData() { listener.onOptionsSelect(wheel.getValue(), 0, 0, wheel); }
}
