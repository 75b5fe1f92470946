/*
 * Parses one animation clip from JSON into per-bone keyframe curves and samples them at a given
 * time into the caller's flat per-bone float arrays, which hold 3 floats per slot. Two readers
 * accept two JSON layouts, and both produce the same three parallel arrays: slot, target kind, and
 * a key array sorted by time. The blend and assign methods walk those arrays, sample each
 * component with step, linear or Hermite interpolation, and add or lerp the result into the array
 * chosen by the target kind. Every JSON key and easing name comes from the text methods, which
 * resolve once through a bootstrap handle and cache the outcome in shared Linkage cells.
 */
package net.prileria.a;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.ToIntFunction;

/**
 * One named animation: a set of per-bone keyframed curves, sampled by time.
 *
 * <p>Output modes:
 * <ul>
 *   <li>{@link #blend} — additive delta over each channel's neutral value,
 *       for the first two channels;</li>
 *   <li>{@link #blendAll} — additive delta over every supplied channel;</li>
 *   <li>{@link #assign} — lerp the first two channels toward the clip,
 *       weighted;</li>
 *   <li>{@link #assignAll} — lerp every supplied channel toward the clip,
 *       weighted.</li>
 * </ul>
 * {@link #wrap} folds times into the loop window when {@code period > 0}.
 */
public final class CurveSet {

    /**
     * Target kinds pick the output array in targetArray; TARGET_2 is the only kind whose neutral
     * value is 1 rather than 0.
     */
    private static final int TARGET_0 = 0, TARGET_1 = 1, TARGET_2 = 2;
    /**
     * The index of a key here becomes the stored target kind; building this array during class
     * initialization resolves text0 to text2 then, so a lookup failure surfaces as a failed class
     * initialization.
     */
    private static final String[] CHANNEL_KEYS = {text0(), text1(), text2()};
    
    
	
    /**
     * Loop length in the clip's time units; a value of 0 or less marks the clip as non-looping,
     * and wrap then returns times unchanged.
     */
    private final float period;
    /**
     * Parallel arrays indexed by entry; slots[i]*3 is the offset of the entry's three components,
     * and targets[i] selects the output array.
     */
    private final int[] slots, targets; // per entry
    /**
     * Each array holds at least one key and is sorted ascending by time; sampleChannel depends on
     * both.
     */
    private final CurveSetKey[][] curves;    // per entry, sorted by time

    /**
     * Both readers add to slots and targets in pairs, so sizing the loop by slots also covers
     * targets.
     */
    private CurveSet(float period, List slots, List targets, List curves) {
        this.period = period;
        this.slots = new int[slots.size()];
        this.targets = new int[targets.size()];
        for (int i = 0; i < this.slots.length; i++) {
            this.slots[i] = ((Integer) slots.get(i));
            this.targets[i] = ((Integer) targets.get(i));
        }
        this.curves = (CurveSetKey[][]) curves.toArray(new CurveSetKey[0][]);
    }

    /** Reads animation {@code id} from an animation-file JSON via {@code resolver}
     *  (null if absent; others ignored). */
    public static CurveSet fromResolver(String json, String id, ModelRig resolver) {
        // Returns null when the top-level array is missing or no element matches id; the first
        // match is returned at once, so later duplicates are ignored.
        JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        if (!root.has(text3())) return null;
        Iterator i = root.getAsJsonArray(text3()).iterator();
        while (i.hasNext()) {
        	JsonElement el = (JsonElement) i.next();
            JsonObject anim = el.getAsJsonObject();
            if (!id.equals(anim.get(text4()).getAsString())) continue;
            List keys = new ArrayList();
            List slots = new ArrayList(), targets = new ArrayList(), curves = new ArrayList();
            // A clip without a bones object still yields a CurveSet, with zero entries.
            JsonObject bones = anim.has(text5()) ? anim.getAsJsonObject(text5()) : new JsonObject();
            for (Map.Entry bit : bones.entrySet()) {
            	Map.Entry bone = bit;
                JsonObject boneObj = ((JsonElement) bone.getValue()).getAsJsonObject();
                // Bones without a name field are resolved under the text6() name instead.
                int slot = resolver.boneIndex(boneObj.has(text4()) ? boneObj.get(text4()).getAsString() : text6());
                // Bones the resolver cannot place (negative slot) and bones without a track array
                // contribute nothing.
                if (slot < 0 || !boneObj.has(text7())) continue;
                // For each channel kind, every track is rescanned, and the shared keys list is
                // cleared first because it is reused.
                for (int t = 0; t < CHANNEL_KEYS.length; t++) {
                    keys.clear();
                    float base = (t == TARGET_2 ? 1f : 0f);
                    Iterator j = boneObj.getAsJsonArray(text7()).iterator();
                    while (j.hasNext()) {
                    	JsonElement track0 = (JsonElement) j.next();
                        JsonObject track = track0.getAsJsonObject();
                        // Only tracks whose type field equals this channel's key are read.
                        if (!CHANNEL_KEYS[t].equals(track.get(text8()).getAsString())) continue;
                        // Only the last element of the track's inner array supplies values; an
                        // empty inner array makes getLast throw NoSuchElementException.
                        JsonObject last = track.getAsJsonArray(text9()).asList().getLast().getAsJsonObject();
                        // A component gets an expression only when its string is non-numeric;
                        // otherwise it stays null and the number read below is used.
                        Expression ax = readExpression(last, text10());
                        Expression ay = readExpression(last, text11());
                        Expression az = readExpression(last, text12());
                        keys.add(new CurveSetKey(track.get(text13()).getAsFloat(),
                                readFloat(last, text10(), base), readFloat(last, text11(), base), readFloat(last, text12(), base),
                                ax, ay, az, track.has(text14()) ? track.get(text14()).getAsString() : text15()));
                    }
                    // A channel with no matching tracks adds no entry, which keeps the three lists
                    // aligned and every stored curve non-empty.
                    if (!keys.isEmpty()) {
                        // List.sort is stable, so keys with equal times keep their file order.
                        keys.sort(Comparator.comparingDouble(CurveSetKey::time));
                        slots.add(slot);
                        targets.add(t);
                        curves.add((CurveSetKey[]) keys.toArray(new CurveSetKey[0]));
                    }
                }
            }
            // Period comes from an optional field and defaults to 0, which means non-looping.
            return new CurveSet(anim.has(text16()) ? anim.get(text16()).getAsFloat() : 0f, slots, targets, curves);
        }
        return null;
    }

    /** Reads clip {@code id} from an object-keyed JSON, mapping bone names to
     *  slots via {@code slotOf} (null if absent; negative slots are skipped). */
    public static CurveSet fromFunction(String json, String id, ToIntFunction slotOf) {
        JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        // Returns null when the clip section is missing or has no key equal to id.
        if (!root.has(text3())
                || !root.getAsJsonObject(text3()).has(id)) return null;
        JsonObject anim = root.getAsJsonObject(text3()).getAsJsonObject(id);
        List slots = new ArrayList(), targets = new ArrayList(), curves = new ArrayList();
        // A missing bones object gives an empty clip rather than null.
        JsonObject bones = anim.has(text17()) ? anim.getAsJsonObject(text17()) : new JsonObject();
        Iterator boneIterator = bones.entrySet().iterator();
        while (boneIterator.hasNext()) {
            Map.Entry bit = (Map.Entry) boneIterator.next();
            // slotOf is a raw ToIntFunction, so the bone name is passed as an Object.
            int slot = slotOf.applyAsInt((String) bit.getKey());
            if (slot < 0) continue;
            JsonObject value = ((JsonElement) bit.getValue()).getAsJsonObject();
            // Missing components default to the channel's neutral value:
            // 1 for the third channel, 0 for the others.
            for (int t = 0; t < CHANNEL_KEYS.length; t++) {
                if (!value.has(CHANNEL_KEYS[t])) continue;
                float base = t == TARGET_2 ? 1f : 0f;
                JsonElement channel = value.get(CHANNEL_KEYS[t]);
                // A fresh list per channel, unlike fromResolver, which reuses one list.
                List keys = new ArrayList<CurveSetKey>();
                // An object without the pair keys maps times to values; anything
                // else is read as a single key at time 0.
                if (channel.isJsonObject() && !isCompound(channel.getAsJsonObject()))
                    for (Map.Entry entry : channel.getAsJsonObject().entrySet())
                        addCurves(Float.parseFloat((String) entry.getKey()), (JsonElement) entry.getValue(), base, keys);
                else
                    addCurves(0, channel, base, keys);
                // An empty time map ({}) produces no keys, so no entry is added.
                if (keys.isEmpty()) continue;
                keys.sort(Comparator.comparingDouble(CurveSetKey::time));
                slots.add(slot); targets.add(t);
                curves.add(keys.toArray(new CurveSetKey[0]));
            }
        }
        return new CurveSet(anim.has(text18()) ? anim.get(text18()).getAsFloat() : 0f,
                slots, targets, curves);
    }

    /** True when the object holds either of the two keyframe-pair keys. */
    private static boolean isCompound(JsonObject channel) {
        return channel.has(text19()) || channel.has(text20());
    }

    /**
     * Appends one or two keys at the same time to keys; the easing defaults to text15() and is
     * overridden by the object's text21() field when present.
     */
    private static void addCurves(float time, JsonElement value, float fallback, List keys) {
        String easing = text15();
        if (value.isJsonObject()) {
            JsonObject d = value.getAsJsonObject();
            if (d.has(text21())) easing = d.get(text21()).getAsString();
            // When only one of the pair keys exists, first and second both take that element, so
            // the equality test below adds a single key.
            JsonElement first = d.has(text19()) ? d.get(text19()) : d.get(text20());
            JsonElement second = d.has(text20()) ? d.get(text20()) : d.get(text19());
            // Gson compares elements by value, so identical pairs collapse to one key. Distinct
            // pairs give a jump: for keys (0), A(1), B(1), (2), time 0.9 interpolates toward A,
            // while time 1.5 scans past both and interpolates from B.
            if (first != null && !first.equals(second)) keys.add(makeKeyframe(time, first, fallback, easing));
            if (second != null) keys.add(makeKeyframe(time, second, fallback, easing));
            return;
        }
        keys.add(makeKeyframe(time, value, fallback, easing));
    }

    /**
     * An array element supplies three components from indices 0 to 2, and a shorter array throws.
     * A scalar is used for all three components.
     */
    private static CurveSetKey makeKeyframe(float time, JsonElement e, float base, String easing) {
        JsonElement ex, ey, ez;
        if (e.isJsonArray()) {
            ex = e.getAsJsonArray().get(0);
            ey = e.getAsJsonArray().get(1);
            ez = e.getAsJsonArray().get(2);
        } else ex = ey = ez = e;
        Expression ax = parseExpression(ex), ay = parseExpression(ey);
        Expression az = parseExpression(ez);
        // Each component keeps a static value and an optional expression; valueAt prefers the
        // expression when sampling.
        return new CurveSetKey(time, parseValue(ex, base),
                parseValue(ey, base), parseValue(ez, base), ax, ay, az, easing);
    }

    /**
     * A null or JSON-null element yields the channel's neutral fallback. An unparseable expression
     * string yields 0, not the fallback.
     */
    private static float parseValue(JsonElement e, float fallback) {
        if (e == null || e.isJsonNull()) return fallback;
        String s = e.getAsString().trim();
        try { return Float.parseFloat(s); }
        catch (NumberFormatException nfe) {
            Expression f = Expression.parse(s);
            // A non-numeric expression is evaluated at time 0 to give the static value stored in
            // the key.
            return f == null ? 0f : (float) f.evaluate(0.0);
        }
    }

    /** Non-numeric strings are parsed as expressions; numeric ones yield null. */
    private static Expression parseExpression(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        String s = e.getAsString().trim();
        try { Float.parseFloat(s); return null; }
        catch (NumberFormatException nfe) { return Expression.parse(s); }
    }

    /**
     * Works like parseValue but by field name; the fallback applies only when the field is absent.
     */
    private static float readFloat(JsonObject key, String name, float fallback) {
        if (!key.has(name)) return fallback;
        String s = key.get(name).getAsString().trim();
        try { return Float.parseFloat(s); }
        catch (NumberFormatException nfe) {
            Expression f = Expression.parse(s);
            return f == null ? 0f : (float) f.evaluate(0.0);
        }
    }

    /**
     * Mirrors parseExpression for a named field, and returns null when the field is missing or
     * numeric.
     */
    private static Expression readExpression(JsonObject key, String name) {
        if (!key.has(name)) return null;
        String s = key.get(name).getAsString().trim();
        try { Float.parseFloat(s); return null; }
        catch (NumberFormatException nfe) { return Expression.parse(s); }
    }

    public float period() { return period; }

    /** Wraps a time into this clip's loop window (itself if non-looping). */
    public float wrap(float time) {
        // Java's % keeps the sign of the dividend, so negatives are shifted up by one period. With
        // period 2, time 5 gives 1 and time -0.5 gives -0.5 + 2 = 1.5.
        if (period <= 0) return time;
        float t = time % period;
        return t < 0 ? t + period : t;
    }

    /**
     * Uses full weight and passes no third array, so entries of kind TARGET_2 are skipped.
     */
    public void blend(float time, float[] boneTrAdd, float[] boneRotAdd) {
        blendAll(time, boneTrAdd, boneRotAdd, null, 1f);
    }

    public void blend(float time, float[] boneTrAdd, float[] boneRotAdd, float weight) {
        blendAll(time, boneTrAdd, boneRotAdd, null, weight);
    }

    /**
     * Adds (sample - neutral) * weight into arrays the caller has already filled. For example, a
     * TARGET_2 sample of 1.2 at weight 0.5 adds 0.1. Times are used as given, so callers pass
     * wrap(time) to loop.
     */
    public void blendAll(float time, float[] boneTrAdd, float[] boneRotAdd, float[] boneSclAdd, float weight) {
        for (int i = 0; i < curves.length; i++) {
            float[] target = targetArray(i, boneTrAdd, boneRotAdd, boneSclAdd);
            // A null output array drops every entry of that kind; this is how blend and assign
            // omit the third array.
            if (target == null) continue;
            float base = targets[i] == TARGET_2 ? 1f : 0f;
            // Slot 4, for example, writes offsets 12 to 14.
            int off = slots[i] * 3;
            for (int c = 0; c < 3; c++)
                target[off + c] += (sampleChannel(curves[i], time, c) - base) * weight;
        }
    }

    public void assign(float time, float[] boneTrBase, float[] boneRotBase, float weight) {
        assignAll(time, boneTrBase, boneRotBase, null, weight);
    }

    /**
     * Moves each existing value toward the sample by weight: weight 1 replaces it and 0 leaves it.
     * With current 2, sample 4 and weight 0.25 the result is 2.5. No neutral value is subtracted.
     */
    public void assignAll(float time, float[] boneTrBase, float[] boneRotBase, float[] boneSclBase, float weight) {
        for (int i = 0; i < curves.length; i++) {
            float[] target = targetArray(i, boneTrBase, boneRotBase, boneSclBase);
            if (target == null) continue;
            int off = slots[i] * 3;
            for (int c = 0; c < 3; c++)
                target[off + c] += (sampleChannel(curves[i], time, c) - target[off + c]) * weight;
        }
    }

    private float[] targetArray(int i, float[] boneTrBase, float[] boneRotBase, float[] boneSclBase) {
        // Any target kind other than 0 or 1 maps to the third array.
        return targets[i] == TARGET_0 ? boneTrBase : (targets[i] == TARGET_1 ? boneRotBase : boneSclBase);
    }

    /**
     * Times outside the key range clamp to the end key, but expression values are still evaluated
     * at the real time.
     */
    private static float sampleChannel(CurveSetKey[] keys, float time, int channel) {
        if (time <= keys[0].time()) return valueAt(keys[0], channel, time);
        if (time >= keys[keys.length - 1].time()) return valueAt(keys[keys.length - 1], channel, time);
        int i = 0;
        while (i + 1 < keys.length && keys[i + 1].time() <= time) i++;
        CurveSetKey k0 = keys[i], k1 = keys[i + 1];
        // u is the fraction through the segment; keys at 1 and 3 with time 1.5 give u = 0.25.
        float u = k1.time() == k0.time() ? 0 : (time - k0.time()) / (k1.time() - k0.time());
        // Only the earlier key's easing selects the hold.
        if (text22().equals(k0.easing())) return valueAt(k0, channel, time); // hold the earlier key
        float v0 = valueAt(k0, channel, time), v1 = valueAt(k1, channel, time);
        // Smooth interpolation applies if either end key has the text23() easing.
        if (text23().equals(k0.easing()) || text23().equals(k1.easing())) {
            // Cubic Hermite with central-difference tangents.
            float p0 = i > 0 ? valueAt(keys[i - 1], channel, time) : v0;
            float p3 = i + 2 < keys.length ? valueAt(keys[i + 2], channel, time) : v1;
            float m0 = (v1 - p0) * 0.5f, m1 = (p3 - v0) * 0.5f;
            float u2 = u * u, u3 = u2 * u;
            // Values 0, 0, 1, 1 with i = 1 give m0 = m1 = 0.5; at u = 0.5 this is -0.125 + 0.375 +
            // 0.25 = 0.5.
            return (2 * v0 - 2 * v1 + m0 + m1) * u3 + (-3 * v0 + 3 * v1 - 2 * m0 - m1) * u2 + m0 * u + v0;
        }
        // All other easings interpolate linearly.
        return v0 + (v1 - v0) * u; // linear
    }

    private static float valueAt(CurveSetKey key, int channel, float time) {
        // Component 0, 1 or 2 selects the matching expression and value accessors; an expression
        // is evaluated at the sample time in place of the stored number.
        Expression f = channel == 0 ? key.abstract__3() : (channel == 1 ? key.assert__3() : key.boolean__3());
        return f != null ? (float) f.evaluate(time) : (channel == 0 ? key.assert__2() : (channel == 1 ? key.boolean__2() : key.break__2()));
    }


	/**
	 * Shared per-index cache that holds either a resolved value or the LinkageError it raised.
	 * Index 1 holds the bootstrap handle and indices 0 and 2 to 24 hold the text methods' strings,
	 * filling all 25 cells.
	 */
	private static final class Linkage {
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(25);
		final Object value;
		final LinkageError error;
	    
		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}
	
		static Linkage keep(int slot, Object value, LinkageError error) {
			// Only the first stored result survives; threads racing to fill a cell may each
			// compute it, but all then read the same winner.
			cells.compareAndSet(slot, null, new Linkage(value, error));
			return cells.get(slot);
		}
	
		Object get() {
			// A cached error is rethrown on every call, so a failed lookup is never retried.
			if (error != null)
				throw error;
			return value;
		}
	
		/**
		 * Invokes the bootstrap and accepts only a CallSite whose target type equals args[2];
		 * Errors pass through and other throwables are wrapped in BootstrapMethodError.
		 */
		static Object site(MethodHandle boot, Object... args) {
			try {
				Object site = boot.invokeWithArguments(args);
				if (!(site instanceof CallSite))
					throw new ClassCastException();
				if (!((CallSite) site).getTarget().type().equals(args[2]))
					throw new WrongMethodTypeException();
				return site;
			} catch (Error e) {
				throw e;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}
	
		static Object constant(MethodHandle boot, Object... args) {
			try {
				// The bootstrap must take at least two parameters, the first being Lookup, or
				// resolution fails.
				if (boot.type().parameterCount() < 2 || boot.type().parameterType(0) != MethodHandles.Lookup.class)
					throw new BootstrapMethodError();
				Class<?> type = (Class<?>) args[2];
				// args[2] is the requested Class, and the identity handle of that type checks the
				// result against it.
				return MethodHandles.identity(type).invoke(boot.invokeWithArguments(args));
			} catch (Error e) {
				throw e;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}
	
		/**
		 * Converts a reflective exception to the matching LinkageError subclass, and passes one
		 * through unchanged if it is already the cause.
		 */
		static LinkageError failure(ReflectiveOperationException roe) {
			if (roe.getCause() instanceof LinkageError)
				return (LinkageError) roe.getCause();
			LinkageError e = new IncompatibleClassChangeError(roe.getMessage());
			if (roe instanceof IllegalAccessException)
				e = new IllegalAccessError(roe.getMessage());
			if (roe instanceof NoSuchMethodException)
				e = new NoSuchMethodError(roe.getMessage());
			if (roe instanceof NoSuchFieldException)
				e = new NoSuchFieldError(roe.getMessage());
			// The cause is set to the original cause, or to the exception itself when it has none.
			e.initCause(roe.getCause() == null ? roe : roe.getCause());
			return e;
		}
	
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
			throw (T) t;
		}
	}


	/**
	 * Returns the string for cell 0, computing it on first use through the bootstrap handle with
	 * the given int argument; a failure is cached and rethrown.
	 */
	private static String text0() {
		Linkage c = Linkage.cells.get(0);
		if (c == null) {
			try {
				c = Linkage.keep(0, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 603172752), null);
			} catch (LinkageError le) {
				c = Linkage.keep(0, null, le);
			}
		}
		return (String) c.get();
	}


	/**
	 * Looks up the static bootstrap on iioii once and caches it in cell 1; reflective failures are
	 * converted through Linkage.failure.
	 */
	private static MethodHandle bootstrapHandle() {
		Linkage c = Linkage.cells.get(1);
		if (c == null) {
			try {
				MethodHandle boot = MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType());
				c = Linkage.keep(1, boot, null);
			} catch (ReflectiveOperationException e) {
				c = Linkage.keep(1, null, Linkage.failure(e));
			} catch (LinkageError le) {
				c = Linkage.keep(1, null, le);
			}
		}
		return (MethodHandle) c.get();
	}


	private static MethodType bootstrapType() {
		// These five parameter types match, in order, the arguments each text method passes to
		// constant.
		Class<?>[] types = { MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class };
		return MethodType.methodType(String.class, types);
	}


	/**
	 * Same scheme as text0, using cell 2; this is the second channel key.
	 */
	private static String text1() {
		Linkage c = Linkage.cells.get(2);
		if (c == null) {
			try {
				c = Linkage.keep(2, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 1822079273), null);
			} catch (LinkageError le) {
				c = Linkage.keep(2, null, le);
			}
		}
		return (String) c.get();
	}


	private static String text2() {
		Linkage c = Linkage.cells.get(3);
		if (c == null) {
			try {
				c = Linkage.keep(3, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 1768162763), null);
			} catch (LinkageError le) {
				c = Linkage.keep(3, null, le);
			}
		}
		return (String) c.get();
	}


	/**
	 * Cell 4; both readers use this string as the top-level key.
	 */
	private static String text3() {
		Linkage c = Linkage.cells.get(4);
		if (c == null) {
			try {
				c = Linkage.keep(4, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 842509319), null);
			} catch (LinkageError le) {
				c = Linkage.keep(4, null, le);
			}
		}
		return (String) c.get();
	}


	private static String text4() {
		Linkage c = Linkage.cells.get(5);
		if (c == null) {
			try {
				c = Linkage.keep(5, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -1008268566), null);
			} catch (LinkageError le) {
				c = Linkage.keep(5, null, le);
			}
		}
		return (String) c.get();
	}


	private static String text5() {
		Linkage c = Linkage.cells.get(6);
		if (c == null) {
			try {
				c = Linkage.keep(6, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -166106912), null);
			} catch (LinkageError le) {
				c = Linkage.keep(6, null, le);
			}
		}
		return (String) c.get();
	}


	private static String text6() {
		Linkage c = Linkage.cells.get(7);
		if (c == null) {
			try {
				c = Linkage.keep(7, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -1649109944), null);
			} catch (LinkageError le) {
				c = Linkage.keep(7, null, le);
			}
		}
		return (String) c.get();
	}


	private static String text7() {
		Linkage c = Linkage.cells.get(8);
		if (c == null) {
			try {
				c = Linkage.keep(8, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -1343004370), null);
			} catch (LinkageError le) {
				c = Linkage.keep(8, null, le);
			}
		}
		return (String) c.get();
	}


	private static String text8() {
		Linkage c = Linkage.cells.get(9);
		if (c == null) {
			try {
				c = Linkage.keep(9, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -1338780674), null);
			} catch (LinkageError le) {
				c = Linkage.keep(9, null, le);
			}
		}
		return (String) c.get();
	}


	private static String text9() {
		Linkage c = Linkage.cells.get(10);
		if (c == null) {
			try {
				c = Linkage.keep(10, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -1580450838), null);
			} catch (LinkageError le) {
				c = Linkage.keep(10, null, le);
			}
		}
		return (String) c.get();
	}


	private static String text10() {
		Linkage c = Linkage.cells.get(11);
		if (c == null) {
			try {
				c = Linkage.keep(11, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -453299017), null);
			} catch (LinkageError le) {
				c = Linkage.keep(11, null, le);
			}
		}
		return (String) c.get();
	}


	private static String text11() {
		Linkage c = Linkage.cells.get(12);
		if (c == null) {
			try {
				c = Linkage.keep(12, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 590716711), null);
			} catch (LinkageError le) {
				c = Linkage.keep(12, null, le);
			}
		}
		return (String) c.get();
	}


	private static String text12() {
		Linkage c = Linkage.cells.get(13);
		if (c == null) {
			try {
				c = Linkage.keep(13, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 2016663640), null);
			} catch (LinkageError le) {
				c = Linkage.keep(13, null, le);
			}
		}
		return (String) c.get();
	}


	private static String text13() {
		Linkage c = Linkage.cells.get(14);
		if (c == null) {
			try {
				c = Linkage.keep(14, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 523257311), null);
			} catch (LinkageError le) {
				c = Linkage.keep(14, null, le);
			}
		}
		return (String) c.get();
	}


	private static String text14() {
		Linkage c = Linkage.cells.get(15);
		if (c == null) {
			try {
				c = Linkage.keep(15, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -1520184937), null);
			} catch (LinkageError le) {
				c = Linkage.keep(15, null, le);
			}
		}
		return (String) c.get();
	}


	/**
	 * Cell 16; this is the default easing in both readers.
	 */
	private static String text15() {
		Linkage c = Linkage.cells.get(16);
		if (c == null) {
			try {
				c = Linkage.keep(16, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 2119112902), null);
			} catch (LinkageError le) {
				c = Linkage.keep(16, null, le);
			}
		}
		return (String) c.get();
	}


	private static String text16() {
		Linkage c = Linkage.cells.get(17);
		if (c == null) {
			try {
				c = Linkage.keep(17, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 715885303), null);
			} catch (LinkageError le) {
				c = Linkage.keep(17, null, le);
			}
		}
		return (String) c.get();
	}


	private static String text17() {
		Linkage c = Linkage.cells.get(18);
		if (c == null) {
			try {
				c = Linkage.keep(18, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -1053782906), null);
			} catch (LinkageError le) {
				c = Linkage.keep(18, null, le);
			}
		}
		return (String) c.get();
	}


	private static String text18() {
		Linkage c = Linkage.cells.get(19);
		if (c == null) {
			try {
				c = Linkage.keep(19, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -303623804), null);
			} catch (LinkageError le) {
				c = Linkage.keep(19, null, le);
			}
		}
		return (String) c.get();
	}


	private static String text19() {
		Linkage c = Linkage.cells.get(20);
		if (c == null) {
			try {
				c = Linkage.keep(20, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -1469017588), null);
			} catch (LinkageError le) {
				c = Linkage.keep(20, null, le);
			}
		}
		return (String) c.get();
	}


	private static String text20() {
		Linkage c = Linkage.cells.get(21);
		if (c == null) {
			try {
				c = Linkage.keep(21, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 386717376), null);
			} catch (LinkageError le) {
				c = Linkage.keep(21, null, le);
			}
		}
		return (String) c.get();
	}


	private static String text21() {
		Linkage c = Linkage.cells.get(22);
		if (c == null) {
			try {
				c = Linkage.keep(22, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -752674360), null);
			} catch (LinkageError le) {
				c = Linkage.keep(22, null, le);
			}
		}
		return (String) c.get();
	}


	/**
	 * Cell 23; sampleChannel compares it with the earlier key's easing to decide the hold case.
	 */
	private static String text22() {
		Linkage c = Linkage.cells.get(23);
		if (c == null) {
			try {
				c = Linkage.keep(23, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 1112194209), null);
			} catch (LinkageError le) {
				c = Linkage.keep(23, null, le);
			}
		}
		return (String) c.get();
	}


	/**
	 * Cell 24, the last index of the 25-cell array; it names the easing that selects Hermite
	 * interpolation.
	 */
	private static String text23() {
		Linkage c = Linkage.cells.get(24);
		if (c == null) {
			try {
				c = Linkage.keep(24, Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 40933653), null);
			} catch (LinkageError le) {
				c = Linkage.keep(24, null, le);
			}
		}
		return (String) c.get();
	}

}
