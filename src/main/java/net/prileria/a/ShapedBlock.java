/*
 * Defines a block whose outline is four stacked boxes turned to match the state's FACING value,
 * with its codec and render type supplied through linked call sites. The static initializer runs
 * once at class load. It walks the values from directionEnumValues, rotates every box with
 * faceBounds, unions the boxes onto emptyShape through unionShape and boxShape, and stores the
 * optimizeShape result per value in SHAPES. method_9530 then only looks up SHAPES, so no geometry
 * is built per query. Each call-out helper links a call site on first use and caches it, or its
 * failure, in its own slot of Linkage.cells.
 */
package net.prileria.a;

import com.mojang.serialization.MapCodec;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Function;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2350.class_2353;
import net.minecraft.class_2464;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_4970.class_2251;

public class ShapedBlock extends WheelTableBlock
    {
    /**
     * Static fields initialise in text order, so createCodec runs before BOXES and SHAPES exist,
     * and with it the first use of Linkage.cells and bootstrapHandle. The codec builder receives
     * ShapedBlock::new as the factory that takes the settings.
     */
    public static final MapCodec CODEC = createCodec(ShapedBlock::new);
    /**
     * Each row is minX, minY, minZ, maxX, maxY, maxZ. The x and z values are measured from the
     * block centre, with 8 added later, and y is absolute. Unrotated, the base row is 32 wide in x
     * and 16 in z, from y 0 to 12.
     */
    private static final float[][] BOXES =
        {
        {-16.0F, 0.0F, -8.0F, 16.0F, 12.0F, 8.0F},
        {-17.0F, 12.0F, -8.0F, 17.0F, 15.0F, 8.0F},
        {-17.0F, 15.0F, -6.0F, 17.0F, 17.5F, 6.0F},
        {-17.0F, 17.5F, -3.0F, 17.0F, 20.0F, 3.0F}
        };
    /**
     * Filled only by the static initializer, with one entry per value the iterator yields, and
     * only read after that.
     */
    private static final Map SHAPES = new EnumMap(class_2350.class);
    
    // Builds one shape per direction by rotating the boxes around the block centre.
    static
        {
        Iterator iterator = valuesOf(directionEnumValues());
        
        while (iterator.hasNext())
            {
            class_2350 direction = (class_2350)iterator.next();
            class_265 shape = emptyShape();
            
            for (float[] box : BOXES)
                {
                // Only the corners (minX, minZ) and (maxX, maxZ) are rotated. A quarter turn can
                // swap or negate them, so the min and max of the rotated pairs are taken per axis
                // below. Example for case 1 with the base row: a = {8, -16} and b = {-8, 16}, so x
                // runs from 8-8 = 0 to 16 and z from 8-16 = -8 to 24.
                float[] a = faceBounds(direction, box[0], box[2]);
                float[] b = faceBounds(direction, box[3], box[5]);
                // The y bounds pass through unchanged because the rotation is about the vertical
                // axis.
                shape =
                    unionShape
                    (
                    shape,
                    boxShape
                        (
                        8.0F + Math.min(a[0], b[0]),
                        box[1],
                        8.0F + Math.min(a[1], b[1]),
                        8.0F + Math.max(a[0], b[0]),
                        box[4],
                        8.0F + Math.max(a[1], b[1])
                        )
                    );
                }
            
            // optimizeShape runs once per direction after all four unions, so its cost is paid at
            // class load rather than per lookup.
            SHAPES.put(direction, optimizeShape(shape));
            }
        }
    
    public ShapedBlock(class_4970.class_2251 settings)
        {
        super(settings);
        }
    
    // Rotates an (x, z) pair to match the given direction.
    private static float[] faceBounds(class_2350 direction, float min, float max)
        {
        float[] bounds;
        
        // The directionMap entry for facingIndex selects the turn. Case 1 maps (x, z) to (-z, x),
        // case 2 to (-x, -z) and case 3 to (z, -x). Any other value leaves the pair as written in
        // BOXES.
        switch (ShapeDirectionSwitch.directionMap[facingIndex(direction)])
            {
            case 1:
                bounds = new float[]{-max, min};
                break;
            case 2:
                bounds = new float[]{-min, -max};
                break;
            case 3:
                bounds = new float[]{max, -min};
                break;
            default:
                bounds = new float[]{min, max};
            }
        
        return bounds;
        }
    
    @Override
    protected MapCodec method_53969()
        {
        return CODEC;
        }
    
    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context)
        {
        // World, position and context are ignored, so the outline depends on the state alone. A
        // FACING value that is not a key put into SHAPES by the static initializer yields null.
        return (class_265)SHAPES.get(facingValue(state, FACING));
        }
    
    @Override
    protected class_2464 method_9604(class_2680 state)
        {
        // The render type comes from the call site in cell 10 and is the same for every state.
        return renderType();
        }
    
    @Override
    protected class_2591 blockEntityType()
        {
        return WheelTableBlocks.secondWheelEntityType;
        }
    
    private static MapCodec createCodec(Function<class_4970.class_2251, ShapedBlock> p0)
        {
        // Cell 0 caches the codec call site; keep stores the first result or error, so a racing
        // thread and every later call reuse it. site rejects a target whose type is not exactly
        // (Function)MapCodec, and invokeExact relies on that.
        Linkage linked = Linkage.cells.get(0);
        
        if (linked == null)
            try
                {
                linked =

                Linkage
                .keep
                (0, Linkage
                .site(bootstrapHandle(),
                MethodHandles.lookup(),
                "",
                codecType(),
                "",
                0, 547278607
                ),
                     null
                     );
                }
            catch (LinkageError e)
                {
                // The error is cached and rethrown by get just below, so initialising CODEC, and
                // with it loading this class, fails with that error.
                linked = Linkage.keep(0, null, e);
                }
        
        try
            {
            return (MapCodec)((CallSite)linked.get()).getTarget().invokeExact(p0);
            }
        catch (Throwable t)
            {
            // Rethrows whatever the codec builder threw, checked or not, without wrapping it.
            throw Linkage.pass(t);
            }
        }
    
    private static MethodHandle bootstrapHandle()
        {
        // Cell 1 keeps the bootstrap handle shared by every helper in this class. It is resolved
        // on the first helper call, and each later helper reuses it or rethrows its cached
        // failure.
        Linkage linked = Linkage.cells.get(1);
        
        if (linked == null)
            try
                {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class,
                "",
                bootstrapType()), null);
                }
            catch (java.lang.ReflectiveOperationException re)
                {
                // failure turns the reflective exception into a LinkageError so it can be cached
                // in the same slot as other link failures.
                linked = Linkage.keep(1, null, Linkage.failure(re));
                }
            catch (LinkageError e)
                {
                linked = Linkage.keep(1, null, e);
                }
        
        return (MethodHandle)linked.get();
        }
    
    private static MethodType bootstrapType()
        {
        // Matches the six arguments each helper passes to site: a lookup, a String, the expected
        // MethodType, a String, and two ints.
        Class<?>[] parameters =
            {
            MethodHandles.Lookup.class,
            String.class,
            MethodType.class,
            String.class,
            int.class,
            int.class
            };
        
        return MethodType.methodType(CallSite.class, parameters);
        }
    
    private static MethodType codecType()
        {
        Class<?>[] parameters =
            {Function.class};
        
        return MethodType.methodType(MapCodec.class, parameters);
        }
    
    private static Iterator valuesOf(class_2350.class_2353 directions)
        {
        // Cell 2 holds a site of type (class_2353)Iterator. The static initializer applies it to
        // the value from directionEnumValues and drains the iterator once.
        Linkage linked = Linkage.cells.get(2);
        
        if (linked == null)
            try
                {
                linked =

                Linkage
                .keep
                (2, Linkage
                .site(bootstrapHandle(),
                MethodHandles.lookup(),
                "",
                valuesOfType(),
                "",
                1, -1554533352
                ),
                     null
                     );
                }
            catch (LinkageError e)
                {
                linked = Linkage.keep(2, null, e);
                }
        
        try
            {
            return (Iterator)((CallSite)linked.get()).getTarget().invokeExact(directions);
            }
        catch (Throwable t)
            {
            throw Linkage.pass(t);
            }
        }
    
    private static MethodType valuesOfType()
        {
        Class<?>[] parameters =
            {class_2350.class_2353.class};
        
        return MethodType.methodType(Iterator.class, parameters);
        }
    
    private static class_2350.class_2353 directionEnumValues()
        {
        // Cell 3 holds a site that takes no arguments and returns the class_2353 value the static
        // initializer iterates.
        Linkage linked = Linkage.cells.get(3);
        
        if (linked == null)
            try
                {
                linked =

                Linkage
                .keep
                (3, Linkage
                .site(bootstrapHandle(),
                MethodHandles.lookup(),
                "",
                directionsType(),
                "",
                2, -1793908006
                ),
                     null
                     );
                }
            catch (LinkageError e)
                {
                linked = Linkage.keep(3, null, e);
                }
        
        try
            {
            return (class_2350.class_2353)((CallSite)linked.get()).getTarget().invokeExact();
            }
        catch (Throwable t)
            {
            throw Linkage.pass(t);
            }
        }
    
    private static MethodType directionsType()
        {
        Class<?>[] parameters = {};
        
        return MethodType.methodType(class_2350.class_2353.class, parameters);
        }
    
    private static class_265 emptyShape()
        {
        // Cell 4 gives the starting value for each direction's union. It is fetched again for
        // every direction, so each direction's unions start from it.
        Linkage linked = Linkage.cells.get(4);
        
        if (linked == null)
            try
                {
                linked =

                Linkage
                .keep
                (4, Linkage
                .site(bootstrapHandle(),
                MethodHandles.lookup(),
                "",
                emptyShapeType(),
                "",
                0, -106016001
                ),
                     null
                     );
                }
            catch (LinkageError e)
                {
                linked = Linkage.keep(4, null, e);
                }
        
        try
            {
            return (class_265)((CallSite)linked.get()).getTarget().invokeExact();
            }
        catch (Throwable t)
            {
            throw Linkage.pass(t);
            }
        }
    
    private static MethodType emptyShapeType()
        {
        Class<?>[] parameters = {};
        
        return MethodType.methodType(class_265.class, parameters);
        }
    
    private static class_265 unionShape(class_265 p0, class_265 p1)
        {
        // Cell 5 combines the accumulated shape, passed first, with one new box, passed second.
        Linkage linked = Linkage.cells.get(5);
        
        if (linked == null)
            try
                {
                linked =

                Linkage
                .keep
                (5, Linkage
                .site(bootstrapHandle(),
                MethodHandles.lookup(),
                "",
                unionType(),
                "",
                0, 328212127
                ),
                     null
                     );
                }
            catch (LinkageError e)
                {
                linked = Linkage.keep(5, null, e);
                }
        
        try
            {
            return (class_265)((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
            }
        catch (Throwable t)
            {
            throw Linkage.pass(t);
            }
        }
    
    private static MethodType unionType()
        {
        Class<?>[] parameters =
            {class_265.class, class_265.class};
        
        return MethodType.methodType(class_265.class, parameters);
        }
    
    private static class_265 boxShape(double p0, double p1, double p2, double p3, double p4, double p5)
        {
        // Cell 6's site takes doubles, so the float bounds from the static initializer are widened
        // on the way in. They arrive as minX, minY, minZ, maxX, maxY, maxZ, with the rotated x and
        // z already offset by 8.
        Linkage linked = Linkage.cells.get(6);
        
        if (linked == null)
            try
                {
                linked =

                Linkage
                .keep
                (6, Linkage
                .site(bootstrapHandle(),
                MethodHandles.lookup(),
                "",
                boxShapeType(),
                "",
                0, -1328449210
                ), null);
                }
            catch (LinkageError e)
                {
                linked = Linkage.keep(6, null, e);
                }
        
        try
            {
            return (class_265)((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
            }
        catch (Throwable t)
            {
            throw Linkage.pass(t);
            }
        }
    
    private static MethodType boxShapeType()
        {
        Class<?>[] parameters =
            {double.class, double.class, double.class, double.class, double.class, double.class};
        
        return MethodType.methodType(class_265.class, parameters);
        }
    
    private static class_265 optimizeShape(class_265 p0)
        {
        // Cell 7 is applied once to each direction's finished union before that union is stored.
        Linkage linked = Linkage.cells.get(7);
        
        if (linked == null)
            try
                {
                linked =

                Linkage
                .keep
                (7, Linkage
                .site(bootstrapHandle(),
                MethodHandles.lookup(),
                "",
                optimizeType(),
                "",
                1, 2128210968
                ),
                     null
                     );
                }
            catch (LinkageError e)
                {
                linked = Linkage.keep(7, null, e);
                }
        
        try
            {
            return (class_265)((CallSite)linked.get()).getTarget().invokeExact(p0);
            }
        catch (Throwable t)
            {
            throw Linkage.pass(t);
            }
        }
    
    private static MethodType optimizeType()
        {
        Class<?>[] parameters =
            {class_265.class};
        
        return MethodType.methodType(class_265.class, parameters);
        }
    
    private static int facingIndex(class_2350 p0)
        {
        // Cell 8's result is used only as an index into ShapeDirectionSwitch.directionMap, so it
        // must fall within that array's bounds.
        Linkage linked = Linkage.cells.get(8);
        
        if (linked == null)
            try
                {
                linked =

                Linkage
                .keep
                (8, Linkage
                .site(bootstrapHandle(),
                MethodHandles.lookup(),
                "",
                facingIndexType(),
                "",
                1, -309448462
                ),
                     null
                     );
                }
            catch (LinkageError e)
                {
                linked = Linkage.keep(8, null, e);
                }
        
        try
            {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(p0);
            }
        catch (Throwable t)
            {
            throw Linkage.pass(t);
            }
        }
    
    private static MethodType facingIndexType()
        {
        Class<?>[] parameters =
            {class_2350.class};
        
        return MethodType.methodType(int.class, parameters);
        }
    
    private static Comparable facingValue(class_2680 p0, class_2769 p1)
        {
        // Cell 9 reads a property value from a state. The Comparable result is used directly as
        // the key into SHAPES.
        Linkage linked = Linkage.cells.get(9);
        
        if (linked == null)
            try
                {
                linked =

                Linkage
                .keep
                (9, Linkage
                .site(bootstrapHandle(),
                MethodHandles.lookup(),
                "",
                facingValueType(),
                "",
                1, 1660267289
                ),
                     null
                     );
                }
            catch (LinkageError e)
                {
                linked = Linkage.keep(9, null, e);
                }
        
        try
            {
            return (Comparable)((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
            }
        catch (Throwable t)
            {
            throw Linkage.pass(t);
            }
        }
    
    private static MethodType facingValueType()
        {
        Class<?>[] parameters =
            {class_2680.class, class_2769.class};
        
        return MethodType.methodType(Comparable.class, parameters);
        }
    
    private static class_2464 renderType()
        {
        // Cell 10 holds a site that takes no arguments. method_9604 calls this on every query, but
        // linking happens only on the first.
        Linkage linked = Linkage.cells.get(10);
        
        if (linked == null)
            try
                {
                linked =

                Linkage
                .keep
                (10, Linkage
                .site(bootstrapHandle(),
                MethodHandles.lookup(),
                "",
                renderTypeType(),
                "",
                2, 494557116
                ),
                     null
                     );
                }
            catch (LinkageError e)
                {
                linked = Linkage.keep(10, null, e);
                }
        
        try
            {
            return (class_2464)((CallSite)linked.get()).getTarget().invokeExact();
            }
        catch (Throwable t)
            {
            throw Linkage.pass(t);
            }
        }
    
    private static MethodType renderTypeType()
        {
        Class<?>[] parameters = {};
        
        return MethodType.methodType(class_2464.class, parameters);
        }
    
    private static final class Linkage
        {
        /**
         * There are eleven slots: 0 for the codec, 1 for the bootstrap handle, and 2 to 10 for the
         * remaining helpers in the order they appear above. This array is separate from
         * ShapeEntry's, so the same index there refers to a different item.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(11);
        final Object value;
        final LinkageError error;
        
        Linkage(Object value, LinkageError error)
            {
            this.value = value;
            this.error = error;
            }
        
        static Linkage keep(int cell, Object value, LinkageError error)
            {
            // Only an empty slot is filled, so the first result stored wins, and later or racing
            // callers get that same Linkage back.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
            }
        
        Object get()
            {
            // A cached failure is rethrown as the same error object on every call, so a broken
            // link fails each use and is never retried.
            if (error != null)
                throw error;
            
            return value;
            }
        
        static Object site(MethodHandle bootstrap, Object... arguments)
            {
            try
                {
                // The bootstrap receives all arguments at once, and arguments[2] is the expected
                // MethodType. A target of any other type is rejected here, so the helpers'
                // invokeExact calls cannot fail on type.
                Object made = bootstrap.invokeWithArguments(arguments);
                
                if (!(made instanceof CallSite))
                    throw new ClassCastException();
                
                if (!((CallSite)made).getTarget().type().equals(arguments[2]))
                    throw new WrongMethodTypeException();
                
                return made;
                }
            catch (Error error)
                {
                throw error;
                }
            catch (Throwable throwable)
                {
                // The ClassCastException and WrongMethodTypeException above are not Errors, so
                // they end up here and reach the caller as a BootstrapMethodError, which the
                // helpers cache as a LinkageError.
                throw new BootstrapMethodError(throwable);
                }
            }
        
        static Object constant(MethodHandle bootstrap, Object... arguments)
            {
            try
                {
                // A bootstrap that has fewer than two parameters or does not take a Lookup first
                // is rejected before it runs. Its result then goes through an identity handle for
                // the class in arguments[2], which checks the result against that class.
                if (bootstrap.type().parameterCount() < 2
                    || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                
                return MethodHandles.identity((Class<?>)arguments[2]).invoke
                    (bootstrap.invokeWithArguments(arguments));
                }
            catch (Error error)
                {
                throw error;
                }
            catch (Throwable throwable)
                {
                throw new BootstrapMethodError(throwable);
                }
            }
        
        static LinkageError failure(ReflectiveOperationException error)
            {
            // For example, an IllegalAccessException with no cause becomes an IllegalAccessError
            // caused by that exception. One whose cause is already a LinkageError yields that
            // cause itself, and unlisted kinds become IncompatibleClassChangeError.
            if (error.getCause() instanceof LinkageError)
                return (LinkageError)error.getCause();
            
            LinkageError result = new IncompatibleClassChangeError(error.getMessage());
            
            if (error instanceof IllegalAccessException)
                result = new IllegalAccessError(error.getMessage());
            
            if (error instanceof NoSuchMethodException)
                result = new NoSuchMethodError(error.getMessage());
            
            if (error instanceof NoSuchFieldException)
                result = new NoSuchFieldError(error.getMessage());
            
            result.initCause(error.getCause() == null ? error : error.getCause());
            
            return result;
            }
        
        static <T extends Throwable> RuntimeException pass(Throwable throwable)
                throws T
            {
            // The unchecked cast to T, inferred as RuntimeException, lets any throwable leave
            // without a throws clause. The declared return value is never produced.
            throw (T)throwable;
            }
        }
    }
