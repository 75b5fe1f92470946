package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.UnaryOperator;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1761;
import net.minecraft.class_1761.class_7704;
import net.minecraft.class_1761.class_8128;
import net.minecraft.class_1792;
import net.minecraft.class_1792.class_1793;
import net.minecraft.class_1792.class_9635;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1834;
import net.minecraft.class_1836;
import net.minecraft.class_1889;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_5250;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_6880;
import net.minecraft.class_7225.class_7226;
import net.minecraft.class_7225;
import net.minecraft.class_7225.class_7874;
import net.minecraft.class_7922;
import net.minecraft.class_9285;
import net.minecraft.class_9290;
import net.minecraft.class_9331;

public final class EnchantedSword extends class_1829 {
    // Clave del encantamiento propio del ítem en el registro de encantamientos
    public static final class_5321 ownEnchantment = createKey(
        itemRegistryKey(),
        identifierOf(string0(), string1())
    );

    // Registra el ítem con su configuración, modificadores de atributos y descripción
    public static final class_1792 swordItem = (class_1792) register(
        sourceRegistry(),
        identifierOther(string0(), string2()),
        new EnchantedSword(
            setComponent(
                setFood(
                    setRarity(
                        defaults(new class_1792.class_1793()),
                        defaultRarity()
                    ),
                    withTooltip(buildFood(defaultTier(), 8, -2.4f), false)
                ),
                componentType(),
                new class_9290(
                    List.of(
                        emptyText(),
                        styledText(StyledText.plain(string3())),
                        styledText(StyledText.styled(string4(), 0x40cc40)),
                        styledText(StyledText.styled(string5(), 0x40cc40))
                    )
                )
            )
        )
    );

    /**
     * Constructor de la clase. Se llama al constructor de la espada
     * con el material y la configuración especificada.
     * @param settings configuración del ítem.
     */
    private EnchantedSword(class_1792.class_1793 settings) {
        super(tierB(), settings);
    }

    /**
     * Aplica el estilo de texto sin cursiva.
     * @param text texto base.
     * @return texto con estilo ajustado.
     */
    private static class_2561 styledText(class_5250 text) {
        return applyStyle(text, style -> setItalic((class_2583) style, false));
    }

    /**
     * Método vacío; llamarlo fuerza la inicialización de la clase.
     */
    static void init() {
    }

    /**
     * Añade al tab el ítem con su encantamiento propio en nivel 1.
     * @param registries registros desde el entorno.
     * @param output salida del tab donde se inserta el ítem.
     */
    static void addDefault(class_1761.class_8128 registries, class_1761.class_7704 output) {
        class_1799 stack = new class_1799(swordItem);
        // Añade el encantamiento si está en el registro
        lookupFeature(registriesOf(registries), enchantmentKey())
            .flatMap(holderSource -> lookupHolder((class_7225.class_7226) holderSource, ownEnchantment))
            .ifPresent(holder -> addEnchantment(stack, (class_6880) holder, 1));
        insertIntoTab(output, stack);
    }

    /**
     * Inserta en el tab un libro encantado con el encantamiento propio del ítem, si está en el registro.
     * @param registries registros desde el entorno.
     * @param output salida del tab donde se inserta el libro.
     */
    static void addOther(class_1761.class_8128 registries, class_1761.class_7704 output) {
        findFeatureOf(registriesOf2(registries), featureKey())
            .flatMap(holderSource2 -> findHolderOf((class_7225.class_7226) holderSource2, ownEnchantment))
            .ifPresent(holder2 -> insertIntoTabAgain(output, createEnchantedBook(new class_1889((class_6880) holder2, 1))));
    }

    /**
     * Método que se ejecuta cada tick sobre el ítem.
     * En el servidor, cada 20 ticks, añade el encantamiento propio en nivel 1 si la pila no lo tiene.
     */
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        if (!isClientSide(world) && worldTime(world) % 20L == 0L) {
            lookupRegistry(registryOf(registriesFrom(world), registryKeyA()), ownEnchantment).ifPresent(holder -> {
                if (enchantmentLevel((class_6880) holder, stack) < 1) addEnchantmentAgain(stack, (class_6880) holder, 1);
            });
        }
    }

    /**
     * Agrega descripción personalizada en la tooltip del ítem.
     * @param stack ítem seleccionado.
     * @param context contexto del entorno.
     * @param list lista donde se escribe el tooltip.
     * @param tooltipType tipo de tooltip.
     */
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List list, class_1836 tooltipType) {
        list.add(emptyText2());
        list.add(styledText2(StyledText.plain(string6()), StyledText.styled(string7(), 0xffca60)));
        list.add(StyledText.plain(string8()));
        list.add(emptyText3());
        list.add(StyledText.plain(string9()));
        list.add(appendText(appendText2(StyledText.plain(string10()), colored(plain(string11()), colorDefault())), StyledText.plain(string12())));
        list.add(emptyText4());
    }

    /**
     * Nombre del ítem para la pila dada.
     * @param stack el ítem.
     * @return nombre del ítem.
     */
    @Override
    public class_2561 method_7864(class_1799 stack) {
        return itemName(this);
    }

    private class_2561 cachedName;

    /**
     * Nombre del ítem con color propio, creado una sola vez y guardado.
     * @return nombre con color personalizado.
     */
    @Override
    public class_2561 method_7848() {
        if (cachedName == null) {
            cachedName = colorText(plainText(nameOf(this)), 0xd560ff);
        }
        return cachedName;
    }

    private static class_5321 createKey(class_5321 registry, class_2960 id) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor1(),
                            "",
                            0,
                            2049536326
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            return (class_5321) ((CallSite) linked.get()).getTarget().invokeExact(registry, id);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static MethodHandle siteBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1,
                    MethodHandles.lookup().findStatic(iioii.class, "", descriptor0()),
                    null
                );
            } catch (
                ReflectiveOperationException error
            ) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType descriptor0() {
        Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class };
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType descriptor1() {
        Class<?>[] parameters = { class_5321.class, class_2960.class };
        return MethodType.methodType(class_5321.class, parameters);
    }

    private static class_5321 itemRegistryKey() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor2(),
                            "",
                            2,
                            1634389701
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (class_5321) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static MethodType descriptor2() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_5321.class, parameters);
    }

    private static class_2960 identifierOf(String namespace, String path) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor3(),
                            "",
                            0,
                            -2047476481
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static MethodType descriptor3() {
        Class<?>[] parameters = { String.class, String.class };
        return MethodType.methodType(class_2960.class, parameters);
    }

    private static String string0() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                    Linkage
                        .constant(
                            constantBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            String.class,
                            "",
                            1097475308
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (String) linked.get();
    }

    private static MethodHandle constantBootstrap() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                    MethodHandles.lookup().findStatic(iioii.class, "", descriptor4()),
                    null
                );
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(5, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType descriptor4() {
        Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class };
        return MethodType.methodType(String.class, parameters);
    }

    private static String string1() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                    Linkage
                        .constant(
                            constantBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            String.class,
                            "",
                            -1276703279
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        return (String) linked.get();
    }

    private static Object register(class_2378 registry, class_2960 id, Object value) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor5(),
                            "",
                            0,
                            1702638404
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(registry, id, value);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static MethodType descriptor5() {
        Class<?>[] parameters = { class_2378.class, class_2960.class, Object.class };
        return MethodType.methodType(Object.class, parameters);
    }

    private static class_7922 sourceRegistry() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor6(),
                            "",
                            2,
                            1618860470
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (class_7922) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static MethodType descriptor6() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_7922.class, parameters);
    }

    private static class_2960 identifierOther(String namespace, String path) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor3(),
                            "",
                            0,
                            -2047476481
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static String string2() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                    Linkage
                        .constant(
                            constantBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            String.class,
                            "",
                            -293837214
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_1792.class_1793 setComponent(class_1792.class_1793 settings, class_9331 type, Object value) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor7(),
                            "",
                            1,
                            370196974
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (class_1792.class_1793) ((CallSite) linked.get()).getTarget().invokeExact(settings, type, value);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static MethodType descriptor7() {
        Class<?>[] parameters = { class_1792.class_1793.class, class_9331.class, Object.class };
        return MethodType.methodType(class_1792.class_1793.class, parameters);
    }

    private static class_1792.class_1793 setFood(class_1792.class_1793 settings, class_9285 food) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor8(),
                            "",
                            1,
                            -572807247
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (class_1792.class_1793) ((CallSite) linked.get()).getTarget().invokeExact(settings, food);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static MethodType descriptor8() {
        Class<?>[] parameters = { class_1792.class_1793.class, class_9285.class };
        return MethodType.methodType(class_1792.class_1793.class, parameters);
    }

    private static class_1792.class_1793 setRarity(class_1792.class_1793 settings, class_1814 rarity) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor9(),
                            "",
                            1,
                            -859021235
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (class_1792.class_1793) ((CallSite) linked.get()).getTarget().invokeExact(settings, rarity);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static MethodType descriptor9() {
        Class<?>[] parameters = { class_1792.class_1793.class, class_1814.class };
        return MethodType.methodType(class_1792.class_1793.class, parameters);
    }

    private static class_1792.class_1793 defaults(class_1792.class_1793 settings) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor10(),
                            "",
                            1,
                            249893532
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (class_1792.class_1793) ((CallSite) linked.get()).getTarget().invokeExact(settings);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static MethodType descriptor10() {
        Class<?>[] parameters = { class_1792.class_1793.class };
        return MethodType.methodType(class_1792.class_1793.class, parameters);
    }

    private static class_1814 defaultRarity() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor11(),
                            "",
                            2,
                            1527327422
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (class_1814) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static MethodType descriptor11() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_1814.class, parameters);
    }

    private static class_9285 withTooltip(class_9285 modifiers, boolean show) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor12(),
                            "",
                            1,
                            -1429632089
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (class_9285) ((CallSite) linked.get()).getTarget().invokeExact(modifiers, show);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static MethodType descriptor12() {
        Class<?>[] parameters = { class_9285.class, boolean.class };
        return MethodType.methodType(class_9285.class, parameters);
    }

    private static class_9285 buildFood(class_1832 material, int nutrition, float saturation) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor13(),
                            "",
                            0,
                            61846387
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (class_9285) ((CallSite) linked.get()).getTarget().invokeExact(material, nutrition, saturation);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static MethodType descriptor13() {
        Class<?>[] parameters = { class_1832.class, int.class, float.class };
        return MethodType.methodType(class_9285.class, parameters);
    }

    private static class_1834 defaultTier() {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor14(),
                            "",
                            2,
                            1814196180
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (class_1834) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static MethodType descriptor14() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_1834.class, parameters);
    }

    private static class_9331 componentType() {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor15(),
                            "",
                            2,
                            2064783916
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (class_9331) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static MethodType descriptor15() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_9331.class, parameters);
    }

    private static class_5250 emptyText() {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor16(),
                            "",
                            0,
                            264138492
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static MethodType descriptor16() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_5250.class, parameters);
    }

    private static String string3() {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21,
                    Linkage
                        .constant(
                            constantBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            String.class,
                            "",
                            -1594544328
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string4() {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22,
                    Linkage
                        .constant(
                            constantBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            String.class,
                            "",
                            1855176052
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string5() {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23,
                    Linkage
                        .constant(
                            constantBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            String.class,
                            "",
                            467814515
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_1834 tierB() {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor14(),
                            "",
                            2,
                            1814196180
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (class_1834) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static class_5250 applyStyle(class_5250 text, UnaryOperator style) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor17(),
                            "",
                            1,
                            2051311556
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, style);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static MethodType descriptor17() {
        Class<?>[] parameters = { class_5250.class, UnaryOperator.class };
        return MethodType.methodType(class_5250.class, parameters);
    }

    private static class_2583 setItalic(class_2583 style, Boolean italic) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor18(),
                            "",
                            1,
                            -1015987549
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (class_2583) ((CallSite) linked.get()).getTarget().invokeExact(style, italic);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static MethodType descriptor18() {
        Class<?>[] parameters = { class_2583.class, Boolean.class };
        return MethodType.methodType(class_2583.class, parameters);
    }

    private static void addEnchantment(class_1799 stack, class_6880 holder, int level) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor19(),
                            "",
                            1,
                            401416238
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(stack, holder, level);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static MethodType descriptor19() {
        Class<?>[] parameters = { class_1799.class, class_6880.class, int.class };
        return MethodType.methodType(void.class, parameters);
    }

    private static Optional lookupHolder(class_7225.class_7226 source, class_5321 key) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor20(),
                            "",
                            1,
                            928210786
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (Optional) ((CallSite) linked.get()).getTarget().invokeExact(source, key);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static MethodType descriptor20() {
        Class<?>[] parameters = { class_7225.class_7226.class, class_5321.class };
        return MethodType.methodType(Optional.class, parameters);
    }

    private static Optional lookupFeature(class_7225.class_7874 source, class_5321 key) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor21(),
                            "",
                            1,
                            1054114023
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return (Optional) ((CallSite) linked.get()).getTarget().invokeExact(source, key);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static MethodType descriptor21() {
        Class<?>[] parameters = { class_7225.class_7874.class, class_5321.class };
        return MethodType.methodType(Optional.class, parameters);
    }

    private static class_7225.class_7874 registriesOf(class_1761.class_8128 registries) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor22(),
                            "",
                            1,
                            -256003872
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (class_7225.class_7874) ((CallSite) linked.get()).getTarget().invokeExact(registries);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static MethodType descriptor22() {
        Class<?>[] parameters = { class_1761.class_8128.class };
        return MethodType.methodType(class_7225.class_7874.class, parameters);
    }

    private static class_5321 enchantmentKey() {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor2(),
                            "",
                            2,
                            1634389701
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            return (class_5321) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static void insertIntoTab(class_1761.class_7704 output, class_1799 stack) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor23(),
                            "",
                            1,
                            -288476868
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(output, stack);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static MethodType descriptor23() {
        Class<?>[] parameters = { class_1761.class_7704.class, class_1799.class };
        return MethodType.methodType(void.class, parameters);
    }

    private static void insertIntoTabAgain(class_1761.class_7704 output, class_1799 stack) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor23(),
                            "",
                            1,
                            -288476868
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(output, stack);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static class_1799 createEnchantedBook(class_1889 enchantment) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor24(),
                            "",
                            0,
                            -700258469
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(enchantment);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static MethodType descriptor24() {
        Class<?>[] parameters = { class_1889.class };
        return MethodType.methodType(class_1799.class, parameters);
    }

    private static Optional findHolderOf(class_7225.class_7226 source, class_5321 key) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor20(),
                            "",
                            1,
                            928210786
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        try {
            return (Optional) ((CallSite) linked.get()).getTarget().invokeExact(source, key);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static Optional findFeatureOf(class_7225.class_7874 source, class_5321 key) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor21(),
                            "",
                            1,
                            1054114023
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        try {
            return (Optional) ((CallSite) linked.get()).getTarget().invokeExact(source, key);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static class_7225.class_7874 registriesOf2(class_1761.class_8128 registries) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor22(),
                            "",
                            1,
                            -256003872
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        try {
            return (class_7225.class_7874) ((CallSite) linked.get()).getTarget().invokeExact(registries);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static class_5321 featureKey() {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor2(),
                            "",
                            2,
                            1634389701
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        try {
            return (class_5321) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static boolean isClientSide(class_1937 world) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor25(),
                            "",
                            3,
                            -1593392267
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(world);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static MethodType descriptor25() {
        Class<?>[] parameters = { class_1937.class };
        return MethodType.methodType(boolean.class, parameters);
    }

    private static long worldTime(class_1937 world) {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor26(),
                            "",
                            1,
                            1941111406
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(world);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static MethodType descriptor26() {
        Class<?>[] parameters = { class_1937.class };
        return MethodType.methodType(long.class, parameters);
    }

    private static int enchantmentLevel(class_6880 holder, class_1799 stack) {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor27(),
                            "",
                            0,
                            1137843561
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(holder, stack);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static MethodType descriptor27() {
        Class<?>[] parameters = { class_6880.class, class_1799.class };
        return MethodType.methodType(int.class, parameters);
    }

    private static void addEnchantmentAgain(class_1799 stack, class_6880 holder, int level) {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor19(),
                            "",
                            1,
                            401416238
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(42, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(stack, holder, level);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static Optional lookupRegistry(class_2378 registry, class_5321 key) {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.keep(43,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor28(),
                            "",
                            1,
                            -504791509
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(43, null, error);
            }
        }
        try {
            return (Optional) ((CallSite) linked.get()).getTarget().invokeExact(registry, key);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static MethodType descriptor28() {
        Class<?>[] parameters = { class_2378.class, class_5321.class };
        return MethodType.methodType(Optional.class, parameters);
    }

    private static class_2378 registryOf(class_5455 registries, class_5321 key) {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.keep(44,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor29(),
                            "",
                            1,
                            274059367
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(44, null, error);
            }
        }
        try {
            return (class_2378) ((CallSite) linked.get()).getTarget().invokeExact(registries, key);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static MethodType descriptor29() {
        Class<?>[] parameters = { class_5455.class, class_5321.class };
        return MethodType.methodType(class_2378.class, parameters);
    }

    private static class_5455 registriesFrom(class_1937 world) {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.keep(45,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor30(),
                            "",
                            1,
                            1506458055
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(45, null, error);
            }
        }
        try {
            return (class_5455) ((CallSite) linked.get()).getTarget().invokeExact(world);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static MethodType descriptor30() {
        Class<?>[] parameters = { class_1937.class };
        return MethodType.methodType(class_5455.class, parameters);
    }

    private static class_5321 registryKeyA() {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.keep(46,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor2(),
                            "",
                            2,
                            1634389701
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(46, null, error);
            }
        }
        try {
            return (class_5321) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static class_5250 emptyText2() {
        Linkage linked = Linkage.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage.keep(47,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor16(),
                            "",
                            0,
                            264138492
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(47, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static class_5250 styledText2(class_5250 text, class_2561 style) {
        Linkage linked = Linkage.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage.keep(48,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor31(),
                            "",
                            1,
                            754410148
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(48, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, style);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static MethodType descriptor31() {
        Class<?>[] parameters = { class_5250.class, class_2561.class };
        return MethodType.methodType(class_5250.class, parameters);
    }

    private static String string6() {
        Linkage linked = Linkage.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage.keep(49,
                    Linkage
                        .constant(
                            constantBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            String.class,
                            "",
                            844845070
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(49, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string7() {
        Linkage linked = Linkage.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage.keep(50,
                    Linkage
                        .constant(
                            constantBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            String.class,
                            "",
                            302638141
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(50, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String string8() {
        Linkage linked = Linkage.cells.get(51);
        if (linked == null) {
            try {
                linked = Linkage.keep(51,
                    Linkage
                        .constant(
                            constantBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            String.class,
                            "",
                            1898210809
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(51, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_5250 emptyText3() {
        Linkage linked = Linkage.cells.get(52);
        if (linked == null) {
            try {
                linked = Linkage.keep(52,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor16(),
                            "",
                            0,
                            264138492
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(52, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static String string9() {
        Linkage linked = Linkage.cells.get(53);
        if (linked == null) {
            try {
                linked = Linkage.keep(53,
                    Linkage
                        .constant(
                            constantBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            String.class,
                            "",
                            2052994644
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(53, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_5250 appendText(class_5250 text, class_2561 other) {
        Linkage linked = Linkage.cells.get(54);
        if (linked == null) {
            try {
                linked = Linkage.keep(54,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor31(),
                            "",
                            1,
                            754410148
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(54, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, other);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static class_5250 appendText2(class_5250 text, class_2561 other) {
        Linkage linked = Linkage.cells.get(55);
        if (linked == null) {
            try {
                linked = Linkage.keep(55,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor31(),
                            "",
                            1,
                            754410148
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(55, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, other);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static String string10() {
        Linkage linked = Linkage.cells.get(56);
        if (linked == null) {
            try {
                linked = Linkage.keep(56,
                    Linkage
                        .constant(
                            constantBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            String.class,
                            "",
                            1879429499
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(56, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_5250 colored(class_5250 text, class_124 color) {
        Linkage linked = Linkage.cells.get(57);
        if (linked == null) {
            try {
                linked = Linkage.keep(57,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor32(),
                            "",
                            1,
                            2035938671
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(57, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, color);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static MethodType descriptor32() {
        Class<?>[] parameters = { class_5250.class, class_124.class };
        return MethodType.methodType(class_5250.class, parameters);
    }

    private static class_5250 plain(String text) {
        Linkage linked = Linkage.cells.get(58);
        if (linked == null) {
            try {
                linked = Linkage.keep(58,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor33(),
                            "",
                            0,
                            119013813
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(58, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static MethodType descriptor33() {
        Class<?>[] parameters = { String.class };
        return MethodType.methodType(class_5250.class, parameters);
    }

    private static String string11() {
        Linkage linked = Linkage.cells.get(59);
        if (linked == null) {
            try {
                linked = Linkage.keep(59,
                    Linkage
                        .constant(
                            constantBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            String.class,
                            "",
                            -2102237880
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(59, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_124 colorDefault() {
        Linkage linked = Linkage.cells.get(60);
        if (linked == null) {
            try {
                linked = Linkage.keep(60,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor34(),
                            "",
                            2,
                            2027832788
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(60, null, error);
            }
        }
        try {
            return (class_124) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static MethodType descriptor34() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_124.class, parameters);
    }

    private static String string12() {
        Linkage linked = Linkage.cells.get(61);
        if (linked == null) {
            try {
                linked = Linkage.keep(61,
                    Linkage
                        .constant(
                            constantBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            String.class,
                            "",
                            -1537775219
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(61, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_5250 emptyText4() {
        Linkage linked = Linkage.cells.get(62);
        if (linked == null) {
            try {
                linked = Linkage.keep(62,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor16(),
                            "",
                            0,
                            264138492
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(62, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static class_2561 itemName(EnchantedSword item) {
        Linkage linked = Linkage.cells.get(63);
        if (linked == null) {
            try {
                linked = Linkage.keep(63,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor35(),
                            "",
                            1,
                            -2114705868
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(63, null, error);
            }
        }
        try {
            return (class_2561) ((CallSite) linked.get()).getTarget().invokeExact(item);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static MethodType descriptor35() {
        Class<?>[] parameters = { EnchantedSword.class };
        return MethodType.methodType(class_2561.class, parameters);
    }

    private static class_5250 colorText(class_5250 text, int color) {
        Linkage linked = Linkage.cells.get(64);
        if (linked == null) {
            try {
                linked = Linkage.keep(64,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor36(),
                            "",
                            1,
                            102612600
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(64, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text, color);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static MethodType descriptor36() {
        Class<?>[] parameters = { class_5250.class, int.class };
        return MethodType.methodType(class_5250.class, parameters);
    }

    private static class_5250 plainText(String text) {
        Linkage linked = Linkage.cells.get(65);
        if (linked == null) {
            try {
                linked = Linkage.keep(65,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor33(),
                            "",
                            0,
                            1107399186
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(65, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static String nameOf(EnchantedSword item) {
        Linkage linked = Linkage.cells.get(66);
        if (linked == null) {
            try {
                linked = Linkage.keep(66,
                    Linkage
                        .site(
                            siteBootstrap(),
                            MethodHandles.lookup(),
                            "",
                            descriptor37(),
                            "",
                            1,
                            276880974
                        ),
                    null
                );
            } catch (LinkageError error) {
                linked = Linkage.keep(66, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(item);
        } catch (Throwable thrown) {
            throw Linkage.<RuntimeException>pass(thrown);
        }
    }

    private static MethodType descriptor37() {
        Class<?>[] parameters = { EnchantedSword.class };
        return MethodType.methodType(String.class, parameters);
    }

    // Enlaza una sola vez cada call site o constante dinámica y guarda el resultado (o el error) en su celda
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(67);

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
            if (error != null) throw error;
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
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
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) return (LinkageError) thrown.getCause();
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) error = new IllegalAccessError(thrown.getMessage());
            if (thrown instanceof NoSuchMethodException) error = new NoSuchMethodError(thrown.getMessage());
            if (thrown instanceof NoSuchFieldException) error = new NoSuchFieldError(thrown.getMessage());
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Relanza cualquier Throwable sin envolverlo
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
