// Stand-in for Create.
package com.simibubi.create.content.kinetics.chainConveyor;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;

public record ChainPackageInteractionPacket(BlockPos pos, BlockPos selectedConnection, float chainPosition, ItemStack insertedPackage) {}
