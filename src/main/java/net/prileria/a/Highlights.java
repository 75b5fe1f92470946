/*
 * Keeps one SlotMachineReelSounds per slot machine position on the client and advances them each
 * frame. track adds or replaces an entry while a machine's spin is inside its time window. render
 * ticks every entry with the frame's partial tick and drops those that report they are done. clear
 * stops and empties everything. Every game-object access goes through a helper that links a
 * CallSite once through a shared bootstrap handle and caches it, or its LinkageError, in a slot of
 * Linkage.cells. The static HashMap is not thread-safe, so concurrent calls to these methods would
 * need outside coordination.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_5819;
import net.minecraft.class_9779;

public final class Highlights
{
    private static final float PULSE_SPEED = 2.2222223f;

    private static final float START_SCALE = 1.6f;

    private static final float END_SCALE = 5.0f;

    private static final float FADE_TIME = 40.0f;

    private static final Map highlights = new HashMap();

    /**
     * Built once during class initialization through the linked site in slot 0, so any failure
     * thrown while linking or calling it surfaces when this class first initializes.
     */
    static final class_5819 RANDOM = createRandom();

    private Highlights()
    {
    }

    public static void track( final SlotMachineBlockEntity target )
    {
        // A target with no world never gets an entry.
        if( worldOf( target ) == null )
        {
            return;
        }

        // Example: start time 100 and client time 130 give 30, which is kept only if 0 <= 30 <
        // SLOT_POSITIONS[2]; a start time ahead of the client clock gives a negative value and is
        // skipped.
        long elapsed = ClientClock.gameTime() - target.getStartTime();
        if( elapsed < 0 || elapsed >= SlotMachineBlockEntity.SLOT_POSITIONS[2] )
        {
            return;
        }

        SlotMachineReelSounds existing = (SlotMachineReelSounds) highlights.get( keyOf( target ) );
        // The same owner object with the same start time is the spin already being tracked, so
        // repeated calls for one spin leave the entry alone instead of restarting it.
        if( existing != null && existing.owner == target
            && existing.startTime == target.getStartTime() )
        {
            return;
        }
        // A different machine or a new spin under this key: the old entry is stopped before put
        // below replaces it and drops the map's reference to it.
        if( existing != null )
        {
            existing.stop();
        }

        highlights.put( normalize( posOf( target ) ), new SlotMachineReelSounds( target ) );
    }

    public static void render( final WorldRenderContext context )
    {
        // Skips linking the client and tick counter sites when nothing is tracked.
        if( highlights.isEmpty() )
        {
            return;
        }

        class_310 client = clientInstance();
        float tickDelta = tickDelta( tickCounter( context ), false );
        Iterator iterator = highlights.values().iterator();
        while( iterator.hasNext() )
        {
            SlotMachineReelSounds highlight = (SlotMachineReelSounds) iterator.next();
            // Removing through the iterator is what lets entries be dropped mid-loop without a
            // ConcurrentModificationException from the HashMap.
            if( !highlight.tick( client, tickDelta ) )
            {
                highlight.stop();
                iterator.remove();
            }
        }
    }

    public static void clear()
    {
        // Each entry is stopped before the map is emptied, so none is discarded without stop being
        // called.
        Iterator iterator = highlights.values().iterator();
        while( iterator.hasNext() )
        {
            ((SlotMachineReelSounds) iterator.next()).stop();
        }
        highlights.clear();
    }

    private static net.minecraft.class_5819 createRandom()
    {
        // Slot 0 caches this site. On first use the site is built and stored. A LinkageError is
        // stored instead, so later calls rethrow it rather than retry.
        Linkage linked = Linkage.cells.get( 0 );
        if( linked == null )
        {
            try
            {
                linked = Linkage.keep( 0,
                    Linkage.site( bootstrapHandle(), MethodHandles.lookup(), "",
                        randomType(), "", 0, 2142548982 ),
                    null );
            }
            catch( LinkageError error )
            {
                linked = Linkage.keep( 0, null, error );
            }
        }
        try
        {
            // invokeExact needs the call's static shape to equal randomType exactly; the cast and
            // empty argument list give that shape, and site already checked the target's type.
            return (net.minecraft.class_5819) ((CallSite) linked.get())
                .getTarget()
                .invokeExact();
        }
        catch( Throwable error )
        {
            // pass rethrows the throwable unchanged; its RuntimeException return type only lets
            // this throw statement compile.
            throw Linkage.pass( error );
        }
    }

    private static java.lang.invoke.MethodHandle bootstrapHandle()
    {
        // Slot 1 holds the bootstrap handle shared by every helper. Reflective lookup failures are
        // turned into LinkageErrors by failure, so get can rethrow them from the cache.
        Linkage linked = Linkage.cells.get( 1 );
        if( linked == null )
        {
            try
            {
                linked = Linkage.keep( 1, MethodHandles.lookup().findStatic(
                    iioii.class, "", bootstrapType() ), null );
            }
            catch( ReflectiveOperationException error )
            {
                linked = Linkage.keep( 1, null, Linkage.failure( error ) );
            }
            catch( LinkageError error )
            {
                linked = Linkage.keep( 1, null, error );
            }
        }
        return (java.lang.invoke.MethodHandle) linked.get();
    }

    private static MethodType bootstrapType()
    {
        // The parameter order matches the arguments each helper hands to site: lookup, a name
        // string, the call's MethodType, a second string and two ints.
        return MethodType
            .methodType(
                CallSite.class,
                new Class[] { MethodHandles.Lookup.class, String.class,
                    MethodType.class, String.class, int.class, int.class } );
    }

    private static MethodType randomType()
    {
        return MethodType.methodType( net.minecraft.class_5819.class,
            new Class[] {} );
    }

    private static net.minecraft.class_1937 worldOf( final SlotMachineBlockEntity target )
    {
        // Slot 2; the target is the only argument, matching worldType.
        Linkage linked = Linkage.cells.get( 2 );
        if( linked == null )
        {
            try
            {
                linked = Linkage.keep( 2,
                    Linkage.site( bootstrapHandle(), MethodHandles.lookup(), "",
                        worldType(), "", 1, 2933610 ),
                    null );
            }
            catch( LinkageError error )
            {
                linked = Linkage.keep( 2, null, error );
            }
        }
        try
        {
            return (net.minecraft.class_1937) ((CallSite) linked.get())
                .getTarget()
                .invokeExact( target );
        }
        catch( Throwable error )
        {
            throw Linkage.pass( error );
        }
    }

    private static MethodType worldType()
    {
        return MethodType.methodType( net.minecraft.class_1937.class,
            new Class[] { SlotMachineBlockEntity.class } );
    }

    private static class_2338 keyOf( final SlotMachineBlockEntity target )
    {
        // Slot 3; posOf builds a site from the same type and arguments but caches it separately in
        // slot 5.
        Linkage linked = Linkage.cells.get( 3 );
        if( linked == null )
        {
            try
            {
                linked = Linkage.keep( 3,
                    Linkage.site( bootstrapHandle(), MethodHandles.lookup(), "",
                        posType(), "", 1, 2002133877 ),
                    null );
            }
            catch( LinkageError error )
            {
                linked = Linkage.keep( 3, null, error );
            }
        }
        try
        {
            return (class_2338) ((CallSite) linked.get())
                .getTarget()
                .invokeExact( target );
        }
        catch( Throwable error )
        {
            throw Linkage.pass( error );
        }
    }

    private static MethodType posType()
    {
        return MethodType.methodType( class_2338.class,
            new Class[] { SlotMachineBlockEntity.class } );
    }

    private static class_2338 normalize( final class_2338 pos )
    {
        // Slot 4; takes and returns a position, per normalizeType.
        Linkage linked = Linkage.cells.get( 4 );
        if( linked == null )
        {
            try
            {
                linked = Linkage.keep( 4,
                    Linkage.site( bootstrapHandle(), MethodHandles.lookup(), "",
                        normalizeType(), "", 1, -965376995 ),
                    null );
            }
            catch( LinkageError error )
            {
                linked = Linkage.keep( 4, null, error );
            }
        }
        try
        {
            return (class_2338) ((CallSite) linked.get())
                .getTarget()
                .invokeExact( pos );
        }
        catch( Throwable error )
        {
            throw Linkage.pass( error );
        }
    }

    private static MethodType normalizeType()
    {
        return MethodType.methodType( class_2338.class,
            new Class[] { class_2338.class } );
    }

    private static class_2338 posOf( final SlotMachineBlockEntity target )
    {
        Linkage linked = Linkage.cells.get( 5 );
        if( linked == null )
        {
            try
            {
                linked = Linkage.keep( 5,
                    Linkage.site( bootstrapHandle(), MethodHandles.lookup(), "",
                        posType(), "", 1, 2002133877 ),
                    null );
            }
            catch( LinkageError error )
            {
                linked = Linkage.keep( 5, null, error );
            }
        }
        try
        {
            return (class_2338) ((CallSite) linked.get())
                .getTarget()
                .invokeExact( target );
        }
        catch( Throwable error )
        {
            throw Linkage.pass( error );
        }
    }

    private static class_310 clientInstance()
    {
        // Slot 6; a no-argument site like createRandom.
        Linkage linked = Linkage.cells.get( 6 );
        if( linked == null )
        {
            try
            {
                linked = Linkage.keep( 6,
                    Linkage.site( bootstrapHandle(), MethodHandles.lookup(), "",
                        clientType(), "", 0, 646_451_538 ),
                    null );
            }
            catch( LinkageError error )
            {
                linked = Linkage.keep( 6, null, error );
            }
        }
        try
        {
            return (class_310) ((CallSite) linked.get())
                .getTarget()
                .invokeExact();
        }
        catch( Throwable error )
        {
            throw Linkage.pass( error );
        }
    }

    private static MethodType clientType()
    {
        return MethodType.methodType( net.minecraft.class_310.class,
            new Class[] {} );
    }

    private static float tickDelta( final class_9779 counter,
        final boolean paused )
    {
        Linkage linked = Linkage.cells.get( 7 );
        if( linked == null )
        {
            try
            {
                linked = Linkage.keep( 7,
                    Linkage.site( bootstrapHandle(), MethodHandles.lookup(), "",
                        tickDeltaType(), "", 1, -330_507_851 ),
                    null );
            }
            catch( LinkageError error )
            {
                linked = Linkage.keep( 7, null, error );
            }
        }
        try
        {
            // The float cast and the (class_9779, boolean) arguments must match tickDeltaType
            // exactly for invokeExact to succeed.
            return (float) ((CallSite) linked.get())
                .getTarget()
                .invokeExact( counter, paused );
        }
        catch( Throwable error )
        {
            throw Linkage.pass( error );
        }
    }

    private static MethodType tickDeltaType()
    {
        return MethodType.methodType( float.class,
            new Class[] { class_9779.class, boolean.class } );
    }

    private static class_9779 tickCounter( final WorldRenderContext context )
    {
        // Slot 8; the render context is the only argument.
        Linkage linked = Linkage.cells.get( 8 );
        if( linked == null )
        {
            try
            {
                linked = Linkage.keep( 8,
                    Linkage.site( bootstrapHandle(), MethodHandles.lookup(), "",
                        tickCounterType(), "", 1, 656_034_469 ),
                    null );
            }
            catch( LinkageError error )
            {
                linked = Linkage.keep( 8, null, error );
            }
        }
        try
        {
            return (class_9779) ((CallSite) linked.get())
                .getTarget()
                .invokeExact( context );
        }
        catch( Throwable error )
        {
            throw Linkage.pass( error );
        }
    }

    private static MethodType tickCounterType()
    {
        return MethodType.methodType( net.minecraft.class_9779.class,
            new Class[]
            { WorldRenderContext.class } );
    }

    // Caches each lazily linked call site (or its linkage failure) by slot.
    private static final class Linkage
    {
        /**
         * Nine slots, indices 0 to 8, one per helper; a new helper needs an unused index and a
         * larger length.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>( 9 );

        final Object value;

        final LinkageError error;

        Linkage( final Object value, final LinkageError error )
        {
            this.value = value;
            this.error = error;
        }

        static Linkage keep( final int cell, final Object value,
            final LinkageError error )
        {
            // Only the first store into an empty slot succeeds. A caller that loses a race
            // discards its own result and returns the stored one, so all callers share one outcome
            // per slot.
            cells.compareAndSet( cell, null, new Linkage( value, error ) );
            return cells.get( cell );
        }

        Object get()
        {
            // A cached failure is thrown again as the same instance on every call.
            if( error != null )
            {
                throw error;
            }
            return value;
        }

        static Object site( final MethodHandle bootstrap,
            final Object... arguments )
        {
            try
            {
                // arguments[0] is the lookup, arguments[2] the expected MethodType, matching
                // bootstrapType's order.
                Object made = bootstrap.invokeWithArguments( arguments );
                if( !( made instanceof CallSite ) )
                {
                    throw new ClassCastException();
                }
                // A target whose type differs from the requested one would make the callers'
                // invokeExact fail, so it is rejected here at link time.
                if( !((CallSite) made).getTarget().type().equals(
                    arguments[ 2 ] ) )
                {
                    throw new WrongMethodTypeException();
                }
                return made;
            }
            catch( Error error )
            {
                throw error;
            }
            catch( Throwable error )
            {
                throw new BootstrapMethodError( error );
            }
        }

        static Object constant( final MethodHandle bootstrap,
            final Object... arguments )
        {
            try
            {
                // The bootstrap must take at least two parameters with a Lookup first. Its result
                // is passed through an identity handle for the class in arguments[2], so a value
                // of the wrong class fails there and is wrapped like any other failure.
                if( bootstrap.type().parameterCount() < 2
                    || bootstrap.type().parameterType( 0 ) != MethodHandles.Lookup.class )
                {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity(
                    (Class) arguments[ 2 ] ).invoke( bootstrap.invokeWithArguments( arguments ) );
            }
            catch( Error error )
            {
                throw error;
            }
            catch( Throwable error )
            {
                throw new BootstrapMethodError( error );
            }
        }

        static LinkageError failure( final ReflectiveOperationException error )
        {
            // A LinkageError cause is returned as is. Otherwise the default
            // IncompatibleClassChangeError is replaced by a more specific error for the matching
            // exception type. For example, a NoSuchMethodException with no cause becomes a
            // NoSuchMethodError with the same message, caused by that exception.
            if( error.getCause() instanceof LinkageError )
            {
                return (LinkageError) error.getCause();
            }

            LinkageError linkage = new IncompatibleClassChangeError(
                error.getMessage() );
            if( error instanceof IllegalAccessException )
            {
                linkage = new IllegalAccessError( error.getMessage() );
            }
            if( error instanceof NoSuchMethodException )
            {
                linkage = new NoSuchMethodError( error.getMessage() );
            }
            if( error instanceof NoSuchFieldException )
            {
                linkage = new NoSuchFieldError( error.getMessage() );
            }
            linkage.initCause(
                error.getCause() == null ? error : error.getCause() );
            return linkage;
        }

        // Rethrows any throwable unchecked.
        static <T extends Throwable> RuntimeException pass( final Throwable failure ) throws T
        {
            // The cast to T is erased, so the original throwable is thrown unchanged without being
            // declared as checked.
            throw (T) failure;
        }
    }
}
