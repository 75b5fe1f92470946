/*
 * Keeps a fixed pool of floating damage numbers in the world. spawn fills one popup from an NBT
 * compound that carries an entity id and a damage amount, tick ages and moves popups once per game
 * tick, render draws each active popup facing the camera, and clear turns them all off. The three
 * share the static popups array, the matrices stack and the vertexConsumers buffer without any
 * locking. Every game call goes through a private wrapper that, on first use, links a CallSite or
 * constant through a static bootstrap on iioii and caches the result, or the LinkageError, in one
 * slot of Linkage.cells; slots 0 and 2 are linked while the class initializes.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_1297;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5250;
import net.minecraft.class_5481;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_9779;
import net.minecraft.class_9799;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public final class DamageIndicators
{
  /**
   * Size of the pool; once all 48 popups are active, spawn recycles the oldest one instead of
   * adding more.
   */
  private static final int MAX_POPUPS = 48;
  /**
   * RGB part of the text colour; render ORs an alpha byte into bits 24 to 31 on top of it.
   */
  private static final int TEXT_COLOR = 0xFF3B3B;
  /**
   * World size of one text unit after render scales the matrix; render negates it on Y.
   */
  private static final float SCALE = 0.030f;
  /**
   * Ticks a popup stays active: tick deactivates it when age reaches 20, and render divides by
   * this to get fade progress.
   */
  private static final int LIFETIME = 20;
  /**
   * Built through the call site in slot 0 while the class initializes; spawn uses it only to pick
   * the angle.
   */
  private static final class_5819 random = newRandom();
  /**
   * Fixed pool reused for the life of the class; entries are never replaced, only flagged active
   * or inactive.
   */
  private static final DamagePopup[] popups = new DamagePopup[MAX_POPUPS];
  /**
   * Shared by every popup in render, so per-popup transforms are pushed onto it and must not carry
   * over to the next popup.
   */
  private static final class_4587 matrices = new class_4587();
  /**
   * Built once over a 4096-sized buffer through slot 2; render draws every popup into it and
   * flushes it once after the loop.
   */
  private static final class_4597.class_4598 vertexConsumers =
      createVertexConsumers(new class_9799(4096));

  static{
    // Fills every slot up front, so findFreePopup, tick, render and clear can use entries without
    // null checks.
    for(int i = 0; i < MAX_POPUPS; i++)
      popups[i] = new DamagePopup();
  }

  private DamageIndicators(){}

  /**
   * Reads an entity id and a damage amount from nbt and activates one popup beside that entity.
   * Nothing happens when ClientSettings.flag9 is off, when getWorld yields null, or when no entity
   * matches the id.
   */
  static void spawn(class_2487 nbt)
  {
    class_310 client = getClient();
    if (ClientSettings.flag9 && getWorld(client) != null)
    {
      // The id is read under the key from slot 8; a missing entity returns before a popup is
      // taken, so the pool stays unchanged.
      class_1297 entity = getEntityById(getWorldOf(client), getNbtInt(nbt, entityIdKey()));
      if(entity == null) return;

      float amount = getNbtFloat(nbt, damageKey());
      // May hand back a popup that is still active; every field is overwritten below, so a
      // recycled popup starts over as a new one.
      DamagePopup p = findFreePopup();

      // Random angle over a full circle in radians; the same angle sets both the start offset and
      // the drift direction, so the number moves away from the entity.
      double angle = nextDouble(random) * Math.PI * 2;
      // prev and pos start equal so render's interpolation shows no jump on the first frame. The
      // offset is 0.4 times the width value along cos(angle): angle 0 with a width of 0.6 gives
      // +0.24 on X and nothing on Z.
      p.posX = p.prevX = getX(entity) + Math.cos(angle) * getEntityWidth(entity) * 0.4;
      // Height is the value getBoxY reads from the entity's bounding box, plus 0.15.
      p.prevY = p.posY = getBoxY(getBoundingBox(entity)) + 0.15;
      p.posZ = p.prevZ = getZ(entity) + Math.sin(angle) * getEntityWidthAgain(entity) * 0.4;

      // Horizontal drift of 0.012 per tick along the angle and 0.05 upward; tick shrinks all three
      // by a factor of 0.9 each tick.
      p.velX = Math.cos(angle) * 0.012;
      p.velZ = Math.sin(angle) * 0.012;
      p.velY = 0.05;
      // Reset so a recycled popup gets the full LIFETIME.
      p.age = 0;
      // Amounts within 0.05 of a whole number show as that whole number, so 4.02 shows "4" with no
      // ".0" since Math.round on a float returns an int. Others, such as 4.5 where the gap to 5 is
      // 0.5, go through the slot 21 pattern with Locale.ROOT, so the decimal mark does not depend
      // on the user's locale.
      p.displayText =
          toOrderedText(literal(Math.abs(amount - Math.round(amount)) < 0.05f ? String.valueOf(Math.round(amount))
          : String.format(Locale.ROOT, formatPattern(), amount)));
      // Width is measured once here so render can centre the text every frame without measuring
      // again.
      p.textWidth = getTextWidth(getTextRenderer(client), p.displayText);

      // Set only after every other field is filled.
      p.active = true;
    }
  }

  // Returns an inactive popup, or the oldest one if all are in use.
  private static DamagePopup findFreePopup(){
    // Scans from index 0, so the first inactive entry in array order wins. If all are active, the
    // strict greater-than keeps the lowest index among equal ages: ages 5, 19, 19 return index 1.
    DamagePopup oldest = popups[0];
    for(DamagePopup p : popups){
      if(!p.active)
        return p;
      if(p.age > oldest.age)
        oldest = p;
    }
    return oldest;
  }

  /**
   * Call once per game tick: ages each active popup, expires it at LIFETIME, and otherwise moves
   * it by its velocity and damps that velocity.
   */
  static void tick(){
    for(DamagePopup p : popups){
      if(!p.active)
        continue;
      // Pre-increment: a popup spawned at age 0 moves on 19 ticks and is switched off on the 20th
      // without moving.
      if(++p.age >= LIFETIME){
        p.active = false;
        continue;
      }
      // The old position has to be saved before moving, because render interpolates from prev to
      // pos by the partial tick.
      p.prevX = p.posX;
      p.prevY = p.posY;
      p.prevZ = p.posZ;
      p.posX += p.velX;
      p.posY += p.velY;
      p.posZ += p.velZ;
      // Damping by 0.9 per tick. Over 19 moves the rise sums to 0.05 times (1 - 0.9^19) / 0.1,
      // about 0.43 blocks.
      p.velX *= 0.9;
      p.velZ *= 0.9;
      p.velY *= 0.9;
    }
  }

  /**
   * Only flags entries; positions and text stay until the next spawn overwrites them.
   */
  static void clear(){
    for(DamagePopup p : popups)
      p.active = false;
  }

  /**
   * Draws each active popup as camera-facing text at a position interpolated between its last two
   * ticks. The shared buffer is flushed once at the end, and only if something was drawn.
   */
  static void render(WorldRenderContext context){
    class_310 client = getClientAgain();
    // Stays null while no popup is active, so drawBuffers is skipped on frames with nothing to
    // show.
    class_4597.class_4598 immediate = null;
    class_243 camera = getCameraPos(getCamera(context));
    // One partial-tick value per frame drives both the position interpolation and the fade.
    float tickDelta = getTickDelta(getTickCounter(context), true);
    class_327 textRenderer = getTextRendererForDraw(client);

    for(DamagePopup p : popups){
      if(!p.active)
        continue;
      if(immediate == null)
        immediate = vertexConsumers;
      // Fraction of life used: age 16 with delta 0.5 gives 16.5 / 20 = 0.825.
      float progress = (p.age + tickDelta) / LIFETIME;
      // Fully opaque for the first 60% of life, then a linear fade that reaches zero at 1.0; for
      // 0.825 the alpha is 1 - 0.225 / 0.4 = 0.4375.
      float alpha = progress > 0.6f ? 1.0f - (progress - 0.6f) / 0.4f : 1.0f;
      // Alpha byte, floored at 5: 0.4375 * 255 = 111.56 rounds to 112, and near the end of life
      // the byte never drops below 5.
      int textAlpha = Math.max(5, Math.round(alpha * 255.0f));

      pushMatrix(matrices);
      // Each axis interpolates prev toward pos by tickDelta and subtracts the camera position, so
      // the popup is placed relative to the camera.
      translate(matrices,
                lerpX(tickDelta, p.prevX, p.posX) - vecX(camera),
                lerpY(tickDelta, p.prevY, p.posY) - vecY(camera),
                lerpZ(tickDelta, p.prevZ, p.posZ) - vecZ(camera));
      // Applying the camera's rotation turns the text plane toward the viewer, whichever way the
      // camera faces.
      applyRotation(matrices, getRotation(getCameraAgain(context)));
      // Shrinks text units to world size; the negative Y factor flips the vertical axis of the
      // drawn text.
      scale(matrices, SCALE, -SCALE, SCALE);

      // Moving half the cached width to the left centres the text on the popup position. The
      // colour puts alpha in the top byte: 112 << 24 OR 0xFF3B3B gives 0x70FF3B3B.
      drawText(textRenderer, p.displayText, -p.textWidth / 2.0f, -4.0f, (textAlpha << 24) | TEXT_COLOR,
               false, getPositionMatrix(getLast(matrices)), immediate, getDisplayMode(), 0, 0xF000F0);
      // Runs once per iteration on the same shared stack that pushMatrix pushed at the start of
      // it; keep the two in step when changing the loop.
      matrices.method_22909();
    }

    // A single flush per frame covers every popup drawn above.
    if(immediate != null)
      drawBuffers(immediate);
  }

  /**
   * Links slot 0 on first call: site asks the bootstrap from bootstrapHandle for a CallSite whose
   * target type must equal newRandomType, and keep stores it, or the LinkageError, so later calls
   * skip linking. It runs while the class initializes, through the random field.
   */
  private static class_5819 newRandom()
  {
    // Fast path: once a slot holds a Linkage, linking never runs again for that slot.
    Linkage linked = Linkage.cells.get(0);

    if(linked == null)
    try
    {
      // Two threads may both link; keep stores only the first result and returns the stored one,
      // so both end up with the same call site.
      linked = Linkage.keep
          (0,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", newRandomType(),"",0,665886448),null);
    }
    catch(LinkageError thrown)
    {
      // The failure is cached as well, so later calls throw the same error instead of linking
      // again.
      linked = Linkage.keep(0,null,thrown);
    }

    try
    {
      // invokeExact needs the cast and argument types to match the target type exactly; site has
      // already checked that type against newRandomType, so a mismatch shows up at link time.
      return (class_5819)((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch(Throwable thrown)
    {
      // pass rethrows whatever the target threw unchanged, checked exceptions included, without
      // wrapping it.
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Looks up the shared static bootstrap on iioii with the six-parameter signature from
   * bootstrapType and caches the handle in slot 1; every call-site wrapper hands it to site.
   */
  private static MethodHandle bootstrapHandle()
  {
    Linkage linked = Linkage.cells.get(1);

    if(linked == null)
    try
    {
      linked = Linkage.keep(1,MethodHandles.lookup().findStatic(iioii.class,"",bootstrapType()),null);
    }
    catch(ReflectiveOperationException thrown)
    {
      // failure turns the reflective exception into the matching LinkageError, so get can rethrow
      // it like any other linkage error.
      linked = Linkage.keep(1,null,Linkage.failure(thrown));
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(1,null,thrown);
    }

    return (MethodHandle)linked.get();
  }

  /**
   * Signature the call-site bootstrap must have: lookup, name, method type, a String and two ints,
   * returning a CallSite; site passes its arguments in this order.
   */
  private static MethodType bootstrapType()
  {
    Class<?>[] types = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
    return MethodType.methodType(CallSite.class, types);
  }

  /**
   * Target type for slot 0: no arguments, returning class_5819, which is exactly the cast in
   * newRandom.
   */
  private static MethodType newRandomType()
  {
    Class<?>[] types = {};
    return MethodType.methodType(class_5819.class, types);
  }

  /**
   * Same linking pattern as newRandom, in slot 2, with the buffer as the only argument; it runs
   * while the class initializes, through the vertexConsumers field.
   */
  private static class_4597.class_4598 createVertexConsumers(class_9799 buffer)
  {
    Linkage linked = Linkage.cells.get(2);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (2,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", createVertexConsumersType(),"",0,-1340900648),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(2,null,thrown);
    }

    try
    {
      return (class_4597.class_4598)((CallSite)linked.get()).getTarget().invokeExact(buffer);
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType createVertexConsumersType()
  {
    Class<?>[] types = {class_9799.class};
    return MethodType.methodType(class_4597.class_4598.class, types);
  }

  /**
   * Slot 3, no arguments. getClientAgain links separate slot 24 with the same bootstrap arguments,
   * so spawn and render each use their own site.
   */
  private static class_310 getClient()
  {
    Linkage linked = Linkage.cells.get(3);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (3,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", getClientType(),"",0,1167408688),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(3,null,thrown);
    }

    try
    {
      return (class_310)((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType getClientType()
  {
    Class<?>[] types = {};
    return MethodType.methodType(class_310.class, types);
  }

  /**
   * Slot 4; spawn uses this result only for its null check and then fetches the world again
   * through getWorldOf.
   */
  private static class_638 getWorld(class_310 client)
  {
    Linkage linked = Linkage.cells.get(4);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (4,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", getWorldType(),"",3,-2020017610),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(4,null,thrown);
    }

    try
    {
      return (class_638)((CallSite)linked.get()).getTarget().invokeExact(client);
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType getWorldType()
  {
    Class<?>[] types = {class_310.class};
    return MethodType.methodType(class_638.class, types);
  }

  /**
   * Slot 5; spawn returns early when this yields null for the id.
   */
  private static class_1297 getEntityById(class_638 world,int id)
  {
    Linkage linked = Linkage.cells.get(5);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (5,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", getEntityByIdType(),"",1,-167335908),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(5,null,thrown);
    }

    try
    {
      return (class_1297)((CallSite)linked.get()).getTarget().invokeExact(world,id);
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType getEntityByIdType()
  {
    Class<?>[] types = {class_638.class, int.class};
    return MethodType.methodType(class_1297.class, types);
  }

  /**
   * Slot 6, linked with the same type and bootstrap arguments as getWorld in slot 4; each slot
   * still holds its own call site.
   */
  private static class_638 getWorldOf(class_310 client)
  {
    Linkage linked = Linkage.cells.get(6);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (6,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", getWorldType(),"",3,-2020017610),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(6,null,thrown);
    }

    try
    {
      return (class_638)((CallSite)linked.get()).getTarget().invokeExact(client);
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Slot 7: reads an int from nbt under key; the int cast must match the int return in
   * getNbtIntType exactly.
   */
  private static int getNbtInt(class_2487 nbt,String key)
  {
    Linkage linked = Linkage.cells.get(7);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (7,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", getNbtIntType(),"",1,2073120186),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(7,null,thrown);
    }

    try
    {
      return (int)((CallSite)linked.get()).getTarget().invokeExact(nbt,key);
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType getNbtIntType()
  {
    Class<?>[] types = {class_2487.class, String.class};
    return MethodType.methodType(int.class, types);
  }

  /**
   * Slot 8 holds a String constant rather than a call site: constant runs the constant bootstrap
   * once, and later calls return the cached String that spawn uses as the entity id key.
   */
  private static String entityIdKey()
  {
    Linkage linked = Linkage.cells.get(8);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (8, Linkage.constant(constantBootstrapHandle(),MethodHandles.lookup(),"",String.class,"",-1039246403),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(8,null,thrown);
    }

    return (String)linked.get();
  }

  /**
   * Slot 9: the five-parameter constant bootstrap on iioii, shared by entityIdKey, damageKey and
   * formatPattern.
   */
  private static MethodHandle constantBootstrapHandle()
  {
    Linkage linked = Linkage.cells.get(9);

    if(linked == null)
    try
    {
      linked = Linkage.keep(9,MethodHandles.lookup().findStatic(iioii.class,"",constantBootstrapType()),null);
    }
    catch(ReflectiveOperationException thrown)
    {
      linked = Linkage.keep(9,null,Linkage.failure(thrown));
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(9,null,thrown);
    }

    return (MethodHandle)linked.get();
  }

  /**
   * Signature for constants: lookup, name, requested Class, a String and an int, returning String;
   * constant itself checks only the parameter count and the first parameter.
   */
  private static MethodType constantBootstrapType()
  {
    Class<?>[] types = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
    return MethodType.methodType(String.class, types);
  }

  /**
   * Slot 10: the float read that spawn pairs with the key from damageKey.
   */
  private static float getNbtFloat(class_2487 nbt,String key)
  {
    Linkage linked = Linkage.cells.get(10);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (10,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", getNbtFloatType(),"",1,945439545),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(10,null,thrown);
    }

    try
    {
      return (float)((CallSite)linked.get()).getTarget().invokeExact(nbt,key);
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType getNbtFloatType()
  {
    Class<?>[] types = {class_2487.class, String.class};
    return MethodType.methodType(float.class, types);
  }

  /**
   * Slot 11: cached String constant used as the damage key.
   */
  private static String damageKey()
  {
    Linkage linked = Linkage.cells.get(11);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (11, Linkage.constant(constantBootstrapHandle(),MethodHandles.lookup(),"",String.class,"",1925647607),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(11,null,thrown);
    }

    return (String)linked.get();
  }

  /**
   * Slot 12: one double from the random source; spawn multiplies it by 2π to get the angle.
   */
  private static double nextDouble(class_5819 rng)
  {
    Linkage linked = Linkage.cells.get(12);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (12,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", nextDoubleType(),"",1,-1584062239),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(12,null,thrown);
    }

    try
    {
      return (double)((CallSite)linked.get()).getTarget().invokeExact(rng);
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType nextDoubleType()
  {
    Class<?>[] types = {class_5819.class};
    return MethodType.methodType(double.class, types);
  }

  /**
   * Slot 13: X base of the popup; shares entityDoubleType with getZ.
   */
  private static double getX(class_1297 entity)
  {
    Linkage linked = Linkage.cells.get(13);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (13,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", entityDoubleType(),"",1,-2125794144),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(13,null,thrown);
    }

    try
    {
      return (double)((CallSite)linked.get()).getTarget().invokeExact(entity);
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Signature shared by getX and getZ: entity in, double out.
   */
  private static MethodType entityDoubleType()
  {
    Class<?>[] types = {class_1297.class};
    return MethodType.methodType(double.class, types);
  }

  /**
   * Slot 14; it carries the same bootstrap arguments as getEntityWidthAgain in slot 18 and scales
   * the X offset.
   */
  private static float getEntityWidth(class_1297 entity)
  {
    Linkage linked = Linkage.cells.get(14);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (14,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", entityFloatType(),"",1,502484661),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(14,null,thrown);
    }

    try
    {
      return (float)((CallSite)linked.get()).getTarget().invokeExact(entity);
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType entityFloatType()
  {
    Class<?>[] types = {class_1297.class};
    return MethodType.methodType(float.class, types);
  }

  /**
   * Slot 15: a double read from the bounding box; spawn adds 0.15 to it for the starting height.
   */
  private static double getBoxY(class_238 box)
  {
    Linkage linked = Linkage.cells.get(15);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (15,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", boxDoubleType(),"",3,-888009925),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(15,null,thrown);
    }

    try
    {
      return (double)((CallSite)linked.get()).getTarget().invokeExact(box);
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType boxDoubleType()
  {
    Class<?>[] types = {class_238.class};
    return MethodType.methodType(double.class, types);
  }

  /**
   * Slot 16: the entity's box, passed straight into getBoxY.
   */
  private static class_238 getBoundingBox(class_1297 entity)
  {
    Linkage linked = Linkage.cells.get(16);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (16,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", getBoundingBoxType(),"",1,-1374817348),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(16,null,thrown);
    }

    try
    {
      return (class_238)((CallSite)linked.get()).getTarget().invokeExact(entity);
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType getBoundingBoxType()
  {
    Class<?>[] types = {class_1297.class};
    return MethodType.methodType(class_238.class, types);
  }

  /**
   * Slot 17: Z base, linked the same way as getX but with its own bootstrap argument.
   */
  private static double getZ(class_1297 entity)
  {
    Linkage linked = Linkage.cells.get(17);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (17,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", entityDoubleType(),"",1,1216450710),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(17,null,thrown);
    }

    try
    {
      return (double)((CallSite)linked.get()).getTarget().invokeExact(entity);
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Slot 18; scales the Z offset in spawn.
   */
  private static float getEntityWidthAgain(class_1297 entity)
  {
    Linkage linked = Linkage.cells.get(18);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (18,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", entityFloatType(),"",1,502484661),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(18,null,thrown);
    }

    try
    {
      return (float)((CallSite)linked.get()).getTarget().invokeExact(entity);
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Slot 19: converts the text from literal into the type that getTextWidth and drawText take.
   */
  private static class_5481 toOrderedText(class_5250 text)
  {
    Linkage linked = Linkage.cells.get(19);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (19,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", toOrderedTextType(),"",1,1473434018),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(19,null,thrown);
    }

    try
    {
      return (class_5481)((CallSite)linked.get()).getTarget().invokeExact(text);
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType toOrderedTextType()
  {
    Class<?>[] types = {class_5250.class};
    return MethodType.methodType(class_5481.class, types);
  }

  /**
   * Slot 20: builds text from the string spawn formats.
   */
  private static class_5250 literal(String string)
  {
    Linkage linked = Linkage.cells.get(20);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (20,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", literalType(),"",0,-161285242),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(20,null,thrown);
    }

    try
    {
      return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(string);
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType literalType()
  {
    Class<?>[] types = {String.class};
    return MethodType.methodType(class_5250.class, types);
  }

  /**
   * Slot 21: cached String pattern that String.format uses for amounts that are not whole.
   */
  private static String formatPattern()
  {
    Linkage linked = Linkage.cells.get(21);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (21, Linkage.constant(constantBootstrapHandle(),MethodHandles.lookup(),"",String.class,"",848349948),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(21,null,thrown);
    }

    return (String)linked.get();
  }

  /**
   * Slot 22: width of the converted text; spawn stores it in textWidth so render can halve it to
   * centre.
   */
  private static int getTextWidth(class_327 renderer,class_5481 text)
  {
    Linkage linked = Linkage.cells.get(22);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (22,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", getTextWidthType(),"",1,1252933663),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(22,null,thrown);
    }

    try
    {
      return (int)((CallSite)linked.get()).getTarget().invokeExact(renderer,text);
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType getTextWidthType()
  {
    Class<?>[] types = {class_327.class, class_5481.class};
    return MethodType.methodType(int.class, types);
  }

  /**
   * Slot 23: renderer used in spawn for measuring; getTextRendererForDraw links the same arguments
   * in slot 29 for render.
   */
  private static class_327 getTextRenderer(class_310 client)
  {
    Linkage linked = Linkage.cells.get(23);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (23,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", getTextRendererType(),"",3,145085543),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(23,null,thrown);
    }

    try
    {
      return (class_327)((CallSite)linked.get()).getTarget().invokeExact(client);
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType getTextRendererType()
  {
    Class<?>[] types = {class_310.class};
    return MethodType.methodType(class_327.class, types);
  }

  /**
   * Slot 24: render's own copy of getClient.
   */
  private static class_310 getClientAgain()
  {
    Linkage linked = Linkage.cells.get(24);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (24,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", getClientType(),"",0,1167408688),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(24,null,thrown);
    }

    try
    {
      return (class_310)((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Slot 25: camera position that render subtracts from each interpolated popup position.
   */
  private static class_243 getCameraPos(class_4184 camera)
  {
    Linkage linked = Linkage.cells.get(25);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (25,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", getCameraPosType(),"",1,661798998),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(25,null,thrown);
    }

    try
    {
      return (class_243)((CallSite)linked.get()).getTarget().invokeExact(camera);
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType getCameraPosType()
  {
    Class<?>[] types = {class_4184.class};
    return MethodType.methodType(class_243.class, types);
  }

  /**
   * Slot 26: camera used for the position; getCameraAgain in slot 40 supplies the one used for
   * rotation.
   */
  private static class_4184 getCamera(WorldRenderContext context)
  {
    Linkage linked = Linkage.cells.get(26);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (26,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", getCameraType(),"",1,1423064658),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(26,null,thrown);
    }

    try
    {
      return (class_4184)((CallSite)linked.get()).getTarget().invokeExact(context);
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType getCameraType()
  {
    Class<?>[] types = {WorldRenderContext.class};
    return MethodType.methodType(class_4184.class, types);
  }

  /**
   * Slot 27: the partial tick; render, its only caller here, passes true.
   */
  private static float getTickDelta(class_9779 counter,boolean flag)
  {
    Linkage linked = Linkage.cells.get(27);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (27,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", getTickDeltaType(),"",1,-324043189),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(27,null,thrown);
    }

    try
    {
      return (float)((CallSite)linked.get()).getTarget().invokeExact(counter,flag);
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType getTickDeltaType()
  {
    Class<?>[] types = {class_9779.class, boolean.class};
    return MethodType.methodType(float.class, types);
  }

  /**
   * Slot 28: tick counter read from the render context.
   */
  private static class_9779 getTickCounter(WorldRenderContext context)
  {
    Linkage linked = Linkage.cells.get(28);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (28,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", getTickCounterType(),"",1,1838940914),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(28,null,thrown);
    }

    try
    {
      return (class_9779)((CallSite)linked.get()).getTarget().invokeExact(context);
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType getTickCounterType()
  {
    Class<?>[] types = {WorldRenderContext.class};
    return MethodType.methodType(class_9779.class, types);
  }

  /**
   * Slot 29: renderer passed to drawText.
   */
  private static class_327 getTextRendererForDraw(class_310 client)
  {
    Linkage linked = Linkage.cells.get(29);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (29,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", getTextRendererType(),"",3,145085543),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(29,null,thrown);
    }

    try
    {
      return (class_327)((CallSite)linked.get()).getTarget().invokeExact(client);
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Slot 30: void target, so pushMatrixType must declare void for invokeExact to accept the call
   * with no cast.
   */
  private static void pushMatrix(class_4587 stack)
  {
    Linkage linked = Linkage.cells.get(30);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (30,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", pushMatrixType(),"",1,886925535),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(30,null,thrown);
    }

    // The call's result is unused, which matches the void return in the call site's type.
    try
    {
      ((CallSite)linked.get()).getTarget().invokeExact(stack);
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType pushMatrixType()
  {
    Class<?>[] types = {class_4587.class};
    return MethodType.methodType(void.class, types);
  }

  /**
   * Slot 31: moves the stack by three double offsets, camera-relative as render computes them.
   */
  private static void translate(class_4587 stack,double x,double y,double z)
  {
    Linkage linked = Linkage.cells.get(31);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (31,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", translateType(),"",1,-1089874136),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(31,null,thrown);
    }

    try
    {
      ((CallSite)linked.get()).getTarget().invokeExact(stack,x,y,z);
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType translateType()
  {
    Class<?>[] types = {class_4587.class, double.class, double.class, double.class};
    return MethodType.methodType(void.class, types);
  }

  /**
   * Slot 32: interpolates from start toward end by delta; lerpY and lerpZ link the same bootstrap
   * arguments in slots 34 and 36.
   */
  private static double lerpX(double delta,double start,double end)
  {
    Linkage linked = Linkage.cells.get(32);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (32,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", lerpType(),"",0,-845549004),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(32,null,thrown);
    }

    try
    {
      return (double)((CallSite)linked.get()).getTarget().invokeExact(delta,start,end);
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Order is delta, start, end, which is how render passes tickDelta, the prev coordinate and the
   * pos coordinate.
   */
  private static MethodType lerpType()
  {
    Class<?>[] types = {double.class, double.class, double.class};
    return MethodType.methodType(double.class, types);
  }

  /**
   * Slot 33: X of the camera vector.
   */
  private static double vecX(class_243 vec)
  {
    Linkage linked = Linkage.cells.get(33);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (33,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", vecDoubleType(),"",3,1943327409),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(33,null,thrown);
    }

    try
    {
      return (double)((CallSite)linked.get()).getTarget().invokeExact(vec);
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType vecDoubleType()
  {
    Class<?>[] types = {class_243.class};
    return MethodType.methodType(double.class, types);
  }

  /**
   * Slot 34, the Y counterpart of lerpX.
   */
  private static double lerpY(double delta,double start,double end)
  {
    Linkage linked = Linkage.cells.get(34);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (34,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", lerpType(),"",0,-845549004),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(34,null,thrown);
    }

    try
    {
      return (double)((CallSite)linked.get()).getTarget().invokeExact(delta,start,end);
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Slot 35: Y of the camera vector.
   */
  private static double vecY(class_243 vec)
  {
    Linkage linked = Linkage.cells.get(35);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (35,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", vecDoubleType(),"",3,-1336597542),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(35,null,thrown);
    }

    try
    {
      return (double)((CallSite)linked.get()).getTarget().invokeExact(vec);
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Slot 36, the Z counterpart of lerpX.
   */
  private static double lerpZ(double delta,double start,double end)
  {
    Linkage linked = Linkage.cells.get(36);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (36,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", lerpType(),"",0,-845549004),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(36,null,thrown);
    }

    try
    {
      return (double)((CallSite)linked.get()).getTarget().invokeExact(delta,start,end);
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Slot 37: Z of the camera vector.
   */
  private static double vecZ(class_243 vec)
  {
    Linkage linked = Linkage.cells.get(37);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (37,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", vecDoubleType(),"",3,1459460267),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(37,null,thrown);
    }

    try
    {
      return (double)((CallSite)linked.get()).getTarget().invokeExact(vec);
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Slot 38: applies the camera quaternion to the stack, after the translate and before the scale
   * in render.
   */
  private static void applyRotation(class_4587 stack,Quaternionf rotation)
  {
    Linkage linked = Linkage.cells.get(38);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (38,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", applyRotationType(),"",1,-40678684),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(38,null,thrown);
    }

    try
    {
      ((CallSite)linked.get()).getTarget().invokeExact(stack,rotation);
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType applyRotationType()
  {
    Class<?>[] types = {class_4587.class, Quaternionf.class};
    return MethodType.methodType(void.class, types);
  }

  /**
   * Slot 39: rotation read from the camera that getCameraAgain returns.
   */
  private static Quaternionf getRotation(class_4184 camera)
  {
    Linkage linked = Linkage.cells.get(39);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (39,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", getRotationType(),"",1,-499260130),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(39,null,thrown);
    }

    try
    {
      return (Quaternionf)((CallSite)linked.get()).getTarget().invokeExact(camera);
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType getRotationType()
  {
    Class<?>[] types = {class_4184.class};
    return MethodType.methodType(Quaternionf.class, types);
  }

  /**
   * Slot 40: same arguments as getCamera in slot 26, used only for the rotation.
   */
  private static class_4184 getCameraAgain(WorldRenderContext context)
  {
    Linkage linked = Linkage.cells.get(40);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (40,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", getCameraType(),"",1,1423064658),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(40,null,thrown);
    }

    try
    {
      return (class_4184)((CallSite)linked.get()).getTarget().invokeExact(context);
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Slot 41: three float factors; render passes SCALE, -SCALE and SCALE.
   */
  private static void scale(class_4587 stack,float x,float y,float z)
  {
    Linkage linked = Linkage.cells.get(41);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (41,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", scaleType(),"",1,1315847169),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(41,null,thrown);
    }

    try
    {
      ((CallSite)linked.get()).getTarget().invokeExact(stack,x,y,z);
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType scaleType()
  {
    Class<?>[] types = {class_4587.class, float.class, float.class, float.class};
    return MethodType.methodType(void.class, types);
  }

  /**
   * Slot 42: eleven-argument draw. render passes no shadow, a background of 0 and a fixed light
   * value, and ignores the int result.
   */
  private static int drawText
      (class_327 renderer,class_5481 text,float x,float y,int color,boolean
          shadow,Matrix4f matrix,class_4597 consumers,class_327.class_6415 layerType,int
          background,int light)
  {
    Linkage linked = Linkage.cells.get(42);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (42,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", drawTextType(),"",1,-2122879434),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(42,null,thrown);
    }

    try
    {
      return (int)((CallSite)linked.get()).getTarget().invokeExact
          (renderer,text,x,y,color,shadow,matrix,
              consumers,layerType,background,light);
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Parameter order must match render's call position by position, since invokeExact allows no
   * conversions.
   */
  private static MethodType drawTextType()
  {
    Class<?>[] types = {class_327.class, class_5481.class, float.class, float.class,
        int.class, boolean.class, Matrix4f.class, class_4597.class, class_327.class_6415.class, int.class,
        int.class};
    return MethodType.methodType(int.class, types);
  }

  /**
   * Slot 43: matrix taken from the stack entry that getLast returns.
   */
  private static Matrix4f getPositionMatrix(class_4587.class_4665 entry)
  {
    Linkage linked = Linkage.cells.get(43);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (43,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", getPositionMatrixType(),"",1,
              -1598566317),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(43,null,thrown);
    }

    try
    {
      return (Matrix4f)((CallSite)linked.get()).getTarget().invokeExact(entry);
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType getPositionMatrixType()
  {
    Class<?>[] types = {class_4587.class_4665.class};
    return MethodType.methodType(Matrix4f.class, types);
  }

  /**
   * Slot 44: entry read from the stack after the translate, rotate and scale steps, so drawText
   * gets the combined transform.
   */
  private static class_4587.class_4665 getLast(class_4587 stack)
  {
    Linkage linked = Linkage.cells.get(44);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (44,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", getLastType(),"",1,569191903),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(44,null,thrown);
    }

    try
    {
      return (class_4587.class_4665)((CallSite)linked.get()).getTarget().invokeExact(stack);
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType getLastType()
  {
    Class<?>[] types = {class_4587.class};
    return MethodType.methodType(class_4587.class_4665.class, types);
  }

  /**
   * Slot 45: takes no arguments; its result goes to drawText as layerType.
   */
  private static class_327.class_6415 getDisplayMode()
  {
    Linkage linked = Linkage.cells.get(45);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (45,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", getDisplayModeType(),"",2,78445596),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(45,null,thrown);
    }

    try
    {
      return (class_327.class_6415)((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType getDisplayModeType()
  {
    Class<?>[] types = {};
    return MethodType.methodType(class_327.class_6415.class, types);
  }

  /**
   * Slot 46: called at most once per frame, after the loop has drawn every popup into the shared
   * buffer.
   */
  private static void drawBuffers(class_4597.class_4598 immediate)
  {
    Linkage linked = Linkage.cells.get(46);

    if(linked == null)
    try
    {
      linked = Linkage.keep
          (46,  Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"", drawBuffersType(),"",1,-1021778751),null);
    }
    catch(LinkageError thrown)
    {
      linked = Linkage.keep(46,null,thrown);
    }

    try
    {
      ((CallSite)linked.get()).getTarget().invokeExact(immediate);
    }
    catch(Throwable thrown)
    {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType drawBuffersType()
  {
    Class<?>[] types = {class_4597.class_4598.class};
    return MethodType.methodType(void.class, types);
  }

  // Lazily resolved call sites and constants, cached once per slot.
  private static final class Linkage
  {
    /**
     * 47 slots, indices 0 to 46, one per wrapper; a new wrapper needs an unused index and a longer
     * array.
     */
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(47);

    /**
     * Each keep call in this class sets exactly one of value and error.
     */
    final Object value;
    final LinkageError error;

    Linkage(Object value,LinkageError error)
    {
      this.value = value;
      this.error = error;
    }

    /**
     * compareAndSet keeps the first Linkage ever stored at index; reading it back returns
     * whichever one won, so a caller that lost the race drops its own result.
     */
    static Linkage keep(int index,Object value,LinkageError error)
    {
      cells.compareAndSet(index,null,new Linkage(value,error));
      return cells.get(index);
    }

    /**
     * A cached failure rethrows the same LinkageError instance on every call.
     */
    Object get()
    {
      if(error != null)
        throw error;

      return value;
    }

    /**
     * arguments[0] is the lookup, [1] the name and [2] the expected MethodType, in the order every
     * wrapper passes them.
     */
    static Object site(MethodHandle bootstrap,Object... arguments)
    {
      try
      {
        Object made = bootstrap.invokeWithArguments(arguments);

        if(!(made instanceof CallSite))
          throw new ClassCastException();

        // Rejects a call site whose target type differs from the type the wrapper casts to in
        // invokeExact.
        if(!((CallSite)made).getTarget().type().equals(arguments[2]))
          throw new WrongMethodTypeException();

        return made;
      }
      catch(Error outcome)
      {
        // Errors pass through unchanged; any other throwable, including the ClassCastException and
        // WrongMethodTypeException raised above, becomes a BootstrapMethodError, so the wrappers'
        // LinkageError catch caches it.
        throw outcome;
      }
      catch(Throwable thrown)
      {
        throw new BootstrapMethodError(thrown);
      }
    }

    static Object constant(MethodHandle bootstrap,Object... arguments)
    {
      try
      {
        // Checks only the shape: at least two parameters, with Lookup first.
        if(bootstrap.type().parameterCount() < 2
            || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
          throw new BootstrapMethodError();

        // The identity handle for the Class in arguments[2] casts the bootstrap's result to that
        // type through invoke; a value of another type raises ClassCastException, which is wrapped
        // below.
        return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
      }
      catch(Error outcome)
      {
        throw outcome;
      }
      catch(Throwable thrown)
      {
        throw new BootstrapMethodError(thrown);
      }
    }

    /**
     * A LinkageError cause is returned as it is; otherwise the error matching the reflective
     * exception is chosen, IncompatibleClassChangeError by default, with the message copied.
     */
    static LinkageError failure(ReflectiveOperationException thrown)
    {
      if(thrown.getCause() instanceof LinkageError)
        return (LinkageError)thrown.getCause();

      LinkageError report = new IncompatibleClassChangeError(thrown.getMessage());

      if(thrown instanceof IllegalAccessException)
        report = new IllegalAccessError(thrown.getMessage());

      if(thrown instanceof NoSuchMethodException)
        report = new NoSuchMethodError(thrown.getMessage());

      if(thrown instanceof NoSuchFieldException)
        report = new NoSuchFieldError(thrown.getMessage());

      // The cause is the original cause if there is one, else the exception itself, so the stack
      // trace is kept.
      report.initCause(thrown.getCause() == null?thrown:thrown.getCause());
      return report;
    }

    /**
     * At each call T is inferred as RuntimeException, so checked throwables leave the wrappers
     * unchanged without a throws clause. It never returns; the return type only lets callers write
     * throw in front of the call.
     */
    static<T extends Throwable> RuntimeException pass(Throwable thrown)throws T
    {
      throw (T)thrown;
    }
  }
}
