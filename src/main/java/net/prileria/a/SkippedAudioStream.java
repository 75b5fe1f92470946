/*
 * Wraps a source stream so that a set number of seconds of leading audio is read and thrown away
 * in the constructor, keeping any unread tail of the last buffer for the first later read. Every
 * call on the source goes through a call site that is linked lazily and stored in one of six cells
 * of a shared atomic array, with the bootstrap handle itself in cell 1. A failed link is stored
 * too, so that each later use of that cell throws the same error again.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.sound.sampled.AudioFormat;

import net.minecraft.class_4234;

final class SkippedAudioStream implements class_4234 {
	private final class_4234 source;

	private ByteBuffer pending;

	SkippedAudioStream(class_4234 source, float skipAudioSeconds) throws java.io.IOException {
		this.source = source;

		// Discard the leading audio; the unread tail of the last buffer is kept for the first read.
		AudioFormat format = formatOf( source);
		// Seconds times sample rate is truncated to whole frames, then multiplied by the frame
		// size, which is floored at 1 because the format may report no size. For example, 0.5 s at
		// 44100 Hz with 4-byte frames gives 22050 × 4 = 88200 bytes. A result of zero or less
		// skips nothing.
		long remaining = (long) (skipAudioSeconds * format.getSampleRate()) * Math.max( 1, format.getFrameSize());
		while ( (remaining > 0))  {
			// Each request asks for at most 64 KiB, so 88200 bytes takes at least two reads.
			ByteBuffer buffer = read( source, (int) Math.min( remaining, 65536L));
			// If the source runs out, skipping stops early and pending stays null, so reads go
			// straight to the source.
			if ( (buffer == null) || !buffer.hasRemaining()) break;

			// If a buffer holds more than is left to skip, the kept part is sliced so that pending
			// starts at the first kept byte. For example, with 22664 bytes left and 65536
			// returned, pending keeps 42872.
			if ( (buffer.remaining() > remaining)) {
				buffer.position( (buffer.position() + (int) remaining));
				pending = buffer.slice();
				break;
			}

			remaining -=  buffer.remaining();
		}
	}

	public AudioFormat method_19719() {
		return getFormat( source);
	}

	/**
	 * The pending tail is returned whatever size was asked for, so the first result may be larger
	 * or smaller than size.
	 */
	public ByteBuffer method_19720(int size) {
		if ( (pending == null))  {
			return readNext( source, size);
		}

		ByteBuffer buffer = pending;
		// Clearing the field hands the tail out only once.
		pending = null;

		return buffer;
	}

	public void close() {
		closeStream( source);
	}

	private static AudioFormat formatOf( class_4234 source) {
		Linkage linked = Linkage.cells.get( 0);
		if ( (linked == null))  {
			try {
				// The call-site type passed here must match the cast and argument types of the
				// invokeExact below, or the call fails with a wrong-type error.
				linked = Linkage.keep( 0, Linkage.site( bootstrapHandle(), MethodHandles.lookup(), "", formatType(), "", 1, -643024781), null);
			} catch ( LinkageError error) {
				linked = Linkage.keep( 0, null, error);
			}
		}

		try {
			return (AudioFormat) ( ( CallSite) linked.get()).getTarget().invokeExact( source);
		} catch ( Throwable thrown) {
			// Any throwable, checked ones included, is rethrown unwrapped.
			throw Linkage.pass( thrown);
		}
	}

	private static MethodHandle bootstrapHandle() {
		Linkage linked = Linkage.cells.get( 1);
		if ( (linked == null))  {
			try {
				// Resolved once, then shared by every call site through cell 1.
				linked = Linkage.keep( 1, MethodHandles.lookup().findStatic( iioii.class, "", bootstrapType()), null);
			} catch ( ReflectiveOperationException error) {
				// Reflective failures are turned into a matching linkage error, so they can be
				// cached like the others.
				linked = Linkage.keep( 1, null, Linkage.failure( error));
			} catch ( LinkageError error) {
				linked = Linkage.keep( 1, null, error);
			}
		}

		return (MethodHandle) linked.get();
	}

	private static MethodType bootstrapType() {
		Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
		return MethodType.methodType( CallSite.class, parameters);
	}

	private static MethodType formatType() {
		Class<?>[] parameters = { class_4234.class};
		return MethodType.methodType( AudioFormat.class, parameters);
	}

	private static ByteBuffer read( class_4234 source, int size) {
		Linkage linked = Linkage.cells.get( 2);
		if ( (linked == null))  {
			try {
				linked = Linkage.keep( 2, Linkage.site( bootstrapHandle(), MethodHandles.lookup(), "", readType(), "", 1, -1047767770), null);
			} catch ( LinkageError error) {
				linked = Linkage.keep( 2, null, error);
			}
		}

		try {
			return (ByteBuffer) ( ( CallSite) linked.get()).getTarget().invokeExact( source, size);
		} catch ( Throwable thrown) {
			throw Linkage.pass( thrown);
		}
	}

	private static MethodType readType() {
		Class<?>[] parameters = { class_4234.class, int.class};
		return MethodType.methodType( ByteBuffer.class, parameters);
	}

	/**
	 * Same type and constant as formatOf, but with its own cell, so the two links are made
	 * separately.
	 */
	private static AudioFormat getFormat( class_4234 source) {
		Linkage linked = Linkage.cells.get( 3);
		if ( (linked == null))  {
			try {
				linked = Linkage.keep( 3, Linkage.site( bootstrapHandle(), MethodHandles.lookup(), "", formatType(), "", 1, -643024781), null);
			} catch ( LinkageError error) {
				linked = Linkage.keep( 3, null, error);
			}
		}

		try {
			return (AudioFormat) ( ( CallSite) linked.get()).getTarget().invokeExact( source);
		} catch ( Throwable thrown) {
			throw Linkage.pass( thrown);
		}
	}

	/**
	 * Uses the same link arguments as read, in its own cell 4.
	 */
	private static ByteBuffer readNext( class_4234 source, int size) {
		Linkage linked = Linkage.cells.get( 4);
		if ( (linked == null))  {
			try {
				linked = Linkage.keep( 4, Linkage.site( bootstrapHandle(), MethodHandles.lookup(), "", readType(), "", 1, -1047767770), null);
			} catch ( LinkageError error) {
				linked = Linkage.keep( 4, null, error);
			}
		}

		try {
			return (ByteBuffer) ( ( CallSite) linked.get()).getTarget().invokeExact( source, size);
		} catch ( Throwable thrown) {
			throw Linkage.pass( thrown);
		}
	}

	private static void closeStream( class_4234 source) {
		Linkage linked = Linkage.cells.get( 5);
		if ( (linked == null))  {
			try {
				linked = Linkage.keep( 5, Linkage.site( bootstrapHandle(), MethodHandles.lookup(), "", closeType(), "", 1, -1549983156), null);
			} catch ( LinkageError error) {
				linked = Linkage.keep( 5, null, error);
			}
		}

		try {
			( ( CallSite) linked.get()).getTarget().invokeExact( source);
		} catch ( Throwable thrown) {
			throw Linkage.pass( thrown);
		}
	}

	private static MethodType closeType() {
		Class<?>[] parameters = { class_4234.class};
		return MethodType.methodType( void.class, parameters);
	}

	/**
	 * Holds either a linked value or the error that linking threw.
	 */
	private static final class Linkage {
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>( 6);

		final Object value;
		final LinkageError error;

		Linkage( Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static Linkage keep( int cell, Object value, LinkageError error) {
			// Only the first thread to store into an empty cell wins. Every racing caller then
			// reads back the same instance.
			cells.compareAndSet( cell, null, new Linkage( value, error));
			return cells.get( cell);
		}

		Object get() {
			if ( (error != null))  {
				throw error;
			}

			return value;
		}

		/**
		 * Checks that the bootstrap returned a call site whose target type equals the requested
		 * type at arguments[2]. Errors pass through and other throwables are wrapped in
		 * BootstrapMethodError.
		 */
		static Object site( MethodHandle bootstrap, Object... arguments) {
			try {
				Object made = bootstrap.invokeWithArguments( arguments);
				if ( !( made instanceof CallSite))  {
					throw new ClassCastException();
				}

				if ( !( ( CallSite) made).getTarget().type().equals( arguments[2]))  {
					throw new WrongMethodTypeException();
				}

				return made;
			} catch ( Error error) {
				throw error;
			} catch ( Throwable thrown) {
				throw new BootstrapMethodError( thrown);
			}
		}

		static Object constant( MethodHandle bootstrap, Object... arguments) {
			try {
				if ( ( ( bootstrap.type().parameterCount() < 2) || ( bootstrap.type().parameterType( 0) != MethodHandles.Lookup.class)))  {
					throw new BootstrapMethodError();
				}

				return MethodHandles.identity( ( Class<?>) arguments[2]).invoke( bootstrap.invokeWithArguments( arguments));
			} catch ( Error error) {
				throw error;
			} catch ( Throwable thrown) {
				throw new BootstrapMethodError( thrown);
			}
		}

		/**
		 * A linkage-error cause is returned as it is; otherwise the exception type selects the
		 * error, with IncompatibleClassChangeError as the default.
		 */
		static LinkageError failure( ReflectiveOperationException thrown) {
			if ( ( thrown.getCause() instanceof LinkageError))  {
				return ( LinkageError) thrown.getCause();
			}

			LinkageError error = new IncompatibleClassChangeError( thrown.getMessage());
			if ( ( thrown instanceof IllegalAccessException))  {
				error = new IllegalAccessError( thrown.getMessage());
			}

			if ( ( thrown instanceof NoSuchMethodException))  {
				error = new NoSuchMethodError( thrown.getMessage());
			}

			if ( ( thrown instanceof NoSuchFieldException))  {
				error = new NoSuchFieldError( thrown.getMessage());
			}

			// The new error's cause is the original cause if there is one, else the exception
			// itself.
			error.initCause( ( ( thrown.getCause() == null) ? thrown : thrown.getCause()));
			return error;
		}

		/**
		 * Because T is inferred as unchecked, a checked throwable escapes without being declared.
		 * The return type lets callers write throw.
		 */
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass( Throwable thrown) throws T {
			throw ( T) thrown;
		}
	}
}
