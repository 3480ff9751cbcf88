// Create stand-in.
package com.simibubi.create.content.kinetics.chainConveyor;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public class ChainConveyorBlockEntity extends net.minecraft.world.level.block.entity.BlockEntity {
	final BlockPos pos;
	public final Set<BlockPos> connections = new HashSet<>();
	public final Map<BlockPos, ConnectionStats> connectionStats = new HashMap<>();
	public ChainConveyorBlockEntity(BlockPos pos) { this.pos = pos; }
	public record ConnectionStats(Vec3 start, Vec3 end, float chainLength) {}
	public void prepareStats() {
		Vec3 start = Vec3.atBottomCenterOf(pos);
		for (BlockPos c : connections) {
			Vec3 end = Vec3.atBottomCenterOf(pos.offset(c));
			connectionStats.put(c, new ConnectionStats(start, end, (float) end.subtract(start).length()));
		}
	}
}
