package androidx.databinding;

/** Written into each app by the data-binding compiler: the app's bindings call no instance adapters, so it has no getters. */
public interface DataBindingComponent {
}
