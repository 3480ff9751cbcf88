// Stand-in for Create.
package com.simibubi.create;

import net.minecraft.world.item.Item;

public class AllItems {
	public static final AllBlocks.Entry WRENCH = new AllBlocks.Entry(new Item("wrench"));
}
