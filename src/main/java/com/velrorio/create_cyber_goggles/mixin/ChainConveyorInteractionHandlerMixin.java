/*
 * When the AllowEmptyHandToRideChainConveyor option is on, replaces Create's client-side chain
 * conveyor handling in isActive and onUse. Each injection returns at once when the option is off,
 * so Create's own method runs unchanged. When the option is on, both are cancelled: isActive
 * decides from what the player is aiming at and holding, and onUse acts on the lift, chain
 * position and connection that Create's handler has already selected.
 */
package com.VelroRio.create_cyber_goggles.mixin;

import com.VelroRio.create_cyber_goggles.Config;
import com.simibubi.create.AllBlocks;
import com.simibubi.create.AllItems;
import com.simibubi.create.content.kinetics.chainConveyor.ChainConveyorBlock;
import com.simibubi.create.content.kinetics.chainConveyor.ChainConveyorConnectionPacket;
import com.simibubi.create.content.kinetics.chainConveyor.ChainConveyorInteractionHandler;
import com.simibubi.create.content.kinetics.chainConveyor.ChainConveyorRidingHandler;
import com.simibubi.create.content.kinetics.chainConveyor.ChainPackageInteractionPacket;
import com.simibubi.create.content.logistics.box.PackageItem;
import com.simibubi.create.content.logistics.packagePort.PackagePortTarget;
import com.simibubi.create.content.logistics.packagePort.PackagePortTargetSelectionHandler;

import net.createmod.catnip.platform.CatnipServices;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.BlockHitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ChainConveyorInteractionHandler.class)
public abstract class ChainConveyorInteractionHandlerMixin {

	/**
	 * Bound to Create's own static field; it holds an offset relative to selectedLift, since it is
	 * passed to selectedLift.offset() when building the connection packet.
	 */
	@Shadow public static BlockPos selectedConnection;
	
	/**
	 * Setting a return value on this cancellable callback cancels Create's method, so when the
	 * option is on only the result computed here is returned.
	 */
	@Inject(method = "isActive", at = @At("HEAD"), cancellable = true)
	private static void isActive(CallbackInfoReturnable<Boolean> cir) {
		if(!Config.AllowEmptyHandToRideChainConveyor.get()) return;
		
		// Set first so that every early return below (no player, level or hit result) yields
		// false.
		cir.setReturnValue(false);
		LocalPlayer player = Minecraft.getInstance().player;
		Minecraft minecraft = Minecraft.getInstance();
		if(player == null) return;
		ItemStack mainHandItem = player.getMainHandItem();
		if (minecraft.level == null || minecraft.hitResult == null)
			return;
        // && binds tighter than ||, so the last three checks form one clause. Example: aiming at a
        // chain conveyor, not sneaking, empty hand gives true; sneaking with an empty hand, or
        // holding a chain, gives false. Aiming at anything other than a chain conveyor block also
        // gives true.
        if (!(minecraft.hitResult instanceof BlockHitResult result)
                || !(minecraft.level.getBlockState(result.getBlockPos()).getBlock() instanceof ChainConveyorBlock)
                || !player.isShiftKeyDown() && !mainHandItem.getItem().equals(Items.CHAIN)
                && !AllBlocks.CHAIN_CONVEYOR.isIn(mainHandItem))
            cir.setReturnValue(true);
	}
	
	/**
	 * Runs in place of Create's onUse when the option is on; it returns true once a lift is
	 * selected, whatever branch follows.
	 */
	@Inject(method = "onUse", at = @At("HEAD"), cancellable = true)
	private static void onUse(CallbackInfoReturnable<Boolean> cir) {
		
		if(!Config.AllowEmptyHandToRideChainConveyor.get()) return;
		
		if(ChainConveyorInteractionHandler.selectedLift==null) {
			cir.setReturnValue(false);
			return;
		}
		cir.setReturnValue(true);
		LocalPlayer player = Minecraft.getInstance().player;
		if(player == null) return;
		ItemStack mainHandItem = player.getMainHandItem();
        // Frogport and package items are checked before the sneak test so they keep their own
        // behaviour instead of starting a ride.
        if (AllBlocks.PACKAGE_FROGPORT.isIn(mainHandItem)) {
            PackagePortTargetSelectionHandler.exactPositionOfTarget = ChainConveyorInteractionHandler.selectedBakedPosition;
            PackagePortTargetSelectionHandler.activePackageTarget =
                new PackagePortTarget.ChainConveyorFrogportTarget(ChainConveyorInteractionHandler.selectedLift, ChainConveyorInteractionHandler.selectedChainPosition, selectedConnection, false);
            return;
        }

        if (PackageItem.isPackage(mainHandItem)) {
            CatnipServices.NETWORK.sendToServer(
                new ChainPackageInteractionPacket(ChainConveyorInteractionHandler.selectedLift, selectedConnection, ChainConveyorInteractionHandler.selectedChainPosition, mainHandItem)
            );
            return;
        }

        // Any other item, an empty hand included, starts riding when the player is not sneaking.
        if (!player.isShiftKeyDown()) {
            ChainConveyorRidingHandler.embark(
            	ChainConveyorInteractionHandler.selectedLift,
            	ChainConveyorInteractionHandler.selectedChainPosition,
                selectedConnection
            );
            return;
        }

        // Sneaking around the conveyor itself, with no chain selected, does nothing.
        if (selectedConnection == null)
            return;
        
        // The target is the lift shifted by the connection offset; an empty hand is sent as a
        // wrench stack, so the packet always carries a real item.
        CatnipServices.NETWORK.sendToServer(new ChainConveyorConnectionPacket(ChainConveyorInteractionHandler.selectedLift,
        	ChainConveyorInteractionHandler.selectedLift.offset(selectedConnection), mainHandItem.isEmpty() ? AllItems.WRENCH.asStack() : mainHandItem, false));
	}
}
