// Stand-in for Create.
package com.simibubi.create.content.kinetics.chainConveyor;

import net.minecraft.core.BlockPos;

public record ServerboundChainConveyorRidingPacket(BlockPos lift, boolean stop) {}
