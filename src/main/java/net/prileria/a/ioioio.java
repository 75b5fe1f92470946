/*
 * Holds client-side copies of two name lists, two keyed entry maps, an enabled flag and a cache of
 * weighted item results. readLists and readResult fill them from tags, and clear empties them.
 * readLists replaces every list and map, bumps updateCount and may open one of two ioliii screens,
 * depending on a screen string in the tag. readResult decodes one result and stores it under its
 * id, and getResult serves that cache, sending at most one request per missing id through
 * ClientSender until clear runs. Every access to a tag, list, registry, the client or a key string
 * goes through a private wrapper that asks resolve for a numbered cell, which is linked once
 * through link and the nested Linkage class.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_7922;

public final class ioioio {
    /**
     * Names read in list order by readLists; abstractName maps an index into it.
     */
    static final List<String> abstractNames = new ArrayList<>();
    /**
     * Entries keyed by the map keys in the tag; rebuilt from empty on each readLists call, so a
     * key absent from the latest tag is gone afterwards.
     */
    static final Map<String, ioioll> abstractEntries = new HashMap<>();
    /**
     * Same shape as abstractNames, filled from the second name list in the tag.
     */
    static final List<String> assertNames = new ArrayList<>();
    /**
     * Built like abstractEntries, but each ioiolo gets a value string in place of the icon string
     * and hidden flag.
     */
    static final Map<String, ioiolo> assertEntries = new HashMap<>();
    /**
     * Results keyed by the id read in readResult; a later result for the same id replaces the
     * earlier one, and only clear removes entries.
     */
    static final Map<String, WeightedItemResult> booleanResults = new HashMap<>();
    /**
     * Ids for which getResult has already sent a request. A false return from add stops a second
     * request, and ids are not removed when their result arrives, only by clear.
     */
    private static final Set<String> pendingRequests = new HashSet<>();
    /**
     * Set from the tag by each readLists call and reset to false by clear.
     */
    static boolean enabled;
    /**
     * Counts readLists calls; clear leaves it untouched, so it keeps growing across clears.
     */
    static int updateCount;

    private ioioio() {}

    public static void registerClient() {
        iolili.register();
    }

    /**
     * Refills the collections from tag in a fixed order: the abstract list and map, then the
     * assert list and map, then enabled, then the counter and screen choice. Each collection is
     * cleared just before it is refilled, so if a wrapper throws partway through, collections not
     * yet reached still hold the previous data while the one being filled is partial.
     */
    public static void readLists(class_2487 tag) {
        abstractNames.clear();
        // The key and the element type 8 are forwarded unchanged to the linked getter; the assert
        // and selected lists pass the same 8.
        class_2499 abstractList = getAbstractList(tag, abstractListKey(), 8);
        // abstractCount is called again on every pass; a list of three names yields indices 0, 1
        // and 2 in that order.
        for (int i = 0; i < abstractCount(abstractList); i++) {
            abstractNames.add(abstractNameAt(abstractList, i));
        }
        abstractEntries.clear();
        class_2487 abstractMap = getAbstractMap(tag, abstractMapKey());
        // Iterates whatever key set the linked call returns; insertion order is irrelevant because
        // the entries land in a HashMap.
        for (String key : abstractKeys(abstractMap)) {
            class_2487 entry = getAbstractEntry(abstractMap, key);
            String type = getTypeString(entry, typeKey());
            // Only the first character of the type string is kept; an empty string falls back to
            // 'f', so for example "abc" gives 'a' and "" gives 'f'.
            abstractEntries.put(key, new ioioll(
                type.isEmpty() ? 'f' : type.charAt(0),
                getNameString(entry, nameKey()),
                getIconString(entry, iconKey()),
                isHidden(entry, hiddenKey())
            ));
        }

        assertNames.clear();
        class_2499 assertList = getAssertList(tag, assertListKey(), 8);
        for (int i = 0; i < assertCount(assertList); i++) {
            assertNames.add(assertNameAt(assertList, i));
        }
        assertEntries.clear();
        class_2487 assertMap = getAssertMap(tag, assertMapKey());
        for (String key : assertKeys(assertMap)) {
            class_2487 entry = getAssertEntry(assertMap, key);
            // Assert entries use the same first-character rule with 'f' as fallback, and read
            // their type and name under the same typeKey and nameKey as the abstract group.
            String type = getAssertTypeString(entry, typeKey());
            assertEntries.put(key, new ioiolo(
                type.isEmpty() ? 'f' : type.charAt(0),
                getAssertNameString(entry, nameKey()),
                getAssertValueString(entry, valueKey())
            ));
        }

        // Taken from the tag on every call rather than combined with the previous value.
        enabled = isEnabled(tag, enabledKey());
        updateCount++;
        // The client is fetched before the screen check, even on calls where no screen ends up
        // opened.
        class_310 client = getClient();
        String screen = getScreenString(tag, screenKey());
        // -1 means neither screen value matched, and then no screen method is called.
        int choice = -1;
        // The screen value is matched by its hash before the string comparison.
        switch (screen.hashCode()) {
            // choice becomes 1 only when both the hash and equals agree; a different string with a
            // colliding hash leaves it at -1.
            case -1307828293 -> {
                if (screen.equals(onValue())) {
                    choice = 1;
                }
            }
            // Same two-step test against offValue, giving 0 on a match.
            case 92613978 -> {
                if (screen.equals(offValue())) {
                    choice = 0;
                }
            }
            default -> {
            }
        }
        // 0 builds ioliii with false and 1 with true; each goes through its own linked cell, 37
        // for off and 38 for on, although both cells share one method type.
        switch (choice) {
            case 0 ->
                openScreenOff(client, new ioliii(false));
            case 1 ->
                openScreenOn(client, new ioliii(true));
            default -> {
            }
        }
    }

    /**
     * Decodes one result tag into a WeightedItemResult and stores it in booleanResults under the
     * tag's result id, overwriting any earlier one. Entries whose id string does not parse or
     * names nothing in the registry are dropped without notice, so the stored list can be shorter
     * than the tag's list.
     */
    public static void readResult(class_2487 tag) {
        List<WeightedItem> values = new ArrayList<>();
        // Element type 10 is forwarded as given; each element is then read as a compound through
        // resultAt.
        class_2499 resultList = getResultList(tag, resultsKey(), 10);
        for (int i = 0; i < resultCount(resultList); i++) {
            class_2487 entry = resultAt(resultList, i);
            // parseEntryId may return null, which the next condition checks before the registry is
            // consulted.
            class_2960 id = parseEntryId(getEntryIdString(entry, entryIdKey()));
            // The registry for this membership test and the one passed to lookupItem come from
            // separate cells, 47 and 49, linked with identical arguments.
            if (id != null && registryHasEntry(itemRegistry(), id)) {
                // Each kept entry gets a fresh stack plus a weight and a rate, both read as floats
                // from the same entry.
                values.add(new WeightedItem(
                    new class_1799((class_1935) lookupItem(itemRegistryForItem(), id)),
                    getWeight(entry, weightKey()),
                    getScale(entry, rateKey())
                ));
            }
        }
        // Sorts by weight, largest first, because right is compared to left: weights 0.2, 0.9 and
        // 0.5 end up as 0.9, 0.5, 0.2. List.sort is stable, so equal weights keep tag order, and
        // Float.compare ranks NaN above every number, so NaN weights come first.
        values.sort((left, right) -> Float.compare(right.weight(), left.weight()));

        // Selected ids stay raw strings; unlike the result entries they are not checked against
        // the registry.
        List<String> selected = new ArrayList<>();
        class_2499 selectedList = getSelectedList(tag, selectedKey(), 8);
        for (int i = 0; i < selectedCount(selectedList); i++) {
            selected.add(selectedIdAt(selectedList, i));
        }
        // The result id is read after both lists, so a failure reading either list leaves
        // booleanResults unchanged.
        booleanResults.put(getResultIdString(tag, resultIdKey()), new WeightedItemResult(values, selected));
    }

    /**
     * Returns the cached result or null. On the first miss for an id it builds a tag holding only
     * that id and sends it on the sync channel. Later misses for the same id return null without
     * sending, until clear empties pendingRequests, and once readResult stores the reply later
     * calls return it.
     */
    static WeightedItemResult getResult(String id) {
        WeightedItemResult result = booleanResults.get(id);
        // Because of short-circuit evaluation, add runs only on a cache miss, so hits never mark
        // an id as pending.
        if (result == null && pendingRequests.add(id)) {
            class_2487 request = new class_2487();
            putString(request, resultIdKey(), id);
            ClientSender.send(syncChannelKey(), request);
        }
        return result;
    }

    /**
     * Indices at or past the end return emptyName() instead of throwing: with two names, index 1
     * gives the second name and index 2 gives emptyName().
     */
    static String abstractName(int index) {
        return index < abstractNames.size() ? abstractNames.get(index) : emptyName();
    }

    /**
     * Same bounds rule as abstractName, applied to assertNames.
     */
    static String assertName(int index) {
        return index < assertNames.size() ? assertNames.get(index) : emptyName();
    }

    /**
     * Turns an id string into a fresh stack of the named item, or into emptyStack() when the id
     * does not parse or the registry lacks it. The membership check, both registry getters and the
     * lookup each use their own cells, separate from the ones readResult uses.
     */
    static class_1799 stackOf(String id) {
        class_2960 identifier = parseStackId(id);
        return identifier != null && registryHasStack(itemRegistryForCheck(), identifier)
            ? new class_1799((class_1935) lookupItemByName(itemRegistryForStack(), identifier))
            : emptyStack();
    }

    /**
     * Empties every collection and the pending set and turns enabled off, while updateCount keeps
     * its value. Since pendingRequests is emptied too, the next getResult miss for any id sends a
     * fresh request.
     */
    public static void clear() {
        abstractNames.clear();
        abstractEntries.clear();
        assertNames.clear();
        assertEntries.clear();
        booleanResults.clear();
        pendingRequests.clear();
        enabled = false;
    }

    // Returns the cached call site, handle or constant of the given cell, bootstrapping it on first use.
    private static Object resolve(int index) {
        // Linkage.cells has 69 slots, one per case in link, so indices 0 to 68 are accepted.
        Linkage linked = Linkage.cells.get(index);
        // A null slot means the cell has not been linked yet; two threads may both link it, but
        // keep lets only the first stored result stand.
        if (linked == null) {
            // Only ReflectiveOperationException and LinkageError are cached; any other throwable
            // from link escapes uncaught and leaves the slot empty, so a later call links again.
            try {
                linked = Linkage.keep(index, link(index), null);
            } catch (ReflectiveOperationException error) {
                // failure turns the reflective exception into a LinkageError, which is cached, so
                // every later call rethrows the same error instead of retrying.
                linked = Linkage.keep(index, null, Linkage.failure(error));
            } catch (LinkageError error) {
                // LinkageErrors, including the BootstrapMethodError that site and constant throw,
                // are cached unchanged.
                linked = Linkage.keep(index, null, error);
            }
        }
        // get returns the stored value or throws the stored error.
        return linked.get();
    }

    /**
     * Builds what one cell holds. Cells 1 and 3 are static method handles on iioii that serve as
     * bootstraps for the rest. Call-site cases pass the handle from cell 1 a lookup, a name, the
     * expected MethodType, a string and two ints. Constant cases pass the handle from cell 3 a
     * lookup, a name, String.class, a string and an int, so linking any other cell first resolves
     * cell 1 or 3.
     */
    private static Object link(int index) throws ReflectiveOperationException {
        return switch (index) {
            // Linkage.site checks the returned target against this MethodType, so it has to equal
            // the cast and argument types used at the matching invokeExact.
            case 0 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", listGetterType(), "", 1, -38979427);
            // bootstrapType gives this handle a CallSite result and six parameters that line up
            // with what each call-site case passes.
            case 1 -> MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType());
            case 2 -> Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -167411724);
            // constantType gives this handle a String result, consistent with the String.class
            // each constant case passes.
            case 3 -> MethodHandles.lookup().findStatic(iioii.class, "", constantType());
            case 4 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", sizeType(), "", 1, -169811283);
            case 5 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringAtType(), "", 1, 2074884406);
            case 6 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", compoundGetType(), "", 1, -41489904);
            case 7 -> Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -189130438);
            case 8 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", keysType(), "", 1, 372595419);
            // Cells with identical arguments, such as 6 and 9, still get separate slots and
            // separately linked call sites.
            case 9 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", compoundGetType(), "", 1, -41489904);
            case 10 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringGetType(), "", 1, 186692583);
            case 11 -> Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1624342945);
            case 12 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringGetType(), "", 1, 186692583);
            case 13 -> Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1929431757);
            case 14 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringGetType(), "", 1, 186692583);
            case 15 -> Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1486292918);
            case 16 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanGetType(), "", 1, -544540236);
            case 17 -> Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1390317797);
            case 18 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", listGetterType(), "", 1, -38979427);
            case 19 -> Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -681621659);
            case 20 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", sizeType(), "", 1, -169811283);
            case 21 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringAtType(), "", 1, 2074884406);
            case 22 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", compoundGetType(), "", 1, -41489904);
            case 23 -> Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1633108039);
            case 24 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", keysType(), "", 1, 372595419);
            case 25 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", compoundGetType(), "", 1, -41489904);
            case 26 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringGetType(), "", 1, 186692583);
            case 27 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringGetType(), "", 1, 186692583);
            case 28 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringGetType(), "", 1, 186692583);
            case 29 -> Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 393793668);
            case 30 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanGetType(), "", 1, -544540236);
            case 31 -> Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1542879129);
            // No-argument targets such as this one pass 0 or 2 instead of 1 as the first int; this
            // class only forwards those ints to the bootstrap.
            case 32 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", clientType(), "", 0, -229885763);
            case 33 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringGetType(), "", 1, 186692583);
            case 34 -> Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1120276704);
            case 35 -> Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 315014742);
            case 36 -> Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -347413914);
            case 37 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", screenSetType(), "", 1, -438388678);
            case 38 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", screenSetType(), "", 1, -438388678);
            case 39 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", listGetterType(), "", 1, -38979427);
            case 40 -> Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1882233980);
            case 41 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", sizeType(), "", 1, -169811283);
            case 42 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", compoundAtType(), "", 1, 1787885639);
            case 43 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", identifierType(), "", 0, -1005795521);
            case 44 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringGetType(), "", 1, 186692583);
            case 45 -> Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1688423209);
            case 46 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", registryContainsType(), "", 1, 1694164798);
            case 47 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", registryType(), "", 2, 1387886244);
            case 48 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", itemLookupType(), "", 1, -922449694);
            case 49 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", registryType(), "", 2, 1387886244);
            case 50 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatGetType(), "", 1, 1987837075);
            case 51 -> Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1758513091);
            case 52 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatGetType(), "", 1, 1987837075);
            case 53 -> Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1461913032);
            case 54 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", listGetterType(), "", 1, -38979427);
            case 55 -> Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 373350690);
            case 56 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", sizeType(), "", 1, -169811283);
            case 57 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringAtType(), "", 1, 2074884406);
            case 58 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringGetType(), "", 1, 186692583);
            case 59 -> Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 903079089);
            case 60 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", putStringType(), "", 1, -2009911588);
            case 61 -> Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", 1298257115);
            case 62 -> Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "", -1105804636);
            case 63 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", identifierType(), "", 0, -1005795521);
            case 64 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", registryContainsType(), "", 1, 1694164798);
            case 65 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", registryType(), "", 2, 1387886244);
            case 66 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", itemLookupType(), "", 1, -922449694);
            case 67 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", registryType(), "", 2, 1387886244);
            case 68 -> Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", emptyStackType(), "", 2, 128503377);
            default -> throw new BootstrapMethodError();
        };
    }

    /**
     * Every wrapper follows this pattern: resolve its own cell, take the call site's current
     * target and call it with invokeExact. invokeExact needs the cast result and the argument
     * types to equal the target's type exactly, so (class_2487, String, int) returning class_2499
     * must stay in step with listGetterType, or the call throws WrongMethodTypeException.
     */
    private static class_2499 getAbstractList(class_2487 tag, String key, int elementType) {
        try {
            return (class_2499) ((CallSite) resolve(0)).getTarget().invokeExact(tag, key, elementType);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Bootstrap shared by all call-site cells; resolving it links cell 1 on first use.
     */
    private static MethodHandle bootstrapHandle() {
        return (MethodHandle) resolve(1);
    }

    /**
     * Its parameters match the arguments link hands to Linkage.site: lookup, name, MethodType,
     * string, int, int.
     */
    private static MethodType bootstrapType() {
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class);
    }

    /**
     * Target type of the list getters in cells 0, 18, 39 and 54.
     */
    private static MethodType listGetterType() {
        return MethodType.methodType(class_2499.class, class_2487.class, String.class, int.class);
    }

    /**
     * Key strings like this come from constant cells, so each is built once and then returned from
     * the cache.
     */
    private static String abstractListKey() {
        return (String) resolve(2);
    }

    /**
     * Bootstrap for every constant cell, linked once through cell 3.
     */
    private static MethodHandle constantBootstrap() {
        return (MethodHandle) resolve(3);
    }

    /**
     * Its parameters match the arguments link hands to Linkage.constant: lookup, name, Class,
     * string, int.
     */
    private static MethodType constantType() {
        return MethodType.methodType(String.class, MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class);
    }

    /**
     * Called on every pass of the readLists loop, each time through the cached call site without
     * relinking.
     */
    private static int abstractCount(class_2499 list) {
        try {
            return (int) ((CallSite) resolve(4)).getTarget().invokeExact(list);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by the size cells 4, 20, 41 and 56.
     */
    private static MethodType sizeType() {
        return MethodType.methodType(int.class, class_2499.class);
    }

    /**
     * The index goes in as a primitive int to match stringAtType exactly; passing a boxed Integer
     * would fail invokeExact.
     */
    private static String abstractNameAt(class_2499 list, int index) {
        try {
            return (String) ((CallSite) resolve(5)).getTarget().invokeExact(list, index);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by cells 5, 21 and 57.
     */
    private static MethodType stringAtType() {
        return MethodType.methodType(String.class, class_2499.class, int.class);
    }

    private static class_2487 getAbstractMap(class_2487 tag, String key) {
        try {
            return (class_2487) ((CallSite) resolve(6)).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by cells 6, 9, 22 and 25.
     */
    private static MethodType compoundGetType() {
        return MethodType.methodType(class_2487.class, class_2487.class, String.class);
    }

    private static String abstractMapKey() {
        return (String) resolve(7);
    }

    /**
     * The cast to Set<String> erases to Set, which keysType declares; element types are not
     * checked here, so a non-String key would only fail with ClassCastException when the readLists
     * loop reads it.
     */
    private static Set<String> abstractKeys(class_2487 tag) {
        try {
            return (Set<String>) ((CallSite) resolve(8)).getTarget().invokeExact(tag);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType keysType() {
        return MethodType.methodType(Set.class, class_2487.class);
    }

    private static class_2487 getAbstractEntry(class_2487 tag, String key) {
        try {
            return (class_2487) ((CallSite) resolve(9)).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Every string read from a tag uses the same stringGetType shape; only the key argument
     * decides which field is read.
     */
    private static String getTypeString(class_2487 tag, String key) {
        try {
            return (String) ((CallSite) resolve(10)).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by cells 10, 12, 14, 26, 27, 28, 33, 44 and 58.
     */
    private static MethodType stringGetType() {
        return MethodType.methodType(String.class, class_2487.class, String.class);
    }

    /**
     * Both groups in readLists read their type under this key and their name under nameKey.
     */
    private static String typeKey() {
        return (String) resolve(11);
    }

    private static String getNameString(class_2487 tag, String key) {
        try {
            return (String) ((CallSite) resolve(12)).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String nameKey() {
        return (String) resolve(13);
    }

    private static String getIconString(class_2487 tag, String key) {
        try {
            return (String) ((CallSite) resolve(14)).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String iconKey() {
        return (String) resolve(15);
    }

    /**
     * The boolean result matches booleanGetType, which isEnabled in cell 30 also uses.
     */
    private static boolean isHidden(class_2487 tag, String key) {
        try {
            return (boolean) ((CallSite) resolve(16)).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType booleanGetType() {
        return MethodType.methodType(boolean.class, class_2487.class, String.class);
    }

    private static String hiddenKey() {
        return (String) resolve(17);
    }

    /**
     * Same shape as getAbstractList but linked in its own cell 18.
     */
    private static class_2499 getAssertList(class_2487 tag, String key, int elementType) {
        try {
            return (class_2499) ((CallSite) resolve(18)).getTarget().invokeExact(tag, key, elementType);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String assertListKey() {
        return (String) resolve(19);
    }

    private static int assertCount(class_2499 list) {
        try {
            return (int) ((CallSite) resolve(20)).getTarget().invokeExact(list);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String assertNameAt(class_2499 list, int index) {
        try {
            return (String) ((CallSite) resolve(21)).getTarget().invokeExact(list, index);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2487 getAssertMap(class_2487 tag, String key) {
        try {
            return (class_2487) ((CallSite) resolve(22)).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String assertMapKey() {
        return (String) resolve(23);
    }

    private static Set<String> assertKeys(class_2487 tag) {
        try {
            return (Set<String>) ((CallSite) resolve(24)).getTarget().invokeExact(tag);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_2487 getAssertEntry(class_2487 tag, String key) {
        try {
            return (class_2487) ((CallSite) resolve(25)).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * The three assert string readers use separate cells, 26 to 28, linked with the same
     * arguments.
     */
    private static String getAssertTypeString(class_2487 tag, String key) {
        try {
            return (String) ((CallSite) resolve(26)).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String getAssertNameString(class_2487 tag, String key) {
        try {
            return (String) ((CallSite) resolve(27)).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * valueKey has no counterpart in the abstract group; its string fills the third field of
     * ioiolo.
     */
    private static String getAssertValueString(class_2487 tag, String key) {
        try {
            return (String) ((CallSite) resolve(28)).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String valueKey() {
        return (String) resolve(29);
    }

    private static boolean isEnabled(class_2487 tag, String key) {
        try {
            return (boolean) ((CallSite) resolve(30)).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String enabledKey() {
        return (String) resolve(31);
    }

    /**
     * No-argument target; readLists hands the result to whichever screen opener it picks.
     */
    private static class_310 getClient() {
        try {
            return (class_310) ((CallSite) resolve(32)).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType clientType() {
        return MethodType.methodType(class_310.class);
    }

    private static String getScreenString(class_2487 tag, String key) {
        try {
            return (String) ((CallSite) resolve(33)).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String screenKey() {
        return (String) resolve(34);
    }

    /**
     * onValue and offValue are the strings compared with equals once the hash matches in
     * readLists.
     */
    private static String onValue() {
        return (String) resolve(35);
    }

    private static String offValue() {
        return (String) resolve(36);
    }

    /**
     * The void target is called as a statement with no cast, which is how invokeExact matches a
     * void return; adding a cast would change the expected type.
     */
    private static void openScreenOff(class_310 client, class_437 screen) {
        try {
            ((CallSite) resolve(37)).getTarget().invokeExact(client, screen);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by both screen openers, cells 37 and 38.
     */
    private static MethodType screenSetType() {
        return MethodType.methodType(void.class, class_310.class, class_437.class);
    }

    /**
     * Same call as openScreenOff but through cell 38; readLists uses it for the true variant.
     */
    private static void openScreenOn(class_310 client, class_437 screen) {
        try {
            ((CallSite) resolve(38)).getTarget().invokeExact(client, screen);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * readResult passes element type 10 here where the name lists pass 8.
     */
    private static class_2499 getResultList(class_2487 tag, String key, int elementType) {
        try {
            return (class_2499) ((CallSite) resolve(39)).getTarget().invokeExact(tag, key, elementType);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String resultsKey() {
        return (String) resolve(40);
    }

    private static int resultCount(class_2499 list) {
        try {
            return (int) ((CallSite) resolve(41)).getTarget().invokeExact(list);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Returns the element at index as a compound, from which readResult reads the id, weight and
     * rate.
     */
    private static class_2487 resultAt(class_2499 list, int index) {
        try {
            return (class_2487) ((CallSite) resolve(42)).getTarget().invokeExact(list, index);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType compoundAtType() {
        return MethodType.methodType(class_2487.class, class_2499.class, int.class);
    }

    /**
     * May yield null, which readResult tests before using the id.
     */
    private static class_2960 parseEntryId(String id) {
        try {
            return (class_2960) ((CallSite) resolve(43)).getTarget().invokeExact(id);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by the two parse cells, 43 and 63.
     */
    private static MethodType identifierType() {
        return MethodType.methodType(class_2960.class, String.class);
    }

    private static String getEntryIdString(class_2487 tag, String key) {
        try {
            return (String) ((CallSite) resolve(44)).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String entryIdKey() {
        return (String) resolve(45);
    }

    /**
     * Checked before lookupItem so that only registered ids produce stacks.
     */
    private static boolean registryHasEntry(class_7922 registry, class_2960 id) {
        try {
            return (boolean) ((CallSite) resolve(46)).getTarget().invokeExact(registry, id);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType registryContainsType() {
        return MethodType.methodType(boolean.class, class_7922.class, class_2960.class);
    }

    /**
     * Each registry getter is its own no-argument call site; readResult uses this one only for the
     * membership test.
     */
    private static class_7922 itemRegistry() {
        try {
            return (class_7922) ((CallSite) resolve(47)).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType registryType() {
        return MethodType.methodType(class_7922.class);
    }

    /**
     * The target returns Object, so the cast must be to Object to match itemLookupType; readResult
     * then casts the value to class_1935 for the stack constructor.
     */
    private static Object lookupItem(class_7922 registry, class_2960 id) {
        try {
            return (Object) ((CallSite) resolve(48)).getTarget().invokeExact(registry, id);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType itemLookupType() {
        return MethodType.methodType(Object.class, class_7922.class, class_2960.class);
    }

    /**
     * Registry handed to lookupItem, linked apart from itemRegistry in cell 49.
     */
    private static class_7922 itemRegistryForItem() {
        try {
            return (class_7922) ((CallSite) resolve(49)).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * The weight read here drives the descending sort in readResult.
     */
    private static float getWeight(class_2487 tag, String key) {
        try {
            return (float) ((CallSite) resolve(50)).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by both float reads, cells 50 and 52.
     */
    private static MethodType floatGetType() {
        return MethodType.methodType(float.class, class_2487.class, String.class);
    }

    private static String weightKey() {
        return (String) resolve(51);
    }

    /**
     * Second float of each item, read under rateKey.
     */
    private static float getScale(class_2487 tag, String key) {
        try {
            return (float) ((CallSite) resolve(52)).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String rateKey() {
        return (String) resolve(53);
    }

    /**
     * Selected-id list, read with the same element type 8 as the name lists.
     */
    private static class_2499 getSelectedList(class_2487 tag, String key, int elementType) {
        try {
            return (class_2499) ((CallSite) resolve(54)).getTarget().invokeExact(tag, key, elementType);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String selectedKey() {
        return (String) resolve(55);
    }

    private static int selectedCount(class_2499 list) {
        try {
            return (int) ((CallSite) resolve(56)).getTarget().invokeExact(list);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String selectedIdAt(class_2499 list, int index) {
        try {
            return (String) ((CallSite) resolve(57)).getTarget().invokeExact(list, index);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Read last by readResult to pick the booleanResults key.
     */
    private static String getResultIdString(class_2487 tag, String key) {
        try {
            return (String) ((CallSite) resolve(58)).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * readResult reads the id under this key and getResult writes it into requests under the same
     * key, so both sides agree.
     */
    private static String resultIdKey() {
        return (String) resolve(59);
    }

    /**
     * Void target like the screen openers; getResult uses it to write the id into a new request
     * tag.
     */
    private static void putString(class_2487 tag, String key, String value) {
        try {
            ((CallSite) resolve(60)).getTarget().invokeExact(tag, key, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType putStringType() {
        return MethodType.methodType(void.class, class_2487.class, String.class, String.class);
    }

    /**
     * Channel key passed to ClientSender.send together with the request tag.
     */
    private static String syncChannelKey() {
        return (String) resolve(61);
    }

    /**
     * Returned by abstractName and assertName for indices past the end of their lists.
     */
    private static String emptyName() {
        return (String) resolve(62);
    }

    private static class_2960 parseStackId(String id) {
        try {
            return (class_2960) ((CallSite) resolve(63)).getTarget().invokeExact(id);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean registryHasStack(class_7922 registry, class_2960 id) {
        try {
            return (boolean) ((CallSite) resolve(64)).getTarget().invokeExact(registry, id);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_7922 itemRegistryForCheck() {
        try {
            return (class_7922) ((CallSite) resolve(65)).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object lookupItemByName(class_7922 registry, class_2960 id) {
        try {
            return (Object) ((CallSite) resolve(66)).getTarget().invokeExact(registry, id);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_7922 itemRegistryForStack() {
        try {
            return (class_7922) ((CallSite) resolve(67)).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Fallback stackOf returns when the id does not parse or is not registered.
     */
    private static class_1799 emptyStack() {
        try {
            return (class_1799) ((CallSite) resolve(68)).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType emptyStackType() {
        return MethodType.methodType(class_1799.class);
    }

    /**
     * One immutable cell per linked index, holding the linked value or the LinkageError that
     * linking produced.
     */
    private static final class Linkage {
        /**
         * 69 slots cover indices 0 to 68; a larger index throws IndexOutOfBoundsException from get
         * in resolve before link runs.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(69);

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
         * compareAndSet writes only into an empty slot, and the re-read returns whichever cell got
         * there first, so racing threads all end up with the same value or error.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Invokes the call-site bootstrap with args spread as its parameters, then checks the
         * result. args[2] is the MethodType given in link, so a target of any other type is
         * rejected.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object made = bootstrap.invokeWithArguments(args);
                // A bootstrap returning anything other than a CallSite, null included, fails here.
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)made).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Checks that the bootstrap takes at least two parameters with a Lookup first, then calls
         * it with args. Every constant case passes String.class as args[2], so invoke on its
         * identity handle casts the result to String, and a non-String result fails with
         * ClassCastException, wrapped like any other non-Error.
         */
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2
                    || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps a reflective failure to a matching LinkageError so resolve can cache it. A cause
         * that already is a LinkageError is returned as is; otherwise IllegalAccessException
         * becomes IllegalAccessError, NoSuchMethodException becomes NoSuchMethodError,
         * NoSuchFieldException becomes NoSuchFieldError, and anything else becomes
         * IncompatibleClassChangeError, each keeping the original message.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError)thrown.getCause();
            }
            LinkageError replacement = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                replacement = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                replacement = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                replacement = new NoSuchFieldError(thrown.getMessage());
            }
            // The new error's cause is the original cause when there is one, otherwise the
            // exception itself, so the trace still reaches the root.
            replacement.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return replacement;
        }

        /**
         * Rethrows any Throwable without declaring it: T is inferred as RuntimeException at each
         * call, so checked exceptions get past the compiler while the thrown object stays the
         * original. It never returns; the RuntimeException return type only lets callers write
         * throw in front of the call.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T)thrown;
        }
    }
}
