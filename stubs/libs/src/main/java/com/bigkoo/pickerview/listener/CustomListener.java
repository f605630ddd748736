// Stand-in for Android-PickerView, which no registry serves: gets the inflated custom layout so the caller wires its buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
