// Create stand-in.
package com.simibubi.create.content.kinetics.chainConveyor;

import net.minecraft.core.BlockPos;

public class ChainConveyorRidingHandler {
	public static BlockPos ridingChainConveyor, ridingConnection;
	public static float chainPosition;
	public static void embark(BlockPos lift, float position, BlockPos connection) {
		ridingChainConveyor = lift;
		chainPosition = position;
		ridingConnection = connection;
	}
	public static void clientTick() {}
	private static void stopRiding() {
		net.createmod.catnip.platform.CatnipServices.NETWORK.sendToServer(new ServerboundChainConveyorRidingPacket(ridingChainConveyor, true));
		ridingChainConveyor = null;
	}
	private static void updateTargetPosition(net.minecraft.client.Minecraft mc, ChainConveyorBlockEntity cbe) {}
}
