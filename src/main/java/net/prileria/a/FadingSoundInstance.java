/*
 * Plays a sound at the origin with relative positioning, whose volume fades in and out one step
 * per update call. The step sizes are derived from seconds, and the linear fade level is squared
 * and scaled by a base volume before being applied. The constructor fixes the playback settings
 * and the starting level. startFadeOut arms a one-time fade-out. Each call to method_16896
 * advances the level and, once it reaches zero during a fade-out, marks the sound finished.
 * streamFade opts the loaded audio into being wrapped by SkippedAudioStream. Every call into the
 * game's sound classes goes through a private static helper that links its target once through a
 * method-handle bootstrap and caches the outcome, success or failure, in one of 19 shared slots.
 */
package net.prileria.a;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;

import net.fabricmc.fabric.api.client.sound.v1.FabricSoundInstance;
import net.minecraft.class_1101;
import net.minecraft.class_2960;
import net.minecraft.class_4234;
import net.minecraft.class_4237;

public final class FadingSoundInstance extends class_1101 implements FabricSoundInstance {
	/**
	 * Amount added to the fade level per update while fading in; zero means no fade-in.
	 */
	private float fadeInStep;
	/**
	 * Amount removed per update once fading out; stays zero until startFadeOut, and while nonzero
	 * it overrides fade-in.
	 */
	private float fadeOutStep;
	/**
	 * Linear fade level kept within 0..1; it is squared before being applied, so the audible ramp
	 * is gentler at the start of a fade-in.
	 */
	private float volume;
	/**
	 * Multiplier applied after squaring; it is read only in method_16896, so a change takes effect
	 * on the next update.
	 */
	private float baseVolume = 1.0F;
	/**
	 * Seconds handed to SkippedAudioStream; zero or negative leaves the loaded stream unwrapped.
	 */
	private float streamFade;

	/**
	 * Non-looping and without fade-in, so the sound starts at full level.
	 */
	public FadingSoundInstance(class_2960 soundId) {
		this(soundId, false, 0.0F);
	}

	public FadingSoundInstance(class_2960 soundId, boolean loop, float fadeInSeconds) {
		// The sound event, category and random source are all obtained through linked helpers,
		// because the superclass constructor must receive them before any instance code runs.
		super(createSoundEvent(soundId), getCategory(), createRandom());
		// Fixed playback setup: relative positioning at 0,0,0, pitch 1, no delay between repeats,
		// and looping only when requested.
		setRelative(this, true);
		setAttenuation(this, defaultAttenuation());
		setX(this, 0.0D);
		setY(this, 0.0D);
		setZ(this, 0.0D);
		setPitch(this, 1.0F);
		setRepeat(this, loop);
		setRepeatDelay(this, 0);

		// Fade steps are per tick (20 ticks per second)
		if (fadeInSeconds > 0.0F) {
			// Converts seconds to a per-update step at 20 updates per second. For example, 2 s
			// gives 40 updates and a step of 0.025. For 0.01 s, 0.2 is raised to 1 by Math.max, so
			// the step is 1 and the sound reaches full level in one update.
			fadeInStep = 1.0F / Math.max(1.0F, fadeInSeconds * 20.0F);
			// A fade-in starts silent; otherwise the level starts at 1.
			volume = 0.0F;
		} else {
			volume = 1.0F;
		}

		// Since the level is 0 or 1 here, squaring leaves it unchanged; baseVolume is still its
		// default of 1 at this point.
		setVolume(this, volume * volume);
	}

	/**
	 * Builder-style setter returning this for chaining. It must be called before getAudioStream,
	 * which is where the value is read.
	 */
	public FadingSoundInstance streamFade(float fadeInSeconds) {
		streamFade = fadeInSeconds;
		return this;
	}

	@Override
	public CompletableFuture getAudioStream(class_4237 loader, class_2960 urlPrefix, boolean ambientFlag) {
		// The loader's future is obtained through the linked helper; without a stream fade it is
		// returned untouched.
		CompletableFuture<class_4234> baseStream = loadAudioStream(loader, urlPrefix, ambientFlag);
		if (streamFade <= 0.0F) {
			return baseStream;
		}

		// Copied into a local so the lambda captures the value at request time; later calls to
		// streamFade do not affect a stream already being prepared.
		float fadeIn = streamFade;
		// The wrapping runs asynchronously on the executor supplied by getExecutor, after the base
		// stream has loaded.
		return baseStream.thenApplyAsync(stream -> {
			try {
				// Constructing the wrapper can throw IOException.
				return new SkippedAudioStream(stream, fadeIn);
			} catch (java.io.IOException e) {
				// On failure the unwrapped stream is closed so it is not left open. Any error
				// while closing is dropped, and the original exception completes the future
				// exceptionally.
				try {
					closeAudioStream(stream);
				} catch (java.io.IOException ignored) {
				}
				throw new java.util.concurrent.CompletionException(e);
			}
		}, getExecutor());
	}

	/**
	 * No clamping is applied, so values above 1 make the applied volume exceed the squared level.
	 */
	public void setBaseVolume(float baseVolume) {
		this.baseVolume = baseVolume;
	}

	public void startFadeOut(float fadeOutSeconds) {
		// Only the first call takes effect; later calls, even with a different duration, leave the
		// running fade-out unchanged.
		if (fadeOutStep == 0.0F) {
			// Same conversion as fade-in. For example, 1.5 s gives 30 updates and a step of about
			// 0.0333, so fading out from a level of 1 takes 30 updates. Zero or negative seconds
			// give a step of 1, ending the sound on the next update.
			fadeOutStep = 1.0F / Math.max(1.0F, fadeOutSeconds * 20.0F);
		}
	}

	@Override
	public boolean method_4785() {
		return true;
	}

	@Override
	public void method_16896() {
		// Fade-out takes precedence. A fade-in still in progress stops, and the fade-out starts
		// from the current level. For example, a level of 0.5 with a step of 0.1 reaches 0 after 5
		// updates.
		if (fadeOutStep > 0.0F) {
			volume = Math.max(0.0F, volume - fadeOutStep);
			if (volume <= 0.0F) {
				// Once the level has reached zero, every later update calls markFinished again.
				markFinished(this);
			}
		} else if (fadeInStep > 0.0F) {
			// Clamped at 1, after which the level holds steady.
			volume = Math.min(1.0F, volume + fadeInStep);
		}

		// Squared curve times base volume. For example, a level of 0.5 with baseVolume 0.8 gives
		// 0.25 × 0.8 = 0.2.
		setVolumeFromFade(this, volume * volume * baseVolume);
	}

	           // Lazily linked and cached invokedynamic call sites
	           private static final class Linkage {

	           /**
	            * One slot per linked call, indexed 0 to 18 by the helpers below. A slot is written
	            * at most once and then reused for every later call.
	            */
	           final static java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells =

	           new java.util.concurrent.atomic.AtomicReferenceArray<>(19);

	                /**
	                 * The linked call site or method handle; null when linking failed.
	                 */
	                final Object value;

	           /**
	            * The failure from the single linking attempt; it is kept so every later use fails
	            * the same way without linking again.
	            */
	           final LinkageError error;

	          Linkage(Object value, LinkageError error) {

	             this.value = value;

	            this.error = error;

	           }

	     /**
	      * compareAndSet installs the entry only if the slot is still empty. Reading the slot back
	      * means that when threads race, all of them use whichever entry was stored first, and the
	      * others' results are discarded.
	      */
	     static Linkage keep(int cell, Object value, LinkageError error) {

	          cells.compareAndSet(cell, null, new Linkage(value, error));

	          return cells.get(cell);

	       }

	         Object get() {

	        // A cached failure is rethrown on each call rather than retried.
	        if (error != null) throw error;

	          return value;

	       }

	           /**
	            * Runs a bootstrap method and accepts its result only if it is a CallSite whose
	            * target type equals the requested type in arg[2]. Errors propagate unchanged, and
	            * any other throwable is wrapped in BootstrapMethodError.
	            */
	           static Object site(java.lang.invoke.MethodHandle bootstrap, Object... arg) {

	            try {

	                   Object result = bootstrap.invokeWithArguments(arg);

	             if (!(result instanceof java.lang.invoke.CallSite)) throw new ClassCastException();

	                 // This check guarantees that the later invokeExact calls, which rely on the
	                 // exact type, will match the target.
	                 if (!((java.lang.invoke.CallSite) result).getTarget().type().equals(arg[2]))

	                      throw new java.lang.invoke.WrongMethodTypeException();

	                   return result;

	           } catch (Error e) {

	                   throw e;

	           } catch (Throwable e) {

	                    throw new BootstrapMethodError(e);

	       }

	      }

	    /**
	     * Accepts only a bootstrap taking at least two parameters with a Lookup first. Its result
	     * is passed through an identity handle for the class in arg[2], which converts the result
	     * to that type, failing if it cannot.
	     */
	    static Object constant(java.lang.invoke.MethodHandle bootstrap, Object... arg) {

	      try {

	         if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class)

	                     throw new BootstrapMethodError();

	                   return java.lang.invoke.MethodHandles.identity((Class) arg[2]).invoke(

	                      bootstrap.invokeWithArguments(arg));

	            } catch (Error e) {

	                  throw e;

	               } catch (Throwable e) {

	             throw new BootstrapMethodError(e);

	            }

	      }

	           /**
	            * Turns a reflective failure into the matching LinkageError: IllegalAccessError,
	            * NoSuchMethodError or NoSuchFieldError, with IncompatibleClassChangeError as the
	            * default. An existing LinkageError cause is returned as is; otherwise the cause is
	            * set to the underlying cause or to the exception itself.
	            */
	           static LinkageError failure(ReflectiveOperationException e) {

	                 if (e.getCause() instanceof LinkageError) return (LinkageError) e.getCause();

	           LinkageError result = new IncompatibleClassChangeError(e.getMessage());

	          if (e instanceof IllegalAccessException) result = new IllegalAccessError(e.getMessage());

	          if (e instanceof NoSuchMethodException) result = new NoSuchMethodError(e.getMessage());

	            if (e instanceof NoSuchFieldException) result = new NoSuchFieldError(e.getMessage());

	            result.initCause(e.getCause() == null ? e : e.getCause());

	          return result;

	        }

	       /**
	        * Rethrows any throwable, checked ones included, without wrapping, by an unchecked
	        * generic cast. The RuntimeException return type only lets callers write throw pass(t);
	        * the method never returns.
	        */
	       @SuppressWarnings("unchecked") static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {

	          throw (T) thrown;

	      }

}

	  /**
	   * Every helper below follows the same pattern: read its slot, link on first use, cache the
	   * result or the LinkageError, then invoke the call site's target. Its slot is 0.
	   */
	  private static net.minecraft.class_3414 createSoundEvent(net.minecraft.class_2960 arg1) {

	           Linkage cached = Linkage.cells.get(0);

	         if (cached == null) { try {

	          // bootstrapHandle can itself throw its cached LinkageError; that error is caught
	          // below and stored in this slot as well.
	          cached =Linkage.keep(0, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),

	               "",

	       soundEventType(),

	              "",
	             0

	                     ,-1552069360

	          ),null);

	         } catch (LinkageError e) {

	             cached =Linkage.keep(0,null , e);

	         } }

	         // invokeExact needs the call's static types to equal the target type exactly, so the
	         // cast to class_3414 is required. Any throwable from the target passes out unchanged
	         // through pass.
	         try { return (net.minecraft.class_3414 )((java.lang.invoke.CallSite) cached.get()).getTarget().invokeExact(arg1); }

	            catch (Throwable throwable) { throw Linkage.pass(throwable); }

	    }

	  /**
	   * Slot 1 holds the bootstrap method handle, a static method of iioii looked up by findStatic
	   * and shared by every call site. Reflective failures are converted by failure before being
	   * cached.
	   */
	  private static java.lang.invoke.MethodHandle bootstrapHandle() {

	           Linkage cached = Linkage.cells.get(1);

	         if (cached == null) { try {

	          cached =Linkage.keep(1, (java.lang.invoke.MethodHandle)java.lang.invoke.MethodHandles.lookup().findStatic(iioii.class,

	               "",

	       bootstrapType()), null);

	         } catch (ReflectiveOperationException e) {

	             cached =Linkage.keep(1,null , Linkage.failure(e));

	         } catch (LinkageError e) {

	             cached =Linkage.keep(1,null , e);

	         } }

	         return (java.lang.invoke.MethodHandle) cached.get();

	    }

	  /**
	   * Must match the bootstrap's declared signature, (Lookup, String, MethodType, String, int,
	   * int) returning CallSite; a mismatch makes findStatic fail, and that failure is cached in
	   * slot 1.
	   */
	  private static java.lang.invoke.MethodType bootstrapType() {

	              Class<?>[] parameters ={

	                 java.lang.invoke.MethodHandles.Lookup .class,

	             String.class,

	           java.lang.invoke.MethodType.class,

	              String.class,

	            int.class,

	        int.class

	         };

	          return java.lang.invoke.MethodType.methodType(

	           java.lang.invoke.CallSite.class,

	           parameters

	           );

	    }

	  /**
	   * The type passed to the bootstrap and checked by site: class_2960 in, class_3414 out.
	   */
	  private static java.lang.invoke.MethodType soundEventType() {

	              Class<?>[] parameters ={

	              net.minecraft.class_2960.class

	         };

	          return java.lang.invoke.MethodType.methodType(

	               net.minecraft.class_3414.class,

	         parameters

	           );

	    }

	  /**
	   * Slot 2; a no-argument call returning class_3419.
	   */
	  private static net.minecraft.class_3419  getCategory() {

	           Linkage cached = Linkage.cells.get(2);

	         if (cached == null) { try {

	          cached =Linkage.keep(2, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),

	               "",

	       categoryType(),

	              "",
	             2

	                     ,1703401622

	          ),null);

	         } catch (LinkageError e) {

	             cached =Linkage.keep(2,null , e);

	         } }

	         try { return (net.minecraft.class_3419 )((java.lang.invoke.CallSite) cached.get()).getTarget().invokeExact(); }

	            catch (Throwable throwable) { throw Linkage.pass(throwable); }

	    }

	  private static java.lang.invoke.MethodType categoryType() {

	              Class<?>[] parameters ={

	         };

	          return java.lang.invoke.MethodType.methodType(

	               net.minecraft.class_3419.class,

	         parameters

	           );

	    }

	  /**
	   * Slot 3; a no-argument call returning class_5819.
	   */
	  private static net.minecraft.class_5819  createRandom() {

	           Linkage cached = Linkage.cells.get(3);

	         if (cached == null) { try {

	          cached =Linkage.keep(3, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),

	               "",

	       randomType(),

	              "",
	             0

	                     ,1390031253

	          ),null);

	         } catch (LinkageError e) {

	             cached =Linkage.keep(3,null , e);

	         } }

	         try { return (net.minecraft.class_5819 )((java.lang.invoke.CallSite) cached.get()).getTarget().invokeExact(); }

	            catch (Throwable throwable) { throw Linkage.pass(throwable); }

	    }

	  private static java.lang.invoke.MethodType randomType() {

	              Class<?>[] parameters ={

	         };

	          return java.lang.invoke.MethodType.methodType(

	               net.minecraft.class_5819.class,

	         parameters

	           );

	    }

	  /**
	   * Slot 4. It shares booleanSetterType with setRepeat, but each has its own slot and call
	   * site.
	   */
	  private static void setRelative(FadingSoundInstance arg1, boolean arg2) {

	           Linkage cached = Linkage.cells.get(4);

	         if (cached == null) { try {

	          cached =Linkage.keep(4, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),

	               "",

	       booleanSetterType(),

	              "",
	             5

	                     ,-1796261062

	          ),null);

	         } catch (LinkageError e) {

	             cached =Linkage.keep(4,null , e);

	         } }

	         try { ((java.lang.invoke.CallSite) cached.get()).getTarget().invokeExact(arg1, arg2); }

	            catch (Throwable throwable) { throw Linkage.pass(throwable); }

	    }

	  /**
	   * Receiver plus boolean, returning void.
	   */
	  private static java.lang.invoke.MethodType booleanSetterType() {

	              Class<?>[] parameters ={

	             FadingSoundInstance .class,

	              boolean.class

	         };

	          return java.lang.invoke.MethodType.methodType(

	            void.class,

	         parameters

	           );

	    }

	  /**
	   * Slot 5; takes the receiver and a class_1113.class_1114 value.
	   */
	  private static void setAttenuation(FadingSoundInstance arg1, net.minecraft.class_1113.class_1114 arg2) {

	           Linkage cached = Linkage.cells.get(5);

	         if (cached == null) { try {

	          cached =Linkage.keep(5, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),

	               "",

	       attenuationSetterType(),

	              "",
	             5

	                     ,1316720119

	          ),null);

	         } catch (LinkageError e) {

	             cached =Linkage.keep(5,null , e);

	         } }

	         try { ((java.lang.invoke.CallSite) cached.get()).getTarget().invokeExact(arg1, arg2); }

	            catch (Throwable throwable) { throw Linkage.pass(throwable); }

	    }

	  private static java.lang.invoke.MethodType attenuationSetterType() {

	              Class<?>[] parameters ={

	             FadingSoundInstance .class,

	           net.minecraft.class_1113.class_1114.class

	         };

	          return java.lang.invoke.MethodType.methodType(

	            void.class,

	         parameters

	           );

	    }

	  /**
	   * Slot 6; its result is what the constructor passes to setAttenuation.
	   */
	  private static net.minecraft.class_1113.class_1114  defaultAttenuation() {

	           Linkage cached = Linkage.cells.get(6);

	         if (cached == null) { try {

	          cached =Linkage.keep(6, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),

	               "",

	       attenuationGetterType(),

	              "",
	             2

	                     ,-1851799894

	          ),null);

	         } catch (LinkageError e) {

	             cached =Linkage.keep(6,null , e);

	         } }

	         try { return (net.minecraft.class_1113.class_1114 )((java.lang.invoke.CallSite) cached.get()).getTarget().invokeExact(); }

	            catch (Throwable throwable) { throw Linkage.pass(throwable); }

	    }

	  private static java.lang.invoke.MethodType attenuationGetterType() {

	              Class<?>[] parameters ={

	         };

	          return java.lang.invoke.MethodType.methodType(

	           net.minecraft.class_1113.class_1114.class,

	         parameters

	           );

	    }

	  /**
	   * Slots 7, 8 and 9 serve setX, setY and setZ; all three use doubleSetterType but link
	   * separately.
	   */
	  private static void setX(FadingSoundInstance arg1, double arg2) {

	           Linkage cached = Linkage.cells.get(7);

	         if (cached == null) { try {

	          cached =Linkage.keep(7, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),

	               "",

	       doubleSetterType(),

	              "",
	             5

	                     ,561744085

	          ),null);

	         } catch (LinkageError e) {

	             cached =Linkage.keep(7,null , e);

	         } }

	         try { ((java.lang.invoke.CallSite) cached.get()).getTarget().invokeExact(arg1, arg2); }

	            catch (Throwable throwable) { throw Linkage.pass(throwable); }

	    }

	  private static java.lang.invoke.MethodType doubleSetterType() {

	              Class<?>[] parameters ={

	             FadingSoundInstance .class,

	              double.class

	         };

	          return java.lang.invoke.MethodType.methodType(

	            void.class,

	         parameters

	           );

	    }

	  private static void setY(FadingSoundInstance arg1, double arg2) {

	           Linkage cached = Linkage.cells.get(8);

	         if (cached == null) { try {

	          cached =Linkage.keep(8, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),

	               "",

	       doubleSetterType(),

	              "",
	             5

	                     ,1637659967

	          ),null);

	         } catch (LinkageError e) {

	             cached =Linkage.keep(8,null , e);

	         } }

	         try { ((java.lang.invoke.CallSite) cached.get()).getTarget().invokeExact(arg1, arg2); }

	            catch (Throwable throwable) { throw Linkage.pass(throwable); }

	    }

	  private static void setZ(FadingSoundInstance arg1, double arg2) {

	           Linkage cached = Linkage.cells.get(9);

	         if (cached == null) { try {

	          cached =Linkage.keep(9, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),

	               "",

	       doubleSetterType(),

	              "",
	             5

	                     ,1415028497

	          ),null);

	         } catch (LinkageError e) {

	             cached =Linkage.keep(9,null , e);

	         } }

	         try { ((java.lang.invoke.CallSite) cached.get()).getTarget().invokeExact(arg1, arg2); }

	            catch (Throwable throwable) { throw Linkage.pass(throwable); }

	    }

	  /**
	   * Slot 10. floatSetterType is also used by setVolume (slot 13) and setVolumeFromFade (slot
	   * 18).
	   */
	  private static void setPitch(FadingSoundInstance arg1, float arg2) {

	           Linkage cached = Linkage.cells.get(10);

	         if (cached == null) { try {

	          cached =Linkage.keep(10, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),

	               "",

	       floatSetterType(),

	              "",
	             5

	                     ,-1522661415

	          ),null);

	         } catch (LinkageError e) {

	             cached =Linkage.keep(10,null , e);

	         } }

	         try { ((java.lang.invoke.CallSite) cached.get()).getTarget().invokeExact(arg1, arg2); }

	            catch (Throwable throwable) { throw Linkage.pass(throwable); }

	    }

	  private static java.lang.invoke.MethodType floatSetterType() {

	              Class<?>[] parameters ={

	             FadingSoundInstance .class,

	              float.class

	         };

	          return java.lang.invoke.MethodType.methodType(

	            void.class,

	         parameters

	           );

	    }

	  /**
	   * Slot 12 follows with an int setter for the repeat delay.
	   */
	  private static void setRepeat(FadingSoundInstance arg1, boolean arg2) {

	           Linkage cached = Linkage.cells.get(11);

	         if (cached == null) { try {

	          cached =Linkage.keep(11, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),

	               "",

	       booleanSetterType(),

	              "",
	             5

	                     ,-502637732

	          ),null);

	         } catch (LinkageError e) {

	             cached =Linkage.keep(11,null , e);

	         } }

	         try { ((java.lang.invoke.CallSite) cached.get()).getTarget().invokeExact(arg1, arg2); }

	            catch (Throwable throwable) { throw Linkage.pass(throwable); }

	    }

	  private static void setRepeatDelay(FadingSoundInstance arg1, int arg2) {

	           Linkage cached = Linkage.cells.get(12);

	         if (cached == null) { try {

	          cached =Linkage.keep(12, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),

	               "",

	       intSetterType(),

	              "",
	             5

	                     ,484939143

	          ),null);

	         } catch (LinkageError e) {

	             cached =Linkage.keep(12,null , e);

	         } }

	         try { ((java.lang.invoke.CallSite) cached.get()).getTarget().invokeExact(arg1, arg2); }

	            catch (Throwable throwable) { throw Linkage.pass(throwable); }

	    }

	  private static java.lang.invoke.MethodType intSetterType() {

	              Class<?>[] parameters ={

	             FadingSoundInstance .class,

	              int.class

	         };

	          return java.lang.invoke.MethodType.methodType(

	            void.class,

	         parameters

	           );

	    }

	  /**
	   * Slot 13; used once, by the constructor.
	   */
	  private static void setVolume(FadingSoundInstance arg1, float arg2) {

	           Linkage cached = Linkage.cells.get(13);

	         if (cached == null) { try {

	          cached =Linkage.keep(13, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),

	               "",

	       floatSetterType(),

	              "",
	             5

	                     ,-1896666688

	          ),null);

	         } catch (LinkageError e) {

	             cached =Linkage.keep(13,null , e);

	         } }

	         try { ((java.lang.invoke.CallSite) cached.get()).getTarget().invokeExact(arg1, arg2); }

	            catch (Throwable throwable) { throw Linkage.pass(throwable); }

	    }

	  /**
	   * Slot 14. It returns a raw CompletableFuture, which getAudioStream treats as a future of
	   * class_4234.
	   */
	  private static CompletableFuture loadAudioStream(net.minecraft.class_4237 arg1, net.minecraft.class_2960 arg2, boolean arg3) {

	           Linkage cached = Linkage.cells.get(14);

	         if (cached == null) { try {

	          cached =Linkage.keep(14, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),

	               "",

	       streamType(),

	              "",
	             1

	                     ,412259327

	          ),null);

	         } catch (LinkageError e) {

	             cached =Linkage.keep(14,null , e);

	         } }

	         try { return (CompletableFuture)((java.lang.invoke.CallSite) cached.get()).getTarget().invokeExact(arg1, arg2, arg3); }

	            catch (Throwable throwable) { throw Linkage.pass(throwable); }

	    }

	  private static java.lang.invoke.MethodType streamType() {

	              Class<?>[] parameters ={

	             net.minecraft.class_4237 .class,

	                net.minecraft.class_2960.class,

	               boolean.class

	         };

	          return java.lang.invoke.MethodType.methodType(

	            CompletableFuture.class,

	         parameters

	           );

	    }

	  /**
	   * Slot 15. IOException from the target passes out unwrapped through pass, which is why
	   * getAudioStream can catch it directly.
	   */
	  private static void closeAudioStream(net.minecraft.class_4234 arg1) throws java.io.IOException {

	           Linkage cached = Linkage.cells.get(15);

	         if (cached == null) { try {

	          cached =Linkage.keep(15, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),

	               "",

	       closeType(),

	              "",
	             1

	                     ,-1559553835

	          ),null);

	         } catch (LinkageError e) {

	             cached =Linkage.keep(15,null , e);

	         } }

	         try { ((java.lang.invoke.CallSite) cached.get()).getTarget().invokeExact(arg1); }

	            catch (Throwable throwable) { throw Linkage.pass(throwable); }

	    }

	  private static java.lang.invoke.MethodType closeType() {

	              Class<?>[] parameters ={

	             net.minecraft.class_4234 .class

	         };

	          return java.lang.invoke.MethodType.methodType(

	            void.class,

	         parameters

	           );

	    }

	  /**
	   * Slot 16; supplies the executor for the stream-wrapping step.
	   */
	  private static ExecutorService getExecutor() {

	           Linkage cached = Linkage.cells.get(16);

	         if (cached == null) { try {

	          cached =Linkage.keep(16, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),

	               "",

	       executorType(),

	              "",
	             0

	                     ,-1851052141

	          ),null);

	         } catch (LinkageError e) {

	             cached =Linkage.keep(16,null , e);

	         } }

	         try { return (ExecutorService)((java.lang.invoke.CallSite) cached.get()).getTarget().invokeExact(); }

	            catch (Throwable throwable) { throw Linkage.pass(throwable); }

	    }

	  private static java.lang.invoke.MethodType executorType() {

	              Class<?>[] parameters ={

	         };

	          return java.lang.invoke.MethodType.methodType(

	              ExecutorService.class,

	         parameters

	           );

	    }

	  /**
	   * Slot 17; called from method_16896 once a fade-out reaches zero.
	   */
	  private static void markFinished(FadingSoundInstance arg1) {

	           Linkage cached = Linkage.cells.get(17);

	         if (cached == null) { try {

	          cached =Linkage.keep(17, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),

	               "",

	       finishType(),

	              "",
	             1

	                     ,1264047811

	          ),null);

	         } catch (LinkageError e) {

	             cached =Linkage.keep(17,null , e);

	         } }

	         try { ((java.lang.invoke.CallSite) cached.get()).getTarget().invokeExact(arg1); }

	            catch (Throwable throwable) { throw Linkage.pass(throwable); }

	    }

	  private static java.lang.invoke.MethodType finishType() {

	              Class<?>[] parameters ={

	                FadingSoundInstance.class

	         };

	          return java.lang.invoke.MethodType.methodType(

	            void.class,

	         parameters

	           );

	    }

	  /**
	   * Slot 18. It passes the same bootstrap arguments as setVolume but is cached in its own
	   * slot, so it links and bootstraps on its own.
	   */
	  private static void setVolumeFromFade(FadingSoundInstance arg1, float arg2) {

	           Linkage cached = Linkage.cells.get(18);

	         if (cached == null) { try {

	          cached =Linkage.keep(18, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),

	               "",

	       floatSetterType(),

	              "",
	             5

	                     ,-1896666688

	          ),null);

	         } catch (LinkageError e) {

	             cached =Linkage.keep(18,null , e);

	         } }

	         try { ((java.lang.invoke.CallSite) cached.get()).getTarget().invokeExact(arg1, arg2); }

	            catch (Throwable throwable) { throw Linkage.pass(throwable); }

	    }

}
