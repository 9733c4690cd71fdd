/*
 * Shows Eval, the register builder and the paging stream in turn, printing each result to standard
 * output. The always and lazy parts share one counter, so the lazy output depends on how many
 * supplier calls the always line has already made.
 */
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import dev.telnero.commons.data.Eval;
import dev.telnero.commons.register.Register;
import dev.telnero.commons.register.RegisterBuilderImpl;
import dev.telnero.commons.register.RegisterRegistrationStrategy;
import dev.telnero.commons.stream.StreamUtils;

/**
 * Uses each job of the library once and prints what comes back.
 */
public class Example {

    public static void main(String[] args) {
        Eval<String> strict = Eval.strict("hello");
        System.out.println("strict: " + strict.getValue() + ", mapped to length " + strict.map(String::length).getValue());

        AtomicInteger calls = new AtomicInteger();
        Eval<Integer> always = Eval.always(calls::incrementAndGet);
        // The supplier runs on every getValue, so this prints 1, then 2.
        System.out.println("always: " + always.getValue() + ", then " + always.getValue());

        Eval<Integer> lazy = Eval.lazy(calls::incrementAndGet);
        // The counter already stands at 2, so the first getValue gives 3. The second call reuses
        // that value, and the count printed is also 3.
        System.out.println("lazy: " + lazy.getValue() + ", then " + lazy.getValue() + " (supplier calls so far: " + calls.get() + ")");

        RegisterBuilderImpl<String, Integer> exactlyOne = new RegisterBuilderImpl<String, Integer>().register("alpha", 1);
        try {
            // A builder made without a strategy refuses a repeated key by throwing, and the
            // message names the key.
            exactlyOne.register("alpha", 2);
        } catch (RuntimeException e) {
            System.out.println("exactly one, repeated key refused: " + e.getMessage());
        }

        Register<String, Integer> firstWin = new RegisterBuilderImpl<String, Integer>(RegisterRegistrationStrategy.firstWin())
                .register("k", 1).register("k", 2).build();
        Register<String, Integer> lastWin = new RegisterBuilderImpl<String, Integer>(RegisterRegistrationStrategy.lastWin())
                .register("k", 1).register("k", 2).build();
        System.out.println("first win keeps " + firstWin.get("k") + ", last win keeps " + lastWin.get("k"));

        Register<String, Integer> register = exactlyOne.register("beta", 2).build();
        System.out.println("look-up: get(beta) = " + register.get("beta") + ", getOptional(gamma) = " + register.getOptional("gamma")
                + ", keys " + register.getKeys() + ", values " + register.getValues());

        // Each page 0 to 2 yields two numbers, and page 3 is empty, which ends the stream. The
        // result is [0, 1, 10, 11, 20, 21]. The lambda ignores the size argument.
        List<Integer> paged = StreamUtils.fromPager((page, size) -> page < 3 ? List.of(page * 10, page * 10 + 1) : List.<Integer>of(), 2)
                .collect(Collectors.toList());
        System.out.println("paging stream: " + paged);
    }
}
