// Create stand-in.
package com.simibubi.create;

public class AllItems {
	public static final AllBlocks.Entry WRENCH = new AllBlocks.Entry(new net.minecraft.world.item.Item("wrench"));
}
