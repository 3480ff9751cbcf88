// Create stand-in.
package com.simibubi.create.content.kinetics.chainConveyor;

public class ChainConveyorInteractionHandler {
	public static net.minecraft.core.BlockPos selectedLift, selectedConnection;
	public static float selectedChainPosition;
	public static net.minecraft.world.phys.Vec3 selectedBakedPosition;
	public static boolean isActive() { return false; }
	public static boolean onUse() { return false; }
}
