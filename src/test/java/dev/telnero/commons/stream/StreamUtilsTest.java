/*
 * Drives fromPager with a pager that records each request. The tests assert both the streamed
 * items and exactly which pages were fetched, including that short-circuiting stops further
 * fetching.
 */
package dev.telnero.commons.stream;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

class StreamUtilsTest {

    private final List<List<Integer>> requests = new ArrayList<>();

    /**
     * Serves 0..total-1 page by page and records each (page, size) it is asked for.
     */
    private BiFunction<Integer, Integer, List<Integer>> pager(int total) {
        return (page, size) -> {
            requests.add(List.of(page, size));
            // The page holds the range [page·size, min(total, (page+1)·size)). With total 5 and
            // size 2, page 2 gives [4] and page 3 gives an empty list.
            return IntStream.range(page * size, Math.min(total, (page + 1) * size)).boxed().collect(Collectors.toList());
        };
    }

    @Test
    void streamsAllPagesUntilEmptyPage() {
        List<Integer> all = StreamUtils.fromPager(pager(5), 2).collect(Collectors.toList());

        assertEquals(List.of(0, 1, 2, 3, 4), all);
        // The fourth request returns the empty page, and that is what ends the stream.
        assertEquals(List.of(List.of(0, 2), List.of(1, 2), List.of(2, 2), List.of(3, 2)), requests);
    }

    @Test
    void defaultPageSizeIsFifty() {
        assertEquals(60, StreamUtils.fromPager(pager(60)).count());
        // With size 50, page 0 holds 50 items, page 1 holds 10, and page 2 is empty, so three
        // requests are made.
        assertEquals(List.of(List.of(0, 50), List.of(1, 50), List.of(2, 50)), requests);
    }

    @Test
    void shortCircuitingStreamFetchesNoPagePastWhatItNeeds() {
        assertEquals(List.of(0, 1, 2, 3), StreamUtils.fromPager(pager(100), 2).limit(4).collect(Collectors.toList()));
        // limit(4) is satisfied by pages 0 and 1, so page 2 is never requested.
        assertEquals(List.of(List.of(0, 2), List.of(1, 2)), requests);

        requests.clear();
        assertEquals(0, StreamUtils.fromPager(pager(100), 2).findFirst().orElseThrow());
        // findFirst needs only the first element, so exactly one page is fetched.
        assertEquals(List.of(List.of(0, 2)), requests);
    }
}
