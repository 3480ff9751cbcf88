/*
 * Captures mouse-wheel scrolls while the player looks at a table cloth block entity, stores the
 * scroll direction in shared static state and consumes the event, letting all other scrolls pass
 * through untouched.
 */
package com.velrorio.create_cyber_goggles.content.event;

import com.VelroRio.create_cyber_goggles.Config;
import com.simibubi.create.content.logistics.tableCloth.TableClothBlockEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.neoforged.neoforge.client.event.InputEvent;

public class MoseScroll {

    public static int index = 1;
    /**
     * Last captured direction, -1, 0 or 1; written only on captured scrolls and never reset here.
     */
    public static int scrollDeltaY = 0;

    public static void onMouseScroll(InputEvent.MouseScrollingEvent event) {

        if (!Config.enhancedStoreRender.get()) return;

        Minecraft mc = Minecraft.getInstance();
        if (mc.level == null)  return;

        if (mc.hitResult instanceof BlockHitResult ray){
            if (ray.getType() == HitResult.Type.MISS) return;
            BlockEntity blockEntity = mc.level.getBlockEntity(ray.getBlockPos());
            if (!(blockEntity instanceof TableClothBlockEntity)) return;
        }else return;

        // Scrolling up gives -1, scrolling down gives 1
        scrollDeltaY = event.getScrollDeltaY() == 0 ? 0 : event.getScrollDeltaY() > 0 ? -1 : 1;
        // Cancelling keeps the game from also acting on this scroll.
        event.setCanceled(true);
    }
}
