// Create stand-in.
package com.simibubi.create.content.logistics.packagePort;

import net.minecraft.core.BlockPos;

public interface PackagePortTarget {
	record ChainConveyorFrogportTarget(BlockPos pos, float chainPos, BlockPos connection, boolean flipped) implements PackagePortTarget {}
}
