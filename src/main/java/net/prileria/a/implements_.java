/*
 * Defines one class_1792 subclass that registers a single instance while the class initializes,
 * and whose method_7851 override appends ten text entries to the list it is given. Every outside
 * operation it uses (a class_7922 value, a class_2960 built from two strings, a class_1814 applied
 * to the settings, registration, adding to a class_7704, creating and joining class_5250 text) and
 * every string it shows is reached indirectly. Each helper resolves its value once, through a
 * bootstrap method handle found on iioii, and caches it in its own slot of the shared
 * Linkage.cells array. A slot is written at most once, so later calls reuse the stored call site
 * or string, and a failed link is stored too and rethrown on every later call. The call-site
 * helpers then call invokeExact, so each helper's casts and declared parameter types must match
 * the MethodType it hands to the bootstrap.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1761;
import net.minecraft.class_1761.class_7704;
import net.minecraft.class_1792;
import net.minecraft.class_1792.class_1793;
import net.minecraft.class_1792.class_9635;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1836;
import net.minecraft.class_1935;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5250;
import net.minecraft.class_7922;

/**
 * Final, and the constructor is private, so the registered abstract__2 is the only instance this
 * class creates.
 */
public final class implements_ extends class_1792 {
    /**
     * Java evaluates this left to right during class initialization: registryGetter (cell 2),
     * namespace (4), path (6), identifier (3), then a fresh class_1793, defaultRarity (8), rarity
     * (7), the constructor, and last register (0), whose Object result is cast to class_1792. If
     * any step throws, the exception leaves the static initializer and the class fails to
     * initialize.
     */
    public static final class_1792 abstract__2 = (class_1792) register(
            registryGetter(),
            identifier(namespace(), path()),
            new implements_(rarity(new class_1792.class_1793(),
                    defaultRarity())));

    /**
     * The settings received here have already been passed through the rarity helper in the field
     * initializer above.
     */
    private implements_(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Has no body, but calling a static method initializes the class first, which runs the
     * registration in the abstract__2 field initializer if it has not run yet.
     */
    static void abstract__2() {
    }

    /**
     * Reading abstract__2 also forces class initialization, so the instance is registered before
     * it is passed to addToTab together with the caller's group.
     */
    static void abstract__3(class_1761.class_7704 group) {
        addToTab(group, abstract__2);
    }

    /**
     * Ignores stack, context and flag and appends ten entries in a fixed order: a blank entry,
     * three plain lines, a second blank entry, a plain line, a line joined from three pieces, a
     * plain line, and two lines of two pieces each. Each string and join helper links on first
     * use, so most of the linking work happens on the first call.
     */
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List list, class_1836 flag) {
        list.add(blankText());
        list.add(text(tooltip2()));
        list.add(text(tooltip3()));
        list.add(text(tooltip4()));
        list.add(blankText2());
        list.add(text(tooltip5()));
        // appendPlain runs first and joins plain tooltip6 with colored tooltip7; appendStyled then
        // adds plain tooltip8 to that result.
        list.add(appendStyled(appendPlain(text(tooltip6()),
                coloredText(tooltip7())), text(tooltip8())));
        list.add(text(tooltip9()));
        // The first piece gets the fixed int 16763488 through StyledText.styled directly rather
        // than through coloredText, so it does not share coloredText's value.
        list.add(appendColored(StyledText.styled(tooltip10(), 16763488),
                text(tooltip11())));
        // Colored tooltip12 followed by plain tooltip13, joined through appendLast's own call
        // site.
        list.add(appendLast(coloredText(tooltip12()), text(tooltip13())));
    }

    private static class_5250 text(String s) {
        return StyledText.plain(s);
    }

    /**
     * Passes the fixed int 13983999 to StyledText.styled; used for tooltip7 and tooltip12.
     */
    private static class_5250 coloredText(String s) {
        return StyledText.styled(s, 13983999);
    }

    /**
     * Calls the call site cached in cell 0 with the three arguments. On the first call it asks
     * siteBootstrap's handle for a CallSite typed by registerType, and Linkage.site rejects any
     * site whose target has a different type, which keeps the invokeExact below valid. Any
     * LinkageError raised while linking, including one already cached for the bootstrap handle in
     * cell 1, is stored in cell 0 and thrown by get on this call and on every later one.
     */
    private static Object register(class_2378 registry, class_2960 id, Object value) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        0,
                        Linkage.site(
                                siteBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                registerType(),
                                "",
                                0,
                                839882942),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }

        try {
            // invokeExact needs the symbolic type (class_2378, class_2960, Object)Object. This
            // expression has that type because the helper returns Object and its parameters are
            // declared with exactly those types.
            return ((CallSite) linked.get()).getTarget().invokeExact(registry, id, value);
        } catch (Throwable thrown) {
            // Rethrows, unchanged, whatever the target throws, checked or not, as well as the
            // cached error from get. pass never returns; the throw keyword is only there for the
            // compiler.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Looks up the six-parameter static bootstrap on iioii once and caches the handle in cell 1.
     * Every call-site helper shares it.
     */
    private static MethodHandle siteBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        1,
                        MethodHandles.lookup().findStatic(
                                iioii.class,
                                "",
                                siteBootstrapType()),
                        null);
            } catch (ReflectiveOperationException error) {
                // Linkage.failure turns the reflective exception into a LinkageError, so it is
                // cached and rethrown like any other link failure.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }

        return (MethodHandle) linked.get();
    }

    /**
     * Must match what Linkage.site passes: a lookup, a String, the call-site MethodType, a String
     * and two ints, with a CallSite as the result.
     */
    private static MethodType siteBootstrapType() {
        Class<?>[] parameters = new Class<?>[] {
                MethodHandles.Lookup.class,
                String.class,
                MethodType.class,
                String.class,
                int.class,
                int.class
        };

        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * The result type is Object rather than class_1792, so the narrowing cast happens in the field
     * initializer and not in the call.
     */
    private static MethodType registerType() {
        Class<?>[] parameters = new Class<?>[] {
                class_2378.class,
                class_2960.class,
                Object.class
        };

        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Uses the same linking scheme as register, but with cell 2 and a call site that takes no
     * arguments.
     */
    private static class_7922 registryGetter() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        2,
                        Linkage.site(
                                siteBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                registryGetterType(),
                                "",
                                2,
                                1095486212),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }

        try {
            // The cast to class_7922 is part of invokeExact's symbolic type. If the result were
            // used as a plain Object, the call type would be ()Object, and the call would fail
            // against registryGetterType with WrongMethodTypeException.
            return (class_7922) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * No parameters. Linkage.site compares this type with the target type of the site it creates.
     */
    private static MethodType registryGetterType() {
        Class<?>[] parameters = new Class<?>[0];
        return MethodType.methodType(class_7922.class, parameters);
    }

    /**
     * Links a two-String call site in cell 3. Its arguments, namespace() and path(), are resolved
     * before this helper runs.
     */
    private static class_2960 identifier(String namespace, String path) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        3,
                        Linkage.site(
                                siteBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                identifierType(),
                                "",
                                0,
                                1485153907),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }

        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType identifierType() {
        Class<?>[] parameters = new Class<?>[] {
                String.class,
                String.class
        };

        return MethodType.methodType(class_2960.class, parameters);
    }

    /**
     * Resolves a String once through Linkage.constant and constantBootstrap and caches it in cell
     * 4. Unlike the call-site helpers, it returns the cached value itself, and a cached failure is
     * thrown directly by get.
     */
    private static String namespace() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        4,
                        Linkage.constant(
                                constantBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                String.class,
                                "",
                                -939966658),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }

        return (String) linked.get();
    }

    /**
     * Works like siteBootstrap, but finds the five-parameter bootstrap, caches it in cell 5 and is
     * shared by every string helper.
     */
    private static MethodHandle constantBootstrap() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        5,
                        MethodHandles.lookup().findStatic(
                                iioii.class,
                                "",
                                constantBootstrapType()),
                        null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(5, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }

        return (MethodHandle) linked.get();
    }

    /**
     * Matches what Linkage.constant passes: a lookup, a String, the expected Class, a String and
     * one int, with a String as the result.
     */
    private static MethodType constantBootstrapType() {
        Class<?>[] parameters = new Class<?>[] {
                MethodHandles.Lookup.class,
                String.class,
                Class.class,
                String.class,
                int.class
        };

        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Second string argument to identifier, cached in cell 6. During class initialization it is
     * linked right after namespace.
     */
    private static String path() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        6,
                        Linkage.constant(
                                constantBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                String.class,
                                "",
                                -1139374477),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }

        return (String) linked.get();
    }

    /**
     * Sends the caller's class_1793 and class_1814 through the call site in cell 7 and returns the
     * class_1793 that the target produces. In the field initializer, that value goes to the
     * constructor.
     */
    private static class_1792.class_1793 rarity(class_1792.class_1793 settings, class_1814 rarity) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        7,
                        Linkage.site(
                                siteBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                rarityType(),
                                "",
                                1,
                                -17703494),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }

        try {
            return (class_1792.class_1793) ((CallSite) linked.get()).getTarget().invokeExact(settings, rarity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType rarityType() {
        Class<?>[] parameters = new Class<?>[] {
                class_1792.class_1793.class,
                class_1814.class
        };

        return MethodType.methodType(class_1792.class_1793.class, parameters);
    }

    /**
     * Call site in cell 8 with no arguments, yielding the class_1814 that rarity receives. It is
     * linked before rarity because it is rarity's argument.
     */
    private static class_1814 defaultRarity() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        8,
                        Linkage.site(
                                siteBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                defaultRarityType(),
                                "",
                                2,
                                -110233290),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }

        try {
            return (class_1814) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType defaultRarityType() {
        Class<?>[] parameters = new Class<?>[0];
        return MethodType.methodType(class_1814.class, parameters);
    }

    /**
     * Links a call site of type (class_7704, class_1935) with a void result in cell 9. abstract__3
     * passes it the registered instance.
     */
    private static void addToTab(class_1761.class_7704 group, class_1935 item) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        9,
                        Linkage.site(
                                siteBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                addToTabType(),
                                "",
                                1,
                                185421673),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }

        // The result is discarded, so the symbolic type returns void and matches addToTabType.
        // Assigning the result would change that type and break the exact call.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(group, item);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType addToTabType() {
        Class<?>[] parameters = new Class<?>[] {
                class_1761.class_7704.class,
                class_1935.class
        };

        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Call site in cell 10 producing the first blank entry. blankText2 passes identical bootstrap
     * arguments but keeps its own site in cell 14, so the two link separately.
     */
    private static class_5250 blankText() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        10,
                        Linkage.site(
                                siteBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                blankTextType(),
                                "",
                                0,
                                2106535694),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }

        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType blankTextType() {
        Class<?>[] parameters = new Class<?>[0];
        return MethodType.methodType(class_5250.class, parameters);
    }

    /**
     * First text string after the blank entry, cached in cell 11.
     */
    private static String tooltip2() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        11,
                        Linkage.constant(
                                constantBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                String.class,
                                "",
                                499273739),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }

        return (String) linked.get();
    }

    /**
     * Cached in cell 12; linked the first time method_7851 runs.
     */
    private static String tooltip3() {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        12,
                        Linkage.constant(
                                constantBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                String.class,
                                "",
                                1097037868),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }

        return (String) linked.get();
    }

    /**
     * Cached in cell 13; the last line before the second blank entry.
     */
    private static String tooltip4() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        13,
                        Linkage.constant(
                                constantBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                String.class,
                                "",
                                -1887680912),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }

        return (String) linked.get();
    }

    /**
     * Reuses blankTextType and the same bootstrap ints as blankText, but caches its call site and
     * any failure in cell 14.
     */
    private static class_5250 blankText2() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        14,
                        Linkage.site(
                                siteBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                blankTextType(),
                                "",
                                0,
                                2106535694),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }

        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cached in cell 15; shown as a single plain line after the second blank entry.
     */
    private static String tooltip5() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        15,
                        Linkage.constant(
                                constantBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                String.class,
                                "",
                                1723722145),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }

        return (String) linked.get();
    }

    /**
     * Joins extra onto base through the call site in cell 16 and returns the class_5250 the target
     * gives back. In method_7851, its base is appendPlain's result.
     */
    private static class_5250 appendStyled(class_5250 base, class_2561 extra) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        16,
                        Linkage.site(
                                siteBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                appendType(),
                                "",
                                1,
                                283904707),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }

        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(base, extra);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by all four join helpers. invokeExact uses each helper's declared parameter types,
     * not the static types of its callers' arguments, so a class_5250 passed as extra still
     * matches class_2561 here.
     */
    private static MethodType appendType() {
        Class<?>[] parameters = new Class<?>[] {
                class_5250.class,
                class_2561.class
        };

        return MethodType.methodType(class_5250.class, parameters);
    }

    /**
     * Passes the same bootstrap arguments as appendStyled, appendColored and appendLast but keeps
     * its own call site in cell 17, so each join links and fails on its own.
     */
    private static class_5250 appendPlain(class_5250 base, class_2561 extra) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        17,
                        Linkage.site(
                                siteBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                appendType(),
                                "",
                                1,
                                283904707),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }

        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(base, extra);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Leading piece of the three-part line, cached in cell 18.
     */
    private static String tooltip6() {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        18,
                        Linkage.constant(
                                constantBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                String.class,
                                "",
                                -1683157187),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }

        return (String) linked.get();
    }

    /**
     * Middle, colored piece of the three-part line, cached in cell 19.
     */
    private static String tooltip7() {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        19,
                        Linkage.constant(
                                constantBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                String.class,
                                "",
                                1120252805),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }

        return (String) linked.get();
    }

    /**
     * Trailing piece of the three-part line, cached in cell 20.
     */
    private static String tooltip8() {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        20,
                        Linkage.constant(
                                constantBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                String.class,
                                "",
                                2090811845),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }

        return (String) linked.get();
    }

    /**
     * Cached in cell 21; added to the list as a plain line on its own.
     */
    private static String tooltip9() {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        21,
                        Linkage.constant(
                                constantBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                String.class,
                                "",
                                -236073851),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }

        return (String) linked.get();
    }

    /**
     * Call site in cell 22, used only for the line whose first piece is styled with 16763488.
     */
    private static class_5250 appendColored(class_5250 base, class_2561 extra) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        22,
                        Linkage.site(
                                siteBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                appendType(),
                                "",
                                1,
                                283904707),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }

        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(base, extra);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * The styled first piece joined by appendColored, cached in cell 23.
     */
    private static String tooltip10() {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        23,
                        Linkage.constant(
                                constantBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                String.class,
                                "",
                                -1958070006),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }

        return (String) linked.get();
    }

    /**
     * Plain second piece joined by appendColored, cached in cell 24.
     */
    private static String tooltip11() {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        24,
                        Linkage.constant(
                                constantBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                String.class,
                                "",
                                196243589),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }

        return (String) linked.get();
    }

    /**
     * Last join helper, with its call site in cell 25.
     */
    private static class_5250 appendLast(class_5250 base, class_2561 extra) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        25,
                        Linkage.site(
                                siteBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                appendType(),
                                "",
                                1,
                                283904707),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }

        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(base, extra);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Colored first piece of the final line, cached in cell 26.
     */
    private static String tooltip12() {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        26,
                        Linkage.constant(
                                constantBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                String.class,
                                "",
                                -526684974),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }

        return (String) linked.get();
    }

    /**
     * Plain second piece of the final line, cached in cell 27, the highest slot in cells.
     */
    private static String tooltip13() {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        27,
                        Linkage.constant(
                                constantBootstrap(),
                                MethodHandles.lookup(),
                                "",
                                String.class,
                                "",
                                502757046),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }

        return (String) linked.get();
    }

    /**
     * An immutable cache entry that holds either a linked value or the LinkageError produced by
     * linking. Its static helpers run bootstraps, check the types of their results and translate
     * failures.
     */
    private static final class Linkage {
        /**
         * Twenty-eight slots, indices 0 to 27, and each index is used by exactly one helper above.
         * A new helper therefore needs an unused index and a larger array.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(28);

        final Object value;
        /**
         * Non-null only for a failed link; get checks it before returning value.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Stores the entry only if the slot is still empty, then returns whatever the slot holds.
         * If two threads link at the same moment, both may run the bootstrap, but both use the
         * first stored entry, and a stored entry is never replaced.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Throws the same cached error object on every call, so a failed link is never retried.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * arguments[2] must be the MethodType the caller will invoke with. It is compared with the
         * new site's target type so that the later invokeExact cannot fail on a type mismatch.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                // invokeWithArguments spreads the array over the bootstrap's parameters and
                // unboxes the ints. If the count or types do not fit, it throws here, and that
                // exception becomes a BootstrapMethodError below.
                Object made = bootstrap.invokeWithArguments(arguments);
                // Rejects null as well as any object that is not a CallSite, because instanceof is
                // false for null.
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error thrown) {
                // Errors pass through unwrapped. A LinkageError keeps its type and is cached by
                // the caller, while any other Error escapes the callers' LinkageError catch and is
                // not cached.
                throw thrown;
            } catch (Throwable thrown) {
                // Everything else, including the ClassCastException and WrongMethodTypeException
                // thrown above, becomes a BootstrapMethodError. That is a LinkageError, so the
                // caller caches it.
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Checks only the shape of the bootstrap handle: at least two parameters, with a Lookup
         * first.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // Passing the bootstrap's result through identity for arguments[2] with invoke
                // converts it to that class. For String.class, a non-String result throws
                // ClassCastException, which is wrapped below, while null passes through unchanged.
                return MethodHandles.identity((Class<?>) arguments[2])
                        .invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error thrown) {
                throw thrown;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps a reflective lookup failure to the matching LinkageError, or returns the cause
         * directly if the cause already is one.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            // IncompatibleClassChangeError is the fallback for any other
            // ReflectiveOperationException, such as ClassNotFoundException. The three checks below
            // replace it for their specific exception types.
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown.getMessage());
            }
            // The new error's cause is the original cause when there is one, and otherwise the
            // exception itself, so the reflective detail stays in the chain.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
