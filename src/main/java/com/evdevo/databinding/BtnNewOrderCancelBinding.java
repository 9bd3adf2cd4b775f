/*
 * View binding for the btn_new_order_cancel layout: a ConstraintLayout root with an ImageView and
 * a TextView. inflate creates the view detached, adds it to the parent if asked, and hands it to
 * bind. bind looks up both children and throws an exception naming any child it cannot find.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdevo.R;

public final class BtnNewOrderCancelBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView imageView8;
    public final TextView textView11;

    private BtnNewOrderCancelBinding(ConstraintLayout rootView, ImageView imageView8, TextView textView11) {
        this.rootView = rootView;
        this.imageView8 = imageView8;
        this.textView11 = textView11;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BtnNewOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtnNewOrderCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the new view, not the parent, is returned;
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.btn_new_order_cancel, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static BtnNewOrderCancelBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the exception names the first child that was not
        // found.
        int id = R.id.imageView8;
        ImageView imageView8 = rootView.findViewById(id);
        if (imageView8 != null) {
            id = R.id.textView11;
            TextView textView11 = rootView.findViewById(id);
            if (textView11 != null) {
                // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                return new BtnNewOrderCancelBinding((ConstraintLayout) rootView, imageView8, textView11);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
