package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdevo.R;

/**
 * The LocationUsageDialogBinding class provides access to all the views in
 * the non-null XML layout.  It contains:
 * <ul>
 *   <li>The {@link #getRoot()} method to retrieve the root of the XML layout,
 *     which is the view it was inflated from.</li>
 *   <li>Direct accessors for each view with an ID in the XML layout.</li>
 * </ul>
 * <p>
 * To create LocationUsageDialogBinding from the final application,
 * use {@link LocationUsageDialogBinding#inflate(LayoutInflater, ViewGroup, boolean)} or
 * {@link LocationUsageDialogBinding#bind(View)} instead to instantiate this class.
 */
public final class LocationUsageDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView locationPreviewImage;

  @NonNull
  public final TextView locationUsageDescription;

  @NonNull
  public final TextView locationUsageTitle;

  /**
   * Every view is set once here and is never reassigned. bind reaches this constructor only after
   * all three lookups have succeeded.
   */
  private LocationUsageDialogBinding(@NonNull ScrollView rootView,
      @NonNull ImageView locationPreviewImage, @NonNull TextView locationUsageDescription,
      @NonNull TextView locationUsageTitle) {
    this.rootView = rootView;
    this.locationPreviewImage = locationPreviewImage;
    this.locationUsageDescription = locationUsageDescription;
    this.locationUsageTitle = locationUsageTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Creates a new instance of this class's layout without attaching it to a parent.
   *
   * @param inflater    The LayoutInflater instance to use in order to inflate the new layout.
   * @return a new instance of the generated binding class from the layout file.
   */
  @NonNull
  public static LocationUsageDialogBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LocationUsageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the parent only supplies layout params.
    // The returned root is then the layout's own view rather than the parent.
    View root = inflater.inflate(R.layout.location_usage_dialog, parent, false);
    // When attachToParent is true, the parent must be non-null, or addView fails with a
    // NullPointerException. Passing false with a null parent is allowed.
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
  public static LocationUsageDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one is reported by its resource name.
    int id;
    // Each lookup stores its ID in id before checking for null. A break therefore leaves id naming
    // the first missing view, in the order below.
    missingId: {
      id = R.id.location_preview_image;
      ImageView locationPreviewImage = rootView.findViewById(id);
      if (locationPreviewImage == null) {
        break missingId;
      }

      id = R.id.location_usage_description;
      TextView locationUsageDescription = rootView.findViewById(id);
      if (locationUsageDescription == null) {
        break missingId;
      }

      id = R.id.location_usage_title;
      TextView locationUsageTitle = rootView.findViewById(id);
      if (locationUsageTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ScrollView. Binding any other view type throws
      // ClassCastException, even when all three children are found.
      return new LocationUsageDialogBinding((ScrollView) rootView, locationPreviewImage,
          locationUsageDescription, locationUsageTitle);
    }
    // The numeric ID is turned back into its resource name so the message is readable, for example
    // "Missing required view with ID: <package>:id/location_usage_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
