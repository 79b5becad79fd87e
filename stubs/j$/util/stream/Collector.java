// Stand-in for the `j$.*` runtime that Android's library desugaring adds to an app (not served as a
// library): only the members the app's Java code calls, each delegating to java.util / java.util.stream.
package j$.util.stream;

/** The desugared {@code java.util.stream.Collector}, over the platform's one. */
public final class Collector<T, A, R> {
    final java.util.stream.Collector<T, A, R> collector;

    Collector(java.util.stream.Collector<T, A, R> collector) {
        this.collector = collector;
    }
}
