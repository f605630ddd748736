// Stand-in for Android-PickerView, which no registry serves: a dialog showing the caller's custom layout (or an OK button) with
// the picker control in the layout's container of the given id name, else below it.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import com.bigkoo.pickerview.listener.CustomListener;

public abstract class BasePickerView {
    protected final Context context;
    private final Dialog dialog;

    protected BasePickerView(Context context) {
        this.context = context;
        dialog = new Dialog(context);
    }

    protected void setContent(View picker, int layoutRes, CustomListener customListener, String containerId) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // With no custom layout this stub shows only the wheel and an OK button, whereas the
        // library's default layout also has a cancel button and a title bar.
        if (layoutRes == 0) {
            root.addView(picker);
            Button ok = new Button(context);
            ok.setText(android.R.string.ok);
            ok.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            root.addView(ok);
        } else {
            View custom = LayoutInflater.from(context).inflate(layoutRes, root, false);
            root.addView(custom);
            View box = custom.findViewById(context.getResources().getIdentifier(containerId, "id", context.getPackageName()));
            (box instanceof ViewGroup ? (ViewGroup) box : root).addView(picker);
            if (customListener != null) customListener.customLayout(custom);
        }
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    public abstract void returnData();

    public void show() { dialog.show(); }

    public void dismiss() { dialog.dismiss(); }
}
