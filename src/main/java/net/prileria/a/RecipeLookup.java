package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1860;
import net.minecraft.class_1863;
import net.minecraft.class_1867;
import net.minecraft.class_1869;
import net.minecraft.class_1874;
import net.minecraft.class_2371;
import net.minecraft.class_310;
import net.minecraft.class_3975;
import net.minecraft.class_5455;
import net.minecraft.class_638;
import net.minecraft.class_7225;
import net.minecraft.class_7225.class_7874;
import net.minecraft.class_8786;

final class RecipeLookup {
    private static final Map<class_1792, List<ListedRecipe>> cachedRecipes = new HashMap<>();
    private static Object cachedWorld;
    private static Object cachedRecipeValues;

    private RecipeLookup() {
    }

    static List<ListedRecipe> getRecipesFor(class_1792 item) {
        class_310 client = client();

        if (worldOf(client) == null) return List.of();

        class_638 world = worldOfA(client);
        class_1863 recipes = recipeManagerOf(world);
        Collection<class_8786<?>> recipeValues = recipeValues(recipes);

        // The cache is dropped whenever the world or the recipe set changes.
        if (cachedWorld != worldOfB(client) || cachedRecipeValues != recipeValues) {
            cachedRecipes.clear();
            cachedWorld = worldOfC(client);
            cachedRecipeValues = recipeValues;
        }

        return cachedRecipes.computeIfAbsent(item, RecipeLookup::buildRecipesFor);
    }

    private static List<ListedRecipe> buildRecipesFor(class_1792 item) {
        class_310 client = clientB();
        class_638 registry = worldOfD(client);
        class_5455 lookup = registryOf(registry);
        List<ListedRecipe> shaped = new ArrayList<>();
        List<ListedRecipe> special = new ArrayList<>();
        class_638 world = worldOfE(client);

        Collection<class_8786<?>> recipeValues = recipeValuesB(recipeManagerOfB(world));
        for (class_8786<?> holder : recipeValues) {
            class_1860<?> recipe = recipeOf(holder);

            class_1799 output;
            try {
                output = assemble(recipe, lookup);
            } catch (Exception ex) {
                continue;
            }

            if (isEmpty(output) || !matchesOutput(output, item)) continue;

            if ( recipe instanceof class_1869 shapedRecipe) {
                List<class_1856> ingredients = new ArrayList<>(Collections.nCopies(9, emptyIngredient()));

                // Recipe ingredients are stored row by row; the grid is always 3 wide.
                for (int row = 0; row < shapedHeight(shapedRecipe); row++) {
                    for (int col = 0; col < shapedWidth(shapedRecipe); col++) {
                       ingredients.set(row * 3 + col, (class_1856) ingredientAt(shapedIngredients(shapedRecipe), row * shapedWidthB(shapedRecipe) + col));
                    }
                }

                shaped.add(new ListedRecipe(ingredients, copyStack(output), shapedKey()));
            } else  if ( recipe instanceof class_1867 shapelessRecipe) {
                List<class_1856> ingredients = new ArrayList<>(Collections.nCopies(9, emptyIngredientB()));
                for (int i = 0; i < Math.min(9, sizeOf(shapelessIngredients(shapelessRecipe))); i++) {
                    ingredients.set(i, (class_1856) ingredientAtB(shapelessIngredientsB(shapelessRecipe), i));
                }
                shaped.add(new ListedRecipe(ingredients, copyStackB(output), shapedKey()));
            } else if ( recipe instanceof class_1874 || recipe instanceof class_3975) {
                List<class_1856> ingredients = new ArrayList<>(Collections.nCopies(9, emptyIngredientC()));
                if (!isEmptyList(recipeIngredients(recipe))) ingredients.set(4, (class_1856) ingredientAtC(recipeIngredientsB(recipe), 0));
                special.add(new ListedRecipe(ingredients, copyStackC(output),  recipe instanceof class_3975 ? specialKeyA() : specialKeyB()));
            }

        }
        shaped.addAll(special);
        return shaped;
    }

    static class_1799 getStackFor(class_1856 ingredient) {
        class_1799[] stacks = stacksOf(ingredient);
        if (stacks.length == 0) return emptyStack();
        // Cycles through the matching stacks once per second.
        return stacks[(int) (System.currentTimeMillis() / 1000 % stacks.length)];
    }


    private static class_310 client() {
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature1(), "", 0, -1276218709),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(0, null, e);
            }
        }
        try {return (class_310) ((CallSite) linkage.get()).getTarget().invokeExact();}
        catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try { linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", signature0()),
                    null); } catch (ReflectiveOperationException e) { linkage = Linkage.keep(1, null, Linkage.failure(e)); } catch (LinkageError e) { linkage = Linkage.keep(1, null, e);
            }
        } return (MethodHandle)
                linkage.get();
    }

    private static MethodType signature0() {
        Class<?>[] parameters = new Class[]{MethodHandles.Lookup.class,String.class, MethodType.class, String.class,int.class, int.class};
        return MethodType.methodType(CallSite.class,parameters);
    }

    private static MethodType signature1() {
        Class<?>[] parameters = new Class[]{};
        return MethodType.methodType(class_310.class,parameters);
    }

    private static class_638 worldOf(class_310 client) {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature2(), "", 3, -45268202),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(2, null, e);
            }
        }
        try {return (class_638) ((CallSite) linkage.get()).getTarget().invokeExact(client);}
        catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType signature2() {
        Class<?>[] parameters = new Class[]{class_310.class};
        return MethodType.methodType(class_638.class,parameters);
    }

    private static Collection recipeValues(class_1863 recipeManager) {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature3(), "", 1, -2083903427),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(3, null, e);
            }
        }
        try {return (Collection) ((CallSite) linkage.get()).getTarget().invokeExact(recipeManager);}
        catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType signature3() {
        Class<?>[] parameters = new Class[]{class_1863.class};
        return MethodType.methodType(Collection.class,parameters);
    }

    private static class_1863 recipeManagerOf(class_638 world) {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature4(), "", 1, -835845728),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(4, null, e);
            }
        }
        try {return (class_1863) ((CallSite) linkage.get()).getTarget().invokeExact(world);}
        catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType signature4() {
        Class<?>[] parameters = new Class[]{class_638.class};
        return MethodType.methodType(class_1863.class,parameters);
    }

    private static class_638 worldOfA(class_310 client) {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature2(), "", 3, -45268202),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(5, null, e);
            }
        }
        try {return (class_638) ((CallSite) linkage.get()).getTarget().invokeExact(client);}
        catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static class_638 worldOfB(class_310 client) {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature2(), "", 3, -45268202),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(6, null, e);
            }
        }
        try {return (class_638) ((CallSite) linkage.get()).getTarget().invokeExact(client);}
        catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static class_638 worldOfC(class_310 client) {
        Linkage linkage = Linkage.cells.get(7);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature2(), "", 3, -45268202),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(7, null, e);
            }
        }
        try {return (class_638) ((CallSite) linkage.get()).getTarget().invokeExact(client);}
        catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static class_310 clientB() {
        Linkage linkage = Linkage.cells.get(8);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature1(), "", 0, -1276218709),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(8, null, e);
            }
        }
        try {return (class_310) ((CallSite) linkage.get()).getTarget().invokeExact();}
        catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static class_5455 registryOf(class_638 world) {
        Linkage linkage = Linkage.cells.get(9);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature5(), "", 1, 651849691),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(9, null, e);
            }
        }
        try {return (class_5455) ((CallSite) linkage.get()).getTarget().invokeExact(world);}
        catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType signature5() {
        Class<?>[] parameters = new Class[]{class_638.class};
        return MethodType.methodType(class_5455.class,parameters);
    }

    private static class_638 worldOfD(class_310 client) {
        Linkage linkage = Linkage.cells.get(10);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature2(), "", 3, -45268202),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(10, null, e);
            }
        }
        try {return (class_638) ((CallSite) linkage.get()).getTarget().invokeExact(client);}
        catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static Collection recipeValuesB(class_1863 recipeManager) {
        Linkage linkage = Linkage.cells.get(11);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature3(), "", 1, -2083903427),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(11, null, e);
            }
        }
        try {return (Collection) ((CallSite) linkage.get()).getTarget().invokeExact(recipeManager);}
        catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static class_1863 recipeManagerOfB(class_638 world) {
        Linkage linkage = Linkage.cells.get(12);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature4(), "", 1, -835845728),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(12, null, e);
            }
        }
        try {return (class_1863) ((CallSite) linkage.get()).getTarget().invokeExact(world);}
        catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static class_638 worldOfE(class_310 client) {
        Linkage linkage = Linkage.cells.get(13);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature2(), "", 3, -45268202),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(13, null, e);
            }
        }
        try {return (class_638) ((CallSite) linkage.get()).getTarget().invokeExact(client);}
        catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static class_1860 recipeOf(class_8786 holder) {
        Linkage linkage = Linkage.cells.get(14);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature6(), "", 1, -1542209571),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(14, null, e);
            }
        }
        try {return (class_1860) ((CallSite) linkage.get()).getTarget().invokeExact(holder);}
        catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType signature6() {
        Class<?>[] parameters = new Class[]{class_8786.class};
        return MethodType.methodType(class_1860.class,parameters);
    }

    private static class_1799 assemble(class_1860 recipe, class_7225.class_7874 lookup) {
        Linkage linkage = Linkage.cells.get(15);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature7(), "", 1, 1632118922),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(15, null, e);
            }
        }
        try {return (class_1799) ((CallSite) linkage.get()).getTarget().invokeExact(recipe,lookup);}
        catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType signature7() {
        Class<?>[] parameters = new Class[]{class_1860.class, class_7225.class_7874.class};
        return MethodType.methodType(class_1799.class,parameters);
    }

    private static boolean isEmpty(class_1799 stack) {
        Linkage linkage = Linkage.cells.get(16);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature8(), "", 1, 1956119339),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(16, null, e);
            }
        }
        try {return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(stack);}
        catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType signature8() {
        Class<?>[] parameters = new Class[]{class_1799.class};
        return MethodType.methodType(boolean.class,parameters);
    }

    private static boolean matchesOutput(class_1799 stack, class_1792 item) {
        Linkage linkage = Linkage.cells.get(17);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature9(), "", 1, 1749471976),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(17, null, e);
            }
        }
        try {return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(stack,item);}
        catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType signature9() {
        Class<?>[] parameters = new Class[]{class_1799.class, class_1792.class};
        return MethodType.methodType(boolean.class,parameters);
    }

    private static class_1856 emptyIngredient() {
        Linkage linkage = Linkage.cells.get(18);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature10(), "", 2, 851931583),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(18, null, e);
            }
        }
        try {return (class_1856) ((CallSite) linkage.get()).getTarget().invokeExact();}
        catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType signature10() {
        Class<?>[] parameters = new Class[]{};
        return MethodType.methodType(class_1856.class,parameters);
    }

    private static int shapedHeight(class_1869 recipe) {
        Linkage linkage = Linkage.cells.get(19);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature11(), "", 1, -1344025624),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(19, null, e);
            }
        }
        try {return (int) ((CallSite) linkage.get()).getTarget().invokeExact(recipe);}
        catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType signature11() {
        Class<?>[] parameters = new Class[]{class_1869.class};
        return MethodType.methodType(int.class,parameters);
    }

    private static int shapedWidth(class_1869 recipe) {
        Linkage linkage = Linkage.cells.get(20);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature11(), "", 1, -1619593295),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(20, null, e);
            }
        }
        try {return (int) ((CallSite) linkage.get()).getTarget().invokeExact(recipe);}
        catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static Object ingredientAt(class_2371 list, int index) {
        Linkage linkage = Linkage.cells.get(21);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature12(), "", 1, -466581603),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(21, null, e);
            }
        }
        try {return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(list,index);}
        catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType signature12() {
        Class<?>[] parameters = new Class[]{class_2371.class, int.class};
        return MethodType.methodType(Object.class,parameters);
    }

    private static class_2371 shapedIngredients(class_1869 recipe) {
        Linkage linkage = Linkage.cells.get(22);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature13(), "", 1, 1112184881),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(22, null, e);
            }
        }
        try {return (class_2371) ((CallSite) linkage.get()).getTarget().invokeExact(recipe);}
        catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType signature13() {
        Class<?>[] parameters = new Class[]{class_1869.class};
        return MethodType.methodType(class_2371.class,parameters);
    }

    private static int shapedWidthB(class_1869 recipe) {
        Linkage linkage = Linkage.cells.get(23);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature11(), "", 1, -1619593295),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(23, null, e);
            }
        }
        try {return (int) ((CallSite) linkage.get()).getTarget().invokeExact(recipe);}
        catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static class_1799 copyStack(class_1799 stack) {
        Linkage linkage = Linkage.cells.get(24);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature14(), "", 1, -50090840),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(24, null, e);
            }
        }
        try {return (class_1799) ((CallSite) linkage.get()).getTarget().invokeExact(stack);}
        catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType signature14() {
        Class<?>[] parameters = new Class[]{class_1799.class};
        return MethodType.methodType(class_1799.class,parameters);
    }

    private static String shapedKey() {
        Linkage linkage = Linkage.cells.get(25);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(25, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "",  1867673492),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(25, null, e);
            }
        }
        return (String) linkage.get();
    }

    private static MethodHandle constantHandle() {
        Linkage linkage = Linkage.cells.get(26);
        if (linkage == null) {
            try { linkage = Linkage.keep(26, MethodHandles.lookup().findStatic(iioii.class, "", signature15()),
                    null); } catch (ReflectiveOperationException e) { linkage = Linkage.keep(26, null, Linkage.failure(e)); } catch (LinkageError e) { linkage = Linkage.keep(26, null, e);
            }
        } return (MethodHandle)
                linkage.get();
    }

    private static MethodType signature15() {
        Class<?>[] parameters = new Class[]{MethodHandles.Lookup.class,String.class, Class.class, String.class,int.class};
        return MethodType.methodType(String.class,parameters);
    }

    private static class_1856 emptyIngredientB() {
        Linkage linkage = Linkage.cells.get(27);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(27, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature10(), "", 2, 851931583),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(27, null, e);
            }
        }
        try {return (class_1856) ((CallSite) linkage.get()).getTarget().invokeExact();}
        catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static int sizeOf(class_2371 list) {
        Linkage linkage = Linkage.cells.get(28);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(28, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature16(), "", 1, -618226874),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(28, null, e);
            }
        }
        try {return (int) ((CallSite) linkage.get()).getTarget().invokeExact(list);}
        catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType signature16() {
        Class<?>[] parameters = new Class[]{class_2371.class};
        return MethodType.methodType(int.class,parameters);
    }

    private static class_2371 shapelessIngredients(class_1867 recipe) {
        Linkage linkage = Linkage.cells.get(29);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(29, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature17(), "", 1, 2024127439),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(29, null, e);
            }
        }
        try {return (class_2371) ((CallSite) linkage.get()).getTarget().invokeExact(recipe);}
        catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType signature17() {
        Class<?>[] parameters = new Class[]{class_1867.class};
        return MethodType.methodType(class_2371.class,parameters);
    }

    private static Object ingredientAtB(class_2371 list, int index) {
        Linkage linkage = Linkage.cells.get(30);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(30, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature12(), "", 1, -466581603),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(30, null, e);
            }
        }
        try {return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(list,index);}
        catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static class_2371 shapelessIngredientsB(class_1867 recipe) {
        Linkage linkage = Linkage.cells.get(31);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(31, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature17(), "", 1, 2024127439),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(31, null, e);
            }
        }
        try {return (class_2371) ((CallSite) linkage.get()).getTarget().invokeExact(recipe);}
        catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static class_1799 copyStackB(class_1799 stack) {
        Linkage linkage = Linkage.cells.get(32);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(32, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature14(), "", 1, -50090840),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(32, null, e);
            }
        }
        try {return (class_1799) ((CallSite) linkage.get()).getTarget().invokeExact(stack);}
        catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static class_1856 emptyIngredientC() {
        Linkage linkage = Linkage.cells.get(33);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(33, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature10(), "", 2, 851931583),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(33, null, e);
            }
        }
        try {return (class_1856) ((CallSite) linkage.get()).getTarget().invokeExact();}
        catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static boolean isEmptyList(class_2371 list) {
        Linkage linkage = Linkage.cells.get(34);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(34, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature18(), "", 1, 1003369184),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(34, null, e);
            }
        }
        try {return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(list);}
        catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType signature18() {
        Class<?>[] parameters = new Class[]{class_2371.class};
        return MethodType.methodType(boolean.class,parameters);
    }

    private static class_2371 recipeIngredients(class_1860 recipe) {
        Linkage linkage = Linkage.cells.get(35);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(35, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature19(), "", 1, -32464692),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(35, null, e);
            }
        }
        try {return (class_2371) ((CallSite) linkage.get()).getTarget().invokeExact(recipe);}
        catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType signature19() {
        Class<?>[] parameters = new Class[]{class_1860.class};
        return MethodType.methodType(class_2371.class,parameters);
    }

    private static Object ingredientAtC(class_2371 list, int index) {
        Linkage linkage = Linkage.cells.get(36);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(36, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature12(), "", 1, -466581603),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(36, null, e);
            }
        }
        try {return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(list,index);}
        catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static class_2371 recipeIngredientsB(class_1860 recipe) {
        Linkage linkage = Linkage.cells.get(37);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(37, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature19(), "", 1, -32464692),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(37, null, e);
            }
        }
        try {return (class_2371) ((CallSite) linkage.get()).getTarget().invokeExact(recipe);}
        catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static class_1799 copyStackC(class_1799 stack) {
        Linkage linkage = Linkage.cells.get(38);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(38, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature14(), "", 1, -50090840),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(38, null, e);
            }
        }
        try {return (class_1799) ((CallSite) linkage.get()).getTarget().invokeExact(stack);}
        catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static String specialKeyA() {
        Linkage linkage = Linkage.cells.get(39);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(39, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "",  1939969237),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(39, null, e);
            }
        }
        return (String) linkage.get();
    }

    private static String specialKeyB() {
        Linkage linkage = Linkage.cells.get(40);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(40, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "",  -1866029707),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(40, null, e);
            }
        }
        return (String) linkage.get();
    }

    private static class_1799[] stacksOf(class_1856 ingredient) {
        Linkage linkage = Linkage.cells.get(41);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(41, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature20(), "", 1, -1108366772),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(41, null, e);
            }
        }
        try {return (class_1799[]) ((CallSite) linkage.get()).getTarget().invokeExact(ingredient);}
        catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType signature20() {
        Class<?>[] parameters = new Class[]{class_1856.class};
        return MethodType.methodType(class_1799[].class,parameters);
    }

    private static class_1799 emptyStack() {
        Linkage linkage = Linkage.cells.get(42);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(42, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature21(), "", 2, -1536229641),
                        null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(42, null, e);
            }
        }
        try {return (class_1799) ((CallSite) linkage.get()).getTarget().invokeExact();}
        catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType signature21() {
        Class<?>[] parameters = new Class[]{};
        return MethodType.methodType(class_1799.class,parameters);
    }

    // Lazily bootstrapped call sites and constants, one cell each; a linkage failure is kept and rethrown on every use.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(43);
        final Object value; final LinkageError error; Linkage(Object v, LinkageError e) {
             value = v; error = e; }
        static Linkage keep(int i, Object v, LinkageError e) { cells.compareAndSet(i, null, new Linkage(v, e)); return cells.get(i); }
        Object get() { if (error != null) throw error; return value; }
        static Object site(MethodHandle b, Object... a) {
            try { Object r = b.invokeWithArguments(a); if (!(r instanceof CallSite)) throw new ClassCastException();
             if (!((CallSite) r).getTarget().type().equals(a[2])) throw new WrongMethodTypeException(); return r; }
             catch (Error e) { throw e; } catch (Throwable t) { throw new BootstrapMethodError(t); } }
        static Object constant(MethodHandle b, Object... a) {
            try { if (b.type().parameterCount() < 2 || b.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                 return MethodHandles.identity((Class<?>) a[2]).invoke(b.invokeWithArguments(a)); }
                 catch (Error e) { throw e; } catch (Throwable t) { throw new BootstrapMethodError(t); } }
        static LinkageError failure(ReflectiveOperationException e) { if (e.getCause() instanceof LinkageError) return (LinkageError) e.getCause();
                         LinkageError r = new IncompatibleClassChangeError(e.getMessage());
                         if (e instanceof IllegalAccessException) r = new IllegalAccessError(e.getMessage());
                         if (e instanceof NoSuchMethodException) r = new NoSuchMethodError(e.getMessage());
                         if (e instanceof NoSuchFieldException) r = new NoSuchFieldError(e.getMessage());
                         r.initCause(e.getCause() == null ? e : e.getCause()); return r; }
        @SuppressWarnings("unchecked") static <T extends Throwable> RuntimeException pass(Throwable t) throws T { throw (T) t; }
    }
}
