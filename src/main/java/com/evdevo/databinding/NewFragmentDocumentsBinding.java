/*
 * Gives typed access to the RecyclerView of new_fragment_documents and static ways to get a
 * binding for that layout. The inflate overloads go through ViewDataBinding.inflateInternal with
 * the layout id, and the bind overloads wrap a view that is already inflated. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The concrete binding supplies
 * listDocuments to the constructor, so the field is set before inflate or bind returns.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevo.R;

/**
 * Binding for new_fragment_documents: the list of the driver's documents.
 */
public abstract class NewFragmentDocumentsBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from the view the subclass found by its id.
   */
  @NonNull
  public final RecyclerView listDocuments;

  protected NewFragmentDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listDocuments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listDocuments = listDocuments;
  }

  @NonNull
  public static NewFragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, so this call and the four-argument overload give the same
    // binding when no component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewFragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The binding's root is attached to root only when attachToRoot is true.
    return ViewDataBinding.<NewFragmentDocumentsBinding>inflateInternal(inflater, R.layout.new_fragment_documents, root, attachToRoot, component);
  }

  @NonNull
  public static NewFragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewFragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root gets no layout params from a container until
    // the caller adds it.
    return ViewDataBinding.<NewFragmentDocumentsBinding>inflateInternal(inflater, R.layout.new_fragment_documents, null, false, component);
  }

  public static NewFragmentDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewFragmentDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated new_fragment_documents layout.
    return (NewFragmentDocumentsBinding)bind(component, view, R.layout.new_fragment_documents);
  }
}
