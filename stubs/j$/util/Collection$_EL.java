// Stand-in for the `j$.*` runtime that Android's library desugaring adds to an app (not served as a
// library): only the members the app's Java code calls, each delegating to java.util / java.util.stream.
package j$.util;

import j$.util.stream.Stream;

import java.util.Collection;

/** The desugared form of {@code Collection.stream()}. */
public final class Collection$_EL {
    private Collection$_EL() {
    }

    public static <E> Stream<E> stream(Collection<E> collection) {
        return new Stream<>(collection.stream());
    }
}
