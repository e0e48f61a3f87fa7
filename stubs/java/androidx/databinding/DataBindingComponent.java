// Stand-in for androidx.databinding's DataBindingComponent: real builds generate this interface in
// the app module. Here it is only passed along as a parameter type.
package androidx.databinding;

public interface DataBindingComponent {
}
