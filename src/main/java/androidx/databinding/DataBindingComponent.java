package androidx.databinding;

/**
 * The binding component type the build tools would generate; this app's layouts use no binding
 * adapters of their own, so it is empty.
 */
public interface DataBindingComponent {
}
