// Stand-in for the `j$.*` runtime that Android's library desugaring adds to an app (not served as a
// library): only the members the app's Java code calls, each delegating to java.util / java.util.stream.
package j$.util.stream;

import java.util.List;

/** The desugared {@code java.util.stream.Collectors}. */
public final class Collectors {
    private Collectors() {
    }

    public static <T> Collector<T, ?, List<T>> toList() {
        return wrap(java.util.stream.Collectors.toList());
    }

    private static <T, A, R> Collector<T, A, R> wrap(java.util.stream.Collector<T, A, R> collector) {
        return new Collector<>(collector);
    }
}
