// Minecraft stand-in.
package net.minecraft.client.multiplayer;

import com.simibubi.create.content.kinetics.chainConveyor.*;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ClientLevel {
	public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	public BlockState getBlockState(BlockPos pos) {
		return new BlockState(getBlockEntity(pos) instanceof ChainConveyorBlockEntity ? new ChainConveyorBlock() : new net.minecraft.world.level.block.Block());
	}
}
