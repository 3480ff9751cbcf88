// Minecraft stand-in.
package net.minecraft.world.item;

public record ItemStack(Item getItem) {
	public boolean isEmpty() { return getItem.equals(Items.AIR); }
}
