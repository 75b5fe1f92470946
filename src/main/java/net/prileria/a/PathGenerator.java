/*
 * Turns a JSON description of timed segments into randomized 2D polylines placed around an
 * ellipse. The constructor reads the ellipse centre and radii, a time scale, two widths, a
 * thickness and a list of segment rows. Every JSON key comes from the constant$N methods, which
 * resolve each string once and cache it in Linkage$ cells. generate(time) finds the segment
 * covering the time, interpolates how many lines to make, derives a tick and hands each line to
 * addStrand or addSpoke. Those walk a path using Environment.hash(tick, seed) for every random
 * choice, and flush appends each finished run of points as [type, x, y, width, ...] to the shared
 * result list.
 */
package net.prileria.a;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

final class PathGenerator {
    /**
     * Converts generate's time into the integer tick that seeds every hash; 14.0F is passed as the
     * default.
     */
    final float timeScale;
    /**
     * centerX/centerY and radiusX/radiusY come from two-element arrays with no default, so a
     * missing array fails at its first .get call.
     */
    final float centerX;
    final float centerY;
    final float radiusX;
    final float radiusY;
    /**
     * Width of horizontal strands, and the base that burst multiplies for spokes.
     */
    final float baseWidth;
    /**
     * Width of vertical strands.
     */
    final float altWidth;
    /**
     * Scales lengths rather than widths: strand length in addStrand and each leg distance in
     * addSpoke.
     */
    final float thickness;
    /**
     * Each row is [start, end, densityStart, densityEnd, shockwaveStart, shockwaveEnd, optional
     * burst]; generate reads indices 0 to 5, so a row needs at least six numbers.
     */
    final float[][] segments;
    /**
     * Type codes written into element 0 of each emitted line: horizontal strands use 0, vertical
     * strands 1 and spokes 2.
     */
    static final int TYPE_LOW = 0;
    static final int TYPE_MID = 1;
    static final int TYPE_HIGH = 2;

    /**
     * Only sets the step count; the stepping loop advances by the literal 2.2, so the two must
     * stay equal for steps times 2.2 to approximate the strand length.
     */
    private static final double STEP_LENGTH = 2.2;

    PathGenerator(JsonObject json) {
        this.timeScale = Environment.readFloat(json, constant$0(), 14.0F);
        JsonArray center = json.getAsJsonArray(constant$1());
        JsonArray radii = json.getAsJsonArray(constant$2());
        this.centerX = center.get(0).getAsFloat();
        this.centerY = center.get(1).getAsFloat();
        this.radiusX = radii.get(0).getAsFloat();
        this.radiusY = radii.get(1).getAsFloat();
        this.baseWidth = Environment.readFloat(json, constant$3(), 3.5F);
        this.altWidth = Environment.readFloat(json, constant$4(), 4.0F);
        this.thickness = Environment.readFloat(json, constant$5(), 1.0F);
        JsonArray segs = json.getAsJsonArray(constant$6());
        // Rows are copied as jagged arrays, so each keeps the length it had in the JSON, which is
        // how generate detects the optional burst value.
        this.segments = new float[segs.size()][];

        for (int i = 0; i < this.segments.length; i++) {
            JsonArray seg = segs.get(i).getAsJsonArray();
            this.segments[i] = new float[seg.size()];

            for (int j = 0; j < seg.size(); j++) {
                this.segments[i][j] = seg.get(j).getAsFloat();
            }
        }
    }

    List generate(float time) {
        // The loop does not break, so when segments overlap the last matching row in the list
        // wins; each row covers [start, end).
        float[] active = null;

        for (float[] seg : this.segments) {
            if (time >= seg[0] && time < seg[1]) {
                active = seg;
            }
        }

        // Returns null rather than an empty list when no segment covers the time, so callers must
        // check for null.
        if (active == null) {
            return null;
        } else {
            // Fraction of the way through the segment; for a row starting [10, 20, 2, 6, ...] at
            // time 15 this is 0.5, giving density 4.
            float localTime = (time - active[0]) / (active[1] - active[0]);
            float density = active[2] + (active[3] - active[2]) * localTime;
            float shockwave = active[4] + (active[5] - active[4]) * localTime;
            // Rows with only six values behave as burst 1.0, which keeps the strand path below.
            float burst = active.length > 6 ? active[6] : 1.0F;
            // Truncates toward zero; time 1.5 with timeScale 14 gives tick 21.
            long tick = (long) (time * this.timeScale);
            List lines = new ArrayList();
            // Adding a hash before flooring rounds fractional counts up or down by tick: density
            // 2.4 with hash 0.7 gives 3 lines, with hash 0.3 gives 2.
            int horizontals = (int) Math.floor(density + Environment.hash(tick, 901L));
            int verticals = (int) Math.floor(shockwave + Environment.hash(tick, 902L));

            for (int i = 0; i < horizontals; i++) {
                // When burst exceeds 1.3, every horizontal line becomes a right-angle spoke whose
                // width is scaled by burst.
                if (burst > 1.3F) {
                    this.addSpoke(lines, tick, i, this.baseWidth * burst);
                } else {
                    this.addStrand(lines, tick, i, false);
                }
            }

            for (int i = 0; i < verticals; i++) {
                // The offset of 100 shifts vertical seeds (index times 997) away from horizontal
                // ones of the same tick; they meet only once there are more than 100 horizontal
                // lines.
                this.addStrand(lines, tick, 100 + i, true);
            }

            return lines;
        }
    }

    private void addStrand(List lines, long tick, int index, boolean vertical) {
        // Each hash below adds its own offset to this per-strand seed, so different properties of
        // one strand draw from different hash values.
        long seed = index * 997L;
        double a = Math.PI * 2 * Environment.hash(tick, seed + 1L);
        // Pushes the start point onto or beyond the ellipse; a hash of 0.5 places it at 1.12 times
        // the radii.
        double e = 0.92 + 0.4 * Environment.hash(tick, seed + 2L);
        double x = this.centerX + this.radiusX * e * Math.cos(a);
        double y = this.centerY + this.radiusY * e * Math.sin(a);
        // Angle of the vector (cos a / radiusX, sin a / radiusY), the outward normal of the
        // ellipse at angle a; for equal radii it is simply a.
        double tangent = Math.atan2(Math.sin(a) / this.radiusY, Math.cos(a) / this.radiusX);
        double modeRoll = Environment.hash(tick, seed + 3L);
        int pathMode;
        double angle;
        // Mode 0 heads roughly outward within ±0.7 rad, mode 1 runs perpendicular (±π/2 with ±0.25
        // jitter), and mode 2 heads outward, or inward when its hash is below 0.15, with ±0.8
        // jitter.
        if (modeRoll < 0.35) {
            pathMode = 0;
            angle = tangent + (Environment.hash(tick, seed + 4L) - 0.5) * 1.4;
        } else if (modeRoll < 0.7) {
            pathMode = 1;
            angle = tangent + (Environment.hash(tick, seed + 4L) < 0.5 ? 1 : -1) * Math.PI / 2.0
                    + (Environment.hash(tick, seed + 5L) - 0.5) * 0.5;
        } else {
            pathMode = 2;
            angle = tangent
                    + (Environment.hash(tick, seed + 4L) < 0.15 ? Math.PI : 0.0)
                    + (Environment.hash(tick, seed + 5L) - 0.5) * 1.6;
        }

        // Distances travelled before the first steering nudge and the first mode-1 turn; both are
        // rescheduled inside the loop.
        double nextSteer = 6.0 + 6.0 * Environment.hash(tick, seed + 16L);
        double nextTurn = 16.0 + 14.0 * Environment.hash(tick, seed + 17L);
        double length = (vertical
                ? 45.0 + 85.0 * Environment.hash(tick, seed + 6L)
                : 55.0 + 100.0 * Environment.hash(tick, seed + 6L))
                * this.thickness;
        // Starts within ±0.012, the same bound the mode-0 random walk clamps to.
        double curvature = (Environment.hash(tick, seed + 7L) - 0.5) * 0.024;
        double width = (vertical ? this.altWidth : this.baseWidth) * (0.85 + 0.3 * Environment.hash(tick, seed + 8L));
        // Horizontal strands are dashed with a hash below 0.35, vertical ones below 0.15.
        boolean dashed = Environment.hash(tick, seed + 9L) < (vertical ? 0.15 : 0.35);
        double dashLength = 7.0 + 8.0 * Environment.hash(tick, seed + 10L);
        double gapLength = 4.0 + 5.0 * Environment.hash(tick, seed + 11L);
        double wavePhase = Environment.hash(tick, seed + 12L) * 6.28;
        double nextPulse = 8.0 + 8.0 * Environment.hash(tick, seed + 14L);
        int pulseDirection = Environment.hash(tick, seed + 15L) < 0.5 ? 1 : -1;
        // The loop runs steps + 1 times; length 110 gives 50 steps and points at travelled
        // distances 0 through 110, and because steps times 2.2 never exceeds length, edgeFade
        // stays non-negative.
        int steps = (int) (length / STEP_LENGTH);
        List polyline = new ArrayList();
        double traveled = 0.0;
        double nextDash = dashLength;
        boolean drawing = true;

        int segmentIndex;
        for (segmentIndex = 0; segmentIndex <= steps; segmentIndex++) {
            // Ramps from 0 to 1 over the first and last 6 units; the 0.45 floor below keeps end
            // points visible, so travelled 0 gives 0.45 times the width and travelled 3 gives 0.5
            // times.
            double edgeFade = Math.min(1.0, Math.min(traveled / 6.0, (length - traveled) / 6.0));
            double currentWidth = width * Math.max(0.45, edgeFade)
                    * (0.82 + 0.32 * Environment.hash(tick, seed + 2000L + segmentIndex) + 0.08 * Math.sin(traveled * 0.19 + wavePhase));
            // The key changes only every 6 units of travel, so a 1.5x width boost spans a run of
            // about three consecutive points.
            if (Environment.hash(tick, seed + 2200L + (long) (traveled / 6.0)) < 0.12) {
                currentWidth *= 1.5;
            }

            if (drawing) {
                // Shifts only the recorded point sideways along the heading's left normal; x and y
                // are not moved, so the jitter does not accumulate along the path.
                double bend = (Environment.hash(tick, seed + 1000L + segmentIndex) - 0.5) * 0.8;
                polyline.add((float) (x - Math.sin(angle) * bend));
                polyline.add((float) (y + Math.cos(angle) * bend));
                polyline.add((float) currentWidth);
            }

            if (pathMode == 1) {
                if (traveled >= nextTurn) {
                    // Cross product of the heading with the vector to the centre; positive means
                    // the centre lies counter-clockwise, so the turn below bends toward it, and a
                    // zero result turns nothing.
                    double side = Math.cos(angle) * (this.centerY - y) - Math.sin(angle) * (this.centerX - x);
                    angle += Math.signum(side) * (0.45 + 0.35 * Environment.hash(tick, seed + 900L + segmentIndex));
                    nextTurn = traveled + 16.0 + 14.0 * Environment.hash(tick, seed + 950L + segmentIndex);
                }
            } else if (pathMode == 2) {
                if (traveled >= nextPulse) {
                    // Mode 2 zig-zags: each pulse turns the opposite way from the previous one.
                    angle += pulseDirection * (0.55 + 0.4 * Environment.hash(tick, seed + 600L + segmentIndex));
                    pulseDirection = -pulseDirection;
                    nextPulse = traveled + 8.0 + 8.0 * Environment.hash(tick, seed + 650L + segmentIndex);
                }
            } else {
                // Mode 0 random-walks the curvature in steps of at most ±0.002, clamps it to
                // ±0.012 and turns by curvature times the step length.
                curvature = Math.max(
                        -0.012,
                        Math.min(
                                0.012,
                                curvature + (Environment.hash(tick, seed + 100L + segmentIndex) - 0.5) * 0.004
                        )
                );
                angle += curvature * 2.2;
            }

            // Gives modes 0 and 1 a 3% chance per step of a sharp kink of 0.5 to 1.1 rad in either
            // direction.
            if (pathMode != 2 && Environment.hash(tick, seed + 400L + segmentIndex) < 0.03) {
                angle += (Environment.hash(tick, seed + 700L + segmentIndex) < 0.5 ? 1 : -1)
                        * (0.5 + 0.6 * Environment.hash(tick, seed + 800L + segmentIndex));
            }

            // Applies in every mode: a ±0.3 rad nudge every 6 to 12 units travelled.
            if (traveled >= nextSteer) {
                angle += (Environment.hash(tick, seed + 1500L + segmentIndex) - 0.5) * 0.6;
                nextSteer = traveled + 6.0 + 6.0 * Environment.hash(tick, seed + 1600L + segmentIndex);
            }

            // The point is recorded before the move, so the first point is the start position
            // itself.
            x += Math.cos(angle) * 2.2;
            y += Math.sin(angle) * 2.2;
            traveled += 2.2;
            // With dashLength 10, points are recorded at 0, 2.2, 4.4, 6.6 and 8.8; after the move
            // to 11 the dash flushes as a five-point line and a gap begins. Entering a gap empties
            // the polyline through flush and gaps add nothing, so no flush is needed when drawing
            // resumes.
            if (dashed && traveled >= nextDash) {
                if (drawing) {
                    flush(lines, vertical ? 1 : 0, polyline);
                }

                drawing = !drawing;
                nextDash = traveled + (drawing ? dashLength : gapLength);
            }
        }

        // Emits the last dash or the whole undashed strand; a single leftover point is dropped by
        // flush.
        flush(lines, vertical ? 1 : 0, polyline);
        // Floors hash times 4 for horizontal strands and times 2 for vertical ones; a hash of 0.6
        // gives 2 and 1 branches.
        int branches = (int) (Environment.hash(tick, seed + 20L) * (vertical ? 2 : 4));

        // Branches are two-point stubs scattered 4 to 18 units around the strand's final position,
        // angled from its final heading; each is flushed as its own line, reusing the empty
        // polyline.
        for (segmentIndex = 0; segmentIndex < branches; segmentIndex++) {
            double branchAngle = Math.PI * 2 * Environment.hash(tick, seed + 30L + segmentIndex);
            double distance = 4.0 + 14.0 * Environment.hash(tick, seed + 40L + segmentIndex);
            double startX = x + Math.cos(branchAngle) * distance;
            double startY = y + Math.sin(branchAngle) * distance;
            double branchLength = 2.0 + 5.0 * Environment.hash(tick, seed + 50L + segmentIndex);
            double branchTurn = angle + (Environment.hash(tick, seed + 60L + segmentIndex) - 0.5) * 2.0;
            float branchWidth = (float) (width * (0.6 + 0.4 * Environment.hash(tick, seed + 70L + segmentIndex)));
            polyline.add((float) startX);
            polyline.add((float) startY);
            polyline.add(branchWidth);
            polyline.add((float) (startX + Math.cos(branchTurn) * branchLength));
            polyline.add((float) (startY + Math.sin(branchTurn) * branchLength));
            polyline.add(branchWidth);
            flush(lines, vertical ? 1 : 0, polyline);
        }
    }

    private void addSpoke(List lines, long tick, int index, float width) {
        // The 5000 offset keeps spoke seeds apart from strand seeds with the same index.
        long seed = 5000L + index * 997L;
        double a = Math.PI * 2 * Environment.hash(tick, seed + 1L);
        double r = 0.25 + 0.9 * Environment.hash(tick, seed + 2L);
        double x = this.centerX + this.radiusX * r * Math.cos(a);
        double y = this.centerY + this.radiusY * r * Math.sin(a);
        // Picks one of the four axis directions; a hash of 0.6 gives floor(2.4) = 2, pointing
        // along π.
        double angle = Math.floor(Environment.hash(tick, seed + 3L) * 4.0) * Math.PI / 2.0;
        // A hash of 0.6 gives 2 + 2 = 4 legs.
        int segments = 2 + (int) (Environment.hash(tick, seed + 4L) * 4.0);
        float burstWidth = (float) (width * (0.8 + 0.4 * Environment.hash(tick, seed + 5L)));
        // Wrapped in an ArrayList because List.of is immutable and flush clears the list.
        List polyline = new ArrayList(List.of((float) x, (float) y, burstWidth));

        for (int i = 0; i < segments; i++) {
            double distance = (8.0 + 20.0 * Environment.hash(tick, seed + 10L + i)) * this.thickness;
            // The first leg keeps the starting axis direction and each later leg turns ±90°, so
            // the spoke stays a staircase of axis-aligned legs.
            if (i > 0) {
                angle += (Environment.hash(tick, seed + 30L + i) < 0.5 ? 1 : -1) * Math.PI / 2.0;
            }

            x += Math.cos(angle) * distance;
            y += Math.sin(angle) * distance;
            polyline.add((float) x);
            polyline.add((float) y);
            polyline.add(burstWidth);
        }

        flush(lines, TYPE_HIGH, polyline);
    }

    // Emits the polyline as [type, x, y, width, ...] once it holds at least two points, then empties it.
    private static void flush(List lines, int type, List polyline) {
        // Six values are two points of (x, y, width); shorter runs cannot form a segment.
        if (polyline.size() >= 6) {
            float[] line = new float[1 + polyline.size()];
            line[0] = (float) type;

            for (int i = 0; i < polyline.size(); i++) {
                line[i + 1] = (Float) polyline.get(i);
            }

            lines.add(line);
        }

        // Clears even when nothing was emitted, so callers can reuse the list without leftovers.
        polyline.clear();
    }

    // Each constant$N resolves its encoded string once through the shared bootstrap and caches the result.
    private static String constant$0() {
        // Cell slots: constant$0 uses 0, handle$0 uses 1, and constant$1 to constant$6 use 2 to 7,
        // matching the eight-slot array. constant$0 supplies the time-scale key.
        Linkage$ linked = Linkage$.cells.get(0);
        // Threads racing past this check may both resolve the value, but keep stores only the
        // first result and returns it to both.
        if (linked == null) {
            try {
                linked = Linkage$.keep(0,
                        Linkage$.constant(handle$0(), MethodHandles.lookup(), "", String.class, "",
                        -778665922), null);
            } catch (LinkageError error) {
                // The linkage error is cached, so every later call rethrows the same error from
                // get instead of retrying.
                linked = Linkage$.keep(0, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Looks up the static method on iioii whose type is given by type$0 and caches the handle in
     * cell 1; every constant$N reuses it.
     */
    private static MethodHandle handle$0() {
        Linkage$ linked = Linkage$.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage$.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", type$0()), null);
            } catch (ReflectiveOperationException error) {
                // Reflection failures are turned into a LinkageError so the cache holds only
                // values or LinkageErrors.
                linked = Linkage$.keep(1, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * (Lookup, String, Class, String, int) returning String, matching the five arguments each
     * constant$N passes.
     */
    private static MethodType type$0() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 2; supplies the key of the centre array.
     */
    private static String constant$1() {
        Linkage$ linked = Linkage$.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage$.keep(2,
                        Linkage$.constant(handle$0(), MethodHandles.lookup(), "", String.class,
                        "", -2025269338), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(2, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 3; supplies the key of the radii array.
     */
    private static String constant$2() {
        Linkage$ linked = Linkage$.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage$.keep(3,
                        Linkage$.constant(handle$0(), MethodHandles.lookup(), "", String.class,
                        "", -15790450), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(3, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 4; supplies the base-width key.
     */
    private static String constant$3() {
        Linkage$ linked = Linkage$.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage$.keep(4,
                        Linkage$.constant(handle$0(), MethodHandles.lookup(), "", String.class,
                        "", -1792933554),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(4, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 5; supplies the alt-width key.
     */
    private static String constant$4() {
        Linkage$ linked = Linkage$.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage$.keep(5,
                        Linkage$.constant(handle$0(), MethodHandles.lookup(), "", String.class,
                        "", -314286449), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(5, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 6; supplies the thickness key.
     */
    private static String constant$5() {
        Linkage$ linked = Linkage$.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage$.keep(6,
                        Linkage$.constant(handle$0(), MethodHandles.lookup(), "", String.class,
                        "", -1869963463), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(6, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 7; supplies the segments key.
     */
    private static String constant$6() {
        Linkage$ linked = Linkage$.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage$.keep(7,
                        Linkage$.constant(handle$0(), MethodHandles.lookup(), "", String.class,
                        "", -1684018371), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(7, null, error);
            }
        }
        return (String) linked.get();
    }

    // Caches each resolved value or linkage failure per slot; the first stored result wins.
    private static final class Linkage$ {
        /**
         * One slot per cached member; a new constant or handle needs a new index and a larger
         * array.
         */
        static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(8);
        final Object value;
        final LinkageError error;

        Linkage$(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet succeeds only from null, so a thread that loses the race receives the
         * winner's entry, which may be an error even if its own attempt succeeded.
         */
        static Linkage$ keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage$(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Checks that the bootstrap takes at least two parameters with a Lookup first, invokes it,
         * then passes the result through identity of arguments[2] so a result of the wrong type
         * fails. Non-Error failures are wrapped in BootstrapMethodError, itself a LinkageError, so
         * the constant$N catch blocks cache them.
         */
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
            // A LinkageError cause is returned unchanged; otherwise the later checks override the
            // IncompatibleClassChangeError default, mapping access, missing-method and
            // missing-field exceptions to their Error counterparts.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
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
            // Chains the underlying cause when there is one, otherwise the reflective exception
            // itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
