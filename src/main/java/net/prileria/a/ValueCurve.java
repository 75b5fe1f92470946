/*
 * Builds keyframed curves from a JSON object and samples them into flat float arrays. parse walks
 * a map of target names and resolves each through the skeleton lookup. For each of three property
 * keys it collects time-sorted keys whose three components are constants or compiled expressions,
 * and it also gathers two sorted lists of timed string markers, a base value and a three-way flag.
 * apply then, for one progress value, picks an output array by property kind and writes three
 * sampled components per curve. Every JSON key name used here comes from a textN() lookup cached
 * in the Linkage cells.
 */
package net.prileria.a;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
* Keyframed curves read from JSON and sampled per target into three-component
* arrays, together with timed string markers, a base value and a flag.
*/
public final class ValueCurve {

	/**
	 * A curve's kind is the index of the property key it was read from, and apply uses it to
	 * choose the first, second or third output array.
	 */
	public static final int KIND_ZERO = 0, KIND_ONE = 1, KIND_TWO = 2;

	private static final int SLOT_ZERO = 0, SLOT_ONE = 1, SLOT_TWO = 2;

	/**
	 * Resolved during class initialisation, so a failing lookup in text0 to text2 makes
	 * initialisation fail; the array order fixes which index, and so which kind, each key maps to.
	 */
	private static final String[] propertyKeys = { text0(), text1(), text2() };

	public final String name;
	public final float baseValue;
	public final int flag;
	/**
	 * Parallel arrays: targets[i] and kinds[i] describe curves[i], whose keys are sorted by time
	 * and never empty.
	 */
	private final int[] targets, kinds;
	private final ValueCurveKey[][] curves;
	/**
	 * stepKeys and stepValues are parallel and sorted ascending by key.
	 */
	public final float[] stepKeys;
	public final String[] stepValues;
	/**
	 * ruleKeys, ruleValues and ruleExtras are parallel and sorted ascending by key.
	 */
	public final float[] ruleKeys;
	public final String[] ruleValues, ruleExtras;

	/**
	 * Used both as indices into the int[] and Object[] rows passed to the constructor and as the
	 * plain numbers 0, 1 and 2 for flags, interpolation modes and components.
	 */
	private static final int FLAG_CHAR = 0, FLAG_CLASS = 1, FLAG_CONST = 2;

	/**
	 * Holds one bit per target index that has at least one curve; several curves on one target
	 * share a bit.
	 */
	public final BitSet targetBits = new BitSet();

	/**
	 * Each int[] row is {target, kind}, each step row {Float key, String value} and each rule row
	 * {Float key, String value, String extra}; a row of another shape fails with a cast or index
	 * exception.
	 */
	private ValueCurve(String text, float baseValue, int flag, List<int[]> list, List<ValueCurveKey[]> curves,
						List<Object[]> stepKeys, List<Object[]> ruleKeys) {
		this.name = text;
		this.baseValue = baseValue;
		this.flag = flag;

		this.targets = new int[list.size()];
		this.kinds = new int[list.size()];
		for (int i = 0; i < targets.length; i++) {
			targets[i] = list.get(i)[ FLAG_CHAR ];
			kinds[i] = list.get(i)[ FLAG_CLASS ];
			targetBits.set(targets[i]);
		}
		this.curves = curves.toArray(new ValueCurveKey[0][]);
		this.stepKeys = new float[stepKeys.size()];
		this.stepValues = new String[stepKeys.size()];
		for (int i = 0; i < this.stepKeys.length; i++) {
			this.stepKeys[i] = (float) stepKeys.get(i)[ FLAG_CHAR ];
			stepValues[i] = (String) stepKeys.get(i)[ FLAG_CLASS ];
		}
		this.ruleKeys = new float[ruleKeys.size()];
		this.ruleValues = new String[ruleKeys.size()];
		this.ruleExtras = new String[ruleKeys.size()];
		for (int i = 0; i < this.ruleKeys.length; i++) {
			this.ruleKeys[i] = (float) ruleKeys.get(i)[ FLAG_CHAR ];
			ruleValues[i] = (String) ruleKeys.get(i)[ FLAG_CLASS ];
			ruleExtras[i] = (String) ruleKeys.get(i)[ FLAG_CONST ];
		}
	}

	/**
	 * Names the lookup cannot resolve (negative index) and non-object values are skipped, and an
	 * absent target section counts as empty. A non-numeric time or marker key makes
	 * Float.parseFloat throw NumberFormatException, which aborts the whole parse.
	 */
	static ValueCurve parse(String text, JsonObject object, Skeleton targetLookup, Map map) {
		List<int[]> list = new ArrayList<>();
		List<ValueCurveKey[]> curves = new ArrayList<>();

		for (Map.Entry<String, JsonElement> target : (object.has(text3()) ? object.getAsJsonObject(text3()) : new JsonObject()).entrySet()) {
			int targetMark = targetLookup.indexOf(target.getKey());
			if (targetMark < 0 || !target.getValue().isJsonObject()) {
				continue;
			}
			JsonObject object2 = target.getValue().getAsJsonObject();
			for (int index = 0; index < propertyKeys.length; index++) {
				if (object2.has(propertyKeys[index])) {
					// Fallback for a component given as JSON null: 1 for the third property, 0 for
					// the first two.
					float sFlag = index == FLAG_CONST ? (float) 1 : (float) FLAG_CHAR;
					JsonElement property = object2.get(propertyKeys[index]);

					List<ValueCurveKey> list2 = new ArrayList<>();

					// An object without either branch key is read as a map from time to value;
					// anything else, including a branched object, is a single key at time 0.
					if (property.isJsonObject() && !hasBranch(property.getAsJsonObject())) {
						for (Map.Entry<String, JsonElement> entry : property.getAsJsonObject().entrySet())
							addCurves(Float.parseFloat(entry.getKey()), entry.getValue(), sFlag, map, list2);
					} else addCurves(FLAG_CHAR, property, sFlag, map, list2);

					// A property that yields no keys adds no curve, which keeps every stored curve
					// non-empty for sample. The sort is stable, so two keys added at the same time
					// keep their pre-then-post order.
					if (!list2.isEmpty()) {
						list2.sort(Comparator.comparingDouble(ValueCurveKey::time));
						list.add(new int[] { targetMark, index });
						curves.add(list2.toArray(new ValueCurveKey[0]));
					}
				}
			}
		}

		List<Object[]> stepKeyList = new ArrayList<>();
		List<Object[]> ranks = new ArrayList<>();
		if (object.has(text4())) {
			for (Map.Entry<String, JsonElement> keyEntry : object.getAsJsonObject(text4()).entrySet()) {
				float skey = Float.parseFloat(keyEntry.getKey());
				// A single marker object is wrapped by asArray; each element must be a JSON object
				// or getAsJsonObject throws, and elements without the text5 field are dropped.
				for (JsonElement markElement : asArray(keyEntry.getValue())) {
					JsonObject obj = markElement.getAsJsonObject();
					if (obj.has(text5())) {
						stepKeyList.add(new Object[] { skey, obj.get(text5()).getAsString() });
					}
				}
			}
		}
		if (object.has(text6())) {
			for (Map.Entry<String, JsonElement> keyEntry : object.getAsJsonObject(text6()).entrySet()) {
				float rkey = Float.parseFloat(keyEntry.getKey());
				for (JsonElement markElement : asArray(keyEntry.getValue())) {
					JsonObject obj = markElement.getAsJsonObject();
					if (!obj.has(text5())) {
						continue;
					}
					// A missing text7 field falls back to the text8 string.
					ranks.add(new Object[] {
							rkey, obj.get(text5()).getAsString(), obj.has(text7()) ? obj.get(text7()).getAsString() : text8() });
				}
			}
		}
		// Rows hold boxed Float keys, so the cast unboxes; the stable sort keeps JSON order among
		// equal keys.
		Comparator<Object[]> byKey = Comparator.comparingDouble(o -> (float) o[ FLAG_CHAR ]);

		stepKeyList.sort(byKey);
		ranks.sort(byKey);

		// A missing base value defaults to 0.
		float baseValue = object.has(text9()) ? object.get(text9()).getAsFloat() : FLAG_CHAR;
		int flag = FLAG_CHAR;
		// Boolean true maps to 1 and false to 0; the string text11 maps to 2, text12 to 1, and any
		// other string leaves 0.
		if (object.has(text10())) {
			JsonElement sizeFlag = object.get(text10());
			if (sizeFlag.isJsonPrimitive() && sizeFlag.getAsJsonPrimitive().isBoolean()) {
				flag = sizeFlag.getAsBoolean() ? FLAG_CLASS : FLAG_CHAR;
			} else if (text11().equals(sizeFlag.getAsString())) {
				flag = FLAG_CONST;
			} else if (text12().equals(sizeFlag.getAsString())) {
				flag = FLAG_CLASS;
			}
		}
		return new ValueCurve(text, baseValue, flag, list, curves, stepKeyList, ranks);
	}

	/**
	 * Lets one marker time hold either a single object or an array of them.
	 */
	private static JsonArray asArray(JsonElement value) {
		if (value.isJsonArray()) {
			return value.getAsJsonArray();
		}
		JsonArray result = new JsonArray();
		result.add(value);
		return result;
	}

	private static boolean hasBranch(JsonObject value) {
		return value.has(text13()) || value.has(text14());
	}

	/**
	 * An object value may name an interpolation and give separate values before and after the
	 * keyframe; a side that is absent takes the other side's value. Differing sides add two keys
	 * at the same time, giving a jump; equal sides add one key, and an object with neither side
	 * adds none.
	 */
	private static void addCurves(float keyframe, JsonElement value, float sFlag, Map map, List<ValueCurveKey> result) {
		int val = 0;
		if (value.isJsonObject()) {
			JsonObject obj = value.getAsJsonObject();
			if (obj.has(text15())) {
				val = parseInterp(obj.get(text15()).getAsString());
			}
			JsonElement pre = obj.has(text13()) ? obj.get(text13()) : obj.get(text14());
			JsonElement post = obj.has(text14()) ? obj.get(text14()) : obj.get(text13());
			if (pre != null && !pre.equals(post)) {
				result.add(makePoint(keyframe, pre, sFlag, val, map));
			}
			if (post != null) {
				result.add(makePoint(keyframe, post, sFlag, val, map));
			}
		} else {
			result.add(makePoint(keyframe, value, sFlag, val, map));
		}
	}

	/**
	 * 1 selects the cubic segment in sample, 2 holds the start value, and any other name gives
	 * linear (0).
	 */
	private static int parseInterp(String s) {
		if (s.equals(text17())) {
			return 1;
		}
		if (s.equals(text16())) {
			return 2;
		}
		return FLAG_CHAR;
	}

	/**
	 * An array supplies up to three components and missing ones repeat element 0, so [5, 7]
	 * becomes 5, 7, 5; a scalar fills all three. An empty array throws from get(0).
	 */
	private static ValueCurveKey makePoint(float keyframe, JsonElement value, float sFlag, int interp, Map map) {
		JsonElement jrValue, jgValue, jbValue;
		if (value.isJsonArray()) {
			JsonArray array = value.getAsJsonArray();
			jrValue = array.get(FLAG_CHAR);
			jgValue = array.size() > 1 ? array.get(1) : array.get(FLAG_CHAR);
			jbValue = array.size() > 2 ? array.get(2) : array.get(FLAG_CHAR);
		} else {
			jrValue = jgValue = jbValue = value;
		}

		ExpressionNode rSource = parseSource(jrValue, map), gSource = parseSource(jgValue, map), bSource = parseSource(jbValue, map);

		return new ValueCurveKey(keyframe,
				parseOr(jrValue, sFlag), parseOr(jgValue, sFlag), parseOr(jbValue, sFlag),
				rSource, gSource, bSource, interp);
	}

	/**
	 * Null gives the fallback; text that is not a number gives 0, and for that text parseSource
	 * returns an expression that evaluate uses instead of this constant.
	 */
	private static float parseOr(JsonElement value, float fallback) {
		if (value == null || value.isJsonNull()) return fallback;
		try {
			return Float.parseFloat(value.getAsString().trim());
		} catch (NumberFormatException ignored) {
			return 0;
		}
	}

	/**
	 * Numbers return null so evaluate reads the constant; other text is compiled with map, and a
	 * null compile result is replaced by the shared fallbackSource node, so a non-numeric
	 * component never falls back to its constant.
	 */
	private static ExpressionNode parseSource(JsonElement value, Map map) {
		if (value == null || value.isJsonNull()) return null;
		String string = value.getAsString().trim();
		try {
			Float.parseFloat(string);
			return null;
		} catch (NumberFormatException ignored) {}
		ExpressionNode source = Expressions.compile(string, map);
		return source != null ? source : fallbackSource;
	}

	private static final ExpressionNode fallbackSource = new ZeroValue();

	/**
	 * Each curve writes three consecutive floats starting at targets[i] * 3, so target 4 fills
	 * indices 12 to 14; each output array must be long enough for the largest target of its kind.
	 * Any kind other than 0 or 1 goes to the third array.
	 */
	void apply(float progress, ExpressionContext context, float[] zero, float[] one, float[] two) {
		for (int i = 0; i < curves.length; i++) {
			float[] arr = kinds[i] == KIND_ZERO ? zero : (kinds[i] == KIND_ONE ? one : two);
			int array = targets[i] * 3;

			ValueCurveKey[] curvev = curves[i];
			for (int n = 0; n < 3; n++) {
				arr[array + n] = sample(curvev, progress, n, context);
			}
		}
	}

	/**
	 * Progress at or before the first key, or at or after the last, clamps to that key's value;
	 * points is non-empty because parse drops empty curves.
	 */
	private static float sample(ValueCurveKey[] points, float progress, int n, ExpressionContext context) {
		if (progress <= points[FLAG_CHAR].time()) {
			return evaluate(points[FLAG_CHAR], n, context);
		}

		int length = points.length;
		if (progress >= points[length - 1].time()) {
			return evaluate(points[length - 1], n, context);
		}

		// Finds the last key whose time is at or below progress; for a pre/post pair at one time
		// this lands on the later key, so the jump takes effect at exactly that time.
		int i = 0;
		while (i + 1 < length && points[1 + i].time() <= progress) i++;

		ValueCurveKey curve0 = points[i], curve1 = points[1 + i];

		// Guards a zero-length segment against division by zero. Example: keys at times 0 and 4
		// with values 2 and 10 at progress 1 give t = 0.25 and a linear result of 4.
		float t = curve1.time() == curve0.time() ? (float) FLAG_CHAR :
				(progress - curve0.time()) / (curve1.time() - curve0.time());

		// Mode 2 on the starting key holds its value across the whole segment.
		if (curve0.interpolation() == FLAG_CONST) {
			return evaluate(curve0, n, context);
		}

		float v0 = evaluate(curve0, n, context), v1 = evaluate(curve1, n, context);
		// Mode 1 on either end selects the cubic; at the ends of the curve the missing neighbour
		// reuses the segment's own value.
		if (curve0.interpolation() == FLAG_CLASS || curve1.interpolation() == FLAG_CLASS) {
			// Cubic Hermite segment with Catmull-Rom tangents from the neighbouring keys
			float p0 = i > 0 ? evaluate(points[i - 1], n, context) : v0;
			float p3 = i + 2 < length ? evaluate(points[2 + i], n, context) : v1;

			// tPre is the tangent at v0 and tPost the tangent at v1. With p0 = v0 = 0 and v1 = p3
			// = 1 at t = 0.5, both tangents are 0.5 and the terms -0.125 + 0.375 + 0.25 + 0 sum to
			// 0.5.
			float tPre = (v1 - p0) / 2, tPost = (p3 - v0) / 2;
			float t2 = t * t, t3 = t * t2;
			return (2 * v0 - 2 * v1 + tPre + tPost) * t3 + (-3 * v0 + 3 * v1 - 2 * tPre - tPost) * t2 + tPre * t + v0;
		}
		return v0 + (v1 - v0) * t;
	}

	/**
	 * The matching expression accessor is tried first and its result is narrowed to float; without
	 * an expression the stored constant for that component is returned. Any component number above
	 * 1 is treated as 2.
	 */
	private static float evaluate(ValueCurveKey point, int component, ExpressionContext context) {
		ExpressionNode source;
		if (component == FLAG_CHAR) source = point.abstract__3();
		else if (component == FLAG_CLASS) source = point.assert__3();
		else source = point.boolean__3();
		if (source != null)
			return (float) Expressions.evaluate(source, context);
		return component == FLAG_CHAR ? point.assert__2() : (component == FLAG_CLASS ? point.boolean__2() : point.break__2());
	}

	// Each textN() resolves one encoded string through the bootstrap handle once and caches it in its cell.
	private static String text0() {
		// A null cell means not yet resolved; racing threads may both resolve it, but keep stores
		// only the first result, so every caller sees the same string or the same error.
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				linked = Linkage.keep(0,
						Linkage.constant(textHandle(), MethodHandles.lookup(), "", String.class,
						"", 1615911924), null);
			} catch (LinkageError e) {
				// Caching the error makes later calls rethrow it from get instead of retrying.
				linked = Linkage.keep(0, null, e);
			}
		}
		return (String) linked.get();
	}

	/**
	 * Looks up, once, a static method of class iioii with the signature from textType; a
	 * reflective failure is turned into the matching LinkageError and cached like any other.
	 */
	private static MethodHandle textHandle() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", textType()), null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(1, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(1, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * The handle takes a Lookup, a name, a Class, a String and an int, and returns a String,
	 * matching the arguments each textN() passes to constant.
	 */
	private static MethodType textType() {
		Class<?>[] paramTypes = new Class<?>[] { MethodHandles.Lookup.class, String.class,
				Class.class, String.class, int.class };

		return MethodType.methodType(String.class, paramTypes);
	}

	/**
	 * Same pattern as text0 but on cell 2, since cell 1 holds the handle from textHandle.
	 */
	private static String text1() {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2,
						Linkage.constant(textHandle(), MethodHandles.lookup(), "", String.class,
						"", -115057130), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(2, null, e);
			}
		}
		return (String) linked.get();
	}

	private static String text2() {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3,
						Linkage.constant(textHandle(), MethodHandles.lookup(), "", String.class,
						"", 2132113706), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(3, null, e);
			}
		}
		return (String) linked.get();
	}

	private static String text3() {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4,
						Linkage.constant(textHandle(), MethodHandles.lookup(), "", String.class,
						"", 30763768), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(4, null, e);
			}
		}
		return (String) linked.get();
	}

	private static String text4() {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5,
						Linkage.constant(textHandle(), MethodHandles.lookup(), "", String.class,
						"", 1483316219), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(5, null, e);
			}
		}
		return (String) linked.get();
	}

	private static String text5() {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6,
						Linkage.constant(textHandle(), MethodHandles.lookup(), "", String.class,
						"", 1391266362), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(6, null, e);
			}
		}
		return (String) linked.get();
	}

	private static String text6() {
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7,
						Linkage.constant(textHandle(), MethodHandles.lookup(), "", String.class,
						"", -1901177423), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(7, null, e);
			}
		}
		return (String) linked.get();
	}

	private static String text7() {
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				linked = Linkage.keep(8,
						Linkage.constant(textHandle(), MethodHandles.lookup(), "", String.class,
						"", 1295126157), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(8, null, e);
			}
		}
		return (String) linked.get();
	}

	private static String text8() {
		Linkage linked = Linkage.cells.get(9);
		if (linked == null) {
			try {
				linked = Linkage.keep(9,
						Linkage.constant(textHandle(), MethodHandles.lookup(), "", String.class,
						"", -330960887), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(9, null, e);
			}
		}
		return (String) linked.get();
	}

	private static String text9() {
		Linkage linked = Linkage.cells.get(10);
		if (linked == null) {
			try {
				linked = Linkage.keep(10,
						Linkage.constant(textHandle(), MethodHandles.lookup(), "", String.class,
						"", 260632705), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(10, null, e);
			}
		}
		return (String) linked.get();
	}

	private static String text10() {
		Linkage linked = Linkage.cells.get(11);
		if (linked == null) {
			try {
				linked = Linkage.keep(11,
						Linkage.constant(textHandle(), MethodHandles.lookup(), "", String.class,
						"", 1582974003), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(11, null, e);
			}
		}
		return (String) linked.get();
	}

	private static String text11() {
		Linkage linked = Linkage.cells.get(12);
		if (linked == null) {
			try {
				linked = Linkage.keep(12,
						Linkage.constant(textHandle(), MethodHandles.lookup(), "", String.class,
						"", -563527570), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(12, null, e);
			}
		}
		return (String) linked.get();
	}

	private static String text12() {
		Linkage linked = Linkage.cells.get(13);
		if (linked == null) {
			try {
				linked = Linkage.keep(13,
						Linkage.constant(textHandle(), MethodHandles.lookup(), "", String.class,
						"", 2071792609), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(13, null, e);
			}
		}
		return (String) linked.get();
	}

	private static String text13() {
		Linkage linked = Linkage.cells.get(14);
		if (linked == null) {
			try {
				linked = Linkage.keep(14,
						Linkage.constant(textHandle(), MethodHandles.lookup(), "", String.class,
						"", -2013624541), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(14, null, e);
			}
		}
		return (String) linked.get();
	}

	private static String text14() {
		Linkage linked = Linkage.cells.get(15);
		if (linked == null) {
			try {
				linked = Linkage.keep(15,
						Linkage.constant(textHandle(), MethodHandles.lookup(), "", String.class,
						"", 1094682896), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(15, null, e);
			}
		}
		return (String) linked.get();
	}

	private static String text15() {
		Linkage linked = Linkage.cells.get(16);
		if (linked == null) {
			try {
				linked = Linkage.keep(16,
						Linkage.constant(textHandle(), MethodHandles.lookup(), "", String.class,
						"", 1882155370), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(16, null, e);
			}
		}
		return (String) linked.get();
	}

	private static String text16() {
		Linkage linked = Linkage.cells.get(17);
		if (linked == null) {
			try {
				linked = Linkage.keep(17,
						Linkage.constant(textHandle(), MethodHandles.lookup(), "", String.class,
						"", 1965448520), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(17, null, e);
			}
		}
		return (String) linked.get();
	}

	private static String text17() {
		Linkage linked = Linkage.cells.get(18);
		if (linked == null) {
			try {
				linked = Linkage.keep(18,
						Linkage.constant(textHandle(), MethodHandles.lookup(), "", String.class,
						"", -1614780712), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(18, null, e);
			}
		}
		return (String) linked.get();
	}

	// Per-cell cache of a resolved value or the linkage error raised while resolving it.
	private static final class Linkage {
		/**
		 * Cell 1 holds the handle from textHandle, and cells 0 and 2 to 18 hold the strings.
		 */
		static final AtomicReferenceArray<Linkage> cells
				= new AtomicReferenceArray<>(19);

		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * compareAndSet only fills an empty cell, so when two threads race the first stored
		 * Linkage wins and both callers return it.
		 */
		static Linkage keep(int index, Object value, LinkageError error) {
			cells.compareAndSet(index, null, new Linkage(value, error));
			return cells.get(index);
		}

		/**
		 * Rethrows the stored error on each call, so a failed lookup fails the same way every
		 * time.
		 */
		Object get() {
			if (error != null) throw error;
			return value;
		}

		/**
		 * Accepts only a CallSite whose target type equals args[2]; errors pass through unchanged
		 * and other throwables are wrapped in BootstrapMethodError.
		 */
		static Object site(MethodHandle bootstrap, Object... args) {
			try {
				Object result = bootstrap.invokeWithArguments(args);
				if (!(result instanceof CallSite site))
					throw new ClassCastException();

				if (!site.getTarget().type().equals(args[2]))
					throw new WrongMethodTypeException();

				return result;
			} catch (Error e) {
				throw e;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}

		/**
		 * Requires a bootstrap with at least two parameters, the first a Lookup. The result passes
		 * through an identity handle of the type in args[2], which rejects a value of another type
		 * with a ClassCastException that becomes a BootstrapMethodError.
		 */
		static Object constant(MethodHandle bootstrap, Object... args) {
			try {
				if (bootstrap.type().parameterCount() < 2
						|| bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
					throw new BootstrapMethodError();

				Object value = bootstrap.invokeWithArguments(args);

				return MethodHandles.identity((Class<?>) args[2]).invoke(value);
			} catch (Error e) {
				throw e;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}

		/**
		 * A LinkageError cause is returned unchanged; otherwise access, missing-method and
		 * missing-field failures map to their Error counterparts, any other failure becomes
		 * IncompatibleClassChangeError, and the original cause is attached.
		 */
		static LinkageError failure(ReflectiveOperationException e) {
			if (e.getCause() instanceof LinkageError le) return le;

			LinkageError out = new IncompatibleClassChangeError(e.getMessage());
			if (e instanceof IllegalAccessException)
				out = new IllegalAccessError(e.getMessage());
			if (e instanceof NoSuchMethodException)
				out = new NoSuchMethodError(e.getMessage());
			if (e instanceof NoSuchFieldException)
				out = new NoSuchFieldError(e.getMessage());

			out.initCause(e.getCause() != null ? e.getCause() : e);
			return out;
		}

		/**
		 * Throws any Throwable without declaring it, because the cast to T is erased at run time.
		 */
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
			throw (T) t;
		}
	}

}
