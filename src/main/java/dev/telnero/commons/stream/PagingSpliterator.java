package dev.telnero.commons.stream;

import java.util.LinkedList;
import java.util.List;
import java.util.Spliterator;
import java.util.function.BiFunction;
import java.util.function.Consumer;

/**
 * Spliterator fetches elements from data source page by page.
 *
 * @param <T> type of elements
 */
final class PagingSpliterator<T> implements Spliterator<T> {

    // 50 by default
    private static final Integer DEFAULT_PAGE_SIZE = 50;

    /**
     * Gets data page by page. First {@code Integer} argument is
     * page number. The second {@code Integer} argument is page size.
     */
    private final BiFunction<Integer, Integer, List<T>> pager;

    /**
     * Fixed page size.
     */
    private final int pageSize;

    /**
     * Already fetched elements, but not consumed yet.
     */
    private final LinkedList<T> cachedElements = new LinkedList<>();

    /**
     * Current page.
     */
    private int currentPage = 0;

    /**
     * @param pager provides data
     * @param pageSize size of page
     */
    PagingSpliterator(BiFunction<Integer, Integer, List<T>> pager, int pageSize) {
        this.pager = pager;
        this.pageSize = pageSize;
    }

    /**
     * @param pager provides data
     */
    PagingSpliterator(BiFunction<Integer, Integer, List<T>> pager) {
       this(pager, DEFAULT_PAGE_SIZE);
    }

    /**
     * Cached elements are served first. The pager is called only when the cache is empty.
     */
    @Override
    public boolean tryAdvance(Consumer<? super T> action) {
        if (!cachedElements.isEmpty()) {
            action.accept(cachedElements.removeFirst());
            return true;
        }

        fetchNextPage();

        // Only an empty page ends iteration. A page shorter than pageSize does not, so a pager
        // that never returns empty gives an endless stream.
        if (cachedElements.isEmpty()) {
            // Empty page fetched. No elements left
            return false;
        }

        // Consume 1st element
        action.accept(cachedElements.removeFirst());
        return true;
    }

    private void fetchNextPage() {
        // Pages count from 0 and the counter advances on every fetch. With size 50, the third
        // fetch requests page 2, size 50.
        List<T> elements = pager.apply(currentPage++, pageSize);
        cachedElements.addAll(elements);
    }

    @Override
    public Spliterator<T> trySplit() {
        // Null means this spliterator never splits, so work stays on one thread.
        return null;
    }

    @Override
    public long estimateSize() {
        return 0;
    }

    @Override
    public int characteristics() {
        return 0;
    }
}
