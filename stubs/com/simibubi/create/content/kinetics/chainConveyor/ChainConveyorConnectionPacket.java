// Stand-in for Create.
package com.simibubi.create.content.kinetics.chainConveyor;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;

public record ChainConveyorConnectionPacket(BlockPos pos, BlockPos targetPos, ItemStack chain, boolean connect) {}
