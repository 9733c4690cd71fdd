package dev.telnero.commons.stream;

import java.util.List;
import java.util.Spliterator;
import java.util.function.BiFunction;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

/**
 * Factory methods for creating {@link Stream Streams}.
 */
public final class StreamUtils {

    /**
     * Create sequential stream based on pager.
     * It gets data page by page and creates one stream of it.
     * The stream ends when an empty page is fetched.
     * Stream can be interrupted before end of fetching pages.
     *
     * @param pager provides data
     * @param pageSize size of page
     * @return sequential paging stream
     */
    public static <T> Stream<T> fromPager(BiFunction<Integer, Integer, List<T>> pager,
                                          int pageSize) {
        Spliterator<T> spliterator = new PagingSpliterator<>(pager, pageSize);
        // false makes the stream sequential. Pages are fetched lazily, so limit or findFirst stops
        // further pager calls.
        return StreamSupport.stream(spliterator, false);
    }

    /**
     * Create sequential stream based on pager.
     *
     * @param pager provides data
     */
    public static <T> Stream<T> fromPager(BiFunction<Integer, Integer, List<T>> pager) {
        // Uses the default page size of 50.
        Spliterator<T> spliterator = new PagingSpliterator<>(pager);
        return StreamSupport.stream(spliterator, false);
    }

    private StreamUtils() {
        // Throws so that even reflective instantiation fails.
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
