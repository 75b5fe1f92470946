package net.prileria.a;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.loader.api.FabricLoader;

public final class ClientSettings {
    private static final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    public static float scale = 1.0F;
    public static boolean flag0 = true;
    public static boolean flag1 = true;
    public static boolean flag2 = true;
    public static boolean flag3 = true;
    public static boolean flag4 = true;
    public static boolean flag5 = true;
    public static boolean flag6 = true;
    public static boolean flag7 = true;
    public static int limitA = 1;
    public static int limitB = 2;
    public static int limitC = 2;
    public static boolean flag8 = true;
    public static boolean flag9 = true;
    public static boolean flag10 = true;
    public static boolean flag11 = true;
    public static boolean flag12 = true;
    public static boolean flag13 = true;
    public static boolean flag14 = true;
    public static boolean flag15 = true;
    public static boolean flag16 = true;
    public static String text1 = string1();
    public static String text2 = string1();
    public static final String defaultText = string0();
    public static String text3 = defaultText;
    public static String text4 = string2();
    public static boolean flag17 = false;
    public static boolean flag18 = true;
    public static List rows = new ArrayList<>(List.of((Object) new String[]{string3(), string4(), string5(), string6(), string7(), string8(), string9()}));
    public static Map counts = new LinkedHashMap();

    private ClientSettings() {
    }

    private static Path path() {
        return resolveConfigDir(getLoader()).resolve(string10());
    }

    public static void load() {
        try {
            Path path = path();
            if (!Files.exists(path)) {
                save();
                return;
            }
            JsonObject asJsonObject = JsonParser.parseString(Files.readString(path, StandardCharsets.UTF_8)).getAsJsonObject();
            if (asJsonObject.has(string11())) {
                scale = Math.max(0.0F, Math.min(1.0F, asJsonObject.get(string11()).getAsFloat()));
            }
            flag0 = readFlag(asJsonObject, string12(), flag0);
            flag1 = readFlag(asJsonObject, string13(), flag1);
            flag2 = readFlag(asJsonObject, string14(), flag2);
            flag3 = readFlag(asJsonObject, string15(), flag3);
            flag4 = readFlag(asJsonObject, string16(), flag4);
            flag5 = readFlag(asJsonObject, string17(), flag5);
            flag6 = readFlag(asJsonObject, string18(), flag6);
            flag7 = readFlag(asJsonObject, string19(), flag7);
            if (asJsonObject.has(string20())) {
                limitA = Math.max(0, Math.min(2, asJsonObject.get(string20()).getAsInt()));
            }
            if (asJsonObject.has(string21())) {
                limitB = Math.max(0, Math.min(3, asJsonObject.get(string21()).getAsInt()));
            }
            if (asJsonObject.has(string22())) {
                limitC = Math.max(0, Math.min(3, asJsonObject.get(string22()).getAsInt()));
            }
            flag8 = readFlag(asJsonObject, string23(), flag8);
            flag9 = readFlag(asJsonObject, string24(), flag9);
            flag10 = readFlag(asJsonObject, string25(), flag10);
            flag11 = readFlag(asJsonObject, string26(), flag11);
            flag12 = readFlag(asJsonObject, string27(), flag12);
            flag13 = readFlag(asJsonObject, string28(), flag13);
            flag14 = readFlag(asJsonObject, string29(), flag14);
            flag15 = readFlag(asJsonObject, string30(), flag15);
            flag16 = readFlag(asJsonObject, string31(), flag16);
            if (asJsonObject.has(string32())) text1 = asJsonObject.get(string32()).getAsString();
            if (asJsonObject.has(string33())) text2 = asJsonObject.get(string33()).getAsString();
            if (asJsonObject.has(string34())) {
                String trim = asJsonObject.get(string34()).getAsString().trim();
                text3 = trim.isEmpty() ? defaultText : trim;
            }
            if (asJsonObject.has(string35())) text4 = asJsonObject.get(string35()).getAsString();
            flag17 = readFlag(asJsonObject, string36(), flag17);
            flag18 = readFlag(asJsonObject, string37(), flag18);
            if (asJsonObject.has(string38()) && asJsonObject.get(string38()).isJsonArray()) {
                List arrayList = new ArrayList();
                Iterator iterator = asJsonObject.getAsJsonArray(string38()).iterator();
                while (iterator.hasNext()) {
                    JsonElement jsonElement = (JsonElement) iterator.next();
                    if (jsonElement.isJsonArray()) {
                        String[] strArr = new String[7];
                        Arrays.fill(strArr, string1());
                        int i = 0;
                        Iterator iterator2 = jsonElement.getAsJsonArray().iterator();
                        while (iterator2.hasNext()) {
                            JsonElement jsonElement2 = (JsonElement) iterator2.next();
                            if (i < 7) {
                                strArr[i] = jsonElement2.getAsString();
                                i++;
                            }
                        }
                        arrayList.add(strArr);
                    }
                }
                if (!arrayList.isEmpty()) rows = arrayList;
            } else if (asJsonObject.has(string39()) && asJsonObject.get(string39()).isJsonArray()) {
                String[] strArr2 = new String[7];
                Arrays.fill(strArr2, string1());
                int i2 = 0;
                Iterator iterator3 = asJsonObject.getAsJsonArray(string39()).iterator();
                while (iterator3.hasNext()) {
                    JsonElement jsonElement3 = (JsonElement) iterator3.next();
                    if (i2 < 7) {
                        strArr2[i2] = jsonElement3.getAsString();
                        i2++;
                    }
                }
                rows = new ArrayList<>(List.of((Object) strArr2));
            }
            if (asJsonObject.has(string40()) && asJsonObject.get(string40()).isJsonObject()) {
                counts.clear();
                for (Map.Entry entry : asJsonObject.getAsJsonObject(string40()).entrySet()) {
                    counts.put((String) entry.getKey(), ((JsonElement) entry.getValue()).getAsInt());
                }
            }
            if (!asJsonObject.has(string37()) || !asJsonObject.has(string38())) {
                save();
            }
        } catch (Exception e) {
            ClientHelpers.logger.warn(string41(), e);
        }
    }

    public static void save() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(string11(), Float.valueOf(scale));
        jsonObject.addProperty(string12(), Boolean.valueOf(flag0));
        jsonObject.addProperty(string13(), Boolean.valueOf(flag1));
        jsonObject.addProperty(string14(), Boolean.valueOf(flag2));
        jsonObject.addProperty(string15(), Boolean.valueOf(flag3));
        jsonObject.addProperty(string16(), Boolean.valueOf(flag4));
        jsonObject.addProperty(string17(), Boolean.valueOf(flag5));
        jsonObject.addProperty(string18(), Boolean.valueOf(flag6));
        jsonObject.addProperty(string19(), Boolean.valueOf(flag7));
        jsonObject.addProperty(string20(), Integer.valueOf(limitA));
        jsonObject.addProperty(string21(), Integer.valueOf(limitB));
        jsonObject.addProperty(string22(), Integer.valueOf(limitC));
        jsonObject.addProperty(string23(), Boolean.valueOf(flag8));
        jsonObject.addProperty(string24(), Boolean.valueOf(flag9));
        jsonObject.addProperty(string25(), Boolean.valueOf(flag10));
        jsonObject.addProperty(string26(), Boolean.valueOf(flag11));
        jsonObject.addProperty(string27(), Boolean.valueOf(flag12));
        jsonObject.addProperty(string28(), Boolean.valueOf(flag13));
        jsonObject.addProperty(string29(), Boolean.valueOf(flag14));
        jsonObject.addProperty(string30(), Boolean.valueOf(flag15));
        jsonObject.addProperty(string31(), Boolean.valueOf(flag16));
        jsonObject.addProperty(string32(), text1);
        jsonObject.addProperty(string33(), text2);
        jsonObject.addProperty(string34(), text3);
        jsonObject.addProperty(string35(), text4);
        jsonObject.addProperty(string36(), Boolean.valueOf(flag17));
        jsonObject.addProperty(string37(), Boolean.valueOf(flag18));
        JsonArray jsonArray = new JsonArray();
        Iterator it = rows.iterator();
        while (it.hasNext()) {
            JsonArray jsonArray2 = new JsonArray();
            for (String str : (String[]) it.next()) jsonArray2.add(str == null ? string1() : str);
            jsonArray.add(jsonArray2);
        }
        jsonObject.add(string38(), jsonArray);
        JsonObject jsonObject2 = new JsonObject();
        for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) jsonObject2.addProperty((String) entry.getKey(), (Number) entry.getValue());
        jsonObject.add(string40(), jsonObject2);
        try {
            Files.createDirectories(path().getParent());
            Files.writeString(path(), gson.toJson(jsonObject), StandardCharsets.UTF_8);
        } catch (Exception e) {
            ClientHelpers.logger.warn(string42(), e);
        }
    }

    public static void apply() {
        if (!flag0) {
            RouletteSpin.stop();
            RouletteSpin.stopSound();
        }
        if (!flag1) {
            ClientHelpers.hideToasts(0.5F);
        }
        if (!flag2) {
            DarkeningEffect.turnOff();
        }
        save();
    }

    private static boolean readFlag(JsonObject jsonObject, String str, boolean z) {
        return jsonObject.has(str) ? jsonObject.get(str).getAsBoolean() : z;
    }

    private static String string0() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", -1003496907), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        return (String) linked.get();
    }

    private static MethodHandle bootstrap0() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType0()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType0() {
        Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static String string1() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", 1830226127), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string2() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", 1032079692), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string3() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", -1252441209), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string4() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", -597389588), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string5() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", -148115433), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string6() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", 2095528606), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string7() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", -1253189350), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string8() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", -12343804), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string9() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", 559978743), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string10() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", -673087816), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        return (String) linked.get();
    }

    private static Path resolveConfigDir(FabricLoader fabricLoader) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrap1(), MethodHandles.lookup(), "", loaderDirType(), "", 1, -1222259423), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (Path) ((CallSite) linked.get()).getTarget().invokeExact(fabricLoader);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrap1() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType1()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(13, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType1() {
        Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType loaderDirType() {
        Class<?>[] parameters = new Class<?>[]{FabricLoader.class};
        return MethodType.methodType(Path.class, parameters);
    }

    private static FabricLoader getLoader() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(bootstrap1(), MethodHandles.lookup(), "", loaderType(), "", 0, -1369076527), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (FabricLoader) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType loaderType() {
        Class<?>[] parameters = new Class<?>[]{};
        return MethodType.methodType(FabricLoader.class, parameters);
    }

    private static String string11() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", 1764877824), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string12() {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", -1119208349), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string13() {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", 381090945), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string14() {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", -1234701946), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string15() {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", 1303364038), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string16() {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", -324136234), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string17() {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", -176301791), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string18() {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", -656899508), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string19() {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", 1301390386), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string20() {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", 1564870837), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string21() {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", -1476253562), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string22() {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", -2119174273), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string23() {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", 226380657), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string24() {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", 722043884), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string25() {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", -232709567), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string26() {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", -2058881789), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string27() {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", 1997838330), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string28() {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", -582672393), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string29() {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", 1477246780), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string30() {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", 1524398830), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string31() {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", -1126785533), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string32() {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", -229682117), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string33() {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", 65382998), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string34() {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", 765725840), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string35() {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", 1165401267), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string36() {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", -741120462), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string37() {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", -2037070921), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string38() {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", 945651106), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(42, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string39() {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.keep(43, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", 969243724), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(43, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string40() {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.keep(44, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", -1605315538), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(44, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string41() {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.keep(45, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", 2046493942), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(45, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string42() {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.keep(46, Linkage.constant(bootstrap0(), MethodHandles.lookup(), "", String.class, "", -2059447144), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(46, null, error);
            }
        }
        return (String) linked.get();
    }

    // Caches each resolved bootstrap result (or its linkage failure) in a fixed slot.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(47);
        final Object value;
        final LinkageError error;

        Linkage(Object resolved, LinkageError failure) {
            this.value = resolved;
            this.error = failure;
        }

        static Linkage keep(int cell, Object resolved, LinkageError failure) {
            cells.compareAndSet(cell, null, new Linkage(resolved, failure));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) throw error;
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... parameters) {
            try {
                Object made = bootstrap.invokeWithArguments(parameters);
                if (!(made instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) made).getTarget().type().equals(parameters[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... parameters) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                Object made = bootstrap.invokeWithArguments(parameters);
                return MethodHandles.identity((Class<?>) parameters[2]).invoke(made);
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) return (LinkageError) thrown.getCause();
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
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
