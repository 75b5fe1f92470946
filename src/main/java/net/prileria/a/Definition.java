/*
 * Builds one record from a Gson JsonObject: four floats, a string list, rows of four ints, an
 * optional RGB color packed into opaque ARGB, an optional slot and an enabled flag. The JSON key
 * names are not written literally; each comes from a private accessor that computes it once
 * through a static handle on iioii and caches the string, or the LinkageError it raised, in the
 * shared seven-cell array of the nested Linkage class. Later calls return the cached string or
 * rethrow the cached error, so a failed lookup fails the same way every time.
 */
package net.prileria.a;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class Definition
{

	final float[] floats;

	final String[] strings;

	final int[][] rows;

	final int color;

	final int slot;

	final boolean enabled;

	ToastFrameTexture holder;

	Definition(final JsonObject object)
	{
		final JsonArray array = object.getAsJsonArray(Definition.keyFloats());
		// Only the first four elements are read, so extras are ignored and a shorter array throws
		// IndexOutOfBoundsException; a missing key makes getAsJsonArray return null and this line
		// throw NullPointerException.
		this.floats = new float[] {array.get(0).getAsFloat(), array.get(1).getAsFloat(), array.get(2).getAsFloat(), array.get(3).getAsFloat()};
		final JsonArray strings = object.getAsJsonArray(Definition.keyStrings());
		this.strings = new String[strings.size()];
		for(int i = 0; i < this.strings.length; i++)
		{
			this.strings[i] = strings.get(i).getAsString();
		}
		final JsonArray rows = object.getAsJsonArray(Definition.keyRows());
		this.rows = new int[rows.size()][];
		for(int i = 0; i < this.rows.length; i++)
		{
			final JsonArray row = rows.get(i).getAsJsonArray();
			// Each row must hold at least four ints; anything after the fourth is dropped.
			this.rows[i] = new int[] {row.get(0).getAsInt(), row.get(1).getAsInt(), row.get(2).getAsInt(), row.get(3).getAsInt()};
		}
		// With no color key the value stays 0, which is fully transparent black rather than
		// opaque.
		int color = 0;
		if(object.has(Definition.keyColor()))
		{
			final JsonArray colorChannels = object.getAsJsonArray(Definition.keyColor());
			// Alpha is forced to 0xff, so [255, 128, 0] becomes 0xffff8000; channels are not
			// masked and must stay in 0–255 to keep to their own byte.
			color = 0xff << 24 | colorChannels.get(0).getAsInt() << 16 | colorChannels.get(1).getAsInt() << 8 | colorChannels.get(2).getAsInt();
		}
		this.color = color;
		// -1 marks an absent slot.
		this.slot = object.has(Definition.keySlot()) ? object.get(Definition.keySlot()).getAsInt() : -1;
		// An absent key and an explicit false both give false.
		this.enabled = object.has(Definition.keyEnabled()) && object.get(Definition.keyEnabled()).getAsBoolean();
	}

	/**
	 * Resolves the key once into cell 0 and returns the cached string on every later call.
	 */
	private static String keyFloats()
	{
		Linkage linked = Linkage.cells.get(0);
		try
		{
			if(linked == null)
			{
				// The handle receives a lookup, String.class and an int; keep returns whichever
				// outcome reached the cell first, so racing threads all get the same value.
				linked = Linkage.keep(0, Linkage.constant(Definition.bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 1731294818), null);
			}
			return (String) linked.get();
		}
		catch(final LinkageError error)
		{
			// The failure is cached instead of retried, so each later call rethrows this same
			// error.
			if(linked == null)
			{
				linked = Linkage.keep(0, null, error);
			}
		}
		return (String) linked.get();
	}

	/**
	 * Finds the static method on iioii with the signature from bootstrapType and caches it in cell
	 * 1 for all key accessors.
	 */
	private static MethodHandle bootstrapHandle()
	{
		Linkage linked = Linkage.cells.get(1);
		try
		{
			if(linked == null)
			{
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", Definition.bootstrapType()), null);
			}
			return (MethodHandle) linked.get();
		}
		catch(final ReflectiveOperationException error)
		{
			if(linked == null)
			{
				// Reflective exceptions are mapped into a LinkageError so that both failure paths
				// can be cached and rethrown alike.
				linked = Linkage.keep(1, null, Linkage.failure(error));
			}
		}
		catch(final LinkageError error)
		{
			if(linked == null)
			{
				linked = Linkage.keep(1, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static MethodType bootstrapType()
	{
		// Lookup first is required by Linkage.constant, which rejects any handle whose first
		// parameter is not Lookup.
		final Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
		return MethodType.methodType(String.class, parameters);
	}

	/**
	 * Same pattern as keyFloats with cell 2 and its own int argument.
	 */
	private static String keyStrings()
	{
		Linkage linked = Linkage.cells.get(2);
		try
		{
			if(linked == null)
			{
				linked = Linkage.keep(2, Linkage.constant(Definition.bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 412990140), null);
			}
			return (String) linked.get();
		}
		catch(final LinkageError error)
		{
			if(linked == null)
			{
				linked = Linkage.keep(2, null, error);
			}
		}
		return (String) linked.get();
	}

	/**
	 * Same pattern with cell 3.
	 */
	private static String keyRows()
	{
		Linkage linked = Linkage.cells.get(3);
		try
		{
			if(linked == null)
			{
				linked = Linkage.keep(3, Linkage.constant(Definition.bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -882479384), null);
			}
			return (String) linked.get();
		}
		catch(final LinkageError error)
		{
			if(linked == null)
			{
				linked = Linkage.keep(3, null, error);
			}
		}
		return (String) linked.get();
	}

	/**
	 * Same pattern with cell 4; reached only when the color key is checked.
	 */
	private static String keyColor()
	{
		Linkage linked = Linkage.cells.get(4);
		try
		{
			if(linked == null)
			{
				linked = Linkage.keep(4, Linkage.constant(Definition.bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -522756853), null);
			}
			return (String) linked.get();
		}
		catch(final LinkageError error)
		{
			if(linked == null)
			{
				linked = Linkage.keep(4, null, error);
			}
		}
		return (String) linked.get();
	}

	/**
	 * Same pattern with cell 5.
	 */
	private static String keySlot()
	{
		Linkage linked = Linkage.cells.get(5);
		try
		{
			if(linked == null)
			{
				linked = Linkage.keep(5, Linkage.constant(Definition.bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 1148734323), null);
			}
			return (String) linked.get();
		}
		catch(final LinkageError error)
		{
			if(linked == null)
			{
				linked = Linkage.keep(5, null, error);
			}
		}
		return (String) linked.get();
	}

	/**
	 * Same pattern with cell 6.
	 */
	private static String keyEnabled()
	{
		Linkage linked = Linkage.cells.get(6);
		try
		{
			if(linked == null)
			{
				linked = Linkage.keep(6, Linkage.constant(Definition.bootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -1635942584), null);
			}
			return (String) linked.get();
		}
		catch(final LinkageError error)
		{
			if(linked == null)
			{
				linked = Linkage.keep(6, null, error);
			}
		}
		return (String) linked.get();
	}

	/**
	 * Stores one resolved outcome, either a value or the LinkageError that replaces it.
	 */
	private static final class Linkage
	{
		/**
		 * Cells 0 and 2–6 hold key strings, cell 1 holds the handle; null means not yet resolved.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(7);
		final Object value;
		final LinkageError error;

		Linkage(final Object value, final LinkageError error)
		{
			this.value = value;
			this.error = error;
		}

		static Linkage keep(final int index, final Object value, final LinkageError error)
		{
			// compareAndSet keeps only the first stored outcome, and reading the cell back returns
			// that winner rather than this call's own object.
			Linkage.cells.compareAndSet(index, null, new Linkage(value, error));
			return Linkage.cells.get(index);
		}

		Object get()
		{
			if(this.error != null)
			{
				// A cached error is rethrown as the same instance on each call.
				throw this.error;
			}
			return this.value;
		}

		/**
		 * Invokes the handle and accepts only a CallSite whose target type equals arguments[2];
		 * Errors pass through unchanged and any other Throwable is wrapped in
		 * BootstrapMethodError.
		 */
		static Object site(final MethodHandle bootstrap, final Object... arguments)
		{
			try
			{
				final Object made = bootstrap.invokeWithArguments(arguments);
				if(!(made instanceof CallSite))
				{
					throw new ClassCastException();
				}
				if(!((CallSite) made).getTarget().type().equals(arguments[2]))
				{
					throw new WrongMethodTypeException();
				}
				return made;
			}
			catch(final Error cause)
			{
				throw cause;
			}
			catch(final Throwable cause)
			{
				throw new BootstrapMethodError(cause);
			}
		}

		static Object constant(final MethodHandle bootstrap, final Object... arguments)
		{
			try
			{
				if(bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
				{
					throw new BootstrapMethodError();
				}
				// The identity handle for arguments[2] casts the result, so with String.class a
				// non-String result raises ClassCastException, which is then wrapped in
				// BootstrapMethodError.
				return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			}
			catch(final Error cause)
			{
				throw cause;
			}
			catch(final Throwable cause)
			{
				throw new BootstrapMethodError(cause);
			}
		}

		static LinkageError failure(final ReflectiveOperationException cause)
		{
			// A LinkageError already carried as the cause is returned as it is rather than wrapped
			// again.
			if(cause.getCause() instanceof LinkageError)
			{
				return (LinkageError) cause.getCause();
			}
			// Other exceptions default to IncompatibleClassChangeError; for example
			// NoSuchMethodException with no cause becomes NoSuchMethodError chained to that
			// exception.
			LinkageError error = new IncompatibleClassChangeError(cause.getMessage());
			if(cause instanceof IllegalAccessException)
			{
				error = new IllegalAccessError(cause.getMessage());
			}
			if(cause instanceof NoSuchMethodException)
			{
				error = new NoSuchMethodError(cause.getMessage());
			}
			if(cause instanceof NoSuchFieldException)
			{
				error = new NoSuchFieldError(cause.getMessage());
			}
			error.initCause(cause.getCause() == null ? cause : cause.getCause());
			return error;
		}

		/**
		 * The unchecked cast to an erased type parameter lets any Throwable, checked ones
		 * included, leave without a throws clause; the declared return is never reached.
		 */
		static <T extends Throwable> RuntimeException pass(final Throwable thrown) throws T
		{
			throw (T) thrown;
		}
	}
}
