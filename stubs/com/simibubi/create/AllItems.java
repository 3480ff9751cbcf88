// Create stand-in.
package com.simibubi.create;

public interface AllItems {
	AllBlocks.Entry WRENCH = new AllBlocks.Entry(new net.minecraft.world.item.Item("wrench"));
}
