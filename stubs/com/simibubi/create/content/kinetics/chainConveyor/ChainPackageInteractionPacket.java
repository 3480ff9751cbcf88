// Create stand-in.
package com.simibubi.create.content.kinetics.chainConveyor;

import net.minecraft.core.BlockPos;

public record ChainPackageInteractionPacket(BlockPos pos, BlockPos selectedConnection, float chainPosition, net.minecraft.world.item.ItemStack insertedPackage) {}
