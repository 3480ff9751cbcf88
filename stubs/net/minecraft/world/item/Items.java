// Minecraft stand-in.
package net.minecraft.world.item;

public interface Items {
	Item AIR = new Item("air"), CHAIN = new Item("chain");
}
