// Stand-in for the `j$.*` runtime that Android's library desugaring adds to an app (not served as a
// library): only the members the app's Java code calls, each delegating to java.util / java.util.stream.
package j$.util.stream;

import j$.util.Optional;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.Predicate;

/** The desugared {@code java.util.stream.Stream}, over the platform's one. */
public final class Stream<T> {
    private final java.util.stream.Stream<T> stream;

    public Stream(java.util.stream.Stream<T> stream) {
        this.stream = stream;
    }

    public Stream<T> filter(Predicate<? super T> predicate) {
        return new Stream<>(stream.filter(predicate));
    }

    public <R> Stream<R> map(Function<? super T, ? extends R> mapper) {
        return new Stream<>(stream.map(mapper));
    }

    public Stream<T> sorted(Comparator<? super T> comparator) {
        return new Stream<>(stream.sorted(comparator));
    }

    public Optional<T> findFirst() {
        return Optional.ofNullable(stream.findFirst().orElse(null));
    }

    public <R, A> R collect(Collector<? super T, A, R> collector) {
        return stream.collect(collector.collector);
    }
}
