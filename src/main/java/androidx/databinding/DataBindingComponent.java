package androidx.databinding;

/**
 * Supplies binding adapters; this app declares none.
 */
public interface DataBindingComponent {
}
