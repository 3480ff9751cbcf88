// Minecraft stand-in.
package net.minecraft.client.player;

import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;

public class LocalPlayer {
	public Vec3 position = new Vec3(0, 0, 0), deltaMovement = position;
	public ItemStack mainHandItem = new ItemStack(Items.AIR);
	public boolean shiftKeyDown;
	public ItemStack getMainHandItem() { return mainHandItem; }
	public boolean isShiftKeyDown() { return shiftKeyDown; }
	public Vec3 position() { return position; }
	public AABB getBoundingBox() { return new AABB(1.8); }
	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(Vec3 v) { deltaMovement = v; }
}
