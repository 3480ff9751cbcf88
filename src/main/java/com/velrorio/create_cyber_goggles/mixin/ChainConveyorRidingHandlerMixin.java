/*
 * Replaces Create's per-tick client riding logic when the AllowEmptyHandToRideChainConveyor option
 * is on. The tick checks whether the ride must end, lets Create's updateTargetPosition advance the
 * ride, then pulls the player toward a point on the chain or around the conveyor. Every 10
 * animation ticks it reports the ridden conveyor to the server. Riding state lives in
 * ChainConveyorRidingHandler's static fields.
 */
package com.VelroRio.create_cyber_goggles.mixin;

import com.VelroRio.create_cyber_goggles.Config;
import com.simibubi.create.content.kinetics.chainConveyor.ChainConveyorBlockEntity;
import com.simibubi.create.content.kinetics.chainConveyor.ChainConveyorRidingHandler;
import com.simibubi.create.content.kinetics.chainConveyor.ServerboundChainConveyorRidingPacket;

import net.createmod.catnip.animation.AnimationTickHolder;
import net.createmod.catnip.math.VecHelper;
import net.createmod.catnip.platform.CatnipServices;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ChainConveyorRidingHandler.class)
public abstract class ChainConveyorRidingHandlerMixin {

	@Inject(method = "clientTick", at = @At("HEAD"), cancellable = true)
	private static void clientTick(CallbackInfo ci) {
		if(!Config.AllowEmptyHandToRideChainConveyor.get()) return;
		
		// Cancelled before any check, so with the option on Create's clientTick never runs, even
		// on ticks that return early.
		ci.cancel();
		if (ChainConveyorRidingHandler.ridingChainConveyor == null)
			return;
		Minecraft mc = Minecraft.getInstance();
        if (mc.isPaused())
            return;

        LocalPlayer player = mc.player;
        if (player == null)
            return;

        ClientLevel world = mc.level;
        if (world == null)
            return;

        BlockEntity blockEntity = world.getBlockEntity(ChainConveyorRidingHandler.ridingChainConveyor);
        // Riding stops when the player sneaks, the conveyor block entity is gone, or the ridden
        // connection is no longer in its connection list.
        if (player.isShiftKeyDown() || !(blockEntity instanceof ChainConveyorBlockEntity cbe)
            || ChainConveyorRidingHandler.ridingConnection != null && !cbe.connections.contains(ChainConveyorRidingHandler.ridingConnection))
        {
            stopRiding();
            return;
        }

        cbe.prepareStats();
        Vec3 playerPos = player.position().add(0, player.getBoundingBox().getYsize() + .5, 0);
        updateTargetPosition(mc, cbe);

        // Fetched again after updateTargetPosition, so the rest of the tick uses whatever position
        // ridingChainConveyor holds by then.
        blockEntity = world.getBlockEntity(ChainConveyorRidingHandler.ridingChainConveyor);
        if (!(blockEntity instanceof ChainConveyorBlockEntity))
            return;

        cbe = (ChainConveyorBlockEntity) blockEntity;
        cbe.prepareStats();
        Vec3 targetPos;
        // On a chain the target is clamped to the chain end: with chainLength 5 and chainPosition
        // 7 it lies 5 blocks from start. Around the conveyor it is a point 1 block out and 0.25
        // up, turned about Y by chainPosition.
        if (ChainConveyorRidingHandler.ridingConnection != null) {
            ChainConveyorBlockEntity.ConnectionStats stats = cbe.connectionStats.get(ChainConveyorRidingHandler.ridingConnection);
            targetPos = stats.start()
                .add(stats.end()
                    .subtract(stats.start())
                    .normalize()
                    .scale(Math.min(stats.chainLength(), ChainConveyorRidingHandler.chainPosition)));
        } else
            targetPos = Vec3.atBottomCenterOf(ChainConveyorRidingHandler.ridingChainConveyor)
                .add(VecHelper.rotate(new Vec3(0, .25, 1), ChainConveyorRidingHandler.chainPosition, Direction.Axis.Y));

        // Keeps 75% of the old velocity and adds a quarter of the gap. Example: a player at rest 2
        // blocks from the target gets 0.5 blocks per tick toward it.
        player.setDeltaMovement(player.getDeltaMovement()
            .scale(.75f)
            .add(targetPos.subtract(playerPos)
                .scale(.25f)));

        // Sends only on ticks divisible by 10, such as 0, 10 and 20.
        if (AnimationTickHolder.getTicks() % 10 == 0)
            CatnipServices.NETWORK.sendToServer(new ServerboundChainConveyorRidingPacket(ChainConveyorRidingHandler.ridingChainConveyor, false));
        
	}
	
	/**
	 * Empty stubs; Mixin links them to Create's own private methods of the same signature, which
	 * run instead.
	 */
	@Shadow
	private static void stopRiding() {
	}
	
	@Shadow
	private static void updateTargetPosition(Minecraft mc, ChainConveyorBlockEntity cbe) {
	}
}
