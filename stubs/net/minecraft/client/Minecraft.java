// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
	static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer player = new LocalPlayer();
	public ClientLevel level = new ClientLevel();
	public net.minecraft.world.phys.HitResult hitResult;
	public static Minecraft getInstance() { return INSTANCE; }
	public boolean isPaused() { return false; }
}
