// Create stand-in.
package com.simibubi.create.content.kinetics.chainConveyor;

public record ServerboundChainConveyorRidingPacket(net.minecraft.core.BlockPos lift, boolean stop) {}
