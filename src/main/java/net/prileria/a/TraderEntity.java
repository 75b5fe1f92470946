package net.prileria.a;

import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1314;
import net.minecraft.class_1657;
import net.minecraft.class_1916;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_5132;

/**
 * The trader that a player calls up with the plain item at a TallRouletteTableBlock block (setSummoner keeps who called it). It trades
 * with one player at a time (getCustomer, hasCustomer) through TraderMerchant and CraftingScreenHandler, keeps the offers that
 * TraderTrading fills (offers) and, once sent away (isLeaving), stands still a moment and leaves.
 */
public class TraderEntity extends class_1314 {
    static final int LEAVE_TICKS = 40;
    private static final String SUMMONER_KEY = "Summoner";

    class_1916 offers;
    class_1657 customer;
    private UUID summoner;
    int leaveTicks = -1;

    public TraderEntity(class_1299 type, class_1937 world) {
        super(type, world);
    }

    static class_5132.class_5133 createAttributes() {
        return method_26828();
    }

    @Override
    protected void method_5959() {
        field_6201.method_6531(1, new LookAtTargetGoal(this));
        field_6201.method_6531(2, new RandomStrollGoal(this));
        field_6201.method_6531(3, new NearestTargetGoal(this, class_1657.class, 8.0F));
        field_6201.method_6531(4, new TraderLookAroundGoal(this));
    }

    /** Whether a player called this trader up. */
    boolean isSummoned() {
        return summoner != null;
    }

    /** Whether the trader was sent away and is leaving. */
    boolean isLeaving() {
        return leaveTicks >= 0;
    }

    /** Whether a player is trading with it. */
    boolean hasCustomer() {
        return customer != null;
    }

    class_1657 getCustomer() {
        return customer;
    }

    void setSummoner(class_1657 player) {
        summoner = player.method_5667();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!method_37908().method_8608() && leaveTicks >= 0 && leaveTicks-- == 0) {
            method_5650(class_1297.class_5529.field_26999);
        }
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        if (summoner != null) {
            nbt.method_25927(SUMMONER_KEY, summoner);
        }
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        summoner = nbt.method_25928(SUMMONER_KEY) ? nbt.method_25926(SUMMONER_KEY) : null;
    }
}
