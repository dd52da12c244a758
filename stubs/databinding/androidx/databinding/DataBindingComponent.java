/*
 * Stand-in for the data binding component interface that the data binding compiler writes. The
 * app's binding adapters are all static, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
