package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdevo.R;

/**
 * The MyProswiprobtnBinding class provides access to all the views in
 * the non-null XML layout.  It contains:
 * <ul>
 *   <li>The {@link #getRoot()} method to retrieve the root of the XML layout,
 *     which is the view it was inflated from.</li>
 *   <li>Direct accessors for each view with an ID in the XML layout.</li>
 * </ul>
 * <p>
 * To create MyProswiprobtnBinding from the final application,
 * use {@link MyProswiprobtnBinding#inflate(LayoutInflater, ViewGroup, boolean)} or
 * {@link MyProswiprobtnBinding#bind(View)} instead to instantiate this class.
 */
public final class MyProswiprobtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final LinearLayout linearLayoutSwipeBtnHintContainer;

  @NonNull
  public final RelativeLayout relativeLayoutSwipeBtnContentContainer;

  @NonNull
  public final TextView tvBtnText;

  /**
   * All five child views are required and final. bind calls this only after every lookup
   * succeeded, so none of them is null afterwards.
   */
  private MyProswiprobtnBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow1,
      @NonNull ImageView ivArrow2, @NonNull LinearLayout linearLayoutSwipeBtnHintContainer,
      @NonNull RelativeLayout relativeLayoutSwipeBtnContentContainer,
      @NonNull TextView tvBtnText) {
    this.rootView = rootView;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.linearLayoutSwipeBtnHintContainer = linearLayoutSwipeBtnHintContainer;
    this.relativeLayoutSwipeBtnContentContainer = relativeLayoutSwipeBtnContentContainer;
    this.tvBtnText = tvBtnText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a new instance of this class's layout without attaching it to a parent.
   *
   * @param inflater    The LayoutInflater instance to use in order to inflate the new layout.
   * @return a new instance of the generated binding class from the layout file.
   */
  @NonNull
  public static MyProswiprobtnBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false). The view is never attached, so the
    // caller must add getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Creates a new instance of this class's layout.  If <code>attachToParent</code>
   * is <code>true</code>, the inflated layout will be attached to <code>parent</code>.
   *
   * @param inflater    The LayoutInflater instance to use in order to inflate the new layout.
   * @param parent      The view group that the new layout will be attached to.
   * @param attachToParent True to attach the inflated view to the <code>parent</code>
   *    view group at the end, false to not attach it.
   * @return a new instance of the generated binding class from the layout file.
   */
  @NonNull
  public static MyProswiprobtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the returned root is the layout's RelativeLayout and not
    // the parent. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.my_proswiprobtn, parent, false);
    // A null parent is valid only when attachToParent is false. Otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a new instance of the generated binding class from the given {@code rootView}.
   *
   * @param rootView The root view of the inflated XML layout
   * @return a new instance of the generated binding class from the layout file.
   */
  @NonNull
  public static MyProswiprobtnBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one is reported by its resource name.
    int id;
    // The views are checked in field order. id holds the ID of the view being looked up, so a
    // break reports the first missing one and the later views are not examined.
    missingId: {
      id = R.id.iv_arrow1;
      ImageView ivArrow1 = rootView.findViewById(id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = rootView.findViewById(id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.linearLayout_swipeBtn_hintContainer;
      LinearLayout linearLayoutSwipeBtnHintContainer = rootView.findViewById(id);
      if (linearLayoutSwipeBtnHintContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayout_swipeBtn_contentContainer;
      RelativeLayout relativeLayoutSwipeBtnContentContainer = rootView.findViewById(id);
      if (relativeLayoutSwipeBtnContentContainer == null) {
        break missingId;
      }

      id = R.id.tv_btnText;
      TextView tvBtnText = rootView.findViewById(id);
      if (tvBtnText == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or the cast throws ClassCastException after all
      // five children were found.
      return new MyProswiprobtnBinding((RelativeLayout) rootView, ivArrow1, ivArrow2,
          linearLayoutSwipeBtnHintContainer, relativeLayoutSwipeBtnContentContainer, tvBtnText);
    }
    // The message uses the resource name rather than the number, for example "Missing required
    // view with ID: <package>:id/tv_btnText". A NullPointerException is thrown, not a checked
    // exception, so callers see it at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
