/*
 * Declares the typed handle for the support-service layout: eight view fields that the constructor
 * sets once, and a bindable profile variable whose setter subclasses supply. The getter returns
 * the stored profile, which may be null. Static inflate and bind overloads create an instance or
 * attach one to a view. Those without a component argument fill in DataBindingUtil's default
 * component and delegate to the deprecated ones.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;

public abstract class NewFragmentSupportServiceBinding extends ViewDataBinding {
    @Nullable
    @Bindable
    protected com.evdevo.model.ProfileEntity mProfile;

    /**
     * Views arrive in alphabetical order of their field names, not in layout order, and subclasses
     * must pass them the same way.
     */
    protected NewFragmentSupportServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button buttonSend, android.widget.ImageButton phone
        , android.widget.EditText textEmail, android.widget.EditText textMessage
        , android.widget.EditText textName, android.widget.EditText textPhone
        , android.widget.ImageButton viber, android.widget.ImageButton whatsapp
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSend = buttonSend;
        this.phone = phone;
        this.textEmail = textEmail;
        this.textMessage = textMessage;
        this.textName = textName;
        this.textPhone = textPhone;
        this.viber = viber;
        this.whatsapp = whatsapp;
    }
    /**
     * NewFragmentSupportServiceBindingImpl stores the value, sets a dirty bit and requests a
     * rebind so the text fields pick it up.
     */
    public abstract void setProfile(@Nullable com.evdevo.model.ProfileEntity Profile);

    @Nullable
    public com.evdevo.model.ProfileEntity getProfile() {
        return mProfile;
    }

    @NonNull
    public final android.widget.Button buttonSend;
    @NonNull
    public final android.widget.ImageButton phone;
    @NonNull
    public final android.widget.EditText textEmail;
    @NonNull
    public final android.widget.EditText textMessage;
    @NonNull
    public final android.widget.EditText textName;
    @NonNull
    public final android.widget.EditText textPhone;
    @NonNull
    public final android.widget.ImageButton viber;
    @NonNull
    public final android.widget.ImageButton whatsapp;
    @NonNull
    public static NewFragmentSupportServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewFragmentSupportServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout's resource and returns its binding.
        return ViewDataBinding.<NewFragmentSupportServiceBinding>inflateInternal(inflater, R.layout.new_fragment_support_service, root, attachToRoot, component);
    }
    @NonNull
    public static NewFragmentSupportServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewFragmentSupportServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent and without attaching.
        return ViewDataBinding.<NewFragmentSupportServiceBinding>inflateInternal(inflater, R.layout.new_fragment_support_service, null, false, component);
    }
    @NonNull
    public static NewFragmentSupportServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewFragmentSupportServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout; the cast assumes it was inflated from that
        // resource.
        return (NewFragmentSupportServiceBinding)bind(component, view, R.layout.new_fragment_support_service);
    }
}
