// Create stand-in.
package com.simibubi.create.content.logistics.box;

import net.minecraft.world.item.*;

public class PackageItem {
	public static boolean isPackage(ItemStack stack) { return stack.getItem().equals(new Item("package")); }
}
