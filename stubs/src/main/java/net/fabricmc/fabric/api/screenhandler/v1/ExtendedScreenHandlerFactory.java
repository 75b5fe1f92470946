// Stand-in for Fabric API's ExtendedScreenHandlerFactory: a screen handler factory that hands the client opening data.
package net.fabricmc.fabric.api.screenhandler.v1;

import net.minecraft.class_1270;
import net.minecraft.class_3222;
import net.minecraft.class_3908;

public interface ExtendedScreenHandlerFactory<D> extends class_3908, class_1270 {
    D getScreenOpeningData(class_3222 player);
}
