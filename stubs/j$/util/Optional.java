// Stand-in for the `j$.*` runtime that Android's library desugaring adds to an app (not served as a
// library): only the members the app's code calls, each delegating to java.util / java.util.stream.
package j$.util;

/** The desugared {@code java.util.Optional}. */
public final class Optional<T> {
    private final java.util.Optional<T> optional;

    private Optional(java.util.Optional<T> optional) {
        this.optional = optional;
    }

    public static <T> Optional<T> ofNullable(T value) {
        return new Optional<>(java.util.Optional.ofNullable(value));
    }

    public boolean isPresent() {
        return optional.isPresent();
    }

    public T get() {
        return optional.get();
    }
}
