// Create stand-in, nested by package.
package com.simibubi;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;

public interface create {
interface AllBlocks {
	Entry CHAIN_CONVEYOR = new Entry(new Item("chain_conveyor")), PACKAGE_FROGPORT = new Entry(new Item("package_frogport"));
	record Entry(Item item) {
		public boolean isIn(ItemStack stack) { return stack.getItem().equals(item); }
		public ItemStack asStack() { return new ItemStack(item); }
	}
}
interface AllItems {
	AllBlocks.Entry WRENCH = new AllBlocks.Entry(new Item("wrench"));
}
interface content {
interface kinetics {
interface chainConveyor {
	class ChainConveyorBlock extends net.minecraft.world.level.block.Block {}
	record ChainConveyorConnectionPacket(BlockPos pos, BlockPos targetPos, ItemStack chain, boolean connect) {}
	record ChainPackageInteractionPacket(BlockPos pos, BlockPos selectedConnection, float chainPosition, ItemStack insertedPackage) {}
	record ServerboundChainConveyorRidingPacket(BlockPos lift, boolean stop) {}
	class ChainConveyorBlockEntity extends BlockEntity {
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
	class ChainConveyorInteractionHandler {
		public static BlockPos selectedLift, selectedConnection;
		public static float selectedChainPosition;
		public static Vec3 selectedBakedPosition;
		/**
		 * These always return false here, while Create's handler tracks what the player aims at
		 * and acts on use.
		 */
		public static boolean isActive() { return false; }
		public static boolean onUse() { return false; }
	}
	class ChainConveyorRidingHandler {
		public static BlockPos ridingChainConveyor, ridingConnection;
		public static float chainPosition;
		public static void embark(BlockPos lift, float position, BlockPos connection) {
			ridingChainConveyor = lift;
			chainPosition = position;
			ridingConnection = connection;
		}
		/**
		 * Does nothing in this stub, while Create's version moves a riding player along the chain
		 * each tick.
		 */
		public static void clientTick() {}
		private static void stopRiding() {
			net.createmod.catnip.platform.CatnipServices.NETWORK.sendToServer(new ServerboundChainConveyorRidingPacket(ridingChainConveyor, true));
			ridingChainConveyor = null;
		}
		private static void updateTargetPosition(net.minecraft.client.Minecraft mc, ChainConveyorBlockEntity cbe) {}
	}
}
}
interface logistics {
interface box {
	interface PackageItem {
		/**
		 * Matches only an item named package, whereas Create counts any item of its package item
		 * class.
		 */
		static boolean isPackage(ItemStack stack) { return stack.getItem().equals(new Item("package")); }
	}
}
interface packagePort {
	interface PackagePortTarget {
		record ChainConveyorFrogportTarget(BlockPos pos, float chainPos, BlockPos connection, boolean flipped) implements PackagePortTarget {}
	}
	class PackagePortTargetSelectionHandler {
		public static PackagePortTarget activePackageTarget;
		public static Vec3 exactPositionOfTarget;
	}
}
interface tableCloth {
	class TableClothBlockEntity extends BlockEntity {}
}
}
}
}
