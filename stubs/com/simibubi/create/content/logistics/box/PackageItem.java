// Create stand-in.
package com.simibubi.create.content.logistics.box;

import net.minecraft.world.item.*;

public interface PackageItem {
	static boolean isPackage(ItemStack stack) { return stack.getItem().equals(new Item("package")); }
}
