// Create stand-in.
package com.simibubi.create.content.kinetics.chainConveyor;

import net.minecraft.core.BlockPos;

public record ChainConveyorConnectionPacket(BlockPos pos, BlockPos targetPos, net.minecraft.world.item.ItemStack chain, boolean connect) {}
