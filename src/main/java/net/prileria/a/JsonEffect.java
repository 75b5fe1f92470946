package net.prileria.a;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Function;

final class JsonEffect {
    static final int MODE_A_0 = 0;
    static final int MODE_A_1 = 1;
    static final int MODE_A_2 = 2;
    static final int MODE_B_0 = 0;
    static final int MODE_B_1 = 1;
    static final int MODE_B_2 = 2;
    static final int MODE_C_0 = 0;
    static final int MODE_C_1 = 1;
    static final int MODE_C_2 = 2;
    static final int MODE_C_3 = 3;
    static final int SUB_MODE_C_0 = 0;
    static final int SUB_MODE_C_1 = 1;
    static final int SUB_MODE_C_2 = 2;
    static final int MODE_J_0 = 0;
    static final int MODE_J_1 = 1;
    static final int MODE_J_2 = 2;
    static final int MODE_J_3 = 3;
    static final int MODE_J_4 = 4;
    static final int MODE_J_5 = 5;
    static final int MODE_J_6 = 6;
    final String id;
    final boolean infoFlag;
    final boolean sectionFlag;
    int modeA = 2;
    ExpressionNode exprA1;
    ExpressionNode exprA2;
    ExpressionNode exprA3;
    ExpressionNode exprA4;
    int modeB = 0;
    ExpressionNode exprB1;
    ExpressionNode exprB2;
    ExpressionNode exprB3;
    int modeC = 0;
    ExpressionNode[] triplesC1;
    ExpressionNode[] triplesC2;
    ExpressionNode[] triplesC3;
    ExpressionNode[] triplesC4;
    ExpressionNode exprC;
    boolean flagC;
    int subModeC = 2;
    boolean flagD1;
    boolean flagD2;
    ExpressionNode exprE;
    ExpressionNode sectionsExpr;
    ExpressionNode exprF1;
    ExpressionNode exprF2;
    ExpressionNode exprG1;
    ExpressionNode exprG2;
    ExpressionNode exprG3;
    ExpressionNode exprH;
    ExpressionNode[] triplesG;
    ExpressionNode[] triplesH;
    boolean presentI;
    boolean flagI;
    float valueI1;
    float valueI2;
    ExpressionNode exprJ1;
    ExpressionNode exprJ2;
    int modeJ = 0;
    float sizeJ1 = 16.0F;
    float sizeJ2 = 16.0F;
    ExpressionNode flatPairJ1a;
    ExpressionNode flatPairJ1b;
    ExpressionNode flatPairJ2a;
    ExpressionNode flatPairJ2b;
    boolean nestedJ;
    boolean flagJ1;
    boolean flagJ2;
    ExpressionNode pairJ1a;
    ExpressionNode pairJ1b;
    ExpressionNode pairJ2a;
    ExpressionNode pairJ2b;
    ExpressionNode pairJ3a;
    ExpressionNode pairJ3b;
    ExpressionNode exprJ3;
    ExpressionNode exprJ4;
    float[] gradientStops;
    float[][] gradientColors;
    ExpressionNode gradientInput;
    ExpressionNode[] colorExprs;
    final List curveTargets = new ArrayList<>();
    final List curveInputs = new ArrayList<>();
    final List curveNodes = new ArrayList<>();
    String referencedId;
    final Map variables = new HashMap<>();
    final int variableIndex0;
    final int variableIndex1;
    final int variableIndex2;
    final int variableIndex6;
    final int variableIndex7;
    final int variableIndex8;
    ExpressionContext context;

    private JsonEffect(String id, boolean infoFlag, boolean sectionFlag) {
        this.id = id;
        this.infoFlag = infoFlag;
        this.sectionFlag = sectionFlag;
        // built-in variables are registered first so their slots are always the same
        variableIndex0 = indexOf(text0());
        variableIndex1 = indexOf(text1());
        variableIndex2 = indexOf(text2());
        indexOf(text3());
        indexOf(text4());
        indexOf(text5());
        variableIndex6 = indexOf(text6());
        variableIndex7 = indexOf(text7());
        variableIndex8 = indexOf(text8());
        indexOf(text9());
        indexOf(text10());
        indexOf(text11());
    }

    private int indexOf(String name) {
        return (Integer) variables.computeIfAbsent(name,
                (Function<String, Integer>) key -> variables.size());
    }

    static JsonEffect parse(String json) {
        JsonObject root = JsonParser.parseString(json).getAsJsonObject()
                .getAsJsonObject(text12());
        if (root == null)
            return null;
        JsonObject info = root.getAsJsonObject(text13());
        JsonObject infoSection = info.has(text14()) ? info.getAsJsonObject(text14()) : new JsonObject();
        boolean infoFlag = infoSection.has(text15())
                && infoSection.get(text15()).getAsString().contains(text16());
        JsonObject sections = root.has(text17()) ? root.getAsJsonObject(text17()) : new JsonObject();
        JsonEffect effect = new JsonEffect(info.get(text18()).getAsString(), infoFlag, sections.has(text19()));
        if (root.has(text20()))
            for (Map.Entry entry : root.getAsJsonObject(text20()).entrySet()) {
                JsonObject curve = ((JsonElement) entry.getValue()).getAsJsonObject();
                if (!curve.has(text21()) || !curve.get(text21()).isJsonArray())
                    continue;
                JsonArray nodeArray = curve.getAsJsonArray(text21());
                float[] nodes = new float[nodeArray.size()];
                for (int i = 0; i < nodes.length; i++)
                    nodes[i] = nodeArray.get(i).isJsonPrimitive() ? nodeArray.get(i).getAsFloat() : 0f;
                String name = ((String) entry.getKey()).toLowerCase().replace(text22(), text23());
                effect.curveTargets.add(new int[] { effect.indexOf(name) });
                effect.curveInputs
                        .add(new ExpressionNode[] { effect.valueFrom(curve.get(text24()), text25()),
                                effect.valueFrom(
                                        curve.get(text26()), text27()) });
                effect.curveNodes.add(nodes);
            }
        JsonObject sectionA;
        if ((sectionA = objectOrNull(sections, text28())) != null) {
            effect.modeA = MODE_A_0;
            effect.exprA1 = effect.valueFrom(sectionA.get(text29()), text30());
        } else if ((sectionA = objectOrNull(sections, text31())) != null) {
            effect.modeA = MODE_A_1;
            effect.exprA1 = effect.valueFrom(sectionA.get(text29()), text30());
            effect.exprA2 = effect.valueFrom(sectionA.get(text32()), text25());
        } else if ((sectionA = objectOrNull(sections, text33())) != null) {
            effect.modeA = MODE_A_2;
            effect.exprA3 = effect.valueFrom(sectionA.get(text34()), text27());
            effect.exprA4 = effect.valueFrom(sectionA.get(text35()), text25());
        } else {
            effect.exprA3 = effect.valueFrom(null, text27());
            effect.exprA4 = effect.valueFrom(null, text25());
        }
        JsonObject sectionB;
        if ((sectionB = objectOrNull(sections, text36())) != null) {
            effect.modeB = MODE_B_1;
            effect.exprB1 = effect.valueFrom(sectionB.get(text37()), text30());
        } else if ((sectionB = objectOrNull(sections, text38())) != null) {
            effect.modeB = MODE_B_2;
            effect.exprB2 = effect.valueFrom(sectionB.get(text39()), text27());
            effect.exprB3 = effect.valueFrom(sectionB.get(text40()), text41());
        }
        String[] keysC = new String[] {
                text42(), text43(),
                text44(), text45()
        };
        effect.triplesC1 = effect.triple(null, 0f);
        effect.triplesC2 = effect.triple(null, 0f);
        for (int i = 0; i < keysC.length; i++) {
            JsonObject sectionC;
            if ((sectionC = objectOrNull(sections, keysC[i])) == null)
                continue;
            effect.modeC = i;
            effect.triplesC1 = effect.triple(sectionC.get(text46()), 0f);
            effect.exprC = effect.valueFrom(sectionC.get(text47()), text27());
            effect.triplesC3 = effect.triple(sectionC.get(text48()), 0f);
            effect.triplesC4 = sectionC.has(text49())
                    ? effect.triple(sectionC.get(text49()), 0f)
                    : effect.triple(null, 0f, 0f, 1f, 0f);
            effect.flagC = sectionC.has(text50()) && sectionC.get(text50()).getAsBoolean();
            JsonElement subMode = sectionC.get(text51());
            if (subMode != null && subMode.isJsonPrimitive() && text52().equals(subMode.getAsString()))
                effect.subModeC = SUB_MODE_C_1;
            else if (subMode != null && subMode.isJsonPrimitive() && text53().equals(subMode.getAsString()))
                effect.subModeC = SUB_MODE_C_0;
            else if (subMode != null) {
                effect.subModeC = SUB_MODE_C_2;
                effect.triplesC2 = effect.triple(subMode, 0f);
            } else
                effect.subModeC = i == 0 ? SUB_MODE_C_2 : SUB_MODE_C_0;
        }
        JsonObject sectionD;
        if ((sectionD = objectOrNull(sections, text54())) != null) {
            effect.flagD1 = sectionD.has(text55()) && sectionD.get(text55()).getAsBoolean();
            effect.flagD2 = sectionD.has(text56()) && sectionD.get(text56()).getAsBoolean();
        }
        JsonObject sectionE = objectOrNull(sections, text57());
        effect.exprE = effect.valueFrom(sectionE == null ? null : sectionE.get(text58()),
                text27());
        effect.sectionsExpr = effect.valueFrom(sections.get(text59()), text25());
        JsonObject sectionF = objectOrNull(sections, text60());
        effect.exprF1 = effect.valueFrom(sectionF == null ? null : sectionF.get(text56()),
                text25());
        effect.exprF2 = effect.valueFrom(sectionF == null ? null : sectionF.get(text61()),
                text25());
        JsonObject sectionG = objectOrNull(sections, text62());
        effect.triplesG = effect.triple(sectionG == null ? null : sectionG.get(text63()),
                0f);
        effect.exprG1 = effect.valueFrom(sectionG == null ? null : sectionG.get(text64()),
                text25());
        effect.exprG2 = effect.valueFrom(sectionG == null ? null : sectionG.get(text65()),
                text25());
        effect.exprG3 = effect.valueFrom(sectionG == null ? null : sectionG.get(text66()),
                text25());
        JsonObject sectionH;
        if ((sectionH = objectOrNull(sections, text67())) != null) {
            if (sectionH.has(text68()))
                effect.triplesH = effect.triple(sectionH.get(text68()), 0f);
            if (sectionH.has(text56()))
                effect.exprH = effect.valueFrom(sectionH.get(text56()), text25());
        }
        JsonObject sectionI;
        if ((sectionI = objectOrNull(sections, text69())) != null) {
            effect.presentI = true;
            effect.valueI1 = sectionI.has(text70()) ? sectionI.get(text70()).getAsFloat() : 0f;
            effect.valueI2 = sectionI.has(text71()) ? sectionI.get(text71()).getAsFloat() : 0f;
            effect.flagI = sectionI.has(text72())
                    && sectionI.get(text72()).getAsBoolean();
        }
        JsonObject sectionJ;
        if ((sectionJ = objectOrNull(sections, text73())) != null) {
            JsonElement range = sectionJ.get(text74());
            if (range != null && range.isJsonObject()) {
                effect.exprJ1 = effect.valueFrom(
                        range.getAsJsonObject().get(text75()), text76());
                effect.exprJ2 = effect.valueFrom(
                        range.getAsJsonObject().get(text77()), text76());
            } else if (range != null && range.isJsonArray()) {
                effect.exprJ1 = effect.valueFrom(range.getAsJsonArray().get(0),
                        text76());
                effect.exprJ2 = effect.valueFrom(range.getAsJsonArray().get(1),
                        text76());
            } else
                effect.exprJ1 = effect.exprJ2 = effect.valueFrom(null,
                        text76());
            effect.modeJ = modeFrom(sectionJ.has(text78())
                    ? sectionJ.get(text78()).getAsString()
                    : text79());
            JsonObject layout = objectOrNull(sectionJ, text80());
            if (layout != null) {
                effect.sizeJ1 = layout.has(text81())
                        ? layout.get(text81()).getAsFloat()
                        : 16f;
                effect.sizeJ2 = layout.has(text82())
                        ? layout.get(text82()).getAsFloat()
                        : 16f;
                JsonObject nested = objectOrNull(layout, text83());
                if (nested != null) {
                    effect.nestedJ = true;
                    ExpressionNode[] first = effect
                            .pairFrom(nested.get(text84()));
                    ExpressionNode[] second = effect
                            .pairFrom(nested.get(text85()));
                    ExpressionNode[] third = effect
                            .pairFrom(nested.get(text86()));
                    effect.pairJ1a = first[0];
                    effect.pairJ1b = first[1];
                    effect.pairJ2a = second[0];
                    effect.pairJ2b = second[1];
                    effect.pairJ3a = third[0];
                    effect.pairJ3b = third[1];
                    effect.exprJ3 = effect.valueFrom(
                            nested.get(text87()), text27());
                    effect.exprJ4 = effect.valueFrom(
                            nested.get(text88()), text27());
                    effect.flagJ1 = nested.has(text89())
                            && nested.get(text89()).getAsBoolean();
                    effect.flagJ2 = nested.has(text90())
                            && nested.get(text90()).getAsBoolean();
                } else {
                    ExpressionNode[] first = effect
                            .pairFrom(layout.get(text80()));
                    ExpressionNode[] second = effect
                            .pairFrom(layout.get(text91()));
                    effect.flatPairJ1a = first[0];
                    effect.flatPairJ1b = first[1];
                    effect.flatPairJ2a = second[0];
                    effect.flatPairJ2b = second[1];
                }
            }
        }
        JsonObject sectionK;
        if ((sectionK = objectOrNull(sections, text92())) != null) {
            JsonElement color = sectionK.get(text93());
            if (color != null && color.isJsonObject()
                    && color.getAsJsonObject().has(text94())) {
                JsonObject gradient = color.getAsJsonObject();
                effect.gradientInput = effect.valueFrom(gradient.get(text95()),
                        text25());
                JsonElement stopsElement = gradient.get(text94());
                List<float[]> stops = new ArrayList<>();
                if (stopsElement.isJsonArray()) {
                    int count = stopsElement.getAsJsonArray().size();
                    for (int i = 0; i < count; i++) {
                        float[] rgba = parseColor(
                                stopsElement.getAsJsonArray().get(i));
                        // array entries are spread evenly over 0..1
                        stops.add(new float[] {
                                count == 1 ? 0f
                                        : ((float) i) / (count - 1),
                                rgba[0], rgba[1],
                                rgba[2], rgba[3] });
                    }
                } else {
                    for (Map.Entry entry : stopsElement.getAsJsonObject().entrySet()) {
                        float[] rgba = parseColor(
                                (JsonElement) entry.getValue());
                        stops.add(new float[] {
                                Float.parseFloat((String) entry.getKey()),
                                rgba[0], rgba[1], rgba[2],
                                rgba[3] });
                    }
                    stops.sort((float[] left,
                            float[] right) -> Float.compare(left[0], right[0]));
                }
                effect.gradientStops = new float[stops.size()];
                effect.gradientColors = new float[stops.size()][];
                for (int i = 0; i < stops.size(); i++) {
                    effect.gradientStops[i] = stops.get(i)[0];
                    effect.gradientColors[i] = new float[] {
                            stops.get(i)[1],
                            stops.get(i)[2],
                            stops.get(i)[3],
                            stops.get(i)[4] };
                }
            } else if (color != null && color.isJsonArray()) {
                JsonArray channels = color.getAsJsonArray();
                effect.colorExprs = new ExpressionNode[] {
                        effect.valueFrom(channels.get(0), text27()),
                        effect.valueFrom(channels.get(1), text27()),
                        effect.valueFrom(channels.get(2), text27()),
                        channels.size() > 3
                                ? effect.valueFrom(channels.get(3), text27())
                                : effect.valueFrom(null, text27()) };
            } else if (color != null && color.isJsonPrimitive()) {
                float[] rgba = parseColor(color);
                effect.gradientStops = new float[] { 0f };
                effect.gradientColors = new float[][] { rgba };
                effect.gradientInput = effect.valueFrom(null, text25());
            }
        }
        JsonObject sectionL;
        if ((sectionL = objectOrNull(sections, text96())) != null
                && sectionL.has(text97())
                && root.has(text98())) {
            String key = sectionL.get(text97()).isJsonPrimitive()
                    ? sectionL.get(text97()).getAsString()
                    : text99();
            JsonObject entries = root.getAsJsonObject(text98());
            if (entries.has(key)) {
                JsonObject referenced = entries.getAsJsonObject(key);
                if (referenced.has(text12()))
                    effect.referencedId = referenced.getAsJsonObject(text12()).get(text100())
                            .getAsString();
            }
        }
        effect.context = new ExpressionContext(effect.variables.size());
        return effect;
    }

    private static int modeFrom(String name) {
        int kind = -1;
        // hash first, then confirm with equals
        switch (name.hashCode()) {
            case -1888716142:
                if (name.equals(text101()))
                    kind = 1;
                break;
            case -1631834184:
                if (name.equals(text102()))
                    kind = 2;
                break;
            case -1631834183:
                if (name.equals(text103()))
                    kind = 3;
                break;
            case -1631834182:
                if (name.equals(text104()))
                    kind = 4;
                break;
            case -40305003:
                if (name.equals(text105()))
                    kind = 0;
                break;
            case 1939370469:
                if (name.equals(text106()))
                    kind = 5;
                break;
        }
        switch (kind) {
            case 0:
                return MODE_J_1;
            case 1:
                return MODE_J_2;
            case 2:
                return MODE_J_3;
            case 3:
                return MODE_J_4;
            case 4:
                return MODE_J_5;
            case 5:
                return MODE_J_6;
        }
        return MODE_J_0;
    }

    private static JsonObject objectOrNull(JsonObject parent, String key) {
        return parent.has(key) && parent.get(key).isJsonObject()
                ? parent.getAsJsonObject(key)
                : null;
    }

    private ExpressionNode[] pairFrom(JsonElement element) {
        if (element != null && element.isJsonObject()) {
            JsonObject pair = element.getAsJsonObject();
            return new ExpressionNode[] {
                    valueFrom(pair.get(text75()), text25()),
                    valueFrom(pair.get(text77()), text25()) };
        }
        if (element != null && element.isJsonArray())
            return new ExpressionNode[] { valueFrom(element.getAsJsonArray().get(0), text25()),
                    valueFrom(element.getAsJsonArray().get(1), text25()) };
        return new ExpressionNode[] {
                valueFrom(null, text25()),
                valueFrom(null, text25()) };
    }

    // accepts [r, g, b(, a)] or a hex string (RRGGBB or AARRGGBB); returns r, g, b, a in 0..1
    private static float[] parseColor(JsonElement element) {
        if (element.isJsonArray()) {
            JsonArray channels = element.getAsJsonArray();
            return new float[] { channels.get(0).getAsFloat(), channels.get(1).getAsFloat(),
                    channels.get(2).getAsFloat(),
                    channels.size() > 3 ? channels.get(3).getAsFloat() : 1f };
        }
        String hex = element.getAsString().trim();
        if (hex.startsWith(text107()))
            hex = hex.substring(1);
        long argb = Long.parseLong(hex, 16);
        if (hex.length() <= 6)
            argb |= 0xFF000000L;
        return new float[] {
                ((argb >> 16) & 0xFF) / 255f,
                ((argb >> 8) & 0xFF) / 255f,
                (argb & 0xFF) / 255f,
                ((argb >> 24) & 0xFF) / 255f };
    }

    ExpressionNode valueFrom(JsonElement element, String fallback) {
        ExpressionNode value = Expressions.compile(element != null && element.isJsonPrimitive() ? element.getAsString()
                : fallback, variables);
        return value == null ? Expressions.compile(text25(), variables) : value;
    }

    ExpressionNode[] triple(JsonElement element, float fallback, float... fallbacks) {
        if (element == null || element.isJsonNull()) {
            if (fallbacks.length == 3)
                return new ExpressionNode[] {
                        valueFrom(null, "" + fallbacks[0]),
                        valueFrom(null, "" + fallbacks[1]),
                        valueFrom(null, "" + fallbacks[2]) };
            String text = "" + fallback;
            return new ExpressionNode[] {
                    valueFrom(null, text),
                    valueFrom(null, text),
                    valueFrom(null, text) };
        }
        if (element.isJsonArray()) {
            JsonArray parts = element.getAsJsonArray();
            return new ExpressionNode[] {
                    valueFrom(parts.get(0), text25()),
                    valueFrom(parts.size() > 1 ? parts.get(1) : null, text25()),
                    valueFrom(parts.size() > 2 ? parts.get(2) : null,
                            text25()) };
        }
        String text = element.getAsString().trim();
        if (text.equals(text108()) || text.equals(text109())
                || text.equals(text110()))
            return new ExpressionNode[] {
                    valueFrom(null,
                            text.equals(text108()) ? text27() : text25()),
                    valueFrom(null,
                            text.equals(text109()) ? text27() : text25()),
                    valueFrom(null,
                            text.equals(text110()) ? text27() : text25()) };
        ExpressionNode same = valueFrom(element, text25());
        return new ExpressionNode[] { same, same, same };
    }

    // linear interpolation of each curve's nodes at input / range, written into its variable slot
    void apply() {
        for (int i = 0; i < curveTargets.size(); i++) {
            ExpressionNode[] inputs = (ExpressionNode[]) curveInputs
                    .get(i);
            float[] nodes = (float[]) curveNodes.get(i);
            double range = Expressions.evaluate(inputs[1],
                    context);
            double position = Math.max(0.0d,
                    Math.min(1.0d,
                            range == 0d ? 0d
                                    : (Expressions.evaluate(inputs[0],
                                            context) / range)));
            int index = Math.min((int) (position * (nodes.length - 1)),
                    Math.max(0, nodes.length - 2));
            double value = nodes.length == 1 ? nodes[0]
                    : (nodes[index] + ((nodes[index + 1] - nodes[index])
                            * (position
                                    * (nodes.length - 1) - index)));
            context.slots[((int[]) curveTargets.get(i))[0]] = value;
        }
    }

    double evaluate(ExpressionNode expression) {
        return Expressions.evaluate(expression, context);
    }

    private static String text0() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null)
            try {
                linked = Linkage.keep(0,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -2950016),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        return (String) linked.get();
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null)
            try {
                linked = Linkage.keep(1,
                        MethodHandles.lookup().findStatic(iioii.class, "",
                                bootstrapType()),
                        null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = {
                MethodHandles.Lookup.class,
                String.class, Class.class, String.class, int.class
        };
        return MethodType.methodType(String.class, parameters);
    }

    private static String text1() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null)
            try {
                linked = Linkage.keep(2,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 1004699339),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        return (String) linked.get();
    }

    private static String text2() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null)
            try {
                linked = Linkage.keep(3,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 1302391157),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        return (String) linked.get();
    }

    private static String text3() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null)
            try {
                linked = Linkage.keep(4,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -689580840),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        return (String) linked.get();
    }

    private static String text4() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null)
            try {
                linked = Linkage.keep(5,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 771409131),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        return (String) linked.get();
    }

    private static String text5() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null)
            try {
                linked = Linkage.keep(6,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -1060629026),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        return (String) linked.get();
    }

    private static String text6() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null)
            try {
                linked = Linkage.keep(7,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 1474719883),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        return (String) linked.get();
    }

    private static String text7() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null)
            try {
                linked = Linkage.keep(8,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -68012568),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        return (String) linked.get();
    }

    private static String text8() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null)
            try {
                linked = Linkage.keep(9,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 949358962),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        return (String) linked.get();
    }

    private static String text9() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null)
            try {
                linked = Linkage.keep(10,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -1440096229),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        return (String) linked.get();
    }

    private static String text10() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null)
            try {
                linked = Linkage.keep(11,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -1004577374),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        return (String) linked.get();
    }

    private static String text11() {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null)
            try {
                linked = Linkage.keep(12,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -516002713),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        return (String) linked.get();
    }

    private static String text12() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null)
            try {
                linked = Linkage.keep(13,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 1661800023),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        return (String) linked.get();
    }

    private static String text13() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null)
            try {
                linked = Linkage.keep(14,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -339838054),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        return (String) linked.get();
    }

    private static String text14() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null)
            try {
                linked = Linkage.keep(15,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -1606817446),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        return (String) linked.get();
    }

    private static String text15() {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null)
            try {
                linked = Linkage.keep(16,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -1717975837),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        return (String) linked.get();
    }

    private static String text16() {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null)
            try {
                linked = Linkage.keep(17,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -383728715),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        return (String) linked.get();
    }

    private static String text17() {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null)
            try {
                linked = Linkage.keep(18,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 2138139399),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        return (String) linked.get();
    }

    private static String text18() {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null)
            try {
                linked = Linkage.keep(19,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -851121529),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        return (String) linked.get();
    }

    private static String text19() {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null)
            try {
                linked = Linkage.keep(20,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 346754259),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        return (String) linked.get();
    }

    private static String text20() {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null)
            try {
                linked = Linkage.keep(21,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -1929833790),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        return (String) linked.get();
    }

    private static String text21() {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null)
            try {
                linked = Linkage.keep(22,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -443350123),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        return (String) linked.get();
    }

    private static String text22() {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null)
            try {
                linked = Linkage.keep(23,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -1735303404),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        return (String) linked.get();
    }

    private static String text23() {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null)
            try {
                linked = Linkage.keep(24,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 1566880675),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        return (String) linked.get();
    }

    private static String text24() {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null)
            try {
                linked = Linkage.keep(25,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 1522451284),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        return (String) linked.get();
    }

    private static String text25() {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null)
            try {
                linked = Linkage.keep(26,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -1018902991),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        return (String) linked.get();
    }

    private static String text26() {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null)
            try {
                linked = Linkage.keep(27,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -605479132),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        return (String) linked.get();
    }

    private static String text27() {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null)
            try {
                linked = Linkage.keep(28,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -747542257),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        return (String) linked.get();
    }

    private static String text28() {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null)
            try {
                linked = Linkage.keep(29,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 2139776422),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        return (String) linked.get();
    }

    private static String text29() {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null)
            try {
                linked = Linkage.keep(30,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 498440187),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        return (String) linked.get();
    }

    private static String text30() {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null)
            try {
                linked = Linkage.keep(31,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -203743623),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        return (String) linked.get();
    }

    private static String text31() {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null)
            try {
                linked = Linkage.keep(32,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -1935946573),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        return (String) linked.get();
    }

    private static String text32() {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null)
            try {
                linked = Linkage.keep(33,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 515443803),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        return (String) linked.get();
    }

    private static String text33() {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null)
            try {
                linked = Linkage.keep(34,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 1107594737),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        return (String) linked.get();
    }

    private static String text34() {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null)
            try {
                linked = Linkage.keep(35,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 541057049),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        return (String) linked.get();
    }

    private static String text35() {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null)
            try {
                linked = Linkage.keep(36,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 1078526691),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        return (String) linked.get();
    }

    private static String text36() {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null)
            try {
                linked = Linkage.keep(37,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -1035722046),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        return (String) linked.get();
    }

    private static String text37() {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null)
            try {
                linked = Linkage.keep(38,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 64503789),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        return (String) linked.get();
    }

    private static String text38() {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null)
            try {
                linked = Linkage.keep(39,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 807338030),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        return (String) linked.get();
    }

    private static String text39() {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null)
            try {
                linked = Linkage.keep(40,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -2008595784),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        return (String) linked.get();
    }

    private static String text40() {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null)
            try {
                linked = Linkage.keep(41,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -657857702),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        return (String) linked.get();
    }

    private static String text41() {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null)
            try {
                linked = Linkage.keep(42,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -1155279151),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(42, null, error);
            }
        return (String) linked.get();
    }

    private static String text42() {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null)
            try {
                linked = Linkage.keep(43,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -917964755),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(43, null, error);
            }
        return (String) linked.get();
    }

    private static String text43() {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null)
            try {
                linked = Linkage.keep(44,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -1934708374),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(44, null, error);
            }
        return (String) linked.get();
    }

    private static String text44() {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null)
            try {
                linked = Linkage.keep(45,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -221760871),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(45, null, error);
            }
        return (String) linked.get();
    }

    private static String text45() {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null)
            try {
                linked = Linkage.keep(46,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -613266944),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(46, null, error);
            }
        return (String) linked.get();
    }

    private static String text46() {
        Linkage linked = Linkage.cells.get(47);
        if (linked == null)
            try {
                linked = Linkage.keep(47,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -1417248453),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(47, null, error);
            }
        return (String) linked.get();
    }

    private static String text47() {
        Linkage linked = Linkage.cells.get(48);
        if (linked == null)
            try {
                linked = Linkage.keep(48,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -1650188571),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(48, null, error);
            }
        return (String) linked.get();
    }

    private static String text48() {
        Linkage linked = Linkage.cells.get(49);
        if (linked == null)
            try {
                linked = Linkage.keep(49,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 1617158633),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(49, null, error);
            }
        return (String) linked.get();
    }

    private static String text49() {
        Linkage linked = Linkage.cells.get(50);
        if (linked == null)
            try {
                linked = Linkage.keep(50,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 1738768399),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(50, null, error);
            }
        return (String) linked.get();
    }

    private static String text50() {
        Linkage linked = Linkage.cells.get(51);
        if (linked == null)
            try {
                linked = Linkage.keep(51,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 561068235),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(51, null, error);
            }
        return (String) linked.get();
    }

    private static String text51() {
        Linkage linked = Linkage.cells.get(52);
        if (linked == null)
            try {
                linked = Linkage.keep(52,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -491620459),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(52, null, error);
            }
        return (String) linked.get();
    }

    private static String text52() {
        Linkage linked = Linkage.cells.get(53);
        if (linked == null)
            try {
                linked = Linkage.keep(53,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -30236942),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(53, null, error);
            }
        return (String) linked.get();
    }

    private static String text53() {
        Linkage linked = Linkage.cells.get(54);
        if (linked == null)
            try {
                linked = Linkage.keep(54,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 462309052),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(54, null, error);
            }
        return (String) linked.get();
    }

    private static String text54() {
        Linkage linked = Linkage.cells.get(55);
        if (linked == null)
            try {
                linked = Linkage.keep(55,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 1813998475),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(55, null, error);
            }
        return (String) linked.get();
    }

    private static String text55() {
        Linkage linked = Linkage.cells.get(56);
        if (linked == null)
            try {
                linked = Linkage.keep(56,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 1298726789),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(56, null, error);
            }
        return (String) linked.get();
    }

    private static String text56() {
        Linkage linked = Linkage.cells.get(57);
        if (linked == null)
            try {
                linked = Linkage.keep(57,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 2048791326),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(57, null, error);
            }
        return (String) linked.get();
    }

    private static String text57() {
        Linkage linked = Linkage.cells.get(58);
        if (linked == null)
            try {
                linked = Linkage.keep(58,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 1421170206),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(58, null, error);
            }
        return (String) linked.get();
    }

    private static String text58() {
        Linkage linked = Linkage.cells.get(59);
        if (linked == null)
            try {
                linked = Linkage.keep(59,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -2063127936),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(59, null, error);
            }
        return (String) linked.get();
    }

    private static String text59() {
        Linkage linked = Linkage.cells.get(60);
        if (linked == null)
            try {
                linked = Linkage.keep(60,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -516314457),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(60, null, error);
            }
        return (String) linked.get();
    }

    private static String text60() {
        Linkage linked = Linkage.cells.get(61);
        if (linked == null)
            try {
                linked = Linkage.keep(61,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -170199207),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(61, null, error);
            }
        return (String) linked.get();
    }

    private static String text61() {
        Linkage linked = Linkage.cells.get(62);
        if (linked == null)
            try {
                linked = Linkage.keep(62,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 1802294046),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(62, null, error);
            }
        return (String) linked.get();
    }

    private static String text62() {
        Linkage linked = Linkage.cells.get(63);
        if (linked == null)
            try {
                linked = Linkage.keep(63,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -1592062353),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(63, null, error);
            }
        return (String) linked.get();
    }

    private static String text63() {
        Linkage linked = Linkage.cells.get(64);
        if (linked == null)
            try {
                linked = Linkage.keep(64,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 913581685),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(64, null, error);
            }
        return (String) linked.get();
    }

    private static String text64() {
        Linkage linked = Linkage.cells.get(65);
        if (linked == null)
            try {
                linked = Linkage.keep(65,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -2099830760),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(65, null, error);
            }
        return (String) linked.get();
    }

    private static String text65() {
        Linkage linked = Linkage.cells.get(66);
        if (linked == null)
            try {
                linked = Linkage.keep(66,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -508492507),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(66, null, error);
            }
        return (String) linked.get();
    }

    private static String text66() {
        Linkage linked = Linkage.cells.get(67);
        if (linked == null)
            try {
                linked = Linkage.keep(67,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -1553642113),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(67, null, error);
            }
        return (String) linked.get();
    }

    private static String text67() {
        Linkage linked = Linkage.cells.get(68);
        if (linked == null)
            try {
                linked = Linkage.keep(68,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -957388616),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(68, null, error);
            }
        return (String) linked.get();
    }

    private static String text68() {
        Linkage linked = Linkage.cells.get(69);
        if (linked == null)
            try {
                linked = Linkage.keep(69,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -1607613027),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(69, null, error);
            }
        return (String) linked.get();
    }

    private static String text69() {
        Linkage linked = Linkage.cells.get(70);
        if (linked == null)
            try {
                linked = Linkage.keep(70,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 331756310),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(70, null, error);
            }
        return (String) linked.get();
    }

    private static String text70() {
        Linkage linked = Linkage.cells.get(71);
        if (linked == null)
            try {
                linked = Linkage.keep(71,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 982255387),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(71, null, error);
            }
        return (String) linked.get();
    }

    private static String text71() {
        Linkage linked = Linkage.cells.get(72);
        if (linked == null)
            try {
                linked = Linkage.keep(72,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 163370918),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(72, null, error);
            }
        return (String) linked.get();
    }

    private static String text72() {
        Linkage linked = Linkage.cells.get(73);
        if (linked == null)
            try {
                linked = Linkage.keep(73,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 1180798072),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(73, null, error);
            }
        return (String) linked.get();
    }

    private static String text73() {
        Linkage linked = Linkage.cells.get(74);
        if (linked == null)
            try {
                linked = Linkage.keep(74,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -1413162114),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(74, null, error);
            }
        return (String) linked.get();
    }

    private static String text74() {
        Linkage linked = Linkage.cells.get(75);
        if (linked == null)
            try {
                linked = Linkage.keep(75,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -168564195),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(75, null, error);
            }
        return (String) linked.get();
    }

    private static String text75() {
        Linkage linked = Linkage.cells.get(76);
        if (linked == null)
            try {
                linked = Linkage.keep(76,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -178430158),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(76, null, error);
            }
        return (String) linked.get();
    }

    private static String text76() {
        Linkage linked = Linkage.cells.get(77);
        if (linked == null)
            try {
                linked = Linkage.keep(77,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -1970269616),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(77, null, error);
            }
        return (String) linked.get();
    }

    private static String text77() {
        Linkage linked = Linkage.cells.get(78);
        if (linked == null)
            try {
                linked = Linkage.keep(78,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 733264906),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(78, null, error);
            }
        return (String) linked.get();
    }

    private static String text78() {
        Linkage linked = Linkage.cells.get(79);
        if (linked == null)
            try {
                linked = Linkage.keep(79,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -756770520),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(79, null, error);
            }
        return (String) linked.get();
    }

    private static String text79() {
        Linkage linked = Linkage.cells.get(80);
        if (linked == null)
            try {
                linked = Linkage.keep(80,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 245499808),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(80, null, error);
            }
        return (String) linked.get();
    }

    private static String text80() {
        Linkage linked = Linkage.cells.get(81);
        if (linked == null)
            try {
                linked = Linkage.keep(81,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -473234717),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(81, null, error);
            }
        return (String) linked.get();
    }

    private static String text81() {
        Linkage linked = Linkage.cells.get(82);
        if (linked == null)
            try {
                linked = Linkage.keep(82,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 1426873401),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(82, null, error);
            }
        return (String) linked.get();
    }

    private static String text82() {
        Linkage linked = Linkage.cells.get(83);
        if (linked == null)
            try {
                linked = Linkage.keep(83,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -630951596),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(83, null, error);
            }
        return (String) linked.get();
    }

    private static String text83() {
        Linkage linked = Linkage.cells.get(84);
        if (linked == null)
            try {
                linked = Linkage.keep(84,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 1793515863),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(84, null, error);
            }
        return (String) linked.get();
    }

    private static String text84() {
        Linkage linked = Linkage.cells.get(85);
        if (linked == null)
            try {
                linked = Linkage.keep(85,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 1300166986),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(85, null, error);
            }
        return (String) linked.get();
    }

    private static String text85() {
        Linkage linked = Linkage.cells.get(86);
        if (linked == null)
            try {
                linked = Linkage.keep(86,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -544075951),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(86, null, error);
            }
        return (String) linked.get();
    }

    private static String text86() {
        Linkage linked = Linkage.cells.get(87);
        if (linked == null)
            try {
                linked = Linkage.keep(87,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -1950902511),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(87, null, error);
            }
        return (String) linked.get();
    }

    private static String text87() {
        Linkage linked = Linkage.cells.get(88);
        if (linked == null)
            try {
                linked = Linkage.keep(88,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -940549638),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(88, null, error);
            }
        return (String) linked.get();
    }

    private static String text88() {
        Linkage linked = Linkage.cells.get(89);
        if (linked == null)
            try {
                linked = Linkage.keep(89,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 294695297),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(89, null, error);
            }
        return (String) linked.get();
    }

    private static String text89() {
        Linkage linked = Linkage.cells.get(90);
        if (linked == null)
            try {
                linked = Linkage.keep(90,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -537484906),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(90, null, error);
            }
        return (String) linked.get();
    }

    private static String text90() {
        Linkage linked = Linkage.cells.get(91);
        if (linked == null)
            try {
                linked = Linkage.keep(91,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 1204317508),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(91, null, error);
            }
        return (String) linked.get();
    }

    private static String text91() {
        Linkage linked = Linkage.cells.get(92);
        if (linked == null)
            try {
                linked = Linkage.keep(92,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 799035064),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(92, null, error);
            }
        return (String) linked.get();
    }

    private static String text92() {
        Linkage linked = Linkage.cells.get(93);
        if (linked == null)
            try {
                linked = Linkage.keep(93,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -396538329),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(93, null, error);
            }
        return (String) linked.get();
    }

    private static String text93() {
        Linkage linked = Linkage.cells.get(94);
        if (linked == null)
            try {
                linked = Linkage.keep(94,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -279894855),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(94, null, error);
            }
        return (String) linked.get();
    }

    private static String text94() {
        Linkage linked = Linkage.cells.get(95);
        if (linked == null)
            try {
                linked = Linkage.keep(95,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 1836964534),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(95, null, error);
            }
        return (String) linked.get();
    }

    private static String text95() {
        Linkage linked = Linkage.cells.get(96);
        if (linked == null)
            try {
                linked = Linkage.keep(96,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 993619939),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(96, null, error);
            }
        return (String) linked.get();
    }

    private static String text96() {
        Linkage linked = Linkage.cells.get(97);
        if (linked == null)
            try {
                linked = Linkage.keep(97,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 1280489089),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(97, null, error);
            }
        return (String) linked.get();
    }

    private static String text97() {
        Linkage linked = Linkage.cells.get(98);
        if (linked == null)
            try {
                linked = Linkage.keep(98,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -886665329),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(98, null, error);
            }
        return (String) linked.get();
    }

    private static String text98() {
        Linkage linked = Linkage.cells.get(99);
        if (linked == null)
            try {
                linked = Linkage.keep(99,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -1469709906),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(99, null, error);
            }
        return (String) linked.get();
    }

    private static String text99() {
        Linkage linked = Linkage.cells.get(100);
        if (linked == null)
            try {
                linked = Linkage.keep(100,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 1983695295),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(100, null, error);
            }
        return (String) linked.get();
    }

    private static String text100() {
        Linkage linked = Linkage.cells.get(101);
        if (linked == null)
            try {
                linked = Linkage.keep(101,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -1767812924),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(101, null, error);
            }
        return (String) linked.get();
    }

    private static String text101() {
        Linkage linked = Linkage.cells.get(102);
        if (linked == null)
            try {
                linked = Linkage.keep(102,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 1348619739),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(102, null, error);
            }
        return (String) linked.get();
    }

    private static String text102() {
        Linkage linked = Linkage.cells.get(103);
        if (linked == null)
            try {
                linked = Linkage.keep(103,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 894863004),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(103, null, error);
            }
        return (String) linked.get();
    }

    private static String text103() {
        Linkage linked = Linkage.cells.get(104);
        if (linked == null)
            try {
                linked = Linkage.keep(104,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 2061016211),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(104, null, error);
            }
        return (String) linked.get();
    }

    private static String text104() {
        Linkage linked = Linkage.cells.get(105);
        if (linked == null)
            try {
                linked = Linkage.keep(105,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -1254697396),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(105, null, error);
            }
        return (String) linked.get();
    }

    private static String text105() {
        Linkage linked = Linkage.cells.get(106);
        if (linked == null)
            try {
                linked = Linkage.keep(106,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -383834878),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(106, null, error);
            }
        return (String) linked.get();
    }

    private static String text106() {
        Linkage linked = Linkage.cells.get(107);
        if (linked == null)
            try {
                linked = Linkage.keep(107,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -60031880),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(107, null, error);
            }
        return (String) linked.get();
    }

    private static String text107() {
        Linkage linked = Linkage.cells.get(108);
        if (linked == null)
            try {
                linked = Linkage.keep(108,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 1603026471),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(108, null, error);
            }
        return (String) linked.get();
    }

    private static String text108() {
        Linkage linked = Linkage.cells.get(109);
        if (linked == null)
            try {
                linked = Linkage.keep(109,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 1146384838),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(109, null, error);
            }
        return (String) linked.get();
    }

    private static String text109() {
        Linkage linked = Linkage.cells.get(110);
        if (linked == null)
            try {
                linked = Linkage.keep(110,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", -1269492639),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(110, null, error);
            }
        return (String) linked.get();
    }

    private static String text110() {
        Linkage linked = Linkage.cells.get(111);
        if (linked == null)
            try {
                linked = Linkage.keep(111,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "",
                                String.class, "", 1381401258),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(111, null, error);
            }
        return (String) linked.get();
    }

    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(112);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null)
                throw error;
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite))
                    throw new ClassCastException();
                if (!((CallSite) made).getTarget().type().equals(arguments[2]))
                    throw new WrongMethodTypeException();
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError)
                return (LinkageError) thrown.getCause();
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException)
                error = new IllegalAccessError(thrown.getMessage());
            if (thrown instanceof NoSuchMethodException)
                error = new NoSuchMethodError(thrown.getMessage());
            if (thrown instanceof NoSuchFieldException)
                error = new NoSuchFieldError(thrown.getMessage());
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
