/*
 * Extends the text renderer's glyph drawer in three ways. Before each character, a style with the
 * head or emblem font draws a player head or team emblem. A palette-font character records where
 * its run began, and U+E000 gets a colored square behind it. The wrapped drawGlyph call then
 * recolors each palette glyph by its offset from that start. The HEAD inject and the wrap share
 * ruleta$inicio, so the start is set before the same character is drawn.
 */
package net.prileria.client.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_2583;
import net.minecraft.class_327;
import net.minecraft.class_382;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5251;
import net.prileria.a.HeadRenderer;
import net.prileria.a.ColorSquare;
import net.prileria.a.PaletteTable;
import net.prileria.a.TextPalette;
import net.prileria.a.ClientTeams;
import net.prileria.a.PlayerHeadText;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "net.minecraft.client.font.TextRenderer$Drawer")
abstract class TextDrawerMixin {

    // ruleta$inicio: indice desde donde se cuenta el recorrido del estilo actual;
    // vuelve a -1 cuando el estilo no tiene efecto

    @Shadow
    @Final
    class_4597 field_24239;

    @Shadow
    @Final
    private Matrix4f field_24247;

    /**
     * True on the shadow pass. Heads and emblems are skipped there, and the square is drawn
     * shifted and darkened.
     */
    @Shadow
    @Final
    private boolean field_24241;

    /**
     * field_24242 is the drawer's color scale: field_24243 to field_24245 are divided by it to get
     * RGB. field_24246 is alpha, from 0 to 1.
     */
    @Shadow
    @Final
    private float field_24242, field_24243, field_24244, field_24245, field_24246;

    @Shadow
    @Final
    private class_327.class_6415 field_33997;

    @Shadow
    @Final
    private int field_24249;

    @Shadow
    float field_24250;

    @Shadow
    float field_24251;

    /**
     * The value lives across accept calls, so a run covers consecutive palette characters.
     */
    @Unique
    private int ruleta$inicio = -1;

    // color ARGB (0-255) del estilo: el suyo o el del drawer, con el alfa del drawer
    @Unique
    private int ruleta$color(class_2583 est) {
        class_5251 c = est.method_10973();
        // Without a style color, each drawer component divided by field_24242 is rounded to the
        // 0-255 range.
        int rgb = c != null ? c.method_27716()
                : Math.round(field_24243 / field_24242 * 255f) << 16
                | Math.round(field_24244 / field_24242 * 255f) << 8
                | Math.round(field_24245 / field_24242 * 255f);
        // Alpha always comes from the drawer, and the style's own high bits are masked away.
        // Example: alpha 0.5 gives round(127.5) = 128, so the top byte is 0x80.
        return (Math.round(field_24246 * 255f) << 24) | (rgb & 0xFFFFFF);
    }

    @Inject(method = "accept", at = @At("HEAD"))
    private void ruleta$icono(int i, class_2583 est, int cp,
                              CallbackInfoReturnable<Boolean> info) {
        if (!field_24241 && PlayerHeadText.assert__3.equals(est.method_27708()))
            HeadRenderer.renderHead(field_24239, field_24247, field_33997, field_24250,
                    field_24251, est.method_10955(), field_24246, field_24249);
        if (!field_24241 && ClientTeams.emblemFont.equals(est.method_27708()))
            ClientTeams.drawEmblem(field_24239, field_24247, field_33997, field_24250,
                    field_24251, est.method_10955(), field_24246, field_24249);
        TextPalette plumaje = PaletteTable.getPalette(est.method_27708());
        // A style without a palette ends any run, so the next palette character starts a new count
        // from zero.
        if (plumaje == null) { ruleta$inicio = -1; return; }
        // Only the first palette character after a reset records its index, so offsets count 0, 1,
        // 2 along the run.
        if (ruleta$inicio < 0) ruleta$inicio = i;

        // solo el codepoint U+E000 lleva el fondo dibujado
        if (cp != 0xE000) return;
        int color = PaletteTable.baseShade(plumaje, ruleta$color(est));
        final float largo = 10f;
        float alturaY = field_24251 - 1f;
        if (field_24241) { // pasada de sombra: desplazada 1 y oscurecida
            // Example: RGB 0xFF8040 becomes 0x3F2010, since each channel is quartered, while the
            // alpha byte is kept as is.
            ColorSquare.draw(field_24239, field_24247,
                    field_24250 + 1f, alturaY + 1f, largo, (color & 0xFF000000) | ((color >> 2) & 0x3F3F3F));
        } else {
            ColorSquare.draw(field_24239, field_24247, field_24250, alturaY, largo, color);
        }
    }

    // recolorea cada glifo segun su posicion desde ruleta$inicio
    @WrapOperation(method = "accept", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/client/font/TextRenderer;drawGlyph(Lnet/minecraft/client/font/GlyphRenderer;ZZFFFLorg/joml/Matrix4f;Lnet/minecraft/client/render/VertexConsumer;FFFFI)V"))
    private void ruleta$destello(class_327 tr,
                                 class_382 quad, boolean negrilla,
                                 boolean cursiva, float avance, float x, float y,
                                 Matrix4f matriz,
                                 class_4588 vc,
                                 float r, float g, float b, float alpha, int luz,
                                 Operation<Void> original,
                                 @Local(argsOnly = true, ordinal = 0) int i,
                                 @Local(argsOnly = true) class_2583 est) {
        TextPalette plumaje = PaletteTable.getPalette(est.method_27708());
        // A glyph whose style has no palette, or that arrives without a recorded start, is drawn
        // with the renderer's own color unchanged.
        if (plumaje == null || ruleta$inicio < 0) { original.call(tr, quad, negrilla, cursiva,
                avance, x, y, matriz, vc, r, g, b, alpha, luz); return; }
        // Example: a start of 4 and an i of 6 give offset 2.
        int c = PaletteTable.shade(plumaje, ruleta$color(est),
                i - ruleta$inicio);
        // This is the inverse of the division in ruleta$color. Alpha and light pass through
        // unchanged.
        float k = field_24242 / 255f; // de 0-255 a la escala del drawer
        original.call(tr, quad, negrilla, cursiva, avance, x, y, matriz, vc,
                ((c >> 16) & 0xFF) * k, ((c >> 8) & 0xFF) * k,
                (c & 0xFF) * k, alpha, luz);
    }
}
