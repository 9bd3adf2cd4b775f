/*
 * Declares the two text views and the PaymentModel variable of the item_payment layout, with
 * static inflate and bind factories that pass that layout id to the data binding library.
 * ItemPaymentBindingImpl implements setItem and fills the text views from the model.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;
import com.evdevo.model.PaymentModel;

public abstract class ItemPaymentBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setItem, which may be null; getItem returns it as is.
   */
  @Bindable
  protected PaymentModel mItem;

  /**
   * Receives the payment title in the bind pass.
   */
  public final TextView textView10;

  /**
   * Receives the amount after StringFormatter.priceFormat.
   */
  public final TextView textView12;

  protected ItemPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView10, TextView textView12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView10 = textView10;
    this.textView12 = textView12;
  }


  public abstract void setItem(@Nullable PaymentModel item);

  @Nullable
  public PaymentModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the deprecated overload takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentBinding>inflateInternal(inflater, R.layout.item_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ItemPaymentBinding>inflateInternal(inflater, R.layout.item_payment, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_payment layout.
   */
  public static ItemPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPaymentBinding)bind(component, view, R.layout.item_payment);
  }
}
