package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evdevo.R;

import java.util.Objects;

/**
 * The LineSeparatorOrderBinding class provides access to all the views in
 * the non-null XML layout.  It contains:
 * <ul>
 *   <li>The {@link #getRoot()} method to retrieve the root of the XML layout,
 *     which is the view it was inflated from.</li>
 * </ul>
 * <p>
 * To create LineSeparatorOrderBinding from the final application,
 * use {@link LineSeparatorOrderBinding#inflate(LayoutInflater, ViewGroup)} or
 * {@link LineSeparatorOrderBinding#bind(View)} instead to instantiate this class.
 */
public final class LineSeparatorOrderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Only the root is kept. This layout exposes no views by ID, so there are no accessor fields.
   */
  private LineSeparatorOrderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Creates a new instance of this class's layout and adds it to the given
   * <code>parent</code>.
   *
   * @param inflater    The LayoutInflater instance to use in order to inflate the new layout.
   * @param parent      The view group that the new layout will be attached to.
   * @return a new instance of the generated binding class from the layout file.
   */
  @NonNull
  public static LineSeparatorOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated straight into it. The binding then
    // wraps the parent itself, not a separate inflated view.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to the parent at once. There is no option to
    // leave them detached.
    inflater.inflate(R.layout.line_separator_order, parent);
    return bind(parent);
  }

  /**
   * Returns a new instance of the generated binding class from the given {@code rootView}.
   *
   * @param rootView The root view of the inflated XML layout
   * @return a new instance of the generated binding class from the layout file.
   */
  @NonNull
  public static LineSeparatorOrderBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    return new LineSeparatorOrderBinding(rootView);
  }
}
