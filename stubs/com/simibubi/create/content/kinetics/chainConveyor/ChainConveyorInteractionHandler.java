// Stand-in for Create.
package com.simibubi.create.content.kinetics.chainConveyor;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public class ChainConveyorInteractionHandler {
	public static BlockPos selectedLift, selectedConnection;
	public static float selectedChainPosition;
	public static Vec3 selectedBakedPosition;

	public static boolean isActive() { return false; }
	public static boolean onUse() { return false; }
}
