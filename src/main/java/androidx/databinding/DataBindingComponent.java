package androidx.databinding;

/**
 * The component the data-binding compiler generates for the app's instance binding adapters.
 * This app's adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}
