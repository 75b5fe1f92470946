package net.prileria.a;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1914;
import net.minecraft.class_1915;
import net.minecraft.class_1916;
import net.minecraft.class_3414;

import org.jetbrains.annotations.Nullable;

final class TraderMerchant implements class_1915 {
    private final TraderEntity owner;
    @Nullable
    private class_1657 player;

    TraderMerchant(class_1657 player, TraderEntity owner) {
        this.player = player;
        this.owner = owner;
    }

    @Override
    public void method_8259(@Nullable class_1657 newPlayer) {
        if (newPlayer == null && this.player != null) {
            TraderTrading.closeTrade(this.owner, this.player);
        }
        this.player = newPlayer;
    }

    @Nullable
    @Override
    public class_1657 method_8257() {
        return this.player;
    }

    @Override
    public class_1916 method_8264() {
        if (this.owner.offers == null) {
            TraderTrading.fillOffers(this.owner);
        }
        return this.owner.offers;
    }

    @Override
    public void method_8261(class_1916 offers) {
    }

    @Override
    public void method_8262(class_1914 offer) {
        TraderTrading.useOffer(this.owner, offer);
    }

    @Override
    public void method_8258(class_1799 stack) {
    }

    @Override
    public int method_19269() {
        return 0;
    }

    @Override
    public void method_19271(int value) {
    }

    @Override
    public boolean method_19270() {
        return false;
    }

    @Override
    public class_3414 method_18010() {
        return ModRegistry.soundEvent;
    }

    @Override
    public boolean method_38069() {
        return false;
    }
}
