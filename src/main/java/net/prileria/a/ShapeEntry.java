/*
 * Holds one entry's fixed parameters (entity, kind, duration, start and end values, scale, offset)
 * plus a changeable weight and rate, and records a double measured from the entity at
 * construction. The measurement goes through a call site made by a static bootstrap method on
 * iioii. measure asks bootstrapHandle for that method, builds the site once, and caches both in
 * the shared Linkage.cells array so later constructions reuse them. A failed lookup or link is
 * cached too, so each later construction rethrows the same error instead of retrying.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1540;

final class ShapeEntry
    {
    final class_1540 entity;
    final ShapeKind kind;
    final long duration;
    final float startValue;
    final float endValue;
    final float scale;
    final float offset;
    /**
     * weight, rate and measured are not final, so holders of the entry can reassign them after
     * construction.
     */
    float weight;
    double rate;
    double measured;
    
    ShapeEntry
        (
        class_1540 entity,
        ShapeKind kind,
        long duration,
        float startValue,
        float endValue,
        float scale,
        float offset,
        float weight,
        double rate
        )
        {
        this.entity = entity;
        this.kind = kind;
        this.duration = duration;
        this.startValue = startValue;
        this.endValue = endValue;
        this.scale = scale;
        this.offset = offset;
        this.weight = weight;
        this.rate = rate;
        // measured is taken once here; later changes to the entity do not show in it unless the
        // field is reassigned.
        this.measured = measure(entity);
        }
    
    private static double measure(class_1540 p0)
        {
        // Cell 0 caches the linked call site, and a null cell means nothing has been linked yet.
        // If two threads race, keep makes both use whichever result was stored first.
        Linkage linked = Linkage.cells.get(0);
        
        if (linked == null)
            try
                {
                linked =

                Linkage
                .keep
                (0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                "",
                measureType(),
                "",
                1, -156411243
                ), null);
                }
            catch (LinkageError e)
                {
                // Caching the error means later calls fail the same way through get, without
                // calling the bootstrap again.
                linked = Linkage.keep(0, null, e);
                }
        
        try
            {
            // invokeExact needs the static signature (class_1540)double to match the target
            // exactly; site has already checked that the target type equals measureType.
            return (double)((CallSite)linked.get()).getTarget().invokeExact(p0);
            }
        catch (Throwable t)
            {
            // pass rethrows the original throwable unchanged, checked or not, so callers see the
            // target's own exception rather than a wrapper.
            throw Linkage.pass(t);
            }
        }
    
    private static MethodHandle bootstrapHandle()
        {
        // Cell 1 holds the bootstrap handle. It must be resolved before the call site in measure,
        // because site invokes it.
        Linkage linked = Linkage.cells.get(1);
        
        if (linked == null)
            try
                {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class,
                 "abstract__5", bootstrapType()), null);
                }
            catch (java.lang.ReflectiveOperationException re)
                {
                // The reflective exception is turned into the matching LinkageError so that a
                // Linkage can store it and get can throw it.
                linked = Linkage.keep(1, null, Linkage.failure(re));
                }
            catch (LinkageError e)
                {
                linked = Linkage.keep(1, null, e);
                }
        
        return (MethodHandle)(linked.get());
        }
    
    private static MethodType bootstrapType()
        {
        // The order matches the six arguments measure passes to site: a lookup, a String, the
        // expected MethodType, another String and two ints.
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
    
    private static MethodType measureType()
        {
        Class<?>[] parameters =
            {class_1540.class};
        
        return MethodType.methodType(double.class, parameters);
        }
    
    /**
     * Pairs a resolved value with the error from resolving it. get throws the error if one is set
     * and otherwise returns the value.
     */
    private static final class Linkage
        {
        /**
         * Slot 0 holds the measure call site and slot 1 the bootstrap handle.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(2);
        final Object value;
        final LinkageError error;
        
        Linkage(Object value, LinkageError error)
            {
            this.value = value;
            this.error = error;
            }
        
        static Linkage keep(int cell, Object value, LinkageError error)
            {
            // compareAndSet fills only an empty slot, so the first stored Linkage wins. The
            // read-back returns that winner even to a thread that lost the race.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
            }
        
        Object get()
            {
            if (error != null)
                throw error;
            
            return value;
            }
        
        static Object site(MethodHandle bootstrap, Object... arguments)
            {
            try
                {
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
                // The ClassCastException and WrongMethodTypeException thrown above are not Errors,
                // so they are wrapped here in BootstrapMethodError, which callers catch as a
                // LinkageError.
                throw new BootstrapMethodError(throwable);
                }
            }
        
        static Object constant(MethodHandle bootstrap, Object... arguments)
            {
            try
                {
                // Rejects a bootstrap that has fewer than two parameters or does not take a Lookup
                // first. It then passes the result through an identity handle for the class in
                // arguments[2], which checks the result against that class.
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
            // A cause that is already a LinkageError is returned as is. Otherwise, for example, a
            // NoSuchMethodException with no cause becomes a NoSuchMethodError caused by that
            // exception, and any other kind falls back to IncompatibleClassChangeError.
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
            // T is inferred as RuntimeException at each call, so checked throwables leave without
            // a throws clause. The return type exists only so callers can write throw pass(t).
            throw (T)throwable;
            }
        }
    }
