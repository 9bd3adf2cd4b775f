package androidx.databinding;

/**
 * The app's data-binding component: it would hold the instance binding adapters, and the app's
 * layouts use none, so it declares no getters.
 */
public interface DataBindingComponent {
}
