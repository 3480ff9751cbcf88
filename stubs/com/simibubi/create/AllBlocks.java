// Create stand-in.
package com.simibubi.create;

import net.minecraft.world.item.*;

public interface AllBlocks {
	Entry CHAIN_CONVEYOR = new Entry(new Item("chain_conveyor")), PACKAGE_FROGPORT = new Entry(new Item("package_frogport"));
	record Entry(Item item) {
		public boolean isIn(ItemStack stack) { return stack.getItem().equals(item); }
		public ItemStack asStack() { return new ItemStack(item); }
	}
}
