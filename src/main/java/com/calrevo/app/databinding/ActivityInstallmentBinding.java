/*
 * Declares the typed view handles and the two bindable variables for the activity_installment
 * layout, plus factory methods to inflate or attach it. Overloads without a component fetch
 * DataBindingUtil's default component and pass it to the Object-taking overloads. Those overloads
 * call ViewDataBinding.inflateInternal or bind with R.layout.activity_installment. A concrete
 * subclass passes the views to the constructor and implements setName and setActivity. getName and
 * getActivity return the protected fields those setters are expected to write.
 */
package com.calrevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevo.app.R;
import com.calrevo.app.activity.InstallmentActivity;

/**
 * Abstract, so the subclass decides how views are looked up and how variable changes reach them.
 */
public abstract class ActivityInstallmentBinding extends ViewDataBinding {
    @NonNull
    public final EditText editName;
    @NonNull
    public final EditText editNote;
    @NonNull
    public final EditText editPhone;
    @NonNull
    public final ImageView imgCustomer;
    @NonNull
    public final ImageView imgPhoto;
    @NonNull
    public final ImageView imgPic1;
    @NonNull
    public final ImageView imgPic2;
    @NonNull
    public final TextView tvCarModel;
    @NonNull
    public final TextView tvNoteNumber;
    /**
     * Returned unchanged by getName; it stays null until a subclass setter writes it.
     */
    @Bindable
    protected String mName;
    /**
     * Returned unchanged by getActivity; it stays null until setActivity stores a value.
     */
    @Bindable
    protected InstallmentActivity mActivity;

    protected ActivityInstallmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editName, EditText editNote, EditText editPhone, ImageView imgCustomer
        , ImageView imgPhoto, ImageView imgPic1, ImageView imgPic2, TextView tvCarModel
        , TextView tvNoteNumber) {
        // _localFieldCount is the number of observable fields the subclass watches, passed
        // straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        // Each handle is stored as given; the subclass is responsible for passing views of the
        // declared types in this parameter order.
        this.editName = editName;
        this.editNote = editNote;
        this.editPhone = editPhone;
        this.imgCustomer = imgCustomer;
        this.imgPhoto = imgPhoto;
        this.imgPic1 = imgPic1;
        this.imgPic2 = imgPic2;
        this.tvCarModel = tvCarModel;
        this.tvNoteNumber = tvNoteNumber;
    }

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    public abstract void setActivity(@Nullable InstallmentActivity activity);

    @Nullable
    public InstallmentActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityInstallmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null unless one was
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityInstallmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<ActivityInstallmentBinding>inflateInternal(inflater, R.layout.activity_installment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityInstallmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached tree with no parent layout parameters.
        return ViewDataBinding.<ActivityInstallmentBinding>inflateInternal(inflater, R.layout.activity_installment, null, false, component);
    }

    public static ActivityInstallmentBinding bind(@NonNull View view) {
        // Supplies the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityInstallmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class that wraps the view, so the view must come from
        // activity_installment.
        return (ActivityInstallmentBinding)bind(component, view, R.layout.activity_installment);
    }
}
