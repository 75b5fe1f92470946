package net.prileria.a;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.event.Event;

public final class HandModels {
    private static final net.minecraft.class_2960 modelId = createId(namespace(), path());

    private HandModels() {
    }

    public static void register() {
        registerProperty(RiptideItem.ITEM, identifierOf(propertyName()), (stack, world, entity, seed) ->
                entity != null && isUsingItem(entity) && getActiveItem(entity) == stack ? 1.0F : 0.0F);
        registerPlugin(context -> addModels(context, modelId));
        addListener(tooltipEvent(), (ItemTooltipCallback) (stack, context, type, lines) -> {
            net.minecraft.class_310 client = getClient();
            if (!isItem(stack, RiptideItem.ITEM) || getPlayer(client) == null
                    || getRegistryKey(getEntityWorld(getClientPlayer(client))) == Limbo.worldKey) {
                return;
            }
            lines.add(emptyText());
            lines.add(formatted(literalText(tooltipKey()), tooltipColor()));
        });
    }

    public static net.minecraft.class_1087 modifyBakedModel(net.minecraft.class_1087 model,
                                                             net.minecraft.class_1799 stack,
                                                             net.minecraft.class_811 mode) {
        if (getItem(stack) != RiptideItem.ITEM
                || (mode != firstPersonLeftHand()
                && mode != firstPersonRightHand()
                && mode != thirdPersonLeftHand())) {
            return model;
        }
        net.minecraft.class_1087 replacement = getModel(getModelManager(getClientInstance()), modelId);
        return replacement != null ? replacement : model;
    }

    public static boolean modifyCondition(boolean original, net.minecraft.class_1799 stack, net.minecraft.class_811 mode) {
        return getItemOf(stack) != RiptideItem.ITEM ? original : mode == firstPersonLeftHandAlt();
    }

    // Call sites and constants are bootstrapped lazily and cached per cell, including linkage failures.
    private static final class Linkage {
        static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<>(34);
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
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(java.lang.invoke.MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof java.lang.invoke.CallSite)) throw new ClassCastException();
                if (!((java.lang.invoke.CallSite) made).getTarget().type().equals(arguments[2]))
                    throw new java.lang.invoke.WrongMethodTypeException();
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(java.lang.invoke.MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                return java.lang.invoke.MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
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

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    private static net.minecraft.class_2960 createId(String p0, String p1) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", createIdType(), "", 0, -589019272), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            return (net.minecraft.class_2960) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, java.lang.invoke.MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (java.lang.invoke.MethodHandle) linked.get();
    }

    private static java.lang.invoke.MethodType bootstrapType() {
        Class<?>[] parameters = new Class<?>[]{java.lang.invoke.MethodHandles.Lookup.class, String.class, java.lang.invoke.MethodType.class, String.class, int.class, int.class};
        return java.lang.invoke.MethodType.methodType(java.lang.invoke.CallSite.class, parameters);
    }

    private static java.lang.invoke.MethodType createIdType() {
        Class<?>[] parameters = new Class<?>[]{String.class, String.class};
        return java.lang.invoke.MethodType.methodType(net.minecraft.class_2960.class, parameters);
    }

    private static String namespace() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.constant(constantBootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", String.class, "", 543301178), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (String) linked.get();
    }

    private static java.lang.invoke.MethodHandle constantBootstrapHandle() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, java.lang.invoke.MethodHandles.lookup().findStatic(iioii.class, "", constantType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (java.lang.invoke.MethodHandle) linked.get();
    }

    private static java.lang.invoke.MethodType constantType() {
        Class<?>[] parameters = new Class<?>[]{java.lang.invoke.MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return java.lang.invoke.MethodType.methodType(String.class, parameters);
    }

    private static String path() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.constant(constantBootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", String.class, "", -683264862), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (String) linked.get();
    }

    private static void registerProperty(net.minecraft.class_1792 p0, net.minecraft.class_2960 p1, net.minecraft.class_6395 p2) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", registerPropertyType(), "", 0, 2002999904), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType registerPropertyType() {
        Class<?>[] parameters = new Class<?>[]{net.minecraft.class_1792.class, net.minecraft.class_2960.class, net.minecraft.class_6395.class};
        return java.lang.invoke.MethodType.methodType(void.class, parameters);
    }

    private static net.minecraft.class_2960 identifierOf(String p0) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", identifierOfType(), "", 0, 690634035), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (net.minecraft.class_2960) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType identifierOfType() {
        Class<?>[] parameters = new Class<?>[]{String.class};
        return java.lang.invoke.MethodType.methodType(net.minecraft.class_2960.class, parameters);
    }

    private static String propertyName() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.constant(constantBootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", String.class, "", 638428123), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        return (String) linked.get();
    }

    private static boolean isUsingItem(net.minecraft.class_1309 p0) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", isUsingItemType(), "", 1, -1419189645), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (boolean) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType isUsingItemType() {
        Class<?>[] parameters = new Class<?>[]{net.minecraft.class_1309.class};
        return java.lang.invoke.MethodType.methodType(boolean.class, parameters);
    }

    private static net.minecraft.class_1799 getActiveItem(net.minecraft.class_1309 p0) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", getActiveItemType(), "", 1, 1092584224), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (net.minecraft.class_1799) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType getActiveItemType() {
        Class<?>[] parameters = new Class<?>[]{net.minecraft.class_1309.class};
        return java.lang.invoke.MethodType.methodType(net.minecraft.class_1799.class, parameters);
    }

    private static void registerPlugin(ModelLoadingPlugin p0) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", registerPluginType(), "", 0, -809071071), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType registerPluginType() {
        Class<?>[] parameters = new Class<?>[]{ModelLoadingPlugin.class};
        return java.lang.invoke.MethodType.methodType(void.class, parameters);
    }

    private static void addModels(ModelLoadingPlugin.Context p0, net.minecraft.class_2960... p1) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", addModelsType(), "", 1, 2074861248), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType addModelsType() {
        Class<?>[] parameters = new Class<?>[]{ModelLoadingPlugin.Context.class, net.minecraft.class_2960[].class};
        return java.lang.invoke.MethodType.methodType(void.class, parameters);
    }

    private static void addListener(Event p0, Object p1) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", addListenerType(), "", 1, 1517501950), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType addListenerType() {
        Class<?>[] parameters = new Class<?>[]{Event.class, Object.class};
        return java.lang.invoke.MethodType.methodType(void.class, parameters);
    }

    private static Event tooltipEvent() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", tooltipEventType(), "", 2, -1344543836), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (Event) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType tooltipEventType() {
        Class<?>[] parameters = new Class<?>[]{};
        return java.lang.invoke.MethodType.methodType(Event.class, parameters);
    }

    private static net.minecraft.class_310 getClient() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", getClientType(), "", 0, -1655123710), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (net.minecraft.class_310) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType getClientType() {
        Class<?>[] parameters = new Class<?>[]{};
        return java.lang.invoke.MethodType.methodType(net.minecraft.class_310.class, parameters);
    }

    private static boolean isItem(net.minecraft.class_1799 p0, net.minecraft.class_1792 p1) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", isItemType(), "", 1, -1203209495), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (boolean) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType isItemType() {
        Class<?>[] parameters = new Class<?>[]{net.minecraft.class_1799.class, net.minecraft.class_1792.class};
        return java.lang.invoke.MethodType.methodType(boolean.class, parameters);
    }

    private static net.minecraft.class_746 getPlayer(net.minecraft.class_310 p0) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", getPlayerType(), "", 3, -1790970460), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (net.minecraft.class_746) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType getPlayerType() {
        Class<?>[] parameters = new Class<?>[]{net.minecraft.class_310.class};
        return java.lang.invoke.MethodType.methodType(net.minecraft.class_746.class, parameters);
    }

    private static net.minecraft.class_5321 getRegistryKey(net.minecraft.class_1937 p0) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", getRegistryKeyType(), "", 1, 396374643), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (net.minecraft.class_5321) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType getRegistryKeyType() {
        Class<?>[] parameters = new Class<?>[]{net.minecraft.class_1937.class};
        return java.lang.invoke.MethodType.methodType(net.minecraft.class_5321.class, parameters);
    }

    private static net.minecraft.class_1937 getEntityWorld(net.minecraft.class_746 p0) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", getEntityWorldType(), "", 1, -1034948404), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (net.minecraft.class_1937) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType getEntityWorldType() {
        Class<?>[] parameters = new Class<?>[]{net.minecraft.class_746.class};
        return java.lang.invoke.MethodType.methodType(net.minecraft.class_1937.class, parameters);
    }

    private static net.minecraft.class_746 getClientPlayer(net.minecraft.class_310 p0) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", getPlayerType(), "", 3, -1790970460), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (net.minecraft.class_746) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static net.minecraft.class_5250 emptyText() {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", emptyTextType(), "", 0, -1205503458), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (net.minecraft.class_5250) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType emptyTextType() {
        Class<?>[] parameters = new Class<?>[]{};
        return java.lang.invoke.MethodType.methodType(net.minecraft.class_5250.class, parameters);
    }

    private static net.minecraft.class_5250 formatted(net.minecraft.class_5250 p0, net.minecraft.class_124 p1) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", formattedType(), "", 1, -774088379), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (net.minecraft.class_5250) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType formattedType() {
        Class<?>[] parameters = new Class<?>[]{net.minecraft.class_5250.class, net.minecraft.class_124.class};
        return java.lang.invoke.MethodType.methodType(net.minecraft.class_5250.class, parameters);
    }

    private static net.minecraft.class_5250 literalText(String p0) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", literalTextType(), "", 0, -1389540665), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (net.minecraft.class_5250) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType literalTextType() {
        Class<?>[] parameters = new Class<?>[]{String.class};
        return java.lang.invoke.MethodType.methodType(net.minecraft.class_5250.class, parameters);
    }

    private static String tooltipKey() {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.constant(constantBootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", String.class, "", 1796262535), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        return (String) linked.get();
    }

    private static net.minecraft.class_124 tooltipColor() {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", tooltipColorType(), "", 2, -885663116), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (net.minecraft.class_124) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType tooltipColorType() {
        Class<?>[] parameters = new Class<?>[]{};
        return java.lang.invoke.MethodType.methodType(net.minecraft.class_124.class, parameters);
    }

    private static net.minecraft.class_1792 getItem(net.minecraft.class_1799 p0) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", getItemType(), "", 1, -1611130435), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (net.minecraft.class_1792) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType getItemType() {
        Class<?>[] parameters = new Class<?>[]{net.minecraft.class_1799.class};
        return java.lang.invoke.MethodType.methodType(net.minecraft.class_1792.class, parameters);
    }

    private static net.minecraft.class_811 firstPersonLeftHand() {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", modeType(), "", 2, -1426621238), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (net.minecraft.class_811) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType modeType() {
        Class<?>[] parameters = new Class<?>[]{};
        return java.lang.invoke.MethodType.methodType(net.minecraft.class_811.class, parameters);
    }

    private static net.minecraft.class_811 firstPersonRightHand() {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", modeType(), "", 2, 263894719), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (net.minecraft.class_811) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static net.minecraft.class_811 thirdPersonLeftHand() {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", modeType(), "", 2, 411678648), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (net.minecraft.class_811) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static net.minecraft.class_1087 getModel(net.minecraft.class_1092 p0, net.minecraft.class_2960 p1) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", getModelType(), "", 1, 1777560756), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return (net.minecraft.class_1087) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType getModelType() {
        Class<?>[] parameters = new Class<?>[]{net.minecraft.class_1092.class, net.minecraft.class_2960.class};
        return java.lang.invoke.MethodType.methodType(net.minecraft.class_1087.class, parameters);
    }

    private static net.minecraft.class_1092 getModelManager(net.minecraft.class_310 p0) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", getModelManagerType(), "", 1, 1153686858), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (net.minecraft.class_1092) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType getModelManagerType() {
        Class<?>[] parameters = new Class<?>[]{net.minecraft.class_310.class};
        return java.lang.invoke.MethodType.methodType(net.minecraft.class_1092.class, parameters);
    }

    private static net.minecraft.class_310 getClientInstance() {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", getClientType(), "", 0, -1655123710), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            return (net.minecraft.class_310) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static net.minecraft.class_1792 getItemOf(net.minecraft.class_1799 p0) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", getItemType(), "", 1, -1611130435), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            return (net.minecraft.class_1792) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static net.minecraft.class_811 firstPersonLeftHandAlt() {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", modeType(), "", 2, -1426621238), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            return (net.minecraft.class_811) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
}
