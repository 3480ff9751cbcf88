// Minecraft stand-in, nested by package.
package net;

import com.simibubi.create.content.kinetics.chainConveyor.*;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public interface minecraft {
interface client {
	class Minecraft {
		static final Minecraft INSTANCE = new Minecraft();
		public player.LocalPlayer player = new player.LocalPlayer();
		public multiplayer.ClientLevel level = new multiplayer.ClientLevel();
		public HitResult hitResult;
		public static Minecraft getInstance() { return INSTANCE; }
		/**
		 * Never reports a pause, unlike Minecraft, where this is true while a pausing screen is
		 * open in singleplayer.
		 */
		public boolean isPaused() { return false; }
	}
interface player {
	class LocalPlayer {
		public Vec3 position = new Vec3(0, 0, 0), deltaMovement = position;
		public ItemStack mainHandItem = new ItemStack(Items.AIR);
		public boolean shiftKeyDown;
		public ItemStack getMainHandItem() { return mainHandItem; }
		public boolean isShiftKeyDown() { return shiftKeyDown; }
		public Vec3 position() { return position; }
		/**
		 * Gives only a height of 1.8 for any position, while Minecraft's box surrounds the player
		 * where it stands.
		 */
		public AABB getBoundingBox() { return new AABB(1.8); }
		public Vec3 getDeltaMovement() { return deltaMovement; }
		public void setDeltaMovement(Vec3 v) { deltaMovement = v; }
	}
}
interface multiplayer {
	class ClientLevel {
		public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
		public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
		public BlockState getBlockState(BlockPos pos) {
			return new BlockState(getBlockEntity(pos) instanceof ChainConveyorBlockEntity ? new ChainConveyorBlock() : new world.level.block.Block());
		}
	}
}
}
interface core {
	record BlockPos(int x, int y, int z) {
		public BlockPos offset(BlockPos o) { return new BlockPos(x + o.x, y + o.y, z + o.z); }
		public static BlockPos containing(Vec3 v) { return new BlockPos((int) Math.floor(v.x()), (int) Math.floor(v.y()), (int) Math.floor(v.z())); }
	}
	enum Direction {
		;
		public enum Axis { Y }
	}
}
interface world {
interface item {
	record Item(String name) {}
	record ItemStack(Item getItem) {
		public boolean isEmpty() { return getItem.equals(Items.AIR); }
	}
	interface Items {
		Item AIR = new Item("air"), CHAIN = new Item("chain");
	}
}
interface level {
interface block {
	class Block {}
interface entity {
	class BlockEntity {}
}
interface state {
	record BlockState(Block getBlock) {}
}
}
}
interface phys {
	record Vec3(double x, double y, double z) {
		public static Vec3 atBottomCenterOf(BlockPos p) { return new Vec3(p.x() + .5, p.y(), p.z() + .5); }
		public Vec3 add(double dx, double dy, double dz) { return new Vec3(x + dx, y + dy, z + dz); }
		public Vec3 add(Vec3 v) { return add(v.x, v.y, v.z); }
		public Vec3 subtract(Vec3 v) { return add(-v.x, -v.y, -v.z); }
		public Vec3 scale(double f) { return new Vec3(x * f, y * f, z * f); }
		/**
		 * A zero vector gives NaN parts here, while Minecraft's version returns the zero vector
		 * for near-zero lengths.
		 */
		public Vec3 normalize() { return scale(1 / length()); }
		public double length() { return Math.sqrt(x * x + y * y + z * z); }
	}
	record AABB(double getYsize) {}
	interface HitResult {
		Type getType();
		enum Type { MISS, BLOCK }
	}
	record BlockHitResult(HitResult.Type getType, BlockPos getBlockPos) implements HitResult {}
}
}
}
