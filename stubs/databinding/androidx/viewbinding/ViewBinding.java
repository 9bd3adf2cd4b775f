// Stand-in for androidx.viewbinding.ViewBinding (viewbinding library): the type of every generated
// view-binding class, which hands out the root view of its layout.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
