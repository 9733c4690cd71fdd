/*
 * Checks the three duplicate-key strategies of the register builder, look-ups on a built register,
 * and the refusal of null keys and values.
 */
package dev.telnero.commons.register;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class RegisterTest {

    @Test
    void exactlyOneRefusesRepeatedKeyNamingIt() {
        // A builder made with the no-argument constructor must behave like the explicit exactlyOne
        // strategy checked below.
        RegisterBuilderImpl<String, Integer> byDefault = new RegisterBuilderImpl<String, Integer>().register("alpha", 1);
        RuntimeException repeated = assertThrows(RuntimeException.class, () -> byDefault.register("alpha", 2));
        // The key is inserted into the message as text, so an Integer key 7 yields "key 7" further
        // down.
        assertEquals("Associated value with key alpha already exist", repeated.getMessage());

        RegisterBuilderImpl<Integer, String> exactlyOne =
                new RegisterBuilderImpl<Integer, String>(RegisterRegistrationStrategy.exactlyOne()).register(7, "a");
        repeated = assertThrows(RuntimeException.class, () -> exactlyOne.register(7, "b"));
        assertEquals("Associated value with key 7 already exist", repeated.getMessage());
    }

    @Test
    void firstWinKeepsFirstAndLastWinKeepsLast() {
        Register<String, Integer> firstWin = new RegisterBuilderImpl<String, Integer>(RegisterRegistrationStrategy.firstWin())
                .register("k", 1).register("k", 2).build();
        Register<String, Integer> lastWin = new RegisterBuilderImpl<String, Integer>(RegisterRegistrationStrategy.lastWin())
                .register("k", 1).register("k", 2).build();

        // With firstWin the second registration of "k" is dropped, so the value stays 1. With
        // lastWin it replaces the first, so the value becomes 2.
        assertEquals(1, firstWin.get("k"));
        assertEquals(2, lastWin.get("k"));
        // Even after two registrations, the key is listed only once.
        assertEquals(List.of("k"), lastWin.getKeys());
    }

    @Test
    void builtRegisterLooksUpRegisteredValues() {
        Register<String, Integer> register = new RegisterBuilderImpl<String, Integer>()
                .register("one", 1).register("two", 2).register("three", 3).build();

        assertEquals(2, register.get("two"));
        // A missing key gives null from get but an empty Optional from getOptional.
        assertNull(register.get("nope"));
        assertEquals(Optional.of(3), register.getOptional("three"));
        assertTrue(register.getOptional("four").isEmpty());
        // The checks use containsAll instead of list equality because key and value order is not
        // promised.
        assertTrue(register.getKeys().containsAll(List.of("one", "two", "three")));
        assertTrue(register.getValues().containsAll(List.of(1, 2, 3)));
        // The size check makes up for containsAll, which would pass even with extra entries.
        assertEquals(3, register.getValues().size());
    }

    @Test
    void nullKeyOrValueIsRefused() {
        RegisterBuilderImpl<String, Integer> builder = new RegisterBuilderImpl<>();

        // Nulls are refused as soon as they are registered, not when build is called.
        assertThrows(NullPointerException.class, () -> builder.register(null, 1));
        assertThrows(NullPointerException.class, () -> builder.register("k", null));
    }
}
